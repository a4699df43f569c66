/*
 * Transfers contract shares from the current account to a person, given by mobile number, or to a
 * company picked from a name search; the type passed to start() decides which. On creation it
 * fetches the minimum transfer amount. The next button then validates the amount and the
 * recipient, asks the server whether the recipient is verified, shows a confirmation dialog, and
 * then shows a code dialog whose send and confirm actions drive getCode() and the final transfer
 * request. Each presenter callback in this class continues the flow, and the steps share state
 * through fields such as giveType, minCount, phone and Eid. On success it posts a
 * ReturnNumDetailEvent and closes.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyRealNameBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnNumDetailEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.listener.VerifyWayListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GiveSignInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is itself the listener for every step: presenter callbacks, dialog buttons, the
 * view clicks, the name field's text and focus changes, and the company popup's item clicks.
 */
public class GiveSignActivity extends BaseActivity implements View.OnClickListener, GiveSignInterface
        , GetCodeInterface, VerifyWayListener, CommonDialogListener, SingleBtnDialogListener, TextWatcher
        , AdapterView.OnItemClickListener, View.OnFocusChangeListener
{

    public static String GIVE_TYPE_KEY = "give_type_key";//转增类型转增给个人还是企业
    public static String CAN_GIVE_COUNT_KEY = "can_give_count_key";//可转增数量

    /**
     * These values are compared against giveType throughout, and giveType is sent unchanged as
     * toPersonal in checkGiveRealName().
     */
    public static int COMPANY_GIVE = 1;//转增给企业
    public static int PERSONAL_GIVE = 0;//转增给个人

    private CommonDialog commonDialog;//二次确认操作弹窗
    private SingleBtnDialog singleBtnDialog;
    @Inject
    MinePresenter minePresenter;
    @Inject
    CommonPresenter commonPresenter;//获取验证码接口要用
    private ConfirmVerifyDialog confirmVerifyDialog;

    @BindView(R.id.give_sign_phone_et)
    EditText giveSignPhoneEt;
    @BindView(R.id.give_sign_count_et)
    EditText giveSignCountEt;
    @BindView(R.id.give_sign_phone_tv)
    TextView giveSignPhoneTv;
    @BindView(R.id.give_sign_min_tv)
    TextView giveSignMinTv;

    private ListPopupWindow popupWindow;//企业转让列表
    private ArrayAdapter<String> companyAdapter;


    private int giveType;//转让账号类型
    private int minCount;//最低转让数量
    private int canCount;//可转让数量
    private int count;//转让数量
    /**
     * Set in onItemClick() and cleared when the name is edited afterwards. It is sent as
     * "toEID" for company transfers.
     */
    private int Eid;//企业ID，根据选中的列表得到
    /**
     * Index of the popup entry picked; -1 means nothing has been picked since the name field last
     * gained focus, which lets onTextChanged() clear Eid and search. onItemClick() sets it and
     * onFocusChange() resets it.
     */
    private int position = -1;//记录选中的哪条

    private String phone;//转让账号
    private String singleContent;//展示没有通过实名认证弹窗
    private String title;//确认弹窗标题
    private String content;//确认弹窗内容
    private String companyPhone;


    /**
     * Holds the last non-empty search result; companyNames is filled from it in the same order, so
     * one popup position indexes both lists.
     */
    private List<CompanyRealNameBean> companyRealNameBeans=new ArrayList<>();//搜索的集合
    private List<String> companyNames=new ArrayList<>();//实名认证公司的集合


    private int personal = 1;
    private int company = 2;


    /**
     * Launches the screen; type is read back as giveType (PERSONAL_GIVE or COMPANY_GIVE) and count
     * as the upper limit canCount.
     */
    public static void start(Context context, int type, int count)
    {

        Intent intent = new Intent(context, GiveSignActivity.class);
        intent.putExtra(GIVE_TYPE_KEY, type);//转增个人或者转增企业
        intent.putExtra(CAN_GIVE_COUNT_KEY, count);//可转增数量
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent)
    {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout()
    {
        return R.layout.activity_give_sign;
    }

    @Override
    protected void initView()
    {
        //可转让个人或者企业,可转让数量,最低转让数量
        setTitleLayout("转让合约份数");
        rxClickById(R.id.give_sign_all_tv, this);
        rxClickById(R.id.give_sign_next_tv, this);
        // A missing extra gives -1, which matches neither type, so setView() configures neither
        // mode and checkGiveRealName() skips the recipient checks.
        giveType = getIntent().getIntExtra(GIVE_TYPE_KEY, -1);
        canCount = getIntent().getIntExtra(CAN_GIVE_COUNT_KEY, 0);
        setView();
    }

    public void setView()
    {
        // The progress indicator shown here is dismissed in getMinCountSuc().
        showProgress();
        giveSignCountEt.setHint("可转让数量" + canCount + "份");
        RequestBean request = new RequestBean();
        if (giveType == PERSONAL_GIVE)
        {
            giveSignPhoneTv.setText("联系号码");
            giveSignPhoneEt.setHint("请输入接收方个人手机号码");
            // Personal mode uses a phone keyboard and an 11-character cap, matching the
            // exact-length check in checkGiveRealName().
            giveSignPhoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(11);
            giveSignPhoneEt.setFilters(new InputFilter[]{filter});
        } else if (giveType == COMPANY_GIVE)
        {

            giveSignPhoneTv.setText("企业名称");
            giveSignPhoneEt.setHint("请输入接收方企业名称");
            // In company mode typing triggers name searches and gaining focus resets the pick; the
            // popup is anchored to this field.
            giveSignPhoneEt.addTextChangedListener(this);
            giveSignPhoneEt.setOnFocusChangeListener(this);
            initPopupWindow();

        }
        //获取转让最低份数
        if (CommonConstant.USER_IDENTIFY == 1)
        {
            minePresenter.getMinCount(" https://api.example:9003/api/Give/GetPersonalTransferBaseNum", CommonConstant.TOKEN
                    , JsonConvert.GsonString(request), this);
        } else
        {
            minePresenter.getMinCount(" https://api.example:9003/api/Give/GetEnterpriseTransferBaseNum"
                    , CommonConstant.TOKEN, JsonConvert.GsonString(request), this);
        }
    }

    /**
     * Built only in company mode. The adapter wraps companyNames directly, so giveCompanyListSuc()
     * only has to refill that list and notify. Because the popup is non-modal, the field stays
     * editable while the list is open.
     */
    public void initPopupWindow()
    {
        popupWindow = new ListPopupWindow(this);
        companyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, companyNames);
        popupWindow.setAdapter(companyAdapter);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(giveSignPhoneEt);
        popupWindow.setModal(false);
        popupWindow.setOnItemClickListener(this);

    }

    /**
     * Requests a verification code for the logged-in account (CommonConstant.ACCOUNT), not for the
     * recipient; getCodeSuc() then starts the dialog's countdown.
     */
    public void getCode()
    {

        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("mobilePhoneNo", CommonConstant.ACCOUNT);
        data.put("messageType", 2);
        data.put("messageDetailsType", 35);
        requestBean.setData(data);
        commonPresenter.getCode(" https://api.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);


    }

    /**
     * Searches certified companies by name using key and asks for the first page of up to 100; the
     * results arrive in giveCompanyListSuc().
     */
    public void getCompanyList(String key)
    {
        RequestBean request = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("enterpriseName", key);
        data.put("pageSize", 100);
        data.put("pageIndex", 1);
        request.setData(data);
        minePresenter.getGiveCompanyName(" https://api.example:9003/api/Give/GetCertifyEnterpriseByName", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);

    }


    /**
     * Validates in this order: amount present, at least minCount, at most canCount, then the
     * recipient; the first failure shows a toast and stops. Example with minCount 10 and canCount
     * 50: 5 and 60 are rejected and 20 passes. Until getMinCountSuc() runs, minCount is 0.
     */
    public void checkGiveRealName()
    {
        // In company mode phone holds the typed company name; showDialog() later reuses this field
        // for the confirmation text.
        phone = TextUtil.EditString(giveSignPhoneEt);
        String ccountStr = TextUtil.EditString(giveSignCountEt);
        if (TextUtils.isEmpty(ccountStr))
        {
            Toasty.normal(this, "请输入转让数量").show();
            return;
        }
        count = Integer.parseInt(ccountStr);
        if (count < minCount)
        {
            Toasty.normal(this, "最低起转份数为" + minCount + "份，请重新填写").show();
            return;
        }
        if (count > canCount)
        {
            Toasty.normal(this, "可转让数量为" + canCount + "份，请重新填写").show();
            return;
        }

        if (giveType == PERSONAL_GIVE)
        {
            // A person needs exactly 11 characters that pass TextUtil.isMobileNO(). A company only
            // needs a non-empty name here; the Eid check waits for the server reply.
            if (TextUtils.isEmpty(phone) || phone.length() != 11 || !TextUtil.isMobileNO(phone))
            {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return;
            }
        } else if (giveType == COMPANY_GIVE)
        {

            if (TextUtils.isEmpty(phone))
            {
                Toasty.normal(this, "请输入企业名称").show();
                return;
            }
        }
        showProgress();
        RequestBean request = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("toPersonal", giveType);//0转让个人传递电话号码，1转让企业传递企业名称

        // Only one of phone and enterpriseName carries the recipient; the other is sent as an
        // empty string.
        if (giveType == PERSONAL_GIVE)
        {
            data.put("phone", phone);
            data.put("enterpriseName", "");
        } else if (giveType == COMPANY_GIVE)
        {
            data.put("phone", "");
            data.put("enterpriseName", phone);
        }
        request.setData(data);

        // The reply arrives in the two-argument checkGiveRealName callback below.
        minePresenter.checkGiveRealName(" https://api.example:9003/api/Give/CheckIsRealNameAuthBeforeSend", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);//校验接口两个类型企业和个人都调一下此方法


    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Fills the amount with the full canCount; pressing next still runs the same checks.
            case R.id.give_sign_all_tv:
                //全部
                giveSignCountEt.setText(String.valueOf(canCount));

                break;
            case R.id.give_sign_next_tv:
                //校验接收方是否实名
                checkGiveRealName();
                break;


        }
    }

    /**
     * The first call shows the dialog, then attaches the listener and sizes its window to full
     * width and content height; later calls only show it again. The dialog type is set on every
     * call.
     */
    private void showVerifyDialog()
    {

        if (confirmVerifyDialog == null)
        {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setCanceledOnTouchOutside(true);
            confirmVerifyDialog.setCancelable(true);
            confirmVerifyDialog.show();
            confirmVerifyDialog.setVerifyWayListener(this);
            Window window = confirmVerifyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
        {
            confirmVerifyDialog.show();
        }
        confirmVerifyDialog.setDialogType(102);
    }

    /**
     * Uses the same create-once-and-reuse pattern; the message is rebuilt on each call from
     * giveType.
     */
    public void showTextDialog()
    {

        if (singleBtnDialog == null)
        {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
        {
            singleBtnDialog.show();
        }
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        if (giveType == PERSONAL_GIVE)
        {
            singleContent = "该联系号码未通过实名认证，请确认对方完成实名认证之后，再次尝试";
        } else if (giveType == COMPANY_GIVE)
        {
            singleContent = "您输入的企业还没有通过企业认证，请重新确认";
        }
        singleBtnDialog.setContent("温馨提示", singleContent, "知道了");
    }


    /**
     * Confirmation step after a positive real-name reply. For a person the title is the phone
     * number. For a company the text names the amount now in the count field and the company name
     * held in phone; for example, 20 and company X read as the transfer text, 20, a line break,
     * then X. Confirming leads to onDialogConfirmed().
     */
    private void showDialog()
    {
        if (commonDialog == null)
        {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
        {
            commonDialog.show();
        }
        if (giveType == PERSONAL_GIVE)
        {
            title = phone;
            content = "请确认接收方的账户号码正确无误";
        } else if (giveType == COMPANY_GIVE)
        {
            String countString = TextUtil.EditString(giveSignCountEt);
            title = "企业名称确认";
            content = "您将转增" + countString + "次给\n" + phone;
        }
        commonDialog.setContent(title, content, "取消", "确定");
    }

    /**
     * The server's minimum arrives as the int argument and is stored in minCount for the
     * lower-bound check in checkGiveRealName().
     */
    @Override
    public void getMinCountSuc(String response, int type)
    {
        dismissProgress();
        minCount = type;
        giveSignMinTv.setText("起转份数" + minCount + "份");
    }

    @Override
    public void checkGiveRealName(String response, boolean falg)
    {
        dismissProgress();
        // false means the recipient is not verified: show the notice and stop. true continues to
        // the confirmation dialog, but a company must also have been picked from the list, since
        // the transfer sends its Eid.
        if (!falg)
        {
            showTextDialog();//未通过实名认证时提示
        } else if (giveType == COMPANY_GIVE && Eid == 0)
        {
            Toasty.normal(this, "请从列表中选择企业").show();
        } else
        {
            showDialog();
        }
    }

    /**
     * An empty or null result returns early, so the previous list and popup stay as they were.
     */
    @Override
    public void giveCompanyListSuc(String response, List<CompanyRealNameBean> companyRealNameBeanList)
    {
        //集合可能为空或者集合的内容为空！
        if (companyRealNameBeanList == null || companyRealNameBeanList.isEmpty())
        {
            return;
        }
        // Both lists are refilled in the same order, which keeps popup positions valid as indexes
        // into companyRealNameBeans for onItemClick().
        companyRealNameBeans.clear();
        companyRealNameBeans.addAll(companyRealNameBeanList);
        if (companyNames != null && !companyNames.isEmpty())
        {
            companyNames.clear();
        }
        for (int i = 0; i < companyRealNameBeans.size(); i++)
        {
            companyNames.add(companyRealNameBeans.get(i).getEName());

        }
        companyAdapter.notifyDataSetChanged();
        //显示企业列表
        if (companyNames != null)
        {

            // The popup is shown on every non-empty result, even when it is already open, so the
            // list follows the typing.
            popupWindow.setModal(false);
            popupWindow.show();
        }


    }

    /**
     * Both success paths end the same way: toast the server message, post ReturnNumDetailEvent,
     * and close the screen.
     */
    @Override
    public void givePersonalSuc(String response)
    {
        dismissProgress();
        ToastUtils.showToasty(response);
        EventBus.getDefault().post(new ReturnNumDetailEvent());//返回账户明细，用于刷新数量
        finish();
    }

    @Override
    public void giveCompanySuc(String response)
    {
        dismissProgress();
        ToastUtils.showToasty(response);
        EventBus.getDefault().post(new ReturnNumDetailEvent());//返回账户明细，用于刷新数量
        finish();
    }

    /**
     * Shared failure callback; it only hides the progress indicator and shows the message, leaving
     * the form and any dialogs as they are.
     */
    @Override
    public void OnFail(String errorMsg)
    {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    /**
     * The countdown starts only if the code dialog is still showing; otherwise only the progress
     * indicator is hidden.
     */
    @Override
    public void getCodeSuc(String response)
    {

        dismissProgress();
        if (confirmVerifyDialog != null && confirmVerifyDialog.isShowing())
        {
            confirmVerifyDialog.startTimer();
        }
    }

    @Override
    public void onCodeVerifyWaySelected()
    {

    }

    @Override
    public void onPasswordSetSelected()
    {

    }

    /**
     * Final step, called with the code typed in the verify dialog. It reads both fields again
     * instead of reusing the values checked earlier, and giveType chooses between the personal and
     * enterprise endpoints.
     */
    @Override
    public void onCodeVerifyConfirm(String message)
    {
        //带验证码提交转让
        showProgress();
        RequestBean request = new RequestBean();
        phone = TextUtil.EditString(giveSignPhoneEt);
        String countStr = TextUtil.EditString(giveSignCountEt);
        count = Integer.parseInt(countStr);

        Map<String, Object> data = new HashMap<>();
        data.put("fromSubjectId", CommonConstant.SUBJECTS_ID);//人、机构SubjectsId
        // Any USER_IDENTIFY other than 1 is sent as type 2.
        if (CommonConstant.USER_IDENTIFY == 1)
        {
            data.put("fromSubjectType", 1);//1人、2机构
        } else
        {
            data.put("fromSubjectType", 2);//1人、2机构
        }

        data.put("num", count);//转让合约份数
        data.put("captcha", message);

        //转让给个人时toEID传0，转让给企业时toPhone传空
        if (giveType == PERSONAL_GIVE)
        {
            data.put("toPhone", phone);
            data.put("toEID", 0);
            request.setData(data);
            minePresenter.givePersonalNum(" https://api.example:9003/api/Give/GivePersonalNum", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);

        } else if (giveType == COMPANY_GIVE)
        {
            data.put("toPhone", "");
            // Eid comes from the popup pick; the real-name callback stops before the confirmation
            // dialog while it is 0.
            data.put("toEID", Eid);
            request.setData(data);
            minePresenter.giveCompanyNum(" https://api.example:9003/api/Give/GiveEnterpriseNum", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);

        }

    }

    @Override
    public void onPasswordVerifyConfirm(String message)
    {

    }

    /**
     * Send-code action in the verify dialog.
     */
    @Override
    public void onCodeGet()
    {

        getCode();
    }

    /**
     * Confirming the confirmation dialog opens the code-verification dialog.
     */
    @Override
    public void onDialogConfirmed()
    {

        showVerifyDialog();
    }

    @Override
    public void onDialogCancel()
    {

    }

    @Override
    public void onDialogClick()
    {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    /**
     * Runs on every edit of the company name. With no pick active (position -1) it clears Eid,
     * then searches with the whole current text when characters were inserted; a pure deletion
     * (count 0) clears Eid without searching. Typing A and then B sends two searches, one for A
     * and one for AB. Here count is the inserted length, not the field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (position == -1)
        {
            Eid = 0;
        }
        if (count == 0 || s == null)
        {
            return;
        }
        if (position == -1)
        {

            getCompanyList(s.toString());
            LogUtil.LogDebug("搜索的字符" + s.toString());
        }


    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    /**
     * Order matters: position is set before setText(), so the onTextChanged() that setText()
     * triggers neither clears Eid nor searches, and Eid is then read from the same index. Moving
     * focus to the amount field keeps the pick, because losing focus does not reset position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.position = position;

        giveSignCountEt.requestFocus();
        giveSignPhoneEt.clearFocus();
        giveSignPhoneEt.setText(companyRealNameBeans.get(position).getEName());
        //保存当前选择的EID,为转让接口，中的EID字段使用;
        Eid = companyRealNameBeans.get(position).getID();
        popupWindow.setModal(false);
        popupWindow.dismiss();
        LogUtil.LogDebug("选中的企业数据:" + companyRealNameBeans.get(position).toString());

    }

    /**
     * Only gaining focus resets position, so the next edit clears Eid and starts a new search.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // 重新获得焦点时允许再次搜索
        if (hasFocus)
        {
            this.position = -1;
        }

    }
}
