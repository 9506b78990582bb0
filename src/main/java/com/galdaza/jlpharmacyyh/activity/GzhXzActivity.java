/*
 * Shows a title and a single remote image passed in as the extras "title" and "src", with a back
 * button that finishes the screen. getBundleExtras stores both extras in fields, and
 * initViewsAndEvents then displays them.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

/**
 * 推广中心的公众号/下载页：标题栏显示传入的 title，下面显示 src 图片(二维码)。
 */
public class GzhXzActivity extends BaseActivity {
    ImageButton ibBack;
    TextView tvTitle;
    ImageView ivImg;

    /**
     * Both fields start out empty, so a missing extra gives a blank title or an empty image source
     * instead of null.
     */
    private String title = "";
    private String src = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title", "");
        src = extras.getString("src", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_gzh_xz;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivImg = (ImageView) findViewById(R.id.ivImg);
        tvTitle.setText(title);
        // Glide fetches src asynchronously and shows R.mipmap.deafult if the load fails.
        Glide.with(getApplicationContext()).load(src).error(R.mipmap.deafult).into(ivImg);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
