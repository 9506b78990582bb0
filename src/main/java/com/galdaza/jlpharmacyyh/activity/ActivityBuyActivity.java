/*
 * Shows the ticket name for one purchase and links to two related screens. getBundleExtras reads
 * the "buyid" and "id" extras. loadData sends the token and BuyID to the server and, on status 0,
 * writes the ticket name. The two buttons pass BuyID on to ActivityMyTicketActivity and id on to
 * ActivityInfoActivity under the same keys.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketBuyInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购票页面
 */
public class ActivityBuyActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvTicketName)
    TextView tvTicketName;
    @BindView(R.id.btnGoMyTicket)
    Button btnGoMyTicket;
    @BindView(R.id.btnGoInfo)
    Button btnGoInfo;
    private String token;
    /**
     * Purchase id from the "buyid" extra, 0 when absent; it is sent with the info request and
     * passed on to the ticket screen.
     */
    private int BuyID;
    private ActivityTicketBuyInfo.ActivityTicketBuyInfoRes res;

    /**
     * Id from the "id" extra, 0 when absent; it is used only as the extra for
     * ActivityInfoActivity.
     */
    private int id;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().activityTicketBuyInfo(token, BuyID).enqueue(new Callback<ActivityTicketBuyInfo>() {
            @Override
            public void onResponse(Call<ActivityTicketBuyInfo> call, Response<ActivityTicketBuyInfo> response) {
                // A null response or body returns here without showing any message.
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences preferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("jlpyh_token", "");
                    // Commits the empty token synchronously before the login screen opens.
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            // On failure nothing is shown, and the ticket name keeps whatever the layout set.
            @Override
            public void onFailure(Call<ActivityTicketBuyInfo> call, Throwable t) {
            }
        });
    }

    private void setData() {
        tvTicketName.setText("" + res.getTicketName());
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnGoMyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same "buyid" key that getBundleExtras reads, so the next screen
                // receives the same purchase id.
                bundle.putInt("buyid", BuyID);
                readyGo(ActivityMyTicketActivity.class, bundle);
            }
        });
        btnGoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                readyGo(ActivityInfoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        BuyID = extras.getInt("buyid", 0);
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activity_buy_ticket;
    }
}
