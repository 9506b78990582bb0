/*
 * Promotion center screen. It shows member, order and earnings totals, and links to the QR card,
 * the settled and unsettled order lists, and two pages opened by URL. initViewsAndEvents reads the
 * saved token, starts two independent asynchronous requests (saleCenter for the totals and tgtp
 * for the two link URLs), then wires the click listeners. The responses may arrive in either
 * order, and clicks may happen before either arrives. A status of 999 from either request clears
 * the stored token and opens login.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.SaleCenter;
import com.galdaza.jlpharmacyyh.bean.Tgtp;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TGCenterActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llGoCard)
    LinearLayout llGoCard;
    @BindView(R.id.tvMemberCount)
    TextView tvMemberCount;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.llGoYes)
    LinearLayout llGoYes;
    @BindView(R.id.llGoNo)
    LinearLayout llGoNo;
    @BindView(R.id.llGoCZ)
    LinearLayout llGoCZ;
    @BindView(R.id.llGoXZ)
    LinearLayout llGoXZ;
    @BindView(R.id.tvYjs)
    TextView tvYjs;
    @BindView(R.id.tvWjs)
    TextView tvWjs;

    private String token;
    /**
     * Filled by loadData on status 0 and read only by setData, which runs right after.
     */
    private SaleCenter.SaleCenterRes res;
    /**
     * Download and official-account page URLs from tgtp. They are null until that request
     * succeeds, so an early tap passes a null "src" to GzhXzActivity.
     */
    private String appXz;
    private String wxGz;

    @Override
    public int getContentView() {
        return R.layout.activity_tgcenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before either request is built, since both pass it.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        loadTgtpData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llGoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //名片
                readyGo(TGCardActivity.class);
            }
        });
        // TgddActivity receives "type" 1 for settled orders and 0 for unsettled ones.
        llGoYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已结算
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                readyGo(TgddActivity.class, bundle);
            }
        });
        llGoNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未结算
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                readyGo(TgddActivity.class, bundle);
            }
        });
        llGoCZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //公众号
                Bundle bundle = new Bundle();
                // Both link rows open GzhXzActivity with a "title" and a "src" URL; only the
                // values differ.
                bundle.putString("title", "公众号");
                bundle.putString("src", wxGz);
                readyGo(GzhXzActivity.class, bundle);
            }
        });
        llGoXZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //app下载
                Bundle bundle = new Bundle();
                bundle.putString("title", "下载");
                bundle.putString("src", appXz);
                readyGo(GzhXzActivity.class, bundle);

            }
        });
    }

    private void loadTgtpData() {
        // The loading dialog belongs to this request only; loadData shows none. Every path below
        // closes it, including status 999, which reaches the else branch.
        Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");

        RetrofitService.getInstance().tgtp(token).enqueue(new Callback<Tgtp>() {
            @Override
            public void onResponse(Call<Tgtp> call, Response<Tgtp> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 overwrites the stored token with an empty string, commits it
                // synchronously and opens login. The following check then sends this case to the
                // else branch.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences preferences =
                            getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // 清空该键所对应的值
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    appXz = response.body().getRes().getApp();
                    wxGz = response.body().getRes().getWx();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes() + "");
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<Tgtp> call, Throwable t) {
                responseFail();
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void loadData() {
        RetrofitService.getInstance().saleCenter(token).enqueue(new Callback<SaleCenter>() {
            @Override
            public void onResponse(Call<SaleCenter> call, Response<SaleCenter> response) {
                // A null response or body is treated as a failed request, and no view is changed.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Same token clearing as in loadTgtpData; whichever request first returns 999
                // clears it.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences preferences =
                            getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // 清空该键所对应的值
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 updates the views; any other status shows the server message.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<SaleCenter> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        // Values are turned into text by concatenation, so a count of 5 shows "5". The settled and
        // unsettled counts are wrapped in labels, giving for example 已结算订单(3) for 3 orders.
        tvMemberCount.setText(res.getMemberCount() + "");
        tvOrderCount.setText(res.getOrderCount() + "");
        tvTotalPrice.setText(res.getTotalPrice() + "");
        tvYjs.setText("已结算订单(" + res.getOrderCountYjs() + ")");
        tvWjs.setText("未结算订单(" + res.getOrderCountWjs() + ")");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
