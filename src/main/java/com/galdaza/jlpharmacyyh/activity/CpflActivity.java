/*
 * Shows a searchable, sortable grid of products fetched from the server one page at a time.
 * initViewsAndEvents fills the sort list, requests the first page and wires the listeners. Each
 * search, sort change or cleared query sets the page counter p back to 1 and calls
 * loadData(false), which replaces the rows and rebuilds the grid adapter; stopping a scroll at the
 * bottom raises p and calls loadData(true), which appends rows instead. The shared fields key,
 * sort, cid, bid and p make up every request, and a failed load-more steps p back so the same page
 * is asked for next time. The sort and screen panel listeners hide each other, so at most one of
 * them is open after either is tapped.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ProductList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 类描述：产品分类
 */
public class CpflActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;//返回
    @BindView(R.id.gvProducts)
    GridView gvProducts;
    @BindView(R.id.lvSort)
    ListView lvSort;
    @BindView(R.id.llScreen)
    LinearLayout llScreen;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.tvScreen)
    TextView tvScreen;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClean)
    ImageView ivClean;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvProductCount)
    TextView tvProductCount;
    @BindView(R.id.tvMC)
    TextView tvMC;

    private String token;
    /**
     * Product rows backing ProductAdapter; null until the first successful load, which keeps the
     * scroll listener from asking for more pages before then.
     */
    private List<ProductList.ProductListRes> res;
    private ProductAdapter productAdapter;
    /**
     * Page number sent to the server, starting at 1; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int p;
    private String sp;
    private int size;
    /**
     * Query text sent with each request, kept up to date by the search box watcher.
     */
    private String key;
    private SortAdapter sortAdapter;
    private ArrayList<String> sortList;
    /**
     * Sort code sent to the server, from 1 to 5; it always equals sortPosition + 1 once a sort row
     * has been tapped.
     */
    private int sort=1;
    /**
     * Index of the checked row in the sort list, which SortAdapter highlights.
     */
    private int sortPosition;
    private String sc;
    private String lp;
    private String hp;
    /**
     * Category id from the extras; any successful load resets it to 0, so only requests up to the
     * first successful one carry the category.
     */
    private int cid;
    private int bid;
    /**
     * Keyword passed in the extras; loadData uses it in place of key while cid is 0, and any edit
     * of the search box clears it.
     */
    private String getkey;
    /**
     * Loading dialog shown during a request and closed on every response and failure path.
     */
    private Dialog loading;

    @Override
    protected void initViewsAndEvents() {
        // Starts on page 1 with an empty query and the first sort row checked, then issues the
        // first full load.
        token=new MyToken(this).getToken();
        p=1;
        size=10;
        key="";
        loadSortData();
        loadData(false);
        setListeners();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to 0 for the ids and to an empty keyword.
        cid = extras.getInt("cid", 0);
        bid=extras.getInt("bid",0);
        getkey = extras.getString("k", "");
        // Puts the incoming keyword into the search box so the user sees what is being searched.
        etSearch.setText(getkey);
    }


    /**
     * The row order must match the switch in SortAdapter, which maps positions 0 to 4 onto sort
     * codes 1 to 5; sortPosition 0 matches the initial sort of 1.
     */
    private void loadSortData() {
        sortPosition = 0;
        sortList = new ArrayList<>();
        sortList.add("综合排序");
        sortList.add("销量排序");
        sortList.add("好评排序");
        sortList.add("价格从高到低");
        sortList.add("价格从低到高");
        setSoreAdapter();
    }

    private void setSoreAdapter() {
        sortAdapter = new SortAdapter();
        lvSort.setAdapter(sortAdapter);
    }

    private void setListeners() {
        // Toggles the sort list and its overlay tvMC together, and closes the screen panel when
        // opening them.
        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvSort.getVisibility() == View.GONE) {
                    lvSort.setVisibility(View.VISIBLE);
                    tvMC.setVisibility(View.VISIBLE);
                    llScreen.setVisibility(View.GONE);
                } else {
                    lvSort.setVisibility(View.GONE);
                    tvMC.setVisibility(View.GONE);
                }
            }
        });

        // Toggles the screen panel, and closes the sort list and its overlay when opening it.
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llScreen.getVisibility() == View.GONE) {
                    llScreen.setVisibility(View.VISIBLE);
                    lvSort.setVisibility(View.GONE);
                    tvMC.setVisibility(View.GONE);
                } else {
                    llScreen.setVisibility(View.GONE);
                    tvMC.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the overlay dismisses the sort list without changing the sort.
        tvMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvSort.setVisibility(View.GONE);
                tvMC.setVisibility(View.GONE);
            }
        });

        // onScroll records whether the last item is visible, and onScrollStateChanged acts on it
        // only once scrolling has stopped, so one fling asks for at most one new page.
        gvProducts.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState==SCROLL_STATE_IDLE&&isBottom&&res!=null){
                    //当SCROLL_STATE_IDLE时代表已经停止滑动。
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 10 rows loaded with rows 6 to 9 on screen gives 6 + 4 == 10, so the
                // grid counts as scrolled to the bottom.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom=true;
                } else {
                    isBottom=false;
                }
            }
        });

        etSearch.addTextChangedListener(watcher);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1; any other
                // action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    p=1;
                    loadData(false);
                    return true;
                }
                return false;
            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the watcher, which itself resets the page and reloads.
                etSearch.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p=1;
                loadData(false);
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Blank text, including text of only spaces, clears both keywords and reloads at once;
        // non-blank text only updates key, and the request waits for the search button or the
        // keyboard's search action.
        @Override
        public void afterTextChanged(Editable s) {
            if (s ==null||("" + s).trim().equals("")) {
                key="";
                getkey="";
                ivClean.setVisibility(View.GONE);
                p=1;
                loadData(false);
            } else {
                key=s+"";
                // Clearing getkey on any edit stops loadData from replacing what the user typed
                // with the keyword from the extras.
                getkey="";
                ivClean.setVisibility(View.VISIBLE);

            }
        }
    };

    private void loadData(final boolean isLoadMore) {
        // Closing the previous dialog before opening a new one leaves a single dialog when
        // requests overlap.
        WeiboDialogUtils.closeDialog(loading);
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // The keyword from the extras wins only when there is no category filter; once a load
        // succeeds cid is 0, so a non-empty getkey replaces key on every later request until the
        // search box is edited.
        if (!getkey.equals("")&&cid==0){
            key=getkey;
        }
        Call<ProductList> productCall = RetrofitService.getInstance().productList(token, key, sort, cid, p,bid);
        productCall.enqueue(new Callback<ProductList>() {
            @Override
            public void onResponse(Call<ProductList> call, Response<ProductList> response) {
                // No body counts as a failure: a pending load-more gives back its page so the next
                // scroll asks for it again.
                if (response == null || response.body() == null) {
                    if (isLoadMore){
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // On status 999 the stored token is emptied and the login screen is opened; the
                // remaining checks still run on the same response.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes()+"");
                    SharedPreferences preferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 is the only status whose rows are used.
                if (response.body().getStatus() == 0) {
                    cid=0;
                    if (isLoadMore){
                        List<ProductList.ProductListRes> productListResList = response.body().getRes();
                        // Appending to the existing list and notifying keeps the grid's scroll
                        // position, unlike the full load, which swaps in a new adapter.
                        res.addAll(productListResList);
                        productAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    }else {
                        res = response.body().getRes();
                        // The total count shown comes from the server, not from the size of the
                        // loaded page.
                        tvProductCount.setText(response.body().getCount()+"");
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                }else {
                    // Any other status undoes a load-more page increment just like a failure.
                    if (isLoadMore){
                        p--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<ProductList> call, Throwable t) {
                if (isLoadMore){
                    p--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        productAdapter = new ProductAdapter();
        gvProducts.setAdapter(productAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cplb;
    }

    /**
     * Reads res directly, so it must only be set on the grid after res has been filled; appends
     * are shown through notifyDataSetChanged.
     */
    class ProductAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public ProductList.ProductListRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and their child views cached in a holder tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_product, null);
                ProductHolder holder = new ProductHolder();
                holder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
                holder.ivJian = (ImageView) convertView.findViewById(R.id.ivJian);
                holder.ivCu = (ImageView) convertView.findViewById(R.id.ivCu);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvOPrice = (TextView) convertView.findViewById(R.id.tvOPrice);
                holder.tvYueXiao = (TextView) convertView.findViewById(R.id.tvYueXiao);
                convertView.setTag(holder);
            }
            ProductHolder productHolder = (ProductHolder) convertView.getTag();
            final ProductList.ProductListRes item = getItem(position);
            // Falls back to the default image when the product image cannot be loaded.
            Glide.with(getApplicationContext()).load(item.getImg()).error(R.mipmap.deafult).into(productHolder.ivImg);
            // A flag of 1 shows the badge; INVISIBLE rather than GONE keeps the row layout the
            // same with or without it.
            if (item.getIsJian() == 1) {
                productHolder.ivJian.setVisibility(View.VISIBLE);
            } else {
                productHolder.ivJian.setVisibility(View.INVISIBLE);
            }
            if (item.getIsCu() == 1) {
                productHolder.ivCu.setVisibility(View.VISIBLE);
            } else {
                productHolder.ivCu.setVisibility(View.INVISIBLE);
            }
            productHolder.tvYueXiao.setText("月销" + item.getMonthSaleCount());
            productHolder.tvName.setText(item.getName() + "");
            productHolder.tvPrice.setText("￥" + item.getPrice());
            productHolder.tvOPrice.setText("￥" + item.getOPrice());
            // Strikes through the original price shown next to the current price.
            productHolder.tvOPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // The product ID arrives as a string; Integer.parseInt throws
                        // NumberFormatException if it is not a decimal integer.
                        bundle.putInt("id",Integer.parseInt(item.getID()));
                        readyGo(ProductInfoInfoActivity.class,bundle);
                    }
                });
            }
            return convertView;
        }

        class ProductHolder {
            ImageView ivImg;
            ImageView ivJian;
            ImageView ivCu;
            TextView tvName;
            TextView tvPrice;
            TextView tvOPrice;
            TextView tvYueXiao;
        }
    }

    /**
     * Lists the sort labels and marks the row at sortPosition with a check icon and a distinct
     * text colour.
     */
    class SortAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sortList.size();
        }

        @Override
        public String getItem(int position) {
            return sortList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_sort, null);
                SortHolder holder = new SortHolder();
                holder.tvSortName = (TextView) convertView.findViewById(R.id.tvSortName);
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);
                convertView.setTag(holder);
            }
            SortHolder sortHolder = (SortHolder) convertView.getTag();
            String item = getItem(position);
            sortHolder.tvSortName.setText(item + "");
            if (sortPosition == position) {
                sortHolder.ivCheck.setVisibility(View.VISIBLE);
                sortHolder.tvSortName.setTextColor(Color.rgb(255,52, 76));
            } else {
                sortHolder.ivCheck.setVisibility(View.INVISIBLE);
                sortHolder.tvSortName.setTextColor(Color.rgb(102,102, 102));
            }
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the choice before redrawing so the check moves to the tapped row,
                        // then closes the list and its overlay.
                        sortPosition = position;
                        sortAdapter.notifyDataSetChanged();
                        lvSort.setVisibility(View.GONE);
                        tvMC.setVisibility(View.GONE);
                        // Example: tapping the fourth row (position 3) sets sort to 4; the five
                        // cases give sort = position + 1.
                        switch (sortPosition) {
                            case 0:
                                sort = 1;
                                break;
                            case 1:
                                sort = 2;
                                break;
                            case 2:
                                sort = 3;
                                break;
                            case 3:
                                sort = 4;
                                break;
                            case 4:
                                sort = 5;
                                break;
                        }
                        // A new sort restarts from page 1 and replaces the current rows.
                        p=1;
                        loadData(false);
                    }
                });
            }
            return convertView;
        }

        class SortHolder {
            TextView tvSortName;
            ImageView ivCheck;
        }
    }
}
