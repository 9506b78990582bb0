/*
 * Lists events of one type page by page and opens details, tickets or a purchase screen from each
 * row. type comes from the extras and token from MyToken, and page starts at 1 before the first
 * loadData(false); that load replaces list and builds a new adapter. A scroll listener records
 * whether the last row is visible. When scrolling stops there, it increments page and calls
 * loadData(true), which appends the next page to list and refreshes the adapter. Every callback
 * path closes the loading dialog, and every load-more that fails or brings no rows undoes the
 * increment.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AcitivityList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityListActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    /**
     * Sent with every list request; 0 when the extra is absent.
     */
    private int type;
    /**
     * 1-based page number. It starts at 1; a load-more that brings no items steps it back.
     */
    private int page;
    private String token;
    /**
     * Rows the adapter shows: null until the first load succeeds, replaced by each non-load-more
     * load and extended by each load-more.
     */
    private List<AcitivityList.ActivityListRes.ResActivityList> list;
    /**
     * Holds the dialog of the most recent request; the callback closes whatever this field holds
     * when it runs.
     */
    private Dialog loading;
    /**
     * Created only by a successful first load; load-more reuses it through notifyDataSetChanged.
     */
    private ActivityAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_activity_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(getApplicationContext());
        token = myToken.getToken();
        // page is set before the first request, because loadData sends its current value.
        page = 1;
        loadData(false);
        setListeners();

    }

    private void loadData(final boolean isLoadMore) {
        // Each call opens a new loading dialog before the request is queued.
        loading = WeiboDialogUtils.createLoadingDialog(ActivityListActivity.this, "加载中...");
        RetrofitService.getInstance().acitivityList(token, page, type).enqueue(new Callback<AcitivityList>() {
            @Override
            public void onResponse(Call<AcitivityList> call, Response<AcitivityList> response) {
                // An empty body only closes the dialog and, for a load-more, steps page back so
                // the next bottom stop asks for the same page again.
                if (response == null || response.body() == null) {
                    if (isLoadMore) {
                        page--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 overwrites the stored token and opens LoginActivity. Because 999 is
                // not 0, the else branch below also runs: it shows the message, steps page back on
                // a load-more and closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<AcitivityList.ActivityListRes.ResActivityList> activityList = response.body().getRes().getActivityList();
                        // For example, if scrolling to the bottom asks for page 3 and it comes
                        // back empty, page returns to 2, so the next stop at the bottom asks for
                        // page 3 again. Adding the empty list changes nothing.
                        if (activityList.isEmpty()) {
                            page--;
                        }
                        list.addAll(activityList);
                        // The adapter reads list directly, so the ListView only sees the new count
                        // after this notification.
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // list has to be assigned before setAdapter, because getCount reads it as
                        // soon as the adapter is attached.
                        list = response.body().getRes().getActivityList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    if (isLoadMore) {
                        page--;
                    }
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<AcitivityList> call, Throwable t) {
                if (isLoadMore) {
                    page--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new ActivityAdapter();
        lvList.setAdapter(adapter);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Written by onScroll on every scroll and read when scrolling becomes idle.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //停止滑动
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断获取数据是否已经到最后一条
                    if (isBottom) {
                        // The increment comes before loadData because the request reads page; from
                        // page 1, stopping at the bottom asks for page 2.
                        page++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                //当listview的第一个条目和最后一条目的个数相加等于总个数的时候，设为底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }


    /**
     * Serves rows straight from the activity's list field, using each row's position as its id.
     */
    class ActivityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public AcitivityList.ActivityListRes.ResActivityList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // A new row inflates the item layout once and caches its child views in a Holder
            // stored as the tag; a recycled row reuses that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).
                        inflate(R.layout.item_activity_activity_list, null);
                holder = new Holder();
                holder.llEnd = ((LinearLayout) convertView.findViewById(R.id.llEnd));
                holder.tvActivityStatus = ((TextView) convertView.findViewById(R.id.tvActivityStatus));
                holder.tvEnrollTime = ((TextView) convertView.findViewById(R.id.tvEnrollTime));
                holder.tvTitle = ((TextView) convertView.findViewById(R.id.tvTitle));
                holder.tvActivityTime = ((TextView) convertView.findViewById(R.id.tvActivityTime));
                holder.tvUserName = ((TextView) convertView.findViewById(R.id.tvUserName));
                holder.tvTicketPrice = ((TextView) convertView.findViewById(R.id.tvTicketPrice));
                holder.tvTicketStatus = ((TextView) convertView.findViewById(R.id.tvTicketStatus));
                holder.tvIsEnroll = ((TextView) convertView.findViewById(R.id.tvIsEnroll));
                holder.tvViewCount = ((TextView) convertView.findViewById(R.id.tvViewCount));
                holder.tvTotalCount = ((TextView) convertView.findViewById(R.id.tvTotalCount));
                holder.tvShowCancel = ((TextView) convertView.findViewById(R.id.tvShowCancel));
                holder.tvShowBuy = ((TextView) convertView.findViewById(R.id.tvShowBuy));
                convertView.setTag(holder);
            }
            holder = (Holder) convertView.getTag();
            final AcitivityList.ActivityListRes.ResActivityList item = getItem(position);

            holder.tvActivityStatus.setText(""+item.getActivityStatus());
            holder.tvEnrollTime.setText(""+item.getEnrollTime());
            holder.tvTitle.setText(""+item.getTitle());
            holder.tvActivityTime.setText(""+item.getActivityTime());
            holder.tvUserName.setText(""+item.getUserName());
            holder.tvTicketPrice.setText(""+item.getTicketPrice());
            // INVISIBLE keeps the status view's space in the row, unlike the GONE used for the
            // other optional views.
            if (item.getTicketStatus().equals("")) {
                holder.tvTicketStatus.setVisibility(View.INVISIBLE);
            }else {
                holder.tvTicketStatus.setVisibility(View.VISIBLE);
                holder.tvTicketStatus.setText(""+item.getTicketStatus());
            }
            // Each visibility is set in both branches because a recycled row still carries the
            // state of the item it showed before.
            if (item.getShowBuy()==1) {
                holder.tvShowBuy.setVisibility(View.VISIBLE);
            } else {
                holder.tvShowBuy.setVisibility(View.GONE);
            }
            if (item.getShowCancel()==1) {
                holder.tvShowCancel.setVisibility(View.VISIBLE);
            } else {
                holder.tvShowCancel.setVisibility(View.GONE);
            }
            // When isEnroll is 0, the count views show totals and the name and price are hidden.
            // Otherwise tvTotalCount becomes a fixed label, tvViewCount shows the ticket name, and
            // the name and price are shown.
            if (item.getIsEnroll()==0) {
                holder.tvTotalCount.setText(""+item.getTotalCount());
                holder.tvUserName.setVisibility(View.GONE);
                holder.tvTicketPrice.setVisibility(View.GONE);
                holder.tvViewCount.setText(""+item.getViewCount());
            }else {
                holder.tvTotalCount.setText("参加人:");
                holder.tvUserName.setVisibility(View.VISIBLE);
                holder.tvTicketPrice.setVisibility(View.VISIBLE);
                holder.tvViewCount.setText("票价:"+item.getTicketName());
            }
            // Listeners are reattached on every bind, so a recycled row opens the item it
            // currently shows rather than an earlier one.
            holder.tvShowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getID());
                    readyGo(ActivityTicketActivity.class,bundle);
                }
            });

            // isEnd only chooses between two drawables for the row's llEnd background.
            if (item.getIsEnd() == 1) {
                holder.llEnd.setBackgroundResource(R.drawable.bg_borderyuan10_eeeeee_top);
            } else {
                holder.llEnd.setBackgroundResource(R.drawable.bg_borderyuan5_green);
            }

            if (item.getIsEnroll() == 1) {
                holder.tvIsEnroll.setVisibility(View.VISIBLE);
            } else {
                holder.tvIsEnroll.setVisibility(View.GONE);
            }
            holder.tvIsEnroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Here the ticket id is read as an int; the details screen parses it from a
                    // string.
                    bundle.putInt("buyid", item.getTicketID());
                    readyGo(ActivityMyTicketActivity.class, bundle);
                }
            });


            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        readyGo(ActivityInfoActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }

        /**
         * Caches one row's child views so findViewById runs only when a row is first inflated.
         */
        class Holder {
            LinearLayout llEnd;
            TextView tvActivityStatus;
            TextView tvEnrollTime;
            TextView tvTitle;
            TextView tvActivityTime;
            TextView tvUserName;
            TextView tvTicketPrice;
            TextView tvTicketStatus;
            TextView tvIsEnroll;
            TextView tvViewCount;
            TextView tvTotalCount;
            TextView tvShowCancel;
            TextView tvShowBuy;
        }
    }
}
