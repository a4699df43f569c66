/*
 * Runs the real-name verification screen in one of four modes (phone, bank card, face or manual
 * review), picked by an int extra that decides which rows are visible and what the bottom button
 * submits. Tapping an ID photo area records the slot in photoType and opens the picker. The
 * cropped, compressed result is uploaded as a base64 data URI and the returned file ID is kept per
 * slot. Front and back IDs then go to OCR, and the front's result fills name and ID number. Phone
 * and bank submissions validate and hand a shared RealNameAuthRequestBean to the SMS screen, while
 * manual review and FaceVerity serialize it and post through the injected presenter. Because every
 * asynchronous callback reads photoType to find its slot, one slot's chain must finish before
 * another area is tapped, and EventBus success events make each open instance finish and pass the
 * signal on.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnVerityServiceEvent;
import com.fenbefen.QianBH.event.ReturnVerityTypeEvent;
import com.fenbefen.QianBH.event.VeritySucEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.ImageDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.fenbefen.QianBH.bean.mine.CertificateBean;

/**
 * @ Describe 手机、银行卡、人脸识别、人工审核
 */
public class VerityActivity extends BaseActivity implements View.OnClickListener, SingleBtnDialogListener, VerityInterface, UploadSingleFileListener {
    /**
     * Supplied by injectActivity through the Dagger component; it carries the OCR request and the
     * real-name submission, reporting back through the VerityInterface callbacks below.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.verity_id_card_tv)
    EditText verityIdCardTv;
    /**
     * Intent extra key under which start() stores the mode and from which initView() and
     * onResume() read it back.
     */
    public static String VERITY_TYPE = "verity_type";
    /**
     * Static, so every instance of this activity shares one value; onClick branches on it, which
     * is why onResume reads it again from this instance's own intent.
     */
    public static int verityType;

    @BindView(R.id.verity_id_card_layout)
    LinearLayout verityIdCardLayout;
    @BindView(R.id.verity_id_card_line)
    View verityIdCardLine;
    @BindView(R.id.verity_name_tv)
    EditText verityNameTv;
    @BindView(R.id.verity_name_layout)
    LinearLayout verityNameLayout;
    @BindView(R.id.verity_name_line)
    View verityNameLine;
    @BindView(R.id.verity_phone_img)
    ImageView verityPhoneImg;
    @BindView(R.id.verity_bank_card_img)
    ImageView verityBankCardImg;
    @BindView(R.id.verity_id_front_img)
    ImageView verityIdFrontImg;
    @BindView(R.id.verity_id_back_img)
    ImageView verityIdBackImg;
    @BindView(R.id.verity_real_id_card_img)
    ImageView verityRealIdCardImg;
    @BindView(R.id.verity_detail_tv)
    TextView verityDetailTv;
    @BindView(R.id.verity_next_tv)
    TextView verityNextTv;
    @BindView(R.id.verity_fail_tv)
    TextView verityFailTv;
    @BindView(R.id.verity_select_layout)
    LinearLayout veritySelectLayout;
    @BindView(R.id.verity_card_type_layout)
    RelativeLayout verityCardTypeLayout;
    @BindView(R.id.verity_card_type_hint_tv)
    TextView verityCardTypeHintTv;
    @BindView(R.id.verity_bank_card_et)
    EditText verityBankCardEt;
    @BindView(R.id.verity_bank_card_layout)
    LinearLayout verityBankCardLayout;
    @BindView(R.id.verity_bank_card_line)
    View verityBankCardLine;
    @BindView(R.id.verity_phone_et)
    EditText verityPhoneEt;
    @BindView(R.id.verity_phone_layout)
    LinearLayout verityPhoneLayout;
    @BindView(R.id.verity_id_front_layout)
    LinearLayout verityIdFrontLayout;
    @BindView(R.id.verity_id_back_layout)
    LinearLayout verityIdBackLayout;
    @BindView(R.id.verity_real_id_card_layout)
    LinearLayout verityRealIdCardLayout;
    @BindView(R.id.verity_area_layout)
    RelativeLayout verityAreaLayout;
    @BindView(R.id.verity_area_line)
    View verityAreaLine;
    @BindView(R.id.verity_area_hint_tv)
    TextView verityAreaHintTv;
    @BindView(R.id.verity_id_hand_img)
    ImageView verityIdHandImg;

