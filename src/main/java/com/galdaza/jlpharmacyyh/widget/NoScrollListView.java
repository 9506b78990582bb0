/*
 * Overrides only the height measurement, so the list takes the full height of its rows and leaves
 * scrolling to the outer list.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, for a list inside a row of another list (a cart
 * shop's products and sets, an order's products), where a plain ListView would show one row.
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets ListView measure every row and report their total height.
        // The shift by 2 keeps the number inside the 30 bits a MeasureSpec has for the size, since
        // the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
