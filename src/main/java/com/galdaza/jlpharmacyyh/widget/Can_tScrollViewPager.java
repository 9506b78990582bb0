/*
 * Both touch methods return false, so the pager neither intercepts nor consumes touches, and a
 * swipe never turns the page; setCurrentItem still changes pages.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that the user cannot swipe: pages change only through setCurrentItem (the main
 * screen's tabs).
 */
public class Can_tScrollViewPager extends ViewPager {

    public Can_tScrollViewPager(Context context) {
        super(context);
    }

    public Can_tScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
