/*
 * Shows the user's signatures and seals in a pull-to-refresh list and lets them add one, preview
 * its image, make it the default, rename it or delete it. Each server action builds a RequestBean,
 * turns it into JSON and passes it with CommonConstant.TOKEN to MinePresenter. The presenter
 * answers through the SignatureMainInterface callbacks, getMySignaturesSuc,
 * setDefaultSignatureSuc, removeSignaturesSuc and OnFail. The mySignatures list is shared by the
 * adapter and every handler: onRefresh empties it and getMySignaturesSuc fills it again.
 * selectPosition is written on each item child tap and read later by the rename and delete
 * callbacks, so those dialogs act on the last tapped row.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.MySignatureAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SignatureFunctionListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SignatureMainInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.ReviewBigImageDialog;
import com.fenbefen.QianBH.views.dialog.SignatureFunctionDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * The activity registers itself as the listener for the title bar, the refresh header, item child
 * views, its dialogs and the presenter's results, so every callback below runs on this one
 * instance and shares its fields.
 */
@SuppressLint("NonConstantResourceId")
public class MySignaturesActivity extends BaseActivity implements TitleRightClickListener, SpringView.OnFreshListener, SingleBtnDialogListener, BaseQuickAdapter.OnItemChildClickListener, SignatureMainInterface, SignatureFunctionListener, CommonDialogListener {

    /**
     * Set by MySignaturesActivity_ViewBinding from the layout and cleared to null again by its
     * unbind.
     */
    @BindView(R.id.my_signatures_spring_view)
    SpringView mySignaturesSpringView;
    @BindView(R.id.my_signatures_recycler)
    RecyclerView mySignaturesRecycler;

    /**
     * Filled by MySignaturesActivity_MembersInjector when injectActivity calls
     * activityComponent.inject(this).
     */
    @Inject
    MinePresenter minePresenter;

