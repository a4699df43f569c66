/*
 * A bill-status filter that offers an "all" button and a three-column grid of statuses supplied by
 * the caller. Picking "all" or a status calls the matching BillStateListener method, moves the
 * highlight between the button and the grid, and closes the dialog. The highlight only changes
 * when a listener is set. It reuses the layout of the date picker, hiding its year row.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.SelectBillStateAdapter;
import com.fenbefen.QianBH.bean.mine.SelectBillStateBean;
import com.fenbefen.QianBH.utils.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectBillStateDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener{

    //切换日期
    LinearLayout billDateYearLayout;
    //订单状态 全部
    TextView billStateAllTv;
    //订单状态 筛选
    RecyclerView billStateRecycler;

    private Context context;

    private SelectBillStateAdapter selectBillStateAdapter;
    private List<SelectBillStateBean> selectBillStateBeans;

    private BillStateListener billStateListener;

    public SelectBillStateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bill_state);
        initView();
        initRecycler();
    }

    public void initView(){
        billStateAllTv = findViewById(R.id.bill_state_all_tv);
        billStateRecycler = findViewById(R.id.bill_state_recycler);
        // The shared layout's year-switch row is hidden, since this dialog filters by status only.
        billDateYearLayout = findViewById(R.id.bill_date_year_layout);
        billDateYearLayout.setVisibility(View.GONE);
        selectBillStateBeans = new ArrayList<>();
        //全部 就是选择状态
        billStateAllTv.setBackgroundResource(R.drawable.blue_verity_button_bg);
        billStateAllTv.setTextColor(ResUtil.getColor(R.color.main_blue));
    }


    public void initRecycler(){
        // The adapter holds selectBillStateBeans itself, so setBillState refills that list in
        // place and notifies.
        selectBillStateAdapter = new SelectBillStateAdapter(R.layout.item_select_bill_state, selectBillStateBeans);
        selectBillStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        selectBillStateAdapter.setOnItemClickListener(this);
        billStateRecycler.setAdapter(selectBillStateAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        billStateRecycler.setLayoutManager(staggeredGridLayoutManager);
        billStateAllTv.setOnClickListener(this);
    }

    public void setBillStateListener(BillStateListener billStateListener) {
        this.billStateListener = billStateListener;
    }

    /**
     * A null list is ignored. An empty list clears the grid. Otherwise the grid's contents are
     * replaced by the given list.
     */
    public void setBillState(List<SelectBillStateBean> billStateList){
        if(billStateList != null){
            selectBillStateBeans.clear();
            selectBillStateBeans.addAll(billStateList);
            selectBillStateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.bill_state_all_tv:
                if(billStateListener != null){
                    billStateListener.onBillStateAllSelected();
                    // -1 is passed instead of a grid index, since "all" is not a grid item; the
                    // button itself takes the selected style.
                    selectBillStateAdapter.setSelectPosition(-1);
                    billStateAllTv.setBackgroundResource(R.drawable.blue_verity_button_bg);
                    billStateAllTv.setTextColor(ResUtil.getColor(R.color.main_blue));
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(billStateListener != null){
            // Reports only the grid position, and then styles the "all" button as unselected with
            // a grey background and black text.
            billStateListener.onBillStateItemSelected(position);
            selectBillStateAdapter.setSelectPosition(position);
            billStateAllTv.setBackgroundResource(R.color.grey);
            billStateAllTv.setTextColor(ResUtil.getColor(R.color.black));
        }
        dismiss();
    }

    public interface BillStateListener{
        void onBillStateAllSelected();
        void onBillStateItemSelected(int position);
    }
}
