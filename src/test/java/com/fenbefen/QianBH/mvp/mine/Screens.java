/*
 * Holds helpers that open MainActivity through Robolectric's full lifecycle and select its Mine
 * tab. Any activities MainActivity started on its own are drained first, so later checks of
 * started activities see only new ones.
 */
package com.fenbefen.QianBH.mvp.mine;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

/** Helpers for the mine-tab tests: the tab itself. */
final class Screens {
    private Screens() {
    }

    /** MainActivity (logged in) with the mine tab selected; returns the tab's view. */
    static View mineTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        // getNextStartedActivity removes one recorded start per call, so the loop ends once the
        // queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity opened on its own
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // Reached only when no MineFragment is attached after the tab was selected.
        throw new AssertionError("no mine tab");
    }

    static MainActivity main() {
        // setup drives the activity through create, start and resume, so the activity is returned
        // ready for use.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
