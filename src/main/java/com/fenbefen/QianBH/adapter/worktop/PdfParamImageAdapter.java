/*
 * Renders each PDF page, supplied as a base64 image, into a PhotoEditorView and draws template
 * form fields, signed seals, signatures and dates, and content awaiting audit on top of it. Each
 * bind builds a new PhotoEditor from the adapter's flags and stores it as the view's tag. Bean
 * coordinates and sizes are multiplied by ratio before drawing. A bean's hasDraw flag is set once
 * it is drawn, so later binds of the same page skip it. The setters are read during convert, so
 * they must be called before the pages are bound.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.utils.BitmapUtil;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.photoeditor.OnPhotoEditorListener;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditor;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditorView;
import com.fenbefen.QianBH.views.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 模板拟文
 */
public class PdfParamImageAdapter extends BaseQuickAdapter<PdfImageBean, BaseViewHolder> {

    /**
     * Scale from bean coordinates to view pixels; the default of 1 leaves them unchanged. Each
     * result is cast to int, so it is truncated: positionX 33 with ratio 1.5 gives 49.5 and draws
     * at 49.
     */
    private double ratio = 1;
    private OnPhotoEditorListener onPhotoEditorListener;
    private PhotoEditor.TextClickListener textClickListener;
    /**
     * Passed to photoEditorView.setCanScale on every bind.
     */
    private boolean canScale;  // 是否对图片自由放大缩小
    /**
     * Passed to every new PhotoEditor's builder.
     */
    private boolean canDelete;
    /**
     * Passed to the builder and also decides whether signed dates can be dragged; dates awaiting
     * audit are never draggable.
     */
    private boolean canDrag;
    private double pdfViewWith;
    private double pdfViewHeight;
    /**
     * Callers read every page editor back from this list. The view last bound to a page sits at
     * that page's index; other entries are null or views not bound to a page now. It is never
     * cleared here.
     */
    private List<PhotoEditorView> photoEditorViews = new ArrayList<>();
    /**
     * A form field is editable only when this is true and the field's own canEdit is 1.
     */
    private boolean formCanEdit;

