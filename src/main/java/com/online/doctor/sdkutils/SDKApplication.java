/*
 * Application class that runs Flutter's own application startup and adds nothing of its own.
 */
package com.online.doctor.sdkutils;

import io.flutter.app.FlutterApplication;

public class SDKApplication extends FlutterApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
