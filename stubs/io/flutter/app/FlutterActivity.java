package io.flutter.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

/**
 * Stand-in for Flutter's v1 io.flutter.app.FlutterActivity (the engine is not served by any
 * registry): onCreate builds the screen's FlutterView through createFlutterView, or builds a
 * plain one itself and shows it when that returns null.
 */
public class FlutterActivity extends Activity implements PluginRegistry {

    private FlutterView flutterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterView = createFlutterView(this);
        if (flutterView == null) {
            flutterView = new FlutterView(this, null, createFlutterNativeView());
            flutterView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(flutterView);
        }
    }

    /**
     * Subclasses may build (and show) their own view; null lets onCreate build the default one.
     */
    public FlutterView createFlutterView(Context context) {
        return null;
    }

    public FlutterNativeView createFlutterNativeView() {
        return new FlutterNativeView(this);
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }
}
