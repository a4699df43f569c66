/*
 * Shows a real-name certificate for either a person or a company. start passes the type in the
 * "certify_key" extra, and initView reads it into certifyType before calling getMeRealDetail. That
 * call sends the type and the current subject id through MinePresenter, but only when a token
 * exists. The presenter answers through getRealDetailSuc, which fills the fields and chooses
 * labels by type, or through OnFail, which shows the message. Both callbacks close the progress
 * dialog opened by the request.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.RealCredentialsBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealCredentialsInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RealCredentialsActivity extends BaseActivity implements RealCredentialsInterface, View.OnClickListener {
    @BindView(R.id.real_credentials_name_tv)
    TextView realCredentialsNameTv;
    @BindView(R.id.real_credentials_id_card_tv)
    TextView realCredentialsIdCardTv;
    @BindView(R.id.real_credentials_agency_tv)
    TextView realCredentialsAgencyTv;
    @BindView(R.id.real_credentials_serial_number_tv)
    TextView realCredentialsSerialNumberTv;
    @BindView(R.id.real_credentials_serial_valid_date_tv)
    TextView realCredentialsSerialValidDateTv;
    @BindView(R.id.real_credentials_id_card_title)
    TextView realCredentialsIdCardTitle;
    @BindView(R.id.real_credentials_name_title)
    TextView realCredentialsNameTitle;
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.modify_verify_info_text)
    TextView modifyVerifyInfoText;

    /**
     * Read from the intent with 0 as the default. Any value other than 1 gets the company labels
     * on display, and only 1 or 2 open a history screen.
     */
    public int certifyType;

    public static final int PERSONAL_CERTIFY = 1;
    public static final int COMPANY_CERTIFY = 2;

    //启动Activity,传入证书的类型参数
    public static void start(Context ctx, int certifyType) {
        Intent intent = new Intent(ctx, RealCredentialsActivity.class);
        intent.putExtra("certify_key", certifyType);
        ctx.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_real_credentials;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("实名认证证书");

        certifyType = getIntent().getIntExtra("certify_key", 0);
        rxClickById(R.id.modify_verify_info_text, this);
        // The request body includes certifyType, so the type must be read before this call.
        getMeRealDetail();

        //隐藏认证信息变更入口
        modifyVerifyInfoText.setVisibility(View.GONE);
    }

    //获取服务器实名认证信息
    public void getMeRealDetail() {
        showProgress();

        RequestBean requestBean = new RequestBean(); //构造请求数据类
        Map<String, Object> params = new HashMap<>();
        params.put("certifyInfoType", certifyType); //证书类型
        params.put("subjectId", CommonConstant.SUBJECTS_ID); //主体Id：自然人或者企业Id
        requestBean.setData(params); //设置参数到请求数据类

        // No request is made when the token is empty. In that case neither callback runs, so
        // neither one dismisses the progress shown above.
        if (!TextUtils.isEmpty(CommonConstant.TOKEN))
            minePresenter.getRealDetail(" https://api.example:9003/api/Certify/GetInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //获取数字证书信息成功回调
    @Override
    public void getRealDetailSuc(RealCredentialsBean data, String msg) {
        dismissProgress();
        realCredentialsNameTv.setText(data.getGrantee()); //被授权人
        realCredentialsIdCardTv.setText(data.getIdCardNo()); //证件号
        realCredentialsAgencyTv.setText(data.getIssuer()); //颁发机构
        realCredentialsSerialNumberTv.setText(data.getSerialNo()); //证书序列号
        // Both dates are formatted as yyyy-MM-dd and joined with 至, giving a single line of the
        // form start至end.
        String startTime = DateTimeUtils.dateToStr(data.getStartTime(), "yyyy-MM-dd"); //证书生效时间
        String endTime = DateTimeUtils.dateToStr(data.getEndTime(), "yyyy-MM-dd"); //证书失效时间
        realCredentialsSerialValidDateTv.setText(startTime + "至" + endTime);

        // Only type 1 gets the personal name and ID-card labels. Type 2, and any other value, uses
        // the organization labels.
        if (certifyType == PERSONAL_CERTIFY) {
            realCredentialsNameTitle.setText("姓   名：");
            realCredentialsIdCardTitle.setText("身份证：");
        } else {
            realCredentialsNameTitle.setText("组织名称：");
            realCredentialsIdCardTitle.setText("证件号：");
        }
    }

    //接口调用错误
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onClick(View v) {
        // The button is hidden in initView, so this branch runs only once the button is visible
        // again. Type 1 opens the personal history screen, type 2 the company history screen, and
        // any other type does nothing.
        if (v.getId() == R.id.modify_verify_info_text) {
            switch (certifyType) {
                case PERSONAL_CERTIFY:
                    startActivity(new Intent(this, PersonVerifyHistoryActivity.class));
                    break;
                case COMPANY_CERTIFY:
                    startActivity(new Intent(this, CompanyVerifyHistoryActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
}
