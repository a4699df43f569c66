/*
 * Runs the real-name verification screen: the user enters a name and an ID-card number, accepts
 * the agreement, and the code checks the input, starts face authentication, and sends the
 * verification to MinePresenter once the face result comes back. The name and number are saved to
 * fields when submit is tapped, because the face-auth result arrives later in onActivityResult and
 * is sent together with them. A second path handles ID-card photos. Tapping the front or back
 * image records the side in photoPathType, the picker result is previewed and uploaded as base64,
 * and the upload result stores a file id for that side. initView hides the photo layout.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.webank.facelight.tools.IdentifyCardValidate;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.MineEvent;
import com.fenbefen.QianBH.mvp.common.view.activity.FaceAuthActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameVerifyInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RealNameVerifiedActivity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener,
        CompoundButton.OnCheckedChangeListener, RealNameVerifyInterface {

    @BindView(R.id.real_name_id_card_front_img)
    ImageView realNameIdCardFrontImg;
    @BindView(R.id.real_name_id_card_back_img)
    ImageView realNameIdCardBackImg;
    @BindView(R.id.real_name_verify_et)
    EditText realNameVerifyEt;
    @BindView(R.id.real_name_id_card_number_et)
    EditText realNameIdCardNumberEt;
    @BindView(R.id.real_name_agreement_check_box)
    CheckBox realNameAgreementCheckBox;
    @BindView(R.id.submit_realname_text)
    TextView realNameSubmitText;
    @BindView(R.id.real_name_agreement_text)
    TextView realNameAgreementText;
    @BindView(R.id.real_name_id_card_layout)
    LinearLayout realNameIdCardLayout;

    /**
     * Holds the upload type of the ID-card image tapped last; the picker result and the upload
     * success callback both read it to pick a side.
     */
    private int photoPathType = 0;
    /**
     * File ids taken from uploadSingleFileSuc, one per card side.
     */
    private int frontImageId, backImageId;
    /**
     * Set in onClick when submit is tapped and read again in onActivityResult, so the face-auth
     * result goes out with the name and number entered before it.
     */
    private String realName, idCardNumber;
    @Inject
    MinePresenter minePresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("实名认证");
        initAgreementText();
        rxClickById(R.id.submit_realname_text, this);
        rxClickById(R.id.real_name_id_card_front_img, this);
        rxClickById(R.id.real_name_id_card_back_img, this);
        realNameAgreementCheckBox.setOnCheckedChangeListener(this);
        // Brings the submit button in line with the checkbox's starting state, since
        // onCheckedChanged only runs on later changes.
        realNameVerifiedOnClickable(realNameAgreementCheckBox.isChecked());

        realNameIdCardLayout.setVisibility(View.GONE);//隐藏上传照片的布局

    }

    private void initAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《数字认证服务协议》，保证信息的真实性");
        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.CERTIFICATION_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false); //去掉下划线效果；如果要显示下划线去掉这句代码
            }
        };

        // Indices 7 to 17 (end exclusive) cover the bracketed agreement title, including both
        // book-title brackets, so the user can tap only that part.
        builder.setSpan(clickableSpan, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 配置给TextView
        realNameAgreementText.setText(builder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the agreement link would not open.
        realNameAgreementText.setMovementMethod(LinkMovementMethod.getInstance());//购买协议确认 点击事件
    }

    /*
     * 上传身份证图片
     * */
    public void uploadIdcardImage(int imageType, String imageFilePath) {
        // Builds a base64 upload request for one ID-card image and sends it through UploadUtil;
        // the result comes back on this activity's uploadSingleFileSuc or onFail.
        showProgress();
        String imgType = "";
        // The MIME prefix comes from the path suffix only, e.g. "/x/card.jpg" gives
        // "data:image/jpeg;base64,".
        if (imageFilePath.endsWith("png")) {
            imgType = "data:image/png;base64,";
        } else if (imageFilePath.endsWith("jpeg") || imageFilePath.endsWith("jpg")) {
            imgType = "data:image/jpeg;base64,";
        } else if (imageFilePath.endsWith("bmp")) {
            imgType = "data:image/bmp;base64,";
        } else {
            // Any other suffix closes the progress dialog and returns before a request is built.
            dismissProgress();
            return;
        }
        String diaplayName = "";
        // The image type must be the front or back upload constant; its displayName then labels
        // the file on the server side.
        if (imageType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_FRONT_UPLOAD) {
            diaplayName = "idCard_front";
        } else if (imageType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_BACK_UPLOAD) {
            diaplayName = "idCard_back";
        } else {
            return;
        }
        // Keeps the text after the last slash, so "/a/b/card.png" gives "card.png"; a path with no
        // slash gives lastIndexOf -1 and keeps the whole string.
        String filename = imageFilePath.substring(imageFilePath.lastIndexOf("/") + 1);

        Map<String, Object> data = new HashMap<>();
        data.put("fileType", imageType);
        data.put("displayName", diaplayName);
        data.put("fileName", filename);
        // The file's base64 body is sent with the data-URI prefix in front of it.
        data.put("fileBase64", imgType + Base64Utils.fileToBase64(new File(imageFilePath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(data);
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), Contact.CONSTANT_VALUE.TOKEN, this);
    }

    /*
     * 提交实名认证
     * */
    public void submitRealName(String realName, String idCardNumber, String faceOrderNo, int isPass) {
        // Sends the verification request; faceOrderNo and isPass come from the face-auth result
        // extras.
        showProgress();
        Map<String, Object> data = new HashMap<>();
        data.put("realName", realName);
        data.put("idCard", idCardNumber);
        data.put("idCardTopImgId", 0);
        data.put("idCardBottomImgId", 0);
        data.put("faceOrderNo", faceOrderNo);
        data.put("isPass", isPass);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(data);
        // The presenter reports back through submitRealNameInfoSuc or OnFail.
        minePresenter.submitRealNameInfo(Contact.NETWORK_INTERFACE.PERSONAL_REAL_NAME, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that is not OK, such as a cancel, is ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    // Only items that are both cropped and compressed are used, and the compressed
                    // path is the one read.
                    if (media.isCut() && media.isCompressed()) {
                        String filePath = media.getCompressPath();
                        LogUtil.LogDebug("filePath=" + filePath);
                        File file = new File(filePath);
                        // A compressed file that no longer exists is skipped, and the next item is
                        // tried.
                        if (!file.exists()) {
                            continue;
                        }
                        // Shows the picked file in the view for the side the user tapped, with the
                        // side's card drawable as placeholder.
                        if (photoPathType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_FRONT_UPLOAD) {
                            GlideUtil.displayLocalImage(RealNameVerifiedActivity.this, filePath, R.drawable.img_idcard_front,
                                    realNameIdCardFrontImg, false);
                        } else if (photoPathType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_BACK_UPLOAD) {
                            GlideUtil.displayLocalImage(RealNameVerifiedActivity.this, filePath, R.drawable.img_idcard_back,
                                    realNameIdCardBackImg, false);
                        }
                        // An upload happens only when a token is set; each item that qualifies
                        // triggers its own upload.
                        if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
                            uploadIdcardImage(photoPathType, filePath);
                        }
                    }
                }
                break;
            case 1:
                // A missing IS_PASS extra reads as -1.
                int isPass = data.getIntExtra(FaceAuthActivity.IS_PASS, -1);
                String faceOrderNo = data.getStringExtra(FaceAuthActivity.FACE_ORDER_NO);

                // Submits only when both isPass and faceOrderNo are present.
                if (!(isPass == -1 || TextUtils.isEmpty(faceOrderNo))) {
                    submitRealName(realName, idCardNumber, faceOrderNo, isPass);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real_name_id_card_front_img://本人手持身份证正面
                photoPathType = Contact.NETWORK_UPLOAD_TYPE.ID_CARD_FRONT_UPLOAD;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;
            case R.id.real_name_id_card_back_img://本人手持身份证反面
                photoPathType = Contact.NETWORK_UPLOAD_TYPE.ID_CARD_BACK_UPLOAD;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;
            case R.id.submit_realname_text://提交
                // Saved to fields rather than locals because the face-auth result handler sends
                // them later.
                realName = realNameVerifyEt.getText().toString();
                idCardNumber = realNameIdCardNumberEt.getText().toString();

                IdentifyCardValidate idCardValidate = new IdentifyCardValidate();
                String idCard = idCardValidate.validate_effective(idCardNumber);

                if (TextUtils.isEmpty(realName)) {
                    Utils.ToastShow(this, "请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCardNumber)) {
                    Utils.ToastShow(this, "请填写真实的身份证号码");
                    return;
                }
                // Only input that the validator returns unchanged passes; any other value is
                // rejected with the same toast as an empty number.
                if(!idCard.equals(idCardNumber)){
                    Utils.ToastShow(context, "请填写真实的身份证号码");
                    return;
                }
                // Face auth gets the same name and number, which are kept in the fields for the
                // later submit.
                FaceAuthActivity.start(context, realName, idCardNumber);
                break;
        }
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean bean) {
        dismissProgress();
        // The returned id goes to the side named by photoPathType at the moment the response
        // arrives.
        if (photoPathType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_FRONT_UPLOAD) {
            frontImageId = bean.getFileID();
        } else if (photoPathType == Contact.NETWORK_UPLOAD_TYPE.ID_CARD_BACK_UPLOAD) {
            backImageId = bean.getFileID();
        }
    }

    @Override
    public void onFail(String message) {
        // Upload failure callback from UploadSingleFileListener, separate from the presenter's
        // OnFail below.
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        realNameVerifiedOnClickable(isChecked);
    }

    public void realNameVerifiedOnClickable(boolean checked) {
        // When unchecked, the button turns gray and loses its click listener, so the form cannot
        // be submitted; when checked, it turns blue and this activity handles its clicks again.
        if (!checked) {
            Utils.setBackgroundOfVersion(realNameSubmitText, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
            realNameSubmitText.setClickable(false);
            realNameSubmitText.setOnClickListener(null);
        } else {
            Utils.setBackgroundOfVersion(realNameSubmitText, getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
            realNameSubmitText.setClickable(true);
            realNameSubmitText.setOnClickListener(this);
        }
    }

    @Override
    public void submitRealNameInfoSuc(String info) {
        dismissProgress();
        // Posts a MineEvent so its subscribers learn that verification went through, then returns
        // RESULT_OK to the caller and closes.
        EventBus.getDefault().post(new MineEvent());
        Utils.ToastShow(this,info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void OnFail(String info) {
        dismissProgress();
        Utils.ToastShow(this,info);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_real_name_verified;
    }

}
