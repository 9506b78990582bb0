/*
 * Shows one purchased ticket. The buy id from the extras and the saved token are sent through
 * RetrofitService. On status 0 the payload is kept in res and written to four text views, while
 * status 999 overwrites the stored token and opens LoginActivity. An empty body or a failed call
 * returns without any message and leaves the screen as it was.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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

public class ActivityMyTicketActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    /**
     * Purchase id sent with the request; 0 when the "buyid" extra is absent.
     */
    private int BuyID;
    private String token;
    @BindView(R.id.tvTicketName)
    TextView tvTicketName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTicketNumber)
    TextView tvTicketNumber;
    /**
     * Null until a status-0 response arrives; setData reads it only after it is assigned.
     */
    private ActivityTicketBuyInfo.ActivityTicketBuyInfoRes res;

    @Override
    public int getContentView() {
        return R.layout.activity_activity_my_ticket;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        BuyID = extras.getInt("buyid", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(getApplicationContext());
        token = myToken.getToken();
        loadData();
        setListeners();
    }
    private void loadData() {
        RetrofitService.getInstance().activityTicketBuyInfo(token,BuyID).enqueue(new Callback<ActivityTicketBuyInfo>() {
            @Override
            public void onResponse(Call<ActivityTicketBuyInfo> call, Response<ActivityTicketBuyInfo> response) {
                // Unlike ActivityInfoActivity, an empty body here calls nothing and simply
                // returns.
                if (response==null || response.body()==null) {
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(""+response.body().getMes());
                    // MODE_PRIVATE is inherited from Context through the activity, so it matches
                    // Context.MODE_PRIVATE used on the other screens.
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus()==0){
                   res= response.body().getRes();
                    setData();
                }else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<ActivityTicketBuyInfo> call, Throwable t) {

            }
        });
    }

    private void setData() {
        // The ticket name gets a fixed prefix, and the other fields use "" concatenation, so a
        // null value appears as the text "null".
        tvTicketName.setText("票种:"+res.getTicketName());
        tvTitle.setText(""+res.getTitle());
        tvContent.setText(""+res.getContent());
        tvTicketNumber.setText(""+res.getTicketNumber());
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
