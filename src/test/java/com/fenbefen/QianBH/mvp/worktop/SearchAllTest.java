/*
 * Seeds a contract, a draft and a contact whose names share one prefix, then searches for that
 * prefix from the worktop bar. It expects one row in each result list and checks that the contract
 * row opens its detail. A query matching nothing must swap the data layout for the empty one.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchAllActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** One search over contracts, drafts and contacts from the worktop's search bar. */
public class SearchAllTest extends AppTest {

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void findsContractsDraftsAndContactsOrSaysThereIsNothing() {
        Contracts.Pair p = Contracts.pair("查找合约");
        Contracts.draft("查找草稿", "李签署", p.signer);
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "查找联系人");
        JsonArray phones = new JsonArray();
        phones.add(p.signer);
        contact.add("phoneList", phones);
        // The contact is added straight on the server, with the signer's number as its only phone.
        Server.data("api/MailList/AddPersonal", contact);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Contracts.started(null);
        main.findViewById(R.id.worktop_search_layout).performClick();
        Intent next = Contracts.started(main);
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        SearchAllActivity search = open(next);
        SearchView bar = search.findViewById(R.id.search_view);
        // Submitting 查找 hits all three seeded names, because each begins with it.
        bar.setQuery("查找", true);
        RecyclerView contracts = search.findViewById(R.id.contract_search_result_recycler);
        waitFor("the results", () -> Ui.rows(contracts) == 1);
        assertEquals(1, Ui.rows(search.findViewById(R.id.draft_search_result_recycler)));
        assertEquals(1, Ui.rows(search.findViewById(R.id.contact_search_result_recycler)));
        // With results present, the data layout is shown and the share layout is not.
        assertTrue(shown(search, R.id.data_layout) && !shown(search, R.id.share_layout));
        Contracts.started(null);
        Contracts.clickRow(contracts, 0);
        Intent detail = Contracts.started(search);
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(p.contractId, detail.getIntExtra("contractId", 0));

        bar.setQuery("没有这个", true);
        waitFor("the empty result", () -> shown(search, R.id.empty_layout) && !shown(search, R.id.data_layout));
    }
}
