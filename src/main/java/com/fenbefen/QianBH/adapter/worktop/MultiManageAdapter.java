/*
 * Drives one mixed list whose rows come from several bean classes. Each entity reports an item
 * type, and that code selects both its layout and its branch in convert. The branches fill views
 * for local files (101), local pictures (102), collected files (103), online files and folders
 * (1), shared items (3) and templates (2). Three of these layouts hold a SwipeLayout whose swipe
 * is switched off here. Clicks registered with addOnClickListener, and taps on a shared picture's
 * thumbnail, all reach the listener given to setOnItemChildClickListener along with the view and
 * row position.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.swipe.SwipeLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.ManageFileBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiManageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each type code must belong to the bean class that convert casts it to: AddFileInfoBean for
     * 101 and 102, CollectFileBean for 103, and ManageFileBean for 1, 2 and 3. A mismatch throws
     * ClassCastException when the row is bound.
     */
    public MultiManageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(101, R.layout.adapter_local_file);
        addItemType(102, R.layout.adapter_local_picture);
        addItemType(103, R.layout.adapter_collect_file);
        addItemType(3, R.layout.adapter_share_file);
        addItemType(1, R.layout.adapter_online_file);
        addItemType(2, R.layout.adapter_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only these six codes have a branch; for any other code convert sets nothing.
        switch (item.getItemType()) {
            // The swipe layout is set to LayDown but disabled, so dragging in this list cannot
            // reveal its hidden actions.
            case 101:
                ((SwipeLayout) helper.getView(R.id.doc_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
                ((SwipeLayout) helper.getView(R.id.doc_swipe_layout)).setSwipeEnabled(false);
                AddFileInfoBean fileInfoBean = (AddFileInfoBean) item;
                // This is a suffix test on the file name. For example, contract.pdf gets the pdf
                // icon, while notes.docx or any other name gets the docx icon.
                if (fileInfoBean.getName().endsWith("pdf")) {
                    helper.setImageResource(R.id.local_file_type_image, R.drawable.ic_pdf);
                } else {
                    helper.setImageResource(R.id.local_file_type_image, R.drawable.ic_docx);
                }
                // getTime returns a string that Long.parseLong turns into a number before
                // formatting. That string must therefore hold a decimal number, or
                // NumberFormatException is thrown.
                helper.setText(R.id.local_file_name_text, fileInfoBean.getName())
                        .setText(R.id.local_file_size_text, FileUtils.ShowLongFileSize(fileInfoBean.getSize()))
                        .setText(R.id.local_file_create_date_text, DateTimeUtils.dateToStr(Long.parseLong(fileInfoBean.getTime()), "yyyy.MM.dd"));
                break;
            case 102:
                AddFileInfoBean picInfoBean = (AddFileInfoBean) item;
                // Loads the local path into the square thumbnail, with the file-management image
                // drawable passed as placeholder.
                GlideUtil.displayLocalImage(mContext, picInfoBean.getPath(), R.drawable.ic_file_management_img, ((ImageView) helper.getView(R.id.square_image)), false);
                break;
            // Collected files disable their swipe layout in the same way as local files.
            case 103:
                ((SwipeLayout) helper.getView(R.id.collection_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
                ((SwipeLayout) helper.getView(R.id.collection_swipe_layout)).setSwipeEnabled(false);
                CollectFileBean collectFileBean = (CollectFileBean) item;
                // Here the format string, not the name, picks the icon. Any format ending in pdf
                // gets the pdf icon and everything else gets the docx icon.
                if (collectFileBean.getFileFormat().endsWith("pdf")) {
                    helper.setImageResource(R.id.collect_file_type_image, R.drawable.ic_pdf);
                } else {
                    helper.setImageResource(R.id.collect_file_type_image, R.drawable.ic_docx);
                }
                // The size text comes already formatted from getFileSizeMB. A fixed "收藏来源:" label
                // is placed in front of the source name.
                helper.setText(R.id.collect_file_name_text, collectFileBean.getFileName())
                        .setText(R.id.collect_file_type_text, collectFileBean.getFileFormat())
                        .setText(R.id.collect_file_size_text, collectFileBean.getFileSizeMB())
                        .setText(R.id.collect_file_create_date_text, DateTimeUtils.dateToStr(collectFileBean.getTime(), "yyyy-MM-dd"))
                        .setText(R.id.collect_file_source_tag_text, "收藏来源:")
                        .setText(R.id.collect_file_source_text, collectFileBean.getFileSourceName());
                break;
            case 1:
                // Binds the same views and rules as OnlineFileAdapter, but with no selection mark.
                ManageFileBean fileBean = (ManageFileBean) item;
                String fileSourceTName = fileBean.getFileFormat();
                int fileType = fileBean.getFileType();
                // Type 1 uses its own network image as the icon, type 2 gets an icon from its
                // format, and type 0 gets the folder icon.
                if (fileType == 1) {     //图片
                    GlideUtil.displayNetworkImage(mContext, fileBean.getPath(), R.drawable.ic_placeholder, ((ImageView) helper.getView(R.id.online_file_type_image)), false);
                } else if (fileType == 2) {      //文档
                    // The format match is exact and case-sensitive: pdf, then doc or docx.
                    if (fileSourceTName.equals("pdf")) {
                        helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_pdf);
                    } else if (fileSourceTName.equals("doc") || fileSourceTName.equals("docx")) {
                        helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_docx);
                    }
                } else if (fileType == 0) {      //文件夹
                    helper.setImageResource(R.id.online_file_type_image, R.drawable.ic_folder);
                }

                // Type 1 and type 2 rows show size, date and download state, while folders hide
                // those views and show a count instead. This library's setVisible switches between
                // VISIBLE and INVISIBLE, so hidden views still take their space.
                if (fileType == 2 || fileType == 1) {
                    helper.setVisible(R.id.online_file_create_date_text, true)
                            .setVisible(R.id.online_file_size_text, true)
                            .setVisible(R.id.online_file_download_state_image, true);
                    // The download icon is registered for clicks only while the file is not yet
                    // downloaded. Its click reaches the item child listener with this icon as the
                    // view.
                    if (fileBean.isIsDownLoad()) {
                        helper.setImageResource(R.id.online_file_download_state_image, R.drawable.ic_downloaded_cloud);
                    } else {
                        helper.setImageResource(R.id.online_file_download_state_image, R.drawable.ic_download_cloud);
                        helper.addOnClickListener(R.id.online_file_download_state_image);
                    }

                    helper.setText(R.id.online_file_name_text, fileBean.getName())
                            .setText(R.id.online_file_size_text, fileBean.getFileSize())
                            .setText(R.id.online_file_type_text, fileSourceTName)
                            .setText(R.id.online_file_create_date_text, DateTimeUtils.dateToStr(fileBean.getCreateTime(), "yyyy.MM.dd"))
                            .setText(R.id.online_file_source_text, fileBean.getFileSource());
                } else if (fileType == 0) {
                    // The type column is reused for a count label. For example, a folder whose
                    // getFileCount is 5 shows "文件数量：5".
                    helper.setText(R.id.online_file_name_text, fileBean.getName())
                            .setText(R.id.online_file_type_text, "文件数量：" + fileBean.getFileCount())
                            .setText(R.id.online_file_source_text, fileBean.getFileSource());
                    helper.setVisible(R.id.online_file_create_date_text, false)
                            .setVisible(R.id.online_file_size_text, false)
                            .setVisible(R.id.online_file_download_state_image, false);

                }
                break;
            // A shared item is a single ManageFileBean shown either as a one-picture grid (type 1)
            // or as a document card (type 2).
            case 3:
                ((SwipeLayout) helper.getView(R.id.share_swipe_layout)).setShowMode(SwipeLayout.ShowMode.LayDown);
                ((SwipeLayout) helper.getView(R.id.share_swipe_layout)).setSwipeEnabled(false);
                ManageFileBean shareFileBean = (ManageFileBean) item;

                int type = shareFileBean.getFileType();
                if (type == 1) {     //图片
                    helper.getView(R.id.pic_layout).setVisibility(View.VISIBLE);
                    helper.getView(R.id.file_layout).setVisibility(View.GONE);

                    // The picture is wrapped as a one-element FileBean list and then reduced to
                    // its fileUrl, so the inner grid always holds exactly one thumbnail.
                    List<ShareFileBean.FileBean> picList = new ArrayList<>();
                    ShareFileBean.FileBean picBean = new ShareFileBean.FileBean();
                    picBean.setId(shareFileBean.getId());
                    picBean.setToken(shareFileBean.getToken());
                    picBean.setPath(shareFileBean.getFileUrl());
                    picBean.setFileType(shareFileBean.getFileType());
                    picList.add(picBean);

                    List<String> pics = new ArrayList<String>();
                    for (ShareFileBean.FileBean bean : picList) {
                        pics.add(bean.getPath());
                    }

                    RecyclerView picRecycler = helper.getView(R.id.pic_recycler);
                    OnlinePicAdapter picAdapter = new OnlinePicAdapter(R.layout.adapter_local_picture, pics);
                    // A tap on the thumbnail is forwarded to this adapter's child click listener
                    // as if share_content_layout had been clicked at this row's position. The
                    // outer handler therefore treats both kinds of tap the same way.
                    picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            getOnItemChildClickListener().onItemChildClick(MultiManageAdapter.this, helper.getView(R.id.share_content_layout), helper.getLayoutPosition());
                        }
                    });
                    picRecycler.setAdapter(picAdapter);

                    // A four-column grid. Unlike the share picker's grid, it keeps the layout
                    // manager's default scrolling.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    picRecycler.setLayoutManager(layoutManager);

                    // Picture rows write their source and date into their own views, separate from
                    // the document card's views.
                    helper.setText(R.id.share_img_source_text, shareFileBean.getFileSource())
                            .setText(R.id.share_img_create_date_text, DateTimeUtils.dateToStr(shareFileBean.getCreateTime(), "yyyy-MM-dd"));

                } else if (type == 2) {      //文档
                    helper.getView(R.id.pic_layout).setVisibility(View.GONE);
                    helper.getView(R.id.file_layout).setVisibility(View.VISIBLE);

                    // Only an exact "pdf" gets the pdf icon. Empty, null or any other format gets
                    // the docx icon.
                    String shareFileFormat = shareFileBean.getFileFormat();
                    if (!TextUtils.isEmpty(shareFileFormat)) {
                        if (shareFileFormat.equals("pdf")) {
                            helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_pdf);
                        } else {
                            helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
                        }
                    } else {
                        helper.setImageResource(R.id.share_file_type_image, R.drawable.ic_docx);
                    }

                    // The size text is taken from getFileSize as it is, without passing through
                    // FileUtils.
                    helper.setText(R.id.share_file_name_text, shareFileBean.getName())
                            .setText(R.id.share_file_type_text, shareFileBean.getTypeName())
                            .setText(R.id.share_file_size_text, shareFileBean.getFileSize())
                            .setText(R.id.share_file_create_date_text, DateTimeUtils.dateToStr(shareFileBean.getCreateTime(), "yyyy-MM-dd"))
                            .setText(R.id.share_file_source_text, shareFileBean.getFileSource());
                }

                break;
            case 2:
                // Template rows always hide the selection mark in this list.
                ManageFileBean fileTemplate = (ManageFileBean) item;
                helper.getView(R.id.template_check_state).setVisibility(View.GONE);
                String name = fileTemplate.getName();
                String sourceName = fileTemplate.getFileFormat();
                // Templates with isParam 1 get the parameter icon whatever their format. All
                // others fall back to the pdf suffix test.
                if (fileTemplate.getIsParam() == 1) { //填参文档
                    helper.setImageResource(R.id.template_image, R.drawable.ic_parameter_file);
                } else {
                    if (sourceName.endsWith("pdf")) {
                        helper.setImageResource(R.id.template_image, R.drawable.ic_pdf);
                    } else {
                        helper.setImageResource(R.id.template_image, R.drawable.ic_docx);
                    }
                }
                // The download button is registered on every template row, and the child click
                // listener decides what happens.
                helper.setText(R.id.template_name_text, name)
                        .addOnClickListener(R.id.template_download_image);
                break;

        }
    }
}
