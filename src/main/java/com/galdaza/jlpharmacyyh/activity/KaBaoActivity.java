/*
 * Replaces only the back behaviour of the inherited screen. Back stores tab index 4 in the
 * "jlpyhIndex" preferences, starts MainActivity and finishes.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The card wallet at the end of registration (type "1"): the same screen as GeRenKaBaoActivity,
 * but leaving it goes to the main screen's "me" tab, as BangKaBaoActivity does.
 */
public class KaBaoActivity extends GeRenKaBaoActivity {

    @Override
    public void onBackPressed() {
        SharedPreferences.Editor edit = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
        edit.putInt("jlpyh_Index", 4);
        // commit is synchronous, so the index is stored before MainActivity starts and reads it.
        edit.commit();
        readyGo(MainActivity.class);
        finish();
    }
}
