/*
 * Shows the user's prize log as a paged list. The first page loads during setup, and a further
 * page is requested whenever scrolling stops with the last row on screen. The page number p is
 * shared by the scroll listener and loadData: it is raised before a load-more request and lowered
 * again if that request fails. A first-page response replaces list and creates the adapter, while
 * later pages are appended to the same list and the adapter is told to redraw. A status 999
 * response blanks the stored token and opens login.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.PrizeLog;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 抽奖页的中奖记录：prizeLog 分页列出奖品和中奖时间，滑到底部加载下一页。
 */
public class PrizeLogWebviewActivity extends BaseActivity {
    ImageButton ibBack;
    ListView lvList;

    private String token;
    /**
     * Page number sent to prizeLog, starting at 1. Only the scroll listener raises it, and a
     * failed load-more lowers it again.
     */
    private int p = 1;
    /**
     * Rows read by PrizeAdapter. It stays null until the first page succeeds, and the scroll
     * listener checks for null so no later page is asked for before then.
     */
    private List<PrizeLog.PrizeLogRes.ResPrizeList> list;
    private PrizeAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_prize_log_webview;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        lvList = (ListView) findViewById(R.id.lvList);
        // The token is read once here and reused for every page request.
        token = new MyToken(getApplicationContext()).getToken();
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
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set on every onScroll and read only when scrolling stops.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Only a stop (idle state) with the last row visible triggers a load, so one stop
                // at the bottom asks for exactly one more page.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom && list != null) {
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The first visible index plus the visible count equals the total only when the
                // last row is showing. For example, rows 10 to 19 of 20 give 10 + 10 == 20.
                isBottom = i + i1 == i2;
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        // isLoadMore tells the callback whether to append or replace, and whether to undo the p++
        // on failure.
        RetrofitService.getInstance().prizeLog(token, p).enqueue(new Callback<PrizeLog>() {
            @Override
            public void onResponse(Call<PrizeLog> call, Response<PrizeLog> response) {
                if (response == null || response.body() == null) {
                    if (isLoadMore) {
                        // Stepping p back means the next bottom stop retries the same page. For
                        // example, a failed page 3 sets p back to 2, so the next try asks for 3
                        // again.
                        p--;
                    }
                    responseFail();
                    return;
                }
                //token失效，密码过期，登录异常
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // Blanks the stored token under the same preference file and key the other
                    // screens use.
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        // Appends to the very list the adapter reads, so notifyDataSetChanged is
                        // enough to show the new rows.
                        list.addAll(response.body().getRes().getPrizeList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // First page: list becomes the server's list and a fresh adapter is
                        // attached to the ListView.
                        list = response.body().getRes().getPrizeList();
                        adapter = new PrizeAdapter();
                        lvList.setAdapter(adapter);
                    }
                } else {
                    if (isLoadMore) {
                        // The page was rejected, so p is undone as on a network failure.
                        p--;
                    }
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<PrizeLog> call, Throwable t) {
                if (isLoadMore) {
                    p--;
                }
                responseFail();
            }
        });
    }

    /**
     * Reads the outer list field directly, so it always shows whatever list currently holds.
     */
    class PrizeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public PrizeLog.PrizeLogRes.ResPrizeList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Only a new row is inflated and has its text views looked up. Recycled rows
                // already carry their Holder in the tag.
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_prize_log, null);
                Holder holder = new Holder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            PrizeLog.PrizeLogRes.ResPrizeList item = getItem(i);
            // Concatenating with "" always yields a String. A null title or time is shown as the
            // text "null".
            holder.tvTitle.setText("" + item.getTitle());
            holder.tvTime.setText("" + item.getTime());
            return view;
        }

        class Holder {
            TextView tvTitle;
            TextView tvTime;
        }
    }
}
