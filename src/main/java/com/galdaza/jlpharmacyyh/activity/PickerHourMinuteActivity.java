/*
 * Lets the user pick an hour and a minute on two wheels and, on OK, writes the time as "HH:MM"
 * into one of four static fields of AddRemindActivity chosen by the "which" extra, then closes.
 * The selections are kept as strings in currentH and currentM, updated by the wheel listeners and
 * padded only when OK is pressed.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.PickerView;

import java.util.ArrayList;

public class PickerHourMinuteActivity extends AppCompatActivity{
    private ArrayList<String> mDatas01;
    private ArrayList<String> mDatas02;
    private PickerView pickerView01,pickerView02;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_hour_minute);

        Bundle bundle =getIntent().getExtras();
        // Falls back to 0 when the bundle has no "which" entry; values 0 to 3 select etT1 to etT4.
        final int which = bundle.getInt("which",0);

         // Defaults are the middle entries of the 24-hour and 60-minute lists (24/2=12, 60/2=30)
         // and are used when a wheel is never moved.
         currentH = "12";
         currentM = "30";

        pickerView01 = (PickerView)findViewById(R.id.pickerview01);
        pickerView02 = (PickerView)findViewById(R.id.pickerview02);

        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOK = (TextView) findViewById(R.id.tvOK);
        mDatas01 = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            mDatas01.add(i+"");
        }
        pickerView01.setData(mDatas01);
        pickerView01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                currentH = text+"";

            }
        });
        mDatas02 = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            mDatas02.add(i+"");
        }
        pickerView02.setData(mDatas02);
        pickerView02.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                currentM = text+"";
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pads single digits, so hour "9" and minute "5" become "09:05"; two-digit values
                // pass through unchanged.
                if(currentH.length()==1){
                    currentH = "0"+currentH;
                }
                if(currentM.length()==1){
                    currentM = "0"+currentM;
                }


                // A which outside 0 to 3 writes nothing but still closes the screen.
                switch (which){
                    case 0:AddRemindActivity.etT1.setText(currentH+":"+currentM);
                    break;
                    case 1:AddRemindActivity.etT2.setText(currentH+":"+currentM);
                        break;
                    case 2:AddRemindActivity.etT3.setText(currentH+":"+currentM);
                        break;
                    case 3:AddRemindActivity.etT4.setText(currentH+":"+currentM);
                        break;
                }

                finish();
            }
        });

    }

    private String currentH,currentM;

}
