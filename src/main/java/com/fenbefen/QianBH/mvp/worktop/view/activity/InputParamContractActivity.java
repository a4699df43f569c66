/*
 * Collects template parameter values for each contract file that has a form, one pager page per
 * file, before opening SignContractActivity. initView reads the contract, sub and subject ids from
 * the intent and prepares an empty spinner. If contractId is nonzero it requests the sign page
 * data, and getSignPageDataSuc either builds one fragment per file with a form or goes straight to
 * signing. Fragments report back over EventBus: ChangeParamContractState updates each file's
 * completion and the sign button. The sign button starts a SubmitFormEvent chain that fragments
 * answer with InputParamOverEvent, one index at a time. signFileBeans, fragments and
 * fragmentStates share the same indices, so they must keep the same length and order.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.adapter.worktop.SignFileSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ChangeParamContractState;
import com.fenbefen.QianBH.event.InputParamOverEvent;
import com.fenbefen.QianBH.event.SubmitFormEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.InputContractParamFragment;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputParamContractActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, GetSignPageDataInterface {
    @BindView(R.id.file_spinner)
    AppCompatSpinner fileSpinner;
    @BindView(R.id.file_pager)
    NoScrollViewPager filePager;
    @BindView(R.id.sign_contract_text)
    TextView signContractText;
    @BindView(R.id.file_count_text)
    TextView fileCountText;

    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Only files whose form list is non-empty are kept here. The spinner adapter holds this same
     * list object, so it is filled in place rather than replaced.
     */
    private List<SignFileBean> signFileBeans;
    private SignFileSpinnerAdapter signFileSpinnerAdapter;
    /**
     * Index of the fragment currently asked to submit in the chain started by the sign button. It
     * is reset to 0 on click and advanced by inputParamOver.
     */
    private int startFragmentIndex;

    /**
     * Both this list and fragmentStates stay null until initViewPager builds them from
     * signFileBeans. fragmentStates[i] is true when file i needs no further input.
     */
    private List<Fragment> fragments;
    private boolean[] fragmentStates;

    private int contractId;
    private int subId;
    private int subjectEid;

    /**
     * Passes the three ids as extras. initView reads them back with 0 as the default, and a
     * contractId of 0 means no data is requested.
     */
    public static void start(Context mContext, int contractId, int subId, int subjectEid) {
        Intent intent = new Intent(mContext, InputParamContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subId", subId);
        intent.putExtra("subjectEid", subjectEid);
        mContext.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_input_param_contract;
    }

    @Override
    protected void initView() {
        // Registers the two @Subscribe handlers below, which receive events posted by the pager
        // fragments on the main thread.
        EventBus.getDefault().register(this);
        setTitleLayout("签署");

        contractId=getIntent().getIntExtra("contractId",0);
        subId=getIntent().getIntExtra("subId",0);
        subjectEid=getIntent().getIntExtra("subjectEid",0);

        initFileSpinner();

        rxClickById(R.id.submit_param_text, this);
        rxClickById(R.id.sign_contract_text, this);

        // Without a contract id no request is sent, so the spinner and pager stay empty.
        if (contractId!=0){
            getSignPageData();
        }
    }

    /**
     * Handles one fragment's submitted form in the chain. Empty JSON, unparsable JSON or an empty
     * list returns early, so the next file is never asked and signing is not opened. Otherwise the
     * parsed list replaces that file's form list, and any index below the last posts
     * SubmitFormEvent for the next one. Example with 3 fragments: the click posts 0, the reply
     * from 0 posts 1, the reply from 1 posts 2, and the reply from 2 stores everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputParamOver(InputParamOverEvent signFormEvent) {
        int fragmentIndex = signFormEvent.getFragmentIndex();
        String formJson = signFormEvent.getFormJson();
        if (TextUtils.isEmpty(formJson))
            return;
        List<TemplateParamBean> formBeans = JsonConvert.analysisJson(formJson, new TypeToken<List<TemplateParamBean>>() {
        }.getType());

        if (formBeans == null || formBeans.size() == 0)
            return;
        signFileBeans.get(fragmentIndex).setFormList(formBeans);
        if (fragmentIndex < fragments.size() - 1) {
            startFragmentIndex++;
            EventBus.getDefault().post(new SubmitFormEvent(startFragmentIndex));
        } else {
            // With every form filled, the whole list is stored as JSON in shared preferences under
            // INPUT_TEMPLATE_PARAM. SignContractActivity is then opened with false as the last
            // argument.
            SharedPrefUtil.putString(this, TemporaryStorageConstant.INPUT_TEMPLATE_PARAM, JsonConvert.GsonString(signFileBeans));
            SignContractActivity.start(this,contractId,subId,subjectEid,false);
        }
    }

    /**
     * fragmentStates is always updated. The spinner refresh and button restyle run only when the
     * bean's ok flag actually changes, which avoids redundant redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeContractState(ChangeParamContractState changeParamContractStateEvent) {
        int fragmentIndex = changeParamContractStateEvent.getFragmentIndex();
        boolean isOk = changeParamContractStateEvent.isOk();
        fragmentStates[fragmentIndex] = isOk;
        if (signFileBeans.get(fragmentIndex).isOk() != isOk) {
            signFileBeans.get(fragmentIndex).setOk(isOk);
            signFileSpinnerAdapter.notifyDataSetChanged();
            setButtonState();
        }
    }

    /**
     * The button is blue and enabled when every file is complete, and gray and disabled otherwise.
     * A disabled view does not deliver clicks, so the submit chain can start only once everything
     * is complete.
     */
    private void setButtonState() {
        boolean isAllOk = isAllOk();
        LogUtil.LogDebug("setButtonState isAllOk=" + isAllOk);
        if (isAllOk) {
            signContractText.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
            signContractText.setTextColor(getResources().getColor(R.color.white));
            signContractText.setEnabled(true);
        } else {
            signContractText.setBackground(getResources().getDrawable(R.drawable.gray_verity_button_bg));
            signContractText.setTextColor(getResources().getColor(R.color.main_gary_text_select));
            signContractText.setEnabled(false);
        }
    }

    /**
     * Returns true for an empty array. getSignPageDataSuc builds the pager only when at least one
     * file has a form, so the array is non-empty by then.
     */
    private boolean isAllOk() {
        for (int j = 0; j < fragmentStates.length; j++) {
            if (!fragmentStates[j]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The adapter wraps the still-empty signFileBeans list, which insertData fills later.
     */
    private void initFileSpinner() {
        signFileBeans = new ArrayList<>();
        signFileSpinnerAdapter = new SignFileSpinnerAdapter(this, signFileBeans);
        signFileSpinnerAdapter.setStateIndex(0);
        fileSpinner.setAdapter(signFileSpinnerAdapter);
        fileSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Returns true only when at least one parameter has isRequired == 1. A null or empty list
     * counts as having no required field.
     */
    private boolean hasRequiredForm(List<TemplateParamBean> paramBeans) {
        if (paramBeans == null || paramBeans.size() == 0)
            return false;
        for (TemplateParamBean paramBean : paramBeans) {
            if (paramBean.getIsRequired() == 1)
                return true;
        }
        return false;
    }

    /**
     * fragmentStates[i] starts true for files without a required parameter, so those files never
     * block the button. Example: file A has a required field and file B has none, giving [false,
     * true]; the button stays disabled until A reports ok. Setting the offscreen limit to the
     * fragment count keeps every page's fragment alive when it is not visible.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragmentStates = new boolean[signFileBeans.size()];
        fileCountText.setText("共" + signFileBeans.size() + "份");
        for (int i = 0; i < signFileBeans.size(); i++) {
            fragmentStates[i] = !hasRequiredForm(signFileBeans.get(i).getFormList());
            SignFileBean signFileBean=signFileBeans.get(i);
            fragments.add(InputContractParamFragment.newInstance(i, signFileBean.getFileId(),
                    JsonConvert.GsonString(signFileBean.getFormList()),signFileBean.getFileName()));
        }
        SimpleFragmentPagersAdapter fragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragments);
        filePager.setAdapter(fragmentPagersAdapter);
        filePager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Sends contractId and subjectEid inside a RequestBean as JSON with the token. This activity
     * is passed as the callback, so the result arrives in getSignPageDataSuc or OnFail.
     */
    private void getSignPageData(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("subjectEid", subjectEid);
        requestBean.setData(params);
        worktopPresenter.getSignPageData(" https://api.contracts.example:9003/api/Contract/GetSignPageData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Spinner position and pager index match because both come from signFileBeans.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filePager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_contract_text:
                startFragmentIndex = 0;
                EventBus.getDefault().post(new SubmitFormEvent(startFragmentIndex));
                break;
        }
    }

    /**
     * Appends only files with at least one parameter, so files without parameters get neither a
     * spinner entry nor a page.
     */
    private void insertData(List<SignFileBean>signFileBeanList){
        for (SignFileBean signFileBean:signFileBeanList){
            List<TemplateParamBean> templateParamBeans=signFileBean.getFormList();
            if (templateParamBeans != null && templateParamBeans.size() > 0) {
                signFileBeans.add(signFileBean);
            }
        }
        signFileSpinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when any file has at least one parameter, whether or not it is required.
     */
    private boolean hasForm(List<SignFileBean>signFileBeanList){
        for (SignFileBean signFileBean:signFileBeanList){
            List<TemplateParamBean> templateParamBeans=signFileBean.getFormList();
            if (templateParamBeans != null && templateParamBeans.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null body or an empty file list only dismisses the progress indicator and leaves the
     * screen empty. When no file has parameters, the activity goes straight to signing and
     * finishes itself, so Back does not return to an empty form screen.
     */
    @Override
    public void getSignPageDataSuc(SignPageDetailBean signPageDetailBean) {
        dismissProgress();
        if (signPageDetailBean!=null){
            List<SignFileBean>signFileBeanList=signPageDetailBean.getMainFileList();
            if (signFileBeanList!=null&&signFileBeanList.size()>0){

                if (hasForm(signFileBeanList)){
                    insertData(signFileBeanList);
                    initViewPager();
                    setButtonState();
                }else {
                    //无模板参数
                    SignContractActivity.start(this,contractId,subId,subjectEid,false);
                    finish();
                }
            }
        }
    }

    /**
     * On failure the message is only shown; the screen stays as it is.
     */
    @Override
    public void OnFail(String errMsg) {
        dismissProgress();
        ToastUtils.showToasty(errMsg);
    }
}
