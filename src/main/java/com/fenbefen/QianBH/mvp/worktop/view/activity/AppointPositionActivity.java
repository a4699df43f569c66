/*
 * Collects signature positions for each contract file and sends the contract or saves it as a
 * draft. Each file gets its own AppointParamTemplateFragment page, and a spinner picks the page.
 * When the user launches, or agrees to save a draft, the activity posts
 * SubmitPositionsRequestEvent for index 0. Each SubmitPositionsEvent reply records that file's
 * result, merges its signers and asks for the next index. After the last file, the positions for
 * the sender (from signerManBeans) and for each counterpart (from positionsMap) are written into
 * launchContractData2. The presenter then sends or saves it and reports back through the
 * SubmitContractInterface callbacks.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractFileSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ChangeAppoinFileState;
import com.fenbefen.QianBH.event.SubmitPositionsEvent;
import com.fenbefen.QianBH.event.SubmitPositionsRequestEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.AppointParamTemplateFragment;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SubmitContractInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollViewPager;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointPositionActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener , SubmitContractInterface , CommonDialogListener{

    @BindView(R.id.file_spinner)
    AppCompatSpinner fileSpinner;
    @BindView(R.id.file_pager)
    NoScrollViewPager filePager;
    @BindView(R.id.launch_contract_button)
    TextView launchContractButton;
    @BindView(R.id.file_count_text)
    TextView fileCountText;
    private List<ContractFileBean> contractFileBeans;
    private ContractFileSpinnerAdapter contractFileSpinnerAdapter;
    private List<Fragment> fragments;
    /**
     * One flag per file, true when that file's fragment reported positions in the latest round;
     * getContent reads it to name the files that have none.
     */
    private boolean[] positionsOk;//指定位置判断
    /**
     * Index of the fragment that was asked most recently; submitPositions uses it, not the event's
     * index, to decide what to request next.
     */
    private int fragmentIndex;  //指定位置fragment index

     /**
      * One entry per file, updated from ChangeAppoinFileState events and mirrored into the spinner
      * items.
      */
     private boolean [] fragmentStates;//合同指定位置状态
    /**
     * Keyed by the counterpart signers, not the sender, in the order they were entered. Each value
     * gathers every file's positions for that signer and is emptied when a collection round starts.
     */
    private Map<SignerManBean,List<ContractPositionBean>> positionsMap;
    /**
     * Every signer reported by the fragments in the current round, sender entries included; it is
     * cleared when a round starts.
     */
    private List<SignerManBean> signerManBeans;

    private LaunchContractData2 launchContractData2;

    private CommonDialog commonDialog ;
    /**
     * True while the dialog, and the round it starts, is about saving a draft rather than sending;
     * onClick sets it back to false.
     */
    private boolean isDraftDialog;

    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * The data travels as a Serializable extra under "launchContractData2", and initView reads it
     * back with the same key.
     */
    public static void start(Context context, LaunchContractData2 launchContractData2){
        Intent starter = new Intent(context, AppointPositionActivity.class);
        starter.putExtra("launchContractData2",launchContractData2);
        context.startActivity(starter);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_appoint_position;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy, so the event handlers only run
        // while the activity exists.
        EventBus.getDefault().register(this);
        setTitleLayout("指定位置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //合同选择是否是草稿
                if(!(launchContractData2.getDraftId()!=0)){
                    isDraftDialog = true;
                    showPositionTipDialog("是否保存草稿？","否","是");
                }else{
                    finish();
                }
            }
        });
        rxClickById(R.id.launch_contract_button,this);

        // The spinner is set up first because it creates contractFileBeans, which is filled
        // further down.
        initFileSpinner();
        // The map must exist before insertMe or initMapData fills it.
        positionsMap = new LinkedHashMap<>();
        launchContractData2 = (LaunchContractData2) getIntent().getSerializableExtra("launchContractData2");
        if(launchContractData2 !=null){
            int senderNeedSign = launchContractData2.getSenderNeedSign();
            // When the sender also signs, insertMe adds the sender at the head of the contact list
            // only after the counterparts are mapped, so the sender never becomes a map key.
            if(senderNeedSign ==1){
                insertMe();
            }else{
                initMapData(launchContractData2.getSignerData().getContactList());
            }
            List<ContractFileBean> fileList = launchContractData2.getMainFileList();
            if(fileList!=null){
                fileCountText.setText("共"+fileList.size()+"份");
                // Both arrays are sized to the file count, so file i, fragment i and slot i line
                // up.
                positionsOk = new boolean[fileList.size()];
                fragmentStates = new boolean[fileList.size()];

                contractFileBeans.clear();
                contractFileBeans.addAll(fileList);
                contractFileSpinnerAdapter.notifyDataSetChanged();
                // Runs after contractFileBeans is filled, because one fragment is built for each
                // entry.
                initViewPager();
            }
            if(senderNeedSign ==1){
                launchContractButton.setText("发起签署");
            }else{
                launchContractButton.setText("发起合约");
            }
        }

        // Allocated here, and refilled in every collection round.
        signerManBeans =new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitPositions(SubmitPositionsEvent submitPositionsEvent){
        boolean isHasPositions = submitPositionsEvent.isHasViews();
        int index = submitPositionsEvent.getFragmentIndex();
        // The event's own index selects the slot, so a reply for file 2 sets positionsOk[2].
        positionsOk[index] = isHasPositions;

        List<SignerManBean> signerManBeanList = submitPositionsEvent.getSignerManBeanList();
        if(signerManBeanList!=null){
            LogUtil.LogDebug("submitPositions fragIndex="+index+",signerManBeans="+ JsonConvert.GsonString(signerManBeanList));
            //合并列表
            signerManBeans.addAll(signerManBeanList);
            insertData(signerManBeanList);
        }
        // With three fragments, the requests for 0, 1 and 2 each get a reply; after the third
        // reply fragmentIndex is 2, which equals size-1, so the round ends.
        if(fragmentIndex<fragments.size()-1){
            fragmentIndex++;
            EventBus.getDefault().post(new SubmitPositionsRequestEvent(fragmentIndex));
        }else{
            // A draft round builds the same sender and signer payload as a confirmed launch, but
            // saves it without asking again.
            if(isDraftDialog){
                List<ContractPositionBean> senderPositions = getSendPositions();
                List<SignerManBean> signerPositions = getSignerPositions();

                LaunchContractData2.SignerDataBean signerDataBean =new LaunchContractData2.SignerDataBean();
                signerDataBean.setContactList(signerPositions);

                launchContractData2.setSignerData(signerDataBean);
                launchContractData2.setSenderPositionList(senderPositions);
                saveDraft();
            }else{
                showPositionTipDialog(getContent(),"取消","确认");
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeContractState(ChangeAppoinFileState changeAppoinFileState){
        int fragmentIndex = changeAppoinFileState.getFragmentIndex();
        boolean isOk = changeAppoinFileState.isOk();
        fragmentStates[fragmentIndex] = isOk;

        // The spinner is refreshed only when the item's state really changes.
        if(contractFileBeans.get(fragmentIndex).isOk() != isOk){
            contractFileBeans.get(fragmentIndex).setOk(isOk);
            contractFileSpinnerAdapter.notifyDataSetChanged();
        }
    }

    private void setButtonState() {
        boolean isAllOk = isAllOk();
        LogUtil.LogDebug("setButtonState isAllOk="+isAllOk);
        if (isAllOk) {
            launchContractButton.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
            launchContractButton.setTextColor(getResources().getColor(R.color.white));
            launchContractButton.setEnabled(true);
        } else {
            launchContractButton.setBackground(getResources().getDrawable(R.drawable.gray_verity_button_bg));
            launchContractButton.setTextColor(getResources().getColor(R.color.main_gary_text_select));
            launchContractButton.setEnabled(false);
        }
    }

    /**
     * 判断是否可以下一步
     */
    private boolean isAllOk() {
        for(int i=0;i<fragmentStates.length;i++){
            if(!fragmentStates[i])return false;
        }
        return true;
    }

    /**
     * Adds each reported signer's positions to every map key with the same phone and contact type.
     * Signers that match no key, such as the sender, add nothing here; getSendPositions picks the
     * sender's positions up from signerManBeans instead.
     */
    private void insertData(List<SignerManBean> signerManBeanList) {
        for(SignerManBean key:positionsMap.keySet()){
            for(SignerManBean signerManBean:signerManBeanList){
                String phone = signerManBean.getPhone();
                //类型相同
                if(key.getPhone().equals(phone)&&key.getContactType()==signerManBean.getContactType()){
                    positionsMap.get(key).addAll(signerManBean.getPositionList());
                }
            }
        }
    }

    private String getContent() {
        // positionsOk stays null when the data had no file list, and then only the plain question
        // is shown.
        if(positionsOk == null){
            return "是否确认发起合约?";
        }else{
            StringBuilder tip = new StringBuilder();
            boolean isNotOk = false;
            // For files A, B, C with flags {false, true, false}, A appends "A、", B appends nothing
            // and C, being last, appends "C", so the result is "A、C未指定位置，是否确认发起合约?".
            for(int i=0;i<positionsOk.length;i++){
                if(!positionsOk[i]){
                    isNotOk = true;
                    if(i==positionsOk.length-1){
                        tip.append(contractFileBeans.get(i).getPdfFile().getFileName());
                    }else{
                        tip.append(contractFileBeans.get(i).getPdfFile().getFileName());
                        tip.append("、");
                    }
                }else{
                    tip.append("");
                }
            }
            if(isNotOk){
                tip.append("未指定位置，");
                tip.append("是否确认发起合约?");
            }else{
                tip.append("是否确认发起合约?");
            }
        return tip.toString();
        }
    }

    private void initFileSpinner() {
        contractFileBeans = new ArrayList<>();
        contractFileSpinnerAdapter = new ContractFileSpinnerAdapter(this,contractFileBeans);
        fileSpinner.setAdapter(contractFileSpinnerAdapter);
        fileSpinner.setOnItemSelectedListener(this);
    }

    /**
     * The contact list is stored as JSON under APPOINT_POSITION_SIGNER before the fragments are
     * built.
     */
    private void initViewPager() {
        String signerJson = JsonConvert.GsonString(launchContractData2.getSignerData().getContactList());
        SharedPrefUtil.putString(this,TemporaryStorageConstant.APPOINT_POSITION_SIGNER,signerJson);
        fragments = new ArrayList<>();
        for(int i=0;i<contractFileBeans.size();i++){

            ContractFileBean bean = contractFileBeans.get(i);
            String formJson = "";
            if(bean.getFormList()!=null){
                formJson = JsonConvert.GsonString(bean.getFormList());
            }
            // Each fragment gets the file's PDF id, its source id, an empty string, its form list
            // as JSON (an empty string when there is none) and its index i, which is the index the
            // request and reply events carry.
            AppointParamTemplateFragment fragment =
                    AppointParamTemplateFragment.newInstance(bean.getPdfFile().getId(),
                            bean.getFileSourceID(),
                            "",
                            formJson,
                            i
                    );
            fragments.add(fragment);
        }
        SimpleFragmentPagersAdapter simpleFragmentPagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(),this,fragments);
        filePager.setAdapter(simpleFragmentPagersAdapter);
        // ViewPager keeps up to ten pages on each side of the current one attached.
        filePager.setOffscreenPageLimit(10);
    }

    //插入自己
    private void insertMe() {
        List<SignerManBean> contactList = launchContractData2.getSignerData().getContactList();
        if(contactList!=null){
            initMapData(contactList);
            SignerManBean signerManBean = new SignerManBean();
            if(launchContractData2.getSubjectEid()>0){
                signerManBean.setContactType(2);
                signerManBean.setEnterpriseName(launchContractData2.getSubjectName());
                signerManBean.setPersonalName(CommonConstant.USER_NAME);
                signerManBean.setPhone(CommonConstant.USER_PHONE);
            }else{
                signerManBean.setContactType(1);
                signerManBean.setPersonalName(CommonConstant.USER_NAME);
                signerManBean.setPhone(CommonConstant.USER_PHONE);
            }
            signerManBean.setEnterpriseState(3);
            signerManBean.setPersonalState(3);
            signerManBean.setSender(true);
            signerManBean.setPositionList(launchContractData2.getSenderPositionList());
            contactList.add(0,signerManBean);
        }
        launchContractData2.getSignerData().setContactList(contactList);
    }
    /**
     * Empties each signer's list in place and keeps the keys, so a new round starts from zero
     * without losing the signer order.
     */
    private void clearPositions() {
        for(List<ContractPositionBean> positions:positionsMap.values()){
            positions.clear();
        }
    }
    /**
     * Fills the map only while it is empty, so calling this again never resets the keys or the
     * positions gathered so far.
     */
    private void initMapData(List<SignerManBean> contactList) {
        if(positionsMap.keySet().size() == 0){
           for( SignerManBean signerManBean : contactList ){
              List<ContractPositionBean> cpbList = new ArrayList<>();
              positionsMap.put(signerManBean,cpbList);
           }
        }
    }

    /**
     * One dialog is created and reused; its text is set after show on every call, so the same
     * dialog serves both the draft prompt and the launch prompt.
     */
    private void showPositionTipDialog(String content,String noText,String yesText) {
        if(commonDialog ==null){
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            commonDialog.show();
        }

        commonDialog.setContent("温馨提示",content,noText,yesText);
    }

    /**
     * Wraps launchContractData2 in a RequestBean, serializes it to JSON and sends it with the
     * token. The result arrives in submitContractDataSuc or submitContractDataFail, which hide the
     * progress shown here.
     */
    public void submitContractData(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData2);

        worktopPresenter.submitContractData(" https://contract-api.example:9003/api/Contract/Send",CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }
    private void saveDraft(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData2);
        worktopPresenter.saveDraft(" https://contract-api.example:9003/api/ContractDraft/SaveDraft",CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.launch_contract_button:
                // Resets the draft flag and the collected data, then starts a new round at
                // fragment 0.
                isDraftDialog = false;

                signerManBeans.clear();
                clearPositions();
                fragmentIndex = 0;
                EventBus.getDefault().post(new SubmitPositionsRequestEvent(fragmentIndex));
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The spinner position is used directly as the pager page, since both follow the order of
        // contractFileBeans.
        filePager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void submitContractDataSuc(String msg,LaunchContractResult launchContractResult) {
        dismissProgress();
        // Passes the job id from the result and the subject id on to
        // LoopCheckLaunchResultActivity.
        LoopCheckLaunchResultActivity.start(this,launchContractResult.getJobId(),launchContractData2.getSubjectEid());
    }

    @Override
    public void submitContractDataFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void saveDraftSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Closes the screen only after the draft has been saved.
        finish();

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onDialogCancel() {
        // Declining the draft prompt leaves without saving; cancelling the launch prompt only
        // closes the dialog and sends nothing.
        if(isDraftDialog){
            finish();
        }
    }

    @Override
    public void onDialogConfirmed() {
        // Accepting the draft prompt starts a round with isDraftDialog still true, so the end of
        // that round saves a draft in submitPositions.
        if(isDraftDialog){
            signerManBeans.clear();
            clearPositions();
            fragmentIndex = 0;
            EventBus.getDefault().post(new SubmitPositionsRequestEvent(fragmentIndex));
        }else{
            List<ContractPositionBean> senderPositions = getSendPositions();
            List<SignerManBean> signerPositions = getSignerPositions();

            LaunchContractData2.SignerDataBean signerDataBean =new LaunchContractData2.SignerDataBean();
            signerDataBean.setContactList(signerPositions);

            launchContractData2.setSignerData(signerDataBean);
            launchContractData2.setSenderPositionList(senderPositions);
            submitContractData();
        }


    }
    /**
     * Joins the position lists of every sender entry reported in this round, in the order they
     * were reported.
     */
    private List<ContractPositionBean> getSendPositions() {
        List<ContractPositionBean> senderPositions = new ArrayList<>();
        for(SignerManBean signerManBean :signerManBeans){
            if(signerManBean.isSender()){
                senderPositions.addAll(signerManBean.getPositionList());
            }
        }
        return senderPositions;
    }
    /**
     * Attaches each counterpart key's gathered list as its position list, changing the key objects
     * themselves, and returns them in the order they were entered.
     */
    private List<SignerManBean> getSignerPositions() {
        List<SignerManBean> signerPositions = new ArrayList<>();
        for(SignerManBean key:positionsMap.keySet()){
            if(!key.isSender()){
                key.setPositionList(positionsMap.get(key));
                signerPositions.add(key);
            }
        }
        return signerPositions;
    }

}
