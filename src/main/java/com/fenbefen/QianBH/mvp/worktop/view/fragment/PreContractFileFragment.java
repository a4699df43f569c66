/*
 * Previews the contract PDF and draws each form parameter's text over the page it belongs to.
 * initView parses "signFileJson", copies the form list into formList and reads the page width.
 * When the bean has a file token and a non-zero id, it requests the file info. getFileInfoSuc
 * passes the base64 content to initPdf, which loads the PDFView with this fragment as its draw
 * listener. onLayerDrawn then runs for each drawn page and paints that page's parameters at their
 * scaled positions.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PreContractFileFragment extends BaseFragment implements OnDrawListener, FileInfoInterface {

    @BindView(R.id.contract_pdf)
    PDFView contractPdf;

    @Inject
    CommonPresenter commonPresenter;

    private SignFileBean signFileBean;

    /**
     * Created in initView before initParam fills it, so onLayerDrawn never sees a null list after
     * initView.
     */
    private List<TemplateParamBean> formList;//所有的参数

    /**
     * Page width taken from the bean, used as the divisor in getRatio.
     */
    private double pdfWidth;
    /**
     * Starts as the PDFView width and is overwritten with the rendered page width on each draw, so
     * the ratio follows the current page scale.
     */
    private double pdfViewWidth;

    /**
     * Stores the JSON under "signFileJson", the key initView reads back.
     */
    public static PreContractFileFragment newInstance(String signFileJson){
        PreContractFileFragment fragment=new PreContractFileFragment();
        Bundle bundle=new Bundle();
        bundle.putString("signFileJson",signFileJson);
        LogUtil.LogDebug("传递到签署界面的数据  signFileJson："+signFileJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_preview_contract_file;
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        formList = new ArrayList<>();
        pdfViewWidth = contractPdf.getWidth();
        String signFileJson=getArguments().getString("signFileJson");
        if (!TextUtils.isEmpty(signFileJson)){
            signFileBean=JsonConvert.analysisJson(signFileJson, SignFileBean.class);
            if (signFileBean!=null){
                //获取pdf文件
                int fileId=signFileBean.getFileId();
                String fileToken=signFileBean.getFileToken();
                pdfWidth=signFileBean.getWidth();
                initParam();
                // Without a token or with id 0, nothing is requested and the view stays empty.
                if (!TextUtils.isEmpty(fileToken)&&fileId!=0){
                    getPdfInfo(fileId,fileToken);
                }
            }
        }
    }

    /**
     * Replaces formList's contents only when the bean's list is non-empty; a null or empty list
     * leaves the empty list from initView.
     */
    private void initParam() {
        if (signFileBean==null)
            return;
        List<TemplateParamBean> items=signFileBean.getFormList();
        if (items!=null&&items.size()>0){
            formList.clear();
            formList.addAll(items);
        }
    }

    /**
     * Shows progress, which both callbacks dismiss, and sends the id and access token as JSON with
     * this fragment as the callback.
     */
    private void getPdfInfo(int fileId,String fileAccessToken){
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("fileID",fileId);
        map.put("filePath","");
        map.put("fileAccessToken",fileAccessToken);
        requestBean.setData(map);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }
    /**
     * Decodes the base64 content into a stream. onDrawAll makes onLayerDrawn run for every drawn
     * page, not just the current one, and FitPolicy.WIDTH scales pages to the view width.
     */
    private void initPdf(String base64){
        contractPdf.fromStream(FileUtils.baseToInputStream(base64)).enableSwipe(true)
                .onDrawAll(this)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();
    }
    /**
     * Example: a page drawn 1080 wide with pdfWidth 595 gives about 1.815.
     */
    private double getRatio(){
        return pdfViewWidth/pdfWidth;
    }
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
        pdfViewWidth=pageWidth;
        if (formList!=null&&formList.size()>0){

            for (int i=0;i<formList.size();i++){
               if (formList.get(i).getPageIndex()-1==displayedPage){
                   //绘制参数
                   int positionX = formList.get(i).getPositionX();
                   int positionY = formList.get(i).getPositionY();
                   String text;
                   // A filled-in value is preferred; an empty value falls back to the parameter's
                   // title.
                   if (!TextUtils.isEmpty(formList.get(i).getFormValue())){
                       //存在参数值
                       text=formList.get(i).getFormValue();
                   }else {
                       //存在模板名称
                       text=formList.get(i).getFormTitle();
                   }
                   // Black fill text at 8sp, converted to pixels for the current activity.
                   Paint paint=new Paint();
                   paint.setStyle(Paint.Style.FILL);
                   paint.setTextSize(CommonTool.sp2px(getAttachActivity(),8));
                   paint.setColor(getResources().getColor(R.color.black));
                   // Positions are in page units and scaled to the drawn page, e.g. positionX 100
                   // at ratio 1.815 gives x ≈ 181.5.
                   float x= (float) (positionX *getRatio());
                   float y= (float) (positionY *getRatio());
                   canvas.drawText(text,x,y,paint);
                   // Marks the item as drawn; the text is still drawn on every later redraw of the
                   // page.
                   formList.get(i).setHasDraw(true);
               }
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean bean) {
        dismissProgress();
        if (bean!=null){
            //文件到达
            initPdf(bean.getFileBase64());
        }
    }
}
