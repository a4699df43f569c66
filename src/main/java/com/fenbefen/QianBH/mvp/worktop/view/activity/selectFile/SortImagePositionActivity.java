/*
 * Lets the user reorder or drop chosen images before previewing them. The images arrive as a JSON
 * list in the "imageJson" extra and are parsed into selectImageBeans. They are shown in a
 * three-column staggered grid with dragging enabled. Tapping an item's check view removes that
 * item. The confirm button serializes the remaining list back to JSON and opens
 * PreLaunchImagesActivity with it. A CloseActivityEvent finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *   图片排序
 */
public class SortImagePositionActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.select_image_recycler)
    RecyclerView selectImageRecycler;

    private SelectImageAdapter selectImageAdapter;
    /**
     * Data list handed to the adapter. Each change here is followed by notifyDataSetChanged so the
     * grid matches it. It is created in initRecycler, so any use before initRecycler sees null.
     */
    private List<SelectImageBean> selectImageBeans;

    /**
     * imageJson is expected to be a JSON array of SelectImageBean. Null or empty text leaves the
     * grid showing its empty view.
     */
    public static void start(Context context, String imageJson){
        Intent starter = new Intent(context, SortImagePositionActivity.class);
        starter.putExtra("imageJson",imageJson);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_image;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        setTitleLayout("图片排序");

        rxClickById(R.id.confirm_button,this);

        // Must run before the parsing below, because it creates selectImageBeans and the adapter
        // that addAll and notifyDataSetChanged use.
        initRecycler();
        String imageJson = getIntent().getStringExtra("imageJson");
        if (!TextUtils.isEmpty(imageJson)){
            List<SelectImageBean> selectImageBeanList = (List<SelectImageBean>) JsonConvert.analysisJson(imageJson, new TypeToken<List<SelectImageBean>>() {}.getType());
            // A null or empty parse result adds nothing, so the "暂时没有图片" empty view stays.
            if (selectImageBeanList != null && selectImageBeanList.size() > 0){
                selectImageBeans.addAll(selectImageBeanList);
                selectImageAdapter.notifyDataSetChanged();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CloseActivityEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycler() {
        selectImageBeans = new ArrayList<>();

        selectImageAdapter = new SelectImageAdapter(R.layout.adapter_select_image,selectImageBeans);
        selectImageAdapter.openLoadAnimation(1);
        selectImageAdapter.setEmptyView(getEmptyView(selectImageRecycler,"暂时没有图片"));
        selectImageAdapter.setMode(2);
        selectImageAdapter.setOnItemChildClickListener(this);
        selectImageRecycler.setAdapter(selectImageAdapter);

        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        selectImageRecycler.setLayoutManager(staggeredGridLayoutManager);

        // The callback is built on the adapter and attached through ItemTouchHelper.
        // enableDragItem then limits drag handling to each item's square_image view.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(selectImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(selectImageRecycler);
        selectImageAdapter.enableDragItem(itemTouchHelper,R.id.square_image,false);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.confirm_button: //进入预览
                // With no images left, the user gets a toast and stays here. Otherwise the list is
                // serialized in the order it holds when the button is tapped.
                if (selectImageBeans == null || selectImageBeans.size() == 0){
                    ToastUtils.showToasty("请至少选择一张图片");
                    return;
                }

                //预览
                PreLaunchImagesActivity.start(this,JsonConvert.GsonString(selectImageBeans));

                break;
        }


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only taps on check_state_image remove an item. The adapter position indexes
        // selectImageBeans directly: tapping the third tile removes index 2.
        if (view.getId() == R.id.check_state_image){

            selectImageBeans.remove(position);
            // A full refresh rebinds every tile, so the items after the removed one show their new
            // positions.
            selectImageAdapter.notifyDataSetChanged();

        }

    }
}
