/*
 * Runs a contract search screen: the user types a key and confirms, and the key is sent to the
 * sign presenter as a paged request for contract files. Results come back through getSignFileSuc
 * or OnFail and are appended to one list that the adapter also displays. Pull-to-refresh (and each
 * confirm) empties that list and restarts at page 1, while load-more asks for the next page.
 * Tapping a row opens the contract by its id and file access token, and the clear icon shows only
 * while the search field holds text.
 */
package com.fenbefen.QianBH.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.activity.SignContentActivity;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchContractActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SignFilesInterface, SpringView.OnFreshListener , View.OnClickListener , TextWatcher {
    @BindView(R.id.search_contracts_key_et)
    EditText searchContractsKeyEt;

    @BindView(R.id.search_contracts_clear_img)
    ImageView searchContractsClearImg;

    @BindView(R.id.search_contracts_recycler)
    RecyclerView searchContractsRecycler;
    @BindView(R.id.search_contracts_spring_view)
    SpringView searchContractsSpringView;

    @Inject
    SignPresenter signPresenter;

    private SignFileAdapter signFileAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place, never reassigned; replacing it would leave the adapter showing a stale list.
     */
    private List<SignFileBean> signFileBeans;

    /**
     * Starts empty and is only replaced by a non-empty key on confirm; clearing the text field
     * leaves the last key in place.
     */
    String  searchKey = "";

    int pageSize  = 10;
    /**
     * One-based page number sent with each request; it is reset to 1 by onRefresh and raised by
     * one per load-more, so two load-mores after a refresh request page 3.
     */
    int pageIndex = 1;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();

        rxClickById(R.id.search_back_img,this);
        rxClickById(R.id.search_contracts_confirm_text,this);
        rxClickById(R.id.search_contracts_clear_img,this);

        searchContractsKeyEt.addTextChangedListener(this);

        // Must run before initRecycler, which passes this reference to the adapter; otherwise the
        // adapter would get null.
        signFileBeans = new ArrayList<>();

        initSpringView();
        initRecycler();
    }

    /**
     * Builds the request body from the current searchKey, a fixed contractType of 0, pageSize and
     * pageIndex, wraps it in a RequestBean and serialises it to JSON for the presenter; the
     * progress shown here is dismissed in getSignFileSuc or OnFail.
     */
    private void getSignFiles(){
        showProgress();
        Map<String,Object> signFieldsData = new HashMap<>();
        signFieldsData.put("searchKey",searchKey);
        signFieldsData.put("contractType",0);
        signFieldsData.put("pageSize",pageSize);
        signFieldsData.put("pageIndex",pageIndex);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(signFieldsData);

        // Passing this as the view routes the reply to getSignFileSuc or OnFail.
        signPresenter.getSignFiles(Contact.NETWORK_INTERFACE.GET_SIGN_FILES,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    //下拉刷新
    private void initSpringView() {
        searchContractsSpringView.setHeader(new DefaultHeader(this));
        searchContractsSpringView.setFooter(new DefaultFooter(this));
        searchContractsSpringView.setListener(this);
    }

    private void initRecycler() {
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter while signFileBeans is empty, such as right after a refresh clears
        // it.
        signFileAdapter.setEmptyView(getEmptyView(searchContractsRecycler,"暂无签约文件"));
        searchContractsRecycler.setAdapter(signFileAdapter);
        signFileAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchContractsRecycler.setLayoutManager(manager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes signFileBeans directly because the adapter holds that same list.
        SignContentActivity.start(this,signFileBeans.get(position).getId(),signFileBeans.get(position).getFileAccessToken());
    }

    @Override
    public void getSignFileSuc(List<SignFileBean> signFileBeans) {
        dismissProgress();
        if(signFileBeans!=null){
            this.signFileBeans.addAll(signFileBeans);
            signFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String reason) {
        dismissProgress();
        Utils.ToastShow(this,reason);
    }

    @Override
    public void onRefresh() {
        // Emptying the list first keeps page-1 results from being appended after the rows of an
        // earlier search.
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSignFiles();
        // Ends the refresh animation after 1000 ms whatever the outcome of the request.
        searchContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        searchContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // Raised before the fetch, so a list showing page 1 asks for page 2.
        pageIndex++;
        getSignFiles();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_contracts_confirm_text :
                String key = searchContractsKeyEt.getText().toString();
                // An empty key is ignored, leaving the previous results and searchKey untouched.
                if(!TextUtils.isEmpty(key)){
                    searchKey = key;
                    // A new key always restarts from page 1 through the refresh path.
                    this.onRefresh();
                }
                break;
            case R.id.search_contracts_clear_img :
                // Setting empty text triggers afterTextChanged, which hides this clear icon again.
                searchContractsKeyEt.setText("");
                break;
            case R.id.search_back_img :
                SearchContractActivity.this.finish();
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
        // The clear icon is visible only for non-empty text; INVISIBLE keeps its layout space so
        // the field does not shift.
        if(s!=null){
            if(s.toString().length()>0){
                searchContractsClearImg.setVisibility(View.VISIBLE);

            }else{
                searchContractsClearImg.setVisibility(View.INVISIBLE);
            }
        }else{
            searchContractsClearImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_contract;
    }
}
