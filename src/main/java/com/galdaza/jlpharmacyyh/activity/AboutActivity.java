/*
 * Shows a read-only information page whose content comes from the server. initViewsAndEvents
 * starts an asynchronous about request and wires the back button. On status 0 the callback stores
 * the payload in res and calls setData, which copies each field into the bound views. On status
 * 999 the stored login token is cleared and the login screen opens. Any status other than 0 shows
 * the server's message as a toast.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.About;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvWeiXin)
    TextView tvWeiXin;
    @BindView(R.id.tvWeiBo)
    TextView tvWeiBo;
    @BindView(R.id.tvWebSite)
    TextView tvWebSite;
    @BindView(R.id.tvServicePhone)
    TextView tvServicePhone;
    @BindView(R.id.tvMail)
    TextView tvMail;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    /**
     * Payload of the last successful response; it is assigned immediately before setData, which
     * reads it without a null check.
     */
    private About.AboutRes res;

    @Override
    protected void initViewsAndEvents() {
        loadData();
        setListeners();
    }

    private void loadData() {
        // The request is sent with an empty string rather than a stored token.
        RetrofitService.getInstance().about("").enqueue(new Callback<About>() {
            @Override
            public void onResponse(Call<About> call, Response<About> response) {
                // A null response or body is handled the same way as a network failure, through
                // responseFail.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // The token is cleared by writing an empty string under "jlpyh_token" in the
                    // private "jlpyhToken" preferences file; commit writes it synchronously before
                    // the login screen opens.
                    SharedPreferences preferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("jlpyh_token", "");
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

            @Override
            public void onFailure(Call<About> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        // The "" prefix makes a null getter result show as the text "null" instead of passing null
        // to setText; the name is written to both tvName and tvTitle.
        tvName.setText("" + res.getName());
        // Glide fetches the logo asynchronously and is given the application context, so the load
        // is tied to the application rather than this activity.
        Glide.with(getApplicationContext())
                .load(res.getLogo())
                .into(ivLogo);
        tvTitle.setText("" + res.getName());
        tvVersion.setText("版本:" + res.getVersion());
        tvWeiXin.setText("" + res.getWeiXin());
        tvWeiBo.setText("" + res.getWeiBo());
        tvWebSite.setText("" + res.getWebSite());
        tvServicePhone.setText("" + res.getServicePhone());
        tvMail.setText("" + res.getMail());
        tvCopyright.setText("" + res.getCopyright());
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This screen reads no extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }
}
