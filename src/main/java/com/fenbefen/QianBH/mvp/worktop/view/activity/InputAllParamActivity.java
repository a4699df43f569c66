/*
 * Lets the user fill in the editable parameters of a contract template and returns them to the
 * caller. initView parses the JSON list from the intent and keeps only items with canEdit 1.
 * Tapping a row records its index and opens a bottom dialog; the entered text comes back through
 * addContactContentSuc and is written to that row. Confirm serializes the shown list to JSON and
 * returns it with RESULT_OK, so non-editable input items are not part of the result.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.InputParamAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.InputParamDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *     ============================================
 *     == 填写内容
 *     ============================================
 */
public class InputAllParamActivity extends BaseActivity implements ContactContentListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.form_recycler)
    RecyclerView formRecycler;
    private InputParamDialog inputParamDialog;

    private List<TemplateParamBean> templateParamBeans;
    private InputParamAdapter inputParamAdapter;
    /**
     * Written by onItemClick and read by addContactContentSuc, so it must be set before the dialog
     * can report content.
     */
    private int selectPosition; //选中填写内容的位置

    public static void start(Context context, String formJson) {
        Intent intent = new Intent(context, InputAllParamActivity.class);
        intent.putExtra("formJson", formJson);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("填写内容");
        rxClickById(R.id.confirm_text, this);
        // initParamRecycler creates the list and adapter, so it must run before insertTemplate,
        // which clears and fills that list.
        initParamRecycler();
        String formJson = getIntent().getStringExtra("formJson");
        if (!TextUtils.isEmpty(formJson)) {
            LogUtil.LogDebug("formJson=" + formJson);
            // The TypeToken supplies the generic List<TemplateParamBean> type for parsing. A
            // missing or empty string, or a null or empty result, leaves the list empty.
            List<TemplateParamBean> templateParamBeans = (List<TemplateParamBean>) JsonConvert.analysisJson(formJson, new TypeToken<List<TemplateParamBean>>() {
            }.getType());
            if (templateParamBeans != null && templateParamBeans.size() > 0) {
                insertTemplate(templateParamBeans);
            }
        }
    }

    /**
     * 生成合同模板内容
     **/
    private void insertTemplate(List<TemplateParamBean> paramBeans) {
        // Rebuilds the shared list in place; e.g. five parameters where two have canEdit 0 give
        // three rows.
        templateParamBeans.clear();
        for (TemplateParamBean templateParamBean : paramBeans) {
            if (templateParamBean.getCanEdit() == 1) {
                templateParamBeans.add(templateParamBean);
            }
        }
        inputParamAdapter.notifyDataSetChanged();
    }

    /**
     * 填写类型dialog
     **/
    private void showParamDialog(String hint, boolean hasContent) {
        // Created once and reused. The window is shaped after the first show(): anchored to the
        // bottom, full width, wrap-content height, with a plain BitmapDrawable background.
        if (inputParamDialog == null) {
            inputParamDialog = new InputParamDialog(this);
            inputParamDialog.setCanceledOnTouchOutside(true);
            inputParamDialog.setCancelable(true);
            inputParamDialog.show();
            inputParamDialog.setContactContentListener(this);
            Window window = inputParamDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            inputParamDialog.show();
        }
        // Runs on every show, so a reused dialog always gets the tapped row's text.
        inputParamDialog.setTip(hint, hasContent);
    }

    private void initParamRecycler() {
        templateParamBeans = new ArrayList<>();
        inputParamAdapter = new InputParamAdapter(R.layout.adapter_param, templateParamBeans);
        inputParamAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        formRecycler.setAdapter(inputParamAdapter);
        inputParamAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        formRecycler.setLayoutManager(manager);
        // Keeps up to 100 off-screen rows cached so scrolling back does not rebind them.
        formRecycler.setItemViewCacheSize(100);
    }


    @Override
    public void addContactContentSuc(String content, int position) {
        // Writes into selectPosition rather than the position argument, then redraws all rows.
        templateParamBeans.get(selectPosition).setFormValue(content);
        inputParamAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_input_all_param;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (templateParamBeans.get(position).getCanEdit() == 1) {
            selectPosition = position;
            String hint;
            boolean hasContent = false;
            // An existing value becomes the hint with hasContent true; an empty formValue falls
            // back to getFormTitle() and hasContent stays false.
            if (!TextUtils.isEmpty(templateParamBeans.get(position).getFormValue())) {
                hint = templateParamBeans.get(position).getFormValue();
                hasContent = true;
            } else {
                hint = templateParamBeans.get(position).getFormTitle();
            }
            showParamDialog(hint, hasContent);
        } else {
            ToastUtils.showToasty("该参数不允许编辑");
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_text) {
            //更新了内容
            Intent intent = new Intent();
            // The whole filtered list is returned, including rows the user never touched, with
            // their original formValue.
            intent.putExtra("formJson", JsonConvert.GsonString(templateParamBeans));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
