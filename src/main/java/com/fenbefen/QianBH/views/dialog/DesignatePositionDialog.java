/*
 * Shows a list of SignerManBean rows in a dialog and reports which row was tapped. The list and
 * its adapter are built in onCreate, so notifyData works only after the dialog has been created.
 * notifyData refills that same list in place and refreshes the adapter. A row tap passes the row's
 * adapter position to the registered listener and closes the dialog.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.DesignatePositionAdapter;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.listener.DesignatePositionClickListener;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class DesignatePositionDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private DesignatePositionAdapter designatePositionAdapter;
    private List<SignerManBean> signerManBeans;
    private DesignatePositionClickListener designatePositionClickListener;

    public void setDesignatePositionClickListener(DesignatePositionClickListener designatePositionClickListener) {
        this.designatePositionClickListener = designatePositionClickListener;
    }

    /**
     * Replaces the contents rather than the reference, because the adapter holds this exact list;
     * assigning a new list would leave the adapter showing the old rows.
     */
    public void notifyData(List<SignerManBean> data) {
        signerManBeans.clear();
        signerManBeans.addAll(data);
        designatePositionAdapter.notifyDataSetChanged();
    }

    public DesignatePositionDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_designate_position);


        RecyclerView recyclerView = findViewById(R.id.designate_num_recycler);

        signerManBeans=new ArrayList<>();
        designatePositionAdapter=new DesignatePositionAdapter(R.layout.adapter_designate_position,signerManBeans);
        designatePositionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(designatePositionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new LinearDividerDecoration(1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener a tap is ignored and the dialog stays open.
        if (designatePositionClickListener==null){
            return;
        }
        // The position is the row index in signerManBeans, e.g. tapping the third row passes 2.
        designatePositionClickListener.onPositionClicked(position);
        dismiss();
    }
}
