/*
 * Shows the user's collected shops in a paged ListView with pull-to-refresh and load-more. On
 * first visibility it reads the token, sets page 1 and size 10, shows a loading dialog, queues the
 * first request and then wires the listeners. Each later return to visibility reloads page 1
 * without a dialog. loadData either replaces res and builds a new adapter, or appends and notifies
 * on load-more. The adapter binds each shop's image, title, score, follower count and star rating.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.CollectShopList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MycollectionShopFragment extends BaseLazyFragment {


    @BindView(R.id.lvCollection)
    ListView lvCollection;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Loading dialog. Each request that shows one stores it here, and the callbacks close whatever
     * this field holds when they run.
     */
    private Dialog loading;
    private String token;
    /**
     * 1-based page number. It is reset to 1 by refresh and by onUserVisible, and incremented for
     * each load-more.
     */
    private int page;
    private int size;
    /**
     * Shop rows backing the adapter. It stays null until a non-load-more response with status 0
     * assigns it.
     */
    private List<CollectShopList.CollectShopListRes> res;
    private MycollectionAdapter mycollectionAdapter;

    /**
     * Stops the refresh spinner on the fragment's thread when the delayed background thread sends
     * what == 1.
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
        token = new MyToken(getContext()).getToken();
        page = 1;
        size =10;

        loading =  WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        loadData(false);
        setListeners();

    }

    private void setListeners() {
        //监听listview滚动
        lvCollection.setOnScrollListener(new AbsListView.OnScrollListener() {

            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // 当不滚动时
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断滚动到底部
                    if (isBottom && mycollectionAdapter != null) {

                        // Example: with page 1 loaded and the list resting at the bottom, page
                        // becomes 2 and the next 10 shops are appended.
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
                    // True once the first visible index plus the visible count equals the total
                    // row count, for example 7 + 3 == 10.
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
                // The spinner stops after 200 ms, independent of when the request completes.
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
     * Requests the current page of collected shops. A null body shows the generic failure. Status
     * 999 shows the message, blanks the stored token and opens login. Status 0 appends rows or
     * replaces the list. The dialog is closed on each path.
     */
    private void loadData(final boolean isLoadMore) {
        RetrofitService service = RetrofitService.getInstance();
        service.collectShopList(token, page, size)
                .enqueue(new Callback<CollectShopList>() {
                    @Override
                    public void onResponse(Call<CollectShopList> call, Response<CollectShopList> response) {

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
                        if (response.body().getStatus() == 0) {

                            if (isLoadMore) {
                                List<CollectShopList.CollectShopListRes> res = response.body().getRes();
                                // Appends to the field, not to the local list of the same name; a
                                // page-1 load must have assigned the field earlier.
                                MycollectionShopFragment.this.res.addAll(res);
                                mycollectionAdapter.notifyDataSetChanged();

                                WeiboDialogUtils.closeDialog(loading);
                            } else {
                                // Replacing the list is followed by a new adapter built over it.
                                res = response.body().getRes();

                                setAdapter();

                                WeiboDialogUtils.closeDialog(loading);
                            }
                        } else {
                            // Any status other than 0 shows the server message.
                            showToast(response.body().getMes());
                        }

                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<CollectShopList> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Creating the adapter is what lets the scroll listener start requesting more pages.
     */
    private void setAdapter() {
        mycollectionAdapter = new MycollectionAdapter();
        lvCollection.setAdapter(mycollectionAdapter);
    }

    @Override
    protected void onUserVisible() {
        // Each return to visibility re-reads the token and reloads page 1 without showing a
        // loading dialog, replacing the list and adapter.
        token = new MyToken(getActivity()).getToken();
        page = 1;

        loadData(false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_shop;
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Reads res on every call, so appending to it and notifying is enough to show new rows.
     */
    class MycollectionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public CollectShopList.CollectShopListRes getItem(int i) {
            return res.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyCollectionHolder holder;
            if (view == null){
                // A row is inflated once and its views are cached in a holder on the tag; recycled
                // rows reuse them.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_collection_shop, null);
                holder = new MyCollectionHolder();
                holder.ivImg = (ImageView) view.findViewById(R.id.ivImg);
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvScore = (TextView) view.findViewById(R.id.tvScore);
                holder.tvAttentionquanty = (TextView) view.findViewById(R.id.tvAttentionquanty);
                holder.rbStar = (RatingBar)view.findViewById(R.id.rbStar);



                view.setTag(holder);
            }else {
                holder = (MyCollectionHolder) view.getTag();
            }

            CollectShopList.CollectShopListRes item = getItem(i);
            // No error image is set here, unlike the points-goods list.
            Glide.with(getContext()).load(item.getImg()).into(holder.ivImg);
            holder.tvTitle.setText(item.getTitle()+"");
            holder.tvScore.setText(item.getScore()+"分");

            holder.tvAttentionquanty.setText(item.getAttentionquanty()+"人关注");
            // The star value arrives as a string and must be an integer string, because parseInt
            // throws NumberFormatException on anything else.
            holder.rbStar.setRating(Integer.parseInt(item.getStar()));





            return view;
        }

        /**
         * Cached child views of one inflated shop row.
         */
        class MyCollectionHolder {

            ImageView ivImg;
            TextView tvTitle;
            TextView tvScore;
            TextView tvAttentionquanty;
            RatingBar rbStar;

        }
    }
}
