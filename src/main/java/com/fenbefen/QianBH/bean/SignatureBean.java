/*
 * Describes one signature by type, id and page, all fixed by the constructor and changeable
 * through setters.
 */
package com.fenbefen.QianBH.bean;

public class SignatureBean {
    int signatureType;
    int id;

    @Override
    public String toString() {
        // Prints all three fields, so type 1, id 5, page 2 gives SignatureBean{signatureType=1,
        // id=5, page=2}.
        return "SignatureBean{" +
                "signatureType=" + signatureType +
                ", id=" + id +
                ", page=" + page +
                '}';
    }

    //页数
    int page;

    /**
     * No other constructor exists, so every instance needs all three values up front.
     */
    public SignatureBean(int signatureType, int id, int page) {
        this.signatureType = signatureType;
        this.id = id;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(int signatureType) {
        this.signatureType = signatureType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
