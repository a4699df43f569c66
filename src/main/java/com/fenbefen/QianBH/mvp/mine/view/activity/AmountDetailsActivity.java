/*
 * Shows two swipeable tabs, a usage list and a recharge history, for either a package or a
 * balance. start puts a details type and a role type into the intent; initView reads them back,
 * falling back to 1 for each, and setupWithViewPager builds the matching fragment pair. The
 * ViewPager and the SlidingTabLayout share one title array, so the tabs line up with the two
 * fragments by position.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.view.fragment.AmountDetailFragment;
import com.fenbefen.QianBH.mvp.mine.view.fragment.BalanceUseFragment;
import com.fenbefen.QianBH.mvp.mine.view.fragment.PackageUseFragment;

import java.util.ArrayList;

/*
用户中个人页面余额使用情况与充值记录跳转
 */
public class AmountDetailsActivity extends BaseActivity {

    @BindView(R.id.amount_details_tab)
    SlidingTabLayout amountDetailsTab;
    @BindView(R.id.amount_details_pager)
    ViewPager amountDetailsPager;

    /**
     * Both branches add exactly two fragments in this order, matching these two titles by index.
     */
    private String[] tabTitle = new String[]{"使用明细", "充值记录"};

    public static String AMOUNT_DETAILS_KEY = "amount_details_key";
    public static String AMOUNT_DETAILS_ROLE_TYPE_KEY = "amount_details_role_type_key";

    /**
     * The default 1 equals isBalance, so an intent without the key shows the balance pages.
     */
    private int detailsType = 1;
    /**
     * The default 1 equals isPersonal; the value is passed unchanged to the fragments.
     */
    private int roleType = 1;
    public static int isPackage = 2;
    public static int isBalance = 1;
    public static int isPersonal = 1;
    public static int isCompany = 0;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_amount_details;
    }

    public static void start(Context mContext, int detailsType, int roleType) {
        Intent mIntent = new Intent(mContext, AmountDetailsActivity.class);
        mIntent.putExtra(AMOUNT_DETAILS_KEY, detailsType);
        mIntent.putExtra(AMOUNT_DETAILS_ROLE_TYPE_KEY, roleType);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.user_detail));
        // The current field value serves as the fallback, so a missing extra keeps the defaults
        // above.
        detailsType = getIntent().getIntExtra(AMOUNT_DETAILS_KEY, detailsType);
        roleType = getIntent().getIntExtra(AMOUNT_DETAILS_ROLE_TYPE_KEY, roleType);
        setupWithViewPager();
    }

    /**
     * 将TabLayout和ViewPager建立关联
     */
    private void setupWithViewPager() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // A details type other than 2 or 1 adds no fragments and sets no adapter, which leaves the
        // pager empty.
        if (detailsType == isPackage) {
            mFragments.add(PackageUseFragment.newInstance());    //使用明细fragment
            mFragments.add(AmountDetailFragment.newInstance(roleType, AmountDetailFragment.isPackage));
            // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
            // between them.
            amountDetailsPager.setOffscreenPageLimit(2);
            amountDetailsPager.setAdapter(new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, mFragments, tabTitle));
            // The tab layout is attached after the adapter is set, using the same titles array.
            amountDetailsTab.setViewPager(amountDetailsPager, tabTitle);
        } else if (detailsType == isBalance) {
            mFragments.add(BalanceUseFragment.newInstance(roleType));    //使用明细fragment
            mFragments.add(AmountDetailFragment.newInstance(roleType, AmountDetailFragment.isBalance));
            amountDetailsPager.setOffscreenPageLimit(2);
            amountDetailsPager.setAdapter(new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, mFragments, tabTitle));
            amountDetailsTab.setViewPager(amountDetailsPager, tabTitle);
        }
    }
}
