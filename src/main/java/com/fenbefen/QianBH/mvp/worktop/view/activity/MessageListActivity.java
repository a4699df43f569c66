/*
 * Lists the messages of one type, ten per page, with pull-to-refresh and load-more from a
 * SpringView. The type and title arrive as intent extras set by start. initView sets up the views
 * and calls onRefresh, which resets to page 1 and requests that page. getMessages sends the type,
 * page size and pageIndex through WorktopPresenter, and getMessagesByType adds each returned page
 * to the adapter's list. The title action opens MultiChooseMessagesActivity for the same type, and
 * tapping a row opens a notice detail only when the type is 302.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MessageDetailAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MessageListInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity implements MessageListInterface, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, TitleRightClickListener {

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.message_list_spring_view)
    SpringView messageListSpringView;
    @BindView(R.id.message_list_recycler)
    RecyclerView messageListRecycler;

    /**
     * Page number starting at 1. onLoadmore raises it before each request, and OnFail lowers it
     * again, but never below 1.
     */
    private int pageIndex = 1;
    private List<MessageDetailBean> messageDetailBeans;
    private MessageDetailAdapter messageDetailAdapter;
    /**
     * Read from the intent. When the extra is missing it keeps the field's default of 0, because
     * initView passes the field itself as the fallback.
     */
    private int messageType;
    private String messageTitle;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_message_list;
    }

    // 根据消息类型和消息标题，启动消息列表
    public static void start(Context context, int messageType, String messageTitle) {
        // The keys "messageType" and "messageTitle" must match the ones read in initView.
        Intent starter = new Intent(context, MessageListActivity.class);
        starter.putExtra("messageType", messageType);
        starter.putExtra("messageTitle", messageTitle);

        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        messageType = getIntent().getIntExtra("messageType", messageType);
        messageTitle = getIntent().getStringExtra("messageTitle");
        // The title also guards rightTitleClick: when it is empty, the multi-select action does
        // nothing.
        setTitleLayout(messageTitle, "多项选择", this);
        initSpringView();
        initRecycler();
        // 第一次进入，需要获取数据
        onRefresh();
    }

    /*
    * 多项选择
    * */
    @Override
    public void rightTitleClick() {
        if (TextUtils.isEmpty(messageTitle)) {
            return;
        }
        MultiChooseMessagesActivity.start(this, messageType, messageTitle);
    }

    private void initSpringView() {
        // Header and footer turn on both gestures, which reach this activity as onRefresh and
        // onLoadmore.
        messageListSpringView.setHeader(new DefaultHeader(this));
        messageListSpringView.setFooter(new DefaultFooter(this));
        messageListSpringView.setListener(this);
    }

    private void initRecycler() {
        messageDetailBeans = new ArrayList<>();
        messageDetailAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, messageDetailBeans);
        messageDetailAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        messageDetailAdapter.setEmptyView(getEmptyView(messageListRecycler, "暂时没有消息"));
        messageListRecycler.setAdapter(messageDetailAdapter);
        messageDetailAdapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageListRecycler.setLayoutManager(layoutManager);
    }

    /*
     * 获取当前的消息列表
     * */
    private void getMessages() {
        showProgress();

        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", messageType);
        map.put("isMessage", 1);
        // pageSize is fixed at 10, and pageIndex is the field's current value. After two load-more
        // gestures following a refresh, the request carries pageIndex 3.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getMessagesByType(" https://api.contracts.example:9003/api/StationMessage/GetAssistantItemList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), MessageListActivity.this);
    }

    @Override
    public void getMessagesByType(List<MessageDetailBean> messagesByType) {
        dismissProgress();
        // A null page changes nothing. A non-null page is added to the end, even if empty, and the
        // adapter is notified.
        if (messagesByType != null) {
            messageDetailBeans.addAll(messagesByType);
            messageDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reply to marking messages read; it only toasts the server text and leaves the list
     * unchanged.
     */
    @Override
    public void setRead(String setRead) {
        dismissProgress();
        ToastUtils.showToasty(setRead);
    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        // Undoes the page increment of a failed load-more, so the next one asks for the same page.
        // For example, a failure at page 3 sets pageIndex back to 2, and the next onLoadmore
        // requests 3 again. A failed first page stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void onRefresh() {
        // The clear is needed because getMessagesByType adds rows; without it, a refresh would
        // show the rows twice.
        messageDetailBeans.clear();
        messageDetailAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getMessages();
        // The refresh animation ends after a fixed one-second delay, whenever the request actually
        // returns.
        messageListSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        messageListSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        getMessages();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rows of type 302 open a detail screen; taps on other types do nothing.
        if (messageType == 302){
            NoticeDetailActivity.start(this, messageDetailBeans.get(position));
        }
    }
}
