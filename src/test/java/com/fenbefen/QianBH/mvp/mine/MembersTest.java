/*
 * Drives the company-members screens end to end under Robolectric by tapping real views and
 * blocking in waitFor until each expected state appears, since screen results arrive
 * asynchronously. One test makes a verified user, saves it as a contact, adds that contact as an
 * agent of a freshly created company, sets and then edits its role, and finally unbinds it. The
 * other checks that a pull-to-refresh fired while the list is still reloading after a resume does
 * not leave duplicate rows.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddAgentActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyAgentRoleActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Company members from the Mine tab: add a contact as an agent with a role, edit its role, remove it. */
public class MembersTest extends AppTest {

    /**
     * Full agent lifecycle: the contact must exist before the add-agent picker can list it, so the
     * contact is saved first.
     */
    @Test
    public void aContactIsAddedAsAnAgentGivenARoleAndRemoved() {
        String member = verifiedUser();
        String memberPhone = lastPhone;
        // The nanoTime suffix keeps company names apart between runs, e.g. nanoTime 123456789
        // gives 123456789 % 100000 = 56789 and the name 成员科技56789有限公司.
        MineFragment mine = CompanySealsTest.companyIdentity("成员科技" + System.nanoTime() % 100000 + "有限公司");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonInfoInfoActivity.class);
        intent.putExtra("personContactId", 0);
        EditPersonInfoInfoActivity contact = open(intent);
        Accounts.type(contact, R.id.person_name_edit_text, member);
        RecyclerView phones = contact.findViewById(R.id.person_phone_recycler);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits for row 0 before reaching into it.
        waitFor("the add-phone row", () -> shown(phones, 0));
        // the "add phone" footer (BRVAH wraps it)
        ((android.view.View) phones.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.footer_desc_text).getParent()).performClick();
        ((android.widget.EditText) window(R.id.dialog_content_text)).setText(memberPhone);
        // Confirms the phone dialog; the right_text title button then saves the contact, and the
        // screen finishing marks the save as done.
        tap(R.id.dialog_positive_text);
        contact.findViewById(R.id.right_text).performClick();
        waitFor("the contact saved", contact::isFinishing);

        mine.getView().findViewById(R.id.mine_manager_tv).performClick();
        MyAgentsActivity agents = Ui.next(MyAgentsActivity.class);
        // On the agents screen, base_function2 opens the menu that holds the add-agent entry
        // tapped next.
        agents.findViewById(R.id.base_function2).performClick();
        tap(R.id.add_agent_text);
        forResult(agents, AddAgentActivity.class, pick -> {
            // Saving with nothing selected must be refused with a toast before any contact is
            // chosen.
            pick.findViewById(R.id.right_text).performClick();
            toast("请至少选择一位联系人");
            // Waits for the picker's contractorBeans list to fill, because clicking row 0 of an
            // empty list would have nothing to select.
            waitFor("the contacts", () -> !((java.util.List<?>) field(pick, "contractorBeans")).isEmpty());
            clickRow(pick, R.id.agent_recycler, 0);
            pick.findViewById(R.id.right_text).performClick();
        });
        EditCompanyAgentRoleActivity role = Ui.next(EditCompanyAgentRoleActivity.class);
        // Takes the first listed role; the assertion below expects that role to be 普通成员.
        clickRow(role, R.id.company_role_recycler, 0);
        role.findViewById(R.id.confirm_edit_text).performClick();
        waitFor("the role set", role::isFinishing);

        RecyclerView rows = agents.findViewById(R.id.agents_recycler);
        // rowWith gives the matching row's position, or a negative number while the member is
        // absent, so the test waits for the list to reload with the new agent.
        waitFor("the agent listed", () -> rowWith(rows, R.id.subject_name_text, member) >= 0);
        int at = rowWith(rows, R.id.subject_name_text, member);
        assertEquals("普通成员", rowText(rows, at, R.id.company_role_name_text));

        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.agent_edit_text).performClick();
        EditCompanyAgentRoleActivity edit = Ui.next(EditCompanyAgentRoleActivity.class);
        clickRow(edit, R.id.company_role_recycler, 0);
        edit.findViewById(R.id.confirm_edit_text).performClick();
        waitFor("the role edited", edit::isFinishing);

        // The row is looked up again instead of reusing the earlier position, because the list
        // reloads after the role edit and positions can shift.
        rows.findViewHolderForAdapterPosition(rowWith(rows, R.id.subject_name_text, member)).itemView
                .findViewById(R.id.agent_unbind_text).performClick();
        tap(R.id.common_dialog_positive_text);
        waitFor("the agent removed", () -> rowWith(rows, R.id.subject_name_text, member) < 0);
        // After the removal shows, resuming and settling forces another reload, and the member
        // must still be absent afterwards, so a stale copy cannot come back.
        resume(agents);
        settle();
        assertEquals(-1, rowWith(rows, R.id.subject_name_text, member));
    }

    /**
     * Guards against two overlapping reloads both appending their results to the same list.
     */
    @Test
    public void aPullRightAfterReturningToTheMembersListsEachMemberOnce() {
        MineFragment mine = CompanySealsTest.companyIdentity("名单科技" + System.nanoTime() % 100000 + "有限公司");
        mine.getView().findViewById(R.id.mine_manager_tv).performClick();
        MyAgentsActivity agents = Ui.next(MyAgentsActivity.class);
        RecyclerView rows = agents.findViewById(R.id.agents_recycler);
        waitFor("the members", () -> Ui.rows(rows) > 0);
        settle();
        // The settled count is taken as the baseline for the later comparison.
        int members = Ui.rows(rows);
        // back from another screen, and a pull before that reload has come
        resume(agents);
        // Called directly, right after resume(), so the pull starts while the resume's reload is
        // still in flight.
        agents.onRefresh();
        waitFor("the members again", () -> Ui.rows(rows) > 0);
        settle();
        // An equal count means the overlapping reloads replaced the rows rather than appending to
        // them.
        assertEquals(members, Ui.rows(rows));
    }
}
