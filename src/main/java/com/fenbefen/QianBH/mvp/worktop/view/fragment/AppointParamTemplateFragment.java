/*
 * Lets the user place seal, signature and date marks for each contract signer on the rendered
 * pages of one PDF, and turns those marks into page coordinates. initView reads the signer list
 * from shared preferences and the form data from the arguments, then requests the page images. The
 * image callback measures the container, works out the screen-to-PDF scale, and gives each page
 * its saved positions and form fields. Marks are added through each page's PhotoEditor held by the
 * adapter. Each add or remove recounts the marks and rebuilds every signer's position list through
 * getAllViews, and a SubmitPositionsRequestEvent for this fragment's index posts that list back.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AppointPositionPdfAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.ChangeAppoinFileState;
import com.fenbefen.QianBH.event.SubmitPositionsEvent;
import com.fenbefen.QianBH.event.SubmitPositionsRequestEvent;
import com.fenbefen.QianBH.listener.DesignatePositionClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetParamTemplateDetailInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;
import com.fenbefen.QianBH.views.dialog.DesignatePositionDialog;
import com.fenbefen.QianBH.views.photoeditor.OnPhotoEditorListener;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditor;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditorView;
import com.fenbefen.QianBH.views.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the two network result interfaces, the signer dialog listener and the editor
 * listener. One instance therefore receives page images, template data, signer choices and mark
 * changes.
 */
