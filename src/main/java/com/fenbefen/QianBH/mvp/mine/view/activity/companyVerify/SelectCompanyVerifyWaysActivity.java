/*
 * Lets the user choose how to confirm identity before company verification, then hands the chosen
 * proof back to the caller as an activity result. initView picks the three- or four-element mode
 * from the certifyMethod extra, builds the list, and asks MinePresenter for the available methods.
 * The presenter answers through getVerityTypeSuc or OnFail. Tapping a row opens the code or face
 * screen for a result, and onActivityResult turns a good outcome into a RESULT_OK intent with a
 * checkWay value before finishing.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.VerityTypeAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择企业验证方式
 */
public class SelectCompanyVerifyWaysActivity extends BaseActivity implements
        VerityTypeInterface, BaseQuickAdapter.OnItemClickListener, VerityInterface {

    /**
     * Values for verifyType, also sent to the server as the request key; certifyMethod 1 maps to
     * COMPANY_THREE and any other value to COMPANY_FOUR.
     */
    public static final int COMPANY_FOUR = 2;
    public static final int COMPANY_THREE = 3;


    private int verifyType;//企业验证类型（四要素或三要素）
    private VerityTypeAdapter verityTypeAdapter;
    /**
     * Rows shown by the adapter; onItemClick indexes this list by row position, so it must hold
     * exactly what the adapter displays.
     */
    private List<VerityTypeBean> verityTypeBeans;

    @BindView(R.id.verity_type_recycler)
    RecyclerView verityTypeRecycler;

    @Inject
    MinePresenter minePresenter;
    /**
     * Must differ from FaceLoadActivity.FACE_VERITY so onActivityResult can tell the code result
     * from the face result.
     */
    private final int GET_CODE_REQUEST = 1011;


    /**
     * 完善企业信息
     */
    public static void start(Context context, boolean isEdit, RealCompanyRequestBean realCompanyRequestBean) {
        Intent intent = new Intent(context, SelectCompanyVerifyWaysActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        context.startActivity(intent);
    }

    /**
     * 完善或修改企业信息
     */
    public static void start(Context context, boolean isEdit,int certifyMethod) {
        // Only this overload sets certifyMethod; the other leaves it absent, and initView treats
        // that as the four-element mode.
        Intent intent = new Intent(context, SelectCompanyVerifyWaysActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("certifyMethod",certifyMethod);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_verity_type;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("安全验证");
        // A missing extra reads as 0, which falls to the four-element branch, as does any value
        // other than 1.
        int certifyMethod = getIntent().getIntExtra("certifyMethod", 0);
        if (certifyMethod==1){//企业三要素认证
            verifyType = COMPANY_THREE;
        }else {//企业四要素
            verifyType = COMPANY_FOUR;
        }
        // The list and adapter must exist before the request goes out, because the success
        // callback clears and fills verityTypeBeans.
        initRecycler();
        getVerifyTypes();
    }

    private void getVerifyTypes() {
        // The progress shown here is dismissed in getVerityTypeSuc or in OnFail, whichever one
        // answers.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        // The mode number is wrapped in a RequestBean under the key "key" and sent as JSON.
        map.put("key", verifyType);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth", JsonConvert.GsonString(requestBean), this);
    }

    public void initRecycler() {
        verityTypeBeans = new ArrayList<>();
        verityTypeAdapter = new VerityTypeAdapter(R.layout.adapter_verity_type, verityTypeBeans);
        verityTypeAdapter.openLoadAnimation(1);
        verityTypeAdapter.setOnItemClickListener(this);
        verityTypeRecycler.setAdapter(verityTypeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        verityTypeRecycler.setLayoutManager(manager);
        verityTypeRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayoutManager.VERTICAL));
    }


    @Override
    public void getVerityTypeSuc(String msg, List<VerityTypeBean> data) {
        dismissProgress();
        // The list given to the adapter is edited in place and the adapter is then told to redraw.
        // For example, data with isEnable values 1, 0, 1 leaves two rows, and null or empty data
        // leaves none.
        verityTypeBeans.clear();
        if (data != null && data.size() > 0) {
            for (VerityTypeBean bean : data) {
                if (bean.getIsEnable() == 1) {
                    verityTypeBeans.add(bean);
                }
            }
        }
        verityTypeAdapter.notifyDataSetChanged();
        // Writes a static flag, so the result outlives this screen and each response overwrites
        // what the previous one set.
        if (canAuditByPerson()) {
            CommonConstant.CAN_AUDIT_BY_PERSON = true;
        } else {
            CommonConstant.CAN_AUDIT_BY_PERSON = false;
        }
    }


    /**
     * 判断可用的验证方式中是否有人工认证
     */
    private boolean canAuditByPerson() {
        // Returns true on the first enabled entry whose dictValue is 3, and false for an empty
        // list.
        for (VerityTypeBean verityTypeBean : verityTypeBeans) {
            if (verityTypeBean.getIsEnable() == 1 && verityTypeBean.getDictValue() == 3) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dictValue picks the screen: 0 opens code entry with codeType 53, 1 opens face
        // recognition, 2 shows the in-development dialog, and any other value, including 3, does
        // nothing on tap.
        int verify = verityTypeBeans.get(position).getDictValue();
        switch (verifyType) {
            case COMPANY_FOUR:
                switch (verify) {
                    case 0://验证码验证
                        Intent intent = new Intent(this, GetCodeActivity.class);
                        intent.putExtra("codeType", 53);
                        startActivityForResult(intent, GET_CODE_REQUEST);
                        break;
                    case 1://人脸识别
                        Intent faceIntent = new Intent(this, FaceLoadActivity.class);
                        startActivityForResult(faceIntent, FaceLoadActivity.FACE_VERITY);
                        break;
                    case 2:
                        showDevelopDialog();
                        break;
                    default:
                        break;
                }
                break;
            // Maps the same dictValues to the same screens as the four-element branch.
            case COMPANY_THREE:
                switch (verify) {
                    case 0://验证码验证
                        Intent intent = new Intent(this, GetCodeActivity.class);
                        intent.putExtra("codeType", 53);
                        startActivityForResult(intent, GET_CODE_REQUEST);
                        break;
                    case 1://人脸识别
                        Intent faceIntent = new Intent(this, FaceLoadActivity.class);
                        startActivityForResult(faceIntent, FaceLoadActivity.FACE_VERITY);
                        break;
                    case 2:
                        showDevelopDialog();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocridCardBean, String msg) {

    }

    @Override
    public void ocrIdCardFail(String msg) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String msg) {

    }

    @Override
    public void ocrIdCompanyFail(String msg) {

    }

    @Override
    public void OnFail(String msg) {
        // Clears the progress from getVerifyTypes before showing the failure message.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed child screen is ignored without any
        // message.
        if (resultCode == -1) {
            if (requestCode == GET_CODE_REQUEST) {
                //获取到验证码和账号
                if (data != null) {
                    String code = data.getStringExtra("code");
                    String phone = data.getStringExtra("phone");
                    // An empty code or phone stops here with a toast and keeps this screen open,
                    // so another method can be chosen.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToasty("验证码错误");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToasty("手机号码错误");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("code", code);
                    intent.putExtra("phone",phone);
                    // checkWay 0 tells the caller the proof is a code and phone; the face path
                    // sends 1 with a faceId instead.
                    intent.putExtra("checkWay",0);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == FaceLoadActivity.FACE_VERITY) {
                //人脸识别结果
                if (data == null) {
                    return;
                }
                // A missing isPass reads as 0 and counts as a failure; on success, a missing
                // faceImageId is passed on as 0.
                int result = data.getIntExtra("isPass", 0);
                if (result == 1) {
                    int faceImageId = data.getIntExtra("faceImageId", 0);
                    Intent intent = new Intent();
                    intent.putExtra("faceId", faceImageId);
                    intent.putExtra("checkWay",1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToasty("人脸识别失败，请检查身份证是否本人身份证");
                }
            }
        }
    }

    @Override
    public void VeritySuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Posts GetMineDataEvent to any subscribers. The CLEAR_TOP flag then removes activities
        // above an existing MainActivity in the task before this screen finishes.
        EventBus.getDefault().post(new GetMineDataEvent());
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
