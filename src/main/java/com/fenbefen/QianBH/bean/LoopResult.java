/*
 * Holds one job result: a state code, a message and a nested job data object carrying a cid.
 * jobData stays null until set, so check it before reading cid.
 */
package com.fenbefen.QianBH.bean;

/**
 * api/Tool/GetJobResult 的任务结果。
 */
public class LoopResult {
    private int state;
    private String message;
    private JobDataBean jobData;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JobDataBean getJobData() {
        return jobData;
    }

    public void setJobData(JobDataBean jobData) {
        this.jobData = jobData;
    }

    public static class JobDataBean {
        private int cid;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }
    }
}
