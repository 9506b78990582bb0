/*
 * Handles a launch by URI: it reads the "path" query parameter and acts only on the value "10086".
 * For that value it stores 3 under "jlpyh_Index" in the "jlpyhIndex" preferences, calls
 * setPagerIndex on the running MainActivity, and finishes. Any other path, or no URI, leaves this
 * screen open with nothing done.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

public class SchemeActivity extends BaseActivity {

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // Reads "path" from the launching URI; a missing URI or path is left unhandled.
        String path = data == null ? null : data.getQueryParameter("path");
        if (path == null) {
            return;
        }
        switch (path) {
            case "10086":
                SharedPreferences alivePreferences = this.getSharedPreferences("jlpyhIndex", MODE_PRIVATE);
                SharedPreferences.Editor edit = alivePreferences.edit();
                edit.putInt("jlpyh_Index", 3);
                // commit writes synchronously, so the stored index is in place before
                // setPagerIndex is called.
                edit.commit();
                // Relies on the static MainActivity.mainActivity reference being set.
                MainActivity.mainActivity.setPagerIndex();
                finish();
                break;
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_scheme;
    }
}
