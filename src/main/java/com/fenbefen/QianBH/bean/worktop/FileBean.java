/*
 * Carries a file's id, token, name and URL as plain values and is Serializable for Java
 * serialization. ShareFileBean declares a nested class with the same simple name, and that class
 * hides this one inside ShareFileBean.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 文件（id + token）。
 */
public class FileBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing fields changes it.
     */
    private int id;
    private String token;
    private String fileName;
    private String fileUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
