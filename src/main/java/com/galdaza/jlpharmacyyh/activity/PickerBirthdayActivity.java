/*
 * Lets the user pick a year, month and day on three wheels, then sends "year-month-day" to the
 * server with the stored token. The select listeners keep mYear, mMonth and day current. A year or
 * month change recomputes daysOfMonth and rebuilds the day wheel to match. On status 0 the date is
 * written into the birthday text view of PersonalData7Activity or PersonalDataActivity, chosen by
 * the "is7" extra, and the activity finishes. Cancel finishes without sending anything.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.PickerView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickerBirthdayActivity extends AppCompatActivity {

    private PickerView pickerView01, pickerView02, pickerView03;
    private ArrayList<String> mDatas01, mDatas02, mDatas03;
    /**
     * mMonth 7 and day "16" are what gets sent if those wheels are never moved. mYear is set to
     * the current year in onCreate.
     */
    private int mYear,mMonth = 7;
    private String day = "16";
    /**
     * Length of the day wheel. It stays 31 until a year or month is selected.
     */
    private int daysOfMonth = 31;

    /**
     * The value 7 targets PersonalData7Activity, and any other value, including the default 0,
     * targets PersonalDataActivity.
     */
    private int is7;
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_year_month_day);

        Bundle extras = getIntent().getExtras();
        is7 = extras.getInt("is7", 0);

        pickerView01 = (PickerView) findViewById(R.id.pickerview01);
        pickerView02 = (PickerView) findViewById(R.id.pickerview02);
        pickerView03 = (PickerView) findViewById(R.id.pickerview03);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOk = (TextView) findViewById(R.id.tvOK);
        mYear = Calendar.getInstance().get(Calendar.YEAR);

        setData1();
        setData2();
        setData3();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No zero padding: year 1990, month 3, day "5" gives "1990-3-5".
                birthday = mYear + "-" + mMonth + "-" + day;
                change();
            }
        });
    }

    private void change() {
        // Every callback path closes the dialog, and the activity finishes only on status 0.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(PickerBirthdayActivity.this, "修改中");
        MyToken myToken = new MyToken(this);
        String token = myToken.getToken();
        Call<DefaultBean> call = RetrofitService.getInstance().changeBirthday(
                token, birthday);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Any other outcome only closes the dialog, so the picker stays open and OK can be
                // pressed again.
                if (response.body() != null && response.body().getStatus() == 0) {
                    if (is7 == 7) {
                        PersonalData7Activity.tvBirthday.setText(birthday);
                    } else {
                        PersonalDataActivity.tvBirthday.setText(birthday);
                    }
                    finish();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setData1() {
        mDatas01 = new ArrayList<String>();
        // This gives 101 entries, from 50 years before the current year through 50 years after it.
        for (int i = mYear - 50; i < mYear + 51; i++) {
            mDatas01.add("" + i);
        }
        pickerView01.setData(mDatas01);
        pickerView01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // A year change only changes daysOfMonth when the month is February, through the
                // leap-year rule.
                mYear = Integer.parseInt(text);
                setMonthDays(mMonth);
                setData3();
                if (mMonth == 2) {
                    day = "15";
                }
            }
        });
    }

    private void setData2() {
        mDatas02 = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            mDatas02.add("" + i);
        }

        pickerView02.setData(mDatas02);
        pickerView02.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                mMonth = Integer.parseInt(text);
                setMonthDays(mMonth);
                setData3();
                // The stored day is reset to 15 for February and 16 otherwise, whatever the
                // rebuilt day wheel shows.
                if (mMonth == 2) {
                    day = "15";
                } else {
                    day = "16";
                }
            }
        });
    }

    private void setData3() {
        mDatas03 = new ArrayList<String>();
        // Example: daysOfMonth 30 gives the entries "1" to "30".
        for (int i = 1; i < daysOfMonth+1; i++) {
            mDatas03.add("" + i);
        }
        pickerView03.setData(mDatas03);
        // The listener is registered again on each rebuild, and it only records the chosen text.
        pickerView03.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                day = text;
            }
        });
    }

    /**
     * The parameter shadows the field mMonth, while the year is read from the field mYear. A month
     * outside 1 to 12 leaves daysOfMonth unchanged.
     */
    private void setMonthDays(int mMonth) {
        switch (mMonth) {
            case 1:
                daysOfMonth = 31;
                break;
            case 2:
                // Leap-year rule: a year divisible by 4 but not by 100, or any year divisible by
                // 400, gets 29 days. A year divisible by 100 but not by 400 gets 28.
                if ((0 == (mYear % 4)) && (0 != (mYear % 100))
                        || (0 == (mYear % 400))) {
                    daysOfMonth = 29;
                } else {
                    daysOfMonth = 28;
                }
                break;
            case 3:
                daysOfMonth = 31;
                break;
            case 4:
                daysOfMonth = 30;
                break;
            case 5:
                daysOfMonth = 31;
                break;
            case 6:
                daysOfMonth = 30;
                break;
            case 7:
                daysOfMonth = 31;
                break;
            case 8:
                daysOfMonth = 31;
                break;
            case 9:
                daysOfMonth = 30;
                break;
            case 10:
                daysOfMonth = 31;
                break;
            case 11:
                daysOfMonth = 30;
                break;
            case 12:
                daysOfMonth = 31;
                break;
        }
    }
}
