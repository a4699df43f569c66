/*
 * Lets the user choose the subject that launches a contract and, for a local file, uploads that
 * file before going on. Every resume fetches the user's subjects; on success the first one is
 * selected and its available sign count is shown. Next with a count of zero opens a recharge
 * prompt. Otherwise a local file is read as Base64, uploaded in one request, converted when its
 * path does not end in "pdf", and the resulting id, token and chosen subject are written into
 * preLaunchBean before the screen finishes. An online file skips the upload and reuses the id and
 * token already in the bean.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SubjectsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择合约受理、该界面可以获取
 * 1.已选择的合约受理
 * 2.处理新选择的合约受理
 */
public class SelectContractLauncherActivity extends BaseActivity implements View.OnClickListener, UserSubInterface, SubjectsDialog.SubjectSelectedListener, CommonDialogListener, FileToBase64Listener, UploadPartListener, TransPdfListener {
    /**
     * 新选择的本地文件
     */
    public static final int LOCAL_FILE = 101;

    /**
     * 已选择的在线文件
     */
    public static final int ONLINE_FILE = 102;
    /**
     * Read from the intent and defaulting to 0. LOCAL_FILE and ONLINE_FILE choose the Next path,
     * and any other value makes Next do nothing once a count is available.
     */
    private int fileType;//合约受理类型
    @BindView(R.id.available_sign_number_text)
    TextView availableSignNumberText;
    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;
    @BindView(R.id.go_charge_text)
    TextView goChargeText;

    /**
     * Taken from the selected subject. It stays 0 until subjects load, so Next pressed before then
     * opens the recharge prompt.
     */
    private int availableSignNum;//可用签约份数

    @Inject
    CommonPresenter commonPresenter;

    /**
     * Filled only by getUserSubsSuc, and indexed by selectPosition.
     */
    private List<UserSubBean> subBeans;
    private SubjectsDialog subjectsDialog;
    /**
     * Reset to 0 on each successful fetch, then changed by the subject dialog.
     */
    private int selectPosition;//选择的签约份额主体所在position
    private PreLaunchBean preLaunchBean;// 预览界面合约受理bean

    /**
     * 是否需要将待发起的文件转换成pdf：非pdf文件需要转换
     */
    boolean needTransferPdf;

    /**
     * 用于保存上传成功的原始文件ID
     */
    private List<Integer> originalFileIds;

    /**
     * The bean is read back with getSerializableExtra, so PreLaunchBean must be Serializable.
     */
    public static void start(Context context, int fileType, PreLaunchBean preLaunchBean) {
        Intent intent = new Intent(context, SelectContractLauncherActivity.class);
        intent.putExtra("fileType", fileType);
        intent.putExtra("preLaunchBean", preLaunchBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("发起签约");
        fileType = getIntent().getIntExtra("fileType", 0);
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");
        subBeans = new ArrayList<>();
        originalFileIds = new ArrayList<>();
        // Clicks on these three views are routed to onClick.
        this.rxClickById(R.id.selected_subject_name_text, this);
        this.rxClickById(R.id.go_charge_text, this);
        this.rxClickById(R.id.next_button, this);

        if (fileType == LOCAL_FILE) {
            // A case-sensitive suffix test on the path: "a.pdf" is left as is, while "a.docx" and
            // "a.PDF" are both converted after upload.
            if (preLaunchBean.getLaunchFilePath().endsWith("pdf")) {
                needTransferPdf = false;
            } else {
                needTransferPdf = true;

            }
        } else if (fileType == ONLINE_FILE) {
            // An online file keeps its existing ids, so next writes them back without adding any.
            if (preLaunchBean.getIds() != null) {
                originalFileIds.addAll(preLaunchBean.getIds());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the count after a return from the recharge screen,
        // and a successful fetch resets the selection to the first subject.
        getSubjects();
    }


    /**
     * 显示选择签约主体列表
     */
    private void showSubDialog() {
        // The dialog is created and positioned only once, then reused.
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
            int y = location[1];
            // Places the full-width, undimmed dialog at the subject text's on-screen y position
            // plus 15dp.
            layoutParams.y = y + CommonTool.dp2px(this, 15);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            subjectsDialog.show();
        }
        // The current subject list is passed to the dialog each time it is shown.
        subjectsDialog.setUserSubs(subBeans);
    }

    /**
     * 获取用户主体列表接口
     */
    private void getSubjects() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        // Sends an empty data payload with the user token. The result arrives in getUserSubsSuc.
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 上传签署文件
     *
     * @param content base64格式的文件
     */
    private void uploadSignFile(String content) {
        String filePath = preLaunchBean.getLaunchFilePath();
        File file = new File(filePath);
        // A file missing on disk stops the chain silently, with no progress shown and no message.
        if (!file.exists()) return;
        showProgress();
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileLength = file.length();
        long partSize = 50 * 1024 * 1024;
        // Rounds up to whole 50 MiB parts. For example, a 120 MiB file gives 2 full parts plus a
        // remainder, so 3, while exactly 100 MiB gives 2. The whole Base64 content is still sent
        // as part number 1.
        int totalPart = (int) (fileLength % partSize == 0 ? fileLength / partSize : (fileLength / partSize + 1));
        String mD5 = MD5Utils.getMD5(filePath);

        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileLength);
        map.put("partNumber", 1);
        map.put("totalSize", fileLength);
        map.put("totalPart", totalPart);
        map.put("mD5", mD5);
        map.put("fileType", 0);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", content);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // Success arrives in uploadPartSuc.
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, SelectContractLauncherActivity.this);
    }

