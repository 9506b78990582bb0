/*
 * Shows the logged-in member's profile from the memberInfo request and sends each row to its
 * editing screen. initViewsAndEvents looks up the views, wires the row listeners and makes the
 * first load; onRestart loads again, so edits made on those screens show on return. The two static
 * fields let other screens reach this instance and its birthday view. setInstance, getIs7 and
 * getIsChoose are protected hooks, so a subclass can change what is stored and what is sent to the
 * picker and address screens. A 999 status clears the stored token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.MemberInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Personal data (opened on API 24 and later): head photo, nickname, name, sex, birthday and phone
 * from MemberInfo; the rows open the editing screens and the address list, and the data reloads
 * when the screen comes back. PersonalDataActivity is the same screen for older systems.
 */
public class PersonalData7Activity extends BaseActivity {

    /**
     * Set in initViewsAndEvents; AddressManagementActivity finishes it through this.
     */
    public static PersonalData7Activity personalData7Activity;
    /**
     * The birthday shown; PickerBirthdayActivity writes the picked date into it.
     */
    public static TextView tvBirthday;
    /**
     * Filled only by loadData; they are looked up in initViewsAndEvents, so they stay null until
     * that has run.
     */
    private ImageView ivHead;
    private TextView tvNickName;
    private TextView tvName;
    private TextView tvSex;
    private TextView tvPhone;

    @Override
    public int getContentView() {
        // Every id looked up in initViewsAndEvents must exist in this layout, or findViewById
        // returns null and the listener setup fails.
        return R.layout.activity_personal_data;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Done through the hook first, before any listener is wired, so the static reference is
        // set by the time a row can open another screen.
        setInstance();
        // tvBirthday is static, so each new instance overwrites it; the view of the most recently
        // created screen is the one other screens write to.
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        ivHead = (ImageView) findViewById(R.id.ivHead);
        tvNickName = (TextView) findViewById(R.id.tvNickName);
        tvName = (TextView) findViewById(R.id.tvName);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.llNickName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The shown nickname goes along as "name", so the editing screen can start from
                // the current value.
                bundle.putString("name", tvNickName.getText().toString());
                readyGo(ChangeNickNameActivity.class, bundle);
            }
        });
        findViewById(R.id.llName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("name", tvName.getText().toString());
                readyGo(ChangeNameActivity.class, bundle);
            }
        });
        findViewById(R.id.llSex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(ChangeSexActivity.class);
            }
        });
        findViewById(R.id.llBirthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The value comes from the getIs7 hook rather than a constant, so a subclass can
                // send a different marker.
                bundle.putInt("is7", getIs7());
                readyGo(PickerBirthdayActivity.class, bundle);
            }
        });
        findViewById(R.id.llAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("isChoose", getIsChoose());
                readyGo(AddressManagementActivity.class, bundle);
            }
        });
        // First load only; every later load comes from onRestart.
        loadData();
    }

    /**
     * Sets the static instance field of this screen's class.
     */
    protected void setInstance() {
        personalData7Activity = this;
    }

    /**
     * The "is7" extra for PickerBirthdayActivity: 7 writes this class's tvBirthday.
     */
    protected int getIs7() {
        return 7;
    }

    /**
     * The "isChoose" extra for AddressManagementActivity: 2 finishes personalData7Activity.
     */
    protected int getIsChoose() {
        return 2;
    }

    private void loadData() {
        // Asynchronous: the callback runs later on the main thread and may find the screen already
        // closed.
        RetrofitService.getInstance().memberInfo(new MyToken(this).getToken()).enqueue(new Callback<MemberInfo>() {
            @Override
            public void onResponse(Call<MemberInfo> call, Response<MemberInfo> response) {
                // A missing body counts as a failed request here, so the user gets the failure
                // handling instead of a silent return.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // There is no return after this branch, so a 999 answer also reaches the else
                // below and shows its message a second time.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    MemberInfo.MemberInfoRes res = response.body().getRes();
                    // dontAnimate shows the loaded photo without a fade; R.mipmap.head is drawn
                    // when the load fails, such as for an empty or missing URL.
                    Glide.with(getApplicationContext()).load(res.getHeadPhoto()).dontAnimate()
                            .error(R.mipmap.head).into(ivHead);
                    // Appending "" turns the value into a String, so a null field shows as the
                    // text null.
                    tvNickName.setText(res.getNickName() + "");
                    tvName.setText(res.getRealName() + "");
                    // Sex as ChangeSexActivity saves it: 1 男, 0 女, 2 保密.
                    tvSex.setText(res.getSex() == 1 ? "男" : res.getSex() == 0 ? "女" : "保密");
                    // Writes through the static view, the same one the birthday picker updates.
                    tvBirthday.setText(res.getBirthday() + "");
                    tvPhone.setText(res.getMobilePhone() + "");
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<MemberInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here makes changes saved by the nickname, name, sex and birthday screens
        // appear without restarting this one.
        loadData();
    }
}
