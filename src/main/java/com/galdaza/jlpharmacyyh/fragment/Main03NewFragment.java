/*
 * Shows a discovery screen of channel tabs over a pager, plus a slide-in panel where the user
 * picks, adds and removes channels. On first visibility loadData fetches the channel index,
 * building the tab strip and one page per channel, and setListeners wires up the pager, the add
 * button and the edit toggle. Opening the panel fetches the selected and unselected channel lists
 * into two grids. Adding or deleting a channel refetches both the panel lists and the index, and
 * resets the selection to the first tab. The fields topPosition, open and showDelete are shared by
 * all these handlers and the adapters.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.PdPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryChannel;
import com.galdaza.jlpharmacyyh.bean.NewDiscoveryIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main03NewFragment extends BaseLazyFragment {

    @BindView(R.id.vpMain03)
    ViewPager vpMain03;
    @BindView(R.id.rvMain03)
    RecyclerView rvMain03;
    @BindView(R.id.ibAdd)
    ImageButton ibAdd;
    @BindView(R.id.gvChoose)
    GridView gvChoose;
    @BindView(R.id.gvUnchoose)
    GridView gvUnchoose;
    @BindView(R.id.tvPD_bj)
    TextView tvPD_bj;
    @BindView(R.id.rlPD)
    RelativeLayout rlPD;

    /**
     * Source of the tabs and pages; null until the first index response arrives.
     */
    private List<NewDiscoveryIndex.NewDiscoveryIndexRes.ResCategoryList> categoryList;
    /**
     * Channels the user has chosen, shown in gvChoose, each with a delete icon that can be shown
     * or hidden.
     */
    private List<NewDiscoveryChannel.Res.ResSelectList> selectList;
    /**
     * Channels not yet chosen, shown in gvUnchoose with a plus prefix.
     */
    private List<NewDiscoveryChannel.Res.ResOtherList> otherList;

    private int topPosition = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds only the most recently started animation; each step replaces it with a new animator.
     */
    private ObjectAnimator objectAnimator;
    /**
     * True while the channel panel is shown and the add button is rotated by 45 degrees.
     */
    private boolean open = false;
    /**
     * When true, each selected channel shows its delete icon; SelectAdapter reads it on every
     * getView.
     */
    private boolean showDelete = false;
    private ArrayList<Fragment> fragments;
    private SelectAdapter selectAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_03_new;
    }

    @Override
    protected void onFirstUserVisible() {
        // Loading starts on first visibility rather than in initViewsAndEvents, so the requests
        // wait until the user opens this screen.
        loadData();
        setListeners();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
        // Leaving the screen hides the panel and resets its state. The add button rotates back
        // from 45 to 0 degrees so it matches open being false.
        rlPD.setVisibility(View.GONE);
        open = false;
        objectAnimator = ObjectAnimator.ofFloat(ibAdd, "rotation", 45, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        showDelete = false;
    }


    private void setListeners() {
        vpMain03.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page change makes that page the highlighted tab by rebuilding the strip.
                topPosition = position;
                setIndexAdapter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing turns the button back and slides the panel 10000 pixels down out of view
                // over 300 ms. Opening reverses both, makes the panel visible and refetches the
                // channel lists so the grids match the server.
                if (open) {
                    objectAnimator = ObjectAnimator.ofFloat(ibAdd, "rotation", 45, 0);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    objectAnimator = ObjectAnimator.ofFloat(rlPD, "translationY", 0, 10000);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    open = false;
                    showDelete = false;
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(ibAdd, "rotation", 0, 45);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    objectAnimator = ObjectAnimator.ofFloat(rlPD, "translationY", 10000, 0);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    open = true;
                    rlPD.setVisibility(View.VISIBLE);
                    loadPDData();
                }
            }
        });
        tvPD_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles delete mode and redraws the selected grid so its delete icons appear or
                // disappear. The grid is left untouched if the lists have not loaded yet.
                if (showDelete) {
                    showDelete = false;
                } else {
                    showDelete = true;
                }
                if (selectAdapter != null) {
                    selectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadPDData() {
        // The dialog is closed on every outcome: an empty response, any status, or a failure.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getActivity(),"");
        RetrofitService.getInstance().newDiscoveryChannel("").enqueue(new Callback<NewDiscoveryChannel>() {
            @Override
            public void onResponse(Call<NewDiscoveryChannel> call, Response<NewDiscoveryChannel> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                WeiboDialogUtils.closeDialog(loading);
                // Only status 0 replaces the lists and rebuilds both grids; other statuses leave
                // the old grids as they are.
                if (response.body() != null && response.body().getStatus() == 0) {
                    selectList = response.body().getRes().getSelectList();
                    otherList = response.body().getRes().getOtherList();
                    setSelectAdapter();
                    setOtherAdapter();
                }
            }

            @Override
            public void onFailure(Call<NewDiscoveryChannel> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setSelectAdapter() {
        selectAdapter = new SelectAdapter();
        gvChoose.setAdapter(selectAdapter);
    }

    /**
     * Adapter for gvChoose backed by selectList. Count and items read the field directly, so
     * setSelectAdapter is called only after selectList is assigned.
     */
    class SelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return selectList.size();
        }

        @Override
        public NewDiscoveryChannel.Res.ResSelectList getItem(int i) {
            return selectList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when the grid supplies one, keeping its view references in the
            // tag so they are looked up only once.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pd_select, null);
                SelectHolder selectHolder = new SelectHolder();
                selectHolder.tvSelect = (TextView) view.findViewById(R.id.tvSelect);
                selectHolder.ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                view.setTag(selectHolder);
            }
            SelectHolder selectHolder = (SelectHolder) view.getTag();
            final NewDiscoveryChannel.Res.ResSelectList selectList = getItem(position);
            // Visibility is set on every bind, not just on creation, because a recycled row may
            // have been drawn in the other mode.
            if (showDelete) {
                selectHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                selectHolder.ivDelete.setVisibility(View.GONE);
            }
            selectHolder.tvSelect.setText(selectList.getName());
            selectHolder.tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grid position is used directly as the pager page index. The panel then
                    // closes with the same animation as the add button, and both modes reset.
                    topPosition = position;
                    vpMain03.setCurrentItem(topPosition);
                    pdPagerAdapter.notifyDataSetChanged();
                    objectAnimator = ObjectAnimator.ofFloat(ibAdd, "rotation", 45, 0);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    objectAnimator = ObjectAnimator.ofFloat(rlPD, "translationY", 0, 10000);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    open = false;
                    showDelete = false;
                }
            });
            selectHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion uses the channel's CID, whereas adding uses the ID of an unselected
                    // channel.
                    deletePD(selectList.getCID());
                }
            });
            return view;
        }

        class SelectHolder {
            TextView tvSelect;
            ImageView ivDelete;
        }
    }

    private void deletePD(String cid) {
        RetrofitService.getInstance().newDiscoveryChannelDelete(cid).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                // On success both the panel grids and the index are refetched, and topPosition
                // goes back to 0 because the tab list may have shifted. A failed or non-zero reply
                // changes nothing.
                if (response.body() != null && response.body().getStatus() == 0) {
                    loadPDData();
                    topPosition = 0;
                    loadData();
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {

            }
        });
    }

    //不选择频道适配器
    private OtherAdapter otherAdapter;

    private void setOtherAdapter() {
        otherAdapter = new OtherAdapter();
        gvUnchoose.setAdapter(otherAdapter);
    }

    class OtherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return otherList.size();
        }

        @Override
        public NewDiscoveryChannel.Res.ResOtherList getItem(int i) {
            return otherList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_pd_other, null);
                OtherHolder otherHolder = new OtherHolder();
                otherHolder.tvOther = (TextView) view.findViewById(R.id.tvOther);
                view.setTag(otherHolder);
            }
            OtherHolder otherHolder = (OtherHolder) view.getTag();
            final NewDiscoveryChannel.Res.ResOtherList ResOther = getItem(position);
            // Unselected channels are labelled with a leading plus, so a name X is shown as +X,
            // and a tap adds that channel.
            otherHolder.tvOther.setText("+" + ResOther.getName());
            otherHolder.tvOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddPd(ResOther.getID());
                }
            });

            return view;
        }

        class OtherHolder {
            TextView tvOther;
        }
    }

    private void AddPd(String id) {
        RetrofitService.getInstance().newDiscoveryChannelAdd(id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                // Same refresh as after a delete: reload the panel lists, reset to the first tab
                // and reload the index.
                if (response.body() != null && response.body().getStatus() == 0) {
                    loadPDData();
                    topPosition = 0;
                    loadData();
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
    }

    //获取发现首页
    private void loadData() {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getActivity(),"");
        RetrofitService.getInstance().newDiscoveryIndex("").enqueue(new Callback<NewDiscoveryIndex>() {
            @Override
            public void onResponse(Call<NewDiscoveryIndex> call, Response<NewDiscoveryIndex> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                WeiboDialogUtils.closeDialog(loading);
                // setIndexAdapter and setPagerAdapter must run before the two notify calls because
                // they create topAdapter and pdPagerAdapter. On the first load both adapters are
                // still null before this point.
                if (response.body() != null && response.body().getStatus() == 0) {
                    categoryList = response.body().getRes().getCategoryList();
                    setIndexAdapter();
                    setPagerAdapter();
                    topAdapter.notifyDataSetChanged();
                    pdPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NewDiscoveryIndex> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private TopAdapter topAdapter;

    /**
     * Recreates the layout manager and adapter on each call so every tab's colour is recomputed
     * from topPosition, and scrolls the strip to that tab before attaching.
     */
    private void setIndexAdapter() {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main03_top_new, parent, false);
            return new TopHolder(view);
        }

        @Override
        public void onBindViewHolder(Main03NewFragment.TopAdapter.TopHolder holder, final int position) {
            holder.tvCate.setText(categoryList.get(position).getName());

            // The selected tab's text is red and every other tab's text is dark grey.
            if (position == topPosition) {
                holder.tvCate.setTextColor(Color.rgb(225, 66, 88));
            } else {
                holder.tvCate.setTextColor(Color.rgb(51, 51, 51));
            }

            holder.tvCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the selection, redraws the strip, then moves the pager. If the page
                    // changed, the pager's onPageSelected repeats the first two steps.
                    topPosition = position;
                    setIndexAdapter();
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

            public TopHolder(View itemView) {
                super(itemView);
                tvCate = (TextView) itemView.findViewById(R.id.tvCate);
            }
        }
    }

    private PdPagerAdapter pdPagerAdapter;

    private void setPagerAdapter() {
        fragments = new ArrayList<>();
        // Creates one FMain03_newFragment per category from that category's ID, in the same order
        // as the tabs, so tab and page indexes match.
        for (int i = 0; i < categoryList.size(); i++) {
            fragments.add(FMain03_newFragment.newInstance(categoryList.get(i).getID()));
        }
        // A new list and adapter replace the previous ones on every index reload, such as after
        // adding or deleting a channel.
        pdPagerAdapter = new PdPagerAdapter(getChildFragmentManager(), fragments);
        // The limit is one less than the page count so all pages stay alive; with 5 categories it
        // is 4. With a single category the result is 0, which is below ViewPager's minimum of 1,
        // so ViewPager uses 1 instead.
        vpMain03.setOffscreenPageLimit(categoryList.size() - 1);
        vpMain03.setEnabled(false);
        vpMain03.setAdapter(pdPagerAdapter);
    }

}
