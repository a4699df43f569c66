/*
 * Searches local documents by name and returns the chosen one to the caller as an activity result.
 * At start it asks FileUtils for all local files and collects whatever readFileSuc delivers into
 * allFiles. Each change or submit of the query refills the visible list with the entries of
 * allFiles whose name contains the keyword. Tapping an entry puts it under the "localFile" extra
 * with RESULT_OK and finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.DocumentAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPhoneFilesActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, ReadFileListener {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    private DocumentAdapter documentAdapter;
    private List<AddFileInfoBean> fileInfoList;
    /**
     * Every file reported so far; results are always a subset of this list, so a search run before
     * reading completes sees fewer files.
     */
    private List<AddFileInfoBean> allFiles;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        allFiles = new ArrayList<>();
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        initRecycler();
        FileUtils.getLocalFile(FileUtils.ALL, this, this);
    }

    private void initRecycler() {
        fileInfoList = new ArrayList<>();
        documentAdapter = new DocumentAdapter(R.layout.adapter_doc, fileInfoList);
        documentAdapter.openLoadAnimation(1);
        // Shown whenever fileInfoList is empty, for example after the query is cleared.
        documentAdapter.setEmptyView(getEmptyView(searchRecycler, "暂时没有文档"));
        documentAdapter.setOnItemClickListener(this);
        searchRecycler.setAdapter(documentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_image:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes fileInfoList, the same list the adapter shows, so the two must stay in
        // step.
        intent.putExtra("localFile", fileInfoList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> fileInfoBeans) {
        // Appends rather than replaces, so repeated deliveries add to the pool.
        if (fileInfoBeans != null) allFiles.addAll(fileInfoBeans);
    }

    @Override
    public void readFileFail(String msg) {
        ToastUtils.showToasty(msg);
    }

    @Override
    public boolean onQueryTextSubmit(String keyword) {
        // Clearing first means an empty keyword leaves the list empty instead of showing all
        // files.
        fileInfoList.clear();
        documentAdapter.notifyDataSetChanged();
        if (keyword.length() > 0) {
            List<AddFileInfoBean> fileInfoBeans = sortByKey(keyword);
            if (fileInfoBeans.size() > 0) {
                fileInfoList.addAll(fileInfoBeans);
                documentAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String keyword) {
        // Runs on every keystroke with the same filtering as submit; returning true tells
        // SearchView the change was handled.
        fileInfoList.clear();
        documentAdapter.notifyDataSetChanged();
        if (keyword.length() > 0) {
            List<AddFileInfoBean> fileInfoBeans = sortByKey(keyword);
            if (fileInfoBeans.size() > 0) {
                fileInfoList.addAll(fileInfoBeans);
                documentAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }


    /**
     * Despite its name, this keeps the order of allFiles and only filters it, using a
     * case-sensitive substring match on the name: for example, "rep" matches "report.doc" but not
     * "Report.doc".
     */
    private List<AddFileInfoBean> sortByKey(String keyword) {
        List<AddFileInfoBean> fileInfoBeans = new ArrayList<>();
        if (allFiles != null && allFiles.size() > 0) {
            for (AddFileInfoBean fileInfoBean : allFiles) {
                if (fileInfoBean.getName().contains(keyword)) {
                    fileInfoBeans.add(fileInfoBean);
                }
            }
        }
        return fileInfoBeans;
    }

}
