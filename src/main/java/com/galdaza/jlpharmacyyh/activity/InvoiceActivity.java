/*
 * Lets the user pick an invoice from a list fetched from the server and hands the choice back to
 * the calling screen as an activity result. getBundleExtras stores the incoming invoiceID.
 * initViewsAndEvents then reads the saved token, starts the asynchronous invoiceList request and
 * wires the buttons. On status 0 the callback stores the rows in res and only then attaches
 * InvoiceListAdapter, which reads res directly. Every exit sets a result Intent holding
 * "_invoiceid" before finish: a tapped row's ID, 0 from btnGo, or the incoming invoiceID from
 * either back path.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.InvoiceList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvInvoice)
    ListView lvInvoice;
    @BindView(R.id.tvADD)
    TextView tvADD;
    @BindView(R.id.btnGo)
    Button btnGo;

    /**
     * Invoice rows from the last status-0 response. The field stays null until then, and the
     * adapter is attached only after it is assigned.
     */
    private List<InvoiceList.InvoiceListRes.ResInvoiceList> res;
    private InvoiceListAdapter adapter;
    /**
     * Invoice ID passed in by the caller, or 0 when the "invoiceID" extra is absent. It is sent
     * back unchanged when the user leaves without choosing.
     */
    private int invoiceID;
    private String token;

    @Override
    protected void getBundleExtras(Bundle extras) {
        invoiceID = extras.getInt("invoiceID", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invoice;
    }


    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(getApplicationContext());
        // The token is read before loadData because the request sends it.
        token = myToken.getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(InvoiceActivity.this, OrderSettlementActivity.class);
                intent.putExtra("_invoiceid", invoiceID);
                // The on-screen back button reports result code 99 with the caller's own
                // invoiceID, while the hardware back key reports 44.
                setResult(99, intent);                                                //将intent传送过去
                finish();
            }
        });
        tvADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddInvoiceActivity.class);
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceActivity.this, OrderSettlementActivity.class);
                // Sending 0 under code 44 returns no invoice selection.
                intent.putExtra("_invoiceid", 0);
                setResult(44, intent);                                                //将intent传送过去
                finish();
            }
        });
    }


    private void loadData() {
        RetrofitService.getInstance().invoiceList(token).enqueue(new Callback<InvoiceList>() {
            @Override
            public void onResponse(@NonNull Call<InvoiceList> call, @NonNull Response<InvoiceList> response) {

                // With no parsed body, responseFail runs and the method returns, so nothing below
                // dereferences the body.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if(response.body().getStatus()== 999){
                    showToast(response.body().getMes()+"");
                    // Status 999 empties the stored token under "jlpyh_token" in the "jlpyhToken"
                    // preferences and passes LoginActivity to readyGo. commit writes
                    // synchronously. There is no return, so the checks below still run, and
                    // because 999 is not 0 the else branch runs as well.
                    SharedPreferences.Editor editor= getSharedPreferences("jlpyhToken",Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token","");
                    editor.commit();
                    readyGo(LoginActivity.class);

                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes().getInvoiceList();

                    setAdapter();

                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(@NonNull Call<InvoiceList> call, @NonNull Throwable t) {
                responseFail();
            }
        });

    }

    private void setAdapter() {
        // A new adapter is built on each successful load. It keeps no copy of the rows and reads
        // res directly.
        adapter = new InvoiceListAdapter();
        lvInvoice.setAdapter(adapter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key (repeat count 0) sets the result and finishes.
        // The method returns false in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(InvoiceActivity.this, OrderSettlementActivity.class);
            intent.putExtra("_invoiceid", invoiceID);
            setResult(44, intent);                                                //将intent传送过去
            finish();
        }
        return false;
    }

    class InvoiceListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // res is non-null here because setAdapter runs only after the status-0 branch assigns
            // it.
            return res.size();
        }

        @Override
        public InvoiceList.InvoiceListRes.ResInvoiceList getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                // Rows are inflated with no parent. The Holder is built once per new row and kept
                // as its tag, so recycled rows skip the findViewById lookups.
                convertView = LayoutInflater.from(InvoiceActivity.this).inflate(R.layout.item_invoice,null);
                Holder holder = new Holder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumber);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            final InvoiceList.InvoiceListRes.ResInvoiceList item = getItem(position);
            holder.tvTitle.setText(item.getTitle()+"");
            holder.tvContent.setText(item.getContent()+"");
            // Type 2 labels the number as a taxpayer number and type 1 labels it as an ID card
            // number. Any other type leaves tvNumber with whatever text the recycled row last
            // held.
            if(item.getType() == 2){
                holder.tvNumber.setText("纳税人号："+item.getNumber());
            }else if(item.getType() == 1){
                holder.tvNumber.setText("身份证号："+item.getNumber());
            }
            if(convertView != null){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's ID is read from res when the row is tapped, using the position
                        // captured at bind time, and is returned under code 44.
                        int id = res.get(position).getID();
                        Intent intent = new Intent(InvoiceActivity.this, OrderSettlementActivity.class);
                        intent.putExtra("_invoiceid", id);
                        setResult(44, intent);                                                //将intent传送过去
                        finish();
                    }
                });
            }
            return convertView;
        }

        /**
         * Caches the row's three TextViews so rebinding a recycled row needs no lookups.
         */
        class Holder {
            TextView tvTitle;
            TextView tvContent;
            TextView tvNumber;
        }
    }
}
