/*
 * Lets a company review one seal-authorization application, identified by applyId from the
 * launching intent, and approve, refuse or revoke it. Loading runs as a chain. The detail request
 * fills the header views and supplies a file id and token. The file request returns base64
 * content, FileUtils writes it to disk, and the resulting path is opened in a TbsReaderView inside
 * pdfContainerLayout. authorizeType decides whether the approve and refuse buttons or the revoke
 * button are visible. Approve and revoke go through ManagementPresenter and close the screen on
 * success. Refusal is handed to RefusalReasonActivity, and the screen closes when that returns
 * RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.RefusalReasonActivity;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.ManageAuthorizeContractDetailBean;
import com.fenbefen.QianBH.bean.PopUpMenuBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.DealSealApplyInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageAuthorizeContractDetailInterface;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PopupWindowMenuUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements several listener interfaces so presenters and utilities can call straight back into
 * this activity. The submitSignInfoSuc and getCodeSuc callbacks it must provide are left empty.
 */
public class CompanyDealAuthorizeContractActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, ManageAuthorizeContractDetailInterface, FillInfoInterface, DealSealApplyInterface, Base64ToFileListener, PopupWindowMenuUtil.OnListItemClickLitener {
    public static final int WAITE_AUTHORIZE_CONTRACTS = 10023; // 待授权
    public static final int AUTHORIZED_CONTRACTS = 10024; // 已授权

    @BindView(R.id.authorize_seal_img)
    CircleImageView authorizeSealImg;
    @BindView(R.id.authorize_contract_applier_name_text)
    TextView authorizeContractApplierNameText;
    @BindView(R.id.authorize_seal_name)
    TextView authorizeSealName;
    @BindView(R.id.pdf_container_layout)
    RelativeLayout pdfContainerLayout;
    @BindView(R.id.rescind_authorize_text)
    TextView rescindAuthorizeText;
    @BindView(R.id.confirm_authorize_text)
    TextView confirmAuthorizeText;
    @BindView(R.id.refuse_authorize_text)
    TextView refuseAuthorizeText;

    @Inject
    ManagementPresenter managementPresenter;
    @Inject
    SignPresenter signPresenter;

