/*
 * Shows the user's promotion QR code image and lets them share it. initViewsAndEvents reads the
 * saved token, starts an asynchronous saleQrCode request and wires the buttons. When the response
 * arrives with status 0, the result is kept in res and its image is loaded into ivImg. The share
 * button uses the same res, so it does nothing until that response has succeeded. A status of 999
 * clears the stored token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.SaleQrCode;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TGCardActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivFx)
    ImageView ivFx;

    private String token;
    /**
     * Stays null until the request returns status 0. showShare checks it before sharing.
     */
    private SaleQrCode.SaleQrCodeRes res;

    @Override
    public int getContentView() {
        return R.layout.activity_tgcard;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().saleQrCode(token).enqueue(new Callback<SaleQrCode>() {
            @Override
            public void onResponse(Call<SaleQrCode> call, Response<SaleQrCode> response) {
                // A missing response or body is handled the same way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the token by overwriting it with an empty string, and commit()
                // writes it synchronously before the login screen opens. Because 999 is not 0, the
                // else branch below also shows the message.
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
                    res = response.body().getRes();

                    // Loads through the application context and shows R.mipmap.head if loading
                    // fails.
                    Glide.with(getApplicationContext())
                            .load(res.getImgSrc())
                            .error(R.mipmap.head)
                            .into(ivImg);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<SaleQrCode> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * 分享
     */
    private void showShare() {
        if (res == null) {
            return;
        }
        // Shares only the QR image URL, with empty text.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setText("");
        oks.setImageUrl(res.getImgSrc());
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
