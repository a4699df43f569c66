/*
 * Shows the pictures stored under FileConstant.IMAGE_ROOT in a three-column grid, in one of two
 * modes chosen by the "isEdit" extra. In browse mode, tapping a picture opens ReviewImageActivity,
 * and the title's right button opens a popup that leads to multi-select. In edit mode, taps toggle
 * check marks up to the "maxSelect" extra, and the right button returns the checked paths as JSON.
 * The grid's list, pictureBeans, is filled by readFileSuc after FileUtils reads the folder. It
 * also grows with files copied in from a picker result, and is rebuilt from disk when a review
 * returns RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LocalPictureAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.utils.DateComparator;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ManagePicturesActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, ReadFileListener {

    @BindView(R.id.manage_pictures_spring_view)
    SpringView managePicturesSpringView;
    @BindView(R.id.manage_pictures_recycler)
    RecyclerView managePicturesRecycler;

    LocalPictureAdapter localPictureAdapter;
    List<AddFileInfoBean> pictureBeans;
    private DateComparator dateComparator;
    /**
     * Request code that lets onActivityResult tell a return from ReviewImageActivity apart from a
     * PictureConfig.CHOOSE_REQUEST picker result.
     */
    private final int REQUEST_REVIEW_IMAGE = 1011;
    /**
     * Read once from the "isEdit" extra, false when absent; it picks the title button, whether the
     * adapter shows check boxes, and what taps and the right button do.
     */
    private boolean isEdit;
    /**
     * Upper bound on checked pictures, from the "maxSelect" extra; it defaults to 0, and with 0
     * the size check in onItemClick is met at once, so no picture can be checked.
     */
    private int maxSelect;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_pictures;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // isEdit must be set before initRecycler, which passes it to setCanCheck.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        maxSelect = getIntent().getIntExtra("maxSelect",0);
        if (isEdit) {
            setTitleLayout("图片","完成",this);
        }else {
            setTitleLayout("图片", R.drawable.ic_system_top_more,this);
        }
        dateComparator = new DateComparator();
        // The recycler and its list are created before the folder read so that readFileSuc has a
        // pictureBeans list to add to.
        initRecycler();
        // The outcome arrives through readFileSuc or readFileFail, because this activity is passed
        // as the ReadFileListener.
        FileUtils.getLocalFileWithPath(FileConstant.IMAGE_ROOT,this);
    }

    @Override
    public void rightTitleClick() {
        if (isEdit) {
            Intent intent = new Intent();
            // Paths are gathered in current list order, which after a read is the order set by
            // dateComparator.
            intent.putExtra("filePaths", JsonConvert.GsonString(getCheckedFiles()));
            setResult(RESULT_OK,intent);
            finish();
        }else {
            showMorePop();
        }
    }

    private void showMorePop() {
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,Gravity.END);
        morePopup.showPopupWindow(R.id.base_function2);
    }

    private void initRecycler() {
        pictureBeans = new ArrayList<>();
        localPictureAdapter = new LocalPictureAdapter(R.layout.adapter_local_picture,pictureBeans);
        localPictureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        localPictureAdapter.setEmptyView(getEmptyView(managePicturesRecycler,"暂时没有图片"));
        localPictureAdapter.setCanCheck(isEdit);
        localPictureAdapter.setOnItemClickListener(this);
        managePicturesRecycler.setAdapter(localPictureAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        managePicturesRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    private List<String> getCheckedFiles() {
        List<String> checkedFiles = new ArrayList<>();
        for (AddFileInfoBean pictureBean : pictureBeans) {
            if (pictureBean.isCheck()) {
                checkedFiles.add(pictureBean.getPath());
            }
        }
        return  checkedFiles;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isEdit) {
            boolean check = pictureBeans.get(position).isCheck();
            // With maxSelect 3 and three pictures checked, tapping a checked one unchecks it and
            // tapping an unchecked one only shows the limit toast; with fewer than three checked,
            // the tap simply flips that picture's state.
            if (getCheckedFiles().size() >= maxSelect){
                if (check) {
                    pictureBeans.get(position).setCheck(false);
                }else {
                    ToastUtils.showToasty("最多选择" + maxSelect + "张图片");
                }
            }else {
                pictureBeans.get(position).setCheck(!check);
            }
            localPictureAdapter.notifyDataSetChanged();
        }else {
            Intent intent = new Intent(context, ReviewImageActivity.class);
            // The whole bean goes in as an extra; this compiles only because AddFileInfoBean is
            // Serializable or Parcelable.
            intent.putExtra("pic",pictureBeans.get(position));
            startActivityForResult(intent,REQUEST_REVIEW_IMAGE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedia) {
                    String filePath = media.getPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    // Each picked file is copied into IMAGE_ROOT, and the copy, not the picked
                    // original, becomes the grid entry; a missing source, an empty copy path or a
                    // copy that does not exist is skipped without a message.
                    if (file.exists()) {
                        String copyPath = FileUtils.copyFile(filePath, FileConstant.IMAGE_ROOT);
                        LogUtil.LogDebug("copyPath=" + copyPath);
                        if (!TextUtils.isEmpty(copyPath)) {
                            File copyFile = new File(copyPath);
                            if (copyFile.exists()) {
                                // The entry's time field is the moment of the copy in
                                // milliseconds, as a string, and the entry is appended at the end
                                // without re-sorting.
                                AddFileInfoBean fileInfoBean = new AddFileInfoBean(copyFile.getName(), copyFile.length(), System.currentTimeMillis() + "", copyPath);
                                pictureBeans.add(fileInfoBean);
                                localPictureAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_REVIEW_IMAGE) {
                // Clearing first keeps the re-read from duplicating entries already in the list.
                pictureBeans.clear();
                localPictureAdapter.notifyDataSetChanged();
                FileUtils.getLocalFileWithPath(FileConstant.IMAGE_ROOT,this);
            }
        }
    }


    @Override
    public void readFileSuc(List<AddFileInfoBean> fileBeans) {
        if (fileBeans != null) {
            // New files are appended to whatever the list already holds, then the whole list is
            // sorted with dateComparator.
            pictureBeans.addAll(fileBeans);
            localPictureAdapter.notifyDataSetChanged();
            if (pictureBeans != null && pictureBeans.size()>0) {
                Collections.sort(pictureBeans,dateComparator);
                localPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void readFileFail(String error) {
        ToastUtils.showToasty(error);
    }

    /**
     * Popup opened from the title's more button in browse mode; it hides the sort-by-name and
     * sort-by-time entries and gives a click action only to the multi-select entry.
     */
    public class MorePopup extends BasePopupWindow {
        private MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View popupView = createPopupById(R.layout.layout_manage_doc_more);
            TextView sort_name_text = popupView.findViewById(R.id.manage_doc_sort_name_text);
            TextView sort_time_text = popupView.findViewById(R.id.manage_doc_sort_time_text);
            TextView multiple_select_text = popupView.findViewById(R.id.manage_doc_multi_select_text);
            sort_name_text.setVisibility(View.GONE);
            sort_time_text.setVisibility(View.GONE);
            multiple_select_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MultiChoosePicActivity is started without a request code, so nothing it does
                    // comes back through onActivityResult.
                    startActivity(new Intent(ManagePicturesActivity.this,MultiChoosePicActivity.class));
                    dismiss();
                }
            });
            return popupView;
        }
    }
}
