/*
 * Runs the signing of a contract: it loads the contract's files from the server, shows one pager
 * page per file with a spinner to switch between them, gathers each page's sign positions, then
 * asks for a code or password and sends the sign request. initView reads the intent extras and the
 * cached template params, asks for the RSA key, and requests the sign page data.
 * getSignPageDataSuc fills signFileBeans, merges the cached form params into them, and builds one
 * fragment per file. A click starts an EventBus relay: each page's result event triggers the
 * request for the next index, and after the last page the positions go into signContractDataV2.
 * The flow may pass through the append files screen, then opens the verify dialog.
 * signContractDataV2 collects every part of the request across these steps until sign sends it,
 * and success opens the result polling screen and finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.adapter.worktop.SignFileSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.SignContractDataV2;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignInfoBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.bean.worktop.SignPositionDetail;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ChangeContractStateEvent;
import com.fenbefen.QianBH.event.SubmitSignPositionsRequestEvent;
import com.fenbefen.QianBH.event.SubmitSignPositionsResultEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.listener.VerifyWayListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.SignParamContractWithPositionsFragment;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SignContractInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollViewPager;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignContractActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        GetSignPageDataInterface, GetCodeInterface, VerifyWayListener, RsaInterface, SignContractInterface, TitleRightClickListener {
    /**
     * Request code for SetVerifyPasswordActivity; on RESULT_OK the verify dialog reopens with type
     * 103.
     */
    private final int REQUEST_SET_VERIFY_PASSWORD = 1010;
    /**
     * Request code for UploadAppendFilesActivity, whose result carries the supplement files and
     * the remark for the sign request.
     */
    private final int REQUEST_ADD_APPEND_FILES = 1020;
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.file_spinner)
    AppCompatSpinner fileSpinner;
    @BindView(R.id.file_pager)
    NoScrollViewPager filePager;
    @BindView(R.id.sign_contract_text)
    TextView signContractText;
    @BindView(R.id.file_count_text)
    TextView fileCountText;
    /**
     * fragmentIndex is the page whose positions are being requested in the submit relay; onClick
     * resets it to 0.
     */
    private int contractId, subId, subjectEid, fragmentIndex;
    /**
     * Filled in place by getSignPageDataSuc; its order sets both the spinner positions and the
     * fragment indexes.
     */
    private List<SignFileBean> signFileBeans;
    private SignFileSpinnerAdapter signFileSpinnerAdapter;
    private List<Fragment> fragments;
    private ConfirmVerifyDialog confirmVerifyDialog;
    private boolean onlyCheck;
    private String rsaPublicKey;
    /**
     * Template params cached in shared preferences; initData copies their form lists onto server
     * files with the same dataId.
     */
    private List<SignFileBean> paramSignFiles;
    private SignContractDataV2 signContractDataV2;
    /**
     * One readiness flag per file, all false when the pager is built; the sign button is enabled
     * only when every flag is true.
     */
    private boolean[] fragmentStates;
    /**
     * Positions gathered in page order during one relay; cleared on each click so a retry does not
     * append to an earlier run.
     */
    private List<SignPositionDetail> signPositionDetails;
    private String signFilesJson;
    /**
     * Taken from the sign page data; the value 1 sends the flow through the append files screen
     * and labels the button differently.
     */
    private int needAppendFile;

    /**
     * Every extra written here is read back in initView; onlyCheck true opens the screen in
     * view-only mode without the sign button.
     */
    public static void start(Context context, int contractId, int subId, int subjectEid, boolean onlyCheck) {
        Intent intent = new Intent(context, SignContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subId", subId);
        intent.putExtra("subjectEid", subjectEid);
        intent.putExtra("onlyCheck", onlyCheck);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the relay and state events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this);
        LogUtil.LogError("SignContractActivity initView");
        setTitleLayout("签署", "合约预览", this);
        contractId = getIntent().getIntExtra("contractId", 0);
        subId = getIntent().getIntExtra("subId", 0);
        subjectEid = getIntent().getIntExtra("subjectEid", 0);
        // A missing extra defaults to view-only mode.
        onlyCheck = getIntent().getBooleanExtra("onlyCheck", true);
        paramSignFiles = new ArrayList<>();
        signPositionDetails = new ArrayList<>();
        signContractDataV2 = new SignContractDataV2();
        getRsaPublicKey();

        // An empty string means nothing is cached, and parsing is skipped.
        signFilesJson = (String) SharedPrefUtil.getString(SignContractActivity.this, TemporaryStorageConstant.INPUT_TEMPLATE_PARAM, "");
        if (!TextUtils.isEmpty(signFilesJson)) {
            List<SignFileBean> list = (List<SignFileBean>) JsonConvert.analysisJson(signFilesJson, new TypeToken<List<SignFileBean>>() {
            }.getType());
            // A null or empty parse result leaves paramSignFiles empty, so initData later merges
            // nothing.
            if (list != null && list.size() > 0) {
                paramSignFiles.clear();
                paramSignFiles.addAll(list);
            }
        }
        rxClickById(R.id.sign_contract_text, this);
        // The adapter must exist before the sign page data callback fills signFileBeans and
        // notifies it.
        initFileSpinner();
        // A contractId of 0, including a missing extra, skips loading, so no pages or fragments
        // are ever built.
        if (contractId != 0) {
            getSignPageData();
        }
        // These ids go into the body sent by sign.
        signContractDataV2.setSubjectEid(subjectEid);
        signContractDataV2.setContractId(contractId);
        if (onlyCheck) {
            signContractText.setVisibility(View.GONE);
        } else {
            signContractText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rightTitleClick() {
        // The preview gets the current file list as JSON, including any merged form lists.
        if (signFileBeans != null) {
            PreviewContractFileActivity.start(this, JsonConvert.GsonString(signFileBeans));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.LogError("SignContractActivity onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.LogError("SignContractActivity onStart");
    }

    /**
     * Each page answers a SubmitSignPositionsRequestEvent with this event; its position is
     * appended, and if it was not the last page the next index is requested. With three pages,
     * results for 0 and 1 post requests for 1 and 2, and the result for 2 ends the relay. The next
     * index comes from fragmentIndex, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitSignPositionsResult(SubmitSignPositionsResultEvent event) {
        signPositionDetails.add(event.getSignPositionDetail());
        int index = event.getFragmentIndex();
        LogUtil.LogError("收到" + index + "页面提交的位置数据：" + JsonConvert.GsonString(event.getSignPositionDetail()));
        if (index < (fragments.size() - 1)) {
            fragmentIndex++;
            EventBus.getDefault().post(new SubmitSignPositionsRequestEvent(fragmentIndex));
        } else {
            // All positions, in the order the pages answered, become the main file list of the
            // request.
            signContractDataV2.setMainFileList(signPositionDetails);
            if (needAppendFile == 1){ //跳转到上传补充文件页面
                Intent intent = new Intent(this, UploadAppendFilesActivity.class);
                startActivityForResult(intent,REQUEST_ADD_APPEND_FILES);
            }else
            showVerifyDialog(ConfirmVerifyDialog.getDialogType());
        }
    }

    /**
     * Records a page's readiness; the spinner and the button are refreshed only when the bean's
     * flag actually changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeContractState(ChangeContractStateEvent event) {
        int index = event.getFragmentIndex();
        boolean isOk = event.isOk();
        fragmentStates[index] = isOk;
        if (signFileBeans.get(index).isOk() != isOk) {
            signFileBeans.get(index).setOk(isOk);
            signFileSpinnerAdapter.notifyDataSetChanged();
            setButtonState();
        }
    }

    /**
     * Sends the whole accumulated signContractDataV2 wrapped in a RequestBean; the answer arrives
     * in signSuc or OnFail.
     */
    private void sign() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(signContractDataV2);
        worktopPresenter.signContract(" https://api.service.example:9003/api/Contract/Sign", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The key arrives in getRsaPublicKeySuc; until then a password is sent as typed.
     */
    public void getRsaPublicKey() {
        loginPresenter.getRsaPublicKey(" https://api.service.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    /**
     * Asks the server to send a captcha; getCodeSuc then starts the dialog's countdown.
     */
    public void getVerityCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Integer> map = new HashMap<>();
        map.put("messageDetailsType", 12);
        requestBean.setData(map);
        commonPresenter.authentication(" https://api.service.example:9003/api/SendMsg/DefaultCaptcha", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Requests the file list for contractId and subjectEid; the answer arrives in
     * getSignPageDataSuc.
     */
    private void getSignPageData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Integer> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("subjectEid", subjectEid);
        requestBean.setData(map);
        worktopPresenter.getSignPageData(" https://api.service.example:9003/api/Contract/GetSignPageData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initFileSpinner() {
        signFileBeans = new ArrayList<>();
        signFileSpinnerAdapter = new SignFileSpinnerAdapter(this, signFileBeans);
        signFileSpinnerAdapter.setStateIndex(1);
        // Per-file state marks are shown only in signing mode.
        signFileSpinnerAdapter.setShowState(onlyCheck ? false : true);
        fileSpinner.setAdapter(signFileSpinnerAdapter);
        fileSpinner.setOnItemSelectedListener(this);
    }

    /**
     * The dialog is built once and reused. Its listener, gravity, full-width layout and background
     * are set only on first creation, after show. The type is set on every call, after the dialog
     * is shown.
     */
    private void showVerifyDialog(int type) {
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setCanceledOnTouchOutside(true);
            confirmVerifyDialog.setCancelable(true);
            confirmVerifyDialog.show();
            confirmVerifyDialog.setVerifyWayListener(this);
            Window window = confirmVerifyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmVerifyDialog.show();
        }
        confirmVerifyDialog.setDialogType(type);
    }

    /**
     * Blue, enabled button when every page is ready; grey, disabled otherwise.
     */
    private void setButtonState() {
        boolean isOk = isAllOk();
        LogUtil.LogDebug("setButtonState isAllOk=" + isOk);
        if (isOk) {
            signContractText.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
            signContractText.setTextColor(getResources().getColor(R.color.white));
            signContractText.setEnabled(true);
        } else {
            signContractText.setBackground(getResources().getDrawable(R.drawable.gray_verity_button_bg));
            signContractText.setTextColor(getResources().getColor(R.color.main_gary_text_select));
            signContractText.setEnabled(false);
        }
    }

    /**
     * Stops at the first page not ready; an empty array yields true.
     */
    private boolean isAllOk() {
        for (int i = 0; i < fragmentStates.length; i++) {
            if (!fragmentStates[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one fragment per file, each given its index i, which matches the spinner position and
     * the index carried by the relay events. The file list is stored as JSON under SIGN_FILE_JSON
     * before the fragments are created. setOffscreenPageLimit(10) keeps up to ten pages on each
     * side of the current one attached.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        //默认是没有准备好
        fragmentStates = new boolean[signFileBeans.size()];
        SharedPrefUtil.putString(SignContractActivity.this, TemporaryStorageConstant.SIGN_FILE_JSON, JsonConvert.GsonString(signFileBeans));
        for (int i = 0; i < signFileBeans.size(); i++) {

            SignParamContractWithPositionsFragment signParamContractWithPositionsFragment = SignParamContractWithPositionsFragment.newInstance(onlyCheck, subId, subjectEid, i);
            fragments.add(signParamContractWithPositionsFragment);
        }
        SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragments);
        filePager.setAdapter(simpleFragmentPagersAdapter);
        filePager.setOffscreenPageLimit(10);
        // Runs after the states are reset, so the button starts disabled for a non-empty list.
        setButtonState();
        filePager.setCurrentItem(0);
    }

    /**
     * True only when the file at index has a non-null, non-empty form list.
     */
    private boolean hasForm(int index) {
        SignFileBean signFileBean = signFileBeans.get(index);
        if (signFileBean.getFormList() != null && signFileBean.getFormList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the file at index has a non-null, non-empty position list.
     */
    private boolean hasPosition(int index) {
        SignFileBean signFileBean = signFileBeans.get(index);
        if (signFileBean.getPositionList() != null && signFileBean.getPositionList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the file at index has a non-null, non-empty wait-audit list.
     */
    private boolean needShowWaitAudit(int index) {
        SignFileBean signFileBean = signFileBeans.get(index);
        if (signFileBean.getWaitAuditList() != null && signFileBean.getWaitAuditList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * For each cached param file, finds every server file with the same dataId and replaces its
     * form list with the cached one. Files with no match keep the server's list. If several server
     * files match, they all receive the same list object.
     */
    private void initData() {
        if (paramSignFiles != null && paramSignFiles.size() > 0) {
            if (signFileBeans != null && signFileBeans.size() > 0) {
                for (int i = 0; i < paramSignFiles.size(); i++) {
                    for (int j = 0; j < signFileBeans.size(); j++) {
                        if (paramSignFiles.get(i).getDataId() == signFileBeans.get(j).getDataId()) {
                            List<TemplateParamBean> paramBeanList = paramSignFiles.get(i).getFormList();
                            // Every cached param's hasDraw is cleared before the list is assigned.
                            for (TemplateParamBean templateParamBean : paramBeanList) {// 初始化hasDraw为false
                                templateParamBean.setHasDraw(false);
                            }
                            signFileBeans.get(j).setFormList(paramBeanList);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Starts the relay at page 0 with an empty position list.
        if (v.getId() == R.id.sign_contract_text) {
            fragmentIndex = 0;
            signPositionDetails.clear();
            EventBus.getDefault().post(new SubmitSignPositionsRequestEvent(fragmentIndex));
        }
    }

    /**
     * Only RESULT_OK is handled. A verify password that was just set reopens the dialog with type
     * 103. The append files screen supplies supplement files and a remark, then the dialog opens
     * with the current type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SET_VERIFY_PASSWORD) {
                showVerifyDialog(103);
            }else if(requestCode == REQUEST_ADD_APPEND_FILES){
                // Without result data the dialog is not shown, and signing stops here.
                if (data == null){
                    return;
                }
                String fileJson = data.getStringExtra("fileJson");
                String remark = data.getStringExtra("remark");
                if (!TextUtils.isEmpty(fileJson)){
                    List<FileBean> fileBeans = (List<FileBean>) JsonConvert.analysisJson(fileJson,new TypeToken<List<FileBean>>(){}.getType());
                    if (fileBeans != null){
                        signContractDataV2.setSupplementFileList(fileBeans);
                    }
                }
                // The remark is set even when null or empty; the supplement list is kept only when
                // the JSON parses to a non-null list.
                signContractDataV2.setRemark(remark);
                showVerifyDialog(ConfirmVerifyDialog.getDialogType());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions equal pager indexes because both come from signFileBeans in the same
        // order.
        filePager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void getSignInfoSuc(SignInfoBean signInfoBean) {
    }

    /**
     * The countdown starts only if the dialog is still on screen.
     */
    @Override
    public void getCodeSuc(String result) {
        dismissProgress();
        ToastUtils.showToasty(result);
        if (confirmVerifyDialog != null && confirmVerifyDialog.isShowing()) {
            confirmVerifyDialog.startTimer();
        }
    }

    /**
     * With three files the count text reads 共3份. An empty or null list leaves the pager unbuilt,
     * but the button label is still set from needAppendFile.
     */
    @Override
    public void getSignPageDataSuc(SignPageDetailBean signPageDetailBean) {
        dismissProgress();
        if (signPageDetailBean == null) {
            return;
        }
        needAppendFile = signPageDetailBean.getNeedSupplementFile();
        List<SignFileBean> signFileBeanList = signPageDetailBean.getMainFileList();
        if (signFileBeanList != null && signFileBeanList.size() > 0) {
            fileCountText.setText("共"+signFileBeanList.size()+"份");
            signFileBeans.clear();
            signFileBeans.addAll(signFileBeanList);
            // The merge runs before the spinner refresh and initViewPager, so both the spinner and
            // the stored SIGN_FILE_JSON carry the cached form lists.
            initData();
            signFileSpinnerAdapter.notifyDataSetChanged();
            initViewPager();
        }
        if (needAppendFile == 1){ //需要上传补充文件
            signContractText.setText("下一步");
        }else{
            signContractText.setText("确认签署");
        }
    }

    /**
     * Code path: the captcha is put into the request and signing starts at once.
     */
    @Override
    public void onCodeVerifyConfirm(String result) {
        signContractDataV2.setCaptcha(result);
        sign();
    }

    @Override
    public void onCodeGet() {
        getVerityCode();
    }

    /**
     * Switches the dialog to type 102.
     */
    @Override
    public void onCodeVerifyWaySelected() {
        showVerifyDialog(102);
    }

    @Override
    public void onPasswordSetSelected() {
        Intent intent = new Intent(this, SetVerifyPasswordActivity.class);
        startActivityForResult(intent, REQUEST_SET_VERIFY_PASSWORD);
    }

    /**
     * Password path: the password is RSA-encrypted with the server key when one was received;
     * otherwise it is sent as typed.
     */
    @Override
    public void onPasswordVerifyConfirm(String result) {
        if (!TextUtils.isEmpty(rsaPublicKey)) {
            String pwd = RSAUtil.encryptByPublicKey(result, rsaPublicKey);
            signContractDataV2.setSignPwd(pwd);
        } else {
            signContractDataV2.setSignPwd(result);
        }
        sign();
    }

    @Override
    public void getRsaPublicKeySuc(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    @Override
    public void getDefaultSignatureSuc(DefaultSignatureBean defaultSignatureBean) {

    }

    /**
     * Shared failure callback for every request here: it hides the progress and shows the message.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Opens the result polling screen with the returned job id and closes this one.
     */
    @Override
    public void signSuc(LaunchContractResult launchContractResult) {
        dismissProgress();
        LoopCheckSignResultActivity.start(this, launchContractResult.getJobId());
        finish();
    }
}
