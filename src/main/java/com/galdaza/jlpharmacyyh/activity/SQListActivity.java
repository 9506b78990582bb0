/*
 * Shows a paged list of groups fetched from the server, with pull-to-refresh and a further page
 * loaded on scrolling to the end. initViewsAndEvents reads the stored token, loads page 1 and
 * wires the listeners. loadData handles both the first load and appending, driven by the shared
 * page counter p: scroll-to-bottom increments it and refresh resets it to 1. Results land in the
 * list field, which SQAdapter reads directly, so a fresh load replaces list and attaches a new
 * adapter, while a further page appends and notifies. Tapping a row opens SQHomeActivity with that
 * group's ID in the "id" extra.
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
import com.galdaza.jlpharmacyyh.bean.GroupList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SQListActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Backing data for SQAdapter. It stays null until the first successful page-1 response, and
     * the scroll listener checks that before asking for more pages.
     */
    private List<GroupList.GroupListRes.ResSQList> list;
    private SQAdapter adapter;
    /**
     * Created on the UI thread in initViewsAndEvents, so messages posted from the refresh worker
     * thread are handled there and can safely touch srl.
     */
    private Handler mHandler;

    /**
     * Page number sent to groupList. Before a further page loads it is incremented, and if that
     * load fails it is decremented again, so the next scroll retries the same page.
     */
    private int p;
    private String token;
    private Dialog loading;
    private int id;


    @Override
    protected void initViewsAndEvents() {

        // The token is sent with every groupList request.
        token = new MyToken(getApplicationContext()).getToken();

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 comes from the refresh worker thread and stops the refresh spinner.
                if (msg.what == 1) {
                    srl.setRefreshing(false);
                }
            }
        };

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
            // Written by onScroll and read by onScrollStateChanged, so paging waits until
            // scrolling stops at the end.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // A further page loads only when scrolling has stopped with the last row visible
                // and a first page already exists.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom && list != null) {
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Example: the first visible row is 5, 10 rows are visible and there are 15 in
                // total, so 5 + 10 == 15 and the end is reached. A short list that fits on screen
                // (0 + 3 == 3) also counts as the end.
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
                // Resetting to page 1 with isLoadMore false makes loadData replace the list
                // instead of appending to it.
                p = 1;
                loadData(false);
                // The spinner is stopped after a fixed 200 ms sleep on a background thread, which
                // then posts message 1 to mHandler. This happens independently of when the request
                // completes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //通知UI线程刷新完毕
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
    }


    /**
     * Requests page p, shows a loading dialog for every call and closes it on each outcome. With
     * isLoadMore false the list is replaced and a new adapter attached; with true the rows are
     * appended.
     */
    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService
                .getInstance()
                .groupList(token, p)
                .enqueue(new Callback<GroupList>() {
                    @Override
                    public void onResponse(Call<GroupList> call, Response<GroupList> response) {
                        // With no body, any page increment is rolled back so the same page can be
                        // requested again.
                        if (response == null || response.body() == null) {
                            if (isLoadMore) {
                                p--;
                            }
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // Status 999 shows the server message, blanks "jlpyh_token" in the
                        // "jlpyhToken" preferences and opens LoginActivity. Execution then
                        // continues into the checks below, where 999 takes the non-zero branch.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            final SharedPreferences sp = getSharedPreferences("jlpyhToken",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                List<GroupList.GroupListRes.ResSQList> list1 = response.body().getRes().getSQList();
                                // Appends to the same list object the adapter reads, so
                                // notifyDataSetChanged shows the new rows without a new adapter.
                                list.addAll(list1);
                                adapter.notifyDataSetChanged();
                                WeiboDialogUtils.closeDialog(loading);
                            } else {
                                // The list field now points at the new page-1 rows, and setAdapter
                                // attaches a fresh adapter over them.
                                list = response.body().getRes().getSQList();
                                setAdapter();
                                WeiboDialogUtils.closeDialog(loading);
                            }
                        } else {
                            // For any non-zero status, the page increment is undone and the server
                            // message is shown.
                            if (isLoadMore) {
                                p--;
                            }
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(loading);
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<GroupList> call, Throwable t) {
                        // On a network failure, only the page increment is undone and the dialog
                        // closed; no message is shown.
                        if (isLoadMore) {
                            p--;
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * The adapter keeps no data of its own; it reads the outer list field on every call.
     */
    private void setAdapter() {
        adapter = new SQAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to 0 when the extra is absent.
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sq;
    }


    /**
     * Rows map one-to-one to list entries, and getItemId returns the row position.
     */
    class SQAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GroupList.GroupListRes.ResSQList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // Only newly inflated rows build and tag a Holder; recycled rows reuse the tagged one.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_sq, null);
                holder = new Holder();
                holder.tvGo = (TextView) view.findViewById(R.id.tvGo);
                holder.tvTopicCount = (TextView) view.findViewById(R.id.tvTopicCount);
                holder.tvFollowCount = (TextView) view.findViewById(R.id.tvFollowCount);
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            // A final copy of the row's group ID lets the click listener open the group shown in
            // this row.
            final int id;
            GroupList.GroupListRes.ResSQList order = getItem(i);
            holder.tvFollowCount.setText(order.getFollowCount() + "人加入");
            holder.tvTopicCount.setText(order.getTopicCount() + "条动态");
            holder.tvTitle.setText(order.getTitle() + "");
            // Falls back to R.mipmap.head when the image fails to load.
            Glide.with(getApplicationContext())
                    .load(order.getImgSrc())
                    .error(R.mipmap.head)
                    .into(holder.ivImgSrc);
            id = order.getID();

            if (view != null) {
                // The listener is replaced on every bind, so a recycled row opens its current
                // group rather than an earlier one.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        readyGo(SQHomeActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvGo;
            TextView tvTopicCount;
            TextView tvFollowCount;
            TextView tvTitle;
            ImageView ivImgSrc;

        }
    }
}
