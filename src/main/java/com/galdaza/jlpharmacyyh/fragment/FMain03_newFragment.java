/*
 * Shows a paged list of discovery content for one channel key, fetched with Retrofit and rendered
 * in a ListView in one of three row layouts. The first time the fragment becomes visible it reads
 * ch from its arguments, loads page 1 and attaches a scroll listener. Each later stop at the
 * bottom of the list bumps page and loads again. Loading replaces contentList and builds a fresh
 * adapter on the first load, and appends to contentList on later loads. The inner adapter reads
 * contentList directly and opens a detail screen when a row is tapped.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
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
import com.galdaza.jlpharmacyyh.activity.F3Type1Activity;
import com.galdaza.jlpharmacyyh.activity.F3Type3Activity;
import com.galdaza.jlpharmacyyh.activity.F3YpActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryContentList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The initial load and the scroll listener are set up in onFirstUserVisible, not in
 * initViewsAndEvents, which is empty, so nothing is fetched until the fragment is first shown.
 */
public class FMain03_newFragment extends BaseLazyFragment {
    @BindView(R.id.lvOthers)
    ListView lvOthers;
    /**
     * Read from the arguments and passed unchanged as the first parameter of every content
     * request.
     */
    private String ch;
    /**
     * One-based page number sent with each request; the scroll listener increments it before each
     * load-more call, so it is never reset within one fragment instance.
     */
    private int page = 1;

    /**
     * The key "ch" written here is the one onFirstUserVisible reads back.
     */
    public static FMain03_newFragment newInstance(String ch) {
        FMain03_newFragment fmain033fragment = new FMain03_newFragment();
        Bundle args = new Bundle();
        args.putString("ch", ch);
        fmain033fragment.setArguments(args);
        return fmain033fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fmain03_02;
    }


