/*
 * Management tab showing contract counts and a pull-to-refresh list of recent contracts, with
 * buttons that open the related contract screens. Loading happens only when the fragment is
 * visible and its view exists, and only for company owners; onVisible then asks the presenter for
 * counts and restarts paging through onRefresh. The presenter answers through the count and
 * contract-list callbacks. These fill the four count labels and append pages to signFileBeans,
 * which the adapter displays. OnFail dismisses progress and shows a toast. A RefreshFragmentEvent
 * for page index 3 also triggers a refresh.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.ManageContractCountBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.RefreshFragmentEvent;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.activity.AllManageContractsActivity;
import com.fenbefen.QianBH.mvp.management.view.activity.ManageContractsActivity;
import com.fenbefen.QianBH.mvp.management.view.activity.ManagementHandledActivity;
import com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.GetAllManageContractsInterface;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractCountInterface;
import com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementFragment extends BaseFragment implements View.OnClickListener, ManageContractCountInterface, BaseQuickAdapter.OnItemClickListener, GetAllManageContractsInterface, SpringView.OnFreshListener {
    /**
     * Root view saved in initView; onVisible treats null as the view not being built yet.
     */
    View view;

    @BindView(R.id.main_management_company_text)
    TextView mainManagementCompanyText;

    @BindView(R.id.main_management_waite_designate_contracts_text)
    TextView mainManagementWaiteDesignateContractsText;
    @BindView(R.id.main_management_waite_authorize_contracts_text)
    TextView mainManagementWaiteAuthorizeContractsText;
    @BindView(R.id.main_management_waite_handled_contracts_text)
    TextView mainManagementWaiteHandledContractsText;
    @BindView(R.id.main_management_waite_all_contracts_text)
    TextView mainManagementWaiteAllContractsText;
    @BindView(R.id.main_management_recent_contracts_recycler)
    RecyclerView mainManagementRecentContractsRecycler;
    @BindView(R.id.main_management_spring_view)
    SpringView mainManagementSpringView;


    /**
     * Set by the members injector when injectFragment runs, before it is used.
     */
    @Inject
    ManagementPresenter managementPresenter;

    /**
     * Backing list shared with signFileAdapter. It is changed in place, so the adapter must be
     * notified after each change.
     */
    private List<SignFileBean> signFileBeans;
    private SignFileAdapter signFileAdapter;

    /**
     * Paging parameters for getSignFiles. searchKey stays empty here; pageIndex starts at 1,
     * onRefresh resets it and onLoadmore increments it.
     */
    String searchKey ="";
    int pageSize = 10;
    int pageIndex = 1;


    public static ManagementFragment newInstance() {
        return new ManagementFragment();
    }


    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        this.view = view;
        rxClickById(R.id.main_management_msg_img, this);
        rxClickById(R.id.main_management_search_img, this);
        rxClickById(R.id.main_management_waite_designate_contracts_text, this);
        rxClickById(R.id.main_management_waite_authorize_contracts_text, this);
        rxClickById(R.id.main_management_waite_handled_contracts_text, this);
        rxClickById(R.id.main_management_waite_all_contracts_text, this);

        // The list must exist before initRecycler hands it to the adapter.
        signFileBeans = new ArrayList<>();
        initSpringView();
        initRecycler();

        // Covers a setUserVisibleHint(true) that arrived before the view existed, since that
        // earlier call returned early because view was null.
        onVisible();
    }

    private void getSignFiles() {
        // The progress indicator is dismissed in getAllManageContractsSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("contractType", 0);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        // The map is wrapped in a RequestBean and serialised with Gson. A fresh load carries an
        // empty searchKey, pageSize 10 and pageIndex 1.
        requestBean.setData(map);
        // This fragment is the callback, so results arrive in getAllManageContractsSuc or OnFail.
        managementPresenter.getAllManageContracts(Contact.NETWORK_INTERFACE.GET_ALL_MANAGE_CONTRACTS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        mainManagementSpringView.setListener(this);
        mainManagementSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        // Only the pull-down header is enabled, with no footer.
        mainManagementSpringView.setEnableFooter(false);

    }

    private void initRecycler() {
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(1);
        // Shown in place of rows while signFileBeans is empty.
        signFileAdapter.setEmptyView(getEmptyView(mainManagementRecentContractsRecycler, "暂无签约文件"));
        mainManagementRecentContractsRecycler.setAdapter(signFileAdapter);
        signFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        mainManagementRecentContractsRecycler.setLayoutManager(manager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes signFileBeans directly, which lines up with the adapter because both
        // share the same list. The row's title, id and file access token go to the review screen.
        ReviewManageContractActivity.start(getAttachActivity(), signFileBeans.get(position).getSignTitle(), signFileBeans.get(position).getId(), signFileBeans.get(position).getFileAccessToken());
    }

    private void getCount() {
        // The RequestBean is empty: the count request carries no parameters beyond the token.
        RequestBean requestBean = new RequestBean();
        managementPresenter.getManageContractCount(Contact.NETWORK_INTERFACE.GET_MANAGE_CONTRACT_NUMBER, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_management;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Last value reported by setUserVisibleHint. It starts false, so onVisible does nothing until
     * the pager marks this page visible.
     */
    private boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;

        }
    }

    private void onVisible() {
        // Both checks are needed, because the hint can arrive before initView, and initView calls
        // this method before any hint.
        if (!isVisible || view == null) {
            return;
        }
        // The company name is shown only for company owners with a non-empty current name;
        // otherwise the label keeps its previous text.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER && !TextUtils.isEmpty(Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME)) {
            mainManagementCompanyText.setText(Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME);
        }

        // Non-owners get no data requests from here.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER) {
            getCount();
            onRefresh();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_management_msg_img:
                MessageCenterActivity.start(getAttachActivity(), 2);
                break;
            case R.id.main_management_waite_all_contracts_text:
                startActivity(new Intent(getAttachActivity(), AllManageContractsActivity.class));
                break;
            case R.id.main_management_waite_authorize_contracts_text:
                ManageContractsActivity.start(getAttachActivity(), 10023);
                break;
            case R.id.main_management_waite_designate_contracts_text:
                ManageContractsActivity.start(getAttachActivity(), 10021);
                break;
            case R.id.main_management_waite_handled_contracts_text:
                startActivity(new Intent(getAttachActivity(), ManagementHandledActivity.class));
                break;
            case R.id.main_management_search_img:

                break;
        }
    }


    @Override
    public void getManageContractCountSuc(ManageContractCountBean manageContractCountBean) {
        // A null result leaves all four labels unchanged.
        if (manageContractCountBean != null) {
            // Each label is a caption, a newline, then the count. For example, a wait-assign count
            // of 3 shows the caption with 3 on the line below.
            mainManagementWaiteDesignateContractsText.setText("待指派\n" + manageContractCountBean.getWaitAssignCount());
            mainManagementWaiteAuthorizeContractsText.setText("待授权\n" + manageContractCountBean.getWaitAuthorCount());
            mainManagementWaiteHandledContractsText.setText("已处理\n" + manageContractCountBean.getDoneCount());
            mainManagementWaiteAllContractsText.setText("全部合约\n" + manageContractCountBean.getTotalCount());
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(getAttachActivity(), msg);
    }

    @Override
    public void getAllManageContractsSuc(List<SignFileBean> data) {
        dismissProgress();
        // Appends rather than replaces, so each page lands after the earlier ones, and onRefresh
        // clears the list first. Null data leaves the list as it is.
        if (data != null) {
            signFileBeans.addAll(data);
            signFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getCount();
        // pageIndex and the list are reset before getSignFiles, so page 1 replaces the old rows
        // instead of being appended after them.
        pageIndex = 1;
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        getSignFiles();
        // Ends the header's refreshing state after 1000 ms, no matter when the requests return.
        mainManagementSpringView.onFinishFreshAndLoadDelay(1000);

    }

    @Override
    public void onLoadmore() {
        // Moves to the next page, for example from 1 to 2; the results are appended in
        // getAllManageContractsSuc.
        pageIndex++;
        getSignFiles();
        mainManagementSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFragmentEvent event) {
        int index = event.getPageIndex();
        // Only page index 3, this tab's position in MainPageActivity, triggers a reload. The
        // reload runs without onVisible's visibility and user-type checks.
        if (index == 3) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
