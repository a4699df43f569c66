/*
 * Shows the details of one identity-change record. start() puts the record id into the intent, and
 * initView reads it back and asks MinePresenter for that record. The presenter answers through
 * getPersonVerifyChangeDetailSuc or OnFail, and both hide the progress indicator that
 * getCheckResult showed. setData turns the record's status into which result rows are visible,
 * then fills the text fields and up to three certificate photos. The view fields come from
 * ButterKnife bindings, and minePresenter comes from Dagger injection through injectActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyChangeDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyChangeDetailInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** 个人信息变更详情 */
public class PersonVerifyDetailActivity extends BaseActivity
    implements View.OnClickListener, PersonVerifyChangeDetailInterface {
  @BindView(R.id.person_back_certificate_image)
  ImageView personBackCertificateImage;

  @BindView(R.id.person_front_certificate_image)
  ImageView personFrontCertificateImage;

  @BindView(R.id.person_hand_certificate_image)
  ImageView personHandCertificateImage;

  @BindView(R.id.person_verify_state_text)
  TextView personVerifyStateText;

  @BindView(R.id.submit_verify_date_text)
  TextView submitVerifyDateText;

  @BindView(R.id.verify_result_date_text)
  TextView verifyResultDateText;

  @BindView(R.id.verify_fail_reason_text)
  TextView verifyFailReasonText;

  @BindView(R.id.person_country_text)
  TextView personCountryText;

  @BindView(R.id.person_certificate_type_text)
  TextView personCertificateTypeText;

  @BindView(R.id.person_name_text)
  TextView personNameText;

  @BindView(R.id.person_certificate_num_text)
  TextView personCertificateNumText;

  @BindView(R.id.person_phone_text)
  TextView personPhoneText;

  @BindView(R.id.person_re_verify_text)
  TextView personReVerifyText;

  @BindView(R.id.verify_date_layout)
  LinearLayout verifyDateLayout;

  @BindView(R.id.verify_fail_reason_layout)
  LinearLayout verifyFailReasonLayout;

  @BindView(R.id.hand_layout)
  LinearLayout handLayout;

  @Inject MinePresenter minePresenter;

  /**
   * 开启activity
   *
   * @param context 上下文
   * @param id 验证信息记录id
   */
  public static void start(Context context, int id) {
    Intent intent = new Intent(context, PersonVerifyDetailActivity.class);
    // The key "id" must match the key that initView reads back.
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  protected int setMainLayout() {
    return R.layout.activity_person_verify_detail;
  }

  @Override
  protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    setTitleLayout("个人信息变更详情");
    // If the extra is missing, the id falls back to 0, and that value is still sent as the request
    // id.
    getCheckResult(getIntent().getIntExtra("id", 0));
  }

  /**
   * 获取认证明细
   *
   * @param id 验证信息记录id
   */
  public void getCheckResult(int id) {
    // Each callback calls dismissProgress, so the indicator clears whether the request succeeds or
    // fails.
    showProgress();
    RequestBean requestBean = new RequestBean();
    Map<String, Object> map = new HashMap<>();
    // The request body is a RequestBean whose data is the map {"id": id}, turned into JSON by
    // JsonConvert and sent with the shared token.
    map.put("id", id);
    requestBean.setData(map);
    // The presenter reports back to this activity through getPersonVerifyChangeDetailSuc or
    // OnFail.
    minePresenter.getPersonVerifyChangeDetail(
        " https://api.example:9003/api/InfoChange/GetUserInfoChangeLogDetail",
        CommonConstant.TOKEN,
        JsonConvert.GsonString(requestBean),
        this);
  }

  private void setData(PersonVerifyChangeDetailBean personVerifyChangeDetailBean) {

    int verifyState = personVerifyChangeDetailBean.getStatus();
    // Status 2 means rejected. It is the only branch that shows the audit-time row, the failure
    // reason taken from statusDesc, and the re-verify link.
    if (verifyState == 2) {
      verifyDateLayout.setVisibility(View.VISIBLE);
      verifyFailReasonLayout.setVisibility(View.VISIBLE);
      personReVerifyText.setVisibility(View.VISIBLE);
      personVerifyStateText.setText("未通过");
      verifyResultDateText.setText(
          DateTimeUtils.dateToStr(
              personVerifyChangeDetailBean.getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
      verifyFailReasonText.setText(personVerifyChangeDetailBean.getStatusDesc());
    } else if (verifyState == 0) {
      verifyDateLayout.setVisibility(View.GONE);
      verifyFailReasonLayout.setVisibility(View.GONE);
      personReVerifyText.setVisibility(View.GONE);
      personVerifyStateText.setText("待审核");
    } else {
      verifyDateLayout.setVisibility(View.GONE);
      verifyFailReasonLayout.setVisibility(View.GONE);
      personReVerifyText.setVisibility(View.GONE);
      personVerifyStateText.setText("已认证");
    }
    // The submission time comes from changedTime and is shown in every state.
    submitVerifyDateText.setText(
        DateTimeUtils.dateToStr(
            personVerifyChangeDetailBean.getChangedTime(), "yyyy-MM-dd HH:mm:ss"));
    personCountryText.setText(personVerifyChangeDetailBean.getNationality());
    personCertificateTypeText.setText(personVerifyChangeDetailBean.getCertificateType());
    personNameText.setText(personVerifyChangeDetailBean.getName());
    personCertificateNumText.setText(personVerifyChangeDetailBean.getIdCard());
    personPhoneText.setText(personVerifyChangeDetailBean.getPhone());
    List<PersonVerifyChangeDetailBean.UserIDPhotosBean> photoBeans =
        personVerifyChangeDetailBean.getUserIDPhotos();
    // Each photo's type is collected here as a string, so the hand-held row can be decided after
    // the loop.
    List<String> photoType = new ArrayList<>();
    if (photoBeans != null && photoBeans.size() > 0) {
      for (PersonVerifyChangeDetailBean.UserIDPhotosBean temp : photoBeans) {
        int temType = temp.getPersonalIDPhotoEnum();
        photoType.add(temType + "");
        // Type 0 is the front of the ID, 1 the back and 2 the hand-held photo, and each has its
        // own placeholder drawable. Other types are recorded but load no image. Two entries of the
        // same type both load into the same ImageView.
        if (temType == 0) {
          GlideUtil.displayNetworkImage(
              this,
              temp.getImageUrl(),
              R.drawable.img_mine_realname_id_front,
              personFrontCertificateImage,
              false);
        } else if (temType == 1) {
          GlideUtil.displayNetworkImage(
              this,
              temp.getImageUrl(),
              R.drawable.img_mine_realname_id_back,
              personBackCertificateImage,
              false);
        } else if (temType == 2) {
          GlideUtil.displayNetworkImage(
              this,
              temp.getImageUrl(),
              R.drawable.img_mine_realname_id_hold,
              personHandCertificateImage,
              false);
        }
      }
    }
    // For example, photos of types 0 and 1 give ["0","1"], so the hand-held row is hidden. A
    // type-2 photo shows it, and a null or empty photo list hides it.
    if (photoType.contains("2")) {
      handLayout.setVisibility(View.VISIBLE);
    } else {
      handLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    // Only the re-verify link reacts here, by opening VerifyTipActivity with false and an empty
    // string.
    if (view.getId() == R.id.person_re_verify_text) {
      VerifyTipActivity.start(this, false, "");
    }
  }

  @Override
  public void OnFail(String fail) {
    dismissProgress();
    ToastUtils.showToasty(fail);
  }

  /**
   * 获取认证明细成功
   *
   * @param personVerifyChangeDetailBean 认证明细
   */
  @Override
  public void getPersonVerifyChangeDetailSuc(
      PersonVerifyChangeDetailBean personVerifyChangeDetailBean) {
    dismissProgress();
    // A null bean leaves every view as the layout defines it.
    if (personVerifyChangeDetailBean != null) {
      setData(personVerifyChangeDetailBean);
    }
  }
}
