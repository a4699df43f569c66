/*
 * Names one contract archive folder and pairs it with its numeric id, which reads 0 until set.
 */
package com.fenbefen.QianBH.bean;

/**
 * 合同归档文件夹。
 */
public class ContractFolderBean {
    private String folderName;
    private int id;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
