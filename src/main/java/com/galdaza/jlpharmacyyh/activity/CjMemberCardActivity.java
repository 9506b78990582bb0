/*
 * Final step of a sign-up flow. It collects name, address, birth date and sex for a member card,
 * then registers the account using the credentials and third-party login details handed over in
 * the extras. Tapping llBirth or llSex opens a picker activity. The birth and sex values sent are
 * whatever text the static tvBirth and tvSex views hold when tvSure is tapped. The type in the
 * server reply decides where the user goes next, and the returned token is saved to
 * SharedPreferences in each known case.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.Registered;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.RSAUtil;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CjMemberCardActivity extends BaseActivity{
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.llBirth)
    LinearLayout llBirth;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * These are public static, so code outside this activity can reach them. initPublicView points
     * them at the current instance's views.
     */
    public static TextView tvBirth;
    public static TextView tvSex;
    private Dialog mWeiboDialogLogin;
    private Dialog mWeiboDialogSend;
    private String name;
    private String address;
    private String birth;
    private String sex;
    private Call<Registered> registerCall;
    private Dialog mWeiboDialogCreate;
    /**
     * Longitude and latitude read from MyToken and sent with the registration; both start empty.
     */
    private String x = "";
    private String y = "";

    private String password;
    private String phone;
    private String jointype;
    private String joinid;
    private String nickname;
    private String faceurl;
    private String subjoinid;
    private String code;
    private String obj;

    /**
     * Every value defaults to an empty string when its key is absent, so the request never carries
     * null for these.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        jointype = extras.getString("jointype", "");
        joinid = extras.getString("joinid", "");
        nickname = extras.getString("nickname", "");
        faceurl = extras.getString("faceurl", "");
        subjoinid = extras.getString("subjoinid", "");
        phone = extras.getString("phone", "");
        password = extras.getString("password", "");
        code = extras.getString("code", "");
        obj = extras.getString("obj", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cj_member_card;
    }

    @Override
    protected void initViewsAndEvents() {
        x = new MyToken(getApplicationContext()).getLon();
        y = new MyToken(getApplicationContext()).getLat();
        // initPublicView must run before any tap on tvSure, because that handler reads tvBirth and
        // tvSex.
        initPublicView();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(PickerCjMCYearMonthDayActivity.class);
            }
        });
        llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(PickerCjMCSexActivity.class);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the Editable into a String. Name and address are trimmed, so
                // blank input counts as empty. Birth and sex are not checked and are sent as
                // whatever text the views show.
                name = (etName.getText() + "").trim();
                address = (etAddress.getText() + "").trim();
                birth = tvBirth.getText() + "";
                sex = tvSex.getText() + "";
                if (name.equals("") || address.equals("")) {
                    showToast("请完善信息");
                } else {
                    Sure();
                }
            }
        });
    }

    private void Sure() {
        //注册提示框
        mWeiboDialogCreate = WeiboDialogUtils.createLoadingDialog(CjMemberCardActivity.this,
                "注册中...");
        // If encryption throws, the stack trace is printed and the request goes out with an empty
        // password string.
        String passwordSecret = "";
        try {
            passwordSecret = RSAUtil.encryptByPublic(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The argument order matters. The call passes the extras, the picked sex, the fixed
        // platform "android" and the rid from MyToken, then name, address, birth and the x/y
        // coordinates.
        registerCall = RetrofitService.getInstance().registeredsb(phone,
                passwordSecret, code, obj, jointype, joinid,
                nickname, faceurl, subjoinid, sex, "android", new MyToken(
                        CjMemberCardActivity.this).getRid(), name, address, birth, x, y);
        registerCall.enqueue(new Callback<Registered>() {
            @Override
            public void onResponse(Call<Registered> call, Response<Registered> response) {
                if (response == null || response.body() == null) {
                    showToast("数据获取失败");
                    WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                    return;
                }
                // On status 0 the type in res picks the next screen, and each of the three type
                // branches saves the returned token under jlpyh_token.
                if (response.body().getStatus() == 0) {
                    WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                    showToast(response.body().getMes());
                    // Type "0" logs the user in. It saves the token, stores index 4 under
                    // jlpyh_Index, finishes the screens held in LoginActivity.loginActivity and
                    // RegisterActivity.registerActivity, and opens MainActivity.
                    if (response.body().getRes().getType().equals("0")) {
                        SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                        editor.putString("jlpyh_token", response.body().getRes().getToken());
                        editor.commit();
                        SharedPreferences.Editor editor2 = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
                        editor2.putInt("jlpyh_Index", 4);
                        editor2.commit();
                        showToast("登录成功");
                        WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                        LoginActivity.loginActivity.finish();
                        RegisterActivity.registerActivity.finish();
                        readyGo(MainActivity.class);
                        finish();
                    } else if (response.body().getRes().getType().equals("1")) {
                        SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                        editor.putString("jlpyh_token", response.body().getRes().getToken());
                        editor.commit();
                        readyGo(KaBaoActivity.class);
                        finish();
                    } else if (response.body().getRes().getType().equals("2")) {
                        SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                        editor.putString("jlpyh_token", response.body().getRes().getToken());
                        editor.commit();
                        readyGo(BangKaBaoActivity.class);
                        finish();
                    }
                    // Any other type still closes this screen after the toast, without saving a
                    // token.
                    finish();
                } else {
                    // A non-zero status leaves the form open, so the user can edit and retry.
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                }
            }

            @Override
            public void onFailure(Call<Registered> call, Throwable t) {
                // Only the progress dialog is closed; no message is shown on a network failure.
                WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
            }
        });
    }


    /**
     * Called from initViewsAndEvents. Because the fields are static, this replaces any views
     * stored by an earlier instance of this activity.
     */
    private void initPublicView() {
        tvBirth = (TextView) findViewById(R.id.tvBirth);
        tvSex = (TextView) findViewById(R.id.tvSex);
    }
}
