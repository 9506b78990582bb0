/*
 * Shows a paged list of health evaluations from the server, and tapping a row opens that
 * evaluation's link in LinkActivity. initViewsAndEvents reads the token, sets page to 1 and calls
 * loadData(false), which replaces list and builds a new adapter. The scroll listener increments
 * page when the list comes to rest at its bottom, then calls loadData(true), which appends to the
 * same list and notifies the existing adapter. An append therefore depends on an earlier
 * successful replace load. An append that fails undoes its page increment, and onRestart reloads
 * from page 1.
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
import com.galdaza.jlpharmacyyh.bean.HealthEvaluationList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthEvaluationActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    private HealthyAdapter adapter;
    /**
     * Backing data read directly by HealthyAdapter. It is null until the first successful load, is
     * replaced by each replace load and grows with each append.
     */
    private List<HealthEvaluationList.HealthEvaluationListRes.ResEvaluationList> list;
    private String token;
    /**
     * Page number sent with each request, starting at 1. It is incremented before an append and
     * decremented again when that append fails, so it ends at the last page that actually loaded.
     */
    private int page;
    /**
     * The callbacks read this field, not a local copy, so they close whichever dialog the most
     * recent loadData call created.
     */
    private Dialog loading;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_health_evaluation;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read once here; onRestart reuses the same value.
        token = new MyToken(getApplicationContext()).getToken();
        page=1;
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
            /**
             * 判断当前滚动处于底部的标志位
             */
            private boolean isBottom;
            /**
             * 当在屏幕中滑动列表时调用此方法，如使用手指在屏幕上拖动或手指抛动列表时会调用此方法
             * 它会在手指离开屏幕，列表仍然在抛动或则抛动停止时被调用
             * scrollState 这个参数有三种状态
             * 1. SCROLL_STATE_IDLE 空闲状态，这个状态意味着这个滚动已经结束了
             * 2. SCROLL_STATE_TOUCH_SCROLL 触摸状态，正在滚动
             * 3. SCROLL_STATE_FLING 飞翔状态
             */
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load waits until scrolling settles, so a load starts when the list comes to
                // rest at the bottom rather than on every onScroll frame there.
                if (scrollState == SCROLL_STATE_IDLE && isBottom) {
                    //滚动停止时已到达底部，加载下一页数据
                    page++;
                    loadData(true);
                }
            }
            /*
           当在屏幕中滑动列表时调用此方法
           这个方法中可以获取三个参数
           firstVisibleItem 这个是可以看到的部分当中的第一项
           visibleItemCount 这是可以看到的项数
           totalItemCount 这个是，你的listView的条目数
            */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The bottom is reached when the last visible position equals the item count. For
                // example, with 10 items, the first visible index 4 and 6 visible rows, 4 + 6 ==
                // 10 sets isBottom. When the fling ends, page goes from 1 to 2.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                }else{
                    isBottom = false;
                }
            }
        });
    }

    private void loadData(final boolean b) {
        // The dialog is shown before the request, and every path in the callbacks closes it.
        loading = WeiboDialogUtils.createLoadingDialog(HealthEvaluationActivity.this,"加载中...");
        RetrofitService.getInstance()
                .healthEvaluationList(token,page)
                .enqueue(new Callback<HealthEvaluationList>() {
                    @Override
                    public void onResponse(Call<HealthEvaluationList> call, Response<HealthEvaluationList> response) {
                        // An empty response counts as a failure: an append rolls back page,
                        // responseFail runs and the dialog closes.
                        if(response==null || response.body()==null){
                            if (b) page--;
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            // For status 999, the saved token under jlpyhToken / jlpyh_token is
                            // cleared with a synchronous commit and LoginActivity opens. The code
                            // then falls through to the status check below, where 999 takes the
                            // else branch, so the message is shown a second time and an append
                            // also rolls back page.
                            showToast(response.body().getMes() + "");
                            SharedPreferences token = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = token.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Status 0 is success; any other status shows the server message and keeps the page number.
                        if(response.body().getStatus()==0){
                            if (b) {
                                List<HealthEvaluationList.HealthEvaluationListRes.ResEvaluationList> evaluationList = response.body().getRes().getEvaluationList();
                                // This adds to the list and the adapter created by an earlier
                                // replace load.
                                list.addAll(evaluationList);
                                adapter.notifyDataSetChanged();
                                WeiboDialogUtils.closeDialog(loading);
                            }else{
                                // A replace load takes the server's list object as its own and
                                // installs a fresh adapter over it.
                                list= response.body().getRes().getEvaluationList();
                                setAdapter();
                                WeiboDialogUtils.closeDialog(loading);
                            }
                        }else{
                            if (b) page--;
                            showToast(response.body().getMes());
                        }
                        // This closes the dialog for every parsed response, including the non-zero
                        // status path, where the branches above leave it open.
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<HealthEvaluationList> call, Throwable t) {
                        // A network failure closes the dialog and keeps the page number; the list keeps what it already
                        // shows.
                        if (b) page--;
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Reads the activity's list field directly, so calling notifyDataSetChanged after list changes
     * is enough to refresh the rows. The item id is simply the position.
     */
    class HealthyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public HealthEvaluationList.HealthEvaluationListRes.ResEvaluationList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row is inflated and its three TextViews cached in a Holder tag only when no
            // recycled view is passed in. Recycled rows reuse the cached views.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_health_evaluation, null);
                Holder holder = new Holder();
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvPTotal = (TextView) view.findViewById(R.id.tvPTotal);
                holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                view.setTag(holder);
            }
            Holder tag = (Holder) view.getTag();
            final HealthEvaluationList.HealthEvaluationListRes.ResEvaluationList order = getItem(i);
            // Prefixing "" makes these strings, so a null title or content appears as the text
            // null.
            tag.tvTitle.setText("" + order.getTitle());
            // For example, a pTotal of 25 displays as 25人参与测试.
            tag.tvPTotal.setText(order.getPTotal() + "人参与测试");
            tag.tvContent.setText("" + order.getContent());
            if (view!=null){
                // The listener is set again on every bind, so a recycled row opens the link of the
                // item it now shows. The link goes to LinkActivity with the fixed title 健康评测.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("link",order.getLink());
                        bundle.putString("title","健康评测");
                        readyGo(LinkActivity.class,bundle);
                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvTitle;
            TextView tvPTotal;
            TextView tvContent;
        }
    }

    /**
     * Each call creates a new adapter, which reads whatever list currently holds.
     */
    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Going back to page 1 with a replace load drops any appended pages and shows fresh
        // first-page data.
        page=1;
        loadData(false);
    }
}
