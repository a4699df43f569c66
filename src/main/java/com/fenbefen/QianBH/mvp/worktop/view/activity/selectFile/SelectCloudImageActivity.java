/*
 * Shows one cloud folder's image entries as a paged list, lets the user tick up to 9 of them, and
 * sends the ticked ones as JSON to SortImagePositionActivity when confirm_button is pressed.
 * Loading follows the same path as the cloud-document screen: initView, then onRefresh, then
 * getOnlineFiles, with the presenter replying through getOnlineFilesSuc or OnFail. Ticks are
 * stored on the OnlineFileBean objects in onlineFileBeans, so getCheckedImages and canCheckMore
 * always read them from that list. A refresh clears the list, and every tick is lost with it. A
 * CloseActivityEvent finishes each registered instance.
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
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCloudImageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        GetOnlineFilesInterface, SpringView.OnFreshListener, View.OnClickListener {
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.select_image_spring_view)
    SpringView selectImageSpringView;
    @BindView(R.id.select_image_recycler)
    RecyclerView selectImageRecycler;
    private OnlineFileAdapter onlineFileAdapter;
    /**
     * Serves as both the adapter's data and the selection store, since each bean keeps its own
     * checked flag.
     */
    private List<OnlineFileBean> onlineFileBeans;
    /**
     * Next page to request, starting at 1; onRefresh, onLoadmore and OnFail move it exactly as on
     * the document screen.
     */
    private int pageIndex = 1;
    private int folderId;


    public static void start(Context context, int folderId) {
        Intent intent = new Intent(context, SelectCloudImageActivity.class);
        intent.putExtra("folderId", folderId);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleLayout("云端图片");
        folderId = getIntent().getIntExtra("folderId", 0);
        // Hands this activity in as the listener for confirm_button, so presses are handled in
        // onClick.
        rxClickById(R.id.confirm_button, this);
        initSpringView();
        initRecycler();
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initSpringView() {
        selectImageSpringView.setHeader(new DefaultHeader(this));
        selectImageSpringView.setFooter(new DefaultFooter(this));
        selectImageSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        onlineFileAdapter.setEmptyView(getEmptyView(selectImageRecycler, "暂时没有云端图片"));
        onlineFileAdapter.setCheckState(true);
        selectImageRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectImageRecycler.setLayoutManager(linearLayoutManager);
    }

    private void getOnlineFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("subjectId", 0);
        params.put("subjectType", 0);
        // Apart from the title and empty text, this request differs from the cloud-document
        // screen's only in typeId.
        params.put("typeId", 1);
        params.put("folderId", folderId);
        params.put("searchKey", "");
        params.put("startTime", 0);
        params.put("endTime", 0);
        params.put("orderType", 0);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        worktopPresenter.getOnlineFiles(" https://service.example:9003/api/Folder/GetFileAndFolderListPage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Rebuilds the selection on each call by walking every loaded bean, so the result follows list
     * order, not the order of taps.
     */
    private List<SelectImageBean> getCheckedImages() {
        List<SelectImageBean> list = new ArrayList<>();
        for (OnlineFileBean fileBean : onlineFileBeans) {
            if (fileBean.isChecked()) {
                SelectImageBean imageBean = new SelectImageBean();
                imageBean.setFileId(fileBean.getId());
                imageBean.setFilePath(fileBean.getPath());
                imageBean.setFileToken(fileBean.getToken());
                // Every entry is tagged with image type 1, whatever the source file is.
                imageBean.setImageType(1);
                list.add(imageBean);
            }
        }
        return list;
    }

    /**
     * Blocks a new tick only when exactly 9 are already checked; for example, with 9 ticked a tap
     * on a tenth shows a toast and changes nothing.
     */
    private boolean canCheckMore() {
        if (getCheckedImages().size() == 9) {
            ToastUtils.showToasty("最多能选9张图片");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                List<SelectImageBean> list = getCheckedImages();
                // An empty selection stops here with a toast, and nothing is sent on.
                if (list.size() == 0) {
                    ToastUtils.showToasty("请至少选择一张图片");
                    return;
                }
                // The whole selection goes to the next screen as one JSON string, so the fields of
                // SelectImageBean make up the format it receives.
                String imageJson = JsonConvert.GsonString(list);
                SortImagePositionActivity.start(this, imageJson);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(position);
        // Type 0 opens a nested instance, type 1 toggles the tick, and any other type does
        // nothing.
        switch (onlineFileBean.getFileType()) {
            case 0:
                start(this, onlineFileBean.getId());
                break;
            case 1:
                // Only ticking is checked against the limit; unticking is always allowed, so with
                // 9 ticked, tapping one of them drops the count to 8.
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
    public void getOnlineFilesSuc(List<OnlineFileBean> list) {
        dismissProgress();
        // A null or empty page leaves both the loaded rows and their ticks as they are.
        if (null != list && list.size() > 0) {
            onlineFileBeans.addAll(list);
            onlineFileAdapter.notifyDataSetChanged();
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

    @Override
    public void onRefresh() {
        // Clearing the list here also discards every tick, because the ticks live on these beans.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        selectImageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        selectImageSpringView.onFinishFreshAndLoadDelay(1000);
        // The page number is raised before the request; a failure lowers it again in OnFail.
        pageIndex++;
        getOnlineFiles();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_image;
    }
}
