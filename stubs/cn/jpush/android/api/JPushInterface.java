/*
 * Gives every caller an empty registration id.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK's JPushInterface (the real one needs native code and the push
 * service): the device never registers, so its registration id is "".
 */
public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
