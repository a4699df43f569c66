/*
 * Shows customer-service contact details fetched from the presenter and offers copy and dial
 * actions on them. onStart sends the request on every start, so coming back to the screen reloads
 * the details. getCallCustomerServiceSuc passes a non-null result to setData, which stores QQ,
 * WeChat and phone in fields and fills the labels. The copy and call buttons read those fields, so
 * they use whatever the latest answer stored, and the fields stay null until an answer arrives.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CallCustomerServiceInterface;
import com.fenbefen.QianBH.utils.Utils;

import javax.inject.Inject;

/**
 * 联系客服的界面
 */

public class CallCustomerServiceActivity extends BaseActivity implements CallCustomerServiceInterface, View.OnClickListener {
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.call_customer_service_qq_tv)
    TextView callCustomerServiceQQTv;
    @BindView(R.id.call_customer_service_copy_qq_tv)
    TextView callCustomerServiceCopyQQTv;
    @BindView(R.id.call_customer_service_weChat_tv)
    TextView callCustomerServiceWeChatTv;
    @BindView(R.id.call_customer_service_copy_weChat_tv)
    TextView callCustomerServiceCopyWeChatTv;
    @BindView(R.id.call_customer_service_phone_tv)
    TextView callCustomerServicePhoneTv;
    @BindView(R.id.call_customer_service_call_phone_tv)
    TextView callCustomerServiceCallPhoneTv;
    @BindView(R.id.call_customer_service_word_time_tv)
    TextView callCustomerServiceWordTimeTv;
    /**
     * Written only by setData and read by the click handlers.
     */
    private String customerQQ,customerWX,customerPhone;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_call_customer_service;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart rather than once in initView, so the details refresh whenever the
        // screen becomes visible again.
        minePresenter.getCallCustomerService(Contact.NETWORK_INTERFACE.CALL_CUSTOMER_SERVICE ,this);
    }

    @Override
    public void initView() {
        setTitleLayout(getResources().getString(R.string.call_customer_service));
        rxClickById(callCustomerServiceCopyQQTv,this);
        rxClickById(callCustomerServiceCopyWeChatTv,this);
        rxClickById(callCustomerServiceCallPhoneTv,this);

    }

    public void setData(ServiceInfoBean callCustomerServiceBean){

        customerQQ = callCustomerServiceBean.getCustomerQQ();
        customerWX = callCustomerServiceBean.getCustomerWX();
        customerPhone = callCustomerServiceBean.getCustomerTelphone();
        // Each label is fixed text followed by the raw value from the bean.
        callCustomerServiceQQTv.setText("客服QQ:"+customerQQ);
        callCustomerServiceWeChatTv.setText("客服微信:"+customerWX);
        callCustomerServicePhoneTv.setText("客服热线:"+customerPhone);
        callCustomerServiceWordTimeTv.setText("工作时间:"+callCustomerServiceBean.getCustomerJobTime());

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.call_customer_service_copy_qq_tv:
                copyText(customerQQ);
                break;
            case R.id.call_customer_service_copy_weChat_tv:
                copyText(customerWX);
                break;
            case R.id.call_customer_service_call_phone_tv:
                callPhone(customerPhone);
                break;


        }
    }

    /**
     * 实现复制的功能
     * @param copyValue 要复制的文字
     */
    public void copyText(String copyValue){
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", copyValue);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Utils.ToastCustomizeShow("复制成功",Gravity.CENTER);

    }

    /**
     * 实现拨打电话的功能
     */
    public void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the number already filled in and does not place the
        // call itself, so no call permission is needed for it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void getCallCustomerServiceSuc(ServiceInfoBean callCustomerServiceBean) {
        // A null result is ignored, which leaves the previous values on screen.
        if(callCustomerServiceBean!=null){
            setData(callCustomerServiceBean);
        }
    }

    @Override
    public void OnFail(String message) {
        // Only shows the message; this screen never shows a progress indicator that would need
        // hiding.
        Utils.ToastCustomizeShow(message,Gravity.CENTER);
    }
}
