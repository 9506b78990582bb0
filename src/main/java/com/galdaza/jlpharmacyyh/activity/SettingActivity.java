/*
 * Shows the installed version name, checks for a newer release and logs out. checkVersion compares
 * the server's version code with the installed one held in packageInfo, and only a higher code
 * opens a dialog whose confirm button opens the release URL. logout sends the stored token to
 * loginout. On status 0 it blanks the stored token, logs the SDK out, shows the server message and
 * closes the screen. Status 999 also blanks the token and opens login.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.VersionAndroid;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.online.doctor.sdkutils.SDKUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings: check for an update (GetVersionAndroid against this app's version code)
 * and log out (loginout, then the token is blanked and the online-doctor SDK logged out).
 */
public class SettingActivity extends BaseActivity {

    /**
     * Read once in initViewsAndEvents and reused by checkVersion for the installed version code.
     */
    private PackageInfo packageInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        try {
            // Flags 0 are enough here, since only versionName and versionCode are read.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tvVersion)).setText("当前版本" + packageInfo.versionName);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.llUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkVersion();
            }
        });
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    private void checkVersion() {
        RetrofitService.getInstance().getVersionAndroid("").enqueue(new Callback<VersionAndroid>() {
            @Override
            public void onResponse(Call<VersionAndroid> call, Response<VersionAndroid> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Any non-zero status shows the server message and ends the check.
                if (response.body().getStatus() != 0) {
                    showToast(response.body().getMes());
                    return;
                }
                final VersionAndroid.VersionAndroidRes res = response.body().getRes();
                // Only a strictly higher code offers an update. For example, server code 12
                // against installed 12 shows the up-to-date toast, while 13 opens the dialog.
                if (res.getVersionCode() <= packageInfo.versionCode) {
                    showToast("已是最新版本");
                    return;
                }
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("发现新版本" + res.getVersionName())
                        .setMessage(res.getContent() + "")
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_VIEW hands the URL to whichever installed app handles
                                // that link.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(res.getUrl())));
                            }
                        })
                        .setNegativeButton("以后再说", null)
                        .show();
            }

            @Override
            public void onFailure(Call<VersionAndroid> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void logout() {
        RetrofitService.getInstance().loginout(new MyToken(this).getToken()).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Blanks the stored token under the same file and key the other screens use.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The token is blanked only after the server accepts the logout, so a failed
                    // call leaves the user logged in.
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    SDKUtil.logout();
                    showToast(response.body().getMes());
                    finish();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }
}
