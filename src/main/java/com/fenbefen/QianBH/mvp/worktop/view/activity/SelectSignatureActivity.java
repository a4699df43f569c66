/*
 * Shows the user's saved signatures, lets them mark one, and returns it to the caller as the
 * "signature" extra with RESULT_OK when the confirm text is tapped. The list is reloaded from
 * MinePresenter on every onResume and on pull to refresh. onRefresh empties the list and resets
 * selectPosition before the request, and getMySignaturesSuc appends the reply. onItemClick keeps
 * selectPosition and each bean's checked flag in step through setChecked.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectSignatureAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SignatureMainInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectSignatureActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, SignatureMainInterface, View.OnClickListener {

    @BindView(R.id.my_signatures_spring_view)
    SpringView mySignaturesSpringView;
    @BindView(R.id.my_signatures_recycler)
    RecyclerView mySignaturesRecycler;
    /**
     * Backing list shared with selectSignatureAdapter, created in initRecycler.
     */
    private List<SignatureBean> mySignatures;
    private SelectSignatureAdapter selectSignatureAdapter;

    /**
     * Index of the chosen signature in mySignatures, or -1 when nothing is chosen; reset on every
     * refresh.
     */
    private int selectPosition = -1;

    @Inject
    MinePresenter minePresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_signature;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("选择签字");

        rxClickById(R.id.confirm_text, this);

        initRecycler();
    }


    private void getAllSignatures() {
        RequestBean requestBean = new RequestBean();
        // The GetAll request sends a RequestBean whose data is null.
        requestBean.setData(null);
        minePresenter.getMySignatures(" https://api.contract.example:9003/api/PersonalSign/GetAll", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void initRecycler() {
        mySignatures = new ArrayList<>();
        selectSignatureAdapter = new SelectSignatureAdapter(R.layout.adapter_select_signature, mySignatures);
        selectSignatureAdapter.openLoadAnimation(1);
        // The empty view shows whenever the list is empty, including between a refresh clearing it
        // and the reply arriving.
        selectSignatureAdapter.setEmptyView(getEmptyView(mySignaturesRecycler, "暂时没有签名"));
        selectSignatureAdapter.setOnItemClickListener(this);
        mySignaturesRecycler.setAdapter(selectSignatureAdapter);
        LinearLayoutManager mySignaturesManager = new LinearLayoutManager(this);
        mySignaturesRecycler.setLayoutManager(mySignaturesManager);
    }

    /**
     * Marks the bean at position and unmarks every other one, so at most one is checked; a
     * position outside the list unmarks all.
     */
    private void setChecked(int position) {
        for (int i = 0; i < mySignatures.size(); i++) {
            if (i == position) {
                mySignatures.get(i).setChecked(true);
            } else {
                mySignatures.get(i).setChecked(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched each time the screen returns to the foreground, which also drops
        // any earlier selection.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectPosition = position;
        setChecked(position);
        selectSignatureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mySignatures.clear();
        selectPosition = -1;
        selectSignatureAdapter.notifyDataSetChanged();
        getAllSignatures();
        // Closes the refresh indicator after a fixed 1000 ms, whenever the reply actually arrives.
        mySignaturesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void getMySignaturesSuc(List<SignatureBean> signatureBeans) {
        // A null or empty reply leaves the list empty, so the empty view stays.
        dismissProgress();
        if (signatureBeans != null && signatureBeans.size() > 0) {
            mySignatures.addAll(signatureBeans);
            selectSignatureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeSignaturesSuc(String msg) {

    }

    @Override
    public void setDefaultSignatureSuc(String msg) {

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_text:
                // the list is reloaded on every resume, so an old position may no longer exist
                if (selectPosition < 0 || selectPosition >= mySignatures.size()) {
                    ToastUtils.showToasty("请选择签字");
                    return;
                }
                SignatureBean signatureBean = mySignatures.get(selectPosition);
                // Clears the Base64 image data on the chosen bean before it goes into the intent;
                // the bean in mySignatures is changed too.
                signatureBean.setFileBase64("");
                Intent intent = new Intent();
                intent.putExtra("signature", signatureBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
