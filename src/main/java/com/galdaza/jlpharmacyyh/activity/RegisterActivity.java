/*
 * Runs the phone-number registration screen. At start it loads agreement text; the send button
 * requests an SMS code and starts a 60-second resend countdown; the create button checks the
 * fields, then posts the phone, encrypted password, code and obj to the server. obj comes from a
 * successful send and goes into every later request. A validation reply with wanshan equal to 1
 * opens CjMemberCardActivity. Any other reply starts a registered call, whose type 0, 1 or 2 picks
 * the next screen after the returned token is stored. The countdown, back paths and success paths
 * share timer, isOnTimer and time, and cancel the timer only while isOnTimer is set.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.Login;
import com.galdaza.jlpharmacyyh.bean.RegAgreement;
import com.galdaza.jlpharmacyyh.bean.Registered;
import com.galdaza.jlpharmacyyh.bean.RegisteredValid;
import com.galdaza.jlpharmacyyh.bean.SendRegMessage;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.RSAUtil;
import com.wuxiaolong.androidutils.library.ActivityManagerUtil;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {
    /**
     * Assigned this instance in initViewsAndEvents, so it refers to the most recently initialised
     * register screen.
     */
    public static RegisterActivity registerActivity;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPWD)
    EditText etPWD;
    @BindView(R.id.btnCreate)
    Button btnCreate;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llHave)
    LinearLayout llHave;

    /**
     * Holds the most recent registered request started from the create button's second stage.
     */
    private Call<Registered> registerCall;

    private Dialog mWeiboDialogCreate;
    private Dialog mWeiboDialogSend;
    private Dialog mWeiboDialogLogin;

    /**
     * The input fields below start as empty strings, so the equals checks in the click handlers
     * run on a value even before anything is typed.
     */
    private String phone = "";
    private String code = "";
    private String password = "";
    /**
     * Server value from a successful sendRegMessage reply. It stays empty until a code has been
     * sent, and the create button refuses to go on while it is empty.
     */
    private String obj = "";
    /**
     * These values come from the launching bundle and are only passed on, either to the registered
     * request or to CjMemberCardActivity.
     */
    private String jointype;
    private String joinid;
    private String nickname;
    /**
     * Result of the validation request; only its wanshan flag is read, to choose the next step.
     */
    private RegisteredValid.RegisteredValidRes yanzheng;
    private String faceurl;
    private String subjoinid;
    /**
     * Countdown state: time runs from 60 downwards, and isOnTimer is true from a successful send
     * until the countdown ends or a back or success path cancels it.
     */
    private Timer timer = null;
    private boolean isOnTimer;
    private int time = 60;
    private String sex;
    private TimerTask timerTask;
    @BindView(R.id.etPWD2)
    EditText etPWD2;
    @BindView(R.id.cbSB)
    CheckBox cbSB;
    @BindView(R.id.tvSB)
    TextView tvSB;
    private String password2 = "";
    /**
     * res keeps the whole agreement reply and content its text for the agreement dialog; content
     * is null until loadRegAgreement succeeds.
     */
    private RegAgreement res;
    private String content;

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each extra falls back to an empty string when the key is absent, so the values forwarded
        // later are empty rather than null.
        jointype = extras.getString("jointype", "");
        joinid = extras.getString("joinid", "");
        nickname = extras.getString("nickname", "");
        faceurl = extras.getString("faceurl", "");
        subjoinid = extras.getString("subjoinid", "");
        sex = extras.getString("sex", "");

    }

    @Override
    protected void initViewsAndEvents() {
        registerActivity = this;
        // The agreement is requested as soon as the views are ready, so its text is usually loaded
        // before tvSB is tapped.
        loadRegAgreement();
        // Both the code field and the phone field use the phone keypad.
        etCode.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        tvSend.setClickable(true);
        setListeners();
    }

    private void setListeners() {
        tvSB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement dialog with whatever content holds at the moment of the tap.
                SendDialog();
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a running countdown before leaving, so its task does not keep updating
                // tvSend after the screen is closed; any exception here only raises a toast.
                try {
                    if (isOnTimer) {
                        timer.cancel();
                    }
                    tvSend.setClickable(true);
                    ActivityManagerUtil.getInstance().finishActivity(RegisterActivity.this);
                } catch (Exception e) {
                    showToast("网络状况不佳");
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so repeated taps cannot start a second send while one is pending;
                // every early return and failure path below enables it again.
                tvSend.setClickable(false);
                phone = etPhone.getText().toString().trim();
                if (phone.equals("") || phone == null) {
                    showToast("请输入手机号");
                    tvSend.setClickable(true);
                    return;
                }
                // Only the trimmed length is checked: 11 characters pass, while 10 or 12 are
                // rejected with a toast.
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    tvSend.setClickable(true);
                    return;
                }
                // The loading dialog is stored in mWeiboDialogSend, and each branch of the
                // callback closes it.
                mWeiboDialogSend = WeiboDialogUtils.createLoadingDialog(RegisterActivity.this, "发送中...");
                RetrofitService.getInstance().sendRegMessage(phone, 1).enqueue(new retrofit2.Callback<SendRegMessage>() {
                    @Override
                    public void onResponse(Call<SendRegMessage> call, Response<SendRegMessage> response) {
                        if (response == null || response.body() == null) {
                            showToast(getResources().getString(R.string.response_fail));
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                            tvSend.setClickable(true);
                            return;
                        }
                        // Status 0 is the branch treated as success: obj is kept for the create
                        // step and the countdown begins.
                        if (response.body().getStatus() == 0) {
                            showToast(response.body().getMes());
                            obj = response.body().getRes().getObj();
                            // A new Timer is made for each successful send, and isOnTimer is set
                            // before the task is scheduled so the other paths know there is a
                            // timer to cancel.
                            timer = new Timer();
                            isOnTimer = true;
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // The timer fires on its own background thread, so the body is
                                    // posted to the UI thread because it changes tvSend and the
                                    // shared fields.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Trace: the first tick, one second after sending,
                                            // shows 59s and tick 60 shows 0s. On tick 61 time
                                            // becomes -1, so the branch resets it to 60, stops the
                                            // timer, clears isOnTimer and puts back the resend
                                            // label, replacing the -1s text in the same pass.
                                            time--;//会自动减1
                                            tvSend.setClickable(false);
                                            tvSend.setText(time + "s");
                                            if (time < 0) {
                                                time = 60;
                                                timer.cancel();//停止计时器
                                                isOnTimer = false;//标记当前状态为不在倒计时的状态
                                                tvSend.setClickable(true);
                                                tvSend.setText("重新发送");
                                            }
                                        }
                                    });
                                }
                            };
                            // The first tick comes after a 1000 ms delay, then one follows every
                            // 1000 ms.
                            timer.schedule(timerTask, 1000, 1000);
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                        } else {
                            tvSend.setClickable(true);
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                        }

                    }

                    @Override
                    public void onFailure(Call<SendRegMessage> call, Throwable t) {
                        tvSend.setClickable(true);
                        WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                    }
                });
            }
        });

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement checkbox is checked before any field is read, so an unchecked box
                // stops the flow whatever was typed.
                if(!cbSB.isChecked()){
                    showToast("不同意协议无法注册");
                    return;
                }
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                password = etPWD.getText().toString().trim();
                password2 = etPWD2.getText().toString().trim();
                // The obj check comes before the field checks, so the user must have had a
                // successful send before any field message appears.
                if (obj.equals("")) {
                    showToast("请获取验证码");
                    return;
                }
                if (code.equals("") || code.equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                if (phone.equals("") || phone.equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                if (password.equals("") || password2.equals("")) {
                    showToast("请输入密码");
                    return;
                }
                if (!password.equals(password2)) {
                    showToast("两次密码不一致");
                    return;
                }
                String pwd = "";
                // The password is encrypted with RSAUtil's public-key method. If that throws, the
                // stack trace is printed, pwd stays empty and the request is still sent.
                try {
                    pwd = RSAUtil.encryptByPublic(password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RetrofitService.getInstance().registeredValid(phone, pwd,
                        code, obj).enqueue(new retrofit2.Callback<RegisteredValid>() {
                    @Override
                    public void onResponse(Call<RegisteredValid> call, Response<RegisteredValid> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                            return;
                        }
                        // Any status other than 0 shows the server's message and stops here.
                        if (response.body().getStatus() == 0) {
                            yanzheng = response.body().getRes();
                            // With wanshan equal to 1, the countdown is stopped and the entered
                            // values, including the unencrypted password, are bundled for
                            // CjMemberCardActivity; this screen is not finished on this branch.
                            if (yanzheng.getWanshan() == 1) {
                                if (isOnTimer) {
                                    timer.cancel();
                                    isOnTimer = false;//标记当前状态为不在倒计时的状态
                                    tvSend.setClickable(true);
                                    tvSend.setText("重新发送");
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                bundle.putString("password", password);
                                bundle.putString("code", code);
                                bundle.putString("obj", obj);
                                bundle.putString("jointype", jointype);
                                bundle.putString("joinid", joinid);
                                bundle.putString("nickname", nickname);
                                bundle.putString("faceurl", faceurl);
                                bundle.putString("subjoinid", subjoinid);

                                readyGo(CjMemberCardActivity.class, bundle);

                            } else {
                                // The password is encrypted again for the registered request, with
                                // the same fallback to an empty string if encryption throws.
                                String pwd = "";
                                try {
                                    pwd = RSAUtil.encryptByPublic(password);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mWeiboDialogCreate = WeiboDialogUtils.createLoadingDialog(RegisterActivity.this, "注册中...");
                                // Besides the validated fields, the request carries the
                                // social-login extras, the sex extra, the fixed platform string
                                // android and the registration id read through MyToken.
                                registerCall = RetrofitService.getInstance().registered(phone, pwd,
                                        code, obj, jointype, joinid, nickname, faceurl, subjoinid, sex, "android", new MyToken(RegisterActivity.this).getRid());
                                registerCall.enqueue(new retrofit2.Callback<Registered>() {
                                    @Override
                                    public void onResponse(Call<Registered> call, Response<Registered> response) {
                                        if (response == null || response.body() == null) {
                                            showToast("数据获取失败");
                                            WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                                            return;
                                        }
                                        if (response.body().getStatus() == 0) {
                                            WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                                            showToast(response.body().getMes());
                                            // Only the task is cancelled here; the type 0 branch
                                            // below also cancels the timer itself.
                                            if (isOnTimer) {
                                                timerTask.cancel();
                                            }
                                            // The reply type picks what happens after the token is
                                            // stored. Type 0 also saves index 4, closes the login
                                            // screen and opens MainActivity; type 1 opens
                                            // KaBaoActivity; type 2 opens BangKaBaoActivity. Any
                                            // other value stores nothing.
                                            if (response.body().getRes().getType().equals("0")) {

                                                SharedPreferences.Editor prefs = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                                                prefs.putString("jlpyh_token", response.body().getRes().getToken());
                                                // commit writes the preferences synchronously, so
                                                // the token is saved before the next screen starts.
                                                prefs.commit();

                                                SharedPreferences.Editor prefs2 = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
                                                // The value 4 is stored under jlpyh_Index in a
                                                // separate preferences file, jlpyhIndex.
                                                prefs2.putInt("jlpyh_Index", 4);
                                                prefs2.commit();
                                                showToast("登录成功");
                                                WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                                                // Uses the static reference held by LoginActivity to
                                                // close the login screen, so it is not left in the
                                                // back stack behind MainActivity.
                                                LoginActivity.loginActivity.finish();
                                                if (isOnTimer) {
                                                    timer.cancel();
                                                }
                                                readyGo(MainActivity.class);
                                                finish();
                                            } else if (response.body().getRes().getType().equals("1")) {

                                                SharedPreferences.Editor prefs = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                                                prefs.putString("jlpyh_token", response.body().getRes().getToken());
                                                prefs.commit();
                                                readyGo(KaBaoActivity.class);
                                                finish();
                                            } else if (response.body().getRes().getType().equals("2")) {

                                                SharedPreferences.Editor prefs = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                                                prefs.putString("jlpyh_token", response.body().getRes().getToken());
                                                prefs.commit();
                                                readyGo(BangKaBaoActivity.class);
                                                finish();
                                            }
                                            // Runs for every status 0 reply, so the screen closes
                                            // even when the type matches none of the three values.
                                            finish();
                                        } else {
                                            showToast(response.body().getMes());
                                            WeiboDialogUtils.closeDialog(mWeiboDialogCreate);

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Registered> call, Throwable t) {
                                        WeiboDialogUtils.closeDialog(mWeiboDialogCreate);
                                    }
                                });
                            }
                            // Closes mWeiboDialogSend after both wanshan branches, once the
                            // validation reply has been handled.
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                        } else {
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                        }

                    }

                    @Override
                    public void onFailure(Call<RegisteredValid> call, Throwable t) {
                        showToast("获取失败");
                        WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                    }
                });
            }
        });

        // The already-have-an-account link leaves the screen the same way as the back icon.
        llHave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isOnTimer) {
                        timer.cancel();
                    }
                    tvSend.setClickable(true);
                    ActivityManagerUtil.getInstance().finishActivity(RegisterActivity.this);
                } catch (Exception e) {
                    showToast("网络状况不佳");
                }
            }
        });
    }

    /**
     * Builds the agreement dialog from the dialog_login layout and fills tvPsType with content;
     * when content is still null, the concatenation turns it into the text null.
     */
    private void SendDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_login, null);
        final Dialog dialog = new AlertDialog.Builder(this, R.style.dialoglogin).create();
        dialog.show();
        // The custom layout is set after show(), once the alert dialog has created its window, so
        // it replaces the default alert content.
        dialog.getWindow().setContentView(layout);
        // Clearing this flag lets the dialog window take focus from the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ImageView btnCancle = (ImageView) layout.findViewById(R.id.btnCancle);
        TextView tvPsType = (TextView) layout.findViewById(R.id.tvPsType);
        tvPsType.setText(content + "");
        // The close icon only dismisses the dialog; nothing else is kept between openings.
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the agreement text at start, sharing mWeiboDialogSend as its loading dialog. An empty
     * string is passed as the request argument, and every outcome closes the dialog.
     */
    private void loadRegAgreement() {
        mWeiboDialogSend = WeiboDialogUtils.createLoadingDialog(RegisterActivity.this, "读取中...");
        RetrofitService.getInstance().regAgreement("").enqueue(new retrofit2.Callback<RegAgreement>() {
            @Override
            public void onResponse(Call<RegAgreement> call, Response<RegAgreement> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                    return;
                }
                // On status 0 only the content is kept; any other status shows the server message
                // and leaves content null.
                if (response.body().getStatus() == 0) {
                    res = response.body();
                    content = res.getRes().getContent();
                    Log.i("aaabbb", "aaabbbrs=" + content);
                    WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                }else{
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(mWeiboDialogSend);
                }
            }

            @Override
            public void onFailure(Call<RegAgreement> call, Throwable t) {
                showToast("获取失败");
                WeiboDialogUtils.closeDialog(mWeiboDialogSend);
            }
        });
    }

    /**
     * Logs in with the stored phone and the unencrypted password plus the MyToken registration id.
     * On status 0 it saves the token, closes the login screen, stops the countdown, then finishes
     * this screen and opens MainActivity.
     */
    private void toLogin() {
        try {
            mWeiboDialogLogin = WeiboDialogUtils.createLoadingDialog(this, "登录中...");
            JPushInterface.getRegistrationID(getApplicationContext());
            RetrofitService.getInstance().login(phone, password, "android", new MyToken(this).getRid()).enqueue(new retrofit2.Callback<Login>() {
                @Override
                public void onResponse(Call<Login> call, Response<Login> response) {
                    if (response == null || response.body() == null) {
                        showToast("数据获取失败");
                        WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                        return;
                    }
                    if (response.body().getStatus() == 0) {
                        // Exceptions while saving the token or closing screens are caught and
                        // shown as a toast, and the loading dialog is closed.
                        try {
                            SharedPreferences.Editor prefs = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            prefs.putString("jlpyh_token", response.body().getRes().getToken());
                            prefs.commit();
                            showToast("登录成功");
                            WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                            LoginActivity.loginActivity.finish();
                            if (isOnTimer) {
                                timer.cancel();
                            }
                            finish();
                            readyGo(MainActivity.class);
                        } catch (Exception e) {
                            showToast("网络状况不佳");
                            WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                        }
                    } else {
                        showToast(response.body().getMes());
                        WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                    }

                }

                @Override
                public void onFailure(Call<Login> call, Throwable t) {
                    WeiboDialogUtils.closeDialog(mWeiboDialogLogin);
                }
            });
        } catch (Exception e) {
            showToast("网络状况不佳");
        }
    }

    /**
     * A back-key press runs the same exit steps as the back icon; returning true stops the default
     * back handling from also running, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                if (isOnTimer) {
                    timer.cancel();
                }
                tvSend.setClickable(true);
                ActivityManagerUtil.getInstance().finishActivity(RegisterActivity.this);
            } catch (Exception e) {
                showToast("网络状况不佳");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
