/*
 * Lets the user search one category of managed contracts by keyword and page through the results.
 * The category code comes in as an Intent extra from start and is used three ways: as the
 * contractType of each request, to pick the detail screen on item click, and as the mode handed to
 * that screen. Pressing confirm stores the typed keyword and calls onRefresh, which empties the
 * shared contractBeans list, resets pageIndex and asks the injected presenter for page 1. The
 * presenter answers through getManageContractsSuc, which appends to the list the adapter shows, or
 * through OnFail; pull-up load more fetches the next page the same way.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.ManageContractAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ManageContractBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索管理合同页面
 */
public class SearchManageContractActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ManageContractInterface, SpringView.OnFreshListener, View.OnClickListener, TextWatcher {

    /**
     * Category codes: start passes one, it is sent as contractType, and onItemClick uses it to
     * choose the detail screen.
     */
    public static final int WAITE_DESIGNATE_CONTRACTS = 10021;//等待我签署的文件

    public static final int DESIGNATED_CONTRACTS = 10022;//被我签署的文件
    public static final int WAITE_AUTHORIZE_CONTRACTS = 10023;//等待我授权的文件
    public static final int AUTHORIZED_CONTRACTS = 10024;//被我授权的文件

    /**
     * Copied from the manageType extra in initView; it is 0 when the extra is absent, which
     * matches none of the four codes, so onItemClick then does nothing.
     */
    private int manageType;//搜索的合同类型

    @Inject
    ManagementPresenter managementPresenter;
    @BindView(R.id.search_contracts_key_et)
    EditText searchContractsKeyEt;
    @BindView(R.id.search_contracts_clear_img)
    ImageView searchContractsClearImg;
    @BindView(R.id.search_contracts_recycler)
    RecyclerView searchContractsRecycler;
    @BindView(R.id.search_contracts_spring_view)
    SpringView searchContractsSpringView;
    /**
     * Backing list shared with manageContractAdapter: refreshes clear it in place and responses
     * append to it, so it must not be swapped for a new list or the adapter would keep showing the
     * old one.
     */
    private List<ManageContractBean> contractBeans;
    /**
     * Null until the confirm button stores non-empty text, so a pull-to-refresh before any search
     * sends a null searchKey.
     */
    private String searchKey;

    private ManageContractAdapter manageContractAdapter;//适配器
    /**
     * The page size is fixed; pageIndex starts at 1, onRefresh resets it to 1 and onLoadmore
     * increments it, e.g. a refresh then two load-mores request pages 1, 2 and 3.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * 启动这个 Activity 的 Intent
     *
     * @param context 跳转 Activity 的context
     */
    public static void start(Context context, int manageType) {
        Intent intent = new Intent(context, SearchManageContractActivity.class);
        // The extra key must match the one read in initView.
        intent.putExtra("manageType", manageType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_contract;//返回主布局
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);//依赖注入
    }

