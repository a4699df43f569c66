/*
 * Shows a single text box where the user writes a reason for refusing to sign, rescinding, or
 * failing a review, then hands that text back to the screen that opened it. The caller picks the
 * case with the integer "type" extra, which sets the hint and the title in initView. Pressing the
 * next button puts the text in the "content" extra and finishes with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;

/**
 * 填写拒签原因页面（拒签、撤销、审核不通过）
 */
public class RefuseReasonActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.refuse_content_edit_text)
    EditText refuseContentEditText;

    /**
     * These are the values expected in the "type" extra; each one selects a single hint and title
     * in initView.
     */
    public static final int REFUSE_REASON = 201;
    public static final int RESCIND_REASON = 202;
    public static final int CHECK_NO_PASS_REASON = 203;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refuse_reason;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        String title = "";
        // A missing or unknown type matches no branch, so the layout's own hint stays and the
        // title is empty.
        int type = getIntent().getIntExtra("type", 0);
        if (type == REFUSE_REASON) {
            refuseContentEditText.setHint("请输入拒签说明，不超过500字");
            title = "拒签说明";
        }else if (type == RESCIND_REASON) {
            refuseContentEditText.setHint("请输入撤销说明，不超过500字");
            title = "撤销说明";
        }else if (type == CHECK_NO_PASS_REASON) {
            refuseContentEditText.setHint("请输入审核不通过的原因，不超过500字");
            title = "审核不通过说明";
        }
        setTitleLayout(title);
        rxClickById(R.id.text_next, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_next: {
                // The text is sent exactly as typed, so an empty box returns an empty string
                // rather than leaving the extra out.
                String trim = refuseContentEditText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = "";
                }
                Intent intent = new Intent();
                intent.putExtra("content", trim);
                // The result has to be set before finish() so that the caller's onActivityResult
                // receives it.
                setResult(Activity.RESULT_OK, intent);

                finish();

                break;
            }
        }
    }

}
