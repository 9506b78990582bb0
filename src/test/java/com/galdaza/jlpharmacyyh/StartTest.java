package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.ADActivity;
import com.galdaza.jlpharmacyyh.activity.GuideActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A4: the launcher, the first-run guide, the splash ad and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughGuideAndSplashToHome() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(AppStart.PERMISSIONS);
        Activity permission = AppHost.start(PermissionActivity.class);
        Activity guide = AppHost.follow(permission);
        assertTrue(guide instanceof GuideActivity);
        guide.findViewById(R.id.btnGo).performClick();
        Activity ad = AppHost.follow(guide);
        assertTrue(ad instanceof ADActivity);
        // the countdown ticks once a second and then opens the main screen
        AppHost.waitUntil(() -> shadowOf(ad).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) AppHost.follow(ad);
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("限时秒杀"));
        main.findViewById(R.id.rb02).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void logInThroughTheLoginScreen() {
        org.junit.Assert.assertFalse(AppHost.logIn().isEmpty());
        assertEquals("登录成功", AppHost.lastToast());
    }
}
