/*
 * Runs a three-wheel year, month and day picker and, on OK, writes the chosen date into
 * CjMemberCardActivity's static tvBirth field before closing, while Cancel closes without writing.
 * The day wheel depends on daysOfMonth, so onCreate fills the year, month and day wheels in that
 * order. Each year or month pick recomputes daysOfMonth through setMonthDays and then rebuilds the
 * day wheel with setData3, so the day list follows the latest year and month.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerCjMCYearMonthDayActivity extends AppCompatActivity{
    private ArrayList<String> mDatas01;
    private ArrayList<String> mDatas02;
    private ArrayList<String> mDatas03;
    private PickerView pickerView01,pickerView02,pickerView03;

     /**
      * Starting values match the middle entry of each list: 101 years give index 50, which is
      * mYear itself; 12 months give index 6, "7"; 31 days give index 15, "16".
      */
     private int mYear ;
     private int mMonth = 7;
     private int daysOfMonth = 31;
    private String  day = "16";;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_year_month_day);
        pickerView01 = (PickerView)findViewById(R.id.pickerview01);
        pickerView02 = (PickerView)findViewById(R.id.pickerview02);
        pickerView03 = (PickerView)findViewById(R.id.pickerview03);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOK = (TextView) findViewById(R.id.tvOK);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        setData1();
        setData2();
        setData3();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parts are joined without zero padding, so 2024, 7 and "5" give "2024-7-5".
                CjMemberCardActivity.tvBirth.setText(mYear+"-"+mMonth+"-"+day);
                finish();
            }
        });

    }

    private void setData1() {
        mDatas01 = new ArrayList<String>();
        // Yields mYear-50 through mYear+50 inclusive, 101 entries; for 2024 that is 1974 to 2074.
        for (int i = mYear-50; i < mYear+51; i++) {
            mDatas01.add(i+"");
        }
        pickerView01.setData(mDatas01);
        pickerView01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                    // Only February's length depends on the year, but the day wheel is rebuilt
                    // either way; outside February the day keeps its earlier value.
                    mYear = Integer.parseInt(text);
                setMonthDays(mMonth);
                setData3();
                if (mMonth == 2){
                    day = "15";
                }

            }
        });
    }

    private void setData2() {
        mDatas02 = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            mDatas02.add(i+"");
        }
        pickerView02.setData(mDatas02);
        pickerView02.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                    mMonth = Integer.parseInt(text);
                setMonthDays(mMonth);
                setData3();
                // Takes the middle of the new day list: 30 or 31 days give index 15, "16", and
                // February's 28 or 29 give index 14, "15", the same value the next lines set.
                day = mDatas03.get(mDatas03.size() / 2);
                if (mMonth == 2){
                    day = "15";
                }

            }
        });
    }

    private void setData3() {
        mDatas03 = new ArrayList<String>();
        for (int i = 1; i < daysOfMonth+1; i++) {
            mDatas03.add(i+"");
        }
        pickerView03.setData(mDatas03);
        pickerView03.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                    day = text;

            }
        });
    }


    /**
     * Reads mYear, so the year must already be current before a February call; a month outside 1
     * to 12 leaves daysOfMonth unchanged, though the month wheel only offers "1" to "12".
     */
    private void setMonthDays(int month){
        switch (month){
            case 1:daysOfMonth = 31;break;
            // Gregorian leap rule: 2024 and 2000 give 29 days, 1900 and 2023 give 28.
            case 2:if((mYear%4==0&&mYear%100!=0)||(mYear%400==0)){
                daysOfMonth = 29;
            }else{
                daysOfMonth = 28;
            }break;
            case 3:daysOfMonth = 31;break;
            case 4:daysOfMonth = 30;break;
            case 5:daysOfMonth = 31;break;
            case 6:daysOfMonth = 30;break;
            case 7:daysOfMonth = 31;break;
            case 8:daysOfMonth = 31;break;
            case 9:daysOfMonth = 30;break;
            case 10:daysOfMonth = 31;break;
            case 11:daysOfMonth = 30;break;
            case 12:daysOfMonth = 31;break;
        }
    }
}
