/*
 * Lists local document files in swipeable rows that show a type icon, the name, the size and the
 * creation date. The swipeEnabled flag is read at every bind. It unlocks the swipe menu and
 * decides whether the delete and share actions are wired to the child-click listener. The content
 * card is always wired.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;

import java.util.List;

public class LocalFileAdapter extends BaseQuickAdapter<AddFileInfoBean, BaseViewHolder> {
    /**
     * Defaults to false. setSwipeEnabled does not notify the adapter, so rows already bound keep
     * their old setting until they are bound again.
     */
    private boolean swipeEnabled;

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public LocalFileAdapter(int layoutResId, @Nullable List<AddFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFileInfoBean item) {
        ((SwipeLayout) helper.getView(R.id.doc_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
        ((SwipeLayout) helper.getView(R.id.doc_swipe_layout)).setSwipeEnabled(swipeEnabled);
        if (swipeEnabled) {
            helper.addOnClickListener(R.id.delete_doc_text)
                    .addOnClickListener(R.id.share_doc_text);
        }
        // A lower-case "pdf" suffix, checked without a dot, picks the PDF icon; any other name,
        // including one ending in "PDF", gets the Word icon. getName() must not be null.
        if (item.getName().endsWith("pdf"))
            helper.setImageResource(R.id.local_file_type_image, R.drawable.ic_pdf);
        else {
            helper.setImageResource(R.id.local_file_type_image, R.drawable.ic_docx);
        }
        // getTime() must parse as a long, and the date uses the "yyyy.MM.dd" pattern, unlike the
        // "yyyy-MM-dd" in DocumentAdapter.
        helper.setText(R.id.local_file_name_text, item.getName())
                .setText(R.id.local_file_size_text, FileUtils.ShowLongFileSize(item.getSize()))
                .setText(R.id.local_file_create_date_text, DateTimeUtils.dateToStr(Long.parseLong(item.getTime()), "yyyy.MM.dd"))
                .addOnClickListener(R.id.doc_content_card);
    }
}
