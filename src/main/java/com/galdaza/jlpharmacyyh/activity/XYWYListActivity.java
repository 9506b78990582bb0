/*
 * Shows a paged list of questions for the id passed in the extras, loaded through the xywylist
 * service call and drawn by the inner QuestionAdapter. initViewsAndEvents reads the token, loads
 * page 1 and wires the listeners. Reaching the bottom of the list while idle moves to the next
 * page and appends its rows; pull-to-refresh resets to page 1 and replaces the rows. Both paths
 * share the fields p, list and adapter, and Retrofit runs their callbacks on the Android main
 * thread. Tapping a row opens XYWYDetailsActivity with that question's ID.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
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
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.xywylist;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class XYWYListActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private String token;
    /**
     * Current page number, starting at 1. It goes up by one before each load-more request and back
     * down by one if that request fails.
     */
    private int p;
    private Dialog loading;
    private int id;
    /**
     * Rows shown by the adapter. A first-page load replaces it and load-more appends to it, so it
     * stays null until the first successful response.
     */
    private List<xywylist.xywylistRes.ResQuestionList> list;
    private QuestionAdapter adapter;
    /**
     * Stops the refresh spinner on the main thread when message 1 arrives from the delay thread
     * started in onRefresh.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                srl.setRefreshing(false);
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {
        // The token and the page must be set before the first request, since loadData sends both.
        token = new MyToken(getApplicationContext()).getToken();
        p = 1;
        loadData(false);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // 当不滚动时
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (isBottom) {
                        // The page only advances when scrolling stops with the last row visible,
                        // so one fling to the bottom sends one request rather than one per scroll
                        // callback.
                        p++;
                        loadData(true);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The last row is visible when the first visible index plus the visible count
                // equals the total, e.g. 15 + 5 == 20 when there are 20 rows.
                if (i + i1 == i2) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 with false makes the response replace list and set a new adapter instead
                // of appending.
                p = 1;
                loadData(false);
                // 延迟结束刷新动画
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The spinner is hidden about 200 ms after the pull, whether or not the
                        // request has returned. The handler moves the change onto the UI thread,
                        // because views cannot be touched from this worker thread.
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
    }

    /**
     * isLoadMore decides whether the response's questions are appended to list or replace it.
     */
    private void loadData(boolean isLoadMore) {
        // Each call creates a new loading dialog and stores it in the shared field, which the
        // callback then closes.
        loading = WeiboDialogUtils.createLoadingDialog(XYWYListActivity.this, "加载中...");
        RetrofitService.getInstance().xywylist(token, id, p).enqueue(new retrofit2.Callback<xywylist>() {
            @Override
            public void onResponse(Call<xywylist> call, Response<xywylist> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the token saved under jlpyh_token in the jlpyhToken
                // preferences and opens LoginActivity.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<xywylist.xywylistRes.ResQuestionList> listMore = response.body().getRes().getQuestionList();
                        // Appending to the existing list and notifying reuses the current adapter,
                        // while the first-page path sets a new one.
                        list.addAll(listMore);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        list = response.body().getRes().getQuestionList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<xywylist> call, Throwable t) {
                if (isLoadMore) {
                    // A failed load-more undoes the increment, so the next time the bottom is
                    // reached the same page is requested again.
                    p--;
                }
                responseFail();
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new QuestionAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The id sent with every list request; it is 0 when the extras do not contain it.
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xywy_list;
    }

    class QuestionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public xywylist.xywylistRes.ResQuestionList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are inflated, and their TextViews looked up, only when no recycled view is
            // passed in. The Holder kept in the tag lets recycled rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xywy_list, null);
                Holder holder = new Holder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvDesc = (TextView) view.findViewById(R.id.tvDesc);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvDoctorCount = (TextView) view.findViewById(R.id.tvDoctorCount);
                holder.tvZan = (TextView) view.findViewById(R.id.tvZan);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            final xywylist.xywylistRes.ResQuestionList order = getItem(i);
            holder.tvTitle.setText("" + order.getTitle());
            holder.tvDesc.setText("" + order.getDesc());
            holder.tvTime.setText("" + order.getTime());
            // The count is followed by fixed text, e.g. 3 becomes "3个医生回答".
            holder.tvDoctorCount.setText(order.getDoctorCount() + "个医生回答");
            holder.tvZan.setText("" + order.getZan());
            if (view != null) {
                // The listener is set on every bind, so a recycled row opens the question it now
                // shows, not the one it was first inflated for.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", order.getID());
                        readyGo(XYWYDetailsActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvTitle, tvDesc, tvTime, tvDoctorCount, tvZan;
        }
    }
}
