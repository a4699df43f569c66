/*
 * Shows note images loaded from either a URL or a local path. Each row can have a delete button
 * and a tappable image, and both options are adapter-wide flags read on every bind.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.NoteImageBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class NoteImageAdapter extends BaseQuickAdapter<NoteImageBean, BaseViewHolder> {
    public NoteImageAdapter(int layoutResId, @Nullable List<NoteImageBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both flags start as true, so a new adapter shows delete buttons and accepts image taps until
     * the setters turn them off.
     */
    private boolean checkMode = true;
    private boolean canInsert = true;

    public void setCanInsert(boolean canInsert) {
        this.canInsert = canInsert;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteImageBean item) {
        // Any path starting with http, https included, is loaded from the network; anything else
        // is read as a local file.
        if (item.getFilePath().startsWith("http")) {
            GlideUtil.displayNetworkImage(mContext, item.getFilePath(), R.drawable.ic_contact_sort_personal, ((ImageView) helper.getView(R.id.note_image)), false);
        } else {
            GlideUtil.displayLocalImage(mContext, item.getFilePath(), R.drawable.ic_contact_sort_personal, ((ImageView) helper.getView(R.id.note_image)), false);
        }

        // The delete button's visibility follows checkMode, and its click is registered only in
        // that mode.
        helper.setVisible(R.id.note_image_delete, checkMode);
        if (checkMode) helper.addOnClickListener(R.id.note_image_delete);
        if (canInsert) helper.addOnClickListener(R.id.note_image);
    }
}
