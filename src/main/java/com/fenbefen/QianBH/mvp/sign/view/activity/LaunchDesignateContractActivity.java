/*
 * Lets the user turn a stored contract into a designated contract by showing the final file's
 * details and its signers, then submitting a designate request. initView reads file and contract
 * ids from the intent, builds the signer list and requests the file info. When contractId is set,
 * it also requests the signers. The presenter reports back through the callback methods, which
 * fill the views and the shared contractorBeans list. Confirm sends the displayed file name, the
 * title and remark inputs, and those signers along with the global DESIGNATE_CONTRACT_ID, which
 * designateContractSuc resets to 0 before closing.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SignPersonAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.main.MainPageActivity;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.DesignateContractInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignPersonsInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 指定合同页面
 */

public class LaunchDesignateContractActivity extends BaseActivity implements View.OnClickListener, FillInfoInterface,SignPersonsInterface,DesignateContractInterface  {


    @Inject
    SignPresenter signPresenter;

    @BindView(R.id.designate_file_name)
    TextView designateFileName;
    @BindView(R.id.designate_file_size)
    TextView designateFileSize;
    @BindView(R.id.designate_file_create_time)
    TextView designateFileCreateTime;
    @BindView(R.id.designate_contract_title_et)
    EditText designateContractTitleEt;
    @BindView(R.id.designate_contract_remark_et)
    EditText designateContractRemarkEt;
    @BindView(R.id.designate_contract_sign_persons_recycler)
    RecyclerView designateContractSignPersonsRecycler;

    SignPersonAdapter signPersonAdapter;
    /**
     * The adapter holds this very list, so signers are added to it in place rather than by
     * replacing it.
     */
    List<ContractorBean> contractorBeans = new ArrayList<>();

    /**
     * These four come from intent extras in initView; when an extra is absent they are null or 0.
     */
    private String fileAccessToken;
    private int contractId;
    private int finalFileId;//最终文件id
    ArrayList<Integer>  originalFileIds;//源文件id

