/*
 * Shows a countdown as text. start fixes an end moment on the elapsed-realtime clock, and the tick
 * runnable works out the remaining milliseconds from it, asks for a new measure and draw, and
 * reposts itself on a main-looper handler until zero. At zero it calls the end listener once.
 * Measuring and drawing both format that same remaining time, and detaching and attaching stop and
 * resume the ticks against the same end moment.
 */
package com.galdaza.jlpharmacyyh.widget.timeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Countdown clock ("HH:MM:SS", with "N天 " in front from one day up): start(ms) counts down once a
 * second and tells the end listener when it reaches zero. A time of 0 or less just shows 00:00:00.
 */
public class CountdownView extends View {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener onCountdownEndListener;

    /**
     * Bound to the main looper, so every reposted tick, and so any end callback after the first
     * tick, runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 结束时刻（SystemClock.elapsedRealtime）
     */
    private long endTime;

    /**
     * The last remaining milliseconds the tick worked out, or 0 after start with 0 or less.
     * Formatting reads it, and a positive value makes attaching resume the ticks.
     */
    private long remainTime;

    private Paint paint;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
            updateShow();
            if (remainTime == 0) {
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                // 对齐到下一个整秒
                long delay = remainTime % 1000;
                // Example: with 2500 ms left the delay is 500 ms, so the next tick lands at 2000
                // ms and the rounded-up display drops from 3 to 2 seconds.
                handler.postDelayed(this, delay == 0 ? 1000 : delay);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
    }

    /**
     * 开始倒计时
     *
     * @param millisecond 毫秒
     */
    public void start(long millisecond) {
        // Cancels any running chain so that two ticks never repost side by side.
        handler.removeCallbacks(tick);
        if (millisecond <= 0) {
            remainTime = 0;
            updateShow();
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millisecond;
        // Runs the first tick at once, so the full time shows without waiting a second.
        tick.run();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private void updateShow() {
        // The text width changes, for example when the day prefix appears or goes, so a new
        // measure is needed as well as the redraw.
        requestLayout();
        invalidate();
    }

    private String getShowText() {
        // 向上取整到秒，开始时显示完整的秒数
        long seconds = (remainTime + 999) / 1000;
        // Example: 90061000 ms gives 90061 s, which is 1 day, 1 hour, 1 minute and 1 second, shown
        // as "1天 01:01:01".
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        return day > 0 ? day + "天 " + time : time;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(getShowText())) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically in the padded area. Ascent is negative, so subtracting the
        // mean of ascent and descent moves the baseline down to the middle of the glyphs.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(getShowText(), getPaddingLeft(), baseline, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新显示时按结束时刻继续
        if (remainTime > 0) {
            // If the end moment passed while the view was detached, this tick finds 0 and calls
            // the end listener now.
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks while off screen. The end moment stays, so attaching again picks up the
        // true remaining time.
        handler.removeCallbacks(tick);
    }
}
