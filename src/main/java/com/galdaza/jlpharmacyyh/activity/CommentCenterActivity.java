/*
 * Lists the member's orders on two tabs, state "dpj" (labelled 待评价) and "ypj" (labelled 已评价), and
 * shows each tab's count on its radio button. initViewsAndEvents loads the counts and page 1 of
 * the dpj tab. Switching tabs resets p and reloads, and scrolling to the end fetches the next page
 * of 10 orders and appends it to res. OrderAdapter renders each order with a nested ItemAdapter
 * for its products and one review button whose label and destination follow the current state. A
 * failed load-more steps p back, so the same page is retried.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetEvaluateOrderCount;
import com.galdaza.jlpharmacyyh.bean.MemberOrderAll;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentCenterActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.lvPL)
    ListView lvPL;

    @BindView(R.id.rgCC)
    RadioGroup rgCC;
    @BindView(R.id.rbLeft)
    RadioButton rbLeft;
    @BindView(R.id.rbRight)
    RadioButton rbRight;

    /**
     * state is the order filter sent to memberOrderAll and also picks the review button's label
     * and target; only "dpj" and "ypj" are ever assigned.
     */
    private String token, state = "dpj";
    /**
     * p is the page to request next; size is the page length, set to 10 in initViewsAndEvents.
     */
    private int p, size;
    /**
     * Orders shown by OrderAdapter; null until the first successful load, replaced on a fresh load
     * and appended to on a load-more.
     */
    private List<MemberOrderAll.MemberOrderAllRes> res;
    private OrderAdapter orderAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_comment_center;
    }


    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();

        p = 1;
        size = 10;
        state = "dpj";
        loadData(false);

        // The counts are fetched only here, so tab switches and onRestart leave the button labels
        // as they were.
        loadCount();
        setListeners();
    }

    private void loadCount() {
        // Each call keeps its own dialog in a local, so this request and loadData can run at once
        // without closing each other's dialog.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(CommentCenterActivity.this, "加载中");
        RetrofitService.getInstance().getEvaluateOrderCount(token).enqueue(new Callback<GetEvaluateOrderCount>() {
            @Override
            public void onResponse(Call<GetEvaluateOrderCount> call, Response<GetEvaluateOrderCount> response) {
                // A missing body only closes the dialog; the buttons keep their layout text.
                if (response==null || response.body()==null){
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the stored token and opens LoginActivity; the check below then
                // treats it as a non-zero status.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // With counts 3 and 5, the labels read 待评价(3) and 已评价(5).
                    rbLeft.setText("待评价("+response.body().getRes().getDpj()+")");
                    rbRight.setText("已评价("+response.body().getRes().getYpj()+")");
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<GetEvaluateOrderCount> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(CommentCenterActivity.this, "加载中");
        // Requests page p of size orders under the current state; the empty string and 0 are
        // passed the same way on every call.
        RetrofitService.getInstance().memberOrderAll(token, state, p, size, "", 0).enqueue(new Callback<MemberOrderAll>() {
            @Override
            public void onResponse(Call<MemberOrderAll> call, Response<MemberOrderAll> response) {
                // On a load-more, a missing body steps p back so the next scroll asks for the same
                // page again.
                if (response==null || response.body()==null){
                    if (isLoadMore) {
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // A load-more appends to res and refreshes the existing adapter; a fresh load
                    // replaces res and attaches a new OrderAdapter.
                    if (isLoadMore) {
                        List<MemberOrderAll.MemberOrderAllRes> resRes = response.body().getRes();
                        res.addAll(resRes);
                        orderAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        res = response.body().getRes();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    // Any non-zero status, 999 included, toasts the server message and undoes a
                    // load-more's page advance.
                    showToast(response.body().getMes());
                    if (isLoadMore) {
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<MemberOrderAll> call, Throwable t) {
                if (isLoadMore) {
                    p--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Called only after res is assigned, because OrderAdapter.getCount reads res.size().
     */
    private void setAdapter() {
        orderAdapter = new OrderAdapter();
        lvPL.setAdapter(orderAdapter);
    }

    private void setListeners() {
        rgCC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbLeft:
                        state = "dpj";
                        break;
                    case R.id.rbRight:
                        state = "ypj";
                        break;
                }
                // Switching tabs restarts at page 1, and the fresh load replaces res with the
                // other tab's orders.
                p = 1;
                loadData(false);
            }
        });
        lvPL.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // res is null before any page has loaded, which keeps load-more from running
                    // ahead of the first fresh load.
                    if (isBottom && res != null) {
                        p++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: first visible 4 with 6 visible out of 10 gives 4 + 6 == 10, so the last
                // row is on screen.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(this).getToken();
        // On return, only the dpj tab is reloaded from page 1; on the ypj tab the shown rows and
        // page counter are kept, though the token is still reread.
        if (state.equals("dpj")) {
            p = 1;
            loadData(false);
        }
    }

    class OrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the shared res field, so appended pages are counted once notifyDataSetChanged
            // runs.
            return res.size();
        }

        @Override
        public MemberOrderAll.MemberOrderAllRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are looked up once per new row view and cached in an OrderHolder tag; recycled
            // rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order, null);
                OrderHolder holder = new OrderHolder();

                holder.tvShopName = (TextView) convertView.findViewById(R.id.tvShopName);
                holder.tvOrderState = (TextView) convertView.findViewById(R.id.tvOrderState);
                holder.tvProductCount = (TextView) convertView.findViewById(R.id.tvProductCount);
                holder.tvTotalMoney = (TextView) convertView.findViewById(R.id.tvTotalMoney);
                holder.tvPostway = (TextView) convertView.findViewById(R.id.tvPostway);
                holder.btnSCDD = (Button) convertView.findViewById(R.id.btnSCDD);
                holder.btnZCGM = (Button) convertView.findViewById(R.id.btnZCGM);
                holder.btnQXDD = (Button) convertView.findViewById(R.id.btnQXDD);
                holder.btnLJZF = (Button) convertView.findViewById(R.id.btnLJZF);
                holder.btnCKWL = (Button) convertView.findViewById(R.id.btnCKWL);
                holder.btnQRSH = (Button) convertView.findViewById(R.id.btnQRSH);
                holder.btnQPJ = (Button) convertView.findViewById(R.id.btnQPJ);
                holder.lvProduct = (ListView) convertView.findViewById(R.id.lvProduct);

                convertView.setTag(holder);
            }
            OrderHolder holder = (OrderHolder) convertView.getTag();

            final MemberOrderAll.MemberOrderAllRes item = getItem(position);
            holder.tvShopName.setText(item.getShopName() + "");
            holder.tvOrderState.setText(item.getOrderState() + "");
            // The count is the size of the order's product list, e.g. 3 products show 共3件 合计.
            holder.tvProductCount.setText("共" + item.getProductlist().size() + "件 合计");
            holder.tvTotalMoney.setText("￥" + item.getPrice());

            // Every action button except btnQPJ is hidden on each bind, so a recycled row never
            // keeps buttons from another order.
            holder.btnSCDD.setVisibility(View.GONE);
            holder.btnZCGM.setVisibility(View.GONE);
            holder.btnQXDD.setVisibility(View.GONE);
            holder.btnLJZF.setVisibility(View.GONE);
            holder.btnCKWL.setVisibility(View.GONE);
            holder.btnQRSH.setVisibility(View.GONE);
            holder.btnQPJ.setVisibility(View.VISIBLE);
            // The label follows the state at bind time: 订单评价 on dpj, 查看评价 on ypj.
            if (state.equals("dpj")) {
                holder.btnQPJ.setText("订单评价");
            } else {
                holder.btnQPJ.setText("查看评价");
            }
            holder.btnQPJ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // state is read at click time: dpj opens PingLunActivity with key ordernumber,
                    // ypj opens CommentInfoActivity with key number.
                    if (state.equals("dpj")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ordernumber", item.getNumber());
                        readyGo(PingLunActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("number", item.getNumber());
                        readyGo(CommentInfoActivity.class,bundle);
                    }
                }
            });

            // Tapping elsewhere on the row opens OrderInfoActivity for this order in either state.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", item.getNumber());
                    readyGo(OrderInfoActivity.class, bundle);
                }
            });

            // A new ItemAdapter is built on every bind, so the nested list shows this order's
            // products even in a recycled row.
            holder.lvProduct.setAdapter(new ItemAdapter(item.getProductlist(), position));
            holder.tvPostway.setText(item.getPostWay() + "");
            return convertView;
        }

        class OrderHolder {
            TextView tvShopName, tvOrderState, tvProductCount, tvTotalMoney, tvPostway;
            Button btnSCDD, btnZCGM, btnQXDD, btnLJZF, btnCKWL, btnQRSH, btnQPJ;
            ListView lvProduct;
        }
    }

    class ItemAdapter extends BaseAdapter {
        /**
         * Products of one order, shown in the nested lvProduct list of that order's row.
         */
        private List<MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist> productlist;
        private int orderPosition;

        public ItemAdapter(List<MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist> productlist, int orderPosition) {
            this.productlist = productlist;
            this.orderPosition = orderPosition;
        }

        @Override
        public int getCount() {
            return productlist.size();
        }

        @Override
        public MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist getItem(int position) {
            return productlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_product, null);
                ItemHolder holder = new ItemHolder();

                holder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
                holder.tvProName = (TextView) convertView.findViewById(R.id.tvProName);
                holder.tvProCount = (TextView) convertView.findViewById(R.id.tvProCount);
                holder.tvProSpec = (TextView) convertView.findViewById(R.id.tvProSpec);
                holder.tvThisPrice = (TextView) convertView.findViewById(R.id.tvThisPrice);

                convertView.setTag(holder);
            }
            ItemHolder holder = (ItemHolder) convertView.getTag();

            final MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist product = getItem(position);
            // Glide falls back to R.mipmap.deafult when the image fails to load.
            Glide.with(getApplicationContext()).load(product.getImg()).error(R.mipmap.deafult).into(holder.ivImg);
            holder.tvProName.setText(product.getName() + "");
            // Example: count 2 and price 9.9 render as x2 and ￥9.9.
            holder.tvProCount.setText("x" + product.getCount());
            holder.tvProSpec.setText("规格：" + product.getStandard());
            holder.tvThisPrice.setText("￥" + product.getPrice());

            // A product row opens OrderInfoActivity with the product's own order number, the same
            // screen the parent row opens.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", product.getOrderNumber());
                    readyGo(OrderInfoActivity.class, bundle);
                }
            });

            return convertView;
        }

        class ItemHolder {
            TextView tvProName, tvProCount, tvProSpec, tvThisPrice;
            ImageView ivImg;
        }
    }
}
