/*
 * Searches templates by keyword and shows the results in a paged, pull-to-refresh list. Nothing
 * loads on open. The confirm button copies the typed text into searchKey and calls onRefresh,
 * which clears the list, resets pageIndex to 1 and fetches. Load-more bumps pageIndex and fetches
 * again with the last confirmed key, and every reply is appended to the shared templateBeans list.
 * Typing only toggles the clear icon.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchTemplateActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        SpringView.OnFreshListener, View.OnClickListener, TextWatcher, TemplateInterface {


    /**
     * Holds the last confirmed search text, not the live field content, so paging keeps using it
     * until confirm is pressed again.
     */
    String searchKey = "";
    int pageSize = 10;
    /**
     * One-based page index. onRefresh resets it to 1 and onLoadmore advances it.
     */
    int pageIndex = 1;
    /**
     * The layout and ids carry "contracts" names but are bound to these template-search fields.
     */
    @BindView(R.id.search_contracts_key_et)
    EditText searchTemplateKeyEt;
    @BindView(R.id.search_contracts_clear_img)
    ImageView searchTemplateClearImg;
    @BindView(R.id.search_contracts_spring_view)
    SpringView searchTemplateSpringView;
    @BindView(R.id.search_contracts_recycler)
    RecyclerView searchTemplateRecycler;


    TemplateFileAdapter templateFileAdapter;
    /**
     * The same list object is given to the adapter, so changes must be followed by
     * notifyDataSetChanged.
     */
    List<TemplateBean> templateBeans;

    @Inject
    TemplatePresenter templatePresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        rxClickById(R.id.search_back_img, this);
        rxClickById(R.id.search_contracts_confirm_text, this);
        rxClickById(R.id.search_contracts_clear_img,this);
        searchTemplateKeyEt.addTextChangedListener(this);
        templateBeans = new ArrayList<>();
        initSpringView();
        initRecycler();

    }

    /**
     * With both a header and a footer, pull-down reaches onRefresh and pull-up reaches onLoadmore.
     */
    private void initSpringView() {
        searchTemplateSpringView.setHeader(new DefaultHeader(this));
        searchTemplateSpringView.setFooter(new DefaultFooter(this));
        searchTemplateSpringView.setListener(this);
    }

    /**
     * Sends searchKey, pageSize and pageIndex to the search endpoint. The reply goes to
     * getTemplatesSuc or OnFail.
     */
    private void getTemplates() {
        showProgress();
        Map<String, Object> param = new HashMap<>();
        param.put("searchKey", searchKey);
        param.put("pageSize", pageSize);
        param.put("pageIndex", pageIndex);
        RequestBean requestBean=new RequestBean();
        requestBean.setData(param);
        templatePresenter.getTemplates(Contact.NETWORK_INTERFACE.SEARCH_TEMPLATE_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    private void initRecycler() {

        templateFileAdapter = new TemplateFileAdapter(R.layout.item_template_file, templateBeans);
        templateFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        templateFileAdapter.setEmptyView(getEmptyView(searchTemplateRecycler, "暂无模板"));
        templateFileAdapter.setOnItemClickListener(this);
        searchTemplateRecycler.setAdapter(templateFileAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchTemplateRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Clears before fetching because getTemplatesSuc appends, and the spinner is finished after
     * 1000 ms regardless of the reply.
     */
    @Override
    public void onRefresh() {
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getTemplates();
        searchTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // Advances the page first, so a page that returns nothing still leaves pageIndex one
        // higher.
        pageIndex++;
        getTemplates();
        searchTemplateSpringView.onFinishFreshAndLoadDelay(1000);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.search_contracts_confirm_text:
                // The text is captured here, and onRefresh then restarts paging from page 1 with
                // it.
                searchKey = searchTemplateKeyEt.getText().toString();
                onRefresh();
                break;
            case R.id.search_contracts_clear_img:
                // Clearing the field fires afterTextChanged, which hides the icon, but searchKey
                // and the results stay as they were.
                searchTemplateKeyEt.setText("");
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
        // The icon is shown only for non-empty text. INVISIBLE keeps its space in the layout, so
        // the field does not shift.
        if (s != null) {
            if (s.toString().length() > 0) {
                searchTemplateClearImg.setVisibility(View.VISIBLE);
            } else {
                searchTemplateClearImg.setVisibility(View.INVISIBLE);
            }
        } else {
            searchTemplateClearImg.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        templateBeans.get(position).getFileType();

    }


    @Override
    public void getTemplatesSuc(List<TemplateBean> beans) {
        dismissProgress();
        // An empty reply is appended too and changes nothing. Only a null reply skips the redraw.
        if (beans != null) {
            templateBeans.addAll(beans);
            templateFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);

    }
}
