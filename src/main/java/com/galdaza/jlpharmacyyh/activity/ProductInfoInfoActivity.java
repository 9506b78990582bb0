/*
 * Shows one product's detail screen for the product and shop ids that getBundleExtras reads from
 * the launching bundle; those ids must be set before initViewsAndEvents, since the fragments and
 * requests are built from them. A stored token, read at start and again in onRestart, decides
 * whether the screen loads the product's favorite state and the cart count, or hides the badge and
 * sends every protected action to LoginActivity. A successful product-info reply fills resSC and
 * newShopId, and later share, contact and buy-now actions depend on them. Three fragments sit in a
 * ViewPager whose page index is kept in step with a three-button RadioGroup, and a popup menu
 * offers navigation shortcuts.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.GroupAdapter;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AddShopCart;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetShopCartCount;
import com.galdaza.jlpharmacyyh.bean.ProInfoMore;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.fragment.ProductEvaluateFragment;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoods2Fragment;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoodsFragment;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductInfoInfoActivity extends BaseActivity {
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ivFenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.rlGoKF)
    RelativeLayout rlGoKF;
    @BindView(R.id.rlGoBuyCar)
    RelativeLayout rlGoBuyCar;
    /**
     * Set to the newest instance in initViewsAndEvents, so code outside this activity can reach
     * its public reLoad and changePage methods.
     */
    public static ProductInfoInfoActivity productInfoInfoActivity;
    @BindView(R.id.rlGoSC)
    RelativeLayout rlGoSC;
    @BindView(R.id.tvAddBuy)
    TextView tvAddBuy;
    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;
    @BindView(R.id.vpMain)
    ViewPager vpMain;
    @BindView(R.id.rgMain)
    RadioGroup rgMain;
    @BindView(R.id.rb00)
    BGABadgeRadioButton rb00;
    @BindView(R.id.rb01)
    BGABadgeRadioButton rb01;
    @BindView(R.id.rb02)
    BGABadgeRadioButton rb02;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tvSC)
    TextView tvSC;
    @BindView(R.id.iv02)
    ImageView iv02;
    private ArrayList<String> groups;
    private ListView lv_group;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Longitude and latitude from MyToken, passed on only to the productInfo request.
     */
    private String x = "";
    private String y = "";
    /**
     * Product id and shop id from the extras; both stay 0 when the key is absent.
     */
    private int id;
    private int shopid;
    private String token;
    /**
     * Shop id taken from the product-info reply rather than from the extras, used for contact and
     * buy-now; it stays 0 until loadShouCang succeeds.
     */
    private int newShopId;
    /**
     * Last successful product-info result; null until then, which makes showShare do nothing.
     */
    private ProductInfo.ProductInfoRes resSC;
    private AddShopCart.AddShopCartRes res;
    private String cartCount;
    /**
     * Kept so a favorite toggle can ask the first page to reload after the server confirms it.
     */
    private ProuctGoodsFragment fragment1;
    @Override
    protected void initViewsAndEvents() {
        productInfoInfoActivity = this;
        // The token is read before needTokenData, because that method branches on it to decide
        // whether any request is sent.
        token = new MyToken(getApplicationContext()).getToken();
        x = new MyToken(this).getLon();
        y = new MyToken(this).getLat();
        needTokenData();
        // setPagerAdapter runs synchronously here, so fragment1 exists before any network
        // callback, such as a favorite toggle, can call its reLoad.
        setPagerAdapter();
        setListeners();
    }

    /**
     * With no token the badge is hidden and neither request is sent, so resSC stays null and
     * newShopId stays 0 until a later onRestart finds a token.
     */
    private void needTokenData() {
        if (token == null || token.equals("")) {
            tvCartCount.setVisibility(View.GONE);
        } else {
            loadShouCang();
            loadCartCount();
        }
    }

    /**
     * Requests product info with the token, both ids and the coordinates; on status 0 it stores
     * the result and rebinds the favorite button to either Cancle or Collect, based on the
     * isIscollect flag.
     */
    private void loadShouCang() {//用于改变收藏商品的样式，若已经收藏则红星，否则黑色五星
        Call<ProductInfo> call = RetrofitService.getInstance().productInfo(token, shopid, id, x, y);
        call.enqueue(new Callback<ProductInfo>() {
            @Override
            public void onResponse(Call<ProductInfo> call, Response<ProductInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the stored token and opens LoginActivity, but there is no
                // return, so execution also reaches the status-0 test below, and its else branch
                // shows the message again.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences mySharePreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    //判断商品是否已经收藏，直接判断ProductInfo.ProductInfoRes中isCollect这个参数
                    resSC = response.body().getRes();
                    // The reply's shop id replaces the one from the extras for later contact and
                    // buy-now actions.
                    newShopId = resSC.getShopid();
                    if (resSC.isIscollect()) {
                        tvSC.setText("已收藏");
                        iv02.setImageResource(R.mipmap.hongwuxing);
                        // This listener replaces the logged-out one from setListeners, and each
                        // reply rebinds it, so the button always toggles according to the latest
                        // server state.
                        rlGoSC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Cancle();
                            }
                        });
                    } else if (!resSC.isIscollect()) {
                        tvSC.setText("收藏");
                        iv02.setImageResource(R.mipmap.shoucang);
                        rlGoSC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Collect();
                            }
                        });
                    }
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<ProductInfo> call, Throwable t) {

            }
        });
    }

    /**
     * Adds the product to favorites; on status 0 it calls loadShouCang again so the label, icon
     * and listener flip, and reloads the first page.
     */
    private void Collect() {//收藏商品调用
        Call<DefaultBean> call = RetrofitService.getInstance().addProductCollect(token, id);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences mySharePreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The icon is not flipped locally; it changes only when the fresh product-info
                    // reply arrives.
                    loadShouCang();
                    fragment1.reLoad();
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

    /**
     * Mirror of Collect using the delete call; success re-fetches product info so the button goes
     * back to the Collect action.
     */
    private void Cancle() {//取消收藏调用
        Call<DefaultBean> call = RetrofitService.getInstance().collectProductDelete(token, id);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences mySharePreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadShouCang();
                    fragment1.reLoad();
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

    /**
     * Fills the cart badge with the count string from the server; a missing body returns silently
     * without responseFail, unlike the other requests.
     */
    private void loadCartCount() {
        Call<GetShopCartCount> call = RetrofitService.getInstance().getShopCartCount(token);
        call.enqueue(new Callback<GetShopCartCount>() {
            @Override
            public void onResponse(Call<GetShopCartCount> call, Response<GetShopCartCount> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences mySharePreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    //设置购物车显示的数量
                    cartCount = response.body().getRes().getCount();
                    tvCartCount.setText(cartCount);
                } else {
                    // Any non-zero status, including 999 after its logout handling, hides the
                    // badge but keeps its layout space.
                    tvCartCount.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetShopCartCount> call, Throwable t) {
                tvCartCount.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The list order fixes the page indices: 0 is fragment1, 1 is the second goods fragment and 2
     * is the evaluation fragment, matching rb00, rb01 and rb02.
     */
    private void setPagerAdapter() {
        ArrayList<Fragment> list = new ArrayList<>();
        fragment1 = ProuctGoodsFragment.newInstance(id, shopid);
        list.add(fragment1);
        list.add(ProuctGoods2Fragment.newInstance(id, shopid));
        list.add(ProductEvaluateFragment.newInstance(id));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild fragments.
        vpMain.setOffscreenPageLimit(2);
        vpMain.setEnabled(false);
        vpMain.setAdapter(adapter);
    }

    /**
     * Every action except back, the page sync and the popup first checks for a null or empty token
     * and sends the user to LoginActivity in that case.
     */
    private void setListeners() {
        rlGoKF.setOnClickListener(new View.OnClickListener() {//点击商品联系药店（联系我们）
            @Override
            public void onClick(View v) {
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Uses newShopId, so before product info has loaded the contact screen
                    // receives shop id 0; wtype is passed as the fixed value 2.
                    bundle.putInt("shopid", newShopId);
                    bundle.putInt("wtype", 2);
                    readyGo(KeFuActivity.class, bundle);
                }
            }
        });
        tvAddBuy.setOnClickListener(new View.OnClickListener() {//点击商品加入购物车
            @Override
            public void onClick(View v) {
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    // Adds one unit to the cart through toBuy.
                    toBuy();
                }
            }
        });
        rlGoBuyCar.setOnClickListener(new View.OnClickListener() {//点击购物车跳转至你的购物车页面
            @Override
            public void onClick(View v) {
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    readyGo(BuyCarActivity.class);
                }
            }
        });
        // This only handles the logged-out case; when logged in, taps do nothing until
        // loadShouCang installs the real listener.
        rlGoSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                }
            }
        });
        tvBuyNow.setOnClickListener(new View.OnClickListener() {//点击立即购买
            @Override
            public void onClick(View v) {
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    SignDialog();
                }
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {//点击返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Swipes check the matching radio button; that fires the group listener below, which asks
        // the pager for the page it already shows, so the two stay in step.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rb00.setChecked(true);
                        break;
                    case 1:
                        rb01.setChecked(true);
                        break;
                    case 2:
                        rb02.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab taps move the pager; the button ids map one-to-one onto page indices 0 to 2.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb00:
                        vpMain.setCurrentItem(0);
                        break;
                    case R.id.rb01:
                        vpMain.setCurrentItem(1);
                        break;
                    case R.id.rb02:
                        vpMain.setCurrentItem(2);
                        break;
                }
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWindow(ivMore);//点击“…”
            }
        });
        ivFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击转发功能
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    showShare();//直接转发商品
                }
            }
        });

    }

    /**
     * Builds a quantity dialog for buying now, then opens OrderSettlementActivity with the chosen
     * count instead of going through the cart.
     */
    private void SignDialog() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_buynow, null);
        final Dialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        // AlertDialog windows block the soft keyboard by default; clearing this flag lets the
        // count field receive text input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Button btnAdd = (Button) view.findViewById(R.id.btnSure);
        Button btnCancle = (Button) view.findViewById(R.id.btnCancle);
        final ImageView ivMinus = (ImageView) view.findViewById(R.id.ivMUN);
        final ImageView ivPlus = (ImageView) view.findViewById(R.id.ivADD);
        final EditText etNumber = (EditText) view.findViewById(R.id.etCount);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches must match the whole text, so only exactly "0" is caught ("05" is
                // not); setting "1" re-enters this watcher with "1", which does not match, so the
                // recursion stops.
                if (etNumber.getText().toString().matches("^0")) {
                    etNumber.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An empty field becomes "1" and then drops by one; for example, 3 becomes 2, while 1
        // becomes 0, which the watcher turns straight back into 1, so the visible minimum is 1.
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etNumber.getText().toString().equals("")) {
                    etNumber.setText("1");
                }
                int aa = Integer.parseInt(etNumber.getText().toString());
                if (aa >= 1) {
                    etNumber.setText("" + (aa - 1));
                }
            }
        });
        // An empty field is set to "1" without adding; otherwise the value rises by one, for
        // example 4 to 5.
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etNumber.getText().toString().equals("")) {
                    etNumber.setText("1");
                } else {
                    int aa = Integer.parseInt(etNumber.getText().toString());
                    etNumber.setText("" + (aa + 1));
                }
            }
        });
        // An empty field counts as 1; the bundle carries the product id, newShopId, the fixed
        // value 4 under "now" and the quantity under "c".
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etNumber.getText().toString().equals("")) {
                    etNumber.setText("1");
                }
                int number = Integer.parseInt(etNumber.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("shopid", newShopId);
                bundle.putInt("now", 4);
                bundle.putInt("c", number);
                // The dialog is dismissed before navigating so it is not left attached to this
                // activity's window.
                dialog.dismiss();
                readyGo(OrderSettlementActivity.class, bundle);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The popup is built once, then reused on later taps; its four rows come from a fixed list
     * whose order sets the positions handled below.
     */
    private void showWindow(View parent) {
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.group_list, null);
            lv_group = (ListView) view.findViewById(R.id.lvGroup);
            List<ProInfoMore> list = new ArrayList<>();
            list.add(new ProInfoMore("首页", "0", R.mipmap.m1));
            list.add(new ProInfoMore("分享", "0", R.mipmap.m2));
            list.add(new ProInfoMore("搜索", "0", R.mipmap.m3));
            list.add(new ProInfoMore("我的收藏", "0", R.mipmap.m4));
            GroupAdapter adapter = new GroupAdapter(this, list);
            lv_group.setAdapter(adapter);
            // Width and height are raw pixels, 300 by 450, not dp.
            popupWindow = new PopupWindow(view, 300, 450);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Centers the popup on the screen width; on a 1080-pixel-wide display xPos is 540 - 150 =
        // 390, passed as the horizontal offset from the anchor.
        int xPos = manager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos); //与屏幕左端的距离
        popupWindow.showAsDropDown(parent, xPos, 0);
        //监听选中按钮，做出相关反应
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Going home also finishes this screen, so back does not return to the
                        // product.
                        readyGo(MainActivity.class);//首页
                        finish();
                        break;
                    case 1:
                        if (token == null || token.equals("")) {
                            readyGo(LoginActivity.class);
                        } else {
                            showShare();//分享
                        }
                        break;
                    case 2:
                        readyGo(SearchActivity.class);//搜索
                        break;
                    case 3:
                        readyGo(MyCollectionActivity.class);//我的收藏
                        break;
                    default:
                        break;
                }
                // Every choice, including ones that only open login, closes the popup afterwards.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shares only after product info has loaded, which requires a token; with resSC null a tap
     * does nothing.
     */
    private void showShare() {
        if (resSC == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(resSC.getProname());
        // Concatenation with "" turns a null description into the text "null" instead of passing
        // null.
        oks.setText("" + resSC.getProdesc());
        oks.setImageUrl(resSC.getShareImg());
        oks.setUrl(resSC.getShareUrl());
        oks.setSiteUrl(resSC.getShareUrl());
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Adds one unit of this product to the cart using the shop id from the extras, not newShopId;
     * on success it refreshes the badge count and shows the server's message.
     */
    private void toBuy() {
        Call<AddShopCart> call = RetrofitService.getInstance().addShopCart(id, token, shopid);
        call.enqueue(new Callback<AddShopCart>() {
            @Override
            public void onResponse(Call<AddShopCart> call, Response<AddShopCart> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences mySharePreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadCartCount();
                    showToast(response.body().getMes());
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<AddShopCart> call, Throwable t) {
                responseFail();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_spxq;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {//获取商品ID和店铺ID
        id = extras.getInt("id", 0);
        shopid = extras.getInt("shopid", 0);
    }

    /**
     * Public entry to re-fetch product info, which refreshes the favorite label, icon and resSC.
     */
    public void reLoad() {
        loadShouCang();
    }

    /**
     * Each changePage method sets the pager and checks the matching button, so the two stay
     * consistent even when called from outside.
     */
    public void changePage3() {
        vpMain.setCurrentItem(2);
        rb02.setChecked(true);
    }

    public void changePage2() {
        vpMain.setCurrentItem(1);
        rb01.setChecked(true);
    }

    public void changePage1() {
        vpMain.setCurrentItem(0);
        rb00.setChecked(true);
    }

    /**
     * Re-reads the token and coordinates on return to this screen, so logging in from
     * LoginActivity takes effect; it reloads favorite state and cart count, but the fragments are
     * not rebuilt.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(getApplicationContext()).getToken();
        x = new MyToken(this).getLon();
        y = new MyToken(this).getLat();
        needTokenData();
    }
}
