/*
 * Shows a product's reviews in a paged list, with pull-to-refresh, load-more when a scroll stops
 * at the bottom, a like button on each review and a horizontal strip of review images that opens a
 * full-size viewer. newInstance stores the product id, and the first time the fragment becomes
 * visible it reads the id, loads page 1 and installs the scroll and refresh listeners. loadData
 * either replaces or appends the shared commentlist, which CommentlistAdapter reads directly. zan
 * raises a review's like count locally and records its position in zans, which getView uses to
 * choose the like icon. A status of 999 from either request clears the saved token and opens
 * LoginActivity.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ShowBigImgActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetShopProductEvaluateContent;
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

/**
 * Loading is deferred to onFirstUserVisible, so nothing is requested until the user first sees the
 * fragment.
 */
public class ProductEvaluateFragment extends BaseLazyFragment {


    /**
     * Page number sent with each request: set to 1 on first show and on refresh, and raised by one
     * each time a scroll settles at the bottom.
     */
    private int page;
    /**
     * Product id read from the "id" argument, or 0 when the arguments bundle is missing.
     */
    private int id;
    private CommentlistAdapter commentlistAdapter;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.lvCommentlist)
    ListView lvCommentlist;
    private GetShopProductEvaluateContent.GetShopProductEvaluateContentRes res;
    /**
     * The list every adapter method reads: a fresh load replaces the reference, load-more appends
     * to it, and a successful like edits one entry's count in place.
     */
    private List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist> commentlist;
    /**
     * Dialog created by the scroll and refresh handlers just before loadData and closed from its
     * callbacks.
     */
    private Dialog loading;
    /**
     * Row positions liked during this session; getView shows the red icon for any position listed
     * here.
     */
    private ArrayList<Integer> zans = new ArrayList<>();
    /**
     * Runs on the main thread, so the worker thread in onRefresh can post message 1 here to stop
     * the refresh spinner without touching the view itself.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    srl.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ProductEvaluateFragment newInstance(int id) {
        ProductEvaluateFragment fragment = new ProductEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_spxq_pl;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id", 0);
        }
        // Starting from page 1 with isLoadMore false makes loadData replace the list and build the
        // adapter.
        page = 1;
        loadData(false);
        setListeners();
    }

    @Override
    protected void onUserInvisible() {

    }

    private void setListeners() {

        // Load-more works in two steps: onScroll records whether the last row is in view, and
        // onScrollStateChanged acts only once scrolling goes idle.
        lvCommentlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set on every scroll callback, so it reflects the position where the scroll came to
            // rest.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requiring both idle state and bottom position stops one fling from sending a
                // request for each frame that touches the end.
                if (scrollState == SCROLL_STATE_IDLE && isBottom) {
                    page++;
                    loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible row 3 with 5 rows visible out of 8 gives 3 + 5 = 8, so
                // the last row is on screen.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 with isLoadMore false replaces the list instead of
                // appending to it.
                page = 1;
                loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
                loadData(false);
                // The spinner is hidden after a fixed 200 ms sleep, whether or not the request has
                // finished by then.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //停止刷新动画
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();

            }
        });
    }

    /**
     * 加载商品评价数据
     *
     * @param isLoadMore
     */
    private void loadData(final boolean isLoadMore) {
        // Retrofit runs the request in the background and delivers the callbacks on the main
        // thread, so they can update the views directly.
        RetrofitService.getInstance().getShopProductEvaluateContent(id, page).enqueue(new Callback<GetShopProductEvaluateContent>() {
            @Override
            public void onResponse(Call<GetShopProductEvaluateContent> call, Response<GetShopProductEvaluateContent> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // The token is cleared by writing an empty string; commit writes it
                    // synchronously before the login screen starts.
                    SharedPreferences.Editor jlpyhToken = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Load-more appends the new page to the existing list and notifies the current
                    // adapter, so the rows already shown stay in place.
                    if (isLoadMore) {
                        List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist> commentlist1 = response.body().getRes().getCommentlist();
                        commentlist.addAll(commentlist1);
                        commentlistAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);

                    } else {
                        // A fresh load swaps in the new list and attaches a new adapter, which
                        // reads from it.
                        commentlist = response.body().getRes().getCommentlist();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);

                    }
                } else {
                    showToast(response.body().getMes());
                }
                // Runs for every body that arrives, so the dialog is also dismissed for status
                // values other than 0.
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<GetShopProductEvaluateContent> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * The adapter holds no data of its own; it reads the fragment's commentlist field, so this
     * must run only after that field is set.
     */
    private void setAdapter() {
        commentlistAdapter = new CommentlistAdapter();
        lvCommentlist.setAdapter(commentlistAdapter);
    }

    /**
     * 点赞
     *
     * @param id       评论的id
     * @param position 哪一条评论
     */
    private void zan(int id, int position) {
        // A blank loading dialog stays up while the like request runs; the request sends the
        // stored token and the review's ID.
        Dialog dialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "");
        RetrofitService.getInstance().productCommentZan(new MyToken(getActivity()).getToken(), id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(dialog);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor jlpyhToken = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    WeiboDialogUtils.closeDialog(dialog);
                    // The count is raised locally rather than reloaded; for example, a review
                    // showing 4 likes shows 5 after notifyDataSetChanged.
                    commentlist.get(position).setZan(commentlist.get(position).getZan() + 1);
                    // Storing the position lets getView draw this row's icon red from now on.
                    zans.add(position);
                    commentlistAdapter.notifyDataSetChanged();
                } else {
                    WeiboDialogUtils.closeDialog(dialog);
                    showToast("" + response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(dialog);
                showToast("" + t);
            }
        });
    }

    class CommentlistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads commentlist on each call, so the list must already be set when the adapter is
            // attached.
            return commentlist.size();
        }

        @Override
        public GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist getItem(int position) {
            return commentlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when there is no view to reuse; its child views are
            // cached in a Holder stored as the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_spxq_sp, null);
                Holder holder = new Holder();
                holder.ivUserLogo = convertView.findViewById(R.id.ivUserLogo);
                holder.tvContent = convertView.findViewById(R.id.tvContent);
                holder.tvTime = convertView.findViewById(R.id.tvTime);
                holder.tvScore = convertView.findViewById(R.id.tvScore);
                holder.tvZan = convertView.findViewById(R.id.tvZan);
                holder.tvUserName = convertView.findViewById(R.id.tvUserName);
                holder.rvListImg = convertView.findViewById(R.id.rvListImg);
                holder.llZan = convertView.findViewById(R.id.llZan);
                holder.ivZan = convertView.findViewById(R.id.ivZan);
                // Keeps the layout's original like icon so a reused row can be reset from red back
                // to it.
                holder.ivZanDefault = holder.ivZan.getDrawable();
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            final GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist comment = getItem(position);
            // Glide loads the avatar asynchronously and shows R.mipmap.head if loading fails.
            Glide.with(getContext()).load(comment.getUserLogo()).error(R.mipmap.head).into(holder.ivUserLogo);
            // Concatenating with "" turns every value, numbers included, into a String before it
            // is passed to setText.
            holder.tvContent.setText("" + comment.getContent());
            holder.tvScore.setText("" + comment.getScore());
            holder.tvZan.setText("" + comment.getZan());
            holder.tvUserName.setText("" + comment.getUserName());
            holder.tvTime.setText("" + comment.getTime());

            //图片列表适配器
            LinearLayoutManager cardsLayoutManager = new LinearLayoutManager(getContext()); // 创建一个布局管理器
            holder.rvListImg.setLayoutManager(cardsLayoutManager); // 设置布局管理器
            cardsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvListImg.setHasFixedSize(true);
            // Each bind gives the row's RecyclerView a new adapter holding that review's own image
            // list.
            ListImgAdapter adapter = new ListImgAdapter(comment.getListImg());
            holder.rvListImg.setAdapter(adapter);

            //点赞
            holder.llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The like request is sent only when a non-empty token is stored; otherwise
                    // the user is asked to log in.
                    if (!new MyToken(getActivity()).getToken().equals("") && new MyToken(getActivity()).getToken() != null) {
                        zan(comment.getID(), position);
                    } else {
                        showToast("请先登录");
                    }
                }
            });
            // Both branches set the icon on every bind because rows are reused; without the else,
            // a reused row would keep a red icon from another review.
            if (zans.contains(position)) {
                holder.ivZan.setImageResource(R.mipmap.zan_red);
            } else {
                holder.ivZan.setImageDrawable(holder.ivZanDefault);
            }
            return convertView;
        }

        class Holder {
            ImageView ivUserLogo;
            TextView tvUserName;
            ImageView ivZan;
            Drawable ivZanDefault;
            TextView tvZan;
            TextView tvScore;
            TextView tvContent;
            TextView tvTime;
            RecyclerView rvListImg;
            LinearLayout llZan;
        }
    }

    //图片列表适配器
    private class ListImgAdapter extends RecyclerView.Adapter<ListImgAdapter.RecHolder> {

        /**
         * Holds the list reference given by getView for one review.
         */
        List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist.GetShopProductEvaluateContentListImg> listImg;

        public ListImgAdapter(List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist.GetShopProductEvaluateContentListImg> listImg) {

            this.listImg = listImg;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 给ViewHolder设置布局文件
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_img, parent, false);
            RecHolder holder = new RecHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            // 给ViewHolder设置元素
            Glide.with(getContext()).load(listImg.get(position).getImg()).error(R.mipmap.head).into(holder.ivImg);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets the whole image list, the tapped position and an index of 2;
                    // the list is cast to Serializable so it can go into the Bundle.
                    Intent intent = new Intent(getActivity(), ShowBigImgActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("listImg", (Serializable) listImg);
                    bundle.putInt("position", position);
                    bundle.putInt("index", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // 返回数据总数
            return listImg.size();
        }

        // 重写的自定义ViewHolder
        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView ivImg;

            public RecHolder(View v) {
                super(v);
                // Looks up the image view once, when the holder is created, so binding only sets
                // its content.
                ivImg = v.findViewById(R.id.ivImg);

            }
        }
    }
}
