/*
 * Lets the user pick contacts and companies to share files with, then sends the share request.
 * initView reads the share mode and a JSON list of file paths or file ids from the intent, then
 * loads the first page of contacts. Pages from the presenter are appended to contractorBeans,
 * sorted by first pinyin letter and shown through the adapter that holds that same list. On
 * confirm, cloud files are shared at once; local files are first converted and uploaded one by
 * one, and the returned ids are gathered into shareFileIds before shareFiles runs. The
 * company-member picker returns its result through onActivityResult, which writes it into the row
 * at selectPosition.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ShareSubjectAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ShareFilesInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

public class SelectShareSubjectActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ContactBookInterface, SpringView.OnFreshListener, SearchView.OnQueryTextListener, ShareFilesInterface, FileToBase64Listener, UploadPartListener {
    /**
     * Values of shareType passed to start: LOCAL_FILE means filePaths must be uploaded first,
     * ONLINE_FILE means shareFileIds already exist.
     */
    public final static int LOCAL_FILE = 101;
    public final static int ONLINE_FILE = 102;
    /**
     * Request code that onActivityResult matches to accept the company-member picker's result.
     */
    public final static int SELECT_SHARE_AGENT = 103;
    private int shareType;           //分享方式
    /**
     * For ONLINE_FILE this comes from the intent; for LOCAL_FILE it is rebuilt on each confirm,
     * one id per uploaded file, in filePaths order.
     */
    private List<Integer> shareFileIds;  //文件id
    private List<String> filePaths;  //要上传的文件路径
    private int starterSubjectId;      //主体id
    private int starterSubjectType;   //发起主体
    private List<Integer> personIds;  //要分享的联系人id
    /**
     * Each entry holds "eid" and a "memberList", which is empty when the whole company is checked.
     */
    private List<Map<String,Object>> companyIds; //要分享的联系公司id
    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;
    @BindView(R.id.contact_spring_view)
    SpringView contactSpringView;
    @BindView(R.id.contact_search_view)
    SearchView contactSearchView;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.contact_sort_text)
    TextView contactSortText;
    ShareSubjectAdapter shareSubjectAdapter;
    private PinyinComparator pinyinComparator;
    /**
     * One-based page number sent to the server; onRefresh resets it to 1 and onLoadmore raises it.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Contact filter sent with each page request: 0, 1 or 2, set by the sort popup; a search
     * submit sets it back to 0.
     */
    private int userType = 0;
    private String searchKey = "";
    List<ContractorBean> contractorBeans;
    private int selectPosition;     //选择公司联系人时候item的位置
    /**
     * Position in filePaths of the file now being converted or uploaded; the upload chain reads it
     * and uploadPartSuc advances it.
     */
    private int uploadIndex;        //当前上传文件索引
    /**
     * Set once in initView from the size of the parsed list; stays 0 when the list is null or
     * empty.
     */
    private int fileCount;          //文件数量
    @Inject
    WorktopPresenter worktopPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // Missing extras fall back to 0, so an unknown shareType leaves both file lists null and
        // confirm does nothing after the contact check.
        shareType = getIntent().getIntExtra("shareType", 0);
        starterSubjectId = getIntent().getIntExtra("starterSubjectId", 0);
        starterSubjectType = getIntent().getIntExtra("starterSubjectType", 0);
        String fileId = getIntent().getStringExtra("fileId");
        String filePath = getIntent().getStringExtra("filePath");
        rxClickById(R.id.back_image, this);
        rxClickById(R.id.contact_sort_text, this);
        rxClickById(R.id.confirm_button, this);
        contactSearchView.setOnQueryTextListener(this);
        pinyinComparator = new PinyinComparator();
        initSpringView();
        initRecycler();
        // Must run after initRecycler, because onRefresh clears contractorBeans and notifies the
        // adapter, and both are created there.
        onRefresh();
        if (shareType == LOCAL_FILE) {
            // The filePath extra is a JSON array of path strings; ONLINE_FILE instead reads fileId
            // as a JSON array of integers.
            filePaths = (List<String>) JsonConvert.analysisJson(filePath, new TypeToken<List<String>>() {
                }.getType());
            if (filePaths != null && filePaths.size() > 0) {
                fileCount = filePaths.size();
            }
        } else if (shareType == ONLINE_FILE) {
            shareFileIds = (List<Integer>) JsonConvert.analysisJson(fileId, new TypeToken<List<Integer>>() {
            }.getType());
            if (shareFileIds != null && shareFileIds.size() > 0) {
                fileCount = shareFileIds.size();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.contact_sort_text:
                showSortPop();
                break;
            case R.id.confirm_button:
                //确定要分享选择的联系人
                personIds = getCheckedPerson();
                companyIds = getCheckCompany();
                if (personIds.size() == 0 && companyIds.size() == 0) {
                    Toasty.normal(this, "请选择需要分享的联系人").show();
                    return;
                }
                if (shareType == ONLINE_FILE) {
                    //分享云文件
                    if (shareFileIds == null || shareFileIds.size() == 0) {
                        Toasty.normal(this, "分享的文件有问题").show();
                        return;
                    }
                    shareFiles();
                } else if (shareType == LOCAL_FILE) {
                    //先上传文件然后获取文件id
                    if (filePaths == null || filePaths.size() == 0) {
                        Toasty.normal(this, "分享的文件有问题").show();
                        return;
                    }
                    // Cleared so a second confirm does not append a new upload's ids after those
                    // from an earlier attempt.
                    if (shareFileIds == null) {
                        shareFileIds = new ArrayList<>();
                    } else {
                        shareFileIds.clear();
                    }
                    uploadIndex = 0;
                    // Starts the upload chain: fileToBase64Suc, then uploadSignFile, then
                    // uploadPartSuc, which moves to the next file or calls shareFiles after the
                    // last one.
                    FileUtils.fileToBase64(filePaths.get(uploadIndex), this);
                }
                break;
        }
    }

    /**
     * filePath and fileId are JSON array strings; only the one matching shareType is read by
     * initView.
     */
    public static void start(Context context, int starterSubjectId, int starterSubjectType, int shareType, String filePath, String fileId) {
        Intent intent = new Intent(context, SelectShareSubjectActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileId", fileId);
        intent.putExtra("shareType", shareType);
        intent.putExtra("starterSubjectId", starterSubjectId);
        intent.putExtra("starterSubjectType", starterSubjectType);
        context.startActivity(intent);
    }

    /**
     * Uploads the file at uploadIndex with its Base64 content. If the path no longer exists it
     * returns without a request, so uploadPartSuc is never called for it.
     */
    private void uploadSignFile(String fileBase64) {
        String filePath = filePaths.get(uploadIndex);
        if (!(new File(filePath).exists())) {
            return;
        }
        showProgress();
        int i = filePath.lastIndexOf("/");
        String fileName = filePath.substring(i + 1);
        long fileSize = new File(filePath).length();
        // Part size is 50 MiB (52,428,800 bytes). A 120 MiB file gives 2 whole parts plus a
        // remainder, so totalPart is 3; exactly 100 MiB gives 2.
        long count = 1024 * 1024 * 50;  //分块大小
        int totalPart;  //总块数
        if (fileSize % count == 0) {
            totalPart = (int) (fileSize / count);
        } else {
            totalPart = (int) (fileSize / count) + 1;
        }
        String mD5 = MD5Utils.getMD5(filePath);
        Map<String, Object> map = new HashMap<>();
        // The whole file is described as part 1, with partSize equal to totalSize, and the full
        // Base64 string travels in this one request.
        map.put("partSize", fileSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileSize);
        map.put("totalPart", totalPart);
        map.put("mD5", mD5);
        map.put("fileType", 26);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 获取选中的联系人id
     */
    private List<Integer> getCheckedPerson() {
        // Only personal rows (mailListType 1) that are checked count; company rows are handled by
        // getCheckCompany.
        List<Integer> personIds = new ArrayList<>();
        for (int i = 0; i < contractorBeans.size(); i++) {
            if (contractorBeans.get(i).getMailListType() == 1 && contractorBeans.get(i).isChecked()) {
                personIds.add(contractorBeans.get(i).getId());
            }
        }
        return personIds;
    }

    /**
     * 获取要分享的公司人员id
     */
    private List<Map<String, Object>> getCheckCompany() {
        // A checked company row is sent with an empty memberList. An unchecked row with members
        // picked in the agent screen is sent with those member ids. Unchecked rows with no picks
        // are left out.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contractorBeans.size(); i++) {
            if (contractorBeans.get(i).getMailListType() == 2) {
                if (contractorBeans.get(i).isChecked()) {
                    Map<String, Object> companyMap = new HashMap<>();
                    companyMap.put("eid", contractorBeans.get(i).getId());
                    companyMap.put("memberList", new ArrayList<>());
                    list.add(companyMap);
                } else if (contractorBeans.get(i).getCheckIds() != null
                        && contractorBeans.get(i).getCheckIds().size() > 0) {
                    Map<String, Object> companyMap = new HashMap<>();
                    companyMap.put("eid", contractorBeans.get(i).getId());
                    companyMap.put("memberList", contractorBeans.get(i).getCheckIds());
                    list.add(companyMap);
                }
            }
        }
        return list;
    }

    /**
     * 获取通讯录信息
     */
    private void getContactBookList() {
        // Requests one page of 10 rows using the current userType, searchKey and pageIndex; the
        // result arrives in getContactBookList(List) or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("userType", userType);
        map.put("sortType", 0);
        map.put("searchKey", searchKey);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getContactBookList(" https://service.example:9003/api/MailList/GetMailList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 分享云文件给联系人
     */
    private void shareFiles() {
        // Reads shareFileIds, personIds and companyIds as set by the confirm tap or the upload
        // chain, so it must only run after those are filled.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileIDList", shareFileIds);
        params.put("subjectId", starterSubjectId);
        params.put("subjectType", starterSubjectType);
        params.put("pReceiveList", personIds);
        params.put("eReceiveList", companyIds);
        requestBean.setData(params);
        worktopPresenter.shareFiles(" https://service.example:9003/api/Share/DoShareFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 对获得通讯录数据进行排序
     */
    private void sortData() {
        // The whole list is re-sorted after every page, so rows from a new page are mixed in by
        // letter rather than placed at the end.
        if (contractorBeans != null && contractorBeans.size() > 0) {
            //根据a-z进行排序源数据
            for (int i = 0; i < contractorBeans.size(); i++) {
                //汉字转换成首字母
                String first = CharacterParserUtils.getInstance().getSelling(contractorBeans.get(i).getName()).substring(0, 1).toUpperCase();
                String firstName = "#";
                if (first.matches("[A-Z]")) {
                    firstName = first.toUpperCase();
                }
                contractorBeans.get(i).setSortLetter(firstName);
            }
            Collections.sort(contractorBeans, pinyinComparator);
            shareSubjectAdapter.notifyDataSetChanged();
        }
        // Confirm is shown only while there is at least one row to pick.
        if (contractorBeans.size() > 0) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView() {
        contactSpringView.setHeader(new DefaultHeader(this));
        contactSpringView.setFooter(new DefaultFooter(this));
        contactSpringView.setListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_share_subject;
    }

    /**
     * Each of the three options sets userType (all 0, person 1, company 2), reloads from page 1
     * and closes the popup.
     */
    public class SortPopup extends BasePopupWindow {
        private SortPopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_contact_sort_pop);
            TextView sortAllText = view.findViewById(R.id.contact_sort_all_text);
            TextView sortPersonText = view.findViewById(R.id.contact_sort_person_text);
            TextView sortCompanyText = view.findViewById(R.id.contact_sort_company_text);
            sortAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userType = 0;
                    onRefresh();
                    dismiss();
                }
            });
            sortPersonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userType = 1;
                    onRefresh();
                    dismiss();
                }
            });
            sortCompanyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userType = 2;
                    onRefresh();
                    dismiss();
                }
            });
            return view;
        }
    }

    private void showSortPop() {
        SortPopup sortPopup = new SortPopup(this);
        // Anchors the popup to the sort text, aligned to its end side.
        sortPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        sortPopup.showPopupWindow(contactSortText);
    }

    @Override
    public void fileToBase64Suc(String fileBase64) {
        dismissProgress();
        if (!TextUtils.isEmpty(fileBase64)) {
            uploadSignFile(fileBase64);
        }
    }

    @Override
    public void fileToBase64Fail(String failMsg) {
        dismissProgress();
        ToastUtils.showToasty(failMsg);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            shareFileIds.add(uploadPartBean.getFileID());
            uploadIndex++;
            if (uploadIndex < fileCount) {
                FileUtils.fileToBase64(filePaths.get(uploadIndex), this);
            } else {
                uploadIndex = 0;
                shareFiles();
            }
        }
    }

    @Override
    public void getContactBookList(List<ContractorBean> contractorList) {
        dismissProgress();
        loadingMore = false;
        if (contractorList != null) {
            contractorBeans.addAll(contractorList);
            sortData();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        contractorBeans.clear();
        shareSubjectAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContactBookList();
        // Closes the pull-to-refresh header after one second, whether or not the response has
        // arrived.
        contactSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        contactSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex is raised before the request; if it fails, OnFail lowers it again because
        // loadingMore is set here.
        pageIndex++;
        loadingMore = true;
        getContactBookList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.share_text:
                //选择要分享的联系人
                int userState = contractorBeans.get(position).getUserState();
                if (userState == 3) {
                    contractorBeans.get(position).setChecked(!contractorBeans.get(position).isChecked());
                    shareSubjectAdapter.notifyItemChanged(position);
                } else if (userState == 2) {
                    Toasty.normal(this, "成员信息错误无法共享").show();
                } else if (userState == 1) {
                    Toasty.normal(this, "未认证成员无法共享").show();
                } else {
                    Toasty.normal(this, "未注册成员无法共享").show();
                }
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchKey = query;
        userType = 0;
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int mailListType = contractorBeans.get(position).getMailListType();
        switch (mailListType) {
            //1个人联系人,2企业联系人
            case 1:
                break;
            case 2:
                if (contractorBeans.get(position).getUserState() == 3) {
                    selectPosition = position;
                    Intent intent = new Intent(SelectShareSubjectActivity.this, SelectShareCompanyAgentActivity.class);
                    intent.putExtra("companyContactId", contractorBeans.get(position).getId());
                    intent.putExtra("eid", contractorBeans.get(position).getEid());
                    startActivityForResult(intent, SELECT_SHARE_AGENT);
                }
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // The adapter shares this list, so later code must change it in place with clear and
        // addAll, never by assigning a new list.
        contractorBeans = new ArrayList<>();
        shareSubjectAdapter = new ShareSubjectAdapter(R.layout.adapter_share_subject, contractorBeans);
        shareSubjectAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        shareSubjectAdapter.setEmptyView(getEmptyView(contactRecycler, "您暂时没有合作伙伴"));
        contactRecycler.setAdapter(shareSubjectAdapter);
        shareSubjectAdapter.setOnItemClickListener(this);
        shareSubjectAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_SHARE_AGENT && data != null) {
                boolean checkAll = data.getBooleanExtra("checkAll", false);
                ArrayList<Integer> ids = data.getIntegerArrayListExtra("checkIds");
                contractorBeans.get(selectPosition).setChecked(checkAll);
                contractorBeans.get(selectPosition).setCheckIds(ids);
                shareSubjectAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    @Override
    public void shareFilesSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

}
