/*
 * Shows a list of nine placeholder template categories under a title handed over by the launching
 * screen, and offers an upload/edit popup menu only for two specific titles. onCreate calls
 * initView, initData and initEvent in that order. Views must be looked up before initData writes
 * the title and attaches the adapter, and before initEvent attaches listeners. The "编辑" menu item
 * toggles the shared editType flag, which drives both the adapter's check mode and the bottom
 * bar's visibility. Select-all, delete and upload only show a toast.
 */
package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateTypeListAdapter;
import com.fenbefen.QianBH.bean.PopUpMenuBean;
import com.fenbefen.QianBH.bean.TemplateFileBean;
import com.fenbefen.QianBH.utils.PopupWindowMenuUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版类别
 */

public class TemplateTypeActivity extends AppCompatActivity {

    private TemplateTypeListAdapter templateTypeListAdapter;//文件列表适配器
    private List<TemplateFileBean> templateFileBeans;//文件列表数据
    /**
     * 控件
     */
    private ImageView backImg;
    private TextView templateTypeTitleTv;
    private ImageView templateTypeMoreImg;
    private RecyclerView templateTypeLv;
    private LinearLayout templateTypeBottomLayout;
    private RelativeLayout templateTypeSelectAllLayout;
    private RelativeLayout templateTypeDeleteLayout;

    /**
     * 文件列表标题
     */
    private String templateTypeTitle;

    /**
     * 是否可以编辑
     */
    private boolean editType = false;


    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before initView, or every findViewById call would
        // return null.
        setContentView(R.layout.activity_template_type);
        /**
         * 按照标准流程初始化 定义
         */
        initView();
        initData();
        initEvent();
    }


    public void initView() {
        if (getSupportActionBar() != null) {
            // Hides the theme's action bar when there is one; the null check covers themes that
            // provide none.
            getSupportActionBar().hide();
        }
        backImg = findViewById(R.id.back_img);
        templateTypeMoreImg = findViewById(R.id.template_type_more_img);
        templateTypeLv = findViewById(R.id.template_type_lv);
        templateTypeTitleTv = findViewById(R.id.template_type_title_tv);
        templateTypeBottomLayout = findViewById(R.id.template_type_bottom_layout);
        templateTypeSelectAllLayout = findViewById(R.id.template_type_select_all_layout);
        templateTypeDeleteLayout = findViewById(R.id.template_type_delete_layout);
    }

    public void initEvent() {
        // Each view gets its own listener instance, but all of them dispatch by view id in
        // TemplateTypeClick.
        backImg.setOnClickListener(new TemplateTypeClick());
        templateTypeMoreImg.setOnClickListener(new TemplateTypeClick());
        templateTypeSelectAllLayout.setOnClickListener(new TemplateTypeClick());
        templateTypeDeleteLayout.setOnClickListener(new TemplateTypeClick());
    }

    public void initData() {
        context = this;
        //上一个界面传递过来的标题
        templateTypeTitle = getIntent().getStringExtra("go_to_template_type_title");
        templateTypeTitleTv.setText(templateTypeTitle);
        //由上一个界面传入状态判断文件列表是否可以编辑
        if (templateTypeTitle.equals("企业模板") || templateTypeTitle.equals("自定义模板")) {
            templateTypeMoreImg.setVisibility(View.VISIBLE);
        }
        templateFileBeans = new ArrayList<>();
        // Fills nine placeholder rows; for example i = 3 gives the name "模板分类3" and the count
        // "3项".
        for (int i = 0; i < 9; i++) {
            TemplateFileBean templateFileBean = new TemplateFileBean("模板分类" + i, i + "项");
            templateFileBeans.add(templateFileBean);
        }
        templateTypeListAdapter = new TemplateTypeListAdapter(context, templateFileBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        templateTypeLv.setLayoutManager(linearLayoutManager);
        templateTypeLv.setAdapter(templateTypeListAdapter);
    }

    /**
     * Routes clicks by view id, so a new clickable view needs both a case here and a listener in
     * initEvent.
     */
    private class TemplateTypeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_img:
                    TemplateTypeActivity.this.finish();
                    break;
                case R.id.template_type_more_img:
                    openMenu();
                    break;
                case R.id.template_type_select_all_layout:
                    Utils.ToastShow(getApplicationContext(), "全选");
                    break;
                case R.id.template_type_delete_layout:
                    Utils.ToastShow(getApplicationContext(), "删除");
                    break;
            }
        }
    }

    /**
     * 打开弹出菜单
     */
    private void openMenu() {
        // Kept final because the anonymous callback below reads it to map a clicked position back
        // to its menu item.
        final ArrayList<PopUpMenuBean> menuList = new ArrayList<>();
        PopUpMenuBean popUpMenuBeanOne = new PopUpMenuBean();
        popUpMenuBeanOne.setImgResId(R.drawable.icon_more_upload);
        popUpMenuBeanOne.setItemStr("上传");
        menuList.add(popUpMenuBeanOne);
        PopUpMenuBean popUpMenuBeanThree = new PopUpMenuBean();
        popUpMenuBeanThree.setImgResId(R.drawable.icon_more_edit);
        popUpMenuBeanThree.setItemStr("编辑");
        menuList.add(popUpMenuBeanThree);
        PopupWindowMenuUtil.showPopupWindows(context, templateTypeMoreImg, menuList, new PopupWindowMenuUtil.OnListItemClickLitener() {
            @Override
            public void onListItemClick(int position) {
                // A position of -1 is ignored, so only real rows reach the switch.
                if (position != -1) {
                    // Items are matched by their label text, so a label renamed above must be
                    // renamed in the cases here too.
                    switch (menuList.get(position).getItemStr()) {
                        case "上传":
                            Utils.ToastShow(getApplicationContext(), "上传");
                            break;
                        case "编辑":
                            // The first tap turns on check mode and shows the bottom bar for
                            // select-all and delete. The next tap turns both off again.
                            if (!editType) {
                                editType = true;
                                templateTypeListAdapter.setNeedCheck(editType);
                                templateTypeBottomLayout.setVisibility(View.VISIBLE);
                            } else if (editType) {
                                editType = false;
                                templateTypeListAdapter.setNeedCheck(editType);
                                templateTypeBottomLayout.setVisibility(View.GONE);
                            } else {
                                Utils.ToastShow(getApplicationContext(), "编辑");
                            }
                            break;
                    }

                }
            }
        });

    }
}
