/*
 * Drives a collected shared document through the collection screen. The test waits for the row and
 * checks its name, then opens the row's preview. From the preview's function dialog it starts the
 * contract-launcher screen. Back on the list it cancels the collection, after which both the live
 * list and a newly built collection screen must show no rows. The collection itself comes from
 * SharedFilesTest.collectedShare, and rows are read with Ui's row helpers.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContractLauncherActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.CollectedFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Collected files: listed, previewed, a contract launched from one, the collection cancelled. */
public class CollectedFilesTest extends FileTest {

    @Test
    public void collectedShareLaunchesAContractAndIsUncollected() {
        // The collection is created before the screen is built so its first load can include it;
        // the waitFor below covers that load arriving after setup.
        SharedFilesTest.collectedShare("采购合同.pdf");
        CollectedFilesActivity collected = Robolectric.buildActivity(CollectedFilesActivity.class).setup().get();
        RecyclerView list = collected.findViewById(R.id.collected_files_recycler);
        waitFor("the collected file", () -> rows(list) == 1);
        assertEquals("采购合同.pdf", text(row(list, 0), R.id.collect_file_name_text));

        row(list, 0).findViewById(R.id.collection_content_card).performClick();
        // Ui.next hands back the preview the card click started, and settle waits out its loading
        // dialog before the function button is pressed.
        PreviewCollectionFileActivity preview = Ui.next(PreviewCollectionFileActivity.class);
        settle(preview);
        preview.findViewById(R.id.base_function2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collection_file_launch_contract_text).performClick();
        Ui.next(SelectContractLauncherActivity.class);

        // Cancelling is done on the row of the first list, so this same RecyclerView must drop to
        // zero rows right after the toast, without a reload.
        row(list, 0).findViewById(R.id.cancel_collect_text).performClick();
        Ui.toast("已取消收藏");
        assertEquals(0, rows(list));
        // A new screen reads the collection again, so an empty list here shows the cancellation
        // outlived the first screen's own state.
        CollectedFilesActivity again = Robolectric.buildActivity(CollectedFilesActivity.class).setup().get();
        settle(again);
        assertEquals(0, rows(again.findViewById(R.id.collected_files_recycler)));
    }
}
