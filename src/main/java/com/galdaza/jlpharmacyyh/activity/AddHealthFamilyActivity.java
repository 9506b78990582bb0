/*
 * Edits one family member's health record in a single form. When the launch bundle carries an id,
 * loadData fetches the stored record and setData copies each of its fields into the views;
 * otherwise the form starts from the layout. Sex and birthday come from separate picker screens
 * that write directly into the two static text views. Address and the four history fields
 * round-trip through HealthAddSssActivity, each with its own request code. save reads every view
 * as text and sends all of them with the token and id in one call, and the screen closes only on
 * status 0.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyInfo;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyInfoSave;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加/编辑家庭成员健康档案：有 id 时 healthFamilyInfo 读出原档案；性别、生日用选择页填写
 * (写静态的 etSex / etBirthday)，地址和疾病史/手术史/过敏史/常用药在 HealthAddSssActivity 里
 * 输入后带回；tvAdd 用 healthFamilyInfoSave 保存，成功后关闭。
 */
public class AddHealthFamilyActivity extends BaseActivity {
    /**
     * goInput sends one of these codes with each launch, and onActivityResult switches on it to
     * choose the text view that receives the returned content, so the five values must stay
     * distinct.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_JBS = 2;
    private static final int REQUEST_SSS = 3;
    private static final int REQUEST_GMS = 4;
    private static final int REQUEST_CYY = 5;

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivImgSrc)
    ImageView ivImgSrc;
    @BindView(R.id.lay_info_avatar)
    LinearLayout lay_info_avatar;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etGuanxi)
    EditText etGuanxi;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etIdcard)
    EditText etIdcard;
    @BindView(R.id.etCM)
    EditText etCM;
    @BindView(R.id.etKG)
    EditText etKG;
    @BindView(R.id.llGoAddress)
    LinearLayout llGoAddress;
    @BindView(R.id.llGojbs)
    LinearLayout llGojbs;
    @BindView(R.id.llGogms)
    LinearLayout llGogms;
    @BindView(R.id.llGocyy)
    LinearLayout llGocyy;
    @BindView(R.id.llGosss)
    LinearLayout llGosss;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.llBirthday)
    LinearLayout llBirthday;
    /**
     * 由 PickerSexActivity / PickerFamilyYearMonthDayActivity 写入，所以是静态的；ButterKnife
     * 不绑定静态字段，在 initPublicView 里按 id 取得。
     */
    public static TextView etSex;
    /**
     * Static like etSex, so each initPublicView call overwrites it. When another instance of this
     * screen opens, both fields then point at that instance's views.
     */
    public static TextView etBirthday;
    /**
     * Filled either from HealthAddSssActivity results or by setData. save sends whatever text they
     * show, so an untouched field goes out with the layout's initial text.
     */
    private TextView tvAddress;
    private TextView tvJbs;
    private TextView tvSss;
    private TextView tvGms;
    private TextView tvCyy;

    /**
     * 新建时为空
     */
    private String id = "";
    /**
     * Read once when the screen is set up and reused by both loadData and save, so a token stored
     * later during this screen's life is not picked up.
     */
    private String token;
    /**
     * Created at the start of save. Both save callbacks close it before any other step, so it does
     * not outlive the request.
     */
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra gives the empty default, which initViewsAndEvents treats as a new
        // record; save then sends that empty id unchanged.
        id = extras.getString("id", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_health_family;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token has to be in place before loadData or save can send a request, so it is read
        // first.
        token = new MyToken(getApplicationContext()).getToken();
        // The static and plain views must be found before setData, which runs from the loadData
        // callback, writes into them.
        initPublicView();
        setListeners();
        // Only an existing record is fetched. With an empty id, the fields keep what the layout
        // gives them.
        if (!id.equals("")) {
            loadData();
        }
    }

