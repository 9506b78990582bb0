/*
 * Lists the gift coupons returned by the productInfo service call for the id in the extras, and
 * lets the user claim one. initViewsAndEvents reads the token and coordinates from MyToken and
 * loads the list. YhqAdapter picks each coupon's backgrounds and button text from its isGet flag,
 * and a tap on the button calls getGift. A successful claim reloads the whole list so the styling
 * updates. onRestart re-reads the token and reloads too, which covers coming back from
 * LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YhqActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.lvYhq)
    ListView lvYhq;
    /**
     * x holds the longitude and y the latitude; both are sent with productInfo.
     */
    private String token, x, y;
    private List<ProductInfo.ProductInfoRes.ProductInfoResGiftList> yhqs;
    private int id;
    private Dialog loading;
    private YhqAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        x = new MyToken(this).getLon();
        y = new MyToken(this).getLat();
        loadData();
        setListeners();
    }

    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        // Each successful load replaces yhqs with the response's gift list and sets a new adapter,
        // so reloads after a claim or a restart redraw the whole list.
        RetrofitService.getInstance().productInfo(token, 0, id, x, y).enqueue(new retrofit2.Callback<ProductInfo>() {
            @Override
            public void onResponse(Call<ProductInfo> call, Response<ProductInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the saved token and sends the user to LoginActivity. Only
                // status 0 counts as success below.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    yhqs = response.body().getRes().getGiftList();
                    setAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<ProductInfo> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new YhqAdapter();
        lvYhq.setAdapter(adapter);
    }

    /**
     * Claims coupon giftid. ingift is the row's isGet value, and a request is sent only when it is
     * 0.
     */
    private void getGift(int giftid, int ingift) {
        // Without a token the user is sent to log in; onRestart re-reads the token when this
        // screen comes back.
        if (token == null || token.equals("")) {
            showToast("请先登录");
            readyGo(LoginActivity.class);
        } else {
            if (ingift == 0) {
                final Dialog loadLq = WeiboDialogUtils.createLoadingDialog(this, "领取中");
                RetrofitService.getInstance().getGift(token, giftid).enqueue(new retrofit2.Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadLq);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            showToast("领取成功");
                            // Reloading is what switches the claimed row to its claimed look,
                            // because the adapter's data is not changed here.
                            loadData();
                            WeiboDialogUtils.closeDialog(loadLq);
                        } else {
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(loadLq);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loadLq);
                    }
                });
            } else {
                showToast("您已领取过");
            }
        }
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The token is read again because another activity may have set or cleared it while this
        // one was hidden.
        token = new MyToken(this).getToken();
        loadData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The id sent with each productInfo request; it is 0 when the extras do not contain it.
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yhq;
    }

    class YhqAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return yhqs.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResGiftList getItem(int i) {
            return yhqs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Views are inflated, and their children looked up, only for a new row. Recycled rows
            // reuse the YhqHolder kept in the tag.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_yhq, null);
                YhqHolder holder = new YhqHolder();
                holder.llYhq = (LinearLayout) view.findViewById(R.id.llYhq);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvMoney = (TextView) view.findViewById(R.id.tvMoney);
                holder.tvMJ = (TextView) view.findViewById(R.id.tvMJ);
                holder.tvLq = (TextView) view.findViewById(R.id.tvLq);
                view.setTag(holder);
            }
            YhqHolder holder = (YhqHolder) view.getTag();
            final ProductInfo.ProductInfoRes.ProductInfoResGiftList item = getItem(i);
            // isGet 0 picks the unclaimed look (bg_yhq_01, bg_yhq_03 and the claim text); any
            // other value picks the claimed one.
            holder.llYhq.setBackgroundResource(setYhqBG(item.getIsGet()));
            holder.tvTime.setText("使用时间：" + item.getStartDate() + "-" + item.getEndDate());
            holder.tvMoney.setText("" + item.getPrice());
            // The threshold is wrapped in text, e.g. 50 gives "满50元可使用".
            holder.tvMJ.setText("满" + item.getUsePrice() + "元可使用");
            holder.tvLq.setText(setLqTxt(item.getIsGet()));
            holder.tvLq.setBackgroundResource(setLqBg(item.getIsGet()));
            holder.tvLq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this row's item. Rebinding a recycled view replaces
                    // the listener, so a tap always claims the coupon the row shows.
                    getGift(item.getGiftID(), item.getIsGet());
                }
            });
            return view;
        }

        private int setLqBg(int isGet) {
            if (isGet == 0) {
                return R.drawable.bg_yhq_03;
            } else {
                return R.drawable.bg_yhq_04;
            }
        }

        private String setLqTxt(int isGet) {
            if (isGet == 0) {
                return "立即领券";
            } else {
                return "  已领券  ";
            }
        }

        private int setYhqBG(int isGet) {
            if (isGet == 0) {
                return R.drawable.bg_yhq_01;
            } else {
                return R.drawable.bg_yhq_02;
            }
        }

        class YhqHolder {
            LinearLayout llYhq;
            TextView tvTime, tvMoney, tvMJ, tvLq;
        }
    }

}
