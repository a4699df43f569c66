/*
 * A fragment that shows the static layout R.layout.fragment_discovery and is injected through the
 * fragment component. Its view setup, business step and click switch are empty, so it adds no
 * behaviour of its own.
 */
package com.fenbefen.QianBH.mvp.discovery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;

public class DiscoveryFragment extends BaseFragment implements View.OnClickListener {
    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Hands this instance to the component so that any injected fields get filled; none are
        // declared in this class.
        fragmentComponent.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
