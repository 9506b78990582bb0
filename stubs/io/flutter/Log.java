package io.flutter;

/**
 * Stand-in for the Flutter engine's io.flutter.Log (the engine is not served by any registry):
 * forwards to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