    private SingleBtnDialog singleBtnDialog;
    private MySignatureAdapter mySignatureAdapter;
    /**
     * The same list object is given to the adapter in initRecycler, so its indexes are the adapter
     * positions, and changes show once notifyDataSetChanged is called.
     */
    private List<SignatureBean> mySignatures;
    private CommonDialog commonDialog;
    private SignatureFunctionDialog signatureFunctionDialog;
    private ReviewBigImageDialog reviewBigImageDialog;
    /**
     * Read from the launching intent; when it is null or empty, adding a personal seal is refused.
     */
    private String realName;
    /**
     * Row of the last item child tap, used later by onModifyNameClicked and onDialogConfirmed.
     */
    private int selectPosition;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_signatures;
    }

    /**
     * Puts realName under the "realName" key, the same key initView reads back.
     */
    public static void start(Context context, String realName) {
        Intent starter = new Intent(context, MySignaturesActivity.class);
        starter.putExtra("realName", realName);
        context.startActivity(starter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签名管理", R.drawable.ic_system_top_more, this);
        realName = getIntent().getStringExtra("realName");
        initRecycler();
    }

    /**
     * Reloads on every resume, so the list is fresh when the user comes back from the add, upload
     * or rename screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Sends a RequestBean with null data; the result arrives in getMySignaturesSuc or OnFail.
     */
    private void getAllSignatures() {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        minePresenter.getMySignatures(" https://api.signservice.example:9003/api/PersonalSign/GetAll", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Wraps the single id in a list, so the request data is a one-element array, for example [42].
     */
    private void removeSignature(int signId) {
        RequestBean requestBean = new RequestBean();
        List<Integer> list = new ArrayList<>();
        list.add(signId);
        requestBean.setData(list);
        minePresenter.removeSignatures(" https://api.signservice.example:9003/api/PersonalSign/RemoveFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The data is a one-key map, so with id 42 Gson writes it as {"signID":42} inside the
     * RequestBean.
     */
    private void setDefaultSignature(int signId) {
        RequestBean requestBean = new RequestBean();
        Map<String, Integer> map = new HashMap<>();
        map.put("signID", signId);
        requestBean.setData(map);
        minePresenter.setDefaultSignature(" https://api.signservice.example:9003/api/PersonalSign/SetSignDefault", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Creates the list and adapter that onRefresh and the result callbacks use, so it has to run
     * before the first refresh.
     */
    private void initRecycler() {
        mySignatures = new ArrayList<>();
        //设置适配器
        mySignatureAdapter = new MySignatureAdapter(R.layout.adapter_my_signature, mySignatures);
        //设置动画
        mySignatureAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置空布局
        mySignatureAdapter.setEmptyView(getEmptyView(mySignaturesRecycler, "暂时没有签名"));
        mySignatureAdapter.setOnItemChildClickListener(this);
        mySignaturesRecycler.setAdapter(mySignatureAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mySignaturesRecycler.setLayoutManager(manager);
        mySignaturesSpringView.setHeader(new DefaultHeader(this));
        mySignaturesSpringView.setListener(this);
    }

    /**
     * The dialog is built and set up on the first call and reused after that; the title, text and
     * button label are set again on every call.
     */
    public void showTipDialog() {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(false);
            singleBtnDialog.setCancelable(false);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
            singleBtnDialog.show();

        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("温馨提示", "每位用户只允许拥有一个手写签名，请删除当前签名再添加新的手写签名", "知道了");
    }

    /**
     * Confirming in this dialog leads to onDialogConfirmed, which deletes the row at
     * selectPosition.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("删除确认", "是否确认删除签名或印章", "取消", "确认删除");
    }

    /**
     * The "rename" and "delete" choices in this sheet come back through onModifyNameClicked and
     * onDeleteClicked.
     */
    private void showBottomDialog() {
        if (signatureFunctionDialog == null) {
            signatureFunctionDialog = new SignatureFunctionDialog(this);
            signatureFunctionDialog.setCanceledOnTouchOutside(true);
            signatureFunctionDialog.setCancelable(true);
            signatureFunctionDialog.show();
            signatureFunctionDialog.setSignatureFunctionListener(this);
            Window window = signatureFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            signatureFunctionDialog.show();
        }
        signatureFunctionDialog.setData("修改签名名称");
    }

    /**
     * Unlike the other dialogs, no listener is attached; only the image URL changes between calls.
     */
    private void showImgDialog(String imageUrl) {
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();
            Window window = reviewBigImageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }
        reviewBigImageDialog.setImage(imageUrl);
    }

    /**
     * Counts an entry with signType 0 as a handwritten signature and returns true at the first one
     * found; a null or empty list gives false.
     */
    private boolean hasWriteSignature() {
        if (mySignatures != null && mySignatures.size() > 0) {
            for (SignatureBean bean : mySignatures) {
                if (bean.getSignType() == 0)
                    return true;
            }
        }
        return false;
    }

    /**
     * Each of the three choices asks for storage write permission first and opens its screen only
     * if the permission is granted.
     */
    private void showMorePop() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_signature_funtion)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .withClick(R.id.add_write_signature_text, v -> {
                            // Allows at most one handwritten signature: if one exists, the tip
                            // dialog is shown and nothing is opened.
                            if (hasWriteSignature()) {
                                showTipDialog();
                                return;
                            }
                            requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                @Override
                                public void permissionResult(View view, boolean isSuc) {
                                    if (isSuc) {
                                        startActivity(new Intent(MySignaturesActivity.this, WriteSignatureActivity.class));
                                    }
                                }
                            });
                        }, true)
                        .withClick(R.id.add_person_seal_text, v -> {
                            // A seal needs a real name, so a null or empty realName shows a toast
                            // and stops here.
                            if (TextUtils.isEmpty(realName)) {
                                Toasty.normal(MySignaturesActivity.this, "未实名认证，无法添加个人签名").show();
                                return;
                            }
                            requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                @Override
                                public void permissionResult(View view, boolean isSuc) {
                                    if (isSuc) {
                                        AddSealSignatureActivity.start(MySignaturesActivity.this, realName);
                                    }
                                }
                            });

                        }, true)
                        .withClick(R.id.upload_signature_image_text, v -> requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                            @Override
                            public void permissionResult(View view, boolean isSuc) {
                                if (isSuc) {
                                    UploadImageSignatureActivity.start(MySignaturesActivity.this, 7, 0);
                                }
                            }
                        }), true)
        )
                .show(R.id.base_function2);
    }


    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch so that dialogs opened from this tap know which row they act
        // on.
        selectPosition = position;
        switch (view.getId()) {
            case R.id.set_default_signature_img:
                // The request is sent only when isDefault is 0; tapping a row whose flag is
                // already set does nothing.
                if (mySignatures.get(position).getIsDefault() == 0) {
                    setDefaultSignature(mySignatures.get(position).getSignID());
                }
                break;
            case R.id.signature_more_function_img:
                showBottomDialog();
                break;
            case R.id.signature_image:
                showImgDialog(mySignatures.get(position).getImageFileUrl());
                break;
            default:
                break;
        }
    }


    /**
     * The list is emptied before fetching so the new results are not appended to the old ones; the
     * header is closed after a fixed 1000 ms whether or not the reply has come.
     */
    @Override
    public void onRefresh() {
        mySignatures.clear();
        mySignatureAdapter.notifyDataSetChanged();
        getAllSignatures();
        mySignaturesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void getMySignaturesSuc(List<SignatureBean> list) {
        // A null or empty result leaves the list empty, so the adapter shows its empty view.
        dismissProgress();
        if (list != null && list.size() > 0) {
            mySignatures.addAll(list);
            mySignatureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-fetches the whole list instead of patching it, so every row's default flag comes from the
     * server.
     */
    @Override
    public void setDefaultSignatureSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        onRefresh();
    }

    @Override
    public void removeSignaturesSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        // Removes only the local row at selectPosition without fetching again, so it depends on
        // that index still pointing at the row that was deleted.
        mySignatures.remove(selectPosition);
        mySignatureAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnFail(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
    }

    @Override
    public void onDialogClick() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void onModifyNameClicked() {
        // The id and name come from the row at selectPosition, which was set by the tap that
        // opened the bottom sheet.
        ModifySignatureNameActivity.start(this, 1011, mySignatures.get(selectPosition).getSignID(), mySignatures.get(selectPosition).getSignName());
    }

    @Override
    public void onDeleteClicked() {
        showCommonDialog();
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        // Runs only after the user confirms in the delete dialog, using the row stored by the last
        // item tap.
        removeSignature(mySignatures.get(selectPosition).getSignID());
    }
}
