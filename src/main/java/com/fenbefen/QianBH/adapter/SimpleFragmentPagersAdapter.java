/*
 * Serves a caller-owned fragment list to a ViewPager through FragmentPagerAdapter. That class
 * caches each built page in the FragmentManager and calls getItem only for pages it has not
 * created yet.
 */
package com.fenbefen.QianBH.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，标题可为空
 */
public class SimpleFragmentPagersAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    private String[] titles;

    public SimpleFragmentPagersAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        // Delegates with a null titles array, so every getPageTitle call returns null.
        this(fm, context, fragments, null);
    }

    public SimpleFragmentPagersAdapter(FragmentManager fm, Context context, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, which keeps the pager from calling getItem at all.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Covers both a missing array and one shorter than the fragment list; e.g. three fragments
        // with two titles give null for position 2.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return null;
    }
}
