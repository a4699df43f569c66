/*
 * Shows one message type as a paged, pull-to-refresh list in which the user checks entries and
 * deletes the checked ones. initView reads the type and title from the intent built by start,
 * wires the views and triggers the first refresh. Requests go through the injected presenter, and
 * results come back through the callbacks getMessagesByType, clearMessageSuc and OnFail.
 * messageDetailBeans is the one list shared with the adapter, and each change to it is followed by
 * notifyDataSetChanged. The checkAll flag and the right title label are kept in step with the
 * entries' checked flags.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
import com.fenbefen.QianBH.adapter.worktop.MessageDetailAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MessageListInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MultiChooseMessagesActivity extends BaseActivity implements MessageListInterface,
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, TitleRightClickListener, View.OnClickListener,
        ClearMessagesInterface {

    /**
     * The extra keys used here must match the ones read in initView.
     */
    public static void start(Context context, int messageType, String title) {
        Intent starter = new Intent(context, MultiChooseMessagesActivity.class);
        starter.putExtra("messageType", messageType);
        starter.putExtra("messageTitle", title);
        context.startActivity(starter);
    }

    @BindView(R.id.message_list_spring_view)
    SpringView messageListSpringView;
    @BindView(R.id.message_list_recycler)
    RecyclerView messageListRecycler;

    @Inject
    WorktopPresenter worktopPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Backing list handed to the adapter in initRecycler; it is changed in place and never
     * reassigned, so the adapter always sees the same instance.
     */
    private List<MessageDetailBean> messageDetailBeans;
    private MessageDetailAdapter messageDetailAdapter;
    private int messageType;
    /**
     * One-based page number sent with each list request; reset to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * True while a load-more request is pending, so OnFail knows to step pageIndex back.
     */
    private boolean loadingMore;

    /**
     * Whether every loaded entry is checked; flipped by the title button and recomputed on each
     * item tap.
     */
    private boolean checkAll;

    @Override
    protected void initView() {
        // If the extra is missing, this falls back to the field's current value, 0.
        messageType = getIntent().getIntExtra("messageType", messageType);
        String title = getIntent().getStringExtra("messageTitle");
        setTitleLayout(title, "全选", this);
        rxClickById(R.id.delete_messages_text, this);
        rxClickById(R.id.cancel_text, this);
        // The list is created in initRecycler, so it must run before onRefresh, which clears that
        // list and requests page 1.
        initSpringView();
        initRecycler();
        onRefresh();
    }

    /**
     * Returns false as soon as one unchecked entry is found, so an empty list counts as all
     * checked.
     */
    private boolean isCheckAll() {
        boolean check = true;
        for (MessageDetailBean messageDetailBean : messageDetailBeans) {
            if (!messageDetailBean.isChecked()) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Applies checkAll to every entry and switches the right title label between its two texts to
     * match.
     */
    private void setCheckState() {
        if (checkAll) {
            rightText.setText("取消全选");
        } else {
            rightText.setText("全选");
        }
        for (int i = 0; i < messageDetailBeans.size(); i++) {
            messageDetailBeans.get(i).setChecked(checkAll);
        }
        messageDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Ids of the checked entries in list order; an empty result makes onClick show a toast instead
     * of deleting.
     */
    private List<Integer> getCheckedIds() {
        List<Integer> ids = new ArrayList<>();
        for (MessageDetailBean messageDetailBean : messageDetailBeans) {
            if (messageDetailBean.isChecked()) {
                ids.add(messageDetailBean.getMessageId());
            }
        }
        return ids;
    }

    /**
     * Same filter as getCheckedIds but keeps the beans themselves, so they can be removed after a
     * delete succeeds.
     */
    private List<MessageDetailBean> getCheckedMessages() {
        List<MessageDetailBean> messages = new ArrayList<>();
        for (MessageDetailBean messageDetailBean : messageDetailBeans) {
            if (messageDetailBean.isChecked()) {
                messages.add(messageDetailBean);
            }
        }
        return messages;
    }

    @Override
    public void rightTitleClick() {
        checkAll = !checkAll;
        setCheckState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_text:
                finish();
                break;
            case R.id.delete_messages_text:
                // A delete request is sent only when at least one entry is checked.
                List<Integer> checkIds = getCheckedIds();
                if (checkIds.size() == 0) {
                    ToastUtils.showToasty("请至少选择一条消息删除");
                } else {
                    clearMessages(checkIds);
                }
                break;
        }
    }

    private void initSpringView() {
        messageListSpringView.setHeader(new DefaultHeader(this));
        messageListSpringView.setFooter(new DefaultFooter(this));
        messageListSpringView.setListener(this);
    }

    private void initRecycler() {
        messageDetailBeans = new ArrayList<>();
        messageDetailAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, messageDetailBeans);
        messageDetailAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        messageDetailAdapter.setEmptyView(getEmptyView(messageListRecycler, "暂时没有消息"));
        messageDetailAdapter.setCanCheck(true);
        messageListRecycler.setAdapter(messageDetailAdapter);
        messageDetailAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        messageListRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests one page of 10 items of the current type for pageIndex; getMessagesByType appends
     * the result.
     */
    private void getMessages() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map data = new HashMap();
        data.put("dataType", messageType);
        data.put("isMessage", 1);
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);
        worktopPresenter.getMessagesByType(" https://api.app.example:9003/api/StationMessage/GetAssistantItemList",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the checked ids with the current type; the local list is trimmed only when
     * clearMessageSuc is called.
     */
    private void clearMessages(List<Integer> messageIds) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map data = new HashMap();
        data.put("subjectEid", 0);
        data.put("dataType", messageType);
        data.put("clearType", 2);
        data.put("idList", messageIds);
        requestBean.setData(data);
        worktopPresenter.clearMessages(" https://api.app.example:9003/api/StationMessage/ClearMessage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void getMessagesByType(List<MessageDetailBean> messageDetailBeans) {
        dismissProgress();
        loadingMore = false;
        // Appends rather than replaces, so page 1 relies on onRefresh having cleared the list
        // first; a null result leaves the list unchanged.
        if (messageDetailBeans != null) {
            this.messageDetailBeans.addAll(messageDetailBeans);
            this.messageDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRead(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the page step of a failed load-more: a failed request for page 3 sets pageIndex
        // back to 2, so the next load-more asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    /**
     * Clears the list and resets paging before requesting page 1; the spring view's header and
     * footer close after 1000 ms whether or not the response has arrived.
     */
    @Override
    public void onRefresh() {
        messageDetailBeans.clear();
        messageDetailAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getMessages();
        messageListSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        messageListSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex is advanced before the request, and loadingMore is set so that OnFail can roll
        // it back.
        ++pageIndex;
        loadingMore = true;
        getMessages();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped entry, then recomputes checkAll so the label matches: checking the
        // last unchecked entry of three makes isCheckAll return true and switches the label to its
        // deselect text.
        messageDetailBeans.get(position).setChecked(!messageDetailBeans.get(position).isChecked());
        messageDetailAdapter.notifyDataSetChanged();
        if (isCheckAll()) {
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
    }

    @Override
    public void clearMessageSuc(String msg) {
        dismissProgress();
        // Removes the entries that are still checked when this callback runs, relying on the flags
        // that were set before clearMessages was called.
        messageDetailBeans.removeAll(getCheckedMessages());
        messageDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_messages;
    }
}
