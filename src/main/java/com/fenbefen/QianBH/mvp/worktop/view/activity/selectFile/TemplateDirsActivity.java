/*
 * Lists the template categories for one template type, fetched from the server, with
 * pull-to-refresh and load-more. start passes templateType and eId. initView sets the title from
 * the type, prepares the SpringView and the adapter, then calls onRefresh, which empties the list
 * and requests it again. getTemplateDirsSuc appends the reply. Tapping a row or the search icon
 * opens the next screen with the same type and eId. A CloseActivityEvent finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectTemplateDirAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateDirsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *   平台模板和我的模板的目录列表
 */

public class TemplateDirsActivity extends BaseActivity implements SpringView.OnFreshListener
        , BaseQuickAdapter.OnItemClickListener, TitleRightClickListener ,GetTemplateDirsInterface{

    /**
     * getTemplateDirs dereferences this field during initView's onRefresh call, so it must be
     * injected before then.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.manage_template_spring_view)
    SpringView manageTemplateSpringView;
    @BindView(R.id.manage_template_recycler)
    RecyclerView manageTemplateRecycler;

    private SelectTemplateDirAdapter selectTemplateDirAdapter;
    /**
     * The adapter's data list. It is cleared by onRefresh and onLoadmore and filled by
     * getTemplateDirsSuc. initRecycler creates it, so initRecycler has to run before the first
     * onRefresh.
     */
    private List<TemplateDirBean> templateDirBeans;

    /**
     * The same type values SelectTemplateHomepageActivity passes for system and private templates.
     */
    public static final int SYSTEM_TEMPLATE_DIR = 1;
    public static final int PRIVATE_TEMPLATE_DIR = 2;

    /**
     * Read from the intent with -1 as the default. It picks the title and the search arguments,
     * and it is sent as "type" in the request.
     */
    private int templateType;
    private int eId;

    public static void start(Context context, int templateType,int eId){
        Intent starter = new Intent(context, TemplateDirsActivity.class);
        starter.putExtra("templateType",templateType);
        starter.putExtra("eId",eId);
        context.startActivity(starter);
    }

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
        EventBus.getDefault().register(this);

        templateType = getIntent().getIntExtra("templateType",-1);

        if (templateType == PRIVATE_TEMPLATE_DIR){
            setTitleLayout("我的模板");
        }else if (templateType == SYSTEM_TEMPLATE_DIR){
            setTitleLayout("平台模板");
        }else {
            // Any type other than 1 or 2, including the -1 default, gets this general title.
            setTitleLayout("模板库");
        }

        eId = getIntent().getIntExtra("eId",0);

        // The order matters: initSpringView sets the refresh listener and initRecycler creates the
        // list and adapter. Calling onRefresh before initRecycler would dereference a null
        // templateDirBeans.
        initSpringView();
        initRecycler();
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void rightTitleClick() {
        // The type is passed through only for 1 and 2; every other value becomes -1. Each branch
        // uses the same text as the screen title.
        if (templateType == PRIVATE_TEMPLATE_DIR){ //我的模板
            SearchSelectTemplateActivity.start(this,templateType,"我的模板",-1,eId);
        }else if (templateType == SYSTEM_TEMPLATE_DIR){
            SearchSelectTemplateActivity.start(this,templateType,"平台模板",-1,eId);
        }else {
            SearchSelectTemplateActivity.start(this,-1,"模板库",-1,eId);
        }

    }

    //获取模板分类
    private void getTemplateDirs() {
        // Progress is hidden again in both getTemplateDirsSuc and OnFail.
        showProgress();

        RequestBean requestBean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        // The body is {"type": templateType, "eId": eId} wrapped in a RequestBean. Passing this as
        // the callback routes the reply to getTemplateDirsSuc or OnFail.
        map.put("type",templateType);
        map.put("eId",eId);
        requestBean.setData(map);

        worktopPresenter.getTemplateDirs(" https://service.example:9003/api/Temp/GetTemplateClassifies"
                ,CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    private void initSpringView() {
        manageTemplateSpringView.setHeader(new DefaultHeader(this));
        manageTemplateSpringView.setFooter(new DefaultFooter(this));
        // Makes this activity receive onRefresh and onLoadmore from the SpringView.
        manageTemplateSpringView.setListener(this);
    }

    private void initRecycler() {
        templateDirBeans = new ArrayList<>();

        selectTemplateDirAdapter = new SelectTemplateDirAdapter(R.layout.adapter_template,templateDirBeans);
        selectTemplateDirAdapter.openLoadAnimation(1);
        selectTemplateDirAdapter.setEmptyView(getEmptyView(manageTemplateRecycler,"暂时没有模板"));
        manageTemplateRecycler.setAdapter(selectTemplateDirAdapter);

        selectTemplateDirAdapter.setOnItemClickListener(this);
        
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        manageTemplateRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectTemplateActivity.start(this,templateType,eId);
    }

    @Override
    public void onRefresh() {
        // Clearing first is needed because the reply is appended. Without it, every refresh would
        // duplicate the rows.
        templateDirBeans.clear();
        selectTemplateDirAdapter.notifyDataSetChanged();
        
        getTemplateDirs();
        // The refresh indicator closes after 1000 ms, whether or not the reply has arrived by
        // then.
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // The directory request is not paged, so the list is cleared and the response rebuilds it.
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
        templateDirBeans.clear();
        selectTemplateDirAdapter.notifyDataSetChanged();
        getTemplateDirs();
    }

    @Override
    public void getTemplateDirsSuc(List<TemplateDirBean> templateDirBeanList) {
        dismissProgress();

        // A null reply leaves the list empty, so the "暂时没有模板" empty view shows.
        if (templateDirBeanList != null){
            templateDirBeans.addAll(templateDirBeanList);
            selectTemplateDirAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnFail(String info) {
        // After a failure the list stays empty, because onRefresh or onLoadmore already cleared
        // it; only the toast explains why.
        dismissProgress();
        ToastUtils.showToasty(info);
    }
}
