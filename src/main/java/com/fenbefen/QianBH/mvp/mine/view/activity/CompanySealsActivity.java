/*
 * Lists an organisation's seals and lets the user preview, rename, delete and add them. Every
 * onResume calls onRefresh, which clears the shared companySeals list and asks MinePresenter for
 * the list again. Results come back through the CompanySealsInterface callbacks getAllSealsSuc,
 * removeSealSuc and OnFail. A row's child click records selectPosition, which the action dialog's
 * rename and the delete confirmation read later. Only a manager (user type 1) gets the title's
 * more icon, which opens the add and upload popup. Both popup actions request storage permission
 * first.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanySealAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SignatureFunctionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanySealsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.ReviewBigImageDialog;
import com.fenbefen.QianBH.views.dialog.SignatureFunctionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class CompanySealsActivity extends BaseActivity implements TitleRightClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener, SignatureFunctionListener, CommonDialogListener, CompanySealsInterface {
    @BindView(R.id.my_signatures_spring_view)
    SpringView companySealsSpringView;
    @BindView(R.id.my_signatures_recycler)
    RecyclerView companySealsRecycler;
    @Inject
    MinePresenter minePresenter;
    private CompanySealAdapter companySealAdapter;
    private List<CompanySealBean> companySeals;
    /**
     * The user type arrives as an extra, and initView compares it only against MANAGER. STAFF, the
     * default -1 and any other value all get a title without the more icon. userType is also
     * handed to CompanySealAdapter.
     */
    public static String USER_TYPE_KEY = "user_type_key";           //用户类型的key
    public static int MANAGER = 1;                                  //管理员
    public static int STAFF = 0;                                    //普通成员
    /**
     * Set on every row child click. Rename and delete confirmation read it later, so it must
     * still name the same row when they run.
     */
    private int selectPosition;                                     //选中项的位置
    /**
     * Set by removeSeal, so removeSealSuc can find the deleted row by id rather than by position.
     */
    private int removingSealId;                                     //正在删除的印章ID
    /**
     * Read from the "subjectId" extra (default 0). It is sent with the list request and passed to
     * the add and upload screens.
     */
    private int subjectId;                                          //机构ID
    private int userType = -1;                                      //用户类型（管理员，普通成员）
    /**
     * Each of the three dialogs is created on first use and reused after that.
     */
    private SignatureFunctionDialog signatureFunctionDialog;
    private CommonDialog commonDialog;
    private ReviewBigImageDialog reviewBigImageDialog;

    /**
     * 企业签章
     */
    public static void start(Context context, int subjectId, int userType) {
        Intent intent = new Intent(context, CompanySealsActivity.class);
        // The "subjectId" key is a plain literal here and in initView; the two must stay equal.
        intent.putExtra("subjectId", subjectId);
        intent.putExtra(USER_TYPE_KEY, userType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_signatures;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        subjectId = getIntent().getIntExtra("subjectId", 0);
        userType = getIntent().getIntExtra(USER_TYPE_KEY, -1);
        /*如果是管理员显示更多功能，如果是普通成员隐藏更多功能*/
        if (userType == MANAGER) {
            setTitleLayout("签章管理", R.drawable.ic_system_top_more, this);
        } else {
            setTitleLayout("签章管理");
        }
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list is fetched again when the user returns from the
        // add, upload or rename screens.
        onRefresh();
    }

    /**
     * 获取全部印章
     */
    private void getAllSeals() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The request body is a RequestBean whose data map holds subjectId. It is serialised to
        // JSON with Gson and sent with the token, and this activity receives the result.
        map.put("subjectId", subjectId);
        requestBean.setData(map);
        minePresenter.getCompanySeals(" https://api.example:9003/api/Seal/GetSealList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 移除印章
     */
    private void removeSeal(int sealId) {
        // The single id is wrapped in a one-element list under sealIDs. removingSealId is recorded
        // before the request so the success callback can match the row.
        List<Integer> list = new ArrayList<>();
        list.add(sealId);
        removingSealId = sealId;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("sealIDs", list);
        map.put("eid", CommonConstant.SUBJECTS_ID);
        requestBean.setData(map);
        minePresenter.removeCompanySeals(" https://api.example:9003/api/Seal/RemoveSeal", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        companySeals = new ArrayList<>();
        // The adapter holds the same companySeals list object. Later clear, addAll and remove
        // calls therefore need only notifyDataSetChanged, not a new list.
        companySealAdapter = new CompanySealAdapter(R.layout.adapter_company_seal, companySeals, userType);
        companySealAdapter.openLoadAnimation(1);
        // The empty view appears whenever the list is empty, including the moment after onRefresh
        // clears it and before the answer arrives.
        companySealAdapter.setEmptyView(getEmptyView(companySealsRecycler, "暂时没有签名"));
        companySealAdapter.setOnItemChildClickListener(this);
        companySealsRecycler.setAdapter(companySealAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companySealsRecycler.setLayoutManager(layoutManager);
        companySealsSpringView.setHeader(new DefaultHeader(this));
        companySealsSpringView.setListener(this);
    }

    /**
     * 显示弹窗
     */
    private void showCommonDialog() {
        // The dialog and its window settings are built once. setContent runs after show() on both
        // paths, so the title and button texts are set each time it opens.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("删除确认", "是否确认删除印章", "取消", "确认删除");
    }

    /**
     * 显示弹窗
     */
    private void showBottomDialog() {
        // The dialog is built and positioned at the bottom only once. setData runs on every
        // opening, after show().
        if (signatureFunctionDialog == null) {
            signatureFunctionDialog = new SignatureFunctionDialog(this);
            signatureFunctionDialog.setCanceledOnTouchOutside(true);
            signatureFunctionDialog.setCancelable(true);
            signatureFunctionDialog.show();
            signatureFunctionDialog.setSignatureFunctionListener(this);
            Window window = signatureFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            signatureFunctionDialog.show();
        }
        signatureFunctionDialog.setData("修改印章名称");
    }

    /**
     * 显示图片弹窗
     */
    private void showImgDialog(String imgUrl) {
        // setImage runs on every call, so a reused dialog shows the image of the seal just tapped.
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();
            Window window = reviewBigImageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }
        reviewBigImageDialog.setImage(imgUrl);
    }

    /**
     * 弹出更多功能选择添加签章功能
     */
    private void showMorePop() {
        // A new popup is built on each call and shown against base_function2. Each of its two
        // items requests WRITE_EXTERNAL_STORAGE and opens its screen only when the result is true.
        QuickPopupBuilder.with(CompanySealsActivity.this)
                .contentView(R.layout.layout_company_seal_function)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.add_company_seal_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                    @Override
                                    public void permissionResult(View view, boolean result) {
                                        if (result) {
                                            AddCompanySealActivity.start(CompanySealsActivity.this, subjectId);
                                        }
                                    }
                                });

                            }
                        }, true)
                        .withClick(R.id.upload_company_seal_image_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                    @Override
                                    public void permissionResult(View view, boolean result) {
                                        if (result) {
                                            UploadImageSignatureActivity.start(CompanySealsActivity.this, 8, subjectId);
                                        }
                                    }
                                });
                            }
                        }, true))
                .show(R.id.base_function2);
    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // selectPosition is written for every child click, including the image preview, before the
        // switch decides what to open.
        selectPosition = position;
        switch (view.getId()) {
            /*点击更多功能*/
            case R.id.seal_more_function_img:
                showBottomDialog();
                break;
            case R.id.company_seal_image:
                showImgDialog(companySeals.get(position).getImgUrl());
                break;
        }
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        // Clearing before the request means getAllSealsSuc always appends to an empty list. The
        // pull header is closed after a fixed 1000 ms delay, however long the request takes.
        companySeals.clear();
        companySealAdapter.notifyDataSetChanged();
        getAllSeals();
        companySealsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * 请求失败
     */
    @Override
    public void OnFail(String message) {
        // This single failure path serves both the list and the remove request. It shows the
        // message and leaves the list unchanged.
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * 修改印章名称
     */
    @Override
    public void onModifyNameClicked() {
        // Uses the seal at selectPosition from the last child click. That seal's id and name go to
        // ModifySignatureNameActivity.start together with 1012.
        ModifySignatureNameActivity.start(this, 1012, companySeals.get(selectPosition).getId(), companySeals.get(selectPosition).getESealName());
    }

    /**
     * 删除印章
     */
    @Override
    public void onDeleteClicked() {
        showCommonDialog();
    }

    @Override
    public void onDialogCancel() {
    }

    /**
     * 确认删除印章
     */
    @Override
    public void onDialogConfirmed() {
        // Deletes the seal at the row recorded by the last child click. The id read here, not the
        // position, is what is sent to the server.
        removeSeal(companySeals.get(selectPosition).getId());
    }

    /**
     * 获取全部印章成功
     */
    @Override
    public void getAllSealsSuc(List<CompanySealBean> companySealBeans) {
        dismissProgress();
        // A null or empty answer leaves the list as onRefresh cleared it, so the empty view stays
        // visible.
        if (companySealBeans != null && companySealBeans.size() > 0) {
            companySeals.addAll(companySealBeans);
            companySealAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除印章成功
     */
    @Override
    public void removeSealSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // The row is removed locally by the removed seal's id rather than by reloading from the server.
        for (int i = 0; i < companySeals.size(); i++) {
            if (companySeals.get(i).getId() == removingSealId) {
                companySeals.remove(i);
                break;
            }
        }
        companySealAdapter.notifyDataSetChanged();
    }
}
