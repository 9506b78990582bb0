/*
 * Lets the user submit a new real name. The current name comes from the extras and is shown in
 * tvName, and tapping tvADD sends the trimmed input with the saved token through changeRealName. A
 * loading dialog covers the request and is closed on every path of the callback. A status 0 reply
 * finishes the screen, and status 999 blanks the saved token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class ChangeNameActivity extends BaseActivity{
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvADD)
    TextView tvADD;
    private String name;
    private String token;

    @Override
    protected void getBundleExtras(Bundle extras) {
        name = extras.getString("name", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read once at start and reused for every submit.
        token = new MyToken(ChangeNameActivity.this).getToken();
        tvName.setText(name);
        setListeners();
    }

    private void setListeners() {
        tvADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change();
            }
        });
    }

    private void change() {
        // Created before the request is queued, so it is on screen for the whole round trip.
        final Dialog dialog = WeiboDialogUtils.createLoadingDialog(ChangeNameActivity.this, "更改中");
        // Prefixing an empty string turns the Editable into a String before trimming, so "  Li  "
        // is sent as "Li". An empty field sends an empty string.
        RetrofitService.getInstance().changeRealName(token,(""+etName.getText()).trim())
                .enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response==null || response.body()==null){
                    WeiboDialogUtils.closeDialog(dialog);
                    return ;
                }
                if (response.body().getStatus()==999){
                    showToast(""+response.body().getMes());
                    // commit writes the blank token synchronously before LoginActivity starts.
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("jlpyh_token","");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 finishes the activity. Every other status closes the dialog and
                // leaves the entered name on screen.
                if (response.body().getStatus()==0){
                    finish();
                    WeiboDialogUtils.closeDialog(dialog);
                }else{
                    WeiboDialogUtils.closeDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                // A failed request only closes the dialog, so the user stays on this screen with
                // the name still entered.
                WeiboDialogUtils.closeDialog(dialog);
            }
        });
    }


}
