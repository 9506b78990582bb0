/*
 * Shows a two-entry wheel and, on OK, writes the selected entry into AddHealthFamilyActivity's
 * static etSex field before closing; Cancel closes without writing.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.PickerView;

import java.util.ArrayList;

public class PickerSexActivity extends AppCompatActivity{
    private ArrayList<String> mDatas01;
    private PickerView pickerView;

    /**
     * Starts as "男", the second list entry, so pressing OK without moving the wheel writes that
     * value.
     */
    private String sex = "男";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the picker_cishu layout, which must contain the pickerview, tvCancle and tvOK ids
        // looked up below.
        setContentView(R.layout.picker_cishu);
        pickerView = (PickerView)findViewById(R.id.pickerview);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOK = (TextView) findViewById(R.id.tvOK);
        mDatas01 = new ArrayList<String>();

            mDatas01.add("女");
        mDatas01.add("男");

          pickerView.setData(mDatas01);
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {

                sex = text+"";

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
                AddHealthFamilyActivity.etSex.setText(sex+"");
                finish();
            }
        });

    }

}
