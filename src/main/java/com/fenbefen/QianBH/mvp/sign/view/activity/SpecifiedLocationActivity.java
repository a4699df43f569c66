/*
 * Lets the user place name, date and seal markers on a PDF for each signer, and records their
 * positions in PDF units. initView reads a signer list in JSON, a file id and an access token from
 * the intent, fills the signer list and requests the file info. getFileInfoSuc keeps the PDF page
 * size and writes the Base64 content to a file, and base64ToFileSuc loads that file into the
 * PDFView. Each add button inflates a draggable marker tagged with the current page; confirm
 * converts the markers to PDF units, stores them on the selected signer and removes them. The
 * title's right button returns the signer list as JSON.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SpecLocationSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.LaunchContractPersonBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignatureBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.DragRelativeLayout;
import com.fenbefen.QianBH.view.SlideBottomLayout;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@RequiresApi(api = Build.VERSION_CODES.M)
public class SpecifiedLocationActivity extends BaseActivity implements TitleRightClickListener, AdapterView.OnItemClickListener, View.OnClickListener,Base64ToFileListener,FillInfoInterface {


    @Inject
    CommonPresenter commonPresenter;

    @Inject
    SignPresenter signPresenter;

    @BindView(R.id.specified_position_pdf_view)
    PDFView specifiedPositionPdfView;
    @BindView(R.id.specified_position_spinner)
    SlideBottomLayout specifiedPositionSpinner;
    @BindView(R.id.specified_position_recycler_view)
    ListView specifiedPositionListView;
    @BindView(R.id.specified_position_handle_tv)
    TextView specifiedPositionHandleTv;
    @BindView(R.id.specified_position_handle_layout)
    RelativeLayout specifiedPositionHandleLayout;
    @BindView(R.id.specified_sign_name_tv)
    TextView specifiedSignNameTv;
    @BindView(R.id.specified_date_tv)
    TextView specifiedDateTv;
    @BindView(R.id.specified_sign_seal_tv)
    TextView specifiedSignSealTv;

    SpecLocationSpinnerAdapter signPersonSpinnerAdapter;
    /**
     * Page size from the file info response, 0 when a value is missing; this is the PDF-unit side
     * of the scale in getRelativePosition.
     */
    double pdfHeight, pdfWidth;
    /**
     * pdfViewWidth starts as the screen width in pixels; both values are replaced by the PDFView's
     * reported page size on every page change.
     */
    double pdfViewWidth, pdfViewHeight;
    /**
     * Next marker view id, incremented once per marker, so ids stay distinct even after markers
     * are deleted.
     */
    int signViewIndex = 1000;

    /**
     * Markers on screen that are not yet confirmed; each id names a child view of the PDFView and
     * each page is 1-based.
     */
    List<SignatureBean> signatureBeans = new ArrayList<>();
    /**
     * Type given to the next marker; onClick sets it just before calling createView.
     */
    int signatureType;
    List<LaunchContractPersonBean> contractorList;
    /**
     * Index into contractorList of the signer that confirm saves positions to; it is 0 until a
     * list item is chosen.
     */
    int selectSigner;
    String signName;
    /**
     * 0-based page last reported by onPageChanged; createView stores it plus one.
     */
    int pageIndex;



    /**
     * context is cast to FillInformationActivity, so any other context throws ClassCastException;
     * the result returns there under request code 1021.
     */
    public static void start(Context context, String signPersonJson, int finalFileId, String fileAccessToken) {
        Intent intent = new Intent(context, SpecifiedLocationActivity.class);
        intent.putExtra("signPersonJson", signPersonJson);
        intent.putExtra("finalFileId", finalFileId);
        intent.putExtra("fileAccessToken",fileAccessToken);
        ((FillInformationActivity) context).startActivityForResult(intent, 1021);
    }

    @Override
    public void getCodeSuc(String code) {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_specified_location;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    /**
     * The signer list and the file request are independent. No signers leaves the adapter unset,
     * and an empty token or a file id of 0 skips loading the PDF.
     */
    @Override
    protected void initView() {
        setTitleLayout("指定位置", "完成", this);
        String signJson = getIntent().getStringExtra("signPersonJson");
        String fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        int finalFileId = getIntent().getIntExtra("finalFileId", 0);
        rxClickById(R.id.specified_sign_seal_tv, this);
        rxClickById(R.id.specified_sign_name_tv, this);
        rxClickById(R.id.specified_date_tv, this);
        rxClickById(R.id.specified_confirm_text, this);
        rxClickById(R.id.specified_position_handle_tv, this);
        // The screen width stands in as the displayed page width until the first page change
        // supplies the real one.
        pdfViewWidth = getResources().getDisplayMetrics().widthPixels;
        if (!TextUtils.isEmpty(signJson)) {
            Type listType = new TypeToken<List<LaunchContractPersonBean>>() {
            }.getType();
            contractorList = (List<LaunchContractPersonBean>) JsonConvert.analysisJson(signJson, listType);
            if (contractorList != null && contractorList.size() > 0) {
                initSpinnerAdapter();
            }
        }
        if ((!TextUtils.isEmpty(fileAccessToken))&&(finalFileId!=0)){
            getFileInfo(finalFileId,fileAccessToken);
        }
    }

    /**
     * The reply arrives at getFileInfoSuc or OnFail, and both dismiss the progress shown here.
     */
    public void getFileInfo(int finalFileId,String fileAccessToken){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID",finalFileId);
        map.put("filePath","");
        map.put("fileAccessToken",fileAccessToken);
        requestBean.setData(map);
        signPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * The result comes back through base64ToFileSuc or base64ToFileFail because this activity is
     * passed as the listener.
     */
    public void transFile(String fileBase64){
        showProgress();
        FileUtils.writeBase64ToFile(fileBase64,this);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // A null result only dismisses progress, and no PDF is loaded.
        if (fileInfoBean != null){
            // An empty width or height becomes 0, which gives a rate of 0 for that side in
            // getRelativePosition; a non-numeric value makes parseDouble throw
            // NumberFormatException.
            pdfWidth = Double.parseDouble(TextUtils.isEmpty(fileInfoBean.getFileWidth())?"0":fileInfoBean.getFileWidth());
            pdfHeight = Double.parseDouble(TextUtils.isEmpty(fileInfoBean.getFileHeight())?"0":fileInfoBean.getFileHeight());
            transFile(fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void submitSignInfoSuc(String s) {
        Utils.ToastShow(this,s);
    }

    @Override
    public void base64ToFileSuc(String dataPath) {
        dismissProgress();
        // An empty path does nothing; a path to a file that does not exist shows a message and
        // closes the screen.
        if (!TextUtils.isEmpty(dataPath)) {
            File pdfFile = new File(dataPath);
            if (pdfFile.exists()){
                initPdfView(dataPath);
            }else {
                Utils.ToastShow(this,"PDF文件不存在");
                finish();
            }
        }
    }

    @Override
    public void base64ToFileFail(String s) {
        dismissProgress();
        Utils.ToastShow(this,s);
    }

    /**
     * Converts a view-pixel value to PDF units. For example, PDF 600x900 shown at 1200x1500 gives
     * rates 0.5 and 0.6. The larger, 0.6, is used, so 100 px becomes 60.00, rounded half-up to 2
     * places. pdfViewHeight stays 0 until the first onPageChanged, and until then only the width
     * rate is used.
     */
    private double getRelativePosition(float position){
        /**
         * 屏幕宽度与pdf宽度的缩放比例
         */
        double rateW = pdfWidth / pdfViewWidth;
        /**
         * 屏幕高度与pdf高度的缩放比例
         */
        double rateH = pdfViewHeight > 0 ? pdfHeight / pdfViewHeight : 0;
        /**
         * 比较宽度比和高度比的大小，取较大的
         */
        double rate = rateW >= rateH ? rateW:rateH;

        return new BigDecimal(position*rate).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Pages fit both width and height and are swiped horizontally. On each page change, the
     * displayed page size replaces pdfViewWidth and pdfViewHeight, so later conversions use the
     * current page's scale, and only that page's markers stay visible.
     */
    private void initPdfView(String savePath) {

        specifiedPositionPdfView.fromFile(new File(savePath))
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        pdfViewHeight = specifiedPositionPdfView.getPageSize(page).getHeight();
                        pdfViewWidth = specifiedPositionPdfView.getPageSize(page).getWidth();
                        showSignature(page);
                        pageIndex = page;
                    }
                })
                .swipeHorizontal(true)
                .load();
    }

    /**
     * getPage is 1-based and page is 0-based, hence the minus one. The lookup relies on
     * createView, the delete button and removeViews keeping the list in step with the PDFView's
     * children.
     */
    private void showSignature(int page){
        if (signatureBeans != null && signatureBeans.size()>0){
            for (SignatureBean signatureBean:signatureBeans) {
                if (page == signatureBean.getPage()-1){
                    specifiedPositionPdfView.findViewById(signatureBean.getId()).setVisibility(View.VISIBLE);
                }else {
                    specifiedPositionPdfView.findViewById(signatureBean.getId()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Preselects the first signer. Types 2 and 1 take getPartnerERealName and show the seal
     * button; any other type takes getPartnerURealName and hides it. onItemClick repeats the same
     * choice for the tapped row.
     */
    private void initSpinnerAdapter() {
        int type = contractorList.get(0).getPartnerType();
        if (type == 2) {//法人
            signName = contractorList.get(0).getPartnerERealName();
            specifiedSignSealTv.setVisibility(View.VISIBLE);
        } else if (type == 1) {//对公
            signName = contractorList.get(0).getPartnerERealName();
            specifiedSignSealTv.setVisibility(View.VISIBLE);
        } else {//个人
            signName = contractorList.get(0).getPartnerURealName();
            specifiedSignSealTv.setVisibility(View.GONE);
        }
        specifiedPositionHandleTv.setText(signName);
        signPersonSpinnerAdapter = new SpecLocationSpinnerAdapter(this, contractorList);
        specifiedPositionListView.setAdapter(signPersonSpinnerAdapter);
        specifiedPositionListView.setOnItemClickListener(this);
    }

    /**
     * Returns RESULT_OK even without signers; the "position" extra is set only for a non-empty
     * list and carries any positions saved by confirm.
     */
    @Override
    public void rightTitleClick() {
        Intent intent = new Intent();
        if (contractorList != null && contractorList.size()>0){
            intent.putExtra("position", JsonConvert.GsonString(contractorList));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    /**
     * Switching signer leaves markers already placed untouched; they are saved to whichever signer
     * is selected when confirm is pressed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectSigner = position;
        int type = contractorList.get(position).getPartnerType();
        if (type == 2) {//法人
            signName = contractorList.get(position).getPartnerERealName();
            specifiedSignSealTv.setVisibility(View.VISIBLE);
        } else if (type == 1) {//对公
            signName = contractorList.get(position).getPartnerERealName();
            specifiedSignSealTv.setVisibility(View.VISIBLE);
        } else {//个人
            signName = contractorList.get(position).getPartnerURealName();
            specifiedSignSealTv.setVisibility(View.GONE);
        }
        specifiedPositionSpinner.hide();
        specifiedPositionHandleTv.setText(signName);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.specified_sign_seal_tv://添加印章
                signatureType = Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE;
                createView("企业印章");
                break;
            case R.id.specified_position_handle_tv://选择要操作的签约人
                specifiedPositionSpinner.switchVisible();
                specifiedPositionSpinner.arriveTop();
                break;
            case R.id.specified_sign_name_tv://添加姓名
                signatureType = Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE;
                createView("签名");
                break;
            case R.id.specified_date_tv://添加日期
                signatureType = Contact.CONSTANT_SIGNATURE_TYPE.DATE_SIGNATURE;
                createView("日期");
                break;
            case R.id.specified_confirm_text:
                // Confirm needs at least one marker and a signer list. It hands a freshly built
                // list to setPositions, refreshes the list rows, then removes every marker so the
                // next signer starts empty.
                if (signatureBeans.size()>0 && signPersonSpinnerAdapter != null){
                    contractorList.get(selectSigner).setPositions(getPositions());
                    signPersonSpinnerAdapter.notifyDataSetChanged();
                    removeViews();
                }
                break;
        }
    }

    /**
     * Each view is removed before the list is cleared, because the list holds the only record of
     * the marker ids.
     */
    private void removeViews() {
        if (signatureBeans.size()>0){
            for (SignatureBean signatureBean:signatureBeans) {
                specifiedPositionPdfView.removeView(specifiedPositionPdfView.findViewById(signatureBean.getId()));
            }
        }
        signatureBeans.clear();
    }

    /**
     * Reads each marker's offset and size inside the PDFView in pixels and converts all four
     * values with one scale factor. For example, at rate 0.5, a 200x80 marker at (100, 300)
     * becomes width 100.00, height 40.00, x 50.00 and y 150.00.
     */
    private List<LaunchContractPersonBean.PositionsBean> getPositions() {
        List<LaunchContractPersonBean.PositionsBean> positions = new ArrayList<>();
        if (signatureBeans != null && signatureBeans.size()>0){
            for (SignatureBean bean:signatureBeans ) {
                View view = specifiedPositionPdfView.findViewById(bean.getId());
                float x = view.getX();
                float y = view.getY();
                int width = view.getWidth();
                int height = view.getHeight();
                LogUtil.LogDebug("id="+bean.getId()+"x="+x+",y="+y+",width="+width+",height="+height);
                double realWidth = getRelativePosition(width);
                double realHeight = getRelativePosition(height);
                double realX = getRelativePosition(x);
                double realY = getRelativePosition(y);

                LogUtil.LogDebug("id="+bean.getId()+"realX="+realX+",realY="+realY+",realWidth="+realWidth+",realHeight="+realHeight);
                LaunchContractPersonBean.PositionsBean positionsBean = new LaunchContractPersonBean.PositionsBean();
                positionsBean.setPositionType(bean.getSignatureType());
                positionsBean.setPositionTopLeftX(realX);
                positionsBean.setPositionTopLeftY(realY);
                // The 1-based page recorded when the marker was created, not the page shown now.
                positionsBean.setPageIndex(bean.getPage());
                positionsBean.setPositionHeight(realHeight);
                positionsBean.setPositionWidth(realWidth);
                positions.add(positionsBean);
            }
        }
        return positions;
    }


    /**
     * The marker is tagged with pageIndex+1, so it belongs to the page shown when it was added,
     * and it takes a fresh id from signViewIndex.
     */
    private void createView(String signType) {
        // Inflated without a parent, so the root's layout params from the layout file are not
        // applied and addView uses the PDFView's default ones.
        DragRelativeLayout signDateView = (DragRelativeLayout) getLayoutInflater().inflate(R.layout.layout_specified_position, null);

        TextView signNameTv = signDateView.findViewById(R.id.sign_name_text);
        TextView signSealTypeTv = signDateView.findViewById(R.id.sign_type_text);
        ImageView deleteImg =signDateView.findViewById(R.id.drag_sign_date_close_image);

        signSealTypeTv.setText(signType);
        signNameTv.setText(signName);
        int viewId = signViewIndex++;
        signDateView.setId(viewId);

        SignatureBean signatureBean = new SignatureBean(signatureType,viewId,pageIndex+1);
        signatureBeans.add(signatureBean);

        specifiedPositionPdfView.addView(signDateView);

        // The listener holds this marker's own view and bean, so deleting it removes exactly that
        // view and that list entry and leaves other markers alone.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specifiedPositionPdfView.removeView(signDateView);
                signatureBeans.remove(signatureBean);
            }
        });
    }
}
