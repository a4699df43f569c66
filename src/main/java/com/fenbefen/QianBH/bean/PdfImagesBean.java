/*
 * pageTotal is stored separately and is never computed from pdfPages, so callers must not assume
 * that pdfPages.size() equals pageTotal.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class PdfImagesBean {
    private int pageTotal;
    private List<PdfImageBean> pdfPages;

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<PdfImageBean> getPdfPages() {
        return pdfPages;
    }

    public void setPdfPages(List<PdfImageBean> pdfPages) {
        this.pdfPages = pdfPages;
    }
}
