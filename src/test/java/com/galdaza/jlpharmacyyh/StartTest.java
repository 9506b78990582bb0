/*
 * Drives the app's start-up screens under Robolectric through the AppHost helpers: as used here,
 * start launches an activity, follow returns the activity that another one started, and waitUntil
 * waits for a condition. Each test first prepares the state the activities read when they are
 * created: granted permissions, the guide flag in shared preferences, or a login token. Dialog
 * buttons are clicked and then the main looper is idled so that their handlers run. The last test
 * points the app's requests at a local server through the jlpyh.server system property and
 * restores the property afterwards.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.ADActivity;
import com.galdaza.jlpharmacyyh.activity.GuideActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.PermissionActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher and its permissions, the first-run guide, the splash ad and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Grants every permission the launcher asks for, so PermissionActivity goes on without showing
     * its dialog.
     */
    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppStart.PERMISSIONS);
    }

    /**
     * Marks the guide as seen the way the guide's Go button does, so a later start skips
     * GuideActivity; commit() writes synchronously, before any activity reads the value.
     */
    private static void setGuideSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("jlpyhFirst", Context.MODE_PRIVATE).edit()
                .putString("jlpyh_first", "1").commit();
    }

    /**
     * Robolectric tracks only the most recently shown dialog, so a test that shows several must
     * call this again after each step.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a dialog button and lets its (posted) click run. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // In Robolectric's paused looper mode, posted work runs only when the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a grantResults array with one identical entry per permission, the same length as the
     * permissions array passed with it.
     */
    private static int[] results(int result) {
        int[] r = new int[AppStart.PERMISSIONS.length];
        Arrays.fill(r, result);
        return r;
    }

    /** From the launcher to the splash ad on a later run (permissions granted, guide seen). */
    private static ADActivity openAd() {
        grantAll();
        setGuideSeen();
        Activity ad = AppHost.follow(AppHost.start(PermissionActivity.class));
        assertTrue(ad instanceof ADActivity);
        View image = ad.findViewById(R.id.ivAD);
        // The image gets its click listener some time after the activity is created, so a click
        // made earlier would reach no listener.
        AppHost.waitUntil(image::hasOnClickListeners);
        return (ADActivity) ad;
    }

    @Test
    public void firstRunGoesThroughGuideAndSplashToHome() {
        grantAll();
        Activity permission = AppHost.start(PermissionActivity.class);
        // A default of -1 proves that the launcher really wrote 0 under this key, rather than the
        // key simply being absent.
        assertEquals(0, permission.getSharedPreferences("jlpyhLD", Context.MODE_PRIVATE).getInt("jlpsh_ld", -1));
        Activity guide = AppHost.follow(permission);
        assertTrue(guide instanceof GuideActivity);
        View go = guide.findViewById(R.id.btnGo);
        ViewPager pages = guide.findViewById(R.id.vpGuide);
        assertEquals(View.GONE, go.getVisibility());
        // With smoothScroll false the page changes at once, so Go's visibility can be checked on
        // the next line.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        // Clicking Go records the first run, which the last start in this test relies on to skip
        // the guide.
        assertEquals("1", new MyToken(guide).getFirst());
        Activity ad = AppHost.follow(guide);
        assertTrue(ad instanceof ADActivity);
        // the countdown ticks once a second (跳过4 … 跳过0) and then opens the main screen
        AppHost.waitUntil(() -> shadowOf(ad).peekNextStartedActivity() != null);
        assertEquals("跳过0", ((TextView) ad.findViewById(R.id.tvCloseAd2)).getText().toString());
        assertTrue(ad.isFinishing());
        MainActivity main = (MainActivity) AppHost.follow(ad);
        // Seeing this text from the decor view's tree shows that the home page was built.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("限时秒杀"));
        // logged out: no cart badge
        assertFalse(((BGABadgeRadioButton) main.findViewById(R.id.rb04)).isShowBadge());
        // the next start skips the guide
        assertTrue(AppHost.follow(AppHost.start(PermissionActivity.class)) instanceof ADActivity);
    }

    @Test
    public void grantingFromTheDialogContinues() {
        setGuideSeen();
        Activity permission = AppHost.start(PermissionActivity.class);
        AlertDialog ask = latestDialog();
        // No permissions are granted in this test, so the launcher shows this dialog.
        assertEquals("权限不可用", shadowOf(ask).getTitle().toString());
        press(ask, DialogInterface.BUTTON_POSITIVE);
        // 321 is the request code the activity uses when it asks, and the results delivered below
        // must carry the same code.
        assertEquals(321, shadowOf(permission).getLastRequestedPermission().requestCode);
        grantAll();
        // Robolectric never calls onRequestPermissionsResult by itself, so the test grants the
        // permissions and then delivers a matching result by hand.
        permission.onRequestPermissionsResult(321, AppStart.PERMISSIONS, results(PackageManager.PERMISSION_GRANTED));
        assertEquals("权限获取成功", AppHost.lastToast());
        assertTrue(AppHost.follow(permission) instanceof ADActivity);
    }

    @Test
    public void deniedPermissionsBlockTheStart() {
        // 取消 on the first dialog closes the app
        Activity first = AppHost.start(PermissionActivity.class);
        AlertDialog ask = latestDialog();
        // The dialog can't be dismissed by back or an outside tap, so its buttons are the only way
        // out.
        assertFalse(shadowOf(ask).isCancelable());
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());

        // denied while the system may still ask: the screen closes
        Activity again = AppHost.start(PermissionActivity.class);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Setting the rationale flag for the first permission alone is enough to take the path
        // that closes the screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(AppStart.PERMISSIONS[0], true);
        again.onRequestPermissionsResult(321, AppStart.PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        assertTrue(again.isFinishing());

        // denied for good: the settings dialog, re-checked on return until everything is granted
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(AppStart.PERMISSIONS[0], false);
        Activity permission = AppHost.start(PermissionActivity.class);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        permission.onRequestPermissionsResult(321, AppStart.PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        AlertDialog settings = latestDialog();
        assertEquals("请在-应用设置-权限-中，开启APP权限", shadowOf(settings).getMessage().toString());
        press(settings, DialogInterface.BUTTON_POSITIVE);
        // Each call takes the recorded start off Robolectric's queue, so the second call below
        // reads the start made from the re-shown dialog.
        Intent toSettings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.getAction());
        // The data URI names this app, checked through its scheme-specific part.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), toSettings.getData().getSchemeSpecificPart());
        // Coming back from settings without a grant makes the activity check again and show a new
        // dialog, hence the identity check on the next line.
        shadowOf(permission).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        assertTrue(latestDialog() != settings && latestDialog().isShowing());
        grantAll();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        shadowOf(permission).receiveResult(shadowOf(permission).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals("权限获取成功", AppHost.lastToast());
        // The guide was never marked as seen here, so the start goes on to GuideActivity instead
        // of the ad.
        assertTrue(AppHost.follow(permission) instanceof GuideActivity);
    }

    @Test
    public void splashAdLinkOpensItsProductAndCloseSkips() {
        ADActivity ad = openAd();
        ad.findViewById(R.id.ivAD).performClick();
        // the seed's start ad links to product 4 (linkType 3): the main screen, then the product over it
        Intent product = shadowOf(ad).getNextStartedActivity();
        assertEquals(ProductInfoInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(4, product.getExtras().getInt("id"));
        // Once the product start is taken off the queue, peek still finds the earlier main-screen
        // start.
        assertEquals(MainActivity.class.getName(), shadowOf(ad).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        // A second pass through the launcher, since the first ad activity has finished.
        ADActivity skipped = openAd();
        skipped.findViewById(R.id.rlClose).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void mainScreenShowsCartBadgeHomeAdAndSwitchesTabs() throws Exception {
        String token = AppHost.logIn();
        RetrofitService.getInstance().addShopCart(4, token, 1).execute();
        // The badge is compared with the count the server reports, not with a fixed number, so
        // whatever the cart held before doesn't matter.
        String count = RetrofitService.getInstance().getShopCartCount(token).execute().body().getRes().getCount();
        MainActivity main = AppHost.start(MainActivity.class);
        BGABadgeRadioButton cart = main.findViewById(R.id.rb04);
        // The badge is filled in after the count request returns, so the test waits for it.
        AppHost.waitUntil(cart::isShowBadge);
        assertEquals(count, cart.getBadgeViewHelper().getBadgeText());
        // the login stored the "me" tab
        ViewPager pager = main.findViewById(R.id.vpMain);
        assertEquals(4, pager.getCurrentItem());
        // the home pop-up ad, closed by its button
        View homeAd = main.findViewById(R.id.rlHomeAd);
        assertEquals(View.VISIBLE, homeAd.getVisibility());
        // ADState reads 1 while the home ad is shown and 0 once it is closed.
        assertEquals(1, new MyToken(main).getADState());
        main.findViewById(R.id.tvCloseAd2).performClick();
        assertEquals(View.GONE, homeAd.getVisibility());
        assertEquals(0, new MyToken(main).getADState());
        // a tab tap switches the page and is kept for the next start
        main.findViewById(R.id.rb02).performClick();
        // Pages count from 0, so the second tab, rb02, is page 1.
        assertEquals(1, pager.getCurrentItem());
        MainActivity next = AppHost.start(MainActivity.class);
        assertEquals(1, ((ViewPager) next.findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void serverErrorStatusesLeadFromTheSplashToAWorkingHome() throws Exception {
        AppHost.logIn();
        // a server that answers every request with 503 and no body
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress below.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", ex -> {
            answered.incrementAndGet();
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        down.start();
        // The old value is kept so that finally can put it back, and the new one is set before any
        // activity starts so every request goes to this server.
        String server = System.getProperty("jlpyh.server");
        System.setProperty("jlpyh.server", "http://127.0.0.1:" + down.getAddress().getPort() + "/");
        try {
            grantAll();
            setGuideSeen();
            Activity ad = AppHost.follow(AppHost.start(PermissionActivity.class));
            assertTrue(ad instanceof ADActivity);
            AppHost.waitUntil(() -> shadowOf(ad).peekNextStartedActivity() != null);
            MainActivity main = (MainActivity) AppHost.follow(ad);
            // Opens every tab in turn so that each page's requests meet the error status.
            for (int tab : new int[] {R.id.rb01, R.id.rb02, R.id.rb03, R.id.rb04, R.id.rb05}) {
                main.findViewById(tab).performClick();
                int seen;
                // Repeats until a 200 ms window passes with no new request answered, so a page's
                // requests and their callbacks have settled before the next tab is opened.
                do {
                    seen = answered.get();
                    Thread.sleep(200);
                    shadowOf(Looper.getMainLooper()).idle();
                } while (answered.get() != seen);
            }
            // The app has to survive every 503 without finishing the main screen.
            assertFalse(main.isFinishing());
        } finally {
            System.setProperty("jlpyh.server", server);
            // stop(0) closes the server at once, without waiting for open exchanges.
            down.stop(0);
        }
    }
}
