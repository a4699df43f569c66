/*
 * Collects a company name, sends it through MinePresenter.createCompanyDraft, and closes the
 * screen once the server confirms. The confirm click validates the trimmed input before any
 * request, the progress dialog covers the call, and either createCompanySuc or OnFail dismisses
 * it. Only success finishes the activity, so after a failure the user can edit the name and try
 * again.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CreateCompanyInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新增企业：填写企业名称，创建企业（未认证），成功后回到我的企业列表（列表在 onResume 时刷新）
 */
public class CreateCompanyActivity extends BaseActivity implements View.OnClickListener, CreateCompanyInterface {

    @Inject
    MinePresenter minePresenter;

    private EditText companyNameEditText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateCompanyActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initView() {
        setTitleLayout("新增企业");
        companyNameEditText = find(R.id.company_name_edit_text);
        // Clicks go through rxClickById to onClick, which is the only place a request is started.
        rxClickById(R.id.create_company_confirm_text, this);
    }

    /**
     * 创建企业
     *
     * @param eName 企业名称
     */
    private void createCompany(String eName) {
        showProgress();
        // The name is sent under "eName" inside a RequestBean's data map, serialized to JSON.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("eName", eName);
        requestBean.setData(map);
        minePresenter.createCompanyDraft(" https://service.example:9003/api/EnterpriseOperate/CreateEnterPriseRemark",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_company_confirm_text:
                // Trimming first means input made only of spaces counts as empty and is rejected
                // with a toast, not sent.
                String eName = companyNameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(eName)) {
                    ToastUtils.showToasty("请输入企业名称");
                    return;
                }
                createCompany(eName);
                break;
        }
    }

    @Override
    public void createCompanySuc(String data) {
        dismissProgress();
        // The server's reply text is shown as the toast before the screen closes.
        ToastUtils.showToasty(data);
        finish();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
