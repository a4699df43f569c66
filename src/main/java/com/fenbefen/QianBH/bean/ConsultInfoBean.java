/*
 * Describes one consultation item: an id, a name, a content type code, the content text, a file
 * path, a file id and a description. It holds values only, and its toString prints all seven
 * fields.
 */
package com.fenbefen.QianBH.bean;

public class ConsultInfoBean {

    private int id;
    private String consultName;
    /**
     * An int type code; nothing here ties it to whether consultContent or the file fields are
     * filled.
     */
    private int consultContentType;
    private String consultContent;
    /**
     * A file is referenced both by this path and by consultFID. The two are set independently and
     * are not checked against each other.
     */
    private String consultFilePath;
    private int consultFID;
    private String description;

    /**
     * String fields are quoted and ints are not, so a null name prints as consultName='null'.
     */
    @Override
    public String toString() {
        return "ConsultInfoBean{" +
                "id=" + id +
                ", consultName='" + consultName + '\'' +
                ", consultContentType=" + consultContentType +
                ", consultContent='" + consultContent + '\'' +
                ", consultFilePath='" + consultFilePath + '\'' +
                ", consultFID=" + consultFID +
                ", description='" + description + '\'' +
                '}';
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsultName() {
        return consultName;
    }

    public void setConsultName(String consultName) {
        this.consultName = consultName;
    }

    public int getConsultContentType() {
        return consultContentType;
    }

    public void setConsultContentType(int consultContentType) {
        this.consultContentType = consultContentType;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public String getConsultFilePath() {
        return consultFilePath;
    }

    public void setConsultFilePath(String consultFilePath) {
        this.consultFilePath = consultFilePath;
    }

    public int getConsultFID() {
        return consultFID;
    }

    public void setConsultFID(int consultFID) {
        this.consultFID = consultFID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
