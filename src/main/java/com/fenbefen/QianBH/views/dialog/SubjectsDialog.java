/*
 * A picker for one of the user's subjects. A RecyclerView backed by SubjectAdapter lists
 * UserSubBean rows, and tapping one reports its position through the nested
 * SubjectSelectedListener and closes the dialog. setUserSubs copies new rows into the list created
 * in onCreate, so it must follow the first show(). An add row that opens MyCompaniesActivity is
 * wired but hidden when the dialog is created.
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
import com.fenbefen.QianBH.adapter.worktop.SubjectAdapter;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectsDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener{
    private Context context;
    /**
     * This backing list is shared with subjectAdapter. setUserSubs updates it in place so the
     * adapter keeps seeing the same instance.
     */
    private List<UserSubBean> userSubBeans;

    private SubjectAdapter subjectAdapter;

    private SubjectSelectedListener subjectSelectedListener;

    public SubjectsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subjects);
        TextView addSubjectText = findViewById(R.id.add_subject_text);
        RecyclerView subjectsRecycler = findViewById(R.id.subjects_recycler);

        userSubBeans = new ArrayList<>();
        subjectAdapter = new SubjectAdapter(R.layout.adapter_subject,userSubBeans);
        // Rows fade in as they are bound.
        subjectAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        subjectsRecycler.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(this);
        subjectsRecycler.setLayoutManager(new LinearLayoutManager(context));

        addSubjectText.setOnClickListener(this);
        // The row is hidden right after being wired, so the add path in onClick runs only if the
        // view is made visible again.
        addSubjectText.setVisibility(View.GONE);
    }

    public void setSubjectSelectedListener(SubjectSelectedListener subjectSelectedListener) {
        this.subjectSelectedListener = subjectSelectedListener;
    }

    public void setUserSubs(List<UserSubBean> userSubBeans1) {
        // A null list leaves the rows untouched, while an empty one clears them.
        if (userSubBeans1 == null)
            return;
        userSubBeans.clear();
        userSubBeans.addAll(userSubBeans1);
        subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_subject_text){
            // Starts the company screen, then closes this dialog.
            MyCompaniesActivity.start(context,0);
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (subjectSelectedListener != null){
            // The position indexes the list last passed to setUserSubs. The dialog closes whether
            // or not a listener is set.
            subjectSelectedListener.onSubjectSelected(position);
        }
        dismiss();
    }

    /**
     * A nested callback that receives the chosen row's index.
     */
    public interface SubjectSelectedListener{
        void onSubjectSelected(int position);
    }
}