    private void initPublicView() {
        etSex = (TextView) findViewById(R.id.etSex);
        etBirthday = (TextView) findViewById(R.id.etBirthday);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvJbs = (TextView) findViewById(R.id.tvJbs);
        tvSss = (TextView) findViewById(R.id.tvSss);
        tvGms = (TextView) findViewById(R.id.tvGms);
        tvCyy = (TextView) findViewById(R.id.tvCyy);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not started for a result: the picker writes its choice into the static etSex.
                readyGo(PickerSexActivity.class);
            }
        });
        llBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the sex picker: the date lands in the static etBirthday, not in
                // onActivityResult.
                readyGo(PickerFamilyYearMonthDayActivity.class);
            }
        });
        llGoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInput(tvAddress, REQUEST_ADDRESS);
            }
        });
        llGojbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInput(tvJbs, REQUEST_JBS);
            }
        });
        llGosss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInput(tvSss, REQUEST_SSS);
            }
        });
        llGogms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInput(tvGms, REQUEST_GMS);
            }
        });
        llGocyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInput(tvCyy, REQUEST_CYY);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save does no local validation, so even a completely empty form is sent.
                save();
            }
        });
    }

    /**
     * 打开文字输入页，带上当前文字
     */
    private void goInput(TextView tv, int requestCode) {
        Bundle bundle = new Bundle();
        // Appending an empty string turns the CharSequence into a String, so the input page opens
        // with whatever the field currently shows.
        bundle.putString("content", tv.getText() + "");
        readyGoForResult(HealthAddSssActivity.class, requestCode, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the input page leaves the field unchanged, because only RESULT_OK results are
        // read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A request code not listed below is ignored, so its content is read and dropped.
        String content = data.getStringExtra("content");
        switch (requestCode) {
            case REQUEST_ADDRESS:
                tvAddress.setText(content);
                break;
            case REQUEST_JBS:
                tvJbs.setText(content);
                break;
            case REQUEST_SSS:
                tvSss.setText(content);
                break;
            case REQUEST_GMS:
                tvGms.setText(content);
                break;
            case REQUEST_CYY:
                tvCyy.setText(content);
                break;
        }
    }

    private void loadData() {
        // The request runs asynchronously, and Retrofit on Android delivers the callback on the
        // main thread, so setData can touch the views directly.
        RetrofitService.getInstance().healthFamilyInfo(token, id).enqueue(new Callback<HealthFamilyInfo>() {
            @Override
            public void onResponse(Call<HealthFamilyInfo> call, Response<HealthFamilyInfo> response) {
                // A null body, as Retrofit gives for a non-2xx HTTP status, goes to responseFail
                // without touching the form.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                //token失效，密码过期，登录异常
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // Blanking jlpyh_token in the jlpyhToken preferences makes later screens see
                    // no login. commit writes synchronously, so this happens before LoginActivity
                    // opens.
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 fills the form. Every other status, 999 included, reaches the else
                // branch, so after a 999 the message is toasted a second time.
                if (response.body().getStatus() == 0) {
                    setData(response.body().getRes());
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<HealthFamilyInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData(HealthFamilyInfo.HealthFamilyInfoRes res) {
        // Glide loads the avatar URL, and if loading fails it shows the head placeholder instead.
        Glide.with(getApplicationContext()).load(res.getImgSrc()).error(R.mipmap.head).into(ivImgSrc);
        // Concatenating with an empty string converts whatever type each getter returns into text;
        // a null field shows as the text "null" rather than throwing.
        etName.setText("" + res.getName());
        etGuanxi.setText("" + res.getGuanxi());
        etSex.setText("" + res.getSex());
        etBirthday.setText("" + res.getBirthday());
        etMobile.setText("" + res.getMoblie());
        etIdcard.setText("" + res.getIdcard());
        etCM.setText("" + res.getCm());
        etKG.setText("" + res.getKg());
        tvAddress.setText("" + res.getAddress());
        tvJbs.setText("" + res.getJbs());
        tvSss.setText("" + res.getSss());
        tvGms.setText("" + res.getGms());
        tvCyy.setText("" + res.getCyy());
    }

    private void save() {
        // Created before the call so that both callbacks can close it.
        loading = WeiboDialogUtils.createLoadingDialog(AddHealthFamilyActivity.this, "保存中...");
        // The arguments follow healthFamilyInfoSave's parameter order: token and id, then
        // etGuanxi, etName, etSex, etBirthday, tvAddress, etMobile, etIdcard, etCM, etKG, tvJbs,
        // tvSss, tvGms and tvCyy. Each is sent as a String, even when empty.
        RetrofitService.getInstance().healthFamilyInfoSave(token, id,
                etGuanxi.getText() + "", etName.getText() + "", etSex.getText() + "",
                etBirthday.getText() + "", tvAddress.getText() + "", etMobile.getText() + "",
                etIdcard.getText() + "", etCM.getText() + "", etKG.getText() + "",
                tvJbs.getText() + "", tvSss.getText() + "", tvGms.getText() + "", tvCyy.getText() + "")
                .enqueue(new Callback<HealthFamilyInfoSave>() {
                    @Override
                    public void onResponse(Call<HealthFamilyInfoSave> call, Response<HealthFamilyInfoSave> response) {
                        // Closed before any check, so the dialog goes away on every outcome,
                        // including a null body.
                        WeiboDialogUtils.closeDialog(loading);
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Only status 0 finishes the screen. Any other status keeps the form as
                        // typed, so the user can try again.
                        if (response.body().getStatus() == 0) {
                            showToast("" + response.body().getMes());
                            finish();
                        } else {
                            showToast("" + response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<HealthFamilyInfoSave> call, Throwable t) {
                        // A network failure also closes the dialog, and the typed form stays for
                        // another attempt.
                        WeiboDialogUtils.closeDialog(loading);
                        responseFail();
                    }
                });
    }
}
