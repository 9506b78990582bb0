/*
 * Collects a medication reminder from the user and posts it to the server. Text rows open an input
 * dialog that copies the typed value into that row's TextView. The count, time and start-date rows
 * open separate picker activities; each time row passes an index "which" from 0 to 3. The fields
 * those rows display are public static and so reachable from other classes. setData gathers every
 * field, reduces the count text to "1"–"4", and sends it all with the token and the switch state;
 * on status 0 the screen closes.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public class AddRemindActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.swRemind)
    Switch swRemind;
    @BindView(R.id.etYaoping)
    TextView etYaoping;
    @BindView(R.id.etFuyaoren)
    TextView etFuyaoren;
    @BindView(R.id.etZhouqi)
    TextView etZhouqi;
    @BindView(R.id.etJiliang)
    TextView etJiliang;
    public static TextView etT1;
    public static TextView etT2;
    public static TextView etT3;
    public static TextView etT4;
    @BindView(R.id.llYaoPin)
    LinearLayout llYaoPin;
    @BindView(R.id.llFuYaoRen)
    LinearLayout llFuYaoRen;
    @BindView(R.id.llZhouQi)
    LinearLayout llZhouQi;
    @BindView(R.id.llJiLiang)
    LinearLayout llJiLiang;
    public static LinearLayout llT1;
    public static LinearLayout llT2;
    public static LinearLayout llT3;
    public static LinearLayout llT4;
    public static TextView view1;
    public static TextView view2;
    public static TextView view3;
    public static TextView view4;
    /**
     * Starts as "08:00", but setData overwrites it with etT1's text before sending, so the sent
     * value is always what etT1 shows.
     */
    public static String t1 = "08:00";
    @BindView(R.id.llCiShu)
    LinearLayout llCiShu;
    public static TextView etCishu;
    public static TextView etStartdate;
    @BindView(R.id.llStart)
    LinearLayout llStart;

    private String yaoping, fuyaoren, zhouqi, jiliang, cishu, startdate;
    private String t2, t3, t4;
    /**
     * 1 when swRemind is on and 0 when it is off; set in setData just before the request.
     */
    private int remind;
    private String token;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        // These lookups must run before setListeners, because llT1–llT4 and the other rows receive
        // listeners there and a null view would throw.
        etT1 = findViewById(R.id.etT1);
        etT2 = findViewById(R.id.etT2);
        etT3 = findViewById(R.id.etT3);
        etT4 = findViewById(R.id.etT4);
        llT1 = findViewById(R.id.llT1);
        llT2 = findViewById(R.id.llT2);
        llT3 = findViewById(R.id.llT3);
        llT4 = findViewById(R.id.llT4);
        etCishu = findViewById(R.id.etCishu);
        etStartdate = findViewById(R.id.etStartdate);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });
        llYaoPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AddRemindActivity.this.etYaoping is the same field as plain etYaoping; the
                // dialog writes its result straight into it.
                RemindDialog("药品名称：", AddRemindActivity.this.etYaoping);
            }
        });
        llFuYaoRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemindDialog("服药人：", etFuyaoren);
            }
        });
        llZhouQi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Period and dosage use RemindDialog2, which inflates dialog_remind2 instead of
                // dialog_remind.
                RemindDialog2("服药周期（天）：", etZhouqi);
            }
        });
        llJiLiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemindDialog2("服药剂量：", etJiliang);
            }
        });
        llCiShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(PickerCiShuActivity.class);
            }
        });
        llT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The "which" values 0–3 correspond to llT1–llT4, so the picker receives the index
                // of the tapped time slot.
                bundle.putInt("which", 0);
                readyGo(PickerHourMinuteActivity.class, bundle);
            }
        });
        llT2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("which", 1);
                readyGo(PickerHourMinuteActivity.class, bundle);
            }
        });
        llT3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("which", 2);
                readyGo(PickerHourMinuteActivity.class, bundle);
            }
        });
        llT4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("which", 3);
                readyGo(PickerHourMinuteActivity.class, bundle);
            }
        });
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(PickerYearMonthDayActivity.class);
            }
        });

    }

    private void setData() {
        yaoping = etYaoping.getText().toString();
        fuyaoren = etFuyaoren.getText().toString();
        zhouqi = etZhouqi.getText().toString();
        jiliang = etJiliang.getText().toString();
        cishu = etCishu.getText().toString();
        // The digits are tested in the order 1, 2, 3. For example "2 times" gives "2", "12" gives
        // "1", and empty text or text without 1–3 gives "4".
        if (cishu.contains("1")) {
            cishu = "1";
        } else if (cishu.contains("2")) {
            cishu = "2";
        } else if (cishu.contains("3")) {
            cishu = "3";
        } else {
            cishu = "4";
        }
        t1 = etT1.getText().toString();
        t2 = etT2.getText().toString();
        t3 = etT3.getText().toString();
        t4 = etT4.getText().toString();
        startdate = etStartdate.getText().toString();
        // The else-if test is the negation of the first test, so remind is always set to either 1
        // or 0.
        if (swRemind.isChecked()) {
            remind = 1;
        } else if (!swRemind.isChecked()) {
            remind = 0;
        }
        // Every value is sent as the text currently shown, including empty strings for rows never
        // filled, except remind, which is sent as an int.
        RetrofitService.getInstance().remindAdd(token, yaoping, fuyaoren, zhouqi, jiliang, cishu, t1, t2, t3, t4, startdate, remind).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // On status 999 the saved token under "jlpyh_token" is cleared with a synchronous
                // commit and LoginActivity is opened.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    //清空原来存在SharedPreferences里面的token
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // On status 0 the server message is shown and the screen finishes; any other
                // status only shows the message.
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

    //用药提醒信息
    private void RemindDialog(String str, final TextView tv) {
        LayoutInflater inflater = LayoutInflater.from(AddRemindActivity.this);
        RelativeLayout linearLayout = (RelativeLayout) inflater.inflate(
                R.layout.dialog_remind, null);
        final Dialog dialog = new AlertDialog.Builder(AddRemindActivity.this, R.style.dialog).create();
        // show must come before setContentView, because AlertDialog installs its own content when
        // shown and would replace a layout set earlier. Clearing FLAG_ALT_FOCUSABLE_IM lets the
        // EditText inside bring up the soft keyboard.
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvClose = (TextView) linearLayout.findViewById(R.id.tvClose);
        TextView tvTS = (TextView) linearLayout.findViewById(R.id.tvTS);
        final EditText etReason = (EditText) linearLayout.findViewById(R.id.etReason);
        Button btnOK = (Button) linearLayout.findViewById(R.id.btnOK);

        tvTS.setText(str);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Close hides the keyboard, while the OK path only dismisses the dialog.
                hideInputMethod();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns the Editable into a String; empty input sets tv to empty
                // text.
                tv.setText(etReason.getText() + "");
                dialog.dismiss();
            }
        });

    }

    //用药提醒信息
    private void RemindDialog2(String str, final TextView tv) {
        LayoutInflater inflater = LayoutInflater.from(AddRemindActivity.this);
        RelativeLayout linearLayout = (RelativeLayout) inflater.inflate(
                R.layout.dialog_remind2, null);
        final Dialog dialog = new AlertDialog.Builder(AddRemindActivity.this, R.style.dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvClose = (TextView) linearLayout.findViewById(R.id.tvClose);
        TextView tvTS = (TextView) linearLayout.findViewById(R.id.tvTS);
        final EditText etReason = (EditText) linearLayout.findViewById(R.id.etReason);
        Button btnOK = (Button) linearLayout.findViewById(R.id.btnOK);

        tvTS.setText(str);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                hideInputMethod();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv.setText(etReason.getText() + "");
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getContentView() {
        // This layout must contain every id looked up in initViewsAndEvents and bound by
        // @BindView.
        return R.layout.activity_add_remind;
    }
}
