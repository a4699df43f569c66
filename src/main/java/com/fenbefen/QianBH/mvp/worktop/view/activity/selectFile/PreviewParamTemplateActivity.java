/*
 * Shows a PDF's pages as images in a vertically snapping list and places template form parameters
 * on the page whose number matches their pageIndex. initView reads the AddFileBean and the two
 * flags, then fetches page images when pdfId is not 0. Only once pages arrive are parameters
 * loaded, either from those saved in SharedPreferences (withParam) or from the server by sourceId,
 * because initData needs the pages. The next button, hidden when onlyPreview, posts a
 * CompleteSelectFileEvent carrying the bean and a CloseActivityEvent, then finishes.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PdfParamImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.event.CompleteSelectFileEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetParamTemplateDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PreviewParamTemplateActivity extends BaseActivity implements View.OnClickListener, GetPdfImagesInterface, GetParamTemplateDetailInterface {
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.param_recycler)
    RecyclerView paramRecycler;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;

    @BindView(R.id.preview_file_next_button)
    Button previewFileNextButton;
    /**
     * Read from the intent in initView and dereferenced there at once, so every start call must
     * pass it.
     */
    private AddFileBean addFileBean;
    private boolean onlyPreview;//是否仅预览
    private boolean withParam;//是否携带预填参数

    StaggeredGridLayoutManager layoutManager;

    private PdfParamImageAdapter pdfParamImageAdapter;
    private List<PdfImageBean> pdfImageBeans;
    /**
     * Starts empty; when withParam it is replaced by the list saved in SharedPreferences,
     * otherwise it is filled from the server's template detail.
     */
    private List<TemplateParamBean> paramBeans;

    private double pdfWidth;//pdf原始宽度
    private double pdfViewWidth;//显示pdf区域宽度

    public static void start(Context context, AddFileBean addFileBean, boolean onlyPreview, boolean withParam) {
        Intent intent = new Intent(context, PreviewParamTemplateActivity.class);
        intent.putExtra("addFileBean", addFileBean);
        intent.putExtra("onlyPreview", onlyPreview);
        intent.putExtra("withParam", withParam);
        context.startActivity(intent);
    }

    /**
     * Leaves both flags false, so the next button shows and parameters come from the server.
     */
    public static void start(Context context, AddFileBean addFileBean) {
        Intent intent = new Intent(context, PreviewParamTemplateActivity.class);
        intent.putExtra("addFileBean", addFileBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_param_template;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("预览");

        addFileBean = (AddFileBean) getIntent().getSerializableExtra("addFileBean");
        onlyPreview = getIntent().getBooleanExtra("onlyPreview", false);
        withParam = getIntent().getBooleanExtra("withParam", false);
        paramBeans = new ArrayList<>();

        rxClickById(R.id.preview_file_next_button, this);

        if (onlyPreview) {
            previewFileNextButton.setVisibility(View.GONE);
        } else {
            previewFileNextButton.setVisibility(View.VISIBLE);
        }

        initImageRecycler();
        // With pdfId 0 no pages are fetched, and since parameter loading is triggered from
        // getPdfImagesSuc, no parameters load either.
        int pdfId = addFileBean.getPdfId();
        if (pdfId != 0) {
            getPdfImages(pdfId);
        }

        if (withParam) {
            // Parsed now but attached to pages only after getPdfImagesSuc has filled
            // pdfImageBeans.
            String preParamJson = SharedPrefUtil.getString(this, TemporaryStorageConstant.PRE_PARAM_TEMPLATE_FORMS, "");
            if (!TextUtils.isEmpty(preParamJson)) {
                paramBeans = (List<TemplateParamBean>) JsonConvert.analysisJson(preParamJson, new TypeToken<List<TemplateParamBean>>() {
                }.getType());
            }
        }
    }

    /**
     * Scale from PDF units to screen pixels, e.g. a 1080 px container over a 540-wide page gives
     * 2.0; valid only after getPdfImagesSuc has set both widths.
     */
    private double getRatio() {
        return pdfViewWidth / pdfWidth;
    }

    /**
     * Only the server-loaded parameters are attached to the bean; with withParam the bean's form
     * list is left as it was. The close event finishes earlier screens subscribed to it, such as
     * PreLaunchImagesActivity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_file_next_button) {
            if (!withParam) {
                addFileBean.setFormList(paramBeans);
            }
            EventBus.getDefault().post(new CompleteSelectFileEvent(addFileBean));
            EventBus.getDefault().post(new CloseActivityEvent());
            finish();
        }
    }

    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        pdfParamImageAdapter = new PdfParamImageAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        // Display only: form fields can be neither edited nor dragged on this screen.
        pdfParamImageAdapter.setFormCanEdit(false);
        pdfParamImageAdapter.setCanDrag(false);

        paramRecycler.setAdapter(pdfParamImageAdapter);
        // One column with PagerSnapHelper gives a vertical list that snaps one page at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(paramRecycler);

        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        paramRecycler.setLayoutManager(layoutManager);
    }

    //获取pdf中的image
    private void getPdfImages(int pdfFileId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", pdfFileId);
        map.put("pageIndex", 1);
        map.put("pageSize", 100);
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        commonPresenter.getPdfImages(" https://files.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, json, this);
    }

    /**
     * Fetches the form data of the template identified by the bean's sourceId; the reply arrives
     * in getParamTemplateDetailSuc.
     */
    private void getParamTemplateDetail(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        String json = JsonConvert.GsonString(requestBean);
        worktopPresenter.getParamTemplateDetail(" https://api.example:9003/api/Temp/GetFormDataByTemplateID", CommonConstant.TOKEN, json, this);
    }

    /**
     * The first page's width serves as the PDF width for every page; parameters are requested even
     * when no pages came back, and initData then does nothing.
     */
    @Override
    public void getPdfImagesSuc(PdfImagesBean pdfImagesBean) {
        dismissProgress();
        if (pdfImagesBean != null) {
            List<PdfImageBean> tempPdfImages = pdfImagesBean.getPdfPages();
            if (tempPdfImages != null && tempPdfImages.size() > 0) {
                pdfImageBeans.addAll(tempPdfImages);
                pdfWidth = pdfImageBeans.get(0).getWidth();
                pdfParamImageAdapter.notifyDataSetChanged();
                // Read when the reply arrives rather than in initView, where the container may not
                // yet be laid out and would report 0.
                pdfViewWidth = containerLayout.getWidth();
                pdfParamImageAdapter.setRatio(getRatio());
            }
        }

        if (withParam) {
            if (paramBeans != null && paramBeans.size() > 0) {
                initData(paramBeans);
            }
        } else {
            getParamTemplateDetail(addFileBean.getSourceId());
        }

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Replaces the contents of paramBeans, so onClick sends exactly the server's list.
     */
    @Override
    public void getParamTemplateDetailSuc(ParamTemplateDetail paramTemplateDetail) {
        dismissProgress();
        if (paramTemplateDetail != null) {
            List<TemplateParamBean> tempData = paramTemplateDetail.getFormDatas();
            if (tempData != null) {
                paramBeans.clear();
                paramBeans.addAll(tempData);
                initData(paramTemplateDetail.getFormDatas());
            }
        }
    }

    /**
     * pageIndex is 1-based: a parameter with pageIndex 2 lands on pdfImageBeans index 1, and one
     * whose pageIndex matches no page is attached nowhere. Matches are appended to any list the
     * page already holds.
     */
    private void initData(List<TemplateParamBean> paramBeans) {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            if (paramBeans != null && paramBeans.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<TemplateParamBean> tempParams = pdfImageBeans.get(i).getTemplateParamBeans();
                    if (tempParams == null) {
                        tempParams = new ArrayList<>();
                    }
                    for (TemplateParamBean item : paramBeans) {
                        if (item.getPageIndex() == (i + 1)) {
                            tempParams.add(item);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(tempParams);
                }
                pdfParamImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This activity only posts events and never registers on EventBus, so there is nothing to
     * unregister here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
