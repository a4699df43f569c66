/*
 * Shows the service contact details (website, WeChat, phone and QQ) fetched from the server, and
 * lets the user copy each one. initView wires the four copy buttons, then starts the request with
 * a progress indicator. getServiceInfoSuc or OnFail hides the indicator, and on success the four
 * TextViews are filled. Each copy button reads its TextView's current text, so before the answer
 * arrives it copies whatever text the layout shows.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ServiceInfoInterface;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity implements View.OnClickListener, ServiceInfoInterface {
    @BindView(R.id.official_website_text)
    TextView officialWebsiteText;                           //官方网站
    @BindView(R.id.server_wechat_text)
    TextView serverWechatText;                              //服务微信号
    @BindView(R.id.server_tel_text)
    TextView serverTelText;                                 //服务电话号
    @BindView(R.id.server_qq_text)
    TextView serverQqText;                                  //服务QQ号
    @Inject
    MinePresenter minePresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("联系我们");
        // Each copy button id maps to one TextView in onClick, so adding a button needs both a
        // registration here and a case there.
        rxClickById(R.id.copy_official_website_text, this);
        rxClickById(R.id.copy_server_tel_text, this);
        rxClickById(R.id.copy_server_wechat_text, this);
        rxClickById(R.id.copy_server_qq_text, this);

        getServiceInfo();
    }

    /**
     * 获取联系信息
     */
    private void getServiceInfo() {
        showProgress();
        // The request sends no token and no body, and this activity receives the result.
        minePresenter.getServiceInfo(" https://api.example:9003/api/About/GetCustomerInfo", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /*复制官方网站地址*/
            case R.id.copy_official_website_text:
                copy(officialWebsiteText.getText().toString());
                break;
            /*复制微信号*/
            case R.id.copy_server_wechat_text:
                copy(serverWechatText.getText().toString());
                break;
            /*复制服务电话号码*/
            case R.id.copy_server_tel_text:
                copy(serverTelText.getText().toString());
                break;
            /*复制服务QQ号*/
            case R.id.copy_server_qq_text:
                copy(serverQqText.getText().toString());
                break;
        }
    }

    /**
     * 联系信息获取成功
     */
    @Override
    public void getServiceInfoSuc(ServiceInfoBean serviceInfoBean) {
        dismissProgress();
        // A null bean still hides the progress but leaves the layout's texts as they were.
        if (serviceInfoBean != null) {
            officialWebsiteText.setText(serviceInfoBean.getOfficialWebsite());
            serverWechatText.setText(serviceInfoBean.getCustomerWX());
            serverTelText.setText(serviceInfoBean.getCustomerTelphone());
            serverQqText.setText(serviceInfoBean.getCustomerQQ());
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    /**
     * 复制相应信息
     */
    private void copy(String content) {
        // The new clip replaces the primary clipboard content, and "Label" is only the clip's
        // description. The toast is shown even when the copied text is empty.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        Toasty.normal(this, "复制成功").show();
    }
}
