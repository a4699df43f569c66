/*
 * Shows the message centre: one row per message group loaded from the server, and a title button
 * that deletes all messages after confirmation. initView sets the title, builds the list and calls
 * getMessageHome. Its reply arrives in getWorktopMessageInfoSuc and is added to messageBeans, the
 * list the adapter displays. Tapping a row opens MessageListActivity with that row's data type and
 * title. The title button opens a CommonDialog. Confirming it sends clearMessages, and
 * clearMessageSuc then empties the list and loads it again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MessageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.bean.worktop.WorktopContractInfoBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.WorktopInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageCenterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, WorktopInfoInterface, TitleRightClickListener, CommonDialogListener, ClearMessagesInterface {

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.message_center_spring_view)
    SpringView messageCenterSpringView;
    @BindView(R.id.message_center_recycler)
    RecyclerView messageCenterRecycler;

    /**
     * The adapter is built over messageBeans in initRecycler. Every update changes that list in
     * place and then calls notifyDataSetChanged, so the list object itself must not be replaced.
     */
    MessageAdapter messageAdapter;
    List<MessageDetailBean> messageBeans;
    /**
     * Created on the first call to showCleanDialog and reused on later calls.
     */
    private CommonDialog commonDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The drawable is the right-hand title action. This activity is its listener, so a tap
        // reaches rightTitleClick.
        setTitleLayout("消息", R.drawable.ic_contact_multiple_delete, this);
        initRecycler();
        getMessageHome();
    }

    /*
    * 获取消息主页数据
    * */
    private void getMessageHome() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // MessageListActivity also sends isMessage 1 when it loads the messages of one group.
        map.put("isMessage", 1);
        requestBean.setData(map);

        worktopPresenter.getWorktopMessageInfo(" https://api.contracts.example:9003/api/StationMessage/GetAssistantHomeData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), MessageCenterActivity.this);
    }

    /*
    * 清除消息
    * */
    private void clearMessages(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        /*
        * {"data":{"subjectEid":0,"dataType":0,"clearType":2,"idList":[]}}
        * */
        map.put("subjectEid", 0);
        map.put("dataType", 0);
        map.put("clearType", 2);
        // idList stays empty, so no rows picked from the list are sent; the other three values are
        // fixed.
        map.put("idList", new ArrayList<>());
        requestBean.setData(map);

        // Progress stays visible until clearMessageSuc or OnFail dismisses it.
        worktopPresenter.clearMessages(" https://api.contracts.example:9003/api/StationMessage/ClearMessage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), MessageCenterActivity.this);

    }

    private void initRecycler() {
        messageBeans = new ArrayList<>();
        messageAdapter = new MessageAdapter(R.layout.adapter_message, messageBeans);
        messageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // While messageBeans has no rows the adapter shows this placeholder, so an empty reply
        // still leaves visible text.
        messageAdapter.setEmptyView(getEmptyView(messageCenterRecycler, "暂时没有消息"));
        messageCenterRecycler.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageCenterRecycler.setLayoutManager(layoutManager);
    }

    /*
    * 显示清理的对话框
    * */
    private void showCleanDialog() {
        // Gravity, full width and an empty BitmapDrawable background are set only when the dialog
        // is first built, each after show(). Later calls just show the same dialog again.
        if (null == commonDialog) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(MessageCenterActivity.this);
            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            commonDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The content is set on every call after show, so the first and later openings show the
        // same prompt and buttons.
        commonDialog.setContent("温馨提示", "是否删除全部消息记录", "取消", "确认删除");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position is used directly as an index into messageBeans, the list the adapter was built
        // on.
        int dataType = messageBeans.get(position).getDataType();
        String title = messageBeans.get(position).getTitle();
        MessageListActivity.start(this, dataType, title);

    }

    @Override
    public void getWorktopMessageInfoSuc(WorktopMessagesInfo messagesInfo) {
        dismissProgress();
        // Only a non-null, non-empty group list changes the screen. Anything else leaves the
        // current rows, or the empty view, as they are.
        if (messagesInfo != null && messagesInfo.getAssistantGroupData() != null && messagesInfo.getAssistantGroupData().size() > 0) {
            messageBeans.addAll(messagesInfo.getAssistantGroupData());
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWorktopContractInfoSuc(WorktopContractInfoBean contractInfoBean) {

    }


    @Override
    public void OnFail(String errorMsg) {
        // On failure, progress is dismissed and the error is toasted; the list keeps whatever it
        // already showed.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void rightTitleClick() {
        showCleanDialog();
    }

    @Override
    public void onDialogConfirmed() {
        // 确认清除
        clearMessages();
    }

    @Override
    public void clearMessageSuc(String clearMsgSuc) {
        // The list is cleared before getMessageHome because getWorktopMessageInfoSuc adds rows
        // rather than replacing them. Without the clear, the reloaded groups would appear after
        // the old ones.
        dismissProgress();
        ToastUtils.showToasty(clearMsgSuc);
        messageBeans.clear();
        messageAdapter.notifyDataSetChanged();
        getMessageHome();
    }

    @Override
    public void onDialogCancel() {

    }
}
