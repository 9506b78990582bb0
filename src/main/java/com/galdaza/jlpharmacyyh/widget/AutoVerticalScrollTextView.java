/*
 * A TextSwitcher whose two TextViews come from makeView. setText writes into the hidden one and
 * showNext swaps the two. Only next() installs the slide animations; until it has been called, the
 * swap happens without animation.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line news ticker: each new text (setText after next()) scrolls in from below while the old
 * one scrolls out at the top.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long DURATION = 300;

    private Context context;

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // setFactory makes the switcher create its two children through makeView straight away,
        // and setText relies on both child 0 and child 1 existing.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Both children fill the whole view and lie on top of each other, so a slide of one own
        // height moves the text exactly out of sight.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * Puts the text on the hidden view and shows it, as TextSwitcher does; the hidden view is found
     * through getDisplayedChild, so it is right also where only the displayed index is tracked
     * (Robolectric's ViewAnimator).
     */
    @Override
    public void setText(CharSequence text) {
        // Example: with child 0 displayed, child 1 gets the text and showNext displays it; the
        // next call writes into child 0.
        TextView next = (TextView) getChildAt(getDisplayedChild() == 0 ? 1 : 0);
        next.setText(text);
        showNext();
    }

    /**
     * 设置向上滚动的动画，之后的 setText 以滚动方式换上新文字
     */
    public void next() {
        // With RELATIVE_TO_SELF, the incoming text moves from one own height below into place (1
        // to 0), and the outgoing one moves from its place to one height above (0 to -1).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
