package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Stand-in for the GeneratedPluginRegistrant the Flutter tool writes: no plugins run without the
 * engine, so registerWith registers nothing.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
    }
}
