/*
 * Shows the user's shopping cart as a list of shops, each with a nested list of single products
 * and a nested list of sets, and lets the user select items, change quantities, check out, delete
 * selected lines or clear the cart. loadData fetches the cart with the token and the getLon/getLat
 * values from MyToken, resets every check flag to 0 and installs a fresh FatherAdapter, which
 * builds ChildAdapter, TaoZhuangAdapter and TaoZhuangChildAdapter for each row. Every adapter
 * reads and writes the shared res list. The checkbox handlers change flags across res so that a
 * selection stays inside one shop, then call fatherAdapter.notifyDataSetChanged, which recomputes
 * the total through upDateTotlaPrice before redrawing. The settlement and delete buttons walk the
 * same flags to build a comma-joined id string. Quantity changes are sent to the server and
 * written into the local item only after a status 0 reply.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.OrderSettlementActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetShopCartList;
import com.galdaza.jlpharmacyyh.bean.UpdateShopCartCount;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.DoubleUtil;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ================================================
 * Main04Fragment fragment:主页面04
 * ================================================
 */
public class Main04Fragment extends BaseLazyFragment {

    //单纯返回图标
    @BindView(R.id.ibBack)
    ImageView ibBack;
    //编辑
    @BindView(R.id.tvDelState)
    TextView tvDelState;
    //购物车列表
    @BindView(R.id.lvBuyCar)
    ListView lvBuyCar;
    //总额
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    //结算
    @BindView(R.id.btnTotalTxt)
    Button btnTotalTxt;
    //结算或删除面板
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    /**
     * Delete panel. It replaces llBuy while state is 1 and is hidden again whenever the fragment
     * becomes visible or a delete succeeds.
     */
    @BindView(R.id.llDel)
    LinearLayout llDel;
    //清空
    @BindView(R.id.btnAllDel)
    Button btnAllDel;
    //删除
    @BindView(R.id.btnDel)
    Button btnDel;

    /**
     * Re-read from MyToken on every visibility and sent with every cart request. The settlement
     * button sends the user to login instead when this is null.
     */
    private String token;
    /**
     * Scratch value for the cart line being updated. Each plus or minus handler overwrites it with
     * item.getUnionID() as text just before it sends its request.
     */
    private String unionid;


    /**
     * Filled from MyToken.getLon() on every visibility and sent with y to getShopCartList, so the
     * empty default is replaced before the first request.
     */
    private String x = "";
    private String y = "";

    /**
     * Runs on the first visibility only. It hides the back icon, reads the credentials, loads the
     * cart and attaches the bottom-bar listeners. Listeners are attached only here, while
     * onUserVisible repeats the other steps.
     */
    @Override
    protected void onFirstUserVisible() {
        ibBack.setVisibility(View.INVISIBLE);


        token = new MyToken(getContext()).getToken();
        x = new MyToken(getContext()).getLon();
        y = new MyToken(getContext()).getLat();
        loadData();
        setListeners();

    }

    /**
     * Each later visibility re-reads token and coordinates, reloads the cart and forces the bottom
     * bar back to settlement mode, so edit mode does not carry over once the fragment is hidden
     * and shown again.
     */
    @Override
    protected void onUserVisible() {
        token = new MyToken(getContext()).getToken();
        x = new MyToken(getContext()).getLon();
        y = new MyToken(getContext()).getLat();
        loadData();
        // Must match the panels set below; the tvDelState toggle reads state to decide which panel
        // to show next.
        state = 0;
        llBuy.setVisibility(View.VISIBLE);
        llDel.setVisibility(View.GONE);
        tvDelState.setText("编辑");


    }


    /**
     * Resets only the settlement button label; the delete count and tvTotalPrice are left as they
     * are.
     */
    @Override
    protected void onUserInvisible() {
        btnTotalTxt.setText("结算(￥0.0)");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_buycar;
    }

    /**
     * Left empty; setup happens in onFirstUserVisible and onUserVisible instead.
     */
    @Override
    protected void initViewsAndEvents() {

    }


    //连接网络获取列表
    private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist> res;

