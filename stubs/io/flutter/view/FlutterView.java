package io.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stand-in for Flutter's FlutterView (v1 embedding): an empty view (no engine renders into it)
 * that is the BinaryMessenger of its channels and remembers its initial route.
 */
public class FlutterView extends FrameLayout implements BinaryMessenger {

    private final FlutterNativeView nativeView;
    private String initialRoute;

    public FlutterView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs);
        this.nativeView = nativeView;
    }

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    /**
     * Test hook: the route given to setInitialRoute (null when none was given).
     */
    public String getInitialRoute() {
        return initialRoute;
    }
}
