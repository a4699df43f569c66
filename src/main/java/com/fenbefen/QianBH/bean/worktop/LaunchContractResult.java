/*
 * Holds the job id returned after a contract is started or signed; it is kept as a string and
 * passed back unchanged.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 发起/签署合同返回的任务（轮询 api/Tool/GetJobResult）。
 */
public class LaunchContractResult {
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
