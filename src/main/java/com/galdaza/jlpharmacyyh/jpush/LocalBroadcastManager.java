/*
 * Wraps the support library's class of the same simple name, so the field spells out its package.
 * Receivers are only registered through this wrapper.
 */
package com.galdaza.jlpharmacyyh.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * In-process broadcasts for push messages: registers receivers with the support library's
 * LocalBroadcastManager of the application, so whatever is sent there reaches them.
 */
public class LocalBroadcastManager {

    private android.support.v4.content.LocalBroadcastManager manager;

    /**
     * Private, so instances come only from getInstance.
     */
    private LocalBroadcastManager(Context context) {
        manager = android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * The support manager is itself one per process, so each call wraps that same one.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Delegates directly, so the receiver stays registered with the shared support manager
        // whichever wrapper registered it.
        manager.registerReceiver(receiver, filter);
    }
}
