/*
 * Shows a contract file and lets the user assign an operator to the contract or revoke that
 * assignment. start passes contractId, designateType and fileAccessToken as intent extras, and
 * initView reads them and asks ManagementPresenter for the contract detail. The detail's base64
 * file goes to FileUtils, whose callback base64ToFileSuc opens it in a TbsReaderView inside
 * pdfContainerLayout. At the same time, setData switches the labels between the waiting and
 * designated modes. A member picked in CompanyMembersActivity either enables the button (waiting
 * mode) or opens a ConfirmDialog whose confirm sends the assignment (designated mode), and a
 * successful reply closes the activity.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.bean.ManageDesignateContractDetailBean;
import com.fenbefen.QianBH.bean.PopUpMenuBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.DesignateOperatorInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageDesignateContractDetailInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity;
import com.fenbefen.QianBH.mvp.sign.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PopupWindowMenuUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyDealDesignateContractActivity extends BaseActivity implements View.OnClickListener
        , TitleRightClickListener, DesignateOperatorInterface, ManageDesignateContractDetailInterface
        , ConfirmDialog.ConfirmListener, Base64ToFileListener, PopupWindowMenuUtil.OnListItemClickLitener {

    @BindView(R.id.designate_person_name_text)
    TextView designatePersonNameText;
    @BindView(R.id.designate_deal_text)
    TextView designateDealText;
    @Inject
    ManagementPresenter managementPresenter;
    @BindView(R.id.pdf_container_layout)
    RelativeLayout pdfContainerLayout;

    /**
     * Created on the first showDialog call and reused after that.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Exists only once the contract file has been written locally; onDestroy stops it.
     */
    private TbsReaderView tbsReaderView;
    private int pageIndex;

    /**
     * 0 means no contract id was passed; that skips the detail request and disables the details
     * menu entry.
     */
    int contractId;
    /**
     * Holds the designateType extra and is compared with WAITE_DESIGNATE_CONTRACTS and
     * DESIGNATED_CONTRACTS. For any other value the action button does nothing and setData leaves
     * the labels unchanged.
     */
    int designateState;
    /**
     * The uid sent in the assign or revoke request. setData sets it from the detail's operator id,
     * and picking a member replaces it.
     */
    int designateOperatorId;
    /**
     * Becomes true only after a member is picked or confirmed; in waiting mode it gates the assign
     * request.
     */
    boolean hasOperator;
    String fileAccessToken;

    //待指派合约
    public static final int WAITE_DESIGNATE_CONTRACTS = 10021;
    //已指派合约
    public static final int DESIGNATED_CONTRACTS = 10022;
    //选择经办人
    public static final int SELECT_OPERATOR = 10023;

    /**
     * Each extra is read back in initView under the same key, with a default of 0 for the two
     * ints.
     */
    public static void start(Context context, int contractId, int designateType, String fileAccessToken) {
        Intent intent = new Intent(context, CompanyDealDesignateContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("designateType", designateType);
        intent.putExtra("fileAccessToken", fileAccessToken);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_deal_designate_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand icon routes clicks to rightTitleClick, which opens the popup menu.
        setTitleLayout("指派签署", R.drawable.icon_sign_content_more, this);
        designateState = getIntent().getIntExtra("designateType", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");

        rxClickById(R.id.designate_person_layout, this);
        rxClickById(R.id.designate_deal_text, this);

        // Without a token or with a contract id of 0, nothing is requested, so no file is shown
        // and the labels keep their layout defaults.
        if (TextUtils.isEmpty(fileAccessToken) || contractId == 0) {
            return;
        }

        getManageContractDetail();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.designate_person_layout:
                Intent intent = new Intent(CompanyDealDesignateContractActivity.this, CompanyMembersActivity.class);
                intent.putExtra("intentType", 1100);
                // The chosen member comes back in onActivityResult under the SELECT_OPERATOR
                // request code.
                startActivityForResult(intent, SELECT_OPERATOR);
                break;
            case R.id.designate_deal_text:
                // In waiting mode, assigning (isRemove 0) is allowed only after an operator is
                // chosen. In designated mode the revoke (isRemove 1) uses the operator id
                // currently held, which comes from the detail response unless a member was picked
                // later.
                if (designateState == WAITE_DESIGNATE_CONTRACTS) {
                    if (hasOperator) {
                        designateOperator(0);
                    } else {
                        //未选择经办人
                        Utils.ToastShow(CompanyDealDesignateContractActivity.this, "请先选择经办人");
                    }
                } else if (designateState == DESIGNATED_CONTRACTS) {
                    designateOperator(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        openMenu();
    }

    private void openMenu() {
        ArrayList<PopUpMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new PopUpMenuBean(R.drawable.icon_more_details, "详情"));
        PopupWindowMenuUtil.showPopupWindows(this,
                findViewById(R.id.right_text), menuBeans, this);
    }

    @Override
    public void onListItemClick(int position) {
        // -1 is ignored, and only position 0 (the single details entry) does anything.
        if (position != -1) {
            switch (position) {
                case 0:
                    //详情
                    if (contractId != 0) {
                        ContractDetailActivity.start(CompanyDealDesignateContractActivity.this, contractId);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //指派经办人 将代办合约指派给经办人 0：普通指派签署 1：撤销指派
    private void designateOperator(int type) {

        showProgress();
        // Example: with type 1, operator 42 and contract 7, the data map holds uid 42, contractID
        // 7 and isRemove 1, and it is wrapped in a RequestBean and serialised with Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", designateOperatorId);
        map.put("contractID", contractId);
        map.put("isRemove", type);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The activity itself is passed as the callback, so the reply arrives through its
        // DesignateOperatorInterface methods or OnFail.
        managementPresenter.designateOperator(Contact.NETWORK_INTERFACE.DESIGNATE_OPERATOR,
                Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    //获取代办合约详情
    private void getManageContractDetail() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", contractId);
        map.put("fileAccessToken", fileAccessToken);
        // listType is always sent as 0 from this screen.
        map.put("listType", 0);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        managementPresenter.getManageDesignateContractDetail(
                Contact.NETWORK_INTERFACE.GET_DESIGNATE_CONTRACT_DETAIL,
                Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        // Dismisses the progress that transFile showed while the file was being written.
        dismissProgress();
        initTbsReader(filePath);
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        Utils.ToastShow(CompanyDealDesignateContractActivity.this, msg);
    }

    private void initTbsReader(String localFilePath) {
        File fileTemp = new File(localFilePath);
        // If the file is missing, the method returns quietly and the container stays empty.
        if (!fileTemp.exists())
            return;

        // The reader gets a temp directory on external storage. If it cannot be created, that is
        // only logged and opening still goes ahead.
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File tempDir = new File(tempPath);
        if (!tempDir.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!tempDir.mkdir())
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");

        }

        tbsReaderView = new TbsReaderView(this, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pdfContainerLayout.addView(tbsReaderView, layoutParams);

        Bundle bundle = new Bundle();
        bundle.putString("filePath", localFilePath);
        bundle.putString("tempPath", tempPath);
        // The extension is the text after the last dot, so "/a/b.pdf" gives "pdf". With no dot,
        // lastIndexOf is -1 and the whole path is used.
        String fileExt = localFilePath.substring(localFilePath.lastIndexOf('.') + 1);

        // openFile runs only when preOpen returns true for this extension; otherwise the view is
        // added but stays blank.
        boolean local = tbsReaderView.preOpen(fileExt, false);
        if (local) {
            tbsReaderView.openFile(bundle);
        }
    }

    private void setData(ManageDesignateContractDetailBean manageDesignateContractDetailBean) {
        // The operator id is taken from the response in both modes, so a revoke in designated mode
        // targets the operator the server reported.
        designateOperatorId = manageDesignateContractDetailBean.getOperatorId();
        if (designateState == WAITE_DESIGNATE_CONTRACTS) {
            // Waiting mode starts with no icon, a prompt label and a grey button until a member is
            // picked.
            designatePersonNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            designatePersonNameText.setText("选择经办人");
            designateDealText.setBackgroundResource(R.drawable.gary_gradient_btn_bg);
            designateDealText.setText("确认指派");
        } else if (designateState == DESIGNATED_CONTRACTS) {

            designatePersonNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_reselect), null, null, null);
            designatePersonNameText.setText("经办人：" + manageDesignateContractDetailBean.getOperatorName());
            designateDealText.setBackgroundResource(R.drawable.blue_gradient_btn_bg);
            designateDealText.setText("撤销指派");
        }
    }

    @Override
    public void designateOperatorSuc(String msg) {

        dismissProgress();
        Utils.ToastShow(CompanyDealDesignateContractActivity.this, msg);
        finish();
    }

    @Override
    public void rescindOperatorSuc(String msg) {

        dismissProgress();
        Utils.ToastShow(CompanyDealDesignateContractActivity.this, msg);
        finish();
    }

    @Override
    public void getManageContractDetailSuc(ManageDesignateContractDetailBean manageDesignateContractDetailBean) {
        // Both steps run only for a non-null detail. transFile shows progress again until the file
        // callback fires.
        dismissProgress();
        if (manageDesignateContractDetailBean != null) {
            transFile(manageDesignateContractDetailBean.getContractFile());
            setData(manageDesignateContractDetailBean);
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(CompanyDealDesignateContractActivity.this, msg);
    }

    /**
     * The last member returned by CompanyMembersActivity; confirm reads it after the dialog.
     */
    CompanyMemberBean companyMemberBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for SELECT_OPERATOR is handled, so a cancelled pick leaves every field as
        // it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case SELECT_OPERATOR:
                        companyMemberBean = (CompanyMemberBean) data.getSerializableExtra("staff");
                        if (companyMemberBean != null) {

                            // Waiting mode applies the pick at once and waits for the button.
                            // Designated mode changes nothing until the dialog is confirmed.
                            if (designateState == WAITE_DESIGNATE_CONTRACTS) {
                                hasOperator = true;
                                designateOperatorId = companyMemberBean.getId();
                                designatePersonNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_reselect), null, null, null);
                                designatePersonNameText.setText("经办人：" + companyMemberBean.getReallyName());
                                designateDealText.setBackgroundResource(R.drawable.blue_gradient_btn_bg);
                                designateDealText.setText("确认指派");
                            } else if (designateState == DESIGNATED_CONTRACTS) {
                                //显示确认弹窗
                                showDialog(0, "是否确认指派" + companyMemberBean.getReallyName() + "为合约经办人?");

                            }

                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void confirm(int type) {
        // The dialog type is not used. The last picked member becomes the operator, the button
        // text changes to revoke, and the assign request (isRemove 0) is sent before any reply
        // arrives.
        if (companyMemberBean != null) {

            hasOperator = true;
            designateOperatorId = companyMemberBean.getId();
            designatePersonNameText.setText("经办人：" + companyMemberBean.getReallyName());
            designateDealText.setBackgroundResource(R.drawable.blue_gradient_btn_bg);
            designateDealText.setText("撤销指派");
            designateOperator(0);

        }
    }

    private void showDialog(int type, String message) {
        // The listener, gravity, size and background are set only when the dialog is first
        // created. Later calls reuse it and change only its content through setDialogShow.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.show();
            confirmDialog.setConfirmListener(this);
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setDialogShow(type, message);
    }

    public void transFile(String base64) {
        // The progress stays visible until base64ToFileSuc or base64ToFileFail dismisses it.
        showProgress();
        FileUtils.writeBase64ToFile(base64, CompanyDealDesignateContractActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tbsReaderView is still null if the file was never opened, so the check avoids a stop
        // call on nothing.
        if (null != tbsReaderView)
            tbsReaderView.onStop();
    }
}
