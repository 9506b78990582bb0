/*
 * Starts the local StubServer once, points the app at it and drives app screens under Robolectric
 * for the tests and the start command. Screens are launched with start, which runs the lifecycle
 * and then settle. Screens they open are reached with follow, which takes queued start intents off
 * the activity's shadow. Because replies are delivered on the main looper, settle and waitUntil
 * alternate idling that looper with short sleeps until the server goes quiet or a condition holds.
 * logIn and register build on these to give a fresh or seeded account, while texts and
 * textsOnScreen read what a screen shows.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.bean.SendRegMessage;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.RSAUtil;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The host for tests and the start command: starts the server stand-in once per JVM and points the app at it,
 * starts activities as Android would (from their manifest entry), follows the activities a screen starts, and
 * runs the main looper while the app's requests are answered.
 */
public final class AppHost {
    static {
        // A static initializer runs once per class load, so every test in the JVM shares one
        // server, and the property is set before any start or logIn call reaches the app; the
        // value ends in a slash so callers can append paths such as "page/lottery".
        System.setProperty("jlpyh.server", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    private AppHost() {
    }

    /** Starts an activity from its manifest entry and lets its first requests be answered. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are already sent when settle starts counting them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Starts the activity that {@code from} asked for, as the host would; null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is followed at most once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // Intents without a component are implicit ones with no app class behind them; they are
        // dropped so that the next explicit intent is followed.
        while (next != null && next.getComponent() == null) {
            // a system screen (e.g. the permission request): the host answers it itself
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            // The original intent is passed on so the new screen sees the extras its caller put
            // in.
            return start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), failing after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The condition is tested only after an idle pass, so even a condition that is already
        // true lets pending main-looper work run first; the 10 ms sleep gives network threads time
        // to post their replies.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            sleep(10);
        }
    }

    /** Runs the main looper until no request has reached the server for a short while. */
    public static void settle() {
        // seen starts at -1, which no request count equals, so the first sample never counts as
        // quiet. Eight unchanged samples in a row, roughly 8 x 15 ms plus idle time, end the wait.
        // When the 10 s cap is hit, the method returns without failing.
        long seen = -1;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sleep(15);
            long now = StubServer.requestCount();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        // A last idle pass runs whatever the final reply posted after the count stopped changing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login screen (password login) and answers the token it saved. */
    public static String logIn(String phone, String password) {
        Activity login = start(com.galdaza.jlpharmacyyh.activity.LoginActivity.class);
        ((TextView) login.findViewById(R.id.etName)).setText(phone);
        ((TextView) login.findViewById(R.id.etPWD)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.cbSB)).setChecked(true);
        login.findViewById(R.id.btnLogin2).performClick();
        // The login screen finishing is the only success signal; a refused login never finishes
        // it, and waitUntil then fails after 10 s.
        waitUntil(login::isFinishing);
        // The token is read from what the app itself stored, so it is exactly the one later
        // requests will send.
        return new com.galdaza.jlpharmacyyh.utils.MyToken(login).getToken();
    }

    /** Logs in as the seeded demo account. */
    public static String logIn() {
        return logIn(DEMO_PHONE, "123456");
    }

    /**
     * The seeded account; logIn() pairs it with password "123456".
     */
    public static final String DEMO_PHONE = "13800000000";

    /**
     * Seeded from the clock so that separate JVM runs start at different numbers; the modulo keeps
     * it under 8 digits. For example, nanoTime 123456789012345 / 1000 % 10000000 gives 6789012,
     * which becomes phone "13606789012".
     */
    private static int next = (int) (System.nanoTime() / 1000 % 10000000);

    /** Registers a phone the server does not know yet (through the app's own client) and logs in with it; answers the token. */
    public static String register() {
        RetrofitService api = RetrofitService.getInstance();
        try {
            while (true) {
                // %08d pads to eight digits, so every phone is "136" plus eight digits, eleven in
                // all, and next++ moves on after each try.
                String phone = "136" + String.format("%08d", next++);
                SendRegMessage sms = api.sendRegMessage(phone, 1).execute().body();
                // A non-zero status means the server refused this number, so the loop tries the
                // next one. Nothing bounds the loop.
                if (sms.getStatus() == 0) {
                    // The SMS code is read back from the server, which is what lets registration
                    // complete without a phone; the password is RSA-encrypted as the app does
                    // before sending.
                    api.registered(phone, RSAUtil.encryptByPublic("123456"), StubServer.lastSmsCode(phone),
                            sms.getRes().getObj(), "", "", "", "", "", "", "android", "").execute();
                    return logIn(phone, "123456");
                }
            }
        } catch (Exception e) {
            // Network and encryption failures alike surface as one unchecked exception, so tests
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown views under {@code root}, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    /** The texts of the views on the screen (not those of pages kept beside the current one), in layout order. */
    public static List<String> textsOnScreen(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View v, List<String> out, boolean onScreen) {
        // Subtrees that are not VISIBLE are skipped whole. In on-screen mode a view with no
        // visible rectangle is skipped too, for example a neighbouring ViewPager page laid out off
        // screen.
        if (v.getVisibility() != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Any TextView subclass counts, such as buttons and edit fields, but empty texts are left
        // out, so lists never contain "".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            // Children are visited after their parent, depth first, which gives the top-to-bottom
            // layout order callers compare against.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, onScreen);
            }
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller, while the
            // polling loops simply go on.
            Thread.currentThread().interrupt();
        }
    }
}