    private SingleBtnDialog singleBtnDialog;
    /**
     * Mode codes passed to start(): 1 phone, 2 bank card, 3 face, 4 manual review; initView picks
     * the layout and onClick picks the submit path from them.
     */
    public static int PHONE_VERITY = 1;
    public static int BANK_VERITY = 2;
    public static int FACE_VERITY = 3;
    public static int CHECK_VERITY = 4;

    /**
     * Slot codes stored in photoType when a photo area is tapped; uploadIdCardImage also sends the
     * same number as the upload's fileType, so changing a value changes what the server receives.
     */
    public static int UPLOAD_ID_CARD_FRONT = 10;
    public static int UPLOAD_ID_CARD_BACK = 11;
    public static int UPLOAD_ID_CARD_HAND = 30;

    private ImageDialog imageDialog;

    /**
     * Attachment list reused by every submit method; each one clears it before adding, so repeated
     * taps send only the current photos instead of piling up duplicates.
     */
    private List<CertificateBean> acctchsBeans;
    /**
     * One request bean shared by all four submit paths; each path sets all eleven fields it sends,
     * so values left by an earlier attempt in another mode are overwritten.
     */
    private RealNameAuthRequestBean realNameAuthRequestBean = new RealNameAuthRequestBean();
    /**
     * Beans for the front, back and handheld photos; their file IDs are copied in from
     * idCardFront, idCardBack and idCardHand only at submit time.
     */
    private CertificateBean idCardFrontBean = new CertificateBean();
    private CertificateBean idCardBackBean = new CertificateBean();
    private CertificateBean idCardHandBean = new CertificateBean();
    //身份证文件ID
    private int idCardFront, idCardBack, idCardHand;

    /**
     * Which photo slot the current pick belongs to; set in onClick and read again in
     * onActivityResult, uploadSingleFileSuc, ocrIdCardSuc and ocrIdCardFail, so it must keep its
     * value until that chain of callbacks has finished.
     */
    public int photoType = 0;
    /**
     * Sent as the OCR "side" value in getOCRIdCard: 0 for the portrait face and 1 for the emblem
     * face, distinct from the upload slot codes 10 and 11.
     */
    private int ID_CARD_FRONT = 0;//身份证正面
    private int ID_CARD_BACK = 1;//身份证反面

    /**
     * Local path of the last picked photo; the success callbacks load it into the matching preview
     * with Glide.
     */
    private String photoPath;


