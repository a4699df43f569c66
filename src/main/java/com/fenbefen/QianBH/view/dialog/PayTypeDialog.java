/*
 * Lists payment or withdrawal options in a horizontal RecyclerView and reports the tapped position
 * together with the dialog's mode. setData swaps the contents of the one list the adapter was
 * built on and sets the header for PAY_DIALOG or WITHDRAW_DIALOG. An item tap forwards position
 * and mode to the PayTypeItemOnClickLister and closes the dialog.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.PayTypeAdapter;
import com.fenbefen.QianBH.bean.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialog extends Dialog implements View.OnClickListener{

    public static final int PAY_DIALOG=501;
    public static final int WITHDRAW_DIALOG=502;

    private int dialogType;

    private List<PayTypeBean> payTypeBeans;
    PayTypeAdapter payTypeAdapter;
    PayTypeItemOnClickLister payTypeItemOnClickLister;

    private TextView bottomDialogWithdrawTv;

    public PayTypeDialog(Context context) {
        super(context);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bottom_dialog_withdraw_cancel:
                dismiss();
                break;
        }
    }

    public void setOnClickItemListener(PayTypeItemOnClickLister liseter){
        payTypeItemOnClickLister = liseter;
    }

    /**
     * Valid only after onCreate, which creates the list, adapter and header view. Clearing and
     * refilling in place keeps the adapter's reference valid, so notifyDataSetChanged is enough. A
     * type other than the two constants keeps the previous header text.
     */
    public void setData(List<PayTypeBean> beans,int type){
        payTypeBeans.clear();
        payTypeBeans.addAll(beans);
        dialogType = type;
        if (type == PAY_DIALOG){
            bottomDialogWithdrawTv.setText("请选择支付方式");
        }else if (type== WITHDRAW_DIALOG){
            bottomDialogWithdrawTv.setText("提现到");
        }
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_balance_withdraw);
        // The list must exist before initRecycler, because the adapter is constructed around this
        // same instance.
        payTypeBeans = new ArrayList<>();
        initRecycler();
        TextView textView = findViewById(R.id.bottom_dialog_withdraw_cancel);
        bottomDialogWithdrawTv = findViewById(R.id.bottom_dialog_withdraw_tv);
        textView.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    public void initRecycler(){
        RecyclerView recyclerView = findViewById(R.id.pay_type_rv);
        payTypeAdapter = new PayTypeAdapter(R.layout.item_pay_type,payTypeBeans);
        payTypeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, taps neither report nor close the dialog.
                if (payTypeItemOnClickLister != null){
                    payTypeItemOnClickLister.onItemClickLister(position,dialogType);
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(payTypeAdapter);
        // A staggered grid with span count 1 in horizontal orientation lays the items out in a
        // single row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL));
    }

    /**
     * Item 点击接口
     */
    public interface PayTypeItemOnClickLister{
        void onItemClickLister(int position,int DialogType);
    }
}
