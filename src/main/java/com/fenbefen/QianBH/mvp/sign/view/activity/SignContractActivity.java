/*
 * Lets a user sign a locally stored contract PDF by placing a name signature, a date and, for
 * non-person clients, a company seal, then confirming with an SMS code. On start it renders the
 * PDF, fetches the user's default signature and, when a contract id and file token are given, the
 * contract detail. If that detail lists fixed positions, placeholder views are laid at those
 * positions and filled in later; otherwise each button tap adds a free overlay on the current
 * page. Page changes show only the overlays that belong to the visible page. Confirm requests an
 * SMS code, the code dialog calls back inputComplete, and createJson turns the placed items into
 * position data for the sign request.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ApplySealBean;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignContractDetail;
import com.fenbefen.QianBH.bean.SignatureBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.InputCompleteListener;
import com.fenbefen.QianBH.listener.SignNoteListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DefaultSignatureInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignContractorInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.DragRelativeLayout;
import com.fenbefen.QianBH.view.dialog.InputVerifyCodeDialog;
import com.fenbefen.QianBH.view.dialog.SignNoteDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter results, dialog callbacks, the title bar's right button and the PDF viewer's draw hook
 * all call back into this one instance, so they share the fields below.
 */
public class SignContractActivity extends BaseActivity implements View.OnClickListener, SignContractorInterface, LoginViewInterface, DefaultSignatureInterface, InputCompleteListener, TitleRightClickListener, SignNoteListener, OnDrawListener {
    /**
     * onActivityResult handles a seal only when it arrives with this request code and RESULT_OK.
     */
    public static final int REQUEST_SEAL = 1011;
    @BindView(R.id.sign_contract_date_tv)
    TextView signContractDateTv;
    @BindView(R.id.sign_contract_sign_tv)
    TextView signContractSignTv;
    @BindView(R.id.sign_contract_seal_tv)
    TextView signContractSealTv;
    @BindView(R.id.sign_contract_confirm_text)
    TextView signContractConfirmText;
    @Inject
    SignPresenter signPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private InputVerifyCodeDialog inputVerifyCodeDialog;
    private SignNoteDialog signNoteDialog;
    /**
     * Id of the chosen seal, sent as contractSignID for seal entries. It is set only from the seal
     * result.
     */
    private int sealId;
    /**
     * Holds the default signature's getFileBase64 value and is empty until getDefaultSignatureSuc
     * runs; the sign button checks it before doing anything.
     */
    private String defaultSignatureImgPath;
    /**
     * Sign id of the default signature. While it is 0 the sign button does nothing.
     */
    private int contractSignID;
    private String sealImageBase64;
    int signId;
    String phone;
    /**
     * Zero-based page index from PDFView. SignatureBean stores pageIndex + 1, and server positions
     * are compared after subtracting 1.
     */
    int pageIndex=0;
    String fileAccessToken;
    /**
     * Note text from the note dialog. createJson sends it and turns null into "".
     */
    String remark;

    /**
     * Casts context to SignContentActivity, so the caller must be that activity. It starts this
     * screen with request code 121, and a successful signing reports back RESULT_OK.
     */
    public static void start(Context context, int signId, String fileAccessToken, String filePath) {
        Intent intent = new Intent(context, SignContractActivity.class);
        intent.putExtra("localFilePath", filePath);
        intent.putExtra("fileAccessToken", fileAccessToken);
        intent.putExtra("signId", signId);

        ((SignContentActivity) context).startActivityForResult(intent, 121);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand title text opens the note dialog through rightTitleClick.
        setTitleLayout("签约", "备注", this);
        signId = getIntent().getIntExtra("signId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        String filePath = getIntent().getStringExtra("localFilePath");
        phone = SharedPrefUtil.getString(this, "user_phone", "");
        rxClickById(R.id.sign_contract_seal_tv, this);
        rxClickById(R.id.sign_contract_sign_tv, this);
        rxClickById(R.id.sign_contract_date_tv, this);
        rxClickById(R.id.sign_contract_confirm_text, this);
        // Both buttons start dimmed and disabled. The signature button is enabled only when the
        // default signature arrives; the seal button is enabled right away for non-person clients.
        setSealEnable(false);
        setSignatureEnable(false);
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.PERSON_USER) {//个人用户不显示印章
            signContractSealTv.setVisibility(View.GONE);
        } else {
            signContractSealTv.setVisibility(View.VISIBLE);
            setSealEnable(true);
        }

        // If the path is empty or the file is missing, no page-change event fires, so pdfViewWidth
        // stays 0 and createJson's free-placement branch refuses to build a request.
        if (!TextUtils.isEmpty(filePath)) {
            initPdfView(filePath);
        }
        signPresenter.getDefaultSignature(Contact.NETWORK_INTERFACE.GET_PERSON_DEFAULT_SIGNATURE, Contact.CONSTANT_VALUE.TOKEN, createDefaultJson(), this);
        // Without both values no detail is fetched, so hasPosition stays false, pdfWidth and
        // pdfHeight stay 0, and the screen works in free-placement mode.
        if (signId != 0 && !TextUtils.isEmpty(fileAccessToken)) {
            getSignContractDetail();
        }
    }

