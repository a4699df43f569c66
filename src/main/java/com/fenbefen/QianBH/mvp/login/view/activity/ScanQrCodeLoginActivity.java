/*
 * Confirms or cancels a login that was started by scanning a QR code, sending the scanned login's
 * GUID and key to the server through LoginPresenter. start passes a ScanLoginBean as a
 * serializable extra, and initView reads it back. When the bean is present, initView immediately
 * sends status 1; the confirm and cancel buttons send statuses 2 and 3. suthState remembers the
 * last status sent, and authorizeSuc uses it so that only a confirm or cancel reply closes the
 * screen.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.ScanLoginBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.QrCodeAuthorizeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanQrCodeLoginActivity extends BaseActivity implements View.OnClickListener, QrCodeAuthorizeInterface {

    @Inject
    LoginPresenter loginPresenter;

    /**
     * The extra key written here must match the one initView reads.
     */
    public static void start(Context context, ScanLoginBean scanLoginBean) {
        Intent starter = new Intent(context, ScanQrCodeLoginActivity.class);
        starter.putExtra("scanLoginBean", scanLoginBean);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        this.setTitleLayout("确认登录");
        // This is null if the activity was started without the extra; then no status is sent, and
        // onClick shows an error instead.
        scanLoginBean = (ScanLoginBean) getIntent().getSerializableExtra("scanLoginBean");
        rxClickById(R.id.confirm_authorize_text,this);
        rxClickById(R.id.cancel_authorize_text,this);
        if (scanLoginBean!=null)
            authorizePcLogin(1);
    }

    private ScanLoginBean scanLoginBean;
    /**
     * Holds the status of the latest authorizePcLogin call: 1, 2 or 3.
     */
    private int suthState;

    /**
     * Builds a body of authenStatus, loginGuid and key inside the RequestBean data, serializes it
     * with JsonConvert and posts it with the common token. The presenter answers through
     * authorizeSuc or OnFail. scanLoginBean must be non-null here.
     */
    private void authorizePcLogin(int aut) {
        suthState = aut;
        RequestBean requestBean = new RequestBean();
        Map map = new HashMap();
        map.put("authenStatus", aut);
        map.put("loginGuid", scanLoginBean.getGuid());
        map.put("key", scanLoginBean.getKey());
        requestBean.setData(map);

        loginPresenter.authorizePcLogin(" https://api.service.example:9003/api/Login/QrCodeLogin", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View view) {
        // Guards authorizePcLogin, which dereferences scanLoginBean.
        if (scanLoginBean==null) {
            ToastUtils.showToasty("数据错误");
            return;
        }
        switch (view.getId()){
            case R.id.confirm_authorize_text:
                authorizePcLogin(2);
                break;
            case R.id.cancel_authorize_text:
                authorizePcLogin(3);
                break;
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_scan_qr_code_login;
    }

    @Override
    public void authorizeSuc() {
        // A success for the opening status 1 keeps the screen open so the user can choose; a
        // success after 2 or 3 closes it.
        if (suthState != 1) {
            finish();
        }
    }

    @Override
    public void OnFail(String msg) {
        // A failure only shows the message; the screen stays open and suthState keeps the status
        // that failed.
        ToastUtils.showToasty(msg);
    }
}
