/*
 * Shows a feedback form: a text box with a live character counter and a submit button. Submit
 * sends non-empty text as "message" inside a RequestBean through MinePresenter with
 * CommonConstant.TOKEN. On success the page shows a toast and closes; on failure it shows a toast
 * and stays. The activity is its own click listener and TextWatcher, so onClick and
 * afterTextChanged are the handlers.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SubmitSuggestionInterfacce;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SubmitSuggestionActivity extends BaseActivity implements View.OnClickListener,SubmitSuggestionInterfacce,TextWatcher{

    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.suggestion_edit_text)
    AppCompatEditText suggestionEditText;
    @BindView(R.id.suggestion_count_text)
    TextView suggestionCountText;

    @Override
    protected int setMainLayout() {

        return R.layout.activity_submit_suggestion;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("意见反馈");
        rxClickById(R.id.submit_suggestion_button,this);
        suggestionEditText.addTextChangedListener(this);
    }

    private void submitSuggestion(String text){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("message",text);
        requestBean.setData(map);
        minePresenter.submitSuggestion(" https://api.example:9003/api/About/SaveFeedback",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit_suggestion_button://提交
                String text=suggestionEditText.getText().toString();
                // For empty text, the toast reuses the field's hint as its message, so changing
                // the hint also changes this warning.
                if (TextUtils.isEmpty(text)){
                    Toasty.normal(this,suggestionEditText.getHint().toString()).show();
                }else {
                    submitSuggestion(text);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void submitSuggestionSuc(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
        finish();
    }

    @Override
    public void OnFail(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shows the current length over 160; for example, 12 characters gives "12/160", and null or
     * empty text gives "0/160". It only sets the label and does not cut the text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable!=null){
            if (editable.toString().length()==0){
                suggestionCountText.setText("0/160");
            }else {
                suggestionCountText.setText(editable.toString().length()+"/160");
            }
        }else {
            suggestionCountText.setText("0/160");
        }

    }
}
