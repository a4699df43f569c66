/*
 * Describes one file chosen while creating a contract: where it came from (fileSource and
 * fileSourceID), the PDF that is actually signed, the original files it was made from, the source
 * enterprise, form values for a parameterised template, and two state flags. The class only stores
 * these values.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：新建合同-合同文件-实体类
 */
public class ContractFileBean implements Serializable {

    private boolean isParamTemplate;//是否是需要填写参数的模板文件
    /**
     * The codes 1 to 4 listed here are the same values as AddFileBean's LOCAL_FILE through
     * ONLINE_FILE constants.
     */
    private int fileSource;//文件来源（1本地文件，2模板，3分享或收藏，4云文件)
    private int fileSourceID;//文件来源ID
    private FileBean pdfFile;//实际签署文件
    private List<FileBean> originFileList;//原始文件
    private int eid;//来源于哪个企业id
    private List<TemplateParamBean> formList;//表单数据列表
    /**
     * isOk is read and written through isOk/setOk, giving the JavaBeans property "ok"; hasForm is
     * an int, unlike the boolean isParamTemplate.
     */
    private boolean isOk;
    private int hasForm;

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public List<TemplateParamBean> getFormList() {
        return formList;
    }

    public void setFormList(List<TemplateParamBean> formList) {
        this.formList = formList;
    }

    public boolean isParamTemplate() {
        return isParamTemplate;
    }

    public void setParamTemplate(boolean paramTemplate) {
        isParamTemplate = paramTemplate;
    }

    public FileBean getPdfFile() {
        return pdfFile;
    }

    public void setPdfFile(FileBean pdfFile) {
        this.pdfFile = pdfFile;
    }

    public List<FileBean> getOriginFileList() {
        return originFileList;
    }

    public void setOriginFileList(List<FileBean> originFileList) {
        this.originFileList = originFileList;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public int getFileSourceID() {
        return fileSourceID;
    }

    public void setFileSourceID(int fileSourceID) {
        this.fileSourceID = fileSourceID;
    }

    public int getHasForm() {
        return hasForm;
    }

    public void setHasForm(int hasForm) {
        this.hasForm = hasForm;
    }
}
