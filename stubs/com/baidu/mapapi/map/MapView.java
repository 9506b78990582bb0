package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView (the real one renders with native code): a plain,
 * map-coloured view whose getMap() is one BaiduMap that keeps the map's state.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing here because nothing renders; in the SDK they pause, resume
     * and release the map's rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Does nothing because no controls are drawn, unlike the SDK, which shows or hides them.
     */
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }
}
