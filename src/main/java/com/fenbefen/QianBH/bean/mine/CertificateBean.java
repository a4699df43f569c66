/*
 * Holds a url string and two ints behind plain accessors; Java serialization can write it.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and field changes
 * break reading older serialized copies.
 */
public class CertificateBean implements Serializable {

    private String url;
    private int fileID;
    private int attachFileClass;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public int getAttachFileClass() {
        return attachFileClass;
    }

    public void setAttachFileClass(int attachFileClass) {
        this.attachFileClass = attachFileClass;
    }
}
