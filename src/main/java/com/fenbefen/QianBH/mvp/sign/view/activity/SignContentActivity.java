/*
 * Loads one contract by its id and access token, shows its PDF, and offers the actions its state
 * allows. initView starts two requests together: getFileInfo returns the file as base64, which
 * FileUtils writes to disk and reports to base64ToFileSuc, where the PDF is shown and
 * localFilePath is set; getContractDetail returns the state that setButtons turns into visible
 * buttons. Signing, refusing and rescinding open other screens for a result and close this page
 * when they report RESULT_OK, while terminating goes through a bottom dialog.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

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

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.RefusalReasonActivity;
import com.fenbefen.QianBH.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractDetailBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ContractDetailInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.SelectTerminateWayDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 签约文件内容：预览合同 PDF，按合同状态提供确认签署、拒绝签署、撤销合约、解约。
 */
public class SignContentActivity extends BaseActivity implements View.OnClickListener, FillInfoInterface,
        ContractDetailInterface, Base64ToFileListener, SelectTerminateWayDialog.TerminateWaySelectListener {

    @BindView(R.id.sign_content_pdfView)
    PDFView signContentPdfView;
    @BindView(R.id.sign_content_refuse_text)
    TextView signContentRefuseText;
    @BindView(R.id.sign_content_rescind_text)
    TextView signContentRescindText;
    @BindView(R.id.sign_content_rescission_text)
    TextView signContentRescissionText;
    @BindView(R.id.sign_content_confirm_sign_text)
    TextView signContentConfirmSignText;

    @Inject
    SignPresenter signPresenter;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * 请求码：签署（与 SignContractActivity.start 中的 121 一致）、拒绝签署、撤销合约
     */
    private final int REQUEST_SIGN = 121;
    /**
     * Reusing RefusalReasonActivity's own type constants as request codes means the refuse type
     * and the request code are the same value in each startReason call.
     */
    private final int REQUEST_REFUSE = RefusalReasonActivity.REFUSE_SIGN;
    private final int REQUEST_RESCIND = RefusalReasonActivity.RESCIND_SIGN;

    /**
     * Stays 0 when the intent has no "signId"; initView then sends no request, and the page shows
     * no buttons and no PDF.
     */
    private int signId;
    private String fileAccessToken;
    /**
     * 合同 PDF 写到本地后的路径，签署页面用它显示合同
     */
    private String localFilePath;
    /**
     * Created on first use and kept, so later taps reuse the same dialog with its listener and
     * window settings.
     */
    private SelectTerminateWayDialog selectTerminateWayDialog;

    public static void start(Context context, int signId, String fileAccessToken) {
        Intent intent = new Intent(context, SignContentActivity.class);
        intent.putExtra("signId", signId);
        intent.putExtra("fileAccessToken", fileAccessToken);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_content;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签约文件");
        signId = getIntent().getIntExtra("signId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        rxClickById(R.id.sign_content_refuse_text, this);
        rxClickById(R.id.sign_content_rescind_text, this);
        rxClickById(R.id.sign_content_rescission_text, this);
        rxClickById(R.id.sign_content_confirm_sign_text, this);
        // 合同状态返回前不显示任何操作
        setButtons(0);
        if (signId != 0 && !TextUtils.isEmpty(fileAccessToken)) {
            getFileInfo();
            // This request shows no progress dialog of its own and runs alongside getFileInfo; the
            // buttons appear whenever its answer arrives, apart from the PDF.
            getContractDetail();
        }
    }

    /**
     * 获取合同文件（base64）
     */
    private void getFileInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The same signId is sent as "fileID" here and as "cid" in getContractDetail.
        map.put("fileID", signId);
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        requestBean.setData(map);
        signPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取合同详情（合同状态）
     */
    private void getContractDetail() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", signId);
        requestBean.setData(map);
        signPresenter.getContractDetail(Contact.NETWORK_INTERFACE.GET_CONTRACT_DETAIL, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 10010 待他签：可撤销；10020 待我签：可签署、拒签；20000 已完成：可解约
     */
    private void setButtons(int state) {
        // Each button is shown for exactly one state; any other value hides all four.
        signContentRescindText.setVisibility(state == 10010 ? View.VISIBLE : View.GONE);
        signContentRefuseText.setVisibility(state == 10020 ? View.VISIBLE : View.GONE);
        signContentConfirmSignText.setVisibility(state == 10020 ? View.VISIBLE : View.GONE);
        signContentRescissionText.setVisibility(state == 20000 ? View.VISIBLE : View.GONE);
    }

    private void initPdfView(String path) {
        // Pages are swiped sideways and each is fitted to both the width and the height of the
        // view.
        signContentPdfView.fromFile(new File(path))
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .swipeHorizontal(true)
                .load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_content_confirm_sign_text:
                // Signing needs the local copy of the PDF, which exists only after
                // base64ToFileSuc, so a tap before then just shows a toast.
                if (TextUtils.isEmpty(localFilePath)) {
                    Utils.ToastShow(this, "合同文件加载中，请稍后");
                    return;
                }
                // The signing screen reports back under REQUEST_SIGN, and onActivityResult closes
                // this page on RESULT_OK.
                SignContractActivity.start(this, signId, fileAccessToken, localFilePath);
                break;
            case R.id.sign_content_refuse_text:
                startReason(RefusalReasonActivity.REFUSE_SIGN, REQUEST_REFUSE);
                break;
            case R.id.sign_content_rescind_text:
                startReason(RefusalReasonActivity.RESCIND_SIGN, REQUEST_RESCIND);
                break;
            case R.id.sign_content_rescission_text:
                showTerminateWayDialog();
                break;
        }
    }

    /**
     * The contract id goes along with the type, so the reason screen receives both which contract
     * and which action it is for; its RESULT_OK is what closes this page.
     */
    private void startReason(int refuseType, int requestCode) {
        Intent intent = new Intent(this, RefusalReasonActivity.class);
        intent.putExtra("refuseType", refuseType);
        intent.putExtra("contractId", signId);
        startActivityForResult(intent, requestCode);
    }

    private void showTerminateWayDialog() {
        if (selectTerminateWayDialog == null) {
            selectTerminateWayDialog = new SelectTerminateWayDialog(this);
            selectTerminateWayDialog.setCanceledOnTouchOutside(true);
            selectTerminateWayDialog.setCancelable(true);
            selectTerminateWayDialog.show();
            selectTerminateWayDialog.setTerminateWaySelectListener(this);
            Window window = selectTerminateWayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectTerminateWayDialog.show();
        }
    }

    /**
     * 解约协议的来源：本地文件（SelectLocalFileActivity 的解约文件选择）或新建。
     * 本地图片没有对应的解约入口（SelectLocalImgActivity 只用于发起合同），选择后不做处理。
     */
    @Override
    public void terminateWaySelected(int which) {
        if (which == SelectTerminateWayDialog.FILE) {
            SelectLocalFileActivity.start(this, SelectLocalFileActivity.CHOOSE_TERMINATE_FILE);
        } else if (which == SelectTerminateWayDialog.NEW_BUILT) {
            NewBuiltTerminateContractActivity.start(this);
        }
    }

    /**
     * 签署、拒签、撤销成功后关闭本页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, including a cancelled signature, leaves the page open
        // with its buttons unchanged.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_SIGN || requestCode == REQUEST_REFUSE
                || requestCode == REQUEST_RESCIND)) {
            finish();
        }
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // The dialog is dismissed and shown again because writing the base64 to a file is a second
        // step reported through Base64ToFileListener; a null bean leaves the dialog closed and no
        // PDF shown.
        if (fileInfoBean != null) {
            showProgress();
            FileUtils.writeBase64ToFile(fileInfoBean.getFileBase64(), this);
        }
    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        // The path is checked on disk as well, so an empty path or a file that was not written
        // gives the toast instead of opening a missing file.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            // Set only here, so the sign button stays blocked until the PDF has been written.
            localFilePath = path;
            initPdfView(path);
        } else {
            Utils.ToastShow(this, "PDF文件不存在");
        }
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void getContractDetailSuc(ContractDetailBean contractDetailBean) {
        // A null bean leaves the buttons hidden, as set in initView.
        if (contractDetailBean != null) {
            setButtons(contractDetailBean.getContractState());
        }
    }

    @Override
    public void getCodeSuc(String message) {

    }

    @Override
    public void submitSignInfoSuc(String message) {

    }

    @Override
    public void OnFail(String message) {
        // Shared by both requests, so a failed detail request also dismisses the dialog while the
        // file may still be loading.
        dismissProgress();
        Utils.ToastShow(this, message);
    }
}
