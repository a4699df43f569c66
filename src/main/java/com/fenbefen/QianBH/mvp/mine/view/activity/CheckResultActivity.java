/*
 * Shows the outcome of a manual identity review. start passes a status code in the intent;
 * initView stores it in checkResult and asks MinePresenter for the review record, which comes back
 * through getPersonArtificialVerifyResultSuc or OnFail. setResultView then lays the page out by
 * the status taken from the intent rather than from any field of the returned record, and fills
 * the common fields from the record. In the failed state a retry view appears; tapping it closes
 * the screen and posts a VerityAgainEvent on the default EventBus for its subscribers.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.PersonArtificialVerifyResultBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.VerityAgainEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonArtificialVerifyResultInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CheckResultActivity extends BaseActivity implements View.OnClickListener, PersonArtificialVerifyResultInterface {

    /**
     * Intent extra key under which start stores the status that initView reads back.
     */
    public static String CHECK_RESULT_KEY = "check_result_key";

    /**
     * Status codes matched against checkResult in setResultView. Any other value, including the
     * default 0, takes neither branch and leaves the state views with the visibility set in the
     * layout.
     */
    public static int WAIT_RESULT = 1;
    public static int FAIL_RESULT = 3;


    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.check_result_tv)
    TextView checkResultTv;
    @BindView(R.id.check_result_submit_date_tv)
    TextView checkResultSubmitDateTv;
    @BindView(R.id.check_result_area_tv)
    TextView checkResultAreaTv;
    @BindView(R.id.check_result_card_type_tv)
    TextView checkResultCardTypeTv;
    @BindView(R.id.check_result_name_tv)
    TextView checkResultNameTv;
    @BindView(R.id.check_result_card_num_tv)
    TextView checkResultCardNumTv;
    @BindView(R.id.check_result_phone_tv)
    TextView checkResultPhoneTv;
    @BindView(R.id.check_result_front_img)
    ImageView checkResultFrontImg;
    @BindView(R.id.check_result_back_img)
    ImageView checkResultBackImg;
    @BindView(R.id.check_result_hold_img)
    ImageView checkResultHoldImg;
    @BindView(R.id.check_result_time_tv)
    TextView checkResultTimeTv;
    @BindView(R.id.check_result_review_date_layout)
    RelativeLayout checkResultReviewDateLayout;
    @BindView(R.id.check_result_review_date_tv)
    TextView checkResultReviewDateTv;
    @BindView(R.id.check_result_fail_reason_layout)
    RelativeLayout checkResultFailReasonLayout;
    @BindView(R.id.check_result_fail_reason_tv)
    TextView checkResultFailReasonTv;
    @BindView(R.id.verity_again_verity_tv)
    TextView verityAgainVerityTv;

    public int checkResult = 0;

    public static void start(Context mContext, int result) {
        Intent intent = new Intent(mContext, CheckResultActivity.class);
        intent.putExtra(CHECK_RESULT_KEY, result);
        mContext.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_check_result;
    }

    @Override
    protected void initView() {
        setTitleLayout("人工审核");
        // A missing extra yields 0, which matches neither status, so only the common fields get
        // filled.
        checkResult = getIntent().getIntExtra(CHECK_RESULT_KEY, 0);
        getCheckResult();
    }

    public void getCheckResult() {
        // Sends an empty RequestBean together with the token; nothing identifying the record is
        // added here.
        RequestBean requestBean = new RequestBean();
        minePresenter.getPersonArtificialVerifyResult(" https://api.example:9003/api/Authentication/GetPersonalAuditResultsBySysUserAsync"
                , CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void setResultView(PersonArtificialVerifyResultBean personArtificialVerifyResultBean) {
        // FAIL_RESULT shows the review-date row, the fail-reason row and the retry view and hides
        // checkResultTimeTv; WAIT_RESULT does the opposite.
        if (checkResult == FAIL_RESULT) {
            checkResultTv.setText("未通过");
            checkResultTimeTv.setVisibility(View.GONE);
            checkResultReviewDateLayout.setVisibility(View.VISIBLE);
            // An audit time of 0 is treated as absent and shown as "--" instead of a formatted
            // date.
            if (personArtificialVerifyResultBean.getAuditTime() != 0) {
                checkResultReviewDateTv.setText(DateTimeUtils.dateToStr(personArtificialVerifyResultBean.getAuditTime(), "yyyy-MM-dd HH:mm"));
            } else {
                checkResultReviewDateTv.setText("--");
            }
            checkResultFailReasonLayout.setVisibility(View.VISIBLE);
            // The reason is converted with toString; null becomes an empty string so the row shows
            // blank rather than the layout's text.
            if (personArtificialVerifyResultBean.getUnPassReason() != null) {
                checkResultFailReasonTv.setText(personArtificialVerifyResultBean.getUnPassReason().toString());
            } else {
                checkResultFailReasonTv.setText("");
            }
            verityAgainVerityTv.setVisibility(View.VISIBLE);
            // Click handling is attached only here, so outside the failed state the retry view has
            // no listener.
            rxClickById(R.id.verity_again_verity_tv, this);
        } else if (checkResult == WAIT_RESULT) {
            checkResultTv.setText("待审核");
            checkResultTimeTv.setVisibility(View.VISIBLE);
            checkResultReviewDateLayout.setVisibility(View.GONE);
            checkResultFailReasonLayout.setVisibility(View.GONE);
            verityAgainVerityTv.setVisibility(View.GONE);
        }
        checkResultSubmitDateTv.setText(DateTimeUtils.dateToStr(personArtificialVerifyResultBean.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        checkResultAreaTv.setText(personArtificialVerifyResultBean.getNationality());
        checkResultCardTypeTv.setText(personArtificialVerifyResultBean.getCertificateType());
        checkResultNameTv.setText(personArtificialVerifyResultBean.getRealName());
        checkResultCardNumTv.setText(personArtificialVerifyResultBean.getIdCard());
        // The phone row shows the account held in CommonConstant, not a field of the record.
        checkResultPhoneTv.setText(CommonConstant.ACCOUNT);
        // Photos load only when enough URLs exist: the ID list needs at least two (index 0 front,
        // index 1 back), and the holding list needs at least one, of which only the first is used.
        // With fewer entries the image views are left untouched; each drawable passed to GlideUtil
        // matches its slot.
        List<String> idCardPhotos = personArtificialVerifyResultBean.getIdCardPhotos();
        List<String> authenticatorIDCardPhotos = personArtificialVerifyResultBean.getAuthenticatorIDCardPhotos();
        // front and back photos of the ID card
        if (null != idCardPhotos && idCardPhotos.size() > 1) {
            String frontUrl = idCardPhotos.get(0);
            String backUrl = idCardPhotos.get(1);
            GlideUtil.displayNetworkImage(this, frontUrl, R.drawable.img_mine_realname_id_front, checkResultFrontImg, false);
            GlideUtil.displayNetworkImage(this, backUrl, R.drawable.img_mine_realname_id_back, checkResultBackImg, false);
        }
        if (null != authenticatorIDCardPhotos && authenticatorIDCardPhotos.size() > 0) {
            GlideUtil.displayNetworkImage(this, authenticatorIDCardPhotos.get(0), R.drawable.img_mine_realname_id_hold, checkResultHoldImg, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verity_again_verity_tv:
                // The event carries no data, so subscribers learn only that a retry was requested.
                finish();
                EventBus.getDefault().post(new VerityAgainEvent());
                break;
            default:
                break;

        }
    }


    @Override
    public void getPersonArtificialVerifyResultSuc(PersonArtificialVerifyResultBean use) {
        dismissProgress();
        // A null record leaves the page as laid out in XML; only the progress indicator is
        // dismissed.
        if (null != use) {
            setResultView(use);
        }
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }
}
