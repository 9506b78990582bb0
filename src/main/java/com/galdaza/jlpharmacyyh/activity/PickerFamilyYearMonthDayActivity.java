/*
 * Lets the user pick a year, a month and a day on three wheels, then on OK writes the date into
 * AddHealthFamilyActivity's static etBirthday field and closes; Cancel just closes. The selections
 * live in mYear, mMonth and day, and the day count lives in daysOfMonth. A year or month pick
 * first updates daysOfMonth via setMonthDays, then setData3 replaces the day list, so onCreate
 * must build the wheels in year, month, day order.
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

public class PickerFamilyYearMonthDayActivity extends AppCompatActivity{
    private ArrayList<String> mDatas01;
    private ArrayList<String> mDatas02;
    private ArrayList<String> mDatas03;
    private PickerView pickerView01,pickerView02,pickerView03;

     /**
      * Each default is the middle element of its list: index 50 of the 101 years is mYear, index 6
      * of the months is "7", and index 15 of 31 days is "16".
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
                // No padding is applied, so March 9 of 2023 is written as "2023-3-9".
                AddHealthFamilyActivity.etBirthday.setText(mYear+"-"+mMonth+"-"+day);
                finish();
            }
        });

    }

    private void setData1() {
        mDatas01 = new ArrayList<String>();
        // Loop bounds give 101 years centred on mYear; in 2024 the list runs from 1974 to 2074.
        for (int i = mYear-50; i < mYear+51; i++) {
            mDatas01.add(i+"");
        }
        pickerView01.setData(mDatas01);
        pickerView01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                    // The year affects only February's length, yet the day list is always
                    // replaced; for other months the previously chosen day is kept.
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
                // Resets the day to the middle of the rebuilt list: index 15 ("16") for 30 or 31
                // days and index 14 ("15") for 28 or 29, which the February branch below also
                // sets.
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
     * Depends on mYear for February, so the year must be updated first; any month value outside 1
     * to 12 leaves daysOfMonth as it was, but the month wheel only supplies "1" to "12".
     */
    private void setMonthDays(int month){
        switch (month){
            case 1:daysOfMonth = 31;break;
            // Leap years give 29 days, for example 2024 and 2000; 1900 and 2023 give 28.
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
