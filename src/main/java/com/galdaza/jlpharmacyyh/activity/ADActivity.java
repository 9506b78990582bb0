/*
 * Shows a splash advertisement fetched from the server, then hands over to MainActivity. loadData
 * requests the ad. On success it loads the image, wires the skip area and image clicks, and starts
 * a one-second countdown. On a failed call, an empty body or a non-zero status it jumps straight
 * to MainActivity. The countdown, the skip click and a recognised ad click each cancel the shared
 * Timer before leaving, and onDestroy cancels it again if it was ever created. ByTypeGo maps the
 * ad's link type to a destination page and starts MainActivity before that page.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetIndexAD;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADActivity extends BaseActivity {

    @BindView(R.id.ivAD)
    ImageView ivAD;
    @BindView(R.id.rlClose)
    RelativeLayout rlClose;
    @BindView(R.id.tvCloseAd2)
    TextView tvCloseAd2;
    /**
     * Created only in startTimer, so it stays null when the ad request fails; onDestroy checks for
     * that.
     */
    private Timer timer = null;//用于启动定时器
    private TimerTask timerTask;
    /**
     * Seconds left on the skip countdown; it drops by one per tick and is reset to 5 when it runs
     * out.
     */
    private int time = 5;//时间
    /**
     * Set true when the countdown starts and false when it expires.
     */
    private boolean isOnTimer;//定时器标志


    @Override
    public int getContentView() {
        return R.layout.activity_ad;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        loadData();
    }

    //获取广告数据
    private void loadData() {
        // The request is asynchronous and Retrofit delivers these callbacks on the main thread,
        // which is why they can touch views and start activities directly.
        RetrofitService.getInstance().getIndexAD("").enqueue(new Callback<GetIndexAD>() {
            @Override
            public void onResponse(Call<GetIndexAD> call, Response<GetIndexAD> response) {
                // On failure or a non-zero status the screen moves straight on to MainActivity.
                if (response == null || response.body() == null) {
                    readyGo(MainActivity.class);
                    finish();
                    return;
                }
                Log.i("", "aaabbbAd=" + response.body().getMes());
                // Status 0 is the only success case; the image URL and link fields are all read
                // from the res object.
                if (response.body().getStatus() == 0) {
                    final String src = response.body().getRes().getImgSrc();
                    final String linkType = response.body().getRes().getLinkType();
                    final String linkValue = response.body().getRes().getLinkValue();
                    Glide.with(getApplicationContext()).load(src).into(ivAD);
                    // The skip area stops the countdown and leaves at once, without writing the
                    // ad-state preference that expiry writes.
                    rlClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timer.cancel();
                            readyGo(MainActivity.class);
                            finish();
                        }
                    });
                    // The countdown starts only after the skip listener is set and the image load
                    // is queued.
                    startTimer();

                    //设置图片监听
                    setADListeners(linkType, linkValue);
                } else {
                    readyGo(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GetIndexAD> call, Throwable t) {
                readyGo(MainActivity.class);
                finish();
            }
        });
    }

    //设置监听
    private void setADListeners(final String linkType, final String linkValue) {
        // Tapping the ad leaves only if ByTypeGo recognises the link type and value; otherwise the
        // countdown keeps running.
        ivAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ByTypeGo(linkType, linkValue);
            }
        });
    }


    //设置定时器
    private void startTimer() {
        // A TimerTask runs on the Timer's background thread, so each tick hops to the UI thread
        // before touching time or the text view.
        timer = new Timer();
        isOnTimer = true;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        tvCloseAd2.setText("跳过" + time);
                        // Example: time starts at 5 and the ticks show 跳过4 down to 跳过0. On the
                        // fifth tick, about five seconds in, time is 0, so it is reset,
                        // jlpsh_ad_state = 0 is stored and the screen moves on.
                        if (time < 1) {
                            time = 5;
                            timer.cancel();
                            //写入SharedPreferences
                            SharedPreferences sp = getSharedPreferences("jlpyhADState", Context.MODE_PRIVATE);
                            SharedPreferences.Editor state = sp.edit();
                            state.putInt("jlpsh_ad_state", 0);
                            // commit writes synchronously, so the value is stored before
                            // MainActivity is started.
                            state.commit();
                            isOnTimer = false;
                            timer.cancel();
                            readyGo(MainActivity.class);
                            finish();
                        }
                    }
                });
            }
        };
        // First tick after one second, then one tick every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        // Null when no countdown was ever started, as when the ad failed to load.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    //下面是跳页部分
    private void ByTypeGo(String linkType, String linkValue) {
        // Link types not listed here navigate nowhere, leaving the countdown to finish on its own.
        switch (linkType) {
            case "1"://网页
                Bundle bundle = new Bundle();
                // The separator depends on whether a query string already exists. The value a/b
                // becomes a/b?pt=android&atk=<token>, and a/b?c=1 becomes
                // a/b?c=1&pt=android&atk=<token>.
                if (linkValue.contains("?")) {
                    bundle.putString("url", linkValue + "&" + "pt=android&atk=" + new MyToken(this).getToken());
                } else {
                    bundle.putString("url", linkValue + "?" + "pt=android&atk=" + new MyToken(this).getToken());
                }
                timer.cancel();
                readyGo(MainActivity.class);
                readyGo(ByLinkWebActivity.class, bundle);
                finish();
                break;
            // Types 3, 8 and 9 carry an integer id; a value that isNumeric rejects makes the tap
            // do nothing.
            case "3"://商品详情
                if (isNumeric(linkValue)) {
                    Bundle b01 = new Bundle();
                    b01.putInt("id", Integer.parseInt(linkValue));
                    timer.cancel();
                    readyGo(MainActivity.class);
                    readyGo(ProductInfoInfoActivity.class, b01);
                    finish();
                }
                break;
            case "8":
                if (isNumeric(linkValue)) {
                    Bundle b02 = new Bundle();
                    b02.putInt("cid", Integer.parseInt(linkValue));
                    timer.cancel();
                    readyGo(MainActivity.class);
                    readyGo(CpflActivity.class, b02);
                    finish();
                }
                break;
            case "9":
                if (isNumeric(linkValue)) {
                    Bundle b03 = new Bundle();
                    b03.putInt("bid", Integer.parseInt(linkValue));
                    timer.cancel();
                    readyGo(MainActivity.class);
                    readyGo(CpflActivity.class, b03);
                    finish();
                }
                break;
            // Type 10 passes the raw value under key k without checking it; a null value turns
            // into the text "null" through the concatenation.
            case "10":
                Bundle b05 = new Bundle();
                b05.putString("k", "" + linkValue);
                timer.cancel();
                readyGo(MainActivity.class);
                readyGo(CpflActivity.class, b05);
                finish();
                break;
        }
    }

    //判断字符串是否为整数
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