    /**
     * Request code that onActivityResult checks to recognise a return from RefusalReasonActivity.
     */
    private final int REQUEST_REFUSE_AUTHORIZE = 2001;
    /**
     * Read from the intent in initView. The default 0 suppresses the detail request.
     */
    int applyId;
    /**
     * Only the two constants above change button visibility. Any other value, including the
     * default 0, leaves the buttons as the layout defines them.
     */
    int authorizeType; // 授权类型
    private TbsReaderView tbsReaderView;
    /**
     * Set together with contractId from bean.getId() in setData. Both stay 0 until the detail
     * response arrives.
     */
    int sealId;
    int contractId;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void start(Context context, int applyId, int autherizeType) {
        Intent intent = new Intent(context, CompanyDealAuthorizeContractActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("authorizeType", autherizeType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_deal_authorize_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("公章授权", R.drawable.icon_sign_content_more, this);
        authorizeType = getIntent().getIntExtra("authorizeType", 0);
        applyId = getIntent().getIntExtra("applyId", 0);
        rxClickById(R.id.refuse_authorize_text, this);
        rxClickById(R.id.confirm_authorize_text, this);
        rxClickById(R.id.rescind_authorize_text, this);
        // When applyId is 0, no detail request is sent and the screen stays empty.
        if (applyId != 0) {
            getAuthorizeContractDetail();
        }

        if (authorizeType == WAITE_AUTHORIZE_CONTRACTS) {
            refuseAuthorizeText.setVisibility(View.VISIBLE);
            confirmAuthorizeText.setVisibility(View.VISIBLE);
            rescindAuthorizeText.setVisibility(View.GONE);
        } else if (authorizeType == AUTHORIZED_CONTRACTS) {
            refuseAuthorizeText.setVisibility(View.GONE);
            confirmAuthorizeText.setVisibility(View.GONE);
            rescindAuthorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rightTitleClick() {
        openMenu();
    }

    private void openMenu() {
        ArrayList<PopUpMenuBean> popUpMenuBeanList = new ArrayList<>();
        popUpMenuBeanList.add(new PopUpMenuBean(R.drawable.icon_more_details, "详情"));
        PopupWindowMenuUtil.showPopupWindows(this, findViewById(R.id.right_text), popUpMenuBeanList, this);
    }

    /**
     * 菜单点击监听接口
     *
     * @param postion
     */
    @Override
    public void onListItemClick(int postion) {
        // -1 means no item was chosen. Position 0 is the only entry that openMenu adds.
        if (postion != -1) {
            switch (postion) {
                case 0:
                    // The id comes from setData, so tapping this entry before the detail response
                    // arrives does nothing.
                    if (contractId != 0) {
                        ContractDetailActivity.start(this, contractId);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refuse_authorize_text:
                Intent intent = new Intent(this, RefusalReasonActivity.class);
                intent.putExtra("applyId", applyId);
                // Passed unchanged to RefusalReasonActivity as refuseType. That activity alone
                // interprets it.
                intent.putExtra("refuseType", 1012);
                startActivityForResult(intent, REQUEST_REFUSE_AUTHORIZE);
                break;
            case R.id.confirm_authorize_text:
                authorizeSeal();
                break;
            case R.id.rescind_authorize_text:
                rescindSealApply();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful refusal closes this screen. A cancelled refusal leaves it open so the
        // user can choose again.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REFUSE_AUTHORIZE) {
                Utils.ToastShow(CompanyDealAuthorizeContractActivity.this, "拒绝授权成功");
                finish();
            }
        }
    }

    private void initTbsReader(String filePath) {
        // A path that does not exist is ignored without any message, leaving the container empty.
        if (!new File(filePath).exists()) {
            return;
        }

        // This scratch directory is passed to the reader as tempPath. If creating it fails, the
        // failure is only logged and opening continues.
        String tbsReaderTemp = Environment.getExternalStorageDirectory() + File.separator + "temp";

        File bsReaderTemp = new File(tbsReaderTemp);

        if (!bsReaderTemp.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            boolean mkdir = bsReaderTemp.mkdir();

            if (!mkdir) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }
        // A new reader view is added to the container on each call. This method runs once per
        // base64ToFileSuc.
        tbsReaderView = new TbsReaderView(this, null);
        pdfContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));


        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsReaderTemp);
        // The type is the text after the last dot, so a/b.pdf gives pdf. With no dot, lastIndexOf
        // returns -1 and the whole path becomes the type.
        String fileType = filePath.substring(filePath.lastIndexOf('.') + 1);
        // openFile runs only when preOpen accepts this type. Otherwise nothing is shown.
        boolean result = tbsReaderView.preOpen(fileType, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * 获取授权详情
     */
    private void getAuthorizeContractDetail() {
        // The progress indicator shown here is dismissed by getManageContractDetailSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        requestBean.setData(map);
        managementPresenter.getManageAuthorizeContractDetail(Contact.NETWORK_INTERFACE.GET_AUTHORIZE_DETAIL, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 授权印章
     */
    private void authorizeSeal() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("applyId",  applyId);
        // Approval sends an empty remark and isPass 1. Refusal does not use this request; it goes
        // through RefusalReasonActivity instead.
        map.put("remark", "");
        map.put("isPass", 1);
        requestBean.setData(map);
        managementPresenter.dealSealApply(Contact.NETWORK_INTERFACE.DEAL_APPLY_SEAL, Contact.CONSTANT_VALUE.TOKEN,  JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 撤消授权申请
     */
    private void rescindSealApply() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("applyId",  applyId);
        requestBean.setData(map);
        // Uses the same DealSealApplyInterface as approval. Success arrives in
        // rescindSealAuthorizeSuc instead of dealSealApplySuc.
        managementPresenter.rescindApplySeal(Contact.NETWORK_INTERFACE.RESCIND_APPLY_SEAL, Contact.CONSTANT_VALUE.TOKEN,  JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取文件
     */
    public void getFileInfo(int fileId, String fileAccessToken) {
        // Called once the detail arrives. filePath is sent empty and usereExtend null, so the file
        // is identified by fileID and fileAccessToken.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        requestBean.setUsereExtend(null);
        signPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void getManageContractDetailSuc(ManageAuthorizeContractDetailBean manageContractDetailBean) {
        // When a bean is present, getFileInfo shows progress again right away, so the indicator
        // stays up across the loading chain.
        dismissProgress();
        if (manageContractDetailBean != null) {
            setData(manageContractDetailBean);
            // Starts the file step of the loading chain. A null bean ends the chain with nothing
            // displayed.
            getFileInfo(manageContractDetailBean.getContractFileID(), manageContractDetailBean.getContractFileToken());
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // transFile shows progress again. base64ToFileSuc or base64ToFileFail dismisses it.
        transFile(fileInfoBean.getFileBase64());
    }

    @Override
    public void dealSealApplySuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        finish();
    }

    @Override
    public void rescindSealAuthorizeSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        finish();
    }

    /**
     * 文件保存
     *
     * @param base64
     */
    public void transFile(String base64) {
        showProgress();
        // FileUtils reports back to this activity through Base64ToFileListener, with either the
        // written path or an error message.
        FileUtils.writeBase64ToFile(base64, this);
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        initTbsReader(filePath);
    }

    @Override
    public void base64ToFileFail(String mag) {
        dismissProgress();
        Utils.ToastShow(this, mag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader view is null if no file was ever opened, for example after a failed request,
        // so it is stopped only when present.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    // 设置数据
    private void setData(ManageAuthorizeContractDetailBean bean) {
        // The seal's base64 text is handed to the image loader in place of an image address.
        GlideUtil.displayNetworkImage(this, bean.getSealFileBase64(), R.mipmap.img_head_personal, authorizeSealImg, false);
        authorizeContractApplierNameText.setText(bean.getApplyName());
        authorizeSealName.setText(bean.getSignName());
        sealId = bean.getId();
        // Once this is non-zero, the menu's detail entry opens ContractDetailActivity.
        contractId = bean.getId();
    }

    @Override
    public void submitSignInfoSuc(String msg) {

    }

    @Override
    public void getCodeSuc(String codeKey) {

    }
}
