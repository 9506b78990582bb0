/*
 * Screen for creating or editing one delivery address. The "id" extra picks the mode: zero starts
 * a new address prefilled with the location stored in MyToken, while any other value makes
 * loadData fetch that record and setData fill the form. Tapping the location text opens
 * EditAddressSearchActivity, whose reply in onActivityResult replaces the coordinates, city and
 * position. The fields x, y, city and addressLoc are shared by these three paths, and whichever
 * set them last is what SaveData sends with the form contents.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetDeliveryInfo;
import com.galdaza.jlpharmacyyh.bean.SaveDeliveryInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPostCood)
    EditText etPostCood;
    @BindView(R.id.cbIsdefault)
    CheckBox cbIsdefault;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.tvDingwei)
    TextView tvDingwei;

    /**
     * Zero means a new address; the same value is sent as updateid when saving, so the server can
     * tell a new record from an update.
     */
    private int id = 0;
    private int updateid;
    private String name;
    private String address;
    private String phone;
    private String phone2;
    private String postcode;
    private int areaID;

    /**
     * x holds longitude and y latitude in every path that sets them; they stay null if a
     * new-address screen finds nothing stored.
     */
    private String x;
    private String y;

    /**
     * Holds "1" when the default box is ticked and "0" otherwise, the string form the save request
     * takes.
     */
    private String isdefault;
    private boolean isCheck;
    private GetDeliveryInfo.GetDeliveryInfoRes res;
    private String token;
    private String city;
    private String addressLoc;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(this);

        // The token is read before loadData runs, because the fetch request sends it.
        token = myToken.getToken();
        if (id == 0) {
            tvDingwei.setText(new MyToken(this).getCity() + " " + new MyToken(this).getAddress());
            x = new MyToken(this).getLon();
            y = new MyToken(this).getLat();
            city = new MyToken(this).getCity();
            addressLoc = new MyToken(this).getAddress();
        } else {
            loadData();
        }

        // The phone input type gives the postcode field a numeric keypad as well.
        etPostCood.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        setListeners();

    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveData();
            }
        });
        tvDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code is passed along, but onActivityResult tests only the result
                // code, so the search screen must answer with 969 for the pick to be taken.
                readyGoForResult(EditAddressSearchActivity.class, 969);
            }
        });
    }

    private void SaveData() {
        updateid = id;
        // Concatenating with "" turns each Editable into a plain String.
        name = "" + etName.getText().toString();
        address = "" + etAddress.getText();
        phone = "" + etPhone.getText().toString();
        postcode = "" + etPostCood.getText().toString();
        // Area id and second phone are not on this form, so they are always sent as 0 and an empty
        // string.
        areaID = 0;
        phone2 = "";

        isCheck = cbIsdefault.isChecked();
        if (isCheck) {
            isdefault = "1";
        } else {
            isdefault = "0";
        }

        RetrofitService.getInstance().saveDeliveryInfo(token, updateid, name, address, phone, phone2, postcode, areaID, x, y, isdefault,city,addressLoc).enqueue(new Callback<SaveDeliveryInfo>() {
            @Override
            public void onResponse(Call<SaveDeliveryInfo> call, Response<SaveDeliveryInfo> response) {
                // A missing response or body, such as a non-success HTTP reply, is treated like a
                // network failure.
                if (null == response || null == response.body()) {
                    responseFail();
                    return;
                }
                // 999: token is no longer valid, clear it and go to login
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences s = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor e = s.edit();
                    e.putString("jlpyh_token", "");
                    e.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 means saved and closes the screen; every other status, 999 included,
                // shows the server message.
                if (response.body().getStatus() == 0) {
                    finish();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<SaveDeliveryInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void loadData() {
        RetrofitService.getInstance().getDeliveryInfoList(token, id).enqueue(new Callback<GetDeliveryInfo>() {

            @Override
            public void onResponse(Call<GetDeliveryInfo> call, Response<GetDeliveryInfo> response) {
                if (null == response || null == response.body()) {
                    responseFail();
                    return;
                }
                // 999: token is no longer valid, clear it and go to login
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences s = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor e = s.edit();
                    e.putString("jlpyh_token", "");
                    e.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Only on success are the server's coordinates taken over; city and position
                    // are copied later in setData.
                    res = response.body().getRes();
                    x = res.getX();
                    y = res.getY();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetDeliveryInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData() {
        etName.setText("" + res.getName());
        etPhone.setText("" + res.getPhone());
        tvDingwei.setText(res.getCity() + " " + res.getPosition());
        etAddress.setText("" + res.getAddress());
        etPostCood.setText("" + res.getPostcode());
        // A default flag other than "0" or "1" leaves the checkbox as the layout set it.
        if (res.getIsdefault().equals("0")) {
            cbIsdefault.setChecked(false);
        } else if (res.getIsdefault().equals("1")) {
            cbIsdefault.setChecked(true);
        }
        // Concatenating with "" keeps city and addressLoc non-null, so the save request always
        // gets strings for them.
        city = res.getCity() + "";
        addressLoc = res.getPosition() + "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the location search screen answers with result code 969
        if (resultCode == 969) {
            // Latitude goes into y and longitude into x, the same mapping the new-address branch
            // uses.
            y = data.getStringExtra("jlpyh_Lat");
            x = data.getStringExtra("jlpyh_Lon");
            addressLoc = data.getStringExtra("jlpyh_Address");
            city = data.getStringExtra("jlpyh_city");
            tvDingwei.setText(city + " " + addressLoc);
        }
    }
}
