/*
 * Holds no state, so the single instance from getToastEmail only gives callers a shared entry
 * point; every ToastShow builds a new Toast.
 */
package com.galdaza.jlpharmacyyh.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Shows a result message (e.g. "充值成功") as a long toast in the middle of the screen.
 */
public class ToastEmail {

    private static ToastEmail toastEmail;

    private ToastEmail() {
    }

    public static ToastEmail getToastEmail() {
        if (toastEmail == null) {
            toastEmail = new ToastEmail();
        }
        return toastEmail;
    }

    /**
     * @param root 未使用，调用处传 null
     */
    public void ToastShow(Context context, ViewGroup root, String tvString) {
        Toast toast = Toast.makeText(context, tvString, Toast.LENGTH_LONG);
        // Gravity.CENTER with zero offsets moves the toast from its default place near the bottom
        // to the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
