/*
 * First step of sharing files: the user picks one of their subjects, and the next button forwards
 * that subject's id and user type to SelectShareSubjectActivity, together with the share type,
 * file paths and file ids received at launch. The subject list is fetched on every onResume, and a
 * non-empty answer replaces subBeans and selects the first entry. Tapping the name text opens a
 * dialog anchored below it, and the choice comes back through onSubjectSelected, which updates
 * selectPosition and the shown name.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.SubjectsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectShareStarterActivity extends BaseActivity implements View.OnClickListener,  UserSubInterface, SubjectsDialog.SubjectSelectedListener {

    /**
     * Values a caller may pass as shareType; this screen only forwards the value and does not
     * branch on it.
     */
    public static final int LOCAL_FILE=101;
    public static final int ONLINE_FILE=102;
    private int shareType;
    private String filePaths;
    private String fileIds;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;

    private List<UserSubBean> subBeans;

    private SubjectsDialog subjectsDialog;

    /**
     * -1 means no choice yet, and then the next button does nothing; it becomes 0 as soon as a
     * non-empty subject list arrives.
     */
    private int selectPosition=-1;

    public static void start(Context context,int shareType,String filePath,String fileId){
        Intent intent=new Intent(context,SelectShareStarterActivity.class);
        intent.putExtra("filePath",filePath);
        intent.putExtra("fileId",fileId);
        intent.putExtra("shareType",shareType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_share_starter;
    }

    @Override
    protected void initView() {
        setTitleLayout("选择发起人");
        shareType=getIntent().getIntExtra("shareType",0);
        fileIds=getIntent().getStringExtra("fileId");
        filePaths=getIntent().getStringExtra("filePath");
        selectedSubjectNameText.setOnClickListener(this);
        rxClickById(R.id.next_button,this);
        // Created here so onClick and getUserSubsSuc have a list before the first fetch returns.
        subBeans=new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.selected_subject_name_text:
                // The dialog opens only once subjects have loaded.
                if(subBeans!=null&&subBeans.size()>0) {
                    showSubDialog();
                }
                break;
            case R.id.next_button:
                //下一步
                if(selectPosition>=0){
                    SelectShareSubjectActivity.start(this,subBeans.get(selectPosition).getSubId(),subBeans.get(selectPosition).getUserType(),shareType,filePaths,fileIds);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSubjects();
    }

    /**
     * 在名称文本下方显示选择对话框
     */
    private void showSubDialog() {
        if (subjectsDialog == null) {
            subjectsDialog = new SubjectsDialog(this);
            subjectsDialog.setCanceledOnTouchOutside(true);
            subjectsDialog.setCancelable(true);
            subjectsDialog.show();
            subjectsDialog.setSubjectSelectedListener(this);
            Window window = subjectsDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int[] location = new int[2];
            selectedSubjectNameText.getLocationOnScreen(location);
            int x = location[0];
            layoutParams.y = location[1] + CommonTool.dp2px(this, 15);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0.0f);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            subjectsDialog.show();
        }
        subjectsDialog.setUserSubs(subBeans);
    }

    /**
     * Sends a request whose data is null; the answer arrives in getUserSubsSuc or OnFail, and each
     * of them dismisses the progress shown here.
     */
    private void getSubjects(){
        showProgress();
        RequestBean bean = new RequestBean();
        bean.setData(null);
        commonPresenter.getUserSubjects(" https://api.sample-host.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN,JsonConvert.GsonString(bean),this);

    }
    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        dismissProgress();
        // An empty or null answer keeps the earlier list and selection.
        if(userSubBeans!=null&&userSubBeans.size()>0){
            subBeans.clear();
            subBeans.addAll(userSubBeans);
            onSubjectSelected(0);
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onSubjectSelected(int position) {
        selectPosition=position;
        selectedSubjectNameText.setText(subBeans.get(position).getSubName());
    }
}
