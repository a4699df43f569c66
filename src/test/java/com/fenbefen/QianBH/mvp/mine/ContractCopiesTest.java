/*
 * Drives the contract-copy screens through the real UI and checks what they show against the
 * server's data: balance and packages, bills and their filters, the detail screen each bill opens,
 * and giving copies to a person or a company. The static helpers chain into one another. packages
 * starts from a fresh MainActivity's mine tab. bills, bill and openBill continue from the
 * PackageActivity it returns, and give goes on through NumDetailActivity. Every helper waits for
 * server data before returning, so callers can assert at once. Each helper acts for the account
 * that Accounts last created or logged in, and a new account holds 10 copies from a single
 * registration gift.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.mine.BillListBean;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.BuyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveAwayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.TransferActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.GiveSignActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.NumDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Contract-copy balance and packages, bills and their details, giving copies. */
public class ContractCopiesTest extends AppTest {

    /** PackageActivity as the mine tab's recharge row opens it, loaded. */
    static PackageActivity packages(String total) {
        // A fresh MainActivity per call means the balance is always reloaded from the server
        // rather than read from an earlier screen.
        MainActivity main = Screens.main();
        Screens.mineTab(main).findViewById(R.id.mine_recharge_layout).performClick();
        // open takes the activity that the recharge-row click started and brings it up, so p is
        // the screen the user would see.
        PackageActivity p = open(waitForStarted(main));
        // The balance loads asynchronously; waiting for the exact text both confirms the load and
        // checks the expected value, and a different balance makes the wait fail with this
        // description.
        waitFor("the balance " + total, () -> total.equals(text(p.getWindow().getDecorView(), R.id.package_all_num_tv)));
        return p;
    }

