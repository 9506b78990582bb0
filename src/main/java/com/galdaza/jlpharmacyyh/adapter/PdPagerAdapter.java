/*
 * Hands the ViewPager the fragment at each position of the list given at construction.
 * FragmentStatePagerAdapter saves the state of pages that move away and removes their fragments,
 * rather than keeping them attached.
 */
package com.galdaza.jlpharmacyyh.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the discovery channels (频道), one fragment per channel. A reload sets a new adapter with
 * new fragments, so pages are kept by state, not by position, and the old ones are dropped.
 */
public class PdPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public PdPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
