/*
 * Lets the user pick a count from "1次" to "4次" on one wheel and writes it into AddRemindActivity's
 * static etCishu field. It then shows that many of the rows llT1 to llT4 and views view1 to view4,
 * hides the rest, and finishes. Cancel finishes without touching AddRemindActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.PickerView;

import java.util.ArrayList;

public class PickerCiShuActivity extends AppCompatActivity {

    private ArrayList<String> mDatas01;
    /**
     * The value applied if the wheel is never moved, showing three rows.
     */
    private String cishu = "3次";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_cishu);

        PickerView pickerView = (PickerView) findViewById(R.id.pickerview);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancle);
        TextView tvOk = (TextView) findViewById(R.id.tvOK);

        mDatas01 = new ArrayList<>();
        // i from 1 to 4 gives "1次" to "4次", the exact strings the switch below matches.
        for (int i = 1; i < 5; i++) {
            mDatas01.add(i + "次");
        }
        pickerView.setData(mDatas01);
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Stores the selected text unchanged, so it always equals one of the four switch
                // labels.
                cishu = "" + text;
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
                // Writes straight into AddRemindActivity's static views, which must already have
                // been set by that activity.
                AddRemindActivity.etCishu.setText(cishu);

                // Example: "2次" shows rows 1 and 2 with their views and hides rows 3 and 4. A
                // string outside the four cases leaves every visibility as it was.
                switch (cishu) {
                    case "1次":
                        AddRemindActivity.llT1.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT2.setVisibility(View.GONE);
                        AddRemindActivity.llT3.setVisibility(View.GONE);
                        AddRemindActivity.llT4.setVisibility(View.GONE);
                        AddRemindActivity.view1.setVisibility(View.VISIBLE);
                        AddRemindActivity.view2.setVisibility(View.GONE);
                        AddRemindActivity.view3.setVisibility(View.GONE);
                        AddRemindActivity.view4.setVisibility(View.GONE);
                        break;
                    case "2次":
                        AddRemindActivity.llT1.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT2.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT3.setVisibility(View.GONE);
                        AddRemindActivity.llT4.setVisibility(View.GONE);
                        AddRemindActivity.view1.setVisibility(View.VISIBLE);
                        AddRemindActivity.view2.setVisibility(View.VISIBLE);
                        AddRemindActivity.view3.setVisibility(View.GONE);
                        AddRemindActivity.view4.setVisibility(View.GONE);
                        break;
                    case "3次":
                        AddRemindActivity.llT1.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT2.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT3.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT4.setVisibility(View.GONE);
                        AddRemindActivity.view1.setVisibility(View.VISIBLE);
                        AddRemindActivity.view2.setVisibility(View.VISIBLE);
                        AddRemindActivity.view3.setVisibility(View.VISIBLE);
                        AddRemindActivity.view4.setVisibility(View.GONE);
                        break;
                    case "4次":
                        AddRemindActivity.llT1.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT2.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT3.setVisibility(View.VISIBLE);
                        AddRemindActivity.llT4.setVisibility(View.VISIBLE);
                        AddRemindActivity.view1.setVisibility(View.VISIBLE);
                        AddRemindActivity.view2.setVisibility(View.VISIBLE);
                        AddRemindActivity.view3.setVisibility(View.VISIBLE);
                        AddRemindActivity.view4.setVisibility(View.VISIBLE);
                        break;
                }

                // Finishes whether or not a case matched.
                finish();
            }
        });
    }
}
