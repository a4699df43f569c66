/*
 * Shows a signing file as a vertically paged, read-only list of PDF page images, with its forms
 * and pending signing positions laid over each page. The file description arrives as JSON in the
 * fragment arguments. doBusiness parses it and, when it carries a nonzero file ID, asks the
 * injected CommonPresenter for the page images, passing this fragment as the callback.
 * getPdfImagesSuc appends the returned pages to the list handed to the adapter and sets the scale
 * ratio from the first batch. initData then hands each form and position entry to the page whose
 * number matches, and the adapter is refreshed.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * 没有坐标的PDF预览模式
 */
public class PreContractV2Fragment extends BaseFragment implements GetPdfImagesInterface {

    /**
     * Filled by injectFragment through the members injector, so it is null until that has run and
     * getPdfImages cannot be called before.
     */
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Parsed from the argument JSON in doBusiness; it stays null when the JSON is empty or fails
     * to parse, and initData then returns without doing anything.
     */
    private SignFileBean signFileBean;
    private PdfParamImageAdapter pdfParamImageAdapter;
    /**
     * Pages are appended in response order, so position i holds PDF page i + 1; initData's page
     * matching depends on this.
     */
    private List<PdfImageBean> pdfImageBeans;

    /**
     * 根据PDF的实际宽度和页面上的宽度比，算出比例，把表单等绘制在PDF图片上
     */
    private double pdfViewWidth;
    /**
     * Starts as the width from the file description and is replaced by the first page image's
     * width once page one arrives; getRatio divides by it as a double, so zero yields Infinity or
     * NaN rather than an exception.
     */
    private double pdfWidth;

    /**
     * 签署文件的ID
     */
    private int fileId;

    /**
     * 请求PDF图片时的页码
     */
    private int pageIndex = 1;


    /**
     * Its measured width is taken as the on-screen page width when the ratio is worked out.
     */
    @BindView(R.id.pdf_images_spring_view)
    SpringView pdfImagesSpringView;
    @BindView(R.id.pdf_images_recycler)
    NoScrollRecyclerView pdfImagesRecycler;

    /**
     * Hidden in initView because this preview mode offers no signing actions.
     */
    @BindView(R.id.sign_contract_layout)
    LinearLayout signContractLayout;

    /**
     * The JSON is stored under the key "signFileJson", which doBusiness reads back, so both places
     * must change together; the whole JSON is also written to the debug log.
     */
    public static PreContractV2Fragment newInstance(String signFileJson) {
        PreContractV2Fragment preContractV2Fragment = new PreContractV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("signFileJson", signFileJson);
        LogUtil.LogDebug("传递到签署界面的数据  signFileJson：" + signFileJson);
        preContractV2Fragment.setArguments(bundle);
        return preContractV2Fragment;
    }