public class AppointParamTemplateFragment extends BaseFragment implements
        GetPdfImagesInterface, GetParamTemplateDetailInterface,
        DesignatePositionClickListener, View.OnClickListener, OnPhotoEditorListener {

    /**
     * Packs the ids, the page index and the JSON strings into arguments, which initView reads back
     * under the same keys; fragmentIndex is what event handlers later match against.
     */
    public static AppointParamTemplateFragment newInstance(int pdfObjectFileID, int paramTemplateFileId,
                                                           String signListJson, String paramData, int fragmentIndex) {
        AppointParamTemplateFragment appointParamTemplateFragment = new AppointParamTemplateFragment();
        Bundle paramBundle = new Bundle();
        paramBundle.putInt("pdfFileId", pdfObjectFileID);
        paramBundle.putInt("paramTemplateId", paramTemplateFileId);
        paramBundle.putInt("fragmentIndex", fragmentIndex);
        paramBundle.putString("signerJson", signListJson);
        paramBundle.putString("formJson", paramData);
        appointParamTemplateFragment.setArguments(paramBundle);
        return appointParamTemplateFragment;
    }

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.param_recycler)
    NoScrollRecyclerView paramRecycler;
    @BindView(R.id.sign_date_number_text)
    TextView signDateNumberText;
    @BindView(R.id.sign_name_number_text)
    TextView signNameNumberText;
    @BindView(R.id.sign_seal_number_text)
    TextView signSealNumberText;
    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;
    @BindView(R.id.pdf_images_spring_view)
    LinearLayout pdfImagesSpringView;
    /**
     * Page list shared with the adapter. It is filled in place and never replaced, so the adapter
     * sees new pages after notifyDataSetChanged.
     */
    private List<PdfImageBean> pdfImageBeans;
    private AppointPositionPdfAdapter pdfParamImageAdapter;
    private int paramTemplateId;
    private int pdfFileId;
    /**
     * Stays 1 in this code, so the first-load branch in getPdfImagesSuc runs on every successful
     * load.
     */
    private int pageIndex = 1;
    /**
     * Pixel size of the page container, measured when the first pages arrive.
     */
    private double pdfViewWidth, pdfViewHeight;
    /**
     * Size of the first page as returned with the images; its width is the divisor in getRatio.
     */
    private double pdfWidth, pdfHeight;
    /**
     * Index into signerManBeans of the signer whose marks are being placed and counted.
     */
    private int selectPosition;
    private int pageTotal;
    /**
     * Adapter position of the page that addView draws on, refreshed on every click.
     */
    private int currentPage;
    LinearLayoutManager layoutManager;
    private int fragmentIndex;
    /**
     * Saved positions for this PDF gathered from all signers. It holds references to the beans, so
     * it keeps them after getAllViews clears the signers' own lists.
     */
    private List<ContractPositionBean> contractPositionBeanList;
    private List<TemplateParamBean> templateParamBeans;
    private List<SignerManBean> signerManBeans;
    private DesignatePositionDialog designatePositionDialog;
    private int currentPartnerType; // 合同当前签收方类型：1=个人，2=机构

    @Override
    protected void injectFragment(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_appoint_param_template;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registered on each view creation and unregistered in onDestroyView, so events only reach
        // a fragment whose views exist.
        EventBus.getDefault().register(this);
        initImageRecycler();
        pdfFileId = getArguments().getInt("pdfFileId");
        fragmentIndex = getArguments().getInt("fragmentIndex");
        paramTemplateId = getArguments().getInt("paramTemplateId");
        String paramDataStr = getArguments().getString("formJson");
        // The signer list comes from shared preferences under APPOINT_POSITION_SIGNER, not from
        // the signerJson argument; an empty string skips all signer setup.
        String signerListJson = SharedPrefUtil.getString(getAttachActivity(),
                TemporaryStorageConstant.APPOINT_POSITION_SIGNER, "");
        rxClickById(R.id.selected_subject_name_text, this);
        rxClickById(R.id.sign_name_number_text, this);
        rxClickById(R.id.sign_seal_number_text, this);
        rxClickById(R.id.sign_date_number_text, this);
        templateParamBeans = new ArrayList<>();
        signerManBeans = new ArrayList<>();
        contractPositionBeanList = new ArrayList<>();
        // With no stored signers, signerManBeans stays empty, and the dialog and the position
        // lookup are never set up.
        if (!TextUtils.isEmpty(signerListJson)) {
            List<SignerManBean> lists = (List<SignerManBean>) JsonConvert.analysisJson(signerListJson,
                    new TypeToken<List<SignerManBean>>() {
                    }.getType());
            if (lists != null && lists.size() > 0) {
                signerManBeans.addAll(lists);
                for (int i = 0; i < signerManBeans.size(); i++) {
                    // getAllViews and initPositionByFileId call methods on each list directly, so
                    // every signer needs a non-null list before they run.
                    if (signerManBeans.get(i).getPositionList() == null) {
                        signerManBeans.get(i).setPositionList(new ArrayList<ContractPositionBean>()); // 默认空不为null避免部分操作需要判断为空再new
                    }
                }
                // Creates the dialog once so that showPositionDialog and setNumberShow can rely on
                // it existing.
                initPositionDialog();
                // Must run before onPositionClicked, because that call reaches getAllViews, which
                // clears every signer's position list.
                initPositionByFileId();
                // Selects signer 0, which sets its name, the seal button visibility and the
                // counters.
                onPositionClicked(0); // 默认展示第一个签收方
            }
        }
        // The form parameters are only stored here; initData places them on pages once the images
        // arrive.
        if (!TextUtils.isEmpty(paramDataStr)) {
            List<TemplateParamBean> lists = (List<TemplateParamBean>) JsonConvert.analysisJson(paramDataStr,
                    new TypeToken<List<TemplateParamBean>>() {
                    }.getType());
            if (lists != null && lists.size() > 0) {
                this.templateParamBeans.clear();
                this.templateParamBeans.addAll(lists);
            }
        }
        // A zero file id means no request, so no pages, positions or form fields are shown.
        if (pdfFileId != 0) {
            getPdfImages(pdfFileId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the register call in initView; registering an object twice would
        // make EventBus throw on the next creation.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitPositions(SubmitPositionsRequestEvent event) {
        // Every page fragment receives the request, and only the one whose index matches answers.
        if (fragmentIndex == event.getFragmentIndex()) {
            // Read before the rebuild; true when any page holds at least one seal, name or date
            // mark.
            boolean hasViews = hasViews();
            // Rebuilds each signer's positions from the views on screen, so the posted list
            // matches the current marks.
            getAllViews();
            LogUtil.LogDebug("AppointParamTemplateFragment待提交的数据 signerManBeans=" + JsonConvert.GsonString(signerManBeans));
            EventBus.getDefault().post(new SubmitPositionsEvent(fragmentIndex, signerManBeans, true, hasViews));
        }
    }

    /**
     * Screen pixels per PDF unit. For example, a container 1200 wide and a page 600 wide give 2.
     * Before the first load both are 0, and the division yields NaN.
     */
    private double getRatio() {
        return pdfViewWidth / pdfWidth; // 缩放比例
    }

    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        // The adapter keeps pdfImageBeans itself, which is why later loads add to that list
        // instead of assigning a new one.
        pdfParamImageAdapter = new AppointPositionPdfAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        pdfParamImageAdapter.setOnPhotoEditorListener(this);
        paramRecycler.setAdapter(pdfParamImageAdapter);
        // Snaps scrolling so one page settles in view at a time.
        new PagerSnapHelper().attachToRecyclerView(paramRecycler);
        // Overrides vertical scrolling to always report true for this layout manager.
        layoutManager = new LinearLayoutManager(getAttachActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        paramRecycler.setLayoutManager(layoutManager);
    }

    /**
     * 获取pdf图片
     */
    private void getPdfImages(int pdfFileId) {
        // The progress indicator is dismissed in getPdfImagesSuc or in OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", pdfFileId);
        // Asks for the first page with a page size of 100, so a single request covers up to 100
        // pages.
        map.put("pageIndex", 1);
        map.put("pageSize", 100);
        requestBean.setData(map);
        String requestJson = JsonConvert.GsonString(requestBean);
        // The presenter replies through this fragment's GetPdfImagesInterface methods.
        commonPresenter.getPdfImages(" https://files.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, requestJson, this);
    }

    /**
     * 通过模版获取模版参数
     */
    private void getParamTemplateDetail(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        // The reply arrives in getParamTemplateDetailSuc, or in OnFail.
        worktopPresenter.getParamTemplateDetail(" https://api.example:9003/api/Temp/GetFormDataByTemplateID", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the signer dialog at most once: it sets cancel behaviour and the listener, pins the
     * window to the bottom at full width, then dismisses it so it stays hidden until
     * showPositionDialog.
     */
    private void initPositionDialog() {
        if (designatePositionDialog == null) {
            designatePositionDialog = new DesignatePositionDialog(getAttachActivity());
            // 设置外部是否可以触摸
            designatePositionDialog.setCanceledOnTouchOutside(true);
            // 设置是否可以取消
            designatePositionDialog.setCancelable(true);
            designatePositionDialog.show();
            designatePositionDialog.setDesignatePositionClickListener(this);
            Window dialogWindow = designatePositionDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Runs whether or not the dialog was just created, so after this call the dialog is always
        // hidden.
        designatePositionDialog.dismiss();
    }

    /**
     * Refreshes the dialog with the current signer list each time it is opened.
     */
    private void showPositionDialog() {
        designatePositionDialog.show();
        designatePositionDialog.notifyData(signerManBeans);
    }

    /**
     * Maps 0 to a seal, 1 to a name and any other value to a date. Seal and name boxes are 240 by
     * 240 pixels, while the date box is 120 by 30 dp; at density 3 that becomes 360 by 90 pixels.
     */
    private void addView(int toolType) {
        ViewType viewType;
        String text;
        int width, height;
        switch (toolType) {
            case 0:
                viewType = ViewType.SEAL;
                text = "印章位置";
                width = 240;
                height = 240;
                break;
            case 1:
                viewType = ViewType.NAME;
                text = "签名位置";
                width = 240;
                height = 240;
                break;
            case 2:
            default:
                viewType = ViewType.DATE;
                text = "日期位置";
                width = CommonTool.dp2px(getAttachActivity(), 120);
                height = CommonTool.dp2px(getAttachActivity(), 30);
                break;
        }
        // Looks up the editor view of the page found in onClick; the view is null when that page
        // is not bound, and then nothing is added.
        View photoEditorView = pdfParamImageAdapter.getViewByPosition(paramRecycler,
                currentPage, R.id.photoEditorView);
        PhotoEditor photoEditor = photoEditorView == null ? null : (PhotoEditor) photoEditorView.getTag();
        if (photoEditor != null) {
            // Passes selectPosition so that the new mark is tied to the signer currently chosen.
            photoEditor.addPointText(text, viewType, getResources().getColor(R.color.black),
                    12, 300, 500, width, height, selectPosition);
        }
    }

    /**
     * Scans every page editor for any added view whose ViewType ordinal is 2 or less, the same
     * range that getAllViews bounds by DATE's ordinal. It returns at the first match.
     */
    private boolean hasViews() {
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> views = photoEditor.getAddedViews();
                        if (views != null && views.size() > 0) {
                            for (View view : views) {
                                if (view != null) {
                                    // Each added view carries its ViewType under one integer tag
                                    // key and its signer index under another; the same keys are
                                    // read in setNumberShow and getAllViews.
                                    ViewType viewType = (ViewType) view.getTag(134217728);
                                    if (viewType.ordinal() <= 2) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Counts from the live views rather than the saved lists. Only marks whose signer tag equals
     * selectPosition are counted, with ordinal 0 as seal, 1 as name and 2 as date.
     */
    private void setNumberShow() {
        int dataNumber = 0, nameNumber = 0, sealNumber = 0;
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> views = photoEditor.getAddedViews();
                        if (views != null && views.size() > 0) {
                            for (View view : views) {
                                if (view != null) {
                                    ViewType viewType = (ViewType) view.getTag(134217728);
                                    if (viewType.ordinal() <= 2) {
                                        // The tag is unboxed, so a counted view needs this tag
                                        // set.
                                        if ((Integer) view.getTag(117440512) == selectPosition) {
                                            if (viewType.ordinal() == 0) {
                                                sealNumber++;
                                            } else if (viewType.ordinal() == 1) {
                                                nameNumber++;
                                            } else if (viewType.ordinal() == 2) {
                                                dataNumber++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The seal label is only rewritten for partner type 2, matching onPositionClicked, which
        // hides the seal button for type 1.
        if (currentPartnerType == 2) {
            signSealNumberText.setText("盖章(" + sealNumber + ")");
        }
        signNameNumberText.setText("签名(" + nameNumber + ")");
        signDateNumberText.setText("日期(" + dataNumber + ")");
        // Rebuilds the signers' position lists so that the dialog refresh below shows the new
        // data.
        getAllViews(); // 计算所有坐标
        if (designatePositionDialog != null) {
            designatePositionDialog.notifyData(signerManBeans);
        }
    }

    /**
     * Clears each signer's list and refills it from every page's views. Each mark becomes a
     * ContractPositionBean that goes to the signer whose index equals the view's signer tag, and
     * tags with no matching index are dropped.
     */
    private void getAllViews() {
        // 重新获取坐标时先清空原来的数据
        for (int i = 0; i < signerManBeans.size(); i++) {
            // Needs every signer's list to be non-null, which initView ensures.
            signerManBeans.get(i).getPositionList().clear();
        }
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> views = photoEditor.getAddedViews();
                        if (views != null && views.size() > 0) {
                            for (View view : views) {
                                if (view != null) {
                                    ViewType viewType = (ViewType) view.getTag(134217728);
                                    if (viewType.ordinal() <= ViewType.DATE.ordinal()) {
                                        int partner = (Integer) view.getTag(117440512);
                                        ContractPositionBean positionBean = new ContractPositionBean();
                                        positionBean.setPositionWidth(view.getWidth());
                                        positionBean.setPositionHeight(view.getHeight());
                                        // 按缩放比例换算回pdf坐标
                                        positionBean.setPositionTopLeftX((int) (view.getX() / getRatio()));
                                        positionBean.setPositionTopLeftY((int) (view.getY() / getRatio()));
                                        positionBean.setPositionType(viewType.ordinal());
                                        // The page number is the editor's position in the
                                        // adapter's list plus one.
                                        positionBean.setPageIndex(i + 1);
                                        positionBean.setMainPdfId(pdfFileId);
                                        for (int j = 0; j < signerManBeans.size(); j++) {
                                            if (partner == j) {
                                                List<ContractPositionBean> list = signerManBeans.get(j).getPositionList();
                                                list.add(positionBean);
                                                signerManBeans.get(j).setPositionList(list);
                                            }
                                        }
                                        LogUtil.LogDebug("viewType:" + viewType + ",页数：" + (i + 1) +
                                                ",x=" + view.getX() +
                                                ",y=" + view.getY() +
                                                ",width=" + view.getWidth() +
                                                ",height=" + view.getHeight());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts from the rebuilt position lists of the chosen signer; it indexes signerManBeans, so
     * at least one signer must exist.
     */
    private void setNumber() {
        signSealNumberText.setText("盖章("
                + getNumber(signerManBeans.get(selectPosition).getPositionList(), 0) + ")");
        signNameNumberText.setText("签名("
                + getNumber(signerManBeans.get(selectPosition).getPositionList(), 1) + ")");
        signDateNumberText.setText("日期("
                + getNumber(signerManBeans.get(selectPosition).getPositionList(), 2) + ")");
    }

    /**
     * Counts entries of one position type; a null or empty list gives 0.
     */
    private int getNumber(List<ContractPositionBean> list, int type) {
        int number = 0;
        if (list != null && list.size() > 0) {
            for (ContractPositionBean bean : list) {
                if (bean.getPositionType() == type) {
                    number++;
                }
            }
        }
        return number;
    }

    @Override
    public void onClick(View v) {
        // The first visible item of the list is taken as the page that new marks are added to.
        currentPage = layoutManager.findFirstVisibleItemPosition();
        switch (v.getId()) {
            case R.id.sign_seal_number_text:
                addView(0);
                break;
            case R.id.sign_name_number_text:
                addView(1);
                break;
            case R.id.sign_date_number_text:
                addView(2);
                break;
            case R.id.selected_subject_name_text:
                // Guards the dialog, which initView only creates when signers were loaded.
                if (signerManBeans != null && signerManBeans.size() > 0) {
                    showPositionDialog();
                }
                break;
        }
    }

    @Override
    public void onPositionClicked(int position) {
        selectPosition = position; // 哪个签收方
        getAllViews();
        SignerManBean bean = signerManBeans.get(position);
        currentPartnerType = bean.getContactType();
        String name;
        // Contact type 1 shows the personal name and hides the seal button; any other type shows
        // the enterprise name and the seal button.
        if (currentPartnerType == 1) {
            name = bean.getPersonalName();
            signSealNumberText.setVisibility(View.GONE);
        } else {
            name = bean.getEnterpriseName();
            signSealNumberText.setVisibility(View.VISIBLE);
        }
        selectedSubjectNameText.setText(name);
        setNumber();
    }

    @Override
    public void onAddViewListener(ViewType viewType, List<View> addedViews, int position) {
        // Tells listeners whether this file now has any mark, then refreshes the counters and
        // position lists.
        EventBus.getDefault().post(new ChangeAppoinFileState(fragmentIndex, hasViews()));
        setNumberShow();
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, List<View> removedViews, int position) {
        // Same as on add: the state is recomputed after the removal.
        EventBus.getDefault().post(new ChangeAppoinFileState(fragmentIndex, hasViews()));
        setNumberShow();
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int position) {

    }

    @Override
    public void getPdfImagesSuc(PdfImagesBean result) {
        dismissProgress();
        if (null != result) {
            List<PdfImageBean> list = result.getPdfPages();
            if (null != list && list.size() > 0) {
                pdfImageBeans.addAll(list);
                // The first page's size and the container's measured size fix the scale for all
                // pages.
                if (pageIndex == 1) { // 第一次加载
                    pdfWidth = pdfImageBeans.get(0).getWidth();
                    pdfHeight = pdfImageBeans.get(0).getHeight();
                    // Read here because the container has been laid out by the time the reply
                    // arrives; earlier it could measure 0.
                    pdfViewWidth = pdfImagesSpringView.getWidth();
                    pdfViewHeight = pdfImagesSpringView.getHeight();
                    pdfParamImageAdapter.setRatio(getRatio());
                    pdfParamImageAdapter.setPdfViewWith(pdfViewWidth);
                    pdfParamImageAdapter.setPdfViewHeight(pdfViewHeight);
                }
                // Only positions gathered by initPositionByFileId are distributed; without stored
                // signers the list stays empty.
                if (contractPositionBeanList.size() > 0) {
                    initPositionByPage();
                }
                // Uses the form data parsed from the arguments in initView.
                if (templateParamBeans != null && templateParamBeans.size() > 0) {
                    initData(templateParamBeans);
                }
                pdfParamImageAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void OnFail(String msg) {
        // Closes the progress indicator opened by either request and shows the server message.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getParamTemplateDetailSuc(ParamTemplateDetail result) {
        dismissProgress();
        if (null != result) {
            if (null != result.getFormDatas()) {
                initData(result.getFormDatas());
            }
        }
    }

    /**
     * Collects every saved position whose mainPdfId equals this file and records the index of its
     * owning signer on each one.
     */
    private void initPositionByFileId() {
        for (int i = 0; i < signerManBeans.size(); i++) {
            List<ContractPositionBean> beans = signerManBeans.get(i).getPositionList();
            if (beans != null && beans.size() > 0) {
                for (ContractPositionBean bean : beans) {
                    if (bean.getMainPdfId() == pdfFileId) {
                        bean.setPositionInSigner(i);
                        contractPositionBeanList.add(bean);
                    }
                }
            }
        }
    }

    /**
     * Appends each saved position to the page whose 1-based number equals its pageIndex and marks
     * it undrawn; positions with no matching page are left out.
     */
    private void initPositionByPage() {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            if (contractPositionBeanList != null && contractPositionBeanList.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<ContractPositionBean> beans = pdfImageBeans.get(i).getPositionList();
                    // A page without a list gets a new one, which setPositionList stores below.
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    for (ContractPositionBean contractPositionBean : contractPositionBeanList) {
                        if (contractPositionBean.getPageIndex() == i + 1) {
                            contractPositionBean.setHasDraw(false);
                            beans.add(contractPositionBean);
                        }
                    }
                    pdfImageBeans.get(i).setPositionList(beans);
                }
            }
        }
    }

    /**
     * Same page matching as initPositionByPage, but for form parameters. Each parameter is reset
     * to undrawn so that the adapter draws it again.
     */
    private void initData(List<TemplateParamBean> beans) {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            if (beans != null && beans.size() > 0)
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<TemplateParamBean> beanList = pdfImageBeans.get(i).getTemplateParamBeans();
                    if (beanList == null) {
                        beanList = new ArrayList<>();
                    }
                    for (TemplateParamBean bean : beans) {
                        if (bean.getPageIndex() == i + 1) {
                            bean.setHasDraw(false);
                            beanList.add(bean);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(beanList);
                }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Returns a fixed factor of 4/3 rather than one read from the display.
     */
    private double getDpiRatio() {
        return 1.3333333333333333;
    }
}
