package com.wuxiaolong.androidutils.library;

import android.app.Activity;

/**
 * Stand-in for androidutils' ActivityManagerUtil: finishes activities.
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
