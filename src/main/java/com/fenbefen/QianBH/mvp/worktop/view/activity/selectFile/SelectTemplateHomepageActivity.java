/*
 * Shows the entry screen for choosing a template: one tile for system templates and one for the
 * enterprise's own templates, each with a file count fetched from the server. The eId passed to
 * start decides whether the private tile is visible, and it is forwarded to every screen opened
 * from here. initView registers with EventBus, wires the clicks and then requests the counts. The
 * reply arrives in getTemplateCountSuc or OnFail. Any CloseActivityEvent finishes the screen, so a
 * later step in the flow can close it.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.TemplateCountResult;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateCountInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *   选择模板入口主页面
 */

public class SelectTemplateHomepageActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, GetTemplateCountInterface {

    /**
     * getTemplateCount dereferences this field from initView, so injectActivity must have filled
     * it before initView runs.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.template_spring_view)
    SpringView templateSpringView;
    @BindView(R.id.template_recycler)
    RecyclerView templateRecycler;
    @BindView(R.id.private_template_layout)
    LinearLayout privateTemplateLayout;

    @BindView(R.id.system_template_count_text)
    TextView systemTemplateCountText;
    @BindView(R.id.private_template_count_text)
    TextView privateTemplateCountText;

    /**
     * Enterprise id read from the launching intent, 0 when the extra is absent. Only values above
     * 0 show the private tile. It is also sent in the count request and passed on to
     * SelectTemplateActivity and SearchSelectTemplateActivity.
     */
    private int eId;

    /**
     * The value is stored under the key "eId", which initView reads back with a default of 0.
     */
    public static void start(Context context,int eid){
        Intent starter = new Intent(context, SelectTemplateHomepageActivity.class);
        starter.putExtra("eId",eid);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_template_homepage;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. Without this registration, onCloseActivity
        // never receives CloseActivityEvent.
        EventBus.getDefault().register(this);

        // Passing this as the listener routes taps on the search icon to rightTitleClick.
        setTitleLayout("选择模板",R.drawable.ic_black_search,this);

        eId = getIntent().getIntExtra("eId",0);

        rxClickById(R.id.system_template_layout,this);
        rxClickById(R.id.private_template_layout,this);

        //只有eId大于0时显示我的模板入口
        if (eId > 0){
            privateTemplateLayout.setVisibility(View.VISIBLE);
        }else {
            privateTemplateLayout.setVisibility(View.GONE);
        }

        // The count request is sent whatever eId is. With eId 0 the private tile is gone, so its
        // count text is filled but never seen.
        getTemplateCount();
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

    /**
     * 获取系统模板数量和我的模板数量
     */
    private void getTemplateCount() {
        // The body is {"eId": eId} wrapped in a RequestBean and serialized with Gson. Passing this
        // as the callback sends the reply to getTemplateCountSuc or OnFail.
        RequestBean requestBean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("eId",eId);
        requestBean.setData(map);

        worktopPresenter.getTemplateCount(" https://service.example:9003/api/Temp/GetTemplateCount"
                ,CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);

    }

    @Override
    public void onClick(View v) {
        // Both tiles open SelectTemplateActivity with the same eId. The type is 1 for system and 2
        // for private, the same values TemplateDirsActivity names SYSTEM_TEMPLATE_DIR and
        // PRIVATE_TEMPLATE_DIR.
        switch (v.getId()){
            case R.id.system_template_layout: //系统模板
                SelectTemplateActivity.start(this, 1,eId);
                break;
            case R.id.private_template_layout: //我的模板
                SelectTemplateActivity.start(this, 2,eId);
                break;
        }

    }

    @Override
    public void rightTitleClick() {
        // Search is opened with type -1, the same value TemplateDirsActivity passes when its own
        // type is neither 1 nor 2.
        SearchSelectTemplateActivity.start(this, -1,"搜索模板",-1,eId);
    }

    @Override
    public void getTemplateCountSuc(TemplateCountResult templateCountResult) {
        dismissProgress();

        // A null result leaves both texts as the layout set them. Otherwise each text is the label
        // plus the count: a platform count of 12 shows "文件数量：12".
        if (templateCountResult != null){
            systemTemplateCountText.setText("文件数量："+templateCountResult.getPlatformTemplateCount());
            privateTemplateCountText.setText("文件数量："+templateCountResult.getOrgTemplateCount());
        }

    }

    @Override
    public void OnFail(String info) {
        // On failure the counts keep their previous text and no retry is made; the user only sees
        // the toast.
        dismissProgress();
        ToastUtils.showToasty(info);

    }
}
