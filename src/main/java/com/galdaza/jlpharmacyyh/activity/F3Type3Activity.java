/*
 * Shows a video detail screen: the video id comes from the launching bundle, a details request
 * fills the player, title, counts, favorite icon, a horizontal product strip and a list of more
 * videos, and a separate request loads comments one page at a time. Scrolling the NestedScrollView
 * to its bottom requests the next comment page and appends it. Posting or liking a comment resets
 * page to 1 and reloads the first page. The field res stays null until details load, and share and
 * favorite check it first. The loader, the comment adapter and the scroll listener all share
 * commentList and page. Every callback that sees status 999 clears the stored token and opens
 * LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ContentAddComment;
import com.galdaza.jlpharmacyyh.bean.ContentCommentList;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.NewVideoDetails;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 视频详情
 */
public class F3Type3Activity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivFx)
    ImageView ivFx;
    @BindView(R.id.ivCang)
    ImageView ivCang;
    @BindView(R.id.vv)
    VideoView vv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Horizontal strip of products tied to this video, driven by ProductsAdapter.
     */
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivFenXiang)
    ImageView ivFenXiang;
    @BindView(R.id.tvPLCount)
    TextView tvPLCount;
    @BindView(R.id.etPinLun)
    EditText etPinLun;
    /**
     * Shows the comments loaded so far through PinLunAdapter.
     */
    @BindView(R.id.lvComment)
    ListView lvComment;
    /**
     * Outer scroll container; reaching its bottom triggers loading the next comment page.
     */
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * List of more videos; tapping a row opens another instance of this activity.
     */
    @BindView(R.id.lvMoreSp)
    ListView lvMoreSp;

    private LinearLayoutManager mLayoutManager;

    /**
     * Video id used by the details, comment list, add-comment and collect requests; it is "0" when
     * the bundle has none.
     */
    private String id;
    private String playUrl;

    /**
     * Null until a details request succeeds; showShare and changeCang check for null, but setCang
     * reads it directly.
     */
    private NewVideoDetails.Res res;
    /**
     * Filled from res when details load; ProductsAdapter reads it by position.
     */
    private List<NewVideoDetails.Res.Productlist> productlist;
    /**
     * Filled from res when details load; VideosAdapter reads it by position.
     */
    private List<NewVideoDetails.Res.Videolist> videolist;
    private ProductsAdapter productsAdapter;
    private VideosAdapter videosAdater;
    private PinLunAdapter pinLinAdapter;

    /**
     * Trimmed comment text, set when the user presses send and read by AddPinLun.
     */
    private String input;
    /**
     * 1-based comment page number; the scroll listener raises it, and posting or liking a comment
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Null until the first page loads; a first-page load replaces it and a load-more call appends
     * to it.
     */
    private List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList;

    /**
     * Reads the video id as a string under "id", falling back to "0".
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_f3_type_3;
    }

    /**
     * Starts the details request and the first comment page at the same time, so their callbacks
     * can arrive in either order.
     */
    @Override
    protected void initViewsAndEvents() {
        loadData();
        setListeners();

        loadPingLun(false);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });

        ivFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });

        ivCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCang();
            }
        });

        // Reacts only to the keyboard's send action; returning false leaves the editor's default
        // handling in place.
        etPinLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 隐藏软键盘
                    hideInputMethod();
                    // Appending "" turns the Editable into a String, and trimming makes
                    // whitespace-only input count as empty.
                    input = (etPinLun.getText() + "").trim();
                    if (!input.equals("") && input != null) {
                        AddPinLun();
                    } else {
                        showToast("请输入评论内容");
                    }
                }
                return false;
            }
        });

        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for content 3000 px tall in an 1800 px viewport, that is scrollY 1200. The null checks
        // wait until a first page and its adapter exist before any append.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (commentList != null && pinLinAdapter != null
                        && scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    // page is raised before the request, so loadPingLun asks for the next page.
                    page++;
                    loadPingLun(true);
                }
            }
        });
    }

    /**
     * Posts the text in input for this video with the user's token. On status 0 it reloads
     * comments from page 1, which replaces the list, and clears the input box. The loading dialog
     * is closed on every path.
     */
    private void AddPinLun() {
        final Dialog loadingAdd = WeiboDialogUtils.createLoadingDialog(this, "提交中");
        RetrofitService.getInstance().contentAddComment(new MyToken(this).getToken(), "2", id, input)
                .enqueue(new Callback<ContentAddComment>() {
                    @Override
                    public void onResponse(Call<ContentAddComment> call, Response<ContentAddComment> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadingAdd);
                            return;
                        }
                            /*999:未登陆*/
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            page = 1;
                            loadPingLun(false);
                            etPinLun.setText("");
                            WeiboDialogUtils.closeDialog(loadingAdd);
                        } else {
                            WeiboDialogUtils.closeDialog(loadingAdd);
                        }
                    }

                    @Override
                    public void onFailure(Call<ContentAddComment> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loadingAdd);
                    }
                });
    }

    /**
     * Loads the page held in the page field. With isLoadMore it appends the results to commentList
     * and refreshes the existing adapter. Without it, it replaces commentList and installs a new
     * adapter. Status 999 is handled as in AddPinLun.
     */
    private void loadPingLun(final boolean isLoadMore) {
        final Dialog loadingPingLun = WeiboDialogUtils.createLoadingDialog(this, "加载评论");
        RetrofitService.getInstance().contentCommentList(new MyToken(this).getToken(), "1", id, page)
                .enqueue(new Callback<ContentCommentList>() {
                    @Override
                    public void onResponse(Call<ContentCommentList> call, Response<ContentCommentList> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadingPingLun);
                            return;
                        }
                            /*999:未登陆*/
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentListMore = response.body().getRes().getCommentList();
                                // Appending relies on commentList and pinLinAdapter from an
                                // earlier first-page load, which the scroll listener's guard
                                // requires.
                                commentList.addAll(commentListMore);
                                pinLinAdapter.notifyDataSetChanged();

                                WeiboDialogUtils.closeDialog(loadingPingLun);
                            } else {
                                commentList = response.body().getRes().getCommentList();
                                setPinLinAdapter();

                                WeiboDialogUtils.closeDialog(loadingPingLun);
                            }
                            // The label shows how many comments are loaded so far, for example 20
                            // after two pages of 10. Whichever of this line and setVideoInfo runs
                            // last decides the label.
                            tvPLCount.setText(commentList.size() + "");
                        } else {
                            WeiboDialogUtils.closeDialog(loadingPingLun);
                        }
                    }

                    @Override
                    public void onFailure(Call<ContentCommentList> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loadingPingLun);
                    }
                });
    }

    /**
     * A new adapter is made each time the first page reloads, so the ListView redraws from the
     * list that was just replaced.
     */
    private void setPinLinAdapter() {

        pinLinAdapter = new PinLunAdapter();
        lvComment.setAdapter(pinLinAdapter);
    }

    /**
     * Reads the activity's commentList field on every call instead of keeping its own copy, so
     * appends appear after notifyDataSetChanged.
     */
    class PinLunAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return commentList.size();
        }

        @Override
        public ContentCommentList.ContentCommentListRes.ContentCommentListCommentList getItem(int position) {
            return commentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            // A new row inflates the layout and stores its child views in a holder tag; a recycled
            // row reuses that holder.
            if (convertView == null) {
                view = View.inflate(getApplicationContext(), R.layout.item_f3_pl, null);
                PinLunHolder holder = new PinLunHolder();
                holder.ivHead = (ImageView) view.findViewById(R.id.ivHead);
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvZan = (TextView) view.findViewById(R.id.tvZan);
                holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                holder.llDZ = (LinearLayout) view.findViewById(R.id.llDZ);
                view.setTag(holder);
            } else {
                view = convertView;
            }
            PinLunHolder holder = (PinLunHolder) view.getTag();

            final ContentCommentList.ContentCommentListRes.ContentCommentListCommentList item = getItem(position);
            // Glide loads the avatar and shows the default mipmap if loading fails.
            Glide.with(getApplicationContext()).load(item.getFaceUrl()).error(R.mipmap.deafult).into(holder.ivHead);
            // String concatenation turns each field, whatever its type, into text for display.
            holder.tvName.setText(item.getNickName() + "");
            holder.tvTime.setText(item.getTime() + "");
            holder.tvZan.setText(item.getZanCount() + "");
            holder.tvContent.setText(item.getContent() + "");

            // The like listener is set again on every bind because recycled rows show different
            // comments.
            holder.llDZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DianZan(item.getID());
                }
            });

            return view;
        }

        class PinLunHolder {
            ImageView ivHead;
            TextView tvName;
            TextView tvZan;
            TextView tvTime;
            TextView tvContent;
            LinearLayout llDZ;
        }
    }

    /**
     * Sends a like for the comment with this ID; the parameter hides the video id field. On status
     * 0 it reloads page 1 so the new like count appears; other statuses and failures show a retry
     * toast. No loading dialog is shown.
     */
    private void DianZan(String id) {
        RetrofitService.getInstance().contentCommentZan(new MyToken(this).getToken(), id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                            /*999:未登陆*/
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            page = 1;
                            loadPingLun(false);
                        } else {
                            showToast("请重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        showToast("请重试");
                    }
                });
    }

    /**
     * Toggles the favorite on the server for this video. The response carries only a status, so on
     * status 0 the local isCollect flag is flipped and the icon redrawn. If details have not
     * loaded, the server call still runs but nothing changes locally.
     */
    private void changeCang() {
        RetrofitService.getInstance().videoCollect(new MyToken(this).getToken(), id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                            /*999:未登陆*/
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            if (res == null) {
                                return;
                            }
                            // Flips between 0 and 1; any nonzero value counts as collected and
                            // becomes 0.
                            if (res.getIsCollect() == 0) {
                                res.setIsCollect(1);
                            } else {
                                res.setIsCollect(0);
                            }
                            setCang();
                        } else {
                            showToast("收藏失败,请重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        showToast("收藏失败,请重试");
                    }
                });
    }

    /**
     * A flag of 0 shows shoucang_new_2, and any other value shows shoucang_new_1. It needs res to
     * be non-null.
     */
    private void setCang() {
        if (res.getIsCollect() == 0) {
            ivCang.setImageResource(R.mipmap.shoucang_new_2);
        } else {
            ivCang.setImageResource(R.mipmap.shoucang_new_1);
        }
    }

    /**
     * Builds a ShareSDK OnekeyShare from the loaded title, share URL and image, and opens its
     * share dialog. Before details load it returns without doing anything.
     */
    private void showShare() {
        if (res == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(res.getTitle());
        // titleUrl跳转链接
        oks.setTitleUrl(res.getShareUrl());
        // text是分享文本
        oks.setText("");
        // imageUrl是分享图片的网络地址
        oks.setImageUrl(res.getImgSrc());
        // url分享链接
        oks.setUrl(res.getShareUrl());
        // comment是对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite("示例商城");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(res.getShareUrl());

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Fetches video details without a token. On status 0 it stores res and then fills the player,
     * the product strip and the video list, all of which read res. Other statuses show the server
     * message, and a failure shows the throwable's text. The dialog is closed on each path.
     */
    private void loadData() {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "");
        RetrofitService
                .getInstance()
                .newVideoDetails(id)
                .enqueue(new Callback<NewVideoDetails>() {
                    @Override
                    public void onResponse(Call<NewVideoDetails> call, Response<NewVideoDetails> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 0) {
                            // res must be assigned before the three setters below, since each of
                            // them dereferences it.
                            res = response.body().getRes();
                            /*赋值*/
                            setVideoInfo();
                            setProductlist();
                            setVideolist();

                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            showToast(response.body().getMes() + "");
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewVideoDetails> call, Throwable t) {
                        showToast(t + "");
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Parses the play URL, attaches a MediaController for seek, pause and play, and starts
     * playback right away. It also fills the title, name, counts and date labels and the favorite
     * icon from res.
     */
    private void setVideoInfo() {
        /*VideoView*/
        Uri uri = Uri.parse(res.getPlayUrl());
        //使用MediaController控制器进行快进，快退，暂停，播放
        vv.setMediaController(new MediaController(this));
        //设置VideoView视频源
        vv.setVideoURI(uri);
        //开始播放视频
        vv.start();

        tvTitle.setText(res.getTitle() + "");
        tvName.setText(res.getTitle() + "");
        // The view count is followed by a separator because the date label comes next in the
        // layout.
        tvViewCount.setText(res.getViewCount() + "次播放 · ");
        tvTime.setText(res.getDate() + "发布");
        tvPLCount.setText(res.getCommentCount() + "");
        setCang();
    }

    private void setProductlist() {
        productlist = res.getProductlist();
        setProductsAdapter();
    }

    /**
     * Sets up a horizontal LinearLayoutManager with stackFromEnd, so the items are laid out from
     * the end of the strip. Orientation is set after the manager is attached to the RecyclerView.
     */
    private void setProductsAdapter() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mLayoutManager.setStackFromEnd(true); //列表从底部开始展示
        rvProducts.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//让RecyclerView横向滑动
        rvProducts.setItemAnimator(new DefaultItemAnimator());//为RecyclerView增加Item增删动画
        rvProducts.setHasFixedSize(true);//使RecyclerView保持固定的大小
        productsAdapter = new ProductsAdapter();
        rvProducts.setAdapter(productsAdapter);
    }

    /**
     * Binds each product's image, name and price by position. Tapping any of the three opens
     * ProductInfoInfoActivity with the product's int id.
     */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.TopHolder> {

        @Override
        public TopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_f3_type3_01, parent, false);

            TopHolder topHolder = new TopHolder(view);
            return topHolder;
        }

        @Override
        public void onBindViewHolder(final TopHolder holder, final int position) {

            // The price is shown with a ￥ prefix; the name goes through string concatenation like
            // the other labels.
            Glide.with(F3Type3Activity.this).load(productlist.get(position).getF005TB005()).into(holder.img);
            holder.tv.setText(productlist.get(position).getF001TB005() + "");
            holder.tvMoney.setText("￥" + productlist.get(position).getPrice());

            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The position parameter is final, so each click uses the position bound at
                    // the time the listener was set.
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });

            holder.tvMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });

            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return productlist.size();
        }

        class TopHolder extends RecyclerView.ViewHolder {

            public TextView tv;
            public TextView tvMoney;
            private ImageView img;

            public TopHolder(View itemView) {
                super(itemView);

                img = (ImageView) itemView.findViewById(R.id.img);
                tv = (TextView) itemView.findViewById(R.id.tv);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
            }
        }
    }

    /**
     * Takes the related-video list from res and shows it in lvMoreSp.
     */
    private void setVideolist() {
        videolist = res.getVideolist();
        setVideosAdapter();
    }

    private void setVideosAdapter() {
        videosAdater = new VideosAdapter();
        lvMoreSp.setAdapter(videosAdater);
    }

    /**
     * Reads videolist by position. Each row opens a new F3Type3Activity for that video, so detail
     * screens stack on top of one another.
     */
    class VideosAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return videolist.size();
        }

        @Override
        public NewVideoDetails.Res.Videolist getItem(int position) {
            return videolist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            // Uses the same holder-in-tag recycling as PinLunAdapter.
            if (convertView == null) {
                view = View.inflate(getApplicationContext(), R.layout.item_f3_type3_02, null);
                VideosHolder holder = new VideosHolder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvViewCount = (TextView) view.findViewById(R.id.tvViewCount);
                holder.img = (ImageView) view.findViewById(R.id.img);

                view.setTag(holder);
            } else {
                view = convertView;
            }
            VideosHolder holder = (VideosHolder) view.getTag();

            final NewVideoDetails.Res.Videolist item = getItem(position);
            holder.tvName.setText(item.getF002TB371() + "");
            // The view count is followed by a people-viewed suffix.
            holder.tvViewCount.setText(item.getViewCount() + "人浏览");
            Glide.with(F3Type3Activity.this).load(item.getF009TB371()).into(holder.img);

            // The whole row is clickable, and its listener is set again on every bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Appending "" turns the id into the string that getBundleExtras reads under
                    // "id".
                    bundle.putString("id", item.getNOIDTB371() + "");
                    readyGo(F3Type3Activity.class, bundle);
                }
            });

            return view;
        }

        class VideosHolder {
            TextView tvName;
            TextView tvViewCount;
            ImageView img;

        }
    }

}
