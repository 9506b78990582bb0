/*
 * Shows a paged list of integral mall gift items and lets the user redeem one after a confirm
 * dialog. On start it reads the saved token, loads page 1, hides the sort controls and wires a
 * scroll listener that raises the page number p and appends the next page once the list stops at
 * its last row. Tapping a row's go button stores that item's ID in the shared field id, and
 * confirming the dialog sends the redeem request with it. Both requests treat status 999 by
 * clearing the saved token and opening the login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.galdaza.jlpharmacyyh.bean.IntegralMallGiftList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.ToastEmail;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreGiftListActivity extends BaseActivity {

    /**
     * Read from the launching extras, defaulting to 0 when the key is absent.
     */
    private int type;
    //自定义状态变量------开始--------
    private String key = "";
    private String token;
    private Dialog loading;
    /**
     * Page number sent with each list request; starts at 1 and is only ever increased, just before
     * each load-more request.
     */
    private int p = 1;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvPaiXu)
    TextView tvPaiXu;
    private ProductListAdapter adapter;
    /**
     * Null until the first successful page arrives; that page replaces it and later pages are
     * appended to it in place, and the adapter reads it directly.
     */
    private List<IntegralMallGiftList.IntegralMallGiftListRes.ResProductList> productList;
    /**
     * ID of the item whose go button was tapped last; set in the row's click listener and read by
     * DuiHuan after confirmation, so it must be assigned before EscDialog runs.
     */
    private int id;
    //自定义状态变量-------end--------

    @Override
    public int getContentView() {
        return R.layout.activity_score_goods_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // Read once here; every list and redeem request in this activity uses this stored value.
        token = new MyToken(getApplicationContext()).getToken();
        // The first load is not a load-more, so its response replaces productList and creates the
        // adapter.
        loadData(false);
        // The sort label and sort bar share the layout with the goods list but are hidden because
        // this list has no sort choices.
        tvPaiXu.setVisibility(View.GONE);
        llSort.setVisibility(View.GONE);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Kept between callbacks so the idle-state check knows whether the last scroll ended
            // on the final row.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom) {
                    // Example: after page 1 has loaded, stopping at the bottom sets p to 2 and
                    // asks for page 2 to be appended.
                    p++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, i1 the visible count and i2 the total; with
                // rows 10 to 15 on screen and 16 in total, 10 + 6 == 16 counts as bottom. An empty
                // list also matches, since 0 + 0 == 0.
                if ((i + i1) == i2) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    private void loadData(final boolean isLoadMore) {
        // A dialog is created for each request and closed on every exit path of both callbacks
        // below.
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().integralMallGiftList(token, p).enqueue(new Callback<IntegralMallGiftList>() {
            @Override
            public void onResponse(Call<IntegralMallGiftList> call, Response<IntegralMallGiftList> response) {
                // No parsed body is handled like a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 shows the server message, clears the saved token with a synchronous
                // commit and opens the login screen; execution then still reaches the status
                // checks below.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Appending and notifying keeps the existing adapter, so the scroll position
                    // is kept.
                    if (isLoadMore) {
                        List<IntegralMallGiftList.IntegralMallGiftListRes.ResProductList> tempList = response.body().getRes().getProductList();
                        productList.addAll(tempList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A fresh load replaces the list reference, so a new adapter is installed
                        // to read it.
                        productList = response.body().getRes().getProductList();
                        setAdapter();
                    }
                } else {
                    // Any status other than 0 shows the server's message.
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<IntegralMallGiftList> call, Throwable t) {
                responseFail();
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }


    private void setAdapter() {
        // The adapter holds no data of its own and reads productList, which must already be set.
        adapter = new ProductListAdapter();
        lvList.setAdapter(adapter);
    }

    //兑换接口
    private void DuiHuan() {
        // Sends the token and the ID captured from the tapped row; no loading dialog is shown and
        // the list is not reloaded after success.
        RetrofitService.getInstance().integralMallGetGift(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    ToastEmail.getToastEmail().ToastShow(ScoreGiftListActivity.this, null, "兑换成功");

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

    //兑换弹出框
    private void EscDialog() {
        // Only the positive button starts the redeem request; the negative one just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否兑换？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DuiHuan();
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
     * 商品列表适配器
     */
    class ProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Follows the current size of productList, so appended pages appear after
            // notifyDataSetChanged.
            return productList.size();
        }

        @Override
        public IntegralMallGiftList.IntegralMallGiftListRes.ResProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is given, and their child views are
            // cached in a Holder stored as the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ScoreGiftListActivity.this).inflate(R.layout.item_score_goods, null);
                Holder holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
                holder.tvGo = (TextView) convertView.findViewById(R.id.tvGo);
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.tvDui = (TextView) convertView.findViewById(R.id.tvDui);
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            final IntegralMallGiftList.IntegralMallGiftListRes.ResProductList orders = getItem(position);
            holder.tvName.setText("" + orders.getName());
            holder.tvIntegral.setText("" + orders.getIntegral());
            holder.tvCount.setText("剩余" + orders.getCount() + "件");
            // The redeemed-count label is hidden in this list.
            holder.tvDui.setVisibility(View.GONE);

            Glide.with(getApplicationContext()).load(orders.getImgSrc()).into(holder.ivImgSrc);

            // The listener is set again on every bind so a recycled row acts on the item it now
            // shows, not the one it was first built for.
            holder.tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    id = orders.getID();
                    EscDialog();
                }
            });

            return convertView;
        }

        class Holder {
            TextView tvName;
            TextView tvIntegral;
            TextView tvGo, tvCount, tvDui;
            ImageView ivImgSrc;
        }
    }


}
