/*
 * Shows a system template entry and a private template entry, and opens TemplateFilesActivity with
 * 1 or 2 depending on which is tapped. When the screen opens, it asks the common presenter for the
 * user's subjects. The private entry stays visible only if the reply holds at least one subject
 * whose user type is 2.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.utils.JsonConvert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 模板目录页面
 *
 */
public class TemplateCatalogueActivity extends BaseActivity implements UserSubInterface,
        View.OnClickListener {

    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.system_template_layout)
    LinearLayout systemTemplateLayout;
    @BindView(R.id.private_template_layout)
    LinearLayout privateTemplateLayout;


    /**
     * Last non-empty subject list received; it starts empty.
     */
    private List<UserSubBean> subBeans;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_template_catalogue;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("模板");
        subBeans = new ArrayList<>();
        rxClickById(R.id.system_template_layout, this);
        rxClickById(R.id.private_template_layout, this);
        getSubjects();
    }

    /**
     * 获取用户主体列表
     */
    private void getSubjects() {
        RequestBean requestBean = new RequestBean();
        // The request carries no data, only the token.
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Returns true at the first subject with user type 2, and false for an empty list.
     */
    private boolean hasCompany() {
        for (UserSubBean userSubBean : subBeans) {
            if (userSubBean.getUserType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Failures are ignored, so the private entry keeps whatever visibility it already has.
     */
    @Override
    public void OnFail(String errorMessage) {

    }

    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        // A null or empty reply keeps the previous list. Since the list starts empty, a first
        // empty reply hides the private entry.
        if (userSubBeans != null && userSubBeans.size() > 0) {
            subBeans.clear();
            subBeans.addAll(userSubBeans);
        }
        if (subBeans != null && subBeans.size() > 0 && hasCompany()) {
            privateTemplateLayout.setVisibility(View.VISIBLE);
        } else {
            privateTemplateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_template_layout:
                // The argument selects which template set TemplateFilesActivity opens.
                TemplateFilesActivity.start(this, 1);
                break;
            case R.id.private_template_layout:
                TemplateFilesActivity.start(this, 2);
                break;
        }
    }
}
