/*
 * Checks the worktop home screen against contracts made by Contracts.pair. The signer sees the
 * wait-for-me count and message group, and opening the message goes to the contract and clears it.
 * Opening another group while that clear is under way must not mix their lists. The sender sees
 * the wait-for-others count and list, and the signer reaches the same contract under wait-for-me.
 * Each test builds its own MainActivity after the right account is logged in.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static com.fenbefen.QianBH.Ui.text;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Worktop counts and message digest, the lists of contracts waiting for my / others' signature. */
public class WorktopTest extends AppTest {

    @Test
    public void signerSeesTheCountAndTheMessageOpensTheContractAndIsCleared() {
        Contracts.Pair p = Contracts.pair("D1合约");
        // Logging in as the signer before building MainActivity makes the counts and groups load
        // for that account.
        Accounts.login(p.signer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One contract waits for this account and none waits for others, so the counts read 1 and
        // 0 and the group title carries (1).
        waitFor("wait-me count 1", () -> text(main, R.id.worktop_wait_me_sign_num_text).equals("1"));
        assertEquals("0", text(main, R.id.worktop_wait_him_sign_num_text));
        waitFor("the wait-me message group", () -> main.findViewById(R.id.wait_me_sign_layout).getVisibility() == View.VISIBLE);
        assertEquals("待我签署(1)", text(main, R.id.wait_me_sign_title_text));

        Contracts.started(null);
        // Tapping the stacked view is what fills the wait-me list waited on below.
        main.findViewById(R.id.wait_me_sign_stack_view).performClick();
        RecyclerView list = main.findViewById(R.id.collapse_wait_me_recycler);
        waitFor("the wait-me messages", () -> Ui.rows(list) == 1);
        Contracts.started(null);
        // The tap must start ContractDetailActivity for the contract from pair, identified by its
        // contractId extra.
        Contracts.clickRow(list, 0);
        Intent detail = Contracts.started(main);
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(p.contractId, detail.getIntExtra("contractId", 0));
        // the message is cleared on the server and the group goes away on reload
        waitFor("the message group to go", () -> main.findViewById(R.id.wait_me_sign_layout).getVisibility() == View.GONE);
    }

    @Test
    public void aGroupOpenedWhileAMessageIsBeingClearedGetsItsOwnList() {
        Contracts.Pair p = Contracts.pair("D1两组合约");
        Accounts.login(p.signer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the wait-me and notice groups", () -> main.findViewById(R.id.wait_me_sign_layout).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.notice_message_layout).getVisibility() == View.VISIBLE);
        // Both groups are shown, and the wait-me list is expanded first, so its row exists to be
        // clicked in the next step.
        main.findViewById(R.id.wait_me_sign_stack_view).performClick();
        RecyclerView waitMe = main.findViewById(R.id.collapse_wait_me_recycler);
        waitFor("the wait-me messages", () -> Ui.rows(waitMe) == 1);

        // the notices are asked for, and before they arrive the wait-me message is opened (which clears it)
        main.findViewById(R.id.notice_stack_view).performClick();
        // The queue is not cleared here because the started screen is not checked, only what each
        // list ends up holding.
        Contracts.row(waitMe, 0).performClick();
        RecyclerView notices = main.findViewById(R.id.notice_recycler);
        // The notice list gets its own single row, and the wait-me adapter still holds the
        // contract's message. So the answer for one group did not land in the other.
        waitFor("the notice in the notice list", () -> Ui.rows(notices) == 1);
        assertEquals(p.contractId, ((MessageDetailBean) ((BaseQuickAdapter<?, ?>) waitMe.getAdapter()).getData().get(0)).getDataId());
    }

    @Test
    public void senderFindsTheContractWaitingForOthers() {
        // The sender's view: one contract waits for the other party and none waits for this
        // account.
        Contracts.Pair p = Contracts.pair("D4合约");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("wait-others count 1", () -> text(main, R.id.worktop_wait_him_sign_num_text).equals("1"));
        assertEquals("0", text(main, R.id.worktop_wait_me_sign_num_text));
        Contracts.started(null);
        main.findViewById(R.id.worktop_wait_him_sign_layout).performClick();
        Intent next = Contracts.started(main);
        assertEquals(UnsignedContractsActivity.class.getName(), next.getComponent().getClassName());
        UnsignedContractsActivity others = open(next);
        RecyclerView list = others.findViewById(R.id.unsigned_contracts_recycler);
        waitFor("the contract row", () -> Ui.rows(list) == 1);
        Contracts.started(null);
        Contracts.clickRow(list, 0);
        // The row opens the contract's detail, checked through the contractId extra.
        Intent detail = Contracts.started(others);
        assertEquals(p.contractId, detail.getIntExtra("contractId", 0));

        // the signer finds it under "wait for me"
        Accounts.login(p.signer);
        MainActivity signerMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        Contracts.started(null);
        // The signer reaches the same UnsignedContractsActivity from the wait-for-me tile, and the
        // one contract shows there too.
        signerMain.findViewById(R.id.worktop_wait_me_sign_layout).performClick();
        UnsignedContractsActivity mine = open(Contracts.started(signerMain));
        RecyclerView rows = mine.findViewById(R.id.unsigned_contracts_recycler);
        waitFor("the signer's row", () -> Ui.rows(rows) == 1);
    }
}
