/*
 * Runs a keyword search over several kinds of worktop data and shows the hits in separate result
 * sections. Submitting a query stores the key and calls onRefresh, which empties every result list
 * and adapter, then asks WorktopPresenter to search, filtered by the signing subject picked in the
 * spinner. searchAllSuc fills the draft, contract, contact and share lists and switches between
 * the data and empty layouts. The spinner starts with a fixed "all subjects" entry, and the
 * subjects returned by CommonPresenter are added after it. Row clicks open detail, preview or edit
 * screens, and some contact rows open a confirm dialog first.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SubjectSpinnerAdapter;
import com.fenbefen.QianBH.adapter.worktop.CollectFileAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractBookAdapter;
import com.fenbefen.QianBH.adapter.worktop.LocalFileAdapter;
import com.fenbefen.QianBH.adapter.worktop.ShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SearchResultsBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.AllShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.CollectedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SearchAllInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view for both presenters: searchAllSuc and OnFail receive search results, and
 * getUserSubsSuc receives signing subjects.
 */
public class SearchAllActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, SearchAllInterface, SpringView.OnFreshListener
        , CommonDialogListener, AdapterView.OnItemSelectedListener, UserSubInterface {

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.collection_layout)  //收藏
    LinearLayout collectionLayout;
    @BindView(R.id.collection_search_result_recycler)  //收藏
    RecyclerView collectionSearchResultRecycler;
    @BindView(R.id.share_layout)  //分享
    LinearLayout shareLayout;
    @BindView(R.id.share_search_result_recycler)  //分享
    RecyclerView shareSearchResultRecycler;
    @BindView(R.id.contact_layout)  //通讯录
    LinearLayout contactLayout;
    @BindView(R.id.contact_search_result_recycler)  //通讯录
    RecyclerView contactSearchResultRecycler;
    @BindView(R.id.contract_layout) //签约记录
    LinearLayout contractLayout;
    @BindView(R.id.contract_search_result_recycler) //签约记录
    RecyclerView contractSearchResultRecycler;
    @BindView(R.id.draft_layout) //草稿
    LinearLayout draftLayout;
    @BindView(R.id.draft_search_result_recycler) //草稿
    RecyclerView draftSearchResultRecycler;

    @BindView(R.id.word_layout) //文档
    LinearLayout wordLayout;
    @BindView(R.id.word_search_result_recycler) //文档
    RecyclerView wordSearchResultRecycler;
    @BindView(R.id.search_spring_view)
    SpringView searchSpringView;

    @BindView(R.id.search_all_company_spinner)
    AppCompatSpinner searchAllCompanySpinner;

    /**
     * Holds the last non-empty submitted query. It starts empty, so a refresh before any submit
     * only clears the screen.
     */
    private String searchKey = "";

    private List<CollectFileBean> collectFileBeans;
    private List<ContractBean> contractBeans;
    private List<ContractBean> draftBeans;
    private List<ContractorBean> contractorBeans;
    private List<ShareFileBean> shareFileBeans;

    private CollectFileAdapter collectFileAdapter;
    private ContractAdapter contractAdapter;
    private ContractAdapter draftAdapter;
    private ContractBookAdapter contractBookAdapter;
    private ShareFileAdapter shareFileAdapter;

    private SubjectSpinnerAdapter subjectSpinnerAdapter;
    private List<UserSubBean> subBeans;
    private int subjectType = 0;   //签约主体类型，0为全部
    private int subjectId;       //签约主体id
    private CommonDialog commonDialog;

    /**
     * Holds the row position of the last click in any result list. onDialogConfirmed reads it, and
     * the dialog is only opened from a contact click, so there it indexes contractorBeans.
     */
    private int selectPosition;

    /**
     * Backs the document section. No search result is ever added to fileInfoList, so this list is
     * only cleared.
     */
    LocalFileAdapter localFileAdapter;
    private List<AddFileInfoBean> fileInfoList;

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The init*Recycler calls must run before clearAll, because clearAll clears the lists those
     * methods create and notifies their adapters.
     */
    @Override
    protected void initView() {
        hideTitleLayout();
        rxClickById(R.id.search_back_image, this);
        rxClickById(R.id.contact_more_text, this);
        rxClickById(R.id.contract_more_text, this);
        rxClickById(R.id.word_more_text, this);
        rxClickById(R.id.collection_footer_layout, this);
        rxClickById(R.id.share_footer_layout, this);
        rxClickById(R.id.draft_more_text, this);
        searchView.setOnQueryTextListener(this);
        noDataText.setText("没有符合条件的搜索内容");
        initSpringView();
        initDocRecycler();
        initCollectionRecycler();
        initContactRecycler();
        initContractRecycler();
        initDraftRecycler();
        initShareRecycler();

        // Starts the subject request with a progress indicator, which getUserSubsSuc or OnFail
        // dismisses.
        getSubjects();
        initSubSpinner();

        // Begins with every list empty and the empty layout shown, until the first search returns.
        clearAll();
    }

    /**
     * Requests the signing subjects for the spinner. The payload is a RequestBean whose data is
     * null, and the result arrives in getUserSubsSuc.
     */
    private void getSubjects(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the spinner list with one fixed first entry. Its subject id 0 and user type 0 mean no
     * subject filter, the same values that subjectType and subjectId start with.
     */
    private void initSubSpinner(){
        subBeans = new ArrayList<>();
        UserSubBean userSubBean = new UserSubBean();
        userSubBean.setSubName("全部签约主体");
        userSubBean.setSubId(0);
        userSubBean.setUserType(0);
        subBeans.add(userSubBean);
        subjectSpinnerAdapter = new SubjectSpinnerAdapter(this, subBeans);
        searchAllCompanySpinner.setAdapter(subjectSpinnerAdapter);
        searchAllCompanySpinner.setOnItemSelectedListener(this);
    }

    /**
     * Sends nothing when searchKey is empty. Otherwise it posts subjectType, subjectID, searchKey
     * and isSearchAll 0 as the RequestBean data. For example, with "all subjects" selected and key
     * "lease", the map holds 0, 0, "lease" and 0.
     */
    private void searchAll(){
        if(!TextUtils.isEmpty(searchKey)) {
            showProgress();
            RequestBean mRequestBean = new RequestBean();
            Map<String, Object> map = new HashMap<>();
            map.put("subjectType", subjectType);
            map.put("subjectID", subjectId);
            map.put("searchKey", searchKey);
            map.put("isSearchAll", 0);
            mRequestBean.setData(map);
            String mGsonString = JsonConvert.GsonString(mRequestBean);
            LogUtil.LogDebug("搜索入参:" + mGsonString);
            // The results come back through searchAllSuc, and failures through OnFail. Both
            // dismiss the progress shown above.
            worktopPresenter.searchAll(" https://api.example:9003/api/Search/SearchAll", CommonConstant.TOKEN, mGsonString, this);
        }
    }

    /**
     * Turns on only pull-to-refresh: the footer is disabled, so onLoadmore is never needed.
     */
    private void initSpringView(){
        searchSpringView.setHeader(new DefaultHeader(this));
        searchSpringView.setEnableFooter(false);
        searchSpringView.setListener(this);
    }

    /**
     * Each init*Recycler method creates a list, wraps it in an adapter and attaches it. Later code
     * changes these same list objects and calls notifyDataSetChanged instead of replacing the
     * adapter, so the lists must never be reassigned.
     */
    private void initDocRecycler(){
        fileInfoList = new ArrayList<>();
        localFileAdapter = new LocalFileAdapter(R.layout.adapter_local_file, fileInfoList);
        localFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The number passed to DiffItemClickedListener picks which backing list the clicked
        // position indexes. It must match the list this adapter was given.
        localFileAdapter.setOnItemClickListener(new DiffItemClickedListener(101));
        wordSearchResultRecycler.setAdapter(localFileAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        wordSearchResultRecycler.setLayoutManager(linearLayoutManager1);
    }

    private void initContractRecycler(){
        contractBeans = new ArrayList<>();
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Contracts and drafts share ContractAdapter with the same row layout. They differ only in
        // their backing list and in the listener code, 107 or 106.
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(new DiffItemClickedListener(107));
        contractSearchResultRecycler.setAdapter(contractAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        contractSearchResultRecycler.setLayoutManager(linearLayoutManager1);
        contractSearchResultRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initContactRecycler(){
        contractorBeans = new ArrayList<>();
        contractBookAdapter = new ContractBookAdapter(R.layout.adapter_contact_book, contractorBeans);
        contractBookAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Contact rows here are search hits, so the letter index header is turned off.
        contractBookAdapter.setHideBigLetter(true);
        contactSearchResultRecycler.setAdapter(contractBookAdapter);
        contractBookAdapter.setOnItemClickListener(new DiffItemClickedListener(105));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contactSearchResultRecycler.setLayoutManager(linearLayoutManager);
    }

    private void initDraftRecycler(){
        draftBeans = new ArrayList<>();
        draftAdapter = new ContractAdapter(R.layout.adapter_contract, draftBeans);
        draftAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        draftAdapter.setHasHead(false);
        draftAdapter.setOnItemClickListener(new DiffItemClickedListener(106));
        draftSearchResultRecycler.setAdapter(draftAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        draftSearchResultRecycler.setLayoutManager(linearLayoutManager1);
        draftSearchResultRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initCollectionRecycler(){
        collectFileBeans = new ArrayList<>();
        collectFileAdapter = new CollectFileAdapter(R.layout.adapter_collect_file, collectFileBeans);
        collectFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        collectionSearchResultRecycler.setAdapter(collectFileAdapter);
        collectFileAdapter.setOnItemClickListener(new DiffItemClickedListener(103));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        collectionSearchResultRecycler.setLayoutManager(linearLayoutManager1);
    }

    private void initShareRecycler(){
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        // Swiping is turned off on share rows in this screen.
        shareFileAdapter.setCanSwipe(false);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        shareSearchResultRecycler.setAdapter(shareFileAdapter);
        shareFileAdapter.setOnItemClickListener(new DiffItemClickedListener(3));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        shareSearchResultRecycler.setLayoutManager(linearLayoutManager1);
    }

    /**
     * One listener class for every result list. dataType tells which backing list the clicked
     * position indexes: 3 shares, 101 local files, 103 collections, 105 contacts, 106 drafts,
     * 107 contracts.
     */
    private class DiffItemClickedListener implements BaseQuickAdapter.OnItemClickListener {
        private int dataType;

        private DiffItemClickedListener(int type){
            dataType = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Saved before dispatch so that the dialog confirm handler can find the same contact
            // later.
            selectPosition = position;
            switch (dataType){
                case 3:   //分享
                    // A file type of 2 previews the first entry of the share's file list, using
                    // that entry's id and token. A type of 1 opens the image detail screen at
                    // image index 0. Any other type does nothing.
                    int clickedFileType = shareFileBeans.get(position).getFileType();
                    if(clickedFileType == 2){//分享-文件
                        PreviewShareFileActivity.start(SearchAllActivity.this, shareFileBeans.get(position).getId(),
                                shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(), null);
                    }else if(clickedFileType == 1){//分享-图片
                        ShareImagesDetailActivity.start(SearchAllActivity.this, shareFileBeans.get(position).getId(), 0);
                    }
                    break;
                case 101://文档（本地文件）
                    ReviewLocalFileActivity.start(SearchAllActivity.this, fileInfoList.get(position));
                    break;
                case 103://收藏
                    PreviewCollectionFileActivity.start(SearchAllActivity.this, collectFileBeans.get(position).getShareId(),
                            collectFileBeans.get(position).getFileList().get(0).getId(), collectFileBeans.get(position).getFileList().get(0).getToken(), null);
                    break;
                case 105://通讯录
                    // User state 3 opens the read-only main page. State 2 first shows the
                    // correction dialog. Any other state goes straight to the edit screen. In each
                    // case, a mailListType of 1 picks the person screen and any other value picks
                    // the company screen.
                    if(contractorBeans.get(position).getUserState() == 3){
                        if(contractorBeans.get(position).getMailListType() == 1){//个人详情
                            PersonMainPageActivity.start(SearchAllActivity.this, contractorBeans.get(position).getId(),0);
                        }else{//企业详情
                            CompanyMainPageActivity.start(SearchAllActivity.this, contractorBeans.get(position).getId());
                        }
                    }else if(contractorBeans.get(position).getUserState() == 2){
                        showDialog();
                    } else{
                        if(contractorBeans.get(position).getMailListType() == 1){//编辑个人信息
                            EditPersonInfoInfoActivity.start(SearchAllActivity.this, contractorBeans.get(position).getId());
                        }else{//编辑企业信息
                            EditCompanyInfoActivity.start(SearchAllActivity.this, contractorBeans.get(position).getId());
                        }
                    }
                    break;
                case 106: //草稿
                    DraftDetailActivity.start(SearchAllActivity.this, draftBeans.get(position).getId(), draftBeans.get(position).getSubjectEid());
                    break;
                case 107: //合同
                    // The file class picks the screen: 0 opens the contract detail, 1 opens the
                    // draft detail, and 2 or 3 open the group screen with its title and group id.
                    // Other values do nothing.
                    if(contractBeans.get(position).getFileClass() == 0) {
                        ContractDetailActivity.start(SearchAllActivity.this, contractBeans.get(position).getId(),
                                contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
                    } else if(contractBeans.get(position).getFileClass() == 1) {
                        DraftDetailActivity.start(SearchAllActivity.this, contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
                    }else if (contractBeans.get(position).getFileClass() == 2 || contractBeans.get(position).getFileClass() == 3) {
                            GroupContractsActivity.start(SearchAllActivity.this, contractBeans.get(position).getSignTitle(),
                                    contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
                    }
                    break;
            }
        }
    }

    /**
     * Only stores the chosen subject's id and type. Nothing is searched again here; the new filter
     * is used on the next submit or pull-to-refresh.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        subjectId = subBeans.get(position).getSubId();
        subjectType = subBeans.get(position).getUserType();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The "more" links open the full list screens for contacts, contracts, documents, collections
     * and shares. These are plain intents, so they do not pass on the search key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_back_image:
                finish();
                break;
            case R.id.contact_more_text://全部通讯录
                startActivity(new Intent(this, ContactBookActivity.class));
                break;
            case R.id.contract_more_text://全部合同
                startActivity(new Intent(this, AllContractsActivity.class));
                break;
            case R.id.draft_more_text://全部草稿
                break;
            case R.id.word_more_text://全部文档
                startActivity(new Intent(this, FileManageActivity.class));
                break;
            case R.id.collection_footer_layout://全部收藏
                startActivity(new Intent(this, CollectedFilesActivity.class));
                break;
            case R.id.share_footer_layout://全部分享
                startActivity(new Intent(this, AllShareFilesActivity.class));
                break;
        }
    }

    /**
     * Typing does not search. Only submit does, so false leaves the SearchView's default handling
     * of text changes in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * An empty submit is ignored and keeps the previous key. A non-empty one replaces searchKey
     * and runs the same clear-then-search path as pull-to-refresh.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if(!TextUtils.isEmpty(query)){
            searchKey = query;
            // Clearing focus takes focus away from the search field after the submit.
            searchView.clearFocus();
            //搜索
            onRefresh();
        }
        // True tells the SearchView the submit was handled, even when it was empty and ignored.
        return true;
    }

    /**
     * Empties all six backing lists and notifies each adapter. Without this, searchAllSuc would
     * add new hits after the old ones, because it appends with addAll.
     */
    private void clearAll(){
        contractBeans.clear();
        contractorBeans.clear();
        collectFileBeans.clear();
        shareFileBeans.clear();
        fileInfoList.clear();
        draftBeans.clear();
        //刷新
        contractAdapter.notifyDataSetChanged();
        contractBookAdapter.notifyDataSetChanged();
        collectFileAdapter.notifyDataSetChanged();
        shareFileAdapter.notifyDataSetChanged();
        localFileAdapter.notifyDataSetChanged();
        draftAdapter.notifyDataSetChanged();

        // Shows the empty layout while a search is in flight, or when no key has been submitted.
        emptyLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
    }

    @Override
    public void searchAllSuc(SearchResultsBean bean) {
        dismissProgress();
        wordLayout.setVisibility(View.GONE);
        collectionLayout.setVisibility(View.GONE);
        if(bean != null){
            // 草稿、合同、通讯录、分享四类结果，每类为空时减一
            int dataTypeCount = 4;
            //收藏
            List<CollectFileBean> collects = bean.getCollections();
            //分享
            List<ShareFileBean> shares = bean.getShares();
            //通讯录
            List<ContractorBean> mailLists = bean.getMailLists();
            //草稿
            List<ContractBean> contractDrafts = bean.getContractDrafts();
            //合同
            List<ContractBean> contractFiles = bean.getContractFiles();

            // Each of the four categories shows its section and appends its hits if the list is
            // non-null and non-empty. Otherwise it hides its section and lowers the count.
            if(contractDrafts != null && contractDrafts.size() > 0){
                draftLayout.setVisibility(View.VISIBLE);
                draftBeans.addAll(contractDrafts);
                draftAdapter.notifyDataSetChanged();
            }else{
                dataTypeCount--;
                draftLayout.setVisibility(View.GONE);
            }

            if(contractFiles != null && contractFiles.size() > 0){
                contractLayout.setVisibility(View.VISIBLE);
                contractBeans.addAll(contractFiles);
                contractAdapter.notifyDataSetChanged();
            }else{
                dataTypeCount--;
                contractLayout.setVisibility(View.GONE);
            }

            if(mailLists != null && mailLists.size() > 0){
                contactLayout.setVisibility(View.VISIBLE);
                contractorBeans.addAll(mailLists);
                contractBookAdapter.notifyDataSetChanged();
            }else{
                dataTypeCount--;
                contactLayout.setVisibility(View.GONE);
            }

            if(shares != null && shares.size() > 0){
                shareLayout.setVisibility(View.VISIBLE);
                shareFileBeans.addAll(shares);
                shareFileAdapter.notifyDataSetChanged();
            }else{
                dataTypeCount--;
                shareLayout.setVisibility(View.GONE);
            }

            // The empty layout appears only if all four categories were empty. For example, if
            // drafts are empty, contracts have 2 items, contacts are null and shares are empty,
            // the count goes 4 to 1, and the data layout shows the contracts alone.
            if(dataTypeCount == 0){
                emptyLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }else{
                emptyLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            }

        }else{
            // A null bean is treated the same as a result with no hits.
            emptyLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        clearAll();
        searchAll();
        // Collapses the refresh header after a delay of 1000 ms. It does not wait for the search
        // response, which is handled on its own in searchAllSuc.
        searchSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * Creates the dialog on first use and reuses it after that. Its window is centered and full
     * width with wrap-content height, and a BitmapDrawable background replaces the default one.
     */
    private void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);

            // The dialog is shown before its window is set up. setContent runs after show in both
            // branches, so the text is set each time the dialog opens.
            commonDialog.show();

            commonDialog.setCommonDialogListener(this);
            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("温馨提示", "该成员信息与实名认证信息不符，请确认并修改", "取消",
                "修改");
    }

    @Override
    public void onDialogConfirmed() {//修改
        int selectedType = contractorBeans.get(selectPosition).getMailListType();
        if(selectedType == 1){ //编辑个人信息
            EditPersonInfoInfoActivity.start(this, contractorBeans.get(selectPosition).getId());
        }else if(selectedType == 2){ //编辑企业信息
            EditCompanyInfoActivity.start(this, contractorBeans.get(selectPosition).getId());
        }
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void getUserSubsSuc(List<UserSubBean> beans) {
        dismissProgress();
        if(beans != null && beans.size() > 0){
            subBeans.addAll(beans);
            subjectSpinnerAdapter.notifyDataSetChanged();
        }
    }

}
