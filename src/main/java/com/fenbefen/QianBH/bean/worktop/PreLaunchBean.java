/*
 * Mutable, serializable holder for data prepared before launching: a file path and name, an access
 * token, a final file id, an id list, and subject and source fields. toString renders every field
 * in declaration order, which differs from the order of the accessors below it. Setters store
 * arguments unchecked, and the ids list is kept by reference.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

public class PreLaunchBean implements Serializable {
    private String launchFilePath;
    private String fileName;
    private String fileAccessToken;
    private int finalFileId;
    /**
     * A List of boxed Integer: it may be null as a whole, and an element that is null throws
     * NullPointerException if unboxed to int.
     */
    private List<Integer> ids;
    private String subjectName;
    private int subjectType;
    private int subjectId;
    /**
     * sourceType and sourceId, like subjectType and subjectId, default to 0 and accept any int.
     */
    private int sourceType;
    private int sourceId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null String prints as 'null' through
        // concatenation. For example, fileName "a.pdf", finalFileId 7, ids [1, 2] and everything
        // else unset gives "PreLaunchBean{launchFilePath='null', fileName='a.pdf',
        // fileAccessToken='null', finalFileId=7, ids=[1, 2], subjectName='null', subjectType=0,
        // subjectId=0, sourceType=0, sourceId=0}". The token is printed in full, with no masking.
        return "PreLaunchBean{" +
                "launchFilePath='" + launchFilePath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileAccessToken='" + fileAccessToken + '\'' +
                ", finalFileId=" + finalFileId +
                ", ids=" + ids +
                ", subjectName='" + subjectName + '\'' +
                ", subjectType=" + subjectType +
                ", subjectId=" + subjectId +
                ", sourceType=" + sourceType +
                ", sourceId=" + sourceId +
                '}';
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public int getFinalFileId() {
        return finalFileId;
    }

    public void setFinalFileId(int finalFileId) {
        this.finalFileId = finalFileId;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getLaunchFilePath() {
        return launchFilePath;
    }

    public void setLaunchFilePath(String launchFilePath) {
        this.launchFilePath = launchFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

}
