/*
 * Shows four ManageContractsFragment pages under a sliding tab strip, one page per entry in
 * tabTitle, and closes when the back icon is tapped. initView hides the base title bar and
 * registers the click handlers, then calls setupWithViewPager to build the pages. The adapter and
 * the tab layout both receive the same title array.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.management.view.fragment.ManageContractsFragment;

import java.util.ArrayList;

public class AllManageContractsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.all_manage_contract_tab)
    SlidingTabLayout allManageContractTab;
    @BindView(R.id.all_manage_contract_view_pager)
    ViewPager allManageContractViewPager;
    /**
     * The order must match the fragment list in setupWithViewPager, because titles are paired with
     * pages by index. For example, index 1 pairs with the fragment built from 10020.
     */
    private String[ ] tabTitle = new String[] {"全部文件","待我签","待他签","已结束"};
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_manage_contract;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        rxClickById(R.id.back_img, this);
        rxClickById(R.id.all_contract_search_img, this);
        setupWithViewPager();
    }

    private void setupWithViewPager(){
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each argument to newInstance chooses what that page lists. The four arguments line up
        // with the four titles by position.
        fragments.add(ManageContractsFragment.newInstance(0));
        fragments.add(ManageContractsFragment.newInstance(10020));
        fragments.add(ManageContractsFragment.newInstance(10010));
        fragments.add(ManageContractsFragment.newInstance(1));
        // A limit of 4 is more than the three pages that can be offscreen at once, so all four
        // fragments stay alive once created and are not rebuilt on swipe.
        allManageContractViewPager.setOffscreenPageLimit(4);
        allManageContractViewPager.setAdapter(new SimpleFragmentPagersAdapter(getSupportFragmentManager(),this,fragments, tabTitle));
        allManageContractTab.setViewPager(allManageContractViewPager, tabTitle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.all_contract_search_img:
                break;
            default:
                break;
        }
    }
}
