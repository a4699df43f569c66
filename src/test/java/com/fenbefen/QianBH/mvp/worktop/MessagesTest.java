/*
 * Checks the message center as the signer of a freshly launched contract. The group list shows the
 * pending-signature group and a notice group, and the notice opens through its list into its
 * detail. Multi-select deletion refuses an empty choice, then removes the chosen notice on the
 * server too. Clearing from the center empties every group. Groups are found by dataType through
 * indexOf, because their order in the list is not asserted.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageListActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiChooseMessagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.NoticeDetailActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Message center → a group's list → the notice's detail; clearing all messages. */
public class MessagesTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static int indexOf(RecyclerView list, int dataType) {
        // Reads the adapter's data rather than the views, so it finds a group even when its row is
        // not laid out. A missing type fails with an AssertionError.
        List<MessageDetailBean> data = ((BaseQuickAdapter<MessageDetailBean, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (data.get(i).getDataType() == dataType) return i;
        throw new AssertionError("no group " + dataType);
    }

    @Test
    public void groupsOpenTheirListAndTheNoticeItsDetailThenAllAreCleared() {
        Contracts.Pair p = Contracts.pair("D8合约");
        Accounts.login(p.signer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Contracts.started(null);
        main.findViewById(R.id.worktop_message_layout).performClick();
        Intent next = Contracts.started(main);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        MessageCenterActivity center = open(next);
        RecyclerView groups = center.findViewById(R.id.message_center_recycler);
        waitFor("the message groups", () -> Ui.rows(groups) == 2);
        // dataType 14 is the group asserted to read 待我签署 with one item: the contract from pair.
        int sign = indexOf(groups, 14);
        assertEquals("待我签署", Contracts.rowText(groups, sign, R.id.message_type_text));
        assertEquals("1条", Contracts.rowText(groups, sign, R.id.message_number_text));

        // dataType 302 is the group whose item opens NoticeDetailActivity below.
        int notice = indexOf(groups, 302);
        Contracts.started(null);
        Contracts.clickRow(groups, notice);
        MessageListActivity list = open(Contracts.started(center));
        RecyclerView items = list.findViewById(R.id.message_list_recycler);
        waitFor("the notice", () -> Ui.rows(items) == 1);
        Contracts.started(null);
        Contracts.clickRow(items, 0);
        Intent detail = Contracts.started(list);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        NoticeDetailActivity n = open(detail);
        assertEquals("平台公告", Ui.text(n, R.id.notice_title_text));

        // multi-select: nothing chosen is refused, the chosen notice is deleted
        Contracts.started(null);
        // The list's right-hand text opens the multi-choice screen over the same notice.
        list.findViewById(R.id.right_text).performClick();
        MultiChooseMessagesActivity multi = open(Contracts.started(list));
        RecyclerView choose = multi.findViewById(R.id.message_list_recycler);
        waitFor("the notice to choose", () -> Ui.rows(choose) == 1);
        ContractDetailTest.click(multi, R.id.delete_messages_text);
        assertEquals("请至少选择一条消息删除", ShadowToast.getTextOfLatestToast());
        // Tapping the row chooses it, so the second delete goes through.
        Contracts.clickRow(choose, 0);
        ContractDetailTest.click(multi, R.id.delete_messages_text);
        waitFor("the notice deleted", () -> Ui.rows(choose) == 0);
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("dataType", 302);
        // Querying the server for dataType 302 confirms the deletion happened there, not only in
        // the list.
        assertEquals(0, Server.call("api/StationMessage/GetAssistantItemList", q).getAsJsonArray("data").size());

        // The center screen is still alive behind the others, so its second toolbar function is
        // tapped directly. The groups must drop to zero and the toast must read 已清除.
        center.findViewById(R.id.base_function2).performClick();
        waitFor("the clear dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        waitFor("no groups left", () -> Ui.rows(groups) == 0 && "已清除".equals(ContactsTest.toast()));
    }
}
