/*
 * Posts a new topic to the group whose id came in the extras. The send button trims the typed text
 * and rejects empty input with a toast; otherwise send shows a loading dialog and posts the token,
 * group id, stored longitude and latitude, and the content. Both callback paths close the dialog
 * first. On status 0 the server message is shown and the screen closes. On any other status the
 * message is shown and the text stays for another try. Status 999 also blanks the stored token and
 * opens login.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GroupPublishTopic;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在圈子(groupid)里发布话题：输入内容后 groupPublishTopic(带当前经纬度)，成功后关闭。
 */
public class SQSendActivity extends BaseActivity {
    ImageButton ibBack;
    TextView tvSend;
    EditText etContent;

    /**
     * Stays 0 when the extra is missing.
     */
    private int groupid;
    /**
     * Holds the newest dialog so that whichever callback runs can close it.
     */
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
        groupid = extras.getInt("groupid", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sq_send;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvSend = (TextView) findViewById(R.id.tvSend);
        etContent = (EditText) findViewById(R.id.etContent);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenation turns the Editable into a String, and trim makes whitespace-only
                // input count as empty.
                String content = (etContent.getText() + "").trim();
                if (content.equals("")) {
                    showToast("请输入内容");
                } else {
                    send(content);
                }
            }
        });
    }

    private void send(String content) {
        loading = WeiboDialogUtils.createLoadingDialog(SQSendActivity.this, "发布中...");
        // MyToken supplies both the token and the stored position sent with the topic.
        MyToken myToken = new MyToken(getApplicationContext());
        // x 为经度，y 为纬度
        RetrofitService.getInstance().groupPublishTopic(myToken.getToken(), groupid, myToken.getLon(), myToken.getLat(), content)
                .enqueue(new Callback<GroupPublishTopic>() {
                    @Override
                    public void onResponse(Call<GroupPublishTopic> call, Response<GroupPublishTopic> response) {
                        // The dialog is closed before any early return, so it does not stay up
                        // when the body is empty.
                        WeiboDialogUtils.closeDialog(loading);
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            // Blanks the stored token under the same file and key the other
                            // screens use.
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Only status 0 closes the screen; on any other status the user keeps the
                        // typed content.
                        if (response.body().getStatus() == 0) {
                            showToast("" + response.body().getMes());
                            finish();
                        } else {
                            showToast("" + response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupPublishTopic> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                        responseFail();
                    }
                });
    }
}
