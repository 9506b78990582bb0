/*
 * Shows a web page inside the app. The "link" extra is loaded in the WebView and the "title" extra
 * fills the title bar. Back finishes the screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

/**
 * 列表项的网页：标题栏显示传入的 title，WebView 打开传入的 link。
 */
public class LinkActivity extends BaseActivity {
    ImageButton ibBack;
    TextView tvTitle;
    WebView wvLink;

    /**
     * Both fields start out empty, so a missing extra never puts null into setText or loadUrl.
     */
    private String link = "";
    private String title = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        link = extras.getString("link", "");
        title = extras.getString("title", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_link;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wvLink = (WebView) findViewById(R.id.wvLink);
        tvTitle.setText(title);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the screen even when the WebView has history; this
                // class does not step back through pages.
                finish();
            }
        });
        WebSettings settings = wvLink.getSettings();
        // JavaScript is enabled for the loaded page. The plain WebViewClient keeps navigation
        // inside this view.
        settings.setJavaScriptEnabled(true);
        wvLink.setWebViewClient(new WebViewClient());//在当前WebView中打开链接
        wvLink.loadUrl(link);
    }
}
