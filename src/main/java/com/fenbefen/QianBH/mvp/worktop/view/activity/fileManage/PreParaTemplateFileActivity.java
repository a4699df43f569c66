/*
 * Previews a contract template that has fill-in form fields. It loads the template's PDF as page
 * images into a paged list, then fetches the template's form-field definitions and attaches each
 * field to the page it belongs on. The two requests run in sequence, because the field request is
 * sent only from the page-image success callback, so pages exist before fields are distributed;
 * with a zero file id neither request runs. The download button fetches the file as Base64 and
 * saves it under the document root. The launch button hands the file, its fields and its ids to
 * the contract-launch screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PdfParamImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadTemplateFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetParamTemplateDetailInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Passes itself as the listener for every request, so results come back through the success,
 * failure and file-write callbacks below rather than as return values.
 */
public class PreParaTemplateFileActivity extends BaseActivity implements View.OnClickListener,
        GetPdfImagesInterface,
        GetParamTemplateDetailInterface,
        DownloadTemplateFilesInterface,
        Base64ToFileListener {
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.param_recycler)
    RecyclerView paramRecycler;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;
    private PdfParamImageAdapter pdfParamImageAdapter;
    /**
     * The same list instance is handed to the adapter, so it is filled in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<PdfImageBean> pdfImageBeans;
    /**
     * Holds the form fields from the latest detail response and is passed as the form list when
     * launching a contract; it stays empty if no detail has arrived.
     */
    private List<TemplateParamBean> paramBeans;
    private int eId;
    private int templateId;//合同模板id
    private int templateFileId;//合同文件Id
    private String fileToken;
    private String fileName;
    /**
     * pdfWidth is the first page's width as reported by the server, and pdfViewWidth is the
     * container's pixel width sampled when pages arrive; their quotient is the adapter's scale.
     */
    private double pdfWidth, pdfViewWidth;

    /**
     * Stores the ids, token and name as extras under the keys that initView reads back; any id
     * missing from the intent becomes 0 there.
     */
    public static void start(Context context, int eId, int templateId, int templateFileId, String fileToken, String fileName) {
        Intent intent = new Intent(context, PreParaTemplateFileActivity.class);
        intent.putExtra("eId", eId);
        intent.putExtra("templateId", templateId);
        intent.putExtra("templateFileId", templateFileId);
        intent.putExtra("fileToken", fileToken);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pre_para_template_file;
    }

    @Override
    protected void initView() {
        // A missing id reads as 0, which later disables the matching request.
        eId = getIntent().getIntExtra("eId", 0);
        templateId = getIntent().getIntExtra("templateId", 0);
        templateFileId = getIntent().getIntExtra("templateFileId", 0);
        fileToken = getIntent().getStringExtra("fileToken");
        fileName = getIntent().getStringExtra("fileName");
        paramBeans = new ArrayList<>();
        setTitleLayout(fileName);
        rxClickById(R.id.download_text, this);
        rxClickById(R.id.launch_contract_text, this);
        initImageRecycler();
        // Only the page-image request starts here; the field request is chained from its success
        // callback.
        if (templateFileId != 0) {
            getPdfImages(templateFileId);
        }
    }


    // Scale from PDF page width to the on-screen container width
    private double getRatio() {
        // For example, a page 595 units wide in a 1080-pixel container gives about 1.815. The
        // single ratio taken from the first page is used for every page.
        return pdfViewWidth / pdfWidth;
    }

    StaggeredGridLayoutManager layoutManager;

    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        pdfParamImageAdapter = new PdfParamImageAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        pdfParamImageAdapter.setFormCanEdit(false);
        pdfParamImageAdapter.setCanDrag(false);
        paramRecycler.setAdapter(pdfParamImageAdapter);
        // Makes scrolling snap so that one page image settles in view at a time; with a one-column
        // vertical staggered grid, each row is one page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(paramRecycler);
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        paramRecycler.setLayoutManager(layoutManager);

    }


    private void getPdfImages(int pdfId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", pdfId);
        // Asks for the first 100 pages in a single request; no further page is requested anywhere
        // in this screen.
        map.put("pageIndex", 1);
        map.put("pageSize", 100);
        requestBean.setData(map);
        commonPresenter.getPdfImages(" https://file.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    private void getParamTemplateDetail(int templateId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", templateId);
        requestBean.setData(map);
        worktopPresenter.getParamTemplateDetail(" https://api.example:9003/api/Temp/GetFormDataByTemplateID", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Takes a list of file descriptors; the download button passes a single entry.
     */
    private void downloadTemplateFiles(List<Map<String, Object>> sysTemps) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(sysTemps);
        worktopPresenter.downloadTemplateFiles(" https://api.example:9003/api/Temp/DownLoadSysTempMultiple", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Writes the Base64 content under the document root with the given name; the outcome arrives
     * in base64ToFileSuc or base64ToFileFail.
     */
    public void transFile(String pathName,String fileString) {
        FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, pathName, fileString,this);
    }

    @Override
    public void downloadTemplateFilesSuc(List<MultiDownloadDataBean> multiDownloadDataBeans) {
        dismissProgress();
        // Only the first entry is saved; any others in the response are ignored.
        if (multiDownloadDataBeans != null && !multiDownloadDataBeans.isEmpty()) {
            transFile(multiDownloadDataBeans.get(0).getFileName(), multiDownloadDataBeans.get(0).getFileBase64());
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // The path is checked on disk before showing the toast with the stored location; if it
            // is not there, a different toast is shown instead.
            boolean exists = file.exists();
            if (exists) {
                Toasty.normal(this, "文件下载成功，存储地址：" + filePath).show();
            } else {
                Toasty.normal(this, "文件下载错误").show();
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
        }
    }

    @Override
    public void base64ToFileFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);
        // A failed write closes the screen, whereas a failed request in OnFail only shows the
        // message.
        finish();
    }

    @Override
    public void getPdfImagesSuc(PdfImagesBean pdfImagesBean) {
        dismissProgress();
        if (pdfImagesBean != null) {
            List<PdfImageBean> beanList = pdfImagesBean.getPdfPages();
            // An empty or missing page list leaves the ratio unset, but control still continues to
            // the field request below.
            if (beanList != null && beanList.size() > 0) {
                pdfImageBeans.addAll(beanList);
                pdfWidth = pdfImageBeans.get(0).getWidth();
                pdfParamImageAdapter.notifyDataSetChanged();
                // The container width is sampled here when pages arrive, not in initView, and the
                // ratio is pushed to the adapter after the data change.
                pdfViewWidth = containerLayout.getWidth();
                pdfParamImageAdapter.setRatio(getRatio());
            }
        }
        // The field request is chained here so that initData finds pages to attach fields to; it
        // is sent even when no pages came back, in which case initData changes nothing.
        if (templateId != 0) {
            getParamTemplateDetail(templateId);
        }
    }

    @Override
    public void OnFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);
    }

    @Override
    public void getParamTemplateDetailSuc(ParamTemplateDetail paramTemplateDetail) {
        dismissProgress();
        if (paramTemplateDetail != null) {
            // The field list is replaced rather than merged, so the form list handed to the launch
            // screen reflects the latest response.
            paramBeans.clear();
            if (paramTemplateDetail.getFormDatas() != null) {
                paramBeans.addAll(paramTemplateDetail.getFormDatas());
            }
            initData(paramTemplateDetail);
        }
    }


    // Distributes the form fields onto their PDF pages (pageIndex is 1-based)
    private void initData(ParamTemplateDetail paramTemplateDetail) {
        // This local list shadows the field of the same name and is read straight from the
        // response.
        List<TemplateParamBean> paramBeans;
        List<TemplateParamBean> beans;
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            paramBeans = paramTemplateDetail.getFormDatas();
            if (paramBeans != null && paramBeans.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    beans = pdfImageBeans.get(i).getTemplateParamBeans();
                    // Matching fields are appended to any list the page already holds.
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    for (TemplateParamBean bean : paramBeans) {
                        // For example, the page at position 0 takes fields with pageIndex 1 and
                        // position 2 takes pageIndex 3; a field whose pageIndex has no matching
                        // page is attached nowhere.
                        if (bean.getPageIndex() == (i + 1)) {
                            beans.add(bean);
                        }
                    }
                    // Setting the list back is needed when the page had no list and a new one was
                    // created above.
                    pdfImageBeans.get(i).setTemplateParamBeans(beans);
                }
                pdfParamImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_text:
                List<Map<String, Object>> sysTemps = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                // Sends one descriptor with typeId 2, the file id and the token; the response is
                // saved to disk, not previewed.
                map.put("typeId", 2);
                map.put("fileId", templateFileId);
                map.put("token", fileToken);
                sysTemps.add(map);
                downloadTemplateFiles(sysTemps);
                break;
            case R.id.launch_contract_text:
                AddFileBean addFileBean = new AddFileBean();
                List<FileBean> fileList = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(templateFileId);
                fileBean.setToken(fileToken);
                fileList.add(fileBean);
                String fileStart;
                // The launched file is always named as a PDF: 'terms.docx' becomes 'terms.pdf',
                // 'a.b.doc' becomes 'a.b.pdf', and a name with no dot such as 'terms' becomes
                // 'terms.pdf'.
                if (fileName.contains(".")) {
                    fileStart = fileName.substring(0, fileName.lastIndexOf("."));
                } else {
                    fileStart = fileName;
                }
                String fileName1 = fileStart + ".pdf";

                LogUtil.LogError("onItemClick fileStart=" + fileStart + ",fileName=" + fileName1);

                addFileBean.setPdfToken(fileToken);
                addFileBean.setFileType(2);
                // Marks this launch as carrying parameters and attaches the form list loaded by
                // the detail request.
                addFileBean.setParam(true);
                addFileBean.setSourceId(templateId);
                addFileBean.setFileName(fileName1);
                addFileBean.setPdfId(templateFileId);
                addFileBean.setOriginalFiles(fileList);
                addFileBean.setFormList(paramBeans);
                addFileBean.setEId(eId);
                MultiLaunchContractActivity.start(PreParaTemplateFileActivity.this, addFileBean);
                break;
        }
    }
}
