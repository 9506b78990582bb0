/*
 * Lists doctors page by page and opens a doctor's link page on tap. Setup and every return to the
 * screen reset page to 1 and load the first page, which replaces the list and the adapter.
 * Stopping a scroll at the bottom requests the next page and appends it. Each request shows a
 * loading dialog that every callback path closes, and a failed load-more rolls page back so the
 * same page is requested again.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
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
import com.galdaza.jlpharmacyyh.bean.DoctorList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 名医预约
 */
public class DoctorActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;

    private HealthyAdapter adapter;
    private List<DoctorList.DoctorListRes.ResDoctorList> list;
    private String token;
    /**
     * Number of the last page requested; it is 1 after setup or a restart.
     */
    private int page;
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_doctor;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        page = 1;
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
            // onScroll sets this when the last item is visible, and it is read when scrolling
            // stops.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // list is null until the first page arrives, so no further page is requested
                // before that.
                if (scrollState == SCROLL_STATE_IDLE && isBottom == true && list != null) {
                    // page is advanced before the request and is rolled back if the request fails,
                    // but not on an empty page. After page 3, for example, the next bottom stop
                    // asks for page 4.
                    page++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the visible window ends at the last item. For example, with 20 items
                // and items 10 to 19 showing, 10 + 10 equals 20.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        // A new dialog is created for each request and kept in the shared field, so each callback
        // closes whichever dialog the field holds when it runs.
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().doctorList(token, page).enqueue(new Callback<DoctorList>() {
            @Override
            public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                if (response == null || response.body() == null) {
                    // When there is no body, a load-more undoes its page increment, so the next
                    // stop at the bottom retries the same page.
                    if (isLoadMore) {
                        page--;
                    }
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the stored token and opens the login screen. The status checks
                // below still run afterwards.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor jlpyhToken = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // A load-more appends to the current list and refreshes the existing adapter;
                    // a first load replaces the list and builds a new adapter.
                    if (isLoadMore) {
                        List<DoctorList.DoctorListRes.ResDoctorList> lists = response.body().getRes().getDoctorList();
                        list.addAll(lists);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        list = response.body().getRes().getDoctorList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    // Any status other than 0, including 999, shows the server message and undoes
                    // a load-more's page step.
                    if (isLoadMore) {
                        page--;
                    }
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            // A network failure only rolls page back and closes the dialog; no message is shown
            // here.
            @Override
            public void onFailure(Call<DoctorList> call, Throwable t) {
                if (isLoadMore) {
                    page--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    class HealthyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public DoctorList.DoctorListRes.ResDoctorList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Holder holder;
            if (view == null) {
                // A row is inflated only when no recycled row is offered; a recycled row keeps its
                // Holder in its tag.
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_doctor, null);
                holder = new Holder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvName_Speciality = (TextView) view.findViewById(R.id.tvName_Speciality);
                holder.ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            final DoctorList.DoctorListRes.ResDoctorList order = getItem(position);
            holder.tvTitle.setText("" + order.getTitle());
            holder.tvName_Speciality.setText(order.getName() + "(" + order.getSpeciality() + ")");
            // Glide loads the logo into the row's image and shows the head image when loading
            // fails.
            Glide.with(getApplicationContext())
                    .load(order.getLogo())
                    .error(R.mipmap.head)
                    .into(holder.ivLogo);
            if (view != null) {
                // The row click uses the doctor captured for this position and opens LinkActivity
                // with that doctor's link and a fixed title.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("link", order.getLink());
                        bundle.putString("title", "名医预约");
                        readyGo(LinkActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvTitle;
            TextView tvName_Speciality;
            ImageView ivLogo;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(getApplicationContext()).getToken();
        page = 1;
        loadData(false);
    }
}
