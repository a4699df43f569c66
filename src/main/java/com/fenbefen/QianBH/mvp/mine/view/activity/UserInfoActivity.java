/*
 * Runs the account-info screen: it shows the avatar and, for users who are not company owners,
 * rows with the personal and company real-name verification status. Whenever a token is present it
 * asks MinePresenter for both statuses on start and again when request code 1 returns. The
 * presenter callbacks store the status codes in fields, set the labels and post RealStatueEvent.
 * onClick then routes taps on the rows by those stored codes. A new avatar goes from the picture
 * picker through createJson and UploadUtil to uploadSingleFileSuc, which sends the returned file
 * key to the avatar or logo endpoint; the success callback shows the image and stores it in the
 * shared Contact value.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CompanyLogoBean;
import com.fenbefen.QianBH.bean.CompanyVerifyResultBean;
import com.fenbefen.QianBH.bean.PersonVerifyResultBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SetAvatorResultBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.event.RealStatueEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.UserInfoInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.view.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity acts as its own upload listener, click listener and presenter view, so every result
 * and tap is handled in the methods below.
 */
public class UserInfoActivity extends BaseActivity implements UploadSingleFileListener,View.OnClickListener,UserInfoInterface{
    @BindView(R.id.user_info_head_img)
    ImageView userInfoHeadImg;
    @BindView(R.id.user_info_head_layout)
    RelativeLayout userInfoHeadLayout;
    @BindView(R.id.user_info_user_real_name_layout)
    RelativeLayout userInfoUserRealNameLayout;
    @BindView(R.id.user_info_company_real_name_layout)
    RelativeLayout userInfoCompanyRealNameLayout;
    @BindView(R.id.user_info_user_real_name_type_tv)
    TextView userInfoUserRealNameTypeTv;
    @BindView(R.id.user_info_company_real_name_type_tv)
    TextView userInfoCompanyRealNameTypeTv;

    /**
     * Filled by activityComponent.inject in injectActivity and used by every request method below.
     */
    @Inject
    MinePresenter minePresenter;

