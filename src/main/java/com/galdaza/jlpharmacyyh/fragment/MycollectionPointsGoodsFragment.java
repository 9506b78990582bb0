/*
 * Shows the user's collected points-priced products in a paged ListView, with a row of labels
 * above it. On first visibility the fragment reads the stored token, sets page 1 and size 10,
 * queues the first request and wires the scroll and pull-to-refresh listeners. Every request goes
 * through loadData, which either replaces res and builds a new adapter, or appends to res and
 * notifies the existing adapter. A row's cancel control stores that product's id in the shared id
 * field and calls Cancle, which reloads page 1 on success. Tapping a row opens the product detail
 * screen with that id.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.CollectScoreProductList;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MycollectionPointsGoodsFragment extends BaseLazyFragment {


    @BindView(R.id.labels)
    LabelsView labelsView;


    @BindView(R.id.lvCollection)
    ListView lvCollection;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Loading dialog. Each request creates a new one here, and the callbacks close whichever
     * dialog this field holds when they run.
     */
    private Dialog loading;
    /**
     * Id of the product whose cancel control was tapped last; it is set just before Cancle reads
     * it.
     */
    private String id;
    private String token;
    /**
     * 1-based page number sent with each list request. It is reset to 1 on refresh and after a
     * successful cancel, and incremented for each load-more.
     */
    private int page;
    private int size;
    /**
     * Rows shown by the adapter. It stays null until the first non-load-more response with status
     * 0 assigns it; load-more responses are appended to it.
     */
    private List<CollectScoreProductList.CollectScoreProductListRes> res;

    private MycollectionAdapter mycollectionAdapter;

    /**
     * Created on the fragment's thread, so it stops the refresh spinner there when the background
     * thread started in onRefresh sends what == 1.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if(msg.what == 1){
                srl.setRefreshing(false);
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Token and paging fields are set before loadData, because the request reads all three of
        // them.
        token = new MyToken(getContext()).getToken();
        page = 1;
        size =10;
        loading =  WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        loadData(false);
        // Listeners are attached after the first request is queued. Load-more still waits for an
        // adapter, which only exists once a first page has arrived.
        setListeners();
        setLabels();
    }

    /**
     * Fills the label row from a fixed list and selects the first entry. A click only shows the
     * label's text as a toast; the labels never change what loadData requests.
     */
    private void setLabels() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Android");
        list.add("IOS");
        list.add("前端");
        list.add("后台");
        list.add("微信开发");
        list.add("游戏开发");
        list.add("全部");
        list.add("清热解毒(1)");
        list.add("皮肤过敏(2)");
        labelsView.setLabels(list);
        labelsView.setSelects(0);
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                showToast(data+"");
            }
        });

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_points_goods;
    }

    private void setListeners() {
        //监听listview滚动
        lvCollection.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Whether the last onScroll call saw the final row on screen; it is read when
            // scrolling stops.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // 当不滚动时
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断滚动到底部
                    if (isBottom && mycollectionAdapter != null) {

                        // Example: page 1 is shown and the user comes to rest at the bottom, so
                        // page becomes 2 and the next 10 rows are appended.
                        page++;
                        loading =  WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 当滚动到最后一行
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // True when the first visible index plus the visible count reaches the total.
                    // For example, 6 + 4 == 10 means the last of 10 rows is visible.
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loading =  WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                loadData(false);
                // After 200 ms a background thread asks mHandler to stop the spinner, whether or
                // not the request has finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
    }

    /**
     * Requests the current page and size with the token; Retrofit delivers the callbacks on the
     * main thread. A null body shows the generic failure. Status 999 shows the server message,
     * blanks the stored token and opens the login screen. Status 0 either appends rows (load-more)
     * or replaces res and rebuilds the adapter. The dialog is closed on every path, onFailure
     * included.
     */
    private void loadData(final boolean isLoadMore) {
        RetrofitService service = RetrofitService.getInstance();
        service.collectScoreProductList(token, page, size)
                .enqueue(new Callback<CollectScoreProductList>() {
                    @Override
                    public void onResponse(Call<CollectScoreProductList> call, Response<CollectScoreProductList> response) {

                        if (response == null || response.body() == null) {
                            responseFail();

                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast(""+response.body().getMes());
                            getActivity().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).
                                    edit().putString("jlpyh_token", "").commit();
                            readyGo(LoginActivity.class);
                        }
                        if(response.body().getStatus() == 0){
                            if (isLoadMore) {
                                List<CollectScoreProductList.CollectScoreProductListRes> res = response.body().getRes();
                                // Appends to the field, not to the local list of the same name
                                // declared above. An earlier page-1 load must already have
                                // assigned the field.
                                MycollectionPointsGoodsFragment.this.res.addAll(res);
                                mycollectionAdapter.notifyDataSetChanged();

                                WeiboDialogUtils.closeDialog(loading);
                            } else {
                                // A replaced list gets a new adapter, so setAdapter runs only
                                // after res is reassigned.
                                res = response.body().getRes();

                                setAdapter();

                                WeiboDialogUtils.closeDialog(loading);
                            }
                        }


                        // Covers statuses other than 0, such as 999, which close the dialog only
                        // here.
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<CollectScoreProductList> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Builds a fresh adapter over the current res. Once it exists, the scroll listener starts
     * allowing load-more.
     */
    private void setAdapter() {
        mycollectionAdapter = new MycollectionAdapter();
        lvCollection.setAdapter(mycollectionAdapter);
    }

    //取消收藏接口
    private void Cancle() {
        // Sends a delete for the product in id. On status 0 it shows the message and reloads from
        // page 1, so the removed row disappears; any other status only shows the server message.
        RetrofitService service = RetrofitService.getInstance();
        service.collectProductDelete(token, Integer.parseInt(id+""))
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();

                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast(""+response.body().getMes());
                            getActivity().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).
                                    edit().putString("jlpyh_token", "").commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            showToast(response.body().getMes());
                            page = 1;
                            loadData(false);
                        } else {
                            showToast(response.body().getMes());
                        }


                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable e) {
                        // A transport failure only reports the generic failure and leaves the list
                        // as it was.
                        responseFail();
                    }
                });

    }



    /**
     * Reads the fragment's res on every call. Appending to that list and calling
     * notifyDataSetChanged is therefore enough to show new rows.
     */
    class MycollectionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public CollectScoreProductList.CollectScoreProductListRes getItem(int i) {
            return res.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            MyCollectionHolder holder;
            if (view == null) {
                // A row is inflated once and its child views are cached in a holder on the tag, so
                // recycled rows skip findViewById.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_collection_goods, null);
                holder = new MyCollectionHolder();
                holder.ivImg = (ImageView) view.findViewById(R.id.ivImg);
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvPrice = (TextView) view.findViewById(R.id.tvPrice);
                holder.tvMarketprice = (TextView) view.findViewById(R.id.tvMarketprice);
                holder.tvCancal = (TextView) view.findViewById(R.id.tvCancal);
                holder.view = view.findViewById(R.id.view);


                view.setTag(holder);
            } else {
                holder = (MyCollectionHolder) view.getTag();
            }

            final CollectScoreProductList.CollectScoreProductListRes order = getItem(i);

            // Shows the head image if the product image fails to load.
            Glide.with(getContext()).load(order.getImg()).error(R.mipmap.head).into(holder.ivImg);
            holder.tvTitle.setText(order.getTitle()+"");
            holder.tvPrice.setText(order.getPrice()+"积分");
            holder.tvMarketprice.setText(order.getMarketprice()+"");
            // Draws the market price struck through next to the points price.
            holder.tvMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Both click listeners are set again on every bind, so a recycled row acts on the item
            // it shows now, not the one it first showed.
            holder.tvCancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    id = order.getId();
                    Cancle();
                }
            });
            if (view != null){
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(order.getId()+""));
                        readyGo(ScoreProductInfoInfoActivity.class, bundle);
                    }
                });
            }

            // Hides the divider under the last row only. With 10 rows, index 9 hides it and
            // indices 0 to 8 show it, which restores it on recycled rows.
            if (i + 1 == res.size()) {
                holder.view.setVisibility(View.INVISIBLE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            return view;
        }


        /**
         * Cached child views of one inflated row.
         */
        class MyCollectionHolder {
            ImageView ivImg;
            TextView tvTitle;
            TextView tvPrice;
            TextView tvMarketprice;
            TextView tvCancal;
            View view;
        }
    }
}
