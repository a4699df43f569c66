/*
 * Plain RecyclerView adapter listing template files with their name and frequency text. Tapping a
 * row opens FilePreviewActivity, passing a fixed marker extra and the row's displayed name as the
 * local file name. Each holder attaches its click listener once, in its constructor. The listener
 * reads the name from the TextView at click time, so it follows whichever item the holder
 * currently shows.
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

import java.util.List;

public class TemplateFileListAdapter extends RecyclerView.Adapter<TemplateFileListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Only the most recently inflated row view is kept here; each holder keeps its own view.
     */
    private View inflater;
    private List<TemplateFileBean> nameList;

    public TemplateFileListAdapter(Context context, List<TemplateFileBean> dataList) {
        this.context = context;
        // This is the caller's list itself, read live by getItemCount, so changes to it need a
        // notify call to reach the RecyclerView.
        nameList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false the row is not attached here; RecyclerView adds it when laying out.
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_file, parent, false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.templateNameView.setText(nameList.get(position).getTemplateFileName());
        holder.templateFrequency.setText(nameList.get(position).getTemplateFrequency());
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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开文件预览界面
                    Intent intent = new Intent();
                    intent.putExtra("go_to_file_preview", "template_type_go_to_file_preview");
                    // The file is identified only by the displayed name text.
                    intent.putExtra("local_file_name", templateNameView.getText().toString());
                    // startActivity runs on the context given to the constructor; a non-Activity
                    // context would need FLAG_ACTIVITY_NEW_TASK for this call.
                    intent.setClass(context, FilePreviewActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
}
