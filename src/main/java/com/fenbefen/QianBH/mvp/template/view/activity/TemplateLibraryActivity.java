/*
 * Shows system template folders in a list and opens a folder's templates when one is tapped. start
 * puts a template type in the intent. initView reads it, builds the list and adapter, and then
 * asks the injected TemplatePresenter for folders, which answers through getTemplateFoldersSuc or
 * OnFail. Folders are appended to the list the adapter shows, and the template type is passed on
 * unchanged to TemplateListActivity.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SystemTemplateFolderAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TemplateFolderBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateFolderInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TemplateLibraryActivity extends BaseActivity implements TemplateFolderInterface, BaseQuickAdapter.OnItemClickListener {
    @Inject
    TemplatePresenter templatePresenter;
    /**
     * Read from the intent in initView, or 0 when absent. Used only as the value forwarded on item
     * click.
     */
    int templateType;
    @BindView(R.id.system_template_spring_view)
    SpringView systemTemplateSpringView;
    @BindView(R.id.system_template_recycler)
    RecyclerView systemTemplateRecycler;
    SystemTemplateFolderAdapter systemTemplateFolderAdapter;
    List<TemplateFolderBean> templateFolderBeans;
    /**
     * Never changed in this class, so only the first page of up to ten folders is requested.
     */
    private int page = 1;

    public static void start(Context context,int templateType) {
        Intent intent = new Intent(context, TemplateLibraryActivity.class);
        intent.putExtra("templateType",templateType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("模板库");
        templateType = getIntent().getIntExtra("templateType",0);
        // The list must exist before initRecycler hands it to the adapter. The request must come
        // after initRecycler because its success callback notifies that adapter.
        templateFolderBeans = new ArrayList<>();
        initRecycler();
        getSystemTemplates();
    }

    private void initRecycler() {
        systemTemplateFolderAdapter = new SystemTemplateFolderAdapter(R.layout.item_system_template_folder, templateFolderBeans);
        systemTemplateFolderAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view while the folder list is empty, which includes after a
        // failed request.
        systemTemplateFolderAdapter.setEmptyView(getEmptyView(systemTemplateRecycler,"暂无系统模板"));
        systemTemplateFolderAdapter.setOnItemClickListener(this);
        systemTemplateRecycler.setAdapter(systemTemplateFolderAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        systemTemplateRecycler.setLayoutManager(manager);
    }

    private void getSystemTemplates() {
        showProgress();
        Map<String,Object> map = new HashMap<>();
        map.put("pttName","");
        map.put("limit",10);
        map.put("page",page);
        map.put("orderKey","");
        map.put("sort",true);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The request map is wrapped in a RequestBean and sent as one JSON string, together with
        // the token held in Contact at call time.
        templatePresenter.getTemplateFolders(Contact.NETWORK_INTERFACE.GET_SYSTEM_TEMPLATE_FOLDERS,Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void getTemplateFoldersSuc(List<TemplateFolderBean> templateFolderBeans) {
        dismissProgress();
        // A null or empty result leaves the list and its empty view unchanged. Otherwise the rows
        // are appended to the list given to the adapter, and the whole list is redrawn.
        if (templateFolderBeans!=null&&templateFolderBeans.size()>0){
            this.templateFolderBeans.addAll(templateFolderBeans);
            systemTemplateFolderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this,message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes templateFolderBeans directly. This holds because the adapter was built
        // over that list and this class adds no header row.
        TemplateListActivity.start(this,templateType,templateFolderBeans.get(position).getPttName(),templateFolderBeans.get(position).getId());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_system_template_library;
    }
}
