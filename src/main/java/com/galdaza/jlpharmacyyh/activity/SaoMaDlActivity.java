/*
 * Confirms or cancels a pending login identified by a code from the launching extras, using the
 * stored token. Each button shows a loading dialog and sends the matching request with the code
 * and token; every path through the callbacks closes that dialog. Status 0 closes the screen,
 * other statuses show the server message, and status 999 also clears the saved token and opens
 * LoginActivity. The back button closes the screen without sending anything.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaoMaDlActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    private String token;
    /**
     * Code from the "code" extra, an empty string when absent; sent unchanged with both requests.
     */
    private String code;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogin();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin();
            }
        });
    }

    /**
     * The loading dialog is created before the call and held in a final local so both callbacks
     * can close it. An empty body closes it silently, and success closes the screen without a
     * message.
     */
    private void cancelLogin() {
        final Dialog loadingDialog = WeiboDialogUtils.createLoadingDialog(this, "登录中");
        RetrofitService.getInstance().cancelCodeLogin(token, code).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    return;
                }
                // Status 999 clears the saved token and opens the login screen; execution then
                // reaches the next check, whose else branch shows the message and closes the
                // loading dialog.
                if(response.body().getStatus()==999){
                    showToast("" + response.body().getMes());
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
               if(response.body().getStatus()==0){
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    finish();
                }else{
                   showToast("" + response.body().getMes());
                   WeiboDialogUtils.closeDialog(loadingDialog);
               }

            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
        });

    }

    /**
     * Works like cancelLogin, but success also shows a confirmation toast and a network failure
     * shows a retry message.
     */
    private void confirmLogin() {
        final Dialog loadingDialog = WeiboDialogUtils.createLoadingDialog(this, "登录中");
        RetrofitService.getInstance().confirmCodeLogin(token, code).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    return;
                }
                if(response.body().getStatus()==999){
                    showToast("" + response.body().getMes());
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
               if(response.body().getStatus()==0){
                   showToast("登录成功");
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    finish();
                }else{
                   showToast("" + response.body().getMes());
                   WeiboDialogUtils.closeDialog(loadingDialog);
               }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                showToast("登录失败，请重试");
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "code" extra becomes an empty string.
        code = extras.getString("code", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_saoma_dl;
    }
}