    @Override
    protected void onFirstUserVisible() {
        Bundle arguments = getArguments();
        // With no arguments, ch stays null and is sent as null.
        if (arguments != null) {
            // The "0" default applies only when the bundle has no non-null value under "ch".
            ch = arguments.getString("ch", "0");
        }
        // The first load passes false so its result replaces the list and creates the adapter,
        // which the load-more path later relies on.
        loadData(false);
        setListeners();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    private void setListeners() {
        // Loads the next page once scrolling stops at the end of the list
        lvOthers.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Holds what the last onScroll call saw, so onScrollStateChanged can check it when
            // scrolling settles.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load is triggered only when scrolling has come to rest with the last row
                // showing, so passing the end during a fling starts no requests until the list
                // stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom) {
                    page++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, with rows 10 to 14 visible out of 15 (10 + 5 == 15), the last row
                // is on screen and isBottom becomes true; with rows 8 to 12 visible (8 + 5 = 13),
                // it is false.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    /**
     * Shared by loadData and OthersAdapter: a full load replaces it, a load-more appends to the
     * same list, and the adapter reads it on every call.
     */
    private List<NewDiscoveryContentList.NewDiscoveryContentListRes.NewDiscoveryContentListResContentList> contentList;

    /**
     * Holds the dialog of the most recent request; each callback branch closes it before doing
     * anything else.
     */
    private Dialog loading;

    private void loadData(final boolean isLoadMore) {
        // A new loading dialog is created for each request, for the first page and for every later
        // one.
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance()
                .newDiscoveryContentList(ch, page)
                .enqueue(new Callback<NewDiscoveryContentList>() {
                    @Override
                    public void onResponse(Call<NewDiscoveryContentList> call, Response<NewDiscoveryContentList> response) {
                        // An empty or missing body only closes the dialog; the list is left as it
                        // was.
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        WeiboDialogUtils.closeDialog(loading);
                        // On status 999 the server message is toasted, the value under jlpyh_token
                        // in the jlpyhToken preferences is overwritten with an empty string, and
                        // the login screen is opened; the status-0 check below still runs
                        // afterwards.
                        if (response.body().getStatus() == 999) {
                                showToast("" + response.body().getMes());
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("jlpyh_token", "");
                                // commit writes the emptied token synchronously before the login
                                // screen is started.
                                editor.commit();
                                readyGo(LoginActivity.class);
                        }
                        // Only status 0 changes the list; any other status, apart from the 999
                        // handling above, leaves it untouched.
                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                // This local variable shadows the field, so the field is reached
                                // through FMain03_newFragment.this on the next line.
                                List<NewDiscoveryContentList.NewDiscoveryContentListRes.NewDiscoveryContentListResContentList> contentList = response.body().getRes().getContentList();
                                FMain03_newFragment.this.contentList.addAll(contentList);
                                // The adapter reads contentList directly, so notifying is enough
                                // to show the appended rows.
                                adapter.notifyDataSetChanged();
                            } else {
                                contentList = response.body().getRes().getContentList();
                                // setAdapter builds a new adapter that reads the newly assigned
                                // list.
                                setAdapter();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewDiscoveryContentList> call, Throwable t) {
                        // On a network or conversion failure the dialog is closed and the
                        // exception message is toasted; page keeps the value it had before the
                        // call.
                        WeiboDialogUtils.closeDialog(loading);
                        showToast("" + t.getMessage());

                    }
                });
    }

    /**
     * Replaced on each full load and reused for load-more notifications.
     */
    private OthersAdapter adapter;

    private void setAdapter() {
        adapter = new OthersAdapter();
        lvOthers.setAdapter(adapter);
    }

    /**
     * Holds no data of its own: count, items and ids all come from the outer contentList.
     */
    class OthersAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return contentList.size();
        }

        @Override
        public NewDiscoveryContentList.NewDiscoveryContentListRes.NewDiscoveryContentListResContentList getItem(int i) {
            return contentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row view is inflated only when the ListView has none to recycle, and its child
            // views are looked up once and kept in a holder set as the tag.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main03_3in1_new, null);
                OthersHolder holder = new OthersHolder();
                holder.tvTitle01 = (TextView) view.findViewById(R.id.tvTitle01);
                holder.tvTitle02 = (TextView) view.findViewById(R.id.tvTitle02);
                holder.tvTitle03 = (TextView) view.findViewById(R.id.tvTitle03);
                holder.tvRe01 = (TextView) view.findViewById(R.id.tvRe01);
                holder.tvRe02 = (TextView) view.findViewById(R.id.tvRe02);
                holder.tvRe03 = (TextView) view.findViewById(R.id.tvRe03);
                holder.tvPL01 = (TextView) view.findViewById(R.id.tvPL01);
                holder.tvPL02 = (TextView) view.findViewById(R.id.tvPL02);
                holder.tvPL03 = (TextView) view.findViewById(R.id.tvPL03);
                holder.tvTime01 = (TextView) view.findViewById(R.id.tvTime01);
                holder.tvTime02 = (TextView) view.findViewById(R.id.tvTime02);
                holder.tvTime03 = (TextView) view.findViewById(R.id.tvTime03);
                holder.llShow01 = (LinearLayout) view.findViewById(R.id.llShow01);
                holder.llShow02 = (LinearLayout) view.findViewById(R.id.llShow02);
                holder.llShow03 = (LinearLayout) view.findViewById(R.id.llShow03);
                holder.ivCloseShow01 = (ImageView) view.findViewById(R.id.ivCloseShow01);
                holder.ivCloseShow02 = (ImageView) view.findViewById(R.id.ivCloseShow02);
                holder.ivCloseShow03 = (ImageView) view.findViewById(R.id.ivCloseShow03);
                holder.ivShow01 = (ImageView) view.findViewById(R.id.ivShow01);
                holder.ivShow02_1 = (ImageView) view.findViewById(R.id.ivShow02_1);
                holder.ivShow02_2 = (ImageView) view.findViewById(R.id.ivShow02_2);
                holder.ivShow02_3 = (ImageView) view.findViewById(R.id.ivShow02_3);
                holder.ivShow03 = (ImageView) view.findViewById(R.id.ivShow03);
                holder.ivPlay03 = (ImageView) view.findViewById(R.id.ivPlay03);
                view.setTag(holder);
            }

            // Recycled rows reuse the holder stored in the tag, so no view lookups happen on
            // rebinding.
            final OthersHolder holder = (OthersHolder) view.getTag();
            final NewDiscoveryContentList.NewDiscoveryContentListRes.NewDiscoveryContentListResContentList item = getItem(i);
            // showType picks the layout: "1" and "3" show a single image block, and "2" shows the
            // block with up to three images; the two other blocks are hidden.
            switch (item.getShowType()) {
                case "1":
                    holder.llShow01.setVisibility(View.VISIBLE);
                    holder.llShow02.setVisibility(View.GONE);
                    holder.llShow03.setVisibility(View.GONE);
                    holder.tvTitle01.setText("" + item.getTitle());
                    // The comment count is padded with two spaces on each side of the label.
                    holder.tvPL01.setText("  评论" + item.getCommentCount() + "  ");
                    holder.tvTime01.setText(item.getTime());
                    Glide.with(getContext()).load(item.getImgSrc())
                            .error(R.mipmap.deafult)
                            .into(holder.ivShow01);

                    break;
                case "2":
                    holder.llShow01.setVisibility(View.GONE);
                    holder.llShow02.setVisibility(View.VISIBLE);
                    holder.llShow03.setVisibility(View.GONE);
                    holder.tvTitle02.setText("" + item.getTitle());
                    holder.tvPL02.setText("  评论" + item.getCommentCount() + "  ");
                    holder.tvTime02.setText(item.getTime());

                    List<NewDiscoveryContentList.NewDiscoveryContentListRes.NewDiscoveryContentListResContentList.ContentListImageList> imageList = item.getImageList();
                    // One, two or three images fill ivShow02_1, ivShow02_2 and ivShow02_3 in list
                    // order; for example, two images load into the first two slots only.
                    if (imageList.size() != 0)
                        switch (imageList.size()) {
                            case 1:
                                Glide.with(getContext()).load(imageList.get(0).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_1);
                                break;
                            case 2:
                                Glide.with(getContext()).load(imageList.get(0).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_1);
                                Glide.with(getContext()).load(imageList.get(1).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_2);
                                break;
                            case 3:
                                Glide.with(getContext()).load(imageList.get(0).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_1);
                                Glide.with(getContext()).load(imageList.get(1).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_2);
                                Glide.with(getContext()).load(imageList.get(2).getImgSrc())
                                        .error(R.mipmap.deafult)
                                        .into(holder.ivShow02_3);
                                break;
                        }
                    break;
                case "3":
                    holder.llShow01.setVisibility(View.GONE);
                    holder.llShow02.setVisibility(View.GONE);
                    holder.llShow03.setVisibility(View.VISIBLE);
                    holder.tvTitle03.setText("" + item.getTitle());
                    holder.tvPL03.setText("  评论" + item.getCommentCount() + "  ");
                    holder.tvTime03.setText(item.getTime());
                    Glide.with(getContext()).load(item.getImgSrc())
                            .error(R.mipmap.deafult)
                            .into(holder.ivShow03);
                    break;
            }

            // The listener is attached on every bind, so a recycled row opens the item it
            // currently shows and not the one it was first built for.
            if (view != null)
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens F3Type3Activity with the title and id, type 2 opens
                        // F3YpActivity with the id, and any other type opens F3Type1Activity with
                        // the id.
                        if (item.getType()==1){
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getTitle());
                            bundle.putString("id", item.getID());
                            readyGo(F3Type3Activity.class, bundle);
                        }else if (item.getType()==2){
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getID());
                            readyGo(F3YpActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getID());
                            readyGo(F3Type1Activity.class, bundle);
                        }
                    }
                });
            return view;
        }

        /**
         * Caches the child views of one row, with one set of title, comment and time views for
         * each of the three layouts.
         */
        class OthersHolder {
            TextView tvRe01;
            TextView tvRe02;
            TextView tvRe03;

            TextView tvTitle01;
            TextView tvPL01;
            TextView tvTime01;

            TextView tvTitle02;
            TextView tvPL02;
            TextView tvTime02;

            TextView tvTitle03;
            TextView tvPL03;
            TextView tvTime03;

            LinearLayout llShow01;
            LinearLayout llShow02;
            LinearLayout llShow03;

            ImageView ivCloseShow01;
            ImageView ivCloseShow02;
            ImageView ivCloseShow03;

            ImageView ivShow01;
            ImageView ivShow02_1;
            ImageView ivShow02_2;
            ImageView ivShow02_3;
            ImageView ivShow03;
            ImageView ivPlay03;
        }
    }
}
