/*
 * Reads the local files under FileConstant.DOC_ROOT into allFiles through the ReadFileListener
 * callbacks, then filters them by name as the user types. Matches are copied into fileInfoList,
 * which the adapter displays. Tapping a match either opens it in ReviewLocalFileActivity or
 * returns it to the caller, depending on the "businessType" extra.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LocalFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchLocalDocActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, ReadFileListener {


    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    LocalFileAdapter localFileAdapter;

    /**
     * The complete set of files read from storage; it is never shown directly and serves only as
     * the source for sortByKey.
     */
    private List<AddFileInfoBean> allFiles;
    /**
     * 0 (also the default when the extra is absent) means preview the tapped file; any other value
     * returns it as a result.
     */
    private int businessType;

    /**
     * The filtered subset shown on screen; the adapter holds this same list.
     */
    private List<AddFileInfoBean> fileInfoList;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_data;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        businessType = getIntent().getIntExtra("businessType", 0);
        allFiles = new ArrayList<>();
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        initRecycler();
        // Results arrive in readFileSuc, and a search made before then matches nothing because
        // allFiles is still empty.
        FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT, this);

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        fileInfoList = new ArrayList<>();
        localFileAdapter = new LocalFileAdapter(R.layout.adapter_local_file, fileInfoList);
        localFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        localFileAdapter.setEmptyView(getEmptyView(searchRecycler, "暂时没有文档"));
        localFileAdapter.setOnItemClickListener(this);
        searchRecycler.setAdapter(localFileAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(llm);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_image:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (businessType == 0) {
            ReviewLocalFileActivity.start(this, fileInfoList.get(position));
        } else {
            // Returns the chosen bean under "localFile" with RESULT_OK and closes the search.
            Intent intent = new Intent();
            intent.putExtra("localFile", fileInfoList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * 读取文件成功
     */
    @Override
    public void readFileSuc(List<AddFileInfoBean> tmpList) {
        // A null list is ignored, and each call appends to what is already in allFiles.
        if(tmpList != null){
            allFiles.addAll(tmpList);
        }
    }

    /**
     * 读取文件失败
     */
    @Override
    public void readFileFail(String msg) {
        ToastUtils.showToasty(msg);
    }

    @Override
    public boolean onQueryTextSubmit(String key) {
        fileInfoList.clear();
        localFileAdapter.notifyDataSetChanged();
        // An empty key leaves the list cleared, so the empty view shows instead of every file.
        if (key.length() > 0) {
            List<AddFileInfoBean> tmpList = sortByKey(key);
            if (tmpList.size() > 0) {
                fileInfoList.addAll(tmpList);
                localFileAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String key) {
        // Repeats the submit logic on every keystroke, so the list filters live as the user types.
        fileInfoList.clear();
        localFileAdapter.notifyDataSetChanged();
        if (key.length() > 0) {
            List<AddFileInfoBean> tmpList = sortByKey(key);
            if (tmpList.size() > 0) {
                fileInfoList.addAll(tmpList);
                localFileAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }


    /**
     * 根据关键字查找
     */
    private List<AddFileInfoBean> sortByKey(String key) {
        List<AddFileInfoBean> tmpList = new ArrayList<>();
        if (allFiles != null && allFiles.size() > 0) {
            for (AddFileInfoBean fileInfoBean : allFiles) {
                if (fileInfoBean.getName().contains(key)) {
                    tmpList.add(fileInfoBean);
                }
            }
        }
        return tmpList;
    }
}
