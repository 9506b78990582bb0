package com.galdaza.jlpharmacyyh.scancode.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.SaoMaDlActivity;
import com.galdaza.jlpharmacyyh.activity.ShopHomeActivity;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ScanCodeSearch;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scan screen. The camera is a device this host lacks, so the preview is a placeholder and the
 * code is typed in (or given as the extra "code"); ScanCodeSearch tells what it is: type 1 a
 * product (ProductInfoInfoActivity), 2 a web-login code (SaoMaDlActivity), 3 a shop
 * (ShopHomeActivity).
 */
public class CaptureActivity extends BaseActivity {

    private String code = "";
    private EditText etCode;

    @Override
    public int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code", "");
    }

    @Override
    protected void initViewsAndEvents() {
        etCode = (EditText) findViewById(R.id.etCode);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                code = etCode.getText().toString().trim();
                if (code.equals("")) {
                    showToast("请输入条码");
                    return;
                }
                search();
            }
        });
        if (!code.equals("")) {
            search();
        }
    }

    private void search() {
        RetrofitService.getInstance().scanCodeSearch(code, new MyToken(this).getToken()).enqueue(new Callback<ScanCodeSearch>() {
            @Override
            public void onResponse(Call<ScanCodeSearch> call, Response<ScanCodeSearch> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() != 0) {
                    showToast(response.body().getMes());
                    return;
                }
                ScanCodeSearch.ScanCodeSearchRes res = response.body().getRes();
                Bundle bundle = new Bundle();
                switch (res.getType()) {
                    case 1:
                        bundle.putInt("id", res.getId());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("code", code);
                        readyGo(SaoMaDlActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putInt("shopid", res.getId());
                        readyGo(ShopHomeActivity.class, bundle);
                        break;
                }
                finish();
            }

            @Override
            public void onFailure(Call<ScanCodeSearch> call, Throwable t) {
                responseFail();
            }
        });
    }
}
