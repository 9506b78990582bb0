/*
 * Saves one health notepad entry. When the button is tapped, setData reads the text box and sends
 * it with the stored token; status 0 shows the server message and closes the screen, status 999
 * blanks the saved token and opens LoginActivity, and any other status only shows the message.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddHealthyNotepadActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.btnGo)
    Button btnGo;

    /**
     * Read once in initViewsAndEvents; an entry saved later uses that value even if the stored
     * token changes meanwhile.
     */
    private String token;
    private String content;

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken=new MyToken(getApplicationContext());
        token=myToken.getToken();
        setListeners();
    }


    private void setListeners()
    {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });
    }

    private void setData()
    {
        // The text is sent as typed, including an empty string; each tap enqueues a new request.
        content=etContent.getText().toString();
        RetrofitService.getInstance().healthyNotepadAdd(token,content).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if(response==null||response.body()==null)
                {
                    // A missing response or body is handled the same way as a network failure.
                    responseFail();
                }
                else{
                    // Because the next check is a separate if, a 999 reply also falls into the
                    // else branch and its message is shown again.
                    if(response.body().getStatus()==999)
                    {
                        showToast(""+response.body().getMes());
                        SharedPreferences sp=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    if(response.body().getStatus()==0)
                    {
                        showToast(response.body().getMes());
                        // Closing only after status 0 keeps the typed text on screen for any other
                        // result.
                        finish();
                    }
                    else{
                        showToast(response.body().getMes());
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_healthy_notepad;
    }
}
