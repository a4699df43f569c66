/*
 * Shows a paged, pull-to-refresh list of files that others have shared (shareType 2, fileType 1).
 * The user ticks files, and the screen keeps the total image count at nine or fewer. On confirm it
 * flattens the images of the ticked files into a JSON list and passes it to
 * SortImagePositionActivity. initView wires the SpringView and the adapter, then calls onRefresh,
 * which resets pageIndex and clears the list before getSharedFiles runs. The presenter answers
 * through getSharedFilesSuc, which appends rows, or OnFail, which steps a load-more page back.
 * shareFileBeans is assigned once and shared by the adapter and the selection helpers, and a
 * CloseActivityEvent finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MultiChooseShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择其他共享的图片
public class SelectOtherSharedImages extends BaseActivity implements BaseQuickAdapter.OnItemClickListener
        ,SharedFilesInterface, SpringView.OnFreshListener, View.OnClickListener {

    @BindView(R.id.select_image_spring_view)
    SpringView selectImageSpringView;
    @BindView(R.id.select_image_recycler)
    RecyclerView selectImageRecycler;

    private MultiChooseShareFileAdapter multiChooseShareFileAdapter;
    /**
     * Backing list shared by reference with multiChooseShareFileAdapter; the checked flag on each
     * ShareFileBean is the only record of what is selected.
     */
    private List<ShareFileBean> shareFileBeans;

    /**
     * 1-based page number sent with each request; onRefresh resets it to 1, onLoadmore raises it,
     * and OnFail lowers it again while it is above 1.
     */
    private int  pageIndex = 1;

    @Inject
    WorktopPresenter worktopPresenter;


    /**
     * Starts the screen with no extras; all of its rows come from the server request.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SelectOtherSharedImages.class);
        context.startActivity(intent);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_image;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so any CloseActivityEvent posted while
        // the screen is alive finishes it through onCompleteSelectFile.
        EventBus.getDefault().register(this);
        setTitleLayout("他人共享图片");
        rxClickById(R.id.confirm_button, this);

        initSpringView();
        initRecycler();

        // Must run after initRecycler, because onRefresh clears shareFileBeans and notifies the
        // adapter, and both are created there.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent data){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initSpringView(){
        selectImageSpringView.setListener(this);
        selectImageSpringView.setHeader(new DefaultHeader(this));
        selectImageSpringView.setFooter(new DefaultFooter(this));

    }

    private void initRecycler(){
        shareFileBeans = new ArrayList<>();
        multiChooseShareFileAdapter = new MultiChooseShareFileAdapter(R.layout.adapter_select_share_image, shareFileBeans);
        multiChooseShareFileAdapter.openLoadAnimation(1);
        multiChooseShareFileAdapter.setEmptyView(getEmptyView(selectImageRecycler, "暂时没有共享文件"));
        multiChooseShareFileAdapter.setOnItemClickListener(this);
        selectImageRecycler.setAdapter(multiChooseShareFileAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectImageRecycler.setLayoutManager(linearLayoutManager);
    }


    /**
     * Builds the request for the current pageIndex at ten items per page and hands it to the
     * presenter with this activity as the callback; getSharedFilesSuc and OnFail both dismiss the
     * progress shown here.
     */
    private void getSharedFiles(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("shareType", 2);
        map.put("searchKey", "");
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("sort", 2);
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("fileType", 1);
        map.put("isParam", 0);

        requestBean.setData(map);

        worktopPresenter.getSharedFiles(" https://api.service.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取选中的共享文件
     */
    private List<ShareFileBean> getCheckedShare(){
        // Walks the whole loaded list, so the result keeps list order; an empty result means
        // nothing is ticked.
        List<ShareFileBean> checkedShareFiles = new ArrayList<>();
        for (ShareFileBean fileBean : shareFileBeans){
            if(fileBean.isChecked()){
                checkedShareFiles.add(fileBean);
            }
        }

        return checkedShareFiles;
    }

    /**
     * 获取选中共享文件的图片数据
     */
    private List<SelectImageBean> getCheckedImages(List<ShareFileBean> shareFileBeans){
        // Flattens every image of every given share into one list, in share order and then image
        // order; a share with a null or empty file list adds nothing. Example: two shares with 3
        // and 2 images give 5 entries.
        List<SelectImageBean> checkedImages = new ArrayList<>();
        for (ShareFileBean shareFileBean : shareFileBeans){
            List<ShareFileBean.FileBean> imageList = shareFileBean.getFileIdList();
            if(imageList != null && imageList.size() > 0){
                for (ShareFileBean.FileBean fileBean : imageList){
                    SelectImageBean selectImageBean = new SelectImageBean();
                    selectImageBean.setFilePath(fileBean.getPath());
                    selectImageBean.setFileId(fileBean.getId());
                    selectImageBean.setFileToken(fileBean.getToken());
                    selectImageBean.setImageType(1);

                    checkedImages.add(selectImageBean);
                }
            }
        }

        return checkedImages;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_button: {
                List<ShareFileBean> checkedShareFiles = getCheckedShare();
                // getCheckedShare never returns null, so only the empty case reaches the toast
                // that asks for at least one image.
                if(checkedShareFiles == null || checkedShareFiles.size() == 0){
                    ToastUtils.showToasty("请至少选择一张图片");
                }else {
                    // The flattened images are passed on as a JSON string, so the next screen
                    // receives serialized data rather than these objects.
                    SortImagePositionActivity.start(this, JsonConvert.GsonString(getCheckedImages(checkedShareFiles)));
                }

                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the request because getSharedFilesSuc only appends; without
        // this, page 1 would be added after the old rows.
        shareFileBeans.clear();
        multiChooseShareFileAdapter.notifyDataSetChanged();

        pageIndex = 1;
        getSharedFiles();

        // The spring header and footer close after a fixed 2000 ms, not when the response arrives.
        selectImageSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // Pages accumulate: the rows of the next page are appended after those already shown.
        pageIndex += 1;
        getSharedFiles();
        selectImageSpringView.onFinishFreshAndLoadDelay(2000);

    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        // A null or empty page changes nothing, so a refresh that returns no rows leaves the list
        // empty and the adapter shows its empty view.
        if(shareFileBeans != null && shareFileBeans.size() > 0){
            this.shareFileBeans.addAll(shareFileBeans);
            multiChooseShareFileAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);

    }

    /**
     * 单击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is recomputed from the checked flags on every click instead of being kept
        // in a counter.
        List<ShareFileBean> checkedShareFiles = getCheckedShare();
        List<SelectImageBean> checkedImages = getCheckedImages(checkedShareFiles);
        // Unticking is always allowed and needs no limit check.
        if(shareFileBeans.get(position).isChecked()){
            shareFileBeans.get(position).setChecked(!shareFileBeans.get(position).isChecked());
            multiChooseShareFileAdapter.notifyDataSetChanged();
        }else {
            int fileCount = shareFileBeans.get(position).getFileCount();
            // Room left under the nine-image cap, counted in images, not shares. Example: the
            // ticked shares hold 3 + 4 = 7 images, so totalCount is 2; a share with fileCount 3 is
            // refused with a toast, and one with 2 gets ticked.
            int totalCount = 9 - checkedImages.size();
            if (fileCount > totalCount){
                String msg = "最多只能选择9张图片，该共享文件包含"+fileCount+"张图片,最多还能选择"+totalCount+"张图片";
                ToastUtils.showToasty(msg);
            }else {
                shareFileBeans.get(position).setChecked(!shareFileBeans.get(position).isChecked());
                multiChooseShareFileAdapter.notifyDataSetChanged();

            }
        }



    }
}
