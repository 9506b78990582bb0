/*
 * Collects a feedback text and a type from a radio group and sends them with the stored token.
 * submit rejects blank text before any request. On status 0 the server message is shown and the
 * screen closes; otherwise the message is shown and the text stays for another try.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feedback: a type (1 功能建议, 2 程序错误, 3 其他) and a text, sent with FeedbackSubmit.
 */
public class FeedBackActivity extends BaseActivity {

    private RadioGroup rgType;
    private EditText etContent;

    @Override
    public int getContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both views are found before the submit listener exists, because submit reads them.
        rgType = (RadioGroup) findViewById(R.id.rgType);
        etContent = (EditText) findViewById(R.id.etContent);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimmed, so input made only of spaces counts as empty and is never sent.
        String content = etContent.getText().toString().trim();
        if (content.equals("")) {
            showToast("请输入反馈内容");
            return;
        }
        int checked = rgType.getCheckedRadioButtonId();
        // Example: rb01 checked gives 1 and rb02 gives 2. Any other button, or no selection (the
        // group reports -1), gives 3.
        int type = checked == R.id.rb01 ? 1 : checked == R.id.rb02 ? 2 : 3;
        // The token is read from MyToken on every submit rather than cached.
        RetrofitService.getInstance().feedbackSubmit(new MyToken(this).getToken(), type, content).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Clears the stored token and opens login. The status-0 check below still runs
                // afterwards.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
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
