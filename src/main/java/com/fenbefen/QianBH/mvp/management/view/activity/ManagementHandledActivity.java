/*
 * Shows handled contracts in two fixed tabs over a NoScrollViewPager, each tab holding a
 * ManagementHandledFragment for its own type code, 10022 and 10024. A tab listener keeps
 * selctTabIndex in step with the chosen tab. The search icon opens the search screen with that
 * tab's type code, so the fragment order, the titles and the codes in rightTitleClick must stay
 * aligned.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.management.view.fragment.ManagementHandledFragment;
import com.fenbefen.QianBH.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ManagementHandledActivity extends BaseActivity implements TitleRightClickListener {

    @BindView(R.id.management_handled_tab)
    TabLayout managementHandledTab;
    @BindView(R.id.management_handled_view_pager)
    NoScrollViewPager managementHandledViewPager;

    private List<Fragment> fragmentList;
    /**
     * Tab labels, in the same order as the fragments added in initFragments.
     */
    private String[] titles = {"已指派", "已授权"};

    @Override
    protected int setMainLayout() {
        return R.layout.activity_management_handled;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // 右上角搜索已处理的电子合同和物理章申请
        setTitleLayout("已处理文件", R.drawable.icon_search, this);
        fragmentList = new ArrayList<>();
        initFragments();
    }

    @Override
    public void rightTitleClick() {
        // 通配搜索已处理电子合同
        if (selctTabIndex == 0) {
            SearchManageContractActivity.start(this, 10022);
        } else if (selctTabIndex == 1) {
            SearchManageContractActivity.start(this, 10024);
        }
    }

    private void initFragments() {
        // Guard so the fragments and adapter are set up only once. fragmentList is created empty
        // in initView just before the first call.
        if (fragmentList.size() > 0) return;
        fragmentList.add(ManagementHandledFragment.newInstance(10022));
        fragmentList.add(ManagementHandledFragment.newInstance(10024));

        SimpleFragmentPagersAdapter adapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragmentList, null);

        managementHandledViewPager.setAdapter(adapter);
        // 设置ViewPager的缓存页数等于它的总页数，防止重用以后，状态改变不及时
        managementHandledViewPager.setOffscreenPageLimit(fragmentList.size());
        // 设置TabLayout和ViewPager的滚动模式（固定模式）
        managementHandledTab.setTabMode(TabLayout.MODE_FIXED);
        managementHandledTab.setTabTextColors(ContextCompat.getColor(this,
                R.color.black), ContextCompat.getColor(this, R.color.main_blue));
        managementHandledTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_blue));
        managementHandledTab.setupWithViewPager(managementHandledViewPager);
        // The texts are set after setupWithViewPager, which builds the tabs from the adapter.
        // getTabAt returns null if fewer than two tabs exist, and the call would then fail.
        managementHandledTab.getTabAt(0).setText(titles[0]);
        managementHandledTab.getTabAt(1).setText(titles[1]);

        // The listener only records the selected position. Switching pages on tab selection comes
        // from the link set up by setupWithViewPager.
        managementHandledTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 角标位置
                selctTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Index of the selected tab, 0 or 1, written only by the listener in initFragments.
     */
    int selctTabIndex;
}
