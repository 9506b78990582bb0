package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Flutter's MethodChannel (the engine is not served by any registry). There is no
 * Dart side: the channel keeps its handler and records what the app invokes, and a test plays the
 * Dart side through {@link #deliverCall(String, Object)} and {@link #getInvokedCalls()}.
 */
public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;
    private final List<MethodCall> invokedCalls = new ArrayList<>();

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    /**
     * Records the call (name and arguments); nothing answers it.
     */
    public void invokeMethod(String method, Object arguments) {
        synchronized (invokedCalls) {
            invokedCalls.add(new MethodCall(method, arguments));
        }
    }

    /**
     * Test hook: the calls the app invoked on this channel so far, oldest first.
     */
    public List<MethodCall> getInvokedCalls() {
        synchronized (invokedCalls) {
            return new ArrayList<>(invokedCalls);
        }
    }

    /**
     * Test hook: delivers an incoming call, as the Dart side would, to the handler on the calling
     * thread and returns the Result the handler got (notImplemented when no handler is set).
     */
    public RecordingResult deliverCall(String method, Object arguments) {
        RecordingResult result = new RecordingResult();
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
        return result;
    }

    /**
     * Handles calls coming from the Dart side.
     */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * The answer to one call.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /**
     * A Result that keeps what it was told: outcome is null (not answered), "success", "error" or
     * "notImplemented".
     */
    public static class RecordingResult implements Result {
        public volatile String outcome;
        public volatile Object value;
        public volatile String errorCode;
        public volatile String errorMessage;

        @Override
        public void success(Object result) {
            outcome = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            outcome = "error";
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            value = errorDetails;
        }

        @Override
        public void notImplemented() {
            outcome = "notImplemented";
        }
    }
}
