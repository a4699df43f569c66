/*
 * Shows a contract awaiting review as a vertically paged list of page images, with each page's
 * form fields and pending-signature positions attached to it. initView parses the "signFileJson"
 * argument into a SignFileBean, builds the recycler and adapter, then asks the presenter for the
 * file's page images. getPdfImagesSuc appends the returned pages to the list the adapter shares
 * and, on page index 1, sets the adapter's scale ratio. It then calls initData to spread the
 * bean's form list and wait-audit list onto pages by their one-based page index.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PdfParamImageAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OperateWaitCheckContractFragment extends BaseFragment implements GetPdfImagesInterface {

    @BindView(R.id.pdf_images_spring_view)
    SpringView pdfImagesSpringView;
    @BindView(R.id.pdf_images_recycler)
    NoScrollRecyclerView pdfImagesRecycler;

    @Inject
    CommonPresenter commonPresenter;

    /**
     * Parsed from the argument JSON; stays null when the string is empty or parsing yields null,
     * and then no request is sent and initData returns at once.
     */
    private SignFileBean signFileBean;

    /**
     * One-based page number sent in the request; nothing in this class changes it, so the ratio
     * branch in getPdfImagesSuc runs on every successful response.
     */
    private int pageIndex = 1;
    private LinearLayoutManager layoutManager;

    /**
     * Width of the first returned page image, used as the divisor in getRatio.
     */
    private double pdfWidth;
    /**
     * Width of the spring view read when the first page arrives; for example, 1080 against a page
     * width of 540 gives a ratio of 2.0.
     */
    private double pdfViewWidth;
    private int fileId;

    /**
     * The same list instance is handed to the adapter, so pages appended here show up after
     * notifyDataSetChanged.
     */
    private List<PdfImageBean> pdfImageBeans;

    private PdfParamImageAdapter pdfParamImageAdapter;

    /**
     * Stores the raw JSON under "signFileJson", the key initView reads back, so the two keys must
     * stay equal.
     */
    public static OperateWaitCheckContractFragment newInstance(String signFileJson){
        OperateWaitCheckContractFragment fragment=new OperateWaitCheckContractFragment();
        Bundle bundle=new Bundle();
        bundle.putString("signFileJson",signFileJson);
        LogUtil.LogDebug("OperateWaitCheckContractFragment signFileJson="+signFileJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_operate_wait_check_contract;
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String signFileJson=getArguments().getString("signFileJson");
        // Runs before the request so that the list and adapter exist when the success callback
        // appends into them.
        initImageRecycler();
        if (!TextUtils.isEmpty(signFileJson)){
            signFileBean=JsonConvert.analysisJson(signFileJson, SignFileBean.class);
            if (signFileBean!=null){
                //获取图片
                fileId=signFileBean.getFileId();
                getPdfImages();
            }
        }
    }

    /**
     * Scale from page-image units to view pixels, e.g. 1080 / 540 = 2.0.
     */
    private double getRatio(){
        return pdfViewWidth/pdfWidth;
    }

    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        pdfParamImageAdapter = new PdfParamImageAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        // The adapter is made read-only: no drag, no delete and no form editing.
        pdfParamImageAdapter.openLoadAnimation(1);
        pdfParamImageAdapter.setCanDrag(false);
        pdfParamImageAdapter.setCanDelete(false);
        pdfParamImageAdapter.setFormCanEdit(false);
        pdfImagesRecycler.setAdapter(pdfParamImageAdapter);
        //设置支持分页(一页滑动一张图)
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(pdfImagesRecycler);
        // canScrollVertically returns true unconditionally, so this manager always reports that
        // vertical scrolling is allowed.
        layoutManager = new LinearLayoutManager(getAttachActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        pdfImagesRecycler.setLayoutManager(layoutManager);
    }

    private void getPdfImages(){
        // Each callback, OnFail and getPdfImagesSuc, dismisses this progress.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        // The request asks for up to 100 pages of this file, starting at pageIndex, wrapped in a
        // RequestBean and sent as JSON with this fragment as the callback.
        map.put("fileID",fileId);
        map.put("pageIndex",pageIndex);
        map.put("pageSize",100);
        requestBean.setData(map);
        commonPresenter.getPdfImages(" https://files.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),
                this);
    }

    /**
     * For each page at zero-based position i, copies every form item and wait-audit item whose
     * getPageIndex equals i + 1 into that page's lists. For example, an item with page index 3
     * goes to pdfImageBeans.get(2), and an index outside 1..size is attached to no page. Existing
     * lists are added to rather than replaced, so a page's items accumulate across calls.
     */
    private void initData(){
        if (signFileBean==null)
            return;
        if (pdfImageBeans!=null&&pdfImageBeans.size()>0){
            List<TemplateParamBean> templateParamBeans=signFileBean.getFormList();
            List<ContractPositionBean> contractPositionBeans=signFileBean.getWaitAuditList();
            for (int i=0;i<pdfImageBeans.size();i++){
                //筛选参数
                if (templateParamBeans!=null&&templateParamBeans.size()>0){
                    List<TemplateParamBean> temp=pdfImageBeans.get(i).getTemplateParamBeans();
                    // A page without a list gets a new one so the adds below have a target;
                    // setTemplateParamBeans then stores it on the page.
                    if (temp==null)
                        temp=new ArrayList<>();
                    for (TemplateParamBean item:templateParamBeans){
                        if (item.getPageIndex()==i+1){
                            //是该页的内容
                            temp.add(item);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(temp);
                }

                //获取需要人员签名信息
                if (contractPositionBeans!=null&&contractPositionBeans.size()>0){
                    List<ContractPositionBean> temp=pdfImageBeans.get(i).getWaitAuditList();
                    // Same null handling as above, but for the signature positions stored through
                    // setWaitAuditList.
                    if (temp==null)
                        temp=new ArrayList<>();
                    for (ContractPositionBean item:contractPositionBeans){
                        if (item.getPageIndex()==i+1){
                            //是该页的内容
                            temp.add(item);
                        }
                    }
                    pdfImageBeans.get(i).setWaitAuditList(temp);
                }
            }

            // A single refresh after all pages are filled.
            pdfParamImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getPdfImagesSuc(PdfImagesBean bean) {
        dismissProgress();
        if (bean!=null){
            List<PdfImageBean> imageBeans=bean.getPdfPages();
            if (imageBeans!=null&&imageBeans.size()>0){
                pdfImageBeans.addAll(imageBeans);
                if (pageIndex==1){
                    pdfWidth=pdfImageBeans.get(0).getWidth();
                    pdfViewWidth=pdfImagesSpringView.getWidth();
                    LogUtil.LogDebug("pdfViewWidth="+pdfViewWidth+",pdfWidth="+pdfWidth);
                    pdfParamImageAdapter.setRatio(getRatio());

                }
                // Runs only when at least one page was returned, after the ratio has been set.
                initData();
            }
        }
    }
}
