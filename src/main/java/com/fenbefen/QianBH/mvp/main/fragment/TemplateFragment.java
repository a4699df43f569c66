/*
 * Shows a pull-to-refresh list of recent templates, plus entry views that open the company, DIY,
 * library, search and message screens. Loading starts in onVisible, which both initView and
 * setUserVisibleHint call, because either callback may come first. It proceeds only once the
 * fragment has been marked visible and its view exists. onRefresh empties templateBeans and asks
 * the injected presenter for recent templates, and the presenter answers through
 * getRecentTemplatesSuc or OnFail. templateBeans is the same list object the adapter was built
 * with, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateFileAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.message.view.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;
import com.fenbefen.QianBH.mvp.template.view.activity.CompanyTemplatesActivity;
import com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity;
import com.fenbefen.QianBH.mvp.template.view.activity.SearchTemplateActivity;
import com.fenbefen.QianBH.mvp.template.view.activity.TemplateLibraryActivity;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.RecentTemplateInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TemplateFragment extends BaseFragment
        implements View.OnClickListener, RecentTemplateInterface, SpringView.OnFreshListener {

    @BindView(R.id.template_spring_view)
    SpringView templateSpringView;
    @BindView(R.id.template_recycler)
    RecyclerView templateRecycler;
    @BindView(R.id.template_business_layout)
    FrameLayout templateBusinessLayout;
    TemplateFileAdapter templateFileAdapter;
    List<TemplateBean> templateBeans;
    @Inject
    TemplatePresenter templatePresenter;
    View view;
    /**
     * Set to true by the first visible hint and never set back to false in this class.
     */
    boolean isVisible = false;

    public static TemplateFragment newInstance() {

        return new TemplateFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    /**
     * The view null check covers setUserVisibleHint arriving before initView. In that case this
     * returns, and loading waits for the call at the end of initView.
     */
    private void onVisible() {
        if (isVisible && view != null) {
            // Personal users have the company template entry hidden, and every other client type
            // sees it.
            if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.PERSON_USER) {
                templateBusinessLayout.setVisibility(View.GONE);
            } else {
                templateBusinessLayout.setVisibility(View.VISIBLE);
            }
            if (templateBeans == null) {
                templateBeans = new ArrayList<>();
            }
            onRefresh();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_template;
    }

    /**
     * Stores the root view so onVisible knows the layout is ready. The list must exist before
     * initRecycler hands it to the adapter, and onVisible must come last because onRefresh uses
     * both the adapter and the spring view.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.view = view;
        templateBeans = new ArrayList<>();
        // Routes clicks on these five views to onClick below.
        rxClickById(R.id.template_msg_img, this);
        rxClickById(R.id.template_search_text, this);
        rxClickById(R.id.template_library_layout, this);
        rxClickById(R.id.template_business_layout, this);
        rxClickById(R.id.template_diy_layout, this);

        initSpringView();
        initRecycler();
        onVisible();
    }

    /**
     * Wraps a one-entry map in a RequestBean, serializes it to JSON and sends it with the stored
     * token. The showProgress call here is matched by dismissProgress in both result callbacks.
     */
    private void getTemplates() {
        showProgress();
        RequestBean mRequestBean = new RequestBean();
        Map<String, String> map = new HashMap<>();
        map.put("searchKey", "");
        mRequestBean.setData(map);
        templatePresenter.getRecentTemplates(Contact.NETWORK_INTERFACE.GET_RECENT_TEMPLATES,
                Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(mRequestBean), this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    private void initSpringView() {
        templateSpringView.setListener(this);
        templateSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        templateSpringView.setHeader(new DefaultHeader(getAttachActivity()));
    }

    private void initRecycler() {
        templateFileAdapter = new TemplateFileAdapter(R.layout.item_template_file, templateBeans);
        templateFileAdapter.openLoadAnimation(1);
        // This empty view with its text shows whenever the adapter has no items, for example
        // between clear() and the response.
        templateFileAdapter.setEmptyView(getEmptyView(templateRecycler, "暂无模板"));

        templateRecycler.setAdapter(templateFileAdapter);
        LinearLayoutManager mManager = new LinearLayoutManager(getAttachActivity());
        templateRecycler.setLayoutManager(mManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.template_business_layout: {
                CompanyTemplatesActivity.start(getAttachActivity(), Contact.CONSTANT_TEMPLATE_TYPE.COMPANY_TEMPLATE);
                break;
            }
            case R.id.template_diy_layout: {
                DiyTemplatesActivity.start(getAttachActivity(), Contact.CONSTANT_TEMPLATE_TYPE.DIY_TEMPLATE);
                break;
            }
            case R.id.template_library_layout: {
                TemplateLibraryActivity.start(getAttachActivity(), Contact.CONSTANT_TEMPLATE_TYPE.SYSTEM_TEMPLATE);
                break;
            }
            case R.id.template_msg_img: {
                MessageCenterActivity.start(getAttachActivity(), 2);
                break;
            }
            case R.id.template_search_text: {
                startActivity(new Intent(getAttachActivity(), SearchTemplateActivity.class));
                break;
            }
        }
    }

    /**
     * Appends rather than replaces, relying on onRefresh having cleared the list before the
     * request. A null result only hides the progress and leaves the list empty.
     */
    @Override
    public void getRecentTemplatesSuc(List<TemplateBean> beans) {
        dismissProgress();
        if (beans != null) {
            templateBeans.addAll(beans);
            templateFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the progress indicator and shows the message as a toast, leaving the list as onRefresh
     * left it, that is empty.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(getAttachActivity(), msg);
    }

    /**
     * Clears and redraws first so stale rows disappear while the request runs. The finish call is
     * made right after sending rather than from a callback, so the pull indicator closes after
     * 1000 ms whatever the response time.
     */
    @Override
    public void onRefresh() {
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        getTemplates();
        templateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * Does the same full clear and reload as onRefresh, so pulling up replaces the list instead of
     * appending further items.
     */
    @Override
    public void onLoadmore() {
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        getTemplates();
        templateSpringView.onFinishFreshAndLoadDelay(1000);
    }
}
