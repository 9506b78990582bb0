/*
 * Shows the details of one event, fetched by its id. getBundleExtras reads the id, then
 * initViewsAndEvents reads the saved token and calls loadData before setListeners. loadData sends
 * the token and id through RetrofitService. On status 0 it keeps the payload in res and calls
 * setData, which fills the text views, loads the content page into the WebView and the picture
 * through Glide, and configures btnGo. The button either opens ActivityMyTicketActivity with the
 * ticket id, opens ActivityTicketActivity with the event id, or gets no click handler when the
 * event has ended.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AcitivityInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityInfoActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ivImgSrc)
    ImageView ivImgSrc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.tvEnrollTime)
    TextView tvEnrollTime;
    @BindView(R.id.wvContentUrl)
    WebView wvContentUrl;
    @BindView(R.id.btnGo)
    Button btnGo;
    /**
     * Event id sent with the request; 0 when the extra is absent.
     */
    private int id;
    private String token;
    /**
     * Payload of the last successful response, null until then; setData and both button handlers
     * read it.
     */
    private AcitivityInfo.AcitivityInfoRes res;

    @Override
    public int getContentView() {
        return R.layout.activity_activity_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(getApplicationContext());
        // The token must be read before loadData, because the request sends it.
        token = myToken.getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().acitivityInfo(token, id).enqueue(new Callback<AcitivityInfo>() {
            @Override
            public void onResponse(Call<AcitivityInfo> call, Response<AcitivityInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 overwrites the stored token in the jlpyhToken preferences and opens
                // LoginActivity; it does not return, so the status-0 check below still runs for
                // the same response.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    // commit writes synchronously, so the overwritten token is stored before
                    // LoginActivity starts.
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
            public void onFailure(Call<AcitivityInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        // Here isEnroll is compared as a string, while the list rows read it as an int.
        if (res.getIsEnroll().equals("1")) {
            btnGo.setText("查看票券");
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The ticket id arrives as a string, and parseInt throws NumberFormatException
                    // if it is not a plain integer.
                    bundle.putInt("buyid", Integer.parseInt(res.getTicketId()));
                    readyGo(ActivityMyTicketActivity.class,bundle);
                }
            });
        } else {
            // An ended event only changes the button's text and color; no click listener is set,
            // so tapping it does nothing.
            if (res.getIsEnd() == 1) {
                btnGo.setText("已结束");
                btnGo.setBackgroundColor(Color.rgb(0x99, 0x99, 0x99));
            } else {
                btnGo.setText("我要报名");
                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", res.getID());
                        readyGo(ActivityTicketActivity.class,bundle);
                    }
                });
            }
        }
        // Concatenating with "" turns a null field into the text "null" rather than throwing; for
        // example, a null title displays as null.
        tvTitle.setText("" + res.getTitle());
        tvViewCount.setText("" + res.getViewCount());
        tvActivityTime.setText("" + res.getActivityTime());
        tvTotalCount.setText("" + res.getTotalCount());
        tvEnrollTime.setText("" + res.getEnrollTime());
        WebSettings setting = wvContentUrl.getSettings();
        setting.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lets the page lay out at its own width and
        // then zoom out to fit the view.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wvContentUrl.loadUrl("" + res.getContentUrl());
        // Glide is given the application context, so the load is tied to the application rather
        // than to this activity.
        Glide.with(getApplicationContext()).load(res.getImgSrc()).into(ivImgSrc);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
