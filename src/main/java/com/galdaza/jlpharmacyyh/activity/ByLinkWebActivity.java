/*
 * Opens the url passed in the extras in an in-app WebView and shows the page's title in the
 * header. JavaScript is enabled, and a JavaScriptinterface object is exposed to page scripts under
 * the name WebController. Link clicks load in the same WebView, and the back button simply
 * finishes the activity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.utils.JavaScriptinterface;

public class ByLinkWebActivity extends BaseActivity{
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wvLink)
    WebView wvLink;//加载网址的webview
    private String url;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing url extra becomes an empty string, which is then passed to loadUrl as is.
        url = extras.getString("url", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_by_link_web;
    }

    @Override
    protected void initViewsAndEvents() {
        loadWeb();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadWeb() {
        WebSettings webSettings = wvLink.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach this object under the global name WebController. It is added before
        // loadUrl so the first page can see it.
        wvLink.addJavascriptInterface(new JavaScriptinterface(ByLinkWebActivity.this), "WebController");
        // Wide viewport with overview mode makes pages laid out for a wider screen zoom out to fit
        // the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each time a page reports its title, including after in-page navigation, the
                // header text is replaced with it.
                tvTitle.setText(title);
            }
        };
        wvLink.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Returning false lets the WebView load every clicked link itself, so navigation
                // stays inside this screen rather than opening another app.
                return false;
            }
        });
        wvLink.setWebChromeClient(wvcc);
        wvLink.loadUrl(url);
    }
}
