/*
 * Keeps Robolectric's simulated sleep on the main looper's thread and makes SystemClock.sleep on
 * any other thread block for real.
 */
package com.galdaza.jlpharmacyyh;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Robolectric's clock, except that SystemClock.sleep on a background thread really sleeps, as on a device
 * (the home page's news ticker thread sleeps 3 s between messages; a simulated sleep would make it spin).
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowRealSleepClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        // Main-thread sleeps must stay simulated, because the test itself runs on the main
        // looper's thread and would stall in real time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the sleeping thread's caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