    public PdfParamImageAdapter(int layoutResId, @Nullable List<PdfImageBean> data) {
        super(layoutResId, data);
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setTextClickListener(PhotoEditor.TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Read inside convert, so a new ratio affects only pages bound after the change.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setPdfViewWith(double pdfViewWith) {
        this.pdfViewWith = pdfViewWith;
    }

    public void setPdfViewHeight(double pdfViewHeight) {
        this.pdfViewHeight = pdfViewHeight;
    }

    public void setFormCanEdit(boolean formCanEdit) {
        this.formCanEdit = formCanEdit;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /**
     * Returns the field itself, so callers see each later add and swap made by convert.
     */
    public List<PhotoEditorView> getPhotoEditorViews() {
        return photoEditorViews;
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfImageBean item) {
        PhotoEditorView photoEditorView = helper.getView(R.id.photoEditorView);
        photoEditorView.setCanScale(canScale);
        // Pinch-scaling of text is always off; drag and delete follow the adapter flags.
        PhotoEditor photoEditor = new PhotoEditor.Builder(mContext, photoEditorView)
                .setPinchTextScalable(false)
                .setCanDrag(canDrag)
                .setCanDelete(canDelete)
                .build();
        photoEditorView.getSource().setImageBitmap(BitmapUtil.base64ToBitmap(item.getImgBase64()));
        // Callers reach a page's editor through this tag on the stored view.
        photoEditorView.setTag(photoEditor);
        photoEditor.setTextClickListener(textClickListener);
        photoEditor.setOnPhotoEditorListener(onPhotoEditorListener);
        // A recycled view that is already in the list is not added a second time.
        if(!photoEditorViews.contains(photoEditorView)){
            photoEditorViews.add(photoEditorView);
        }
        // A view bound to another page after a refresh moves to that page's index, as callers take
        // the index + 1 as the page; the view it displaces takes its old index.
        while(photoEditorViews.size() <= helper.getLayoutPosition()){
            photoEditorViews.add(null);
        }
        // For example, with [v, a, b] and view v at index 0 now bound to position 2, the swap
        // gives [b, a, v].
        Collections.swap(photoEditorViews, photoEditorViews.indexOf(photoEditorView), helper.getLayoutPosition());
        // 是否显示表单
        List<TemplateParamBean> templateParamBeans = item.getTemplateParamBeans();
        if(templateParamBeans != null && templateParamBeans.size() > 0){
            for(TemplateParamBean paramBean : templateParamBeans){
                // hasDraw is stored on the data bean, so each field is drawn at most once however
                // many times the page is bound.
                if(!paramBean.isHasDraw()){
                    int positionX = paramBean.getPositionX();
                    int positionY = paramBean.getPositionY();

                    LogUtil.LogError("addTextForm ViewType.TEXT_FORM");
                    // An empty value falls back to the field title, so an unfilled field shows its
                    // label.
                    String text = paramBean.getFormValue();
                    if (TextUtils.isEmpty(text)) {
                        text = paramBean.getFormTitle();
                    }
                    boolean edit = formCanEdit && paramBean.getCanEdit() == 1;
                    // Position and size are scaled by ratio and truncated to int.
                    photoEditor.addTextForm(text,
                            paramBean.getFormId(),
                            8, (int) (positionX * ratio), (int) (positionY * ratio),
                            (int) (paramBean.getWidth() * ratio), (int) (paramBean.getHeight() * ratio),
                            edit);
                    paramBean.setHasDraw(true);
                }
            }
        }
        // 是否显示已签的内容
        List<ContractPositionBean> positionList = item.getPositionList();
        if(positionList != null && positionList.size() > 0){
            for(ContractPositionBean bean : positionList){
                int positionType = bean.getPositionType();
                int topLeftX = (int)bean.getPositionTopLeftX();
                int topLeftY = (int)bean.getPositionTopLeftY();
                int positionWidth = bean.getPositionWidth();
                double positionHeight = bean.getPositionHeight();

                // 印章类型
                if(positionType == 0 && !bean.isHasDraw()){
                    if(!TextUtils.isEmpty(bean.getImgUrl())){
                        LogUtil.LogError("显示SEAL ViewType.SEAL  imageUrl="+bean.getImgUrl());
                        // A seal always passes 0 as its third argument and is drawn at a fixed 240
                        // by 240, with only its top-left corner scaled.
                        photoEditor.addQuietImage(bean.getImgUrl(),
                                bean.getContractSignID(),
                                0, ViewType.SEAL, 240, 240,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio));
                        bean.setHasDraw(true);
                    }
                }else if(positionType == 1 && !bean.isHasDraw()){ // 个人签名类型
                    if(!TextUtils.isEmpty(bean.getImgUrl())){
                        LogUtil.LogError("显示NAME ViewType.NAME  imageUrl="+bean.getImgUrl());
                        // When isWrite is 1 the sign file id identifies the image, otherwise the
                        // contract sign id does; isWrite itself is passed on as well.
                        int iswrite = bean.getIsWrite();
                        int signId = iswrite == 1 ? bean.getSignFileId()
                                : bean.getContractSignID();
                        photoEditor.addQuietImage(bean.getImgUrl(),
                                signId, iswrite, ViewType.NAME, 240, 240,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio));
                        bean.setHasDraw(true);
                    }
                }else if(positionType == 2 && !bean.isHasDraw()){ // 日期
                    // A date of 0 means no date, so nothing is drawn and hasDraw stays false.
                    if(bean.getSignDate() != 0){
                        LogUtil.LogError("显示Date ViewType.DATE");
                        // The date is shown as yyyy.MM.dd.
                        String date = DateTimeUtils.dateToStr(bean.getSignDate(), "yyyy.MM.dd");
                        photoEditor.addQuietDateText(date,
                                ViewType.DATE, mContext.getResources().getColor(R.color.black),
                                12,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio),
                                (int) (positionWidth * ratio), (int) (positionHeight * ratio),
                                canDrag);
                        bean.setHasDraw(true);
                    }
                }
            }
        }

        // 是否显示待审核的内容
        List<ContractPositionBean> waitAuditList = item.getWaitAuditList();
        // Same structure as the signed list, except that seals are added through addAuditImage and
        // dates are never draggable.
        if(waitAuditList != null && waitAuditList.size() > 0){
            for(ContractPositionBean bean : waitAuditList){
                int positionType = bean.getPositionType();
                int topLeftX = (int)bean.getPositionTopLeftX();
                int topLeftY = (int)bean.getPositionTopLeftY();
                int positionWidth = bean.getPositionWidth();
                double positionHeight = bean.getPositionHeight();

                // 印章类型
                if(positionType == 0 && !bean.isHasDraw()){
                    if(!TextUtils.isEmpty(bean.getImgUrl())){
                        LogUtil.LogError("显示 ViewType.SEAL");
                        photoEditor.addAuditImage(bean.getImgUrl(),
                                bean.getContractSignID(),
                                0, ViewType.SEAL, 240, 240,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio));
                        bean.setHasDraw(true);
                    }
                }else if(positionType == 1 && !bean.isHasDraw()){ // 个人签名类型
                    if(!TextUtils.isEmpty(bean.getImgUrl())){
                        LogUtil.LogError("显示 ViewType.NAME");
                        int iswrite = bean.getIsWrite();
                        int signId = iswrite == 1 ? bean.getSignFileId()
                                : bean.getContractSignID();
                        photoEditor.addQuietImage(bean.getImgUrl(),
                                signId, iswrite, ViewType.NAME, 240, 240,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio));
                        bean.setHasDraw(true);
                    }
                }else if(positionType == 2 && !bean.isHasDraw()){ // 日期
                    if(bean.getSignDate() != 0){
                        LogUtil.LogError("显示 ViewType.DATE");
                        String date = DateTimeUtils.dateToStr(bean.getSignDate(), "yyyy.MM.dd");
                        photoEditor.addQuietDateText(date,
                                ViewType.DATE, mContext.getResources().getColor(R.color.black),
                                12,
                                (int)(topLeftX * ratio),
                                (int)(topLeftY * ratio),
                                (int) (positionWidth * ratio), (int) (positionHeight * ratio),
                                false);
                        bean.setHasDraw(true);
                    }
                }
            }
        }
    }
}
