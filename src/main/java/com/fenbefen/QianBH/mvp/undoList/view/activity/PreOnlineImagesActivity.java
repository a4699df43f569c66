/*
 * Shows a horizontally paged list of online images that arrives as a JSON string. start puts the
 * JSON into the intent; initView parses it into OnlineImageBean objects and builds the list only
 * when at least one image was parsed. A PagerSnapHelper makes each swipe settle on a single item.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.undo.OnlineImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.undo.OnlineImageBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class PreOnlineImagesActivity extends BaseActivity {
    @BindView(R.id.images_recycler)
    RecyclerView imagesRecycler;

    private OnlineImageAdapter onlineImageAdapter;
    private List<OnlineImageBean> onlineImageBeans;

    /**
     * The JSON must describe a list of OnlineImageBean. If the extra is missing or the list is
     * empty, the recycler gets no adapter and the screen shows only its title.
     */
    public static void start(Context context, String onlineImageJson) {
        Intent intent = new Intent(context, PreOnlineImagesActivity.class);
        intent.putExtra("onlineImageJson", onlineImageJson);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pre_online_images;
    }

    @Override
    protected void initView() {
        setTitleLayout("预览图片");
        String onlineImageJson = getIntent().getStringExtra("onlineImageJson");
        if (onlineImageJson != null) {
            // The anonymous TypeToken subclass keeps the full type List<OnlineImageBean>, which
            // List.class would lose, so the parser can build typed beans; the cast that follows is
            // unchecked.
            Type listType = new TypeToken<List<OnlineImageBean>>() {}.getType();
            onlineImageBeans = (List<OnlineImageBean>) JsonConvert.analysisJson(onlineImageJson, listType);
        }
        // The null check covers both a missing extra and a null parse result.
        if (onlineImageBeans != null && onlineImageBeans.size() > 0) {
            initRecycler();
        }
    }

    private void initRecycler() {
        onlineImageAdapter = new OnlineImageAdapter(R.layout.adapter_online_image,
                onlineImageBeans);
        onlineImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        imagesRecycler.setAdapter(onlineImageAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(imagesRecycler);
        // The layout is horizontal and not reversed, so the images run left to right in list
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        imagesRecycler.setLayoutManager(linearLayoutManager);
        imagesRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayout.VERTICAL));
    }
}
