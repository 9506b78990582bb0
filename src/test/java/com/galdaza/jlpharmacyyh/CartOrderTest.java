/*
 * Robolectric tests that drive the pharmacy app's cart, checkout, payment, invoice, order, refund,
 * review and address screens against StubServer, checking both what each screen shows and what the
 * server then holds. Each test registers a member through AppHost and seeds cart items, addresses
 * and orders by calling RetrofitService directly and synchronously. It then starts a screen and
 * taps views it finds by id and by the text of their list row. The open helper follows whatever
 * activity a tap started. When a child screen finishes, the test must call comeBack or returnTo
 * before asserting on the parent, because nothing brings the parent to the front on its own.
 * StubServer calls such as notifyPaid and shipOrder move an order on between UI steps.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.AddInvoiceActivity;
import com.galdaza.jlpharmacyyh.activity.AddressManagementActivity;
import com.galdaza.jlpharmacyyh.activity.AlPaySuccessfulActivity;
import com.galdaza.jlpharmacyyh.activity.BigMapActivity;
import com.galdaza.jlpharmacyyh.activity.BuyCarActivity;
import com.galdaza.jlpharmacyyh.activity.CommentCenterActivity;
import com.galdaza.jlpharmacyyh.activity.CommentInfoActivity;
import com.galdaza.jlpharmacyyh.activity.DdgzActivity;
import com.galdaza.jlpharmacyyh.activity.DeliveryWayActivity;
import com.galdaza.jlpharmacyyh.activity.EditAddressActivity;
import com.galdaza.jlpharmacyyh.activity.EditAddressSearchActivity;
import com.galdaza.jlpharmacyyh.activity.InvoiceActivity;
import com.galdaza.jlpharmacyyh.activity.KeFuActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MyOrderActivity;
import com.galdaza.jlpharmacyyh.activity.OrderInfoActivity;
import com.galdaza.jlpharmacyyh.activity.OrderPaymentActivity;
import com.galdaza.jlpharmacyyh.activity.OrderSettlementActivity;
import com.galdaza.jlpharmacyyh.activity.PingLunActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.RoutePlanActivity;
import com.galdaza.jlpharmacyyh.activity.ShopCouponActivity;
import com.galdaza.jlpharmacyyh.activity.TkActivity;
import com.galdaza.jlpharmacyyh.bean.GetShopCartList;
import com.galdaza.jlpharmacyyh.bean.MemberOrderInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart, checkout (address, delivery way, coupon, invoice, points), payment, invoice
 * titles, my orders and their buttons, order details, tracking, returns, reviews and delivery addresses.
 * Each test works as a newly registered member, so the server's shared state does not leak between tests.
 * The screen is tall so that every row of the lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CartOrderTest {

    /**
     * Every helper and test goes through this one shared RetrofitService instance, so direct calls
     * and the app's own calls reach the same server.
     */
    private static RetrofitService api() {
        return RetrofitService.getInstance();
    }

    /** Saves a delivery address for the member (x = longitude, y = latitude); answers its id. */
    private static int address(String token, String name, String x, String y) throws Exception {
        // Called once per fresh member, so the list below holds just this entry. x and y go to the
        // server as strings and come back unchanged in the map intents (see trackADelivery).
        api().saveDeliveryInfo(token, 0, name, "人民大街1号", "13900000000", "", "130000", 0, x, y, "1", "长春市", "人民广场").execute();
        // Takes the first entry of the member's list; with one saved address that is the one just
        // added, but a second call for the same member would depend on the order the server
        // returns.
        return api().deliveryInfoList(token, "").execute().body().getRes().get(0).getId();
    }

    /** Orders count units of a product as "buy now" does (postid 1 picks up in the shop, 2 delivers); answers the number. */
    private static String order(String token, int product, int shop, int count, int postid, int deliveryid) throws Exception {
        // The 4 passed after count is the buy-now flag (checkoutRefusals names 1 for the cart and
        // 4 for buy now); deliveryid is 0 for pick-up orders. execute() blocks until the server
        // answers, and body() must not be null for the chain to reach the order number.
        return api().createOrder(token, product, shop, count, 4, "", deliveryid, postid, 0, 0, 0, "", "android").execute()
                .body().getRes().getOrderNumber();
    }

    /**
     * Synchronous lookup of one order's details by number; the tests read its state, internal
     * order ID, points paid, button state and postcode from it.
     */
    private static MemberOrderInfo.MemberOrderInfoRes info(String token, String number) throws Exception {
        return api().memberOrderInfo(token, number).execute().body().getRes();
    }

    /** An order the member has received (paid, shipped and signed for). */
    private static String receivedOrder(String token, int product, int shop) throws Exception {
        // A one-unit pick-up order with no address, moved through the server in the order a real
        // order goes: paid, shipped, then signed.
        String number = order(token, product, shop, 1, 1, 0);
        StubServer.notifyPaid(number);
        StubServer.shipOrder(number);
        // orderSign takes the order's internal ID rather than its number, so the details are
        // fetched first to get it.
        api().orderSign(token, info(token, number).getOrderID()).execute();
        return number;
    }

    /**
     * Depth-first, pre-order search for shown views with this id. A view is kept only if its own
     * visibility is VISIBLE, and a group that is not VISIBLE hides its whole subtree even when its
     * children are VISIBLE. Because the result follows layout order, get(size() - 1) picks the
     * last matching view on screen.
     */
    static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            out.add(root);
        }
        // Descending only into visible groups keeps rows of hidden panels (edit bars, empty
        // states) out of the matches.
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * The activity's decor view covers its whole window; dialogs have windows of their own, which
     * is why confirm() searches the dialog's decor view instead.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown view with this id in the list row that shows this text. */
    private static View inRow(Activity a, int id, String text) {
        // Tries each shown view with the id in turn and walks up from it to its list row. The
        // first one whose row contains the text wins. For example, inRow(main, R.id.ivADD,
        // "999感冒灵颗粒") returns the plus button of the row that shows that product.
        for (View v : byId(root(a), id)) {
            View row = v;
            // The walk stops just below the nearest AbsListView, so row is the list item. For a
            // view outside any list it stops at the top of the hierarchy, and then the whole
            // screen's texts are searched.
            while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)) {
                row = (View) row.getParent();
            }
            // Contains is the test, not equality: a row matches when any of its texts equals the
            // wanted text, since AppHost.texts yields one entry per text.
            if (AppHost.texts(row).contains(text)) {
                return v;
            }
        }
        // The message lists every text on the screen, so a failed lookup shows what was actually
        // displayed.
        throw new AssertionError("no row shows " + text + ": " + AppHost.texts(root(a)));
    }

    private static List<String> texts(Activity a) {
        return AppHost.texts(root(a));
    }

    /**
     * Works for Buttons and EditTexts too, since they extend TextView. An id missing from the
     * layout gives null and fails on getText.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * settle runs after every click, so the assertions that follow see the screen once the work
     * the click queued (server calls and their callbacks) has run.
     */
    private static void tap(View v) {
        v.performClick();
        AppHost.settle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps and follows the screen that the tap opened. */
    private static Activity open(Activity a, View v) {
        // follow answers the activity that a started, or null. The assertion message carries the
        // last toast, because a refused action usually shows a toast instead of opening a screen.
        tap(v);
        Activity next = AppHost.follow(a);
        assertTrue("nothing opened; toast " + AppHost.lastToast(), next != null);
        return next;
    }

    /**
     * Sets the text without settling. Where the change itself sets off work, such as the place
     * search, the test calls AppHost.settle afterwards.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The child screen has closed and the parent comes back to the front. */
    private static void comeBack(Activity parent, Activity child) {
        // Only onRestart is invoked on the parent, so whatever it reloads there runs. The child
        // must already be finishing, or the flow under test never closed it.
        assertTrue(child.isFinishing());
        new Instrumentation().callActivityOnRestart(parent);
        AppHost.settle();
    }

    /** The child screen has closed: the parent comes back with its result (as asked for with requestCode). */
    private static void returnTo(Activity parent, Activity child, int requestCode) {
        comeBack(parent, child);
        // Hands the result code and intent recorded on the child to the parent's onActivityResult.
        // requestCode must be the one the parent used; the tests pass 66 for delivery ways, 88 for
        // coupons, 44 for invoices, 25 for the address list and 969 for the place search.
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle();
    }

    /** The custom confirm dialog's button (dialog_*_order layouts). */
    private static void confirm() {
        // Takes the most recently shown dialog, so it must be called right after the tap that
        // opened the confirm dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.getWindow().getDecorView().findViewById(R.id.btnSure));
    }

    /**
     * Starts a new MainActivity on every call, so the cart tab loads the server's cart as it is at
     * that moment; rb04 is the cart tab.
     */
    private static MainActivity cartTab() {
        MainActivity main = AppHost.start(MainActivity.class);
        tap(main, R.id.rb04);
        return main;
    }

    /**
     * Walks every shop in the server's cart and answers the count of the first product with this
     * exact name. An absent product gives 0, which the tests use to prove a deletion reached the
     * server.
     */
    private static int serverCount(String token, String name) throws Exception {
        for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist shop
                : api().getShopCartList(token, "", "").execute().body().getRes().getCartlist()) {
            for (GetShopCartList.GetShopCartListRes.GetShopCartListResCartlist.GetShopCartListResCartlistProductList p : shop.getProductList()) {
                if (p.getName().equals(name)) {
                    return p.getCount();
                }
            }
        }
        return 0;
    }

    @Test
    public void manageTheCartOnTheCartTab() throws Exception {
        // A fresh member per test, so carts, points, coupons and orders start empty.
        String token = AppHost.register();
        // addShopCart takes product, token, shop: products 1 and 2 go to shop 1, and product 5 to
        // shop 2 (viewAPickUpOrder places the same product 5 at shop 2). addShopCart_TZ adds a
        // set.
        api().addShopCart(1, token, 1).execute();
        api().addShopCart(2, token, 1).execute();
        api().addShopCart_TZ(token, 1, 1).execute();
        api().addShopCart(5, token, 2).execute();
        MainActivity main = cartTab();
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(java.util.Arrays.asList("益寿堂大药房(人民广场店)", "999感冒灵颗粒", "布洛芬缓释胶囊",
                "感冒护理套装", "电子体温计", "益寿堂大药房(红旗街店)", "钙维生素D片")));

        // Checking the product alone sets the settle button to its single unit price.
        tap(inRow(main, R.id.ivProCb, "999感冒灵颗粒"));
        assertEquals("结算(￥15.8)", text(main, R.id.btnTotalTxt));
        // The plus button also updates the server: 2 × 15.8 = 31.6, and serverCount reads 2.
        tap(inRow(main, R.id.ivADD, "999感冒灵颗粒"));
        assertEquals("结算(￥31.6)", text(main, R.id.btnTotalTxt));
        assertEquals(2, serverCount(token, "999感冒灵颗粒"));
        // Checking the set adds its price to the total: 71.5 − 31.6 = 39.9 for the set.
        tap(inRow(main, R.id.ivTzCb, "感冒护理套装"));
        assertEquals("￥71.5", text(main, R.id.tvTotalPrice));
        // settlement gets the two checked items once each, with the other shop still in the cart
        assertEquals(2, open(main, main.findViewById(R.id.btnTotalTxt)).getIntent().getStringExtra("ids").split(",").length);
        // checking a product of the other shop clears the first shop's choice
        tap(inRow(main, R.id.ivProCb, "钙维生素D片"));
        // 68.0 is the shop-2 product alone (its order in viewAPickUpOrder costs 68.00), so the
        // 31.6 and the set of shop 1 are no longer counted.
        assertEquals("结算(￥68.0)", text(main, R.id.btnTotalTxt));

        // edit mode: delete the checked product
        tap(main, R.id.tvDelState);
        // tvDelState switches the tab into edit mode. llDel appears, and btnDel counts the one
        // checked product.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llDel).getVisibility());
        assertEquals("删除(1)", text(main, R.id.btnDel));
        tap(main, R.id.btnDel);
        assertFalse(texts(main).contains("钙维生素D片"));
        // After the deletion the tab leaves edit mode by itself, and the label reads "编辑" again.
        assertEquals("编辑", text(main, R.id.tvDelState));
        assertEquals(0, serverCount(token, "钙维生素D片"));

        // settle the checked products of one shop
        tap(inRow(main, R.id.ivProCb, "布洛芬缓释胶囊"));
        // Only the ibuprofen is checked now: the shop-1 choices were cleared when the shop-2
        // product was checked, and that product has since been deleted.
        Activity settle = open(main, main.findViewById(R.id.btnTotalTxt));
        assertTrue(settle instanceof OrderSettlementActivity);
        // now = 1 is the cart flag, and shopid carries the single shop being settled.
        assertEquals(1, settle.getIntent().getIntExtra("shopid", 0));
        assertEquals(1, settle.getIntent().getIntExtra("now", 0));
        assertTrue(texts(settle).contains("布洛芬缓释胶囊"));
        assertFalse(texts(settle).contains("999感冒灵颗粒"));
        assertEquals("共1件商品", text(settle, R.id.tvProductCount));

        // clear the whole cart
        tap(main, R.id.tvDelState);
        tap(main, R.id.btnAllDel);
        assertEquals("购物车已清空", AppHost.lastToast());
        assertFalse(texts(main).contains("999感冒灵颗粒"));
        assertEquals(0, serverCount(token, "999感冒灵颗粒"));
    }

    @Test
    public void cartRulesAndLoggedOutCart() throws Exception {
        String token = AppHost.register();
        // The same product added twice gives a count of 2, which is already its limit, so the plus
        // tap below is refused.
        api().addShopCart(6, token, 1).execute();
        api().addShopCart(6, token, 1).execute();
        api().addShopCart_TZ(token, 2, 1).execute();
        MainActivity main = cartTab();
        // nothing checked
        tap(main, R.id.btnTotalTxt);
        assertEquals("请选择一个店铺的商品进行结算", AppHost.lastToast());
        // the product's limit (2) is reached
        tap(inRow(main, R.id.ivADD, "电子血压计U10"));
        assertEquals("此商品最多可购买2件", AppHost.lastToast());
        // a set at 1 cannot go lower
        tap(inRow(main, R.id.ivMUN, "全家感冒套装"));
        assertEquals("商品不能减少到0", AppHost.lastToast());
        // a set checked and unchecked again leaves its shop marked with nothing chosen
        tap(inRow(main, R.id.ivTzCb, "全家感冒套装"));
        tap(inRow(main, R.id.ivTzCb, "全家感冒套装"));
        tap(main, R.id.btnTotalTxt);
        assertEquals("还没有选择商品哦~", AppHost.lastToast());

        // logged out: the server answers 999 and the login screen opens
        shadowOf(main).clearNextStartedActivities();
        // An empty value under jlpyh_token in the jlpyhToken preferences is what makes the next
        // server calls fail as logged out; commit() writes it before the new MainActivity reads
        // it.
        main.getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit().putString("jlpyh_token", "").commit();
        MainActivity again = cartTab();
        assertEquals("请先登录", AppHost.lastToast());
        Intent next;
        // Other screens may be started as well, so started intents are taken one by one until one
        // targets LoginActivity; running out leaves next null and fails the check.
        do {
            next = shadowOf(again).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

    @Test
    public void checkOutWithPointsAndRemark() throws Exception {
        String token = AppHost.register();
        // The member has an address before checkout, so the settlement screen fills in the
        // receiver straight away.
        address(token, "王五", "125.3245", "43.8868");
        // Product 6 from shop 2, priced 299 according to the comment below.
        api().addShopCart(6, token, 2).execute();
        MainActivity main = cartTab();
        tap(inRow(main, R.id.ivProCb, "电子血压计U10"));
        OrderSettlementActivity settle = (OrderSettlementActivity) open(main, main.findViewById(R.id.btnTotalTxt));
        assertEquals("王五", text(settle, R.id.tvDeliveryName));
        assertEquals("益寿堂大药房(红旗街店)", text(settle, R.id.tvShopName));
        // 299 less the shop's "满199减20"
        assertEquals("￥279.00", text(settle, R.id.tvOrderPrice));
        // points: 1000 points give 10 yuan off
        tap(settle, R.id.swJF);
        // 279.00 − 10.00 = 269.00, the total asserted next.
        assertEquals("-￥10.00", text(settle, R.id.tvScoreDiscountPrice));
        assertEquals("￥269.00", text(settle, R.id.tvOrderPrice));
        // delivery way "到店自取" hides the address
        tap(rowOf(settle, R.id.tvTitle, "到店自取"));
        assertEquals(View.GONE, settle.findViewById(R.id.llGoAddress).getVisibility());
        type(settle, R.id.etMark, "请放门口");
        // Placing the order opens its details with the new number in the ordernumber extra.
        OrderInfoActivity info = (OrderInfoActivity) open(settle, settle.findViewById(R.id.tvGo));
        String number = info.getIntent().getStringExtra("ordernumber");
        assertEquals("待付款", text(info, R.id.tvState));
        assertEquals("￥269.00", text(info, R.id.tvTotalPrice2));
        assertEquals("商家备注：请放门口", text(info, R.id.tvOrderRemark));
        assertEquals("到店自取", text(info, R.id.tvPostModel));
        // The server recorded the 1000 points spent, and the settled product has left the cart.
        assertEquals("1000", info(token, number).getIntegralPay());
        assertEquals(0, serverCount(token, "电子血压计U10"));

        // no points left: the switch is off and says why
        api().addShopCart(1, token, 1).execute();
        MainActivity main2 = cartTab();
        tap(inRow(main2, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle2 = (OrderSettlementActivity) open(main2, main2.findViewById(R.id.btnTotalTxt));
        assertFalse(settle2.findViewById(R.id.swJF).isEnabled());
        tap(settle2, R.id.llJF);
        assertEquals("该订单不能使用积分", AppHost.lastToast());

        // delivery way screen: a choice comes back as 66
        Activity ways = open(settle2, settle2.findViewById(R.id.llDeliveryWay));
        assertTrue(ways instanceof DeliveryWayActivity);
        tap(rowOf(ways, R.id.tvTitle, "快递配送"));
        tap(ways, R.id.btnOK);
        // The delivery-way screen set its result when OK was tapped; returnTo delivers it under
        // request code 66.
        returnTo(settle2, ways, 66);
        assertEquals("快递配送", text(settle2, R.id.tvDeliveryWay));
        // Choosing express delivery adds a 10.00 fee line.
        assertEquals("+￥10.00", text(settle2, R.id.tvExpressFee));
    }

    @Test
    public void addressesFromCheckout() throws Exception {
        String token = AppHost.register();
        api().addShopCart(1, token, 1).execute();
        MainActivity main = cartTab();
        tap(inRow(main, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle = (OrderSettlementActivity) open(main, main.findViewById(R.id.btnTotalTxt));
        // With no address saved, the receiver shows the placeholder text, and tvGo opens the
        // address list instead of placing the order.
        assertEquals("请选择收货地址", text(settle, R.id.tvDeliveryName));
        // no address: the server answers 101 and the address list opens
        Activity list = open(settle, settle.findViewById(R.id.tvGo));
        assertEquals("请选择收货地址", AppHost.lastToast());
        assertTrue(list instanceof AddressManagementActivity);

        // add one, placed through the place search
        EditAddressActivity edit = (EditAddressActivity) open(list, list.findViewById(R.id.btnGo));
        // tvDingwei on the edit form opens the place search.
        Activity search = open(edit, edit.findViewById(R.id.tvDingwei));
        assertTrue(search instanceof EditAddressSearchActivity);
        type(search, R.id.etSearch, "南湖");
        // Typing alone does not run the search, so settle lets the suggestion request finish
        // before a row is tapped.
        AppHost.settle();
        // First a suggestion row (tvInput), then a result row (tv_sousuodizhi_item). The result
        // row finishes the search with a result for request 969.
        tap(rowOf(search, R.id.tvInput, "南湖公园-工农大路2555号"));
        tap(rowOf(search, R.id.tv_sousuodizhi_item, "南湖公园"));
        returnTo(edit, search, 969);
        // The chosen place comes back as the city and the place name, separated by a space.
        assertEquals("长春市 南湖公园", text(edit, R.id.tvDingwei));
        type(edit, R.id.etName, "赵六");
        type(edit, R.id.etPhone, "13900001111");
        type(edit, R.id.etAddress, "2号楼301");
        type(edit, R.id.etPostCood, "130022");
        tap(edit, R.id.btnGo);
        // Saving finishes the form without a result; the address list shows the new entry once it
        // is restarted.
        comeBack(list, edit);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("赵六", "13900001111")));

        // edit it: the form loads what was saved
        EditAddressActivity again = (EditAddressActivity) open(list, inRow(list, R.id.tvSetting, "赵六"));
        assertEquals("2号楼301", text(again, R.id.etAddress));
        assertEquals("长春市 南湖公园", text(again, R.id.tvDingwei));
        type(again, R.id.etName, "赵六六");
        tap(again, R.id.btnGo);
        comeBack(list, again);
        assertTrue(texts(list).contains("赵六六"));
        int saved = api().deliveryInfoList(token, "").execute().body().getRes().get(0).getId();
        // The chosen place name is saved as the address's position on the server.
        assertEquals("南湖公园", api().getDeliveryInfoList(token, saved).execute().body().getRes().getPosition());

        // a second one made default, the first deleted after the confirm
        api().saveDeliveryInfo(token, 0, "钱七", "重庆路8号", "13900002222", "", "130000", 0, "125.3302", "43.8935", "0",
                "长春市", "重庆路步行街").execute();
        // The address was added behind the screen's back, so the list only shows it after a
        // restart.
        new Instrumentation().callActivityOnRestart(list); // (as if back from elsewhere)
        AppHost.settle();
        tap(inRow(list, R.id.tvMR, "钱七"));
        // Exactly one address is the default afterwards: the one whose tvMR was tapped.
        for (com.galdaza.jlpharmacyyh.bean.DeliveryInfoList.DeliveryInfoListRes a
                : api().deliveryInfoList(token, "").execute().body().getRes()) {
            assertEquals(a.getName().equals("钱七") ? "1" : "0", a.getMoren());
        }
        tap(inRow(list, R.id.tvSC, "赵六六"));
        // Deleting asks through a plain AlertDialog rather than the custom confirm dialog, so it
        // is read through ShadowAlertDialog.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除？", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(texts(list).contains("赵六六"));

        // choosing a row returns it to checkout, which can now place the order
        tap(rowOf(list, R.id.tvName, "钱七"));
        returnTo(settle, list, 25);
        assertEquals("钱七", text(settle, R.id.tvDeliveryName));
        // Checkout shows the city and street joined with no space, unlike the "city place" form on
        // the edit screen.
        assertEquals("长春市重庆路8号", text(settle, R.id.tvDeliveryAddress));
        Activity info = open(settle, settle.findViewById(R.id.tvGo));
        assertTrue(info instanceof OrderInfoActivity);
        assertEquals("钱七", text(info, R.id.tvReceivedName));
    }

    @Test
    public void checkoutRefusals() throws Exception {
        String token = AppHost.register();
        // An address at these coordinates makes the first attempt to place the order bring up a
        // dialog instead of the details screen.
        address(token, "孙八", "125.4640", "43.7880");
        api().addShopCart(1, token, 1).execute();
        MainActivity main = cartTab();
        tap(inRow(main, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle = (OrderSettlementActivity) open(main, main.findViewById(R.id.btnTotalTxt));
        tap(settle, R.id.tvGo);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // "recalculate with shop 0": the server takes the shop nearest the address
        tap(d.getWindow().getDecorView().findViewById(R.id.ll02));
        assertEquals("益寿堂大药房(净月店)", text(settle, R.id.tvShopName));

        // a flag other than cart (1) or buy now (4) loads nothing
        long before = StubServer.requestCount();
        Activity empty = AppHost.start(OrderSettlementActivity.class, new Intent().putExtra("now", 2).putExtra("shopid", 1));
        assertEquals(before, StubServer.requestCount());
        assertEquals("请选择收货地址", text(empty, R.id.tvDeliveryAddress));
        // the delivery way screen will not close with no way to choose (logged out: nothing loads)
        main.getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit().putString("jlpyh_token", "").commit();
        // Logged out, no delivery way loads, so OK has nothing chosen: it shows a toast and the
        // screen stays open.
        Activity ways = AppHost.start(DeliveryWayActivity.class, new Intent().putExtra("shopid", 1));
        tap(ways, R.id.btnOK);
        assertEquals("请选择一种方式", AppHost.lastToast());
        assertFalse(ways.isFinishing());
    }

    @Test
    public void chooseAnOrderCoupon() throws Exception {
        String token = AppHost.register();
        address(token, "王五", "125.3245", "43.8868");
        api().addShopCart(1, token, 1).execute();
        MainActivity main = cartTab();
        tap(inRow(main, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle = (OrderSettlementActivity) open(main, main.findViewById(R.id.btnTotalTxt));
        // tvGiftInfo shows how many coupons apply before one is chosen.
        assertEquals("1张可用", text(settle, R.id.tvGiftInfo));
        Activity coupons = open(settle, settle.findViewById(R.id.llShopCoupon));
        assertTrue(coupons instanceof ShopCouponActivity);
        assertTrue(texts(coupons).contains("满50.00元可用"));
        // 15.80 does not reach the coupon's 50: the server refuses and the screen stays
        tap(inRow(coupons, R.id.btnGo, "满50.00元可用"));
        assertEquals("订单金额未满50.00元，不能使用该券", AppHost.lastToast());
        assertFalse(coupons.isFinishing());
        tap(coupons, R.id.ibBack);
        // Leaving with the back button still sets result 88. No coupon was accepted, so the
        // discount line reads zero.
        returnTo(settle, coupons, 88);
        assertEquals("-￥0.00", text(settle, R.id.tvUseGiftPrice));

        // with 4 units (63.20) it is accepted and comes back to checkout
        api().updateShopCartCount(token, api().getShopCartList(token, "", "").execute().body().getRes().getCartlist()
                .get(0).getProductList().get(0).getUnionID(), 4).execute();
        MainActivity main2 = cartTab();
        tap(inRow(main2, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle2 = (OrderSettlementActivity) open(main2, main2.findViewById(R.id.btnTotalTxt));
        Activity coupons2 = open(settle2, settle2.findViewById(R.id.llShopCoupon));
        tap(inRow(coupons2, R.id.btnGo, "满50.00元可用"));
        returnTo(settle2, coupons2, 88);
        assertEquals("新人优惠券", text(settle2, R.id.tvGiftInfo));
        assertEquals("-￥5.00", text(settle2, R.id.tvUseGiftPrice));
        // 63.20 − 5.00 = 58.20.
        assertEquals("￥58.20", text(settle2, R.id.tvOrderPrice));
    }

    @Test
    public void couponScreenBackKeepsTheGiftItWasGivenAndNoCouponGivesZero() throws Exception {
        AppHost.register();
        // The same intent starts both coupon screens: a current coupon with ID 7, shop 1 and a
        // price of 20.00.
        Intent in = new Intent().putExtra("giftID", 7).putExtra("shopid", 1).putExtra("price", "20.00");
        Activity coupons = AppHost.start(ShopCouponActivity.class, in);
        tap(coupons, R.id.ibBack);
        // Back answers 88 and returns the giftID it was given, under the key _giftid.
        assertEquals(88, shadowOf(coupons).getResultCode());
        assertEquals(7, shadowOf(coupons).getResultIntent().getIntExtra("_giftid", -1));
        Activity coupons2 = AppHost.start(ShopCouponActivity.class, in);
        // The last shown btnGo in layout order is the row that chooses no coupon, and it returns 0
        // as _giftid.
        tap(byId(root(coupons2), R.id.btnGo).get(byId(root(coupons2), R.id.btnGo).size() - 1));
        assertEquals(0, shadowOf(coupons2).getResultIntent().getIntExtra("_giftid", -1));
    }

    @Test
    public void payForAnOrderWithAlipay() throws Exception {
        String token = AppHost.register();
        // Product 3 at shop 1, one unit for pick-up: an 18.00 unpaid order.
        String number = order(token, 3, 1, 1, 1, 0);
        // index 1 opens the list on the tab where the unpaid order's pay button shows.
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 1));
        Activity pay = open(orders, inRow(orders, R.id.btnLJZF, "健胃消食片"));
        assertTrue(pay instanceof OrderPaymentActivity);
        assertEquals("￥18.00", text(pay, R.id.tvMoney));
        tap(pay, R.id.btnOK);
        assertEquals("请选择支付方式", AppHost.lastToast());
        ((android.widget.RadioButton) pay.findViewById(R.id.rbQQ)).setChecked(true);
        tap(pay, R.id.btnOK);
        assertEquals("请选择支付方式", AppHost.lastToast());

        // the Alipay stand-in answers unpaid
        ((android.widget.RadioButton) pay.findViewById(R.id.rbZFB)).setChecked(true);
        // The click is not followed by settle, because the payment answer arrives off the main
        // thread; waitUntil polls until the screen finishes.
        pay.findViewById(R.id.btnOK).performClick();
        AppHost.waitUntil(pay::isFinishing);
        assertEquals("支付失败", AppHost.lastToast());
        Activity failed = AppHost.follow(pay);
        assertTrue(failed instanceof AlPaySuccessfulActivity);
        assertEquals("支付失败", text(failed, R.id.tvTitle));
        // On failure the result screen hides the amount paid.
        assertEquals(View.GONE, failed.findViewById(R.id.tvRealPay).getVisibility());

        // The status given to PayTask here is the one under which the assertions below expect
        // success. The finally block sets it back so later tests see the failure outcome again
        // even if an assertion here fails.
        PayTask.setResultStatusForTest("9000");
        try {
            // The first payment screen's intent is reused, so the same order is paid again.
            Activity pay2 = AppHost.start(OrderPaymentActivity.class, pay.getIntent());
            ((android.widget.RadioButton) pay2.findViewById(R.id.rbZFB)).setChecked(true);
            pay2.findViewById(R.id.btnOK).performClick();
            AppHost.waitUntil(pay2::isFinishing);
            assertEquals("支付成功", AppHost.lastToast());
            Activity done = AppHost.follow(pay2);
            assertEquals("支付成功", text(done, R.id.tvTitle));
            assertEquals("实付款：18.00", text(done, R.id.tvRealPay));
            // Alipay's notice reaches the server; "see the order" shows it paid
            StubServer.notifyPaid(number);
            Activity info = open(done, done.findViewById(R.id.btnSeeOrder));
            assertEquals(number, info.getIntent().getStringExtra("ordernumber"));
            assertEquals("待取货", text(info, R.id.tvState));
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
    }

    /** WeChat's part of a payment: it calls the app's WXPayEntryActivity back with its answer, as its SDK sends it. */
    private static Activity weChatAnswers(int errCode) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = com.galdaza.jlpharmacyyh.wxapi.WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        Activity entry = AppHost.start(com.galdaza.jlpharmacyyh.wxapi.WXPayEntryActivity.class,
                shadowOf(app).getNextStartedActivity());
        assertTrue(entry.isFinishing());
        return AppHost.follow(entry);
    }

    @Test
    public void payWithWeChatHandsOverAndLeavesTheOrderUnpaid() throws Exception {
        String token = AppHost.register();
        String number = order(token, 3, 1, 1, 1, 0);
        Activity info = AppHost.start(OrderInfoActivity.class, new Intent().putExtra("ordernumber", number));
        assertEquals("去支付", text(info, R.id.tvGo));
        // An unpaid order shows llTime and offers payment through tvGo.
        assertEquals(View.VISIBLE, info.findViewById(R.id.llTime).getVisibility());
        Activity pay = open(info, info.findViewById(R.id.tvGo));
        // Opening payment closes the details screen.
        assertTrue(info.isFinishing());
        ((android.widget.RadioButton) pay.findViewById(R.id.rbWX)).setChecked(true);
        // Choosing WeChat hands off at once: the payment screen finishes. The origin
        // "OrderPayment" and the order number are left in preferences for when WeChat's answer
        // comes back later.
        tap(pay, R.id.btnOK);
        assertTrue(pay.isFinishing());
        assertEquals("OrderPayment", pay.getSharedPreferences("jlpyhFrom", Context.MODE_PRIVATE).getString("jlpyh_from", ""));
        assertEquals(number, pay.getSharedPreferences("jlpyhPayOrderNO", Context.MODE_PRIVATE).getString("jlpyh_payorderno", ""));
        // Nothing has told the server of a payment, so the order is still unpaid.
        assertEquals("待付款", info(token, number).getState());
        // WeChat answers: paid, then cancelled
        Activity done = weChatAnswers(0);
        assertTrue(done instanceof AlPaySuccessfulActivity);
        assertEquals("支付成功", text(done, R.id.tvTitle));
        assertEquals("支付失败", text(weChatAnswers(-2), R.id.tvTitle));
    }

    @Test
    public void manageInvoiceTitles() throws Exception {
        String token = AppHost.register();
        address(token, "王五", "125.3245", "43.8868");
        api().addShopCart(1, token, 1).execute();
        MainActivity main = cartTab();
        tap(inRow(main, R.id.ivProCb, "999感冒灵颗粒"));
        OrderSettlementActivity settle = (OrderSettlementActivity) open(main, main.findViewById(R.id.btnTotalTxt));
        assertEquals("不需要发票", text(settle, R.id.tvInvoice));
        Activity invoices = open(settle, settle.findViewById(R.id.llGoInvoice));
        assertTrue(invoices instanceof InvoiceActivity);
        Activity add = open(invoices, invoices.findViewById(R.id.tvADD));
        assertTrue(add instanceof AddInvoiceActivity);
        ((android.widget.RadioButton) add.findViewById(R.id.rbQiye)).setChecked(true);
        type(add, R.id.etTitle, "长春某某公司");
        type(add, R.id.etCode, "12345");
        ListView contents = add.findViewById(R.id.lvInvoice);
        View row = rowOf(add, R.id.tvName, "药品");
        // The content row is chosen through the ListView's item-click listener, which needs the
        // row's position, rather than through a click on the row itself.
        contents.performItemClick(row, contents.getPositionForView(row), 0);
        tap(add, R.id.btnGo);
        // "12345" is refused as a taxpayer number; the longer value below is accepted.
        assertEquals("请输入正确的纳税人识别号", AppHost.lastToast());
        type(add, R.id.etCode, "91220101MA0000000X");
        // Saving closes the add screen and opens a new InvoiceActivity that lists the title. The
        // first InvoiceActivity, opened from checkout, is still open behind it.
        Activity list = open(add, add.findViewById(R.id.btnGo));
        assertTrue(add.isFinishing());
        assertTrue(list instanceof InvoiceActivity);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("长春某某公司", "纳税人号：91220101MA0000000X")));

        // back in checkout, a fresh list offers it; a row comes back as 44
        tap(invoices, R.id.ibBack);
        assertEquals(99, shadowOf(invoices).getResultCode());
        returnTo(settle, invoices, 44);
        Activity invoices2 = open(settle, settle.findViewById(R.id.llGoInvoice));
        // A fresh list, opened from checkout, returns the tapped title under 44; checkout then
        // shows its kind, title and content.
        tap(rowOf(invoices2, R.id.tvTitle, "长春某某公司"));
        returnTo(settle, invoices2, 44);
        assertEquals("单位 长春某某公司 药品", text(settle, R.id.tvInvoice));
        // "no invoice" gives 0
        Activity invoices3 = open(settle, settle.findViewById(R.id.llGoInvoice));
        // btnGo on the list is the choice for no invoice, and it restores the default text.
        tap(invoices3, R.id.btnGo);
        returnTo(settle, invoices3, 44);
        assertEquals("不需要发票", text(settle, R.id.tvInvoice));
    }

    @Test
    public void browseAndSearchMyOrdersFromTheMeTab() throws Exception {
        String token = AppHost.register();
        // Two units of product 3 make an unpaid order of 36.00. The second order is received, so
        // it waits for a review.
        String unpaid = order(token, 3, 1, 2, 1, 0);
        String received = receivedOrder(token, 7, 2);
        MainActivity main = AppHost.start(MainActivity.class);
        tap(main, R.id.rb05);
        Activity orders = open(main, main.findViewById(R.id.tvOrderAll));
        assertTrue(orders instanceof MyOrderActivity);
        List<String> shown = texts(orders);
        assertTrue(shown.containsAll(java.util.Arrays.asList("健胃消食片", "待付款", "￥36.00", "电子体温计", "待评价")));
        // 待付款 tab
        tap(orders, R.id.rbDFK);
        assertTrue(texts(orders).contains("健胃消食片"));
        assertFalse(texts(orders).contains("电子体温计"));
        // search by product name over all orders
        tap(orders, R.id.rbQB);
        type(orders, R.id.etSearch, "体温计");
        tap(orders, R.id.tvSearch);
        assertTrue(texts(orders).contains("电子体温计"));
        assertFalse(texts(orders).contains("健胃消食片"));
        // an empty box sends nothing
        long before = StubServer.requestCount();
        // A box holding only a space counts as empty: no request reaches the server.
        type(orders, R.id.etSearch, " ");
        tap(orders, R.id.tvSearch);
        assertEquals(before, StubServer.requestCount());
        // older than a month: none
        tap(orders, R.id.rbMonth02);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ivEmpty).getVisibility());
        tap(orders, R.id.rbMonth01);
        // a row opens its details
        Activity info = open(orders, rowOf(orders, R.id.tvShopName, "益寿堂大药房(红旗街店)"));
        assertEquals(received, info.getIntent().getStringExtra("ordernumber"));
        // Order numbers issued by the server begin with "Y".
        assertTrue(unpaid.startsWith("Y"));
    }

    @Test
    public void cancelConfirmDeleteAndBuyAgainInMyOrders() throws Exception {
        String token = AppHost.register();
        String unpaid = order(token, 3, 1, 1, 1, 0);
        String shipped = order(token, 7, 2, 1, 1, 0);
        StubServer.notifyPaid(shipped);
        StubServer.shipOrder(shipped);
        // index 0 opens the list on all orders, so both rows and their different buttons show.
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 0));
        // cancel after the confirm: the row goes, the server keeps it cancelled
        tap(inRow(orders, R.id.btnQXDD, "健胃消食片"));
        confirm();
        assertFalse(texts(orders).contains("健胃消食片"));
        assertEquals("已取消", info(token, unpaid).getState());
        // confirm receipt: the list reloads with the new state
        tap(inRow(orders, R.id.btnQRSH, "电子体温计"));
        confirm();
        assertTrue(texts(orders).contains("待评价"));
        // After signing, the server's button state for the order is "4", and the reloaded row
        // shows it waiting for a review.
        assertEquals("4", info(token, shipped).getButtonState());
        // the cancelled order: buy again opens the cart with its product back in it
        new Instrumentation().callActivityOnRestart(orders);
        AppHost.settle();
        Activity cart = open(orders, inRow(orders, R.id.btnZCGM, "健胃消食片"));
        assertTrue(cart instanceof BuyCarActivity);
        assertTrue(texts(cart).contains("健胃消食片"));
        // Buying again puts one unit back in the server's cart; the plus button then makes it 2,
        // and 2 × 18 = 36.0.
        assertEquals(1, serverCount(token, "健胃消食片"));
        tap(inRow(cart, R.id.ivProCb, "健胃消食片"));
        tap(inRow(cart, R.id.ivADD, "健胃消食片"));
        assertEquals("结算(￥36.0)", text(cart, R.id.btnTotalTxt));
        assertEquals(2, serverCount(token, "健胃消食片"));
        Activity settle = open(cart, cart.findViewById(R.id.btnTotalTxt));
        assertTrue(settle instanceof OrderSettlementActivity);
        assertEquals("共2件商品", text(settle, R.id.tvProductCount));
        // delete after the confirm
        tap(inRow(orders, R.id.btnSCDD, "健胃消食片"));
        confirm();
        assertFalse(texts(orders).contains("健胃消食片"));
        assertEquals("订单不存在", api().memberOrderInfo(token, unpaid).execute().body().getMes());
    }

    @Test
    public void orderButtonsOnTheDetailsScreenAndRefusals() throws Exception {
        String token = AppHost.register();
        String unpaid = order(token, 3, 1, 1, 1, 0);
        String received = receivedOrder(token, 7, 2);
        // cancel asks first, then closes with the server's word
        Activity info = AppHost.start(OrderInfoActivity.class, new Intent().putExtra("ordernumber", unpaid));
        // tvCancal asks through an AlertDialog; only its positive button cancels the order, and
        // the details screen then closes.
        tap(info, R.id.tvCancal);
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认取消吗？", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("取消成功", AppHost.lastToast());
        assertTrue(info.isFinishing());
        // a cancelled order offers delete, which fires at once
        Activity info2 = AppHost.start(OrderInfoActivity.class, new Intent().putExtra("ordernumber", unpaid));
        // A cancelled order's main button deletes with no confirm step and closes the screen, and
        // the server no longer finds the order.
        assertEquals("删除订单", text(info2, R.id.tvGo));
        tap(info2, R.id.tvGo);
        assertTrue(info2.isFinishing());
        assertEquals("订单不存在", api().memberOrderInfo(token, unpaid).execute().body().getMes());
        // a received order offers a review
        Activity info3 = AppHost.start(OrderInfoActivity.class, new Intent().putExtra("ordernumber", received));
        assertEquals("去评价", text(info3, R.id.tvGo));
        Activity review = open(info3, info3.findViewById(R.id.tvGo));
        assertTrue(review instanceof PingLunActivity);
        assertEquals(received, review.getIntent().getStringExtra("ordernumber"));

        // a list gone stale: the server refuses and says why
        String paid = order(token, 3, 1, 1, 1, 0);
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 1));
        StubServer.notifyPaid(paid);
        StubServer.shipOrder(paid);
        tap(inRow(orders, R.id.btnQXDD, "健胃消食片"));
        confirm();
        assertEquals("订单当前状态不能取消", AppHost.lastToast());
        assertTrue(texts(orders).contains("健胃消食片"));
    }

    @Test
    public void viewAPickUpOrder() throws Exception {
        String token = AppHost.register();
        String number = order(token, 5, 2, 1, 1, 0);
        StubServer.notifyPaid(number);
        MainActivity main = AppHost.start(MainActivity.class);
        tap(main, R.id.rb01); // the home tab locates the member (the route below starts there)
        tap(main, R.id.rb05);
        Activity orders = open(main, main.findViewById(R.id.tvDFH));
        // tvDFH on the me tab opens the order list at index 2.
        assertEquals(2, orders.getIntent().getIntExtra("index", 0));
        Activity info = open(orders, rowOf(orders, R.id.tvShopName, "益寿堂大药房(红旗街店)"));
        assertTrue(info instanceof OrderInfoActivity);
        List<String> shown = texts(info);
        assertTrue(shown.containsAll(java.util.Arrays.asList("待取货", "益寿堂大药房(红旗街店)", "订单号:" + number,
                "到店自取", "钙维生素D片", "￥68.00", "x1")));
        assertEquals(info(token, number).getPostcode(), text(info, R.id.tvPostCode));
        // A paid pick-up order hides the address block, the action button and llTime.
        assertEquals(View.GONE, info.findViewById(R.id.llAddress).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tvGo).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.llTime).getVisibility());
        // the shop on a map
        Activity route = open(info, info.findViewById(R.id.llGoMap));
        assertTrue(route instanceof RoutePlanActivity);
        // The route screen gets the shop's coordinates as doubles, under shopX and shopY.
        assertEquals(125.292, route.getIntent().getDoubleExtra("shopX", 0), 1e-9);
        assertEquals(43.87, route.getIntent().getDoubleExtra("shopY", 0), 1e-9);
        // customer service of the shop
        Activity kf = open(info, info.findViewById(R.id.tvKF));
        assertTrue(kf instanceof KeFuActivity);
        // From order details, customer service opens with wtype 1; from the refund screen it uses
        // wtype 2.
        assertEquals(2, kf.getIntent().getIntExtra("shopid", 0));
        assertEquals(1, kf.getIntent().getIntExtra("wtype", 0));
        // the product
        Activity product = open(info, rowOf(info, R.id.tvName, "钙维生素D片"));
        assertTrue(product instanceof ProductInfoInfoActivity);
        assertEquals(5, product.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void trackADelivery() throws Exception {
        String token = AppHost.register();
        int home = address(token, "王五", "125.3245", "43.8868");
        // postid 2 delivers to the saved address, whose ID is passed as deliveryid; paying and
        // shipping then make it trackable from the index 3 list.
        String number = order(token, 1, 1, 1, 2, home);
        StubServer.notifyPaid(number);
        StubServer.shipOrder(number);
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 3));
        Activity track = open(orders, inRow(orders, R.id.btnCKWL, "999感冒灵颗粒"));
        assertTrue(track instanceof DdgzActivity);
        assertEquals(number, track.getIntent().getStringExtra("id"));
        assertEquals("配送中", text(track, R.id.tvState));
        // The delivery address is shown as the city and street from address().
        assertEquals("[收货地址:]长春市人民大街1号", text(track, R.id.tvNow));
        assertTrue(text(track, R.id.tvName).startsWith("[配送员:]"));
        assertTrue(texts(track).containsAll(java.util.Arrays.asList("已支付", "订单已提交")));
        // the larger map gets the three points
        Activity big = open(track, track.findViewById(R.id.tvToBig));
        assertTrue(big instanceof BigMapActivity);
        assertEquals("125.3245", big.getIntent().getStringExtra("UserX"));
        // The user's X is passed on exactly as saved, and the shop's X is a string from the
        // server.
        assertEquals("125.324", big.getIntent().getStringExtra("ShopX"));
        // call the courier after asking
        tap(track, R.id.tvName);
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Tapping the courier's name asks through an AlertDialog whose message starts with the
        // call prompt and the number.
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("拨打电话555"));
    }

    @Test
    public void requestARefund() throws Exception {
        String token = AppHost.register();
        // A paid pick-up order that has not shipped; the index 2 list offers a refund on it.
        String number = order(token, 3, 1, 1, 1, 0);
        StubServer.notifyPaid(number);
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 2));
        Activity tk = open(orders, inRow(orders, R.id.btnWYTK, "健胃消食片"));
        assertTrue(tk instanceof TkActivity);
        assertEquals(number, text(tk, R.id.tvOrderNumber));
        // The unshipped case shows the message that the money goes back the way it was paid.
        assertEquals("订单未发货，提交后将原路退款", text(tk, R.id.tvToast));
        assertTrue(texts(tk).containsAll(java.util.Arrays.asList("商品破损", "发错商品", "不想要了", "健胃消食片")));
        Activity kf = open(tk, tk.findViewById(R.id.llCall));
        assertEquals(2, kf.getIntent().getIntExtra("wtype", 0));
        assertEquals(1, kf.getIntent().getIntExtra("shopid", 0));
        // Choosing "不想要了" as the reason changes the hint of the reason box.
        tap(rowOf(tk, R.id.tvType, "不想要了"));
        assertEquals("请说明原因", ((EditText) tk.findViewById(R.id.etYY)).getHint().toString());
        type(tk, R.id.etYY, "买多了");
        tap(tk, R.id.tvSubmit);
        assertEquals("退款申请已提交", AppHost.lastToast());
        assertTrue(tk.isFinishing());
        // back in the list the order says so and offers no second request
        new Instrumentation().callActivityOnRestart(orders);
        AppHost.settle();
        assertTrue(texts(orders).contains("待取货(退款申请中)"));
        // After the restart the row's state carries the refund note, and no btnWYTK is shown
        // anywhere on the screen.
        assertTrue(byId(root(orders), R.id.btnWYTK).isEmpty());
    }

    @Test
    public void writeAnOrderReview() throws Exception {
        String token = AppHost.register();
        String number = receivedOrder(token, 7, 2);
        Activity orders = AppHost.start(MyOrderActivity.class, new Intent().putExtra("index", 4));
        Activity review = open(orders, inRow(orders, R.id.btnQPJ, "电子体温计"));
        assertTrue(review instanceof PingLunActivity);
        assertTrue(texts(review).containsAll(java.util.Arrays.asList("益寿堂大药房(红旗街店)", "电子体温计")));
        // a score taken down to no stars
        ((RatingBar) review.findViewById(R.id.rbPs)).setRating(0);
        tap(review, R.id.tvSubmit);
        assertEquals("请为每一项评分", AppHost.lastToast());
        ((RatingBar) review.findViewById(R.id.rbPs)).setRating(4);
        tap(review, R.id.tvSubmit);
        assertEquals("请输入评价内容", AppHost.lastToast());
        type(review, R.id.etPingLun, "量得准，送得快");
        ((android.widget.CheckBox) review.findViewById(R.id.cbNM)).setChecked(true);
        tap(review, R.id.tvSubmit);
        assertEquals("评价成功，获得10积分", AppHost.lastToast());
        assertTrue(review.isFinishing());
        // A reviewed order becomes 已完成 on the server.
        assertEquals("已完成", info(token, number).getState());
    }

    @Test
    public void ordersToReviewAndMyReviews() throws Exception {
        String token = AppHost.register();
        String toReview = receivedOrder(token, 7, 2);
        String reviewed = receivedOrder(token, 3, 1);
        // One of the two received orders is reviewed through the API. Its second score, "4", is
        // the rating that CommentInfoActivity later shows on rbXy.
        api().addShowProduct(token, reviewed, "5", "4", "5", "3", "很好", 0, "", 0).execute();
        MainActivity main = AppHost.start(MainActivity.class);
        tap(main, R.id.rb05);
        Activity centre = open(main, main.findViewById(R.id.tvDPJ));
        assertTrue(centre instanceof CommentCenterActivity);
        // Each tab title carries its count: one order to review and one reviewed.
        assertEquals("待评价(1)", text(centre, R.id.rbLeft));
        assertEquals("已评价(1)", text(centre, R.id.rbRight));
        assertTrue(texts(centre).contains("电子体温计"));
        Activity review = open(centre, inRow(centre, R.id.btnQPJ, "电子体温计"));
        assertTrue(review instanceof PingLunActivity);
        assertEquals(toReview, review.getIntent().getStringExtra("ordernumber"));
        // my reviews
        tap(centre, R.id.rbRight);
        // On the reviewed tab the same btnQPJ reads "查看评价" and opens the review's details instead
        // of the review form.
        assertEquals("查看评价", ((TextView) inRow(centre, R.id.btnQPJ, "健胃消食片")).getText().toString());
        Activity detail = open(centre, inRow(centre, R.id.btnQPJ, "健胃消食片"));
        assertTrue(detail instanceof CommentInfoActivity);
        assertEquals("很好", text(detail, R.id.tvContent));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.rbXy)).getRating(), 0.01);
        assertTrue(texts(detail).contains("健胃消食片"));
        // a row opens the order
        Activity info = open(centre, rowOf(centre, R.id.tvShopName, "益寿堂大药房(人民广场店)"));
        assertEquals(reviewed, info.getIntent().getStringExtra("ordernumber"));
    }

    /** The list row whose view with this id shows exactly this text. */
    private static View rowOf(Activity a, int id, String text) {
        for (View v : byId(root(a), id)) {
            if (((TextView) v).getText().toString().equals(text)) {
                View row = v;
                while (!(row.getParent() instanceof AbsListView)) {
                    row = (View) row.getParent();
                }
                // The whole row is answered, so a tap on it runs the row's own click handling, and
                // performItemClick can find its position.
                return row;
            }
        }
        throw new AssertionError("no row " + text + ": " + AppHost.texts(root(a)));
    }
}
