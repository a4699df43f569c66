/*
 * Shows the signing page, with a personal tab and a company tab, and starts new contracts.
 * initView registers for EventBus events and wires the tabs, the click handlers and a pager of
 * PersonalFragment and CompanyFragment. RealStatueEvent updates the verification flags, which
 * later gate both tab switching and signing. Tapping the new-contract image asks CommonPresenter
 * for the user state; getUserStateSuc passes the usable sign count to signStatueJudge. That opens
 * either a bottom dialog behind a storage permission or a CommonDialog whose buttons report back
 * to confirmClick and cancleClick. Wherever this class changes the page, it sets the tab and the
 * pager to the same index.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.activity.SelectLocalImgActivity;
import com.fenbefen.QianBH.activity.SelectTemplateActivity;
import com.fenbefen.QianBH.adapter.SignFragmentAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.BindedCompanyBean;
import com.fenbefen.QianBH.bean.InvitationListBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TabEntity;
import com.fenbefen.QianBH.bean.UserStateBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.RealStatueEvent;
import com.fenbefen.QianBH.event.SignPageEvent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SignClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserStateInterface;
import com.fenbefen.QianBH.mvp.main.MainPageActivity;
import com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UserInfoActivity;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.fragment.CompanyFragment;
import com.fenbefen.QianBH.mvp.sign.view.fragment.PersonalFragment;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.MainSignInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CommonDialog;
import com.fenbefen.QianBH.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目：QianBH
 * 描述：首页签约Fragment
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class SignFragment extends BaseFragment implements MainSignInterface, View.OnClickListener, SignClickListener,
        OnTabSelectListener, UserStateInterface {
    @Inject
    SignPresenter signPresenter;
    /**
     * Sends the user-state request made in getUserState.
     */
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.sign_message_img)                ImageView signMessageImg;
    @BindView(R.id.sign_new_contract_img)           ImageView signNewContractImg;
    @BindView(R.id.sign_tab)                     CommonTabLayout signTab;
    @BindView(R.id.sign_no_scroll_vp)                  NoScrollViewPager signViewPager;

    /**
     * The order fixes the tab indexes: 0 is the personal tab and 1 the company tab. This matches
     * the fragment order in setupWithViewPager and the index 0 used to fall back to the personal
     * page.
     */
    private String[] tabTitle = { "个人", "企业" };
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Both flags start false and change only through onRealEvent. Until an event with isReal true
     * arrives, onTabSelect keeps the user on tab 0 and signStatueJudge shows the verification
     * dialogs.
     */
    boolean isPersonReal, isCompanyReal;
    /**
     * Overwritten on each getUserStateSuc with the count from the user state, then compared with 1
     * in signStatueJudge.
     */
    int usableSignCount;                                                    //可用签约次数
    /**
     * These dialog type codes go to showDialog and come back unchanged to confirmClick and
     * cancleClick, so those methods can tell which dialog was answered. Any other code makes
     * showDialog return without a dialog.
     */
    private final int REALNAME_DIALOG = 101;
    private final int VERIFY_COMPANY_DIALOG = 105;
    private final int NO_ENOUGH_PERSONAL_SIGN_TIMES = 106;                  //个人用户签约次数不足时
    private final int OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES = 107;          //操作人所在公司签约次数不足
    private final int LEGAL_PERSON_NO_ENOUGH_COMPANY_SIGN_TIMES = 108;      //法人用户公司签约次数不足

    public static SignFragment newInstance() {
        SignFragment signFragment = new SignFragment();
        return signFragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initView so a recreated view can register again,
        // because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initView(View view,Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initEvent();
    }

    /**
     * 接收个人/企业用户实名状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealEvent(RealStatueEvent realStatueEvent) {
        // Type 201 updates the personal flag and 202 the company flag. An event with any other
        // type is ignored and leaves both flags as they were.
        if (realStatueEvent.getUserType() == 201) {
            isPersonReal = realStatueEvent.isReal();
        } else if (realStatueEvent.getUserType() == 202) {
            isCompanyReal = realStatueEvent.isReal();
        }
    }

    /**
     * 首页跳转页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChangeEvent(SignPageEvent signPageEvent) {
        // The page index from the event goes to both the tab and the pager so the two stay in
        // step.
        signTab.setCurrentTab(signPageEvent.getShowPage());
        signViewPager.setCurrentItem(signPageEvent.getShowPage());
    }

    private void getUserState(){
        // The request body is an empty RequestBean serialized to JSON and sent with the token
        // constant. The reply arrives in getUserStateSuc because this fragment is passed as the
        // UserStateInterface.
        RequestBean requestBean = new RequestBean();

        commonPresenter.getUserState(Contact.NETWORK_INTERFACE.GET_USER_STATE,Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_message_img:
                //查看消息通知
                if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
                    MessageCenterActivity.start(getAttachActivity(),2);
                } else {
                    MessageCenterActivity.start(getAttachActivity(),1);
                }
                break;
            case R.id.sign_new_contract_img:
                // No dialog is shown yet. The decision waits for the user state, which
                // getUserStateSuc receives.
                getUserState();
                break;
        }
    }

    /**
     * 签约条件判断
     */
    private void signStatueJudge(int usableSignCount){
        //个人合同签约流程
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.PERSON_USER) {
            if (isPersonReal) {
                if (usableSignCount < 1) { //可用个人签约次数不足
                    showDialog(NO_ENOUGH_PERSONAL_SIGN_TIMES,this);
                } else {
                    showBottomDialog("sign_personal_go_to_select");
                }
            } else {
                showDialog(REALNAME_DIALOG,this);
            }
        } else if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OPERATOR) {
            //操作人用户签约逻辑
            if (isCompanyReal) {
                if (usableSignCount < 1) {
                    showDialog(OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES,this);
                } else {
                    showBottomDialog("sign_company_go_to_select");
                }
            } else {
                showDialog(VERIFY_COMPANY_DIALOG,this);
            }
        } else if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            if (isCompanyReal) {
                if (usableSignCount < 1) {
                    showDialog(LEGAL_PERSON_NO_ENOUGH_COMPANY_SIGN_TIMES,this);
                } else {
                    showBottomDialog("sign_company_go_to_select");
                }
            } else {
                showDialog(VERIFY_COMPANY_DIALOG,this);
            }
        }
    }

    /**
     * 事件处理
     */
    public void initEvent() {
        // The tabs are filled from tabTitle, and the pager adapter later gets the same titles, so
        // both must keep the same order.
        addTabToPage();
        // Both images are routed to onClick, which switches on the view id.
        rxClickById(signMessageImg,this);
        rxClickById(signNewContractImg,this);
        signTab.setOnTabSelectListener(this);
        setupWithViewPager();
    }

    /**
     * 添加TabLayout页面
     */
    private void addTabToPage() {
        // Clearing first keeps the list at two entries when the tabs are built again for a
        // recreated view, since tabEntities outlives the view.
        tabEntities.clear();
        for (int i = 0; i < tabTitle.length; i++) {
            tabEntities.add(new TabEntity(tabTitle[i]));
        }
        signTab.setTabData(tabEntities);
    }

    /**
     * 绑定ViewPager
     */
    private void setupWithViewPager() {
        signViewPager.setScroll(false);
        // Pages are added in tab order, personal then company. The child fragment manager ties
        // them to this fragment rather than to the activity.
        List<Fragment> list = new ArrayList<>();
        list.add(new PersonalFragment());
        list.add(new CompanyFragment());
        SignFragmentAdapter fragmentPagerAdapter = new SignFragmentAdapter
                (getChildFragmentManager(),getActivity(), list, tabTitle);
        signViewPager.setAdapter(fragmentPagerAdapter);
    }

    /**
     * 点击添加文件按钮底部弹框
     */
    private void showBottomDialog(String type) {
        ((MainPageActivity)getAttachActivity()).requestSinglePermission
                (Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGrant) {
                        // The bottom dialog is built only when the storage permission is granted;
                        // on denial nothing is shown. The host activity must be a MainPageActivity
                        // for the cast in the request call to succeed.
                        if (isGrant) {
                            final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogTheme);
                            View contentView = View.inflate(getActivity(), R.layout.dialog_bottom, null);
                            dialog.setContentView(contentView);
                            // Bottom gravity, full width and wrap-content height are set on the
                            // window after setContentView, so the dialog sits along the bottom
                            // edge.
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            window.setWindowAnimations(R.style.bottom_menu_animStyle);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            // Every option dismisses the dialog after acting, so each opening
                            // yields at most one choice.
                            dialog.findViewById(R.id.bottom_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.findViewById(R.id.bottom_dialog_file).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SelectLocalFileActivity.start(getAttachActivity(), 1100);
                                    dialog.dismiss();
                                }
                            });
                            dialog.findViewById(R.id.bottom_dialog_img).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SelectLocalImgActivity.start(getAttachActivity(), 1011);
                                    dialog.dismiss();
                                }
                            });
                            dialog.findViewById(R.id.bottom_dialog_template).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The template option opens no page. It only shows a centred
                                    // toast and closes the dialog.
                                    Utils.ToastCustomizeShow("敬请期待开通模板发起签约功能", Gravity.CENTER);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 进入2级模板页面
     */
    public void gotoSelectTemplate(String type) {
        // The type string is stored under the extra key go_to_select_template_type on the intent
        // that opens SelectTemplateActivity.
        Intent intent = new Intent();
        intent.putExtra("go_to_select_template_type", type);
        intent.setClass(getAttachActivity(), SelectTemplateActivity.class);
        startActivity(intent);
    }

    @Override
    public void confirmClick(int clickType) {
        // Only three of the five dialog codes have a confirm action; for 107 and 108 the dialog is
        // simply already dismissed. Example: confirming REALNAME_DIALOG opens UserInfoActivity.
        if (clickType == REALNAME_DIALOG) {//个人未实名认证
            Utils.gotoActivity(getAttachActivity(), UserInfoActivity.class);
        } else if (clickType == VERIFY_COMPANY_DIALOG) {//企业未认证
            // Confirming the company dialog sends the user back to the personal page, moving the
            // tab and the pager together.
            signTab.setCurrentTab(0);
            signViewPager.setCurrentItem(0);
        } else if (clickType == NO_ENOUGH_PERSONAL_SIGN_TIMES) {//个人签约次数不足
            Toast.makeText(getActivity(), "立即充值", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void cancleClick(int clickType) {
        // Reached from both the negative button and the close image. Only the company dialog
        // reacts, again by returning to page 0.
        if (clickType == VERIFY_COMPANY_DIALOG) {
            signTab.setCurrentTab(0);
            signViewPager.setCurrentItem(0);
        }
    }

    /**
     * 签约提示对话框，按钮点击回调给signClickListener
     * 未处理的对话框类型直接返回
     */
    public void showDialog(final int dialogType, final SignClickListener signClickListener) {
        CommonDialog dialog;
        // Strings start empty and are set only by the matching branch. Example: the three
        // sign-count dialogs keep an empty title together with titleVisibility false.
        String message = "", title = "";
        String positive = "", negative = "";
        // These defaults apply wherever a branch does not set a value. For example, imgId stays -1
        // for the sign-count dialogs.
        boolean messageCenter = false, negativeColorBlue = true, single = false, titleVisibility = false;
        int imgId = -1;

        // Each branch fills in the text and flags for one code. An unknown code returns before any
        // dialog is created.
        if (dialogType == REALNAME_DIALOG) {
            //前往实名认证
            title = "实名认证";
            message = "您的账号未实名，完成实名认证，即可签署个人合同。" +
                    "或实名认证之后，进行企业认证、绑定，以签署企业合同";
            positive = "前往实名认证";
            negative = "";
            // An empty negative label goes with single set to true in the two one-button dialogs,
            // 101 and 107.
            single = true;
            titleVisibility = true;
            messageCenter = false;
            imgId = R.drawable.icon_close;
        } else if (dialogType == VERIFY_COMPANY_DIALOG) {
            title = "企业认证";
            message = "您的账号未认证企业，为了保障签约合法性，请先完成企业认证。\n\n" +
                    "如果您需要为企业签署公司合同，您可进行绑定企业。";
            positive = "企业实名";
            negative = "认证企业";
            messageCenter = false;
            titleVisibility = true;
            single = false;
            imgId = R.drawable.icon_close;
        } else if (dialogType == NO_ENOUGH_PERSONAL_SIGN_TIMES) {
            //点击发起签约弹框，在可用签约次数小于1时触发
            message = "您的可用签约次数不足，请前往【我的账户】进行充值";
            positive = "立即前往";
            negative = "取消";
            single = false;
            titleVisibility = false;
        } else if (dialogType == OPERATOR_NO_ENOUGH_COMPANY_SIGN_TIMES) {
            //操作人公司可用签约次数不足
            message = "发起⽅公司可⽤签约次数不⾜，请联系公司进⾏充值";
            positive = "好的";
            negative = "";
            messageCenter = false;
            titleVisibility = false;
            single = true;
        } else if (dialogType == LEGAL_PERSON_NO_ENOUGH_COMPANY_SIGN_TIMES) {
            //法人用户公司可用签约次数不足
            message = "您的公司可用签约次数不足，请前往【我的账户】进行充值";
            positive = "立即前往";
            negative = "取消";
            single = false;
            titleVisibility = false;
        } else {
            return;
        }
        // The dialog is created only after a known type has matched. Every button dismisses it
        // before reporting dialogType to the listener.
        dialog = new CommonDialog(getAttachActivity());
        dialog.setTitle(title).setTitleVisibility(titleVisibility).setMessage(message)
                .setPositive(positive).setNegtive(negative).setNegtiveColor(negativeColorBlue)
                .setMessageCenter(messageCenter).setSingle(single).setImageResId(imgId)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed first, so it is gone before confirmClick starts
                        // an activity or moves the pager.
                        dialog.dismiss();
                        signClickListener.confirmClick(dialogType);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        signClickListener.cancleClick(dialogType);
                    }

                    @Override
                    public void onImageClick() {
                        // The close image counts as a cancel, so it reaches the same cancleClick
                        // branch as the negative button.
                        dialog.dismiss();
                        signClickListener.cancleClick(dialogType);
                    }
                }).show();
    }

    @Override
    public void rightImgClick(int state) {

    }

    @Override
    public void getInvitationListSuc(String type, List<InvitationListBean> invitationList) {

    }

    @Override
    public void postRespondSuc(String type, String message) {

    }

    @Override
    public void OnFail(String errorMessage) {
        // Errors reported to this view are shown as a plain toast with their message.
        Utils.ToastShow(getAttachActivity(), errorMessage);
    }

    @Override
    public void getCompanyInfoSuc(List<BindedCompanyBean> bindedCompanyBeans) {

    }

    @Override
    public void onTabSelect(int position) {
        // Any tab change, even back to the personal tab, needs isPersonReal. Example: with
        // isPersonReal false, tapping tab 1 shows the real-name dialog and forces the tab and the
        // pager back to 0.
        if(isPersonReal){
            signTab.setCurrentTab(position);
            signViewPager.setCurrentItem(position);
        }
        else {
            showDialog(REALNAME_DIALOG,this);
            signTab.setCurrentTab(0);
            signViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void getUserStateSuc(UserStateBean userStateBean) {
        // Example: a usable count of 0 leads signStatueJudge to one of the low-count dialogs, and
        // a count of 1 or more to the bottom dialog. Either way, the matching verification flag
        // must be true first.
        usableSignCount = userStateBean.getUseableSignCount();
        signStatueJudge(usableSignCount);
    }

    @Override
    public void switchIdentitySuc(String type, String message) {

    }
}