    @Override
    protected void initView() {
        hideTitleLayout();//隐藏标题布局
        int manageType = getIntent().getIntExtra("manageType", 0);
        this.manageType = manageType;

        rxClickById(R.id.search_back_img, this);
        rxClickById(R.id.search_contracts_confirm_text, this);
        rxClickById(R.id.search_contracts_clear_img, this);

        // Only toggles the clear icon; typing by itself never starts a search.
        searchContractsKeyEt.addTextChangedListener(this);

        // Created before initRecycler because the adapter is built over this same list instance.
        contractBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    /**
     * 获取我管理的合同
     */
    private void getManageContracts() {
        // The progress indicator is dismissed in either getManageContractsSuc or OnFail.
        showProgress();
        Map<String, Object> paramsMap = new HashMap<>();//1请求体
        paramsMap.put("searchKey", searchKey);//搜索关键字
        paramsMap.put("contractType", manageType);//合同类型
        paramsMap.put("pageSize", pageSize);//每页展示的条数
        paramsMap.put("pageIndex", pageIndex);//第几页

        RequestBean requestBean = new RequestBean();//2请求的总json
        requestBean.setData(paramsMap);

        // The body is the RequestBean serialized to JSON, and this activity is the callback that
        // receives getManageContractsSuc or OnFail.
        managementPresenter.getManageContracts(Contact.NETWORK_INTERFACE.GET_MANAGE_CONTRACTS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 初始化刷新控件
     */
    private void initSpringView() {
        searchContractsSpringView.setHeader(new DefaultHeader(this));
        searchContractsSpringView.setFooter(new DefaultFooter(this));
        // The header triggers onRefresh and the footer triggers onLoadmore through this listener.
        searchContractsSpringView.setListener(this);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        manageContractAdapter = new ManageContractAdapter(R.layout.item_manage_contract, contractBeans);
        manageContractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter while contractBeans is empty, e.g. before the first search.
        manageContractAdapter.setEmptyView(getEmptyView(searchContractsRecycler, "暂无签约文件"));
        searchContractsRecycler.setAdapter(manageContractAdapter);
        manageContractAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchContractsRecycler.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onItemClick(BaseQuickAdapter helper, View view, int position) {//recycler的点击事件
        // Signing categories open the designate screen with the row's id and file access token;
        // authorization categories open the authorize screen with the seal apply id. The same
        // constant is forwarded so the detail screen knows which of the two states it shows.
        if (manageType == WAITE_DESIGNATE_CONTRACTS) {//等待我签署的文件
            CompanyDealDesignateContractActivity.start(this, contractBeans.get(position).getId(), WAITE_DESIGNATE_CONTRACTS, contractBeans.get(position).getFileAccessToken());//token
        } else if (manageType == WAITE_AUTHORIZE_CONTRACTS) {//等待我授权的文件
            CompanyDealAuthorizeContractActivity.start(this, contractBeans.get(position).getSealApplyId(), WAITE_AUTHORIZE_CONTRACTS);//签章id
        } else if (manageType == DESIGNATED_CONTRACTS) {//被我签署的文件
            CompanyDealDesignateContractActivity.start(this, contractBeans.get(position).getId(), DESIGNATED_CONTRACTS, contractBeans.get(position).getFileAccessToken());//token
        } else if (manageType == AUTHORIZED_CONTRACTS) {//被授权的文件
            CompanyDealAuthorizeContractActivity.start(this, contractBeans.get(position).getSealApplyId(), AUTHORIZED_CONTRACTS);//签章id
        }
    }

    @Override
    public void onRefresh() {
        // Clears and notifies before the request so stale rows disappear at once; the new page is
        // appended later by getManageContractsSuc.
        contractBeans.clear();
        manageContractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getManageContracts();
        // Ends the header animation after 1000 ms, independent of when the response arrives.
        searchContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        searchContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // Incremented before the request so the next page is asked for, e.g. 1 becomes 2.
        pageIndex++;
        getManageContracts();
    }

    @Override
    public void getManageContractsSuc(String message, List<ManageContractBean> contractBeans) {
        dismissProgress();
        // The server message is toasted on every success, including an empty page.
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
        // A null list leaves the current rows untouched; otherwise the page is appended, never
        // replacing earlier pages.
        if (contractBeans != null) {
            this.contractBeans.addAll(contractBeans);
            manageContractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String Exception) {
        dismissProgress();
        Utils.ToastShow(this, Exception);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.search_contracts_clear_img:
                //清空输入框文字
                searchContractsKeyEt.setText("");
                break;
            case R.id.search_contracts_confirm_text:
                //搜索关键字
                searchKey = searchContractsKeyEt.getText().toString();
                // Empty input is ignored and the previous results stay; non-empty input restarts
                // from page 1.
                if (!TextUtils.isEmpty(searchKey)) {
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (s != null) {
            if (s.toString().length() > 0) {
                searchContractsClearImg.setVisibility(View.VISIBLE);
            } else {
                searchContractsClearImg.setVisibility(View.INVISIBLE);
            }
        } else {
            searchContractsClearImg.setVisibility(View.INVISIBLE);
        }
    }
}
