package io.flutter.view;

import android.content.Context;

/**
 * Stand-in for Flutter's FlutterNativeView (v1 embedding). The real one holds the engine
 * (libflutter.so, which cannot load on a JVM); this one only remembers its context.
 */
public class FlutterNativeView {

    private final Context context;

    public FlutterNativeView(Context context) {
        this.context = context;
    }
}
