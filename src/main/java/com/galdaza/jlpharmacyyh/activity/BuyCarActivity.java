/*
 * Shows the user's cart grouped by shop, lets the user pick products and sets for checkout or
 * deletion, and keeps the bottom bar's total and counts in step with the picks. loadData fetches
 * the cart with the token and coordinates, resets every selection flag to 0 and installs
 * FatherAdapter. Each of its shop rows nests a ChildAdapter for single products and a
 * TaoZhuangAdapter for sets, which nests TaoZhuangChildAdapter for a set's contents. The adapters
 * share the res list: checkbox clicks change its flags, clear other shops' selections and call
 * fatherAdapter.notifyDataSetChanged, which reruns upDateTotlaPrice before redrawing. Quantity
 * buttons change a row's count only after the server accepts it, and delete or clear-all reload
 * the cart.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.galdaza.jlpharmacyyh.base.BaseActivity;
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

//购物车
public class BuyCarActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvDelState)
    TextView tvDelState;
    @BindView(R.id.lvBuyCar)
    ListView lvBuyCar;

    /**
     * The texts of these three views are rewritten by upDateTotlaPrice each time the selection or
     * a quantity changes. After a delete or a restart, they are also set directly to their zero
     * texts.
     */
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btnTotalTxt)
    Button btnTotalTxt;
    @BindView(R.id.btnAllDel)
    Button btnAllDel;
    @BindView(R.id.btnDel)
    Button btnDel;

    /**
     * Only one of these bars is visible at a time. llBuy shows the total and checkout button, and
     * llDel shows clear-all and delete-selected; tvDelState and a successful delete switch them.
     */
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    @BindView(R.id.llDel)
    LinearLayout llDel;

    /**
     * This is the quantity for the pending +/- request. One field serves every product and set
     * row; each response callback uses its own copy of the value it sent.
     */
    private int count;
    /**
     * Recreated by setAdapter on every successful load. The click handlers in all three row
     * adapters call its notifyDataSetChanged, so the whole cart is rebound after each selection
     * change.
     */
    private FatherAdapter fatherAdapter;//父类数据适配器
    /**
     * The cart as the server returned it, one entry per shop with its product list and set list.
     * The ShopCheck, ShopSB, ProCheck and TzCheck flags on these objects hold the whole selection
     * state. The list stays null until the first successful load and is replaced whole on each
     * reload, which drops all selections.
     */
    private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist> res;

    /**
     * Last total computed by upDateTotlaPrice from the checked rows; it is only used to build the
     * bar texts.
     */
    private double jiage;


    /**
     * 0 means buy mode (llBuy shown) and 1 means delete mode (llDel shown); no other value is ever
     * assigned.
     */
    private int state = 0;//是否进入删除状态

    /**
     * Sent with every cart request. It is read in initViewsAndEvents and read again in onRestart,
     * so a login made on another screen takes effect on return.
     */
    private String token;//用户token

    /**
     * Written from the row just before each quantity update request and passed to
     * updateShopCartCount.
     */
    private String unionid;//唯一标识
    /**
     * Overwritten by the checkout and delete loops with the ID of each flagged shop, so it ends up
     * holding the last flagged shop. It is passed to OrderSettlementActivity as "shopid".
     */
    private int shopid;//店铺标识

    /**
     * Read from MyToken in initViewsAndEvents and sent with the cart list request; both stay empty
     * strings until then.
     */
    private String x = "";//经度
    private String y = "";//纬度

    /**
     * No extras are read, so the screen builds itself only from MyToken and the server.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_buycar;
    }

    /**
     * The token and coordinates must be read before loadData, because the cart request sends all
     * three.
     */
    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();//初始化token
        x = new MyToken(BuyCarActivity.this).getLon();
        y = new MyToken(BuyCarActivity.this).getLat();

        loadData();//联网加载数据
        setListeners();//添加事件监听
    }

    //联网加载数据
    private void loadData() {
        // The dialog is closed on each return path of the callback below, including the failure
        // path.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(BuyCarActivity.this, "请稍等...");
        com.galdaza.jlpharmacyyh.network.RetrofitService.getInstance()
                .getShopCartList(token, x, y)
                .enqueue(new Callback<GetShopCartList>() {
                    @Override
                    public void onResponse(Call<GetShopCartList> call, Response<GetShopCartList> response) {
                        // A missing body is treated like a network failure: responseFail runs and
                        // the list keeps its previous adapter and data.
                        if (response == null || response.body() == null) {
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // On status 999 the saved token under "jlpyh_token" in the "jlpyhToken"
                        // preferences is blanked and LoginActivity is opened. Execution then
                        // continues to the status check below.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            //清空token
                            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(com.galdaza.jlpharmacyyh.activity.LoginActivity.class);
                        }
                        // Only status 0 replaces res and rebuilds the list; any other status shows
                        // the server message and leaves the previous cart in place.
                        if (response.body().getStatus() == 0) {
                            res = response.body().getRes().getCartlist();

                            //这个点给数据全部初始化为未选中的状态
                            for (int i = 0; i < res.size(); i++) {
                                res.get(i).setShopCheck(0);
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(0);
                                }
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(0);
                                }
                            }

                            // setAdapter does not run upDateTotlaPrice, so the bar keeps its old
                            // texts until the first click triggers a recompute.
                            setAdapter();

                        } else {
                            showToast(response.body().getMes());
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<GetShopCartList> call, Throwable t) {
                        responseFail();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });

    }

    //添加数据适配器
    private void setAdapter() {
        // A new adapter is created on every load. Its methods read res each time they run, so it
        // always shows the latest list.
        fatherAdapter = new FatherAdapter();
        lvBuyCar.setAdapter(fatherAdapter);
    }

    //更新结算栏的价格
    private void upDateTotlaPrice() {
        // Rebuilds the total from the flags in res. Products add count × salePrice only when their
        // shop has ShopCheck or ShopSB set. Sets add count × salePrice whenever checked. Example:
        // a product with count 2 at "10.5" and a set with count 1 at "30" give 21.0 + 30.0 = 51.0,
        // and the delete button shows 2.
        jiage = 0;//初始化金额
        double proPrice = 0;//存放单品的价格
        double taoZhuangPrice = 0;//存放套装的价格
        int count = 0;//计数
        int proCount = 0;//单品计数
        int tzCount = 0;//套装计数
        // With an empty res the loop never runs, so jiage and count stay 0 and the bar shows
        // "￥0.0" and "删除(0)".
        for (int i = 0; i < res.size(); i++) {
            //如果店铺有单品选中
            if (res.get(i).getShopCheck() == 1 || res.get(i).getShopSB() == 1) {

                for (int j = 0; j < res.get(i).getProductList().size(); j++) {

                    // Only type 1 rows add money; a checked type 2 row, which ChildAdapter shows
                    // with an integral value instead of a price, still increments proCount below.
                    if ((res.get(i).getProductList().get(j).getProCheck() == 1) & (res.get(i).getProductList().get(j).getType() == 1)) {
                        // getSalePrice is a String parsed with Double.parseDouble, so a
                        // non-numeric price throws here. The product is formed through
                        // DoubleUtil.mul and accumulated with DoubleUtil.add.
                        double a = DoubleUtil.mul(res.get(i).getProductList().get(j).getCount(), Double.parseDouble(res.get(i).getProductList().get(j).getSalePrice()));
                        proPrice = DoubleUtil.add(proPrice, a);

                    }
                    if (res.get(i).getProductList().get(j).getProCheck() == 1) {
                        ++proCount;
                    }

                }
            }

            //如果有套装选中
            for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                if (res.get(i).getTaoZhuangList().get(j).getTzCheck() == 1) {
                    double a = DoubleUtil.mul(res.get(i).getTaoZhuangList().get(j).getCount(), Double.parseDouble(res.get(i).getTaoZhuangList().get(j).getSalePrice()));
                    taoZhuangPrice = DoubleUtil.add(taoZhuangPrice, a);
                    ++tzCount;
                }
            }

            // proCount and tzCount accumulate across all shops. Assigning count inside the loop
            // still leaves the grand total after the last shop.
            count = proCount + tzCount;

            // Both running sums are turned into BigDecimal through their String form and added.
            // Because the sums only grow, the value left after the last iteration is the full
            // total.
            BigDecimal b1 = new BigDecimal(proPrice + "");
            BigDecimal b2 = new BigDecimal(taoZhuangPrice + "");
            jiage = b1.add(b2).doubleValue();

        }
        //修改底下的字符串
        tvTotalPrice.setText("￥" + jiage);
        // Bolding is applied on every recompute, which keeps the total bold even if the bar was
        // reset elsewhere.
        tvTotalPrice.getPaint().setFakeBoldText(true);//设置总价字体加粗
        btnTotalTxt.setText("结算(￥" + jiage + ")");
        // Shows the number of checked products plus checked sets, e.g. 2 products and 1 set give
        // "删除(3)".
        btnDel.setText("删除(" + count + ")");
    }

    //添加事件监听
    private void setListeners() {
        //返回键
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen only; any selections are dropped with it.
                finish();
            }
        });

        //结算
        btnTotalTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the UnionIDs of checked products and sets in flagged shops into one
                // comma string for OrderSettlementActivity.
                String allIds = "";//根据选中状态存放需要添加到订单的商品ID
                String proIds = "";//存放单品
                String tzIds = "";//存放套装
                boolean nullShop = false;//当选中的店铺为0时，就是未选中店铺中的商品，需要进行一个提醒
                // Only shops with ShopCheck or ShopSB equal to 1 are scanned, and the last such
                // shop's ID ends in shopid. The child and childTz lists are filled but not read
                // afterwards.
                for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist i : res) {
                    if (i.getShopCheck() == 1 || i.getShopSB() == 1) {
                        nullShop = true;
                        shopid = i.getShopID();

                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> child = new ArrayList<>();
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> childTz = new ArrayList<>();
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList j : i.getProductList()) {
                            if (j.getProCheck() == 1) {
                                child.add(j);
                                proIds = proIds + j.getUnionID() + ",";
                            }
                        }
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList j : i.getTaoZhuangList()) {
                            if (j.getTzCheck() == 1) {
                                childTz.add(j);
                                tzIds = tzIds + j.getUnionID() + ",";
                            }
                        }
                    }
                }
                // Products come first, then sets, then one extra comma. Example: products 12 and
                // 13 with set 7 give "12,13,7,," and the substring below yields "12,13,7,". With
                // nothing checked the string is just ",".
                allIds = allIds + proIds + tzIds + ",";
                // A flagged shop with no checked rows (allIds == ",") gets a different toast than
                // having no flagged shop at all.
                if (nullShop) {
                    if (!allIds.equals(",")) {
                        String ids = allIds.substring(0, allIds.length() - 1);

                        // "now" is always 1 from this screen; "shopid" and "ids" carry the
                        // selection to the settlement screen.
                        Bundle bundle=new Bundle();
                        bundle.putInt("shopid",shopid);
                        bundle.putInt("now",1);
                        bundle.putString("ids", ids);

                        // A null token sends the user to LoginActivity instead of checkout, and
                        // the built bundle is discarded.
                        if (token==null){
                            readyGo(com.galdaza.jlpharmacyyh.activity.LoginActivity.class);
                        }else {
                            readyGo(com.galdaza.jlpharmacyyh.activity.OrderSettlementActivity.class, bundle);
                        }
                    } else {
                        showToast("还没有选择商品哦~");
                    }
                } else {
                    showToast("请选择一个店铺的商品进行结算");
                }
            }
        });

        //设置是否进入删除状态
        tvDelState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two bottom bars and relabels the toggle; the selection flags
                // in res are not touched.
                if (state == 0) {
                    state = 1;
                    llBuy.setVisibility(View.GONE);
                    llDel.setVisibility(View.VISIBLE);
                    tvDelState.setText("取消");
                } else if (state == 1) {
                    state = 0;
                    llBuy.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.GONE);
                    tvDelState.setText("编辑");
                }
            }
        });

        //全部清空
        btnAllDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the whole cart on the server in one request, with no selection needed.
                AllDel();
            }
        });

        //删除选中商品
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same flag scan and id string as checkout, but sends the ids to
                // deleteShopCartProduct instead of opening another screen.
                String allIds = "";//根据选中状态存放需要删除的商品ID
                String proIds = "";//存放单品
                String tzIds = "";//存放套装
                boolean nullShop = false;//当选中的店铺为0时，就是未选中店铺中的商品，需要进行一个提醒
                for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist i : res) {
                    if (i.getShopCheck() == 1 || i.getShopSB() == 1) {

                        nullShop = true;
                        shopid = i.getShopID();

                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> child = new ArrayList<>();
                        List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> childTz = new ArrayList<>();
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList j : i.getProductList()) {
                            if (j.getProCheck() == 1) {
                                child.add(j);
                                proIds = proIds + j.getUnionID() + ",";
                            }
                        }
                        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList j : i.getTaoZhuangList()) {
                            if (j.getTzCheck() == 1) {
                                childTz.add(j);
                                tzIds = tzIds + j.getUnionID() + ",";
                            }
                        }
                    }
                }
                allIds = allIds + proIds + tzIds + ",";
                if (nullShop) {
                    if (!allIds.equals(",")) {
                        String ids = allIds.substring(0, allIds.length() - 1);
                        RetrofitService retrofitService = RetrofitService.getInstance();
                        // The ids string here has the same trailing comma as in checkout, e.g.
                        // "12,13,7,".
                        retrofitService.deleteShopCartProduct(token, ids).enqueue(new Callback<DefaultBean>() {
                            @Override
                            public void onResponse(Call<DefaultBean> call, final Response<DefaultBean> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 999) {
                                    showToast("" + response.body().getMes());
                                    //清空token
                                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("jlpyh_token", "");
                                    editor.commit();
                                    readyGo(com.galdaza.jlpharmacyyh.activity.LoginActivity.class);
                                }
                                // On success the cart is reloaded, which clears every flag. The
                                // screen returns to buy mode, and both button texts are reset by
                                // hand because setAdapter does not recompute them.
                                if (response.body().getStatus() == 0) {
                                    loadData();
                                    state = 0;
                                    llBuy.setVisibility(View.VISIBLE);
                                    llDel.setVisibility(View.GONE);
                                    tvDelState.setText("编辑");
                                    btnTotalTxt.setText("结算(￥0.0)");
                                    btnDel.setText("删除(0)");
                                } else {
                                    // A failed delete still reloads, so the list matches the
                                    // server. The old selection is lost here as well.
                                    showToast(response.body().getMes());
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

    //清空所有
    private void AllDel() {
        // On status 0 the cart is reloaded and the server message shown. Any other status only
        // shows the message and leaves the list as it is.
        RetrofitService retrofitService = RetrofitService.getInstance();
        retrofitService.clearShopCart(token).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, final Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Same token-clearing and login redirect as in loadData. The status 0 check below
                // still runs afterwards.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    //清空token
                    SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(com.galdaza.jlpharmacyyh.activity.LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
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

    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(BuyCarActivity.this).getToken();
        loadData();
        btnTotalTxt.setText("结算(0)");
    }


    //父类数据适配器
    class FatherAdapter extends BaseAdapter {
        /**
         * One holder field is shared by all rows. Each getView reassigns it from the row's tag
         * before use, so it only holds the row being bound.
         */
        FatherHolder holder = null;

        @Override
        public int getCount() {
            // Rows are created only after res is set, since setAdapter is called from the load
            // callback after the assignment.
            return res.size();
        }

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
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_buycar_father, null);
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
            holder.tvShopName.setText(item.getShopName() + "");
            // The checkbox is an image chosen from ShopCheck; the cbShop CheckBox in the layout is
            // looked up but never given a listener or state here.
            Glide.with(getApplicationContext()).load(item.getShopCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(holder.ivShopCb);
            //设置店铺CB勾选事件
            holder.ivShopCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking a shop checks all its products and sets and clears every other
                    // shop, including its ShopSB, so selection stays within one shop. Example with
                    // shops 0 and 1 and a click on shop 1: shop 0 ends with all flags 0 and shop 1
                    // with all flags 1.
                    if (item.getShopCheck() == 0) {

                        for (int i = 0; i < res.size(); i++) {
                            if (i != position) {
                                //取消其他店铺及其所有子类的选中状态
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
                                //将选中商品的所有子类也改成选中的状态
                                for (int j = 0; j < res.get(i).getProductList().size(); j++) {
                                    res.get(i).getProductList().get(j).setProCheck(1);
                                }
                                //将选中商品的所有子类也改成选中的状态
                                for (int j = 0; j < res.get(i).getTaoZhuangList().size(); j++) {
                                    res.get(i).getTaoZhuangList().get(j).setTzCheck(1);
                                }
                            }
                        }
                    } else {
                        //取消所有店铺及其所有子类的选中状态
                        res.get(position).setShopCheck(0);
                        for (int i = 0; i < res.size(); i++) {
                            if (i != position) {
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
                    //更新父类的适配器
                    fatherAdapter.notifyDataSetChanged();

                }

            });

            // A new ChildAdapter and TaoZhuangAdapter are built on each bind with this row's
            // position as shopIndex. Their handlers use it to find the owning shop in res.
            ChildAdapter childAdapter = new ChildAdapter(item.getProductList(), position);
            holder.lvChild.setAdapter(childAdapter);//添加子类单品的适配器
            TaoZhuangAdapter taoZhuangAdapter = new TaoZhuangAdapter(item.getTaoZhuangList(), position);
            holder.lvTaoZhuang.setAdapter(taoZhuangAdapter);//添加子类套装的适配器

            return convertView;
        }

        /**
         * Holds the looked-up views of one shop row; it is stored as the row's tag.
         */
        class FatherHolder {
            TextView tvShopName;
            CheckBox cbShop;
            ListView lvChild;
            ListView lvTaoZhuang;
            ImageView ivShopCb;
        }
    }

    //子类适配器
    class ChildAdapter extends BaseAdapter {

        /**
         * The shop's own product list from res, not a copy made here, so flag and count changes
         * made through it show up in res and in the totals.
         */
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> productList;
        /**
         * Index of the owning shop in res, fixed when the adapter is built in
         * FatherAdapter.getView.
         */
        private int shopIndex;

        public ChildAdapter(List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList> productList, int shopIndex) {
            this.productList = productList;
            this.shopIndex = shopIndex;
        }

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Child01Holder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_buycar_childer, null);
                viewHolder = new Child01Holder();
                viewHolder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                viewHolder.ivADD = (ImageView) convertView.findViewById(R.id.ivADD);
                viewHolder.ivMUN = (ImageView) convertView.findViewById(R.id.ivMUN);
                viewHolder.tvSalePrice = (TextView) convertView.findViewById(R.id.tvSalePrice);
                viewHolder.tvMarkPrice = (TextView) convertView.findViewById(R.id.tvMarkPrice);
                viewHolder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                viewHolder.tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
                viewHolder.tvMiaoSha = (TextView) convertView.findViewById(R.id.tvMiaoSha);
                viewHolder.cbGood = (CheckBox) convertView.findViewById(R.id.cbGood);
                viewHolder.ivProCb = (ImageView) convertView.findViewById(R.id.ivProCb);
                convertView.setTag(viewHolder);
            }
            viewHolder = (Child01Holder) convertView.getTag();

            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList item = getItem(position);

            // The image is loaded from getImgSrc, and R.mipmap.deafult is shown if that load
            // fails.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(viewHolder.ivImgSrc);

            viewHolder.tvName.setText("" + item.getName());
            //判断是否为秒杀商品
            if (item.getIsMs() == 1) {
                viewHolder.tvMiaoSha.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvMiaoSha.setVisibility(View.GONE);
            }
            //判断商品类型该展示怎样的价格
            if (item.getType() == 1) {
                viewHolder.tvSalePrice.setText("￥" + item.getSalePrice());
                viewHolder.tvSalePrice.setVisibility(View.VISIBLE);
                viewHolder.tvIntegral.setVisibility(View.GONE);
            } else if (item.getType() == 2) {
                viewHolder.tvIntegral.setText(item.getIntegral() + "");
                viewHolder.tvIntegral.setVisibility(View.VISIBLE);
                viewHolder.tvSalePrice.setText("￥0");
                viewHolder.tvSalePrice.setVisibility(View.GONE);
            }


            viewHolder.tvMarkPrice.setText("￥" + item.getMarkPrice());
            // The market price is drawn with a strike-through by setting the paint flags directly.
            viewHolder.tvMarkPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            viewHolder.tvCount.setText(item.getCount() + "");
            // The image is chosen from ProCheck, so it matches the flags after each fatherAdapter
            // refresh.
            Glide.with(getApplicationContext()).load(item.getProCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(viewHolder.ivProCb);
            //商品图片CB点击事件
            viewHolder.ivProCb.setOnClickListener(new View.OnClickListener() {
                //全选判断标识
                public boolean proAllCheck = true;
                public boolean tzAllCheck = true;

                @Override
                public void onClick(View v) {
                    // Checking a product also sets the shop's ShopSB to 1, so upDateTotlaPrice
                    // counts this shop even when not every row is checked.
                    if (item.getProCheck() == 0) {
                        item.setProCheck(1);
                        res.get(shopIndex).setShopSB(1);
                        // Every other shop loses ShopCheck, ShopSB and all row flags, so only this
                        // shop keeps a selection.
                        for (int j = 0; j < res.size(); j++) {
                            if (j != shopIndex) {
                                //取消其他店铺及其所有子类的选中状态
                                res.get(j).setShopCheck(0);
                                res.get(j).setShopSB(0);
                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    res.get(j).getProductList().get(j1).setProCheck(0);
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    res.get(j).getTaoZhuangList().get(j1).setTzCheck(0);
                                }
                            } else {

                                // The owning shop becomes ShopCheck 1 only if no product and no
                                // set in it is unchecked. Empty lists leave their flag true.
                                // Example: two products, one already checked, and clicking the
                                // other gives both checked and ShopCheck 1.
                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    if (res.get(j).getProductList().get(j1).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    if (res.get(j).getTaoZhuangList().get(j1).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(shopIndex).setShopCheck(1);
                                } else {
                                    res.get(shopIndex).setShopCheck(0);
                                }
                            }
                        }
                    } else {
                        // Unchecking sets ShopSB from hasCheckedItem(), and the recount below then
                        // clears ShopCheck because this product is now 0.
                        item.setProCheck(0);
                        // Other shops lose ShopCheck and row flags in this branch, while their
                        // ShopSB is left unchanged.
                        res.get(shopIndex).setShopSB(res.get(shopIndex).hasCheckedItem() ? 1 : 0);
                        for (int j = 0; j < res.size(); j++) {
                            if (j != shopIndex) {
                                //取消其他店铺及其所有子类的选中状态
                                res.get(j).setShopCheck(0);
                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    res.get(j).getProductList().get(j1).setProCheck(0);
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    res.get(j).getTaoZhuangList().get(j1).setTzCheck(0);
                                }
                            } else {

                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    if (res.get(j).getProductList().get(j1).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    if (res.get(j).getTaoZhuangList().get(j1).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(shopIndex).setShopCheck(1);
                                } else {
                                    res.get(shopIndex).setShopCheck(0);
                                }
                            }
                        }
                    }
                    // Redraws every shop row, which rebuilds this adapter and recomputes totals
                    // through FatherAdapter.notifyDataSetChanged.
                    fatherAdapter.notifyDataSetChanged();
                }
            });

            // The callbacks run after getView returns, so they keep this final copy of the holder
            // to update the count label.
            final Child01Holder finalViewHolder = viewHolder;
            viewHolder.ivMUN.setOnClickListener(new View.OnClickListener() {//减号
                @Override
                public void onClick(View v) {
                    UpdataMUN();
                }

                //更新商品数量的减少
                private void UpdataMUN() {
                    // Decreases by one. The activity-wide unionid and count fields carry the
                    // request values, and newCount keeps this request's value for the callback.
                    unionid = "" + item.getUnionID();
                    count = item.getCount();
                    count--;
                    final int newCount = count;
                    // The count never goes below 1 from here. Example: count 1 becomes 0, the
                    // request is not sent and the toast is shown instead.
                    if (count > 0) {
                        RetrofitService retrofitService = RetrofitService.getInstance();
                        retrofitService.updateShopCartCount(token, unionid, count).enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    // The local count and label change only after status 0, so a
                                    // rejected update leaves the row showing the server's last
                                    // value.
                                    item.setCount(newCount);
                                    finalViewHolder.tvCount.setText(newCount + "");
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
                        // No request is sent, so item count and label stay unchanged.
                        showToast("商品不能减少到0");
                    }
                }
            });

            viewHolder.ivADD.setOnClickListener(new View.OnClickListener() {//加号
                @Override
                public void onClick(View v) {
                    UpdataADD();
                }

                //更新商品数量的增长
                private void UpdataADD() {
                    // Increases by one, limited by getMaxCount; the same shared fields and
                    // captured newCount are used as for the minus button.
                    unionid = "" + item.getUnionID();
                    count = item.getCount();
                    count++;
                    final int newCount = count;
                    // Example: count 4 with max 5 sends 5; count 5 with max 5 gives 6, which fails
                    // this test and takes the else branch.
                    if (count <= item.getMaxCount()) {
                        RetrofitService retrofitService = RetrofitService.getInstance();
                        retrofitService.updateShopCartCount(token, unionid, count).enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    item.setCount(newCount);
                                    finalViewHolder.tvCount.setText(newCount + "");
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
                        // Over the limit, only the toast, the shared count field and the label
                        // change; item's count stays as the server has it.
                        showToast("此商品最多可购买" + item.getMaxCount() + "件");
                        count = item.getMaxCount();
                        finalViewHolder.tvCount.setText(count + "");
                    }

                }
            });

            //直接点击对应的item展示对应的商品详情
            if (convertView != null) {
                // Tapping anywhere on the row opens ProductInfoInfoActivity with the product ID
                // under "id". The checkbox and +/- images handle their own clicks.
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
         * Holds the views of one product row. The cbGood CheckBox is looked up but the selection
         * uses ivProCb.
         */
        class Child01Holder {
            ImageView ivImgSrc, ivADD, ivMUN;
            TextView tvName, tvIntegral, tvSalePrice, tvMarkPrice, tvCount, tvMiaoSha;
            CheckBox cbGood;
            ImageView ivProCb;
        }
    }

    //套装子类的适配器
    class TaoZhuangAdapter extends BaseAdapter {

        /**
         * The shop's own set list from res, so TzCheck and count changes made here are what
         * upDateTotlaPrice reads.
         */
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> taoZhuangList;
        /**
         * Index of the owning shop in res, used by the click handlers to set that shop's flags.
         */
        private int shopIndex;

        public TaoZhuangAdapter(List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList> taoZhuangList, int shopIndex) {
            this.taoZhuangList = taoZhuangList;
            this.shopIndex = shopIndex;
        }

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
         * Unlike the other adapters, the holder is read from the tag only in the recycled case; a
         * new row uses the holder it just built.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_buycar_taozhuang, null);
                viewHolder = new Holder();
                viewHolder.lvTaoZhuangChild = (ListView) convertView.findViewById(R.id.lvTaoZhuangChild);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                viewHolder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                viewHolder.tvSalePrice = (TextView) convertView.findViewById(R.id.tvSalePrice);
                viewHolder.ivMUN = (ImageView) convertView.findViewById(R.id.ivMUN);
                viewHolder.ivADD = (ImageView) convertView.findViewById(R.id.ivADD);
                viewHolder.cbGood = (CheckBox) convertView.findViewById(R.id.cbGood);
                viewHolder.ivTzCb = (ImageView) convertView.findViewById(R.id.ivTzCb);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (Holder) convertView.getTag();
            }

            final GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList item = getItem(position);

            // A new inner adapter is built on each bind and gets the set's count, so its rows show
            // how many of the set are in the cart.
            TaoZhuangChildAdapter taoZhuangChildAdapter = new TaoZhuangChildAdapter(item.getProductList(), item.getCount());
            viewHolder.lvTaoZhuangChild.setAdapter(taoZhuangChildAdapter);

            viewHolder.tvName.setText("" + item.getName());
            viewHolder.tvCount.setText(item.getCount() + "");
            viewHolder.tvSalePrice.setText("套装价格:￥" + item.getSalePrice());
            // The checkbox image is chosen from TzCheck, as for products.
            Glide.with(getApplicationContext()).load(item.getTzCheck() == 0 ? R.mipmap.checkbox_normal : R.mipmap.checkbox_pressed).into(viewHolder.ivTzCb);

            //套装CB点击事件
            viewHolder.ivTzCb.setOnClickListener(new View.OnClickListener() {
                public boolean proAllCheck = true;
                public boolean tzAllCheck = true;

                @Override
                public void onClick(View v) {
                    // Checking a set sets the shop's ShopSB and clears every other shop, then
                    // recomputes ShopCheck from whether all products and sets of this shop are
                    // checked.
                    if (item.getTzCheck() == 0) {
                        res.get(shopIndex).setShopSB(1);
                        item.setTzCheck(1);
                        for (int j = 0; j < res.size(); j++) {
                            if (j != shopIndex) {
                                //取消其他店铺及其所有子类的选中状态
                                res.get(j).setShopCheck(0);
                                res.get(j).setShopSB(0);
                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    res.get(j).getProductList().get(j1).setProCheck(0);
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    res.get(j).getTaoZhuangList().get(j1).setTzCheck(0);
                                }
                            } else {

                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    if (res.get(j).getProductList().get(j1).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    if (res.get(j).getTaoZhuangList().get(j1).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(shopIndex).setShopCheck(1);
                                } else {
                                    res.get(shopIndex).setShopCheck(0);
                                }
                            }
                        }
                    } else {
                        // Unchecking a set leaves this shop's ShopSB as it was, unlike the product
                        // handler, which recomputes it with hasCheckedItem.
                        item.setTzCheck(0);
                        for (int j = 0; j < res.size(); j++) {
                            if (j != shopIndex) {
                                //取消其他店铺及其所有子类的选中状态
                                res.get(j).setShopCheck(0);
                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    res.get(j).getProductList().get(j1).setProCheck(0);
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    res.get(j).getTaoZhuangList().get(j1).setTzCheck(0);
                                }
                            } else {

                                for (int j1 = 0; j1 < res.get(j).getProductList().size(); j1++) {
                                    if (res.get(j).getProductList().get(j1).getProCheck() == 0) {
                                        proAllCheck = false;
                                    }
                                }
                                for (int j1 = 0; j1 < res.get(j).getTaoZhuangList().size(); j1++) {
                                    if (res.get(j).getTaoZhuangList().get(j1).getTzCheck() == 0) {
                                        tzAllCheck = false;
                                    }
                                }
                                if (proAllCheck && tzAllCheck) {
                                    res.get(shopIndex).setShopCheck(1);
                                } else {
                                    res.get(shopIndex).setShopCheck(0);
                                }
                            }
                        }
                    }
                    // Rebuilds every shop row, including this adapter, and recomputes the totals
                    // through FatherAdapter.notifyDataSetChanged.
                    fatherAdapter.notifyDataSetChanged();
                }
            });
            final Holder finalViewHolder1 = viewHolder;
            viewHolder.ivMUN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataMUN();
                }

                // Same rule as for products: the request is sent only while the new count stays
                // above 0.
                private void UpdataMUN() {
                    unionid = "" + item.getUnionID();
                    count = item.getCount();
                    count--;
                    final int newCount = count;
                    if (count > 0) {
                        RetrofitService retrofitService = RetrofitService.getInstance();
                        retrofitService.updateShopCartCount(token, unionid, count).enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    // The new count is the value sent with this request rather
                                    // than the shared count field.
                                    item.setCount(newCount);
                                    finalViewHolder1.tvCount.setText(newCount + "");
                                    // This call already recomputes the totals and rebinds every
                                    // row; the upDateTotlaPrice after it runs the same calculation
                                    // again.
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

            viewHolder.ivADD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdataADD();
                }

                // Same rule as for products: the request is sent only while the new count does not
                // exceed getMaxCount.
                private void UpdataADD() {
                    unionid = "" + item.getUnionID();
                    count = item.getCount();
                    count++;
                    final int newCount = count;
                    if (count <= item.getMaxCount()) {
                        RetrofitService retrofitService = RetrofitService.getInstance();
                        retrofitService.updateShopCartCount(token, unionid, count).enqueue(new Callback<UpdateShopCartCount>() {
                            @Override
                            public void onResponse(Call<UpdateShopCartCount> call, Response<UpdateShopCartCount> response) {
                                if (response == null || response.body() == null) {
                                    responseFail();
                                    return;
                                }
                                if (response.body().getStatus() == 0) {
                                    // Sets the value sent with this request once the server
                                    // accepts the update.
                                    item.setCount(newCount);
                                    finalViewHolder1.tvCount.setText(newCount + "");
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
                        showToast("此商品最多可购买" + item.getMaxCount() + "件");
                        // Over the limit, the shared count field and the label show the maximum
                        // without a request, and item's count stays unchanged.
                        count = item.getMaxCount();
                        finalViewHolder1.tvCount.setText(count + "");
                    }

                }
            });
            return convertView;
        }

        class Holder {
            ListView lvTaoZhuangChild;
            TextView tvName, tvCount, tvSalePrice;
            ImageView ivMUN, ivADD, ivTzCb;
            CheckBox cbGood;
        }
    }

    //套装子项的适配器
    class TaoZhuangChildAdapter extends BaseAdapter {
        /**
         * The product list inside one set; these rows have no selection or quantity controls of
         * their own.
         */
        private List<GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList> productList;
        /**
         * One holder field shared by all rows, reassigned from each row's tag before use.
         */
        Holder holder = null;
        /**
         * The set's count at the moment the adapter was built. A new adapter is built on each
         * TaoZhuangAdapter bind, so it follows count changes after a refresh.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_buycar_taozhuang_childer, null);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvInCount = (TextView) convertView.findViewById(R.id.tvInCount);
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                convertView.setTag(holder);
            }
            holder = (Holder) convertView.getTag();

            GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistTaoZhuangList.GetShopCartListResCartlistTaoZhuangListProductList item = getItem(position);

            holder.tvName.setText("" + item.getName());
            holder.tvInCount.setText("" + tzcount);
            // The image is loaded from getImgSrc, and R.mipmap.deafult is shown if that load
            // fails, as in ChildAdapter.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivImgSrc);
            return convertView;
        }

        class Holder {
            ImageView ivImgSrc;
            TextView tvName, tvInCount;
        }

    }
}
