/*
 * Shows the companies the user is bound to as a list and lets the user unbind one after confirming
 * in a dialog. initView creates the backing list, attaches the adapter to the recycler, then asks
 * the injected presenter for the bound companies. The presenter answers through
 * getBoundCompanySuc, unbindCompanySuc or OnFail. Tapping a row saves its position in
 * selectPosition and opens the confirm dialog. confirm then sends an unbind request for the
 * company at that position, and unbindCompanySuc removes the row at that same position, so
 * selectPosition is the state shared across all three steps.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.BoundCompanyAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.BoundCompanyBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BoundCompanyInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
*
* 我的绑定企业
*
*
* */

public class MyBoundCompanyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,BoundCompanyInterface,ConfirmDialog.ConfirmListener {
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.my_bound_company_spring_view)
    SpringView myBoundCompanySpringView;
    @BindView(R.id.my_bound_company_recycler)
    RecyclerView myBoundCompanyRecycler;

    /**
     * Built around boundCompanyBeans, so changing that list and calling notifyDataSetChanged
     * redraws the rows.
     */
    BoundCompanyAdapter boundCompanyAdapter;
    List<BoundCompanyBean> boundCompanyBeans;

    private ConfirmDialog confirmDialog;
    /**
     * Index of the last tapped row, read later by both confirm and unbindCompanySuc.
     */
    int selectPosition;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_bound_company;
    }

    @Override
    protected void injectActivity(ActivityComponent activity) {
        activity.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业绑定");
        // Must exist before initRecycler, because the adapter is built around this same list
        // instance.
        boundCompanyBeans=new ArrayList<>();
        initRecycler();
        getBoundCompanies();
    }

    private void initRecycler(){
        boundCompanyAdapter=new BoundCompanyAdapter(R.layout.item_bound_company,boundCompanyBeans);
        boundCompanyAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown in place of rows while the list is empty.
        boundCompanyAdapter.setEmptyView(getEmptyView(myBoundCompanyRecycler,"暂未绑定企业"));
        myBoundCompanyRecycler.setAdapter(boundCompanyAdapter);
        boundCompanyAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        myBoundCompanyRecycler.setLayoutManager(linearLayoutManager);
    }

    /*
    *
    *
    * 数据请求
    *
    *
    * */

    private void getBoundCompanies(){
        // The request body stays empty here, and the token is passed as a separate argument.
        RequestBean requestBean=new RequestBean();
        minePresenter.getBoundCompany(Contact.NETWORK_INTERFACE.GET_MY_BOUND_COMPANY,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    private void unbindCompany(int id){
        RequestBean requestBean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        // eid is the id of the company taken from the tapped row, and oprType is always sent as 1.
        map.put("eid",id);
        map.put("oprType",1);
        requestBean.setData(map);
        minePresenter.unbindCompany(Contact.NETWORK_INTERFACE.UNBIND_COMPANY,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /*
    *
    *
    * 监听
    *
    *
    * */

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept so the dialog callback and the unbind reply can find the same row again.
        selectPosition=position;
        showDialog(0,"确认解除企业绑定，将不再接受企业指派签约");
    }

    /*
    *
    *
    * 请求回调
    *
    *
    * */
    @Override
    public void getBoundCompanySuc(List<BoundCompanyBean> boundCompanyBeanList) {
        // A null result leaves the list unchanged; otherwise the new items are appended after any
        // rows already present.
        if (boundCompanyBeanList!=null){
            boundCompanyBeans.addAll(boundCompanyBeanList);
            boundCompanyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unbindCompanySuc(String msg) {
        Utils.ToastShow(this,msg);
        // Assumes the list has not changed since the tap, so the stored index still points at the
        // company that was unbound.
        boundCompanyBeans.remove(selectPosition);
        boundCompanyAdapter.notifyDataSetChanged();

    }

    @Override
    public void OnFail(String msg) {
        Utils.ToastShow(this,msg);
    }

    /*
    *
    * dialog
    *
    * */

    private void showDialog(int type,String msg){
        // The dialog is created once and reused, so the listener and window layout are set only on
        // first creation.
        if(null == confirmDialog) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.show();

            confirmDialog.setConfirmListener(this);

            // The window is sized after show(): full width, height wrapping its content, centred.
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            confirmDialog.show();
        }

        // Runs on every call, so a reused dialog also gets the new type and message.
        confirmDialog.setDialogShow(type,msg);
    }

    /**
     * type is not used because this screen only opens the dialog with type 0.
     */
    @Override
    public void confirm(int type) {
        //解除绑定
        unbindCompany(boundCompanyBeans.get(selectPosition).getId());
    }
}
