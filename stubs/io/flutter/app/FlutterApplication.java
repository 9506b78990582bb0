package io.flutter.app;

import android.app.Application;
import android.support.annotation.CallSuper;

/**
 * Stand-in for Flutter's io.flutter.app.FlutterApplication: the real one starts loading the
 * engine in onCreate; without an engine there is nothing to start.
 */
public class FlutterApplication extends Application {

    @Override
    @CallSuper
    public void onCreate() {
        super.onCreate();
    }
}
