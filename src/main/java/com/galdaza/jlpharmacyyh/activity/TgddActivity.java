/*
 * Shows a paged list of sale orders from the server for one of two order types. The type comes
 * first from the launching extras and then from a two-button radio group. loadData is the single
 * fetch path: a fresh load replaces orders and installs a new adapter, while a load-more appends
 * to the same list and refreshes the existing adapter. The fields type and p are state that every
 * request reads, so the radio and scroll listeners set them before calling loadData. Each row's
 * detail link opens TGinfoActivity with that row's order number.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.SaleOrderList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TgddActivity extends BaseActivity {
    @BindView(R.id.rgTg)
    RadioGroup rgTg;
    @BindView(R.id.rb01)
    RadioButton rb01;
    @BindView(R.id.rb02)
    RadioButton rb02;
    @BindView(R.id.lvTgdd)
    ListView lvTgdd;
    @BindView(R.id.ibBack)
    ImageButton ibBack;

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;

    /**
     * Read once in initViewsAndEvents from MyToken and sent unchanged with every order-list
     * request.
     */
    private String token;
    /**
     * Order type sent to the server: 0 highlights tv02 and 1 highlights tv01; rb01 selects 1 and
     * rb02 selects 0.
     */
    private int type;
    /**
     * One-based page number of the latest request; set back to 1 on each fresh load and moved by
     * one for load-more.
     */
    private int p;

    /**
     * Every row shown so far; stays null until the first successful fresh load, which the scroll
     * listener checks before paging.
     */
    private List<SaleOrderList.SaleOrderListRes.SaleOrderListOrderList> orders;
    private TgAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_tgdd;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra gives type 0, so tv02 gets the red highlight rgb(255,52,76) and tv01 is
        // painted white.
        type = extras.getInt("type", 0);
        if (type == 0) {
            tv02.setBackgroundColor(Color.rgb(255, 52, 76));
            tv01.setBackgroundColor(Color.rgb(255, 255, 255));
        } else {
            tv01.setBackgroundColor(Color.rgb(255, 52, 76));
            tv02.setBackgroundColor(Color.rgb(255, 255, 255));
        }
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(this);
        token = myToken.getToken();
        p = 1;

        // The first page is requested before the listeners are attached, as a fresh load that will
        // create the adapter.
        loadData(false);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgTg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb01:
                        type = 1;
                        tv01.setBackgroundColor(Color.rgb(255, 52, 76));
                        tv02.setBackgroundColor(Color.rgb(255, 255, 255));
                        break;
                    case R.id.rb02:
                        type = 0;
                        tv02.setBackgroundColor(Color.rgb(255, 52, 76));
                        tv01.setBackgroundColor(Color.rgb(255, 255, 255));
                        break;
                    default:
                        break;
                }
                // Changing type restarts at page 1 with a fresh load, so the old list is replaced
                // rather than appended to.
                p = 1;
                loadData(false);
            }
        });

        lvTgdd.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops at the bottom, so one fling
                // sends one request, and only once a first page has arrived. p is advanced before
                // the request is sent, and taken back if that page does not come.
                if (scrollState == SCROLL_STATE_IDLE && isBottom && orders != null) {
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Marks the last row as visible; e.g. firstVisibleItem 15 and visibleItemCount 5
                // with 20 rows gives 15 + 5 == 20. An empty list (0 + 0 == 0) also counts as the
                // bottom.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        // Each call opens its own loading dialog, and every branch of the callback below closes
        // it.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().saleOrderList(token, type, p).enqueue(new Callback<SaleOrderList>() {
            @Override
            public void onResponse(Call<SaleOrderList> call, Response<SaleOrderList> response) {
                // With no body, a load-more takes back its p++ so the same page is asked for on
                // the next scroll.
                if (response == null || response.body() == null) {
                    if (isLoadMore) {
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 shows the server message, clears the stored token and opens
                // LoginActivity; the code then falls through to the status check below, where 999
                // takes the else branch and closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        // Load-more appends the new page to the shared list in place and tells the
                        // existing adapter to redraw.
                        List<SaleOrderList.SaleOrderListRes.SaleOrderListOrderList> orderList = response.body().getRes().getOrderlist();
                        orders.addAll(orderList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A fresh load swaps the list reference and then sets a new adapter, which
                        // reads the field and starts the list view from the top.
                        orders = response.body().getRes().getOrderlist();
                        setAdapter();
                    }
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    // Any status other than 0 also rolls back the page counter for a load-more.
                    if (isLoadMore) {
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<SaleOrderList> call, Throwable t) {
                // A network failure rolls back p the same way, so a later scroll retries the same
                // page.
                if (isLoadMore) {
                    p--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new TgAdapter();
        lvTgdd.setAdapter(adapter);
    }

    class TgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Count and items read the outer orders field at call time, so appends show after
            // notifyDataSetChanged.
            return orders.size();
        }

        @Override
        public SaleOrderList.SaleOrderListRes.SaleOrderListOrderList getItem(int i) {
            return orders.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row's position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Inflates and looks up the child views only for a new row; recycled rows reuse the
            // holder stored in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tgdd, null);
                TgHolder holder = new TgHolder();
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                holder.tvHy = (TextView) convertView.findViewById(R.id.tvHy);
                holder.tvOrderNumber = (TextView) convertView.findViewById(R.id.tvOrderNumber);
                holder.tvOrderState = (TextView) convertView.findViewById(R.id.tvOrderState);
                holder.tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
                holder.tvSeeInfo = (TextView) convertView.findViewById(R.id.tvSeeInfo);

                convertView.setTag(holder);
            }
            TgHolder holder = (TgHolder) convertView.getTag();
            final SaleOrderList.SaleOrderListRes.SaleOrderListOrderList item = getItem(i);
            // Glide loads the member's face image and shows R.mipmap.deafult if loading fails.
            Glide.with(getApplicationContext()).load(item.getUserFace()).error(R.mipmap.deafult).into(holder.img);
            holder.tvHy.setText("会员：" + item.getNickName());
            holder.tvOrderNumber.setText("订单ID：" + item.getNumber());
            holder.tvOrderState.setText("" + item.getStatus());
            // Builds the summary from product count, order total and delivery price, e.g. 3 items,
            // total 58 and delivery 8 read as 共3件商品,合计￥58(含运费￥8).
            holder.tvInfo.setText("共" + item.getProductCount() + "件商品,合计￥" + item.getOrderPrice() + "(含运费￥" + item.getDeliveryPrice() + ")");
            // The listener is replaced on every bind so a recycled row opens the order it shows
            // now, not the one it showed before.
            holder.tvSeeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", "" + item.getNumber());
                    readyGo(TGinfoActivity.class, bundle);
                }
            });
            return convertView;
        }


        class TgHolder {
            ImageView img;
            TextView tvHy;
            TextView tvOrderNumber;
            TextView tvOrderState;
            TextView tvInfo;
            TextView tvSeeInfo;
        }
    }
}
