/*
 * A health menu screen: each of its nine text views opens one other activity through readyGo, and
 * the back image closes the screen. It loads no data and keeps no state. initViewsAndEvents only
 * attaches the click listeners, so every entry depends on its view field being bound before that
 * call.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

public class HealthyActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvHealthFamily)
    TextView tvHealthFamily;
    @BindView(R.id.tvGoHealthyNotepad)
    TextView tvGoHealthyNotepad;
    @BindView(R.id.tvGoHealthEvaluationList)
    TextView tvGoHealthEvaluationList;
    @BindView(R.id.tvGoClinic)
    TextView tvGoClinic;
    @BindView(R.id.tvGoDoctor)
    TextView tvGoDoctor;
    @BindView(R.id.tvRecruitList)
    TextView tvRecruitList;
    @BindView(R.id.tvGoPhysicalExamination)
    TextView tvGoPhysicalExamination;
    @BindView(R.id.tvRemind)
    TextView tvRemind;
    @BindView(R.id.tvGoXYWY)
    TextView tvGoXYWY;

    /**
     * No extras are read, so the screen behaves the same however it is opened.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_healthy;
    }

    @Override
    protected void initViewsAndEvents() {
        setListeners();
    }

    /**
     * Every text view maps to exactly one target activity, started without extras. A new menu
     * entry needs both a bound field and a matching listener here.
     */
    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this screen and returns to whatever opened it.
                finish();
            }
        });
        tvHealthFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The family list screen reloads its data in its own onRestart when the user comes
                // back from adding a member.
                readyGo(HealthFamilyActivity.class);
            }
        });
        tvGoHealthyNotepad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(HealthyNotepadActivity.class);
            }
        });
        tvGoHealthEvaluationList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The evaluation list always starts from page 1 when opened from here.
                readyGo(HealthEvaluationActivity.class);
            }
        });
        tvGoClinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(ClinicActivity.class);
            }
        });
        tvGoPhysicalExamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(PhysicalExaminationActivity.class);
            }
        });
        tvGoDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(DoctorActivity.class);
            }
        });
        tvRecruitList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(RecruitActivity.class);
            }
        });
        tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(RemindActivity.class);
            }
        });
        tvGoXYWY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(XYWYActivity.class);
            }
        });
    }

}
