/*
 * Shows the result of a payment passed in as the payresult extra and offers to view the order or
 * go to the main screen. On start it forwards the result and the stored pay order number to
 * YHApplication.sdkPayResult when one is registered, then clears it so it fires once. The screen
 * shows the failure layout when the text contains the failure marker, and otherwise the success
 * title, icon and the real-pay amount from MyToken.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.utils.MyToken;

public class AlPaySuccessfulActivity extends BaseActivity {
    @BindView(R.id.tvPayResult)
    TextView tvPayResult;
    @BindView(R.id.tvRealPay)
    TextView tvRealPay;
    @BindView(R.id.btnSeeOrder)
    Button btnSeeOrder;
    @BindView(R.id.btnToMain)
    Button btnToMain;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLoGo)
    ImageView ivLoGo;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    private String realPay;
    /**
     * Read from the payresult extra; an empty string when absent, which takes the success branch
     * below.
     */
    private String payresult;

    @Override
    protected void initViewsAndEvents() {
        tvPayResult.setText(payresult);
        // 在线问诊下的单：支付结果交回问诊模块(payStatus)
        if (YHApplication.sdkPayResult != null) {
            YHApplication.sdkPayResult.onPayResult(payresult, new MyToken(this).getPayOrderNO());
            YHApplication.sdkPayResult = null;
        }
        // Any result text containing this substring counts as a failure, and the amount line is
        // then hidden.
        if(payresult.contains("失败")){
            tvTitle.setText("支付失败");
            tvRealPay.setVisibility(View.GONE);
            ivLoGo.setImageResource(R.mipmap.dahongcha);
        }else{
            MyToken token = new MyToken(this);
            realPay=token.getRealPay();
            tvRealPay.setText("实付款：" + realPay + "");
            tvTitle.setText("支付成功");
            ivLoGo.setImageResource(R.mipmap.daduihao);
        }

        btnSeeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlPaySuccessfulActivity.this, OrderInfoActivity.class);
                Bundle bundle = new Bundle();
                // The order number comes from MyToken, not from an extra, so it is the number
                // stored before payment.
                bundle.putString("ordernumber", new MyToken(AlPaySuccessfulActivity.this).getPayOrderNO());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        btnToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlPaySuccessfulActivity.this, MainActivity.class);
                startActivity(intent);
                // This screen is finished after the main screen starts, so back from there does
                // not return here.
                AlPaySuccessfulActivity.this.finish();
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        {
            payresult = extras.getString("payresult", "");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_payment_successful;
    }
}
