/*
 * Shows one group's home screen: a header with the group's image, title, description and counts, a
 * horizontal strip of topic-type tabs, and a paged list of topics, each row holding its own
 * horizontal strip of images. The group id arrives in the bundle extras. loadData fetches the
 * header and tabs through groupIndex, and loadData2 fetches pages of topics through groupTopicList
 * for the current id and type, with both sending the same token. Tapping a tab sets type and
 * topPosition and reloads page 1, and an idle scroll at the bottom appends the next page. Joining
 * the group reloads both.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GroupIndex;
import com.galdaza.jlpharmacyyh.bean.GroupTopicList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SQHomeActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.rvTop)
    RecyclerView rvTop;
    /**
     * Tab entries for rvTop; starts empty, is replaced by each successful groupIndex response, and
     * TopAdapter reads it by position.
     */
    private List<GroupIndex.GroupIndexRes.ResTypeList> typeList = new ArrayList<>();
    private String token;
    @BindView(R.id.ivImgSrc)
    ImageView ivImgSrc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvJoinCount)
    TextView tvJoinCount;
    @BindView(R.id.tvTopicCount)
    TextView tvTopicCount;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.llGo)
    LinearLayout llGo;
    @BindView(R.id.llJoin)
    LinearLayout llJoin;
    /**
     * Group id read from the "id" extra; it is sent with every request and passed to the send and
     * setting screens.
     */
    private int id;
    /**
     * Header data from the last successful groupIndex response; setDate reads it and runs only
     * after it is set.
     */
    private GroupIndex.GroupIndexRes res;
    /**
     * Null until the first topic page arrives; the scroll listener checks this, so load-more
     * cannot run before fatherAdapter exists.
     */
    private List<GroupTopicList.GroupTopicListRes.ResTopicList> topicList;
    /**
     * p is the 1-based page last loaded from groupTopicList, type is the selected TypeID (0 before any tab
     * is tapped), and topPosition is the index of the highlighted tab.
     */
    private int p = 1, type = 0, topPosition = 0;
    private FatherAdapter fatherAdapter;
    /**
     * True while a load-more request is in flight, so repeated idle-at-bottom events do not
     * request the same page twice.
     */
    private boolean loadingMore;

    @Override
    protected void initViewsAndEvents() {
        // The token is read before the first requests because both of them send it.
        token = new MyToken(getApplicationContext()).getToken();
        loadData2(false);
        loadData();
        setListeners();
    }

    /**
     * A fresh load resets p to 1 and swaps in a new adapter. A load-more asks for page p + 1 and
     * advances p only after that page arrives, so a failed request leaves p unchanged and the next
     * scroll retries the same page. Example: with p = 1, load-more requests page 2, appends its
     * topics and sets p to 2; the next one asks for page 3.
     */
    private void loadData2(final boolean isLoadMore) {
        if (isLoadMore) {
            loadingMore = true;
        } else {
            p = 1;
        }
        // A loading dialog is created for each call and closed on every exit path of both
        // callbacks.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(SQHomeActivity.this, "加载中...");
        RetrofitService.getInstance().groupTopicList(token, id, isLoadMore ? p + 1 : p,type).enqueue(new Callback<GroupTopicList>() {
            @Override
            public void onResponse(Call<GroupTopicList> call, Response<GroupTopicList> response) {
                // Cleared before any other check, so a later scroll can retry whatever the
                // outcome.
                if (isLoadMore) {
                    loadingMore = false;
                }
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 empties the token stored under jlpyh_token and opens LoginActivity;
                // the status checks below still run afterwards.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore){
                        // This local shadows the field, which is why the append is made on
                        // SQHomeActivity.this.topicList.
                        List<GroupTopicList.GroupTopicListRes.ResTopicList> topicList = response.body().getRes().getTopicList();
                        SQHomeActivity.this.topicList.addAll(topicList);
                        p = p + 1;
                        fatherAdapter.notifyDataSetChanged();
                    }else {
                        // A fresh load replaces the list reference, so the adapter is rebuilt
                        // around the new list.
                        topicList = response.body().getRes().getTopicList();
                        setAdapter();
                    }
                } else {
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<GroupTopicList> call, Throwable t) {
                if (isLoadMore) {
                    loadingMore = false;
                }
                responseFail();
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    // 设置监听
    private void setListeners() {
        llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupid", id);
                readyGo(SQSendActivity.class, bundle);
            }
        });
        llJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Join();
            }
        });
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                readyGo(SQSettingActivity.class, bundle);
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load-more runs only when scrolling comes to rest with the last row visible, no load-more
        // pending, and a first page already loaded.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom && !loadingMore && topicList != null) {
                    loadData2(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: rows 5 to 9 visible out of 10 gives 5 + 5 == 10, so isBottom is true.
                // An empty list also counts, since 0 + 0 == 0.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    /**
     * On status 0 it reloads the header, which swaps the join button for the post and settings
     * controls when isJoin is 1, and restarts the topic list at page 1.
     */
    private void Join() {
        RetrofitService.getInstance().groupJoin(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Same 999 handling as the other requests: the token is cleared and LoginActivity
                // is opened.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
                    loadData2(false);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Fetches the group header and the type tabs; on success it stores res, replaces typeList,
     * rebuilds the tab strip and fills the header. Any other status shows the server message.
     */
    private void loadData() {
        RetrofitService.getInstance().groupIndex(token, id).enqueue(new Callback<GroupIndex>() {
            @Override
            public void onResponse(Call<GroupIndex> call, Response<GroupIndex> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    typeList = response.body().getRes().getTypeList();
                    setAdapter2();
                    setDate();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GroupIndex> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * FatherAdapter reads the topicList field directly, so later appends only need
     * notifyDataSetChanged, not a new adapter.
     */
    private void setAdapter() {
        fatherAdapter = new FatherAdapter();
        lvList.setAdapter(fatherAdapter);
    }

    /**
     * A new layout manager and TopAdapter are built on each call; a tab tap relies on this to
     * redraw every tab with the new topPosition.
     */
    private void setAdapter2() {
        LinearLayoutManager manager = new LinearLayoutManager(SQHomeActivity.this);
        rvTop.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        rvTop.setHasFixedSize(true);
        rvTop.setAdapter(new TopAdapter());
    }

    private void setDate() {
        // isJoin == 1 shows the settings icon and post button and hides join; any other value
        // shows only join.
        if (res.getIsJoin() == 1) {
            ivSetting.setVisibility(View.VISIBLE);
            llGo.setVisibility(View.VISIBLE);
            llJoin.setVisibility(View.GONE);
        } else {
            ivSetting.setVisibility(View.GONE);
            llJoin.setVisibility(View.VISIBLE);
            llGo.setVisibility(View.GONE);
        }
        // Glide shows R.mipmap.head if the image fails to load.
        Glide.with(getApplicationContext()).load(res.getImgSrc()).error(R.mipmap.head).into(ivImgSrc);
        tvTitle.setText("" + res.getTitle());
        // An empty description is replaced by fixed placeholder text.
        if (res.getDesc().equals("")) {
            tvDesc.setText("什么都没有留下");
        } else {
            tvDesc.setText("" + res.getDesc());
        }
        tvJoinCount.setText(res.getJoinCount() + "人加入");
        tvTopicCount.setText(res.getTopicCount() + "条动态");
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Defaults to 0 when the extra is missing.
        id = bundle.getInt("id", 0);
    }

    /**
     * Returning from another screen re-reads the token and reloads the header and the first topic
     * page.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(getApplicationContext()).getToken();

        loadData();
        loadData2(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sqhome;
    }

    /**
     * Reads topicList live, so rows appended to the field appear after notifyDataSetChanged.
     */
    class FatherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return topicList.size();
        }

        @Override
        public GroupTopicList.GroupTopicListRes.ResTopicList getItem(int position) {
            return topicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TopHolder holder;
            // Rows are recycled: a new row is inflated and its views are cached in a TopHolder
            // tag, and a reused row takes its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(SQHomeActivity.this.getApplicationContext()).inflate(R.layout.item_sq_home_father, null);
                holder = new TopHolder();

                holder.ivFace = (ImageView) convertView.findViewById(R.id.ivFace);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                holder.tvViewCount = (TextView) convertView.findViewById(R.id.tvViewCount);
                holder.tvReplyCount = (TextView) convertView.findViewById(R.id.tvReplyCount);
                holder.grList = (RecyclerView) convertView.findViewById(R.id.grList);
                convertView.setTag(holder);
            } else {
                holder = (TopHolder) convertView.getTag();
            }

            final GroupTopicList.GroupTopicListRes.ResTopicList order = getItem(position);
            holder.tvUserName.setText("" + order.getUserName());
            holder.tvTime.setText("" + order.getTime());
            holder.tvContent.setText("" + order.getContent());
            holder.tvViewCount.setText("" + order.getViewCount());
            holder.tvReplyCount.setText("" + order.getReplyCount());
            Glide.with(getApplicationContext()).load(order.getFace()).error(R.mipmap.head).into(holder.ivFace);

            // Each bind sets a fresh layout manager and ChildAdapter, so a recycled row shows this
            // topic's images rather than the previous row's.
            LinearLayoutManager manager = new LinearLayoutManager(SQHomeActivity.this.getApplicationContext());
            holder.grList.setLayoutManager(manager);
            manager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.grList.setHasFixedSize(true);
            holder.grList.setAdapter(new ChildAdapter(order.getImgs()));

            // The listener is replaced on each bind, so a recycled row opens SQInfoActivity with
            // its current topic's ID under "id".
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", order.getID());
                        readyGo(SQInfoActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }

        class TopHolder {
            TextView tvUserName, tvTime, tvContent, tvViewCount, tvReplyCount;
            ImageView ivFace;
            RecyclerView grList;
        }
    }

    /**
     * Draws the type tabs from typeList and highlights the one at topPosition.
     */
    private class TopAdapter extends RecyclerView.Adapter<TopAdapter.RecHolder> {
        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sq_top, parent, false);
            return new RecHolder(view);
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            holder.tvCate.setText("" + typeList.get(position).getTypeName());
            // The selected tab gets a red underline and text; the others get a white underline and
            // grey text.
            if (position == topPosition) {
                holder.line.setBackgroundColor(Color.rgb(225, 66, 88));
                holder.tvCate.setTextColor(Color.rgb(225, 66, 88));
            } else {
                holder.line.setBackgroundColor(Color.rgb(255, 255, 255));
                holder.tvCate.setTextColor(Color.rgb(102, 102, 102));
            }
            holder.tvCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, and setAdapter2 rebinds every tab, so
                    // only the tapped one ends up highlighted.
                    type = typeList.get(position).getTypeID();
                    topPosition = position;
                    loadData2(false);
                    setAdapter2();
                }
            });
        }

        @Override
        public int getItemCount() {
            return typeList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public TextView tvCate, line;

            public RecHolder(View view) {
                super(view);
                tvCate = (TextView) view.findViewById(R.id.tvCate);
                line = (TextView) view.findViewById(R.id.line);
            }
        }
    }

    /**
     * Shows one topic's images in a horizontal strip; tapping one opens ShowBigImgActivity at that
     * image.
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.RecHolder> {

        private List<GroupTopicList.GroupTopicListRes.ResTopicList.Resimgs> imgList;

        public ChildAdapter(List<GroupTopicList.GroupTopicListRes.ResTopicList.Resimgs> imgList) {
            this.imgList = imgList;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_img, parent, false);
            return new RecHolder(view);
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {

            Glide.with(getApplicationContext()).load(imgList.get(position).getImg()).error(R.mipmap.head).into(holder.ivImg);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SQHomeActivity.this, ShowBigImgActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the whole image list, the tapped position and index 3; the cast needs
                    // the runtime list to implement Serializable.
                    bundle.putSerializable("listImg", (Serializable) imgList);
                    bundle.putInt("position", position);
                    bundle.putInt("index", 3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView ivImg;

            public RecHolder(View view) {
                super(view);
                ivImg = (ImageView) view.findViewById(R.id.ivImg);
            }
        }
    }
}
