/*
 * Shows the company side of the signing home screen: a spinner of the companies bound to the
 * account, four contract counters and the most recent sign files. Loading starts only once the
 * fragment is both visible and has its view. First the company list is fetched. Selecting a
 * company then switches the login identity, and the token that the switch returns drives reloading
 * the files and the counts. Results come back through the presenter callbacks, which share the
 * companyBeans and signFileBeans lists with the spinner and recycler adapters and set static state
 * in Contact. EventBus events report company status, ask the sign page to switch, show or hide a
 * tab, and trigger refreshes.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.AllContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.adapter.SpinnerAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.BindedCompanyBean;
import com.fenbefen.QianBH.bean.ContractNumberBean;
import com.fenbefen.QianBH.bean.InvitationListBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.DisplayTabEvent;
import com.fenbefen.QianBH.event.RealStatueEvent;
import com.fenbefen.QianBH.event.RefreshFragmentEvent;
import com.fenbefen.QianBH.event.SignPageEvent;
import com.fenbefen.QianBH.event.SwitchTemplateEvent;
import com.fenbefen.QianBH.listener.SignClickListener;
import com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ContractNumberInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.MainSignInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CommonDialog;
import com.fenbefen.QianBH.view.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.M)
@SuppressLint("RestrictedApi")
public class CompanyFragment extends BaseFragment implements View.OnClickListener, MainSignInterface, SignClickListener, AdapterView.OnItemSelectedListener, SignFilesInterface, BaseQuickAdapter.OnItemClickListener, ContractNumberInterface, SpringView.OnFreshListener {


    @BindView(R.id.company_scroll_view)
    MyScrollView companyScrollView;
    @BindView(R.id.company_wait_me_sign_btn)
    TextView companyWaitMeSignBtn;
    @BindView(R.id.company_wait_him_sign_btn)
    TextView companyWaitHimSignBtn;
    @BindView(R.id.company_draft_box_btn)
    TextView companyDraftBoxBtn;
    @BindView(R.id.company_all_contract_btn)
    TextView companyAllContractBtn;
    @BindView(R.id.company_search_et)
    TextView companySearchEt;
    @BindView(R.id.company_recent_file_recycler)
    RecyclerView companyRecentFileRecycler;
    @BindView(R.id.company_fab_btn)
    FloatingActionButton companyFabBtn;
    @BindView(R.id.company_sign_spring_view)
    SpringView companySignSpringView;
    @BindView(R.id.select_companys_spinner)
    Spinner selectCompanySpinner;


    @Inject
    SignPresenter signPresenter;
    /**
     * Becomes true the first time the page is shown and is not reset in this class; together with
     * view it gates onVisible.
     */
    private boolean isVisible;
    /**
     * Null until initView runs, so onVisible can tell whether the layout exists yet.
     */
    View view;
    private ArrayList<BindedCompanyBean> companyBeans = new ArrayList<>();
    private ArrayAdapter<BindedCompanyBean> selectCompanyAdapter;
    private SignFileAdapter signFileAdapter;
    private List<SignFileBean> signFileBeans;
    private final int VERIFY_COMPANY_DIALOG = 105;
    private final int OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES = 107;
    private final int LEGAL_PERSON_NO_ENOUGH_COMPANY_SIGN_TIMES = 108;
    private final int COMPANY_VERIFY_ON = 109;
    /**
     * Set true by the company-list and identity-switch requests and false by the file and count
     * requests, so it holds the value of the latest request started; OnFail reads it.
     */
    boolean needBack;
    /**
     * False until the first company-list response, which makes getCompanyInfoSuc skip the explicit
     * reselect once.
     */
    boolean isSpinnerInited;
    /**
     * Index into companyBeans of the last selected company; it is reused after reloads and to read
     * the role flags in switchIdentitySuc.
     */
    int selectCompanyPosition;

    public static CompanyFragment newInstance() {
        CompanyFragment fragment = new CompanyFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers loading; hiding the page does nothing, and isVisible
        // stays true.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        // setUserVisibleHint can arrive before initView has stored the view, and then this
        // returns; the call at the end of initView does the loading instead.
        if (!isVisible || view == null) {
            return;
        }
        // Records in shared static state that the company page is the current one.
        Contact.PAGE_TYPE.PAGE_TYPE = 2;
        getCompanyBaseInfo();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The matching unregister is in onDestroyView, so each new view registers once.
        EventBus.getDefault().register(this);
        this.view = view;
        rxClickById(R.id.company_wait_me_sign_btn, this);
        rxClickById(R.id.company_wait_him_sign_btn, this);
        rxClickById(R.id.company_draft_box_btn, this);
        rxClickById(R.id.company_all_contract_btn, this);
        rxClickById(R.id.company_search_et, this);
        rxClickById(R.id.company_fab_btn, this);
//创建适配器
        selectCompanyAdapter = new SpinnerAdapter(getActivity(), companyBeans);
//加载适配器
        selectCompanySpinner.setAdapter(selectCompanyAdapter);
        // The adapter wraps companyBeans itself, so changes to that list appear after
        // notifyDataSetChanged; the index given to onItemSelected points into companyBeans.
        selectCompanySpinner.setOnItemSelectedListener(this);
        signFileBeans = new ArrayList<>();
        initScrollView();
        initSpringView();
        initRecycler();
        // Loads at once if the page was already shown before the view existed.
        onVisible();
    }

    private void initSpringView() {
        companySignSpringView.setListener(this);
        // Pulling the header down calls onRefresh; the footer is disabled, so onLoadmore has
        // nothing to do.
        companySignSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        companySignSpringView.setEnableFooter(false);
    }

    private void initScrollView() {
        companyFabBtn.setVisibility(View.GONE);
        companyScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect overwrites scrollBounds, and only its boolean result
                // matters: the button appears once no part of the search field is visible.
                Rect scrollBounds = new Rect();
                companyScrollView.getHitRect(scrollBounds);
                if (companySearchEt.getLocalVisibleRect(scrollBounds)) {
                    companyFabBtn.setVisibility(View.GONE);
                } else {
                    companyFabBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_company;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View view) {
        // Each counter button opens AllContractActivity with its own jump value through
        // goToAllContract; ids not listed here are ignored.
        int i = view.getId();
        switch (i) {
            case R.id.company_wait_me_sign_btn:
                //待我签
                goToAllContract(10020);
                break;
            case R.id.company_wait_him_sign_btn:
                //待他签
                goToAllContract(10010);
                break;
            case R.id.company_draft_box_btn:
                //草稿箱
                goToAllContract(3);
                break;
            case R.id.company_all_contract_btn:
                //全部合约
                goToAllContract(0);
                break;
            case R.id.company_fab_btn:
                //回到顶部
                companyScrollView.scrollTo(0, 0);
                break;
            case R.id.company_search_et:
                //跳转搜索页面
                Intent intent = new Intent(getAttachActivity(), SearchContractActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }


    }

    private void initRecycler() {
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(1);
        // Shown whenever signFileBeans is empty, including the moment getSignFiles clears it
        // before the response arrives.
        signFileAdapter.setEmptyView(getEmptyView(companyRecentFileRecycler, "暂无签约文件"));
        companyRecentFileRecycler.setAdapter(signFileAdapter);
        //设置监听器
        signFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        companyRecentFileRecycler.setLayoutManager(linearLayoutManager);
    }

    //获取签约文件
    private void getSignFiles() {
        // getSignFileSuc only appends, so clearing first makes a refresh replace the old entries
        // instead of adding to them.
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        showProgress();
        needBack = false;
        RequestBean<Object> requestBean = new RequestBean<>();
        Map<String, Object> map = new HashMap<>();
        // Asks for the first page of ten files, with an empty search key and contractType 0.
        map.put("searchKey", "");
        map.put("contractType", 0);
        map.put("pageSize", 10);
        map.put("pageIndex", 1);
        requestBean.setData(map);
        // The token is read at call time, so after an identity switch the new company token is
        // used.
        signPresenter.getSignFiles(Contact.NETWORK_INTERFACE.GET_SIGN_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //获取合约数量
    private void getContractNumber() {
        needBack = false;
        RequestBean<Object> requestBean = new RequestBean<>();
        // The body is an empty RequestBean, so only the token selects whose counts are returned.
        signPresenter.getContractNumber(Contact.NETWORK_INTERFACE.GET_CONTRACT_NUMBER, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //企业基本信息
    public void getCompanyBaseInfo() {
        // This progress stays until getContractNumberSuc, OnFail, the empty-list branch, or a null
        // file list closes it.
        showProgress();
        needBack = true;
        RequestBean<Object> requestBean = new RequestBean<>();
        requestBean.setUsereExtend(null);
        signPresenter.getCompanyBaseInfo(Contact.NETWORK_INTERFACE.GET_COMPANY_INFO_LIST, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //切换身份
    public void switchIdentity(int id, int flag) {
        needBack = true;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // loginType comes from the caller; onItemSelected passes 1.
        map.put("eid", id);
        map.put("loginType", flag);
        requestBean.setData(map);
        requestBean.setUsereExtend(null);
        signPresenter.switchIdentity(Contact.NETWORK_INTERFACE.LOGIN_COMPANY_TYPE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void goToAllContract(int jumpPosition) {
        AllContractActivity.start(getAttachActivity(), jumpPosition);
    }

    @Override
    public void getCompanyInfoSuc(List<BindedCompanyBean> companyInfos) {
        // Clearing first keeps entries from two responses from mixing in the spinner.
        companyBeans.clear();

        if (companyInfos != null && companyInfos.size() > 0) {
            // The event carries true when at least one company came back; the empty branch sends
            // false.
            EventBus.getDefault().post(new RealStatueEvent(202, true));
            companyBeans.addAll(companyInfos);
            selectCompanyAdapter.notifyDataSetChanged();
            // On the first response the explicit reselect is skipped; later responses reselect the
            // stored position, so the identity switch runs again. If the list shrank, it falls
            // back to the first entry: with selectCompanyPosition 3 and two companies, index 0 is
            // selected.
            if (isSpinnerInited) {
                if (companyBeans.size() > selectCompanyPosition) {
                    selectCompanySpinner.setSelection(selectCompanyPosition, true);
                    // Called directly because Spinner does not notify its listener when the
                    // position stays the same; the null view and id 0 are harmless, since only the
                    // index is used.
                    onItemSelected(selectCompanySpinner, null, selectCompanyPosition, 0);
                } else {
                    selectCompanySpinner.setSelection(0, true);
                    onItemSelected(selectCompanySpinner, null, 0, 0);
                }
            }
        } else {
            // With no companies, the progress is closed, the sign page is asked to switch, and the
            // company verification dialog is offered.
            dismissProgress();
            EventBus.getDefault().post(new RealStatueEvent(202, false));
            EventBus.getDefault().post(new SignPageEvent(0));
            showDialog(VERIFY_COMPANY_DIALOG, this);
        }
        // Set after both branches, so even an empty first response counts as the initial load.
        isSpinnerInited = true;

    }

    public void showDialog(int dialogType, SignClickListener signClickListener) {
        // Defaults to empty because only the verification dialog has a title.
        String titleStr = "";
        String alertMsg;
        String leftText;
        String rightText;
        int imageId;
        boolean isTitleVisible;
        boolean isCenter = false;
        switch (dialogType) {
            case VERIFY_COMPANY_DIALOG:
                alertMsg = "您的账号未认证企业，完成企业认证、绑定，即可签署企业合同";
                leftText = "认证企业";
                titleStr = "添加企业";
                rightText = "绑定企业";
                isTitleVisible = true;
                imageId = R.drawable.icon_close;
                break;
            case OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES:
                alertMsg = "发起\u2f45公司可\u2f64签约次数不\u2f9c，请联系公司进\u2f8f充值";
                leftText = "好的";
                rightText = "";
                isTitleVisible = false;
                imageId = -1;
                break;
            // Any other dialog type returns here before any dialog is built.
            default:
                return;
        }

        // Every button and the close image dismiss the dialog first, then report dialogType to the
        // listener; the calls in this class pass this fragment.
        CommonDialog alertDialog = new CommonDialog(getAttachActivity());
        alertDialog.setTitle(titleStr).setTitleVisibility(isTitleVisible)
                .setMessage(alertMsg)
                .setPositive(leftText)
                .setNegtive(rightText)
                .setNegtiveColor(true)
                .setMessageCenter(isCenter)
                .setSingle(true)
                .setImageResId(imageId)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

                    @Override
                    public void onPositiveClick() {
                        alertDialog.dismiss();
                        signClickListener.confirmClick(dialogType);
                    }

                    @Override
                    public void onNegtiveClick() {
                        alertDialog.dismiss();
                        signClickListener.cancleClick(dialogType);
                    }

                    @Override
                    public void onImageClick() {
                        alertDialog.dismiss();
                        signClickListener.rightImgClick(dialogType);
                    }
                }).show();
    }

    @Override
    public void switchIdentitySuc(String token, String data) {
        LogUtil.LogDebug("企业切换身份成功");
        // The identity becomes company before the token check, so it changes even when the token
        // is empty.
        Contact.IDENTITY_TYPE.identityType = Contact.IDENTITY_TYPE.company;
        if (!TextUtils.isEmpty(token)) {
            // The token is saved to preferences and to the static field before the reloads below,
            // because both requests read Contact.CONSTANT_VALUE.TOKEN.
            SharedPrefUtil.putString(getActivity(), "capture_token", token);
            Contact.CONSTANT_VALUE.TOKEN = token;
            LogUtil.LogDebug("企业切换身份成功设置token");
            getSignFiles();
            getContractNumber();
            if (companyBeans != null && companyBeans.size() > 0) {
                // onItemSelected sets selectCompanyPosition before it sends the switch, so this
                // index points at the company just switched to.
                Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME = companyBeans.get(selectCompanyPosition).getEName();
                //根据切换的企业账号设置用户的身份
                if (companyBeans.get(selectCompanyPosition).getIsEAuthorize() == 1
                        || companyBeans.get(selectCompanyPosition).getIsELegal() == 1) {
                    //是企业所有人
                    Contact.CLIENT_TYPE.USER_TYPE = Contact.CLIENT_TYPE.COMPANY_OWNER;
                    // An authorized or legal person counts as owner, and the tab is shown.
                    EventBus.getDefault().post(new DisplayTabEvent(true));
                } else if (companyBeans.get(selectCompanyPosition).getIsEContractManager() == 1
                        || companyBeans.get(selectCompanyPosition).getIsSealManager() == 1) {
                    //是企业管理者
                    Contact.CLIENT_TYPE.USER_TYPE = Contact.CLIENT_TYPE.COMPANY_OPERATOR;
                    // Contract or seal managers count as operators, but the tab is still shown.
                    EventBus.getDefault().post(new DisplayTabEvent(true));
                } else {
                    // Any other member is an operator, and the tab is hidden.
                    Contact.CLIENT_TYPE.USER_TYPE = Contact.CLIENT_TYPE.COMPANY_OPERATOR;
                    EventBus.getDefault().post(new DisplayTabEvent(false));
                }
            } else {
                dismissProgress();
            }
            //切换模板
            EventBus.getDefault().post(new SwitchTemplateEvent(1));
        }
    }

    @Override
    public void getInvitationListSuc(String code, List<InvitationListBean> invitationListBeans) {
    }

    @Override
    public void postRespondSuc(String message, String token) {

    }

    @Override
    public void OnFail(String msg) {
        // Any failing request closes the progress and shows its message as a toast.
        dismissProgress();
        // The sign page is sent back only when a company-list or identity-switch request failed
        // while the identity is still personal.
        if (needBack && Contact.IDENTITY_TYPE.identityType == Contact.IDENTITY_TYPE.personal) {
            EventBus.getDefault().post(new SignPageEvent(0));
        }
        Utils.ToastShow(getAttachActivity(), msg);
    }

    @Override
    public void confirmClick(int dialogType) {
        switch (dialogType) {
            // Both buttons of the verification dialog open UserInfoActivity; other dialog types do
            // nothing.
            case VERIFY_COMPANY_DIALOG:
                Utils.gotoActivity(getActivity(), UserInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancleClick(int dialogType) {
        switch (dialogType) {
            // Same target as the positive button, so either choice leads to the user info screen.
            case VERIFY_COMPANY_DIALOG:
                Utils.gotoActivity(getActivity(), UserInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void rightImgClick(int dialogType) {
        // The close image of the verification dialog asks for the sign page switch instead of
        // opening a screen.
        if (dialogType == VERIFY_COMPANY_DIALOG) {
            EventBus.getDefault().post(new SignPageEvent(0));
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes companyBeans, which getCompanyInfoSuc fills before it selects; the company id
        // is stored globally before the switch is sent.
        Contact.CONSTANT_VALUE.CURRENT_COMPANY_ID = companyBeans.get(i).getId();
        selectCompanyPosition = i;
        // Every selection, including the reselect after a reload, sends a new identity-switch
        // request.
        switchIdentity(companyBeans.get(i).getId(), 1);
        int eUseableSignCount = companyBeans.get(i).getEUseableSignCount();
        int eLegal = companyBeans.get(i).getIsELegal();
        int eAuthorize = companyBeans.get(i).getIsEAuthorize();
        // A count of zero or below shows a dialog; the dialog type depends on whether the user is
        // a legal person or authorized.
        if (eUseableSignCount < 1) {
            if (eLegal == 1 || eAuthorize == 1) {
                showDialog(LEGAL_PERSON_NO_ENOUGH_COMPANY_SIGN_TIMES, this);
            } else {
                showDialog(OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES, this);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void getSignFileSuc(List<SignFileBean> signFileBean) {
        // Files are appended to the list that getSignFiles cleared; a null list only closes the
        // progress.
        if (signFileBean != null) {
            signFileBeans.addAll(signFileBean);
            signFileAdapter.notifyDataSetChanged();
        } else {
            dismissProgress();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes signFileBeans directly, the same list the adapter displays.
        SignContentActivity.start(getAttachActivity(), signFileBeans.get(position).getId(), signFileBeans.get(position).getFileAccessToken());
    }

    @Override
    public void getContractNumberSuc(ContractNumberBean contractNumberBean) {
        // Closes the progress started by getCompanyBaseInfo or getSignFiles, whether or not a bean
        // came back.
        dismissProgress();
        if (contractNumberBean != null) {
            // Each button shows its label with the count on the line below, for example "待他签\n3"
            // for three.
            companyWaitHimSignBtn.setText("待他签" + "\n" + contractNumberBean.getWaitOtherCount());
            companyWaitMeSignBtn.setText("待我签" + "\n" + contractNumberBean.getWaitMeCount());
            companyDraftBoxBtn.setText("草稿箱" + "\n" + contractNumberBean.getDraftCount());
            companyAllContractBtn.setText("全部合约" + "\n" + contractNumberBean.getTotalCount());
        }
    }

    @Override
    public void onRefresh() {
        getSignFiles();
        getContractNumber();
        // The header closes after 1000 ms whether or not the two requests have finished.
        companySignSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * 刷新页面事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFragmentEvent refreshFragmentEvent) {
        // Only events for page index 0 and child page 2 refresh this fragment.
        if (refreshFragmentEvent.getPageIndex() == 0 && refreshFragmentEvent.getChildPage() == 2) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView; events posted while no view exists are not
        // received.
        EventBus.getDefault().unregister(this);
    }
}
