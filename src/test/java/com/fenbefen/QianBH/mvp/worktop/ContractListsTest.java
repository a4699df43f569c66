/*
 * Drives the contract list screens through Robolectric against a live backend, with the accounts,
 * contracts and drafts created through the Accounts and Contracts helpers before any screen opens.
 * Each navigation is bracketed the same way: Contracts.started(null) before the click and
 * Contracts.started(screen) after it, and the returned intent's target class is checked before
 * open() builds that screen. Because list data arrives asynchronously, every check on row counts
 * goes through waitFor rather than a direct assertion. The tests cover state filtering, paging by
 * ten, refresh, search, a refresh that races a search, and a draft's relaunch and deletion.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AllContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DraftDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The contract lists (state filter, search, refresh, load more) and drafts. */
public class ContractListsTest extends AppTest {

    /**
     * Builds the main screen, taps the worktop's all-contracts entry and checks that the started
     * intent targets AllContractsActivity before opening it, so every test starts from the list as
     * a user reaches it.
     */
    private static AllContractsActivity allContracts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Contracts.started(null);
        main.findViewById(R.id.worktop_all_contracts_text).performClick();
        Intent next = Contracts.started(main);
        assertEquals(AllContractsActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void browseFilterSearchRefreshAndLoadMore() {
        // Two real contracts plus eleven drafts: the drafts must not show in the default state,
        // and eleven is one more than a page of ten, so load-more can add exactly one row.
        Contracts.Pair p = Contracts.pair("D3甲合同");
        Contracts.launch("D3乙合同", "李签署", p.signer, false);
        for (int i = 1; i <= 11; i++) Contracts.draft("草稿" + i, "李签署", p.signer);

        AllContractsActivity all = allContracts();
        RecyclerView rows = all.findViewById(R.id.all_contracts_recycler);
        // Two rows, not thirteen, shows that the default state leaves the eleven drafts out.
        waitFor("the two contracts", () -> Ui.rows(rows) == 2);
        // Row 0 is the contract launched second, so row 1 is the pair's contract, whose id the
        // detail intent must carry.
        assertEquals("D3乙合同", Contracts.rowText(rows, 0, R.id.contract_name_text));
        Contracts.started(null);
        Contracts.clickRow(rows, 1);
        Intent detail = Contracts.started(all);
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check instead of throwing.
        assertEquals(p.contractId, detail.getIntExtra("contractId", 0));

        // state "草稿箱": ten a page, the eleventh on load-more, pull-to-refresh back to page one
        ((Spinner) all.findViewById(R.id.all_contracts_state_spinner)).setSelection(8, false);
        // Index 8 of the state spinner is the draft box; the false argument only turns off the
        // selection animation.
        waitFor("the first page of drafts", () -> Ui.rows(rows) == 10);
        // onLoadmore and onRefresh are called directly, standing in for the pull gestures.
        all.onLoadmore();
        waitFor("the second page", () -> Ui.rows(rows) == 11);
        all.onRefresh();
        // Going from 11 back to 10 shows that refresh replaces the list with page one instead of
        // appending to it.
        waitFor("page one again", () -> Ui.rows(rows) == 10);
        // state "已撤销": none
        ((Spinner) all.findViewById(R.id.all_contracts_state_spinner)).setSelection(7, false);
        // Index 7 is the rescinded state; no contract was rescinded, so the list must empty out.
        waitFor("no rescinded contracts", () -> Ui.rows(rows) == 0);

        Contracts.started(null);
        // base_function2 is the list screen's search button.
        all.findViewById(R.id.base_function2).performClick();
        SearchContractActivity search = open(Contracts.started(all));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("乙", true);
        RecyclerView found = search.findViewById(R.id.contract_recycler);
        // Of the two contract names only one contains the query character, so exactly one row is
        // expected.
        waitFor("the search result", () -> Ui.rows(found) == 1);
        assertEquals("D3乙合同", Contracts.rowText(found, 0, R.id.contract_name_text));
    }

    @Test
    public void aPullRightAfterASearchListsEachFoundContractOnce() {
        // Checks that a pull made while a search is still waiting for its answer does not leave
        // the found contract listed twice.
        Contracts.pair("D9搜索合同");
        SearchContractActivity search = Robolectric.buildActivity(SearchContractActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("D9搜索", true);
        // This refresh runs before the search answer has been handled, so two answers can arrive
        // for the same query.
        search.onRefresh(); // a pull before the search's answer has come
        RecyclerView found = search.findViewById(R.id.contract_recycler);
        waitFor("the search result", () -> Ui.rows(found) > 0);
        // Keeps waiting a full wall-clock second after the first row appears, so any second answer
        // lands before the count is checked.
        long late = System.currentTimeMillis() + 1000;
        waitFor("any later answer", () -> System.currentTimeMillis() > late);
        assertEquals(1, Ui.rows(found));
    }

    @Test
    public void draftOpensAndIsRelaunchedOrDeleted() {
        // The first new user serves only as the draft's signer; the second newUser call comes
        // before the draft is made.
        String signer = Accounts.newUser();
        Accounts.newUser();
        Contracts.draft("D7草稿", "李签署", signer);
        AllContractsActivity all = allContracts();
        RecyclerView rows = all.findViewById(R.id.all_contracts_recycler);
        ((Spinner) all.findViewById(R.id.all_contracts_state_spinner)).setSelection(8, false);
        waitFor("the draft", () -> Ui.rows(rows) == 1);
        Contracts.started(null);
        Contracts.clickRow(rows, 0);
        Intent open = Contracts.started(all);
        assertEquals(DraftDetailActivity.class.getName(), open.getComponent().getClassName());
        DraftDetailActivity d = open(open);
        // The draft's data loads asynchronously, so the test waits on the name before it reads the
        // state and signer views.
        waitFor("the draft's data", () -> Ui.text(d, R.id.contract_name_text).equals("D7草稿"));
        assertEquals("草稿", Ui.text(d, R.id.contract_state_text));
        assertEquals(1, Ui.rows(d.findViewById(R.id.contract_signers_recycler)));

        // Reuses the detail test's click helper for the draft screen's buttons.
        ContractDetailTest.click(d, R.id.re_sign_text);
        waitFor("the relaunch dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Contracts.started(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        Intent relaunch = Contracts.started(d);
        assertEquals(MultiLaunchContractActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch screen is only built here; the draft stays, so it can still be deleted
        // below.
        open(relaunch); // the launch screen takes the draft's files and attachments (it has none)

        ContractDetailTest.click(d, R.id.delete_draft_text);
        // The draft screen closes itself once the delete succeeds, so isFinishing marks that the
        // server answered.
        waitFor("the draft to be deleted", d::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        all.onRefresh();
        // Runs the main-looper work the refresh posted before polling for the empty list.
        ShadowLooper.idleMainLooper();
        waitFor("the empty draft box", () -> Ui.rows(rows) == 0);
        // Asks the server directly, with the contractStatus body from status(5), and requires the
        // draft's name to be absent from the whole response text.
        assertTrue(!Server.call("api/Contract/GetFContractPage", status(5)).toString().contains("D7草稿"));
    }

    /**
     * Builds the JSON query body that holds only the contractStatus field.
     */
    private static com.google.gson.JsonObject status(int s) {
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("contractStatus", s);
        return q;
    }
}
