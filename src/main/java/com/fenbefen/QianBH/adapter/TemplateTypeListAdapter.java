/*
 * Lists the template files of one type with their name and frequency text, using the same row
 * layout and view ids as the template file list. Tapping a row opens FilePreviewActivity with a
 * marker extra and the displayed name as the local file name. A multi-select flag, off by default,
 * is read in onBindViewHolder, which shows a toast saying "多选" (multi-select) or "关闭多选"
 * (multi-select off) for each bound row. setNeedCheck only stores the flag, so the toast reflects
 * a change only on later binds.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.TemplateFileBean;
import com.fenbefen.QianBH.mvp.sign.view.activity.FilePreviewActivity;
import com.fenbefen.QianBH.utils.Utils;

import java.util.List;

public class TemplateTypeListAdapter extends RecyclerView.Adapter<TemplateTypeListAdapter.MyViewHolder> {
    private Context context;
    private View inflater;
    private List<TemplateFileBean> nameList;
    // -------------------多选开关--------------------//
    private boolean isNeedCheck = false;


    public boolean getNeedCheck() {
        return isNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        // No redraw follows, so rows already bound are untouched until the list rebinds them.
        isNeedCheck = needCheck;
    }

    public TemplateTypeListAdapter(Context context, List<TemplateFileBean> dataList) {
        this.context = context;
        nameList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses item_template_file, so the holder finds template_name and template_frequency just
        // as in TemplateFileListAdapter.
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_file, parent, false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.templateNameView.setText(nameList.get(position).getTemplateFileName());
        holder.templateFrequency.setText(nameList.get(position).getTemplateFrequency());
        // The toast runs once per bind, so binding five rows on first display calls it five times.
        if (isNeedCheck) {
            Utils.ToastShow(context, "多选");
        } else {
            Utils.ToastShow(context, "关闭多选");
        }
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView templateNameView;
        TextView templateFrequency;

        public MyViewHolder(View itemView) {
            super(itemView);
            templateNameView = (TextView) itemView.findViewById(R.id.template_name);
            templateFrequency = itemView.findViewById(R.id.template_frequency);
            // The listener is attached once per holder and reads the name at click time, so it
            // matches the item currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开文件预览界面
                    Intent intent = new Intent();
                    intent.putExtra("go_to_file_preview", "template_type_go_to_file_preview");
                    intent.putExtra("local_file_name", templateNameView.getText().toString());
                    intent.setClass(context, FilePreviewActivity.class);
                    // This context is the one given to the constructor; a non-Activity context
                    // would need FLAG_ACTIVITY_NEW_TASK here.
                    context.startActivity(intent);
                }
            });
        }
    }
}
