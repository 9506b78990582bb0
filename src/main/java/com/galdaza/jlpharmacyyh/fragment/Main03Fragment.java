/*
 * Shows a discovery screen with a horizontal strip of category tabs above a pager with one page
 * per category. Data comes from one discoveryIndex request made in initViewsAndEvents. On success
 * the category list feeds both setAdapter, which builds the tab strip, and setPagerAdapter, which
 * builds the pages. The field topPosition holds the shared selection: tapping a tab sets it and
 * moves the pager, and a page change sets it and rebuilds the strip so the highlight follows.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DiscoveryIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main03Fragment extends BaseLazyFragment {

    @BindView(R.id.vpMain03)
    ViewPager vpMain03;
    @BindView(R.id.rvMain03)
    RecyclerView rvMain03;

    /**
     * Filled from the index response and null until it arrives, which is why onUserVisible checks
     * it before rebuilding the tabs.
     */
    private List<DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexCategoryList> categoryList;
    private List<DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexSQList> sqList;

    /**
     * Index of the selected category, used both as the highlighted tab and as the pager page.
     */
    private int topPosition = 0;
    private int type = 0;
    private int page = 1;
    private LinearLayoutManager mLayoutManager;
    private Dialog loading;
    private Dialog bottomLoading;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_03;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
        // Each time the fragment becomes visible again the pager returns to the first page. The
        // strip is then rebuilt only if categories have been loaded, since TopAdapter reads
        // categoryList.
        vpMain03.setCurrentItem(0);
        if (categoryList != null) {
            setAdapter();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        loadData();
        setListeners();
    }

    //获取发现首页
    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");

        RetrofitService.getInstance().discoveryIndex("").enqueue(new Callback<DiscoveryIndex>() {
            @Override
            public void onResponse(Call<DiscoveryIndex> call, Response<DiscoveryIndex> response) {
                // A response that arrives after the fragment has left its activity is dropped,
                // because the handling below needs the activity for preferences and navigation.
                if (getActivity() == null) {
                    return;
                }
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the token saved under jlpyh_token in the jlpyhToken
                // preferences and opens LoginActivity. Since 999 is not 0, the else branch below
                // still runs, showing the message and closing the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sp.edit();
                    spEditor.putString("jlpyh_token", "");
                    spEditor.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 stores both lists and then builds the tabs and pages. setAdapter must
                // follow the assignment of categoryList because the adapter reads it when binding.
                if (response.body().getStatus() == 0) {
                    categoryList = response.body().getRes().getCategoryList();
                    sqList = response.body().getRes().getSQList();

                    setAdapter();
                    setPagerAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<DiscoveryIndex> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private TopAdapter topAdapter;

    /**
     * Builds a new layout manager and adapter on every call, which redraws each tab's highlight
     * from topPosition. The pending scroll is set before attaching so the strip scrolls to the
     * selected tab.
     */
    private void setAdapter() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.scrollToPositionWithOffset(topPosition, 0);
        mLayoutManager.setStackFromEnd(true);
        rvMain03.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMain03.setItemAnimator(new DefaultItemAnimator());
        rvMain03.setHasFixedSize(true);
        topAdapter = new TopAdapter();
        rvMain03.setAdapter(topAdapter);
    }

    private class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopHolder> {
        @Override
        public TopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main03_top, parent, false);
            return new TopHolder(view);
        }

        @Override
        public void onBindViewHolder(Main03Fragment.TopAdapter.TopHolder holder, final int position) {
            holder.tvCate.setText(categoryList.get(position).getTitle());
            // The selected tab gets a red bar under it and every other tab a white one, so the bar
            // marks topPosition alone.
            if (position == topPosition) {
                holder.line.setBackgroundColor(Color.rgb(225, 66, 88));
            } else {
                holder.line.setBackgroundColor(Color.rgb(255, 255, 255));
            }

            holder.tvCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click rebuilds the strip and then moves the pager. When the page
                    // actually changes, onPageSelected sets topPosition again and rebuilds once
                    // more.
                    topPosition = position;
                    setAdapter();
                    vpMain03.setCurrentItem(topPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        class TopHolder extends RecyclerView.ViewHolder {
            public TextView tvCate;
            public TextView line;

            public TopHolder(View itemView) {
                super(itemView);
                tvCate = (TextView) itemView.findViewById(R.id.tvCate);
                line = (TextView) itemView.findViewById(R.id.line);
            }
        }
    }

    private void setListeners() {
        vpMain03.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step when the page changes, whether by setCurrentItem or by
                // swiping: the new page becomes the highlighted tab.
                topPosition = position;
                setAdapter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setPagerAdapter() {
        // The first category always gets an FMain03_01Fragment, and each later one gets an
        // FMain03_02Fragment built from that category's ID. With four categories that is one
        // FMain03_01Fragment and three FMain03_02Fragment pages, for categories 1 to 3.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            if (i == 0) {
                fragments.add(new FMain03_01Fragment());
            } else {
                FMain03_02Fragment fMain03_02Fragment = new FMain03_02Fragment();
                fragments.add(FMain03_02Fragment.newInstance(categoryList.get(i).getID()));
            }
        }
        ViewPagerAdapter Nadapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        // Keeps up to six pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        vpMain03.setOffscreenPageLimit(6);
        vpMain03.setEnabled(false);
        vpMain03.setAdapter(Nadapter);
    }

}
