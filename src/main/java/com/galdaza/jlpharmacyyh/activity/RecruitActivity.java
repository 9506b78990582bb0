/*
 * Lists job postings fetched from the server page by page, and opens a posting's link when its row
 * is tapped. loadData requests page p with the saved token. Page 1 replaces the list and builds a
 * new adapter, while each later page is appended to the existing list. The scroll listener raises
 * p and loads more once scrolling stops at the bottom, and a failed load-more steps p back so the
 * same page is requested next time. onRestart reloads the token and starts again from page 1.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.galdaza.jlpharmacyyh.bean.RecruitList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecruitActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    private String token;
    private HealthyAdapter adapter;
    /**
     * Rows on screen. A first-page load replaces it and each load-more grows it; the adapter reads
     * it directly.
     */
    private List<RecruitList.RecruitListRes.ResRecruitList> list;
    /**
     * Page number of the latest request. It starts at 1 and must equal the last page that loaded
     * once a request ends.
     */
    private int p;
    /**
     * Loading dialog of the most recent request; each loadData call creates a new one and
     * overwrites this field.
     */
    private Dialog loading;

    @Override
    protected void initViewsAndEvents() {
        // The token is read here, and again on restart, and sent with every page request.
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

        // Load-more relies on two callbacks: onScroll records whether the last row is visible, and
        // onScrollStateChanged acts when scrolling stops.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The adapter check keeps load-more from running before the first page has arrived
                // and set the list.
                if (i == SCROLL_STATE_IDLE && isBottom && adapter != null) {
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, i1 the visible count and i2 the total; with 8,
                // 4 and 12 the last row is showing, so isBottom becomes true.
                if (i + i1 == i2) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

    }

    /**
     * isLoadMore chooses between appending the next page and replacing the list with page 1. It
     * also decides whether p is stepped back when the request fails.
     */
    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        RetrofitService.getInstance().recruitList(token, p)
                .enqueue(new Callback<RecruitList>() {
                    @Override
                    public void onResponse(Call<RecruitList> call, Response<RecruitList> response) {
                        // A missing body counts as a failure: a load-more restores p, then
                        // responseFail runs and the dialog closes before returning.
                        if (response == null || response.body() == null) {
                            if (isLoadMore) {
                                p--;
                            }
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }

                        // Status 999 shows the message, blanks the stored token and opens the
                        // login screen. The code then goes on to the status checks below.
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }

                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                // The new page is added to the same list the adapter already
                                // reads, so notifyDataSetChanged is enough to show it.
                                List<RecruitList.RecruitListRes.ResRecruitList> bList = response.body().getRes().getRecruitList();
                                list.addAll(bList);
                                adapter.notifyDataSetChanged();

                                WeiboDialogUtils.closeDialog(loading);
                            } else {
                                // The first page replaces the list object, so a new adapter is set
                                // to show it; after onRestart, for example, the old rows are
                                // dropped.
                                list = response.body().getRes().getRecruitList();

                                setAdapter();

                                WeiboDialogUtils.closeDialog(loading);
                            }
                        } else {
                            // Every non-zero status, 999 included, shows the server message here
                            // and, for a load-more, steps p back to the page that failed.
                            if (isLoadMore) {
                                p--;
                            }
                            showToast(response.body().getMes());
                        }

                        // Reached on both the success path and the non-zero status path, so the
                        // dialog is closed whatever the status.
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<RecruitList> call, Throwable t) {
                        if (isLoadMore) {
                            p--;
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(getApplicationContext()).getToken();
        p = 1;
        loadData(false);
    }

    /**
     * Shows each posting in list order, and each item's id is its position.
     */
    class HealthyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public RecruitList.RecruitListRes.ResRecruitList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            View view = convertView;
            if (convertView == null) {
                view = View.inflate(getApplicationContext(), R.layout.item_recruit,
                        null);
                holder = new Holder();
                holder.tvTitle = view.findViewById(R.id.tvTitle);
                holder.tvWorkingPlace = view.findViewById(R.id.tvWorkingPlace);
                holder.tvSalary = view.findViewById(R.id.tvSalary);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            final RecruitList.RecruitListRes.ResRecruitList order = getItem(position);

            // Each row shows the title, work place and salary after fixed text labels.
            holder.tvTitle.setText("岗位名称：" + order.getTitle());
            holder.tvWorkingPlace.setText("工作地点" + order.getWorkingPlace());
            holder.tvSalary.setText("职位月薪：" + order.getSalary());

            if (view != null) {
                // The listener is set on each bind, so a recycled row opens the posting it now
                // shows; the link and a fixed title are passed to LinkActivity.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("link", order.getLink());
                        bundle.putString("title", "招聘列表");
                        readyGo(LinkActivity.class, bundle);
                    }
                });
            }

            return view;
        }

        class Holder {
            private TextView tvTitle;
            private TextView tvWorkingPlace;
            private TextView tvSalary;
        }
    }


    /**
     * No extras are read, because this screen needs nothing from its caller.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Layout id given to BaseActivity for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_recruit;
    }
}
