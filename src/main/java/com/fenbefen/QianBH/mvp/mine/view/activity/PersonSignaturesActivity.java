/*
 * Lists the user's signatures, lets a row be made the default or deleted, and opens a bottom
 * dialog for adding one by handwriting or from a picture. Every request goes through MinePresenter
 * with this activity as the callback. selectPosition, stored on each row click, tells the delete
 * and set-default callbacks which row to change locally instead of reloading. A RESULT_OK return
 * from a started screen clears the list and fetches it again.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.PersonSignatureAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.SelectSignatureWayListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonSignatureInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.SelectSignatureWayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description 我的签章
 *
 */
public class PersonSignaturesActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemChildClickListener, PersonSignatureInterface,SelectSignatureWayListener {

    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.person_signatures_recycler)
    RecyclerView personSignaturesRecycler;
    @BindView(R.id.person_signatures_spring_view)
    SpringView personSignaturesSpringView;

    PersonSignatureAdapter personSignatureAdapter;
    SelectSignatureWayDialog selectSignatureWayDialog;
    List<PersonSignatureBean> signatureBeans;
    /**
     * Row of the last child click, read by the delete and set-default callbacks; a second click
     * before a reply arrives overwrites it.
     */
    int selectPosition;
    /**
     * Name from SIGN_NAME_KEY, passed to the adapter.
     */
    String name;
    /**
     * Request code handed to the picture upload screen.
     */
    public static final int SELECT_PICTURE = 101;
    public static final int WRITE_SINATURE = 102;
    private int requestCode;
    public static String SIGN_NAME_KEY = "sign_name_key";

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, PersonSignaturesActivity.class);
        intent.putExtra(SIGN_NAME_KEY, name);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The "添加" title action calls rightTitleClick, which opens the add dialog.
        setTitleLayout("我的签章", "添加", this);
        signatureBeans = new ArrayList<>();
        initRecycler();
        getAllSignatures();
    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }


    private void initRecycler() {
        name = getIntent().getStringExtra(SIGN_NAME_KEY);
        personSignatureAdapter = new PersonSignatureAdapter(signatureBeans, name);
        personSignatureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown in place of rows while the list is empty.
        personSignatureAdapter.setEmptyView(getEmptyView(personSignaturesRecycler, "您暂时没有签章"));
        personSignatureAdapter.setHasStableIds(true);
        personSignatureAdapter.setOnItemChildClickListener(this);
        personSignaturesRecycler.setAdapter(personSignatureAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        personSignaturesRecycler.setLayoutManager(linearLayoutManager);
    }

    private void setDefaultSignature(int signID) {
        showProgress();
        minePresenter.setPersonDefaultSignature(Contact.NETWORK_INTERFACE.SET_PERSON_DEFAULT_SIGNATURE, Contact.CONSTANT_VALUE.TOKEN, createSignJson(signID), this);
    }

    private void deleteSignature(int signID) {
        showProgress();
        minePresenter.deletePersonSignature(Contact.NETWORK_INTERFACE.DELETE_PERSON_SIGNATURE, Contact.CONSTANT_VALUE.TOKEN, createSignJson(signID), this);
    }

    /**
     * The request carries an empty RequestBean with no data map.
     */
    private void getAllSignatures() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        minePresenter.getPersonAllSignatures(Contact.NETWORK_INTERFACE.GET_PERSON_ALL_SIGNATURES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private String createSignJson(int signID) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("signID", signID);
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        switch (view.getId()) {
            case R.id.set_default_layout:
            case R.id.auto_set_default_layout:
                // Rows already marked default (isDefault other than 0) send no request.
                if (signatureBeans.get(position).getIsDefault() == 0)
                    setDefaultSignature(signatureBeans.get(position).getSignID());
                break;
            case R.id.delete_person_signature_img:
                deleteSignature(signatureBeans.get(position).getSignID());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result triggers a reload whatever its request code. The list is cleared first
        // because getPersonAllSignaturesSuc appends.
        if (resultCode == RESULT_OK) {
            signatureBeans.clear();
            getAllSignatures();
        }
    }

    @Override
    public void getPersonAllSignaturesSuc(List<PersonSignatureBean> signatureBeans) {
        dismissProgress();
        if (signatureBeans != null && signatureBeans.size() > 0) {
            this.signatureBeans.addAll(signatureBeans);
            personSignatureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deletePersonSignatureSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        // Removes the row at selectPosition to match the server-side delete.
        this.signatureBeans.remove(selectPosition);
        personSignatureAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPersonDefaultSignatureSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        setDefault();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    /**
     * Mirrors the server locally: with three rows and selectPosition 2, the flags become 0, 0, 1.
     */
    private void setDefault() {
        if (signatureBeans.size() > 0) {
            for (int i = 0; i < signatureBeans.size(); i++) {
                if (i == selectPosition) {
                    signatureBeans.get(i).setIsDefault(1);
                } else {
                    signatureBeans.get(i).setIsDefault(0);
                }
            }
        }
        personSignatureAdapter.notifyDataSetChanged();
    }

    private void showDialog() {
        // The first call builds, configures and shows the dialog; later calls show the same
        // instance again, keeping its listener and bottom window settings.
        if (selectSignatureWayDialog == null) {
            selectSignatureWayDialog = new SelectSignatureWayDialog(this);
            selectSignatureWayDialog.setCanceledOnTouchOutside(true);
            selectSignatureWayDialog.setCancelable(true);
            selectSignatureWayDialog.show();
            selectSignatureWayDialog.setSelectSignatureWayListener(this);
            Window window = selectSignatureWayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectSignatureWayDialog.show();
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_person_signatures;
    }

    /**
     * WRITE opens the handwriting screen, SELECT_PICTURE opens the upload tip screen in
     * PERSONAL_SELECT mode with request code 101, and any other value is ignored.
     */
    @Override
    public void onSignatureWaySelected(int way) {
        if (way ==  SelectSignatureWayDialog.WRITE){
            WriteSignatureActivity.start(this);
        }else if(way == SelectSignatureWayDialog.SELECT_PICTURE){
            UploadSignatureTipActivity.start(this,UploadSignatureTipActivity.PERSONAL_SELECT,SELECT_PICTURE);
        }
    }
}
