/*
 * Shows one group topic, chosen by the id passed in, with its header details, its images, a paged
 * comment list, and actions to like, share, delete the topic or post a comment. initViewsAndEvents
 * reads the token and coordinates, then starts loadData (topic info into res and imglist) and
 * loadData2 (comments into list) together before wiring the listeners. Both adapters read the
 * activity's list and imglist fields directly, so a new reference needs a new adapter, while
 * load-more appends to list in place. In every request callback, status 999 clears the stored
 * token and opens LoginActivity, status 0 is success, and any other status shows the server's
 * message.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GroupTopicCommentList;
import com.galdaza.jlpharmacyyh.bean.GroupTopicInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SQInfoActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ivGroupLogo)
    ImageView ivGroupLogo;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvGroupJoinCount)
    TextView tvGroupJoinCount;
    @BindView(R.id.tvGroupTopicCount)
    TextView tvGroupTopicCount;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvReplyCount)
    TextView tvReplyCount;
    /**
     * Holds the comments; its adapter is rebuilt whenever list is replaced rather than appended
     * to.
     */
    @BindView(R.id.lvListPL)
    ListView lvListPL;
    /**
     * Rewritten by SQAdapter.getView on every row it draws, not by the topic data.
     */
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.etPinLun)
    EditText etPinLun;
    @BindView(R.id.lvListImg)
    ListView lvListImg;
    /**
     * Outer scroller whose bottom-of-content position triggers loading the next comment page.
     */
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ivZan)
    ImageView ivZan;
    @BindView(R.id.ivFenXiang)
    ImageView ivFenXiang;
    /**
     * Shown only when the topic info reports hasDelete == 1; tapping it asks for confirmation
     * before deleting.
     */
    @BindView(R.id.tvDel)
    TextView tvDel;

    /**
     * Topic id sent with every request here; it is 0 when the extras carry no "id" key.
     */
    private int id;
    /**
     * Read once at start; clearing the stored token on status 999 does not change this copy.
     */
    private String token;
    /**
     * Longitude from MyToken, sent with the info request and with a new comment.
     */
    private String x;
    /**
     * Latitude from MyToken, paired with x in the same requests.
     */
    private String y;
    /**
     * Comment page sent to groupTopicCommentList. It starts at 1, goes up by one at each scroll to
     * the bottom and back down when that load-more fails, and a posted comment resets it to 1.
     */
    private int p = 1;
    private SQAdapter adapter;
    /**
     * Null until the first comment page arrives; the scroll listener checks it before paging, and
     * SQAdapter reads it on each call.
     */
    private List<GroupTopicCommentList.GroupTopicCommentListRes.ResCommentList> list;
    private ImgAdapter imgAdapter;
    /**
     * Topic images from the latest successful info load, read directly by ImgAdapter.
     */
    private List<GroupTopicInfo.GroupTopicInfoRes.ResInfo.Resimgs> imglist;
    /**
     * Trimmed comment text, set by the editor listener right before AddPinLun sends it.
     */
    private String input;
    /**
     * Null until the first successful info load, so showShare does nothing before then and setDate
     * reads it only after it is set.
     */
    private GroupTopicInfo.GroupTopicInfoRes.ResInfo res;
    /**
     * Each loadData2 call replaces this dialog, and a callback closes whichever dialog the field
     * holds when that callback runs.
     */
    private Dialog loading;


    @Override
    protected void getBundleExtras(Bundle bundle) {
        // getInt falls back to 0 when the key is absent.
        id = bundle.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sq_info;
    }

    @Override
    protected void initViewsAndEvents() {
        // Each value comes from a separate MyToken built on the application context.
        token = new MyToken(getApplicationContext()).getToken();
        x = new MyToken(getApplicationContext()).getLon();
        y = new MyToken(getApplicationContext()).getLat();
        // The two requests run at the same time, so their results can arrive in either order.
        loadData();
        loadData2(false);

        setListeners();
    }

    /**
     * Loads comment page p. With isLoadMore true the page is appended to list and the adapter is
     * notified; with false list is replaced and a new adapter is set. When load-more fails through
     * a null body, a network error or a non-zero status, p is stepped back: p=2 after a scroll,
     * failure returns it to 1, and the next bottom scroll asks for page 2 again.
     */
    private void loadData2(final boolean isLoadMore) {
        // The loading dialog is closed on every path through both callbacks below, including the
        // status 999 path, which falls through to the closing call.
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance()
                .groupTopicCommentList(token, id, p)
                .enqueue(new Callback<GroupTopicCommentList>() {
                    @Override
                    public void onResponse(Call<GroupTopicCommentList> call, Response<GroupTopicCommentList> response) {
                        // A missing body counts as a failure, so the page counter is rolled back
                        // just as in onFailure.
                        if (response == null || response.body() == null) {
                            if (isLoadMore) {
                                p--;
                            }
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // This branch does not return: after sending the user to login, the status
                        // check below also runs, and because 999 is not 0 the message is shown
                        // again and p is rolled back on load-more.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                // adapter already exists here, because load-more only starts once
                                // list is non-null, and list is only first set on the path that
                                // calls setAdapter.
                                List<GroupTopicCommentList.GroupTopicCommentListRes.ResCommentList> commentList = response.body().getRes().getCommentList();
                                list.addAll(commentList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A new list reference means the old adapter's data source is
                                // gone, hence a fresh adapter.
                                list = response.body().getRes().getCommentList();
                                setAdapter();
                            }
                        } else {
                            if (isLoadMore) {
                                p--;
                            }
                            showToast(response.body().getMes());
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<GroupTopicCommentList> call, Throwable e) {
                        if (isLoadMore) {
                            p--;
                        }
                        responseFail();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Setting a new adapter makes the list view redraw every row from the current list.
     */
    private void setAdapter() {
        adapter = new SQAdapter();
        lvListPL.setAdapter(adapter);
    }

    private void setListeners() {
        // The listener treats the bottom as scrollY equal to the content height minus the viewport
        // height. For content 2400 tall in a 1600 viewport, that is scrollY 800. Each time that
        // exact offset is reached, p goes up by one, the next comment page loads and the topic
        // info reloads too.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The list check keeps paging from starting before page 1 has loaded.
                if (list != null && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    p++;
                    loadData2(true);
                    loadData();

                }
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EscDialog();
            }
        });
        // Only the IME send action is handled; returning false leaves the default editor handling
        // in place.
        etPinLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    hideInputMethod();
                    // Concatenating with "" turns the Editable into a String, and trim makes a
                    // whitespace-only entry count as empty.
                    input = ("" + etPinLun.getText()).trim();
                    if (input.equals("") || input == null) {
                        showToast("请输入评论内容");
                    } else {
                        AddPinLun();
                    }
                }
                return false;
            }
        });
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zan();
            }
        });
        ivFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //一键分享
                showShare();
            }
        });
    }

    /**
     * Builds the share sheet from the share title, image and URL in res, with empty body text. The
     * page URL also fills the site URL.
     */
    private void showShare() {
        if (res == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // The "" prefix makes a null title display as "null" instead of failing.
        oks.setTitle("" + res.getShareTitle());
        oks.setText("");
        oks.setImageUrl(res.getShareImg());
        oks.setUrl(res.getShareUrl());
        oks.setSiteUrl(res.getShareUrl());


// 启动分享GUI
        oks.show(SQInfoActivity.this);
    }

    /**
     * Sends a like for the topic. On status 0 it switches ivZan to the plhongzan icon, the same
     * icon setDate shows when isZan is 1. Nothing here switches the icon back.
     */
    private void zan() {
        RetrofitService.getInstance()
                .groupTopicZan(token, id)
                .enqueue(new Callback<DefaultBean>() {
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
                            Glide.with(getApplicationContext()).load(R.mipmap.plhongzan).into(ivZan);
                        } else {
                            showToast("" + response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable e) {
                        // Network failures get a fixed toast here instead of responseFail.
                        showToast("操作失败,请重试");
                    }
                });
    }

    /**
     * Deletes the topic, and on status 0 shows the server message and closes the activity. Its
     * only caller is the confirm button in EscDialog.
     */
    private void Del() {
        RetrofitService.getInstance()
                .groupTopicDelete(token, id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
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
                            showToast(response.body().getMes());
                            finish();
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable e) {
                        responseFail();
                    }
                });
    }


    /**
     * Asks for confirmation. Only the positive button goes on to Del; the negative one just closes
     * the dialog.
     */
    private void EscDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Del();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Posts input together with x and y. On status 0 it resets p to 1 and reloads comments with
     * isLoadMore false, which rebuilds the list from page 1, and clears the input box.
     */
    private void AddPinLun() {
        // The comment carries the same coordinates that loadData sends.
        RetrofitService.getInstance()
                .groupTopicComment(token, id, x, y, input)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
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
                            p = 1;
                            loadData2(false);
                            etPinLun.setText("");
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable e) {
                        responseFail();
                    }
                });
    }

    /**
     * Fetches the topic info. On status 0 it stores res and imglist, builds a new image adapter
     * and fills the header views. It runs at start and again on every bottom scroll.
     */
    private void loadData() {
        RetrofitService.getInstance()
                .groupTopicInfo(token, x, y, id)
                .enqueue(new Callback<GroupTopicInfo>() {
                    @Override
                    public void onResponse(Call<GroupTopicInfo> call, Response<GroupTopicInfo> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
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
                            // res is assigned before setDate, which reads every header value from
                            // it.
                            res = response.body().getRes().getInfo();
                            imglist = response.body().getRes().getInfo().getImgs();
                            setAdapterImg();
                            setDate();
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupTopicInfo> call, Throwable e) {
                        responseFail();
                    }
                });
    }

    private void setAdapterImg() {
        imgAdapter = new ImgAdapter();
        lvListImg.setAdapter(imgAdapter);
    }

    /**
     * Fills the header from res. The "" + prefix turns null values into the text "null", and Glide
     * falls back to the head image when a logo or face URL fails to load.
     */
    private void setDate() {
        Glide.with(getApplicationContext()).load(res.getGroupLogo()).error(R.mipmap.head).into(ivGroupLogo);
        Glide.with(getApplicationContext()).load(res.getFace()).error(R.mipmap.head).into(ivFace);
        tvGroupName.setText("" + res.getGroupName());
        tvGroupJoinCount.setText(res.getGroupJoinCount() + "人加入");
        tvGroupTopicCount.setText(res.getGroupTopicCount() + "条动态");
        tvUserName.setText("" + res.getUserName());
        tvTime.setText("" + res.getTime());
        tvContent.setText("" + res.getContent());
        tvViewCount.setText("" + res.getViewCount());
        tvReplyCount.setText("" + res.getReplyCount());
        if (res.getHasDelete() == 1) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        // The like icon follows the server's isZan flag each time the info reloads, so a scroll
        // reload can reset an icon that zan changed.
        if (res.getIsZan() == 1) {
            Glide.with(getApplicationContext()).load(R.mipmap.plhongzan).into(ivZan);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.plzan).into(ivZan);
        }
    }

    /**
     * Draws one row per comment in the activity's list field, reading it at call time, so items
     * appended by load-more appear after notifyDataSetChanged.
     */
    class SQAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GroupTopicCommentList.GroupTopicCommentListRes.ResCommentList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A view is inflated only when none is recycled. The Holder saved in its tag stores
            // the child lookups, so a reused row skips findViewById.
            Holder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.item_sq_info, null);
                holder = new Holder();
                holder.tvNickName = (TextView) view.findViewById(R.id.tvNickName);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvZanCount = (TextView) view.findViewById(R.id.tvZanCount);
                holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                holder.ivFaceUrl = (ImageView) view.findViewById(R.id.ivFaceUrl);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();

            GroupTopicCommentList.GroupTopicCommentListRes.ResCommentList item = getItem(i);
            holder.tvTime.setText("" + item.getTime());
            holder.tvNickName.setText("" + item.getNickName());
            holder.tvZanCount.setText("" + item.getZanCount());
            holder.tvContent.setText("" + item.getContent());
            // This writes to the activity's tvPosition, not to the row, so it ends up showing the
            // 1-based index of the last row drawn. For example, drawing rows 0 to 4 leaves "5".
            tvPosition.setText("" + (i + 1));
            Glide.with(getApplicationContext()).load(item.getFaceUrl()).error(R.mipmap.head).into(holder.ivFaceUrl);
            return view;
        }

        class Holder {
            TextView tvNickName, tvTime, tvZanCount, tvContent;
            ImageView ivFaceUrl;
        }
    }

    /**
     * Draws one row per topic image from imglist, which is replaced on each info load together
     * with a new ImgAdapter.
     */
    class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imglist.size();
        }

        @Override
        public GroupTopicInfo.GroupTopicInfoRes.ResInfo.Resimgs getItem(int i) {
            return imglist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ImgAdapter.Holder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.item_img, null);
                holder = new ImgAdapter.Holder();
                holder.ivImg = (ImageView) view.findViewById(R.id.ivImg);
                view.setTag(holder);
            }
            holder = (ImgAdapter.Holder) view.getTag();

            GroupTopicInfo.GroupTopicInfoRes.ResInfo.Resimgs item = getItem(i);
            // Each item's getImgs value is passed to Glide as the image source, with the head
            // image shown on error.
            Glide.with(getApplicationContext()).load(item.getImgs()).error(R.mipmap.head).into(holder.ivImg);

            return view;
        }

        class Holder {
            ImageView ivImg;
        }
    }

}
