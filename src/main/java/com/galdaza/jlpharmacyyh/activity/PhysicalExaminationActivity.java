/*
 * Shows a paged list of examination entries fetched with the stored token, and appends the next
 * page when the user stops scrolling at the bottom. initViewsAndEvents reads the token, sets page
 * to 1 and loads once. The scroll listener then increments page and calls loadData(true), and
 * onRestart resets to page 1 and reloads. loadData either replaces list and builds a new adapter,
 * or appends to list and notifies the existing adapter. A status of 999 empties the saved token
 * and opens the login screen, and tapping a row opens LinkActivity with that row's link.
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
import com.galdaza.jlpharmacyyh.bean.PhysicalExaminationList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhysicalExaminationActivity extends BaseActivity {

    /**
     * Filled by the generated binding class, so these views are null until binding has run.
     */
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;

    private String token;
    /**
     * One-based page number sent with each request. A load-more increments it first and decrements
     * it if that request fails, so after a failure it again names the last page that loaded and
     * the next scroll retries the same page.
     */
    private int page;
    /**
     * Rows read directly by HealthyAdapter. Each first-page load replaces it and each load-more
     * extends it.
     */
    private List<PhysicalExaminationList.PhysicalExaminationListRes.ResPhysicalExaminationList> list;
    /**
     * Created only by setAdapter after a successful first-page load; a load-more notifies this
     * same instance.
     */
    private HealthyAdapter adapter;
    /**
     * Holds the dialog of the most recent loadData call, because each call overwrites it.
     */
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_physical_examination;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read only here and reused for every page request, including the reloads
        // from onRestart.
        MyToken myToken = new MyToken(getApplicationContext());
        token = myToken.getToken();
        page = 1;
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

        // isBottom is state owned by this listener. onScroll keeps it current and
        // onScrollStateChanged reads it.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A request goes out only when scrolling comes to rest at the bottom, not on every
                // onScroll callback while the last row is visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (isBottom) {
                        page++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 10, 8 visible, 18 total gives 18 == 18, so the list is at
                // the bottom. An empty list (0 + 0 == 0) also counts as the bottom.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    /**
     * isLoadMore chooses between appending the next page (true) and replacing the list from page 1
     * (false).
     */
    private void loadData(final boolean isLoadMore) {

        // The dialog is shown before the request, and every callback path below closes it.
        loading = WeiboDialogUtils.createLoadingDialog(PhysicalExaminationActivity.this, "加载中...");

        Call<PhysicalExaminationList> call = RetrofitService.getInstance().physicalExaminationList(
                token, page);
        call.enqueue(new Callback<PhysicalExaminationList>() {
            @Override
            public void onResponse(Call<PhysicalExaminationList> call, Response<PhysicalExaminationList> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response. A failed load-more
                // then undoes its page increment.
                if (response.body() == null) {
                    if (isLoadMore) {
                        page--;
                    }
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }

                // Writes an empty string under the token key, so later token reads get no usable
                // token, then opens LoginActivity. Execution continues: 999 is non-zero, so the
                // else branch below also runs.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }

                // Status 0 is success. Any other status shows the server message and, for a
                // load-more, steps page back to the page that failed.
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<PhysicalExaminationList.PhysicalExaminationListRes.ResPhysicalExaminationList> resPhysicalExaminationList
                                = response.body().getRes().getPhysicalExaminationList();
                        // Appending assumes list and adapter already exist from an earlier
                        // first-page load.
                        list.addAll(resPhysicalExaminationList);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // A first-page load swaps in the new list and builds a fresh adapter, so
                        // earlier pages are dropped.
                        list = response.body().getRes().getPhysicalExaminationList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    if (isLoadMore) {
                        page--;
                    }
                    showToast(response.body().getMes());
                }
                // Runs after either branch, so the dialog is also closed on a non-zero status.
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<PhysicalExaminationList> call, Throwable t) {
                // Covers network errors and unreadable responses. Only a load-more has a page
                // increment to undo.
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

    /**
     * Reads the activity's list field on each call, so it always reflects the current list.
     * getItemId uses the position as the id.
     */
    class HealthyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public PhysicalExaminationList.PhysicalExaminationListRes.ResPhysicalExaminationList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when there is no recycled view. The Holder stored as its tag
            // saves repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_clinic, null);
                Holder holder = new Holder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvProfile = (TextView) convertView.findViewById(R.id.tvProfile);
                holder.ivLogo = (ImageView) convertView.findViewById(R.id.ivLogo);
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            final PhysicalExaminationList.PhysicalExaminationListRes.ResPhysicalExaminationList order
                    = getItem(position);
            holder.tvTitle.setText(order.getTitle() + "");
            holder.tvProfile.setText(order.getProfile() + "");
            // Loads the logo URL into the row, with the head image shown if loading fails.
            Glide.with(getApplicationContext())
                    .load(order.getLogo())
                    .error(R.mipmap.head)
                    .into(holder.ivLogo);

            if (convertView != null) {
                // The listener is set again on every bind, so a recycled row opens the link of the
                // item it now shows, captured as the final order.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("link", order.getLink());
                        bundle.putString("title", "体检列表");
                        readyGo(LinkActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }

        class Holder {
            TextView tvTitle;
            TextView tvProfile;
            ImageView ivLogo;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen reloads from page 1 and replaces whatever pages were loaded
        // before.
        page = 1;
        loadData(false);
    }
}
