/*
 * Lets the user pick contacts from a paged contact list and hands their ids back to the calling
 * screen. initView sets up the letter sidebar, the pull-to-refresh container and the recycler,
 * then calls onRefresh to load page 1. Each page that arrives in getContactBookList(List) gets a
 * first-letter sort key, is appended to contractorBeans, and the whole list is re-sorted with
 * PinyinComparator. Tapping a row toggles its checked flag only when its userState is 3; any other
 * row opens a notice dialog. The title's right button returns the checked ids as an Integer list
 * extra "contractor" with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContractBookAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.SideBar;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述
 * 添加经办人界面，从联系人中选择经办人
 */
public class AddAgentActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, ContactBookInterface, SpringView.OnFreshListener, CommonDialogListener {
    /**
     * Page number sent with the next request. onRefresh resets it to 1, onLoadmore raises it, and
     * OnFail steps it back only while it is above 1.
     */
    private int pageIndex = 1;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.agent_big_text)
    TextView agentBigText;
    @BindView(R.id.agent_recycler)
    RecyclerView agentRecycler;
    @BindView(R.id.agent_sidebar)
    SideBar agentSidebar;
    @BindView(R.id.agent_spring_view)
    SpringView agentSpringView;
    /**
     * Adapter built in initRecycler over contractorBeans; every change to that list is followed by
     * notifyDataSetChanged.
     */
    ContractBookAdapter contractBookAdapter;
    private PinyinComparator pinyinComparator;

    private CommonDialog commonDialog;
    /**
     * The list given to the adapter in initRecycler. Loads append to it and re-sort it in place,
     * and each element carries its own checked state.
     */
    List<ContractorBean> contractorBeans;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("从联系人选择", "确定", this);

        agentSidebar.setOnTouchingLetterChangedListener(new SideBarClick());
        agentSidebar.setTextView(agentBigText);
        pinyinComparator = new PinyinComparator();

        initSpringView();
        initRecycler();
        // Must come after initRecycler, because onRefresh clears contractorBeans and calls the
        // adapter, and both are created there.
        onRefresh();
    }

    @Override
    public void rightTitleClick() {
        // An empty selection only shows a toast and keeps the screen open. getCheckIds rescans the
        // list on each call.
        if (getCheckIds().size() == 0) {
            Toasty.normal(this, "请至少选择一位联系人").show();
            return;
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("contractor", getCheckIds());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Walks every loaded contact in its current sorted order and collects the ids whose checked
     * flag is set. It returns an empty list when nothing is checked.
     */
    private ArrayList<Integer> getCheckIds() {
        ArrayList<Integer> checkIds = new ArrayList<>();
        for (ContractorBean contactBean : contractorBeans) {
            if (contactBean.isEditChecked()) {
                checkIds.add(contactBean.getId());
            }
        }
        return checkIds;
    }

    /**
     * 获取联系人列表
     */
    private void getContactBookList() {
        // Progress is shown here and dismissed in both the success callback and OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("userType", 1);
        map.put("sortType", 0);
        map.put("searchKey", "");
        // Fixed page size of 10, together with the current pageIndex.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);

        worktopPresenter.getContactBookList(" https://api.signhub.example:9003/api/MailList/GetMailList",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        agentSpringView.setHeader(new DefaultHeader(this));
        agentSpringView.setFooter(new DefaultFooter(this));
        agentSpringView.setListener(this);
    }

    private void initRecycler() {
        contractorBeans = new ArrayList<>();
        contractBookAdapter = new ContractBookAdapter(R.layout.adapter_contact_book, contractorBeans);
        contractBookAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractBookAdapter.setEditMode(true);
        contractBookAdapter.setEmptyView(getEmptyView(agentRecycler, "暂无联系人"));
        agentRecycler.setAdapter(contractBookAdapter);
        contractBookAdapter.setOnItemClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        agentRecycler.setLayoutManager(mLayoutManager);
    }

    /**
     * Returns at once on null or empty input, leaving the list and adapter untouched.
     */
    private void sortData(List<ContractorBean> addRecordBeans) {
        if (addRecordBeans == null || addRecordBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < addRecordBeans.size(); i++) {
            // The first character of the name's pinyin becomes the section key. For example, a
            // name whose pinyin starts "wang" gets "W", and one starting with a digit or symbol
            // gets "#".
            String selling = CharacterParserUtils.getInstance().getSelling(addRecordBeans.get(i).getName());
            //截取首字母
            String sortString = selling.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortString = sortString.toUpperCase();
            } else {
                sortString = "#";
            }
            addRecordBeans.get(i).setSortLetter(sortString);
        }
        contractorBeans.addAll(addRecordBeans);
        // Sorting the whole list after appending merges a new page into the earlier rows by letter
        // instead of placing it at the end.
        Collections.sort(contractorBeans, pinyinComparator);
        contractBookAdapter.notifyDataSetChanged();
    }

    /**
     * 右边的导航栏点击事件监听
     */
    private class SideBarClick implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            //该字母首次出现的位置
            int position = contractBookAdapter.getPositionForSection(s.charAt(0));
            // -1 means no loaded contact has that letter, so the list stays where it is.
            if (position != -1) {
                agentRecycler.smoothScrollToPosition(position);
            }
        }
    }

    @Override
    public void getContactBookList(List<ContractorBean> addRecordBeans) {
        dismissProgress();
        // A null result only dismisses the progress indicator.
        if (addRecordBeans != null) {
            sortData(addRecordBeans);
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the onLoadmore increment so the failed page is requested again. The guard keeps
        // the page number from dropping below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // The old rows are cleared before the request so they do not mix with the fresh first
        // page.
        contractorBeans.clear();
        contractBookAdapter.notifyDataSetChanged();

        pageIndex = 1;
        getContactBookList();
        // The refresh animation ends after 1000 ms whether or not the request has returned.
        agentSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        agentSpringView.onFinishFreshAndLoadDelay(1000);
        // Advanced before the request so that getContactBookList sends the next page number.
        // OnFail steps it back so the same page is requested again.
        pageIndex++;
        getContactBookList();
    }

    /**
     * recycler的点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only contacts whose userState is 3 can be selected. Each tap flips the flag, so a second
        // tap deselects the row.
        if (contractorBeans.get(position).getUserState() == 3) {
            contractorBeans.get(position).setEditChecked(!contractorBeans.get(position).isEditChecked());
            contractBookAdapter.notifyDataSetChanged();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        // The dialog is built once and reused. Window gravity, width and background are set only
        // on that first show.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);

            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Title, message and button texts are applied after every show, on both the new and the
        // reused dialog.
        commonDialog.setContent("温馨提示", "暂不支持添加未实名用户为企业成员，请重新选择", "取消", "确认");
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_agent;
    }
}
