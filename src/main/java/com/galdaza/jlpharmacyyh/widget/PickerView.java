/*
 * The state is dataList, currentSelected and moveLen. onDraw places the selected text at moveLen
 * from the centre and its neighbours at whole multiples of spacing from it. A drag changes moveLen
 * and moves currentSelected each time moveLen passes half a spacing. settle then animates moveLen
 * back to 0 and reports the selection. Text sizes come from the height in onSizeChanged, so
 * nothing sensible is drawn before layout.
 */
package com.galdaza.jlpharmacyyh.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of texts (year, month, hour, sex ...). The selected text sits in the middle, the
 * largest and darkest; the others get smaller and paler with their distance. Dragging up or down
 * turns the wheel, which goes round (after the last text comes the first); on release it settles
 * on the text nearest the middle and tells the select listener. setData selects the middle entry
 * of the list (index size / 2).
 */
public class PickerView extends View {

    /**
     * Called only after the settle animation ends, not while the wheel is being dragged.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * 文字间距与最小字号之比
     */
    private static final float MARGIN_ALPHA = 2.8f;

    /**
     * Alpha is 255 at the centre and falls to MIN_ALPHA, 120, at a quarter of the height from it
     * and beyond.
     */
    private static final float MAX_ALPHA = 255f;

    private static final float MIN_ALPHA = 120f;

    private List<String> dataList = new ArrayList<>();

    /**
     * Index into dataList, kept within 0 to size - 1 by the modular steps in onTouchEvent.
     */
    private int currentSelected;

    private onSelectListener selectListener;

    private Paint paint;

    private float maxTextSize;

    private float minTextSize;

    /**
     * 拖动的距离，向下为正
     */
    private float moveLen = 0;

    private float lastDownY;

    /**
     * Kept so that a new touch can cancel a settle that is still running.
     */
    private ValueAnimator settleAnimator;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    /**
     * 设置数据，选中中间一项
     */
    public void setData(List<String> datas) {
        // The list is kept as given, not copied. An empty list sets currentSelected to 0 and makes
        // onDraw and onTouchEvent do nothing. Size 5 selects index 2, size 4 also index 2. The
        // listener is not called here.
        dataList = datas;
        currentSelected = datas.size() / 2;
        moveLen = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics());
        int defaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
        // resolveSize uses the default of 80×200 dp for wrap_content, and an exact size from the
        // layout wins over it.
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 按照View的高度计算字体大小
        maxTextSize = h / 8f;
        minTextSize = maxTextSize / 2f;
    }

    private float spacing() {
        // Distance between the centres of neighbouring texts.
        return MARGIN_ALPHA * minTextSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        // 选中项
        drawText(canvas, dataList.get(currentSelected), moveLen);
        // 上下各画到看不见为止，列表首尾相接；项数少时每项只画一次
        int count = (int) (getHeight() / 2f / spacing()) + 1;
        // The caps keep an entry from being drawn twice: size 5 draws 2 above and 2 below, size 4
        // draws 1 above and 2 below, size 1 draws only the centre.
        int aboveCount = Math.min(count, (size - 1) / 2);
        int belowCount = Math.min(count, size - 1 - (size - 1) / 2);
        for (int i = 1; i <= aboveCount; i++) {
            // Adding size keeps the index non-negative: with size 5 and currentSelected 0, i = 1
            // gives 4, wrapping to the end of the list.
            drawText(canvas, dataList.get((currentSelected - i + size) % size), moveLen - i * spacing());
        }
        for (int i = 1; i <= belowCount; i++) {
            drawText(canvas, dataList.get((currentSelected + i) % size), moveLen + i * spacing());
        }
    }

    /**
     * @param offset 离中心的距离
     */
    private void drawText(Canvas canvas, String text, float offset) {
        // The scale is 1 at the centre and 0 at a quarter of the height. Example with h = 400:
        // offset 70 gives 1 - 0.7² = 0.51, so a size of about 37.75 and an alpha of about 188.
        float scale = parabola(getHeight() / 4f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) ((MAX_ALPHA - MIN_ALPHA) * scale + MIN_ALPHA));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centring on top and bottom puts the middle of the text's line box at height/2 + offset.
        float baseline = getHeight() / 2f + offset - (fm.top + fm.bottom) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    /**
     * 抛物线，离中心越远越小，到 zero 时为 0
     */
    private float parabola(float zero, float x) {
        float f = 1 - (x / zero) * (x / zero);
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastDownY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the last event, because lastDownY is updated on
                // every move.
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                int size = dataList.size();
                // The loops handle a jump of several rows in one event. Example with spacing 70:
                // moveLen 80 becomes 10 and the previous entry moves to the centre, drawn 10 px
                // low, so the picture does not jump.
                while (moveLen > spacing() / 2) {
                    // 往下拖，上一项来到中间
                    moveLen -= spacing();
                    currentSelected = (currentSelected - 1 + size) % size;
                }
                while (moveLen < -spacing() / 2) {
                    // 往上拖，下一项来到中间
                    moveLen += spacing();
                    currentSelected = (currentSelected + 1) % size;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL settles as well, so the wheel never stays stuck between two entries.
                settle();
                break;
        }
        return true;
    }

    /**
     * 回到中心位置后选中
     */
    private void settle() {
        // Runs from the current offset, at most half a spacing, back to 0 in 150 ms.
        settleAnimator = ValueAnimator.ofFloat(moveLen, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // Animator also calls onAnimationEnd after a cancel. This flag keeps a settle that was
            // cut short by a new touch from reporting a selection.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    moveLen = 0;
                    performSelect();
                }
            }
        });
        settleAnimator.start();
    }

    private void performSelect() {
        if (selectListener != null) {
            // Reports the text, not its index.
            selectListener.onSelect(dataList.get(currentSelected));
        }
    }
}
