/*
 * Shows a pharmacy's picture, name and address, all taken from the launching intent's extras, with
 * no network request of its own. onCreate reads the extras, then initView finds the views, setData
 * fills them and setListeners wires the buttons. That order matters, since each step uses fields
 * set by the step before. The shop id is passed on to ShopInfoActivity or KeFuActivity under the
 * key shopid.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.bumptech.glide.Glide;

public class YdxxActivity extends AppCompatActivity {

    private TextView tvName, tvAddress, tvMC, tvZZ, tvZX;
    private ImageView ivHead, ivClose;
    private String head, name, address;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydxx);
        Intent intent = getIntent();
        // getExtras() must not be null. Missing keys fall back to 0 or an empty string.
        id = intent.getExtras().getInt("id", 0);
        head = intent.getExtras().getString("head", "");
        name = intent.getExtras().getString("name", "");
        address = intent.getExtras().getString("address", "");
        initView();
        setData();
        setListeners();
    }

    private void setListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping tvMC closes the screen, the same as ivClose.
                finish();
            }
        });
        tvZZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YdxxActivity.this, ShopInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("shopid", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvZX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YdxxActivity.this, KeFuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("shopid", id);
                // KeFuActivity receives wtype 2 together with the shop id.
                bundle.putInt("wtype", 2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void setData() {
        // If the head image fails to load, Glide shows the deafult mipmap instead.
        Glide.with(getApplicationContext()).load(head).error(R.mipmap.deafult).into(ivHead);
        tvName.setText(name);
        // The address is shown after a fixed label.
        tvAddress.setText("药店地址：" + address);
    }

    private void initView() {
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivHead = (ImageView) findViewById(R.id.ivHead);
        tvName = (TextView) findViewById(R.id.tvName);
        tvZZ = (TextView) findViewById(R.id.tvZZ);
        tvZX = (TextView) findViewById(R.id.tvZX);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvMC = (TextView) findViewById(R.id.tvMC);
    }
}