    /**
     * 实名验证成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnVeritySucEvent(VeritySucEvent event) {
        // This instance stays registered until onDestroy, so the event posted next also reaches it
        // and every other open instance, closing a stack such as the one onDialogClick builds.
        finish();
        EventBus.getDefault().post(new ReturnVerityTypeEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnVerityServiceEvent(ReturnVerityTypeEvent event) {
        finish();
        // Each instance that handles the event finishes and posts ReturnVerityServiceEvent once,
        // so two stacked instances post two such events.
        EventBus.getDefault().post(new ReturnVerityServiceEvent());
    }

    /**
     * 启动当前activity
     */
    public static void start(Context context, int verityType) {
        // All modes share this one activity class; only the int stored under VERITY_TYPE decides
        // which form it shows.
        Intent intent = new Intent(context, VerityActivity.class);
        intent.putExtra(VERITY_TYPE, verityType);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves photoType and the file
        // IDs unchanged.
        if (resultCode == RESULT_OK) {
            // The face result only shows a toast here; this branch reads nothing from data and
            // does not call FaceVerity.
            if (requestCode == FaceLoadActivity.FACE_VERITY) {
                Toasty.success(this, "返回参数").show();

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Every selected item is uploaded under the same photoType, so with several images
                // photoPath ends as the last item's path.
                for (LocalMedia media : selectList) {
                    // Items that are not both cropped and compressed are skipped without any
                    // message.
                    if (media.isCut() && media.isCompressed()) {
                        String filePath = media.getCompressPath();
                        LogUtil.LogDebug("filePath=" + filePath);
                        //如果开启了压缩和裁剪的话，media.getPath()方法获得的是原始图片的路径，所以应该使用media.getCompressPath()方法，否则上传的图片质量过高，大小有可能超过限制
                        File file = new File(filePath);
                        // Nothing is uploaded, and no message shown, when the compressed file is
                        // missing or no login token is held.
                        if (file.exists() && !TextUtils.isEmpty(CommonConstant.TOKEN)) {
                            // uploadIdCardImage shows the progress indicator; the upload or OCR
                            // callbacks later dismiss it.
                            uploadIdCardImage(photoType, filePath);
                            photoPath = filePath;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verity;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected void initView() {
        // 显示何种界面根据传入的参数判断
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which matches none of the four mode codes, so no branch below
        // runs and the layout keeps its XML visibility.
        verityType = getIntent().getIntExtra(VERITY_TYPE, 0);
        // Created here rather than at declaration, so the submit methods rely on initView having
        // run first.
        acctchsBeans = new ArrayList<>();
        if (verityType == PHONE_VERITY) {
            //手机认证
            setPhoneView();
        } else if (verityType == BANK_VERITY) {
            //银行卡认证
            setBankView();
        } else if (verityType == FACE_VERITY) {
            //人脸识别
            setFaceView();
        } else if (verityType == CHECK_VERITY) {
            //人工审核
            setCheckView();
        }
        // Both the handheld-photo area and its example image are wired: the area opens the picker,
        // the image opens the example dialog.
        rxClickById(R.id.verity_real_id_card_layout, this);
        rxClickById(R.id.verity_real_id_card_img, this);
        rxClickById(R.id.verity_bank_card_img, this);
        rxClickById(R.id.verity_phone_img, this);
        rxClickById(R.id.verity_fail_tv, this);
        rxClickById(R.id.verity_id_front_layout, this);
        rxClickById(R.id.verity_id_back_layout, this);
        // All taps route to onClick, which dispatches by view id and, for shared controls, by
        // verityType.
        rxClickById(R.id.verity_next_tv, this);
        rxClickById(R.id.verity_fail_tv, this);
    }

    /**
     * 手机验证界面设置
     */
    public void setPhoneView() {
        setTitleLayout("手机认证");
        // The login account saved under ACCOUNT_KEY pre-fills the phone field; an empty value
        // leaves a hint instead.
        String accountPhone = SharedPrefUtil.getString(this, CommonConstant.ACCOUNT_KEY, "");
        // Phone mode hides the selector row, the bank card row and the handheld area, and shows
        // phone, both ID photos and the manual-review link.
        veritySelectLayout.setVisibility(View.GONE);
        visibleLayout(verityNameLayout, verityNameLine);
        visibleLayout(verityIdCardLayout, verityIdCardLine);
        goneLayout(verityBankCardLayout, verityBankCardLine);
        verityPhoneLayout.setVisibility(View.VISIBLE);
        verityIdFrontLayout.setVisibility(View.VISIBLE);
        verityIdBackLayout.setVisibility(View.VISIBLE);
        verityRealIdCardLayout.setVisibility(View.GONE);
        verityDetailTv.setVisibility(View.VISIBLE);
        verityNextTv.setVisibility(View.VISIBLE);
        verityFailTv.setVisibility(View.VISIBLE);
        if (!accountPhone.isEmpty()) {
            verityPhoneEt.setText(accountPhone);
        } else {
            verityPhoneEt.setHint("正在自动获取当前账号");
        }
        verityNextTv.setText("下一步");
    }

    /**
     * 银行卡验证界面设置
     */
    public void setBankView() {
        setTitleLayout("银行卡认证");
        veritySelectLayout.setVisibility(View.GONE);
        visibleLayout(verityNameLayout, verityNameLine);
        visibleLayout(verityIdCardLayout, verityIdCardLine);
        // Bank mode is the only one that shows the bank card row; its phone field holds the number
        // reserved with the card, as the hint says.
        visibleLayout(verityBankCardLayout, verityBankCardLine);
        verityPhoneLayout.setVisibility(View.VISIBLE);
        verityIdFrontLayout.setVisibility(View.VISIBLE);
        verityIdBackLayout.setVisibility(View.VISIBLE);
        verityRealIdCardLayout.setVisibility(View.GONE);
        verityDetailTv.setVisibility(View.VISIBLE);
        verityNextTv.setVisibility(View.VISIBLE);
        verityFailTv.setVisibility(View.VISIBLE);
        verityPhoneEt.setHint("开户时预留手机号");
        verityNextTv.setText("下一步");
    }

    /**
     * 人脸识别验证界面
     */
    public void setFaceView() {
        setTitleLayout("人脸识别");
        // Face mode hides the phone and bank rows, keeping name, ID number and the two ID photos.
        veritySelectLayout.setVisibility(View.GONE);
        visibleLayout(verityNameLayout, verityNameLine);
        visibleLayout(verityIdCardLayout, verityIdCardLine);
        goneLayout(verityBankCardLayout, verityBankCardLine);
        verityPhoneLayout.setVisibility(View.GONE);
        verityIdFrontLayout.setVisibility(View.VISIBLE);
        verityIdBackLayout.setVisibility(View.VISIBLE);
        verityRealIdCardLayout.setVisibility(View.GONE);
        verityDetailTv.setVisibility(View.VISIBLE);
        verityNextTv.setVisibility(View.VISIBLE);
        verityFailTv.setVisibility(View.VISIBLE);
        verityNextTv.setText("下一步");
    }


    /**
     * 人工审核验证界面
     */
    public void setCheckView() {
        setTitleLayout("人工审核");
        // Manual review alone shows the selector row and the handheld-photo area; it hides the
        // manual-review link and relabels the button 确定.
        veritySelectLayout.setVisibility(View.VISIBLE);
        visibleLayout(verityNameLayout, verityNameLine);
        verityIdCardLayout.setVisibility(View.VISIBLE);
        // The ID card row stays visible but its divider is hidden, which visibleLayout cannot do
        // since it shows both.
        verityIdCardLine.setVisibility(View.GONE);
        goneLayout(verityBankCardLayout, verityBankCardLine);
        verityPhoneLayout.setVisibility(View.GONE);
        verityIdFrontLayout.setVisibility(View.VISIBLE);
        verityIdBackLayout.setVisibility(View.VISIBLE);
        verityRealIdCardLayout.setVisibility(View.VISIBLE);
        verityDetailTv.setVisibility(View.VISIBLE);
        verityNextTv.setVisibility(View.VISIBLE);
        verityFailTv.setVisibility(View.GONE);
        verityNextTv.setText("确定");
    }

    /**
     * Toggles a row and its divider together so the two never disagree.
     */
    public void goneLayout(View layout, View line) {
        layout.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    /**
     * Counterpart of goneLayout, showing a row and its divider together.
     */
    public void visibleLayout(View layout, View line) {
        layout.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * @Description 1、实名验证失败，人工审核
     * 2、银行卡认证、手机认证问号
     */
    public void showTextDialog(int dialogType) {
        // Built once and reused; the listener, window sizing and transparent background are
        // applied only on first creation, after show(), and later calls just show the existing
        // dialog.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // The type is stored in the dialog so onDialogClick can tell which message the button
        // belonged to; content is replaced on each call, so one dialog serves all four messages.
        if (dialogType == SingleBtnDialog.FAIL_TV_LOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.FAIL_TV_LOG);
            singleBtnDialog.setContent("以下情况不支持", "1. 港澳台及外籍人士；\n2.户籍变动等特殊情况", "人工审核");
        } else if (dialogType == SingleBtnDialog.PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.PHONE_VERITY_DIALOG);
            singleBtnDialog.setContent("温馨提示", "1. 您将通过登录使用的手机号进行手机认证，请确保该手机号为本人的实名号码\n" +
                    "2. 覆盖范围：中国大陆三大运营商（移动、联通、电信）办理的手机号码；\n" +
                    "3. 移动号码当月办理下月才能核验，电信联通号码当周办理下周才能核验；\n" +
                    "4. 刚办理的信卡用户未及时同步可能核验失败；\n" +
                    "5. 未实名的运营商卡，不支持核验；\n" +
                    "6. 虚拟号段（170、171等开头号段）不支持核验；\n" +
                    "7. 不支持异网转入、携号转网。", "我知道了");
        } else if (dialogType == SingleBtnDialog.BANK_PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);
            singleBtnDialog.setContent("温馨提示", "1. 银行卡预留手机号和短信通知手机号码是不一样的，请确认手机号码为预留手机号码；\n" +
                    "2. 通过电话银行、手机银行、短信通知等修改预留手机号码可能会核验失败，建议去银行柜台修改；\n" +
                    "3. 柜台办理、电话更改预留手机号，需要过2天后才可核验。", "我知道了");
        } else if (dialogType == SingleBtnDialog.BANK_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_VERITY_DIALOG);
            singleBtnDialog.setContent("以下情况不支持银行卡认证", "1. 非银联标识银行卡或存折；\n" + "2. 认证次数过于频繁（超过3次/天或超过2次/分钟）；\n" + "3. 无效卡无法核验，如挂失、没收、冻结、过期等卡片；\n" + "4. 受限制卡无法核验（非银联卡）。", "我知道了");
        }
    }

    private void showImgDialog() {
        // Same create-once pattern as showTextDialog but without a listener; title, text and
        // example image are set again on every call.
        if (imageDialog == null) {
            imageDialog = new ImageDialog(this);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCancelable(true);
            imageDialog.show();
            Window dialogWindow = imageDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }
        imageDialog.setContent("手持身份证示例", "请参照示例图片拍摄手持证件照片\n" +
                "单张照片大小限10M以内，格式为jpg或png\n" +
                "请确保证件信息及本人五官清晰可见，不存在PS及水印痕迹", "我知道了", R.mipmap.img_mine_realname_hold_example);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another instance may have changed the shared mode while this one was in the background.
        verityType = getIntent().getIntExtra(VERITY_TYPE, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The question mark next to the phone field shows a different notice per mode; in face
            // and manual modes it does nothing.
            case R.id.verity_phone_img:
                if (verityType == BANK_VERITY) {
                    //银行卡验证
                    showTextDialog(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);
                } else if (verityType == PHONE_VERITY) {
                    showTextDialog(SingleBtnDialog.PHONE_VERITY_DIALOG);
                }
                break;
            case R.id.verity_bank_card_img:
                showTextDialog(SingleBtnDialog.BANK_VERITY_DIALOG);
                break;
            case R.id.verity_fail_tv:
                //点击人工审核
                showTextDialog(SingleBtnDialog.FAIL_TV_LOG);
                break;
            // Each photo area records its slot before opening the picker, because the picker
            // result arrives in onActivityResult with no sign of which area was tapped.
            case R.id.verity_id_back_layout:
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.verity_id_front_layout:
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.verity_real_id_card_layout:
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.verity_real_id_card_img:
                //手持身份证示例图
                showImgDialog();
                break;
            // The same button submits differently per mode; face mode only calls showDevelopDialog
            // and submits nothing from here.
            case R.id.verity_next_tv:
                if (verityType == CHECK_VERITY) {
                    checkVerity();
                } else if (verityType == BANK_VERITY) {
                    //银行卡验证
                    bankVerity();
                } else if (verityType == FACE_VERITY) {
                    showDevelopDialog();
                } else if (verityType == PHONE_VERITY) {
                    phoneVerity();
                }
                break;
        }
    }

    /**
     * 银行卡验证
     */
    private void bankVerity() {
        String phone = TextUtil.EditString(verityPhoneEt);
        String bankCard = TextUtil.EditString(verityBankCardEt);

        // Checks run in a fixed order and stop at the first failure: front photo, back photo,
        // phone, then card number. A file ID of 0 means no upload has succeeded, and ocrIdCardFail
        // resets it to 0.
        if (idCardFront == 0) {
            Toasty.error(this, "请上传身份证人像面照片").show();
            return;
        }
        if (idCardBack == 0) {
            Toasty.error(this, "请上传身份证国徽面照片").show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码", Gravity.CENTER);
            return;
        } else if (phone.length() != 11) {
            ToastUtils.show("请输入11位手机号码", Gravity.CENTER);
            return;
        } else if (!TextUtil.isMobileNO(phone)) {
            ToastUtils.show("请输入正确的手机号码", Gravity.CENTER);
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.show("请输入银行卡卡号", Gravity.CENTER);
            return;
        } else if (bankCard.length() < 9) {
            Toasty.error(VerityActivity.this, "请输入正确的银行卡号").show();
            return;
        }
        String name = verityNameTv.getText().toString();
        String idCard = verityIdCardTv.getText().toString();

        // Attachment classes are fixed per photo: front 0 and back 1, and in manual review the
        // handheld photo 2.
        idCardFrontBean.setFileID(idCardFront);
        idCardFrontBean.setAttachFileClass(0);
        idCardBackBean.setFileID(idCardBack);
        idCardBackBean.setAttachFileClass(1);
        acctchsBeans.clear();
        acctchsBeans.add(idCardFrontBean);
        acctchsBeans.add(idCardBackBean);

        realNameAuthRequestBean.setRealName(name);
        realNameAuthRequestBean.setIdCard(idCard);
        realNameAuthRequestBean.setMobilePhoneNo(phone);
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setNationality("");
        realNameAuthRequestBean.setBankCardNo(bankCard);
        // The bank path uses certifyType 1; phone uses 0, face 2 and manual review 3.
        realNameAuthRequestBean.setCertifyType(1);
        realNameAuthRequestBean.setAcctchs(acctchsBeans);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setIsPass(0);
        realNameAuthRequestBean.setCaptcha("");
        LogUtil.LogDebug("提交的数据:" + realNameAuthRequestBean.toString());
        // Bank and phone paths do not call the presenter; they hand the filled bean to
        // SmsVerityActivity, whose constant selects its bank-card mode.
        SmsVerityActivity.start(this, realNameAuthRequestBean, SmsVerityActivity.BANK_CARD_SMS_VERITY);
    }

    /**
     * 手机号验证
     */
    public void phoneVerity() {
        String phone = TextUtil.EditString(verityPhoneEt);
        String name = verityNameTv.getText().toString();
        String idCard = verityIdCardTv.getText().toString();
        // Besides both photos, this path also requires name and ID number, which OCR of the front
        // photo fills in.
        if (idCardFront == 0) {
            Toasty.error(this, "请上传身份证人像面照片").show();
            return;
        }
        if (idCardBack == 0) {
            Toasty.error(this, "请上传身份证国徽面照片").show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toasty.error(VerityActivity.this, "请上传身份证照片自动识别姓名").show();
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            Toasty.error(VerityActivity.this, "请上传身份证照片自动识别身份证号").show();
            return;
        }

        idCardFrontBean.setFileID(idCardFront);
        idCardFrontBean.setAttachFileClass(0);
        idCardBackBean.setFileID(idCardBack);
        idCardBackBean.setAttachFileClass(1);
        acctchsBeans.clear();
        acctchsBeans.add(idCardFrontBean);
        acctchsBeans.add(idCardBackBean);

        realNameAuthRequestBean.setRealName(name);
        realNameAuthRequestBean.setIdCard(idCard);
        realNameAuthRequestBean.setMobilePhoneNo(phone);
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setNationality("");
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCertifyType(0);
        realNameAuthRequestBean.setAcctchs(acctchsBeans);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setIsPass(0);
        realNameAuthRequestBean.setCaptcha("");
        LogUtil.LogDebug("提交的数据:" + realNameAuthRequestBean.toString());
        // Same handoff as the bank path, with the phone constant and an empty bank card number.
        SmsVerityActivity.start(this, realNameAuthRequestBean, SmsVerityActivity.PHONE_SMS_VERITY);
    }

    /**
     * 人工审核
     */
    public void checkVerity() {
        // Manual review sends three attachments, including the handheld photo, and uses the text
        // of the area label as nationality.
        String name = verityNameTv.getText().toString();

        String idCard = verityIdCardTv.getText().toString();
        String area = verityAreaHintTv.getText().toString();

        idCardFrontBean.setFileID(idCardFront);
        idCardFrontBean.setAttachFileClass(0);
        idCardBackBean.setFileID(idCardBack);
        idCardBackBean.setAttachFileClass(1);
        idCardHandBean.setFileID(idCardHand);
        idCardHandBean.setAttachFileClass(2);
        acctchsBeans.clear();
        acctchsBeans.add(idCardFrontBean);
        acctchsBeans.add(idCardBackBean);
        acctchsBeans.add(idCardHandBean);

        realNameAuthRequestBean.setRealName(name);
        realNameAuthRequestBean.setIdCard(idCard);
        realNameAuthRequestBean.setMobilePhoneNo("");
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setNationality(area);
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCertifyType(3);
        realNameAuthRequestBean.setAcctchs(acctchsBeans);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setIsPass(0);
        realNameAuthRequestBean.setCaptcha("");
        // Unlike the bank and phone paths, this one serializes with createJson and posts directly;
        // the outcome arrives through the VerityInterface callbacks such as VeritySuc.
        String json = createJson(realNameAuthRequestBean);
        LogUtil.LogDebug("提交的数据:" + json);
        minePresenter.personalVerity(" https://api.service.example:9003/api/Authentication/RealNameAuth1", CommonConstant.TOKEN, json, this);

    }

    /**
     * 点人工审核
     */
    @Override
    public void onDialogClick() {
        // Only the manual-review notice acts on its button; it opens a second instance in
        // CHECK_VERITY mode on top of this one, which sets the shared static verityType to 4 until
        // this instance resumes.
        if (singleBtnDialog.getDialogType() == SingleBtnDialog.FAIL_TV_LOG) {
            start(this, CHECK_VERITY);
        }
    }

    /**
     * 实名验证
     */

    public void FaceVerity(String faceOrderNo, int isPass) {
        // Takes the face order number and pass flag from the caller, adds the two ID photos with
        // certifyType 2, and posts through the same presenter call as manual review.
        String name = verityNameTv.getText().toString();
        String idCard = verityIdCardTv.getText().toString();

        idCardFrontBean.setFileID(idCardFront);
        idCardFrontBean.setAttachFileClass(0);
        idCardBackBean.setFileID(idCardBack);
        idCardBackBean.setAttachFileClass(1);
        acctchsBeans.clear();
        acctchsBeans.add(idCardFrontBean);
        acctchsBeans.add(idCardBackBean);

        realNameAuthRequestBean.setRealName(name);
        realNameAuthRequestBean.setIdCard(idCard);
        realNameAuthRequestBean.setMobilePhoneNo("");
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setNationality("");
        realNameAuthRequestBean.setBankCardNo("");
        realNameAuthRequestBean.setCertifyType(2);
        realNameAuthRequestBean.setAcctchs(acctchsBeans);
        realNameAuthRequestBean.setFaceOrderNo(faceOrderNo);
        realNameAuthRequestBean.setIsPass(isPass);
        realNameAuthRequestBean.setCaptcha("");
        String json = createJson(realNameAuthRequestBean);
        LogUtil.LogDebug("提交的数据:" + json);
        minePresenter.personalVerity(" https://api.service.example:9003/api/Authentication/RealNameAuth1", CommonConstant.TOKEN, json, this);
    }

    /**
     * Copies the bean field by field into a map set as RequestBean data, then converts it to JSON
     * through JsonConvert; a new bean field is sent only if added here, and the Captcha key is
     * capitalised, unlike the others.
     */
    public String createJson(RealNameAuthRequestBean realNameAuthRequestBean) {
        RequestBean requestBean = new RequestBean();
        Map map = new HashMap<String, Object>();
        map.put("realName", realNameAuthRequestBean.getRealName());
        map.put("idCard", realNameAuthRequestBean.getIdCard());
        map.put("mobilePhoneNo", realNameAuthRequestBean.getMobilePhoneNo());
        map.put("certifyType", realNameAuthRequestBean.getCertifyType());
        map.put("nationality", realNameAuthRequestBean.getNationality());
        map.put("bankCardNo", realNameAuthRequestBean.getBankCardNo());
        map.put("certificateType", realNameAuthRequestBean.getCertificateType());
        map.put("acctchs", realNameAuthRequestBean.getAcctchs());
        map.put("faceOrderNo", realNameAuthRequestBean.getFaceOrderNo());
        map.put("isPass", realNameAuthRequestBean.getIsPass());
        map.put("Captcha", realNameAuthRequestBean.getCaptcha());
        requestBean.setData(map);
        String Strdata = JsonConvert.GsonString(requestBean);
        return Strdata;
    }

    /**
     * 上传身份证照片
     */
    public void uploadIdCardImage(int fileType, String filePath) {
        // Each early return below dismisses the progress indicator; on the normal path it stays up
        // until the upload or OCR callbacks dismiss it.
        showProgress();
        String fileName = "", displayName = "", imgKind = "";
        // Matching is by suffix without the dot: "a.png" gets the PNG prefix, "a.jpg" or "a.jpeg"
        // the JPEG one, and endings such as webp stop the upload with no message.
        if (filePath.endsWith("png")) {
            imgKind = "data:image/png;base64,";
        } else if (filePath.endsWith("jpeg") || filePath.endsWith("jpg")) {
            imgKind = "data:image/jpeg;base64,";
        } else if (filePath.endsWith("bmp")) {
            imgKind = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        if (fileType == UPLOAD_ID_CARD_FRONT) {
            displayName = "idCard_front";
        } else if (fileType == UPLOAD_ID_CARD_BACK) {
            displayName = "idCard_back";
        } else if (fileType == UPLOAD_ID_CARD_HAND) {
            displayName = "idCard_hand";
        } else {
            dismissProgress();
            return;
        }
        // Takes the text after the last slash: "/sdcard/x/id.jpg" gives "id.jpg"; a path with no
        // slash gives lastIndexOf -1, so the whole path is used.
        fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        Map map = new HashMap<String, Object>();
        map.put("fileType", fileType);
        map.put("displayName", displayName);
        map.put("fileName", fileName);
        // The base64 body is preceded by the data URI header chosen above, so the server receives
        // a full data URI string.
        map.put("fileBase64", imgKind + Base64Utils.fileToBase64(new File(filePath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The result comes back through uploadSingleFileSuc or a fail callback on this activity,
        // which is passed as the listener.
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    @Override
    public void VeritySuc(String message) {
        // This activity stays open here; it finishes itself only in the EventBus handlers above.
        Toasty.success(this, message).show();
        VeritySucActivity.start(this, VeritySucActivity.CHECK_RESULT);
    }

    /**
     * ocr识别身份证
     */
    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocridCardBean, String message) {
        dismissProgress();
        // Only the front photo's OCR fills name and ID number; the back only updates its preview,
        // and a handheld photo never reaches OCR.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            verityNameTv.setText(ocridCardBean.getRealName());
            verityIdCardTv.setText(ocridCardBean.getIdCardNo());
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_front, verityIdFrontImg, false);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_back, verityIdBackImg, false);
        }
    }

    /**
     * ocr识别身份证失败回调
     */
    @Override
    public void ocrIdCardFail(String message) {
        dismissProgress();
        Toasty.error(VerityActivity.this, message).show();
        // Resetting the slot's file ID makes bankVerity and phoneVerity refuse to submit until
        // that photo is uploaded and recognized again.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = 0;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = 0;
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            idCardHand = 0;
        }
    }

    @Override
    public void OnFail(String message) {
        // Both failure callbacks, differing only in the case of the name, dismiss progress and
        // show the message.
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        // Front and back IDs go on to OCR, keeping progress up until it answers; the handheld
        // photo needs no OCR, so its preview is shown and progress dismissed here.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = uploadFileBean.getFileID();
            getOCRIdCard(idCardFront, ID_CARD_FRONT);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = uploadFileBean.getFileID();
            getOCRIdCard(idCardBack, ID_CARD_BACK);
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            idCardHand = uploadFileBean.getFileID();
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_hold, verityIdHandImg, false);
            dismissProgress();
        }

    }

    /**
     * side is ID_CARD_FRONT (0) or ID_CARD_BACK (1), not the upload slot code; the answer comes
     * back through ocrIdCardSuc or ocrIdCardFail.
     */
    public void getOCRIdCard(int fileId, int side) {
        Map map = new HashMap<String, Object>();
        map.put("fileID", fileId);
        map.put("side", side);
        RequestBean bean = new RequestBean();
        bean.setData(map);
        minePresenter.getOCRIdCard(" https://api.service.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    /**
     * These interface callbacks belong to company OCR and verify-word requests that this activity
     * does not make, so they are left empty.
     */
    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String message) {

    }

    @Override
    public void ocrIdCompanyFail(String message) {

    }

    @Override
    public void onFail(String message) {
        // Same handling as OnFail, so a failure from either callback clears the progress
        // indicator.
        dismissProgress();
        Toasty.error(this, message).show();
    }
}
