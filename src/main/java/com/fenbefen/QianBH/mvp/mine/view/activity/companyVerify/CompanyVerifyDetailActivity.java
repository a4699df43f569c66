/*
 * Shows the details of one company verification change record and lets the user phone customer
 * service about it. start() passes a record id through the Intent, and initView() reads it back
 * and asks MinePresenter to fetch the record. The presenter reports back through
 * getCompanyVerifyChangeDetailSuc or OnFail. A successful result is stored in
 * companyVerifyChangeDetailBean, and setData() fills the text fields, loads the images and shows
 * or hides sections according to status, certifyMethod and certifyType. The stored bean also gates
 * onClick, so buttons do nothing but toast until a record has arrived.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyChangeDetailBean;
import com.fenbefen.QianBH.bean.mine.VerifyAfterChangeDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyChangeDetailInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 企业认证变更详情
 */
public class CompanyVerifyDetailActivity extends BaseActivity implements View.OnClickListener, CompanyVerifyChangeDetailInterface, CommonDialogListener {

    /**
     * Filled by CompanyVerifyDetailActivity_MembersInjector during injectActivity(); it must be
     * set before initView() sends the request.
     */
    @Inject
    MinePresenter minePresenter;

    /**
     * Shows the status description text from the fetched record.
     */
    @BindView(R.id.company_verify_state_text)
    TextView companyVerifyStateText;
    //提交认证日期
    @BindView(R.id.submit_verify_date_text)
    TextView submitVerifyDateText;
    //审核完成日期
    @BindView(R.id.verify_result_date_text)
    TextView verifyResultDateText;
    //失败原因
    @BindView(R.id.verify_fail_reason_text)
    TextView verifyFailReasonText;
    //联系客服电话
    @BindView(R.id.service_tip_text)
    TextView serviceTipText;
    //认证方式
    @BindView(R.id.verify_person_type_text)
    TextView verifyPersonTypeText;
    //认证人
    @BindView(R.id.verify_person_name_text)
    TextView verifyPersonNameText;
    //认证人身份证
    @BindView(R.id.verify_person_certificate_num_text)
    TextView verifyPersonCertificateNumText;
    //企业名称
    @BindView(R.id.verify_company_name_text)
    TextView verifyCompanyNameText;
    //统一信用代码
    @BindView(R.id.verify_company_certificate_code_text)
    TextView verifyCompanyCertificateCodeText;
    //法人姓名
    @BindView(R.id.legal_person_name_text)
    TextView legalPersonNameText;
    //法人身份证号
    @BindView(R.id.legal_person_certificate_num_text)
    TextView legalPersonCertificateNumText;
    //手持身份证图片
    @BindView(R.id.verify_person_hand_certificate_image)
    ImageView verifyPersonHandCertificateImage;
    //法人正面身份证
    @BindView(R.id.person_front_certificate_image)
    ImageView personFrontCertificateImage;
    //法人反面身份证
    @BindView(R.id.person_back_certificate_image)
    ImageView personBackCertificateImage;
    //营业执照
    @BindView(R.id.verify_company_certificate_image)
    ImageView verifyCompanyCertificateImage;
    //授权委托书
    @BindView(R.id.company_authorize_file_image)
    ImageView companyAuthorizeFileImage;
    //银行账号
    @BindView(R.id.company_verify_bank_card_code_text)
    TextView companyVerifyBankCardCodeText;
    //开户公司名称
    @BindView(R.id.bank_card_owner_company_name_text)
    TextView bankCardOwnerCompanyNameText;
    //开户所在银行
    @BindView(R.id.bank_name_text)
    TextView bankNameText;
    //重新提交信息按钮
    @BindView(R.id.company_re_verify_text)
    TextView companyReVerifyText;
    //认证日期布局
    @BindView(R.id.verify_date_layout)
    LinearLayout verifyDateLayout;
    //失败原因布局
    @BindView(R.id.verify_fail_reason_layout)
    LinearLayout verifyFailReasonLayout;
    //人工认证身份证布局
    @BindView(R.id.verify_person_certificate_layout)
    LinearLayout verifyPersonCertificateLayout;
    //法人身份证布局
    @BindView(R.id.legal_person_certificate_layout)
    LinearLayout legalPersonCertificateLayout;
    //授权委托书布局
    @BindView(R.id.company_authorize_file_layout)
    LinearLayout companyAuthorizeFileLayout;
    //企业营业执照布局
    @BindView(R.id.company_certificate_layout)
    LinearLayout companyCertificateLayout;
    //银行认证信息布局
    @BindView(R.id.company_bank_verify_layout)
    LinearLayout companyBankVerifyLayout;

    /**
     * Created on the first tap of the phone number and reused on later taps, so the window is set
     * up only once.
     */
    private CommonDialog commonDialog;
    /**
     * Set in initServiceTip() and read again by onDialogConfirmed() when it dials.
     */
    private String phone;
    /**
     * Stays null until a non-null record arrives; onClick checks it to tell whether data has
     * loaded.
     */
    private CompanyVerifyChangeDetailBean companyVerifyChangeDetailBean;

