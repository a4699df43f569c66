/*
 * Shows a paged list of document templates of one kind, chosen by the templateType extra, and
 * opens a preview screen when a row is tapped. initView sets the title, wires the pull-to-refresh
 * container and the list, then calls onRefresh to load the first page. Each refresh or load-more
 * sends a JSON request through WorktopPresenter, which reports back to this activity through
 * getSelectTemplatesSuc or OnFail. Results are appended to selectTemplateBeans, the same list
 * object the adapter displays, so pageIndex and that list are the state every load path shares.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectTemplateAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSelectTemplatesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

public class TemplateFilesActivity extends BaseActivity implements
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        GetSelectTemplatesInterface, TitleRightClickListener {

    /**
     * Launches the screen. Any templateType other than SYSTEM_TEMPLATE_DIR or PRIVATE_TEMPLATE_DIR
     * still works: it gets the generic title and is sent unchanged as the request type.
     */
    public static void start(Context context, int templateType) {
        Intent starter = new Intent(context, TemplateFilesActivity.class);
        starter.putExtra("templateType", templateType);
        context.startActivity(starter);
    }

    /**
     * Filled in through activityComponent.inject in injectActivity. It is package-private so it
     * can be assigned from outside the class within this package.
     */
    @Inject
    WorktopPresenter worktopPresenter;


    /**
     * Hosts the recycler and calls onRefresh and onLoadmore on pull gestures, once initSpringView
     * registers this activity as its listener.
     */
    @BindView(R.id.manage_template_spring_view)
    SpringView manageTemplateSpringView;
    @BindView(R.id.manage_template_recycler)
    RecyclerView manageTemplateRecycler;

    //上下拉加载
    private int pageIndex = 1;
    /**
     * Only ever holds the empty string in this class, so every request sends an empty keyword.
     */
    private String keyword = "";

    /**
     * Backing list shared with selectTemplateAdapter. It must be changed in place with clear and
     * addAll, not replaced, or the adapter and onItemClick's positions would refer to different
     * lists.
     */
    private List<SelectTemplateBean> selectTemplateBeans;
    private SelectTemplateAdapter selectTemplateAdapter;

    private int templateType;

    /**
     * The two templateType values that select a specific title; either value is also sent as the
     * request type.
     */
    public static final int SYSTEM_TEMPLATE_DIR = 1;
    public static final int PRIVATE_TEMPLATE_DIR = 2;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_templates;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the extra is missing, which leads to the generic title below.
        templateType = getIntent().getIntExtra("templateType", -1);
        String title;
        if (templateType == PRIVATE_TEMPLATE_DIR) {
            title = "我的模板";
        } else if (templateType == SYSTEM_TEMPLATE_DIR) {
            title = "平台模板";
        } else {
            title = "模板库";
        }
        // Passing this as the listener routes taps on the right-hand icon to rightTitleClick,
        // which opens MorePopup.
        setTitleLayout(title, R.drawable.ic_system_top_more, this);
        initSpringView();

        initRecycler();

        // Must come after initRecycler, because onRefresh clears selectTemplateBeans and notifies
        // selectTemplateAdapter, and both are created there.
        onRefresh();

    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }


    //初始化上下拉
    private void initSpringView() {
        manageTemplateSpringView.setHeader(new DefaultHeader(this));
        manageTemplateSpringView.setFooter(new DefaultFooter(this));
        manageTemplateSpringView.setListener(this);
    }

    //初始化Recycler
    private void initRecycler() {
        selectTemplateBeans = new ArrayList<>();
        // The adapter keeps this list reference, which is why later loads only add to the list or
        // clear it.
        selectTemplateAdapter = new SelectTemplateAdapter(R.layout.adapter_select_template, selectTemplateBeans);
        selectTemplateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The adapter shows this view whenever the list is empty, for example after a refresh
        // clears it and before the first page arrives.
        View emptyView = getEmptyView(manageTemplateRecycler, "暂时没有模板");
        selectTemplateAdapter.setEmptyView(emptyView);
        manageTemplateRecycler.setAdapter(selectTemplateAdapter);
        // Row taps go to onItemClick, which reads the tapped entry from selectTemplateBeans by its
        // position.
        selectTemplateAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        manageTemplateRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds and sends one page request for the current templateType and pageIndex. The progress
     * shown here is closed by dismissProgress in getSelectTemplatesSuc or in OnFail.
     */
    private void getTemplateFiles() {
        showProgress();

        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // eId 0 and the -1 values for pttid and isParam are fixed values. Paging uses pageSize 10,
        // so pageIndex 3 asks for page 3 at ten entries per page.
        data.put("type", templateType);
        data.put("eId", 0);
        data.put("keyword", keyword);
        data.put("pttid", -1);
        data.put("isParam", -1);
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);

        requestBean.setData(data);

        // The RequestBean is serialized to JSON with Gson and passed to the presenter with
        // CommonConstant.TOKEN. The reply comes back to this activity through the
        // GetSelectTemplatesInterface callbacks.
        String json = JsonConvert.GsonString(requestBean);

        worktopPresenter.getSelectTemplateFiles(" https://api.example:9003/api/Temp/GetTemplates",
                CommonConstant.TOKEN, json, this);
    }

    /**
     * Opens MorePopup anchored to baseFunction2 and aligned to that view's end side.
     */
    private void showMorePop() {
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(baseFunction2);
    }

    /**
     * Menu that reuses the online-files layout but hides the sort, new-folder and upload entries,
     * so multi-select is the only entry it wires up.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_manage_online_files);
            TextView sortName = view.findViewById(R.id.sort_name_text);
            TextView sortTime = view.findViewById(R.id.sort_time_text);
            TextView multiSelectText = view.findViewById(R.id.multi_select_text);
            TextView addDirText = view.findViewById(R.id.add_dir_text);
            TextView uploadFileText = view.findViewById(R.id.upload_file_text);
            sortName.setVisibility(View.GONE);
            sortTime.setVisibility(View.GONE);
            addDirText.setVisibility(View.GONE);
            uploadFileText.setVisibility(View.GONE);
            multiSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current templateType on to the multi-select screen, then
                    // dismisses the popup.
                    MultiChooseTemplateFilesActivity.start(TemplateFilesActivity.this, templateType);
                    dismiss();
                }
            });
            return view;
        }
    }

    /**
     * Restarts from page 1. Clearing and notifying first removes the old rows at once, so page 1
     * is appended to an empty list. The spring header closes after 1000 ms whatever the outcome of
     * the request.
     */
    @Override
    public void onRefresh() {
        selectTemplateBeans.clear();
        selectTemplateAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getTemplateFiles();
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * Moves to the next page and requests it. The results are appended below the rows already
     * shown.
     */
    @Override
    public void onLoadmore() {
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        getTemplateFiles();

    }

    /**
     * Entries with isParam 1 open PreParaTemplateFileActivity and all others open
     * PreTemplateFileActivity, each with the same eid, id, PDF file ID, PDF token and name.
     * position indexes selectTemplateBeans directly because the adapter displays that same list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectTemplateBean selectTemplateBean = selectTemplateBeans.get(position);
        if (selectTemplateBean.getIsParam() == 1) {
            PreParaTemplateFileActivity.start(this, selectTemplateBean.getEid(),
                    selectTemplateBean.getId(), selectTemplateBean.getPdfFileID(),
                    selectTemplateBean.getPdfFileToken(), selectTemplateBean.getPtName());
        } else {
            PreTemplateFileActivity.start(this, selectTemplateBean.getEid(),
                    selectTemplateBean.getId(), selectTemplateBean.getPdfFileID(),
                    selectTemplateBean.getPdfFileToken(), selectTemplateBean.getPtName());
        }


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.template_download_image) {
            //预览
            SelectTemplateBean selectTemplateBean = selectTemplateBeans.get(position);
            if (selectTemplateBean.getIsParam() == 1) {
                PreParaTemplateFileActivity.start(this, selectTemplateBean.getEid(),
                        selectTemplateBean.getId(), selectTemplateBean.getPdfFileID(),
                        selectTemplateBean.getPdfFileToken(), selectTemplateBean.getPtName());
            } else {
                PreTemplateFileActivity.start(this, selectTemplateBean.getEid(),
                        selectTemplateBean.getId(), selectTemplateBean.getPdfFileID(),
                        selectTemplateBean.getPdfFileToken(), selectTemplateBean.getPtName());
            }
        }
    }

    /**
     * Closes the progress shown in getTemplateFiles before showing the message. A failed refresh
     * leaves pageIndex at 1.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    /**
     * A null list only hides the progress. The parameter shadows the field, so this. is needed to
     * append to the displayed list: after pages 1 and 2 with ten entries each, the list holds 20
     * rows.
     */
    @Override
    public void getSelectTemplatesSuc(List<SelectTemplateBean> selectTemplateBeans) {
        dismissProgress();
        if (selectTemplateBeans != null) {
            this.selectTemplateBeans.addAll(selectTemplateBeans);
            selectTemplateAdapter.notifyDataSetChanged();
        }
    }
}
