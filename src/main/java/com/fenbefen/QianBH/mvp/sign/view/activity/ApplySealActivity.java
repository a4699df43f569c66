/*
 * Lets the user pick a company seal for a contract, then either return it to the caller or request
 * authorization for it. initView reads the contract id and use type from the Intent, sets up a
 * two-column grid and asks the sign presenter for usable seals. The success callback fills the
 * shared applySealBeans list and then fetches each seal's image one at a time, with sealIndex
 * marking the seal whose image is being requested. Tapping an item stores the selection in the
 * adapter and relabels the button. The button then either returns the selected authorized seal
 * with RESULT_OK or sends an authorization request for it.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.ApplySealAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ApplySealBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetFileInterface;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ApplySealInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ApplySealActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, ApplySealInterface, GetFileInterface {
    @BindView(R.id.apply_seal_text)
    TextView applySealText;
    @BindView(R.id.apply_seal_spring_view)
    SpringView applySealSpringView;
    @BindView(R.id.apply_seal_recycler)
    RecyclerView applySealRecycler;

    ApplySealAdapter applySealAdapter;

    @Inject
    SignPresenter signPresenter;

    @Inject
    CommonPresenter commonPresenter;

    public static final int SIGN_CONTRACT = 0;//签署合同
    public static final int DESIGANTE_CONTRACT = 1;//指定合同

    int contractId;//合同id
    int sealUseType;//公章用处

    List<ApplySealBean> applySealBeans;
    int sealIndex;//请求获取公章的index

    /**
     * Always launches with the sign-contract use type. The context must be a SignContractActivity,
     * because it is cast to start this screen for a result with request code 1011; any other
     * context throws ClassCastException.
     */
    public static void start(Context context, int contractId) {
        Intent intent = new Intent(context, ApplySealActivity.class);
        intent.putExtra("sealUseType", SIGN_CONTRACT);
        intent.putExtra("contractId", contractId);
        ((SignContractActivity) context).startActivityForResult(intent, 1011);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_apply_seal;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("选择企业公章");
        // Missing extras fall back to 0, which for sealUseType equals SIGN_CONTRACT.
        sealUseType = getIntent().getIntExtra("sealUseType", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
        rxClickById(R.id.apply_seal_text, this);

        // The list must exist before initRecycler, because the adapter is built around this same
        // instance and later callbacks add to it rather than replace it.
        applySealBeans = new ArrayList<>();
        initRecycler();
        getUsableSeals();
    }

    private void initRecycler() {
        applySealAdapter = new ApplySealAdapter(R.layout.item_apply_seal, applySealBeans);
        applySealAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        applySealRecycler.setAdapter(applySealAdapter);
        applySealAdapter.setOnItemClickListener(this);

        // Two vertical columns, so the seals appear as a staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        applySealRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    //获取可用公章列表
    public void getUsableSeals() {
        // Sends only the contract id under "cid"; the result arrives in getUsableSealsSuc or
        // OnFail.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> signerMap = new HashMap<>();
        signerMap.put("cid", contractId);
        requestBean.setData(signerMap);

        signPresenter.getUsableSeals(Contact.NETWORK_INTERFACE.GET_USABLE_SEALS, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //申请公章
    public void applySeal(int sid) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> signerMap = new HashMap<>();
        signerMap.put("cid", contractId);
        // sealUseType is whatever the launching Intent supplied, so a launch through start() sends
        // SIGN_CONTRACT (0) here.
        signerMap.put("useType", sealUseType);//使用场景 1：指定合同
        signerMap.put("sid", sid);
        requestBean.setData(signerMap);

        signPresenter.applySeal(Contact.NETWORK_INTERFACE.APPLY_SEAL, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //获取公章图片
    public void getFileInfo() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> signerMap = new HashMap<>();
        // Reads the seal at sealIndex, so the list must hold at least sealIndex + 1 items.
        // getUsableSealsSuc calls this only when the list is non-empty, and getFileInfoSuc
        // advances the index only while it is below the last position.
        signerMap.put("fileID", applySealBeans.get(sealIndex).getFid());
        signerMap.put("filePath", "");
        signerMap.put("fileAccessToken", applySealBeans.get(sealIndex).getSealFileAccessToken());
        requestBean.setData(signerMap);
        commonPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //指定点击事件
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.apply_seal_text) {//确认盖章或者申请授权
            // A negative select position means nothing has been chosen yet, so the tap is ignored.
            if (applySealAdapter.getSelectPosition() < 0) {
                return;
            }
            // An unAuthorize value of 0 marks an authorized seal; any other value takes the
            // authorization path.
            if (applySealBeans.get(applySealAdapter.getSelectPosition()).getUnAuthorize() == 0) {//已授权
                // The image arrives asynchronously through the getFileInfo chain, so an authorized
                // seal whose image has not loaded yet cannot be returned.
                if (TextUtils.isEmpty(applySealBeans.get(applySealAdapter.getSelectPosition()).getSealImageBase64())) {
                    Utils.ToastShow(this, "公章图片出错，请稍等片刻");
                    return;
                }
                Intent intent = new Intent();
                // The whole bean goes back as the "seal" extra; a caller that launched through
                // start() receives it in onActivityResult with request code 1011.
                intent.putExtra("seal", applySealBeans.get(applySealAdapter.getSelectPosition()));
                setResult(RESULT_OK, intent);
                finish();
            } else {//申请授权，对于未授权的公章才有申请授权操作
                applySeal(applySealBeans.get(applySealAdapter.getSelectPosition()).getId());
            }
        }
    }

    //指定选中点击事件事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is stored in the adapter, and onClick reads it back from there.
        applySealAdapter.setSelectPosition(position);
        setButtonShow(applySealBeans.get(position).getUnAuthorize());
    }

    private void setButtonShow(int unAuthorize) {//判断按钮状态,0:已授权
        if (unAuthorize == 0) {
            applySealText.setText("确认盖章");
        } else {
            applySealText.setText("申请授权");
        }
    }


    //申请获得可用公章成功接口回调
    @Override
    public void getUsableSealsSuc(List<ApplySealBean> applySealBeanList) {
        if (applySealBeanList != null) {
            // Appends to the list the adapter already holds, then redraws the whole grid.
            applySealBeans.addAll(applySealBeanList);
            applySealAdapter.notifyDataSetChanged();
            if (!applySealBeans.isEmpty()) {
                // Starts the image chain at sealIndex, which is 0 on the first load.
                getFileInfo();
            }
        }
    }

    //申请公章成功回调
    @Override
    public void applySealSuc(String msg) {
        Utils.ToastShow(this, msg);
        // No data is attached, so after an authorization request the caller sees RESULT_OK without
        // a "seal" extra.
        setResult(RESULT_OK);
        finish();
    }

    //请求失败回调
    @Override
    public void OnFail(String msg) {
        // A failure only shows a toast. If it comes from the image chain, the chain stops there,
        // because nothing requests the next index.
        Utils.ToastShow(this, msg);
    }

    //获取公章回调
    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        if (fileInfoBean != null) {
            // Trace with three seals: index 0 is filled, 0 < 2 so the index becomes 1 and the next
            // request goes out. After index 2 is filled, 2 < 2 is false and the chain ends. A null
            // bean also ends the chain.
            applySealBeans.get(sealIndex).setSealImageBase64(fileInfoBean.getFileBase64());
            applySealAdapter.notifyItemChanged(sealIndex);
            if (sealIndex < applySealBeans.size() - 1) {
                sealIndex++;
                getFileInfo();
            }
        }
    }


}
