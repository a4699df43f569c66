/*
 * Carries what a signing page needs: the file content as a Base64 string, its page size in
 * PdfInfoBean, and the signing positions. Every field starts null and only changes through its
 * setter.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 签署页数据（api/Contract/FSignContractDetail）。
 */
public class SignInfoBean {
    private String fileBase64;
    private PdfInfoBean pdfInfo;
    /**
     * The list stays null until setFSignPositionList is called, so check it before iterating.
     */
    private List<SignPositionBean> fSignPositionList;

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public PdfInfoBean getPdfInfo() {
        return pdfInfo;
    }

    public void setPdfInfo(PdfInfoBean pdfInfo) {
        this.pdfInfo = pdfInfo;
    }

    public List<SignPositionBean> getFSignPositionList() {
        return fSignPositionList;
    }

    public void setFSignPositionList(List<SignPositionBean> fSignPositionList) {
        this.fSignPositionList = fSignPositionList;
    }

    /**
     * This is a static nested class, so it can be created without an outer SignInfoBean; width and
     * height default to 0.0.
     */
    public static class PdfInfoBean {
        private double width;
        private double height;

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
