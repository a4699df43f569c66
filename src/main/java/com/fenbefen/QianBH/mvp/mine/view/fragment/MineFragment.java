/*
 * Shows the signed-in account's profile screen in one of two modes, company owner or personal,
 * chosen on each load from the shared Contact.CLIENT_TYPE.USER_TYPE value. Loading goes through
 * getMineInfo, which is reached from initView, a visible hint, a pull-to-refresh or a MineEvent on
 * the EventBus. getMineInfo shows the layout for the mode and asks MinePresenter for the matching
 * data. The presenter answers through the MineInfoInterface callbacks, which fill the header,
 * balance and sign-count views through setPersonalData or setCompanyData and keep the received
 * bean. onClick then opens the detail screens, and several of them need that bean, showing a toast
 * until it has arrived.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.CompanyInfoBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.event.RealStatueEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.AboutActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BalanceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanyMembersActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CorporateSealActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyBoundCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PartnershipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PersonSignaturesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RechargePackageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.MineInfoInterface;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener, MineInfoInterface, SpringView.OnFreshListener {

    /**
     * Filled when injectFragment runs, and getCompanyInfo and getUserInfo use it without a null
     * check.
     */
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.mine_spring_view)
    SpringView mineSpringView;
    @BindView(R.id.mine_head_img)
    CircleImageView mineHeadImg;
    @BindView(R.id.mine_real_name_type_tv)
    TextView mineRealNameTypeTv;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_phone_tv)
    TextView minePhoneTv;
    @BindView(R.id.mine_balance_tv)
    TextView mineBalanceTv;
    @BindView(R.id.mine_sign_count_tv)
    TextView mineSignCountTv;
    @BindView(R.id.mine_personal_layout)
    LinearLayout minePersonalLayout;
    @BindView(R.id.mine_company_layout)
    LinearLayout mineCompanyLayout;
    @BindView(R.id.mine_balance_layout)
    LinearLayout mineBalanceLayout;
    @BindView(R.id.mine_package_layout)
    LinearLayout minePackageLayout;

    /**
     * Only setPersonalData assigns this, so it stays null until the first personal-mode response
     * arrives. The package, balance, signature and safety entries check it for null before using
     * it.
     */
    private LoginUserInfoBean loginUserInfoBean;
    /**
     * Only setCompanyData assigns this. The balance and package entries read it in company mode.
     */
    private CompanyInfoBean companyInfoBean;
    /**
     * Set in initView. onVisible takes a non-null value as the sign that the layout and bound
     * views exist, because setUserVisibleHint can arrive before the view is created.
     */
    View view;
    /**
     * Becomes true once a visible hint arrives, and nothing in this class sets it back to false.
     */
    boolean isVisible = false;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Pairs with the register call in initView, so each created view registers once and its
     * subscription ends with that view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MineEvent posted while the view is registered triggers a reload. ThreadMode.MAIN
     * delivers it on the main thread, where the view calls inside getMineInfo must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MineEvent messageEvent) {
        getMineInfo();
    }

    /**
     * The hint can come before the view exists, and then onVisible does nothing. In that case the
     * call to onVisible at the end of initView does the first load, because isVisible is already
     * true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        //如果fragment已经初始化完成并且对用户可见
        if (isVisible && view != null) {
            getMineInfo();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Each id passes this fragment as the listener, so an id must appear both here and in the
     * onClick switch to have an effect.
     */
    public void initListener() {
        rxClickById(R.id.mine_head_img, this);
        rxClickById(R.id.mine_real_name_type_tv, this);
        rxClickById(R.id.mine_name_tv, this);
        rxClickById(R.id.mine_phone_tv, this);
        rxClickById(R.id.mine_package_layout, this);
        rxClickById(R.id.mine_balance_layout, this);

        rxClickById(R.id.mine_order_layout, this);
        rxClickById(R.id.mine_advisory_layout, this);
        rxClickById(R.id.mine_cooperation_layout, this);
        rxClickById(R.id.mine_consultant_layout, this);

        rxClickById(R.id.mine_signature_layout, this);
        rxClickById(R.id.mine_bind_layout, this);
        rxClickById(R.id.mine_safe_layout, this);

        rxClickById(R.id.mine_company_signature_layout, this);
        rxClickById(R.id.mine_company_members_layout, this);

        rxClickById(R.id.mine_about_layout, this);

    }

    /**
     * Only the pull-down header is enabled, and with the footer off onLoadmore has nothing to
     * handle.
     */
    private void initSpringView() {
        mineSpringView.setListener(this);
        mineSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        mineSpringView.setEnableFooter(false);
    }

    /**
     * Entries that pass account data need the bean for the current mode. The rest open a fixed
     * screen or show a toast only.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_head_img:
            case R.id.mine_real_name_type_tv:
            case R.id.mine_name_tv:
            case R.id.mine_phone_tv:
                Utils.gotoActivity(getActivity(), UserInfoActivity.class);
                break;
            case R.id.mine_package_layout:
                // Needs the company or personal data of the current mode loaded first. Until then
                // it only shows a toast asking the user to refresh.
                if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER && companyInfoBean != null) {
                    RechargePackageActivity.start(getActivity(), companyInfoBean.getEUseableSignCount(), companyInfoBean.getEBalance());
                } else if (Contact.CLIENT_TYPE.USER_TYPE != Contact.CLIENT_TYPE.COMPANY_OWNER && loginUserInfoBean != null) {
                    RechargePackageActivity.start(getActivity(), loginUserInfoBean.getUseableSignCount(), loginUserInfoBean.getUBalance());
                } else {
                    Utils.ToastCustomizeShow("数据错误，请重新刷新页面", Gravity.CENTER);
                }
                break;
            // Uses the same mode and null checks as the package entry, but passes only the balance
            // on.
            case R.id.mine_balance_layout:
                if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER && companyInfoBean != null) {
                    BalanceActivity.start(getActivity(), companyInfoBean.getEBalance());
                } else if (Contact.CLIENT_TYPE.USER_TYPE != Contact.CLIENT_TYPE.COMPANY_OWNER && loginUserInfoBean != null) {
                    BalanceActivity.start(getActivity(), loginUserInfoBean.getUBalance());
                } else {
                    Utils.ToastCustomizeShow("数据错误，请重新刷新页面", Gravity.CENTER);
                }
                break;
            case R.id.mine_order_layout:
                Utils.ToastCustomizeShow("敬请期待开通我的订单", Gravity.CENTER);
                break;
            case R.id.mine_advisory_layout:
                Utils.ToastCustomizeShow("敬请期待开通我的咨询", Gravity.CENTER);
                break;
            case R.id.mine_cooperation_layout:
                Utils.gotoActivity(getActivity(), PartnershipActivity.class);
                break;
            case R.id.mine_consultant_layout:
                Utils.ToastCustomizeShow("敬请期待开通法律顾问", Gravity.CENTER);
                break;

            // Reads the personal bean in both modes. In company mode it only has data if a
            // personal load already happened in this fragment's lifetime, and otherwise it shows
            // the toast.
            case R.id.mine_signature_layout:
                if (loginUserInfoBean != null) {
                    PersonSignaturesActivity.start(getAttachActivity(), loginUserInfoBean.getReallyName());
                } else {
                    Utils.ToastCustomizeShow("数据错误，请重新刷新页面", Gravity.CENTER);
                }
                break;
            case R.id.mine_bind_layout:
                Utils.gotoActivity(getActivity(), MyBoundCompanyActivity.class);
                break;
            case R.id.mine_safe_layout:
                if (loginUserInfoBean != null) {
                    SafeSetActivity.start(getActivity(), loginUserInfoBean.getSignType(), loginUserInfoBean.getUName());
                } else {
                    Utils.ToastCustomizeShow("数据错误，请重新刷新页面", Gravity.CENTER);
                }
                break;

            case R.id.mine_company_signature_layout:
                Utils.gotoActivity(getActivity(), CorporateSealActivity.class);
                break;

            case R.id.mine_company_members_layout:
                Utils.gotoActivity(getActivity(), CompanyMembersActivity.class);
                break;

            case R.id.mine_about_layout:
                Utils.gotoActivity(getActivity(), AboutActivity.class);
                break;


        }
    }

    /**
     * With an empty token it does nothing, and the layouts and stored beans keep their previous
     * state. The mode is read again on every call, so a changed USER_TYPE takes effect at the next
     * load.
     */
    private void getMineInfo() {
        if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
            if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
                minePersonalLayout.setVisibility(View.GONE);
                mineCompanyLayout.setVisibility(View.VISIBLE);
                getCompanyInfo();
            } else {
                minePersonalLayout.setVisibility(View.VISIBLE);
                mineCompanyLayout.setVisibility(View.GONE);
                getUserInfo();
            }
        }
    }

    /**
     * Stores the bean for the click handlers and copies the name and account into shared
     * Contact.CONSTANT_VALUE fields before filling the views. A null argument throws at the first
     * getter, and getCompanyInfoSuc checks for null before calling this.
     */
    public void setCompanyData(CompanyInfoBean data) {
        companyInfoBean = data;
        Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME = data.getEName();
        Contact.CONSTANT_VALUE.CURRENT_COMPANY_PHONE = data.getEAccount();
        if (!TextUtils.isEmpty(data.getEAccount())) {
            minePhoneTv.setText(data.getEAccount());
        }

        // The real-name badge is styled and then hidden, so in company mode it is not shown. An
        // empty name leaves the name view as it was.
        if (!TextUtils.isEmpty(data.getEName())) {
            mineNameTv.setText(data.getEName());
            mineNameTv.setTextColor(getResources().getColor(R.color.black));
            mineNameTv.setVisibility(View.VISIBLE);
            mineRealNameTypeTv.setBackgroundResource(R.drawable.mine_is_real_name_bg);
            mineRealNameTypeTv.setText("已实名");
            mineRealNameTypeTv.setVisibility(View.GONE);
        }


        // Zero is written as the fixed ￥0.00, and any other value goes through String.valueOf. For
        // example, a balance that prints as 12.5 shows as ￥12.5.
        if (data.getEBalance() != 0) {
            String balance = String.valueOf(data.getEBalance());
            mineBalanceTv.setText("￥" + balance);
        } else {
            mineBalanceTv.setText("￥" + "0.00");
        }

        // A count of 3 shows as 3次, and zero gives the fixed 0次.
        if (data.getEUseableSignCount() != 0) {
            String count = String.valueOf(data.getEUseableSignCount());
            mineSignCountTv.setText(count + "次");
        } else {
            mineSignCountTv.setText("0次");
        }

        // The shared avatar field is overwritten even with an empty value, but the image is only
        // reloaded for a non-empty one, so an empty logo leaves the previous picture in place.
        String avatar = data.getELogoBase64();
        Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH = avatar;
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtil.displayNetworkImage(getAttachActivity(), avatar, R.mipmap.img_head_personal, mineHeadImg, false);
        }
    }


    /**
     * Stores the bean for later clicks, writes the real name into the shared constants and updates
     * the header views. It then posts the verification state on the EventBus and caches the whole
     * bean as JSON in shared preferences.
     */
    public void setPersonalData(LoginUserInfoBean loginUserInfoBean) {
        Contact.CONSTANT_VALUE.CURRENT_USER_NAME = loginUserInfoBean.getReallyName();
        this.loginUserInfoBean = loginUserInfoBean;
        if (!TextUtils.isEmpty(loginUserInfoBean.getUName())) {
            minePhoneTv.setText(loginUserInfoBean.getUName());
        }

        // A value of 0 counts as not verified, and any other value counts as verified. The
        // not-verified branch hides the name and resets the badge margins to zero. Both branches
        // post a RealStatueEvent with the same first argument and a flag that matches the branch.
        if (loginUserInfoBean.getIsRealName() == 0) {//未实名
            mineNameTv.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            mineRealNameTypeTv.setBackgroundResource(R.drawable.mine_is_not_real_name_bg);
            mineRealNameTypeTv.setLayoutParams(params);
            mineRealNameTypeTv.setText("未实名");
            mineRealNameTypeTv.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RealStatueEvent(201, false));
        } else {//已实名
            mineNameTv.setVisibility(View.VISIBLE);
            mineNameTv.setText(loginUserInfoBean.getReallyName());
            mineNameTv.setTextColor(getResources().getColor(R.color.black));

            mineRealNameTypeTv.setBackgroundResource(R.drawable.mine_is_real_name_bg);
            mineRealNameTypeTv.setText("已实名");
            mineRealNameTypeTv.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RealStatueEvent(201, true));
        }


        // Formats the balance the same way as the company branch, so zero shows as ￥0.00.
        if (loginUserInfoBean.getUBalance() != 0) {
            String balance = String.valueOf(loginUserInfoBean.getUBalance());
            mineBalanceTv.setText("￥" + balance);
        } else {
            mineBalanceTv.setText("￥" + "0.00");
        }

        if (loginUserInfoBean.getUseableSignCount() != 0) {
            String count = String.valueOf(loginUserInfoBean.getUseableSignCount());
            mineSignCountTv.setText(count + "次");
        } else {
            mineSignCountTv.setText("0次");
        }

        // As with the company logo, the shared avatar field follows the received value even when
        // it is empty.
        String avatar = loginUserInfoBean.getUAvatar();
        Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH = avatar;
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtil.displayNetworkImage(getAttachActivity(), avatar, R.mipmap.img_head_personal, mineHeadImg, false);

        }

        // The JSON of the latest bean received replaces any earlier value stored under this key.
        SharedPrefUtil.putString(getAttachActivity(), "USER_BASE_INFO", JsonConvert.GsonString(loginUserInfoBean));

    }


    /**
     * Returns before the progress indicator is shown if there is no token, so no progress is left
     * open. The progress shown here is dismissed in getCompanyInfoSuc or OnFail. The request body
     * is a newly constructed RequestBean serialized to JSON.
     */
    public void getCompanyInfo() {
        if (TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
            return;
        }
        showProgress();

        RequestBean requestBean = new RequestBean();
        minePresenter.getCompanyInfo(Contact.NETWORK_INTERFACE.GET_COMPANY_INFO, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Works like getCompanyInfo but uses the personal endpoint, and its progress is cleared by
     * getUserInfoSuc or OnFail.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
            return;
        }
        showProgress();

        RequestBean requestBean = new RequestBean();

        minePresenter.getUserInfo(Contact.NETWORK_INTERFACE.USER_BASE_INFO, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Registers with the EventBus and stores the view before onVisible runs, so that a load can
     * start here. EventBus throws if the same subscriber registers twice, and the unregister in
     * onDestroyView keeps each new view to one registration.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.view = view;
        initSpringView();
        initListener();
        onVisible();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * A null bean still clears the progress, but the views and the stored bean stay unchanged.
     */
    @Override
    public void getUserInfoSuc(LoginUserInfoBean bean) {
        dismissProgress();
        if (bean != null) {
            setPersonalData(bean);
        }
    }

    /**
     * As with the personal callback, a null bean only dismisses the progress.
     */
    @Override
    public void getCompanyInfoSuc(CompanyInfoBean bean) {
        dismissProgress();
        if (bean != null) {
            setCompanyData(bean);
        }
    }

    /**
     * Starts a reload and closes the header after a fixed 1000 ms, whether or not the response has
     * arrived by then.
     */
    @Override
    public void onRefresh() {
        getMineInfo();
        mineSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * Shows the message passed in. The stored beans and views keep their previous values, so
     * earlier data stays on screen.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(getAttachActivity(), msg);
    }
}
