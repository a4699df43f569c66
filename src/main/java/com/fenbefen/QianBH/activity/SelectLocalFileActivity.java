/*
 * Lists local document files for the user to pick, filtered by a spinner choice of all, PDF or
 * Word types. Changing the filter empties the list, shows progress and asks FileUtils.getLocalFile
 * for files; matches arrive through readFileSuc, which appends them and refreshes the adapter, or
 * readFileFail, which shows the error. The intentType passed to start decides what a tap does: for
 * a sign or terminate request the file opens in FilePreviewActivity, while for a re-choose or
 * template request it is returned to the caller as the activity result and this screen closes.
 */
package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.DocumentAdapter;
import com.fenbefen.QianBH.adapter.FileTypeAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.mvp.sign.view.activity.FilePreviewActivity;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectLocalFileActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, AdapterView.OnItemSelectedListener, ReadFileListener {

    /**
     * Values passed as intentType to start; onItemClick compares against them to choose what a
     * tapped file does.
     */
    public static final int CHOOSE_SIGN_FILE      = 1100;  //传递文件 （选择）
    public static final int RE_CHOOSE_SIGN_FILE   = 1101;  //传递文件 （重新选择）
    public static final int CHOOSE_TERMINATE_FILE = 1200;
    public static final int CHOOSE_TEMPLATE_FILE  = 1300;

    /**
     * Read from the launching intent in initView; the default 0 matches no constant, so taps then
     * do nothing.
     */
    int intentType;

    @BindView(R.id.local_file_type)
    Spinner selectLocalFileTypeSpinner;

    @BindView(R.id.local_file_recyclerview)
    RecyclerView fileRecycler;

    private DocumentAdapter  documentAdapter;
    /**
     * Shared with DocumentAdapter, so it is cleared and appended in place and never reassigned.
     */
    private List<AddFileInfoBean> fileInfoList  = new ArrayList<>();
    /**
     * Labels from the local_file_type array resource, also shown by the spinner; positions 1 and 2
     * are compared against in doSearch.
     */
    private String[]         localFileArray;
    /**
     * Type filter passed to FileUtils.getLocalFile; it starts as FileUtils.ALL and is changed by
     * the spinner.
     */
    String[]                 mineType;

    public static void start(Context context, int intentType){
        Intent intent = new Intent(context,SelectLocalFileActivity.class);
        intent.putExtra("intentType",intentType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected void initView() {
        setTitleLayout("选择本地文件");
        intentType = getIntent().getIntExtra("intentType",0);

        mineType = FileUtils.ALL;

        // The adapter must exist before localFileListSetData notifies it of changes.
        initRecycler();

        initSpinner();

        localFileListSetData();
    }

    private void initRecycler() {
        documentAdapter = new DocumentAdapter(R.layout.item_local_file, fileInfoList);
        documentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        fileRecycler.setAdapter(documentAdapter);
        documentAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        fileRecycler.setLayoutManager(manager);

    }

    public void initSpinner() {
        localFileArray = getResources().getStringArray(R.array.local_file_type);
        FileTypeAdapter adapter = new FileTypeAdapter(this, localFileArray);
        selectLocalFileTypeSpinner.setAdapter(adapter);
        selectLocalFileTypeSpinner.setOnItemSelectedListener(this);
    }

    //设置数据
    public void localFileListSetData() {
        // Clearing before loading makes a filter change replace the list rather than add to it.
        fileInfoList.clear();
        documentAdapter.notifyDataSetChanged();
        showProgress();

        // This activity serves as both the Context and the ReadFileListener that receives the
        // outcome.
        FileUtils.getLocalFile(mineType, this,this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(intentType == CHOOSE_SIGN_FILE){
            // Sign and terminate requests differ only in the code passed to the preview, 1010 or
            // 1011.
            FilePreviewActivity.start(this,1010,fileInfoList.get(position));
        }else if(intentType == RE_CHOOSE_SIGN_FILE){
            Intent reChooseIntent = new Intent();
            // putExtra accepts the bean only because it is Serializable or Parcelable; the caller
            // reads it back under this key.
            reChooseIntent.putExtra("addFileInfoBean",fileInfoList.get(position));

            // The result must be set before finish so it is delivered to the caller's
            // onActivityResult.
            setResult(RESULT_OK,reChooseIntent);
            finish();
        }else if(intentType == CHOOSE_TERMINATE_FILE){
            FilePreviewActivity.start(this,1011,fileInfoList.get(position));
        }else if(intentType == CHOOSE_TEMPLATE_FILE){
            Intent intent = new Intent();
            intent.putExtra("file",fileInfoList.get(position));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    private void doSearch(String path, String type) {
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory())
            return;
        File[] files = dir.listFiles();
        if (files == null || files.length <= 0)
            return;
        for (File file : files) {
            if (file == null)
                continue;
            if (file.isDirectory() && file.listFiles() != null
                    && file.listFiles().length > 0) {
                doSearch(file.getPath(), type);
            } else {
                if (file == null || !file.exists()) {
                    continue;
                }
                String date = DateTimeUtils.getFileDate(new Date(file.lastModified()));

                AddFileInfoBean addFileInfoBean;
                //选择获取文件的类型为全部类型
                if (type.equals("all")) {
                    if (file.getName().endsWith(".docx") || file.getName().endsWith(".doc") || file.getName().endsWith(".pdf")) {
                        addFileInfoBean = new AddFileInfoBean(file.getName(),file.length(),date,false,file.getAbsolutePath());
                        fileInfoList.add(addFileInfoBean);
                    }
                } else if (type.equals(localFileArray[2])) {

                    if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx")) {
                        addFileInfoBean = new AddFileInfoBean(file.getName(),file.length(),date,false,file.getAbsolutePath());
                        fileInfoList.add(addFileInfoBean);
                    }

                } else if (type.equals(localFileArray[1])) {

                    if (file.getName().endsWith(".pdf")) {
                        addFileInfoBean = new AddFileInfoBean(file.getName(),file.length(),date,false,file.getAbsolutePath());
                        fileInfoList.add(addFileInfoBean);
                    }

                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Maps spinner positions to filters: 0 gives all types, 1 PDF and 2 Word; any other
        // position falls back to all.
        if(position == 0){
            mineType = FileUtils.ALL;
        }else if(position == 1){
            mineType = FileUtils.PDF;
        }else if(position == 2){
            mineType = FileUtils.WORD;
        }else{
            mineType = FileUtils.ALL;
        }
        // Each selection reloads the list from scratch with the new filter.
        localFileListSetData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> addFileInfoBeans) {
        dismissProgress();

        if(addFileInfoBeans!=null){
            fileInfoList.addAll(addFileInfoBeans);
            documentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String error) {
        dismissProgress();
        Utils.ToastShow(this,error);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_local_file;
    }
}
