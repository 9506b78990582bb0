/*
 * Shows one playable media item with its comments. The item id comes from the launching extras;
 * initViewsAndEvents then reads the stored token, fetches the item details, wires the controls and
 * fetches the first comment page. The details callback is what creates the Player and the
 * phone-state listener, so every control that touches player checks it for null first. Comments
 * are held in commentList and paged by page: a reload replaces the list and its adapter, while
 * scrolling to the bottom appends the next page. Liking, posting and collecting each call the
 * server and, on status 0, refresh the comments or the collect icon; status 999 clears the saved
 * token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.galdaza.jlpharmacyyh.utils.Player;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class F3YpActivity extends BaseActivity {

    @BindView(R.id.ivTopImg)
    ImageView ivTopImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.skbProgress)
    SeekBar skbProgress;
    @BindView(R.id.wvYp)
    WebView wvYp;
    @BindView(R.id.tvCurrent)
    TextView tvCurrent;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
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
    private String id;
    private VideoDetails.VideoDetailsRes ypInfo;
    private Player player;
    private MyPhoneListener phoneListener;
    /**
     * Stays true until the first play tap, and decides whether the play button starts playback or
     * toggles pause.
     */
    private boolean isFirse = true;
    /**
     * Formats millisecond positions as minutes and seconds only, so no hour part is ever shown.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
    private String token;

    /**
     * Comments loaded so far across all pages; stays null until a first page succeeds, and the
     * scroll listener uses that null to avoid paging early.
     */
    private List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList;
    private PinLunAdapter pinLinAdapter;
    /**
     * Next comment page to request; reset to 1 whenever the comments are reloaded from the start.
     */
    private int page = 1;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to "0" when the launcher passes no id, and that value is then sent to the
        // server as is.
        id = extras.getString("id", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_f3_yp;
    }

    @Override
    protected void initViewsAndEvents() {

        MyToken myToken = new MyToken(this);
        token = myToken.getToken();

        // The details and comment requests start independently, so the comments may arrive before
        // the player exists. Each request shows its own loading dialog.
        loadData();
        setListeners();
        loadPingLun(false);
    }

    /**
     * Fetches comment page page for this item; isLoadMore chooses between appending to commentList
     * and replacing it. The loading dialog is closed on every path, including an empty body and a
     * failure.
     */
    private void loadPingLun(final boolean isLoadMore) {
        final Dialog loadingPingLun = WeiboDialogUtils.createLoadingDialog(this, "加载评论");
        RetrofitService.getInstance()
                .contentCommentList(token, "2", id, page)
                .enqueue(new Callback<ContentCommentList>() {
                    @Override
                    public void onResponse(Call<ContentCommentList> call, Response<ContentCommentList> response) {


                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadingPingLun);
                            return;
                        }

                        // Status 999 wipes the saved token and opens login but does not return, so
                        // the checks below still run; 999 then lands in the else branch, which
                        // closes the dialog.
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }

                        if (response.body().getStatus() == 0) {
                            // Appending needs pinLinAdapter to exist. The scroll listener only
                            // pages once commentList is set, and commentList is first set in the
                            // branch below together with the adapter.
                            if (isLoadMore) {
                                List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList = response.body().getRes().getCommentList();
                                F3YpActivity.this.commentList.addAll(commentList);
                                pinLinAdapter.notifyDataSetChanged();
                                WeiboDialogUtils.closeDialog(loadingPingLun);
                            } else {
                                // Replaces the whole list with the returned page and binds a new
                                // adapter over it.
                                commentList = response.body().getRes().getCommentList();
                                setPinLinAdapter();
                                WeiboDialogUtils.closeDialog(loadingPingLun);
                            }

                            // Shows how many comments are loaded so far rather than a server
                            // total; if pages held 10 comments, one extra page would show 20.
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

    private void setPinLinAdapter() {
        pinLinAdapter = new PinLunAdapter();
        lvComment.setAdapter(pinLinAdapter);

    }

    /**
     * Sends a like for one comment. On success it resets paging and reloads the first page so the
     * new like count appears, which drops any pages appended before.
     */
    private void DianZan(String commentId) {
        RetrofitService
                .getInstance()
                .contentCommentZan(token, commentId)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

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

    private void setListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The player exists only after the details have loaded; until then taps do nothing.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // The first tap runs player.play() off the UI thread and shows a waiting message
                // in the duration label until the seek bar listener overwrites it.
                if (isFirse) {
                    isFirse = false;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            player.play();
                        }
                    }).start();
                    tvDuration.setText("加载中,请稍等...");
                } else {
                    // Later taps toggle playback: a true result from pause shows the zanting icon,
                    // and false shows the play icon.
                    if (player.pause()) {
                        ivPlay.setImageResource(R.mipmap.zanting);
                        showToast("暂停播放");
                    } else {
                        ivPlay.setImageResource(R.mipmap.play);
                        showToast("继续播放");
                    }
                }
            }
        });

        skbProgress.setOnSeekBarChangeListener(new SeekBarChangeEvent());

        // Setting a listener here replaces the one set above, so the back button also stops
        // playback before closing.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.stop();
                }
                finish();
            }
        });

        // Pages only when scrollY equals the content height minus the viewport height, i.e.
        // exactly at the bottom. With a 3000 px child and a 1200 px view, scrollY 1800 triggers.
        // page is raised before the request is sent.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断是否滚动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && commentList != null){
                    //加载更多
                    page++;
                    loadPingLun(true);
                }
            }
        });

        // Only the IME send action submits. The trimmed text goes into the shared input field,
        // which AddPinLun reads. Returning false lets the default handling of the action continue.
        etPinLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideInputMethod();
                    input = (etPinLun.getText() + "").trim();

                    if (input.equals("") || input == null) {
                        showToast("请输入评论内容");
                    } else {
                        AddPinLun();
                    }
                }
                return false;
            }
        });

        ivFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        ivCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCang();
            }
        });
    }

    /**
     * Toggles collect on the server. On status 0 it flips isCollect locally and repaints the icon;
     * if details have not loaded, the local toggle is skipped.
     */
    private void changeCang() {
        RetrofitService
                .getInstance()
                .videoCollect(token, id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }

                        if (response.body().getStatus() == 0) {

                            if (ypInfo == null) {
                                return;
                            }
                            if (ypInfo.getIsCollect() == 0) {
                                ypInfo.setIsCollect(1);
                            } else {
                                ypInfo.setIsCollect(0);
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
     * A value of 0 picks the guanzhuhui icon and any other value picks hongxin; it needs ypInfo to
     * be loaded.
     */
    private void setCang() {

        if (ypInfo.getIsCollect() == 0) {
            ivCang.setImageResource(R.mipmap.guanzhuhui);
        } else {
            ivCang.setImageResource(R.mipmap.hongxin);
        }

    }

    /**
     * Shares the loaded item's title, image and share link through OnekeyShare, and does nothing
     * until the details have loaded.
     */
    private void showShare() {
        if (ypInfo == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(ypInfo.getTitle());
        // titleUrl跳转链接
        oks.setTitleUrl(ypInfo.getShareUrl());
        // text是分享文本
        oks.setText("");
        //分享网络图片
        oks.setImageUrl(ypInfo.getImgSrc());
        // url链接
        oks.setUrl(ypInfo.getShareUrl());
        // comment评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite("示例网站");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(ypInfo.getShareUrl());
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Holds the comment text captured by the send action; AddPinLun reads it when it builds the
     * request.
     */
    private String input;

    /**
     * Posts input as a comment on this item. On status 0 it reloads the first comment page and
     * clears the text box; the dialog is closed on every outcome.
     */
    private void AddPinLun() {

        final Dialog loadingAdd = WeiboDialogUtils.createLoadingDialog(this, "提交中");
        RetrofitService.getInstance()
                .contentAddComment(token, "2", id, input)
                .enqueue(new Callback<ContentAddComment>() {
                    @Override
                    public void onResponse(Call<ContentAddComment> call, Response<ContentAddComment> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadingAdd);
                            return;
                        }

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
     * Fetches the item details. On status 0 it stores them in ypInfo, builds the Player over the
     * play URL and the seek bar, then starts listening for call-state changes, which must follow
     * the Player creation because the listener calls into player. setData and setWebView also read
     * ypInfo, so they run after it is set.
     */
    private void loadData() {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance()
                .videoDetails(token, id)
                .enqueue(new Callback<VideoDetails>() {
                    @Override
                    public void onResponse(Call<VideoDetails> call, Response<VideoDetails> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }

                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }

                        if (response.body().getStatus() == 0) {
                            ypInfo = response.body().getRes();
                            player = new Player(
                                    ypInfo.getPlayUrl(),
                                    skbProgress);
                            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                            phoneListener = new MyPhoneListener();
                            tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

                            setData();
                            setWebView();

                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoDetails> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                        showToast("请重试");
                    }
                });
    }

    private void setData() {
        // Blurs the cover image with radius 15 and sampling 1, and shows the deafult image if
        // loading fails.
        Glide.with(getApplicationContext())
                .load(ypInfo.getImgSrc())
                .error(R.mipmap.deafult)
                .bitmapTransform(new BlurTransformation(this, 15, 1))
                .into(ivTopImg);

        tvName.setText(ypInfo.getTitle());
        tvBottomName.setText(ypInfo.getTitle() + "");
        tvTime.setText(ypInfo.getDate() + "");
        tvViewCount.setText(ypInfo.getViewCount() + "次播放");

    }

    /**
     * Enables JavaScript and wide viewport, and keeps every link the page follows inside this
     * WebView by loading it here and returning true.
     */
    private void setWebView() {

        WebSettings webSettings = wvYp.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//支持viewport

        wvYp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wvYp.loadUrl(ypInfo.getContentUrl());
    }

    /**
     * 监听电话状态
     */
    private final class MyPhoneListener extends PhoneStateListener {
        /**
         * Ringing calls callIsComing and a return to idle calls callIsDown; the off-hook state is
         * ignored. The listener is registered only after player is created, so player is non-null
         * here.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    player.callIsComing();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    player.callIsDown();
                    break;
            }
        }
    }

    /**
     * Keeps the time labels in step with the seek bar and seeks only when the touch ends, using
     * the position saved during the drag.
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player == null) {
                return;
            }
            // Converts the bar position to milliseconds: with max 100 and duration 200000,
            // position 25 gives 25 * 200000 / 100 = 50000. Multiplying first avoids losing
            // precision to integer division.
            this.progress = progress * player.mediaPlayer.getDuration()
                    / seekBar.getMax();
            tvCurrent.setText(sdf.format(new Date(player.
                    Current())));
            tvDuration.setText(sdf.format(new Date(player.Duration())));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (player == null) {
                return;
            }
            // Seeks to the last value computed in onProgressChanged. That value is also updated
            // for changes not made by the user, since fromUser is not checked.
            player.mediaPlayer.seekTo(progress);
            tvCurrent.setText(sdf.format(new Date(player.
                    Current())));
            tvDuration.setText(sdf.format(new Date(player.Duration())));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event, with repeat count 0, stops playback and finishes.
        // Returning false for every key marks the event as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (player != null) {
                player.stop();
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops call-state callbacks with LISTEN_NONE before stopping the player; both objects are
        // null if the details never loaded.
        if (phoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (player != null) {
            player.stop();
        }
        super.onDestroy();
    }

    /**
     * Reads the commentList field on every call, so it must only be attached once that list is
     * non-null.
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
            // Inflates a row once and caches its child views in a holder stored as the tag;
            // recycled rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_f3_pl, null);
                PinLunHolder holder = new PinLunHolder();
                holder.ivHead = (ImageView) convertView.findViewById(R.id.ivHead);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                holder.tvZan = (TextView) convertView.findViewById(R.id.tvZan);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                holder.llDZ = (LinearLayout) convertView.findViewById(R.id.llDZ);

                convertView.setTag(holder);
            }

            PinLunHolder holder = (PinLunHolder) convertView.getTag();
            final ContentCommentList.ContentCommentListRes.ContentCommentListCommentList item = getItem(position);

            Glide.with(getApplicationContext())
                    .load(item.getFaceUrl())
                    .error(R.mipmap.deafult)
                    .into(holder.ivHead);

            holder.tvName.setText(item.getNickName() + "");
            holder.tvTime.setText(item.getTime() + "");
            holder.tvZan.setText(item.getZanCount() + "");
            holder.tvContent.setText(item.getContent() + "");

            // Sets a new listener on each bind to capture this row's item, so a recycled row likes
            // the comment it currently shows.
            holder.llDZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DianZan(item.getID());
                }
            });

            return convertView;
        }

        /**
         * Caches one row's child views so they are looked up only when the row is first inflated.
         */
        class PinLunHolder {
            ImageView ivHead;
            TextView tvName;
            TextView tvTime;
            TextView tvZan;
            TextView tvContent;
            LinearLayout llDZ;
        }
    }

}
