/*
 * Shows company seals as a single-choice list, with each seal's image and name and a check mark on
 * the row at selectPosition only.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

/**
 * 选择公司印章
 */
public class SelectSealAdapter extends BaseQuickAdapter<CompanySealBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because it matches no row position.
     */
    private int selectPosition = -1;


    public SelectSealAdapter(int layoutResId, @Nullable List<CompanySealBean> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Refreshes every row, so the previous row loses its mark and the new row gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySealBean item) {
        // The comparison uses the row's layout position, so selectPosition must be given in the
        // same terms.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.seal_check_state_image, true);
        } else {
            helper.setVisible(R.id.seal_check_state_image, false);
        }
        GlideUtil.displayNetworkImage(mContext, item.getImgUrl(), R.mipmap.ic_launcher_round, (ImageView) helper.getView(R.id.company_seal_image), false);
        helper.setText(R.id.company_seal_name_text, item.getESealName());

    }
}
