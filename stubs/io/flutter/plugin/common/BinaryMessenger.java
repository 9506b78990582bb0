package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's BinaryMessenger (v1 embedding): only the type the code passes to
 * MethodChannel. There is no Dart side, so nothing is sent over it.
 */
public interface BinaryMessenger {
}
