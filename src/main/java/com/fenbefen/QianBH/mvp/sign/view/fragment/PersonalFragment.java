/*
 * Shows the personal signing page and switches the login identity to personal. When the page
 * becomes visible and its view is bound, it sets the shared page type to personal, clears the
 * current company id and fetches the user's base info through the injected presenter. That reply
 * drives request(), which may open a real-name or low-sign-count dialog and then switches
 * identity; a successful switch stores the new token and fires three requests (recent sign files,
 * pending company invitations, contract counts), whose callbacks fill the list and the four
 * counter buttons. Unread invitations are queued in companyIds and answered through a chain of
 * dialogs, and pull-to-refresh or a matching RefreshFragmentEvent reruns the three requests.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.AllContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.BindedCompanyBean;
import com.fenbefen.QianBH.bean.ContractNumberBean;
import com.fenbefen.QianBH.bean.InvitationListBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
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
import com.fenbefen.QianBH.mvp.sign.view.signInterface.PersonInterface;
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

/**
 * @function 该fragment显示的是个人签署页面   以及 混合类型切换为个人签署
 */
@RequiresApi(api = Build.VERSION_CODES.M)
@SuppressLint("RestrictedApi")
public class PersonalFragment extends BaseFragment implements View.OnClickListener, MainSignInterface, SignClickListener, SignFilesInterface, BaseQuickAdapter.OnItemClickListener, ContractNumberInterface, PersonInterface , SpringView.OnFreshListener{

