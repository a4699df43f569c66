/*
 * Lists template folders with their name and item-count text. Tapping a row opens
 * TemplateTypeActivity, passing the folder name as the title extra, then shows a short toast with
 * the folder name and item count on two lines. The click listener is attached once per holder and
 * reads the text views when clicked, so it reflects the item currently bound.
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
import android.widget.Toast;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.TemplateTypeActivity;
import com.fenbefen.QianBH.bean.TemplateFileBean;

import java.util.List;

public class TemplateLibraryListAdapter extends RecyclerView.Adapter<TemplateLibraryListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Only the most recently inflated row is kept; each holder keeps its own.
     */
    private View inflater;
    private List<TemplateFileBean> templateLibraryBeans;

    public TemplateLibraryListAdapter(Context context, List<TemplateFileBean> dataList) {
        this.context = context;
        // The caller's list, read live; changes to it need a notify call to reach the
        // RecyclerView.
        templateLibraryBeans = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives correct layout params;
        // RecyclerView attaches the row.
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_library, parent, false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.templateLibraryNameTv.setText(templateLibraryBeans.get(position).getTemplateFileName());
        // The holder is recycled, so both texts are overwritten on every bind.
        holder.templateLibraryItemsNumberTv.setText(templateLibraryBeans.get(position).getTemplateFrequency());
    }

    @Override
    public int getItemCount() {
        return templateLibraryBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView templateLibraryNameTv;
        TextView templateLibraryItemsNumberTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            templateLibraryNameTv = (TextView) itemView.findViewById(R.id.template_library_name_tv);
            templateLibraryItemsNumberTv = itemView.findViewById(R.id.template_library_items_number_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, TemplateTypeActivity.class);
                    // The title passed on is exactly the text on screen, not a value taken from
                    // the list.
                    intent.putExtra("go_to_template_type_title", templateLibraryNameTv.getText().toString());
                    context.startActivity(intent);
                    // The toast labels read "template folder name" and "template items", and their
                    // values come from the same TextViews as the title.
                    Toast.makeText(context, "模板文件夹名:" + templateLibraryNameTv.getText().toString() + "\n" + "模板项:" + templateLibraryItemsNumberTv.getText().toString(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
