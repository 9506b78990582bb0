package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for RollViewPager's StaticPagerAdapter: a PagerAdapter whose pages are views made
 * once each by getView and kept for reuse.
 */
public abstract class StaticPagerAdapter extends PagerAdapter {

    private final SparseArray<View> pages = new SparseArray<>();

    public abstract View getView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        if (page == null) {
            page = getView(container, position);
            pages.put(position, page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
