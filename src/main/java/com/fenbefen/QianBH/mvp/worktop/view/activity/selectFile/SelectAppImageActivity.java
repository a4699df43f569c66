/*
 * Lists images read from FileConstant.IMAGE_ROOT in a three-column staggered grid, lets the user
 * tick up to nine, and on confirm passes the ticked images as JSON to SortImagePositionActivity.
 * initView asks FileUtils.getLocalFileWithPath for the files with this activity as listener;
 * readFileSuc fills the grid and readFileFail shows the message. The checked flags on
 * selectImageBeans are the only selection state, and getCheckedImages scans them afresh both for
 * the limit and for confirm. The activity registers with EventBus in initView, unregisters in
 * onDestroy, and finishes on any CloseActivityEvent.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 需要EventBus的页面
 */
public class SelectAppImageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ReadFileListener, View.OnClickListener {
    @BindView(R.id.select_image_recycler)
    RecyclerView selectImageRecycler;

    private SelectImageAdapter selectImageAdapter;
    private List<SelectImageBean> selectImageBeans;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_image;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleLayout("签笔盒图片");
        rxClickById(R.id.confirm_button, this);
        initRecycler();
        FileUtils.getLocalFileWithPath(FileConstant.IMAGE_ROOT, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent closeActivityEvent) {
        //关闭当前页面
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context,SelectAppImageActivity.class);
        context.startActivity(intent);
    }

    private void initRecycler() {
        //初始化图片适配器
        selectImageBeans = new ArrayList<>();
        selectImageAdapter = new SelectImageAdapter(R.layout.adapter_select_image, selectImageBeans);
        selectImageAdapter.openLoadAnimation(1);
        selectImageAdapter.setEmptyView(getEmptyView(selectImageRecycler, "暂时没有签笔盒图片"));
        selectImageAdapter.setMode(1);
        selectImageAdapter.setOnItemClickListener(this);
        selectImageRecycler.setAdapter(selectImageAdapter);
        StaggeredGridLayoutManager anotherLinearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        selectImageRecycler.setLayoutManager(anotherLinearLayoutManager);
    }

    /**
     * Returns a new list on each call, in grid order; it is empty when nothing is ticked.
     */
    private List<SelectImageBean> getCheckedImages() {
        List<SelectImageBean> checkedImages = new ArrayList<>();
        for (SelectImageBean selectImageBean : selectImageBeans) {
            if (selectImageBean.isChecked()) {
                checkedImages.add(selectImageBean);
            }
        }
        return checkedImages;
    }

    /**
     * 判断是否能够多选
     */
    private boolean canCheckMore() {
        // Ticks are added one at a time through onItemClick, which asks this method first, so with
        // 9 ticked a tap on a tenth image shows the toast and changes nothing.
        int checkedCount = getCheckedImages().size();
        if (checkedCount == 9) {
            //只能选择9张图片
            ToastUtils.showToasty("最多能选9张图片");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                List<SelectImageBean> checkedImages = getCheckedImages();
                // An empty selection shows a prompt instead of opening the sort page.
                if (checkedImages == null || checkedImages.size() == 0) {
                    ToastUtils.showToasty("请至少选择一张图片");
                } else {
                    SortImagePositionActivity.start(this, JsonConvert.GsonString(checkedImages));
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ticking checks the nine-image limit; unticking a checked image always goes through.
        if (!selectImageBeans.get(position).isChecked()) {
            if (canCheckMore()) {
                selectImageBeans.get(position).setChecked(!selectImageBeans.get(position).isChecked());
                selectImageAdapter.notifyDataSetChanged();
            }
        } else {
            selectImageBeans.get(position).setChecked(!selectImageBeans.get(position).isChecked());
            selectImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> addFileInfoBeans) {
        // A null or empty read leaves the current grid as it is; otherwise the list is replaced
        // wholesale, discarding the earlier beans and their ticks.
        if (addFileInfoBeans != null && addFileInfoBeans.size() > 0) {
            List<SelectImageBean> images = new ArrayList<>();
            for (AddFileInfoBean addFileInfoBean : addFileInfoBeans) {
                SelectImageBean selectImageBean = new SelectImageBean();
                selectImageBean.setFilePath(addFileInfoBean.getPath());
                // Each file becomes a bean carrying only its path and image type 2.
                selectImageBean.setImageType(2);
                images.add(selectImageBean);
            }
            selectImageBeans.clear();
            selectImageBeans.addAll(images);
            selectImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String message) {
        ToastUtils.showToasty(message);
    }
}
