package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's PluginRegistry (v1 embedding): only the type FlutterActivity implements
 * and GeneratedPluginRegistrant takes. No plugins exist without the engine.
 */
public interface PluginRegistry {
}
