/*
 * Drives the app's assets screens against StubServer as a signed-in user and checks what each
 * screen shows and what it sends. Most tests register a fresh account, which starts at 0.00
 * balance, one coupon and 1000 points, so results do not depend on test order; a few use the
 * seeded demo account for its history. Screens are reached through the app's own navigation. The
 * helpers tap, clickRow and tapInRow each settle the looper afterwards, while follow starts the
 * screen that was asked for. List contents are read by building each row from its adapter.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.AccountBalanceActivity;
import com.galdaza.jlpharmacyyh.activity.AddressManagementActivity;
import com.galdaza.jlpharmacyyh.activity.ChouJiangActivity;
import com.galdaza.jlpharmacyyh.activity.CouponActivity;
import com.galdaza.jlpharmacyyh.activity.IntegralMallActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MyAssetsActivity;
import com.galdaza.jlpharmacyyh.activity.MyCollectionActivity;
import com.galdaza.jlpharmacyyh.activity.MyOrderActivity;
import com.galdaza.jlpharmacyyh.activity.OrderInfoActivity;
import com.galdaza.jlpharmacyyh.activity.OrderSettlementActivity;
import com.galdaza.jlpharmacyyh.activity.PrizeLogWebviewActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreHomeActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.TopUpPriceActivity;
import com.galdaza.jlpharmacyyh.activity.UserCenterAccountIntegralActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Assets, balance and top-up, points, coupons, the points mall and favourites. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @Test
    public void myAssetsShowsBalanceCouponsAndPoints() {
        // Fresh account: the asserted 0.00, 1 and 1000 are its starting values, not data from
        // another test.
        AppHost.register();
        Activity assets = tap(me(), R.id.tvMyAssets);
        assertTrue(assets instanceof MyAssetsActivity);
        assertEquals("0.00", text(assets, R.id.tvMainPrice));
        assertEquals("1", text(assets, R.id.tvVouchersCount));
        assertEquals("1000", text(assets, R.id.tvScore));
        assertTrue(tap(assets, R.id.llMainPrice) instanceof AccountBalanceActivity);
        assertTrue(tap(assets, R.id.llPoint) instanceof UserCenterAccountIntegralActivity);
        assertTrue(tap(assets, R.id.llCoupon) instanceof CouponActivity);
    }

    @Test
    public void pointsShowTheirHistory() {
        AppHost.register();
        Activity points = tap(me(), R.id.llGoUserCenterAccountIntegral);
        assertEquals("1000", text(points, R.id.tvBalance));
        List<List<String>> rows = rows(points, R.id.lvBalance);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("+1000"));
        assertTrue(rows.get(0).contains("注册赠送"));
        assertTrue(tap(points, R.id.btnGo) instanceof ScoreHomeActivity);
    }

    /**
     * The demo account is shared with other tests in the same JVM, so only the balance's format is
     * checked, not its amount.
     */
    @Test
    public void balanceShowsItsHistory() {
        AppHost.logIn();
        Activity balance = tap(me(), R.id.llGoAccountBalance);
        assertTrue(text(balance, R.id.tvBalance).matches("\\d+\\.\\d\\d"));
        // newest first: the seeded top-up is the last row
        List<String> seeded = last(rows(balance, R.id.lvBalance));
        assertTrue(seeded.toString(), seeded.contains("+200.00") && seeded.contains("余额充值"));
        // The first text of a history row is the date label, which starts with "周".
        assertTrue(seeded.get(0).startsWith("周"));
        assertTrue(tap(balance, R.id.btnGo) instanceof TopUpPriceActivity);
    }

    @Test
    public void topUpIsCreditedOnlyOncePaid() {
        AppHost.register();
        Activity balance = tap(me(), R.id.llGoAccountBalance);
        Activity price = tap(balance, R.id.btnGo);
        List<List<String>> tiles = rows(price, R.id.gvList);
        // Tile 1 is the 100 tile, sold for 98.00; tile 0 is not checked.
        assertEquals(Arrays.asList("100元", "售价：98.00元"), tiles.get(1));
        clickRow(price, R.id.gvList, 1);
        assertEquals("100", text(price, R.id.etPrice));
        Activity pay = tap(price, R.id.btn_submit);
        assertEquals("￥100", text(pay, R.id.tvMoney));
        ((RadioButton) pay.findViewById(R.id.rbZFB)).setChecked(true);
        pay.findViewById(R.id.btnOK).performClick();
        // First attempt with Alipay: PayTask gives its default non-success status, so the app
        // toasts "充值失败" and the pay screen stays open.
        AppHost.waitUntil(() -> "充值失败".equals(AppHost.lastToast()));
        assertFalse(pay.isFinishing());
        try {
            // The status is set to 9000 only inside the try block and put back to 6001 in finally,
            // so tests that run later still see the default failure result.
            PayTask.setResultStatusForTest("9000");
            pay.findViewById(R.id.btnOK).performClick();
            AppHost.waitUntil(() -> "充值成功".equals(AppHost.lastToast()));
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
        assertTrue(pay.isFinishing() && price.isFinishing());
        // The order info handed to PayTask is URL-encoded; after decoding, the regex captures the
        // word characters of the out_trade_no value.
        Matcher number = Pattern.compile("out_trade_no\":\"(\\w+)\"")
                .matcher(URLDecoder.decode(PayTask.getLastOrderInfoForTest(), StandardCharsets.UTF_8));
        assertTrue(number.find());
        // The balance changes only once the server is told the order was paid; the assertions
        // below check that the fresh account then shows 100.00 and a new first row.
        StubServer.notifyPaid(number.group(1));
        Activity again = tap(me(), R.id.llGoAccountBalance);
        assertEquals("100.00", text(again, R.id.tvBalance));
        List<String> row = rows(again, R.id.lvBalance).get(0);
        assertTrue(row.toString(), row.contains("+100.00") && row.contains("余额充值"));
    }

    @Test
    public void topUpPaymentRules() {
        AppHost.logIn();
        Activity price = AppHost.start(TopUpPriceActivity.class);
        // no channel, then QQ: refused before any order
        Activity pay = tap(price, R.id.btn_submit);
        // The count is taken before the taps, so an equal count afterwards proves that neither
        // refusal sent a request.
        long before = StubServer.requestCount();
        pay.findViewById(R.id.btnOK).performClick();
        assertEquals("请选择支付方式", AppHost.lastToast());
        ((RadioButton) pay.findViewById(R.id.rbQQ)).setChecked(true);
        pay.findViewById(R.id.btnOK).performClick();
        assertEquals("请选择支付方式", AppHost.lastToast());
        assertEquals(before, StubServer.requestCount());
        // blank amount goes out and the server refuses it
        ((RadioButton) pay.findViewById(R.id.rbWX)).setChecked(true);
        // etPrice was never filled, so a blank amount goes out with WeChat and the server's
        // refusal comes back as a toast.
        pay.findViewById(R.id.btnOK).performClick();
        AppHost.waitUntil(() -> "请输入正确的充值金额".equals(AppHost.lastToast()));
        // WeChat: the request is sent, the origin kept for the pay result, the screen closes
        ((TextView) price.findViewById(R.id.etPrice)).setText("50");
        Activity wx = tap(price, R.id.btn_submit);
        ((RadioButton) wx.findViewById(R.id.rbWX)).setChecked(true);
        wx.findViewById(R.id.btnOK).performClick();
        AppHost.waitUntil(wx::isFinishing);
        // "TopUpPrice" under jlpyh_from in jlpyhFrom is what the app saves before handing off to
        // WeChat.
        assertEquals("TopUpPrice", wx.getSharedPreferences("jlpyhFrom", Context.MODE_PRIVATE).getString("jlpyh_from", ""));
    }

    @Test
    public void couponsByState() {
        AppHost.register();
        Activity coupons = tap(me(), R.id.llGoCoupon);
        // a new account: the registration coupon, unused; nothing used yet
        assertEquals(Arrays.asList("5.00", "满50.00元可用", "平台券"), couponTab(coupons, R.id.rb00, 0).get(0).subList(0, 3));
        assertTrue(couponTab(coupons, R.id.rb01, 1).isEmpty());
        // the demo account has a used and an expired one
        AppHost.logIn();
        coupons = tap(me(), R.id.llGoCoupon);
        assertTrue(couponTab(coupons, R.id.rb01, 1).stream()
                .anyMatch(r -> r.subList(0, 3).equals(Arrays.asList("10.00", "满99.00元可用", "人民广场店"))));
        List<String> expired = couponTab(coupons, R.id.rb02, 2).get(0);
        assertEquals("8.00", expired.get(0));
        // Indices 3 and 4 of an expired row are its start and end labels; only their prefixes are
        // checked, because the dates come from the server.
        assertTrue(expired.toString(), expired.get(3).startsWith("开始时间:") && expired.get(4).startsWith("结束时间:"));
    }

    @Test
    public void pointsMallHomeFromTheHomeMenu() {
        AppHost.register();
        Activity mall = mall();
        assertTrue(mall instanceof ScoreHomeActivity);
        assertEquals("1000", text(mall, R.id.tvScore));
        List<List<String>> products = rows(mall, R.id.lvList);
        assertEquals(5, products.size());
        assertEquals("医用口罩(50只)", products.get(0).get(0));
        assertEquals("300", products.get(0).get(1));
        assertTrue(products.get(0).toString(), products.get(0).get(3).matches("剩余\\d+件"));
        // the banner (type 3) opens its product
        ViewGroup pager = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.rpgBanner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent banner = shadowOf(mall).getNextStartedActivity();
        assertEquals(ProductInfoInfoActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(4, banner.getIntExtra("id", 0));
        // a product row opens its points-product page
        clickRow(mall, R.id.lvList, 0);
        Intent row = shadowOf(mall).getNextStartedActivity();
        assertEquals(ScoreProductInfoInfoActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(101, row.getIntExtra("id", 0));
    }

    @Test
    public void buyPointsProduct() {
        AppHost.register();
        Activity goods = tap(mall(), R.id.tvGo1);
        assertEquals(3, rows(goods, R.id.lvList).size());
        goods.findViewById(R.id.llSort).performClick();
        // Option 2 of the sort list selects points from high to low; the label and the new row
        // order both reflect it.
        clickRow(goods, R.id.lvSort, 2);
        assertEquals("积分由高到低", text(goods, R.id.tvSort));
        List<List<String>> sorted = rows(goods, R.id.lvList);
        assertEquals("电子体温计(积分版)", sorted.get(0).get(0));
        // After the sort, row 2 is the mask product, which has id 101.
        clickRow(goods, R.id.lvList, 2);
        Activity product = AppHost.follow(goods);
        assertEquals("医用口罩(50只)", text(product, R.id.tvTitle));
        assertEquals("300", text(product, R.id.tvPrice));
        assertEquals("￥35.00", text(product, R.id.tvMarkPrice));
        assertTrue(shadowOf((WebView) product.findViewById(R.id.wvContentUrl)).getLastLoadedUrl().endsWith("page/pointsProduct?id=101"));
        // Each tap on rlCollect flips the favourite on the server; settle waits for the reply
        // before the label is read.
        product.findViewById(R.id.rlCollect).performClick();
        AppHost.settle();
        assertEquals("已收藏", text(product, R.id.tvCollect));
        product.findViewById(R.id.rlCollect).performClick();
        AppHost.settle();
        assertEquals("收藏", text(product, R.id.tvCollect));
        product.findViewById(R.id.tvAddBuy).performClick();
        AppHost.settle();
        assertEquals("已加入购物车", AppHost.lastToast());
        Activity order = tap(product, R.id.tvBuyNow);
        assertTrue(order instanceof OrderSettlementActivity);
        assertEquals(101, order.getIntent().getIntExtra("id", 0));
        assertEquals(1, order.getIntent().getIntExtra("shopid", 0));
        assertEquals(4, order.getIntent().getIntExtra("now", 0));
        assertTrue(AppHost.texts(order.getWindow().getDecorView()).contains("300积分"));
        // a new account has no address: home delivery asks for one, pick-up in store needs none
        assertTrue(tap(order, R.id.tvGo) instanceof AddressManagementActivity);
        assertEquals("请选择收货地址", AppHost.lastToast());
        // Delivery option 1 is pick-up in store; after it, the same button leads to
        // OrderInfoActivity.
        clickRow(order, R.id.gvDeliveryWay, 1);
        Activity info = tap(order, R.id.tvGo);
        // The last toast is the assertion message, so a failure shows why the order was refused.
        assertTrue(AppHost.lastToast(), info instanceof OrderInfoActivity);
        assertTrue(AppHost.texts(info.getWindow().getDecorView()).contains("医用口罩(50只)"));
    }

    @Test
    public void exchangePointsForGifts() {
        AppHost.register();
        Activity gifts = tap(mall(), R.id.tvGo2);
        List<List<String>> rows = rows(gifts, R.id.lvList);
        assertEquals(Arrays.asList("10元无门槛券", "1000"), rows.get(0).subList(0, 2));
        // cancelling the confirm spends nothing: the 1000 points still buy the coupon after it
        tapInRow(gifts.getWindow().getDecorView(), R.id.lvList, 0, R.id.tvGo);
        // Cancelling must send nothing that spends points; the later exchange of row 0 for 1000
        // points still succeeding proves it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        exchange(gifts, 0);
        assertEquals("兑换成功", AppHost.lastToast());
        // Row 0 cost all 1000 points, so row 1 is refused with the shortage toast.
        exchange(gifts, 1);
        assertEquals("积分不足", AppHost.lastToast());
        Activity assets = tap(me(), R.id.tvMyAssets);
        assertEquals("0", text(assets, R.id.tvScore));
        // Two coupons: the one from registration plus the one just exchanged.
        assertEquals("2", text(assets, R.id.tvVouchersCount));
    }

    @Test
    public void howToEarnPoints() {
        AppHost.register();
        Activity earn = tap(mall(), R.id.tvGoZQ);
        assertTrue(earn instanceof IntegralMallActivity);
        assertEquals("注册即送1000积分", text(earn, R.id.tvRegisterInfo));
        assertEquals("每消费1元得1积分", text(earn, R.id.tvBuyInfo));
        assertEquals("评价订单得10积分", text(earn, R.id.tvCommentInfo));
        earn.findViewById(R.id.tvGoPJ).performClick();
        Intent orders = shadowOf(earn).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // Index 4 selects the order list tab the review link opens on.
        assertEquals(4, orders.getIntExtra("index", 0));
        earn.findViewById(R.id.tvGoBuy).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lotteryAndPrizeLog() throws Exception {
        String token = AppHost.register();
        Activity lottery = tap(mall(), R.id.tvGoCJ);
        assertTrue(lottery instanceof ChouJiangActivity);
        String url = shadowOf((WebView) lottery.findViewById(R.id.wvLink)).getLastLoadedUrl();
        // The lottery page URL is the server base plus page/lottery with the account's own token,
        // which is why register's return value is kept.
        assertEquals(System.getProperty("jlpyh.server") + "page/lottery?token=" + token, url);
        // the page the web view shows draws once for this user
        String page;
        // The page is fetched directly rather than through the web view, and loading it makes the
        // draw for this user; the prize is the text of the first <p> element.
        try (java.io.InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher prize = Pattern.compile("<p>(.+)</p>").matcher(page);
        assertTrue(page, prize.find());
        Activity log = tap(lottery, R.id.tvGo);
        assertTrue(log instanceof PrizeLogWebviewActivity);
        List<List<String>> prizes = rows(log, R.id.lvList);
        assertEquals(1, prizes.size());
        // The prize log shows that same draw as its only row.
        assertEquals(prize.group(1), prizes.get(0).get(0));
    }

    @Test
    public void favouritesSeenAndRemoved() {
        AppHost.register();
        Intent goods = new Intent().putExtra("id", 1).putExtra("shopid", 1);
        Activity product = AppHost.start(ProductInfoInfoActivity.class, goods);
        // rlGoSC on the goods page and rlCollect on the points page each add one favourite for the
        // fresh account.
        product.findViewById(R.id.rlGoSC).performClick();
        AppHost.settle();
        Activity points = AppHost.start(ScoreProductInfoInfoActivity.class, new Intent().putExtra("id", 101));
        points.findViewById(R.id.rlCollect).performClick();
        AppHost.settle();
        assertEquals("已收藏", text(points, R.id.tvCollect));
        Activity mine = tap(me(), R.id.llMyCollection);
        assertTrue(mine instanceof MyCollectionActivity);
        // Fragment 0 is the goods tab; fragment 1 exists only after rbPointsGoods is tapped.
        Fragment goodsTab = fragment(mine, 0);
        List<List<String>> rows = rows(goodsTab.getView(), R.id.lvCollection);
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("999感冒灵颗粒", "￥15.80"), rows.get(0).subList(0, 2));
        tapInRow(goodsTab.getView(), R.id.lvCollection, 0, R.id.tvCancal);
        // rows rebuilds from the adapter, so an empty result shows the cancel both reached the
        // server and updated the adapter.
        assertTrue(rows(goodsTab.getView(), R.id.lvCollection).isEmpty());
        mine.findViewById(R.id.rbPointsGoods).performClick();
        AppHost.settle();
        Fragment pointsTab = fragment(mine, 1);
        rows = rows(pointsTab.getView(), R.id.lvCollection);
        assertEquals(Arrays.asList("医用口罩(50只)", "300积分"), rows.get(0).subList(0, 2));
        tapInRow(pointsTab.getView(), R.id.lvCollection, 0, R.id.tvCancal);
        assertTrue(rows(pointsTab.getView(), R.id.lvCollection).isEmpty());
    }

    @Test
    public void withoutAValidTokenTheScreensSendToLogin() {
        // the home menu's points mall asks for a login before any request
        MainActivity main = AppHost.start(MainActivity.class);
        // rb01 is the home tab, and gvMenu row 1 is the points mall entry.
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        clickRow(main, R.id.gvMenu, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // a token the server no longer knows: 999, its message, the token blanked, the login screen
        main.getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit().putString("jlpyh_token", "stale").commit();
        Activity assets = tap(me(), R.id.tvMyAssets);
        assertEquals("请先登录", AppHost.lastToast());
        // The token is blanked to "", not removed; the null default would show a removal.
        assertEquals("", assets.getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).getString("jlpyh_token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(assets).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The main screen with the "me" tab shown; answers the main activity. */
    private static MainActivity me() {
        MainActivity main = AppHost.start(MainActivity.class);
        // rb05 switches MainActivity to the "me" tab; settle then lets that tab's requests be
        // answered before it is tapped.
        main.findViewById(R.id.rb05).performClick();
        AppHost.settle();
        return main;
    }

    /** Taps a view and starts the screen it asked for. */
    private static Activity tap(Activity from, int id) {
        // settle runs before follow so the tapped screen's requests finish first; the result is
        // null when nothing was started.
        from.findViewById(id).performClick();
        AppHost.settle();
        return AppHost.follow(from);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of each row of a list or grid, built by its adapter. */
    private static List<List<String>> rows(View root, int id) {
        // Rows are built with a null convertView, giving fresh views that are not attached, so
        // texts is used instead of textsOnScreen. A missing adapter gives an empty list.
        AdapterView<?> list = root.findViewById(id);
        Adapter adapter = list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(AppHost.texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    private static List<List<String>> rows(Activity a, int id) {
        return rows(a.getWindow().getDecorView(), id);
    }

    private static <T> T last(List<T> list) {
        // Throws on an empty list, which fails the test.
        return list.get(list.size() - 1);
    }

    private static void clickRow(Activity a, int id, int position) {
        AdapterView<?> list = a.findViewById(id);
        // The click goes to a freshly built row view, so only click listeners the adapter sets on
        // that view fire; an OnItemClickListener on the AdapterView is not invoked this way.
        list.getAdapter().getView(position, null, list).performClick();
        AppHost.settle();
    }

    /** Taps a coupon tab's button (rb00 unused, rb01 used, rb02 expired) and answers its rows. */
    private static List<List<String>> couponTab(Activity coupons, int button, int tab) {
        coupons.findViewById(button).performClick();
        AppHost.settle();
        // Relies on the fragment manager listing the tab fragments in creation order.
        return rows(fragment(coupons, tab).getView(), R.id.lvCoupon);
    }

    /** The points mall, from the home tab's menu item 1. */
    private static Activity mall() {
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        clickRow(main, R.id.gvMenu, 1);
        // clickRow has already settled, so follow takes the mall screen the menu asked for.
        return AppHost.follow(main);
    }

    /** Taps a row's exchange button and confirms. */
    private static void exchange(Activity gifts, int row) {
        tapInRow(gifts.getWindow().getDecorView(), R.id.lvList, row, R.id.tvGo);
        // The latest dialog is the confirmation that tapInRow's tap opened.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    private static void tapInRow(View root, int list, int row, int id) {
        AdapterView<?> view = root.findViewById(list);
        // The button is looked up in a fresh row view; its listener was set by the adapter, which
        // is why the tap reaches the app.
        view.getAdapter().getView(row, null, view).findViewById(id).performClick();
        AppHost.settle();
    }

    private static Fragment fragment(Activity a, int index) {
        // Only works when the activity is a FragmentActivity, and index follows getFragments
        // order.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(index);
    }
}
