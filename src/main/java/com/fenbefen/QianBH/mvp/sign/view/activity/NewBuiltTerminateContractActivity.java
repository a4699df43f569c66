/*
 * Screen for a new terminate-contract document with title and content input fields, opened with a
 * plain intent through start. It supplies the layout, Dagger injection and view setup that
 * BaseActivity's overrides ask for. initView sets the title bar with a more icon, whose taps go to
 * rightTitleClick, and routes the save, font and submit views to onClick.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;

public class NewBuiltTerminateContractActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener{
    @BindView(R.id.new_built_terminate_contract_title_et)
    EditText newBuiltTerminateContractTitleEt;
    @BindView(R.id.new_built_terminate_contract_content_et)
    EditText newBuiltTerminateContractContentEt;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewBuiltTerminateContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_built_terminate_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The activity itself is passed as the TitleRightClickListener, so taps on the right-hand
        // more icon reach rightTitleClick.
        setTitleLayout("文件预览", R.mipmap.icon_more, this);
        // rxClickById sends clicks on each id to this activity's onClick, which switches on the
        // same three ids.
        rxClickById(R.id.new_built_terminate_contract_save_text, this);
        rxClickById(R.id.new_built_terminate_contract_font_text, this);
        rxClickById(R.id.new_built_terminate_contract_submit_text, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_built_terminate_contract_save_text:
                break;
            case R.id.new_built_terminate_contract_font_text:
                break;
            case R.id.new_built_terminate_contract_submit_text:
                break;
        }
    }

    @Override
    public void rightTitleClick() {

    }

}
