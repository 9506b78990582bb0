package com.jude.rollviewpager;

/**
 * Stand-in for RollViewPager's HintView: the page indicator a RollPagerView keeps up to date.
 */
public interface HintView {

    /** Sets how many pages there are. */
    void initView(int length);

    /** Marks the current page. */
    void setCurrent(int current);
}
