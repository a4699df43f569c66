/*
 * Binds company seal records into rows. Each seal image is loaded from its URL through GlideUtil,
 * with the launcher icon as a placeholder, and the seal name is shown. The image and the
 * more-functions icon are registered for child clicks. Whether the more-functions icon shows is
 * set first by row position and then by the user type passed to the constructor.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.List;

public class CompanySealAdapter extends BaseQuickAdapter<CompanySealBean, BaseViewHolder> {

    /**
     * The current user's type, which is compared with CompanySealsActivity.MANAGER. It is set
     * once, in the constructor.
     */
    int userType = -1;
    public CompanySealAdapter(int layoutResId, @Nullable List<CompanySealBean> data,int userType) {
        super(layoutResId, data);
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySealBean item) {
        if(helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.seal_more_function_img,false);
        }else{
            helper.setVisible(R.id.seal_more_function_img,true);
        }
        GlideUtil.displayNetworkImage(mContext, item.getImgUrl(), R.mipmap.ic_launcher_round, (ImageView) helper.getView(R.id.company_seal_image),false);
        helper.setText(R.id.company_seal_name_text,item.getESealName())
                .addOnClickListener(R.id.seal_more_function_img)
                .addOnClickListener(R.id.company_seal_image);

        // This check runs after the position check and overrides it. For MANAGER the icon shows on
        // every row, including position 0; for any other type it is hidden on every row.
        if(userType == CompanySealsActivity.MANAGER){
            helper.setVisible(R.id.seal_more_function_img,true);
        }else{
            helper.setVisible(R.id.seal_more_function_img,false);
        }


    }

}
