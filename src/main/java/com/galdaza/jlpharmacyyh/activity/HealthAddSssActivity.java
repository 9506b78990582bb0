/*
 * Edits one block of text for the caller. The incoming "content" extra fills etContent. tvAdd
 * sends the edited text back as the "content" result with RESULT_OK and finishes. The back button
 * finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

/**
 * 健康档案的文字输入页(地址、疾病史、手术史、过敏史、常用药)：显示传入的 content，tvAdd 把输入的
 * 文字作为结果("content")交回 AddHealthFamilyActivity。
 */
public class HealthAddSssActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.etContent)
    EditText etContent;

    private String content = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        content = extras.getString("content", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_health_add_sss;
    }

    @Override
    protected void initViewsAndEvents() {
        etContent.setText(content);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Appending "" turns the Editable into a String. The text is not trimmed, so
                // leading and trailing spaces reach the caller.
                intent.putExtra("content", etContent.getText() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
