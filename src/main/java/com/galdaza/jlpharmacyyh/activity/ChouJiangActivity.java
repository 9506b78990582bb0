/*
 * Fetches a web link from the server through RetrofitService.getWapLink, passing the stored token
 * and type 2, and shows that page in the wvLink WebView with the token appended as a query
 * parameter. Data flows from loadData to the callback, then into res, then to setData. setData
 * runs only after a status-0 reply, so res and link stay null until then. The back icon closes the
 * screen, and tvGo opens PrizeLogWebviewActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetWapLink;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChouJiangActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.wvLink)
    WebView wvLink;

    private String token;
    /**
     * Fixed request type sent to getWapLink; this screen always asks with 2.
     */
    private int type = 2;

    private GetWapLink.GetWapLinkRes res;
    private String link;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_choujiang;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before loadData, which sends it.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().getWapLink(token, type).enqueue(new Callback<GetWapLink>() {
            @Override
            public void onResponse(Call<GetWapLink> call, Response<GetWapLink> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 empties the saved token and opens LoginActivity. Because 999 is not
                // 0, the else branch below then also toasts the message.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    //清除token
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetWapLink> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        // Prefixing "" turns a null link into the text "null" instead of throwing.
        link = "" + res.getLink();


        // JavaScript is switched on before the page loads. The URL is built as link, then
        // "?token=", then the token, so a link L and a token T load L?token=T.
        WebSettings settings = wvLink.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        settings.setJavaScriptEnabled(true);//允许js运行
        wvLink.setWebChromeClient(new WebChromeClient() {});
        wvLink.setWebViewClient(new WebViewClient());//在当前WebView中打开链接
        //加载url
        wvLink.loadUrl(link + "?token=" + token);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the log page without extras; no token is passed along here.
                readyGo(PrizeLogWebviewActivity.class);
            }
        });
    }

}
