/*
 * Lists the user's collected products page by page, with a row of labels to filter by class,
 * pull-to-refresh, scroll-to-bottom paging and a cancel button on each item. Each of these paths
 * sets the page number p and the class filter typeId, then calls loadData. loadData sends them to
 * the server with the stored token and either replaces the list and its adapter or appends to the
 * list. p, typeId, token, pros and classes are fields shared by every callback, so they must be
 * set before loadData is called. A status of 999 from either request clears the saved token and
 * opens the login screen.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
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
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.CollectProductListnew;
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

public class MycollectionGoodsFragment extends BaseLazyFragment {

    @BindView(R.id.lvCollection)
    ListView lvCollection;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.labels)
    LabelsView labelsView;
    /**
     * Product rows shown by the adapter; a fresh load replaces the list, and load more adds to it.
     */
    private List<CollectProductListnew.CollectNewRes.CollectNewProductList> pros;
    /**
     * Each refresh or page request creates a new dialog, and the response closes whichever dialog
     * is stored here at that moment.
     */
    private Dialog loading;
    private String token;
    /**
     * Page number, starting at 1; size is the number of rows per page, set to 10.
     */
    private int p;
    private int size;
    private MycollectionAdapter mycollectionAdapter;
    /**
     * Product classes from the last response. Index k here matches label k+1, because label 0 is
     * "全部" (all).
     */
    private List<CollectProductListnew.CollectNewRes.CollectNewClassList> classes;
    /**
     * Class filter sent to the server; 0 requests all classes.
     */
    private int typeId;

    /**
     * Runs on the main thread, so the refresh thread posts here to stop the spinner.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    srl.setRefreshing(false);//刷新完成后把刷新的圆圈去掉
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onFirstUserVisible() {
        // The token is read first so that loadData can send it.
        token = new MyToken(getContext()).getToken();
        p = 1;
        size = 10;
        typeId = 0;
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        // Listeners are attached after the first request starts, because its response arrives
        // asynchronously.
        loadData(false);
        setListeners();
    }

    /**
     * Builds the labels with "全部" first, then each class name in order.
     */
    private void setLabels() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("全部");
        for (int i = 0; i < classes.size(); i++) {
            labels.add(classes.get(i).getName());
        }
        labelsView.setLabels(labels);
        // Selecting index 0 marks "全部", which matches typeId being 0 whenever this runs.
        labelsView.setSelects(new int[]{0});
    }

    private void setListeners() {

        lvCollection.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only once scrolling stops, so one fling gives one page request.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //加载更多关键代码
                    if (isBottom && mycollectionAdapter != null) {
                        // The adapter must exist first, that is, a first page must have loaded. An
                        // empty list also counts as bottom (0 + 0 == 0), so without this check an
                        // idle empty list would request page 2 at once.
                        p = p + 1;
                        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                        loadData(true);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Bottom means the last row is on screen. With 10 rows, a first visible row of 4
                // and 6 visible rows gives 4 + 6 == 10.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Goes back to page 1 with the current class filter, replacing the list.
                p = 1;
                loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                loadData(false);
                // The spinner stops 200 ms later on its own timer, not when the response arrives.
                // The handler hop runs setRefreshing on the main thread.
                new Thread(new Runnable() {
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
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Changing the filter restarts from page 1.
                p = 1;
                if (data.equals("全部")) {
                    typeId = 0;
                } else {
                    // Label positions are one ahead of classes because of the leading "全部":
                    // position 2 maps to classes.get(1).
                    typeId = classes.get(position - 1).getID();
                }
                // No new loading dialog is made here, so the response closes the dialog already
                // stored.
                loadData(false);
            }
        });
    }

    /**
     * isLoadMore picks append or replace. p, size, typeId and token are read at the moment of the
     * call.
     */
    private void loadData(final boolean isLoadMore) {
        RetrofitService.getInstance().collectProductListnew(token, p, size, typeId).enqueue(new Callback<CollectProductListnew>() {
            @Override
            public void onResponse(Call<CollectProductListnew> call, Response<CollectProductListnew> response) {
                // A missing body counts as a failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // The checks below still run on the same body after this branch.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    classes = response.body().getRes().getClassList();
                    // Labels are rebuilt only when all classes are shown, so picking a class keeps
                    // the label row and its selection; rebuilding would reset the selection to
                    // "全部".
                    if (typeId == 0) {
                        //初始化标签控件
                        setLabels();
                    }
                    // Appending relies on pros and the adapter already existing from an earlier
                    // fresh load.
                    if (isLoadMore) {
                        List<CollectProductListnew.CollectNewRes.CollectNewProductList> moreProductList = response.body().getRes().getProductList();
                        pros.addAll(moreProductList);
                        mycollectionAdapter.notifyDataSetChanged();
                        //加载完成取消加载dialog
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // A new adapter is set, so the list shows the new rows from the top.
                        pros = response.body().getRes().getProductList();
                        setAdapter();
                        //取消加载dialog
                        WeiboDialogUtils.closeDialog(loading);
                    }
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<CollectProductListnew> call, Throwable t) {
                //取消加载dialog
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * The adapter reads pros directly, so it shows whatever list the field currently holds.
     */
    private void setAdapter() {
        mycollectionAdapter = new MycollectionAdapter();
        lvCollection.setAdapter(mycollectionAdapter);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Product id handed from the tapped row's cancel button to Cancle; it is set just before each
     * call.
     */
    private int id;

    /**
     * Asks the server to remove product id from the collection. On status 0 it reloads page 1 so
     * the removed row disappears; any other status only shows the message.
     */
    private void Cancle() {
        // parseInt(id + "") returns id unchanged.
        RetrofitService.getInstance().collectProductDelete(token, Integer.parseInt(id + "")).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    showToast(response.body().getMes());
                    p = 1;
                    loadData(false);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    @Override
    protected void onUserVisible() {
        // Each time the page becomes visible again, the token is read again and page 1 is reloaded
        // with the current class filter.
        token = new MyToken(getActivity()).getToken();
        p = 1;
        loadData(false);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_goods;
    }

    /**
     * Shows the pros list; getItemId returns just the position.
     */
    class MycollectionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pros.size();
        }

        @Override
        public CollectProductListnew.CollectNewRes.CollectNewProductList getItem(int position) {
            return pros.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // New row views get a holder in their tag, and recycled rows reuse it, so the view
            // lookups run once per row view.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_collection_goods, null);
                MyCollectionHolder holder = new MyCollectionHolder();
                holder.ivImg = view.findViewById(R.id.ivImg);
                holder.tvTitle = view.findViewById(R.id.tvTitle);
                holder.tvPrice = view.findViewById(R.id.tvPrice);
                holder.tvMarketprice = view.findViewById(R.id.tvMarketprice);
                holder.tvCancal = view.findViewById(R.id.tvCancal);
                holder.view = view.findViewById(R.id.view);
                view.setTag(holder);
            }

            final MyCollectionHolder holder = (MyCollectionHolder) view.getTag();
            final CollectProductListnew.CollectNewRes.CollectNewProductList order = getItem(i);
            // The image falls back to the head mipmap if loading fails.
            Glide.with(getContext()).load(order.getImg()).error(R.mipmap.head).into(holder.ivImg);
            holder.tvTitle.setText("" + order.getTitle());
            holder.tvPrice.setText("￥" + order.getPrice());
            holder.tvMarketprice.setText("￥" + order.getMarketprice());
            holder.tvMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线;
            // Listeners are set on every bind so they capture this row's product, not the product
            // a recycled view showed before.
            holder.tvCancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    id = order.getId();
                    Cancle();
                }
            });
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The product id goes to the detail screen in the bundle under "id".
                        bundle.putInt("id", order.getId());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });

            }
            //通过item位置给代码加载分割线 为了效果
            //最后一个item头部分割线不显示，
            if ((i + 1) == pros.size()) {
                // With 10 rows, only i = 9 matches. The else branch must set VISIBLE, because a
                // recycled view may come from the last row.
                holder.view.setVisibility(View.INVISIBLE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            return view;
        }


        /**
         * Holds one row's child views so that rebinding skips the lookups.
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