    /**
     * The id travels as the "id" int extra; initView() reads it under the same key.
     */
    public static void start(Context context,int id) {
        Intent intent = new Intent(context, CompanyVerifyDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Wires the click handlers and the clickable service tip first, then starts the network
     * request.
     */
    @Override
    protected void initView() {
        setTitleLayout("企业认证变更详情");
        // If the extra is missing this falls back to 0, and 0 is then sent as the record id.
        int id = getIntent().getIntExtra("id",0);
        // All four views route to onClick(), but the switch there acts only on the re-verify
        // button.
        rxClickById(R.id.copy_bank_card_code_text,this);
        rxClickById(R.id.copy_bank_card_owner_company_name_text,this);
        rxClickById(R.id.copy_bank_name_text,this);
        rxClickById(R.id.company_re_verify_text,this);
        initServiceTip();
        getCompanyVerifyChangeDetail(id);
    }
    /**
     * Wraps the id in a map under the key "id" and sends it as the data of a RequestBean
     * serialised to JSON, together with the stored token.
     */
    public void getCompanyVerifyChangeDetail(int id){
        RequestBean requestBean = new RequestBean();
        Map<String, Object> mapId = new HashMap<>();
        mapId.put("id", id);
        requestBean.setData(mapId);
        minePresenter.getCompanyVerifyChangeDetail(" https://api.example:9003/api/InfoChange/GetOrgInfoChangeLogDetail", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }
    /**
     * Builds the hint sentence with the phone number at its end and makes only that number
     * tappable.
     */
    public void initServiceTip(){
        phone = "4000-123-456";
        String textString = "人工认证审核需要1-2个工作日，"+"如有问题，请咨询客服。"+"客服电话"+phone;
        SpannableStringBuilder textSpan = new SpannableStringBuilder(textString);
        //电话号码从第31个字符开始，可点击拨打
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Runs on each tap, before the dialog opens.
                avoidHintColor(serviceTipText);
                showPhoneDialog(phone);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the default link styling; the colour and the removed
                // underline then replace it.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        }, 31,textString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        serviceTipText.setText(textSpan, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        serviceTipText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    //避免span点击时线框颜色
    private void avoidHintColor(View view) {
        // Setting the highlight colour to white hides the press highlight that a tapped span would
        // otherwise show.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * The dialog text is reset on every call, so a different number would show even when the
     * dialog is reused.
     */
    private void showPhoneDialog(String phone){
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            // The dialog is shown before its window is sized and centred, and the listener is
            // attached once here, so later taps only need show().
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the window's default background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("联系律所","是否确认拨打律所电话"+phone,"取消","拨打电话");
    }
    /**
     * Fills the page from the record; if getAfterChanged() is null, only the status text is set
     * and every section keeps its visibility.
     */
    private void setData(CompanyVerifyChangeDetailBean data) {
        // The bank section is hidden on every path, including the one where the change details are
        // null.
        companyBankVerifyLayout.setVisibility(View.GONE);
        //status 2 认证失败
        int status = data.getStatus();
        int certifyType = data.getCertifyType();
        //认证方式 2 人工认证
        int certifyMethod = data.getCertifyMethod();
        companyVerifyStateText.setText(data.getStatusDesc());
        VerifyAfterChangeDetailBean verifyInfo = data.getAfterChanged();
        if(verifyInfo != null){
            verifyPersonTypeText.setText(verifyInfo.getCertifyDesc());
            verifyPersonNameText.setText(verifyInfo.getCertifier());
            verifyPersonCertificateNumText.setText(verifyInfo.getCertifierIDCard());
            verifyCompanyNameText.setText(verifyInfo.getEName());
            verifyCompanyCertificateCodeText.setText(verifyInfo.getECode());
            legalPersonNameText.setText(verifyInfo.getLegalPerson());
            legalPersonCertificateNumText.setText(verifyInfo.getLegalPersonNo());
            // The submit date comes from the record's changed time, not from the change details,
            // but it is filled only when those details exist.
            submitVerifyDateText.setText(DateTimeUtils.dateToStr(data.getChangedTime(), "yyyy-MM-dd HH:mm:ss"));
            //营业执照图片
            List<String> licenseImageUrls = verifyInfo.getLicensePhoto();
            // Only the first licence URL is shown; a null or empty list leaves the image as it
            // was.
            if(licenseImageUrls != null && licenseImageUrls.size() > 0){
                GlideUtil.displayNetworkImage(this, licenseImageUrls.get(0), R.drawable.img_mine_realname_id_hold, verifyCompanyCertificateImage, false);
            }
            // certifyMethod 2 shows the person, authorisation and licence sections; any other
            // value shows the licence section only.
            if(certifyMethod == 2){//人工认证
                companyBankVerifyLayout.setVisibility(View.GONE);
                verifyPersonCertificateLayout.setVisibility(View.VISIBLE);
                companyAuthorizeFileLayout.setVisibility(View.VISIBLE);
                companyCertificateLayout.setVisibility(View.VISIBLE);
                // Only status 2 shows the audit date, the fail reason and the re-verify button; 0
                // and every other value hide all three.
                if (status == 2){//认证失败
                    verifyDateLayout.setVisibility(View.VISIBLE);
                    verifyFailReasonLayout.setVisibility(View.VISIBLE);
                    companyReVerifyText.setVisibility(View.VISIBLE);
                    verifyFailReasonText.setText(data.getRemark());
                    verifyResultDateText.setText(DateTimeUtils.dateToStr(data.getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
                }else if (status == 0){
                    verifyDateLayout.setVisibility(View.GONE);
                    verifyFailReasonLayout.setVisibility(View.GONE);
                    companyReVerifyText.setVisibility(View.GONE);
                }else {
                    verifyDateLayout.setVisibility(View.GONE);
                    verifyFailReasonLayout.setVisibility(View.GONE);
                    companyReVerifyText.setVisibility(View.GONE);
                }
                // The legal person ID section appears only when certifyType is 1.
                if(certifyType == 1){
                    legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                    //法人身份证
                    List<String> legalPersonUrls = verifyInfo.getLegalPersonIDPhotos();
                    if(legalPersonUrls != null && legalPersonUrls.size()>0){
                        // A single URL fills only the front image; with two or more, index 0 goes
                        // to the front and index 1 to the back, and any further URLs are ignored.
                        if(legalPersonUrls.size() == 1){
                            GlideUtil.displayNetworkImage(this, legalPersonUrls.get(0), R.drawable.img_mine_realname_id_front, personFrontCertificateImage, false);
                        }else{//正反面都有
                            GlideUtil.displayNetworkImage(this, legalPersonUrls.get(0), R.drawable.img_mine_realname_id_front, personFrontCertificateImage, false);
                            GlideUtil.displayNetworkImage(this, legalPersonUrls.get(1), R.drawable.img_mine_realname_id_back, personBackCertificateImage, false);
                        }
                    }
                }else {
                    legalPersonCertificateLayout.setVisibility(View.GONE);
                }
                //手持身份证图片
                List<String> verifyPersonUrls = verifyInfo.getHandPhoto();
                if(verifyPersonUrls != null && verifyPersonUrls.size() > 0){
                    // Only the first URL of the hand-held ID photo list is loaded.
                    GlideUtil.displayNetworkImage(this, verifyPersonUrls.get(0), R.drawable.img_mine_realname_id_hold, verifyPersonHandCertificateImage, false);
                }
                //授权委托书图片
                List<String> powerOfAttorneyUrls = verifyInfo.getPowerOfAttorney();
                if(powerOfAttorneyUrls != null && powerOfAttorneyUrls.size() > 0){
                    // Only the first URL of the authorisation letter list is loaded.
                    GlideUtil.displayNetworkImage(this, powerOfAttorneyUrls.get(0), R.drawable.img_mine_realname_id_hold, companyAuthorizeFileImage, false);
                }
            }else {//非人工认证，只显示营业执照
                // Outside manual verification the person, legal person and authorisation sections
                // are hidden and the licence section is shown.
                verifyPersonCertificateLayout.setVisibility(View.GONE);
                legalPersonCertificateLayout.setVisibility(View.GONE);
                companyAuthorizeFileLayout.setVisibility(View.GONE);
                companyCertificateLayout.setVisibility(View.VISIBLE);
                if (status == 2){//认证失败
                    verifyDateLayout.setVisibility(View.VISIBLE);
                    verifyFailReasonLayout.setVisibility(View.VISIBLE);
                    companyReVerifyText.setVisibility(View.VISIBLE);
                    verifyFailReasonText.setText(data.getRemark());
                    verifyResultDateText.setText(DateTimeUtils.dateToStr(data.getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
                }else if (status == 0){
                    verifyDateLayout.setVisibility(View.GONE);
                    verifyFailReasonLayout.setVisibility(View.GONE);
                    companyReVerifyText.setVisibility(View.GONE);
                } else {
                    verifyDateLayout.setVisibility(View.GONE);
                    verifyFailReasonLayout.setVisibility(View.GONE);
                    companyReVerifyText.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        // A tap on any wired view before a record has loaded shows a toast and stops here.
        if (companyVerifyChangeDetailBean == null){
            ToastUtils.showToasty("数据错误");
            return;
        }
        switch (v.getId()){
            case R.id.company_re_verify_text:
                // Opens the first step of editing the company verification info so it can be
                // submitted again.
                EditCompanyVerifyInfoStep1Activity.start(this);
                break;
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onDialogConfirmed() {
        // Dials the number that initServiceTip() stored.
        callPhone(phone);
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void getCompanyVerifyChangeDetailSuc(CompanyVerifyChangeDetailBean data) {
        dismissProgress();
        // A null result closes the progress indicator but leaves the bean and the screen
        // unchanged.
        if(data != null){
            this.companyVerifyChangeDetailBean = data;
            setData(companyVerifyChangeDetailBean);
        }
    }
}
