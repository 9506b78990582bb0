/*
 * Every login path here ends in loginSuccess, which saves the session and finishes. Password login
 * and SMS-code login check the form first and then call the server. sendCode serves both the login
 * form (t 2) and the forgotten-password dialog (t 3), storing each answer's obj in its own field.
 * The later server calls must send that obj back, so a code has to be requested before its submit.
 * Alipay login chains getAlipayLoginParam, AuthTask on a worker thread, getAlipayUserInfo and
 * thirdLogin; WeChat only sends its auth request from here. onDestroy cancels any running
 * countdowns.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.alipay.sdk.app.AuthTask;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AlipayUserInfo;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetAlipayLoginParam;
import com.galdaza.jlpharmacyyh.bean.Login;
import com.galdaza.jlpharmacyyh.bean.MobileLogin;
import com.galdaza.jlpharmacyyh.bean.RegAgreement;
import com.galdaza.jlpharmacyyh.bean.SendRegMessage;
import com.galdaza.jlpharmacyyh.bean.ThirdLogin;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.AuthResult;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.RSAUtil;
import com.online.doctor.sdkutils.SDKUtil;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen: password login (llPWD) or SMS-code login (llPhone), switched by rgLogin; agreement
 * checkbox; links to registration and to a small forgotten-password dialog; WeChat and Alipay
 * login. On success the token and the user id (the phone) are saved, the "me" tab is stored for
 * the main screen and the screen closes.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Set in initViewsAndEvents; the registration screens finish it through this.
     */
    public static LoginActivity loginActivity;
    @BindView(R.id.btnLogin2)
    Button btnLogin2;
    @BindView(R.id.btnLogin1)
    Button btnLogin1;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPWD)
    EditText etPWD;
    @BindView(R.id.rgLogin)
    RadioGroup rgLogin;
    @BindView(R.id.rbPhone)
    BGABadgeRadioButton rbPhone;
    @BindView(R.id.rbPWD)
    BGABadgeRadioButton rbPWD;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llPWD)
    LinearLayout llPWD;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvGoPWD)
    TextView tvGoPWD;
    @BindView(R.id.tvGoPWD2)
    TextView tvGoPWD2;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.llGoRegister)
    LinearLayout llGoRegister;
    @BindView(R.id.llGoRegister2)
    LinearLayout llGoRegister2;
    @BindView(R.id.cbSB)
    CheckBox cbSB;
    @BindView(R.id.tvSB)
    TextView tvSB;
    @BindView(R.id.tvWX)
    TextView tvWX;
    @BindView(R.id.tvZFB)
    TextView tvZFB;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    /**
     * The "obj" of the last SMS sent for login; empty until a code has been sent.
     */
    private String obj = "";
    /**
     * The "obj" of the last SMS sent from the forgotten-password dialog.
     */
    private String pwdObj = "";
    /**
     * Filled asynchronously by loadRegAgreement. It stays null until that request answers with
     * status 0, and failures leave it unchanged.
     */
    private String agreement;
    /**
     * Kept only so that onDestroy can cancel the login countdown. A running CountDownTimer would
     * otherwise keep calling its callbacks on this screen's views after it is gone.
     */
    private CountDownTimer loginTimer;
    /**
     * The countdown of the forgotten-password dialog, held for the same reason as loginTimer.
     */
    private CountDownTimer pwdTimer;
    /**
     * The loading dialog shared by pwdLogin, codeLogin and the Alipay chain. Each path creates it
     * before its request and must close it in every callback branch.
     */
    private Dialog mWeiboDialogLogin;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        loginActivity = this;
        // The agreement is fetched up front so that it is usually ready when tvSB is tapped.
        loadRegAgreement();
        rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                llPWD.setVisibility(checkedId == R.id.rbPWD ? View.VISIBLE : View.GONE);
                llPhone.setVisibility(checkedId == R.id.rbPhone ? View.VISIBLE : View.GONE);
            }
        });
        // The check is set after the listener is attached, so the listener sets the first
        // visibility of the two forms: password form shown, SMS form hidden.
        rbPWD.setChecked(true);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llGoRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(RegisterActivity.class);
            }
        });
        llGoRegister2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(RegisterActivity.class);
            }
        });
        tvGoPWD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForgotDialog();
            }
        });
        tvGoPWD2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForgotDialog();
            }
        });
        tvSB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreement();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 marks a login code, and the answer's obj lands in the obj field that
                // codeLogin requires.
                sendCode(etPhone.getText().toString().trim(), 2, tvSend);
            }
        });
        btnLogin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdLogin();
            }
        });
        btnLogin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeLogin();
            }
        });
        tvWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new API object is created on every tap. Nothing in this class receives
                // WeChat's answer; the state "jlpyh_login" is handed back with it so the receiver
                // can tell it apart.
                IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", false);
                // This check comes before registerApp, so no request is sent when the WeChat
                // client is missing.
                if (!api.isWXAppInstalled()) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "jlpyh_login";
                api.sendReq(req);
            }
        });
        tvZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayLogin();
            }
        });
    }

    private void pwdLogin() {
        // The agreement checkbox is tested before any field, so with it unchecked no other message
        // appears.
        if (!cbSB.isChecked()) {
            showToast("不同意协议无法登录");
            return;
        }
        final String uname = etName.getText().toString().trim();
        String password = etPWD.getText().toString().trim();
        if (uname.equals("")) {
            showToast("请输入手机号");
            return;
        }
        // Only the length is checked: any 11 characters pass here, and the server is left to
        // reject non-numbers.
        if (uname.length() != 11) {
            showToast("请输入正确手机号");
            return;
        }
        if (password.equals("")) {
            showToast("请输入密码");
            return;
        }
        String pwd = "";
        try {
            // The password is encrypted with RSAUtil's public key before sending. If encryption
            // throws, the trace is printed and pwd keeps its initial value.
            pwd = RSAUtil.encryptByPublic(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWeiboDialogLogin = WeiboDialogUtils.createLoadingDialog(this, "登录中...");
        // Along with the credentials, the call sends the platform tag "android" and the value from
        // MyToken.getRid().
        RetrofitService.getInstance().login(uname, pwd, "android", new MyToken(this).getRid()).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                // Retrofit returns a null body for non-2xx answers, so this single check also
                // covers HTTP errors.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    // The phone number typed in is stored as the user id.
                    loginSuccess(response.body().getRes().getToken(), uname);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                responseFail();
            }
        });
    }

    private void codeLogin() {
        if (!cbSB.isChecked()) {
            showToast("不同意协议无法登录");
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // obj is checked first: a code can only be submitted after a successful sendCode. The
        // phone typed now is not compared with the one the code was sent to.
        if (obj.equals("")) {
            showToast("请获取验证码");
            return;
        }
        if (code.equals("")) {
            showToast("请输入验证码");
            return;
        }
        if (phone.equals("")) {
            showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showToast("请输入正确手机号");
            return;
        }
        mWeiboDialogLogin = WeiboDialogUtils.createLoadingDialog(this, "登录中...");
        // obj goes with the code so the server can match it to the SMS it sent.
        RetrofitService.getInstance().mobileLogin(phone, code, obj, "android", new MyToken(this).getRid()).enqueue(new Callback<MobileLogin>() {
            @Override
            public void onResponse(Call<MobileLogin> call, Response<MobileLogin> response) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    loginSuccess(response.body().getRes().getToken(), phone);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<MobileLogin> call, Throwable t) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                responseFail();
            }
        });
    }

    /**
     * Saves the token and the user id (the phone, read by MyToken.getUserId), hands both to the
     * online-doctor SDK, stores the "me" tab for the main screen and closes.
     */
    private void loginSuccess(String token, String phone) {
        // Token, phone and tab index each live in their own preferences file. commit writes
        // synchronously, so screens shown after finish read the new values.
        SharedPreferences.Editor prefs = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
        prefs.putString("jlpyh_token", token);
        prefs.commit();
        SharedPreferences.Editor phonePrefs = getSharedPreferences("jlpyhPhone", Context.MODE_PRIVATE).edit();
        phonePrefs.putString("jlpyh_phone", phone);
        phonePrefs.commit();
        SharedPreferences.Editor index = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
        // Index 4 is the "me" tab that the main screen opens on after login.
        index.putInt("jlpyh_Index", 4);
        index.commit();
        SDKUtil.setUserInfo(phone, token);
        showToast("登录成功");
        // No screen is started here; finishing returns to whichever screen opened the login.
        finish();
    }

    /**
     * Sends an SMS code (t 2 login, 3 forgotten password) and counts down on the given view; the
     * answer's obj is kept for the matching step.
     */
    private void sendCode(String phone, final int t, final TextView tv) {
        if (phone.equals("")) {
            showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showToast("请输入正确手机号");
            return;
        }
        // The view is disabled before the request so that a double tap cannot send two SMS. Every
        // failure branch below enables it again.
        tv.setClickable(false);
        RetrofitService.getInstance().sendRegMessage(phone, t).enqueue(new Callback<SendRegMessage>() {
            @Override
            public void onResponse(Call<SendRegMessage> call, Response<SendRegMessage> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    tv.setClickable(true);
                    return;
                }
                // The server's message is shown whether or not the send succeeded.
                showToast(response.body().getMes());
                if (response.body().getStatus() != 0) {
                    tv.setClickable(true);
                    return;
                }
                // The view stays unclickable until its countdown ends, so a view never has two.
                CountDownTimer timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the milliseconds, so for example 42600 ms left
                        // shows "42s".
                        tv.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tv.setClickable(true);
                        tv.setText("重新发送");
                    }
                }.start();
                // Any t other than 2 goes to the dialog's fields. A later successful send
                // overwrites obj or pwdObj, so only the newest code can be verified.
                if (t == 2) {
                    obj = response.body().getRes().getObj();
                    loginTimer = timer;
                } else {
                    pwdObj = response.body().getRes().getObj();
                    pwdTimer = timer;
                }
            }

            @Override
            public void onFailure(Call<SendRegMessage> call, Throwable t) {
                tv.setClickable(true);
                responseFail();
            }
        });
    }

    /**
     * Forgotten password: phone, SMS code and new password; the code is checked with ValidVCode,
     * then ForgotPassword sets the (RSA-encrypted) new password.
     */
    private void showForgotDialog() {
        final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_forgot_pwd, null);
        // A new dialog is built on every tap. Its local etPhone, etCode, etPWD and tvSend hide the
        // activity's fields of the same names, so the handlers below read the dialog's own views.
        final Dialog dialog = new AlertDialog.Builder(this, R.style.dialoglogin).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditTexts in this
        // AlertDialog's custom content.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final EditText etPhone = (EditText) layout.findViewById(R.id.etPhone);
        final EditText etCode = (EditText) layout.findViewById(R.id.etCode);
        final EditText etPWD = (EditText) layout.findViewById(R.id.etPWD);
        final TextView tvSend = (TextView) layout.findViewById(R.id.tvSend);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pwdObj is an activity field, so a code sent from an earlier dialog still counts
                // after the dialog is reopened.
                sendCode(etPhone.getText().toString().trim(), 3, tvSend);
            }
        });
        layout.findViewById(R.id.btnCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = etPhone.getText().toString().trim();
                final String code = etCode.getText().toString().trim();
                final String password = etPWD.getText().toString().trim();
                // The checks run in the same order as in codeLogin: code requested, code entered,
                // phone, then the new password.
                if (pwdObj.equals("")) {
                    showToast("请获取验证码");
                    return;
                }
                if (code.equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                if (phone.equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                if (password.equals("")) {
                    showToast("请输入密码");
                    return;
                }
                // The code is verified first. Only status 0 goes on to resetPassword, which sends
                // the code and pwdObj again along with the new password.
                RetrofitService.getInstance().validVCode(phone, code, pwdObj).enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() != 0) {
                            showToast(response.body().getMes());
                            return;
                        }
                        resetPassword(phone, password, code, dialog);
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        responseFail();
                    }
                });
            }
        });
    }

    /**
     * The dialog is passed in so that it closes only on success; on any failure it stays open for
     * another try.
     */
    private void resetPassword(String phone, String password, String code, final Dialog dialog) {
        String pwd = "";
        try {
            // The new password is encrypted the same way as in pwdLogin.
            pwd = RSAUtil.encryptByPublic(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitService.getInstance().forgotPassword(phone, pwd, code, pwdObj).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                showToast(response.body().getMes());
                if (response.body().getStatus() == 0) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Alipay login: the server's signed auth info goes to Alipay's AuthTask (it blocks, so on its
     * own thread); authorised (9000, result_code 200), its auth code goes on to alipayUserInfo,
     * otherwise "授权失败".
     */
    private void alipayLogin() {
        // The request has a single empty argument.
        RetrofitService.getInstance().getAlipayLoginParam("").enqueue(new Callback<GetAlipayLoginParam>() {
            @Override
            public void onResponse(Call<GetAlipayLoginParam> call, Response<GetAlipayLoginParam> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    final String authInfo = response.body().getRes();
                    // AuthTask.authV2 blocks until Alipay's flow returns, so it runs on a new
                    // thread. Its result is handled back on the UI thread, where toasts and
                    // further requests start.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final AuthResult result = new AuthResult(new AuthTask(LoginActivity.this).authV2(authInfo, true), true);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both the SDK status "9000" and the result code "200" are
                                    // required; for example, 9000 with any other code still shows
                                    // "授权失败".
                                    if ("9000".equals(result.getResultStatus()) && "200".equals(result.getResultCode())) {
                                        alipayUserInfo(result.getAuthCode());
                                    } else {
                                        showToast("授权失败");
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetAlipayLoginParam> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * The Alipay user behind the auth code logs in through ThirdLogin; an account not joined yet
     * registers, RegisterActivity sending the user's join data with the registration.
     */
    private void alipayUserInfo(String code) {
        // The dialog opened here stays up through thirdLogin, which closes it. Each branch that
        // does not reach thirdLogin closes it itself.
        mWeiboDialogLogin = WeiboDialogUtils.createLoadingDialog(this, "登录中...");
        RetrofitService.getInstance().getAlipayUserInfo(code).enqueue(new Callback<AlipayUserInfo>() {
            @Override
            public void onResponse(Call<AlipayUserInfo> call, Response<AlipayUserInfo> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    thirdLogin("alipay", response.body().getRes());
                } else {
                    WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<AlipayUserInfo> call, Throwable t) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                responseFail();
            }
        });
    }

    private void thirdLogin(final String jointype, final AlipayUserInfo.AlipayUserInfoRes user) {
        // The Alipay user id is sent as the join id with an empty sub-id, and the same values go
        // to RegisterActivity below.
        RetrofitService.getInstance().thirdLogin(jointype, user.getUserId(), "", "android", new MyToken(this).getRid()).enqueue(new Callback<ThirdLogin>() {
            @Override
            public void onResponse(Call<ThirdLogin> call, Response<ThirdLogin> response) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    // The mobile number returned by the server becomes the stored user id, as the
                    // typed phone does in the other paths.
                    loginSuccess(response.body().getRes().getToken(), response.body().getRes().getMobile());
                } else {
                    // Every non-zero status, not just "not registered", shows the message and
                    // opens registration with the Alipay profile.
                    showToast(response.body().getMes());
                    Bundle bundle = new Bundle();
                    bundle.putString("jointype", jointype);
                    bundle.putString("joinid", user.getUserId());
                    bundle.putString("subjoinid", "");
                    bundle.putString("nickname", user.getNickName());
                    bundle.putString("faceurl", user.getFaceUrl());
                    bundle.putString("sex", user.getSex());
                    readyGo(RegisterActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call<ThirdLogin> call, Throwable t) {
                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                responseFail();
            }
        });
    }

    private void loadRegAgreement() {
        RetrofitService.getInstance().regAgreement("").enqueue(new Callback<RegAgreement>() {
            @Override
            public void onResponse(Call<RegAgreement> call, Response<RegAgreement> response) {
                // Failures are ignored, and agreement keeps its previous value.
                if (response != null && response.body() != null && response.body().getStatus() == 0) {
                    agreement = response.body().getRes().getContent();
                }
            }

            @Override
            public void onFailure(Call<RegAgreement> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the agreement in the dialog RegisterActivity uses.
     */
    private void showAgreement() {
        // A new dialog is inflated on every tap and is closed only by its btnCancle image.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
        final Dialog dialog = new AlertDialog.Builder(this, R.style.dialoglogin).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        ((TextView) layout.findViewById(R.id.tvPsType)).setText(agreement + "");
        ((ImageView) layout.findViewById(R.id.btnCancle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each timer is null until its first successful send. Cancelling stops onTick and onFinish
        // from touching views after the screen is destroyed.
        if (loginTimer != null) {
            loginTimer.cancel();
        }
        if (pwdTimer != null) {
            pwdTimer.cancel();
        }
        super.onDestroy();
    }
}