    /**
     * 将doc,docx等类型的文件转换成pdf文件
     *
     * @param fileID          文件ID
     * @param fileAccessToken 文件token
     */
    private void transToPdf(int fileID, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileID);
        map.put("fileAccessToken", fileAccessToken);
        requestBean.setData(map);
        // The result arrives in transPdfSuc or transPdfFail.
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    private CommonDialog commonDialog;

    /**
     * 显示通用提示窗体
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

    /**
     * Writes the final file, its token and the selected subject into preLaunchBean, then closes.
     * subBeans is non-empty here, because availableSignNum only becomes non-zero through
     * onSubjectSelected.
     */
    private void next(int fileID, String fileAccessToken) {
        preLaunchBean.setIds(originalFileIds);
        preLaunchBean.setSubjectName(subBeans.get(selectPosition).getSubName());
        preLaunchBean.setSubjectId(subBeans.get(selectPosition).getSubId());
        preLaunchBean.setSubjectType(subBeans.get(selectPosition).getUserType());
        preLaunchBean.setFileAccessToken(fileAccessToken);
        preLaunchBean.setFinalFileId(fileID);
        preLaunchBean.setIds(originalFileIds);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择签署主体
            case R.id.selected_subject_name_text:
                // The dialog opens only after subjects have loaded.
                if (subBeans != null && subBeans.size() > 0) {
                    showSubDialog();
                }
                break;
            //去充值
            case R.id.go_charge_text:
                if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                    PackageActivity.start(SelectContractLauncherActivity.this);
                }
                break;
            case R.id.next_button:
                //判断是否具有可用签约份数
                if (availableSignNum == 0) {
                    showCommonDialog();
                } else {
                    //下一步
                    if (fileType == LOCAL_FILE) {
                        // Starts the async chain: fileToBase64Suc, then uploadSignFile, then
                        // uploadPartSuc, then transToPdf and transPdfSuc when conversion is
                        // needed, and finally next.
                        FileUtils.fileToBase64(preLaunchBean.getLaunchFilePath(), this);
                    } else if (fileType == ONLINE_FILE) {
                        next(preLaunchBean.getFinalFileId(), preLaunchBean.getFileAccessToken());
                    }
                }
                break;
        }
    }


    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        dismissProgress();
        // A null or empty result keeps the previous subjects and selection.
        if (userSubBeans != null && userSubBeans.size() > 0) {
            subBeans.clear();
            subBeans.addAll(userSubBeans);
            onSubjectSelected(0);
        }
    }


    @Override
    public void onSubjectSelected(int position) {
        selectPosition = position;
        availableSignNum = subBeans.get(position).getAvailableSignNum();
        availableSignNumberText.setText(availableSignNum + "份");
        selectedSubjectNameText.setText(subBeans.get(position).getSubName());
        // Example: a count of 8 shows the recharge link, and 9 hides it.
        if (availableSignNum <= 8) {
            goChargeText.setVisibility(View.VISIBLE);
        } else {
            goChargeText.setVisibility(View.GONE);
        }
    }

    /**
     * The prompt's confirm button opens recharge, but only while a token is present.
     */
    @Override
    public void onDialogConfirmed() {
        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
            PackageActivity.start(SelectContractLauncherActivity.this);
        }
    }

    @Override
    public void onDialogCancel() {

    }

    /**
     * Shared failure callback. It ends the progress indicator and shows the message.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void fileToBase64Suc(String fileBase64) {
        dismissProgress();
        // An empty Base64 result stops the chain without a message.
        if (!TextUtils.isEmpty(fileBase64)) {
            //上传该文件
            uploadSignFile(fileBase64);
        }
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            /*
            originalFileId：原文件所在ID
             */
            originalFileIds.add(uploadPartBean.getFileID());
            /*
            判断是否需要将原文件转换成pdf格式
             */
            if (needTransferPdf) {
                transToPdf(uploadPartBean.getFileID(), uploadPartBean.getFileAccessToken());
            } else {
                next(uploadPartBean.getFileID(), uploadPartBean.getFileAccessToken());
            }
        }
    }

    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            // The converted file's id and token become the final file for next.
            next(transPdfBean.getFileID(), transPdfBean.getFileAccessToken());
        }
    }

    @Override
    public void transPdfFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_contract_launcher;
    }
}
