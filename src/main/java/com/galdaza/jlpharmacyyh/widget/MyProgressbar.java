/*
 * Draws the normal horizontal bar and then the text centred on top of it; setText triggers a
 * redraw. The maximum is fixed at 10000 in the constructor, so a ratio of 0.5 is set as progress
 * 5000.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with a text in its middle, e.g. the share of a flash-sale item already
 * sold ("已抢50%"). The progress runs from 0 to 10000 (ratio × 10000).
 */
public class MyProgressbar extends ProgressBar {

    private String text = "";

    private Paint paint;

    public MyProgressbar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style makes it a horizontal bar even
        // when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(10000);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean puts the middle of
        // the glyphs on the middle of the view. Example: height 40, ascent -9, descent 3 gives
        // baseline 20 + 3 = 23.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }
}
