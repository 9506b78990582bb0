/*
 * Shows the user's account balance and a paged list of balance records. Two independent
 * asynchronous requests run at startup and again on every restart. loadData() puts the account
 * summary into tvBalance, and loadData(boolean) fetches one page of records, either replacing the
 * list with a new adapter or appending to it. Stopping a scroll at the bottom increments page and
 * loads more, and pull-to-refresh resets page to 1. Status 999 from either request clears the
 * stored token and opens login.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccount;
import com.galdaza.jlpharmacyyh.bean.UserCenterAccountBalance;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账户余额
 */
public class AccountBalanceActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.lvBalance)
    ListView lvBalance;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.btnGo)
    Button btnGo;
    /**
     * Session token from MyToken; it is read again in onRestart so a token saved by another screen
     * is used.
     */
    private String token;
    /**
     * Filled from the "MainPrice" extra, defaulting to "0.00".
     */
    private String balance;
    /**
     * One-based page number sent with the records request; it is reset to 1 on refresh and restart
     * and increased by one for each load-more.
     */
    private int page;
    /**
     * Fixed page size: each records request asks for 10 items.
     */
    private int size;
    /**
     * Backing list that BalanceAdapter reads directly; a fresh load replaces it and a load-more
     * appends to it.
     */
    private List<UserCenterAccountBalance.UserCenterAccountBalanceRes> res;
    private BalanceAdapter balanceAdapter;
    /**
     * Account summary from the last successful summary response.
     */
    private UserCenterAccount.UserCenterAccountRes accountRes;
    /**
     * Each call to loadData(boolean) stores a new dialog here, and the callbacks close whichever
     * dialog this field holds when they run.
     */
    private Dialog loading;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        page = 1;
        size = 10;
        // The two requests are independent, so their responses may arrive in either order.
        loadData();
        loadData(false);
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().userCenterAccount(token).enqueue(new Callback<UserCenterAccount>() {
            @Override
            public void onResponse(Call<UserCenterAccount> call, Response<UserCenterAccount> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences preferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    accountRes = response.body().getRes();
                    // The balance text is taken directly from the summary response's main price.
                    tvBalance.setText(response.body().getRes().getMainPrice());
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<UserCenterAccount> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().userCenterAccountBalance(token, page, size).enqueue(new Callback<UserCenterAccountBalance>() {
            @Override
            public void onResponse(Call<UserCenterAccountBalance> call, Response<UserCenterAccountBalance> response) {
                // The loading dialog is closed on every exit: a missing body, any handled status,
                // or a failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences preferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // A load-more appends the new page and refreshes the existing adapter, so the
                    // list keeps its scroll position. A fresh load swaps in the new list and
                    // builds a new adapter. For example, after pages 1 and 2, res holds up to 20
                    // items; a refresh sets page to 1 and leaves at most 10.
                    if (isLoadMore) {
                        List<UserCenterAccountBalance.UserCenterAccountBalanceRes> list = response.body().getRes();
                        res.addAll(list);
                        balanceAdapter.notifyDataSetChanged();
                    } else {
                        res = response.body().getRes();
                        setAdapter();
                    }
                } else {
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<UserCenterAccountBalance> call, Throwable t) {
                // A network failure only closes the dialog and shows no message.
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        // A new adapter is built on each fresh load; it reads the res field when queried, so it
        // always sees the current list.
        balanceAdapter = new BalanceAdapter();
        lvBalance.setAdapter(balanceAdapter);
    }

    private void setListeners() {
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(TopUpPriceActivity.class);
            }
        });
        lvBalance.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Updated by onScroll on every scroll and read when scrolling stops.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Another page is requested only when scrolling comes to rest with the last row
                // visible.
                if (scrollState == SCROLL_STATE_IDLE && isBottom) {
                    page++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 10 rows, first visible row 6 and 4 visible rows, 6 + 4 == 10, so
                // isBottom becomes true; a list that fits on screen also counts as the bottom.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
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
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 and replaces the list rather than appending.
                page = 1;
                loadData(false);
                // A background thread waits 200 ms and posts message 1 to mHandler to hide the
                // refresh spinner, whether or not the request has finished.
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
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so setRefreshing runs on the UI thread.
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
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from TopUpPriceActivity, reloads both the
        // balance and the first page.
        token = new MyToken(this).getToken();
        page = 1;
        loadData();
        loadData(false);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The value falls back to "0.00" when the key is absent.
        balance = extras.getString("MainPrice", "0.00");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_account_balance;
    }

    class BalanceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // This throws if res is null, so the adapter is attached only in setAdapter, after res
            // has been assigned.
            return res.size();
        }

        @Override
        public UserCenterAccountBalance.UserCenterAccountBalanceRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row view is inflated only once and then reused; the holder stored in its tag
            // keeps the four TextViews so later rebinds skip findViewById.
            if (convertView == null) {
                LayoutInflater from = LayoutInflater.from(getApplicationContext());
                convertView = from.inflate(R.layout.item_balance, null);
                BalanceHolder holder = new BalanceHolder();
                holder.tvWeek = convertView.findViewById(R.id.tvWeek);
                holder.tvData = convertView.findViewById(R.id.tvData);
                holder.tvPrice = convertView.findViewById(R.id.tvPrice);
                holder.tvDes = convertView.findViewById(R.id.tvDes);
                convertView.setTag(holder);
            }
            BalanceHolder holder = (BalanceHolder) convertView.getTag();
            UserCenterAccountBalance.UserCenterAccountBalanceRes item = getItem(position);
            holder.tvWeek.setText("" + item.getWeek());
            holder.tvData.setText("" + item.getDate());
            holder.tvPrice.setText("" + item.getPrice());
            holder.tvDes.setText("" + item.getDes());
            return convertView;
        }

        /**
         * Holds the four text views of one row.
         */
        class BalanceHolder {
            TextView tvWeek;
            TextView tvData;
            TextView tvPrice;
            TextView tvDes;
        }
    }
}
