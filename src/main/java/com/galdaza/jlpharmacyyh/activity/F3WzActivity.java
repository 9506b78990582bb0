/*
 * Shows one article: header image, metadata, the article body in a WebView, a paged comment list,
 * plus posting, liking, collecting and sharing. Startup reads the stored token and then fires two
 * independent requests, one for article details and one for the first comment page. Article
 * details fill the header and the WebView and enable the collect icon. The comment field holds all
 * loaded pages, and the adapter reads it live. Every response handler treats status 0 as success.
 * Status 999 clears the saved token and opens the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ArticleContent;
import com.galdaza.jlpharmacyyh.bean.ContentAddComment;
import com.galdaza.jlpharmacyyh.bean.ContentCommentList;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class F3WzActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivTopImg)
    ImageView ivTopImg;
    @BindView(R.id.wvWz)
    WebView wvWz;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.lvComment)
    ListView lvComment;
    @BindView(R.id.etPinLun)
    EditText etPinLun;
    @BindView(R.id.ivCang)
    ImageView ivCang;
    @BindView(R.id.ivFenXiang)
    ImageView ivFenXiang;
    @BindView(R.id.tvPLCount)
    TextView tvPLCount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvBottomName)
    TextView tvBottomName;


    /**
     * Header image URL passed in by the caller, reused both for the top image and as the share
     * image.
     */
    private String topImg;
    /**
     * Article id from the extras, defaulting to "0"; it is sent with the details, comment, post
     * and collect requests.
     */
    private String id;
    private String token;
    /**
     * Null until the details request succeeds; setCang, changeCang and showShare read it, and only
     * showShare checks for null.
     */
    private ArticleContent.ArticleContentRes articleContent;
    /**
     * One-based comment page number. Bottom scrolling increments it, and a successful post or like
     * resets it to 1.
     */
    private int page = 1;
    private PinLunAdapter pinLinAdapter;
    /**
     * All comments loaded so far, read directly by PinLunAdapter. It is replaced on a fresh load
     * and appended to when paging.
     */
    private List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList;
    /**
     * Trimmed text of the last submitted comment, which AddPinLun sends as the comment body.
     */
    private String input = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both keys get defaults, so missing extras yield an empty image URL and id "0" rather
        // than null.
        topImg = extras.getString("topImg", "");
        id = extras.getString("id", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_f3_wz;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before the requests below, because each one sends it.
        token = new MyToken(this).getToken();
        loadData();
        loadPingLun(false);
        setListeners();
    }

    private void setListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom: load the next page of comments
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && commentList != null) {
                    page++;
                    loadPingLun(true);
                }
            }
        });
        etPinLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 = EditorInfo.IME_ACTION_SEND
                if (actionId == 4) {
                    hideInputMethod();
                    // Concatenating with "" turns the Editable into a String before trimming, so
                    // whitespace-only input becomes empty and is rejected below.
                    input = (etPinLun.getText() + "").trim();
                    if (!input.equals("") && input != null) {
                        AddPinLun();
                    } else {
                        showToast("请输入评论内容");
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the send.
                return false;
            }
        });
        ivFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }


    /**
     * Posts the typed comment with content type "3" and this article id. On success it reloads
     * comments from page 1 so the new comment appears, then clears the input field. The loading
     * dialog is closed on every path, including a null body and a network failure.
     */
    private void AddPinLun() {
        Dialog loadingAdd = WeiboDialogUtils.createLoadingDialog(F3WzActivity.this, "提交中");
        RetrofitService.getInstance().contentAddComment(token, "3", id, input).enqueue(new Callback<ContentAddComment>() {
            @Override
            public void onResponse(Call<ContentAddComment> call, Response<ContentAddComment> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingAdd);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // The token is cleared on disk before the login screen opens. Status 999 is
                    // not 0, so the else branch below still closes the dialog.
                    SharedPreferences.Editor edit = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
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
     * Fetches the comment page given by the page field. When b is true, the new comments are
     * appended to commentList and the existing adapter is notified. When b is false, commentList
     * is replaced and a new adapter is installed.
     */
    private void loadPingLun(final boolean b) {
        Dialog loadingPingLun = WeiboDialogUtils.createLoadingDialog(F3WzActivity.this, "加载评论");
        RetrofitService.getInstance().contentCommentList(token, "3", id, page).enqueue(new Callback<ContentCommentList>() {
            @Override
            public void onResponse(Call<ContentCommentList> call, Response<ContentCommentList> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingPingLun);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (b) {
                        // This local shadows the field only inside this block, so the size set
                        // below is read from the field.
                        List<ContentCommentList.ContentCommentListRes.ContentCommentListCommentList> commentList = response.body().getRes().getCommentList();
                        // Appending needs commentList and pinLinAdapter from an earlier fresh
                        // load, which the scroll listener's null check ensures.
                        F3WzActivity.this.commentList.addAll(commentList);
                        pinLinAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loadingPingLun);
                    } else {
                        commentList = response.body().getRes().getCommentList();
                        setPinLinAdapter();
                        WeiboDialogUtils.closeDialog(loadingPingLun);
                    }
                    // Shows how many comments are loaded so far, not a server total. For example,
                    // two appended pages of 10 show 20.
                    tvPLCount.setText("" + commentList.size());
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
     * A new adapter is created on each fresh load, so the ListView drops old rows and rereads
     * commentList from the start.
     */
    private void setPinLinAdapter() {
        pinLinAdapter = new PinLunAdapter();
        lvComment.setAdapter(pinLinAdapter);
    }

    /**
     * Count and items come straight from the outer commentList field, so it must be non-null
     * whenever the ListView asks.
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
            // Row position doubles as the id, since the list's order is its only identity here.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            PinLunHolder plHolder;
            // Rows are inflated only when no recycled view is offered. The holder stored as the
            // tag avoids repeated findViewById calls on reuse.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_f3_pl, null);
                plHolder = new PinLunHolder();
                plHolder.ivHead = (ImageView) view.findViewById(R.id.ivHead);
                plHolder.tvName = (TextView) view.findViewById(R.id.tvName);
                plHolder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                plHolder.tvZan = (TextView) view.findViewById(R.id.tvZan);
                plHolder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                plHolder.llDZ = (LinearLayout) view.findViewById(R.id.llDZ);
                view.setTag(plHolder);
            }
            plHolder = (PinLunHolder) view.getTag();
            final ContentCommentList.ContentCommentListRes.ContentCommentListCommentList item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getFaceUrl()).error(R.mipmap.deafult).into(plHolder.ivHead);
            plHolder.tvName.setText("" + item.getNickName());
            plHolder.tvTime.setText("" + item.getTime());
            plHolder.tvZan.setText("" + item.getZanCount());
            plHolder.tvContent.setText("" + item.getContent());
            // The listener is reattached on every bind, so a recycled row always likes the item it
            // currently shows.
            plHolder.llDZ.setOnClickListener(new View.OnClickListener() {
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
            TextView tvTime;
            TextView tvZan;
            TextView tvContent;
            LinearLayout llDZ;
        }
    }

    /**
     * Sends a like for one comment id. On success it reloads page 1, replacing any further pages
     * already loaded, so the counts refresh.
     */
    private void DianZan(String itemId) {
        RetrofitService.getInstance().contentCommentZan(token, itemId).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) return;
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                // A 999 response also lands in the else branch and shows the retry toast after the
                // login redirect.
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
     * Loads article details. On success it fills the header, then sets up the WebView and the
     * collect listener. The dialog closes on success, error status, null body and failure.
     */
    private void loadData() {
        Dialog loading = WeiboDialogUtils.createLoadingDialog(F3WzActivity.this, "加载中");
        RetrofitService.getInstance().articleContent(token, id).enqueue(new Callback<ArticleContent>() {
            @Override
            public void onResponse(Call<ArticleContent> call, Response<ArticleContent> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    articleContent = response.body().getRes();
                    setData();
                    setWebView();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<ArticleContent> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Runs only after articleContent is set, since it loads the content URL and wires the collect
     * icon. Before that, taps on the icon do nothing.
     */
    private void setWebView() {
        WebSettings webSettings = wvWz.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        wvWz.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView, and returning true stops the system from
                // handing them to an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        wvWz.loadUrl(articleContent.getContentUrl());
        ivCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCang();
            }
        });
    }

    /**
     * Toggles collection on the server. On success it flips the local flag, 0 to 1 and any other
     * value to 0, and redraws the icon without refetching the article.
     */
    private void changeCang() {
        RetrofitService.getInstance().articleCollect(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) return;
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor edit = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (articleContent.getIsCollect() == 0) {
                        articleContent.setIsCollect(1);
                    } else {
                        articleContent.setIsCollect(0);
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
     * Fills the header from topImg and articleContent. Glide shows the default image when the URL
     * fails to load.
     */
    private void setData() {
        Glide.with(getApplicationContext()).load(topImg).error(R.mipmap.deafult).into(ivTopImg);
        tvTime.setText("" + articleContent.getDate());
        tvViewCount.setText(articleContent.getViewCount() + "次播放");
        tvBottomName.setText("" + articleContent.getTitle());
        setCang();
    }

    /**
     * An isCollect of 0 shows the outline icon; any other value shows the filled icon.
     */
    private void setCang() {
        if (articleContent.getIsCollect() == 0) {
            ivCang.setImageResource(R.mipmap.guanzhuhui);
        } else {
            ivCang.setImageResource(R.mipmap.hongxin);
        }
    }

    private void showShare() {
        // Sharing needs the article's title and share URL, so taps before the details load are
        // ignored.
        if (articleContent == null) return;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(articleContent.getTitle());
        oks.setTitleUrl(articleContent.getShareUrl());
        oks.setText("");
        oks.setImageUrl(topImg);
        oks.setUrl(articleContent.getShareUrl());
        oks.setComment("");
        oks.setSite("示例商城");
        oks.setSiteUrl(articleContent.getShareUrl());
        // 启动分享GUI
        oks.show(this);
    }

}
