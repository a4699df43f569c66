/*
 * Binds image tiles in a grid whose items can be dragged to reorder, loading remote or local
 * images. It also overlays a state icon chosen by one mode shared by the whole adapter: hidden, a
 * selected or unselected mark, or a delete icon.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class SelectImageAdapter extends BaseItemDraggableAdapter<SelectImageBean, BaseViewHolder> {

    public static final int NORMAL_MODE = 0; // 普通状态
    public static final int CHECK_MODE = 1; // 选择状态
    public static final int DELETE_MODE = 2; // 删除状态

    /**
     * Starts at 0, NORMAL_MODE. setMode does not refresh the list, so the caller must notify the
     * adapter for rows already shown to change.
     */
    private int mode; // 正常 //多选 //删除

    public void setMode(int mode) {
        this.mode = mode;
    }

    public SelectImageAdapter(int layoutResId, List<SelectImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectImageBean item) {
        // For remote images the base64 field is used first, passed to displayNetworkImage as the
        // source, and the file path is used only when it is empty. Type 2 loads the path as a
        // local image.
        if (item.getImageType() == 1) { // 远程图片
            if (!TextUtils.isEmpty(item.getBase64())) {
                GlideUtil.displayNetworkImage(mContext, item.getBase64(),
                        R.drawable.ic_placeholder, (ImageView) helper.getView(R.id.square_image), false);
            } else {
                GlideUtil.displayNetworkImage(mContext, item.getFilePath(),
                        R.drawable.ic_placeholder, (ImageView) helper.getView(R.id.square_image), false);
            }
        } else if (item.getImageType() == 2) { // 本地图片
            GlideUtil.displayLocalImage(mContext, item.getFilePath(),
                    R.drawable.ic_placeholder, (ImageView) helper.getView(R.id.square_image), false);
        }

        switch (mode) {
            case NORMAL_MODE:
                helper.setVisible(R.id.check_state_image, false);
                break;
            case CHECK_MODE:
                helper.setVisible(R.id.check_state_image, true);
                // Each item's own checked flag picks the mark, so any number of items can show as
                // selected.
                if (item.isChecked()) {
                    helper.setImageResource(R.id.check_state_image, R.drawable.ic_selected);
                } else {
                    helper.setImageResource(R.id.check_state_image, R.drawable.ic_select_normal);
                }
                break;
            case DELETE_MODE:
                helper.setVisible(R.id.check_state_image, true);
                // In delete mode the icon becomes a clean icon, and taps on it go to the
                // item-child listener.
                helper.setImageResource(R.id.check_state_image, R.drawable.ic_system_clean)
                        .addOnClickListener(R.id.check_state_image);
                break;
        }

    }
}
