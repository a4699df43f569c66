/*
 * Shows the template sources (library, custom, company library) above a vertical list of ten
 * template rows, laid out by the "go_to_select_template_type" extra. onCreate runs initView first,
 * which finds views and reads the extra; initData then attaches the adapter to templateList, and
 * initEvent sets the listeners. One click handler class sends each view id to its own screen.
 */
package com.fenbefen.QianBH.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateFileListAdapter;
import com.fenbefen.QianBH.bean.TemplateFileBean;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectTemplateActivity extends AppCompatActivity {
    private ImageView backImg;
    private TextView selectTemplateLibraryTv, selectTemplateCustomizeTv, selectTemplateCompanyLibraryTv;
    private View selectTemplateView;
    private String pageType;
    private RecyclerView templateList;
    private List<TemplateFileBean> templateFileBeans;
    private TemplateFileListAdapter fileListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);
        initView();
        initData();
        initEvent();
    }

    //        控件初始化
    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        backImg = findViewById(R.id.back_img);
        selectTemplateLibraryTv = findViewById(R.id.select_template_library_tv);
        selectTemplateCustomizeTv = findViewById(R.id.select_template_customize_tv);
        selectTemplateCompanyLibraryTv = findViewById(R.id.select_template_company_library_tv);
        selectTemplateView = findViewById(R.id.select_template_view);
        templateList = findViewById(R.id.template_list);
        Intent intent = getIntent();
        // Both checks below call equals on this value.
        pageType = intent.getStringExtra("go_to_select_template_type");
        // Personal mode hides the company entry and its divider, swaps both tile backgrounds and
        // resizes the two tiles that are left.
        if (pageType.equals("sign_personal_go_to_select")) {
            selectTemplateCompanyLibraryTv.setVisibility(View.GONE);
            selectTemplateView.setVisibility(View.GONE);
            selectTemplateLibraryTv.setBackgroundResource(R.mipmap.icon_template_library_personal);
            selectTemplateCustomizeTv.setBackgroundResource(R.mipmap.icon_template_custom_personal);
            textViewSetSize(selectTemplateLibraryTv);
            textViewSetSize(selectTemplateCustomizeTv);
        }
        // Company mode shows the company entry; any other value keeps the visibility set in the
        // layout.
        if (pageType.equals("sign_company_go_to_select")) {
            selectTemplateCompanyLibraryTv.setVisibility(View.VISIBLE);
        }
    }

    //        控件监听
    public void initEvent() {
        backImg.setOnClickListener(new SelectTemplateClick());
        selectTemplateLibraryTv.setOnClickListener(new SelectTemplateClick());
        selectTemplateCustomizeTv.setOnClickListener(new SelectTemplateClick());
        selectTemplateCompanyLibraryTv.setOnClickListener(new SelectTemplateClick());
    }

    //        数据初始化
    public void initData() {
        templateFileBeans = new ArrayList<>();
        // Ten rows built from the index, e.g. i = 2 gives "第2个合同模板" and "2次使用".
        for (int i = 0; i < 10; i++) {
            TemplateFileBean templateFileBean = new TemplateFileBean("第" + i + "个合同模板", i + "次使用");
            templateFileBeans.add(templateFileBean);
        }
        fileListAdapter = new TemplateFileListAdapter(this, templateFileBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        templateList.setLayoutManager(linearLayoutManager);
        templateList.setAdapter(fileListAdapter);
    }

    /**
     * Sizes a tile as 44% of the screen width and 8% of its height, truncated to int; on 1080x1920
     * that is 475 by 153 pixels.
     */
    public void textViewSetSize(TextView textView) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // This uses the params the view already has from setContentView; only height and width are
        // changed.
        ViewGroup.LayoutParams param = textView.getLayoutParams();
        param.height = (int) (dm.heightPixels * 0.08);
        param.width = (int) (dm.widthPixels * 0.44);
        textView.setLayoutParams(param);
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Holds no state, so each view can get its own instance and behave the same.
     */
    private class SelectTemplateClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_img:
                    finish();
                    break;
                case R.id.select_template_library_tv:
                    Utils.gotoActivity(SelectTemplateActivity.this, TemplateLibraryActivity.class);
                    break;
                case R.id.select_template_customize_tv:
                    Intent intent2 = new Intent();
                    // The custom entry passes a fixed title, while the company entry below passes
                    // the tile's current text.
                    intent2.putExtra("go_to_template_type_title", "自定义模板");
                    intent2.setClass(SelectTemplateActivity.this, TemplateTypeActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.select_template_company_library_tv:
                    Intent intent = new Intent();
                    intent.putExtra("go_to_template_type_title", selectTemplateCompanyLibraryTv.getText().toString());
                    intent.setClass(SelectTemplateActivity.this, TemplateTypeActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
