/*
 * A single-choice list dialog. A RecyclerView shows SelectionBean rows through SelectionAdapter,
 * and tapping one reports its position to an OnSelectionClickListener and closes the dialog.
 * initData fills the list that onCreate creates, so it must follow the first show(); before that,
 * both the list and the adapter are null.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SelectionAdapter;
import com.fenbefen.QianBH.bean.SelectionBean;
import com.fenbefen.QianBH.listener.OnSelectionClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener , View.OnClickListener{
    private Context context;
    /**
     * This is the same list instance handed to the adapter, so initData edits it in place rather
     * than replacing it. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<SelectionBean> selectionBeans;
    private SelectionAdapter selectionAdapter;
    private OnSelectionClickListener onSelectionClickListener;

    public void setOnSelectionClickListener(OnSelectionClickListener onSelectionClickListener) {
        this.onSelectionClickListener = onSelectionClickListener;
    }

    public SingleChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_choose);

        selectionBeans = new ArrayList<>();
        TextView cancelText = findViewById(R.id.cancel_select_text);
        cancelText.setOnClickListener(this);
        RecyclerView selectionRecycler = findViewById(R.id.selection_recycler);
        selectionAdapter = new SelectionAdapter(R.layout.adapter_single_choose, selectionBeans);
        selectionAdapter.setOnItemClickListener(this);
        selectionRecycler.setAdapter(selectionAdapter);
        selectionRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    public void initData(List<SelectionBean> selectionBeanList) {
        // A null argument keeps the current rows, while an empty list clears them.
        if (selectionBeanList == null) {
            return;
        }
        selectionBeans.clear();
        selectionBeans.addAll(selectionBeanList);
        // A full refresh is needed because the adapter's backing list changed without any per-item
        // notification.
        selectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onSelectionClickListener != null) {
            // The position is the index of the tapped row in the list given to initData; for
            // example, tapping the third row sends 2. The dialog closes whether or not a listener
            // is set.
            onSelectionClickListener.onSelectionClicked(position);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel row is registered with this handler.
        if (v.getId() == R.id.cancel_select_text) {
            dismiss();
        }
    }
}
