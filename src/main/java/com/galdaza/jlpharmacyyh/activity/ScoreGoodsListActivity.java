/*
 * Lists integral mall products for one category and sort order, and opens a product's detail
 * screen when a row or its go button is tapped. Each request sends the token, the type from the
 * extras, key and sort, and each successful response replaces the whole list and recreates the
 * adapter. A second list serves as a sort menu that llSort shows and hides; picking one of its
 * four entries highlights it, hides the menu, shows its label in tvSort, stores its position in
 * sort and reloads. Status 999 clears the saved token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.IntegralMallList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreGoodsListActivity extends BaseActivity {

    /**
     * Category sent with every list request; 0 when the extras do not hold it.
     */
    private int type;
    //自定义状态变量------开始--------
    private String key = "";
    private String token;
    /**
     * Sort menu labels; a label's index is the sort value sent to the server.
     */
    private List<String> sorts = new ArrayList<>();
    private SortAdapter sortAdapter;
    /**
     * Row highlighted in the sort menu; starts at 0 to match the initial sort of 0.
     */
    private int checkedPosition = 0;
    /**
     * Sort code sent with each list request; it is always set to the same position as
     * checkedPosition.
     */
    private int sort = 0;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.lvSort)
    ListView lvSort;
    private ProductListAdapter adapter;
    private List<IntegralMallList.IntegralMallListRes.ResProductList> productList;

    //自定义状态变量-------end--------

    @Override
    public int getContentView() {
        return R.layout.activity_score_goods_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        // The request runs asynchronously, so the sort menu is set up before any response arrives.
        loadData();
        setSortAdapter();
        setListeners();
    }

    private void setSortAdapter() {
        // Order matters: the position of each label becomes the sort value, so choosing the third
        // label sends sort 2.
        sorts.add("综合排序");
        sorts.add("积分由低到高");
        sorts.add("积分由高到低");
        sorts.add("销量排序");
        sortAdapter = new SortAdapter();
        lvSort.setAdapter(sortAdapter);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the sort bar flips the menu between visible and gone.
                if (lvSort.getVisibility() == View.VISIBLE) {
                    lvSort.setVisibility(View.GONE);
                } else {
                    lvSort.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadData() {
        // The list is not paged; one request returns the whole list for the current type and sort.
        RetrofitService.getInstance().integralMallList(token, type, key, sort).enqueue(new Callback<IntegralMallList>() {
            @Override
            public void onResponse(Call<IntegralMallList> call, Response<IntegralMallList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 shows the message, clears the saved token with a synchronous commit
                // and opens login; the checks below still run afterwards.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The list and adapter are replaced on each success, so changing the sort
                    // shows the new order from the top.
                    productList = response.body().getRes().getProductList();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<IntegralMallList> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setAdapter() {
        adapter = new ProductListAdapter();
        lvList.setAdapter(adapter);
    }

    /**
     * 商品列表适配器
     */
    class ProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads productList directly, so it is only called once a response has set it.
            return productList.size();
        }

        @Override
        public IntegralMallList.IntegralMallListRes.ResProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Child views are looked up only when a row is first inflated and then cached in
                // the tag.
                convertView = LayoutInflater.from(ScoreGoodsListActivity.this).inflate(R.layout.item_score_goods, null);
                Holder holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
                holder.tvGo = (TextView) convertView.findViewById(R.id.tvGo);
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.tvSaleCount = (TextView) convertView.findViewById(R.id.tvSaleCount);
                holder.tvDui = (TextView) convertView.findViewById(R.id.tvDui);
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            final IntegralMallList.IntegralMallListRes.ResProductList orders = getItem(position);

            holder.tvName.setText("" + orders.getName());
            holder.tvIntegral.setText("" + orders.getIntegral());
            holder.tvCount.setText("剩余" + orders.getCount() + "件");
            holder.tvSaleCount.setText("" + orders.getSaleCount());
            // The sale count is shown twice: as a bare number and in the redeemed-count label.
            holder.tvDui.setText(orders.getSaleCount() + "人已兑");

            Glide.with(getApplicationContext()).load(orders.getImgSrc()).into(holder.ivImgSrc);

            // The go button and the whole row both open the detail screen with the product ID
            // under the key "id".
            holder.tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", orders.getID());
                    readyGo(ScoreProductInfoInfoActivity.class, bundle);
                }
            });


            if (convertView != null) {
                // Reassigned on every bind so a recycled row opens the product it now shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", orders.getID());
                        readyGo(ScoreProductInfoInfoActivity.class, bundle);
                    }
                });
            }

            return convertView;
        }

        class Holder {
            TextView tvName;
            TextView tvIntegral;
            TextView tvGo, tvCount, tvDui;
            ImageView ivImgSrc;
            TextView tvSaleCount;
        }
    }


    /**
     * 排序lv适配器
     */
    class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sorts.size();
        }

        @Override
        public String getItem(int i) {
            return sorts.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // The holder actually used comes from the view's tag just below.
            SortHolder holder = new SortHolder();
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_jifen_sort, null);
                holder = new SortHolder();
                holder.llSort_bg = (LinearLayout) view.findViewById(R.id.llSort_bg);
                holder.tvSort = (TextView) view.findViewById(R.id.tvSort);
                view.setTag(holder);
            }
            holder = (SortHolder) view.getTag();
            final String str = getItem(position);
            // The checked row gets a white background and orange text; the others get light grey
            // backgrounds and grey text.
            if (position == checkedPosition) {
                holder.llSort_bg.setBackgroundColor(Color.rgb(255, 255, 255));
                holder.tvSort.setTextColor(Color.rgb(214, 107, 53));
            } else {
                holder.llSort_bg.setBackgroundColor(Color.rgb(245, 245, 245));
                holder.tvSort.setTextColor(Color.rgb(102, 102, 102));
            }
            holder.tvSort.setText(str);

            holder.llSort_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the choice, redraws the highlight, hides the menu and shows the
                    // label before sort is set and the list reloads with it.
                    checkedPosition = position;
                    sortAdapter.notifyDataSetChanged();
                    lvSort.setVisibility(View.GONE);
                    tvSort.setText(str);
                    sort = position;
                    loadData();
                }
            });

            return view;
        }

        class SortHolder {
            LinearLayout llSort_bg;
            TextView tvSort;
        }
    }
}
