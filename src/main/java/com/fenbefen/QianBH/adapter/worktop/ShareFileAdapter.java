/*
 * Binds shared-file records into swipeable rows that show either an image group or a single
 * document. convert picks one of two sub-layouts by fileType and fills in dates and source text.
 * For image records it builds a nested OnlinePicAdapter grid, and a tap on any picture is passed
 * to this adapter's child-click listener as a click on share_content_layout. The host therefore
 * handles taps on pictures and on the content area in one place. The canSwipe flag, set by the
 * host, turns the swipe menu on or off for rows bound after it changes.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareFileAdapter extends BaseQuickAdapter<ShareFileBean, BaseViewHolder> {

    /**
     * Defaults to true, and a change reaches a row only when that row is bound again, for example
     * after notifyDataSetChanged.
     */
    private boolean canSwipe=true;
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
    public ShareFileAdapter(int layoutResId, @Nullable List<ShareFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareFileBean item) {
        ((SwipeLayout)(helper.getView(R.id.share_swipe_layout)))
                .setShowMode(SwipeLayout.ShowMode.LayDown);
        ((SwipeLayout)(helper.getView(R.id.share_swipe_layout))).setSwipeEnabled(canSwipe);
        // A fileType of 1 is drawn as a picture group and 2 as a document; any other value leaves
        // the visibility of both sub-layouts as it was.
        int fileType = item.getFileType();
        if (1==fileType){
            helper.getView(R.id.pic_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.file_layout).setVisibility(View.GONE);
            helper.setText(R.id.share_img_create_date_text,DateTimeUtils.dateToStr(item.getCreatedTime(),"yyyy-MM-dd"))
                    .setText(R.id.share_img_source_text,item.getShareSource());

            List<ShareFileBean.FileBean> fileIdList = item.getFileIdList();
            // A null or empty id list skips building the picture grid entirely.
            if (fileIdList!=null&&fileIdList.size()>0){
                List<String> picList=new ArrayList<>();
                for (ShareFileBean.FileBean bean : fileIdList) {
                    picList.add(bean.getPath());
                }
                RecyclerView picRecycler = helper.getView(R.id.pic_recycler);
                // A new nested adapter is created on every bind, and it holds only the path
                // strings collected above.
                OnlinePicAdapter onlinePicAdapter=new OnlinePicAdapter(R.layout.adapter_local_picture,picList);
                onlinePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tap is forwarded as if share_content_layout in this row had been
                        // clicked, using the outer row's layout position rather than the index of
                        // the tapped picture; a child-click listener must already be set on this
                        // adapter.
                        getOnItemChildClickListener().onItemChildClick(ShareFileAdapter.this,helper.getView(R.id.share_content_layout),helper.getLayoutPosition());
                    }
                });
                picRecycler.setAdapter(onlinePicAdapter);
                // The pictures are laid out in four columns that scroll vertically.
                picRecycler.setLayoutManager(new StaggeredGridLayoutManager( 4, StaggeredGridLayoutManager.VERTICAL));
            }
        }else if (2==fileType){
            helper.getView(R.id.pic_layout).setVisibility(View.GONE);
            helper.getView(R.id.file_layout).setVisibility(View.VISIBLE);
            String fileFormat = item.getFileFormat();
            if (!TextUtils.isEmpty(fileFormat)){
                // This is an exact match on "pdf", so "PDF" or any other format, and an empty or
                // null one, gets the docx icon.
                if (fileFormat.equals("pdf")){
                    helper.setImageResource(R.id.share_file_type_image,R.drawable.ic_pdf);
                }else {
                    helper.setImageResource(R.id.share_file_type_image,R.drawable.ic_docx);
                }
            }else {
                helper.setImageResource(R.id.share_file_type_image,R.drawable.ic_docx);
            }
            // Both the image branch and the document branch format the created time as yyyy-MM-dd
            // through DateTimeUtils.dateToStr.
            helper.setText(R.id.share_file_name_text,item.getShareName())
                    .setText(R.id.share_file_type_text,item.getFileTypeName())
                    .setText(R.id.share_file_size_text, FileUtils.ShowLongFileSize(Long.valueOf(item.getFileSize())))
                    .setText(R.id.share_file_create_date_text,DateTimeUtils.dateToStr(item.getCreatedTime(),"yyyy-MM-dd"))
                    .setText(R.id.share_file_source_text,item.getShareSource());
        }

        // These click targets are registered for every fileType, so the host's child-click
        // listener receives taps on the content area and on the cancel-share text.
        helper.addOnClickListener(R.id.share_content_layout)
                .addOnClickListener(R.id.cancel_share_text);
    }


}
