/*
 * Shows the user's point score and a paged list of point records. loadData() fetches the account
 * and writes its score to tvBalance. loadData(boolean) fetches one page of records using `page`
 * and `size`, either replacing `res` and building a new adapter (false) or appending to `res`
 * (true). Scrolling to the end and stopping requests the next page, while pull-to-refresh and
 * onRestart reset `page` to 1 and reload. BalanceAdapter reads the shared `res` list on every
 * call, and either request answering status 999 clears the token and opens login.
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
import com.galdaza.jlpharmacyyh.bean.UserCenterAccountIntegral;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCenterAccountIntegralActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.lvBalance)
    ListView lvBalance;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private String token, balance;
    private UserCenterAccount.UserCenterAccountRes res1;
    /**
     * Rows shown by BalanceAdapter: replaced by a page-1 load, extended by each later page.
     */
    private List<UserCenterAccountIntegral.UserCenterAccountIntegralRes> res;
    /**
     * `page` starts at 1 and `size` stays 10; after two loads at the bottom, `page` is 3 and the
     * request sends page=3, size=10.
     */
    private int page, size;
    private BalanceAdapter balanceAdapter;
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        page = 1;
        size = 10;
        loadData();
        // The two requests run at once and may answer in either order; each writes only its own
        // fields.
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
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res1 = response.body().getRes();
                    // "" + turns the score into text for the TextView.
                    tvBalance.setText("" + response.body().getRes().getScore());
                } else {
                    // Any non-zero status, 999 included, shows the server message here.
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<UserCenterAccount> call, Throwable throwable) {
                responseFail();
            }
        });
    }

    private void loadData(final boolean b) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().userCenterAccountIntegral(token, page, size).enqueue(new Callback<UserCenterAccountIntegral>() {
            @Override
            public void onResponse(Call<UserCenterAccountIntegral> call, Response<UserCenterAccountIntegral> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Appending relies on an earlier load with b == false having set `res` and
                    // `balanceAdapter`. notifyDataSetChanged then redraws with the added rows
                    // without a new adapter.
                    if (b) {
                        List<UserCenterAccountIntegral.UserCenterAccountIntegralRes> moreRes = response.body().getRes();
                        for (int i = 0; i < moreRes.size(); i++) {
                            res.add(moreRes.get(i));
                        }
                        balanceAdapter.notifyDataSetChanged();
                    } else {
                        // A replace installs a fresh adapter over the new list instead of
                        // notifying the old one.
                        res = response.body().getRes();
                        setAdapter();
                    }
                } else {
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<UserCenterAccountIntegral> call, Throwable throwable) {
                // A failed page request only closes the dialog, with no message shown. A `page`
                // that was already advanced stays advanced.
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        balanceAdapter = new BalanceAdapter();
        lvBalance.setAdapter(balanceAdapter);
    }

    private void setListeners() {
        lvBalance.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set by onScroll and read when scrolling stops, since onScrollStateChanged has no
            // position arguments.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // More data loads only when scrolling comes to rest at the bottom. `page` is
                // advanced before the request, e.g. from 1 to 2, and that page is appended.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState && isBottom) {
                    page += 1;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last item is visible when first + visible reaches the total: e.g. 5 + 6 ==
                // 11. A list shorter than the screen also counts, e.g. 0 + 3 == 3.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(ScoreHomeActivity.class);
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
                page = 1;
                loadData(false);
                //200毫秒后停止下拉刷新动画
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // The token is read again on return, so one saved while away, such as after the login
        // screen opened on status 999, is used for both reloads.
        token = new MyToken(this).getToken();
        page = 1;
        loadData();
        loadData(false);
    }

    /**
     * Created on the main thread, so srl can be touched in handleMessage even though the message
     * comes from the sleep thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //停止刷新动画
                    srl.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * Reads the outer `res` on each call instead of holding its own copy, which is why appending
     * to `res` is enough for new rows to appear.
     */
    class BalanceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public UserCenterAccountIntegral.UserCenterAccountIntegralRes getItem(int i) {
            return res.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids shift when the list is replaced.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A view and holder are inflated only when there is none to recycle; recycled views
            // carry their holder in the tag, so the findViewById lookups happen once per view.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_balance, null);
                BalanceHolder holder = new BalanceHolder();
                holder.tvWeek = (TextView) view.findViewById(R.id.tvWeek);
                holder.tvData = (TextView) view.findViewById(R.id.tvData);
                holder.tvPrice = (TextView) view.findViewById(R.id.tvPrice);
                holder.tvDes = (TextView) view.findViewById(R.id.tvDes);
                view.setTag(holder);
            }
            BalanceHolder holder1 = (BalanceHolder) view.getTag();
            UserCenterAccountIntegral.UserCenterAccountIntegralRes res = getItem(i);
            // "" + turns each value into text; a null value shows as "null".
            holder1.tvWeek.setText("" + res.getWeek());
            holder1.tvData.setText("" + res.getTime());
            holder1.tvPrice.setText("" + res.getPrice());
            holder1.tvDes.setText("" + res.getDes());
            return view;
        }

        class BalanceHolder {
            TextView tvWeek, tvData, tvPrice, tvDes;
        }
    }
}