    /**
     * Replaced by the picker result each time a selection comes back.
     */
    private List<LocalMedia> selectList;
    /**
     * Set once in initView and read when a picked image is uploaded, so both depend on the same
     * client-type check.
     */
    int fileType;
    /**
     * These stay 0 until a verification response arrives. Before then, a tap on the company row
     * opens the real-name dialog, and companyEid and companyEuId are passed on as 0.
     */
    private int personVerifyStatue,companyVerifyStatus,companyEuId,companyEid;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.account_info),0,"",this);
        // Company owners see neither verification row. Their status requests still run in onStart,
        // but the rows cannot be tapped.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER){
            userInfoUserRealNameLayout.setVisibility(View.GONE);
            userInfoCompanyRealNameLayout.setVisibility(View.GONE);
        }else {
            userInfoUserRealNameLayout.setVisibility(View.VISIBLE);
            userInfoCompanyRealNameLayout.setVisibility(View.VISIBLE);
        }
        selectList = new ArrayList<>();
        // This activity is passed as the click listener for the avatar row and both verification
        // rows, and each row has a case in onClick.
        rxClickById(userInfoHeadLayout,this);
        rxClickById(userInfoUserRealNameLayout,this);
        rxClickById(userInfoCompanyRealNameLayout,this);

        // The avatar is read from the shared Contact value, which the two set-logo and set-avatar
        // success callbacks overwrite. When it is empty no load starts, so the ImageView keeps its
        // layout image.
        String headUrl = Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH;
        if (!TextUtils.isEmpty(headUrl))
            GlideUtil.displayNetworkImage(this,headUrl,R.mipmap.img_head_personal,userInfoHeadImg,false);

        // This condition must match the one in uploadSingleFileSuc. The file type picked here has to
        // agree with the endpoint the uploaded key is sent to.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER){
            //设置企业头像的时候用的fileType = 12
            fileType = 12 ;
        }else {
            fileType = 9;
        }
    }

    /**
     * 获取个人实名认证结果
     */
    private void getPersonVerifyResult() {
        // This progress indicator is dismissed in getCompanyVerifyResultSuc or OnFail, not in
        // getPersonVerifyResultSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        // The body is an empty RequestBean, and the token passed alongside decides whose status
        // comes back.
        minePresenter.getPersonVerifyResult(Contact.NETWORK_INTERFACE.GET_PERSON_VERIFY_RESULT,Contact.CONSTANT_VALUE.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no token neither query is sent, so the labels and stored status codes keep their
        // current values.
        if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)){
            // 获取实名认证结果
            getPersonVerifyResult();

            //获取企业认证结果
            RequestBean requestBean = new RequestBean();
            // The two requests are sent one after the other, and their callbacks may arrive in
            // either order.
            minePresenter.getCompanyVerifyResult(Contact.NETWORK_INTERFACE.COMPANY_VERIFY_STATUS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath;
        switch (requestCode){
            // This branch runs whatever resultCode is. WaitVerifyActivity receives the companyEid
            // stored from the previous response, because the refreshed one has only just been
            // requested.
            case 1:
                if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
                    getPersonVerifyResult();
                    RequestBean requestBean = new RequestBean();
                    minePresenter.getCompanyVerifyResult(Contact.NETWORK_INTERFACE.COMPANY_VERIFY_STATUS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
                    //跳转到审核等待页面
                    WaitVerifyActivity.start(this, WaitVerifyActivity.isUserInfo,companyEid);
                }
                break;
            case 188:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    // Only entries that are both cropped and compressed get uploaded. Any other
                    // entry, or a compressed file that no longer exists, is skipped without a
                    // message.
                    if (media.isCut() && media.isCompressed()){
                        //裁剪后的压缩图
                        filePath = media.getCompressPath();
                        LogUtil.LogDebug("filePath=" + filePath);
                        File headImg = new File(filePath);
                        if (headImg.exists()){
                            if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)){
                                // The progress indicator is closed by onFail, setAvatarSuc or
                                // setCompanyLogoSuc.
                                showProgress();
                                String json = createJson(fileType, filePath);
                                UploadUtil.uploadSingleFile(json,Contact.CONSTANT_VALUE.TOKEN,this);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the upload body. The file name is the text after the last '/', so "/a/b/head.png"
     * gives "head.png". The whole file is read into memory as Base64 and given a data-URI prefix.
     */
    private String createJson(int fileType, String filePath) {
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", "");
        map.put("fileName", fileName);
        String fileBase64 = Base64Utils.fileToBase64(new File(filePath));
        // The check is case-sensitive and looks only at the ending. "head.PNG" or any other name
        // gets the jpeg prefix.
        if (fileName.endsWith("png")) {
            fileBase64 = "data:image/png;base64," + fileBase64;
        } else {
            fileBase64 = "data:image/jpeg;base64," + fileBase64;
        }
        map.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The extension field is set to null explicitly; the two key-setting builders at the end
        // of the class do not touch it.
        requestBean.setUsereExtend(null);
        String json = JsonConvert.GsonString(requestBean);
        return json;
    }

    /**
     * 设置企业认证
     * @param companyVerifyResultBean
     */
    public void setData(CompanyVerifyResultBean companyVerifyResultBean){
        // certifyType is stored as companyVerifyStatus, and onClick routes the company row by it.
        // The event carries 202 together with whether the code equals 2.
        companyVerifyStatus = companyVerifyResultBean.getCertifyType();
        //通知修改认证状态
        if (companyVerifyStatus == 2){
            EventBus.getDefault().post(new RealStatueEvent(202, true));
        }else{
            EventBus.getDefault().post(new RealStatueEvent(202, false));
        }
        // Both ids are kept for the screens opened from the company row and from request code 1.
        companyEuId = companyVerifyResultBean.getEuid();

        companyEid = companyVerifyResultBean.getEid();
        // Codes outside 0 to 4 leave the label unchanged. Only case 2 sets a colour, so the other
        // cases keep whatever colour the label already has.
        switch (companyVerifyStatus) {
            case 0://审核中
                userInfoCompanyRealNameTypeTv.setText("审核中");
                break;
            case 1://已审核
                userInfoCompanyRealNameTypeTv.setText("已审核");
                break;
            case 2://已认证
                userInfoCompanyRealNameTypeTv.setText("已认证");
                userInfoCompanyRealNameTypeTv.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3://认证失败
                userInfoCompanyRealNameTypeTv.setText("认证失败");
                break;
            case 4://未认证
                userInfoCompanyRealNameTypeTv.setText("未认证");
                break;
            default:
                break;
        }

    }

    /**
     * 弹出实名认证提示框
     */
    public  void companyAddMemberDialog(){
        // Every button and the close image dismiss the dialog. Only the positive button also opens
        // RealNameVerifiedActivity.
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle("实名认证").setTitleVisibility(true).setMessage("您的账号未实名，完成实名认证之后，进行企业认证、绑定，以签署企业合同").setMessageCenter(false).setPositive("前往实名认证")
                .setImageResId(R.drawable.icon_close).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                Utils.gotoActivity(context,RealNameVerifiedActivity.class);
                //关闭对话框
                commonDialog.dismiss();

            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onImageClick() {
                commonDialog.dismiss();
            }
        }).show();

    }


    /*****************************************文件上传******************************************************/
    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        // The file key from the upload goes to the logo endpoint for company owners and to the
        // avatar endpoint otherwise, each wrapped by its own JSON builder.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER){
            //设置企业头像
            minePresenter.setCompanyLogo(Contact.NETWORK_INTERFACE.SET_COMPANY_LOGO, Contact.CONSTANT_VALUE.TOKEN,createLogoJson(uploadFileBean.getFileKey()) ,this);
        }else {
            //设置头像
            minePresenter.setAvatar(Contact.NETWORK_INTERFACE.SET_USER_HEAD, Contact.CONSTANT_VALUE.TOKEN, createAvatarJson(uploadFileBean.getFileKey()), this);
        }
    }


    @Override
    public void onFail(String errorMsg) {
        // This is the upload failure path: it clears the progress shown before the upload and
        // shows the message.
        dismissProgress();
        Utils.ToastShow(this,errorMsg);
    }

    /********************************按键监听事件******************************************/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_img:
                // MineEvent is posted before finish, so subscribers get it while this screen is
                // closing.
                EventBus.getDefault().post(new MineEvent());
                finish();
                break;
            case R.id.user_info_head_layout:
                //头像部分
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.SQUARE_RATIO,true);
                break;
            case R.id.user_info_user_real_name_layout:
                //个人认证结果：2已认证，其余去实名认证
                switch (personVerifyStatue){
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        Utils.gotoActivity(context,RealNameVerifiedActivity.class);
                        break;
                    case 2:
                        RealNameProveActivity.start(context, RealNameProveActivity.PERSONAL_INFO_TYPE);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.user_info_company_real_name_layout:
                // The company row needs personal status 2. Any other value, including the default
                // 0 before a response arrives, shows the real-name dialog instead.
                if(personVerifyStatue != 2){
                    //弹出实名认证弹窗
                    companyAddMemberDialog();
                }else {
                    //0审核中，1已审核，2已认证，3认证失败，4未认证
                    switch (companyVerifyStatus){
                        case 1:
                            //已审核，查看审核页面
                            IsReviewActivity.start(this,companyEid,companyEuId);
                            break;
                        case 0:
                            //审核中
                            WaitVerifyActivity.start(this, WaitVerifyActivity.isUserInfo,companyEid);
                            break;
                        case 2:
                            //认证成功
                            RealNameProveActivity.start(context, RealNameProveActivity.COMPANY_INFO_TYPE);
                            break;
                        case 3:
                            //认证失败，不处理
                            break;
                        case 4:
                            //企业未认证
                            Utils.gotoActivity(this,SelectVerifyWayActivity.class);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /****************************************接口返回数据处理*******************************************/
    @Override
    public void getCompanyVerifyResultSuc(CompanyVerifyResultBean companyVerifyResultBean) {
        // A null result only clears the progress indicator, and the company label and code stay as
        // they were.
        dismissProgress();
        if (companyVerifyResultBean != null){
            setData(companyVerifyResultBean);
        }
    }

    @Override
    public void setAvatarSuc(SetAvatorResultBean setAvatorResultBean, String message) {
        dismissProgress();
        Utils.ToastShow(this,message);
        // The string the server returns is both displayed and stored in Contact, so initView shows
        // it the next time this screen opens.
        String headImgUrl = setAvatorResultBean.getFileBase64();
        GlideUtil.displayNetworkImage(this,headImgUrl,R.mipmap.img_head_personal,userInfoHeadImg,false);
        Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH = headImgUrl;
    }

    @Override
    public void setCompanyLogoSuc(CompanyLogoBean companyLogoBean, String message) {
        dismissProgress();
        Utils.ToastShow(this,message);
        // The logo string is stored in the same shared avatar value as a personal avatar.
        String headImgUrl = companyLogoBean.getElogoBase64();
        GlideUtil.displayNetworkImage(this,headImgUrl,R.mipmap.img_head_personal,userInfoHeadImg,false);
        Contact.CONSTANT_VALUE.USER_AVATAR_LOCAL_PATH = headImgUrl;
    }

    @Override
    public void getPersonVerifyResultSuc(PersonVerifyResultBean personVerifyResultBean) {
        // A null result leaves the personal code and label unchanged. This callback does not
        // dismiss progress.
        if (personVerifyResultBean != null){
            // This stored code drives the routing of both rows in onClick. The event carries 201
            // together with whether the code equals 2.
            personVerifyStatue = personVerifyResultBean.getAuthStatus();
            //通知修改认证状态
            if (personVerifyStatue == 2){
                EventBus.getDefault().post(new RealStatueEvent(201, true));
            }else{
                EventBus.getDefault().post(new RealStatueEvent(201, false));
            }
            // Codes 0 and 4 give the same text and colour. Other values outside 0 to 4 leave the
            // label unchanged.
            switch (personVerifyStatue){
                case 0://未实名
                    userInfoUserRealNameTypeTv.setText("未实名");
                    userInfoUserRealNameTypeTv.setTextColor(getResources().getColor(R.color.main_gary_text_select));
                    break;
                case 1://审核中
                    userInfoUserRealNameTypeTv.setText("审核中");
                    userInfoUserRealNameTypeTv.setTextColor(getResources().getColor(R.color.main_gary_text_select));
                    break;
                case 2://已认证
                    userInfoUserRealNameTypeTv.setText("已认证");
                    userInfoUserRealNameTypeTv.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 3://审核失败
                    userInfoUserRealNameTypeTv.setText("审核失败");
                    userInfoUserRealNameTypeTv.setTextColor(getResources().getColor(R.color.main_gary_text_select));
                    break;
                case 4://未实名
                    userInfoUserRealNameTypeTv.setText("未实名");
                    userInfoUserRealNameTypeTv.setTextColor(getResources().getColor(R.color.main_gary_text_select));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void OnFail(String errorMsg) {
        // This is the failure path for presenter requests, and it does the same as onFail: it
        // dismisses progress and shows the message.
        dismissProgress();
        Utils.ToastShow(this,errorMsg);
    }

    /**
     * The uploaded file key goes under "fileUrl" for the avatar endpoint, while createLogoJson
     * puts it under "logoKey".
     */
    private String createAvatarJson(String filekey) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileUrl", filekey);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        return json;
    }

    private String createLogoJson(String filekey){
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("logoKey", filekey);
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }
}
