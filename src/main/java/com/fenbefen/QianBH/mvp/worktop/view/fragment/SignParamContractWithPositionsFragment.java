/*
 * Shows the PDF pages of one contract file in a pager and lets the user place seals, signatures
 * and a date on them, then reports the placements and form values when a matching EventBus request
 * arrives. initView reads the arguments and the stored file list, picks the entry at
 * fragmentIndex, counts its predefined positions by type, and loads page images either at once or
 * when the pager makes the fragment visible. getPdfImagesSuc appends the pages, fixes the
 * screen-to-PDF scale from the first page, and initData hangs form fields and positions on each
 * page by 1-based page index. A chosen seal, signature or date either fills every predefined
 * position of that type (setting the matching hasSet flag) or becomes a movable view on the
 * current page's PhotoEditor when that type has no predefined positions. submitSignPositions
 * checks the same rules that hasSignCorrect reports after each add or remove, then posts the
 * collected positions.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PdfParamImageAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.bean.mine.SignatureBean;
import com.fenbefen.QianBH.bean.worktop.ContractFormBean;
import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignPositionDetail;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.ChangeContractStateEvent;
import com.fenbefen.QianBH.event.SubmitSignPositionsRequestEvent;
import com.fenbefen.QianBH.event.SubmitSignPositionsResultEvent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SelectSignatureWayListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectSignatureActivity;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ScreenUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;
import com.fenbefen.QianBH.views.dialog.SelectSignatureWayDialog;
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

public class SignParamContractWithPositionsFragment extends BaseFragment implements View.OnClickListener,GetPdfImagesInterface, SelectSignatureWayListener, OnPhotoEditorListener {

    /**
     * Paged list of page images; each item carries a PhotoEditorView whose tag is the PhotoEditor
     * that holds added views.
     */
    @BindView(R.id.pdf_images_recycler)
    NoScrollRecyclerView pdfImagesRecycler;
    /**
     * Container whose measured width and height, read on the first successful load, set the
     * display scale of the pages.
     */
    @BindView(R.id.pdf_images_spring_view)
    LinearLayout pdfImagesSpringView;
    /**
     * Bar holding the seal, name and date buttons; shown only when the fragment is not read-only.
     */
    @BindView(R.id.sign_contract_layout)
    LinearLayout signContractLayout;
    @BindView(R.id.sign_seal_number_text)
    TextView signSealNumberText;
    @BindView(R.id.sign_name_number_text)
    TextView signNameNumberText;
    @BindView(R.id.sign_date_number_text)
    TextView signDateNumberText;

    /**
     * When true the signing bar is hidden and the adapter disables dragging and deleting, so the
     * pages are view-only.
     */
    private boolean onlyCheck;
    /**
     * Taken from the selected SignFileBean; 0 means no image request is made.
     */
    private int fileId;
    /**
     * Index of the first visible page, refreshed at the start of every click; new movable views go
     * onto this page's PhotoEditor.
     */
    private int currentPage;
    private int subId;
    /**
     * Greater than 0 shows the seal button, is passed to the seal picker as subjectId, and
     * switches validation to the rules that demand a seal.
     */
    private int subCompanyId;
    /**
     * Counts of predefined positions with positionType 0, 1 and 2, filled once by
     * initPositionNumber; 0 for a type means the user places free views of that type instead of
     * filling fixed slots.
     */
    private int sealNumber;
    private int nameNumber;
    private int dateNumber;
    /**
     * Index into the stored file list and the key that ties request and result events to this
     * fragment.
     */
    private int fragmentIndex;
    /**
     * Set to the current time on the first date click and then reused, so every date written in
     * this fragment shows the same day.
     */
    private long signDate;
    /**
     * Set only by setSeal, setName and setDate after they fill the predefined positions of their
     * type.
     */
    private boolean hasSetSeal;
    private boolean hasSetName;
    private boolean hasSetDate;

    /**
     * Becomes true on the first successful image response with a body; until then
     * setUserVisibleHint keeps trying to load.
     */
    private boolean hasGetData;

    private PdfParamImageAdapter pdfParamImageAdapter;
    /**
     * Backing list of the adapter; pages are appended to it and the beans inside it are changed in
     * place by setSeal, setName and setDate.
     */
    private List<PdfImageBean> pdfImageBeans;

    @Inject
    CommonPresenter commonPresenter;

    private SignFileBean signFileBean;

    /**
     * Rebuilt from scratch by submitData on every submit request.
     */
    private List<ContractPositionBean> submitPositions;
    /**
     * pdfWidth is the first page's width and pdfViewWidth the container's width in pixels; their
     * quotient is the scale used by getRatio.
     */
    private double pdfWidth;
    private double pdfViewWidth;

    /**
     * Builds the fragment with its arguments in a Bundle so they survive recreation and are read
     * back in initView.
     */
    public static SignParamContractWithPositionsFragment newInstance(boolean onlyCheck, int subId, int subCompanyId, int fragmentIndex) {
        SignParamContractWithPositionsFragment fragment = new SignParamContractWithPositionsFragment();
        Bundle args = new Bundle();
        args.putBoolean("onlyCheck", onlyCheck);
        args.putInt("subCompanyId", subCompanyId);
        args.putInt("subId", subId);
        args.putInt("fragmentIndex", fragmentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign_contract_without_positions;
    }

    /**
     * Dagger fills commonPresenter here.
     */
    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Reads arguments, prepares the list, sets button visibility from onlyCheck and subCompanyId,
     * then picks this fragment's file and starts loading.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing flag defaults to true, so a fragment built without arguments opens read-only.
        onlyCheck = getArguments().getBoolean("onlyCheck", true);
        subId = getArguments().getInt("subId", 0);
        subCompanyId = getArguments().getInt("subCompanyId", 0);
        fragmentIndex = getArguments().getInt("fragmentIndex", 0);
        // The file list is stored as JSON under SIGN_FILE_JSON by another screen; an empty string
        // leaves the fragment without a file and without pages.
        String signFilesJson = SharedPrefUtil.getString(getAttachActivity(), TemporaryStorageConstant.SIGN_FILE_JSON, "");
        rxClickById(R.id.sign_name_number_text, this);
        rxClickById(R.id.sign_seal_number_text, this);
        rxClickById(R.id.sign_date_number_text, this);

        submitPositions = new ArrayList<>();
        // The adapter and its list are created before any load, so getPdfImagesSuc always has a
        // list to append to.
        initImageRecycler();
        LogUtil.LogDebug("dpi=" + ScreenUtil.getDpi(getAttachActivity()));
        if (!onlyCheck) {
            signContractLayout.setVisibility(View.VISIBLE);
            if (subCompanyId > 0) {
                signSealNumberText.setVisibility(View.VISIBLE);
            } else {
                signSealNumberText.setVisibility(View.GONE);
            }
        } else {
            signContractLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(signFilesJson)) {
            List<SignFileBean> signFileBeans = (List<SignFileBean>) JsonConvert.analysisJson(signFilesJson, new TypeToken<List<SignFileBean>>() {
            }.getType());
            if (signFileBeans != null && signFileBeans.size() > 0) {
                // fragmentIndex must be a valid index into the stored list, since get throws
                // otherwise.
                signFileBean = signFileBeans.get(fragmentIndex);
                if (signFileBean == null) return;
                fileId = signFileBean.getFileId();
                // The first fragment, and any fragment whose view is recreated after a load, loads
                // eagerly. Other fragments load when setUserVisibleHint reports them visible, and
                // a fileId of 0 means there is nothing to fetch.
                if ((fragmentIndex == 0 || hasGetData) && fileId != 0) {
                    getPdfImages();
                }
                // Runs whether or not images are loaded, because it only reads the file's position
                // list.
                initPositionNumber();
            }
        }
    }

    /**
     * Called by the pager when this page's visibility changes; it fetches images once fileId is
     * known and no successful load has happened yet, and a failed load is retried on the next
     * visible call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.LogError("setUserVisibleHint  fragmentIndex=" + fragmentIndex + ",isVisibleToUser=" + isVisibleToUser + ",hasGetData=" + hasGetData+",isVisibleToUser="+isVisibleToUser);
        if (getUserVisibleHint()) {
            if (!hasGetData) {
                if (fileId != 0) {
                    getPdfImages();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every fragment; only the one whose index matches answers. On the
     * first missing item it shows a toast and returns without posting a result. Example:
     * subCompanyId 5, sealNumber 0, no free seal view on any page, so the seal toast appears and
     * nothing is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitSignPositions(SubmitSignPositionsRequestEvent event) {
        if (fragmentIndex == event.getFragmentIndex()) {
            if (sealNumber > 0) {
                if (!hasSetSeal) {
                    ToastUtils.showToasty("请在" + signFileBean.getFileName() + "合同上盖章");
                    return;
                }
            } else {
                // With no predefined seal slots, a company signer must have placed at least one
                // free seal view; a personal signer (subCompanyId 0) passes.
                int numberByType = getNumberByType(ViewType.SEAL);
                if (numberByType == 0&&subCompanyId!=0) {
                    ToastUtils.showToasty("请在" + signFileBean.getFileName() + "合同上盖章");
                    return;
                }
            }
            if (nameNumber > 0) {
                if (!hasSetName) {
                    ToastUtils.showToasty("请在" + signFileBean.getFileName() + "合同上签字");
                    return;
                }
            } else {
                // With no predefined name slots, a personal signer must have placed at least one
                // free name view; a company signer passes this check.
                int numberByType = getNumberByType(ViewType.NAME);
                if (numberByType == 0&&subCompanyId==0) {
                    ToastUtils.showToasty("请在" + signFileBean.getFileName() + "合同上签字");
                    return;
                }
            }
            // Predefined dates must be filled; free date views are optional.
            if (dateNumber > 0) {
                if (!hasSetDate) {
                    ToastUtils.showToasty("请在" + signFileBean.getFileName() + "填入合同签署时间");
                    return;
                }
            }
            submitData();
            SignPositionDetail signPositionDetail = new SignPositionDetail();
            signPositionDetail.setDataId(signFileBean.getDataId());
            signPositionDetail.setPositionList(submitPositions);
            // Form values are gathered page by page in page order from the fields initData
            // attached to each page.
            List<ContractFormBean> contractFormBeans = new ArrayList<>();
            if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<TemplateParamBean> templateParamBeans = pdfImageBeans.get(i).getTemplateParamBeans();
                    if (templateParamBeans != null && templateParamBeans.size() > 0) {
                        for (TemplateParamBean templateParamBean : templateParamBeans) {
                            ContractFormBean contractFormBean = new ContractFormBean();
                            contractFormBean.setFormId(templateParamBean.getFormId());
                            contractFormBean.setFormValue(templateParamBean.getFormValue());
                            contractFormBeans.add(contractFormBean);
                        }
                    }
                }
            }
            signPositionDetail.setFormContentList(contractFormBeans);
            LogUtil.LogDebug(fragmentIndex + "页面提交的位置数据：" + JsonConvert.GsonString(signPositionDetail));
            EventBus.getDefault().post(new SubmitSignPositionsResultEvent(fragmentIndex, signPositionDetail));
        }
    }

    /**
     * Screen pixels per PDF unit; only meaningful after getPdfImagesSuc has set both widths.
     * Example: container 1080 px, page width 1000 gives 1.08.
     */
    private double getRatio() {

        return pdfViewWidth / pdfWidth;
    }

    /**
     * Kept so onClick can ask which page is first visible.
     */
    LinearLayoutManager layoutManager;
    /**
     * Sets up the page list: forms are not editable, and dragging and deleting placed views follow
     * the signing mode.
     */
    private void initImageRecycler() {
        pdfImageBeans = new ArrayList<>();
        pdfParamImageAdapter = new PdfParamImageAdapter(R.layout.adapter_pdf_image, pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        pdfParamImageAdapter.setFormCanEdit(false);
        pdfParamImageAdapter.setCanDrag(!onlyCheck);
        pdfParamImageAdapter.setCanDelete(!onlyCheck);
        pdfParamImageAdapter.setOnPhotoEditorListener(this);
        pdfImagesRecycler.setAdapter(pdfParamImageAdapter);
        // PagerSnapHelper makes scrolling settle on one page at a time, so the first visible item
        // is the page the user is looking at.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(pdfImagesRecycler);
        layoutManager = new LinearLayoutManager(getAttachActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        pdfImagesRecycler.setLayoutManager(layoutManager);
        // Keeps up to 100 off-screen page views alive, matching the 100-page request, so pages
        // scrolled away keep their editors and added views instead of being rebound.
        pdfImagesRecycler.setItemViewCacheSize(100);

    }

    /**
     * Never changed from 1 here, so the scale setup in getPdfImagesSuc runs on every successful
     * response.
     */
    private int pageIndex = 1;

    /**
     * Requests the images for page 1 with a page size of 100, so at most 100 pages are fetched;
     * the presenter answers through getPdfImagesSuc or OnFail, and both dismiss the progress
     * dialog.
     */
    private void getPdfImages() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        //表示第几页
        map.put("pageIndex", 1);
        //每页显示数据
        map.put("pageSize", 100);
        requestBean.setData(map);
        commonPresenter.getPdfImages(" https://pdf.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * Hangs the file's form fields, positions and wait-audit positions on the page whose 1-based
     * index matches each bean's pageIndex; a bean with pageIndex 3 goes to page bean 2, and one
     * whose pageIndex matches no page is not shown. Items are appended to lists already on a page,
     * and the same bean objects are shared with signFileBean.
     */
    private void initData() {
        if (signFileBean == null) return;
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            List<TemplateParamBean> formList = signFileBean.getFormList();
            List<ContractPositionBean> positionList = signFileBean.getPositionList();
            List<ContractPositionBean> waitAuditList = signFileBean.getWaitAuditList();
            if (formList != null && formList.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<TemplateParamBean> templateParamBeans = pdfImageBeans.get(i).getTemplateParamBeans();
                    if (templateParamBeans == null) {
                        templateParamBeans = new ArrayList<>();
                    }
                    for (TemplateParamBean bean : formList) {
                        if (bean.getPageIndex() == i + 1) {
                            templateParamBeans.add(bean);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(templateParamBeans);
                }
            }
            if (positionList != null && positionList.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<ContractPositionBean> contractPositionBeans = pdfImageBeans.get(i).getPositionList();
                    if (contractPositionBeans == null) {
                        contractPositionBeans = new ArrayList<>();
                    }
                    for (ContractPositionBean bean : positionList) {
                        if (bean.getPageIndex() == i + 1) {
                            contractPositionBeans.add(bean);
                        }
                    }
                    pdfImageBeans.get(i).setPositionList(contractPositionBeans);
                }
            }
            if (waitAuditList != null && waitAuditList.size() > 0) {
                for (int i = 0; i < pdfImageBeans.size(); i++) {
                    List<ContractPositionBean> contractPositionBeans = pdfImageBeans.get(i).getWaitAuditList();
                    if (contractPositionBeans == null) {
                        contractPositionBeans = new ArrayList<>();
                    }
                    for (ContractPositionBean bean : waitAuditList) {
                        if (bean.getPageIndex() == i + 1) {
                            contractPositionBeans.add(bean);
                        }
                    }
                    pdfImageBeans.get(i).setWaitAuditList(contractPositionBeans);
                }
            }
        }
    }

    /**
     * Counts predefined positions by positionType, where 0 is seal, 1 is name and 2 is date,
     * matching the types getPositions writes; other types are not counted. Then sets the name and
     * date buttons' visibility.
     */
    private void initPositionNumber() {
        List<ContractPositionBean> positionList = signFileBean.getPositionList();
        if (positionList != null) {
            for (ContractPositionBean bean : positionList) {
                int positionType = bean.getPositionType();
                if (positionType == 0) {
                    sealNumber++;
                } else if (positionType == 1) {
                    nameNumber++;
                } else if (positionType == 2) {
                    dateNumber++;
                }
            }
        }
        LogUtil.LogDebug("sealNumber=" + sealNumber + ",nameNumber=" + nameNumber + ",dateNumber=" + dateNumber);
        // For a company signer the name button is shown only when predefined name slots exist; for
        // a personal signer the name button keeps its layout visibility.
        if (subCompanyId > 0) {
            if (nameNumber > 0) {
                signNameNumberText.setVisibility(View.VISIBLE);
            } else {
                signNameNumberText.setVisibility(View.GONE);
            }
            if (dateNumber > 0) {
                signDateNumberText.setVisibility(View.VISIBLE);
            } else {
                signDateNumberText.setVisibility(View.GONE);
            }
        } else {
            if (dateNumber > 0) {
                signDateNumberText.setVisibility(View.VISIBLE);
            } else {
                signDateNumberText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds submitPositions from two sources: copies of every predefined position on the pages,
     * then free views collected from the editors for each type that has no predefined positions.
     * Example: 2 predefined names and no predefined seals give 2 copied name entries plus one
     * entry per free seal view.
     */
    private void submitData() {
        submitPositions.clear();
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            for (PdfImageBean pdfImageBean : pdfImageBeans) {
                List<ContractPositionBean> positionList = pdfImageBean.getPositionList();
                if (positionList != null && positionList.size() > 0) {
                    for (ContractPositionBean bean : positionList) {
                        // A new bean is built for each entry, so the ids and dates set here do not
                        // change the beans shown in the list.
                        ContractPositionBean contractPositionBean = new ContractPositionBean();
                        contractPositionBean.setPageIndex(bean.getPageIndex());
                        contractPositionBean.setPositionType(bean.getPositionType());
                        contractPositionBean.setPositionId(bean.getPositionId());
                        contractPositionBean.setPositionTopLeftX(bean.getPositionTopLeftX());
                        contractPositionBean.setPositionTopLeftY(bean.getPositionTopLeftY());
                        contractPositionBean.setPositionHeight(bean.getPositionHeight());
                        contractPositionBean.setPositionWidth(bean.getPositionWidth());
                        int positionType = bean.getPositionType();
                        // For a name slot, isWrite 1 means a handwritten signature, whose id goes
                        // in signFileId; otherwise the id goes in contractSignID. Seal and name
                        // entries take the submit time as their sign date, while date entries take
                        // signDate.
                        if (positionType == 1) {
                            if (bean.getIsWrite() == 1) {
                                contractPositionBean.setSignFileId(bean.getSignFileId());
                            } else {
                                contractPositionBean.setContractSignID(bean.getContractSignID());
                            }
                            contractPositionBean.setSignDate(System.currentTimeMillis());
                        } else if (positionType == 0) {
                            contractPositionBean.setContractSignID(bean.getContractSignID());
                            contractPositionBean.setSignDate(System.currentTimeMillis());
                        } else if (positionType == 2) {
                            contractPositionBean.setSignDate(signDate);
                        }
                        submitPositions.add(contractPositionBean);
                    }
                }
            }
        }
        //如果没有日期参数，则自动加上
        if (dateNumber == 0) {
            List<ContractPositionBean> datePositions = getPositions(ViewType.DATE);
            if (datePositions != null && datePositions.size() > 0) {
                submitPositions.addAll(datePositions);
            }
        }
        //如果没有签名参数，则自动加上
        if (nameNumber == 0) {
            List<ContractPositionBean> namePositions = getPositions(ViewType.NAME);
            if (namePositions != null && namePositions.size() > 0) {
                submitPositions.addAll(namePositions);
            }
        }

        //如果没有盖章参数，则自动加上
        if (sealNumber == 0) {
            List<ContractPositionBean> sealPositions = getPositions(ViewType.SEAL);
            if (sealPositions != null && sealPositions.size() > 0) {
                submitPositions.addAll(sealPositions);
            }
        }
    }

    /**
     * Walks every page's PhotoEditor, read from the PhotoEditorView tag, and turns each added view
     * of the given type into a position bean. The view's position in the adapter's editor list
     * gives the page number as i + 1.
     */
    private List<ContractPositionBean> getPositions(ViewType viewType) {
        List<ContractPositionBean> positions = new ArrayList<>();
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> addedViews = photoEditor.getAddedViews();
                        if (addedViews != null && addedViews.size() > 0) {
                            for (View view : addedViews) {
                                if (view != null) {
                                    // tag keys on added views: view type, is-write flag, signature/seal id
                                    ViewType viewType1 = (ViewType) view.getTag(134217728);
                                    float x = view.getX();
                                    float y = view.getY();
                                    int width = view.getWidth();
                                    int height = view.getHeight();
                                    LogUtil.LogDebug("getDatePositions viewType:" + viewType1 + ",页数：" + (i + 1));
                                    if (viewType1 == viewType) {
                                        if (viewType1 == ViewType.DATE) {
                                            ContractPositionBean bean = new ContractPositionBean();
                                            bean.setPositionType(2);
                                            bean.setPageIndex(i + 1);
                                            // Dividing by the ratio turns screen pixels into PDF
                                            // units; with ratio 1.08 a view at x 216 px is stored
                                            // as 200. Width and height are stored in view pixels
                                            // without scaling.
                                            bean.setPositionTopLeftX(x / getRatio());
                                            bean.setPositionTopLeftY(y / getRatio());
                                            bean.setPositionHeight(height);
                                            bean.setPositionWidth(width);
                                            bean.setSignDate(signDate);
                                            positions.add(bean);
                                        } else if (viewType1 == ViewType.NAME) {
                                            int isWrite = (int) view.getTag(100663296);
                                            int signId = (int) view.getTag(83886080);
                                            ContractPositionBean bean = new ContractPositionBean();
                                            bean.setPositionType(1);
                                            bean.setPageIndex(i + 1);
                                            bean.setPositionTopLeftX(x / getRatio());
                                            bean.setPositionTopLeftY(y / getRatio());
                                            bean.setPositionHeight(height);
                                            bean.setPositionWidth(width);
                                            // Same id rule as for predefined name slots:
                                            // handwritten signatures go in signFileId, chosen ones
                                            // in contractSignID.
                                            if (isWrite == 1) {
                                                bean.setSignFileId(signId);
                                            } else {
                                                bean.setContractSignID(signId);
                                            }
                                            bean.setSignDate(System.currentTimeMillis());
                                            positions.add(bean);

                                        } else if (viewType1 == ViewType.SEAL) {
                                            int signId = (int) view.getTag(83886080);
                                            ContractPositionBean bean = new ContractPositionBean();
                                            bean.setPositionType(0);
                                            bean.setPageIndex(i + 1);
                                            bean.setPositionTopLeftX(x / getRatio());
                                            bean.setPositionTopLeftY(y / getRatio());
                                            bean.setPositionHeight(height);
                                            bean.setPositionWidth(width);
                                            bean.setContractSignID(signId);
                                            bean.setSignDate(System.currentTimeMillis());
                                            positions.add(bean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return positions;
    }

    /**
     * Sets hasGetData whenever a body arrives, even if it has no pages, so later visibility calls
     * do not reload. Pages are appended, the scale and container size are handed to the adapter,
     * and initData runs before the adapter redraws.
     */
    @Override
    public void getPdfImagesSuc(PdfImagesBean pdfImagesBean) {
        dismissProgress();
        if (pdfImagesBean != null) {
            hasGetData = true;
            List<PdfImageBean> pdfPages = pdfImagesBean.getPdfPages();
            if (pdfPages != null && pdfPages.size() > 0) {
                pdfImageBeans.addAll(pdfPages);
                if (pageIndex == 1) {
                    // The scale comes from the first page only, so every page is drawn and
                    // converted with the first page's width.
                    pdfWidth = pdfImageBeans.get(0).getWidth();
                    pdfViewWidth = pdfImagesSpringView.getWidth();
                    LogUtil.LogDebug("pdfViewWidth=" + pdfViewWidth + ",pdfWidth=" + pdfWidth);
                    pdfParamImageAdapter.setRatio(getRatio());
                    pdfParamImageAdapter.setPdfViewWith(pdfViewWidth);
                    pdfParamImageAdapter.setPdfViewHeight(pdfImagesSpringView.getHeight());
                }
                initData();
                pdfParamImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Leaves hasGetData false, so the next time the pager makes this fragment visible the load is
     * tried again.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }
    /**
     * Request codes that tell onActivityResult which picker returned.
     */
    private final int REQUEST_SELECT_SEAL=1020;
    private final int REQUEST_SELECT_SIGNATURE =1030;
    private final int REQUEST_WRITE_SIGNATURE =1040;
    /**
     * Handles only RESULT_OK, so a cancelled picker changes nothing. A seal fills the predefined
     * seal slots or, when there are none, becomes a movable image on the current page; a chosen
     * signature arrives with isWrite 0 and its signID, a handwritten one with isWrite 1 and its
     * signFileId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_SEAL) {
                if (data != null) {
                    CompanySealBean companySealBean = (CompanySealBean) data.getSerializableExtra("seal");
                    if (companySealBean != null) {
                        if (sealNumber == 0) {
                            // currentPage was captured in onClick before the picker opened; if
                            // that page's view is not laid out the lookup gives null and nothing
                            // is added.
                            PhotoEditorView photoEditorView = (PhotoEditorView) pdfParamImageAdapter.getViewByPosition(pdfImagesRecycler, currentPage, R.id.photoEditorView);
                            PhotoEditor photoEditor = photoEditorView == null ? null : (PhotoEditor) photoEditorView.getTag();
                            if (photoEditor != null) {
                                photoEditor.addMoveImage(companySealBean.getImgUrl(), companySealBean.getId(), 0, ViewType.SEAL, 240, 240, 100, 100);
                            }
                        } else {
                            setSeal(companySealBean.getImgUrl(), 0, companySealBean.getId());

                        }
                    }
                }
            } else if (requestCode == REQUEST_SELECT_SIGNATURE) {
                SignatureBean signatureBean = (SignatureBean) data.getSerializableExtra("signature");
                if (signatureBean != null) {
                    addSignature(signatureBean.getImageFileUrl(), 0, signatureBean.getSignID());
                }
            } else if (requestCode == REQUEST_WRITE_SIGNATURE) {
                DefaultSignatureBean signatureBean = (DefaultSignatureBean) data.getSerializableExtra("signature");
                if (signatureBean != null) {
                    addSignature(signatureBean.getImageFileUrl(), 1, signatureBean.getSignFileId());
                }
            }
        }
    }

    /**
     * Writes signDate into every predefined date position on every page, redraws, and marks dates
     * as set.
     */
    private void setDate() {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            for (int i = 0; i < pdfImageBeans.size(); i++) {
                List<ContractPositionBean> contractPositionBeans = pdfImageBeans.get(i).getPositionList();
                if (contractPositionBeans != null && contractPositionBeans.size() > 0) {
                    for (int j = 0; j < contractPositionBeans.size(); j++) {
                        if (contractPositionBeans.get(j).getPositionType() == 2) {
                            pdfImageBeans.get(i).getPositionList().get(j).setSignDate(signDate);
                        }
                    }
                }
            }
        }
        pdfParamImageAdapter.notifyDataSetChanged();
        hasSetDate = true;
    }

    /**
     * Gives every predefined name position on every page the same image and id; isWrite decides
     * whether the id is stored as signFileId or contractSignID.
     */
    private void setName(String imgUrl, int isWrite, int signId) {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            for (int i = 0; i < pdfImageBeans.size(); i++) {
                List<ContractPositionBean> contractPositionBeans = pdfImageBeans.get(i).getPositionList();
                if (contractPositionBeans != null && contractPositionBeans.size() > 0) {
                    for (int j = 0; j < contractPositionBeans.size(); j++) {
                        if (contractPositionBeans.get(j).getPositionType() == 1) {
                            if (isWrite == 1) {
                                pdfImageBeans.get(i).getPositionList().get(j).setSignFileId(signId);
                            } else {
                                pdfImageBeans.get(i).getPositionList().get(j).setContractSignID(signId);
                            }
                            pdfImageBeans.get(i).getPositionList().get(j).setImgUrl(imgUrl);
                            pdfImageBeans.get(i).getPositionList().get(j).setIsWrite(isWrite);
                        }
                    }
                }
            }
        }
        pdfParamImageAdapter.notifyDataSetChanged();
        hasSetName = true;
    }

    /**
     * Gives every predefined seal position on every page the same seal image and id, then marks
     * the seal as set.
     */
    private void setSeal(String imgUrl, int isWrite, int contractSignId) {
        if (pdfImageBeans != null && pdfImageBeans.size() > 0) {
            for (int i = 0; i < pdfImageBeans.size(); i++) {
                List<ContractPositionBean> contractPositionBeans = pdfImageBeans.get(i).getPositionList();
                if (contractPositionBeans != null && contractPositionBeans.size() > 0) {
                    for (int j = 0; j < contractPositionBeans.size(); j++) {
                        if (contractPositionBeans.get(j).getPositionType() == 0) {
                            pdfImageBeans.get(i).getPositionList().get(j).setContractSignID(contractSignId);
                            pdfImageBeans.get(i).getPositionList().get(j).setImgUrl(imgUrl);
                            pdfImageBeans.get(i).getPositionList().get(j).setIsWrite(isWrite);
                        }
                    }
                }
            }
        }
        pdfParamImageAdapter.notifyDataSetChanged();
        hasSetSeal = true;
    }

    /**
     * With predefined name slots only the first signature is applied and later ones are ignored
     * once hasSetName is true; without them each signature adds another movable name view on the
     * current page.
     */
    private void addSignature(String imgUrl, int isWrite, int signId) {
        if (nameNumber > 0) {
            if (!hasSetName) {
                setName(imgUrl, isWrite, signId);
            }
        } else {
            addName(imgUrl, isWrite, signId);
        }
    }

    /**
     * Adds a movable signature image to the PhotoEditor of the page captured in currentPage.
     */
    private void addName(String imgUrl, int isWrite, int signId) {
        PhotoEditorView photoEditorView = (PhotoEditorView) pdfParamImageAdapter.getViewByPosition(pdfImagesRecycler, currentPage, R.id.photoEditorView);
        PhotoEditor photoEditor = photoEditorView == null ? null : (PhotoEditor) photoEditorView.getTag();
        if (photoEditor != null) {
            photoEditor.addMoveImage(imgUrl, signId, isWrite, ViewType.NAME, 240, 240, 100, 100);
        }
    }

    /**
     * Records the visible page first, because the pickers' results and the date view are placed on
     * it. A free seal or free date may only be placed after the predefined slots of the other
     * types are filled; once predefined slots of a type are filled, pressing that type's button
     * again does nothing.
     */
    @Override
    public void onClick(View v) {
        currentPage = layoutManager.findFirstVisibleItemPosition();
        LogUtil.LogDebug("currentPage=" + currentPage);
        int i = v.getId();
        if (i == R.id.sign_seal_number_text) {
            if (sealNumber == 0) {
                if (nameNumber > 0) {
                    if (!hasSetName) {
                        ToastUtils.showToasty("请先签名");
                        return;
                    }
                }
                if (dateNumber > 0) {
                    if (!hasSetDate) {
                        ToastUtils.showToasty("请先选择日期");
                        return;
                    }
                }
            } else {
                if (hasSetSeal) return;
            }
            Intent intent = new Intent(getAttachActivity(), SelectCompanySealActivity.class);
            intent.putExtra("subjectId", subCompanyId);
            startActivityForResult(intent, REQUEST_SELECT_SEAL);

        } else if (i == R.id.sign_name_number_text) {
            if (nameNumber == 0) {
                if (sealNumber > 0) {
                    if (!hasSetSeal) {
                        ToastUtils.showToasty("请先盖章");
                        return;
                    }
                }
                if (dateNumber > 0) {
                    if (!hasSetDate) {
                        ToastUtils.showToasty("请先选择日期");
                        return;
                    }
                }
            } else {
                if (hasSetName) return;
            }

            // The name button goes straight to handwriting after the storage permission is
            // granted, and the result comes back as REQUEST_WRITE_SIGNATURE.
            requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void permissionResult(View view, boolean result) {
                    if (result) {
                        Intent intent = new Intent(getAttachActivity(), WriteSignatureActivity.class);
                        intent.putExtra("needAdd", false);
                        startActivityForResult(intent, REQUEST_WRITE_SIGNATURE);
                    }
                }
            });

        } else if (i == R.id.sign_date_number_text) {
            if (dateNumber == 0) {
                if (sealNumber > 0) {
                    if (!hasSetSeal) {
                        ToastUtils.showToasty("请先盖章");
                        return;
                    }
                }
                if (nameNumber > 0) {
                    if (!hasSetName) {
                        ToastUtils.showToasty("请先签名");
                        return;
                    }
                }
            }
            // With predefined date slots the date is written into them once; without them each
            // click adds another movable date text, formatted as yyyy.MM.dd, on the current page.
            if (dateNumber > 0) {
                if (!hasSetDate) {
                    if (signDate == 0) {
                        signDate = System.currentTimeMillis();
                    }
                    setDate();
                }
            } else {
                PhotoEditorView photoEditorView = (PhotoEditorView) pdfParamImageAdapter.getViewByPosition(pdfImagesRecycler, currentPage, R.id.photoEditorView);
                PhotoEditor photoEditor = photoEditorView == null ? null : (PhotoEditor) photoEditorView.getTag();
                if (photoEditor != null) {
                    if (signDate == 0) {
                        signDate = System.currentTimeMillis();
                    }
                    photoEditor.addDateText(DateTimeUtils.dateToStr(signDate, "yyyy.MM.dd"), ViewType.DATE, getResources().getColor(R.color.black), 12, 300, 500, CommonTool.dp2px(getAttachActivity(), 120), CommonTool.dp2px(getAttachActivity(), 30), true);
                }
            }
        }
    }

    /**
     * Counts placed free views by enum ordinal 0, 1 and 2 into seal, name and date totals,
     * skipping higher ordinals, and writes the totals into the button labels. The local counters
     * shadow the fields, so the predefined counts are not changed.
     */
    private void setNumberShow() {
        int sealNumber = 0;
        int nameNumber = 0;
        int dateNumber = 0;
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> addedViews = photoEditor.getAddedViews();
                        if (addedViews != null && addedViews.size() > 0) {
                            for (View view : addedViews) {
                                if (view != null) {
                                    ViewType viewType = (ViewType) view.getTag(134217728);
                                    if (viewType.ordinal() > 2) continue;
                                    if (viewType.ordinal() == 0) {
                                        sealNumber++;
                                    } else if (viewType.ordinal() == 1) {
                                        nameNumber++;
                                    } else if (viewType.ordinal() == 2) {
                                        dateNumber++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The seal label is updated only for a company signer, matching the seal button's
        // visibility.
        if (subCompanyId > 0) {
            signSealNumberText.setText("盖章(" + sealNumber + ")");
        }
        signNameNumberText.setText("签名(" + nameNumber + ")");
        signDateNumberText.setText("日期(" + dateNumber + ")");
    }

    /**
     * Counts placed free views of one type across all pages; the submit checks and hasSignCorrect
     * use it when a type has no predefined slots.
     */
    private int getNumberByType(ViewType viewType) {
        int numbers = 0;
        List<PhotoEditorView> photoEditorViews = pdfParamImageAdapter.getPhotoEditorViews();
        if (photoEditorViews != null && photoEditorViews.size() > 0) {
            for (int i = 0; i < photoEditorViews.size(); i++) {
                PhotoEditorView photoEditorView = photoEditorViews.get(i);
                if (photoEditorView != null) {
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorView.getTag();
                    if (photoEditor != null) {
                        List<View> addedViews = photoEditor.getAddedViews();
                        if (addedViews != null && addedViews.size() > 0) {
                            for (View view : addedViews) {
                                if (view != null) {
                                    ViewType viewType1 = (ViewType) view.getTag(134217728);
                                    if (viewType1 == viewType) {
                                        numbers++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return numbers;
    }

    private SelectSignatureWayDialog selectSignatureWayDialog;

    /**
     * Creates the dialog once and reuses it; the window is placed at the bottom at full width
     * after show, and the dialog cannot be dismissed by touching outside or by back.
     */
    private void showSelectSignatureWayDialog() {
        if (selectSignatureWayDialog == null) {
            selectSignatureWayDialog = new SelectSignatureWayDialog(getAttachActivity());
            selectSignatureWayDialog.setCanceledOnTouchOutside(false);
            selectSignatureWayDialog.setCancelable(false);
            selectSignatureWayDialog.show();
            selectSignatureWayDialog.setSelectSignatureWayListener(this);
            Window window = selectSignatureWayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectSignatureWayDialog.show();
        }
    }

    @Override
    public void onSignatureWaySelected(int selectedWay) {
        if (selectedWay == 0) {
            startActivityForResult(new Intent(getAttachActivity(), SelectSignatureActivity.class), REQUEST_SELECT_SIGNATURE);
        } else if (selectedWay == 1) {
            requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void permissionResult(View view, boolean result) {
                    if (result) {
                        Intent intent = new Intent(getAttachActivity(), WriteSignatureActivity.class);
                        intent.putExtra("needAdd", false);
                        startActivityForResult(intent, REQUEST_WRITE_SIGNATURE);
                    }
                }
            });

        }
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    /**
     * After every placed view the current readiness from hasSignCorrect is posted with this
     * fragment's index, so a listener can track each file.
     */
    @Override
    public void onAddViewListener(ViewType viewType, List<View> views, int position) {
        EventBus.getDefault().post(new ChangeContractStateEvent(fragmentIndex, hasSignCorrect()));
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, List<View> views, int position) {
        EventBus.getDefault().post(new ChangeContractStateEvent(fragmentIndex, hasSignCorrect()));
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    /**
     * Applies the same rules as submitSignPositions, returning a flag instead of showing toasts.
     * For a company signer every predefined type must be set, and with no predefined seal at least
     * one free seal must be placed; example: sealNumber 0, nameNumber 2, dateNumber 0 gives true
     * once hasSetName is set and one free seal exists.
     */
    private boolean hasSignCorrect() {
        boolean canSign = false;
        int numberByType;
        // The first chain covers the cases with predefined seals and the second those without, so
        // exactly one case can set canSign.
        if (subCompanyId > 0) {
            if (sealNumber > 0 && nameNumber > 0 && dateNumber > 0) {
                if (hasSetSeal && hasSetName && hasSetDate) {
                    canSign = true;
                }
            } else if (sealNumber > 0 && nameNumber > 0 && dateNumber == 0) {
                if (hasSetSeal && hasSetName) {
                    canSign =true;
                }
            } else if (sealNumber > 0 && nameNumber == 0 && dateNumber == 0) {
                if (hasSetSeal) {
                    canSign = true;
                }
            } else if (sealNumber > 0 && nameNumber == 0 && dateNumber > 0) {
                if (hasSetSeal && hasSetDate) {
                    canSign = true;
                }
            }
            if (sealNumber == 0 && nameNumber > 0 && dateNumber > 0) {
                numberByType = getNumberByType(ViewType.SEAL);
                if (numberByType > 0&&hasSetName && hasSetDate) {
                    canSign = true;
                }
            } else if (sealNumber == 0 && nameNumber > 0 && dateNumber == 0) {
                numberByType = getNumberByType(ViewType.SEAL);
                if (numberByType > 0&&hasSetName) {
                    canSign =true;
                }
            } else if (sealNumber == 0 && nameNumber == 0 && dateNumber == 0) {
                numberByType = getNumberByType(ViewType.SEAL);
                if (numberByType > 0) {
                    canSign = true;
                }
            } else if (sealNumber == 0 && nameNumber == 0 && dateNumber > 0) {
                numberByType = getNumberByType(ViewType.SEAL);
                if (numberByType > 0&&hasSetDate) {
                    canSign = true;
                }
            }
        } else {
            if (nameNumber > 0 && dateNumber > 0) {
                if (hasSetName && hasSetDate) {
                    canSign = true;
                }
            } else if (nameNumber > 0 && dateNumber == 0) {
                if (hasSetName) {
                    canSign = true;
                }
            } else if (nameNumber == 0 && dateNumber > 0) {
                numberByType = getNumberByType(ViewType.NAME);
                if (hasSetDate&&numberByType>0) {
                    canSign = true;
                }
            }else if (nameNumber == 0 && dateNumber == 0) {
                numberByType = getNumberByType(ViewType.NAME);
                if (numberByType >0) {
                    canSign = true;
                }
            }
        }
        return canSign;
    }
}
