package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for update_app's NumberProgressBar: a horizontal bar, reached part then "NN%" then
 * unreached part; progress 0..max (100).
 */
public class NumberProgressBar extends View {

    private static final int REACHED = Color.rgb(66, 145, 241);
    private static final int UNREACHED = Color.rgb(204, 204, 204);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.descent() - paint.ascent() + 4 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float offset = 3 * density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centreY = getHeight() / 2f;
        float reachedEnd = left + (right - left - textWidth - 2 * offset) * progress / max;

        paint.setColor(REACHED);
        paint.setStrokeWidth(1.5f * density);
        if (progress > 0) {
            canvas.drawLine(left, centreY, reachedEnd, centreY, paint);
        }
        canvas.drawText(text, reachedEnd + offset, centreY - (paint.descent() + paint.ascent()) / 2, paint);
        float unreachedStart = reachedEnd + textWidth + 2 * offset;
        if (unreachedStart < right) {
            paint.setColor(UNREACHED);
            paint.setStrokeWidth(0.75f * density);
            canvas.drawLine(unreachedStart, centreY, right, centreY, paint);
        }
    }
}
