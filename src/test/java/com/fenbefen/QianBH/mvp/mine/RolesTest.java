/*
 * Adds, edits and deletes a company role through the members screen's menu. The test first sets up
 * a company identity whose name is made unique, then opens the roles list. An add is refused
 * twice, once with no name and once with no permission, before it succeeds. The helper edit
 * reopens the role and waits until its permissions have loaded, so that checked can count them.
 * The role is then removed on the delete screen, and the test checks it is gone from both lists.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyAgentsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.AddCompanyRoleActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.CompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.DeleteCompanyRolesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.permission.EditCompanyRoleActivity;

import java.util.List;

import org.junit.Test;

/** Company roles and permissions, from the members screen's menu: add, edit, delete. */
public class RolesTest extends AppTest {

    /**
     * Counts the beans in the edit screen's private permission list whose check status is 1, which
     * is how many permissions the role holds.
     */
    private static long checked(EditCompanyRoleActivity edit) {
        List<CompanyPermissionBean> beans = field(edit, "companyPermissionBeans");
        return beans.stream().filter(b -> b.getCheckStatus() == 1).count();
    }

    /**
     * Waits for the role's row to appear, since the list fills after a reply, then taps that row's
     * modify link. It returns only once the edit screen shows the role's name and at least one
     * checked permission, so a count taken any earlier would not be reading loaded data.
     */
    private static EditCompanyRoleActivity edit(CompanyRolesActivity roles, String role) {
        RecyclerView rows = roles.findViewById(R.id.company_role_recycler);
        waitFor("the role " + role, () -> rowWith(rows, R.id.company_role_name_text, role) >= 0);
        // The row position is looked up again after the wait, because rowWith gives -1 until the
        // row exists.
        rows.findViewHolderForAdapterPosition(rowWith(rows, R.id.company_role_name_text, role)).itemView
                .findViewById(R.id.modify_role_permissions_text).performClick();
        EditCompanyRoleActivity edit = Ui.next(EditCompanyRoleActivity.class);
        waitFor("the role's permissions", () -> role.equals(text(edit, R.id.role_name_edit_text)) && checked(edit) > 0);
        return edit;
    }

    @Test
    public void aRoleIsAddedGivenAnotherPermissionAndDeleted() {
        // The modulus keeps five digits of the clock so each run names a new company; a nanoTime
        // ending in 1234567 gives 34567.
        MineFragment mine = CompanySealsTest.companyIdentity("角色科技" + System.nanoTime() % 100000 + "有限公司");
        mine.getView().findViewById(R.id.mine_manager_tv).performClick();
        MyAgentsActivity agents = Ui.next(MyAgentsActivity.class);
        agents.findViewById(R.id.base_function2).performClick();
        tap(R.id.set_manager_text);
        CompanyRolesActivity roles = Ui.next(CompanyRolesActivity.class);

        roles.findViewById(R.id.add_role_text).performClick();
        AddCompanyRoleActivity add = Ui.next(AddCompanyRoleActivity.class);
        // With the name empty, the toast must match the name field's own hint.
        add.findViewById(R.id.add_role_text).performClick();
        toast(((android.widget.EditText) add.findViewById(R.id.role_name_edit_text)).getHint().toString());
        Accounts.type(add, R.id.role_name_edit_text, "审批员");
        pause();
        add.findViewById(R.id.add_role_text).performClick();
        // A name alone is refused: at least one permission has to be ticked.
        toast("请选择至少一个权限");
        clickRow(add, R.id.permission_recycler, 0);
        pause();
        add.findViewById(R.id.add_role_text).performClick();
        // The add screen finishing is the sign that the role was saved.
        waitFor("the role added", add::isFinishing);
        resume(roles);

        EditCompanyRoleActivity edit = edit(roles, "审批员");
        // Exactly the one permission ticked on the add screen.
        assertEquals(1, checked(edit));
        clickRow(edit, R.id.permission_recycler, 1);
        edit.findViewById(R.id.edit_role_text).performClick();
        waitFor("the role saved", edit::isFinishing);
        pause();
        // The permission from the add screen plus the one ticked at position 1 while editing gives
        // 2.
        assertEquals(2, checked(edit(roles, "审批员")));

        // right_text on the roles list opens the delete screen.
        roles.findViewById(R.id.right_text).performClick();
        DeleteCompanyRolesActivity delete = Ui.next(DeleteCompanyRolesActivity.class);
        RecyclerView rows = delete.findViewById(R.id.company_role_recycler);
        waitFor("the role listed", () -> rowWith(rows, R.id.company_role_name_text, "审批员") >= 0);
        rows.findViewHolderForAdapterPosition(rowWith(rows, R.id.company_role_name_text, "审批员")).itemView
                .findViewById(R.id.role_delete_image).performClick();
        tap(R.id.common_dialog_positive_text);
        // rowWith returns a negative value once the name is no longer in the delete screen's list.
        waitFor("the role gone", () -> rowWith(rows, R.id.company_role_name_text, "审批员") < 0);
        resume(roles);
        settle();
        // The roles list itself must no longer hold the role once it has resumed and settled.
        assertEquals(-1, rowWith(roles.findViewById(R.id.company_role_recycler), R.id.company_role_name_text, "审批员"));
    }
}
