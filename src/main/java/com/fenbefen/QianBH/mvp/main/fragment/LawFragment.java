/*
 * Law tab page that supplies fragment_law as its layout and injects itself through the fragment
 * component, with no view setup or business logic of its own.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;

public class LawFragment extends BaseFragment {

    /**
     * Takes no arguments; MainPageActivity places it at pager index 1.
     */
    public static LawFragment newInstance() {
        return new LawFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_law;
    }
}