    /** BillActivity as the packages page's title menu opens it, loaded. */
    static BillActivity bills(PackageActivity p) {
        // The second title-bar button starts no activity; it shows a popup menu, so the popup must
        // appear before its bill row can be tapped.
        p.getBaseFunction2().performClick();
        waitFor("the title menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The application's latest popup window is taken to be the menu just shown; its bill row
        // starts BillActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.package_bill_tv).performClick();
        BillActivity b = open(waitForStarted(p));
        // At least one row always arrives, because every account here holds at least the
        // registration gift bill.
        waitFor("the bills", () -> rows(b.findViewById(R.id.bill_rv)) > 0);
        return b;
    }

    /**
     * Reads the bean from the adapter's data, so index i follows the data order and needs no
     * laid-out row; the casts assume a BaseQuickAdapter holding BillListBean items.
     */
    static BillListBean bill(BillActivity b, int i) {
        return (BillListBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) b.findViewById(R.id.bill_rv)).getAdapter()).getData().get(i);
    }

    /**
     * The row must be laid out to be clicked; the activity returned is whichever detail screen the
     * app chose for that bill's type, so callers check its class.
     */
    static Activity openBill(BillActivity b, int i) {
        Ui.row(b.findViewById(R.id.bill_rv), i).findViewById(R.id.bill_item_layout).performClick();
        return open(waitForStarted(b));
    }

    @Test
    public void balanceAndPackagesNextBuysNothing() {
        Accounts.newUser();
        PackageActivity p = packages("10份");
        assertEquals("购买套餐", text(p.getWindow().getDecorView(), R.id.package_title_tv));
        RecyclerView packages = p.findViewById(R.id.package_rv);
        // A new user is offered exactly three packages.
        assertEquals(3, rows(packages));
        // a tapped package shows chosen; "next" starts no purchase: nothing opens, no copies are added
        Ui.row(packages, 1).performClick();
        // Only the tapped row turns main_blue; checking that row 0 is not blue shows the choice
        // moved and is not shared.
        int blue = p.getResources().getColor(R.color.main_blue);
        assertEquals(blue, ((TextView) Ui.row(packages, 1).findViewById(R.id.item_balance_text)).getCurrentTextColor());
        assertNotEquals(blue, ((TextView) Ui.row(packages, 0).findViewById(R.id.item_balance_text)).getCurrentTextColor());
        p.findViewById(R.id.package_next_tv).performClick();
        // Idling the main looper runs any posted work, so a start queued by the click would be
        // visible before asserting that none happened.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(p).getNextStartedActivity());
        // A second trip through the mine tab still reads 10份, so the tap on next added no copies
        // on the server.
        packages("10份");
        // the count row opens the detail: own copies, none given away, none received
        p.findViewById(R.id.package_all_num_layout).performClick();
        NumDetailActivity d = open(waitForStarted(p));
        assertEquals("10份", text(d.getWindow().getDecorView(), R.id.num_detail_buy_num_tv));
        assertEquals("0份", text(d.getWindow().getDecorView(), R.id.num_detail_gift_num_tv));
        // With nothing received, the received row is hidden rather than showing 0份.
        assertEquals(View.GONE, d.findViewById(R.id.num_detail_get_num_layout).getVisibility());
    }

    @Test
    public void nextTappedBeforeThePackagesArriveStartsNothing() {
        Accounts.newUser();
        MainActivity main = Screens.main();
        Screens.mineTab(main).findViewById(R.id.mine_recharge_layout).performClick();
        PackageActivity p = open(waitForStarted(main));
        // tapped at once, while the package list is still empty
        p.findViewById(R.id.package_next_tv).performClick();
        waitFor("the balance 10份", () -> "10份".equals(text(p.getWindow().getDecorView(), R.id.package_all_num_tv)));
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void billsFilterByStateAndOpenTheirDetail() throws Exception {
        Accounts.newUser();
        BillActivity b = bills(packages("10份"));
        // A new account has one bill, the registration gift, whose sType is 0.
        assertEquals(1, rows(b.findViewById(R.id.bill_rv)));
        assertEquals(0, bill(b, 0).getSType());
        // the state filter: 签署 (4) has no bills, 全部 brings the gift back
        b.findViewById(R.id.bill_state_layout).performClick();
        // The state filter is a dialog with seven states; per the comment above, row 4 is 签署, and
        // choosing it also sets the filter label.
        Dialog states = ShadowDialog.getLatestDialog();
        RecyclerView stateList = states.findViewById(R.id.bill_state_recycler);
        assertEquals(7, rows(stateList));
        Ui.row(stateList, 4).performClick();
        assertEquals("签署", text(b.getWindow().getDecorView(), R.id.bill_state_tv));
        waitFor("no signing bills", () -> rows(b.findViewById(R.id.bill_rv)) == 0);
        Ui.pause();
        b.findViewById(R.id.bill_state_layout).performClick();
        // 全部 is a separate view in the dialog, not one of the seven rows, and it clears the state
        // filter.
        ShadowDialog.getLatestDialog().findViewById(R.id.bill_state_all_tv).performClick();
        waitFor("all bills again", () -> rows(b.findViewById(R.id.bill_rv)) == 1);
        // the date filter shows this month
        String month = new java.text.SimpleDateFormat("yyyy年M月").format(new java.util.Date());
        assertEquals(month, text(b.getWindow().getDecorView(), R.id.bill_date_tv));
        // the gift's detail screen
        Activity detail = openBill(b, 0);
        // A bill of sType 0 routes to GiveAwayActivity, whose direction text names the
        // registration gift.
        assertTrue(detail instanceof GiveAwayActivity);
        waitFor("the gift's detail", () -> "10份".equals(text(detail.getWindow().getDecorView(), R.id.bill_give_away_num_tv)));
        assertEquals("注册赠送", text(detail.getWindow().getDecorView(), R.id.bill_directions_tv));
    }

    @Test
    public void giveCopiesToARealNamedPersonBothBalancesChange() throws Exception {
        // The receiver is created and real-named first, because an unverified recipient only gets
        // a notice (see the next test); the account created last is the giver the screens act for.
        String to = Accounts.newUser();
        Server.verify(to, "李四");
        String from = Accounts.newUser();
        GiveSignActivity g = give(GiveSignActivity.PERSONAL_GIVE);
        Accounts.type(g, R.id.give_sign_phone_et, to);
        Accounts.type(g, R.id.give_sign_count_et, "3");
        g.findViewById(R.id.give_sign_next_tv).performClick();
        // Giving goes through two dialogs: a confirmation, then a dialog asking for the SMS code
        // sent to the giver.
        Ui.dialog(CommonDialog.class).findViewById(R.id.common_dialog_positive_text).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) code.findViewById(R.id.code_edit_text)).setText(Server.sms(from, () -> code.findViewById(R.id.get_code_text).performClick()));
        code.findViewById(R.id.code_verify_confirm_text).performClick();
        // A successful gift finishes GiveSignActivity, then shows the success toast.
        waitFor("the copies given", g::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());

        // giver: 7 own + 3 given away; the bill of the gift-out opens its detail
        PackageActivity gp = packages("10份");
        gp.findViewById(R.id.package_all_num_layout).performClick();
        NumDetailActivity gd = open(waitForStarted(gp));
        assertEquals("7份", text(gd.getWindow().getDecorView(), R.id.num_detail_buy_num_tv));
        assertEquals("3份", text(gd.getWindow().getDecorView(), R.id.num_detail_gift_num_tv));
        BillActivity b = bills(gp);
        waitFor("two bills", () -> rows(b.findViewById(R.id.bill_rv)) == 2);
        // The order of the gift and the gift-out bills is not fixed; the row whose sType is 2 is
        // the gift-out, and otherwise it is row 1.
        int out = bill(b, 0).getSType() == 2 ? 0 : 1;
        assertTrue(openBill(b, out) instanceof GiveActivity);
        // receiver: 10 own + 3 received, and a received bill
        Accounts.login(to);
        // The receiver's total becomes 10 own + 3 received = 13份.
        PackageActivity p = packages("13份");
        p.findViewById(R.id.package_all_num_layout).performClick();
        NumDetailActivity d = open(waitForStarted(p));
        assertEquals("3份", text(d.getWindow().getDecorView(), R.id.num_detail_get_num_tv));
        BillActivity rb = bills(p);
        waitFor("two bills", () -> rows(rb.findViewById(R.id.bill_rv)) == 2);
        // sType 6 marks the received bill, which opens TransferActivity; the other row is the
        // receiver's own registration gift.
        int in = bill(rb, 0).getSType() == 6 ? 0 : 1;
        assertTrue(openBill(rb, in) instanceof TransferActivity);
    }

    @Test
    public void giveRefusesBadCountsAndPhonesUnverifiedRecipientsAndAWrongCode() throws Exception {
        // This phone is registered but never real-named, so it exists on the server yet fails the
        // recipient check.
        String stranger = Accounts.newPhone();
        Accounts.register(stranger);
        String to = Accounts.newUser();
        Server.verify(to, "王五");
        String from = Accounts.newUser();
        GiveSignActivity g = give(GiveSignActivity.PERSONAL_GIVE);
        View next = g.findViewById(R.id.give_sign_next_tv);
        next.performClick();
        // With no count typed, the count is checked first and the phone is never looked at.
        assertEquals("请输入转让数量", ShadowToast.getTextOfLatestToast());
        // 11 is one more than the 10 copies held; the refusal quotes the available count.
        Accounts.type(g, R.id.give_sign_count_et, "11");
        Ui.pause();
        next.performClick();
        assertEquals("可转让数量为10份，请重新填写", ShadowToast.getTextOfLatestToast());
        // The "all" button fills in the whole available balance, 10, which then passes the count
        // check.
        g.findViewById(R.id.give_sign_all_tv).performClick();
        assertEquals("10", text(g.getWindow().getDecorView(), R.id.give_sign_count_et));
        // A four-digit phone fails the format check before any server lookup.
        Accounts.type(g, R.id.give_sign_phone_et, "1234");
        Ui.pause();
        next.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // a registered phone that is not real-named: the notice, no confirmation
        Accounts.type(g, R.id.give_sign_phone_et, stranger);
        Ui.pause();
        next.performClick();
        // An unverified recipient gets a single-button notice instead of the confirmation dialog.
        Dialog notice = Ui.dialog(SingleBtnDialog.class);
        assertTrue(text(notice.getWindow().getDecorView(), R.id.single_btn_dialog_content_tv).startsWith("该联系号码未通过实名认证"));
        // Dismissing the notice keeps it out of the way when Ui.dialog later looks for the
        // CommonDialog.
        notice.dismiss();
        // a wrong SMS code: the server's message, nothing given
        Accounts.type(g, R.id.give_sign_phone_et, to);
        Ui.pause();
        next.performClick();
        Ui.dialog(CommonDialog.class).findViewById(R.id.common_dialog_positive_text).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) code.findViewById(R.id.code_edit_text)).setText("000000");
        code.findViewById(R.id.code_verify_confirm_text).performClick();
        // The server's refusal is shown as a toast, and the screen stays open so the user can
        // retry.
        Ui.toast("短信验证码错误或已过期");
        assertTrue(!g.isFinishing());
        // The giver's balance is still 10份, so nothing was given.
        packages("10份");
    }

    @Test
    public void giveToACompanyThatIsNotCertifiedIsRefused() throws Exception {
        Accounts.newUser();
        // In COMPANY_GIVE mode the phone field takes a company name, and the empty-field toast
        // asks for the company name.
        GiveSignActivity g = give(GiveSignActivity.COMPANY_GIVE);
        Accounts.type(g, R.id.give_sign_count_et, "1");
        g.findViewById(R.id.give_sign_next_tv).performClick();
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        Accounts.type(g, R.id.give_sign_phone_et, "没有认证的公司");
        Ui.pause();
        g.findViewById(R.id.give_sign_next_tv).performClick();
        // A name that no certified company has is refused with a notice instead of the
        // confirmation.
        assertEquals("您输入的企业还没有通过企业认证，请重新确认",
                text(Ui.dialog(SingleBtnDialog.class).getWindow().getDecorView(), R.id.single_btn_dialog_content_tv));
    }

    @Test
    public void giveToACompanyRenamedAfterAPickAsksForAPickNotThePickedOne() throws Exception {
        // The phone makes both company names unique per run; both companies are registered on the
        // server under the verified user's name, so either could pass the certification check.
        String phone = Accounts.newUser();
        Server.verify(phone, "赵六");
        String picked = "转赠甲" + phone + "有限公司";
        String typed = "转赠乙" + phone + "有限公司";
        Server.company(picked, "赵六");
        Server.company(typed, "赵六");
        GiveSignActivity g = give(GiveSignActivity.COMPANY_GIVE);
        Accounts.type(g, R.id.give_sign_count_et, "1");
        Accounts.type(g, R.id.give_sign_phone_et, picked);
        // the suggestion popup lists the company; it is picked
        android.widget.ListView[] list = {null};
        // The suggestions arrive as a ListView inside the application's latest popup window; the
        // wait ends only when that list holds exactly the picked company. The one-element array
        // lets the lambda hand the list out.
        waitFor("the company suggestions", () -> {
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (pop == null || !(pop.getContentView() instanceof android.widget.ListView)) return false;
            list[0] = (android.widget.ListView) pop.getContentView();
            return list[0].getAdapter().getCount() == 1 && picked.equals(list[0].getAdapter().getItem(0));
        });
        // performItemClick with a null view, position 0 and id 0 fires the list's item-click
        // listener just as a tap on the first suggestion would.
        list[0].performItemClick(null, 0, 0);
        assertEquals(picked, text(g.getWindow().getDecorView(), R.id.give_sign_phone_et));
        // then another verified company's name is typed over it: the transfer must not go to the picked one
        g.findViewById(R.id.give_sign_phone_et).requestFocus();
        Accounts.type(g, R.id.give_sign_phone_et, typed);
        g.findViewById(R.id.give_sign_next_tv).performClick();
        // The typed name, though it belongs to another registered company, is rejected because it
        // was not picked from the list.
        Ui.toast("请从列表中选择企业");
        // Any CommonDialog that was shown must no longer be showing, so no confirmation for the
        // picked company can be accepted.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!(d instanceof CommonDialog) || !d.isShowing());
        }
    }

    @Test
    public void aBillTheServerDoesNotHoldShowsItsMessage() {
        Accounts.newUser();
        // a bought-copies bill (none can exist here: buying is outside the app)
        open(new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class).putExtra(BuyActivity.BILL_DETAIL_KEY, 999999)
                .putExtra(BuyActivity.BILL_TYPE_KEY, 1));
        Ui.toast("账单不存在");
    }

    /** GiveSignActivity as NumDetailActivity opens it (its give button is hidden by the code). */
    static GiveSignActivity give(int type) {
        // give requires the new account's 10-copy balance, otherwise the wait in packages fails.
        PackageActivity p = packages("10份");
        p.findViewById(R.id.package_all_num_layout).performClick();
        NumDetailActivity d = open(waitForStarted(p));
        // The detail screen hides its give button, so the test starts GiveSignActivity itself,
        // passing the count that NumDetailActivity received in its intent (0 when the extra is
        // absent).
        assertEquals(View.GONE, d.findViewById(R.id.num_detail_give_tv).getVisibility());
        int buyNum = d.getIntent().getIntExtra(NumDetailActivity.BUY_NUM_KEY, 0);
        GiveSignActivity.start(d, type, buyNum);
        return open(waitForStarted(d));
    }
}