    /**
     * Fetches the cart asynchronously behind a loading dialog. The dialog is closed on every path:
     * missing body, transport failure, and after the status handling. Status 999 clears the stored
     * token and opens login. Status 0 replaces res wholesale with the new cart. Any other status
     * only shows the server message and keeps the old list.
     */
    private void loadData() {

        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        Call<GetShopCartList> call = RetrofitService.getInstance().getShopCartList(token, x, y);
        call.enqueue(new Callback<GetShopCartList>() {
            @Override
            public void onResponse(Call<GetShopCartList> call, Response<GetShopCartList> response) {
                // A null body counts as a failure. The dialog is closed here because the early
                // return skips the close at the end.
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // Overwrites jlpyh_token in the jlpyhToken preferences with an empty string.
                    // commit() writes it synchronously before the login screen is opened.
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }

                if (response.body().getStatus() == 0) {

                    // Every shop, product and set flag starts at 0 after a load, so nothing is
                    // selected or counted until the user checks something.
                    res = response.body().getRes().getCartlist();
                    for (int i = 0; i < res.size(); i++) {
                        res.get(i).setShopCheck(0);
                        for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                            res.get(i).getProductList().get(j).setProCheck(0);
                        }
                        for (int k = 0; k < res.get(i).getTaoZhuangList().size(); k++) {
                            res.get(i).getTaoZhuangList().get(k).setTzCheck(0);
                        }
                    }
                    // Builds a new adapter for every successful load, which keeps the
                    // fatherAdapter field pointing at the adapter now bound to lvBuyCar.
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<GetShopCartList> call, Throwable t) {
                // Transport errors also close the dialog. res keeps whatever an earlier load left
                // in it, or stays null if no load has succeeded.
                responseFail();
                WeiboDialogUtils.closeDialog(loading);
            }
        });

    }

    //填充列表
    private void setAdapter() {
        // The child handlers notify the fatherAdapter field, not a captured reference, so they
        // always reach the adapter installed by the latest load.
        fatherAdapter = new FatherAdapter();
        lvBuyCar.setAdapter(fatherAdapter);
    }

    /**
     * Notified by every checkbox handler and by the set quantity handlers. Its
     * notifyDataSetChanged recomputes the total before redrawing. It is null until the first
     * successful load.
     */
    FatherAdapter fatherAdapter;

    /**
     * One row per shop in res. Each row shows the shop name and checkbox image and hosts two
     * nested ListViews. Their adapters are rebuilt on every bind, so redrawing this adapter also
     * redraws every product and set row with the current flags.
     */
    class FatherAdapter extends BaseAdapter {

        /**
         * Kept as a field rather than a local variable. getView reassigns it from the row's tag on
         * every call before using it.
         */
        FatherHolder holder = null;

        /**
         * Caches a shop row's views in the row tag. The checkbox the user sees is the image
         * ivShopCb, drawn from the shop's shopCheck flag.
         */
        class FatherHolder {
            TextView tvShopName;
            CheckBox cbShop;
            ListView lvChild;
            ListView lvTaoZhuang;
            ImageView ivShopCb;
        }

        @Override
        public int getCount() {
            // Reads res directly, so the adapter must only exist once res is set; setAdapter runs
            // only after loadData's status 0 branch has filled res.
            return res.size();
        }

        /**
         * Every refresh through this adapter first recomputes the total, the settlement label and
         * the delete count from the flags in res. A handler that changes flags therefore only
         * needs to call this method.
         */
        @Override
        public void notifyDataSetChanged() {
            upDateTotlaPrice();
            super.notifyDataSetChanged();
        }

        @Override
        public GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated without a parent and only when no recycled row is offered; recycled
                // rows keep their holder in the tag.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_buycar_father, null);
                holder = new FatherHolder();
                holder.tvShopName = (TextView) convertView.findViewById(R.id.tvShopName);
                holder.cbShop = (CheckBox) convertView.findViewById(R.id.cbShop);
                holder.lvChild = (ListView) convertView.findViewById(R.id.lvChild);
                holder.lvTaoZhuang = (ListView) convertView.findViewById(R.id.lvTaoZhuang);
                holder.ivShopCb = (ImageView) convertView.findViewById(R.id.ivShopCb);
                convertView.setTag(holder);
            }
            holder = (FatherHolder) convertView.getTag();

            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist item = getItem(position);
            holder.tvShopName.setText("" + item.getShopName());

            // Glide loads a drawable resource chosen by the flag: 0 shows the unchecked image and
            // any other value the pressed one.
            Glide.with(getContext()).load(item.getShopCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(holder.ivShopCb);

            // Shop checkbox. Checking a shop checks all of its products and sets and clears every
            // other shop, so a selection never spans two shops. Unchecking clears this shop's
            // items as well. Checking also clears the other shops' shopSB.
            holder.ivShopCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //自己的状态为未选中
                    if (item.getShopCheck() == 0) {
                        for (int i = 0; i < res.size(); i++) {
                            if (i != position) {
                                //其他店铺全部取消选中
                                res.get(i).setShopCheck(0);
                                res.get(i).setShopSB(0);
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(0);
                                }
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(0);
                                }
                            } else {
                                res.get(i).setShopCheck(1);
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(1);
                                }
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(1);
                                }
                            }
                        }
                    }
                    //自己的状态为已选中
                    else {
                        // Unchecking sets this shop's shopCheck to 0 here and again inside the
                        // loop. All its products and sets are cleared too, so no checked line in
                        // this shop is left to count toward the total.
                        res.get(position).setShopCheck(0);
                        for (int i = 0; i < res.size(); i++) {
                            if (i != position) {
                                //其他店铺全部取消选中
                                res.get(i).setShopCheck(0);
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(0);
                                }
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(0);
                                }
                            } else {
                                res.get(i).setShopCheck(0);
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(0);
                                }
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(0);
                                }
                            }
                        }
                    }
                    // Redraws every shop row, which rebuilds the nested adapters with the new
                    // flags, after recomputing the total.
                    fatherAdapter.notifyDataSetChanged();

                }
            });


            //子List填充单品
            holder.lvChild.setAdapter(new ChildAdapter(item.getProductList(), position));
            //子List填充套装
            holder.lvTaoZhuang.setAdapter(new TaoZhuangAdapter(item.getTaoZhuangList(), position));
            return convertView;
        }

    }

    //子List单品
    class ChildAdapter extends BaseAdapter {

        /**
         * Products of one shop. getCount and getItem read this list directly, and the handlers
         * change flags and counts on its items.
         */
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> productList;
        /**
         * Index of the owning shop in res. The click handlers use it, while getItem's parameter of
         * the same name shadows it inside getItem.
         */
        private int position;

        public ChildAdapter(List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> productList, int shopPosition) {
            this.productList = productList;
            this.position = shopPosition;
        }

        /**
         * Recomputes the total before a redraw. The handlers in this adapter notify fatherAdapter
         * instead, which redraws the whole list.
         */
        @Override
        public void notifyDataSetChanged() {
            upDateTotlaPrice();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one product row: image, name, flash-sale tag, price or points, struck-through
         * market price, quantity and checkbox. It also wires the checkbox, the plus and minus
         * controls and the row click.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            Child01Holder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_buycar_childer, null);
                holder = new Child01Holder();
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.ivADD = (ImageView) convertView.findViewById(R.id.ivADD);
                holder.ivMUN = (ImageView) convertView.findViewById(R.id.ivMUN);
                holder.tvSalePrice = (TextView) convertView.findViewById(R.id.tvSalePrice);
                holder.tvMarkPrice = (TextView) convertView.findViewById(R.id.tvMarkPrice);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
                holder.tvMiaoSha = (TextView) convertView.findViewById(R.id.tvMiaoSha);
                holder.cbGood = (CheckBox) convertView.findViewById(R.id.cbGood);
                holder.ivProCb = (ImageView) convertView.findViewById(R.id.ivProCb);
                convertView.setTag(holder);
            }
            holder = (Child01Holder) convertView.getTag();

            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList item = getItem(i);
            //展示图片
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivImgSrc);
            //产品名
            holder.tvName.setText("" + item.getName());
            //是否秒杀
            if (item.getIsMs() == 1) {
                holder.tvMiaoSha.setVisibility(View.VISIBLE);
            } else {
                holder.tvMiaoSha.setVisibility(View.GONE);
            }
            //兑换方式 1消费兑换 2积分兑换
            if (item.getType() == 1) {
                // Type 1 rows show the sale price; type 2 rows show the integral value and hide
                // the price. upDateTotlaPrice also adds only type 1 products, so checking a type 2
                // product changes the delete count but not the total.
                holder.tvSalePrice.setText("￥" + item.getSalePrice());
                holder.tvSalePrice.setVisibility(View.VISIBLE);
                holder.tvIntegral.setVisibility(View.GONE);
            } else if (item.getType() == 2) {
                holder.tvIntegral.setText("" + item.getIntegral());
                holder.tvIntegral.setVisibility(View.VISIBLE);
                holder.tvSalePrice.setText("￥0");
                holder.tvSalePrice.setVisibility(View.GONE);
            }
            holder.tvMarkPrice.setText("￥" + item.getMarkPrice());
            holder.tvMarkPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加中划线
            //购买数量
            holder.tvCount.setText("" + item.getCount());
            //产品前的选择框
            Glide.with(getContext()).load(item.getProCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(holder.ivProCb);

            // Checking a product sets its shop's shopSB to 1 and resets every other shop. It then
            // sets shopCheck to 1 only if every product and set in the shop is now checked.
            // Unchecking recomputes shopSB and repeats the same scan. Either way the whole list is
            // redrawn through fatherAdapter.
            holder.ivProCb.setOnClickListener(new View.OnClickListener() {

                // Listener fields that start as true when the listener is created. The scan of the
                // owning shop sets them to false when it finds an unchecked product or set.
                public boolean proAllCheck = true;
                public boolean tzAllCheck = true;

                @Override
                public void onClick(View v) {
                    if (item.getProCheck() == 0) {
                        item.setProCheck(1);
                        // shopSB of 1 keeps this shop in the total and in settlement even while
                        // shopCheck is 0, that is, when only some of its lines are checked.
                        res.get(position).setShopSB(1);
                        // Walks all shops in one pass. Other shops lose every flag, including
                        // shopSB, so a product selection never spans two shops.
                        for (int j = 0; j < res.size(); j++) {
                            if (j != position) {
                                res.get(j).setShopCheck(0);
                                res.get(j).setShopSB(0);
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    res.get(j).getProductList().get(k).setProCheck(0);
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    res.get(j).getTaoZhuangList().get(k).setTzCheck(0);
                                }
                            }
                            //如果是本店铺
                            else {
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    if (res.get(j).getProductList().get(k).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    if (res.get(j).getTaoZhuangList().get(k).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                // Example: a shop with two products and no sets, one of them
                                // already checked. Checking the second one finds no 0 in either
                                // scan, so shopCheck becomes 1 and the shop image shows as
                                // pressed.
                                if (proAllCheck && tzAllCheck) {
                                    res.get(position).setShopCheck(1);
                                } else {
                                    res.get(position).setShopCheck(0);
                                }
                            }
                        }
                    } else {
                        item.setProCheck(0);
                        // hasCheckedItem() is read after this product has been cleared, so its
                        // result decides whether the shop stays flagged through shopSB.
                        res.get(position).setShopSB(res.get(position).hasCheckedItem() ? 1 : 0);
                        //判断店铺按钮的选中情况
                        for (int j = 0; j < res.size(); j++) {
                            if (j != position) {
                                res.get(j).setShopCheck(0);
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    res.get(j).getProductList().get(k).setProCheck(0);
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    res.get(j).getTaoZhuangList().get(k).setTzCheck(0);
                                }
                            }
                            //如果是本店铺
                            else {
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    if (res.get(j).getProductList().get(k).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    if (res.get(j).getTaoZhuangList().get(k).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(position).setShopCheck(1);
                                } else {
                                    res.get(position).setShopCheck(0);
                                }
                            }
                        }
                    }
                    // Redrawing through fatherAdapter rebuilds this adapter, so the product and
                    // shop images both reflect the new flags.
                    fatherAdapter.notifyDataSetChanged();
                }
            });

            //增减
            final Child01Holder finalHolder1 = holder;
            // Decreases the quantity through the server. The new count is sent first, and only a
            // status 0 reply writes it into the item and the label and recomputes the total. A
            // count that would reach 0 is refused locally: from 1, count becomes 0 and only a
            // toast appears.
            holder.ivMUN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataMUN();
                }

                private void UpdataMUN() {
                    unionid = item.getUnionID() + "";
                    count = item.getCount();
                    count--;
                    // The callback runs later and the shared count field may have been overwritten
                    // by another click by then, so the value that was sent is kept in this final
                    // copy.
                    final int newCount = count;
                    if (count > 0) {
                        Call<UpdateShopCartCount> call = RetrofitService.getInstance().updateShopCartCount(token, unionid, count);
                        call.enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                // A status other than 0 shows the server message and leaves the
                                // item count and label unchanged.
                                if (response.body().getStatus() == 0) {
                                    item.setCount(newCount);
                                    finalHolder1.tvCount.setText(newCount + "");
                                    // Only this row's label and the total are updated.
                                    // fatherAdapter is not notified, so the rest of the list is
                                    // not redrawn.
                                    upDateTotlaPrice();
                                } else {
                                    showToast(response.body().getMes());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateShopCartCount> call, Throwable t) {
                                responseFail();
                            }
                        });
                    } else {
                        showToast("商品不能减少到0");
                    }
                }
            });

            // Increases the quantity through the server, capped by getMaxCount(). Success updates
            // the item, the label and the total, the same way as the minus handler.
            holder.ivADD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataADD();
                }

                private void UpdataADD() {
                    unionid = item.getUnionID() + "";
                    count = item.getCount();
                    count++;
                    final int newCount = count;
                    // Example: count 5 with maximum 5 gives 6 > 5, so no request is sent. The
                    // toast names 5, the label is set to 5, and the item's stored count stays as
                    // it was.
                    if (count > item.getMaxCount()) {
                        //判断库存
                        showToast("此商品最多可购买" + item.getMaxCount() + "件");
                        count = item.getMaxCount();
                        finalHolder1.tvCount.setText(count + "");
                    } else {
                        Call<UpdateShopCartCount> call = RetrofitService.getInstance().updateShopCartCount(token, unionid, count);
                        call.enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    item.setCount(newCount);
                                    finalHolder1.tvCount.setText(newCount + "");
                                    upDateTotlaPrice();
                                } else {
                                    showToast(response.body().getMes());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateShopCartCount> call, Throwable t) {
                                responseFail();
                            }
                        });
                    }
                }
            });


            //跳转商品详情
            if (convertView != null) {
                // Opens the product detail page with the row item's ID under the key id. The
                // checkbox and plus and minus images have their own click listeners.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });
            }

            return convertView;


        }

        /**
         * Caches a product row's views. The checkbox the user sees is the image ivProCb, drawn
         * from proCheck.
         */
        class Child01Holder {
            ImageView ivImgSrc;
            TextView tvName;
            ImageView ivADD;
            ImageView ivMUN;
            TextView tvSalePrice;
            TextView tvMarkPrice;
            TextView tvCount;
            TextView tvIntegral;
            TextView tvMiaoSha;
            CheckBox cbGood;
            ImageView ivProCb;
        }
    }


    //子List套装
    class TaoZhuangAdapter extends BaseAdapter {

        /**
         * Sets of one shop. Each set has its own count, sale price and nested product list.
         */
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> taoZhuangList;
        /**
         * Index of the owning shop in res, used by the click handlers in the same way as
         * ChildAdapter's.
         */
        private int position;

        public TaoZhuangAdapter(List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> taoZhuangList, int shopPosition) {
            this.taoZhuangList = taoZhuangList;
            this.position = shopPosition;
        }

        /**
         * Recomputes the total before a redraw. The handlers here notify fatherAdapter instead.
         */
        @Override
        public void notifyDataSetChanged() {
            upDateTotlaPrice();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return taoZhuangList.size();
        }

        @Override
        public GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList getItem(int position) {
            return taoZhuangList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one set row: name, count, sale price and checkbox image. It then wires the
         * checkbox and the quantity controls and fills the nested list of the set's products.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_buycar_taozhuang, null);
                holder = new Holder();
                holder.lvTaoZhuangChild = (ListView) convertView.findViewById(R.id.lvTaoZhuangChild);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.tvSalePrice = (TextView) convertView.findViewById(R.id.tvSalePrice);
                holder.ivMUN = (ImageView) convertView.findViewById(R.id.ivMUN);
                holder.ivADD = (ImageView) convertView.findViewById(R.id.ivADD);
                holder.cbGood = (CheckBox) convertView.findViewById(R.id.cbGood);
                holder.ivTzCb = (ImageView) convertView.findViewById(R.id.ivTzCb);
                convertView.setTag(holder);
            } else {
                // Unlike the other adapters, this one reads the tag only for recycled rows,
                // because a new row already holds its fresh holder.
                holder = (Holder) convertView.getTag();
            }
            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList item = getItem(i);
            holder.tvName.setText("" + item.getName());
            holder.tvCount.setText("" + item.getCount());
            // The sale price shown is per set. upDateTotlaPrice multiplies it by the set's count.
            holder.tvSalePrice.setText("￥" + item.getSalePrice());

            Glide.with(getContext()).load(item.getTzCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(holder.ivTzCb);
            // Works like the product checkbox. Checking sets the shop's shopSB, resets every other
            // shop and sets shopCheck only when every product and set in the shop is checked.
            // Unchecking clears this set, resets the other shops and repeats the scan, without
            // recomputing shopSB.
            holder.ivTzCb.setOnClickListener(new View.OnClickListener() {
                public boolean proAllCheck = true;
                public boolean tzAllCheck = true;

                @Override
                public void onClick(View v) {
                    if (item.getTzCheck() == 0) {
                        // Flags the shop before the loop. The loop leaves this shop's shopSB alone
                        // and resets the others' to 0.
                        res.get(position).setShopSB(1);
                        item.setTzCheck(1);
                        for (int j = 0; j < res.size(); j++) {
                            if (j != position) {
                                res.get(j).setShopCheck(0);
                                res.get(j).setShopSB(0);
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    res.get(j).getProductList().get(k).setProCheck(0);
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    res.get(j).getTaoZhuangList().get(k).setTzCheck(0);
                                }
                            }
                            //如果是本店铺
                            else {
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    if (res.get(j).getProductList().get(k).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    if (res.get(j).getTaoZhuangList().get(k).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(position).setShopCheck(1);
                                } else {
                                    res.get(position).setShopCheck(0);
                                }
                            }
                        }
                    } else {
                        // The loop below clears shopCheck, product and set flags in every other
                        // shop and rescans this shop for shopCheck.
                        item.setTzCheck(0);
                        for (int j = 0; j < res.size(); j++) {
                            //如果不是本店铺
                            if (j != position) {
                                res.get(j).setShopCheck(0);
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    res.get(j).getProductList().get(k).setProCheck(0);
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    res.get(j).getTaoZhuangList().get(k).setTzCheck(0);
                                }
                            }
                            //如果是本店铺
                            else {
                                for (int k = 0; k < res.get(j).getProductList().size(); k++) {
                                    if (res.get(j).getProductList().get(k).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int k = 0; k < res.get(j).getTaoZhuangList().size(); k++) {
                                    if (res.get(j).getTaoZhuangList().get(k).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(position).setShopCheck(1);
                                } else {
                                    res.get(position).setShopCheck(0);
                                }
                            }
                        }
                    }
                    // The redraw rebuilds every set row and its nested product list, and
                    // recomputes the total first.
                    fatherAdapter.notifyDataSetChanged();
                }
            });

            //增减
            final Holder finalHolder1 = holder;
            // Decreases the set quantity through the server. A count that would reach 0 is refused
            // with a toast and no request is sent.
            holder.ivMUN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataMUN();
                }

                // The shared count field holds the value being sent, and newCount is the frozen
                // copy that the reply handler writes back.
                private void UpdataMUN() {
                    unionid = item.getUnionID() + "";
                    count = item.getCount();
                    count--;
                    final int newCount = count;
                    if (count > 0) {
                        Call<UpdateShopCartCount> call = RetrofitService.getInstance().updateShopCartCount(token, unionid, count);
                        call.enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    // On success the stored quantity becomes the value sent with
                                    // this request. The whole shop list is then redrawn so the
                                    // nested set items show the new "X n" count.
                                    item.setCount(newCount);
                                    finalHolder1.tvCount.setText(newCount + "");
                                    fatherAdapter.notifyDataSetChanged();
                                    upDateTotlaPrice();
                                } else {
                                    showToast(response.body().getMes());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateShopCartCount> call, Throwable t) {
                                responseFail();
                            }
                        });
                    } else {
                        showToast("商品不能减少到0");
                    }
                }
            });

            holder.ivADD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataADD();
                }

                // Increases the set quantity through the server, capped by getMaxCount(). On
                // success the whole list is redrawn so the nested product lines show the new
                // count.
                private void UpdataADD() {
                    unionid = item.getUnionID() + "";
                    count = item.getCount();
                    count++;
                    final int newCount = count;
                    // Example: count 3 with maximum 3 gives 4 > 3, so no request is sent. The
                    // label shows 3 again and the item count stays unchanged.
                    if (count > item.getMaxCount()) {
                        //判断库存
                        showToast("此商品最多可购买" + item.getMaxCount() + "件");
                        count = item.getMaxCount();
                        finalHolder1.tvCount.setText(count + "");
                    } else {
                        Call<UpdateShopCartCount> call = RetrofitService.getInstance().updateShopCartCount(token, unionid, count);
                        call.enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    item.setCount(newCount);
                                    finalHolder1.tvCount.setText(newCount + "");
                                    fatherAdapter.notifyDataSetChanged();
                                    upDateTotlaPrice();
                                } else {
                                    showToast(response.body().getMes());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateShopCartCount> call, Throwable t) {
                                responseFail();
                            }
                        });
                    }
                }
            });


            // Each set's nested list receives the set's count, which every product line in it
            // shows as X n. A redraw of the set rows rebuilds this adapter with the current count.
            holder.lvTaoZhuangChild.setAdapter(new TaoZhuangChildAdapter(item.getProductList(), item.getCount()));
            return convertView;
        }

        class Holder {
            ListView lvTaoZhuangChild;
            TextView tvName;
            TextView tvCount;
            TextView tvSalePrice;
            ImageView ivMUN;
            ImageView ivADD;
            CheckBox cbGood;
            ImageView ivTzCb;
        }
    }

    /**
     * Read-only list of a set's products showing name, image and the set count. Rows open the
     * product detail page; this level has no checkboxes or quantity controls.
     */
    class TaoZhuangChildAdapter extends BaseAdapter {
        /**
         * Kept as a field and reassigned from the row tag on every getView call before use.
         */
        Holder holder = null;
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList> productList;
        /**
         * Count of the whole set, not of the individual product. It is fixed when the adapter is
         * built and shown unchanged on every row.
         */
        private int tzcount;

        public TaoZhuangChildAdapter(List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList> productList, int tzcount) {
            this.productList = productList;
            this.tzcount = tzcount;
        }

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_buycar_taozhuang_childer, null);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvInCount = (TextView) convertView.findViewById(R.id.tvInCount);
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                convertView.setTag(holder);
            }
            holder = (Holder) convertView.getTag();
            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList item = getItem(i);
            holder.tvName.setText("" + item.getName());
            // Every product in the set shows the same multiplier. For a set of count 2 each line
            // reads X2.
            holder.tvInCount.setText("X" + tzcount);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivImgSrc);

            //跳转商品详情
            if (convertView != null) {
                // Uses the product's own ID under the key id, just as single product rows do.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }


        class Holder {
            TextView tvName;
            TextView tvInCount;
            ImageView ivImgSrc;

        }
    }


    //更新总价格
    private double jiage;

    /**
     * Recomputes the bottom bar from the flags in res. Single products count only in shops with
     * shopCheck or shopSB equal to 1. They add count × sale price only if checked and of type 1.
     * Checked sets add count × sale price in every shop. proCount counts checked products of any
     * type in flagged shops. Example: a checked type 1 product with count 2 at 12.5 plus a checked
     * set with count 1 at 30 gives 25.0 + 30.0, shown as ￥55.0 and 删除(2).
     */
    private void upDateTotlaPrice() {
        // Reset first, so an empty res leaves the labels at ￥0.0 and 删除(0).
        jiage = 0;
        //单品总额
        double CartPrice = 0;
        //套装总额
        double TaoPrice = 0;
        // proCount and tzCount are running counts across all shops. productSumcount is their sum
        // and becomes the delete button's number.
        int proCount = 0;
        int tzCount = 0;
        int productSumcount = 0;
        for (int i = 0; i < res.size(); i++) {
            // Non-short-circuit | on booleans evaluates both getters but gives the same result as
            // ||.
            if ((res.get(i).getShopCheck() == 1) | (res.get(i).getShopSB() == 1)) {
                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                    boolean a = res.get(i).getProductList().get(j).getProCheck() == 1 ? true : false;
                    boolean b = res.get(i).getProductList().get(j).getType() == 1 ? true : false;
                    // Parses the sale price text with Double.parseDouble. Text it cannot read
                    // throws NumberFormatException out of this method, which stops the refresh.
                    if (a & b) {
                        //单品总额
                        double m = DoubleUtil.mul(res.get(i).getProductList().get(j).getCount(), Double.parseDouble(res.get(i).getProductList().get(j).getSalePrice()));
                        CartPrice = DoubleUtil.add(CartPrice, m);
                    }
                    if (res.get(i).getProductList().get(j).getProCheck() == 1) {
                        proCount += 1;
                    }
                }
            }
            // Sets are summed outside the shop-flag check, so any checked set counts. The handlers
            // clear sets in all shops but one, which keeps the total inside one shop.
            for (int k = 0; k < res.get(i).getTaoZhuangList().size(); k++) {
                if (res.get(i).getTaoZhuangList().get(k).getTzCheck() == 1) {
                    //多品总额
                    double n = DoubleUtil.mul(res.get(i).getTaoZhuangList().get(k).getCount(), Double.parseDouble(res.get(i).getTaoZhuangList().get(k).getSalePrice()));
                    TaoPrice = DoubleUtil.add(TaoPrice, n);
                    tzCount += 1;
                }
            }
            // These values are reassigned on every shop iteration from the running sums, so after
            // the last shop they hold the grand totals.
            productSumcount = proCount + tzCount;
            // Building each BigDecimal from the double's decimal text, such as "25.0", rather than
            // from the double itself keeps the sum at the printed digits.
            BigDecimal b1 = new BigDecimal("" + CartPrice);
            BigDecimal b2 = new BigDecimal("" + TaoPrice);
            BigDecimal b3 = b1.add(b2);
            jiage = b3.doubleValue();

        }
        tvTotalPrice.setText("￥" + jiage);
        // The paint is set to fake bold on every refresh; doing it again has no further effect.
        TextPaint textPaint = tvTotalPrice.getPaint();
        textPaint.setFakeBoldText(true);
        btnTotalTxt.setText("结算(￥" + jiage + ")");
        btnDel.setText("删除(" + productSumcount + ")");
    }

    /**
     * Shared by every plus and minus handler in both child lists; each response callback uses its
     * own copy of the value it sent.
     */
    private int count;

    /**
     * ID of the last flagged shop met by the settlement or delete walk. Because the selection is
     * kept inside one shop, this is the selected shop. It is passed to settlement under shopid.
     */
    private int shopid;
    /**
     * 0 shows the settlement panel llBuy and 1 shows the delete panel llDel. tvDelState toggles
     * it, and it is reset to 0 on each visibility and after a successful delete.
     */
    private int state = 0;
    /**
     * Called once from onFirstUserVisible. All four handlers read res and token when clicked, so
     * they always see what the latest load and visibility stored.
     */
    private void setListeners() {
        //结算点击事件
        btnTotalTxt.setOnClickListener(new View.OnClickListener() {
            // Settlement builds one id string from the checked lines of the flagged shops and
            // opens OrderSettlementActivity with shopid, now and ids. It stops at a toast when no
            // shop is flagged or nothing is checked.
            @Override
            public void onClick(View v) {
                // res is still null before the first successful load, so clicks are ignored then.
                if (res == null) {
                    return;
                }
                String tzids = "";
                String proids = "";
                String s = "";
                int sb = 0;
                // Walks every shop. Ids from flagged shops build up in proids and tzids, each
                // followed by a comma. s is rebuilt on every iteration as product ids, then set
                // ids, then one extra comma, whether or not the shop was flagged.
                for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist o : res) {
                    if ((o.getShopCheck() == 1) | (o.getShopSB() == 1)) {
                        shopid = o.getShopID();
                        sb = 1;
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> a = new ArrayList<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList>();
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> b = new ArrayList<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList>();
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList oo : o.getProductList()) {
                            if (oo.getProCheck() == 1) {
                                a.add(oo);
                                proids = proids + oo.getUnionID() + ",";
                            }
                        }
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList tzoo : o.getTaoZhuangList()) {
                            if (tzoo.getTzCheck() == 1) {
                                b.add(tzoo);
                                tzids = tzids + tzoo.getUnionID() + ",";
                            }
                        }
                    }
                    s = proids + tzids + ",";
                }
                // sb is 1 only if at least one shop had shopCheck or shopSB set.
                if (sb == 1) {
                    // A lone "," means nothing was checked in the flagged shops.
                    if (!s.equals(",")) {
                        // Drops the final character of s. Example: proids "12," and tzids "7,"
                        // give s "12,7,,", which becomes "12,7,". With only a set checked, "7,,"
                        // becomes "7,".
                        String ids = s.substring(0, s.length() - 1);
                        // Removes one leading comma if the joined text starts with one.
                        if (ids.startsWith(",")) {
                            ids = ids.substring(1, ids.length());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("shopid", shopid);
                        bundle.putInt("now", 1);
                        bundle.putString("ids", ids);
                        if (token == null) {
                            readyGo(LoginActivity.class);
                        } else {
                            // Logs the final id string under the tag aaabbb before settlement
                            // opens.
                            Log.i("aaabbb", "aaabbb=" + ids);
                            readyGo(OrderSettlementActivity.class, bundle);
                        }
                    } else {
                        showToast("还没有选择商品哦~");
                    }
                } else {
                    showToast("请选择一个店铺的商品进行结算");
                }
            }
        });


        //编辑切换
        tvDelState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the bottom panels and the label between edit mode (state 1, label 取消) and
                // settlement mode (state 0, label 编辑).
                if (state == 0) {
                    //切换状态
                    state = 1;
                    llBuy.setVisibility(View.GONE);
                    llDel.setVisibility(View.VISIBLE);
                    tvDelState.setText("取消");
                } else if (state == 1) {
                    //切换状态
                    state = 0;
                    llBuy.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.GONE);
                    tvDelState.setText("编辑");
                }
            }
        });

        //清空
        btnAllDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the whole cart on the server.
                AllDel();
            }
        });

        //删除
        btnDel.setOnClickListener(new View.OnClickListener() {
            // Deletes the checked lines of the flagged shops with a single request. It uses the
            // same walk as settlement and shows the same kinds of toast when nothing is flagged or
            // checked.
            @Override
            public void onClick(View v) {
                // Ignores clicks before the first successful load, while res is still null.
                if (res == null) {
                    return;
                }
                String tzids = "";
                String proids = "";
                String s = "";
                int sb = 0;
                for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist o : res) {
                    if ((o.getShopCheck() == 1) | (o.getShopSB() == 1)) {
                        shopid = o.getShopID();
                        sb = 1;
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> a = new ArrayList<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList>();
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> b = new ArrayList<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList>();
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList oo : o.getProductList()) {
                            if (oo.getProCheck() == 1) {
                                a.add(oo);
                                proids = proids + oo.getUnionID() + ",";
                            }
                        }
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList tzoo : o.getTaoZhuangList()) {
                            if (tzoo.getTzCheck() == 1) {
                                b.add(tzoo);
                                tzids = tzids + tzoo.getUnionID() + ",";
                            }
                        }
                    }
                    s = proids + tzids + ",";
                }
                if (sb == 1) {
                    if (!s.equals(",")) {
                        // Same id string as settlement with its last character dropped, but a
                        // leading comma is not removed. Example: "12,7,," is sent as "12,7,".
                        String ids = s.substring(0, s.length() - 1);

                        Call<DefaultBean> call = RetrofitService.getInstance().deleteShopCartProduct(token, ids);
                        call.enqueue(new Callback<DefaultBean>() {
                            @Override
                            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                // Status 999 clears the stored token and opens login, as loadData
                                // does.
                                if (response.body().getStatus() == 999) {
                                    showToast("" + response.body().getMes());
                                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("jlpyh_token", "");
                                    editor.commit();
                                    readyGo(LoginActivity.class);
                                }
                                if (response.body().getStatus() == 0) {
                                    // On success the cart is reloaded and MainActivity is asked to
                                    // reload its cart count; the cast requires that host activity.
                                    // The bar then returns to settlement mode and both button
                                    // labels are reset to zero.
                                    loadData();
                                    ((MainActivity) getActivity()).reLoadCartCount();
                                    state = 0;
                                    llBuy.setVisibility(View.VISIBLE);
                                    llDel.setVisibility(View.GONE);
                                    tvDelState.setText("编辑");
                                    btnTotalTxt.setText("结算(￥0.0)");
                                    btnDel.setText("删除(0)");
                                } else {
                                    showToast(response.body().getMes());
                                    // Any other status shows the server message and reloads, so
                                    // the list matches the server again.
                                    loadData();
                                }
                            }

                            @Override
                            public void onFailure(Call<DefaultBean> call, Throwable t) {
                                responseFail();
                            }
                        });


                    } else {
                        showToast("还没有选择商品哦~");
                    }
                } else {
                    showToast("请选择一个店铺的商品进行删除");
                }

            }
        });


    }

    /**
     * Asks the server to clear the whole cart; nothing changes locally until the reply. Status 999
     * is handled as in loadData. Status 0 reloads the list and refreshes MainActivity's cart
     * count. Every reply with a body shows its message as a toast.
     */
    private void AllDel() {
        Call<DefaultBean> call = RetrofitService.getInstance().clearShopCart(token);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The reload replaces res and installs a new adapter, which resets every check
                    // flag to 0.
                    loadData();
                    ((MainActivity) getActivity()).reLoadCartCount();
                    showToast(response.body().getMes());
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
}
