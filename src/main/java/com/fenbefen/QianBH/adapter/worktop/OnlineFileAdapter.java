/*
 * Binds online file and folder entries to rows. A selection mark can be shown, driven by the
 * adapter-wide checkState flag and each bean's checked flag. The file type picks the icon and
 * decides which detail views appear: pictures and documents show size, date, format and a
 * download-state icon, while folders show a file count. Taps on the download icon reach the item
 * child click listener, and the adapter keeps no selection state of its own.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class OnlineFileAdapter extends BaseQuickAdapter<OnlineFileBean, BaseViewHolder> {

    /**
     * This flag is read only while binding, so a change shows up when the rows are rebound.
     */
    private boolean checkState;

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public OnlineFileAdapter(int layoutResId, @Nullable List<OnlineFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineFileBean item) {
        // Visibility is set in both branches because rows are recycled and may carry the other
        // state.
        if (checkState) {
            helper.getView(R.id.file_check_state).setVisibility(View.VISIBLE);
            if (item.isChecked()) {
                helper.setImageResource(R.id.file_check_state, R.drawable.ic_selected);
            } else {
                helper.setImageResource(R.id.file_check_state, R.drawable.ic_select_normal);
            }
        } else {
            helper.getView(R.id.file_check_state).setVisibility(View.GONE);
        }
        // Type 1 loads its path as a network thumbnail, type 2 picks an icon by exact format (pdf,
        // or doc and docx), and type 0 gets the folder icon.
        String fileSourceTName = item.getFileFormat();
        int fileType = item.getFileType();
        if (fileType == 1) {     //图片
            GlideUtil.displayNetworkImage(mContext, item.getPath(), R.drawable.ic_placeholder, ((ImageView) helper.getView(R.id.online_file_type_image)), false);
        } else if (fileType == 2) {      //文档
            if (fileSourceTName.equals("pdf")) {
                helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_pdf);
            } else if (fileSourceTName.equals("doc") || fileSourceTName.equals("docx")) {
                helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_docx);
            }
        } else if (fileType == 0) {      //文件夹
            helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_folder);
        }
        // Files make the detail views visible again, since a recycled folder row may have hidden
        // them.
        if (fileType == 2 || fileType == 1) {
            helper.setVisible(R.id.online_file_create_date_text, true)
                    .setVisible(R.id.online_file_size_text, true)
                    .setVisible(R.id.online_file_download_state_image, true);
            // Only a file that is not yet downloaded gets a clickable download icon.
            if (item.isIsDownLoad()) {
                helper.setImageResource(R.id.online_file_download_state_image, R.drawable.ic_downloaded_cloud);
            } else {
                helper.setImageResource(R.id.online_file_download_state_image, R.drawable.ic_download_cloud);
                helper.addOnClickListener(R.id.online_file_download_state_image);
            }

            helper.setText(R.id.online_file_name_text, item.getName())
                    .setText(R.id.online_file_size_text, item.getFileSize())
                    .setText(R.id.online_file_type_text, fileSourceTName)
                    .setText(R.id.online_file_create_date_text, DateTimeUtils.dateToStr(item.getCreateTime(), "yyyy.MM.dd"))
                    .setText(R.id.online_file_source_text, item.getFileSource());
        } else if (fileType == 0) {
            // For example, a folder whose getFileCount is 3 shows "文件数量：3" in the type column. Its
            // date, size and download icon become invisible but keep their space.
            helper.setText(R.id.online_file_name_text, item.getName())
                    .setText(R.id.online_file_type_text, "文件数量：" + item.getFileCount())
                    .setText(R.id.online_file_source_text, item.getFileSource());
            helper.setVisible(R.id.online_file_create_date_text, false)
                    .setVisible(R.id.online_file_size_text, false)
                    .setVisible(R.id.online_file_download_state_image, false);

        }
    }
}
