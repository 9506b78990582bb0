package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's BMapManager: getContext() gives the application context (the
 * one SDKInitializer got, else the running Application).
 */
public class BMapManager {

    public static Context getContext() {
        if (SDKInitializer.context != null) {
            return SDKInitializer.context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
