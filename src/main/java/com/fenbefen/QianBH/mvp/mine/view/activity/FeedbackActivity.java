/*
 * Runs a feedback form with an edit box, a character counter and a bottom submit button. A text
 * watcher keeps the button grey and unclickable while the trimmed text is empty, and blue and
 * clickable otherwise, updating the "n/200" counter as it goes. A click reads the text and sends
 * it through the injected presenter as a JSON request. The presenter answers through
 * submitFeedbackSuc, which closes the screen, or OnFail, which shows the message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.FeedbackInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener,FeedbackInterface {

    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.feedback_count_tv)
    TextView feedbackCountTv;
    @BindView(R.id.feedback_bottom_tv)
    TextView feedbackBottomTv;

    /**
     * Set by the activity component in injectActivity; submitFeedback dereferences it, so it must
     * be set before the first click.
     */
    @Inject
    MinePresenter minePresenter;
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Hands this activity to the component, which assigns minePresenter.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.feedback_title));
        // Passes the bottom button and this activity to rxClickById, so that onClick below handles
        // the button's clicks.
        rxClickById(feedbackBottomTv,this);
        feedbackEt.addTextChangedListener(new FeedbackChangeClick());
        // Starts grey and unclickable to match the empty edit box; the watcher changes both as
        // text arrives.
        Utils.setBackgroundOfVersion(feedbackBottomTv,getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
        feedbackBottomTv.setClickable(false);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_feedback;
    }

    public void submitFeedback(String feedback){
        // A null or zero-length string stops here with a toast asking the user to fill in the
        // feedback field, so no request is sent.
        if (TextUtils.isEmpty(feedback)){
            Utils.ToastCustomizeShow("请填写意见栏后提交", Gravity.CENTER);
            return;
        }
        // The text goes under the key "message". The whole RequestBean becomes a JSON string for
        // the presenter, along with the endpoint constant and the stored token, and this activity
        // is passed as the callback.
        Map<String,Object> map = new HashMap<>();
        map.put("message",feedback);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.submitFeedback(Contact.NETWORK_INTERFACE.SAVE_FEEDBACK,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.feedback_bottom_tv:
                String feedback = Utils.EditString(feedbackEt);
                submitFeedback(feedback);
                break;
        }
    }

    @Override
    public void submitFeedbackSuc(String message) {
        // Closes the screen first, then shows the server's message as a toast.
        this.finish();
        Utils.ToastCustomizeShow(message, Gravity.CENTER);
    }

    @Override
    public void OnFail(String str) {
        Utils.ToastCustomizeShow(str, Gravity.CENTER);
    }

    /**
     * Keeps the submit button's look and clickability in step with the edit box content.
     */
    private class FeedbackChangeClick implements TextWatcher{

        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //判断输入框的内容是否为空
            if (editable.toString().trim().isEmpty()){
                // Whitespace-only text counts as empty: "   " trims to "", so the button goes grey
                // and stops taking clicks.
                Utils.setBackgroundOfVersion(feedbackBottomTv,getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
                feedbackBottomTv.setClickable(false);
            }else {
                Utils.setBackgroundOfVersion(feedbackBottomTv,getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
                feedbackBottomTv.setClickable(true);
                // The count uses the untrimmed length, so " ab" shows 3/200.
                feedbackCountTv.setText(editable.length()+"/200");//反馈字数
            }
        }
    }

}
