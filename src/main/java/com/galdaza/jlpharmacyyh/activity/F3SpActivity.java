/*
 * Shows one video item: on start it fetches the item's details by the id from the launch extras,
 * then plays the stream in a VideoView, fills in the title, date and view count, and loads a
 * content page into a WebView. Comments are fetched page by page into a ListView, and the next
 * page is appended when the scroll view reaches its bottom. Posting a comment or liking one resets
 * to the first page and reloads it. The collect and share actions depend on the loaded details
 * held in spInfo. Every request sends the stored token, and a status of 999 from any of them
 * clears that token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.galdaza.jlpharmacyyh.bean.VideoDetails;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class F3SpActivity extends BaseActivity {

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvBottomName)
    TextView tvBottomName;
    @BindView(R.id.lvComment)
    ListView lvComment;
    @BindView(R.id.tvPLCount)
    TextView tvPLCount;
    @BindView(R.id.etPinLun)
    EditText etPinLun;
    @BindView(R.id.ivCang)
    ImageView ivCang;
    @BindView(R.id.ivFenXiang)
    ImageView ivFenXiang;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.wvSp)
    WebView wvSp;
    @BindView(R.id.vv)
    VideoView vv;
    /**
     * Item id from the launch extras; it is sent with the details, comment list, comment post and
     * collect requests.
     */
    private String id;
    private String token;
    /**
     * Details from the last successful details request; null until then, which is why showShare
     * and changeCang check it first.
     */
    private VideoDetails.VideoDetailsRes spInfo;
    private PinLunAdapter pinLinAdapter;
    /**
     * 1-based page of comments to request next; it is incremented by the scroll listener and reset
     * to 1 before any fresh reload.
     */
    private int page = 1;//评论页数
    /**
     * Backing list read directly by the adapter; a fresh load replaces it, a load-more appends to
     * it, and it stays null until the first successful load.
     */
    private List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList;
    private String input;

    @Override
    protected void initViewsAndEvents() {
        // The details and comment requests below both read id, so it has to be set from the extras
        // before this runs; they complete asynchronously and in no fixed order.
        token = new MyToken(F3SpActivity.this).getToken();
        loadData();
        setListeners();
        loadPingLun(false);
    }

    /**
     * With isLoadMore false the fetched page replaces commentList and a new adapter is set; with
     * true it is appended to the existing list, so callers adjust page before calling.
     */
    private void loadPingLun(boolean isLoadMore) {
        final Dialog loadingPingLun= WeiboDialogUtils.createLoadingDialog(this, "加载评论");
        RetrofitService.getInstance().contentCommentList(token, "1", id, page).enqueue(new Callback<ContentCommentList>() {
            @Override
            public void onResponse(Call<ContentCommentList> call, Response<ContentCommentList> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingPingLun);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());

                    // Status 999 clears the saved token (commit writes it synchronously) and opens
                    // login; since 999 is not 0, the else branch below still closes the dialog.
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList1 = response.body().getRes().getCommentList();
                        // Appending needs a list from an earlier fresh load; the scroll listener
                        // only asks for more once commentList is non-null.
                        commentList.addAll(commentList1);
                        pinLinAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loadingPingLun);
                    } else {
                        commentList = response.body().getRes().getCommentList();
                        setPinLinAdapter();
                        WeiboDialogUtils.closeDialog(loadingPingLun);
                    }
                    // This is the number of comments loaded so far, not a server total, so it
                    // grows as each page is appended.
                    tvPLCount.setText("" + commentList.size());
                }else{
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
     * Reads commentList instead of holding its own copy, so an append only needs
     * notifyDataSetChanged, while a replaced list gets a new adapter through setPinLinAdapter.
     */
    class PinLunAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return commentList.size();
        }

        @Override
        public ContentCommentList.ContentCommentListRes.ContentCommentListCommentList getItem(int i) {
            return commentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled: a holder is built once per inflated view and cached as its tag,
            // so later binds skip the findViewById lookups.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_f3_pl, null);
                PinLunHolder holder = new PinLunHolder();

                holder.ivHead = view.findViewById(R.id.ivHead);
                holder.tvName = view.findViewById(R.id.tvName);
                holder.tvTime = view.findViewById(R.id.tvTime);
                holder.tvZan = view.findViewById(R.id.tvZan);
                holder.tvContent = view.findViewById(R.id.tvContent);
                holder.llDZ = view.findViewById(R.id.llDZ);
                view.setTag(holder);
            }
            PinLunHolder holder = (PinLunHolder) view.getTag();
            final ContentCommentList.ContentCommentListRes.ContentCommentListCommentList item = getItem(i);
            // If the avatar fails to load, a bundled default image is shown.
            Glide.with(getApplicationContext()).load(item.getFaceUrl()).error(R.mipmap.deafult).into(holder.ivHead);
            holder.tvName.setText("" + item.getNickName());
            holder.tvTime.setText("" + item.getTime());
            holder.tvZan.setText("" + item.getZanCount());
            holder.tvContent.setText("" + item.getContent());
            // The listener is set again on every bind, so a recycled row likes the comment it
            // currently shows rather than the one it was first created for.
            holder.llDZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DianZan(item.getID());
                }
            });
            return view;
        }

        class PinLunHolder {
            ImageView ivHead;
            TextView tvName;
            TextView tvTime;
            TextView tvZan;
            TextView tvContent;
            LinearLayout llDZ;
        }
    }

    private void setPinLinAdapter() {
        pinLinAdapter = new PinLunAdapter();
        lvComment.setAdapter(pinLinAdapter);
    }

    /**
     * Likes one comment by its ID; on success the list restarts at page 1 so the new like count
     * appears, which also drops pages added by scrolling. Example: after two load-mores page is 3;
     * a like sets it to 1 and reloads only the first page.
     */
    private void DianZan(String id) {
        RetrofitService.getInstance().contentCommentZan(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                // Uses the same handling for an expired token as the comment loader.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());

                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus()==0){
                    page=1;
                    loadPingLun(false);
                }else{
                    showToast("请重试");
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                showToast("请重试");
            }
        });
    }

    private void setListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the player library takes the back press, the activity stays open.
                if (JCVideoPlayer.backPress()) {
                    return;
                }
                finish();
            }
        });
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //由滚动视图高度-滚动视图屏幕高度=滚动条滚动到底的scrollY值
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && commentList != null) {
                    page++;
                    loadPingLun(true);
                }
            }
        });
        etPinLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the send action submits. The text is trimmed, so input made only of spaces
                // is treated as empty and triggers the prompt toast.
                if (i == EditorInfo.IME_ACTION_SEND) {//发送
                    //隐藏键盘
                    hideInputMethod();
                    //提交评论
                    input = ("" + etPinLun.getText()).trim();
                    if (!input.equals("")&&input!=null) {
                        AddPinLun();
                    } else {
                        showToast("请输入评论内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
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
    }

    /**
     * The local collect flag is flipped only after the server reports success, and the icon is
     * then redrawn from that flag; before the video details load there is no flag to flip.
     */
    private void changeCang() {
        RetrofitService.getInstance().videoCollect(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());

                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (spInfo == null) {
                        return;
                    }
                    if (spInfo.getIsCollect() == 0) {
                        spInfo.setIsCollect(1);
                    } else {
                        spInfo.setIsCollect(0);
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
     * Chooses the icon from isCollect: 0 means not collected, and any other value means collected.
     * Requires spInfo to be non-null, which changeCang checks before calling this.
     */
    private void setCang() {
        if (spInfo.getIsCollect() == 0) {
            ivCang.setImageResource(R.mipmap.guanzhuhui);
        } else {
            ivCang.setImageResource(R.mipmap.hongxin);
        }
    }

    /**
     * Does nothing until details have loaded. The title link, the shared url and the site url all
     * use the item's share URL, and the item image is used as the thumbnail.
     */
    private void showShare() {
        if (spInfo == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题
        oks.setTitle(spInfo.getTitle());
// titleUrl跳转链接
        oks.setTitleUrl(spInfo.getShareUrl());
// text是分享文本
        oks.setText("");
// imageUrl是图片的网络路径
        oks.setImageUrl(spInfo.getImgSrc());
// url分享链接
        oks.setUrl(spInfo.getShareUrl());
// comment是我对这条分享的评论
        oks.setComment("");
// site是分享此内容的网站名称
        oks.setSite("示例商城");
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(spInfo.getShareUrl());
// 启动分享GUI
        oks.show(this);
    }

    /**
     * Posts the trimmed text stored in input. On success the first comment page is reloaded and
     * the box is cleared; on any other outcome the text stays so it can be sent again.
     */
    private void AddPinLun() {
        final Dialog loadingAdd=WeiboDialogUtils.createLoadingDialog(this, "提交中");
        RetrofitService.getInstance().contentAddComment(token, "2", id, input).enqueue(new Callback<ContentAddComment>() {
            @Override
            public void onResponse(Call<ContentAddComment> call, Response<ContentAddComment> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingAdd);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());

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
                }else{
                    WeiboDialogUtils.closeDialog(loadingAdd);
                }
            }

            @Override
            public void onFailure(Call<ContentAddComment> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadingAdd);
            }
        });
    }

    private void loadData() {
        final Dialog loading= WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().videoDetails(token, id).enqueue(new Callback<VideoDetails>() {
            @Override
            public void onResponse(Call<VideoDetails> call, Response<VideoDetails> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());

                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // setVideo, setData and setWebView all read spInfo without a null check, so it
                    // must be assigned before they run.
                    spInfo = response.body().getRes();
                    setVideo();
                    setData();
                    setWebView();

                    WeiboDialogUtils.closeDialog(loading);
                }else{
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<VideoDetails> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Playback starts as soon as the details arrive; the MediaController gives the user pause and
     * seek controls.
     */
    private void setVideo() {
        Uri uri = Uri.parse(spInfo.getPlayUrl());
        vv.setMediaController(new MediaController(this));
        vv.setVideoURI(uri);
        vv.start();
    }

    private void setData() {
        tvBottomName.setText("" + spInfo.getTitle());
        tvTime.setText("" + spInfo.getDate());
        tvViewCount.setText(spInfo.getViewCount() + "次播放");

    }

    private void setWebView() {
        WebSettings settings = wvSp.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // Returning true after loading the clicked url in this same view keeps link navigation
        // inside the WebView instead of handing it to another app.
        wvSp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //加载需要显示的网页
        wvSp.loadUrl(spInfo.getContentUrl());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_f3_sp;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // If the id extra is missing, it falls back to "0".
        id = extras.getString("id", "0");
    }
}
