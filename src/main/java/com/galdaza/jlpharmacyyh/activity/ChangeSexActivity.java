/*
 * Lets the user pick one of three options, and each click immediately sends a sex code with the
 * stored token through RetrofitService.changeSex. A click on tvNan sends 1, tvNv sends 0 and tvBM
 * sends 2. The shared sex field carries the choice from the listener into ADD. Replies are handled
 * as on the nickname screen: status 0 toasts and finishes, 999 clears the token and goes to
 * LoginActivity, and anything else shows the server message.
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
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeSexActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.tvNv)
    TextView tvNv;
    @BindView(R.id.tvBM)
    TextView tvBM;

    private String token;
    /**
     * Starts at 0, but ADD is only called from the three listeners, and each of them sets this
     * first.
     */
    private int sex;

    /**
     * No extras are read; the screen works only from the stored token.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_sex;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        setListeners();
    }

    /**
     * Each listener writes sex before calling ADD, so the request always carries the code of the
     * view just clicked.
     */
    private void setListeners() {
        tvNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 1;
                ADD();
            }
        });
        tvNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 0;
                ADD();
            }
        });
        tvBM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 2;
                ADD();
            }
        });
    }

    private void ADD() {
        RetrofitService.getInstance().changeSex(token, sex).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                // A null body, for example from a non-2xx reply, is treated as a failed request.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // After the token is cleared and LoginActivity is opened, the status is still
                // checked below, so a 999 reply also shows its message again through the else
                // branch.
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
