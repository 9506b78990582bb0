/*
 * Shows a paged list of followed items of one type fetched with RetrofitService.concernList.
 * Pulling to refresh reloads page 1, and scrolling to the bottom appends the next page. Each row
 * uses one layout with three panels and shows only the panel matching the item's typeId. Tapping a
 * row opens a detail screen for that type. A cancel button stores the row's id and a cancel type
 * in fields, asks for confirmation in gzDialog, then Cancle sends concernCancel and reloads. The
 * page counter p, list and adapter are shared by every load path, and any response with status 999
 * clears the stored token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.galdaza.jlpharmacyyh.bean.ConcernList;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ConcernListActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.lvList)
    ListView lvList;
    /**
     * Comes from the intent extra. Every list request sends this value.
     */
    private int type;
    /**
     * Type set by the pressed cancel button and sent with its cancel request.
     */
    private int cancelType;
    /**
     * Page number sent with each list request. It starts at 1, rises by one for each load-more,
     * and is stepped back when that page fails, so the next scroll to the bottom asks for the same
     * page again.
     */
    private int p;
    /**
     * Dialog of the latest loadData call. Each call replaces it, and every response and failure
     * path closes it.
     */
    private Dialog loading;
    /**
     * The token is read once in initViewsAndEvents and sent with every request; top is the title
     * taken from the extras.
     */
    private String token, top;
    /**
     * Rows read directly by the adapter. It stays null until the first successful load, a full
     * load replaces it, and a load-more appends to it.
     */
    private List<ConcernList.ConcernListRes.ResConcernList> list;
    private ConcernAdapter adapter;
    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the
     * activity; this lets the refresh thread stop the spinner on that thread.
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
     * Id of the row whose cancel button was pressed last; Cancle parses it as an int, so it must
     * be numeric text.
     */
    private String id;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        p = 1;
        // Concatenating with "" turns a null top into the text "null" instead of throwing.
        tvTop.setText("" + top);
        loadData(false);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onScroll records whether the last row is visible, and onScrollStateChanged requests the
        // next page once scrolling stops there. Example: with 10 rows, first visible 4 and 6
        // visible, 4 + 6 = 10, so isBottom is true.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requiring list != null keeps a load-more from running before the first load has
                // set the list, since an append needs an existing list.
                if (scrollState == SCROLL_STATE_IDLE && isBottom && list != null) {
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Going back to page 1 without load-more replaces the list and builds a new
                // adapter.
                p = 1;
                loadData(false);
                // The spinner stops after a fixed 200 ms, whether or not the response has arrived;
                // the message sends setRefreshing to the handler's thread instead of calling it
                // from this worker thread.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
    }

    /**
     * 加载关注数据
     */
    private void loadData(final boolean isLoadMore) {
        // Each call opens a new dialog and keeps only the newest one in the field.
        loading = WeiboDialogUtils.createLoadingDialog(ConcernListActivity.this, "加载中...");
        // Sends the token, the current page p and the screen's type.
        RetrofitService.getInstance().concernList(token, p, type)
                .enqueue(new retrofit2.Callback<ConcernList>() {
                    @Override
                    public void onResponse(Call<ConcernList> call, Response<ConcernList> response) {
                        // With no body, a load-more undoes its page step so the page can be asked
                        // for again.
                        if (response == null || response.body() == null) {
                            if (isLoadMore) {
                                p--;
                            }
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // Status 999 writes an empty token under the stored key and opens the
                        // login screen; commit writes it before the screen changes.
                        if (response.body().getStatus() == 999) {
                            ConcernListActivity.this.showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        // A load-more adds the new page to the end of the list and notifies the
                        // existing adapter. A full load replaces the list and sets a new adapter.
                        if (response.body().getStatus() == 0) {
                            if (isLoadMore) {
                                List<ConcernList.ConcernListRes.ResConcernList> moreList = response.body().getRes().getConcernList();
                                list.addAll(moreList);
                                adapter.notifyDataSetChanged();
                                WeiboDialogUtils.closeDialog(loading);
                            } else {
                                list = response.body().getRes().getConcernList();
                                setAdapter();
                                WeiboDialogUtils.closeDialog(loading);
                            }
                        } else {
                            // Any other status undoes a load-more's page step and shows the
                            // server's message.
                            if (isLoadMore) {
                                p--;
                            }
                            ConcernListActivity.this.showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(loading);
                        }
                        // Closes the dialog again, whichever branch ran.
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<ConcernList> call, Throwable t) {
                        // A network failure leaves the list as it was and, for a load-more, steps p
                        // back to the page that failed.
                        if (isLoadMore) {
                            p--;
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * 适配器加载
     */
    private void setAdapter() {
        // A new adapter is made on each full load. It reads the field list, so rows appended later
        // appear after notifyDataSetChanged.
        adapter = new ConcernAdapter();
        lvList.setAdapter(adapter);
    }

    /**
     * 关注列表
     */
    class ConcernAdapter extends BaseAdapter {
        /**
         * getCount reads list directly; it is only reached after setAdapter, which runs once list
         * has been set.
         */
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ConcernList.ConcernListRes.ResConcernList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The layout is inflated only when no recycled view is given, and its views are stored
         * once in an OthersHolder tag. Everything after that runs for every row, so each setter
         * must overwrite what the view showed for its previous row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ConcernListActivity.this).inflate(R.layout.item_concern_3in1, null);
                OthersHolder holder = new OthersHolder();
                holder.tvTypeWZ = (TextView) convertView.findViewById(R.id.tvTypeWZ);
                holder.tvTypeYP = (TextView) convertView.findViewById(R.id.tvTypeYP);
                holder.tvTypeSP = (TextView) convertView.findViewById(R.id.tvTypeSP);
                holder.tvDay = (TextView) convertView.findViewById(R.id.tvDay);
                holder.tvTitleWz = (TextView) convertView.findViewById(R.id.tvTitleWz);
                holder.tvTitleYp = (TextView) convertView.findViewById(R.id.tvTitleYp);
                holder.tvTitleSp = (TextView) convertView.findViewById(R.id.tvTitleSp);
                holder.tvSpecWz = (TextView) convertView.findViewById(R.id.tvSpecWz);
                holder.tvLongYp = (TextView) convertView.findViewById(R.id.tvLongYp);
                holder.tvBoFangWz = (TextView) convertView.findViewById(R.id.tvBoFangWz);
                holder.tvPingLunWz = (TextView) convertView.findViewById(R.id.tvPingLunWz);
                holder.tvBoFangYp = (TextView) convertView.findViewById(R.id.tvBoFangYp);
                holder.tvPingLunYp = (TextView) convertView.findViewById(R.id.tvPingLunYp);
                holder.tvBoFangSp = (TextView) convertView.findViewById(R.id.tvBoFangSp);
                holder.tvPingLunSp = (TextView) convertView.findViewById(R.id.tvPingLunSp);
                holder.ivWenZhang = (ImageView) convertView.findViewById(R.id.ivWenZhang);
                holder.ivYinPin = (ImageView) convertView.findViewById(R.id.ivYinPin);
                holder.ivShiPin = (ImageView) convertView.findViewById(R.id.ivShiPin);
                holder.tvCancal02 = (TextView) convertView.findViewById(R.id.tvCancal02);
                holder.tvCancal01 = (TextView) convertView.findViewById(R.id.tvCancal01);
                holder.tvCancal03 = (TextView) convertView.findViewById(R.id.tvCancal03);
                holder.llWenZhang = (LinearLayout) convertView.findViewById(R.id.llWenZhang);
                holder.llYinPin = (LinearLayout) convertView.findViewById(R.id.llYinPin);
                holder.llShiPin = (LinearLayout) convertView.findViewById(R.id.llShiPin);
                convertView.setTag(holder);
            }
            OthersHolder holder = (OthersHolder) convertView.getTag();
            final ConcernList.ConcernListRes.ResConcernList item = getItem(position);
            holder.tvDay.setText("" + item.getTime());

            // typeId picks the visible label and panel: 1 shows the Sp views, 2 the Yp views and 3
            // the Wz views. Any other value changes no visibility, so a recycled view keeps the
            // panel of its previous row.
            switch (item.getTypeId()){
                case 1:
                    holder.tvTypeSP.setVisibility(View.VISIBLE);
                    holder.tvTypeYP.setVisibility(View.GONE);
                    holder.tvTypeWZ.setVisibility(View.GONE);

                    holder.llShiPin.setVisibility(View.VISIBLE);
                    holder.llYinPin.setVisibility(View.GONE);
                    holder.llWenZhang.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvTypeSP.setVisibility(View.GONE);
                    holder.tvTypeYP.setVisibility(View.VISIBLE);
                    holder.tvTypeWZ.setVisibility(View.GONE);

                    holder.llShiPin.setVisibility(View.GONE);
                    holder.llYinPin.setVisibility(View.VISIBLE);
                    holder.llWenZhang.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvTypeSP.setVisibility(View.GONE);
                    holder.tvTypeYP.setVisibility(View.GONE);
                    holder.tvTypeWZ.setVisibility(View.VISIBLE);

                    holder.llShiPin.setVisibility(View.GONE);
                    holder.llYinPin.setVisibility(View.GONE);
                    holder.llWenZhang.setVisibility(View.VISIBLE);
                    break;
            }

            // All three panels get the same title, counts and logo; only the visible panel shows
            // them.
            holder.tvTitleWz.setText("" + item.getTitle());
            holder.tvTitleYp.setText("" + item.getTitle());
            holder.tvTitleSp.setText("" + item.getTitle());

            holder.tvSpecWz.setText("" + item.getContent());

            holder.tvLongYp.setText("" + item.getLength());

            holder.tvBoFangWz.setText("" + item.getViewCount());
            holder.tvPingLunWz.setText("" + item.getCommentCount());
            holder.tvBoFangYp.setText("" + item.getViewCount());
            holder.tvPingLunYp.setText("" + item.getCommentCount());
            holder.tvBoFangSp.setText("" + item.getViewCount());
            holder.tvPingLunSp.setText("" + item.getCommentCount());

            // Glide loads the logo into each panel's image and shows the default mipmap if loading
            // fails.
            Glide.with(getApplicationContext()).load(item.getLogo()).error(R.mipmap.deafult).into(holder.ivWenZhang);
            Glide.with(getApplicationContext()).load(item.getLogo()).error(R.mipmap.deafult).into(holder.ivYinPin);
            Glide.with(getApplicationContext()).load(item.getLogo()).error(R.mipmap.deafult).into(holder.ivShiPin);
            // Each button stores this row's id and its own cancel type (tvCancal01 gives 1, 02
            // gives 2, 03 gives 3) in fields. Cancle reads these fields once the dialog is
            // confirmed.
            holder.tvCancal02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = item.getId();
                    cancelType = 2;
                    gzDialog();
                }
            });
            holder.tvCancal01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = item.getId();
                    cancelType = 1;
                    gzDialog();
                }
            });
            holder.tvCancal03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = item.getId();
                    cancelType = 3;
                    gzDialog();
                }
            });
            if (convertView != null) {
                // A row click opens a detail screen by typeId and passes the id; type 3 also
                // passes the logo as topImg. Any other typeId opens nothing.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getTypeId() == 1) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("id", item.getId());
                            readyGo(F3SpActivity.class,mBundle);

                        }else if (item.getTypeId() == 2) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("id", item.getId());
                            readyGo(F3YpActivity.class, mBundle);

                        }else if (item.getTypeId() == 3) {
                            Bundle mBundle1 = new Bundle();
                            mBundle1.putString("topImg", item.getLogo());
                            mBundle1.putString("id", item.getId());
                            readyGo(F3WzActivity.class, mBundle1);
                        }
                    }
                });
            }

            return convertView;
        }

        /**
         * Caches the views found in a row when it is inflated, so recycled rows skip findViewById.
         */
        class OthersHolder {
            TextView tvTypeWZ;
            TextView tvTypeYP;
            TextView tvTypeSP;
            TextView tvDay;
            TextView tvTitleWz;
            TextView tvTitleYp;
            TextView tvTitleSp;
            TextView tvSpecWz;
            TextView tvLongYp;
            TextView tvBoFangWz;
            TextView tvPingLunWz;
            TextView tvBoFangYp;
            TextView tvPingLunYp;
            TextView tvBoFangSp;
            TextView tvPingLunSp;
            ImageView ivWenZhang;
            ImageView ivYinPin;
            ImageView ivShiPin;
            TextView tvCancal02;
            TextView tvCancal01;
            TextView tvCancal03;
            LinearLayout llWenZhang;
            LinearLayout llYinPin;
            LinearLayout llShiPin;
        }
    }

    /**
     * 取消关注
     */
    private void Cancle() {
        // Sends the token, the stored id parsed as an int and cancelType; an id that is not
        // numeric throws NumberFormatException before any request is made.
        RetrofitService.getInstance().concernCancel(token, Integer.parseInt("" + id), cancelType)
                .enqueue(new retrofit2.Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        // With no body, the list is left as it is.
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        // Same handling as in loadData: the stored token is cleared and the login
                        // screen opens.
                        if (response.body().getStatus() == 999) {
                            ConcernListActivity.this.showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Success reloads without load-more, so the list is replaced, and the
                        // reload sends the screen's type.
                        if (response.body().getStatus() == 0) {
                            ConcernListActivity.this.showToast(response.body().getMes());
                            loadData(false);
                        } else {
                            ConcernListActivity.this.showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        // The list is not reloaded after a failed cancel.
                        responseFail();
                    }
                });
    }

    /**
     * 取消关注提示框对话框
     */
    private void gzDialog() {
        // Confirming calls Cancle with the id and cancelType already stored by the row's button;
        // the negative button only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //创建构造器
        builder.setMessage("取消关注？");  //设置对话框主题内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  //设置一个确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Cancle();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {  //设置取消按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //关闭
                dialog.dismiss();
            }
        });
        builder.create().show();  //生成对话框并显示
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        top = extras.getString("top", "");
        type = extras.getInt("type", 0);
    }

    @Override
    public int getContentView() {
        // The layout must contain ibBack, tvTop, srl and lvList for the view binding.
        return R.layout.activity_concernlist;
    }
}
