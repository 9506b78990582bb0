/*
 * Shows a paged list of clinics fetched from the server, and a tapped clinic opens its link in
 * LinkActivity. initViewsAndEvents and onRestart both reread the token, reset the page counter p
 * to 1 and call loadData(false), which replaces list and builds a new adapter. Scrolling to the
 * end and stopping advances p and calls loadData(true), which appends to list instead. A failed
 * load-more steps p back, so the next scroll retries the same page. HealthyAdapter reads the
 * shared list field directly, so list must be set before the adapter exists.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.galdaza.jlpharmacyyh.bean.ClinicList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClinicActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;

    private String token;
    /**
     * Page to request next: 1 for a fresh load, raised before each load-more and lowered again if
     * that page fails.
     */
    private int p;
    private HealthyAdapter adapter;
    /**
     * Holds the dialog from the latest loadData call; the callbacks close it through this field
     * rather than through a local copy.
     */
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_clinic;
    }

    @Override
    protected void initViewsAndEvents() {
        // Read here and again in onRestart, and sent with every page request, including
        // load-more.
        token = new MyToken(getApplicationContext()).getToken();

        p = 1;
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
            // Set by onScroll when the last adapter item is on screen, and read once scrolling
            // stops.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // list stays null until the first page arrives, so no load-more starts before
                    // then; p is advanced here and the callback undoes it on failure.
                    if (isBottom && list != null) {
                        p++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: 10 items with 5 visible starting at item 5 gives 5 + 5 == 10, so the
                // bottom is reached.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    /**
     * Rows shown by HealthyAdapter; replaced on a fresh load and appended to on a load-more.
     */
    private List<ClinicList.ClinicListRes.ResClinicLis> list;

    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(ClinicActivity.this, "加载中...");
        RetrofitService.getInstance().clinicList(token, p).enqueue(new Callback<ClinicList>() {
            @Override
            public void onResponse(Call<ClinicList> call, Response<ClinicList> response) {
                // A missing body counts as a failure: a load-more page is stepped back and
                // responseFail() runs before the dialog closes.
                if (response==null || response.body()==null){
                    if (isLoadMore) {
                        p--;
                    }
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 shows the server message, blanks jlpyh_token in the jlpyhToken
                // preferences and opens LoginActivity; execution then falls to the status check
                // below, which takes its else branch.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // A load-more appends the page to the existing list and refreshes the current
                    // adapter; a fresh load swaps in the new list and attaches a new adapter.
                    if (isLoadMore) {
                        List<ClinicList.ClinicListRes.ResClinicLis> res = response.body().getRes().getClinicList();
                        list.addAll(res);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        list = response.body().getRes().getClinicList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    // Any non-zero status, 999 included, undoes the page advance and toasts the
                    // server message.
                    if (isLoadMore) {
                        p--;
                    }
                    showToast(response.body().getMes());
                }
                // Reached on every path after the null check, so the dialog is closed even when
                // the status was not 0.
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<ClinicList> call, Throwable t) {
                // A network failure closes the dialog and, for a load-more, steps p back to the
                // page that failed.
                if (isLoadMore) {
                    p--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Called only after list has been assigned, because the adapter's getCount reads list.size().
     */
    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity reloads page 1 with a freshly read token, which replaces any
        // pages appended so far.
        token = new MyToken(getApplicationContext()).getToken();
        p = 1;
        loadData(false);
    }

    class HealthyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Counts the shared list field, so a load-more's appended rows appear once
            // notifyDataSetChanged runs.
            return list.size();
        }

        @Override
        public ClinicList.ClinicListRes.ResClinicLis getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each new row view gets a Holder cached in its tag; recycled rows reuse it, so the
            // findViewById lookups run once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_clinic, null);
                Holder holder = new Holder();

                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvProfile = (TextView) convertView.findViewById(R.id.tvProfile);
                holder.ivLogo = (ImageView) convertView.findViewById(R.id.ivLogo);

                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();

            final ClinicList.ClinicListRes.ResClinicLis order = getItem(position);
            holder.tvTitle.setText(order.getTitle() + "");
            holder.tvProfile.setText(order.getProfile() + "");
            // Glide shows R.mipmap.head if the logo fails to load.
            Glide.with(getApplicationContext()).load(order.getLogo()).error(R.mipmap.head).into(holder.ivLogo);

            // 单条列表点击
            if (convertView != null) {
                // The listener is replaced on every bind, so a recycled row opens the clinic now
                // at this position, passing its link and a fixed title to LinkActivity.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("link",order.getLink());
                        bundle.putString("title","门诊列表");
                        readyGo(LinkActivity.class,bundle);
                    }
                });
            }
            return convertView;
        }

        class Holder {
            TextView tvTitle, tvProfile;
            ImageView ivLogo;
        }
    }
}
