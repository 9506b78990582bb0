/*
 * Lets the user choose between "女" and "男" on one wheel, reusing the picker_cishu layout and its
 * ids. OK writes the choice into CjMemberCardActivity's static tvSex view and finishes. Cancel
 * finishes without writing.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.PickerView;

import java.util.ArrayList;

public class PickerCjMCSexActivity extends AppCompatActivity {

    private ArrayList<String> mDatas01;
    /**
     * The value written if the wheel is never moved.
     */
    private String sex = "男";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_cishu);

        PickerView pickerView = (PickerView) findViewById(R.id.pickerview);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOk = (TextView) findViewById(R.id.tvOK);

        mDatas01 = new ArrayList<>();
        // The entries appear in this order on the wheel, "女" first.
        mDatas01.add("女");
        mDatas01.add("男");
        pickerView.setData(mDatas01);
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                sex = "" + text;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvSex is a static field of CjMemberCardActivity and must already have been set
                // by that activity.
                CjMemberCardActivity.tvSex.setText("" + sex);
                finish();
            }
        });
    }
}
