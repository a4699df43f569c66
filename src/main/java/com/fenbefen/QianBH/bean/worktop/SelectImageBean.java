/*
 * One image entry in a selectable list, which can carry a file id and token, a base64 string or a
 * local path, with imageType telling which kind it is and isChecked holding the selection state;
 * it is a plain holder with no logic.
 */
package com.fenbefen.QianBH.bean.worktop;

public class SelectImageBean {
    /**
     * LOCAL_IMAGE (2) and ONLINE_IMAGE (1) are the constants declared beside imageType.
     * setImageType does not check its value, and a new instance has imageType 0, which matches
     * neither constant.
     */
    public final static int LOCAL_IMAGE = 2;

    private int fileId;

    private String fileToken;


    private String base64;

    private String filePath;

    private int imageType;

    public final static int ONLINE_IMAGE = 1;

    private boolean isChecked;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The field is isChecked, so the accessor pair is isChecked() and setChecked(); a new instance
     * starts unchecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