    /**
     * Loads the file into PDFView. The page-change listener keeps pageIndex and the page size used
     * for coordinate conversion up to date and re-applies overlay visibility for the new page.
     */
    private void initPdfView(String filePath) {
        File pdfFile = new File(filePath);
        if (!pdfFile.exists()) {
            LogUtil.LogDebug("文件不存在");
            return;
        }
        pdfView.fromFile(pdfFile).
                enableSwipe(true).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                // This is the size PDFView reports for the page that just became current;
                // getRelativePosition divides the PDF's own size by it.
                pdfViewHeight = pdfView.getPageSize(page).getHeight();
                pdfViewWidth = pdfView.getPageSize(page).getWidth();
                LogUtil.LogError("pdfViewWidth="+pdfViewWidth+",pdfViewHeight="+pdfViewHeight);
              pageIndex=page;

                // Which list drives visibility depends on whether the contract detail supplied
                // fixed positions.
                if (hasPosition){
                    showPositionSignature(page);
                }
                else {
                    showSignature(page);
                }
            }
        })
                .swipeHorizontal(true).
                pageFitPolicy(FitPolicy.BOTH).onDraw(this)
                .enableAnnotationRendering(true)
                .load();
    }

    /**
     * A disabled button stays visible but is dimmed to 20% opacity.
     */
    private void setSealEnable(boolean isEnable) {
        signContractSealTv.setEnabled(isEnable);
        if (isEnable) {
            signContractSealTv.setAlpha(1f);
        } else {
            signContractSealTv.setAlpha(0.2f);
        }
    }

    private void setSignatureEnable(boolean isEnable) {
        signContractSignTv.setEnabled(isEnable);
        if (isEnable) {
            signContractSignTv.setAlpha(1f);
        } else {
            signContractSignTv.setAlpha(0.2f);
        }
    }

    /**
     * Shows only the free overlays whose stored one-based page matches the zero-based page. For
     * example, a bean with page 3 is visible only when page index 2 is displayed. Every bean's id
     * is expected to have a view inside pdfView.
     */
    private void showSignature(int page) {
        if (unPositionSignatures!=null&&unPositionSignatures.size()>0){
            for (SignatureBean signature : unPositionSignatures) {
                if (page == signature.getPage()-1) {
                   pdfView.findViewById(signature.getId()).setVisibility(View.VISIBLE);
                } else {
                  pdfView.findViewById(signature.getId()).setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Does the same for server positions, matching getPageIndex() - 1 against the displayed page
     * and finding each view by its positionId.
     */
    private void showPositionSignature(int page) {
        if (positionSignatures!=null&&positionSignatures.size()>0){
            for (SignContractDetail.FSignPositionListBean signature : positionSignatures) {
                if (page == signature.getPageIndex()-1) {
                    pdfView.findViewById(signature.getPositionId()).setVisibility(View.VISIBLE);
                } else {
                    pdfView.findViewById(signature.getPositionId()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Progress shown here is dismissed in getSignContractDetailSuc or OnFail.
     */
    private void getSignContractDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("cid", signId);
        params.put("fileAccessToken", fileAccessToken);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        signPresenter.getSignContractDetail(Contact.NETWORK_INTERFACE.GET_SIGN_CONTRACT_DETAIL, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The default-signature request carries an empty RequestBean.
     */
    private String createDefaultJson() {
        return JsonConvert.GsonString(new RequestBean());
    }

    /**
     * The dialog is created once and reused on later calls. Its listener is this activity, so the
     * entered code reaches inputComplete, and the phone text is refreshed on every show.
     */
    private void showDialog(String phone) {
        if (inputVerifyCodeDialog == null) {
            inputVerifyCodeDialog = new InputVerifyCodeDialog(this);
            inputVerifyCodeDialog.setCanceledOnTouchOutside(true);
            inputVerifyCodeDialog.setCancelable(true);
            inputVerifyCodeDialog.show();
            inputVerifyCodeDialog.setInputCompleteListener(this);

            Window window = inputVerifyCodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            inputVerifyCodeDialog.show();
        }
        inputVerifyCodeDialog.showText(phone);
    }

    /**
     * Same lazy create-and-reuse pattern as the code dialog; the entered note comes back through
     * signNoteConfirm.
     */
    private void showNoteDialog() {
        if (signNoteDialog == null) {
            signNoteDialog = new SignNoteDialog(this);
            signNoteDialog.setCanceledOnTouchOutside(true);
            signNoteDialog.setCancelable(true);
            signNoteDialog.show();
            signNoteDialog.setSignNoteListener(this);

            Window window = signNoteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            signNoteDialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_contract_confirm_text:
                // Without fixed positions, confirm requires at least one free-placed overlay. The
                // SMS request below leads to getCodeSuc, which opens the verify dialog. Signing is
                // sent only from inputComplete.
                if (!hasPosition && unPositionSignatures.isEmpty()){
                    Utils.ToastCustomizeShow("请先完善签约信息",Gravity.CENTER);
                    return;
                }
                if (hasPosition || (unPositionSignatures != null && unPositionSignatures.size() > 0)) {
                    // Without a stored phone number, confirm does nothing and shows no message.
                    if (!TextUtils.isEmpty(phone)) {
                        loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, createCodeJson(phone), this);
                    }
                }
                break;
            case R.id.sign_contract_seal_tv:
                // Opens seal selection; the chosen seal comes back through onActivityResult.
                ApplySealActivity.start(this, signId);
                break;
            case R.id.sign_contract_sign_tv:
                // The tap is ignored until the default signature has loaded with a nonzero sign
                // id.
                if (!TextUtils.isEmpty(defaultSignatureImgPath)) {
                    if (contractSignID != 0) {
                      // In positional mode no view is added. The flag is set and the existing
                      // placeholders on the current page are filled in.
                      if (hasPosition){
                          showNameSignature=true;
                          showAllSignatures();
                      }
                      else {
                          addSignView();
                      }
                    }
                }
                break;
            case R.id.sign_contract_date_tv:
                // Date follows the same split: fill the positional placeholders, or add a free
                // date overlay.
                if (hasPosition){
                    showDateSignature=true;
                    showAllSignatures();
                }
                else {
                    createDateView();
                }
                break;
        }
    }

    /**
     * Builds the SMS request from the phone number and the fixed message type values sent with it.
     */
    private String createCodeJson(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phone);
        map.put("messageType", 2);
        map.put("messageDetailsType", 12);
        map.put("messageParamsValue", "");
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Returns null when validation fails, which inputComplete treats as a signal to stop without
     * sending.
     */
    private String createJson(String verifyCode) {
        if (TextUtils.isEmpty(remark)){
            remark="";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("contractID", signId);
        map.put("captcha", verifyCode);
        map.put("remark", remark);
        List<Map<String, Object>> signatureDataList = new ArrayList<>();
        Map<String, Object> signatureMap;
        // In positional mode every position must have signState 1. Only showAllSignatures sets it,
        // and only for placeholders on the page visible at that moment. For example, with a name
        // on page 1 and a date on page 2, tapping sign on page 1 marks only the name; the date
        // stays 0 until the user goes to page 2 and taps date.
        if (hasPosition){
           if (positionSignatures!=null&&positionSignatures.size()>0){
               for (SignContractDetail.FSignPositionListBean signature:positionSignatures){
                   if (signature.getSignState()!=1){
                       Utils.ToastShow(this, "请确保所有签名已确认");
                       return null;
                   }
                   signatureMap = new HashMap<>();
                   // Server positions are sent back with their original coordinates and sizes, not
                   // converted ones.
                   signatureMap.put("positionId",signature.getPositionId());
                   signatureMap.put("positionType", signature.getPositionType());
                   signatureMap.put("positionTopLeftX", signature.getPositionTopLeftX());
                   signatureMap.put("positionTopLeftY",signature.getPositionTopLeftY());
                   signatureMap.put("pageIndex", signature.getPageIndex());
                   signatureMap.put("signHeight", signature.getPositionHeight());
                   signatureMap.put("signWidth",signature.getPositionWidth());
                   signatureMap.put("signDate",currentTime);
                   // Date entries carry no contractSignID; name entries use the default signature
                   // id and seal entries use sealId.
                   if (signature.getPositionType()== Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE){
                       signatureMap.put("contractSignID",contractSignID);
                   }
                   else  if (signature.getPositionType()== Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE){
                       signatureMap.put("contractSignID",sealId);
                   }
                   signatureDataList.add(signatureMap);
               }
           }
        }
       else {
           if (unPositionSignatures != null && unPositionSignatures.size() > 0) {
               // getRelativePosition divides by these values, so a zero page size, which means no
               // page was ever shown, aborts the request here.
               if (pdfViewWidth <= 0 || pdfViewHeight <= 0) {
                   Utils.ToastShow(this, "文件不存在");
                   return null;
               }
               for (SignatureBean signature : unPositionSignatures) {
                   // Reads the overlay's current x and y, so the position the view has at confirm
                   // time is what gets sent, after conversion to PDF units together with its size.
                   View anyView = pdfView.findViewById(signature.getId());
                   float x = anyView.getX();
                   float y = anyView.getY();
                   int width = anyView.getWidth();
                   int height = anyView.getHeight();
                   LogUtil.LogDebug("id="+signature.getId()+"x="+x+",y="+y+",width="+width+",height="+height);
                   double realWidth = getRelativePosition(width);
                   double realHeight = getRelativePosition(height);
                   double realX = getRelativePosition(x);
                   double realY = getRelativePosition(y);
                   LogUtil.LogDebug("id="+signature.getId()+"realX=" + realX + ",realY=" + realY + ",realWidth=" + realWidth + ",realHeight=" + realHeight);
                   signatureMap = new HashMap<>();
                   // Free overlays have no server position, so positionId is sent as 0.
                   signatureMap.put("positionId", 0);
                   signatureMap.put("positionType", signature.getSignatureType());
                   signatureMap.put("positionTopLeftX", realX);
                   signatureMap.put("positionTopLeftY", realY);
                   signatureMap.put("pageIndex", signature.getPage());
                   signatureMap.put("signHeight", realHeight);
                   signatureMap.put("signWidth", realWidth);
                   signatureMap.put("signDate",currentTime);
                   if (signature.getSignatureType() == Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE) {
                       signatureMap.put("contractSignID", contractSignID);
                   } else if (signature.getSignatureType() == Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE) {
                       signatureMap.put("contractSignID", sealId);
                   }
                   signatureDataList.add(signatureMap);
               }
           }
       }
        map.put("positionDatas", signatureDataList);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * On success, RESULT_OK tells the launching SignContentActivity (request 121) that the
     * contract was signed.
     */
    @Override
    public void signContractSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * View ids for free overlays start at 1001 and go up by one on each add. An id is never reused
     * after its overlay is removed.
     */
    int signViewIndex=1001;
    /**
     * Replaced by the server's list in getSignContractDetailSuc when that list is non-empty.
     */
    List<SignContractDetail.FSignPositionListBean> positionSignatures =new ArrayList<>();
    List<SignatureBean> unPositionSignatures =new ArrayList<>();
    List<Integer> signaturesList =new ArrayList<>();
    /**
     * Page size from the last page-change event; 0 until a page has been displayed.
     */
    double pdfViewHeight;
    double  pdfViewWidth;

    /**
     * PDF size from the contract detail's pdfInfo; 0 when no detail was loaded.
     */
    double  pdfHeight;
    double  pdfWidth;

    //按PDF与视图的较大缩放比例换算成PDF坐标
    private double getRelativePosition(float viewPosition){
        // Divides the PDF size by the displayed page size on each axis and uses the larger ratio
        // for both. For example, with pdfWidth 595 and pdfViewWidth 1190 the ratio is 0.5, and
        // with pdfHeight 842 and pdfViewHeight 1000 it is 0.842, so 0.842 is used and a view
        // position of 120 becomes 101.04.
        double widthDpi=pdfWidth/pdfViewWidth;
        double heightDpi=pdfHeight/pdfViewHeight;
        double  screenDpi;
        if (widthDpi>=heightDpi){
            screenDpi=widthDpi;
        }
        else {
            screenDpi=heightDpi;
        }
        // The product is rounded half-up to two decimals before it goes into the request.
        return new BigDecimal(viewPosition*screenDpi).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Adds a free name-signature overlay at a 120-pixel offset, tagged with the current page. Its
     * close button removes both the view and the bean, so createJson no longer sends it.
     */
    private void addSignView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View signatureView = layoutInflater.inflate(R.layout.layout_drag_sign_image, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 120;
        params.topMargin = 120;

        signatureView.setLayoutParams(params);
        ImageView mImageView = signatureView.findViewById(R.id.drag_sign_image);
        ImageView closeImage = signatureView.findViewById(R.id.drag_sign_date_close_image);
        // Shows the default signature value through GlideUtil, with a local placeholder image.
        GlideUtil.displayNetworkImage(this, defaultSignatureImgPath, R.mipmap.img_personal_sign, mImageView, false);
        signatureView.setId(signViewIndex);
        final SignatureBean signatureBean=new SignatureBean(Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE,signViewIndex,pageIndex+1);
        unPositionSignatures.add(signatureBean);
        signViewIndex++;
        pdfView.addView(signatureView);
        //关闭按钮的点击事件
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从父布局中移除自己
                pdfView.removeView(signatureView);
               unPositionSignatures.remove(signatureBean);
            }
        });
    }

    /**
     * The date text is the device's current date in yyyy-MM-dd, while the request sends the server
     * time currentTime as signDate.
     */
    private void createDateView() {
        //填充自定义布局，就可以直接把view使用了
        LayoutInflater layoutInflater = getLayoutInflater();
        View signDateView = layoutInflater.inflate(R.layout.layout_drag_sign_date, null);

        TextView dateText=signDateView.findViewById(R.id.drag_sign_date_text);
        ImageView closeImage = signDateView.findViewById(R.id.drag_sign_date_close_image);
        dateText.setText(DateTimeUtils.dateToStr(System.currentTimeMillis(),"yyyy-MM-dd"));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 120;
        params.topMargin = 120;
        signDateView.setLayoutParams(params);

        signDateView.setId(signViewIndex);
        final   SignatureBean signatureBean=new SignatureBean(Contact.CONSTANT_SIGNATURE_TYPE.DATE_SIGNATURE,signViewIndex,pageIndex+1);
        unPositionSignatures.add(signatureBean);
        signViewIndex++;
        pdfView.addView(signDateView);
        //关闭按钮的点击事件
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从父布局中移除自己
                pdfView.removeView(signDateView);
                unPositionSignatures.remove(signatureBean);
            }
        });
    }

    /**
     * Same as addSignView but shows sealImageBase64 and records the item as a seal. Each call adds
     * another overlay.
     */
    private void addSealView() {
        //填充自定义布局，就可以直接把view使用了
        LayoutInflater layoutInflater = getLayoutInflater();
        View sealView = layoutInflater.inflate(R.layout.layout_drag_sign_image, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 120;
        params.topMargin = 120;

       sealView.setLayoutParams(params);
        ImageView mImageView = sealView.findViewById(R.id.drag_sign_image);
        ImageView closeImage =sealView.findViewById(R.id.drag_sign_date_close_image);
        GlideUtil.displayNetworkImage(this, sealImageBase64, R.mipmap.signature_example, mImageView, false);
        sealView.setId(signViewIndex);
        final  SignatureBean signatureBean=new SignatureBean(Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE,signViewIndex,pageIndex+1);
        unPositionSignatures.add(signatureBean);
        signViewIndex++;
        pdfView.addView(sealView);
        //关闭按钮的点击事件
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从父布局中移除自己
                pdfView.removeView(sealView);
                unPositionSignatures.remove(signatureBean);
            }
        });
    }
    /**
     * Builds a fixed seal placeholder: a 120dp box with an 80dp image, placed at the server
     * coordinates used directly as pixel margins. It cannot be dragged and has no close button.
     * Its id is the positionId, so the visibility helpers and showAllSignatures can find it.
     */
    private void addLocationSealView(int index){
        LayoutInflater layoutInflater = getLayoutInflater();
        DragRelativeLayout sealView =(DragRelativeLayout) layoutInflater.inflate(R.layout.layout_drag_sign_image, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                CommonTool.dp2px(this,120),
                CommonTool.dp2px(this,120));
        params.leftMargin = positionSignatures.get(index).getPositionTopLeftX();
        params.topMargin = positionSignatures.get(index).getPositionTopLeftY();
        sealView.setLayoutParams(params);
        ImageView mImageView = sealView.findViewById(R.id.drag_sign_image);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                CommonTool.dp2px(this,80),
                CommonTool.dp2px(this,80));
        mImageView.setLayoutParams(imageParams);
        ImageView closeImage =sealView.findViewById(R.id.drag_sign_date_close_image);
        closeImage.setVisibility(View.GONE);
        sealView.setCanDrag(false);
        sealView.setId(positionSignatures.get(index).getPositionId());
        pdfView.addView(sealView);
    }

    /**
     * Fixed name placeholder, like the seal one but with a 100dp box. It stays empty until
     * showAllSignatures loads the signature image into it.
     */
    private void addLocationNameSignature(int index){
        LayoutInflater layoutInflater = getLayoutInflater();
        DragRelativeLayout signatureView =(DragRelativeLayout) layoutInflater.inflate(R.layout.layout_drag_sign_image, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                CommonTool.dp2px(this,100),
                CommonTool.dp2px(this,100));
        params.leftMargin = positionSignatures.get(index).getPositionTopLeftX();
        params.topMargin = positionSignatures.get(index).getPositionTopLeftY();
        signatureView.setLayoutParams(params);
        ImageView mImageView = signatureView.findViewById(R.id.drag_sign_image);
        ImageView closeImage =signatureView.findViewById(R.id.drag_sign_date_close_image);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                CommonTool.dp2px(this,80),
                CommonTool.dp2px(this,80));
        mImageView.setLayoutParams(imageParams);
        signatureView.setCanDrag(false);
        closeImage.setVisibility(View.GONE);
        signatureView.setId(positionSignatures.get(index).getPositionId());
        pdfView.addView(signatureView);
    }

    /**
     * Fixed date placeholder with the literal text "日期" on a dashed background, 100dp by 30dp.
     * showAllSignatures later replaces the text with the server date.
     */
    private void addLocationDateSignature(int index){
        LayoutInflater layoutInflater = getLayoutInflater();
        DragRelativeLayout signatureView =(DragRelativeLayout) layoutInflater.inflate(R.layout.layout_drag_sign_date, null);
        TextView dateText=signatureView.findViewById(R.id.drag_sign_date_text);
        ImageView closeImage = signatureView.findViewById(R.id.drag_sign_date_close_image);
        signatureView.setCanDrag(false);

        dateText.setText("日期");
        dateText.setWidth(CommonTool.dp2px(this,80));
        dateText.setBackground(getResources().getDrawable(R.drawable.dash_bg_rectangle));
      closeImage.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                CommonTool.dp2px(this,100),
                CommonTool.dp2px(this,30));
        params.leftMargin = positionSignatures.get(index).getPositionTopLeftX();
        params.topMargin = positionSignatures.get(index).getPositionTopLeftY();
        signatureView.setLayoutParams(params);

        signatureView.setId(positionSignatures.get(index).getPositionId());
        pdfView.addView(signatureView);
    }


    /**
     * Creates one view per server position by type; a position of any other type gets no view.
     */
    private void addAllPositionSignaturesViews(){
        if (positionSignatures!=null&&positionSignatures.size()>0){
            for (int i=0;i<positionSignatures.size();i++){
                SignContractDetail.FSignPositionListBean position=positionSignatures.get(i);
                if (position.getPositionType()== Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE){
                    addLocationNameSignature(i);
                }
                else  if (position.getPositionType()== Contact.CONSTANT_SIGNATURE_TYPE.DATE_SIGNATURE){
                    addLocationDateSignature(i);
                }
                else  if (position.getPositionType()== Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE){
                    addLocationSealView(i);
                }
            }
        }
    }

    /**
     * Hides every fixed placeholder. getSignContractDetailSuc then calls showPositionSignature to
     * reveal only those on the current page.
     */
    private void setAllSignaturesGone(){
        if (positionSignatures!=null&&positionSignatures.size()>0){
            for (SignContractDetail.FSignPositionListBean signature : positionSignatures) {
                    pdfView.findViewById(signature.getPositionId()).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Becomes true only when the contract detail lists positions, and from then on it decides
     * every branch between fixed and free placement.
     */
    boolean hasPosition;
    SignContractDetail signContractDetail;
    /**
     * These three flags are set by the date button, the sign button and the seal result, and are
     * never reset. Every later showAllSignatures call fills every flagged type on the current
     * page. For example, after signing and adding the date on page 1, tapping date on page 2 also
     * fills a name placeholder on page 2.
     */
    boolean showDateSignature;
    boolean showNameSignature;
    boolean showSealSignature;
    /**
     * Server time from the contract detail. It is used as the date text and as signDate.
     */
    long currentTime;

    /**
     * On the current page, shows each placeholder and, for each type whose flag is set, fills its
     * content and sets signState 1. Placeholders on other pages are hidden.
     */
    private void showAllSignatures(){
        if (positionSignatures!=null&&positionSignatures.size()>0){
            for (int i=0;i<positionSignatures.size();i++){
                SignContractDetail.FSignPositionListBean signature=  positionSignatures.get(i);
                if (pageIndex == signature.getPageIndex() - 1) {
                   View anyView= pdfView.findViewById(signature.getPositionId());
                    if (anyView!=null){
                        anyView.setVisibility(View.VISIBLE);
                        if (signature.getPositionType() == Contact.CONSTANT_SIGNATURE_TYPE.DATE_SIGNATURE) {
                            if (showDateSignature) {
                                TextView dateText=anyView.findViewById(R.id.drag_sign_date_text);
                                dateText.setText(DateTimeUtils.getNetFileDate(currentTime));
                                positionSignatures.get(i).setSignState(1);
                            }
                        }
                        else  if (signature.getPositionType() == Contact.CONSTANT_SIGNATURE_TYPE.NAME_SIGNATURE) {
                           if (showNameSignature){
                               positionSignatures.get(i).setSignState(1);
                               RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                       RelativeLayout.LayoutParams.WRAP_CONTENT,
                                       RelativeLayout.LayoutParams.WRAP_CONTENT);
                               // The new wrap-content params copy the view's current x and y as
                               // margins, so the placeholder stays where it was while its fixed
                               // size is dropped.
                               params.leftMargin = (int) anyView.getX();
                               params.topMargin = (int) anyView.getY();
                               anyView.setLayoutParams(params);
                               ImageView mImageView = anyView.findViewById(R.id.drag_sign_image);
                               RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                                       RelativeLayout.LayoutParams.WRAP_CONTENT,
                                       RelativeLayout.LayoutParams.WRAP_CONTENT);
                               imageParams.width = CommonTool.dp2px(this, 60);
                               imageParams.height = CommonTool.dp2px(this, 60);
                               mImageView.setLayoutParams(imageParams);
                               GlideUtil.displayNetworkImage(this, defaultSignatureImgPath, R.mipmap.img_personal_sign, mImageView, false);
                           }
                        }
                        else  if (signature.getPositionType() == Contact.CONSTANT_SIGNATURE_TYPE.SEAL_SIGNATURE) {
                            if (showSealSignature){
                                positionSignatures.get(i).setSignState(1);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.leftMargin = (int) anyView.getX();
                                params.topMargin = (int) anyView.getY();
                                anyView.setLayoutParams(params);
                                ImageView mImageView = anyView.findViewById(R.id.drag_sign_image);

                                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                imageParams.width = CommonTool.dp2px(this, 80);
                                imageParams.height = CommonTool.dp2px(this, 80);
                                mImageView.setLayoutParams(imageParams);
                                GlideUtil.displayNetworkImage(this, sealImageBase64, R.mipmap.img_personal_sign, mImageView, false);
                            }
                        }
                    }
                }
                else {
                    // Hidden here; the page-change listener shows it again when its page comes up.
                    pdfView.findViewById(signature.getPositionId()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Stores the server time and PDF size. If positions are listed, it switches to positional
     * mode, builds every placeholder, hides them all and then reveals those on the current page.
     */
    @Override
    public void getSignContractDetailSuc(SignContractDetail contractDetail) {
        dismissProgress();
        if (contractDetail != null) {
            SignContractDetail.PdfInfoBean pdfInfo = contractDetail.getPdfInfo();
            currentTime=contractDetail.getServerTime();
            signContractDetail = contractDetail;
            if (pdfInfo != null) {
               pdfWidth = pdfInfo.getWidth();
               pdfHeight = pdfInfo.getHeight();
            }
            List<SignContractDetail.FSignPositionListBean> signatures = contractDetail.getFSignPositionList();
            if (signatures != null && signatures.size() > 0) {
                hasPosition=true;
                positionSignatures=signatures;
               addAllPositionSignaturesViews();
               setAllSignaturesGone();
              // pageIndex may already have changed if the user swiped before the detail arrived.
              showPositionSignature(pageIndex);
            }
        }
    }

    /**
     * Shared failure callback for both presenters; it clears any progress shown and toasts the
     * message.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    /**
     * Reached both from the confirm button and from a resend through getCode. The progress shown
     * on resend is dismissed here before the dialog opens.
     */
    @Override
    public void getCodeSuc(String messageID) {
        if (!TextUtils.isEmpty(phone)) {
            dismissProgress();
            showDialog(phone);
        }
    }

    @Override
    public void getRegularSuc(String regularExpressions) {
    }

    /**
     * Enables the sign button once a signature is returned, even though onClick still requires a
     * nonzero sign id.
     */
    @Override
    public void getDefaultSignatureSuc(PersonSignatureBean person) {
        if (person != null) {
            defaultSignatureImgPath = person.getFileBase64();
            setSignatureEnable(true);
            contractSignID = person.getSignID();
        }
    }

    @Override
    public void loginSuc(LoginBean loginBean) {

    }

    /**
     * A null or empty json means createJson already rejected the input and showed a toast, so
     * nothing is sent.
     */
    @Override
    public void inputComplete(String verifyCode) {
        String json = createJson(verifyCode);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        showProgress();
        signPresenter.signContract(Contact.NETWORK_INTERFACE.SIGN_CONTRACT, Contact.CONSTANT_VALUE.TOKEN, json, this);
    }

    /**
     * Requests another SMS code with progress shown. getCodeSuc or OnFail dismisses that progress.
     */
    @Override
    public void getCode() {
        if (!TextUtils.isEmpty(phone)) {
            showProgress();
            loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, createCodeJson(phone), this);
        }
    }

    /**
     * Results with other request codes are ignored. A RESULT_OK seal result with no data closes
     * this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEAL) {
            if (data != null) {
                ApplySealBean sealBean = (ApplySealBean) data.getSerializableExtra("seal");
                if (null != sealBean) {
                    sealId = sealBean.getId();
                    sealImageBase64 = sealBean.getSealImageBase64();
                    setSealEnable(true);
                    // In positional mode the seal fills the seal placeholders on the current page;
                    // otherwise every new seal choice adds another free seal overlay.
                    if (hasPosition){
                        showSealSignature=true;
                       showAllSignatures();
                    }
                    else{
                        addSealView();
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void rightTitleClick() {
        showNoteDialog();
    }

    /**
     * Only stores the note; it is sent when createJson builds the sign request.
     */
    @Override
    public void signNoteConfirm(String note) {
        remark=note;
    }

    /**
     * Registered through onDraw(this) for the page layer, but draws nothing.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }
}
