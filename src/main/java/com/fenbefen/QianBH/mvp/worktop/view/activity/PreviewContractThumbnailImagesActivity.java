/*
 * Shows the pages of a stored file as a horizontal strip of thumbnails above a large zoomable view
 * of the selected page. initView reads the file id from the intent, builds the strip, and, when
 * the id is nonzero, starts getPdfImages. Each successful response appends its batch of images,
 * shows the first image after the first batch, and requests the next batch until pageIndex passes
 * totalPage. pdfImageBeans is the one list that both the adapter and showPageByIndex read. The
 * progress indicator stays up across the whole chain of requests and is dismissed only after the
 * last batch, a null response or a failure.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.photoview.PhotoView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.HorizentalThumbnailImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PreviewContractThumbnailImagesActivity extends BaseActivity implements GetPdfImagesInterface , BaseQuickAdapter.OnItemClickListener{

    @Inject
    CommonPresenter commonPresenter;
    /**
     * Zero means the intent carried no id, and then no request is made.
     */
    private int fileId;
    @BindView(R.id.pdf_images_recycler)
    RecyclerView pdfImagesRecycler;
    private List<PdfImageBean> pdfImageBeans;
    private HorizentalThumbnailImageAdapter horizentalThumbnailImageAdapter;
    /**
     * One-based batch number sent to the server, advanced after every successful response.
     */
    private int pageIndex = 1;
    /**
     * Number of 100-item batches, derived from the page total in each response.
     */
    private int totalPage;
    @BindView(R.id.image_photo_view)
    PhotoView imagePhotoView;
    @BindView(R.id.page_text)
    TextView pageText;

    /**
     * The id travels under the extra key "fileId", which initView reads back with a default of 0.
     */
    public static void start(Context context , int fileId){
        Intent intent = new Intent(context,PreviewContractThumbnailImagesActivity.class);
        intent.putExtra("fileId",fileId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_contract_thumbnail_images;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("合约预览");
        // A missing extra yields 0, which skips the request below and leaves the screen empty.
        fileId = getIntent().getIntExtra("fileId",0);
        // The list and adapter must exist before any response arrives, because getPdfImagesSuc
        // appends to them.
        initImageRecycler();
        if(fileId != 0){
            getPdfImages();
        }
    }

    private void initImageRecycler(){
        pdfImageBeans = new ArrayList<>();
        // The adapter is built over pdfImageBeans, so later items are added to that same list
        // object and the adapter is then notified.
        horizentalThumbnailImageAdapter = new HorizentalThumbnailImageAdapter(R.layout.adapter_horizental_thumbnail_image,pdfImageBeans);
        horizentalThumbnailImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        horizentalThumbnailImageAdapter.setOnItemClickListener(this);
        pdfImagesRecycler.setAdapter(horizentalThumbnailImageAdapter);
        // A staggered grid with one span laid out horizontally behaves as a single scrolling row
        // of thumbnails.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        pdfImagesRecycler.setLayoutManager(staggeredGridLayoutManager);
    }

    private void getPdfImages(){
        showProgress();
        RequestBean bean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("fileID",fileId);
        map.put("pageIndex",pageIndex);
        // The batch size of 100 must match the divisor used in getPdfImagesSuc, or the batch count
        // will be wrong.
        map.put("pageSize",100);
        bean.setData(map);
        commonPresenter.getPdfImages(" https://files.example:9005/api/File/PdfToImage",CommonConstant.TOKEN, JsonConvert.GsonString(bean) ,this);
    }

    @Override
    public void getPdfImagesSuc(PdfImagesBean pdfImagesBean) {
        if(pdfImagesBean != null){
            int pageTotal = pdfImagesBean.getPageTotal();
            // This is a ceiling division. For example, pageTotal 250 gives 2 + 1 = 3 batches,
            // pageTotal 200 gives exactly 2, and pageTotal 0 gives 0, which ends the chain after
            // this response.
            if(pageTotal % 100 == 0 ){
                totalPage = pageTotal / 100;
            }else {
                totalPage = pageTotal / 100 + 1;
            }
            List<PdfImageBean> pdfPages = pdfImagesBean.getPdfPages();
            if (pdfPages != null && pdfPages.size() > 0) {
                pdfImageBeans.addAll(pdfPages);
                horizentalThumbnailImageAdapter.notifyDataSetChanged();
            }
            // Only the first batch selects page 0, so later batches never move the user's current
            // selection. The emptiness check keeps get(0) from throwing when that batch had no
            // pages.
            if (pageIndex == 1 && !pdfImageBeans.isEmpty()) {
                showPageByIndex(0);
            }
            // The increment happens before the comparison. With totalPage 3, responses for batches
            // 1 and 2 each trigger another request, and the response for batch 3 brings pageIndex
            // to 4 and stops the chain.
            pageIndex ++;
            if (pageIndex > totalPage) {
                dismissProgress();
            }else {
                getPdfImages();
            }
        }else {
            // A null response ends the chain without any message.
            dismissProgress();
        }
    }

    @Override
    public void OnFail(String failMsg) {
        // A failure stops the chain and leaves pageIndex at the batch that failed, so no further
        // batches are fetched.
        dismissProgress();
        ToastUtils.showToasty(failMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps straight into pdfImageBeans, because the adapter shows that same list
        // in the same order.
        showPageByIndex(position);
    }

    /**
     * 展示预览图
     * @param index
     */
    private void showPageByIndex(int index){
        // The page's Base64 string is handed to GlideUtil as the image source, with a placeholder
        // drawable.
        GlideUtil.displayNetworkImage(this,pdfImageBeans.get(index).getImgBase64(),R.drawable.ic_file_management_img,imagePhotoView,false);
        // The counter is one-based and counts only the images loaded so far. For example, tapping
        // the third thumbnail after one batch of 100 shows "3/100".
        pageText.setText((index + 1) + "/" + pdfImageBeans.size());
    }
}