    /**
     * 根据PDF的实际宽度和页面上的宽度比，算出比例，把表单等绘制在PDF图片上
     */
    private double getRatio() {
        // Example: a page image 1200 wide shown in a view 1080 wide gives 1080 / 1200 = 0.9, the
        // factor the adapter uses to place forms on the scaled image.
        return pdfViewWidth / pdfWidth;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view, Bundle bundle) {
        signContractLayout.setVisibility(View.GONE);
        initImageRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        // getArguments() returns null for an instance not built through newInstance, and this line
        // then throws.
        String signFileJson = getArguments().getString("signFileJson");
        if (!TextUtils.isEmpty(signFileJson)) {
            signFileBean = JsonConvert.analysisJson(signFileJson, SignFileBean.class);
            if (null != signFileBean) {
                fileId = signFileBean.getFileId();
                pdfWidth = signFileBean.getWidth();
                // A file ID of 0 means no request is sent, so the list stays empty and nothing is
                // shown.
                if (fileId != 0) {
                    getPdfImages();
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign_contract_without_positions;
    }

    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        pdfParamImageAdapter = new PdfParamImageAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        // Read-only preview: forms cannot be edited, dragged or deleted, while pages can still be
        // zoomed.
        pdfParamImageAdapter.setFormCanEdit(false);
        pdfParamImageAdapter.setCanScale(true);
        pdfParamImageAdapter.setCanDrag(false);
        /** 设置为不能删除表单 */
        pdfParamImageAdapter.setCanDelete(false);
        pdfImagesRecycler.setAdapter(pdfParamImageAdapter);

        /** 滚动时按整页吸附 */
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes a fling settle on one whole page instead of stopping between pages.
        snapHelper.attachToRecyclerView(pdfImagesRecycler);
        // The anonymous layout manager always reports vertical scrolling as allowed, whatever the
        // recycler subclass would otherwise do.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        pdfImagesRecycler.setLayoutManager(linearLayoutManager);

    }

    private void getPdfImages() {
        // The spinner shown here is dismissed in either getPdfImagesSuc or OnFail, whichever the
        // presenter calls.
        showProgress();
        // 请求接口，获取PDF各页的图片
        RequestBean requestBean = new RequestBean();
        Map<String, Object> dataBean = new HashMap<>();
        dataBean.put("fileID", fileId);
        dataBean.put("pageIndex", pageIndex);
        /** 每次拉取100张图片 */
        dataBean.put("pageSize", 100);
        requestBean.setData(dataBean);
        // This fragment is passed as the GetPdfImagesInterface callback, so results come back only
        // through getPdfImagesSuc or OnFail.
        commonPresenter.getPdfImages(" https://file-server.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), PreContractV2Fragment.this);
    }

    @Override
    public void getPdfImagesSuc(PdfImagesBean pdfImagesBean) {
        dismissProgress();
        // A null response or an empty page list only dismisses the spinner; the list and the ratio
        // stay as they were.
        if (null != pdfImagesBean) {
            List<PdfImageBean> pdfPages = pdfImagesBean.getPdfPages();
            if (null != pdfPages && pdfPages.size() > 0) {
                pdfImageBeans.addAll(pdfPages);
                if (pageIndex == 1) {
                    // The first page's width is used as the PDF width for every page, so pages of
                    // other widths share one ratio.
                    pdfWidth = pdfImageBeans.get(0).getWidth();
                    // A view that has not been laid out reports width 0, which would make the
                    // ratio 0.
                    pdfViewWidth = pdfImagesSpringView.getWidth();
                    LogUtil.LogDebug("pdfViewWidth=" + pdfViewWidth + ",pdfWidth=" + pdfWidth);
                    pdfParamImageAdapter.setRatio(getRatio());
                }
                /** 将位置数据绑定到图片中 */
                initData();
                /** 展示图文数据 */
                pdfParamImageAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void OnFail(String msg) {
        // Failure also dismisses the spinner, then shows the presenter's message as a toast.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * 把表单和待签署位置按页码附到对应的PDF图片上
     */
    private void initData() {
        // Matching compares each entry's 1-based page index with list position + 1, so an entry
        // whose page is not yet loaded is skipped, and each match is appended to whatever list the
        // page already holds.
        if (null == signFileBean) {
            return;
        }

        /** 将表单数据添加到PDF图片中 */
        if (null != pdfImageBeans && pdfImageBeans.size() > 0) {
            List<TemplateParamBean> formList = signFileBean.getFormList();
            List<ContractPositionBean> waitAuditList = signFileBean.getWaitAuditList();
            /** 将表单添加到指定图片（指定页码）的位置 */
            if (null != formList && formList.size() > 0) {
                // Example: a form with pageIndex 2 is added to pdfImageBeans.get(1); with N pages
                // and F forms the loop makes N × F comparisons.
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<TemplateParamBean> pdfImageBeanTemplateParamBeans = pdfImageBeans.get(i).getTemplateParamBeans();
                    // A page without a list gets a new one, which is only kept because the setter
                    // after the loop stores it back on the page.
                    if (null == pdfImageBeanTemplateParamBeans) {
                        pdfImageBeanTemplateParamBeans = new ArrayList<>();
                    }
                    for (TemplateParamBean templateParamBean : formList) {
                        if (templateParamBean.getPageIndex() == i + 1) {
                            pdfImageBeanTemplateParamBeans.add(templateParamBean);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(pdfImageBeanTemplateParamBeans);
                }
                // This refresh covers the forms only; the signing positions added next are shown
                // by the refresh that getPdfImagesSuc runs after initData.
                pdfParamImageAdapter.notifyDataSetChanged();
            }

            /** 将签署位置添加到指定图片（指定页码）的位置 */
            if (null != waitAuditList && waitAuditList.size() > 0) {
                // Signing positions are spread over the pages by the same page-number rule as the
                // forms.
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<ContractPositionBean> pdfImageBeanWaitAuditList = pdfImageBeans.get(i).getWaitAuditList();
                    if (null == pdfImageBeanWaitAuditList) {
                        pdfImageBeanWaitAuditList = new ArrayList<>();
                    }
                    for (ContractPositionBean contractPositionBean : waitAuditList) {
                        if (contractPositionBean.getPageIndex() == i + 1) {
                            pdfImageBeanWaitAuditList.add(contractPositionBean);
                        }
                    }
                    pdfImageBeans.get(i).setWaitAuditList(pdfImageBeanWaitAuditList);
                }
            }
        }
    }
}
