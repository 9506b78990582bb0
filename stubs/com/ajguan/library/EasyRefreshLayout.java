/*
 * One track method, called from both touch hooks, follows each gesture and fires the listeners on
 * release. It shows no header, footer or animation while pulling, unlike the library's layout.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyRefreshLayout: a frame around one list. Pulling down (at least 60 dp) while
 * the list is at its top tells onRefreshing; pulling up while it is at its bottom tells onLoadMore,
 * once until loadMoreComplete().
 */
public class EasyRefreshLayout extends FrameLayout {

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private int pulling;
    private boolean loadingMore;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    /** Ends the load-more state, so the next pull up loads more again. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; true once it is a pull (1 down, -1 up) the list cannot scroll. */
    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                View list = getChildAt(0);
                if (pulling == 0 && list != null) {
                    if (dy > touchSlop && !list.canScrollVertically(-1)) {
                        pulling = 1;
                    } else if (dy < -touchSlop && !list.canScrollVertically(1)) {
                        pulling = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Refreshing has no busy flag, so every pull down that is long enough fires again.
                if (pulling == 1 && dy >= pullDistance) {
                    for (EasyEvent event : new ArrayList<>(events)) {
                        event.onRefreshing();
                    }
                } else if (pulling == -1 && -dy >= pullDistance && !loadingMore) {
                    loadingMore = true;
                    for (EasyEvent event : new ArrayList<>(events)) {
                        event.onLoadMore();
                    }
                }
                pulling = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                break;
        }
        return pulling != 0;
    }

    /** Hears pulls. */
    public interface EasyEvent {
        void onRefreshing();

        void onLoadMore();
    }
}
