/*
 * Shows the signed-in user's asset summary (main price, vouchers count and score) fetched from the
 * account endpoint, and links each summary row to its detail screen. initViewsAndEvents reads the
 * stored token once, starts the request and wires the click listeners. onRestart repeats the
 * request with the same token, so the figures refresh each time the activity comes back to the
 * foreground. The asynchronous callback stores the response payload in res and only then calls
 * setData, which reads it. On status 999 the saved token is blanked in shared preferences and the
 * login screen is opened.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccount;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的资产
 */

public class MyAssetsActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvMainPrice)
    TextView tvMainPrice;
    @BindView(R.id.tvVouchersCount)
    TextView tvVouchersCount;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.llMainPrice)
    LinearLayout llMainPrice;
    @BindView(R.id.llPoint)
    LinearLayout llPoint;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    /**
     * Read once in initViewsAndEvents and reused by every later loadData call, including the ones
     * started from onRestart.
     */
    private String token;
    /**
     * Null until the first response with status 0 arrives, so setData must not run before that.
     */
    private UserCenterAccount.UserCenterAccountRes res;

    @Override
    public int getContentView() {
        return R.layout.activity_my_assets;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The token has to be set before loadData, because the request is built from this field.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llMainPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //账户余额
                readyGo(AccountBalanceActivity.class);
            }
        });
        llPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //积分数
                readyGo(UserCenterAccountIntegralActivity.class);
            }
        });
        llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //优惠券
                readyGo(CouponActivity.class);
            }
        });
    }

    private void loadData() {
        // Retrofit on Android runs these callbacks on the main thread, so the views can be updated
        // directly inside onResponse.
        RetrofitService.getInstance().userCenterAccount(token).enqueue(new Callback<UserCenterAccount>() {
            @Override
            public void onResponse(Call<UserCenterAccount> call, Response<UserCenterAccount> response) {
                // A null response or body is handled the same way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // Overwrites the value under jlpyh_token with an empty string, and commit
                    // writes it synchronously before the login screen is opened.
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit(); //获取编辑器
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    // No return follows, so control still reaches the status check below.
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // res is assigned before setData because setData reads the field instead of
                    // taking an argument.
                    res = response.body().getRes();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<UserCenterAccount> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        // Prefixing "" turns each value into a String, so setText never takes the int overload,
        // which would treat a number as a string resource id.
        tvMainPrice.setText("" + res.getMainPrice());
        tvVouchersCount.setText("" + res.getVouchersCount());
        tvScore.setText("" + res.getScore());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every return to the foreground, such as coming back from one of the pages opened
        // by the listeners above, so changes made there show up here.
        loadData();
    }
}
