/*
 * Shows a start screen for choosing up to 9 images: shortcut rows open other image sources, and a
 * paged, pull-to-refresh list of online files lets entries of type 1 be checked in place.
 * Selection lives in each OnlineFileBean's checked flag. onItemClick toggles it under the 9-image
 * cap, getCheckedImages collects it, and the confirm button sends the checked images as JSON to
 * SortImagePositionActivity. Images chosen with the phone picker come back through
 * onActivityResult and go straight to the same sorting screen. Paging uses pageIndex in the same
 * way as the document picker, and a CloseActivityEvent finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.OnlineFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectImageHomepageActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, GetOnlineFilesInterface {
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.cloud_image_count_text)
    TextView cloudImageCountText;
    @BindView(R.id.shared_image_count_text)
    TextView sharedImageCountText;
    @BindView(R.id.image_spring_view)
    SpringView imageSpringView;
    @BindView(R.id.image_recycler)
    RecyclerView imageRecycler;


    private OnlineFileAdapter onlineFileAdapter;
    /**
     * Shared by reference with the adapter and also holds the selection state, so clearing it
     * discards every check.
     */
    private List<OnlineFileBean> onlineFileBeans;


    public static void start(Context context) {
        Intent starter = new Intent(context, SelectImageHomepageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_image_homepage;
    }

    /**
     * 1-based page number sent as "pageIndex"; changed only by onRefresh, onLoadmore and OnFail.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleLayout("选择图片");
        rxClickById(R.id.cloud_image_layout, this);
        rxClickById(R.id.shared_image_layout, this);
        rxClickById(R.id.app_local_image_layout, this);
        rxClickById(R.id.phone_local_image_layout, this);
        // Unlike the other rows, the confirm button leads to validation in onClick rather than
        // another picker.
        rxClickById(R.id.confirm_button, this);
        initSpringView();
        initRecycler();
        // Must run after initRecycler, since onRefresh clears onlineFileBeans and notifies the
        // adapter.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent closeActivityEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initSpringView() {
        imageSpringView.setHeader(new DefaultHeader(this));
        imageSpringView.setFooter(new DefaultFooter(this));
        imageSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(1);
        // Turns on the adapter's check mode; which rows are checked comes from each bean's checked
        // flag, toggled in onItemClick.
        onlineFileAdapter.setCheckState(true);
        imageRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        imageRecycler.setLayoutManager(manager);
    }

    /**
     * Same request as the document picker apart from typeId and orderType; the progress indicator
     * shown here is dismissed in getOnlineFilesSuc or OnFail.
     */
    private void getOnlineFile() {
        showProgress();
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("typeId", 1);
        map.put("searchKey", "");
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("orderType", 0);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        bean.setData(map);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetTypeCloudFileListPage", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    /**
     * Builds a new list on every call from the beans' checked flags, in list order, marking each
     * entry as imageType 1 with id, path and token.
     */
    private List<SelectImageBean> getCheckedImages() {
        List<SelectImageBean> selectImageBeans = new ArrayList<>();
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.isChecked()) {
                SelectImageBean selectImageBean = new SelectImageBean();
                selectImageBean.setFileId(onlineFileBean.getId());
                selectImageBean.setFilePath(onlineFileBean.getPath());
                selectImageBean.setFileToken(onlineFileBean.getToken());
                selectImageBean.setImageType(1);
                selectImageBeans.add(selectImageBean);
            }
        }
        return selectImageBeans;
    }

    /**
     * Example: with 8 images checked, a tap on an unchecked image is allowed and makes 9; with 9
     * checked, the next tap shows the toast and leaves the image unchecked.
     */
    private boolean canCheckMore() {
        if (getCheckedImages().size() == 9) {
            ToastUtils.showToasty("最多能选9张图片");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_local_image_layout:
                SelectAppImageActivity.start(this);
                break;
            case R.id.cloud_image_layout:
                SelectCloudImageActivity.start(this, 0);
                break;
            case R.id.confirm_button:
                List<SelectImageBean> checkedBeans = getCheckedImages();
                // Confirming with nothing checked only shows a toast and stays on this screen.
                if (checkedBeans.size() == 0) {
                    ToastUtils.showToasty("请至少选择一张图片");
                    return;
                }
                SortImagePositionActivity.start(this, JsonConvert.GsonString(checkedBeans));
                break;
            case R.id.phone_local_image_layout:
                // The phone picker has its own limit of 9, counted separately from images checked
                // in the online list; its result arrives in onActivityResult.
                PictureSelectorConfig.selectMultipleImages(this, 9);
                break;
            case R.id.shared_image_layout:
                SelectOtherSharedImages.start(this);
                break;
        }
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBean) {
        dismissProgress();
        // A null or empty page adds nothing, and pageIndex stays advanced.
        if (onlineFileBean != null && onlineFileBean.size() > 0) {
            onlineFileBeans.addAll(onlineFileBean);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void onRefresh() {
        // Refreshing clears the list, which also drops every checked image.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFile();
        // The spinner is closed on a fixed 1000 ms delay, independent of when the response
        // arrives.
        imageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // Example: pageIndex goes from 1 to 2 and page 2 is requested; if that request fails,
        // OnFail steps it back to 1.
        imageSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        getOnlineFile();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(position);
        // Type 0 opens SelectCloudImageActivity at the tapped entry's id; only type 1 can be
        // checked, and all other types do nothing.
        switch (onlineFileBean.getFileType()) {
            case 0:
                SelectCloudImageActivity.start(this, onlineFileBean.getId());
                break;
            case 1:
                // Checking passes through the 9-image cap, while unchecking is always allowed so
                // the user can get back under the limit.
                if (!onlineFileBeans.get(position).isChecked()) {
                    if (canCheckMore()) {
                        onlineFileBeans.get(position).setChecked(!onlineFileBeans.get(position).isChecked());
                        onlineFileAdapter.notifyDataSetChanged();
                    }
                } else {
                    onlineFileBeans.get(position).setChecked(!onlineFileBeans.get(position).isChecked());
                    onlineFileAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code of the picture selector
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Picked images are sent on their own, as imageType 2 with only a local path
                    // and no id or token; images checked in the online list are not merged in.
                    if (localMedia != null && localMedia.size() > 0) {
                        List<SelectImageBean> selectImageBeans = new ArrayList<>();
                        for (LocalMedia media : localMedia) {
                            SelectImageBean selectImageBean = new SelectImageBean();
                            selectImageBean.setFilePath(media.getPath());
                            selectImageBean.setImageType(2);
                            selectImageBeans.add(selectImageBean);
                        }
                        SortImagePositionActivity.start(this, JsonConvert.GsonString(selectImageBeans));
                    }
                    break;
            }
        }
    }
}
