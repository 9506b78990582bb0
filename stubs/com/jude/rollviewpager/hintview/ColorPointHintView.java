package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.jude.rollviewpager.HintView;

/**
 * Stand-in for RollViewPager's ColorPointHintView: one dot a page, centred, the current page's
 * dot in the focus colour and the others in the normal colour.
 */
public class ColorPointHintView extends View implements HintView {

    private final int focusColor;
    private final int normalColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private int length;
    private int current;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        dot = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initView(int length) {
        this.length = length;
        if (current >= length) {
            current = 0;
        }
        invalidate();
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (dot * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = dot * 2;
        float x = (getWidth() - step * length + dot) / 2 + dot / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < length; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(x + i * step, y, dot / 2, paint);
        }
    }
}
