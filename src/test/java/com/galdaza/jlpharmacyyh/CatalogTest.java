/*
 * Robolectric tests that walk the catalog screens by clicking real views, from the home and
 * category tabs through search, product lists, scanning, nearby shops, a shop's store, flash
 * sales, curated picks and health advice. Each test starts a screen, often MainActivity at a tab
 * through mainAt, then taps adapter rows, recycler holders, banner pages or tags through the
 * helpers at the end. It checks the texts, toasts and the next started screen's class and extras
 * with next. AppHost.settle is called after any tap whose result depends on a request being
 * answered, and again after every test. State that outlives a screen, such as the token in shared
 * preferences, YHApplication's fixedShopID, the static shop-list reference and the jlpyh.server
 * property, is set or read directly where a test depends on it.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.CpflActivity;
import com.galdaza.jlpharmacyyh.activity.DyfjxActivity;
import com.galdaza.jlpharmacyyh.activity.JYJSActivity;
import com.galdaza.jlpharmacyyh.activity.KeFuActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MiaoShaoActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.RoutePlanActivity;
import com.galdaza.jlpharmacyyh.activity.SaoMaDlActivity;
import com.galdaza.jlpharmacyyh.activity.SearchActivity;
import com.galdaza.jlpharmacyyh.activity.ShopHomeActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShopPositionListActivity;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.fragment.Main01NewFragment;
import com.galdaza.jlpharmacyyh.fragment.Main02Fragment;
import com.galdaza.jlpharmacyyh.scancode.scan.CaptureActivity;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.gujun.android.taggroup.TagGroup;
import server.MiscApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page, search, categories, product lists, scanning, nearby shops, a shop's e-store,
 * flash sales, curated picks and health-advice products, driven from the main screen (or the manifest
 * entry where nothing starts the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    // ---- home page ----

    /** Lets the requests a test set going be answered before the next test's app starts. */
    @After
    public void settle() {
        AppHost.settle();
    }

    /**
     * Logged in, the home tab shows its sections, and each entry point opens its own screen with
     * the expected extras.
     */
    @Test
    public void homePageShowsItsPartsAndOpensThem() {
        AppHost.logIn();
        MainActivity main = mainAt(R.id.rb01);
        View home = fragment(main, Main01NewFragment.class).getView();
        List<String> t = AppHost.texts(home);
        // The collected texts are the failure message, so a missing label shows everything that
        // was on screen.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("附近药店", "积分商城", "中美史克专区", "会员日全场满99减10",
                "距结束：", "维生素C咀嚼片", "￥29.90", "王医生", "益寿堂大药房(人民广场店)", "营业时间：08:00-22:00",
                "999感冒灵颗粒", "猜你喜欢", "送至：吉林省长春市朝阳区人民大街与西安大路交汇处")));
        // 猜你喜欢: the first page of six products, only when logged in
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rvXH)).getAdapter().getItemCount());

        // Every tap below is paired with one next call, because each call takes one queued intent;
        // a tap that starts nothing fails as "nothing started", and an unread intent would be
        // picked up by the following check.
        tapItem(home.findViewById(R.id.gvMenu), 0);
        Intent shops = next(main, ShopPositionListActivity.class);
        // The shop list gets its two coordinates as strings, unlike the route screen further down,
        // which reads doubles.
        assertEquals("43.8868", shops.getStringExtra("y"));
        assertEquals("125.3245", shops.getStringExtra("x"));
        tapItem(home.findViewById(R.id.gvMenu), 2);
        next(main, MiaoShaoActivity.class);
        tapItem(home.findViewById(R.id.gvMenu), 4); // "中美史克专区"
        next(main, DyfjxActivity.class);
        page(home.findViewById(R.id.roll_view_pager), 0).performClick(); // banner: category 11
        assertEquals(11, next(main, CpflActivity.class).getIntExtra("cid", 0));
        home.findViewById(R.id.textview_auto_roll).performClick(); // ticker: keyword 感冒
        assertEquals("感冒", next(main, CpflActivity.class).getStringExtra("k"));
        page(home.findViewById(R.id.roll_view_pager_shop), 0).performClick();
        assertEquals(1, next(main, ShopInfoActivity.class).getIntExtra("shopid", 0));
        // The first doctor opens chat with wtype 3, while the customer-service icon below opens it
        // with wtype 4, so both values are checked.
        home.findViewById(R.id.llLeft).performClick(); // first doctor
        Intent doctor = next(main, KeFuActivity.class);
        assertEquals(1, doctor.getIntExtra("doctor", 0));
        assertEquals(3, doctor.getIntExtra("wtype", 0));
        // The guess-you-like card reacts to a click on its picture (ivPro), not on the whole item
        // view.
        tapRecycler(home.findViewById(R.id.rvXH), 0, R.id.ivPro);
        assertEquals(1, next(main, ProductInfoInfoActivity.class).getIntExtra("id", 0));
        home.findViewById(R.id.ivToKf).performClick();
        assertEquals(4, next(main, KeFuActivity.class).getIntExtra("wtype", 0));
        home.findViewById(R.id.tvSearch).performClick();
        next(main, SearchActivity.class);
        // a floor's "更多" goes to the category tab
        tapItem(home.findViewById(R.id.lvFloor), 0, R.id.tvMore);
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    /**
     * Logged out, the personalised list is never built and every entry that needs an account leads
     * to login or a toast.
     */
    @Test
    public void homePageLoggedOutAsksForLogin() {
        MainActivity main = mainAt(R.id.rb01);
        View home = fragment(main, Main01NewFragment.class).getView();
        // The recycler has no adapter at all, not an empty one, because the list is only set up
        // after a logged-in load.
        assertNull(((RecyclerView) home.findViewById(R.id.rvXH)).getAdapter()); // no 猜你喜欢
        home.findViewById(R.id.ivToKf).performClick();
        assertEquals("您还未登录，请先登录", AppHost.lastToast());
        home.findViewById(R.id.ivScan).performClick();
        next(main, LoginActivity.class);
        tapItem(home.findViewById(R.id.gvMenu), 1); // 积分商城
        next(main, LoginActivity.class);
        home.findViewById(R.id.llLeft).performClick(); // a doctor
        next(main, LoginActivity.class);
    }

    // ---- search ----

    @Test
    public void searchByKeywordKeepsHistoryUntilCleared() {
        // Searching passes the trimmed keyword to the product list, records it as history and lets
        // history be cleared, while hot tags stay.
        AppHost.logIn();
        MainActivity main = mainAt(R.id.rb01);
        fragment(main, Main01NewFragment.class).getView().findViewById(R.id.tvSearch).performClick();
        // follow returns the activity that main just started, as a live screen whose views can be
        // tapped.
        SearchActivity search = (SearchActivity) AppHost.follow(main);
        assertTrue(tags(search, R.id.tag_group_hot).containsAll(Arrays.asList("感冒灵", "布洛芬", "维生素C")));
        ((TextView) search.findViewById(R.id.et_search)).setText(" 感冒 ");
        search.findViewById(R.id.tv_search).performClick();
        CpflActivity list = (CpflActivity) AppHost.follow(search);
        assertEquals("感冒", list.getIntent().getStringExtra("k"));
        // name, description or category: both 999 granules and the fever drug of 感冒发烧
        assertEquals("3", text(list, R.id.tvProductCount));
        assertTrue(names(list).containsAll(Arrays.asList("999感冒灵颗粒", "999感冒灵颗粒(大包装)", "布洛芬缓释胶囊")));

        // back on the search screen the keyword is a history tag; tapping it searches again
        list.finish();
        comeBack(search);
        assertTrue(tags(search, R.id.tag_group_history).contains("感冒"));
        tapTag(search, R.id.tag_group_history, "感冒");
        assertEquals("感冒", next(search, CpflActivity.class).getStringExtra("k"));

        // Clearing goes through a request, so settle runs before the tag groups are read.
        search.findViewById(R.id.tv_clear).performClick();
        AppHost.settle();
        assertTrue(tags(search, R.id.tag_group_history).isEmpty());
        assertFalse(tags(search, R.id.tag_group_hot).isEmpty());
    }

    /**
     * Logged out, clearing history needs no request and an empty keyword lists all 9 products; a
     * token the server rejects turns clearing into a failure that drops the token.
     */
    @Test
    public void searchRules() {
        // logged out: nothing to clear; an empty keyword still lists every product
        SearchActivity search = AppHost.start(SearchActivity.class);
        search.findViewById(R.id.tv_clear).performClick();
        // The toast is read without settle, because with no token the screen answers at once.
        assertEquals("暂无历史", AppHost.lastToast());
        search.findViewById(R.id.tv_search).performClick();
        CpflActivity all = (CpflActivity) AppHost.follow(search);
        assertEquals("", all.getIntent().getStringExtra("k"));
        assertEquals("9", text(all, R.id.tvProductCount));

        // a token the server does not know: clearing fails, the token is dropped, login opens
        setToken("no-such-token");
        SearchActivity stale = AppHost.start(SearchActivity.class);
        stale.findViewById(R.id.tv_clear).performClick();
        AppHost.settle();
        assertEquals("清除失败，请重试", AppHost.lastToast());
        next(stale, LoginActivity.class);
        // An empty token is how the app marks the user as logged out again.
        assertEquals("", new com.galdaza.jlpharmacyyh.utils.MyToken(stale).getToken());
    }

    // ---- categories ----

    @Test
    public void categoriesOpenAThirdLevelList() {
        // The second tab lists top and second-level categories; picking a top one swaps the child
        // list, and a third-level entry opens its product list.
        MainActivity main = mainAt(R.id.rb02);
        View cats = fragment(main, Main02Fragment.class).getView();
        List<String> t = AppHost.texts(cats);
        assertTrue(t.toString(), t.containsAll(Arrays.asList("中西药品", "营养保健", "医疗器械", "感冒发烧", "感冒药", "退烧药")));
        // The click goes to tvCate inside row 1, because that view carries the listener.
        tapItem(cats.findViewById(R.id.lvCate), 1, R.id.tvCate); // 营养保健
        AppHost.settle();
        t = AppHost.texts(cats.findViewById(R.id.lvChild));
        assertTrue(t.toString(), t.containsAll(Arrays.asList("维生素矿物质", "维生素C", "钙片")));
        assertFalse(t.contains("感冒药"));
        // Row 0 of the child list is built fresh by its adapter so that its inner grid of
        // third-level entries can be tapped.
        View row = ((AdapterView<?>) cats.findViewById(R.id.lvChild)).getAdapter()
                .getView(0, null, (ViewGroup) cats.findViewById(R.id.lvChild));
        tapItem(row.findViewById(R.id.gvChildChild), 0); // 维生素C
        CpflActivity list = (CpflActivity) AppHost.follow(main);
        // Third-level entry 维生素C arrives as cid 211, and its list holds exactly one product.
        assertEquals(211, list.getIntent().getIntExtra("cid", 0));
        assertEquals("1", text(list, R.id.tvProductCount));
        assertTrue(AppHost.texts(list.findViewById(R.id.gvProducts)).contains("维生素C咀嚼片"));
    }

    /**
     * The category search box refuses an empty entry with a toast, searches on both the button and
     * the keyboard action, and its scan icon needs login.
     */
    @Test
    public void categorySearchBoxRules() {
        MainActivity main = mainAt(R.id.rb02);
        View cats = fragment(main, Main02Fragment.class).getView();
        cats.findViewById(R.id.tvSearchFL).performClick();
        assertEquals("请输入", AppHost.lastToast());
        ((TextView) cats.findViewById(R.id.etSearch)).setText("布洛芬");
        ((TextView) cats.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("布洛芬", next(main, CpflActivity.class).getStringExtra("k"));
        cats.findViewById(R.id.ivScan).performClick(); // logged out
        next(main, LoginActivity.class);
    }

    // ---- filter and sort ----

    @Test
    public void productListSortsFiltersAndOpensAProduct() {
        MainActivity main = mainAt(R.id.rb01);
        tapItem(fragment(main, Main01NewFragment.class).getView().findViewById(R.id.gvPP), 0); // brand 华润三九
        CpflActivity list = (CpflActivity) AppHost.follow(main);
        assertEquals(1, list.getIntent().getIntExtra("bid", 0));
        // Brand 1 (bid) gives 5 products; the default sort puts the best seller 999感冒灵颗粒 first.
        assertEquals("5", text(list, R.id.tvProductCount));
        assertEquals("999感冒灵颗粒", names(list).get(0)); // 综合: best sellers first

        list.findViewById(R.id.tvSort).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.lvSort).getVisibility());
        // Row 4 of the sort menu is ascending price; choosing it reloads the list and closes the
        // menu.
        tapItem(list.findViewById(R.id.lvSort), 4); // 价格从低到高
        AppHost.settle();
        assertEquals(View.GONE, list.findViewById(R.id.lvSort).getVisibility());
        // the brand stays on every later load (only a category is dropped after the first)
        assertEquals(Arrays.asList("蒙脱石散", "999感冒灵颗粒", "布洛芬缓释胶囊", "健胃消食片", "999感冒灵颗粒(大包装)"),
                names(list)); // 布洛芬 at its flash-sale price

        // Typing alone does nothing; the keyword is applied only when tvSearch is clicked, and the
        // brand still limits it to 3 of the 5.
        TextView box = list.findViewById(R.id.etSearch);
        box.setText("感冒");
        list.findViewById(R.id.tvSearch).performClick();
        AppHost.settle();
        assertEquals("3", text(list, R.id.tvProductCount));
        assertEquals(Arrays.asList("999感冒灵颗粒", "布洛芬缓释胶囊", "999感冒灵颗粒(大包装)"), names(list));

        list.findViewById(R.id.ivClean).performClick(); // clearing the box reloads without the keyword
        AppHost.settle();
        assertEquals("5", text(list, R.id.tvProductCount));

        // After the reload the first grid entry opens product 9.
        tapItem(list.findViewById(R.id.gvProducts), 0);
        assertEquals(9, next(list, ProductInfoInfoActivity.class).getIntExtra("id", 0));
    }

    // ---- scan ----

    @Test
    public void scanningABarcodeOpensTheProduct() {
        AppHost.logIn();
        MainActivity main = mainAt(R.id.rb01);
        fragment(main, Main01NewFragment.class).getView().findViewById(R.id.ivScan).performClick();
        CaptureActivity scan = (CaptureActivity) AppHost.follow(main);
        ((TextView) scan.findViewById(R.id.etCode)).setText("6900000000003");
        scan.findViewById(R.id.btnSure).performClick();
        AppHost.settle();
        assertEquals(3, next(scan, ProductInfoInfoActivity.class).getIntExtra("id", 0));
        // The scanner finishes only after a successful lookup; an unknown code keeps it open, as
        // the next test shows.
        assertTrue(scan.isFinishing());
    }

    /**
     * An empty field is refused before any request, an unknown code is reported and the screen
     * stays, and a shop code opens that shop's store.
     */
    @Test
    public void scanRoutesByWhatTheCodeIs() {
        AppHost.logIn();
        CaptureActivity scan = AppHost.start(CaptureActivity.class);
        scan.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入条码", AppHost.lastToast());
        scanCode(scan, "123");
        assertEquals("未识别的二维码", AppHost.lastToast());
        assertFalse(scan.isFinishing());

        // The code YSTSHOP0002 opens the store with shopid 2.
        scanCode(scan, "YSTSHOP0002");
        assertEquals(2, next(scan, ShopHomeActivity.class).getIntExtra("shopid", 0));
    }

    /**
     * A QR code drawn into a PNG and handed to the scanner as a file is decoded, and its login
     * code opens the web-login screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanReadsTheCodeFromThePicture() throws Exception {
        // this graphics mode runs in a sandbox of its own, with a server of its own: the others' setting comes back after
        String others = System.getProperty("jlpyh.server");
        try {
            scanPicture();
        } finally {
            // The property is restored only when it had a value before; if it was unset, it is
            // left as the run ended.
            if (others != null) {
                System.setProperty("jlpyh.server", others);
            }
        }
    }

    /**
     * The login code comes from the server, so it has to be fetched after logging in and before
     * the picture is drawn.
     */
    private static void scanPicture() throws Exception {
        AppHost.logIn();
        String web = MiscApi.newWebLoginCode();
        // The QR matrix is 200 by 200, and the loop below copies each module to one pixel of the
        // bitmap of the same size.
        BitMatrix qr = new QRCodeWriter().encode(web, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Native graphics mode makes the bitmap hold real pixels, so the written PNG can be
        // decoded again by the scanner.
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the written file.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The "image" extra holds the file path; the scanner reads the picture from it instead of
        // the camera.
        CaptureActivity scan = AppHost.start(CaptureActivity.class,
                new Intent().putExtra("image", file.getAbsolutePath()));
        assertEquals(web, next(scan, SaoMaDlActivity.class).getStringExtra("code"));
    }

    // ---- nearby pharmacy ----

    @Test
    public void nearbyPharmacyIsChosenForOrdering() {
        MainActivity main = mainAt(R.id.rb01);
        tapItem(fragment(main, Main01NewFragment.class).getView().findViewById(R.id.gvMenu), 0);
        ShopPositionListActivity list = (ShopPositionListActivity) AppHost.follow(main);
        assertEquals(Arrays.asList("益寿堂大药房(人民广场店)", "益寿堂大药房(红旗街店)", "益寿堂大药房(净月店)"), shopNames(list));

        // rb02 opens the menu in sort mode; row 3 of lvSX is then the lowest delivery fee, and
        // choosing it relabels the tab and hides the menu.
        list.findViewById(R.id.rb02).performClick(); // sort tab
        assertEquals(View.VISIBLE, list.findViewById(R.id.llSX).getVisibility());
        tapItem(list.findViewById(R.id.lvSX), 3); // 配送费最低
        AppHost.settle();
        assertEquals("配送费最低", text(list, R.id.rb02));
        assertEquals(View.GONE, list.findViewById(R.id.llSX).getVisibility());
        assertEquals(3, shopNames(list).size()); // 全部服务 keeps every shop
        assertEquals("益寿堂大药房(人民广场店)", shopNames(list).get(0));
        // rb01 reuses the same lvSX in service mode, where row 5 keeps only 24-hour shops, leaving
        // 红旗街店 alone.
        list.findViewById(R.id.rb01).performClick(); // service tab
        tapItem(list.findViewById(R.id.lvSX), 5); // 24小时营业
        AppHost.settle();
        assertEquals(Arrays.asList("益寿堂大药房(红旗街店)"), shopNames(list));

        tapItem(list.findViewById(R.id.lvShop), 0);
        ShopInfoActivity shop = (ShopInfoActivity) AppHost.follow(list);
        assertEquals(2, shop.getIntent().getIntExtra("shopid", 0));
        // goHome is 1 here because the shop page was opened from the list.
        assertEquals(1, shop.getIntent().getIntExtra("goHome", 0));
        List<String> t = AppHost.texts(shop.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(Arrays.asList("益寿堂大药房(红旗街店)", "长春市朝阳区红旗街618号", "5550102")));
        shop.findViewById(R.id.llAddress).performClick();
        Intent route = next(shop, RoutePlanActivity.class);
        assertEquals(125.292, route.getDoubleExtra("shopX", 0), 1e-6);
        assertEquals(43.87, route.getDoubleExtra("shopY", 0), 1e-6);
        shop.findViewById(R.id.llCall).performClick();
        AlertDialog call = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("拨打电话5550102?", shadowOf(call).getMessage());
        // The call only starts after the dialog's positive button, and it uses ACTION_CALL with a
        // tel: address built from the phone text.
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:5550102", dial.getDataString());

        shop.findViewById(R.id.tvChoose).performClick();
        assertEquals("您已选择本店下单", AppHost.lastToast());
        // The chosen shop is stored on the application as the string "2", read by reflection, and
        // both the shop page and the list finish.
        assertEquals("2", ReflectionHelpers.getField(YHApplication.getApplication(), "fixedShopID"));
        assertTrue(shop.isFinishing());
        assertTrue(list.isFinishing());
    }

    /**
     * Choosing a shop opened from the home banner still works when no shop list screen was ever
     * opened.
     */
    @Test
    public void hotShopOfTheHomePageIsChosenForOrdering() {
        // a fresh start: the shop list screen was never opened
        ReflectionHelpers.setStaticField(ShopPositionListActivity.class, "shopPositionListActivity", null);
        MainActivity main = mainAt(R.id.rb01);
        page(fragment(main, Main01NewFragment.class).getView().findViewById(R.id.roll_view_pager_shop), 0).performClick();
        ShopInfoActivity shop = (ShopInfoActivity) AppHost.follow(main);
        assertEquals("益寿堂大药房(人民广场店)", text(shop, R.id.tvName));
        shop.findViewById(R.id.tvChoose).performClick();
        assertEquals("您已选择本店下单", AppHost.lastToast());
        assertEquals("1", ReflectionHelpers.getField(YHApplication.getApplication(), "fixedShopID"));
        assertTrue(shop.isFinishing());
    }

    // ---- a shop's e-store ----

    @Test
    public void shopStoreIsFavouritedAndUnfavourited() {
        AppHost.logIn();
        ShopHomeActivity store = AppHost.start(ShopHomeActivity.class, new Intent().putExtra("shopid", 3));
        assertEquals("益寿堂大药房(净月店)", text(store, R.id.tvName));
        assertEquals("收藏店铺", text(store, R.id.tvIscollect));
        String before = text(store, R.id.tvCollectcount);
        assertTrue(AppHost.texts(store.findViewById(R.id.gvShop)).contains("蒙脱石散"));

        store.findViewById(R.id.tvIscollect).performClick();
        AppHost.settle();
        assertEquals("  已收藏  ", text(store, R.id.tvIscollect));
        // The count is compared as a number taken from its label, so only the change by one
        // matters, not the wording.
        assertEquals(count(before) + 1, count(text(store, R.id.tvCollectcount)));
        // the server keeps it: a fresh screen shows it favourited
        assertEquals("  已收藏  ", text(AppHost.start(ShopHomeActivity.class, store.getIntent()), R.id.tvIscollect));

        store.findViewById(R.id.tvIscollect).performClick();
        AppHost.settle();
        assertEquals("收藏店铺", text(store, R.id.tvIscollect));
        assertEquals(count(before), count(text(store, R.id.tvCollectcount)));

        tapItem(store.findViewById(R.id.gvShop), 0);
        Intent product = next(store, ProductInfoInfoActivity.class);
        assertEquals(9, product.getIntExtra("id", 0));
        // A product opened from a store carries both its id and the store's shopid.
        assertEquals(3, product.getIntExtra("shopid", 0));
        store.findViewById(R.id.tvShopinfo).performClick();
        assertEquals(3, next(store, ShopInfoActivity.class).getIntExtra("shopid", 0));
    }

    @Test
    public void shopFavouriteNeedsLogin() {
        ShopHomeActivity store = AppHost.start(ShopHomeActivity.class, new Intent().putExtra("shopid", 1));
        store.findViewById(R.id.tvIscollect).performClick();
        AppHost.settle();
        next(store, LoginActivity.class);
        assertEquals("收藏店铺", text(store, R.id.tvIscollect));
    }

    // ---- flash sales ----

    @Test
    public void flashSalesShowRunningAndComingSales() {
        MainActivity main = mainAt(R.id.rb01);
        fragment(main, Main01NewFragment.class).getView().findViewById(R.id.tvXXAll).performClick();
        MiaoShaoActivity sale = (MiaoShaoActivity) AppHost.follow(main);
        assertEquals("距结束：", text(sale, R.id.tvState));
        List<String> t = AppHost.texts(sale.findViewById(R.id.lvPros));
        assertTrue(t.toString(), t.containsAll(Arrays.asList("维生素C咀嚼片", "￥29.90", "剩余数量:18")));
        tapItem(sale.findViewById(R.id.lvPros), 0);
        assertEquals(4, next(sale, ProductInfoInfoActivity.class).getIntExtra("id", 0));

        sale.findViewById(R.id.llLater).performClick();
        AppHost.settle();
        assertEquals("距开始：", text(sale, R.id.tvState));
        // the banner asks for the coming sale's picture
        Object banner = ReflectionHelpers.getField(sale.findViewById(R.id.ivTop).getTag(), "model");
        assertTrue(String.valueOf(banner).endsWith("img/ms2.png"));
        t = AppHost.texts(sale.findViewById(R.id.lvPros));
        assertTrue(t.toString(), t.contains("电子血压计U10"));
        assertFalse(t.contains("维生素C咀嚼片"));
    }

    // ---- curated picks ----

    @Test
    public void curatedPicksShowCategoriesAndProducts() {
        MainActivity main = mainAt(R.id.rb01);
        fragment(main, Main01NewFragment.class).getView().findViewById(R.id.tvRdMore).performClick();
        DyfjxActivity picks = (DyfjxActivity) AppHost.follow(main);
        List<String> t = AppHost.texts(picks.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(Arrays.asList("感冒必备", "营养补充", "家用器械")));
        assertTrue(AppHost.texts(picks.findViewById(R.id.gvOtherCate)).contains("布洛芬缓释胶囊"));
        page(picks.findViewById(R.id.roll_view_pager), 0).performClick();
        assertEquals(2, next(picks, ProductInfoInfoActivity.class).getIntExtra("id", 0));

        // Category index 2 (家用器械) is chosen through its tvName view, and after settle the grid
        // holds only that category's products.
        tapRecycler(picks.findViewById(R.id.rvCate), 2, R.id.tvName); // 家用器械
        AppHost.settle();
        t = AppHost.texts(picks.findViewById(R.id.gvOtherCate));
        assertTrue(t.toString(), t.contains("电子血压计U10"));
        assertFalse(t.contains("布洛芬缓释胶囊"));
        tapItem(picks.findViewById(R.id.gvOtherCate), 0);
        assertEquals(6, next(picks, ProductInfoInfoActivity.class).getIntExtra("id", 0));
    }

    // ---- health-advice products ----

    @Test
    public void healthAdviceListsProductsByCategory() {
        JYJSActivity advice = AppHost.start(JYJSActivity.class);
        List<String> t = rows(advice.findViewById(R.id.lvJYJS));
        assertTrue(t.toString(), t.containsAll(Arrays.asList("风寒感冒", "发热", "999感冒灵颗粒", "布洛芬缓释胶囊")));
        tapRecycler(advice.findViewById(R.id.rvJYJS), 2, R.id.tvCate); // 发热
        AppHost.settle();
        t = rows(advice.findViewById(R.id.lvJYJS));
        assertTrue(t.toString(), t.contains("布洛芬缓释胶囊"));
        assertFalse(t.contains("风寒感冒"));
        // Row 0 is built by the adapter so that its nested product list can be tapped directly.
        View row = ((AdapterView<?>) advice.findViewById(R.id.lvJYJS)).getAdapter()
                .getView(0, null, (ViewGroup) advice.findViewById(R.id.lvJYJS));
        tapItem(row.findViewById(R.id.lvPros), 0);
        assertEquals(2, next(advice, ProductInfoInfoActivity.class).getIntExtra("id", 0));
        page(advice.findViewById(R.id.roll_view_pager), 0).performClick();
        assertEquals(3, next(advice, ProductInfoInfoActivity.class).getIntExtra("id", 0));
    }

    // ---- helpers ----

    /** The main screen with the given tab tapped and its first requests answered. */
    private static MainActivity mainAt(int tab) {
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(tab).performClick();
        AppHost.settle();
        return main;
    }

    /**
     * Returns the first fragment of the given type among the ones the activity holds, or fails
     * with the type's name.
     */
    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The screen {@code from} asked for; asserts its class. */
    private static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps row {@code i} of a list or grid as its adapter builds it (optionally a view inside the row). */
    private static void tapItem(View list, int i, int... inside) {
        AdapterView<?> a = (AdapterView<?>) list;
        View row = a.getAdapter().getView(i, null, a);
        (inside.length == 0 ? row : row.findViewById(inside[0])).performClick();
    }

    /**
     * A new holder is created for the item's view type and bound at position i, then the given
     * child view is clicked, so only listeners set while binding run.
     */
    private static void tapRecycler(View list, int i, int inside) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        holder.itemView.findViewById(inside).performClick();
    }

    /** Page {@code i} of a rolling banner. */
    private static View page(View roll, int i) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) ((RollPagerView) roll).getChildAt(0);
        return ((StaticPagerAdapter) pager.getAdapter()).getView(pager, i);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> tags(Activity a, int group) {
        return Arrays.asList(((TagGroup) a.findViewById(group)).getTags());
    }

    /**
     * Clicks the first child TextView whose text equals the tag, and fails with the tag in the
     * message if there is none.
     */
    private static void tapTag(Activity a, int group, String tag) {
        TagGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && tag.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + tag);
    }

    /** The texts of every row of a list as its adapter builds them. */
    private static List<String> rows(View list) {
        AdapterView<?> a = (AdapterView<?>) list;
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < a.getAdapter().getCount(); i++) {
            View row = a.getAdapter().getView(i, null, a);
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            out.addAll(AppHost.texts(row));
        }
        return out;
    }

    /** The names in a product grid of CpflActivity, in order. */
    private static List<String> names(CpflActivity list) {
        AdapterView<?> grid = list.findViewById(R.id.gvProducts);
        String[] out = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tvName)).getText().toString();
        }
        return Arrays.asList(out);
    }

    /**
     * Same as names, for the rows of the shop list.
     */
    private static List<String> shopNames(ShopPositionListActivity list) {
        AdapterView<?> rows = list.findViewById(R.id.lvShop);
        String[] out = new String[rows.getAdapter().getCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tvName)).getText().toString();
        }
        return Arrays.asList(out);
    }

    /**
     * Types the code, confirms it and settles, for codes whose result needs a request.
     */
    private static void scanCode(CaptureActivity scan, String code) {
        ((TextView) scan.findViewById(R.id.etCode)).setText(code);
        scan.findViewById(R.id.btnSure).performClick();
        AppHost.settle();
    }

    /** Brings a screen back to the front, as after the screen it opened was closed. */
    private static void comeBack(Activity a) {
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(a);
        host.callActivityOnStop(a);
        host.callActivityOnRestart(a);
        host.callActivityOnStart(a);
        host.callActivityOnResume(a);
        AppHost.settle();
    }

    /**
     * commit writes synchronously, so a screen started right after reads the new token.
     */
    private static void setToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit()
                .putString("jlpyh_token", token).commit();
    }

    /**
     * All non-digits are removed before parsing, so a label holding 12 among other characters
     * gives 12; a label with no digits makes parseInt throw NumberFormatException.
     */
    private static int count(String label) {
        return Integer.parseInt(label.replaceAll("\\D", ""));
    }
}
