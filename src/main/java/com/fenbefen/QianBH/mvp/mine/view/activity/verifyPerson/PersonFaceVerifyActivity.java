/*
 * Collects a person's real name and ID number, sends them through a face-capture screen, and
 * submits the result through MinePresenter either as a first-time personal verification or, in
 * edit mode, as a change to existing real-name info. The isEdit extra picks the path: edit mode
 * first fetches the current info to prefill the form, and after a passed face check the request
 * goes to modifyPersonVerify, otherwise to personVerify. Each network call shows progress and
 * reports back through the interface callbacks below, which dismiss it, toast the message and move
 * to the next screen. The help dialog behind verifyFailText offers a switch to
 * VerifyPersonActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyDataBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyPersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PersonFaceVerifyActivity extends BaseActivity implements View.OnClickListener, VerityInterface,
        SingleBtnDialogListener, PersonVerifyInfoInterface, ModifyPersonVerifyInfoInterface{


    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.person_name_edit_text)
    EditText personNameEditText;
    @BindView(R.id.person_id_edit_text)
    EditText personIdEditText;
    @BindView(R.id.verify_fail_text)
    TextView verifyFailText;


    /**
     * Gets name and ID on confirm and face data after capture; only the non-edit path sends it.
     */
    PersonVerifyDataBean personVerifyDataBean;

    /**
     * Created lazily by onActivityResult or modifyPersonVerify; face fields set in
     * onActivityResult survive because modifyPersonVerify overwrites only the other fields.
     */
    private RealNameAuthRequestBean realNameAuthRequestBean;

    /**
     * Read once in initView; false when the launching intent has no isEdit extra.
     */
    private boolean isEdit;

    /**
     * Built on the first showTextDialog call and reused afterwards.
     */
    private SingleBtnDialog singleBtnDialog;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Passing true opens the modify flow, which prefills the form from the server before the user
     * edits it.
     */
    public static void start(Context context,boolean isEdit)
    {
        Intent intent=new Intent(context,PersonFaceVerifyActivity.class);
        intent.putExtra("isEdit",isEdit);
        context.startActivity(intent);
    }



    @Override
    protected void initView() {
        setTitleLayout("人脸认证");
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        // The help link for unsupported cases appears only when CommonConstant.CAN_AUDIT_BY_PERSON
        // is set.
        if (CommonConstant.CAN_AUDIT_BY_PERSON)
        {
            verifyFailText.setVisibility(View.VISIBLE);
        }else {
            verifyFailText.setVisibility(View.GONE);
        }

        // Must exist before onClick writes the form values into it.
        personVerifyDataBean=new PersonVerifyDataBean();

        rxClickById(R.id.confirm_text,this);
        rxClickById(R.id.verify_fail_text,this);

        if (isEdit)
        {
            getPersonVerifyInfo();
        }

    }





    /**
     * Sends a request with null data; the filled form arrives via getPersonVerifyInfoSuc, an error
     * via OnFail.
     */
    public void getPersonVerifyInfo()
    {
        showProgress();
        RequestBean<String> requestBean=new RequestBean<>();
        requestBean.setData(null);

        minePresenter.getPersonVerifyInfo(" https://api.example:9003/api/UserBaseInfo/GetUserInfo",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Reads the form again instead of personVerifyDataBean, so the edit request carries whatever
     * the fields hold when face capture returns.
     */
    public void modifyPersonVerify()
    {
        showProgress();
        if (realNameAuthRequestBean==null)
        {
            this.realNameAuthRequestBean=new RealNameAuthRequestBean();
        }

        RequestBean<RealNameAuthRequestBean> requestBean=new RequestBean<>();

        String name=personNameEditText.getText().toString();
        String identification=personIdEditText.getText().toString();




        // Empty input shows the field's hint as the message and sends nothing.
        if (TextUtils.isEmpty(name))
        {
            ToastUtils.showToasty(personNameEditText.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(identification))
        {
            ToastUtils.showToasty(personIdEditText.getHint().toString());
            return;
        }

        // Every call resets these fields, leaving isPass and faceFileId as onActivityResult set
        // them.
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCaptcha("");
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setCertifyType(2);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setMobilePhoneNo("");
        realNameAuthRequestBean.setIdCard(identification);
        realNameAuthRequestBean.setNationality("中国");
        realNameAuthRequestBean.setRealName(name);

        requestBean.setData(realNameAuthRequestBean);

        minePresenter.modifyPersonVerifyInfo(" https://api.example:9003/api/InfoChange/UserInfoChange",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),this);


    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Both fields are checked before face capture so no capture starts for an incomplete
            // form; the values are copied now, though the edit path re-reads them later.
            case R.id.confirm_text:
                String name=personNameEditText.getText().toString();
                String identification=personIdEditText.getText().toString();

                if (TextUtils.isEmpty(name))
                {
                    Toasty.normal(this,personNameEditText.getHint().toString()).show();
                    return;
                }
                if (TextUtils.isEmpty(identification))
                {
                    Toasty.normal(this,personIdEditText.getHint().toString()).show();

                    return;
                }

                personVerifyDataBean.setRealName(name);
                personVerifyDataBean.setIdCard(identification);

                Intent intent=new Intent(PersonFaceVerifyActivity.this,FaceLoadActivity.class);
                // The outcome comes back in onActivityResult under request code FACE_VERITY.
                startActivityForResult(intent,FaceLoadActivity.FACE_VERITY);
                break;

            case R.id.verify_fail_text:
                showTextDialog();
                break;
        }
    }


    public void showTextDialog()
    {
        if (singleBtnDialog==null)
        {
            singleBtnDialog=new SingleBtnDialog(PersonFaceVerifyActivity.this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            // The window is laid out after show(): centered, full width, height wrapping the
            // content.
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);//设置居中
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            singleBtnDialog.show();
        }
        // Type and text are applied on every call, so a reused dialog shows the same content as a
        // new one.
        singleBtnDialog.setDialogType(SingleBtnDialog.FAIL_TV_LOG);
        singleBtnDialog.setContent("以下情况不支持",
                "1. 港澳台及外籍人士；\n2.户籍变动等特殊情况",
                "人工审核");
    }


    /**
     * By now personVerifyDataBean holds name, ID, certify type 2 and the face file ID; success
     * lands in VeritySuc.
     */
    public void personVerify()
    {
        showProgress();
        RequestBean<PersonVerifyDataBean> requestBean=new RequestBean<>();
        requestBean.setData(personVerifyDataBean);
        minePresenter.personalVerity(" https://api.example:9003/api/Authentication/PersonAuth",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return carrying the FACE_VERITY request code is handled; a cancelled capture
        // does nothing.
        if (resultCode==RESULT_OK&&requestCode==FaceLoadActivity.FACE_VERITY)
        {
            if (data==null)
            {
                return;
            }

            // A missing isPass extra reads as 0 and counts as failure. For example isPass 1 with
            // faceImageId 57 in edit mode sets isPass 1 and faceFileId 57 on
            // realNameAuthRequestBean, then calls modifyPersonVerify.
            int isPass=data.getIntExtra("isPass",0);
            if (isPass==1)
            {
                int faceImageId=data.getIntExtra("faceImageId",0);

                if (isEdit)
                {
                    if (realNameAuthRequestBean==null)
                    {
                        realNameAuthRequestBean=new RealNameAuthRequestBean();
                    }
                    realNameAuthRequestBean.setIsPass(1);
                    realNameAuthRequestBean.setFaceFileId(faceImageId);
                    modifyPersonVerify();
                }else {
                    personVerifyDataBean.setCertifyType(2);
                    personVerifyDataBean.setFaceFileId(faceImageId);
                    personVerify();
                }

            }else {
                ToastUtils.showToasty("人脸识别失败，请检查身份证是否本人身份证");
            }


        }
    }




    @Override
    protected int setMainLayout() {
        return R.layout.activity_person_face_verify;
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocrIDCardBean, String type) {

    }

    @Override
    public void ocrIdCardFail(String fail) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrIDCardBean, String type) {

    }

    @Override
    public void ocrIdCompanyFail(String fail) {

    }

    /**
     * One failure callback serves all three requests, so each path's progress is dismissed here.
     */
    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    /**
     * Posting GetMineDataEvent lets subscribers reload profile data; finishing keeps Back from
     * returning to this filled form.
     */
    @Override
    public void VeritySuc(String type) {
        dismissProgress();
        ToastUtils.showToasty(type);
        EventBus.getDefault().post(new GetMineDataEvent());

        PersonVerifyResultActivity.start(this, 2,0);
        finish();
    }

    /**
     * The dialog's single button leaves this screen for VerifyPersonActivity with mode 3.
     */
    @Override
    public void onDialogClick() {
        VerifyPersonActivity.start(PersonFaceVerifyActivity.this,3);
        finish();
    }

    /**
     * CLEAR_TOP brings back an existing MainActivity in the task and drops the screens stacked
     * above it, this one included.
     */
    @Override
    public void modifyPersonVerifyInfoSuc(String type) {

        dismissProgress();
        ToastUtils.showToasty(type);
        EventBus.getDefault().post(new GetMineDataEvent());
        Intent intent=new Intent(PersonFaceVerifyActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * A null response leaves the form as it was.
     */
    @Override
    public void getPersonVerifyInfoSuc(PersonVerifyInfoBean personVerifyInfoBean) {

        dismissProgress();

        if (personVerifyInfoBean!=null)
        {
            personNameEditText.setText(personVerifyInfoBean.getReallyName());
            personIdEditText.setText(personVerifyInfoBean.getIdCard());
        }

    }
}
