/*
 * Shows one contract's signing details: its state, sender, dates, number, notes, signers and
 * signing progress records. initView builds three non-scrolling vertical lists over empty backing
 * lists, reads the contract id from the "signId" extra and requests the detail only when that id
 * is non-zero. getContractDetailSuc fills the header texts through setContractDetail and refills
 * each list from the response. OnFail only shows a toast.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.ContractNoteAdapter;
import com.fenbefen.QianBH.adapter.ContractSignerAdapter;
import com.fenbefen.QianBH.adapter.SignProgressAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractDetailBean;
import com.fenbefen.QianBH.bean.ContractNoteBean;
import com.fenbefen.QianBH.bean.ContractSignerBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignProgressBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.ContractDetailInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContractDetailActivity extends BaseActivity implements ContractDetailInterface {
    @BindView(R.id.contract_detail_statue_text)
    TextView contractDetailStatueText;
    @BindView(R.id.contract_detail_starter_name_text)
    TextView contractDetailStarterNameText;
    @BindView(R.id.contract_detail_starter_contact_text)
    TextView contractDetailStarterContactText;
    @BindView(R.id.contract_detail_start_date_text)
    TextView contractDetailStartDateText;
    @BindView(R.id.contract_detail_end_date_text)
    TextView contractDetailEndDateText;
    @BindView(R.id.contract_detail_note_text)
    TextView contractDetailNoteText;
    @BindView(R.id.contract_detail_contract_number_text)
    TextView contractDetailContractNumberText;
    @BindView(R.id.contract_detail_note_recycler)
    RecyclerView contractDetailNoteRecycler;
    @BindView(R.id.contract_detail_signers_recycler)
    RecyclerView contractDetailSignersRecycler;
    @BindView(R.id.contract_detail_sign_progress_recycler)
    RecyclerView contractDetailSignProgressRecycler;

    @Inject
    SignPresenter signPresenter;

    List<ContractNoteBean> contractNoteBeans;
    List<ContractSignerBean> contractSignerBeans;
    List<SignProgressBean> signProgressBeans;

    ContractNoteAdapter contractNoteAdapter;
    ContractSignerAdapter contractSignerAdapter;
    SignProgressAdapter signProgressAdapter;


    /**
     * The id travels under the "signId" key; initView reads it back and sends it to the server as
     * "cid".
     */
    public static void start(Context context, int signId) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("signId", signId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签署详情");

        // The lists are created before the adapters, so each adapter wraps the same instance that
        // getContractDetailSuc later clears and refills.
        contractNoteBeans = new ArrayList<>();
        contractSignerBeans = new ArrayList<>();
        signProgressBeans = new ArrayList<>();

        initNoteRecycler();
        initSignerRecycler();
        initSignProgressRecycler();
        // A missing extra gives 0. In that case no request is sent and the screen keeps its layout
        // defaults.
        int contractId = getIntent().getIntExtra("signId", 0);
        if (contractId != 0)
            signPresenter.getContractDetail(Contact.NETWORK_INTERFACE.GET_CONTRACT_DETAIL,
                    Contact.CONSTANT_VALUE.TOKEN, createJson(contractId), this);
    }

    /**
     * Wraps the id in the request envelope under "cid" and serializes it to JSON through
     * JsonConvert.
     */
    private String createJson(int contractId) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", contractId);
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    private void initNoteRecycler() {
        contractNoteAdapter = new ContractNoteAdapter(R.layout.item_contract_note, contractNoteBeans);
        contractNoteAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractDetailNoteRecycler.setAdapter(contractNoteAdapter);

        // Vertical scrolling is turned off, so this list never scrolls on its own. The signer and
        // progress lists repeat the same setup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        contractDetailNoteRecycler.setLayoutManager(layoutManager);
    }

    private void initSignerRecycler() {
        contractSignerAdapter = new ContractSignerAdapter(R.layout.item_contract_signer, contractSignerBeans);
        contractSignerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractDetailSignersRecycler.setAdapter(contractSignerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        contractDetailSignersRecycler.setLayoutManager(layoutManager);
    }

    private void initSignProgressRecycler() {
        signProgressAdapter = new SignProgressAdapter(R.layout.item_sign_progress, signProgressBeans);
        signProgressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractDetailSignProgressRecycler.setAdapter(signProgressAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        contractDetailSignProgressRecycler.setLayoutManager(layoutManager);
    }

    private void setContractDetail(ContractDetailBean contractDetailBean) {
        int statue = contractDetailBean.getContractState();
        String startName = contractDetailBean.getSenderName();
        String startAccount = contractDetailBean.getSenderAccount();
        long startDate = contractDetailBean.getTransTime();
        long endDate = contractDetailBean.getEndTime();
        String contractNumber = contractDetailBean.getCNum();

        // Fallback label, kept when the state matches none of the seven codes below.
        String statueStr = "状态错误";

        // Only these seven exact values get a label. For example, 20000 gives the completed label,
        // while 20001 keeps the error label.
        if (statue == 10010) {
            statueStr = "待他签";
        } else if (statue == 10020) {
            statueStr = "待我签";
        } else if (statue == 20000) {
            statueStr = "已完成";
        } else if (statue == 30000) {
            statueStr = "已拒签";
        } else if (statue == 40000) {
            statueStr = "已撤销";
        } else if (statue == 50000) {
            statueStr = "已解除";
        } else if (statue == 60000) {
            statueStr = "已过期";
        }

        // A null or empty number is replaced with a failure message before it is displayed.
        if (TextUtils.isEmpty(contractNumber)) {
            contractNumber = "获取编号失败";
        }
        contractDetailContractNumberText.setText(contractNumber);
        contractDetailStarterNameText.setText(startName);
        contractDetailStatueText.setText(statueStr);
        contractDetailStarterContactText.setText(startAccount);
        // The start time always goes through DateTimeUtils.getNetFileDate; the end time uses it
        // only when positive.
        String startStr = DateTimeUtils.getNetFileDate(startDate);
        contractDetailStartDateText.setText(startStr);
        // An end time of zero or below shows the no-limit label instead of a formatted date.
        if (endDate <= 0) {
            contractDetailEndDateText.setText("无限期");
        } else {
            contractDetailEndDateText.setText(DateTimeUtils.getNetFileDate(endDate));
        }

    }

    @Override
    public void getContractDetailSuc(ContractDetailBean data) {
        // A null response leaves the screen as it was.
        if (data != null) {
            setContractDetail(data);
            List<ContractNoteBean> noteList = data.getDescriptionList();
            List<ContractSignerBean> signerList = data.getSignerList();
            List<SignProgressBean> signProgressList = data.getContractRecList();

            // Notes swap visibility. A non-empty list shows the recycler and hides the note text,
            // while an empty or null list hides the recycler and shows the note text.
            if (noteList != null && noteList.size() > 0) {
                // Clearing before adding makes a repeated response replace the old items rather
                // than append to them.
                contractNoteBeans.clear();
                contractDetailNoteRecycler.setVisibility(View.VISIBLE);
                contractDetailNoteText.setVisibility(View.GONE);
                contractNoteBeans.addAll(noteList);
                contractNoteAdapter.notifyDataSetChanged();
            } else {
                contractDetailNoteRecycler.setVisibility(View.GONE);
                contractDetailNoteText.setVisibility(View.VISIBLE);
            }

            // Unlike the notes, an empty or null signer list leaves the previous items and
            // visibility untouched. The progress records below behave the same way.
            if (signerList != null && signerList.size() > 0) {
                contractSignerBeans.clear();
                contractSignerBeans.addAll(signerList);
                contractSignerAdapter.notifyDataSetChanged();
            }

            if (signProgressList != null && signProgressList.size() > 0) {
                signProgressBeans.clear();
                signProgressBeans.addAll(signProgressList);
                signProgressAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void OnFail(String msg) {
        Utils.ToastShow(this, msg);
    }


}
