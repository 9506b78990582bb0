/*
 * Lets the user change their nickname. It shows the current name passed in the extras, and a tap
 * on tvADD sends the non-empty text in etName, with the stored token, through
 * RetrofitService.changeName. The reply is handled in the callback. Status 0 toasts and closes the
 * screen, status 999 wipes the saved token and opens LoginActivity, and any other status toasts
 * the server message. The fields token and newName are filled before ADD runs, and ADD reads them
 * when it builds the request.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNickNameActivity extends BaseActivity {
    private String token;

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvADD)
    TextView tvADD;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;

    private String name;
    private String newName;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key yields an empty string, so tvName never receives null.
        name = extras.getString("name", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read once here, and every later request from this screen reuses it.
        token = new MyToken(getApplicationContext()).getToken();

        tvName.setText("" + name);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newName = etName.getText().toString();
                // An empty field only toasts a prompt and sends nothing. The text is not trimmed,
                // so input made only of spaces is still sent.
                if (!newName.equals("")) {
                    ADD();
                } else {
                    showToast("请输入新昵称");
                }
            }
        });
    }

    private void ADD() {
        RetrofitService.getInstance().changeName(token, newName).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                // A reply without a body, such as a non-2xx response, is handled the same way as a
                // network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 empties the stored token so that a login is needed again. Since 999
                // is not 0, the else branch below also toasts the message.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    //清除token
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    showToast("修改成功");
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