    public static void start(Context context,AddFileInfoBean addFileInfoBean){
        Intent intent = new Intent(context,  LaunchDesignateContractActivity.class);
        intent.putExtra("addFileInfoBean",addFileInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_launch_designate_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Missing extras give null and 0: a null list makes fidList empty, and a contractId of 0
        // skips the signer request.
        originalFileIds = getIntent().getIntegerArrayListExtra("originalFileIds");
        finalFileId = getIntent().getIntExtra("finalFileId",0);

        contractId = getIntent().getIntExtra("contractId",0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");

        // Reassigned before initRecycler so the adapter is built on the list that
        // getSignPersonsSuc later fills; swapping it afterwards would cut the adapter off from
        // updates.
        contractorBeans = new ArrayList<>();
        initRecycler();
        rxClickById(R.id.designate_special_note_img,this);
        rxClickById(R.id.launch_designate_contract_position_text, this);
        rxClickById(R.id.launch_designate_contract_confirm_text, this);

        // Runs even when finalFileId is 0; the result arrives in getFileInfoSuc.
        getFileInfo(finalFileId,fileAccessToken);
        if(contractId !=0){
            getSignPersons();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.designate_special_note_img://点击特别说明
               showSpecialNoteDialog();
                break;
            case R.id.launch_designate_contract_confirm_text://完成指定
                // The target contract id is a shared static; while it is 0, the confirm tap is
                // ignored without any message.
                if(Contact.CONSTANT_VALUE.DESIGNATE_CONTRACT_ID == 0){
                    return;
                }
                // This is the name setData wrote, including the .pdf it appends, and it is sent as
                // fileName.
                String fileName = designateFileName.getText().toString();
                String signTitle = Utils.EditString(designateContractTitleEt);
                String description = Utils.EditString(designateContractRemarkEt);
                // Fixed values: no captcha or face token, endTime and renewTime 0, and isSortSign
                // 1.
                submitContract("",fileName,signTitle,0,0,1,description,"");
                break;
        }



    }


    private void initRecycler(){
        signPersonAdapter = new SignPersonAdapter(contractorBeans);
        signPersonAdapter.openLoadAnimation(1);
        designateContractSignPersonsRecycler.setAdapter(signPersonAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        designateContractSignPersonsRecycler.setLayoutManager(layoutManager);
    }

    //====================网络请求==========================
    public void getFileInfo(int fileID,String fileAccessToken){
        Map<String,Object> params = new HashMap<>();
        params.put("fileID",fileID);
        // The file is looked up by id and access token; the path is left empty.
        params.put("filePath","");
        params.put("fileAccessToken",fileAccessToken);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        requestBean.setUsereExtend(null);
        // The request is serialized to JSON and sent with the global token; replies come back
        // through this activity's callbacks, such as getFileInfoSuc.
        signPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    public void getSignPersons(){
        Map<String,Object> params = new HashMap<>();
        params.put("contractId",contractId);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        signPresenter.getSignPersons(Contact.NETWORK_INTERFACE.GET_SIGN_PERSONS,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    public void submitContract(String captcha, String fileName,String signTitle, int endTime, int renewTime, int isSortSign, String description, String faceToken){
        // The progress view is dismissed in submitSignInfoSuc and OnFail; designateContractSuc
        // finishes the screen instead.
        showProgress();
        List<Integer> fidList = new ArrayList<>();
        // Copies the source ids; a null list yields an empty fidList.
        if(originalFileIds != null){
            fidList.addAll(originalFileIds);
        }

        List<Map<String,Object>> signMans = new ArrayList<>();

        // Each signer is sent in list order with sortId 0 and no positions, e.g. two signers
        // become two maps that differ only in cManID.
        for(ContractorBean contractorBean : contractorBeans){
            Map<String,Object> signPerson = new HashMap<>();
            signPerson.put("cManID",contractorBean.getcManID());
            signPerson.put("sortId",0);
            signPerson.put("positions",new ArrayList<>());
            signMans.add(signPerson);
        }


        Map<String,Object> params = new HashMap<>();
        // The contract being designated comes from the shared static, not from this screen's
        // contractId.
        params.put("oldCID",Contact.CONSTANT_VALUE.DESIGNATE_CONTRACT_ID);
        params.put("captcha",captcha);
        params.put("fileName",fileName);
        params.put("fidList",fidList);
        params.put("draftID",0);
        params.put("contractTplID",0);
        // The title is trimmed here, while description is sent untrimmed.
        params.put("signTitle",signTitle.trim());
        params.put("endTime",endTime);
        params.put("renewTime",renewTime);
        params.put("isSortSign",isSortSign);
        params.put("description",description);
        params.put("faceToken",faceToken);
        params.put("signMans",signMans);
        // Always pdf, matching the .pdf name that setData shows.
        params.put("signFileType","pdf");
        params.put("contractFinallyFileID",finalFileId);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        signPresenter.designateContract(Contact.NETWORK_INTERFACE.DESIGNATE_CONTRACT,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    public void setData(FileInfoBean fileInfoBean){
        String originFileName = fileInfoBean.getOriginFileName();
        int fileSize = fileInfoBean.getFileSize();
        long createdTime = fileInfoBean.getCreatedTime();


        // Whatever deleteSuffixName returns becomes the title text, and the same text with .pdf
        // appended becomes the displayed file name.
        String name = Utils.deleteSuffixName(originFileName);
        designateFileName.setText(name+".pdf");
        designateContractTitleEt.setText(name);
        designateFileSize.setText(Utils.formatSize(this,fileSize));
        String dateTime = DateTimeUtils.getNetFileDate(createdTime);
        designateFileCreateTime.setText(dateTime);
    }

    /**
     * 显示特别说明
     */
    public void showSpecialNoteDialog(){
        // Final so the anonymous listener can reach it; every button and the close image just
        // dismiss the dialog.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("特别说明")
                .setTitleVisibility(true)
                .setMessage("根据《中华人民共和国电子签名法（2019修正）》，第一章第三条规定电子合同不适用下列文书：\n" +
                        "（一）涉及婚姻、收养、继承等人身关系的； \n" +
                        "（二）涉及停止供水、供热、供气等公用事业服务的； \n" +
                        "（三）法律、行政法规规定的不适用电子文书的其他情形。" + "\n\n"+
                        "上传word、pdf文档，请确保内容不超过A4纸范围，以免影响文件下载打印")
                .setPositive("确定")
                .setImageResId(R.drawable.icon_close)
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener(){
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                    @Override
                    public void onImageClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void getCodeSuc(String token) {

    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
           // A null result leaves the views unchanged.
           if(fileInfoBean != null){
               setData(fileInfoBean);
           }
    }

    @Override
    public void submitSignInfoSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
        // CLEAR_TOP removes the activities above an existing MainPageActivity so the user returns
        // to it, and this screen then finishes.
        Intent intent = new Intent(this, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
    }

    @Override
    public void getSignPersonsSuc(List<ContractorBean> datas) {
        // Null or empty results are ignored. Results are appended without clearing, so a repeated
        // call would list the signers twice.
        if(datas != null){
            if(datas.size()>0){
                contractorBeans.addAll(datas);
                signPersonAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void designateContractSuc(String msg) {
        Utils.ToastShow(this,msg);
        // After this reset, a confirm tap on any screen of this class is ignored until the shared
        // id is set again.
        Contact.CONSTANT_VALUE.DESIGNATE_CONTRACT_ID = 0;//清空指定合同ID
        finish();
    }
}