    /**
     * Filled by Dagger in injectFragment; every request made through it passes this fragment as
     * the callback for its success method or OnFail.
     */
    @Inject
    SignPresenter signPresenter;
    @BindView(R.id.wait_me_sign_btn)
    TextView waitMeSignBtn;
    @BindView(R.id.wait_him_sign_btn)
    TextView waitHimSignBtn;
    @BindView(R.id.draft_box_btn)
    TextView draftBoxBtn;
    @BindView(R.id.all_contract_btn)
    TextView allContractBtn;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.personal_recent_file_recycler)
    RecyclerView recentFileRecycler;
    @BindView(R.id.personal_fab_btn)
    FloatingActionButton personalFabBtn;
    @BindView(R.id.person_sign_scroll_view)
    MyScrollView personSignScrollView;
    @BindView(R.id.person_sign_spring_view)
    SpringView personSignSpringView;

    /**
     * Only setUserVisibleHint sets this, and only to true; onVisible also needs view to be
     * non-null, so whichever of the visibility hint and initView comes second starts the load.
     */
    boolean isVisible
            ;  //判断页面的可见性
    /**
     * Root view from initView; onVisible checks it so no request starts before the layout is
     * bound.
     */
    View view;
    private SignFileAdapter signFileAdapter;
    private List<SignFileBean> signFileBeans;
    /**
     * Dialog request codes: showDialog picks its texts by code and hands the same code back to
     * confirmClick or cancleClick; any other code makes showDialog return without showing
     * anything.
     */
    private final int REALNAME_DIALOG = 101;//实名弹窗
    private final int JOIN_COMPANY_DIALOG = 102;//加入企业弹窗
    private final int AGREE_JOIN_COMPANY_DIALOG = 103;//接受加入企业请求弹窗
    private final int DISAGREE_JOIN_COMPANY_DIALOG = 104;//拒绝加入企业请求弹窗
    private final int NO_ENOUGH_PERSONAL_SIGN_TIMES = 106;//个人签署数量不足
    /**
     * switchIdentity sets this true, and getSignFiles, getInvitations and getContractNumber set it
     * false; OnFail reads it to decide whether to post SignPageEvent(1).
     */
    boolean needBack;
    /**
     * Ids of unread invitations, rebuilt on each invitation reply; the dialog handlers always
     * answer and remove the last entry.
     */
    List<Integer> companyIds ;//所有没有读的加入企业请求id集合
    LoginUserInfoBean loginUserInfoBean;

    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        if (isVisible && view != null) {
            // Shared global state read elsewhere: page type 1 and company id 0 are set before the
            // user info request goes out.
            Contact.PAGE_TYPE.PAGE_TYPE = 1;
            Contact.CONSTANT_VALUE.CURRENT_COMPANY_ID = 0;
            getPersonInfo();

        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.view = view;
        onVisible();
        // Each listed id is routed to onClick below.
        rxClickById(R.id.wait_me_sign_btn, this);
        rxClickById(R.id.wait_him_sign_btn, this);
        rxClickById(R.id.draft_box_btn, this);
        rxClickById(R.id.all_contract_btn, this);
        rxClickById(R.id.search_et, this);
        rxClickById(R.id.personal_fab_btn, this);

        initScrollView();
        // The adapter built in initRecycler is handed this same list, so getSignFiles and
        // getSignFileSuc change what is shown by mutating it and calling notifyDataSetChanged.
        signFileBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    private void initSpringView() {
        personSignSpringView.setListener(this);
        personSignSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        personSignSpringView.setEnableFooter(false);
    }

    private void initScrollView() {
        personalFabBtn.setVisibility(View.GONE);
        // The floating button stays hidden while the search field is on screen and appears once it
        // scrolls out; clicking it scrolls back to the top, which hides it again.
        personSignScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getHitRect fills bounds, then getLocalVisibleRect overwrites it; only the
                // returned flag is used, and it is false when no part of the search field is
                // visible.
                Rect bounds = new Rect();
                personSignScrollView.getHitRect(bounds);
                if (!searchEt.getLocalVisibleRect(bounds)) {
                    personalFabBtn.setVisibility(View.VISIBLE);
                } else {

                    personalFabBtn.setVisibility(View.GONE);

                }
            }
        });
    }

    private void getPersonInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setUsereExtend(null);
        // The result arrives in getUserInfoSuc, or in OnFail with needBack still holding its
        // previous value.
        signPresenter.getUserInfo(Contact.NETWORK_INTERFACE.USER_BASE_INFO, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds a CommonDialog for requestCode; content is placed in the message for the join, agree
     * and refuse dialogs. The positive and negative buttons dismiss the dialog and forward
     * requestCode to the listener.
     */
    public void showDialog(final int requestCode, String content, final SignClickListener signClickListener) {
        // Defaults: two buttons, positive text "是", a hidden empty title, no image (-1) and empty
        // cancel text; the agree and refuse dialogs keep "是" as their positive label.
        boolean singleButton = false;
        String buttonText = "是";
        boolean isMessageCenter = false;
        String title = "";
        String message = "";
        boolean titleVisibility = false;
        int pictureId = -1;
        String cancleText = "";
        if (requestCode == REALNAME_DIALOG) {
            singleButton = true;
            message = "您的账号未实名，完成实名认证，即可签署个人合同。" +
                    "或实名认证之后，进行企业认证、绑定，以签署企业合同";
            buttonText = "前往实名认证";
            titleVisibility = true;
            title = "实名认证";
            isMessageCenter = false;
            pictureId = R.drawable.icon_close;

        } else if (requestCode == NO_ENOUGH_PERSONAL_SIGN_TIMES) {
            singleButton = false;
            message = "您的可用签约次数不足，请前往【我的账户】进行充值";
            buttonText = "立即前往";
            isMessageCenter = false;
            cancleText = "取消";
            pictureId = R.drawable.icon_close;

        } else if (requestCode == JOIN_COMPANY_DIALOG) {
            message = content + "添加您为企业成员";
            buttonText = "确定";
            cancleText = "拒绝";
            isMessageCenter = true;
            singleButton = false;


        } else if (requestCode == AGREE_JOIN_COMPANY_DIALOG) {
            message = "您是否确认成为" + content + "的企业成员";
            cancleText = "否";
            isMessageCenter = true;
            singleButton = false;

        } else if (requestCode == DISAGREE_JOIN_COMPANY_DIALOG) {
            message = "您是否拒绝成为" + content + "的企业成员";
            cancleText = "否";
            isMessageCenter = true;
            singleButton = false;
        } else {
            // Unknown codes end here, so no dialog is created.
            return;
        }

        final CommonDialog standardDialog = new CommonDialog(getAttachActivity());
        standardDialog.setTitle(title).setTitleVisibility(titleVisibility)
                .setMessage(message).setPositive(buttonText).setNegtive(cancleText)
                .setNegtiveColor(true).setMessageCenter(isMessageCenter)
                .setSingle(singleButton).setImageResId(pictureId)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        standardDialog.dismiss();
                        signClickListener.confirmClick(requestCode);
                    }

                    @Override
                    public void onNegtiveClick() {
                        standardDialog.dismiss();
                        signClickListener.cancleClick(requestCode);
                    }

                    @Override
                    public void onImageClick() {
                        standardDialog.dismiss();
                        signClickListener.cancleClick(requestCode);
                    }
                }).show();


    }

    /**
     * 切换个人或企业身份
     */
    public void switchIdentity(int companyId, int type) {
        // Marks that a failure now comes from the identity switch, so OnFail can send the user
        // back when the global identity is still company.
        needBack = true;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // request() calls this with eid 0 and loginType 0; switchIdentitySuc receives the new
        // token.
        data.put("eid", companyId);
        data.put("loginType", type);
        requestBean.setData(data);
        requestBean.setUsereExtend(null);
        signPresenter.switchIdentity(Contact.NETWORK_INTERFACE.LOGIN_COMPANY_TYPE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取加入企业现在信息
     */
    private void getInvitations() {
        needBack = false;
        RequestBean requestBean = new RequestBean();
        // The reply lands in getInvitationListSuc.
        signPresenter.getInvitationList(Contact.NETWORK_INTERFACE.GET_INVITATION_LIST, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取个人合同数量
     */
    private void getContractNumber() {
        needBack = false;
        RequestBean requestBean = new RequestBean();
        // The reply lands in getContractNumberSuc, which writes the four counter labels.
        signPresenter.getContractNumber(Contact.NETWORK_INTERFACE.GET_CONTRACT_NUMBER, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 全部合同
     */
    public void goToAllContract(int contractStatus) {

        // contractStatus is passed on unchanged; onClick supplies 10020, 10010, 3 or 0.
        AllContractActivity.start(getAttachActivity(), contractStatus);
    }

    /**
     * 个人登录获取个人合同文件
     */
    private void getSignFiles() {
        showProgress();
        needBack = false;
        // Clears the old rows first, because getSignFileSuc appends; without this a refresh would
        // show the previous page twice.
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Always asks for the first page of 10 files with an empty search key and contractType 0.
        data.put("searchKey", "");
        data.put("contractType", 0);
        data.put("pageSize", 10);
        data.put("pageIndex", 1);

        requestBean.setData(data);
        signPresenter.getSignFiles(Contact.NETWORK_INTERFACE.GET_SIGN_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 网络请求  获取身份
     */
    private void request(LoginUserInfoBean bean) {

        // A null bean skips both dialogs, but the identity switch below still runs.
        if (bean != null) {
            Contact.CONSTANT_VALUE.CURRENT_USER_NAME = bean.getReallyName();

            // isRealName 0 posts RealStatueEvent(201, false) and opens the real-name dialog; any
            // other value posts true and then checks the sign count.
            if (bean.getIsRealName() == 0) {
                EventBus.getDefault().post(new RealStatueEvent(201, false));
                showDialog(REALNAME_DIALOG, "", this);
            } else {
                EventBus.getDefault().post(new RealStatueEvent(201, true));
                //签署次数不足时弹窗
                if (bean.getUseableSignCount() < 0) {
                    showDialog(NO_ENOUGH_PERSONAL_SIGN_TIMES, "", this);
                }
            }
        }


        // Runs whatever the bean and dialogs are; the dialog does not block, so the switch request
        // goes out while it is shown.
        switchIdentity(0, 0);

    }

    private void initRecycler() {
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter while signFileBeans is empty.
        signFileAdapter.setEmptyView(getEmptyView(recentFileRecycler,"暂无签约文件"));
        recentFileRecycler.setAdapter(signFileAdapter);
        signFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recentFileRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void confirmClick(int requestCode) {
        if (requestCode == REALNAME_DIALOG) {
            Utils.gotoActivity(getAttachActivity(), UserInfoActivity.class);
        } else if (requestCode == NO_ENOUGH_PERSONAL_SIGN_TIMES) {
            Toast.makeText(getActivity(), "立即充值", Toast.LENGTH_SHORT).show();
        } else if (requestCode == JOIN_COMPANY_DIALOG) {
            // Confirming a join dialog opens the agree dialog; the last id stays queued until that
            // one is answered.
            showDialog(AGREE_JOIN_COMPANY_DIALOG, "", this);
        } else if (requestCode == AGREE_JOIN_COMPANY_DIALOG) {
            // Answers the last queued id and removes it; for example companyIds [3, 7] accepts 7
            // and leaves [3].
            if (companyIds != null && companyIds.size() > 0) {
                agreeCompany(companyIds.get(companyIds.size() - 1), 1);
                companyIds.remove(companyIds.size()-1);
            }
        } else if (requestCode == DISAGREE_JOIN_COMPANY_DIALOG) {
            if (companyIds != null && companyIds.size() > 0) {
                // Same as agreeing, but with isAccept 0.
                agreeCompany(companyIds.get(companyIds.size() - 1), 0);
                companyIds.remove(companyIds.size()-1);
            }

        }

    }

    /**
     * 取消回调
     */
    @Override
    public void cancleClick(int requestCode) {
        // Cancelling the low-count dialog only shows a toast; the real-name dialog has no cancel
        // branch here.
        if (requestCode == NO_ENOUGH_PERSONAL_SIGN_TIMES) {
            Toast.makeText(getActivity(), "取消充值", Toast.LENGTH_SHORT).show();
        } else if (requestCode == JOIN_COMPANY_DIALOG) {
            //弹出拒绝加入某某企业
            showDialog(DISAGREE_JOIN_COMPANY_DIALOG, "", this);
        } else if (requestCode == AGREE_JOIN_COMPANY_DIALOG) {
            // Cancelling the agree or refuse dialog shows a toast and drops that invitation's id
            // from companyIds without answering it.
            if (companyIds != null && companyIds.size() > 0) {
                companyIds.remove(companyIds.size() - 1);
            }
            Toast.makeText(getActivity(), "拒绝加入", Toast.LENGTH_SHORT).show();
        } else if (requestCode == DISAGREE_JOIN_COMPANY_DIALOG) {
            if (companyIds != null && companyIds.size() > 0) {
                companyIds.remove(companyIds.size() - 1);
            }
            Toast.makeText(getActivity(), "取消", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onClick(View v) {
        // Each counter button opens the contract list with its own status code; the search field
        // opens the search screen instead of taking input.
        switch (v.getId()) {

            case R.id.wait_me_sign_btn:
                goToAllContract(10020);
                break;
            case R.id.wait_him_sign_btn:
                goToAllContract(10010);
                break;
            case R.id.draft_box_btn:
                goToAllContract(3);
                break;
            case R.id.all_contract_btn:
                goToAllContract(0);
                break;
            case R.id.search_et:

                Intent intent = new Intent(getAttachActivity(), SearchContractActivity.class);
                startActivity(intent);

                break;
            case R.id.personal_fab_btn:
                personSignScrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * 个人切换身份成功
     */
    @Override
    public void switchIdentitySuc(String token, String message) {
        LogUtil.LogDebug("个人切换身份成功");
        // An empty token only clears the progress indicator and leaves identity and token
        // unchanged.
        if (!TextUtils.isEmpty(token)) {
            // Updates the shared identity, client type and token, and saves the token under
            // "capture_token", so the three requests below already carry the new token.
            Contact.IDENTITY_TYPE.identityType = Contact.IDENTITY_TYPE.personal;
            Contact.CLIENT_TYPE.USER_TYPE = Contact.CLIENT_TYPE.PERSON_USER;
            SharedPrefUtil.putString(getActivity(), "capture_token", token);
            Contact.CONSTANT_VALUE.TOKEN = token;
            LogUtil.LogDebug("个人切换身份成功设置后的token");
            //获取合同文件
            getSignFiles();
            getInvitations();
            getContractNumber();
            // Tell other listeners that the personal template is selected and the tab display flag
            // is false.
            EventBus.getDefault().post(new SwitchTemplateEvent(0));// 修改选择状态
            EventBus.getDefault().post(new DisplayTabEvent(false));
        } else {
            dismissProgress();
        }
    }

    /**
     * 同意 拒绝 企业邀请请求
     * isAccept  1 同意 0拒绝
     */
    public void agreeCompany(int companyId, int isAccept) {
        // The reply lands in postRespondSuc; isAccept is 1 to accept, 0 to refuse.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("eid", companyId);
        data.put("isAccept", isAccept);
        requestBean.setData(data);
        signPresenter.postRespondInvitation(Contact.NETWORK_INTERFACE.POST_RESPOND_INVITATION, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void getInvitationListSuc(String message, List<InvitationListBean> list) {
        dismissProgress();
        // An empty list leaves companyIds as it was.
        if (!list.isEmpty()) {
            if (companyIds == null) {
                companyIds = new ArrayList<>();
            }
            // Rebuilt from scratch, keeping only entries with isRead 0, and each one opens its own
            // join dialog. Answers always use the last id, so they match the order in which the
            // user answers; for example unread A (id 3) then B (id 7) gives [3, 7], and the first
            // answer goes to 7.
            companyIds.clear();
            for (int i = 0; i < list.size(); i++) {
                String companyName = list.get(i).getEName();
                int companyId = list.get(i).getId();
                if (0 == list.get(i).getIsRead()) {
                    companyIds.add(companyId);
                    showDialog(JOIN_COMPANY_DIALOG, companyName, this);
                }
            }
        }


    }

    /**
     * 响应企业邀请成功
     */
    @Override
    public void postRespondSuc(String token, String message) {
        dismissProgress();
        // A non-empty token replaces the saved and global token; a non-empty message is shown as a
        // toast.
        if (!TextUtils.isEmpty(token)) {
            SharedPrefUtil.putString(getActivity(), "capture_token", token);
            Contact.CONSTANT_VALUE.TOKEN = token;
        }
        if (!TextUtils.isEmpty(message)) {
            Utils.ToastShow(getActivity(), message);
        }

    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // Posts SignPageEvent(1) only when the failure follows switchIdentity and the global
        // identity is still company; the message is shown as a toast in every case.
        if (needBack && Contact.IDENTITY_TYPE.identityType == Contact.IDENTITY_TYPE.company) {
            EventBus.getDefault().post(new SignPageEvent(1));
        }
        Utils.ToastShow(getAttachActivity(), message);

    }

    @Override
    public void getSignFileSuc(List<SignFileBean> list) {
        dismissProgress();
        if (list != null) {
            // Appends to the list that getSignFiles cleared; a null list leaves it empty.
            signFileBeans.addAll(list);
            signFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes signFileBeans directly, the same list the adapter displays.
        SignContentActivity.start(getAttachActivity(), signFileBeans.get(position).getId(), signFileBeans.get(position).getFileAccessToken());
    }

    @Override
    public void getContractNumberSuc(ContractNumberBean bean) {
        dismissProgress();
        if (bean != null) {
            // Each label shows its name, a line break, then the count.
            waitHimSignBtn.setText("待他签\n" + bean.getWaitOtherCount());
            waitMeSignBtn.setText("待我签\n" + bean.getWaitMeCount());
            draftBoxBtn.setText("草稿箱\n" + bean.getDraftCount());
            allContractBtn.setText("全部合约\n" + bean.getTotalCount());
        }


    }

    @Override
    public void rightImgClick(int type) {

    }

    @Override
    public void getCompanyInfoSuc(List<BindedCompanyBean> list) {

    }

    @Override
    public void getUserInfoSuc(LoginUserInfoBean bean) {
        loginUserInfoBean = bean;
        // request runs before the null check, so a null bean still triggers the identity switch.
        request(bean);
        if (bean == null) {
            return;
        }
        Contact.CONSTANT_VALUE.CURRENT_USER_NAME = bean.getReallyName();
        Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH = bean.getUAvatar();
        SharedPrefUtil.putString(getAttachActivity(), "user_phone", bean.getMobilePhone());
        // The avatar is copied to the shared state first, then blanked so the saved JSON omits it;
        // loginUserInfoBean is the same object, so it loses the avatar too.
        bean.setUAvatar("");
        SharedPrefUtil.putString(getAttachActivity(), "USER_BASE_INFO", JsonConvert.GsonString(bean));
    }

    @Override
    public void onLoadmore() {
    }

    @Override
    public void onRefresh() {
        // Reruns the three requests; the refresh header is closed after 1000 ms whether or not the
        // replies have arrived.
        getSignFiles();
        getInvitations();
        getContractNumber();
        personSignSpringView.onFinishFreshAndLoadDelay(1000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFragmentEvent event) {
        // Reacts only to page 0, child page 1.
        if (event.getPageIndex() == 0 && event.getChildPage() == 1) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so a recreated view registers again without a
        // duplicate subscription.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doBusiness(Context context) {
    }

}
