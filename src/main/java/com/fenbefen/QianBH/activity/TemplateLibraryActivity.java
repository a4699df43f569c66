/*
 * Shows nine template categories in a vertical list with a back button. onCreate runs initView,
 * initData and initEvent in that order; initData needs the RecyclerView that initView found, and
 * initEvent needs backImg.
 */
package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateLibraryListAdapter;
import com.fenbefen.QianBH.bean.TemplateFileBean;

import java.util.ArrayList;
import java.util.List;

public class TemplateLibraryActivity extends AppCompatActivity {
    private ImageView backImg;
    private RecyclerView templateLibraryLv;
    private List<TemplateFileBean> templateFileBeans;
    private TemplateLibraryListAdapter templateLibraryListAdapter;
    /**
     * Set only in initData, so it is null before that step.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_library);
        initView();
        initData();
        initEvent();
    }

    public void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        backImg = findViewById(R.id.back_img);
        templateLibraryLv = findViewById(R.id.template_library_lv);
    }

    public void initEvent() {
        backImg.setOnClickListener(new TemplateLibraryClick());
    }

    public void initData() {
        context = TemplateLibraryActivity.this;
        templateFileBeans = new ArrayList<>();
        // Nine rows built from the index 0 to 8, e.g. i = 3 gives "模板分类3" and "3项".
        for (int i = 0; i < 9; i++) {
            TemplateFileBean bean = new TemplateFileBean("模板分类" + i, i + "项");
            templateFileBeans.add(bean);
        }
        templateLibraryListAdapter = new TemplateLibraryListAdapter(this, templateFileBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        templateLibraryLv.setLayoutManager(linearLayoutManager);
        templateLibraryLv.setAdapter(templateLibraryListAdapter);
    }

    /**
     * Only the back button is wired to this listener, and it finishes the screen.
     */
    private class TemplateLibraryClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_img:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
