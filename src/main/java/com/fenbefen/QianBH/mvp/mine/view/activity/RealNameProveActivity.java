/*
 * Shows the certificate details of either the person or the company, chosen by an int passed in
 * the launching Intent. start puts the type under CERTIFY_TYPE_KEY. initView reads it back, sets
 * the two label texts and calls getCertifyInfo, which sends a request through the injected
 * MinePresenter with this activity as the callback. The presenter answers through
 * getCertifyInfoSuc, which fills five text views, or through OnFail, which shows a toast. Both
 * callbacks hide the progress that the request showed.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CertifyBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameProveInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 个人/企业 信息
 */
public class RealNameProveActivity extends BaseActivity implements RealNameProveInterface{
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.real_name_prove_name_tv)
    TextView realNameProveNameTv;
    @BindView(R.id.real_name_prove_id_card_tv)
    TextView realNameProveIdCardTv;
    @BindView(R.id.real_name_prove_issuer_tv)
    TextView realNameProveIssuerTv;
    @BindView(R.id.real_name_prove_serial_number_tv)
    TextView realNameProveSerialNumberTv;
    @BindView(R.id.real_name_prove_serial_valid_date_tv)
    TextView realNameProveSerialValidDateTv;
    @BindView(R.id.real_name_prove_name_label_tv)
    TextView realNameProveNameLabelTv;
    @BindView(R.id.real_name_prove_id_card_label_tv)
    TextView realNameProveIdCardLabelTv;

    //1:获取个人身份信息 2:获取公司身份信息
    public int certifyType;
    public static String CERTIFY_TYPE_KEY = "certify_type_key";
    public static int PERSONAL_INFO_TYPE = 0x01;
    public static int COMPANY_INFO_TYPE = 0x02;

    /**
     * @param context 上下文
     * @param type type
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent();
        intent.setClass(context, RealNameProveActivity.class);
        intent.putExtra(CERTIFY_TYPE_KEY,type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_real_name_prove;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }
    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.real_name_prove));
        // A missing extra reads as 0 and takes the else branch, so an activity started without
        // start() closes itself with an error toast.
        certifyType = getIntent().getIntExtra(RealNameProveActivity.CERTIFY_TYPE_KEY,0);
        if(certifyType > 0){
            // Only 2 selects the company labels. The value 1, or any other positive value, gets
            // the personal labels, and the value is sent to the server unchanged. For example,
            // start(ctx, 2) shows "公司名:" and "信用代码:" and requests certifyInfoType 2.
            if(certifyType == COMPANY_INFO_TYPE){
                realNameProveNameLabelTv.setText("公司名:");
                realNameProveIdCardLabelTv.setText("信用代码:");
            }else{
                realNameProveNameLabelTv.setText("姓名:");
                realNameProveIdCardLabelTv.setText("身份证:");
            }
            // minePresenter must already be injected here, because the request goes straight
            // through it.
            getCertifyInfo(certifyType);
        }else{
            dismissProgress();
            RealNameProveActivity.this.finish();
            Utils.ToastCustomizeShow("获取错误",Gravity.CENTER);
        }
    }
    public void setData(CertifyBean bean){
        realNameProveNameTv.setText(bean.getGrantee());
        realNameProveIdCardTv.setText(bean.getIdCardNo());
        realNameProveIssuerTv.setText(bean.getIssuer());
        realNameProveSerialNumberTv.setText(bean.getSerialNo());
        // Both timestamps go through DateTimeUtils.getNetFileDate and are joined with "至" into one
        // range string of the form start至end.
        realNameProveSerialValidDateTv.setText(DateTimeUtils.getNetFileDate(bean.getStartTime()) + "至" + DateTimeUtils.getNetFileDate(bean.getEndTime()));
    }
    /**
     * 获取证书信息
     * @param infoType
     */
    public void getCertifyInfo(int infoType){
        showProgress();
        // The body is the map {"certifyInfoType": infoType}. It is set as the RequestBean data and
        // turned into JSON with Gson, then passed to the presenter with the endpoint and token
        // constants.
        Map<String, Integer> bodyMap = new HashMap<>();
        bodyMap.put("certifyInfoType",infoType);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(bodyMap);
        minePresenter.getCertifyInfo(Contact.NETWORK_INTERFACE.GET_CERTIFY_INFO,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }
    //认证
    @Override
    public void getCertifyInfoSuc(CertifyBean bean,String message) {
        dismissProgress();
        // A null bean still hides the progress but leaves the text views holding their layout
        // values.
        if(bean !=null){
           setData(bean);
        }
    }


    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastCustomizeShow(message,Gravity.CENTER);
    }
}
