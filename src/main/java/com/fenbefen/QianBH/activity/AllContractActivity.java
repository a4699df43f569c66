package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.sign.view.fragment.DraftBoxFragment;
import com.fenbefen.QianBH.mvp.sign.view.fragment.SignFilesFragment;
import com.fenbefen.QianBH.views.NoScrollViewPager;

import java.util.ArrayList;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchContractActivity;

/**
 * 所有合同列表
 */
public class AllContractActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These values are passed to SignFilesFragment and looked up by getIndex. ALL must stay 0
     * because 0 is the default when the signFilesType extra is missing.
     */
    public static final int ALL = 0;//文件类型 - 全部
    public static final int OVER = 1;//文件类型 - 已结束
    public static final int WAIT_ME_SGN = 10020;//文件类型 - 待我签
    public static final int WAIT_HIM_SGN = 10010;//文件类型 - 待他签
    public static final int DRAFT_BOX = 3;//文件类型 - 草稿箱

    @BindView(R.id.all_contract_tab)
    SlidingTabLayout allContractTab;
    @BindView(R.id.all_contract_no_scroll_vp)
    NoScrollViewPager allContractViewPager;

    //标签页标题
    private String[] tabTitle = new String[]{"全部文件", "待我签", "待他签", "已结束", "草稿箱"};

    int signFilesType;//签署文件类型
    /**
     * Position i must match the i-th fragment added in setupWithViewPager and tabTitle[i], because
     * getIndex maps a file type to its tab through this order.
     */
    int[] pageIndexes = new int[]{
            ALL,
            WAIT_ME_SGN,
            WAIT_HIM_SGN,
            OVER,
            DRAFT_BOX};

    /**
     * The extra key must match the one read in initView. A value not found in pageIndexes opens
     * the first tab.
     */
    public static void start(Context context, int signFilesType) {
        Intent intent = new Intent(context, AllContractActivity.class);
        intent.putExtra("signFilesType", signFilesType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_contract;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        signFilesType = getIntent().getIntExtra("signFilesType", 0);
        allContractViewPager.setScroll(false);
        rxClickById(R.id.back_img, this);
        rxClickById(R.id.all_contract_file_img, this);
        rxClickById(R.id.all_contract_search_img, this);
        setupWithViewPager();
    }

    private void setupWithViewPager() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(SignFilesFragment.newInstance(ALL));
        mFragments.add(SignFilesFragment.newInstance(WAIT_ME_SGN));
        mFragments.add(SignFilesFragment.newInstance(WAIT_HIM_SGN));
        mFragments.add(SignFilesFragment.newInstance(OVER));
        mFragments.add(DraftBoxFragment.newInstance());
        // There are five pages, so a limit of 5 keeps every tab's fragment alive while switching
        // tabs.
        allContractViewPager.setOffscreenPageLimit(5);
        allContractViewPager.setAdapter(new SimpleFragmentPagersAdapter(getSupportFragmentManager(), AllContractActivity.this, mFragments, tabTitle));
        allContractTab.setViewPager(allContractViewPager, tabTitle);
        // This must run after setAdapter, because before that there is no page to select.
        allContractViewPager.setCurrentItem(getIndex(signFilesType));
    }

    /**
     * Returns the tab position for a file type. For example, WAIT_HIM_SGN (10010) gives 2, and an
     * unknown type gives 0, the "全部文件" tab.
     */
    private int getIndex(int signFilesType) {
        for (int i = 0; i < pageIndexes.length; i++) {
            if (signFilesType == pageIndexes[i]) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.all_contract_file_img:
                break;
            case R.id.all_contract_search_img:
                //搜索
                startActivity(new Intent(this, SearchContractActivity.class));
                break;
        }
    }

}
