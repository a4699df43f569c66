/*
 * Shows a short overview of local files: up to ten documents from DOC_ROOT followed by up to ten
 * images from IMAGE_ROOT. The two parts load as a chain of asynchronous reads. getFiles records
 * the kind in manageType before calling FileUtils, and readFileSuc uses that value to stamp and
 * append the results. After the document read it starts the image read, and after the image read
 * it stops. The document and picture entry layouts open the full managers once storage permission
 * is granted. Returning OK from either preview clears the list and reruns the whole chain.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.Manifest;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MultiManageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageLocalFilesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,ReadFileListener,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;

    @Inject
    WorktopPresenter worktopPresenter;

    private MultiManageAdapter multiManageAdapter;

    /**
     * Mixed list of document and image entries. Each entry is an AddFileInfoBean, because the item
     * handlers cast to that type.
     */
    private List<MultiItemEntity> manageFiles;

    private int selectPosition;

    /**
     * Kind of read currently in flight: 101 for documents, 102 for images. It is set in getFiles
     * before the read starts and tells readFileSuc how to stamp entries and whether to chain the
     * image read.
     */
    private int manageType;

    private final int REQUEST_REVIEW_IMAGE=1011;
    private final int REQUEST_REVIEW_FILE=1012;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_local_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("本地文件", R.drawable.ic_icon_system_searchbar, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rxClickById(R.id.file_manage_word_layout,this);
        rxClickById(R.id.file_manage_image_layout,this);
        initRecycler();
        // Asks the media scanner to scan DOC_ROOT, passing no MIME types and no completion
        // callback.
        MediaScannerConnection.scanFile(this,new String[]{FileConstant.DOC_ROOT},null,null);
        // The document read, and with it the image read, only starts once write-storage permission
        // is granted. Otherwise the list stays empty and the empty view shows.
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void permissionResult(View view, boolean b) {
                if(b){
                    getFiles(101,FileConstant.DOC_ROOT);
                }
            }
        });
    }

    private void initRecycler() {
        manageFiles = new ArrayList<>();
        multiManageAdapter=new MultiManageAdapter(manageFiles);
        multiManageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        multiManageAdapter.setEmptyView(getEmptyView(fileManageRecycler,"暂时没有本地文件"));
        fileManageRecycler.setAdapter(multiManageAdapter);
        multiManageAdapter.setOnItemClickListener(this);
        multiManageAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        fileManageRecycler.setLayoutManager(manager);
    }

    /**
     * manageType must be assigned before the read starts, because the callback reads it to decide
     * what the results are.
     */
    private void getFiles(int manageType,String root){
        showProgress();
        this.manageType=manageType;
        FileUtils.getLocalFileWithPath(root,this);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.file_manage_image_layout:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean b) {
                        if(b){
                            startActivity(new Intent(ManageLocalFilesActivity.this,ManagePicturesActivity.class));
                        }
                    }
                });
                break;
            case R.id.file_manage_word_layout:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean b) {
                        if(b){
                            startActivity(new Intent(ManageLocalFilesActivity.this,ManageDocActivity.class));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item type 101 opens the document preview and 102 opens the image preview, each for a
        // result. Any other type does nothing.
        AddFileInfoBean fileInfoBean= (AddFileInfoBean) manageFiles.get(position);
        Intent intent;
        switch(manageFiles.get(position).getItemType()){
            case 101:
                intent=new Intent(this, ReviewLocalFileActivity.class);
                intent.putExtra("file",fileInfoBean);
                startActivityForResult(intent,REQUEST_REVIEW_FILE);
                break;
            case 102:
                intent=new Intent(this, ReviewImageActivity.class);
                intent.putExtra("pic",fileInfoBean);
                startActivityForResult(intent,REQUEST_REVIEW_IMAGE);
                break;
        }
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> docPath) {
        // Each read shows its own progress indicator, so it is dismissed on every callback. The
        // chained image read shows it again through getFiles.
        dismissProgress();
        if(manageType==101){
            if(docPath!=null&&docPath.size()>0){
                // Caps each kind at ten entries. With 25 files, end is 10 and indexes 0–9 are
                // added. With 4 files, all 4 are added.
                int end=docPath.size()>10?10:docPath.size();
                for(int index=0;index<end;index++){
                    docPath.get(index).setManageType(manageType);
                    manageFiles.add(docPath.get(index));
                }
            }
            // Redraws even when nothing was added, so the empty view can appear. The image read
            // then starts, which keeps images after documents.
            multiManageAdapter.notifyDataSetChanged();
            getFiles(102,FileConstant.IMAGE_ROOT);
        }else if(manageType==102){
            if(docPath!=null&&docPath.size()>0){
                int end=docPath.size()>10?10:docPath.size();
                for(int index=0;index<end;index++){
                    docPath.get(index).setManageType(manageType);
                    manageFiles.add(docPath.get(index));
                }
            }
            multiManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String msg) {
        // If the document read fails, the image read never starts, because the chaining happens
        // only in readFileSuc.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both preview request codes lead to the same refresh. The list is cleared first because
        // readFileSuc only appends, and then the reload starts again from documents.
        if(resultCode==RESULT_OK){
            if(requestCode==REQUEST_REVIEW_IMAGE){
                manageFiles.clear();
                multiManageAdapter.notifyDataSetChanged();
                getFiles(101,FileConstant.DOC_ROOT);
            }else if(requestCode==REQUEST_REVIEW_FILE){
                manageFiles.clear();
                multiManageAdapter.notifyDataSetChanged();
                getFiles(101,FileConstant.DOC_ROOT);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is fetched before the switch. All three row actions work on the
        // AddFileInfoBean at the tapped adapter position.
        AddFileInfoBean localFileInfo= (AddFileInfoBean) manageFiles.get(position);
        switch(view.getId()){
            case R.id.delete_doc_text:
                File file = new File(localFileInfo.getPath());
                if(file.exists()){
                    // The row is removed only after the file existed and was deleted. A file that
                    // is already gone leaves the row in place and shows no toast.
                    if(file.delete()){
                        Toasty.normal(this,"删除文件成功").show();
                        manageFiles.remove(position);
                        multiManageAdapter.notifyDataSetChanged();
                    }else{
                        Toasty.normal(this,"删除文件失败").show();
                    }
                }
                break;
            case R.id.share_doc_text:
                List<String> strings=new ArrayList<>();
                strings.add(localFileInfo.getPath());
                // The single path is sent to the share screen as a one-element JSON array,
                // together with 101.
                SelectShareStarterActivity.start(ManageLocalFilesActivity.this,101,JsonConvert.GsonString(strings),null);
                break;
            case R.id.doc_content_card:
                Intent intent=new Intent(this, ReviewLocalFileActivity.class);
                intent.putExtra("file", localFileInfo);
                // An OK return from this preview runs the full reload in onActivityResult.
                startActivityForResult(intent,REQUEST_REVIEW_IMAGE);
                break;
        }
    }
}
