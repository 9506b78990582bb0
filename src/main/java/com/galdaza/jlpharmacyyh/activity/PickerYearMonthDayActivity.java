/*
 * Runs a year, month and day picker on three wheels and, when OK is pressed, writes the chosen
 * date into AddRemindActivity's static etStartdate field and closes; Cancel closes without
 * writing. The day wheel is built from daysOfMonth, so onCreate fills the wheels in year, month,
 * day order. Every year or month pick calls setMonthDays to recompute the day count and then
 * setData3 to replace the day wheel.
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

public class PickerYearMonthDayActivity extends AppCompatActivity{
    private ArrayList<String> mDatas01;
    private ArrayList<String> mDatas02;
    private ArrayList<String> mDatas03;
    private PickerView pickerView01,pickerView02,pickerView03;

     /**
      * Defaults sit at the middle of each list: 101 years put mYear at index 50, 12 months put "7"
      * at index 6, and 31 days put "16" at index 15.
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
                // Output is unpadded, for example 2025, 11 and "1" give "2025-11-1".
                AddRemindActivity.etStartdate.setText(mYear+"-"+mMonth+"-"+day);
                finish();
            }
        });

    }

    private void setData1() {
        mDatas01 = new ArrayList<String>();
        // Produces 101 entries from mYear-50 to mYear+50; a current year of 2024 gives 1974
        // through 2074.
        for (int i = mYear-50; i < mYear+51; i++) {
            mDatas01.add(i+"");
        }
        pickerView01.setData(mDatas01);
        pickerView01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                    // Only February's length changes with the year, yet the day wheel is rebuilt
                    // every time; in other months the day already chosen is left as it was.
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
                // Picks the middle of the new list: 30 or 31 days give index 15, "16"; 28 or 29
                // give index 14, "15", the same as the February override that follows.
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
     * Uses the current mYear for February, so callers update the year before calling; a month
     * other than 1 to 12 keeps the old daysOfMonth, though the month wheel only holds "1" to "12".
     */
    private void setMonthDays(int month){
        switch (month){
            case 1:daysOfMonth = 31;break;
            // Leap years follow the Gregorian rule: 2024 and 2000 get 29 days, 1900 and 2023 get
            // 28.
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
