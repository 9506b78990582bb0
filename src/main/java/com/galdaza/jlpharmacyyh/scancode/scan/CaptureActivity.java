/*
 * Turns a code into the next screen. The code comes from the launch extras, from a ZXing read of
 * an image path, or from the text field when the user confirms. search() sends it with the stored
 * login token and, on status 0, opens the screen that matches the result type and then closes this
 * one. A status of 999 clears the saved token and opens the login screen. initViewsAndEvents
 * starts a search by itself only if code is already non-empty, so it relies on the extras having
 * been read first.
 */
package com.galdaza.jlpharmacyyh.scancode.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scan screen. The camera is a device this host lacks, so the preview is a placeholder: the
 * code is typed in, given as the extra "code", or read with ZXing from the picture whose path is
 * the extra "image" (what the camera would have taken); ScanCodeSearch tells what it is: type 1 a
 * product (ProductInfoInfoActivity), 2 a web-login code (SaoMaDlActivity), 3 a shop
 * (ShopHomeActivity).
 */
public class CaptureActivity extends BaseActivity {

    /**
     * The code being looked up. getBundleExtras, the confirm button and search() all read or write
     * it, and it is passed on as the "code" extra for type 2 results; "" means there is nothing to
     * search.
     */
    private String code = "";
    private EditText etCode;

    @Override
    public int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "code" extra gives "" rather than null, so the later equals("") checks never
        // meet null.
        code = extras.getString("code", "");
        // The "image" extra wins over "code": when both are present, the decoded text replaces the
        // code. An unreadable picture leaves code as "", so no automatic search runs.
        if (extras.getString("image") != null) {
            code = decode(extras.getString("image"));
        }
    }

    /**
     * 识别图片中的条码/二维码，识别不出时为""
     */
    private String decode(String path) {
        // decodeFile returns null for a missing file or one that is not a picture, and that case
        // gives "" just like a picture with no code in it.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        // ARGB pixels copied row by row with stride equal to the width, so the array holds width ×
        // height ints, e.g. 307200 for a 640×480 picture.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white, and MultiFormatReader
            // tries every format it supports; NotFoundException means nothing readable was found.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return "";
        }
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
                // The typed text replaces whatever came from the extras. Trimming means input made
                // only of spaces counts as empty and just shows the prompt.
                code = etCode.getText().toString().trim();
                if (code.equals("")) {
                    showToast("请输入条码");
                    return;
                }
                search();
            }
        });
        // Launched with a usable code, the screen searches at once, so the user lands on the
        // result without pressing the button.
        if (!code.equals("")) {
            search();
        }
    }

    private void search() {
        // Asynchronous call. The token is "" when no one is logged in, because MyToken returns ""
        // for a missing key.
        RetrofitService.getInstance().scanCodeSearch(code, new MyToken(this).getToken()).enqueue(new Callback<ScanCodeSearch>() {
            @Override
            public void onResponse(Call<ScanCodeSearch> call, Response<ScanCodeSearch> response) {
                // A missing body, as Retrofit gives for a non-2xx HTTP status, is handled the same
                // way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // 999 wipes the token in the same file and key that MyToken.getToken reads, so
                // later requests go out without it.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Any non-zero status shows the server's message and keeps this screen open, so
                // the user can try another code.
                if (response.body().getStatus() != 0) {
                    showToast(response.body().getMes());
                    return;
                }
                ScanCodeSearch.ScanCodeSearchRes res = response.body().getRes();
                Bundle bundle = new Bundle();
                // Types 1 and 3 pass the server's id under different keys ("id" and "shopid"),
                // while type 2 passes the looked-up code itself. Any other type opens nothing, but
                // the screen still finishes.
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
                // Finishing after the new screen is started means that going back from the result
                // skips the scan screen.
                finish();
            }

            @Override
            public void onFailure(Call<ScanCodeSearch> call, Throwable t) {
                responseFail();
            }
        });
    }
}
