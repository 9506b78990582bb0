/*
 * A screen that shows the activity_activity_signin layout and does nothing but close itself when
 * its back image is tapped; it ignores any extras passed to it.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

public class ActivitySignInActivity extends BaseActivity{

    @BindView(R.id.ibBack)
    ImageView ibBack;

    @Override
    protected void initViewsAndEvents() {

        setListeners();
    }

    private void setListeners()
    {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this screen, returning to the one beneath it.
                finish();
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_activity_signin;
    }
}
