/*
 * Pairs a template file name with a frequency value, both set together by the constructor and
 * changeable through setters.
 */
package com.fenbefen.QianBH.bean;

public class TemplateFileBean {
    private String templateFileName;
    /**
     * Frequency is kept as a String, not a number, so counting or sorting by it needs a conversion
     * by the caller.
     */
    private String templateFrequency;

    public TemplateFileBean(String templateFileName, String templateFrequency) {
        this.templateFileName = templateFileName;
        this.templateFrequency = templateFrequency;
    }

    public void setTemplateFileName(String templateFileName) {
        this.templateFileName = templateFileName;
    }

    public String getTemplateFileName() {
        return templateFileName;
    }

    public void setTemplateFrequency(String templateFrequency) {
        this.templateFrequency = templateFrequency;
    }

    public String getTemplateFrequency() {
        return templateFrequency;
    }

}
