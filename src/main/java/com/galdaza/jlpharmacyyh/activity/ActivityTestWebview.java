/*
 * Opens one web page in a WebView for the signed-in user. initViewsAndEvents only calls
 * initWebview, which clears the cache, turns on JavaScript and DOM storage, sets zoom and scroll
 * behaviour and installs both clients before calling loadUrl, so every setting is in place for the
 * first page.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.utils.MyToken;

public class ActivityTestWebview extends BaseActivity {
    @BindView(R.id.wvTest)
    WebView webview;

    @Override
    protected void initViewsAndEvents() {
        initWebview();
    }

    private void initWebview()
    {
        webview.clearCache(true);
        WebSettings settings = webview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The value is a percentage, so the page first appears at a quarter of its size; with the
        // wide viewport on, it can lay out wider than the screen.
        webview.setInitialScale(25);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setHorizontalScrollbarOverlay(true);
        webview.setVerticalScrollBarEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
            }
        });
        // The page is opened with the user's token as a query parameter
        MyToken mt= new MyToken(ActivityTestWebview.this);
        String token=mt.getToken();
        webview.loadUrl("https://m.pharmacy.example/IntegralMall/Draw?atk="+token);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_testwebview;
    }
}
