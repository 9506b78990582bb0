/*
 * Lets the user pick a top-up amount, either from a grid of preset amounts fetched from the server
 * or by typing one, and passes it on to TopUpPricePayActivity. loadData fills res and setAdapter
 * attaches a fresh TopUpPriceAdapter; the list is fetched on init and again on every onRestart.
 * Tapping a cell copies its price into etPrice and moves the highlight through selectorPosition.
 * The submit button sends whatever etPrice holds at that moment.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.TopUpPriceList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 充值面额
 */
public class TopUpPriceActivity extends BaseActivity {

    /**
     * Set to the current instance on each init and not cleared anywhere in this class.
     */
    public static TopUpPriceActivity topUpPriceActivity;
    private String token;

    @Override
    protected void initViewsAndEvents() {
        topUpPriceActivity = this;
        token = (new MyToken(getApplicationContext())).getToken();
        loadData();

        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is sent as typed under "price", so an empty field passes an
                // empty string.
                String trim = (etPrice.getText() + "").trim();
                Bundle bundle = new Bundle();
                bundle.putString("price", trim);
                readyGo(TopUpPricePayActivity.class, bundle);
            }
        });
    }

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.gvList)
    GridView gvList;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private List<TopUpPriceList.TopUpPriceListRes> res;
    private TopUpPriceAdapter adapter;
    /**
     * Defaults to 0, so the first cell is highlighted before any tap, although etPrice stays empty
     * until a cell is tapped; the value also survives reloads.
     */
    private int selectorPosition;//选择的是第几个


    /**
     * Fetches the preset amounts; a null body or a network failure leaves the grid as it was
     * without any message.
     */
    private void loadData() {
        RetrofitService.getInstance().topUpPriceList(token).enqueue(new Callback<TopUpPriceList>() {
            @Override
            public void onResponse(Call<TopUpPriceList> call, Response<TopUpPriceList> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                // Status 999 shows the server message, blanks the stored value under "jlpyh_token"
                // and opens LoginActivity.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<TopUpPriceList> call, Throwable t) {

            }
        });
    }

    /**
     * A new adapter is built on each successful load, so the grid is redrawn from the new res.
     */
    private void setAdapter() {
        adapter = new TopUpPriceAdapter();
        gvList.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_top_up_price;
    }

    class TopUpPriceAdapter extends BaseAdapter {
        /**
         * One holder field is shared across getView calls and is reassigned from the row's tag
         * each time.
         */
        TopUpPriceAdapter.ProductHolder holder = null;

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public TopUpPriceList.TopUpPriceListRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_top_up_price, null);
                holder = new TopUpPriceAdapter.ProductHolder();
                holder.llBg = (LinearLayout) convertView.findViewById(R.id.llBg);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvPrice2 = (TextView) convertView.findViewById(R.id.tvPrice2);
                convertView.setTag(holder);
            }
            holder = (ProductHolder) convertView.getTag();
            final TopUpPriceList.TopUpPriceListRes item = getItem(position);

            // Each cell shows the amount and, below it, the selling price, both followed by 元.
            holder.tvPrice.setText(item.getPrice() + "元");
            holder.tvPrice2.setText("售价：" + item.getPrice2() + "元");
            // The selected cell gets the red background with white text, while the others get the
            // grey background, a grey selling price and a red amount.
            if (selectorPosition == position) {
                holder.llBg.setBackgroundResource(R.drawable.bg_borderyuan5_e14258_red);
                holder.tvPrice2.setTextColor(Color.rgb(255, 255, 255));
                holder.tvPrice.setTextColor(Color.rgb(255, 255, 255));
            } else {
                holder.llBg.setBackgroundResource(R.drawable.bg_borderyuan5_eeeeee);
                holder.tvPrice2.setTextColor(Color.rgb(153, 153, 153));
                holder.tvPrice.setTextColor(Color.rgb(255, 52, 76));
            }

            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: tapping a cell whose price is 50 puts "50" in etPrice, moves
                        // the cursor to its end, then highlights that cell.
                        etPrice.setText("" + item.getPrice());
                        etPrice.setSelection(etPrice.getText().length());
                        changeState(position);
                    }
                });
            }
            return convertView;
        }

        /**
         * Records the chosen index and redraws every cell so that only this one is highlighted.
         */
        public void changeState(int postion) {
            selectorPosition = postion;
            notifyDataSetChanged();
        }

        class ProductHolder {
            TextView tvPrice, tvPrice2;
            LinearLayout llBg;
        }
    }
}
