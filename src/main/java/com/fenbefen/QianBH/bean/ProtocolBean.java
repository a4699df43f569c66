/*
 * Holds one consult entry: its id, name, a content type code, content text, a file path, a file id
 * and a description. toString prints every field in declaration order for logging.
 */
package com.fenbefen.QianBH.bean;

public class ProtocolBean {

    private int id;
    private String consultName;
    private int consultContentType;
    private String consultContent;
    private String consultFilePath;
    private int consultFID;
    private String description;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty string prints as ''. A null
        // string prints as 'null' inside the quotes. For example, id 3 with a null consultName and
        // consultContentType 0 begins ProtocolBean{id=3, consultName='null', consultContentType=0.
        return "ProtocolBean{" +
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
