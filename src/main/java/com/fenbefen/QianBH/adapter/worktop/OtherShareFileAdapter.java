/*
 * Binds each shared-file record to a row that shows either an image-share layout or a
 * document-share layout, chosen by the record's file type. Image shares fill a nested four-column
 * staggered grid with the file paths, and a tap on any picture is passed on to this adapter's
 * item-child click listener as a tap on the row's content. Document shares show a format icon,
 * name, type name, size, date and source. Swiping on the row is switched off on every bind.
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

public class OtherShareFileAdapter extends BaseQuickAdapter<ShareFileBean, BaseViewHolder> {

    public OtherShareFileAdapter(int layoutResId, @Nullable List<ShareFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareFileBean item) {
        //设置滑动模式
        ((SwipeLayout) helper.getView(R.id.share_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
        ((SwipeLayout) helper.getView(R.id.share_swipe_layout)).setSwipeEnabled(false);
        // A fileType of 1 shows the picture layout and 2 shows the file layout; any other value
        // changes neither layout's visibility.
        int fileType = item.getFileType();
        if (fileType == 1) { // 图片类型分享的数据
            helper.getView(R.id.pic_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.file_layout).setVisibility(View.GONE);
            helper.setText(R.id.share_img_create_date_text, DateTimeUtils.dateToStr(item.getCreatedTime(), "yyyy-MM-dd"))
                    .setText(R.id.share_img_source_text, item.getShareSource());

            // 设置图片
            List<ShareFileBean.FileBean> fileIdList = item.getFileIdList();
            // Only the path of each file goes into the nested list, in the order the record gives
            // them.
            if(fileIdList != null && fileIdList.size() > 0){
                List<String> pictureList = new ArrayList<>();
                for(ShareFileBean.FileBean fileBean : fileIdList){
                    pictureList.add(fileBean.getPath());
                }
                RecyclerView shareRecycler = helper.getView(R.id.pic_recycler);
                OnlinePicAdapter onlinePicAdapter = new OnlinePicAdapter(R.layout.adapter_local_picture, pictureList);
                onlinePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The picture's own position is dropped: the outer listener gets this
                        // adapter, the row's share_content_layout view and the row position, so a
                        // picture tap is handled the same way as a tap on the row content.
                        getOnItemChildClickListener().onItemChildClick(OtherShareFileAdapter.this, helper.getView(R.id.share_content_layout), helper.getLayoutPosition());
                    }
                });
                shareRecycler.setAdapter(onlinePicAdapter);
                // Four spans laid out vertically, so pictures fill rows of four.
                shareRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            }
        }
        else if(fileType == 2){ // 文件类型的分享数据
            helper.getView(R.id.pic_layout).setVisibility(View.GONE);
            helper.getView(R.id.file_layout).setVisibility(View.VISIBLE);

            // 设置文件类型
            String fileFormat = item.getFileFormat();
            // Only the exact lowercase string "pdf" gets the PDF icon; "PDF", any other format,
            // and an empty or null format all show the docx icon.
            if(!TextUtils.isEmpty(fileFormat)){
                if(fileFormat.equals("pdf")){
                    helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_pdf);
                }else{
                    helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
                }
            }else{
                helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
            }
            helper.setText(R.id.share_file_name_text, item.getShareName())
                    .setText(R.id.share_file_type_text, item.getFileTypeName())
                    .setText(R.id.share_file_size_text, FileUtils.ShowLongFileSize(item.getFileSize()))
                    .setText(R.id.share_file_create_date_text, DateTimeUtils.dateToStr(item.getCreatedTime(), "yyyy-MM-dd"))
                    .setText(R.id.share_file_source_text, item.getShareSource());
        }
    }
}
