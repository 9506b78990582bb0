/*
 * Runs the app's first launch the way a person would and reports where it ended. It starts
 * PermissionActivity and, if the permission dialog shows, accepts it and answers with every
 * permission granted. It then follows each screen the app starts, walking the guide when one
 * appears, until MainActivity is reached. Finally it prints that screen's visible texts and draws
 * its decor view into a PNG, which needs the native graphics mode declared on the class.
 */
package com.galdaza.jlpharmacyyh;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (./start.sh): launches the launcher activity as a person would on a first run (grants the
 * permissions, walks the guide), lets the app's own flow reach MainActivity, then prints the texts of the screen it
 * reached and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The same array is granted on the application shadow and handed back in the result, so both
     * permission checks and the callback see every one granted.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.start(PermissionActivity.class);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null && ask.isShowing()) {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // This intent has no component and must be taken off the queue here: left in place,
            // the peek below would end the wait at once on it, and follow would then skip it and
            // could return null.
            shadowOf(screen).getNextStartedActivity(); // the system's permission screen
            // Permissions are granted before the callback runs so that any check the activity
            // makes inside it succeeds.
            shadowOf(screen.getApplication()).grantPermissions(PERMISSIONS);
            // One PERMISSION_GRANTED entry per requested permission, in the same order as
            // PERMISSIONS.
            int[] granted = new int[PERMISSIONS.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(321, PERMISSIONS, granted);
        }
        // Each pass waits until the current screen has asked for another activity and then starts
        // it; the loop ends only on MainActivity.
        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            AppHost.waitUntil(() -> {
                // The guide is tried on every poll because its button may not exist yet on the
                // first one; on any other screen walkGuide does nothing.
                walkGuide(from);
                // peek leaves the intent queued, so follow can still take it.
                return shadowOf(from).peekNextStartedActivity() != null;
            });
            screen = AppHost.follow(from);
        }
        // Lets MainActivity's requests be answered before its texts and pixels are read.
        AppHost.settle();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.textsOnScreen(root)) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        // The bitmap takes the decor view's measured size, so the screenshot covers the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument has no effect; try-with-resources closes the
        // file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** On the first-run guide, goes to its last page and taps its button. */
    private static void walkGuide(Activity screen) {
        View go = screen.findViewById(R.id.btnGo);
        // The guide is recognised by simple class name plus the presence of btnGo, so this code
        // needs no import of that class.
        if (screen.getClass().getSimpleName().equals("GuideActivity") && go != null) {
            android.support.v4.view.ViewPager pager = findPager(screen.getWindow().getDecorView());
            if (pager != null && pager.getAdapter() != null) {
                // Jumping straight to the last page, without smooth scrolling, matches the state a
                // person would reach by swiping through before tapping.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            }
            go.performClick();
        }
    }

    /**
     * Depth-first search that returns the first ViewPager found, or null when the tree has none.
     */
    private static android.support.v4.view.ViewPager findPager(View v) {
        if (v instanceof android.support.v4.view.ViewPager) {
            return (android.support.v4.view.ViewPager) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v4.view.ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
