/*
 * Start screen for a new signing. It shows the user's signing subjects and the selected subject's
 * remaining signing count, with entry points for documents, pictures, templates and recharging.
 * Subjects are reloaded on every onResume, and the first one is selected. Tapping the subject name
 * opens a dropdown dialog whose choice comes back through onSubjectSelected. selectPosition and
 * availableSignNum, set only there, gate the three entry points: a count of zero opens a recharge
 * prompt whose confirm leads to PackageActivity when a token is set.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SubjectsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LaunchSignActivity extends BaseActivity implements View.OnClickListener, UserSubInterface, SubjectsDialog.SubjectSelectedListener, CommonDialogListener {
    @BindView(R.id.available_sign_number_text)
    TextView availableSignNumberText;
    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;
    @BindView(R.id.go_charge_text)
    TextView goChargeText;

    @Inject
    CommonPresenter commonPresenter;

    private SubjectsDialog subjectsDialog;
    private CommonDialog commonDialog;

    /**
     * The same list object is handed to the subject dialog and refreshed in place by
     * getUserSubsSuc.
     */
    private List<UserSubBean> subBeans;
    private int selectPosition;
    /**
     * Starts at 0, so until the first subject loads every entry point shows the recharge prompt.
     */
    private int availableSignNum;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_luanch_sign;
    }

    @Override
    protected void initView() {
        setTitleLayout("新建签约");
        subBeans = new ArrayList<>();

        rxClickById(R.id.select_doc_layout, this);
        rxClickById(R.id.select_pic_layout, this);
        rxClickById(R.id.select_template_layout, this);
        rxClickById(R.id.selected_subject_name_text, this);
        rxClickById(R.id.go_charge_text, this);
    }

    /**
     * Refetching on each resume shows a count that changed while another screen was open. It also
     * resets the selection to the first subject.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSubjects();
    }

    /**
     * The first call builds the dialog once and shows it before adjusting its window: full width,
     * top gravity, no dim and an empty background. Its y offset is the subject name's on-screen
     * top plus CommonTool.dp2px(this, 15). Later calls reuse the dialog, and the current list is
     * passed again on every show.
     */
    private void showSubDialog() {
        if (subjectsDialog == null) {
            subjectsDialog = new SubjectsDialog(this);
            subjectsDialog.setCanceledOnTouchOutside(true);
            subjectsDialog.setCancelable(true);
            subjectsDialog.show();
            subjectsDialog.setSubjectSelectedListener(this);

            Window window = subjectsDialog.getWindow();
            // The size is set before the attributes are read, so setAttributes writes back the
            // same width and height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();

            int location[] = new int[2];
            selectedSubjectNameText.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];

            params.y = y + CommonTool.dp2px(this, 15);
            window.setAttributes(params);
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            subjectsDialog.show();
        }
        subjectsDialog.setUserSubs(subBeans);
    }

    /**
     * Sends a RequestBean with null data. This activity is the callback, so the result arrives in
     * getUserSubsSuc or OnFail.
     */
    private void getSubjects() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.contracts.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the recharge prompt once and reuses it, setting its text on each show. Confirm goes
     * to onDialogConfirmed, and cancel does nothing.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);

            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("充值提醒", "合约份数不够，请充值", "不充值", "去充值");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selected_subject_name_text:
                // The dialog opens only after subjects have loaded.
                if (subBeans != null && subBeans.size() > 0)
                    showSubDialog();
                break;
            case R.id.go_charge_text:
                if (!TextUtils.isEmpty(CommonConstant.TOKEN))
                    PackageActivity.start(this);
                break;
            case R.id.select_template_layout:
                // Each of the three entry points returns early when the count is zero, so no
                // permission request is made.
                if (availableSignNum == 0) {
                    showCommonDialog();
                    return;
                }
                showDevelopDialog();
                break;
            case R.id.select_doc_layout:
                if (availableSignNum == 0) {
                    showCommonDialog();
                    return;
                }
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View parentView, boolean permissionsGranted) {
                        // After storage permission is granted, a PreLaunchBean is filled with the
                        // selected subject's name, id and type.
                        if (permissionsGranted) {
                            PreLaunchBean preLaunchBean = new PreLaunchBean();
                            preLaunchBean.setSubjectName(subBeans.get(selectPosition).getSubName());
                            preLaunchBean.setSubjectId(subBeans.get(selectPosition).getSubId());
                            preLaunchBean.setSubjectType(subBeans.get(selectPosition).getUserType());
                        }
                    }
                });
                break;
            case R.id.select_pic_layout:
                if (availableSignNum == 0) {
                    showCommonDialog();
                    return;
                }
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View parentView, boolean permissionsGranted) {
                        if (permissionsGranted) {
                            PreLaunchBean preLaunchBean = new PreLaunchBean();
                            preLaunchBean.setSubjectName(subBeans.get(selectPosition).getSubName());
                            preLaunchBean.setSubjectId(subBeans.get(selectPosition).getSubId());
                            preLaunchBean.setSubjectType(subBeans.get(selectPosition).getUserType());
                        }
                    }
                });
                break;
        }
    }

    /**
     * A null or empty response keeps the previous subjects and selection. A non-empty one replaces
     * the list and always selects index 0, dropping any earlier choice.
     */
    @Override
    public void getUserSubsSuc(List<UserSubBean> subBeans) {
        dismissProgress();
        if (subBeans != null && subBeans.size() > 0) {
            this.subBeans.clear();
            this.subBeans.addAll(subBeans);
            onSubjectSelected(0);
        }
    }

    @Override
    public void OnFail(String errMsg) {
        dismissProgress();
        ToastUtils.showToasty(errMsg);
    }

    /**
     * Any count up to 8, including 0, shows the recharge link. For example, a count of 8 shows it
     * and 9 hides it.
     */
    @Override
    public void onSubjectSelected(int position) {
        selectPosition = position;
        availableSignNum = subBeans.get(position).getAvailableSignNum();
        availableSignNumberText.setText(availableSignNum + "份");
        selectedSubjectNameText.setText(subBeans.get(position).getSubName());
        if (availableSignNum <= 8) {
            goChargeText.setVisibility(View.VISIBLE);
        } else {
            goChargeText.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same token check as the go_charge_text click.
     */
    @Override
    public void onDialogConfirmed() {
        if (!TextUtils.isEmpty(CommonConstant.TOKEN))
            PackageActivity.start(this);
    }

    @Override
    public void onDialogCancel() {

    }
}
