/*
 * Lists the local images under the image root in a three-column staggered grid, lets the user
 * check some of them, and deletes, shares or turns the checked ones into one PDF. Check state
 * lives on each AddFileInfoBean in pictureBeans, and every action reads it from there. Making the
 * PDF is a callback chain: each checked path is read as Base64 and uploaded, its returned file ID
 * is stored, and then the next path starts. After the last upload the collected entries are sent
 * to be merged. The merged PDF either opens the multi-file contract screen or goes back to the
 * caller as a result, depending on businessType.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ChoosePicAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.utils.DateComparator;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MultiChoosePicActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemClickListener,
        ReadFileListener, View.OnClickListener,
        CommonDialogListener, UploadPartListener,
        FileToBase64Listener, TransPicsToPdfInterface {

    @BindView(R.id.manage_pictures_spring_view)
    SpringView managePicturesSpringView;
    @BindView(R.id.manage_pictures_recycler)
    RecyclerView managePicturesRecycler;
    @BindView(R.id.collect_pic_text)
    TextView collectPicText;

    /**
     * Backs the adapter directly, so any change here must be followed by a notify call on
     * choosePicAdapter; it is filled only by readFileSuc.
     */
    private List<AddFileInfoBean> pictureBeans;
    private ChoosePicAdapter choosePicAdapter;
    private CommonDialog commonDialog;

    @Inject
    CommonPresenter commonPresenter;
    private DateComparator dateComparator;
    /**
     * One entry per uploaded image, in checkedPics order, keyed filePath, fileID and
     * fileAccessToken; it becomes the fileRequest of the merge request and the source of the
     * original-file list passed on.
     */
    private List<Map<String, Object>> fileIds;
    /**
     * File IDs of the uploaded images in the same order as fileIds, handed on as the PreLaunchBean
     * ids.
     */
    private List<Integer> originalIds;
    /**
     * Snapshot of the checked paths taken when delete or launch is pressed; the upload chain
     * indexes into it, so it must not change while uploads run.
     */
    private List<String> checkedPics;
    /**
     * Position in checkedPics of the image being read or uploaded; reset to 0 when a launch starts
     * and advanced only after a successful upload.
     */
    private int uploadIndex;
    private int businessType; // 0：直接发起多文件合同，其他：返回结果

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_pic;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("图片", "全选", this);
        // Defaults to 0 when the extra is missing, so the merged PDF then opens the contract
        // screen directly.
        businessType = getIntent().getIntExtra("businessType", 0);
        dateComparator = new DateComparator();
        fileIds = new ArrayList<>();
        originalIds = new ArrayList<>();
        checkedPics = new ArrayList<>();
        rxClickById(R.id.delete_pic_text, this);
        rxClickById(R.id.share_pic_text, this);
        rxClickById(R.id.collect_pic_text, this);
        rxClickById(R.id.launch_contract_text, this);
        collectPicText.setVisibility(View.GONE);
        initRecycler();
        // The file list comes back through readFileSuc or readFileFail on this activity.
        FileUtils.getLocalFileWithPath(FileConstant.IMAGE_ROOT, this);
    }

    @Override
    public void rightTitleClick() {
        // With an empty list nothing changes, including the title text. The title text decides
        // whether this checks or unchecks every item.
        if (pictureBeans.size() > 0) {
            boolean check = !"取消全选".equals(rightText.getText().toString());
            rightText.setText(check ? "取消全选" : "全选");
            for (int i = 0; i < pictureBeans.size(); i++) {
                pictureBeans.get(i).setCheck(check);
            }
            choosePicAdapter.notifyDataSetChanged();
        }
    }

    private void initRecycler() {
        pictureBeans = new ArrayList<>();

        choosePicAdapter = new ChoosePicAdapter(R.layout.adapter_choose_pic, pictureBeans);
        choosePicAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        choosePicAdapter.setEmptyView(getEmptyView(managePicturesRecycler, "暂时没有图片"));

        choosePicAdapter.setOnItemClickListener(this);

        managePicturesRecycler.setAdapter(choosePicAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        managePicturesRecycler.setLayoutManager(manager);
    }

    private void showDialog() {
        // The dialog is built and its window sized only on first use; later calls just show it
        // again, and the text is set each time.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window dialogWindow = commonDialog.getWindow();
            //dialog居中，宽度铺满屏幕，高度自适应
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("温馨提示", "确定删除图片", "取消", "确定");
    }

    /**
     * Counts items whose check flag is set; onItemClick passes this count to the adapter.
     */
    private int getCheckCount() {
        int count = 0;
        for (AddFileInfoBean infoBean : pictureBeans) {
            if (infoBean.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects checked paths in list order, so after readFileSuc has sorted the list, upload and
     * merge follow that sorted order, not the order of taps.
     */
    private List<String> getCheckPics() {
        List<String> checkPics = new ArrayList<>();
        for (AddFileInfoBean infoBean : pictureBeans) {
            if (infoBean.isCheck()) {
                checkPics.add(infoBean.getPath());
            }
        }
        return checkPics;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped item, then hands the new checked count to the adapter's sort.
        pictureBeans.get(position).setCheck(!pictureBeans.get(position).isCheck());
        choosePicAdapter.sort(getCheckCount());
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> beans) {
        if (beans != null) {
            // Appends to what is already listed rather than replacing it.
            this.pictureBeans.addAll(beans);
            choosePicAdapter.notifyDataSetChanged();
            // 图片排序
            if (pictureBeans != null && pictureBeans.size() > 0) {
                // Sorted with DateComparator after adding, then redrawn again so the grid shows
                // the sorted order.
                Collections.sort(pictureBeans, dateComparator);
                choosePicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void readFileFail(String message) {
        ToastUtils.showToasty(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_pic_text:
                // The click only checks that something is selected; the deletion in
                // onDialogConfirmed reads the check flags again.
                checkedPics = getCheckPics();
                if (checkedPics.size() == 0) {
                    Toasty.normal(this, "请选择图片").show();
                } else {
                    showDialog();
                }
                break;
            case R.id.share_pic_text:
                List<String> sharePaths = getCheckPics();
                if (sharePaths.size() == 0) {
                    Toasty.normal(this, "请选择图片").show();
                    return;
                }
                // The checked paths go as one JSON array string, with request code 101.
                SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(sharePaths), null);
                break;
            case R.id.launch_contract_text:
                checkedPics = getCheckPics();
                if (checkedPics.size() == 0) {
                    Toasty.normal(this, "请选择图片").show();
                } else {
                    // Resets the chain state before reading the first image; each later image is
                    // started from uploadPartSuc, one at a time.
                    uploadIndex = 0;
                    fileIds.clear();
                    originalIds.clear();
                    FileUtils.fileToBase64(checkedPics.get(uploadIndex), this);
                }
                break;
        }
    }

    @Override
    public void onDialogConfirmed() {
        // Only checked items whose file existed and was deleted leave the list; if a delete fails,
        // that item stays listed and checked.
        List<AddFileInfoBean> deleteBeans = new ArrayList<>();
        for (int i = 0; i < pictureBeans.size(); i++) {
            if (pictureBeans.get(i).isCheck()) {
                File originFile = new File(pictureBeans.get(i).getPath());
                if (originFile.exists() && originFile.delete()) {
                    deleteBeans.add(pictureBeans.get(i));
                }
            }
        }
        pictureBeans.removeAll(deleteBeans);
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void uploadPartSuc(UploadPartBean bean) {
        // Progress shown by uploadSignFile is hidden after every upload and shown again by the
        // next one. A null bean stops the chain with nothing merged.
        dismissProgress();
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("filePath", bean.getFileKey());
            map.put("fileID", bean.getFileID());
            map.put("fileAccessToken", bean.getFileAccessToken());
            fileIds.add(map);
            originalIds.add(bean.getFileID());
            uploadIndex++;

            // With three checked images, after the first success uploadIndex is 1, so the second
            // image is read; after the third it is 3, equal to the size, so the merge starts.
            if (uploadIndex < checkedPics.size()) {
                FileUtils.fileToBase64(checkedPics.get(uploadIndex), this);
            } else {
                transPicToPdf();
            }
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Nothing starts the next upload here, so the chain ends; pressing launch again clears
        // both lists and starts over from the first image.
        fileIds.clear();
    }

    @Override
    public void fileToBase64Suc(String fileBase64) {
        // Continues the chain with the image at uploadIndex.
        uploadSignFile(fileBase64);
    }

    @Override
    public void fileToBase64Fail(String message) {
        // The chain stops at this image; no upload is started for it.
        ToastUtils.showToasty(message);
    }

    private void uploadSignFile(String fileBase64) {
        String filePath = checkedPics.get(uploadIndex);
        File file = new File(filePath);
        // If the file is gone, this returns without uploading or showing progress, so the chain
        // stops here.
        if (!file.exists()) {
            return;
        }
        showProgress();
        // The name is everything after the last slash, so a path ending in /pics/a.jpg gives
        // a.jpg.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileTotalSize = file.length();
        long fileSize = 50 * 1024 * 1024;
        // totalPart is the count of 50 MiB pieces rounded up: 120 MiB gives 2 with a remainder, so
        // 3, while exactly 100 MiB gives 2. The file is still sent whole as part 1, with partSize
        // equal to its full length.
        int fileTotalCount = (int) (fileTotalSize % fileSize == 0 ? fileTotalSize / fileSize : (fileTotalSize / fileSize + 1));

        String md5 = MD5Utils.getMD5(filePath);

        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileTotalSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileTotalSize);
        map.put("totalPart", fileTotalCount);
        map.put("mD5", md5);
        map.put("fileType", 0);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", fileBase64);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    private void transPicToPdf() {
        // 合并图片
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The merge request carries an empty title and the uploaded image entries in upload order.
        map.put("fileTitle", "");
        map.put("fileRequest", fileIds);
        requestBean.setData(map);
        commonPresenter.transPicsToPdf(" https://files.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean bean) {
        // Both branches use the merged PDF's ID and token; a null bean only hides progress.
        dismissProgress();
        if (bean != null) {
            PreLaunchBean preLaunchBean = new PreLaunchBean();
            preLaunchBean.setFinalFileId(bean.getFileID());
            preLaunchBean.setFileName("图片合成.pdf");
            preLaunchBean.setFileAccessToken(bean.getFileAccessToken());
            preLaunchBean.setIds(originalIds);
            preLaunchBean.setLaunchFilePath("");

            if (businessType == 0) {
                List<FileBean> fileBeans = new ArrayList<>();
                // Rebuilds the original-file list from fileIds, casting fileID back to Integer and
                // the token to String, as uploadPartSuc stored them.
                for (Map<String, Object> fileMap : fileIds) {
                    FileBean fileBean = new FileBean();
                    fileBean.setId((Integer) fileMap.get("fileID"));
                    fileBean.setToken((String) fileMap.get("fileAccessToken"));
                    fileBeans.add(fileBean);
                }

                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName("图片合成.pdf");
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(fileBeans);
                addFileBean.setPdfId(bean.getFileID());
                addFileBean.setPdfToken(bean.getFileAccessToken());
                MultiLaunchContractActivity.start(this, addFileBean);
            } else {
                // Returns the PreLaunchBean with RESULT_OK and closes this screen.
                Intent intent = new Intent();
                intent.putExtra("preLaunchBean", preLaunchBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
