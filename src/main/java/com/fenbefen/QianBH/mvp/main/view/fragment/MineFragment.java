/*
 * Drives the "mine" profile tab. From the global token and identity it loads either personal or
 * company data, fills the header views from the response, and copies the results into static
 * CommonConstant fields and SharedPrefUtil so other screens can read them. Every reload goes
 * through onVisible, which is reached on becoming visible, on a GetMineDataEvent, on
 * pull-to-refresh, and on an OK result from a launched screen. A company load chains a
 * role-permission request whose reply sets the CurrentPermissionContatnt flags and shows or hides
 * the seal and staff entries. Clicks route to other screens by identity and the cached authState,
 * and send the user to login first when no token is set.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PersonalRealNameBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.bean.mine.CompanyInfoBean;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;
import com.fenbefen.QianBH.bean.mine.CompanyRoleDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.CurrentPermissionContatnt;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.event.VerityAgainEvent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.main.presenter.MainPresenter;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.mainInterface.MineInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutAppActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.LawActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MySignaturesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.OnlineCustomerServiceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SubmitSuggestionActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SwitchIdentityActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RoleDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The callback interfaces are handed to the three injected presenters as this, so every reply
 * lands in getUserBaseInfoSuc, getCompanyInfoSuc, getRoleDetailSuc or OnFail on this fragment.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, MineInterface, SpringView.OnFreshListener
        , GetUserInfoInterface, RoleDetailInterface {


    @BindView(R.id.mine_default_head_tv)
    TextView mineDefaultHeadTv;//头像占位文字

    @BindView(R.id.mine_spring_view)
    SpringView mineSpringView;//整个刷新布局

    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;//姓名

    /**
     * Shows the personal mobile phone, the company account, or an empty string when logged out or
     * when a staff member's company has no legal person.
     */
    @BindView(R.id.mine_phone_tv)
    TextView minePhoneTv;

    @BindView(R.id.mine_legalize_type_tv)
    TextView mineLegalizeTypeTv;//是否认证

    @BindView(R.id.mine_order_number_tv)
    TextView mineOrderNumberTv;//签约份数

    @BindView(R.id.mine_real_name_tag_text)
    TextView mineRealNameTagText;//实名或者认证标签文字

    @BindView(R.id.mine_change_Identity_type)
    TextView mineChangeIdentityType;//切换身份按钮

    /**
     * Entry to the company list; setPersonalData shows it and both company setters hide it.
     */
    @BindView(R.id.mine_company_tv)
    TextView mineCompanyTv;

    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;//头像

    @BindView(R.id.mine_manager_tv)
    TextView mineManagerTv;//管理我的员工按钮

    @BindView(R.id.mine_seal_text)
    TextView mineSealText;//印章或签名管理

    /**
     * Personal loads force this visible; for companies getRoleDetailSuc shows it only when the
     * SealManage code is granted.
     */
    @BindView(R.id.mine_seal_layout)
    LinearLayout mineSealLayout;//印章管理布局

    /**
     * Set true by the visibility hint or a GetMineDataEvent, and nothing here sets it back to
     * false, so after the first time every onVisible call with a view present reloads.
     */
    private boolean isVisible = false;//查看布局是不是显示了，来做数据请求

    /**
     * Root view saved in initView; while it is still null, onVisible skips loading, which covers
     * visibility hints that arrive before the layout exists.
     */
    private View view;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Inject
    MainPresenter mainPresenter;

    @Inject
    CommonPresenter commonPresenter;

    @Inject
    MinePresenter minePresenter;

    /**
     * Last personal response; the seal click reads its real name, and it is always stored before
     * setPersonalData can set authState to 2.
     */
    private UserInfoBean userInfoBean;

    /**
     * Starts at -1, which matches no case in the click switch, so the real-name entry does nothing
     * until a personal response arrives; 1 shows "待审核", 2 shows the real name, 3 and 4 show "未实名".
     */
    private int authState = -1; //个人认证状态

    /**
     * Set only by a non-null company response; the company branch of the seal click does nothing
     * while it is null.
     */
    private CompanyInfoBean companyInfoBean;

    /**
     * Delivered on the main thread, so the verification tip screen can be started directly; the
     * false and empty-string arguments are passed as they stand.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnLoginEvent(VerityAgainEvent event) {
        VerifyTipActivity.start(getAttachActivity(), false, "");
    }

    /**
     * Forces the flag before reloading, so a posted event triggers a load even if no visibility
     * hint has arrived yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMineDataEvent(GetMineDataEvent event) {
        isVisible = true;
        onVisible();
    }


    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * This can run before the view is created; onVisible then returns early, and the flag left
     * true lets the onVisible call in initView do the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }


    /**
     * 可见时加载数据，默认初始根据用户身份显示一次的
     */
    private void onVisible() {
        if (isVisible && view != null) {
            // An empty token means logged out: the header is reset to placeholder texts and a
            // ReLoginEvent(1) is posted for other subscribers.
            if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                mineChangeIdentityType.setVisibility(View.VISIBLE);
                // Identities 2 and 3 are written by getCompanyInfoSuc (2 for legal person,
                // authorizer or manager, 3 for staff); any other value, including the 1 written by
                // a personal response, takes the personal branch and signature labels.
                if (CommonConstant.USER_IDENTIFY == 2 || CommonConstant.USER_IDENTIFY == 3) {
                    getCompanyInfo();
                    mineSealText.setText("印章管理");
                    mineRealNameTagText.setText("认证信息");
                } else {
                    getPersonInfo();
                    mineSealText.setText("签名管理");
                    mineRealNameTagText.setText("实名信息");
                }
            } else {
                mineNameTv.setText("未登录");
                mineLegalizeTypeTv.setText("未认证");
                minePhoneTv.setText("");
                mineChangeIdentityType.setVisibility(View.GONE);
                EventBus.getDefault().post(new ReLoginEvent(1));
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        // The view is saved before onVisible so the initial load runs when visibility was already
        // flagged.
        this.view = view;
        rxClickById(R.id.mine_default_head_layout, this);
        rxClickById(R.id.mine_info_layout, this);
        rxClickById(R.id.mine_change_Identity_type, this);
        rxClickById(R.id.mine_order_layout, this);
        rxClickById(R.id.mine_legal_layout, this);
        rxClickById(R.id.mine_seal_layout, this);
        rxClickById(R.id.mine_real_name_layout, this);
        rxClickById(R.id.mine_recharge_layout, this);
        rxClickById(R.id.mine_company_tv, this);
        rxClickById(R.id.mine_manager_tv, this);
        rxClickById(R.id.mine_safe_tv, this);
        rxClickById(R.id.mine_opinion_tv, this);
        rxClickById(R.id.mine_set_tv, this);
        rxClickById(R.id.mine_about_tv, this);
        rxClickById(R.id.contact_us_tv, this);
        initSpringView();
        onVisible();
    }

    private void initSpringView() {
        // Pulling the header calls onRefresh on this fragment.
        mineSpringView.setListener(this);
        mineSpringView.setHeader(new DefaultHeader(getAttachActivity()));
    }


    @Override
    public void doBusiness(Context mContext) {
        //do nothing
    }

    /**
     * 获取个人信息
     */
    private void getPersonInfo() {
        // The spinner is dismissed in getUserBaseInfoSuc or OnFail.
        showProgress();
        // An empty RequestBean is serialized as the JSON body; the token travels as its own
        // argument.
        RequestBean requestBean = new RequestBean();
        commonPresenter.getUserInfo(" https://api.example:9003/api/UserBaseInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取企业信息
     */
    private void getCompanyInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // SUBJECTS_ID was written by the last personal or company response, or by another screen
        // such as identity switching.
        map.put("subjectId", CommonConstant.SUBJECTS_ID);
        requestBean.setData(map);
        mainPresenter.getCompanyInfo(" https://api.example:9003/api/EnterpriseOperate/GetBaseInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取企业当前角色权限配置
     */
    private void getCompanyRoleDetail() {
        // No spinner here; getCompanyInfoSuc has already dismissed its own before calling this.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("roleId",0);
        // The body is built at call time, before getCompanyInfoSuc writes the new company id into
        // SUBJECTS_ID, so eid is the id the company request itself used; roleId is sent as 0.
        map.put("eid",CommonConstant.SUBJECTS_ID);
        requestBean.setData(map);
        minePresenter.getCompanyRoleDetail(" https://api.example:9003/api/RolePower/GetRoleAndPower", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super mirrors the register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Every entry needs a token; without one the login screen opens and the click is dropped.
        if (TextUtils.isEmpty(CommonConstant.TOKEN)) {
            MainLoginActivity.start(getAttachActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.mine_default_head_layout:
                break;
            case R.id.mine_info_layout:
                break;
            case R.id.mine_change_Identity_type:
                // Request code 1011 is shared with the company list; onActivityResult ignores the
                // code and reloads on any OK result.
                startActivityForResult(new Intent(getAttachActivity(), SwitchIdentityActivity.class), 1011);
                break;
            case R.id.mine_order_layout:
                showDevelopDialog("此功能正在开发中，敬请期待");
                break;
            case R.id.mine_legal_layout:
                LawActivity.start(getActivity());
                break;
            case R.id.mine_seal_layout:
                if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                    // Personal users open their signatures only when authState is 2, using the
                    // cached real name; company identities open seal management only once company
                    // data has loaded.
                    if (CommonConstant.USER_IDENTIFY == 1) {
                        //个人
                        if (authState == 2) {
                            MySignaturesActivity.start(getAttachActivity(), userInfoBean.getReallyName());
                        } else {
                            ToastUtils.showToasty("未通过实名认证，暂时无法使用签章功能");
                        }
                    } else if (CommonConstant.USER_IDENTIFY == 2 || CommonConstant.USER_IDENTIFY == 3) {
                        //企业
                        if (companyInfoBean != null) {
                            CompanySealsActivity.start(getAttachActivity(), CommonConstant.SUBJECTS_ID, CompanySealsActivity.MANAGER);
                        }
                    }
                }
                break;
            case R.id.mine_real_name_layout:
                // Storage permission must be granted before any real-name screen opens; on denial
                // nothing happens.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGrantedAllPermission) {
                        if (isGrantedAllPermission) {
                            if (CommonConstant.USER_IDENTIFY == 1) {
                                //个人
                                switch (authState) {
                                    case 1:
                                        CheckResultActivity.start(getAttachActivity(), CheckResultActivity.WAIT_RESULT);
                                        break;
                                    case 2:
                                        RealCredentialsActivity.start(getAttachActivity(), 1);
                                        break;
                                    case 3:
                                        CheckResultActivity.start(getAttachActivity(), CheckResultActivity.FAIL_RESULT);
                                        break;
                                    case 4:
                                        VerifyTipActivity.start(getAttachActivity(), false, "");
                                        break;
                                    default:
                                }
                            } else if (CommonConstant.USER_IDENTIFY == 2 || CommonConstant.USER_IDENTIFY == 3) {
                                //企业
                                RealCredentialsActivity.start(getAttachActivity(), 2);
                            }
                        }

                    }
                });
                break;
            case R.id.mine_recharge_layout:
                if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                    PackageActivity.start(getAttachActivity());
                }
                break;
            case R.id.mine_company_tv:
                // IS_VERIFY comes from the last successful load; authState travels as an extra so
                // the company list knows the personal review state.
                if (CommonConstant.IS_VERIFY) {
                    if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                        Intent intent = new Intent(getAttachActivity(), MyCompaniesActivity.class);
                        intent.putExtra(MyCompaniesActivity.IS_REAL_NAME_KEY, authState);
                        startActivityForResult(intent, 1011);
                    }
                } else {
                    showDevelopDialog("尚未通过实名认证,暂时无法使用此功能");
                }
                break;
            case R.id.mine_manager_tv:
                // No identity check here; whether this entry is visible is set by the company
                // setters and by getRoleDetailSuc.
                Intent intent = new Intent(getAttachActivity(), MyAgentsActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_safe_tv:
                SafeSetActivity.start(getAttachActivity());
                break;
            case R.id.mine_opinion_tv:
                if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                    Intent suggestionIntent = new Intent(getAttachActivity(), SubmitSuggestionActivity.class);
                    startActivity(suggestionIntent);
                }
                break;

            case R.id.contact_us_tv:
                OnlineCustomerServiceActivity.start(getActivity());
                break;
            case R.id.mine_set_tv:
                break;
            case R.id.mine_about_tv:
                Intent aboutIntent = new Intent(getAttachActivity(), AboutAppActivity.class);
                startActivity(aboutIntent);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After switching identity, for example, the reload reads the new USER_IDENTIFY and picks
        // the matching branch.
        if (resultCode == Activity.RESULT_OK) {
            onVisible();
        }
    }

    /**
     * 设置企业数据
     *
     * @param companyInfoBean 企业数据
     */
    public void setCompanyData(CompanyInfoBean companyInfoBean) {
        String head = companyInfoBean.getEName().substring(0, 1);
        mineDefaultHeadTv.setText(head);
        mineDefaultHeadTv.setBackgroundResource(R.color.head_bg);
        if (TextUtils.isEmpty(companyInfoBean.getLegalPerson())) {
            mineNameTv.setText("未实名");
        } else {
            mineNameTv.setText(companyInfoBean.getEName());
        }
        minePhoneTv.setText(companyInfoBean.getEAccount());
        mineLegalizeTypeTv.setText("已认证");
        String signCount = companyInfoBean.getEUseableSignCount() + "份";
        mineOrderNumberTv.setText(signCount);
        mineCompanyTv.setVisibility(View.GONE);
        mineManagerTv.setVisibility(View.VISIBLE);
        mineChangeIdentityType.setVisibility(View.VISIBLE);
    }

    /**
     * 设置员工数据
     *
     * @param companyInfoBean 员工数据
     */
    public void setManagerData(CompanyInfoBean companyInfoBean) {
        String head = companyInfoBean.getEName().substring(0, 1);
        mineDefaultHeadTv.setText(head);
        mineDefaultHeadTv.setBackgroundResource(R.color.head_bg);
        mineNameTv.setText(companyInfoBean.getEName());
        if (TextUtils.isEmpty(companyInfoBean.getLegalPerson())) {
            minePhoneTv.setText("");
        } else {
            minePhoneTv.setText(companyInfoBean.getEAccount());
        }
        mineLegalizeTypeTv.setText("已认证");
        String signCount = companyInfoBean.getEUseableSignCount() + "份";
        mineOrderNumberTv.setText(signCount);
        mineCompanyTv.setVisibility(View.GONE);
        mineManagerTv.setVisibility(View.GONE);
        mineChangeIdentityType.setVisibility(View.VISIBLE);
    }

    /**
     * 设置个人数据
     *
     * @param userInfoBean 个人数据
     */
    private void setPersonalData(UserInfoBean userInfoBean) {
        mineCompanyTv.setVisibility(View.VISIBLE);
        mineManagerTv.setVisibility(View.GONE);
        minePhoneTv.setText(userInfoBean.getMobilePhone());
        authState = userInfoBean.getAuthState();
        switch (authState) {
            case 1:
                mineDefaultHeadTv.setText("默认");
                mineDefaultHeadTv.setBackgroundResource(R.color.list_line_color);
                mineNameTv.setText("待审核");
                mineLegalizeTypeTv.setText("未认证");
                mineChangeIdentityType.setVisibility(View.GONE);
                break;
            case 2:
                //通过认证
                String reallyName = userInfoBean.getReallyName();
                String headText = reallyName.substring(0, 1);
                mineDefaultHeadTv.setText(headText);
                mineDefaultHeadTv.setBackgroundResource(R.color.head_bg);
                mineNameTv.setText(reallyName);
                mineLegalizeTypeTv.setText("已认证");
                // Only a verified user writes ID card and real name into the globals and
                // SharedPrefUtil; other states leave the earlier values in place.
                CommonConstant.ID_CARD = userInfoBean.getIdCard();
                CommonConstant.SUBJECTS_NAME = userInfoBean.getReallyName();
                CommonConstant.USER_NAME = userInfoBean.getReallyName();
                SharedPrefUtil.putString(getAttachActivity(), CommonConstant.ID_CARD_KEY, userInfoBean.getIdCard());
                SharedPrefUtil.putString(getAttachActivity(), CommonConstant.USER_NAME_KEY, userInfoBean.getReallyName());
                break;
            case 3:
                mineDefaultHeadTv.setText("默认");
                mineDefaultHeadTv.setBackgroundResource(R.color.list_line_color);
                mineNameTv.setText("未实名");
                mineLegalizeTypeTv.setText("未认证");
                mineChangeIdentityType.setVisibility(View.GONE);
                break;
            case 4:
                mineDefaultHeadTv.setText("默认");
                mineDefaultHeadTv.setBackgroundResource(R.color.list_line_color);
                mineNameTv.setText("未实名");
                mineLegalizeTypeTv.setText("未认证");
                mineChangeIdentityType.setVisibility(View.GONE);
                break;
            default:
        }
    }


    @Override
    public void getUserBaseInfoSuc(UserInfoBean userInfoBean) {
        dismissProgress();
        // Personal users always see the seal entry, which undoes any hide left by an earlier
        // company permission reply.
        mineSealLayout.setVisibility(View.VISIBLE);
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
            int enableSignTimesSend = userInfoBean.getEnableSignTimesSend();
            int signType = userInfoBean.getSignType();
            int isSetSignPsd = userInfoBean.getIsSetSignPsd();
            boolean onlySubject = userInfoBean.isOnlySubject();

            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY,
                    userInfoBean.getMobilePhone());
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;
            CommonConstant.SIGN_TYPE = signType;
            CommonConstant.SIGN_PWD_TYPE = isSetSignPsd;
            CommonConstant.USER_PHONE = userInfoBean.getMobilePhone();
            CommonConstant.AUTH_STATE = userInfoBean.getAuthState();
            // SUBJECTS_ID becomes the user's own id and USER_IDENTIFY becomes 1, so the next
            // onVisible takes the personal branch.
            CommonConstant.SUBJECTS_ID = userInfoBean.getId();
            CommonConstant.USER_PERSONAL_ID = userInfoBean.getId();
            CommonConstant.ACCOUNT = userInfoBean.getMobilePhone();
            CommonConstant.USER_IDENTIFY = 1;
            // The push alias is "u_" plus the user id, so id 42 gives "u_42"; the callback only
            // logs the outcome.
            PushAgent.getInstance(getActivity()).setAlias("u_" + userInfoBean.getId(), "Alias_Type.USER_ID",
                    new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            LogUtil.LogDebug("友盟设置Alias" + s + b);
                        }
                    });
            String signCount = userInfoBean.getUseableSignCount() + "份";
            mineOrderNumberTv.setText(signCount);
            // IS_VERIFY and USER_NAME follow authState 2; any other state clears the name to an
            // empty string.
            if (userInfoBean.getAuthState() == 2) {
                CommonConstant.IS_VERIFY = true;
                CommonConstant.USER_NAME = userInfoBean.getReallyName();
            } else {
                CommonConstant.IS_VERIFY = false;
                CommonConstant.USER_NAME = "";
            }
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SIGN_TYPE_KEY, signType);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.PWD_SET_TYPE_KEY, isSetSignPsd);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);

            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            // Users with only one subject get no identity switch; setPersonalData may still hide
            // it for unverified states.
            if (!onlySubject) {
                mineChangeIdentityType.setVisibility(View.VISIBLE);
            } else {
                mineChangeIdentityType.setVisibility(View.GONE);
            }
            setPersonalData(userInfoBean);
        }
    }

    @Override
    public void getCompanyInfoSuc(CompanyInfoBean companyInfoBean) {
        dismissProgress();
        // The role request fires before the null check, so permissions are fetched even when the
        // company reply is null.
        getCompanyRoleDetail();
        if (companyInfoBean != null) {
            this.companyInfoBean = companyInfoBean;
            CommonConstant.SIGN_TYPE = companyInfoBean.getSignType();
            CommonConstant.SIGN_PWD_TYPE = companyInfoBean.getIsSetSignPwd();
            // A non-empty ECode counts as verified; canChangeCompanyInfo is true only when
            // getIsOrgCertifier() returns exactly 1.
            if (!TextUtils.isEmpty(companyInfoBean.getECode())) {
                CommonConstant.IS_VERIFY = true;
            } else {
                CommonConstant.IS_VERIFY = false;
            }
            if (companyInfoBean.getIsOrgCertifier() == 1) {
                CommonConstant.canChangeCompanyInfo = true;
            } else {
                CommonConstant.canChangeCompanyInfo = false;
            }
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SIGN_TYPE_KEY, companyInfoBean.getSignType());
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.PWD_SET_TYPE_KEY, companyInfoBean.getIsSetSignPwd());
            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);
            int isELegal = companyInfoBean.getIsELegal();
            int isEAuthorize = companyInfoBean.getIsEAuthorize();
            int isEManager = companyInfoBean.getIsEManager();
            int enableSignTimesSend = companyInfoBean.getEnableSignTimesSend();
            CommonConstant.SUBJECTS_NAME = companyInfoBean.getEName();
            // Any one of the three flags equal to 1 means identity 2. For example, isELegal 0,
            // isEAuthorize 0 and isEManager 1 gives 2; all three 0 gives 3.
            if (isELegal == 1 || isEAuthorize == 1 || isEManager == 1) {
                //企业法人，企业授权人，企业管理员
                setCompanyData(companyInfoBean);
                // setCompanyData also sets the staff entry's visibility, and getRoleDetailSuc sets
                // it again, so whichever of the two runs last decides.
                CommonConstant.USER_IDENTIFY = 2;
            } else {
                //企业员工
                CommonConstant.USER_IDENTIFY = 3;
                setManagerData(companyInfoBean);
            }
            // The new company id is written after the setters and after the role request body was
            // built, then saved together with the identity.
            CommonConstant.SUBJECTS_ID = companyInfoBean.getId();
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;
        }

    }

    @Override
    public void OnFail(String message) {
        // This failure callback is shared by all three requests, so it dismisses whatever spinner
        // is shown and toasts the server message.
        dismissProgress();
        Toasty.normal(getAttachActivity(), message).show();
    }

    @Override
    public void onRefresh() {
        // The refresh header is closed after 1000 ms whether or not the reload requests have
        // finished.
        onVisible();
        mineSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void getPersonalRealNameSuc(PersonalRealNameBean personalRealNameBean) {

    }

    @Override
    public void getRoleDetailSuc(CompanyRoleDetailBean companyRoleDetailBean) {
        if(companyRoleDetailBean!=null){
            List<CompanyPermissionBean> powerInfoes = companyRoleDetailBean.getPowerInfoes();
            List<String> powerCodes=new ArrayList<>();
            for (CompanyPermissionBean companyPermissionBean : powerInfoes) {
                powerCodes.add(companyPermissionBean.getCode());
            }
            // A non-empty list with no known codes ends with every flag false, the same as the
            // empty-list branch.
            if(powerCodes.size()>0){
                // Only SealManage and MemberManage change views here; the other five codes only
                // set flags that other screens read.
                if(powerCodes.contains("SealManage")){
                    mineSealLayout.setVisibility(View.VISIBLE);
                    CurrentPermissionContatnt.SEAL_PERMISSION = true;
                }else {
                    mineSealLayout.setVisibility(View.GONE);
                    CurrentPermissionContatnt.SEAL_PERMISSION=false;
                }

                if(powerCodes.contains("MemberManage")){
                    mineManagerTv.setVisibility(View.VISIBLE);
                    CurrentPermissionContatnt.STAFF_PERMISSION = true;
                }else {
                    mineManagerTv.setVisibility(View.GONE);
                    CurrentPermissionContatnt.STAFF_PERMISSION=false;
                }

                if(powerCodes.contains("SignTimesManage")){
                    CurrentPermissionContatnt.TRANSFER_SIGN_TIMES_PERMISSION = true;
                }else {
                    CurrentPermissionContatnt.TRANSFER_SIGN_TIMES_PERMISSION=false;
                }

                if(powerCodes.contains("ContractAudit")){
                    CurrentPermissionContatnt.AUDIT_CONTRACT_PERMISSION = true;
                }else {
                    CurrentPermissionContatnt.AUDIT_CONTRACT_PERMISSION=false;
                }

                if(powerCodes.contains("ContractView")){
                    CurrentPermissionContatnt.CHECK_ALL_CONTRACT_PERMISSION = true;
                }else {
                    CurrentPermissionContatnt.CHECK_ALL_CONTRACT_PERMISSION=false;
                }

                if(powerCodes.contains("ContractSign")){
                    CurrentPermissionContatnt.SIGN_CONTRACT_PERMISSION = true;
                }else {
                    CurrentPermissionContatnt.SIGN_CONTRACT_PERMISSION=false;
                }

                if(powerCodes.contains("ContractManage")){
                    CurrentPermissionContatnt.MANAGE_CONTRACT_PERMISSION = true;
                }else {
                    CurrentPermissionContatnt.MANAGE_CONTRACT_PERMISSION=false;
                }
            }else {
                mineSealLayout.setVisibility(View.GONE);
                mineManagerTv.setVisibility(View.GONE);
                CurrentPermissionContatnt.SEAL_PERMISSION=false;
                CurrentPermissionContatnt.STAFF_PERMISSION=false;
                CurrentPermissionContatnt.TRANSFER_SIGN_TIMES_PERMISSION=false;
                CurrentPermissionContatnt.AUDIT_CONTRACT_PERMISSION=false;
                CurrentPermissionContatnt.CHECK_ALL_CONTRACT_PERMISSION=false;
                CurrentPermissionContatnt.SIGN_CONTRACT_PERMISSION=false;
                CurrentPermissionContatnt.MANAGE_CONTRACT_PERMISSION=false;
            }
        }else {
            // A null reply is treated the same as an empty permission list.
            mineSealLayout.setVisibility(View.GONE);
            mineManagerTv.setVisibility(View.GONE);
            CurrentPermissionContatnt.SEAL_PERMISSION=false;
            CurrentPermissionContatnt.STAFF_PERMISSION=false;
            CurrentPermissionContatnt.TRANSFER_SIGN_TIMES_PERMISSION=false;
            CurrentPermissionContatnt.AUDIT_CONTRACT_PERMISSION=false;
            CurrentPermissionContatnt.CHECK_ALL_CONTRACT_PERMISSION=false;
            CurrentPermissionContatnt.SIGN_CONTRACT_PERMISSION=false;
            CurrentPermissionContatnt.MANAGE_CONTRACT_PERMISSION=false;

        }
    }
}
