/*
 * Binds shared-file entries for a multi-select list. Every row shows a selected or unselected mark
 * taken from the bean's checked flag. The file type then decides whether the row shows a grid of
 * picture thumbnails or a document card with icon, name, type name, size, date and source. Picture
 * rows collect the path of each FileBean from getFileIdList and hand those strings to a new
 * OnlinePicAdapter inside the row's own RecyclerView. Selection lives only in the beans, so
 * changing a choice means updating the bean and rebinding its row.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiChooseShareFileAdapter extends BaseQuickAdapter<ShareFileBean, BaseViewHolder> {
    public MultiChooseShareFileAdapter(int layoutResId, @Nullable List<ShareFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareFileBean item) {
        // No flag hides this mark; it is always set to one of the two states.
        if (item.isChecked()) {
            helper.setImageResource(R.id.share_file_select_image, R.drawable.ic_selected);
        } else {
            helper.setImageResource(R.id.share_file_select_image, R.drawable.ic_select_normal);
        }

        int fileType = item.getFileType();
        // One row layout holds both the picture part and the document part. Each branch therefore
        // shows one part and hides the other, which also undoes whatever a recycled row showed
        // before. Other fileType values change only the mark.
        if (fileType == 1) {//图片
            helper.getView(R.id.pic_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.file_layout).setVisibility(View.GONE);

            List<ShareFileBean.FileBean> picList = item.getFileIdList();
            // A null or empty id list leaves the inner grid as it is; only a non-empty list gets a
            // new adapter and layout manager.
            if (picList != null && picList.size() > 0) {
                List<String> pics = new ArrayList<String>();
                for (ShareFileBean.FileBean bean : picList) {
                    pics.add(bean.getPath());
                }

                RecyclerView picRecycler = helper.getView(R.id.pic_recycler);
                // A new inner adapter is built on every bind, so the thumbnails always come from
                // this item's paths.
                OnlinePicAdapter picAdapter = new OnlinePicAdapter(R.layout.adapter_local_picture, pics);
                picRecycler.setAdapter(picAdapter);

                // Four columns. Both scroll directions return false, so the nested grid never
                // scrolls by itself and drags are left to the enclosing list.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                picRecycler.setLayoutManager(layoutManager);
            }

        } else if (fileType == 2) { //文档
            helper.getView(R.id.pic_layout).setVisibility(View.GONE);
            helper.getView(R.id.file_layout).setVisibility(View.VISIBLE);

            // The match is exact and case-sensitive. Only "pdf" gets the pdf icon, while null,
            // empty, "docx" or "PDF" all fall back to the docx icon.
            String fileSourceEname = item.getFileFormat();
            if (!TextUtils.isEmpty(fileSourceEname)) {
                if (fileSourceEname.equals("pdf")) {
                    helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_pdf);
                } else {
                    helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
                }
            } else {
                helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
            }

            // The size is passed to FileUtils.ShowLongFileSize as a Long for display. The creation
            // date uses the year-month-day pattern.
            helper.setText(R.id.share_file_name_text, item.getShareName())
                    .setText(R.id.share_file_type_text, item.getFileTypeName())
                    .setText(R.id.share_file_size_text, FileUtils.ShowLongFileSize(Long.valueOf(item.getFileSize())))
                    .setText(R.id.share_file_create_date_text, DateTimeUtils.dateToStr(item.getCreatedTime(), "yyyy-MM-dd"))
                    .setText(R.id.share_file_source_text, item.getShareSource());
        }
    }
}
