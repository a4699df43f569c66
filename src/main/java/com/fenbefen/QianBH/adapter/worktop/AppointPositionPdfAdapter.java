/*
 * Shows each page of a PDF as an image inside a photo editor view and overlays editable form
 * fields and seal, signature and date placeholders at positions scaled by a shared ratio. Every
 * bound editor view is collected, so callers can read the placed overlays across all pages through
 * getPhotoEditorViews. Each field and position carries a drawn flag that is set once its overlay
 * is added, so rebinding a page does not add the same overlay twice. The ratio and listener must
 * be set before rows are bound, because later changes only reach overlays not yet drawn.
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
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.photoeditor.OnPhotoEditorListener;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditor;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditorView;
import com.fenbefen.QianBH.views.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

public class AppointPositionPdfAdapter extends BaseQuickAdapter<PdfImageBean, BaseViewHolder> {
    /**
     * Multiplier from page coordinates to view pixels; at the default of 1, positions are used as
     * given.
     */
    private double    ratio = 1;
    private double pdfViewWith;
    private double pdfViewHeight;

    public void setPdfViewWith(double pdfViewWith) {
        this.pdfViewWith = pdfViewWith;
    }

    public void setPdfViewHeight(double pdfViewHeight) {
        this.pdfViewHeight = pdfViewHeight;
    }

    private OnPhotoEditorListener onPhotoEditorListener;

    /**
     * Each view is added once, checked by identity through contains, and this class never removes
     * any, so the list holds every view the adapter has bound.
     */
    private List<PhotoEditorView> photoEditorViews = new ArrayList<>();

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }



    /**
     * Returns the live list rather than a copy, so callers also see views added by later binds.
     */
    public List<PhotoEditorView> getPhotoEditorViews() {
        return photoEditorViews;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener;
    }

    public AppointPositionPdfAdapter(int layoutResId, @Nullable List<PdfImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfImageBean item) {
        LogUtil.LogError("AppointPositionPdfAdapter pdfViewWith="+pdfViewWith +",pdfViewHeight="+pdfViewHeight);
        PhotoEditorView photoEditorView = helper.getView(R.id.photoEditorView);
        photoEditorView.setCanScale(false);
        // The editor is built on the view's first bind and stored as its tag; a later bind of the
        // view reuses it, so the overlays already on the view stay in the editor callers read.
        PhotoEditor mPhotoEditor = photoEditorView.getTag() instanceof PhotoEditor ? (PhotoEditor) photoEditorView.getTag()
                : new PhotoEditor.Builder(mContext, photoEditorView)
                .setPinchTextScalable(false) // set flag to make text scalable when pinch
                .setCanDrag(true)
                .setCanDelete(true)
                .build(); // build photo editor sdk
        // The page bitmap is decoded from the item's Base64 string on every bind.
        photoEditorView.getSource().setImageBitmap(BitmapUtil.base64ToBitmap(item.getImgBase64()));
        photoEditorView.setTag(mPhotoEditor);
        // Set on every bind so an editor reused from the tag picks up the current listener.
        mPhotoEditor.setOnPhotoEditorListener(onPhotoEditorListener);
        if(!photoEditorViews.contains(photoEditorView)){
            photoEditorViews.add(photoEditorView);
        }
        List<TemplateParamBean> templateParamBeans = item.getTemplateParamBeans();
        if (templateParamBeans != null && templateParamBeans.size() > 0) {
            for (TemplateParamBean templateParamBean : templateParamBeans) {
                // Drawn fields are skipped so a rebind does not add them again; the flag lives on
                // the bean, so it holds until the data is replaced.
                if(templateParamBean.isHasDraw())
                    continue;
                int x = templateParamBean.getPositionX();
                int y = templateParamBean.getPositionY();
                LogUtil.LogError("addTextForm ViewType.TEXT_FORM");
                String text = templateParamBean.getFormValue();
                // An empty value falls back to the field title, so fields not yet filled show
                // their label.
                if (TextUtils.isEmpty(text))
                    text = templateParamBean.getFormTitle();
                // With a ratio of 1.5, a field at (100, 200) sized 80 by 20 is placed at (150,
                // 300) sized 120 by 30; the int casts drop any fraction. Text size is fixed at 8.
                mPhotoEditor.addTextForm(text, templateParamBean.getFormId(), 8,
                        (int)(x * ratio), (int) (y * ratio), (int)(templateParamBean.getWidth()*ratio), (int)(templateParamBean.getHeight()*ratio), false);
                templateParamBean.setHasDraw(true);
            }
        }
        List<ContractPositionBean> contractPositions = item.getPositionList();
        if (contractPositions != null && contractPositions.size() > 0) {
            for (ContractPositionBean contractPositionBean : contractPositions) {
                int positionType = contractPositionBean.getPositionType();
                int positionTopLeftX = (int) contractPositionBean.getPositionTopLeftX();
                int positionTopLeftY = (int) contractPositionBean.getPositionTopLeftY();
                int width = (int) contractPositionBean.getPositionWidth();
                int height = (int) contractPositionBean.getPositionHeight();
                // Type 0 is a seal, 1 a signature and 2 a date; any other type adds nothing and
                // leaves its drawn flag false. Only the top-left corner is scaled. Seal and
                // signature boxes are a fixed 240 by 240, and the date box is 120 by 30 dp
                // converted to pixels.
                if (positionType == 0 && !contractPositionBean.isHasDraw()) {
                    //印章
                    mPhotoEditor.addPointText("印章位置", ViewType.SEAL, mContext.getResources().getColor(R.color.black),
                            12, (int)(positionTopLeftX * ratio), (int)(positionTopLeftY * ratio),
                            240, 240,contractPositionBean.getPositionInSigner());
                    contractPositionBean.setHasDraw(true);
                } else if (positionType == 1 && !contractPositionBean.isHasDraw()) {
                    //签名
                    mPhotoEditor.addPointText("签名位置", ViewType.NAME, mContext.getResources().getColor(R.color.black),
                            12, (int)(positionTopLeftX * ratio), (int)(positionTopLeftY * ratio),
                            240, 240,contractPositionBean.getPositionInSigner());
                    contractPositionBean.setHasDraw(true);
                } else if (positionType == 2 && !contractPositionBean.isHasDraw()) {
                    //日期
                    mPhotoEditor.addPointText("日期位置", ViewType.DATE, mContext.getResources().getColor(R.color.black),
                            12, (int)(positionTopLeftX * ratio), (int)(positionTopLeftY * ratio),
                            CommonTool.dp2px(mContext,120), CommonTool.dp2px(mContext,30),contractPositionBean.getPositionInSigner());
                    contractPositionBean.setHasDraw(true);
                }
            }
        }
    }
}
