/*
 * Reads the order number from the extras and, once the token is read, asks for the order's
 * evaluation data; setData fills the shop and delivery views and stores the product list. The list
 * adapter and submit share productlist. submit joins the product ids and posts them with the four
 * star ratings, the text and the anonymous flag. A loading dialog covers the submit request and is
 * closed on every answer, and success shows the server message and finishes the screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AddShowProduct;
import com.galdaza.jlpharmacyyh.bean.GetOrderShowInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单评价：getOrderShowInfo 读出订单(ordernumber)的店铺、配送和商品，填写星级和评价内容后
 * addShowProduct 提交，成功后关闭。
 */
public class PingLunActivity extends BaseActivity {
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.iv_img3)
    ImageView iv_img3;
    @BindView(R.id.lvPros)
    ListView lvPros;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.etPingLun)
    TextView etPingLun;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.rbFw)
    RatingBar rbFw;//服务态度
    @BindView(R.id.rbXy)
    RatingBar rbXy;//响应速度
    @BindView(R.id.rbPs)
    RatingBar rbPs;//配送时效
    @BindView(R.id.rbPstd)
    RatingBar rbPstd;//配送员服务态度
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivFw)
    ImageView ivFw;
    @BindView(R.id.ivPs)
    ImageView ivPs;
    @BindView(R.id.tvPsName)
    TextView tvPsName;
    @BindView(R.id.tvST)
    TextView tvST;
    @BindView(R.id.llPs)
    LinearLayout llPs;
    @BindView(R.id.cbNM)
    CheckBox cbNM;//匿名

    /**
     * Empty until getBundleExtras reads the extra; the same number is sent on load and on submit.
     */
    private String ordernumber = "";
    /**
     * Read once at start and reused for both requests.
     */
    private String token;
    /**
     * Null until the order data arrives; submit checks for null, while the adapter is created only
     * after this is set.
     */
    private List<GetOrderShowInfo.GetOrderShowInfoRes.ResProductlist> productlist;
    /**
     * Recreated on each submit and closed in both callbacks.
     */
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The default "" applies when the extra is absent.
        ordernumber = extras.getString("ordernumber", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ping_lun;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void loadData() {
        RetrofitService.getInstance().getOrderShowInfo(token, ordernumber).enqueue(new Callback<GetOrderShowInfo>() {
            @Override
            public void onResponse(Call<GetOrderShowInfo> call, Response<GetOrderShowInfo> response) {
                // A missing body is reported through responseFail and nothing is filled.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                //token失效，密码过期，登录异常
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // A 999 answer also reaches this check and, not being 0, shows its message a
                // second time.
                if (response.body().getStatus() == 0) {
                    setData(response.body().getRes());
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetOrderShowInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setData(GetOrderShowInfo.GetOrderShowInfoRes res) {
        tvShopName.setText("" + res.getShopName());
        // The shop logo goes into ivFw and the delivery face into ivPs; each falls back to its
        // placeholder image on failure.
        Glide.with(getApplicationContext()).load(res.getShopLogo()).error(R.mipmap.deafult).into(ivFw);
        tvPsName.setText("" + res.getPsName());
        tvST.setText("" + res.getSendTime());
        Glide.with(getApplicationContext()).load(res.getPsFace()).error(R.mipmap.head).into(ivPs);
        productlist = res.getProductlist();
        // Each load makes a new adapter that reads productlist directly, so the list shows
        // whatever setData stored last.
        lvPros.setAdapter(new ProAdapter());
    }

    private void submit() {
        // 已评商品的id，以逗号分隔
        String ids = "";
        if (productlist != null) {
            for (int i = 0; i < productlist.size(); i++) {
                // No separator goes before the first id, so ids 12, 15 and 20 give "12,15,20". A
                // null or empty list leaves "", which is also what a submit sends before the load
                // finishes.
                ids += (i == 0 ? "" : ",") + productlist.get(i).getId();
            }
        }
        // The dialog is shown before the request starts.
        loading = WeiboDialogUtils.createLoadingDialog(PingLunActivity.this, "提交中...");
        // Each rating is cast to int, dropping halves (4.5 stars sends "4"). The order is rbFw,
        // rbXy, rbPstd, then rbPs, and the anonymous box sends 1 when checked and 0 otherwise.
        RetrofitService.getInstance().addShowProduct(token, ordernumber,
                (int) rbFw.getRating() + "", (int) rbXy.getRating() + "",
                (int) rbPstd.getRating() + "", (int) rbPs.getRating() + "",
                etPingLun.getText() + "", 0, ids, cbNM.isChecked() ? 1 : 0)
                .enqueue(new Callback<AddShowProduct>() {
                    @Override
                    public void onResponse(Call<AddShowProduct> call, Response<AddShowProduct> response) {
                        // Closed before any check, so the dialog never outlives the answer.
                        WeiboDialogUtils.closeDialog(loading);
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            showToast("" + response.body().getMes());
                            // Only status 0 closes the screen; other answers leave it open so the
                            // user can submit again.
                            finish();
                        } else {
                            showToast("" + response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddShowProduct> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                        responseFail();
                    }
                });
    }

    class ProAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Relies on productlist being set, which holds because setData assigns it before
            // creating the adapter.
            return productlist.size();
        }

        @Override
        public GetOrderShowInfo.GetOrderShowInfoRes.ResProductlist getItem(int i) {
            return productlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row keeps its Holder in its tag, so views are looked up only when a row
            // is first inflated.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ping_lun_pro, null);
                Holder holder = new Holder();
                holder.ivImgurl = (ImageView) view.findViewById(R.id.ivImgurl);
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            GetOrderShowInfo.GetOrderShowInfoRes.ResProductlist item = getItem(i);
            holder.tvName.setText("" + item.getName());
            // Each product image falls back to the default placeholder when it fails to load.
            Glide.with(getApplicationContext()).load(item.getImgurl()).error(R.mipmap.deafult).into(holder.ivImgurl);
            return view;
        }

        class Holder {
            ImageView ivImgurl;
            TextView tvName;
        }
    }
}
