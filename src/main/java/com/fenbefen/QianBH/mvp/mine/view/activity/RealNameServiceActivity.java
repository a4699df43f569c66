/*
 * Shows a consent screen before real-name verification, in a personal or a company form chosen by
 * the identity type extra. initView reads the extras and fills the title, picture and text for
 * that form. It then wires the agreement checkbox to enable the Next button and builds a tappable
 * agreement link. Next opens the personal or company verification screen only when the box is
 * ticked. The activity listens on the default EventBus from initView until onDestroy, closing
 * itself when a return event arrives and passing follow-up events on.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.LegalFourToCreateCompanyEvent;
import com.fenbefen.QianBH.event.ReturnMineEvent;
import com.fenbefen.QianBH.event.ReturnRealServiceEvent;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameServiceActivity extends BaseActivity implements View.OnClickListener {
    public static String IDENtITY_TYPE = "identity_type";          //是从个人认证还是从企业认证进入
    public static String COMPANY_NAME_KEY = "company_name_key";
    public static String COMING_TYPE = "coming_type";               //从哪个界面进入实名服务：我的公司或创建公司

    /**
     * Values for the IDENtITY_TYPE extra; any other value, including the default 0, selects
     * neither form.
     */
    public static int IS_PERSONAL = 1;                   //个人认证
    public static int IS_COMPANY = 2;                   //公司认证

    /**
     * Values for the COMING_TYPE extra; only IS_CREATE_COMPANY changes behaviour, in
     * onLegalFourToRealServiceEvent.
     */
    public static int IS_MY_COMPANIES = 1;                   //我的公司
    public static int IS_CREATE_COMPANY = 2;                   //创建公司

    @BindView(R.id.real_name_service_protocol_check_box)
    CheckBox realNameServiceProtocolCheckBox;
    @BindView(R.id.real_name_service_next_tv)
    TextView realNameServiceNextTv;
    @BindView(R.id.real_name_service_protocol_tv)
    TextView realNameServiceProtocolTv;
    @BindView(R.id.real_name_service_img)
    ImageView realNameServiceImg;
    @BindView(R.id.real_name_service_detail_tv)
    TextView realNameServiceDetailTv;
    /**
     * Set only by ProtocolCheck; it starts false and gates the Next action in onClick.
     */
    private boolean isCheck;
    private int identityType = 0;
    private String companyName;
    /**
     * Stays 0 unless the company form was opened with the four-argument start, so the personal
     * path never forwards LegalFourToCreateCompanyEvent.
     */
    private int comeType = 0;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnMineEvent(ReturnMineEvent returnMineEvent) {
        // finish only schedules the close, so the post below still runs and asks subscribers to
        // reload the mine data.
        finish();
        EventBus.getDefault().post(new GetMineDataEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLegalFourToRealServiceEvent(ReturnRealServiceEvent returnRealServiceEvent) {
        finish();
        // The event is forwarded only when this screen was entered from the create-company flow;
        // otherwise the event just closes the screen.
        if (comeType == IS_CREATE_COMPANY) {
            EventBus.getDefault().post(new LegalFourToCreateCompanyEvent());
        }

    }


    /**
     * Sends only the identity type; if this is used with IS_COMPANY, companyName is null and
     * comeType is 0.
     */
    public static void start(Context context, int type) {
        Intent i = new Intent(context, RealNameServiceActivity.class);
        i.putExtra(IDENtITY_TYPE, type);
        context.startActivity(i);
    }

    public static void start(Context context, int type, String companyName, int comeType) {
        Intent i = new Intent(context, RealNameServiceActivity.class);
        i.putExtra(IDENtITY_TYPE, type);
        i.putExtra(COMPANY_NAME_KEY, companyName);
        i.putExtra(COMING_TYPE, comeType);
        context.startActivity(i);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_real_name_service;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister in onDestroy; without it the two
        // @Subscribe handlers never run.
        EventBus.getDefault().register(this);
        identityType = this.getIntent().getIntExtra(IDENtITY_TYPE, 0);
        if (identityType == IS_PERSONAL) {
            setPersonal();
        } else if (identityType == IS_COMPANY) {
            // The company name and coming type are read only for the company form.
            companyName = this.getIntent().getStringExtra(COMPANY_NAME_KEY);
            comeType = this.getIntent().getIntExtra(COMING_TYPE, 0);
            setCompany();
        }
        realNameServiceProtocolCheckBox.setOnCheckedChangeListener(new ProtocolCheck());
        // Sets the Next button's look and clickability to the checkbox's initial state, since the
        // listener fires only on later changes.
        CheckBoxOnClickable(realNameServiceProtocolCheckBox.isChecked());
        rxClickById(R.id.real_name_service_next_tv, this);
        initProtocol();
    }


    /**
     * @describe 个人认证
     */
    public void setPersonal() {
        setTitleLayout("实名服务");
        realNameServiceImg.setImageResource(R.drawable.icon_realname_mainpic);
        realNameServiceDetailTv.setText("为满足您的业务需求，需要您使用认证服务，服务可能采集如下信息：\n" + "\n" + "\n" +
                "1. 操作人姓名、证件号\n" +
                "2. 网络运营商注册手机号（仅手机认证获取）\n" +
                "3. 银行卡或预留手机号（仅银行卡认证获取）\n" +
                "4. 操作人人脸视频（仅人脸识别获取）\n");

    }

    /**
     * @describe 公司认证
     */
    public void setCompany() {
        setTitleLayout("认证服务协议");
        realNameServiceImg.setImageResource(R.drawable.img_mine_realname_enterprise_start);
        realNameServiceDetailTv.setText("为满足您的业务需求，需要您使用认证服务，服务可能采集如下信息：\n" + "\n" + "\n" +
                        " 1. 组织机构名称及同一社会信用代码或工商户注册号\n" +
                        " 2. 法定代表人姓名及证件号\n" +
                        " 3. 经办人姓名及证件号\n" +
                        " 4. 网络运营商注册手机号（仅手机认证）\n" +
                        " 5. 操作人人脸视频（仅人脸认证）");
    }

    /**
     * @describe 协议文字中可点击的高亮链接
     **/
    public void initProtocol() {
        // The link span covers indices 7 to 17 of this 17-character text: index 7 is the opening 《
        // and the exclusive end 17 is the end of the text, so the whole bracketed title is
        // tappable.
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《实名认证服务协议》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                avoidHintColor(realNameServiceProtocolTv);
                ProtocolActivity.start(context, ProtocolActivity.PERSONAL_VERITY_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link styling is applied first, then the colour is replaced and the
                // underline removed.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
                //去掉下划线
            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan responds to taps only when the TextView has LinkMovementMethod, which is
        // set next.
        realNameServiceProtocolTv.setText(builder, TextView.BufferType.SPANNABLE);
        //SPANNABLE刷新
        realNameServiceProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * @describe 去掉点击时的高亮背景色
     */
    public void avoidHintColor(View view) {
        // Replaces the tap highlight with the white colour resource; views that are not TextViews
        // are left unchanged.
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(R.color.white));
    }


    /**
     * @describe 点击控制
     **/
    public void CheckBoxOnClickable(boolean b) {
        // An unchecked box gives a grey, non-clickable button and a checked box gives a blue,
        // clickable one; this is called once from initView and again on every checkbox change.
        if (!b) {
            TextUtil.setBackgroundOfVersion(realNameServiceNextTv, getResources().getDrawable(R.drawable.gary_button_bg));
            realNameServiceNextTv.setClickable(false);
        } else {
            TextUtil.setBackgroundOfVersion(realNameServiceNextTv, getResources().getDrawable(R.drawable.blue_button_bg));
            realNameServiceNextTv.setClickable(true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @describe 点击事件处理
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real_name_service_next_tv:
                // If the box is unticked, only a toast is shown; if it is ticked but the identity
                // type is 0, nothing happens.
                if (isCheck) {
                    if (identityType == IS_PERSONAL) {
                        VerityTypeActivity.start(this, VerityTypeActivity.PERSONAL_VERITY);
                    } else if (identityType == IS_COMPANY) {
                        SelectCompanyVerityActivity.start(this, 2, 0, companyName);
                    }
                } else {
                    ToastUtils.show("请阅读并同意《实名认证服务协议》");
                }
                break;
        }
    }

    //监听器事件
    private class ProtocolCheck implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The flag read by onClick and the button state are updated together, so they stay in
            // step on each change.
            isCheck = isChecked;
            CheckBoxOnClickable(isChecked);
        }
    }
}
