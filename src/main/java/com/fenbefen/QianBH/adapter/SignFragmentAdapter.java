/*
 * Serves a caller-owned list of fragments, with optional tab titles, to a ViewPager through
 * FragmentPagerAdapter. That class keeps each built page in the FragmentManager and calls getItem
 * only for positions it has not created yet.
 */
package com.fenbefen.QianBH.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 签约页(个人/企业)的 Fragment 适配器
 */
public class SignFragmentAdapter extends FragmentPagerAdapter {
    private FragmentActivity activity;
    private List<Fragment> fragments;
    private String[] titles;

    public SignFragmentAdapter(FragmentManager fm, FragmentActivity activity, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array may be missing or shorter than the fragment list; a position past its
        // end gets a null title instead of an index error.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return null;
    }
}
