/*
 * Shows the delivery or pickup options a shop offers and returns the chosen one to the screen that
 * opened it. The shop id arrives in the launch extras; setup reads the token and fetches the
 * option list asynchronously, and an inner adapter then draws it. The adapter tracks the checked
 * row and, while drawing, copies that row's id into postid. The back arrow, the OK button and the
 * hardware back key all check postid before finishing with result code 66.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DeliveryWayList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 配送/取货方式列表
 */

public class DeliveryWayActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    private ReslistAdapter adapter;
    private String token;
    /**
     * 加载的列表
     */
    private List<DeliveryWayList.DeliveryWayListRes.Reslist> reslist;
    /**
     * 选择的配送/取货方式id
     */
    private int postid;
    /**
     * Shop whose options are requested; it is 0 when the extra is missing.
     */
    private int shopid;
    private int postID;

    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();
    /**
     * Index of the checked row. It starts at the first option, so postid becomes the first
     * option's id as soon as any row is drawn.
     */
    private int checkPosition = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        shopid = extras.getInt("shopid", 0);
        postID = extras.getInt("postID", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_deliverywaylist;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postid stays 0 until the list has been drawn, so leaving is refused while
                // options are missing or still loading.
                if (postid == 0) {
                    showToast("请选择一种方式");
                } else {
                    Intent intent = new Intent(DeliveryWayActivity.this, OrderSettlementActivity.class);
                    intent.putExtra("_postid", postid);
                    // The chosen id goes back under "_postid" with result code 66, and the caller
                    // has to match both to read it.
                    setResult(66, intent);
                    finish();
                }
            }
        });
        // Applies the same check and returns the same result as the back arrow, so both controls
        // end the screen the same way.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (postid == 0) {
                    showToast("请选择一种方式");
                } else {
                    Intent intent = new Intent(DeliveryWayActivity.this, OrderSettlementActivity.class);
                    intent.putExtra("_postid", postid);
                    setResult(66, intent);
                    finish();
                }
            }
        });
    }

    private void loadData() {
        RetrofitService.getInstance().deliveryWayList(token, shopid).enqueue(new Callback<DeliveryWayList>() {
            @Override
            public void onResponse(Call<DeliveryWayList> call, Response<DeliveryWayList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the saved token and sends the user to the login screen. commit
                // writes synchronously, so the empty token is stored before LoginActivity starts.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor jlpyhToken = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 carries the description text and the option list; any other status
                // shows the server message instead.
                if (response.body().getStatus() == 0) {
                    tvDesc.setText("" + response.body().getRes().getDesc());
                    reslist = response.body().getRes().getDeliverylist();
                    // A new adapter is built on every successful load and replaces any earlier
                    // one.
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DeliveryWayList> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setAdapter() {
        adapter = new ReslistAdapter();
        lvList.setAdapter(adapter);
    }

    class ReslistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reslist.size();
        }

        @Override
        public DeliveryWayList.DeliveryWayListRes.Reslist getItem(int position) {
            return reslist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            Holder holder;
            // A row is inflated only when the list view offers no recycled row; a recycled row
            // reuses the Holder stored in its tag.
            if (view == null) {
                view = LayoutInflater.from(DeliveryWayActivity.this).inflate(R.layout.item_deliverywaylist, null);
                holder = new Holder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);
                holder.rbCheck = (RadioButton) view.findViewById(R.id.rbCheck);
                holder.tvPrice = (TextView) view.findViewById(R.id.tvPrice);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            final DeliveryWayList.DeliveryWayListRes.Reslist coupon = getItem(position);
            holder.tvTitle.setText("" + coupon.getTitle());
            holder.tvPrice.setText("" + coupon.getDesc2());
            // postid is refreshed from the checked row whenever any row is drawn, not only the
            // checked one. For example, tapping row 2 sets checkPosition to 2, and the redraw then
            // sets postid to that row's TID and checks only that row's radio button.
            postid = reslist.get(checkPosition).getTID();
            if (checkPosition == position) {
                holder.rbCheck.setChecked(true);
            } else {
                holder.rbCheck.setChecked(false);
            }

            if (view != null) {
                // A click anywhere on the row, not only on the radio button, moves the selection
                // and redraws every visible row.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkPosition = position;
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvTitle;
            TextView tvPrice;
            ImageView ivImgSrc;
            RadioButton rbCheck;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled; held-key repeats, which have a non-zero repeat
        // count, are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (postid == 0) {
                showToast("请选择一种方式");
            } else {
                Intent intent = new Intent(DeliveryWayActivity.this, OrderSettlementActivity.class);
                intent.putExtra("_postid", postid);
                setResult(66, intent);
                finish();
            }
        }
        return false;
    }
}
