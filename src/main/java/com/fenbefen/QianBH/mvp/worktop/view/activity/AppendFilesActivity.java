/*
 * Shows a paged list of a contract's extra files and opens a preview for a tapped row. The start
 * intent carries the contract id, subject id, subfile type and token; type 1 sets one title and
 * turns on the adapter's append mode, and any other value sets the other title. Pull-down clears
 * the shared list and asks for page 1 again, and pull-up asks for the next page. Each request goes
 * to the injected presenter, which calls back getContractAppendFilesSuc or OnFail on this screen.
 * Rows whose URL ends in pdf, doc or docx, or that have no URL, open the document preview; other
 * URLs open the image viewer.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContractAppendFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.OnlineImageBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractAppendFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.undoList.view.activity.PreOnlineImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetContractAppendFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 文件列表
 */
public class AppendFilesActivity extends BaseActivity implements SpringView.OnFreshListener, GetContractAppendFilesInterface, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.append_file_spring_view)
    SpringView appendFileSpringView;
    @BindView(R.id.append_file_recycler)
    RecyclerView appendFileRecycler;
    /**
     * Filled through injectActivity by the activity component; getFiles calls it, so it must be
     * set before the first refresh.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Page number sent with the next request, counting from 1: onRefresh resets it, onLoadmore
     * raises it, and OnFail lowers it while it is above 1.
     */
    private int pageIndex = 1;
    private int contractId;
    private int subjectEid;
    /**
     * The value 1 selects the 附属 title and append mode; any other value takes the other path,
     * including the default 0 when the extra is missing.
     */
    private int subfileType;
    private String contractToken;
    private ContractAppendFileAdapter contractAppendFileAdapter;
    /**
     * The adapter holds this same list object, so clear or addAll on it followed by
     * notifyDataSetChanged updates the rows; onItemClick also reads rows from it by position.
     */
    private List<ContractAppendFileBean> contractAppendFileBeans;
    /**
     * Derived from subfileType in initView and given to the adapter only once in initRecycler, so
     * it must be set before initRecycler runs.
     */
    private boolean startAppend;


    public final static int SIGN_APPEND_FILES = 0x00000002;
    public final static int LAUNCH_APPEND_FILES = 0x00000001;

    /**
     * Puts the four values under the same keys that initView reads back, so the key strings must
     * match on both sides.
     */
    public static void start(Context context, int contractId, int subjectEid, int subfileType, String contractToken) {
        Intent starter = new Intent(context, AppendFilesActivity.class);
        starter.putExtra("contractId", contractId);
        starter.putExtra("subjectEid", subjectEid);
        starter.putExtra("subfileType", subfileType);
        starter.putExtra("contractToken", contractToken);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_append_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing int extra falls back to 0, and a missing token stays null and goes into the
        // request map as null.
        contractId = getIntent().getIntExtra("contractId", 0);
        subjectEid = getIntent().getIntExtra("subjectEid", 0);
        subfileType = getIntent().getIntExtra("subfileType", 0);
        contractToken = getIntent().getStringExtra("contractToken");

        if (subfileType == 1) {
            setTitleLayout("附属文件");
            startAppend = true;
        } else {
            setTitleLayout("补充文件");
            startAppend = false;
        }
        // Order matters: initRecycler reads startAppend from above, and onRefresh needs the list
        // and adapter built by initRecycler.
        initSpringView();
        initRecycler();
        onRefresh();
    }

    /**
     * 初始化 springView
     */
    private void initSpringView() {
        appendFileSpringView.setHeader(new DefaultHeader(this));
        appendFileSpringView.setFooter(new DefaultFooter(this));
        appendFileSpringView.setListener(this);
    }

    /**
     * 初始化 appendFileRecycler 和 contractAppendFileAdapter
     */
    private void initRecycler() {
        contractAppendFileBeans = new ArrayList<>();
        contractAppendFileAdapter = new ContractAppendFileAdapter(R.layout.adapter_append_file, contractAppendFileBeans);
        contractAppendFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown while the list has no rows, for example before the first page arrives or when the
        // server returns nothing.
        contractAppendFileAdapter.setEmptyView(getEmptyView(appendFileRecycler, "暂时没有文件"));
        contractAppendFileAdapter.setStartAppend(startAppend);
        contractAppendFileAdapter.setOnItemClickListener(this);

        appendFileRecycler.setAdapter(contractAppendFileAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        appendFileRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 请求列表数据
     */
    private void getFiles() {
        // The progress opened here is closed in both getContractAppendFilesSuc and OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("contractId", contractId);
        data.put("subjectEid", subjectEid);
        data.put("subfileType", subfileType);
        data.put("contractToken", contractToken);
        data.put("searchKey", "");
        // Fixed page size of 10, paired with the 1-based pageIndex below.
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);

        // The body is the request bean holding the map, serialized to JSON; the result comes back
        // to this activity through its callback interface.
        worktopPresenter.getContractAppendFiles(" https://api.example:9003/api/Contract/GetContractSubfile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Item 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into the list the adapter shows.
        ContractAppendFileBean contractAppendFileBean = contractAppendFileBeans.get(position);
        List<FileBean> files = new ArrayList<>();
        if (!TextUtils.isEmpty(contractAppendFileBean.getFileUrl())) {
            // endsWith compares the raw string and is case-sensitive, so a URL ending in "PDF"
            // takes the image branch.
            if (contractAppendFileBean.getFileUrl().endsWith("pdf") || contractAppendFileBean.getFileUrl().endsWith("doc") || contractAppendFileBean.getFileUrl().endsWith("docx")) {
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setPdfToken(contractAppendFileBean.getFileToken());
                addFileBean.setPdfId(contractAppendFileBean.getFileId());
                addFileBean.setFileName(contractAppendFileBean.getFileName());
                // Both document paths build the same bean with type 4 and two empty FileBean
                // entries, then open the preview with true.
                addFileBean.setFileType(4);
                // Two FileBean objects with no fields set fill the original-files list.
                for (int i = 0; i < 2; i++) {
                    FileBean fileBean = new FileBean();
                    files.add(fileBean);
                }
                addFileBean.setOriginalFiles(files);
                PreLaunchFileActivity.start(this, addFileBean, true);
            } else {
                // The one image is wrapped in a single-item list and passed to the viewer as a
                // JSON string.
                List<OnlineImageBean> onlineImageBeans = new ArrayList<OnlineImageBean>();
                OnlineImageBean onlineImageBean = new OnlineImageBean();
                onlineImageBean.setImageId(contractAppendFileBean.getFileId());
                onlineImageBean.setImageToken(contractAppendFileBean.getFileToken());
                onlineImageBean.setImageUrl(contractAppendFileBean.getFileUrl());
                onlineImageBeans.add(onlineImageBean);
                PreOnlineImagesActivity.start(this, JsonConvert.GsonString(onlineImageBeans));
            }
        } else {
            // A row with no URL is treated as a document and previewed by its token and id.
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setPdfToken(contractAppendFileBeans.get(position).getFileToken());
            addFileBean.setPdfId(contractAppendFileBeans.get(position).getFileId());
            addFileBean.setFileName(contractAppendFileBeans.get(position).getFileName());
            addFileBean.setFileType(4);

            for (int i = 0; i < 2; i++) {
                FileBean fileBean = new FileBean();
                files.add(fileBean);
            }
            addFileBean.setOriginalFiles(files);
            PreLaunchFileActivity.start(this, addFileBean, true);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Old rows are dropped before the request so that page 1 is not appended after them.
        contractAppendFileBeans.clear();
        contractAppendFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getFiles();
        // The header or footer is closed after a fixed 1000 ms, not when the response arrives.
        appendFileSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadmore() {
        // Closed on the same fixed delay as in onRefresh, regardless of when the page loads.
        appendFileSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex goes up before the request, and OnFail lowers it again. After a failed load,
        // the next pull-up asks for the page that failed.
        pageIndex++;
        getFiles();
    }

    /**
     * 加载成功
     */
    @Override
    public void getContractAppendFilesSuc(List<ContractAppendFileBean> contractAppendFileBeans) {
        dismissProgress();
        // The parameter shadows the field, so "this." names the shared list. New rows are
        // appended, so a refresh depends on onRefresh having cleared the list first, and a null
        // result leaves the rows unchanged.
        if (contractAppendFileBeans != null) {
            this.contractAppendFileBeans.addAll(contractAppendFileBeans);
            contractAppendFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载失败
     */
    @Override
    public void OnFail(String errMsg) {
        // Rows already loaded are kept. The progress is closed, a load-more page is stepped back
        // and the message is shown.
        dismissProgress();
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(errMsg);
    }
}
