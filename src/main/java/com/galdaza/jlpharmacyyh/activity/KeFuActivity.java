/*
 * Opens a chat page in a WebView. getBundleExtras reads the type and ids. loadWeb runs once during
 * setup, builds the URL from wtype and loads it.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.utils.MyToken;

/**
 * 在线咨询聊天页：wtype 1 店铺/平台客服(shopid)，2 药店药师(shopid)，3 医生(doctor)，
 * 4 现成的聊天链接(link，调用方已带上token)。1-3 在服务器根地址的 App/MessageChat 上打开聊天。
 */
public class KeFuActivity extends BaseActivity {
    ImageButton ibBack;
    WebView wvLink;

    private int wtype;
    private int shopid;
    private int doctor;
    private String link = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // wtype defaults to 1, and shopid and doctor default to 0. For types 1 to 3 all three
        // values go into the query string, whatever the type.
        wtype = extras.getInt("wtype", 1);
        shopid = extras.getInt("shopid", 0);
        doctor = extras.getInt("doctor", 0);
        link = extras.getString("link", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ke_fu;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        wvLink = (WebView) findViewById(R.id.wvLink);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadWeb();
    }

    private void loadWeb() {
        String url;
        // Type 4 loads the caller's link unchanged; no token or ids are added.
        if (wtype == 4) {
            url = link;
        } else {
            // For example, wtype 2 with shopid 15 and doctor 0 gives the root plus
            // "App/MessageChat?wtype=2&shopid=15&doctor=0&token=" followed by the saved token. The
            // root comes from the system property "jlpyh.server" when it is set, and the path is
            // appended directly after it.
            url = System.getProperty("jlpyh.server", "https://pharmacy.example/") + "App/MessageChat?wtype=" + wtype
                    + "&shopid=" + shopid + "&doctor=" + doctor
                    + "&token=" + new MyToken(getApplicationContext()).getToken();
        }
        WebSettings settings = wvLink.getSettings();
        // JavaScript is turned on for the chat page.
        settings.setJavaScriptEnabled(true);
        wvLink.setWebViewClient(new WebViewClient());//在当前WebView中打开链接
        wvLink.loadUrl(url);
    }
}
