/*
 * Shows the verification methods offered for one entry type and sends the user to the matching
 * verification screen. A caller starts it through a start method with a type flag and, for the
 * company types, a RealCompanyRequestBean. initView reads the flag, sets the title, asks the
 * presenter for the method list with that flag as the key, and builds the list. The presenter
 * answers through getVerityTypeSuc or OnFail, and a tap maps the item's name to a screen. Two
 * EventBus return events close this screen and post a further return event.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnCompanyVerityEvent;
import com.fenbefen.QianBH.event.ReturnMineEvent;
import com.fenbefen.QianBH.event.ReturnVerityServiceEvent;
import com.fenbefen.QianBH.event.ReturnVerityTypeEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：
 * {认证方式}
 */

public class VerityTypeActivity extends BaseActivity implements VerityTypeInterface,BaseQuickAdapter.OnItemClickListener{
    /**
     * Values of comeType chosen by the caller; the chosen value is also sent as the key of the
     * request in setView.
     */
    public static int PERSONAL_VERITY = 1;
    public static int COMPANY_FOUR = 2;
    public static int COMPANY_THREE = 3;
    public static int IS_COMPANY = 0;

    /**
     * Extra keys shared by the start methods and setView.
     */
    private static String IS_COME_TYPE="is_come_type";
    private static  String COMPANY_REQUEST_KEY="company_request_key";
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.verity_type_rv)
    RecyclerView verityTypeRv;
    private VerityTypeAdapter verityTypeAdapter;
    private List<VerityTypeBean> verityTypeBeans;
    /**
     * Read from the intent only for COMPANY_FOUR and COMPANY_THREE, and handed on when the Captcha
     * method is tapped.
     */
    private RealCompanyRequestBean realCompanyRequestBean;
    /**
     * Stays -1 when the intent carries no IS_COME_TYPE extra.
     */
    int comeType=-1;

    /**
     * Both handlers share a name, but EventBus picks the handler by parameter type; each one
     * closes this screen and posts the next return event, so screens further back can react in
     * turn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnVerityServiceEvent(ReturnVerityServiceEvent event) {
        finish();
        EventBus.getDefault().post(new ReturnMineEvent());
    }
    /**
     * Same closing step, but the follow-up event is ReturnCompanyVerityEvent instead of
     * ReturnMineEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnVerityServiceEvent(ReturnVerityTypeEvent event) {
        finish();
        EventBus.getDefault().post(new ReturnCompanyVerityEvent());
    }
    /**
     * 功能描述：开启方法
     */
    public static void start(Context context,int type){
        Intent intent=new Intent(context,VerityTypeActivity.class);
        intent.putExtra(IS_COME_TYPE,type);
        context.startActivity(intent);
    }
    /**
     * 功能描述：开启方法
     */
    public static void start(Context context,int type,RealCompanyRequestBean realCompanyRequestBean){
        Intent intent=new Intent(context,VerityTypeActivity.class);
        intent.putExtra(IS_COME_TYPE,type);
        // The bean is stored as a Serializable extra, and setView reads it back with
        // getSerializableExtra.
        intent.putExtra(COMPANY_REQUEST_KEY,realCompanyRequestBean);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int companyVerity = FaceLoadActivity.COMPANY_VERITY;
        }
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so return events reach only a screen that
        // is still alive.
        EventBus.getDefault().register(this);
        // Must be read before setView, which branches on it.
        comeType=getIntent().getIntExtra(IS_COME_TYPE,-1);
        setView();
        initRecycler();
    }

    public void setView(){
        RequestBean requestBean=new RequestBean();
        // For example, start(context, COMPANY_FOUR, bean) sets the title to 安全验证, keeps the bean,
        // and sends data {key: 2}; with an unknown type no title is set, but the request is still
        // sent with key -1.
        if (comeType==PERSONAL_VERITY){
            setTitleLayout("认证方式");
        }else if (comeType==COMPANY_FOUR){
            setTitleLayout("安全验证");
            realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra(COMPANY_REQUEST_KEY);
        }else if (comeType==COMPANY_THREE){
            setTitleLayout("安全验证");
            realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra(COMPANY_REQUEST_KEY);
        }
        Map<String, Object> map =new HashMap<>();
        map.put("key",comeType);
        requestBean.setData(map);
        // The presenter reports back through this activity's VerityTypeInterface methods.
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth",JsonConvert.GsonString(requestBean),this);

    }

    public void initRecycler(){
        // getVerityTypeSuc fills this list, and the adapter holds the same list, so adding to it
        // and notifying is enough to refresh the view.
        verityTypeBeans = new ArrayList<>();
        verityTypeAdapter = new VerityTypeAdapter(R.layout.adapter_verity_type,verityTypeBeans);
        verityTypeAdapter.openLoadAnimation(1);
        // The empty view is shown until items are added, including while the response is pending.
        verityTypeAdapter.setEmptyView(getEmptyView(verityTypeRv,"暂时没有合约"));
        verityTypeAdapter.setOnItemClickListener(this);
        verityTypeRv.setAdapter(verityTypeAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        verityTypeRv.setLayoutManager(layoutManager);
        verityTypeRv.addItemDecoration(new LinearDividerDecoration(1));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Toasty.error(this,msg).show();
    }

    @Override
    public void getVerityTypeSuc(String msg, List<VerityTypeBean> data) {
        // Appends instead of replacing; initView sends only one request, so the list is filled
        // once per screen.
        verityTypeBeans.addAll(data);
        verityTypeAdapter.notifyDataSetChanged();
        dismissProgress();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays -1 when the item name matches none of the cases, and then the second switch does
        // nothing; for example, MobilePhone gives 2 and opens VerityActivity in PHONE_VERITY mode.
        int orderType=-1;
        String codeName = verityTypeBeans.get(position).getName();
        switch (codeName) {
            case "Face":
                orderType=0;
                break;
            case "BankCardNo":
                orderType=1;
                break;
            case "MobilePhone":
                orderType=2;
                break;
            case "Artificial":
                orderType=3;
                break;
            case "Captcha":
                orderType=4;
                break;
            case "PayByBank":
                orderType=5;
                break;

        }
        // Face, BankCardNo and PayByBank only show the development dialog, and Artificial opens
        // VerityActivity in CHECK_VERITY mode.
        switch (orderType) {
            case 0:
                showDevelopDialog();
                break;
            case 1:
                showDevelopDialog();
                break;
            case 2:
                VerityActivity.start(this,VerityActivity.PHONE_VERITY);
                break;
            case 3:
                VerityActivity.start(this,VerityActivity.CHECK_VERITY);
                break;
            case 4:
                // Uses realCompanyRequestBean, which setView sets only for the two company types;
                // the check way is set to 0 before the bean goes to the SMS screen.
                realCompanyRequestBean.setCheckWay(0);
                SmsVerityActivity.start(this,realCompanyRequestBean,SmsVerityActivity.STAFF_FOUR_VERITY);
                break;
            case 5:
                showDevelopDialog();
                break;
        }

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verity_type;
    }
}
