/*
 * Lists local documents filtered by a type chosen in a spinner, and returns the tapped one to the
 * calling activity. mineType holds the current filter; each spinner change replaces it and reloads
 * through FileUtils.getLocalFile, whose results come back in readFileSuc or readFileFail. Tapping
 * an item puts its AddFileInfoBean under "localFile" with RESULT_OK and finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.DocumentAdapter;
import com.fenbefen.QianBH.adapter.worktop.FileTypeAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalFileActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, AdapterView.OnItemSelectedListener, ReadFileListener {

    @BindView(R.id.local_file_type)
    AppCompatSpinner selectLocalFileTypeSpinner;
    /**
     * Backing list shared with documentAdapter; it is cleared before each load and appended to in
     * readFileSuc.
     */
    private List<AddFileInfoBean> fileInfoList = new ArrayList<>();
    @BindView(R.id.local_file_recycler)
    RecyclerView localFileRecycler;
    private DocumentAdapter documentAdapter;

    /**
     * Current filter, one of FileUtils.ALL, PDF or WORD, starting as ALL.
     */
    String[] mineType;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_local_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("选择本地文件");

        mineType = FileUtils.ALL;

        initRecycler();
        initSpinner();

        // First load with the ALL filter; a selection callback from the spinner would start
        // another load, which clears the list first.
        localFileListSetData();
    }

    private void initRecycler() {
        documentAdapter = new DocumentAdapter(R.layout.adapter_doc, fileInfoList);
        documentAdapter.openLoadAnimation(1);
        localFileRecycler.setAdapter(documentAdapter);
        documentAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        localFileRecycler.setLayoutManager(linearLayoutManager);
    }

    public void initSpinner() {
        // Entries come from R.array.local_file_type, and their order must match the position
        // checks in onItemSelected.
        String[] sMeasureUnit = this.getResources().getStringArray(R.array.local_file_type);
        FileTypeAdapter adapter = new FileTypeAdapter(this, sMeasureUnit);
        selectLocalFileTypeSpinner.setAdapter(adapter);
        selectLocalFileTypeSpinner.setOnItemSelectedListener(this);
    }

    public void localFileListSetData() {
        // Cleared before loading so results of the previous filter do not remain; the adapter is
        // notified only when results arrive.
        fileInfoList.clear();
        FileUtils.getLocalFile(mineType, this, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes fileInfoList directly, which holds because the adapter is built on this
        // same list.
        intent.putExtra("localFile", fileInfoList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 or any position above 2 means ALL, 1 means PDF, 2 means WORD; every selection
        // reloads, even of the same type.
        if (position == 0) {
            mineType = FileUtils.ALL;
        } else if (position == 1) {
            mineType = FileUtils.PDF;
        } else if (position == 2) {
            mineType = FileUtils.WORD;
        } else {
            mineType = FileUtils.ALL;
        }
        localFileListSetData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> addFileInfos) {
        // A null result leaves the list as cleared; non-null results are appended and the whole
        // list is redrawn.
        if (addFileInfos != null) {
            fileInfoList.addAll(addFileInfos);
            documentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String errMsg) {
        ToastUtils.showToasty(errMsg);
    }
}
