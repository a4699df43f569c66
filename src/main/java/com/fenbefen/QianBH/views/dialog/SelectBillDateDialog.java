/*
 * A year-and-month picker for bill queries. The caller supplies a list of beans, each with a year
 * and its month list. Left and right arrows page between years by moving selectParent, and a
 * three-column grid shows the current year's months. The grid adapter holds billMonthList itself,
 * so each year change clears and refills that list and then notifies the adapter. Tapping a month
 * reports the year index and month index to the listener and closes the dialog.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.SelectBillDateAdapter;
import com.fenbefen.QianBH.bean.mine.SelectBillDateBean;

import java.util.ArrayList;
import java.util.List;

/**
*  @explain 账单查询 日期筛选对话框
*/

public class SelectBillDateDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, DialogInterface.OnDismissListener{

    //订单状态 全部
    private TextView billStateAllTv;
    //订单状态 筛选
    private RecyclerView billStateRecycler;

    /**
     * Pages to the previous year; hidden when the first year is showing.
     */
    private ImageView billDateLeftImg;

    /**
     * Pages to the next year; hidden when the last year is showing.
     */
    private ImageView billDateRightImg;

    private TextView billDateYearTv;

    private SelectBillDateAdapter selectBillDateAdapter;
    /**
     * The same list object is passed to the adapter, so it is mutated in place rather than
     * replaced.
     */
    private List<Integer> billMonthList;
    /**
     * Full year list copied from setBillState; the arrows index into it with selectParent.
     */
    private List<SelectBillDateBean> selectBillDateBeans;

    /**
     * Index into selectBillDateBeans, not a year value.
     */
    private int selectParent;//选择的是第几个年份
    /**
     * Index into the current year's month list, not a month number.
     */
    private int selectPosition;//选择的是哪个月

    private BillDateListener billDateListener;

    public SelectBillDateDialog(Context context) {
        super(context);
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
        billDateLeftImg = findViewById(R.id.bill_date_left_img);
        billDateRightImg = findViewById(R.id.bill_date_right_img);
        billDateYearTv = findViewById(R.id.bill_date_year_tv);
        // The layout is shared with the bill-state dialog, so its "all" button is hidden here.
        billStateAllTv.setVisibility(View.GONE);
        selectBillDateBeans = new ArrayList<>();
        billDateLeftImg.setOnClickListener(this);
        billDateRightImg.setOnClickListener(this);
    }

    public void initRecycler(){
        billMonthList = new ArrayList<>();
        selectBillDateAdapter = new SelectBillDateAdapter(R.layout.item_select_bill_state, billMonthList);
        selectBillDateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        selectBillDateAdapter.setOnItemClickListener(this);
        billStateRecycler.setAdapter(selectBillDateAdapter);
        // Lays the months out in three vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        billStateRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    public void setBillDateListener(BillDateListener billDateListener) {
        this.billDateListener = billDateListener;
    }

    /**
     * Null or empty input changes nothing. With isRefresh, the copy is replaced and the last year
     * and its last month are selected. Example: two years holding 12 and 3 months give
     * selectParent 1 and selectPosition 2, with the left arrow shown and the right one hidden.
     * Without isRefresh, the stored indices are kept and applied to the list passed in.
     */
    public void setBillState(List<SelectBillDateBean> billStateList, boolean isRefresh){
        if(billStateList != null && billStateList.size() > 0){
            if(isRefresh){
                selectBillDateBeans.clear();
                selectBillDateBeans.addAll(billStateList);
                selectParent = billStateList.size() - 1;
                selectPosition = billStateList.get(selectParent).getMonths().size() - 1;
                billMonthList.clear();
                billMonthList.addAll(billStateList.get(selectParent).getMonths());
                if(billStateList.size() == 1){
                    billDateLeftImg.setVisibility(View.GONE);
                    billDateRightImg.setVisibility(View.GONE);
                }else {
                    billDateLeftImg.setVisibility(View.VISIBLE);
                    billDateRightImg.setVisibility(View.GONE);
                }

            }
            // This runs on both paths, so a later call without refresh re-applies the current
            // highlight and year label.
            selectBillDateAdapter.setSelectPosition(selectPosition);
            billDateYearTv.setText(billStateList.get(selectParent).getYear()+"年");
        }
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; the adapter picks it up on the next setBillState or onDismiss.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bill_date_left_img:
                // The left arrow moves one year back, and showing the first year hides it. Example
                // with three years: from index 2 one tap gives 1 with both arrows shown, and a
                // second tap gives 0 with only the right arrow shown.
                if(selectParent > 0){
                    selectParent --;
                    if(selectParent == 0){
                        billDateLeftImg.setVisibility(View.GONE);
                        billDateRightImg.setVisibility(View.VISIBLE);
                    }else {
                        billDateLeftImg.setVisibility(View.VISIBLE);
                        billDateRightImg.setVisibility(View.VISIBLE);
                    }
                    billMonthList.clear();
                    billMonthList.addAll(selectBillDateBeans.get(selectParent).getMonths());
                    selectBillDateAdapter.notifyDataSetChanged();
                    billDateYearTv.setText(selectBillDateBeans.get(selectParent).getYear()+"年");

                }else {
                    billDateLeftImg.setVisibility(View.GONE);
                    billDateRightImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bill_date_right_img:
                // This mirrors the left arrow: reaching the last index hides the right arrow.
                // Paging does not change selectPosition.
                if(selectParent<selectBillDateBeans.size()-1){
                    selectParent ++;
                    if(selectParent == selectBillDateBeans.size()-1){
                        billDateLeftImg.setVisibility(View.VISIBLE);
                        billDateRightImg.setVisibility(View.GONE);
                    }else {
                        billDateLeftImg.setVisibility(View.VISIBLE);
                        billDateRightImg.setVisibility(View.VISIBLE);
                    }
                    billMonthList.clear();
                    billMonthList.addAll(selectBillDateBeans.get(selectParent).getMonths());
                    selectBillDateAdapter.notifyDataSetChanged();
                    billDateYearTv.setText(selectBillDateBeans.get(selectParent).getYear()+"年");
                }else {
                    billDateLeftImg.setVisibility(View.VISIBLE);
                    billDateRightImg.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectPosition is updated only when a listener exists; the dialog closes either way.
        if(billDateListener != null){
            selectPosition = position;
            billDateListener.onBillDateSelected(selectParent, position);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Pushes the stored month index back into the adapter's highlight.
        selectBillDateAdapter.setSelectPosition(selectPosition);
    }

    /**
     * Both arguments are list indices: the position in the year list and the position in that
     * year's month list.
     */
    public interface BillDateListener{
        void onBillDateSelected(int year, int month);
    }
}
