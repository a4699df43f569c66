/*
 * Lists the documents stored under FileConstant.DOC_ROOT and lets the user sort, share, delete,
 * preview or pick them. initView builds the adapter first and then starts an asynchronous read
 * through FileUtils.getLocalFileWithPath, with this activity as the ReadFileListener. readFileSuc
 * appends the results to fileInfoList and then builds the title bar, which only gets search and
 * more buttons once documents exist. The businessType extra selects the mode. In browse mode a tap
 * opens a preview, and an OK result triggers a full reload. In pick mode a tap, or a pick made on
 * the search screen, is returned to the caller as the "localFile" result and the activity
 * finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LocalFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.DateComparator;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ManageDocActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,ReadFileListener {


    @BindView(R.id.manage_doc_spring_view)
    SpringView manageDocSpringView;

    @BindView(R.id.manage_doc_recycler)
    RecyclerView manageDocRecycler;

    /**
     * Backing list for localFileAdapter, created in initRecycler. Loads only ever append to it, so
     * any reload has to clear it first.
     */
    private List<AddFileInfoBean> fileInfoList;


    private LocalFileAdapter localFileAdapter;


    private PinyinComparator pinyinComparator;

    private DateComparator dateComparator;

    /**
     * Taken from the launching intent's "businessType" extra, defaulting to 0. 0 means browse
     * mode, where tapping a card opens the preview. Any other value means pick mode, where tapping
     * a card returns that file as the result and finishes.
     */
    private int businessType;

    /**
     * Request codes are matched in onActivityResult. SELECT_DOC_REQUEST (102) is also passed to
     * the search screen as its businessType, which is a nonzero value.
     */
    private final int SELECT_FILE_REQUEST = 101;

    private final int SELECT_DOC_REQUEST=102;

    private final int REQUEST_REVIEW_FILE=1011;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_doc;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        pinyinComparator=new PinyinComparator();
        dateComparator=new DateComparator();
        businessType=getIntent().getIntExtra("businessType",0);
        // Must run before the file read below, because readFileSuc writes into fileInfoList and
        // localFileAdapter, and both are created here.
        initRecycler();
        FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT,this);
    }

    private void initRecycler() {
        fileInfoList=new ArrayList<>();
        localFileAdapter=new LocalFileAdapter(R.layout.adapter_local_file,fileInfoList);
        localFileAdapter.setSwipeEnabled(true);
        localFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown in place of rows whenever fileInfoList is empty, for example before the read
        // returns or when DOC_ROOT has no files.
        localFileAdapter.setEmptyView(getEmptyView(manageDocRecycler,"暂时没有文档"));
        localFileAdapter.setOnItemChildClickListener(this);
        manageDocRecycler.setAdapter(localFileAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manageDocRecycler.setLayoutManager(manager);
    }

    /**
     * Stamps each entry with a sort letter taken from the first character of its name's spelling,
     * then reorders the list in place with pinyinComparator. A null or empty list is left
     * untouched.
     */
    private void sortFilesByLetter() {
        if(fileInfoList!=null&&fileInfoList.size()>0){
            for(int index=0;index<fileInfoList.size();index++){
                String pinyin = CharacterParserUtils.getInstance().getSelling(fileInfoList.get(index).getName());
                // Only the first character is kept and uppercased. A spelling starting with "w"
                // gives "W". One starting with "3" gives "3", which fails the A–Z pattern and
                // becomes "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                String sortLetter;
                //正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortLetter = sortString.toUpperCase();
                } else {
                    sortLetter = "#";
                }
                fileInfoList.get(index).setSortLetter(sortLetter);
            }

            // The letters are stored on every entry before the sort runs. The resulting order is
            // whatever PinyinComparator defines, and the adapter is then told to rebind every row
            // because positions changed.
            Collections.sort(fileInfoList, pinyinComparator);
            localFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     *按时间排序
     */
    private void sortFilesByDate(){
        if(fileInfoList!=null&&fileInfoList.size()>0){
            Collections.sort(fileInfoList,dateComparator);
            localFileAdapter.notifyDataSetChanged();
        }
    }

    private void showMorePop(){
        // Bottom popup anchored on the base_function2 view, holding three actions: sort by name,
        // sort by time, and multi-select. The trailing true on each withClick asks the popup to
        // close once that action has run.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_manage_doc_more)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .withClick(R.id.manage_doc_sort_name_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sortFilesByLetter();
                            }
                        },true)
                        .withClick(R.id.manage_doc_sort_time_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sortFilesByDate();
                            }
                        },true)
                        .withClick(R.id.manage_doc_multi_select_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Started without a request code, so nothing chosen on the
                                // multi-select screen comes back to this activity.
                                startActivity(new Intent(ManageDocActivity.this,MultiChooseDocActivity.class));
                            }
                        },true)
                ).show(R.id.base_function2);
    }

    /**
     * Runs only after a read callback. A non-empty list gets a title with a search button and a
     * "more" button that opens the sort popup. An empty list gets a bare title, so search and
     * sorting stay unavailable.
     */
    private void setTitle() {
        if(fileInfoList.size()>0){
            setTitleLayout("文档",R.drawable.ic_black_search, R.drawable.ic_system_top_more, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(businessType!=0){
                        Intent intent=new Intent(ManageDocActivity.this,SearchLocalDocActivity.class);
                        // In pick mode the search screen is started for a result. Its chosen file
                        // arrives in the requestCode 102 branch of onActivityResult and is passed
                        // on as this activity's own result.
                        intent.putExtra("businessType",SELECT_DOC_REQUEST);
                        startActivityForResult(intent,SELECT_DOC_REQUEST);
                    }else{
                        Intent intent=new Intent(ManageDocActivity.this,SearchLocalDocActivity.class);
                        startActivity(intent);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMorePop();
                }
            });
        }else{
            setTitleLayout("文档");
        }
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> resultList) {
        if(resultList!=null){
            // Appends instead of replacing. The refresh after a preview clears the list beforehand
            // so that rows are not duplicated.
            fileInfoList.addAll(resultList);
            localFileAdapter.notifyDataSetChanged();
        }
        // Called even when resultList is null, so the title bar is always built once the read
        // finishes.
        setTitle();
    }

    @Override
    public void readFileFail(String msg) {
        // A failed read still builds the title. Because the list is empty, it gets the plain title
        // without buttons.
        setTitle();
        ToastUtils.showToasty(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Copies the returned "localFile" into DOC_ROOT and adds a row for the copy. The row
            // records the file name, its length, the current time in milliseconds as a string, and
            // the copied path. The row is added only if the copy returns a non-empty path that
            // exists on disk.
            if(requestCode==SELECT_FILE_REQUEST){
                if(data!=null){
                    AddFileInfoBean fileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if(fileInfoBean!=null){
                        String copyPath = FileUtils.copyFile(fileInfoBean.getPath(), FileConstant.DOC_ROOT);
                        LogUtil.LogDebug("copyPath="+copyPath);
                        if(!TextUtils.isEmpty(copyPath)){
                            File file=new File(copyPath);
                            if(file.exists()){
                                AddFileInfoBean addFileInfoBean=new AddFileInfoBean(file.getName(), (long) file.length(), System.currentTimeMillis()+"", copyPath);
                                fileInfoList.add(addFileInfoBean);
                                localFileAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }else if(requestCode==102){
                AddFileInfoBean docInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                if(docInfoBean!=null){
                    Intent intent=new Intent();
                    intent.putExtra("localFile",docInfoBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }else if(requestCode==REQUEST_REVIEW_FILE){
                // Clears the list, redraws it empty, and then rereads DOC_ROOT. readFileSuc
                // appends, so the clear keeps old rows from staying alongside the new ones.
                fileInfoList.clear();
                localFileAdapter.notifyDataSetChanged();
                FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT,this);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch(view.getId()){
            case R.id.delete_doc_text:
                // The row is removed only when the file existed and delete() returned true. If the
                // file is already gone, nothing happens: there is no toast and the row stays.
                File file = new File(fileInfoList.get(position).getPath());
                if(file.exists()){
                    if(file.delete()){
                        Toasty.normal(this,"删除文件成功").show();
                        fileInfoList.remove(position);
                        localFileAdapter.notifyDataSetChanged();
                    }else{
                        Toasty.normal(this,"删除文件失败").show();
                    }
                }
                break;
            case R.id.share_doc_text:
                List<String> strings=new ArrayList<>();
                strings.add(fileInfoList.get(position).getPath());
                // The single path is wrapped in a list and serialized to a JSON string with Gson
                // before being handed to the share screen, together with 101.
                SelectShareStarterActivity.start(ManageDocActivity.this,101, JsonConvert.GsonString(strings),null);
                break;
            case R.id.doc_content_card:
                // Browse mode opens the preview for a result, so an OK return reloads the list.
                // Pick mode returns the tapped entry as "localFile" and closes.
                if(businessType==0) {
                    Intent intent = new Intent(this, ReviewLocalFileActivity.class);
                    intent.putExtra("file", fileInfoList.get(position));
                    startActivityForResult(intent, REQUEST_REVIEW_FILE);
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("localFile",fileInfoList.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }

    }

}
