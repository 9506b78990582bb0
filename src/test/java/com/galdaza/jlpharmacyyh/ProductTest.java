/*
 * Robolectric tests that drive the product screen, ProductInfoInfoActivity, against the stub
 * server through AppHost. Each test logs in or registers as it needs, opens the screen for a
 * product id, taps views and checks the texts, toasts, started intents and server request counts
 * that follow. The screen's pages are read through their fragments, which are found by type in the
 * support fragment manager, so the goods, details and review pages are checked where they are
 * drawn. The helpers at the end give every test one shared way to open a product, find a fragment,
 * row or view, tap the "…" menu and check the share and chat intents.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.CxTzActivity;
import com.galdaza.jlpharmacyyh.activity.KeFuActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MyCollectionActivity;
import com.galdaza.jlpharmacyyh.activity.OrderSettlementActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.QTGGActivity;
import com.galdaza.jlpharmacyyh.activity.SearchActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShowProBigImgActivity;
import com.galdaza.jlpharmacyyh.activity.YdxxActivity;
import com.galdaza.jlpharmacyyh.activity.YhqActivity;
import com.galdaza.jlpharmacyyh.activity.YhtzActivity;
import com.galdaza.jlpharmacyyh.fragment.ProductEvaluateFragment;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoods2Fragment;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoodsFragment;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page, adding to the cart, buying now, favourites, coupons, sets, reviews, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** Product 1 of the seed: two gallery images, another spec (product 8), two sets, a coupon, two reviews. */
    private static final int PRODUCT = 1;
    /**
     * The exact seeded name of product 1. It is matched among the goods texts and the details
     * texts, and it is also the subject the share intents must carry.
     */
    private static final String NAME = "999感冒灵颗粒 10g*9袋";

    /**
     * Starts from the home tab's first product tile and then follows each link of the one product
     * page: gallery, details web page, shop, pharmacy card and other specs. Every branch taps from
     * the same page object, so each one starts from the state the earlier steps left.
     */
    @Test
    public void viewAProductFromTheHomeTile() {
        AppHost.logIn();
        MainActivity main = AppHost.start(MainActivity.class);
        // On MainActivity, rb01 is the home tab. The settle call comes before the search so that
        // the tiles are in the tree when byId walks it.
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        // byId walks the whole decor view depth-first, so the tile tapped is the first ivPro in
        // tree order. The id extra checked below shows that this tile is product 1.
        byId(main.getWindow().getDecorView(), R.id.ivPro).get(0).performClick();
        ProductInfoInfoActivity page = (ProductInfoInfoActivity) AppHost.follow(main);
        assertEquals(PRODUCT, page.getIntent().getIntExtra("id", 0));
        List<String> t = AppHost.texts(goods(page));
        // containsAll leaves the order of the page's texts open. If a text is missing, the message
        // prints the full list.
        assertTrue(t.toString(), t.containsAll(Arrays.asList(NAME, "￥15.80", "￥19.90", "月销86笔",
                "益寿堂大药房(人民广场店)", "感冒吃了两天就好了", "药房服务态度好")));
        // The logged-in account's cart is not fixed, so any string of digits passes here.
        // addToCartRaisesTheBadge checks exact counts on a fresh account.
        assertTrue(text(page, R.id.tvCartCount).matches("\\d+"));

        // gallery → big images, starting at the tapped one
        ViewGroup gallery = (ViewGroup) ((ViewGroup) goods(page).findViewById(R.id.roll_view_pager)).getChildAt(0);
        // The pager's first child holds the image views. Tapping image 0 must open the viewer at
        // position 0.
        gallery.getChildAt(0).performClick();
        Activity big = AppHost.follow(page);
        assertTrue(big instanceof ShowProBigImgActivity);
        assertEquals(0, big.getIntent().getIntExtra("position", -1));
        // 2 is the number of gallery images the seed gives product 1.
        assertEquals(2, ((android.support.v4.view.ViewPager) big.findViewById(R.id.vpImg)).getAdapter().getCount());

        // the details page shows the product's web page
        page.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        View details = fragment(page, ProuctGoods2Fragment.class).getView();
        assertTrue(AppHost.texts(details).contains(NAME));
        // Robolectric does not render the WebView. Its shadow's last loaded URL shows which page
        // the details fragment asked for.
        String url = shadowOf((WebView) details.findViewById(R.id.wvShopinfo)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("page/product?id=" + PRODUCT));

        // 进店逛逛 → the shop page
        goods(page).findViewById(R.id.tvGoShop).performClick();
        // Only the shop id extra of the started intent is checked; that screen is never launched
        // here.
        assertEquals(1, shadowOf(page).getNextStartedActivity().getIntExtra("shopid", 0));

        // pharmacy card → shop page and the pharmacist's chat
        goods(page).findViewById(R.id.llShop).performClick();
        Activity card = AppHost.follow(page);
        assertTrue(card instanceof YdxxActivity);
        assertTrue(AppHost.texts(card.getWindow().getDecorView()).contains("药店地址：长春市朝阳区人民大街1188号"));
        // On the pharmacy card, tvZZ starts the shop page and tvZX starts the chat. Each started
        // intent is read right after its own tap.
        card.findViewById(R.id.tvZZ).performClick();
        Intent shop = shadowOf(card).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("shopid", 0));
        card.findViewById(R.id.tvZX).performClick();
        assertChat(AppHost.follow(card));

        // other specs → the chosen spec replaces this page
        goods(page).findViewById(R.id.llGG).performClick();
        Activity specs = AppHost.follow(page);
        assertTrue(specs instanceof QTGGActivity);
        ListView rows = specs.findViewById(R.id.lvQtgg);
        assertEquals("10g*18袋", ((TextView) rows.getChildAt(0).findViewById(R.id.tvGG)).getText().toString());
        rows.getChildAt(0).performClick();
        // Choosing a spec finishes the current page. The new product screen is started from the
        // spec list, so it is followed from specs and not from page.
        assertTrue(page.isFinishing());
        ProductInfoInfoActivity other = (ProductInfoInfoActivity) AppHost.follow(specs);
        // The larger package's name on the new goods page shows that the other spec, product 8,
        // was loaded.
        assertTrue(AppHost.texts(goods(other)).contains("999感冒灵颗粒(大包装) 10g*18袋"));
    }

    /**
     * Product 2 is on flash sale. The sale block shows the sale price, and the old price with its
     * currency sign.
     */
    @Test
    public void aProductOnFlashSaleShowsItsSalePrice() {
        ProductInfoInfoActivity page = open(2);
        View goods = goods(page);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.llMs).getVisibility());
        assertEquals("16.80", ((TextView) goods.findViewById(R.id.tvMsPrice)).getText().toString());
        assertEquals("￥26.00", ((TextView) goods.findViewById(R.id.tvAgoPrice)).getText().toString());
        // set after the countdown starts from the server's times
        assertEquals(View.INVISIBLE, goods.findViewById(R.id.tvSaleprice).getVisibility());
    }

    /**
     * register gives a new account with an empty cart. Each add then raises the badge by exactly
     * one, from 0 to 1 to 2, and settle lets the server's answer reach the badge before it is
     * read.
     */
    @Test
    public void addToCartRaisesTheBadge() {
        AppHost.register();
        ProductInfoInfoActivity page = open(PRODUCT);
        assertEquals("0", text(page, R.id.tvCartCount));
        page.findViewById(R.id.tvAddBuy).performClick();
        AppHost.settle();
        assertEquals("已加入购物车", AppHost.lastToast());
        assertEquals("1", text(page, R.id.tvCartCount));
        page.findViewById(R.id.tvAddBuy).performClick();
        AppHost.settle();
        assertEquals("2", text(page, R.id.tvCartCount));
        // Only the class name of the started intent is compared; the cart screen is not launched.
        page.findViewById(R.id.rlGoBuyCar).performClick();
        assertEquals("com.galdaza.jlpharmacyyh.activity.BuyCarActivity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The buy-now dialog takes a typed count of 3. Checkout then receives product 1, its shop 1,
     * the value 4 under "now" and the count 3 under "c".
     */
    @Test
    public void buyNowOpensCheckoutWithTheProduct() {
        AppHost.logIn();
        ProductInfoInfoActivity page = open(PRODUCT);
        Dialog dialog = buyNowDialog(page);
        ((TextView) dialog.findViewById(R.id.etCount)).setText("3");
        dialog.findViewById(R.id.btnSure).performClick();
        Activity checkout = AppHost.follow(page);
        assertTrue(checkout instanceof OrderSettlementActivity);
        assertEquals(PRODUCT, checkout.getIntent().getIntExtra("id", 0));
        assertEquals(1, checkout.getIntent().getIntExtra("shopid", 0));
        assertEquals(4, checkout.getIntent().getIntExtra("now", 0));
        assertEquals(3, checkout.getIntent().getIntExtra("c", 0));
        // A substring check on the joined texts, so the name also matches when it is part of a
        // longer line.
        assertTrue(AppHost.texts(checkout.getWindow().getDecorView()).toString().contains("999感冒灵颗粒"));
    }

    /**
     * Traces the count floor. Typing 0 is turned into 1 at once; plus gives 2; two minuses give 1
     * and then stay at 1. An emptied field still sends c = 1 when confirmed.
     */
    @Test
    public void buyNowQuantityNeverDropsBelowOne() {
        AppHost.logIn();
        ProductInfoInfoActivity page = open(PRODUCT);
        Dialog dialog = buyNowDialog(page);
        TextView count = dialog.findViewById(R.id.etCount);
        count.setText("0");
        assertEquals("1", count.getText().toString());
        dialog.findViewById(R.id.ivADD).performClick();
        assertEquals("2", count.getText().toString());
        dialog.findViewById(R.id.ivMUN).performClick();
        dialog.findViewById(R.id.ivMUN).performClick();
        assertEquals("1", count.getText().toString());
        count.setText("");
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals(1, shadowOf(page).getNextStartedActivity().getIntExtra("c", 0));
    }

    /**
     * The bottom bar's favourite button and the goods page's star change the same state. A fresh
     * page read from the server shows the earlier result, and a tap on either control turns favour
     * on or off.
     */
    @Test
    public void favouriteAndUnfavourite() {
        AppHost.register();
        ProductInfoInfoActivity page = open(PRODUCT);
        assertEquals("收藏", text(page, R.id.tvSC));
        page.findViewById(R.id.rlGoSC).performClick();
        AppHost.settle();
        assertEquals("已收藏", text(page, R.id.tvSC));
        assertEquals("已收藏", ((TextView) goods(page).findViewById(R.id.tvIscollect)).getText().toString());
        // the server keeps it: a new page shows it favoured
        ProductInfoInfoActivity again = open(PRODUCT);
        assertEquals("已收藏", text(again, R.id.tvSC));
        again.findViewById(R.id.rlGoSC).performClick();
        AppHost.settle();
        assertEquals("收藏", text(again, R.id.tvSC));
        // the page's own star works the same way
        goods(again).findViewById(R.id.llIscollect).performClick();
        AppHost.settle();
        assertEquals("已收藏", text(again, R.id.tvSC));
    }

    /**
     * The first coupon on a fresh account needs a spend of at least 15.00 and can be claimed.
     * After the claim the label changes. A second tap only shows a toast, which the unchanged
     * request count proves.
     */
    @Test
    public void claimAProductCoupon() {
        AppHost.register();
        ProductInfoInfoActivity page = open(PRODUCT);
        Activity coupons = openCoupons(page);
        ListView rows = coupons.findViewById(R.id.lvYhq);
        View row = rows.getChildAt(0);
        assertEquals("满15.00元可使用", ((TextView) row.findViewById(R.id.tvMJ)).getText().toString());
        assertEquals("立即领券", ((TextView) row.findViewById(R.id.tvLq)).getText().toString());
        row.findViewById(R.id.tvLq).performClick();
        AppHost.settle();
        assertEquals("领取成功", AppHost.lastToast());
        // The row is fetched again after the claim, because the list redraws its rows and the old
        // view may no longer be the shown one.
        row = rows.getChildAt(0);
        // trim, because the label of a claimed coupon may carry surrounding spaces.
        assertEquals("已领券", ((TextView) row.findViewById(R.id.tvLq)).getText().toString().trim());
        // claimed once: a second tap sends nothing
        long before = StubServer.requestCount();
        row.findViewById(R.id.tvLq).performClick();
        assertEquals("您已领取过", AppHost.lastToast());
        assertEquals(before, StubServer.requestCount());
    }

    /**
     * A logged-out claim gives the login toast, and the coupon screen itself starts LoginActivity.
     */
    @Test
    public void claimingACouponLoggedOutAsksForLogin() {
        ProductInfoInfoActivity page = open(PRODUCT);
        Activity coupons = openCoupons(page);
        ((ListView) coupons.findViewById(R.id.lvYhq)).getChildAt(0).findViewById(R.id.tvLq).performClick();
        assertEquals("请先登录", AppHost.lastToast());
        assertOpened(coupons, LoginActivity.class);
    }

    /**
     * Goes from the promotion entry to the promotion screen, then to its list of two sets, and
     * adds the first set. Reopening the product proves that the server holds the set as one cart
     * item of the fresh account.
     */
    @Test
    public void buyAPromotionSet() {
        AppHost.register();
        ProductInfoInfoActivity page = open(PRODUCT);
        goods(page).findViewById(R.id.llCuuXiao).performClick();
        Activity promo = AppHost.follow(page);
        assertTrue(promo instanceof CxTzActivity);
        List<String> t = AppHost.texts(promo.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(Arrays.asList("满99元减10元", "组合购买更优惠，最多省8.30元", "感冒护理套装")));
        promo.findViewById(R.id.tvCxCount).performClick();
        Activity sets = AppHost.follow(promo);
        assertTrue(sets instanceof YhtzActivity);
        ListView rows = sets.findViewById(R.id.lvYhtz);
        assertEquals(2, rows.getAdapter().getCount());
        View first = rows.getChildAt(0);
        assertEquals("感冒护理套装", ((TextView) first.findViewById(R.id.tv01)).getText().toString());
        first.findViewById(R.id.btnAdd).performClick();
        AppHost.settle();
        assertEquals("添加成功", AppHost.lastToast());
        // the set is in the cart on the server
        assertEquals("1", text(open(PRODUCT), R.id.tvCartCount));
    }

    /**
     * tvAllComment moves the pager to item 2, the review page. Liking the seeded review raises it
     * from 1 to 2 likes. A new page, reached through rb02, must show 2, and liking again is
     * refused with a toast.
     */
    @Test
    public void readAndLikeReviews() {
        AppHost.register();
        ProductInfoInfoActivity page = open(PRODUCT);
        goods(page).findViewById(R.id.tvAllComment).performClick();
        AppHost.settle();
        assertEquals(2, ((android.support.v4.view.ViewPager) page.findViewById(R.id.vpMain)).getCurrentItem());
        ListView rows = reviews(page);
        View row = rowWith(rows, "感冒吃了两天就好了");
        assertEquals("1", ((TextView) row.findViewById(R.id.tvZan)).getText().toString());
        row.findViewById(R.id.llZan).performClick();
        AppHost.settle();
        // Found again by its content, because the list redraws after the like and the earlier row
        // view may be stale.
        row = rowWith(rows, "感冒吃了两天就好了");
        assertEquals("2", ((TextView) row.findViewById(R.id.tvZan)).getText().toString());
        // the server counted it: a new page shows two likes, and a second like is refused
        ProductInfoInfoActivity again = open(PRODUCT);
        again.findViewById(R.id.rb02).performClick();
        AppHost.settle();
        row = rowWith(reviews(again), "感冒吃了两天就好了");
        assertEquals("2", ((TextView) row.findViewById(R.id.tvZan)).getText().toString());
        row.findViewById(R.id.llZan).performClick();
        AppHost.settle();
        assertEquals("您已点过赞", AppHost.lastToast());
    }

    /**
     * Logged out, liking a review is stopped on both lists: the goods page's short list and the
     * review page's full list. The request count shows that the second tap sent nothing.
     */
    @Test
    public void likingAReviewLoggedOutAsksForLogin() {
        ProductInfoInfoActivity page = open(PRODUCT);
        rowWith((ListView) goods(page).findViewById(R.id.lvCommentlist), "药房服务态度好")
                .findViewById(R.id.llZan).performClick();
        assertEquals("请先登录", AppHost.lastToast());
        page.findViewById(R.id.rb02).performClick();
        AppHost.settle();
        long before = StubServer.requestCount();
        rowWith(reviews(page), "药房服务态度好").findViewById(R.id.llZan).performClick();
        assertEquals("请先登录", AppHost.lastToast());
        assertEquals(before, StubServer.requestCount());
    }

    /**
     * The share icon and menu item 1 must build the same chooser. The service button opens the
     * pharmacist chat of shop 1.
     */
    @Test
    public void shareAndAskThePharmacy() {
        AppHost.logIn();
        ProductInfoInfoActivity page = open(PRODUCT);
        page.findViewById(R.id.ivFenxiang).performClick();
        assertShare(shadowOf(page).getNextStartedActivity());
        // the "…" menu shares the same way
        menuItem(page, 1);
        assertShare(shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.rlGoKF).performClick();
        assertChat(AppHost.follow(page));
    }

    /**
     * Logged out, the badge is hidden and six controls each start LoginActivity.
     * getNextStartedActivity removes the intent it returns, so each pass of the loop checks the
     * start made by its own tap. After settle, the request count proves that none of them reached
     * the server.
     */
    @Test
    public void loggedOutActionsAskForLogin() {
        ProductInfoInfoActivity page = open(PRODUCT);
        assertEquals(View.GONE, page.findViewById(R.id.tvCartCount).getVisibility());
        long before = StubServer.requestCount();
        for (int id : new int[]{R.id.tvAddBuy, R.id.tvBuyNow, R.id.rlGoSC, R.id.rlGoBuyCar, R.id.rlGoKF, R.id.ivFenxiang}) {
            page.findViewById(id).performClick();
            assertOpened(page, LoginActivity.class);
        }
        AppHost.settle();
        assertEquals(before, StubServer.requestCount());
    }

    /**
     * Two failing answers. An id the seed lacks gives the server's message as a toast. A token the
     * server does not know is written straight into the app's token preferences; opening a product
     * then clears it to an empty string and starts the login screen.
     */
    @Test
    public void serverAnswersThatFailShowTheirMessage() {
        // an unknown product
        open(999);
        assertEquals("商品不存在", AppHost.lastToast());
        // a token the server no longer knows: cleared, and the login screen opens
        RuntimeEnvironment.getApplication().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit()
                .putString("jlpyh_token", "stale-token").commit();
        ProductInfoInfoActivity page = open(PRODUCT);
        assertEquals("请先登录", AppHost.lastToast());
        assertEquals("", new MyToken(page).getToken());
        assertOpened(page, LoginActivity.class);
    }

    /**
     * Menu positions 2, 3 and 0 open search, favourites and home. Home is tapped last because it
     * also finishes the page.
     */
    @Test
    public void moreMenuLeadsHomeToSearchAndToFavourites() {
        ProductInfoInfoActivity page = open(PRODUCT);
        menuItem(page, 2);
        assertOpened(page, SearchActivity.class);
        menuItem(page, 3);
        assertOpened(page, MyCollectionActivity.class);
        menuItem(page, 0);
        assertOpened(page, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    // ---- helpers ----

    private static ProductInfoInfoActivity open(int id) {
        // The intent carries only the "id" extra, which is what the product screen reads to pick
        // its product.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        return AppHost.start(ProductInfoInfoActivity.class, intent);
    }

    /** The goods page (first pager page) of a product screen. */
    private static View goods(ProductInfoInfoActivity page) {
        return fragment(page, ProuctGoodsFragment.class).getView();
    }

    private static ListView reviews(ProductInfoInfoActivity page) {
        // The review page's list has the same id, lvCommentlist, as the goods page's short list.
        // Searching inside the evaluate fragment's view picks the full list.
        return fragment(page, ProductEvaluateFragment.class).getView().findViewById(R.id.lvCommentlist);
    }

    /**
     * Returns the first fragment of the given type that the activity's support manager holds. If
     * there is none it throws an AssertionError naming the type, and never returns null.
     */
    private static Fragment fragment(ProductInfoInfoActivity page, Class<?> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View rowWith(ListView list, String content) {
        // Only rows laid out as children are searched, so a row that is scrolled off is not found.
        // On failure the message lists every text in the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.texts(row).contains(content)) {
                return row;
            }
        }
        throw new AssertionError("no row " + content + " in " + AppHost.texts(list));
    }

    private static Activity openCoupons(ProductInfoInfoActivity page) {
        // Also checks that the coupon screen was given product 1's id.
        goods(page).findViewById(R.id.llYHQ).performClick();
        Activity coupons = AppHost.follow(page);
        assertTrue(coupons instanceof YhqActivity);
        assertEquals(PRODUCT, coupons.getIntent().getIntExtra("id", 0));
        return coupons;
    }

    /** Taps an item of the "…" menu: 0 home, 1 share, 2 search, 3 favourites. */
    private static void menuItem(ProductInfoInfoActivity page, int position) {
        // The menu is a popup window, so it is reached through the application shadow's latest
        // popup and not through the activity's views. The position is passed as both position and
        // id.
        page.findViewById(R.id.ivMore).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lvGroup);
        menu.performItemClick(menu.getChildAt(position), position, position);
    }

    private static Dialog buyNowDialog(ProductInfoInfoActivity page) {
        // The buy-now dialog is the latest dialog that Robolectric has seen shown.
        page.findViewById(R.id.tvBuyNow).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertOpened(Activity from, Class<?> type) {
        // Consumes the next started intent. It fails if that start was for a different screen or
        // if nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private static void assertShare(Intent chooser) {
        // A share is a chooser that wraps a send intent. The subject is the product name, and the
        // text opens with the product's description and ends with its web page URL.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(NAME, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("解热镇痛"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/product?id=" + PRODUCT));
    }

    /** The pharmacist chat of shop 1 (wtype 2) opened in the chat screen. */
    private static void assertChat(Activity chat) {
        // The wtype 2 and shopid 1 extras must also appear in the chat URL that the WebView loads.
        assertTrue(chat instanceof KeFuActivity);
        assertEquals(2, chat.getIntent().getIntExtra("wtype", 0));
        assertEquals(1, chat.getIntent().getIntExtra("shopid", 0));
        String url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        assertTrue(url, url.contains("App/MessageChat?wtype=2&shopid=1"));
    }

    /**
     * Collects matches in depth-first pre-order, the root first, so callers that take element 0
     * get the first match in layout order.
     */
    private static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }
}
