/*
 * Robolectric tests drive the app's screens as a user would: each test starts an activity through
 * AppHost, clicks views, lets queued work settle and follows the intent the click started to reach
 * the next activity. The private helpers build the recurring routes: logging in and opening the
 * sales centre from the me tab, reaching the events list from the discovery tab or the me tab, and
 * going from an event detail to its tickets. Rows are read by asking a list's adapter for fresh
 * views. Expected counts, titles and prices come from what the app's server answers. The server
 * base URL sits in the jlpyh.server system property, which two tests point at a port nothing
 * listens on and restore in a finally block. PayTask's test result status is shared static state
 * that the after-test hook resets.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galdaza.jlpharmacyyh.activity.AboutActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityBuyActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityListActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityMyTicketActivity;
import com.galdaza.jlpharmacyyh.activity.ActivityTicketActivity;
import com.galdaza.jlpharmacyyh.activity.FaqActivity;
import com.galdaza.jlpharmacyyh.activity.FeedBackActivity;
import com.galdaza.jlpharmacyyh.activity.GzhXzActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.SaoMaDlActivity;
import com.galdaza.jlpharmacyyh.activity.SettingActivity;
import com.galdaza.jlpharmacyyh.activity.TGCardActivity;
import com.galdaza.jlpharmacyyh.activity.TGCenterActivity;
import com.galdaza.jlpharmacyyh.activity.TGinfoActivity;
import com.galdaza.jlpharmacyyh.activity.TgddActivity;
import com.galdaza.jlpharmacyyh.activity.TicketPayActivity;
import com.galdaza.jlpharmacyyh.fragment.FMain03_01Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main02Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main03Fragment;
import com.galdaza.jlpharmacyyh.fragment.Main05Fragment;
import com.galdaza.jlpharmacyyh.scancode.scan.CaptureActivity;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.MiscApi;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sales centre, promoter card, sales orders; events, tickets, my ticket; about, help, feedback,
 * version check; web login by QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesEventsTest {

    /**
     * Runs after every test, failing ones included, so a test that switched PayTask to answering
     * paid cannot make a later payment succeed; payForATicket expects its first Alipay attempt to
     * fail under the status set here.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatusForTest("6001");
    }

    // ---- helpers ----

    private static Fragment fragment(List<Fragment> fragments, Class<?> type) {
        // Returns the first fragment of the given type; throwing an AssertionError instead of
        // returning null makes a missing tab fail at the lookup rather than as a later
        // NullPointerException.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The main screen on the given tab (rb01..rb05), and the view of that tab's fragment. */
    private static View tab(MainActivity main, int rb, Class<?> type) {
        // The settle between the click and the lookup lets the work the click queued run, so the
        // fragment of the chosen tab is present in the manager's list when it is searched.
        main.findViewById(rb).performClick();
        AppHost.settle();
        return fragment(main.getSupportFragmentManager().getFragments(), type).getView();
    }

    /** Taps the view and starts the screen it asked for. */
    private static Activity tap(Activity from, View v) {
        // Tests assert null on the result when a tap must start no screen, as for an ended event
        // or a used-up QR code.
        v.performClick();
        AppHost.settle();
        return AppHost.follow(from);
    }

    private static String text(Activity a, int id) {
        // The cast means the id must name a TextView or a subclass such as Button; the text
        // becomes a String so it can be compared with equals.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    /** The row views of a list, as its adapter makes them. */
    private static View row(ListView lv, String containing) {
        // Each row is built anew through getView with no recycled view, so rows outside the
        // visible area are reached too and the list need not be laid out; the returned view is
        // detached, so clicking it or its children only reaches listeners set on those views.
        Adapter adapter = lv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, lv);
            // The row's whole text list is matched as one string, so part of one text, such as an
            // order ID with its label, is enough.
            if (AppHost.texts(v).toString().contains(containing)) {
                return v;
            }
        }
        // The failure message lists every row's texts, so a wrong expectation shows what the list
        // did hold.
        throw new AssertionError("no row with " + containing + " in " + rows(lv));
    }

    private static String rows(ListView lv) {
        StringBuilder out = new StringBuilder();
        Adapter adapter = lv.getAdapter();
        // A list with no adapter yet gives an empty string here, whereas row() would throw a
        // NullPointerException on it.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.append(AppHost.texts(adapter.getView(i, null, lv)));
        }
        return out.toString();
    }

    private static int count(ListView lv) {
        // A list with no adapter counts as empty, which is how a list whose first page never
        // loaded looks.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    private static MainActivity main() {
        return AppHost.start(MainActivity.class);
    }

    private static TGCenterActivity salesCentre() {
        // The login happens before the main screen starts so the me tab is built for the logged-in
        // user.
        AppHost.logIn();
        MainActivity main = main();
        View me = tab(main, R.id.rb05, Main05Fragment.class);
        View go = me.findViewById(R.id.tvGoTG);
        // The visibility check makes a non-promoter fail here; performClick would still call the
        // listener of a hidden view.
        assertEquals(View.VISIBLE, go.getVisibility());
        return (TGCenterActivity) tap(main, go);
    }

    /** The events list from the discovery tab (type 1). */
    private static ActivityListActivity allEvents() {
        MainActivity main = main();
        // The tab is clicked directly instead of through tab() because the needed view lives in a
        // child fragment of the discovery fragment, found through its child fragment manager.
        main.findViewById(R.id.rb03).performClick();
        AppHost.settle();
        Fragment discovery = fragment(main.getSupportFragmentManager().getFragments(), Main03Fragment.class);
        View first = fragment(discovery.getChildFragmentManager().getFragments(), FMain03_01Fragment.class).getView();
        ActivityListActivity list = (ActivityListActivity) tap(main, first.findViewById(R.id.ivActivity));
        // The type extra tells the list which events to show: 1 for all events, 2 for the user's
        // own.
        assertEquals(1, list.getIntent().getIntExtra("type", -1));
        return list;
    }

    /** My events from the me tab (type 2). */
    private static ActivityListActivity myEvents() {
        MainActivity main = main();
        View me = tab(main, R.id.rb05, Main05Fragment.class);
        ActivityListActivity list = (ActivityListActivity) tap(main, me.findViewById(R.id.llHd));
        assertEquals(2, list.getIntent().getIntExtra("type", -1));
        return list;
    }

    /** Event detail → tickets of the event titled {@code title}. */
    private static ActivityTicketActivity tickets(String title) {
        ActivityListActivity list = allEvents();
        // The title must match the row and the detail exactly, and the detail must offer sign-up;
        // enrolled events show the view-ticket label and ended ones the ended label instead.
        ActivityInfoActivity info = (ActivityInfoActivity) tap(list, row((ListView) list.findViewById(R.id.lvList), title));
        assertEquals(title, text(info, R.id.tvTitle));
        assertEquals("我要报名", text(info, R.id.btnGo));
        return (ActivityTicketActivity) tap(info, info.findViewById(R.id.btnGo));
    }

    private static Activity meEntry(int id) {
        // Shared by the about, help, feedback and settings tests; the id names the me-tab entry to
        // tap, and the result is whatever screen it started.
        MainActivity main = main();
        View me = tab(main, R.id.rb05, Main05Fragment.class);
        return tap(main, me.findViewById(id));
    }

    // ---- sales centre ----

    @Test
    public void salesCentreShowsCountsAndQrPages() {
        // The member count is a fixed server value, while the order counts are read from the
        // labels and checked against each other: labels showing 3 settled and 2 unsettled require
        // a total of 5.
        TGCenterActivity centre = salesCentre();
        assertEquals("2", text(centre, R.id.tvMemberCount));
        // matches() instead of find() requires the label to be exactly the text with the count in
        // brackets.
        Matcher yes = Pattern.compile("已结算订单\\((\\d+)\\)").matcher(text(centre, R.id.tvYjs));
        Matcher no = Pattern.compile("未结算订单\\((\\d+)\\)").matcher(text(centre, R.id.tvWjs));
        assertTrue(yes.matches() && no.matches());
        assertEquals(Integer.parseInt(yes.group(1)) + Integer.parseInt(no.group(1)),
                Integer.parseInt(text(centre, R.id.tvOrderCount)));
        // The two QR pages are told apart by title and by the src extra, whose path end names the
        // image shown.
        Activity wx = tap(centre, centre.findViewById(R.id.llGoCZ));
        assertTrue(wx instanceof GzhXzActivity);
        assertEquals("公众号", text(wx, R.id.tvTitle));
        assertTrue(wx.getIntent().getStringExtra("src").endsWith("img/wx_qr.png"));
        Activity app = tap(centre, centre.findViewById(R.id.llGoXZ));
        assertEquals("下载", text(app, R.id.tvTitle));
        assertTrue(app.getIntent().getStringExtra("src").endsWith("img/app_qr.png"));
    }

    @Test
    public void promoterCardIsShared() {
        TGCenterActivity centre = salesCentre();
        Activity card = tap(centre, centre.findViewById(R.id.llGoCard));
        assertTrue(card instanceof TGCardActivity);
        // The share icon starts a chooser, not a send intent directly; the wrapped send intent
        // carries the sales QR image address with the promoter query as its text.
        card.findViewById(R.id.ivFx).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("img/sale_qr.png?promoter=1"));
    }

    @Test
    public void salesOrdersListAndDetail() {
        // the app's start shows the home tab, which locates the user (the route to a pick-up shop starts there)
        MainActivity home = main();
        // MyToken is read with the activity as context; an empty longitude means no location has
        // been stored yet, and waitUntil keeps polling until one has.
        AppHost.waitUntil(() -> !new MyToken(home).getLon().isEmpty());
        TGCenterActivity centre = salesCentre();
        // Every non-digit is stripped, so a label reading settled orders (4) gives 4, and the list
        // must then hold exactly that many rows.
        String settled = text(centre, R.id.tvYjs).replaceAll("\\D", "");
        TgddActivity orders = (TgddActivity) tap(centre, centre.findViewById(R.id.llGoYes));
        // Type 1 opens the settled orders and type 0 the unsettled ones, as the second tap shows.
        assertEquals(1, orders.getIntent().getIntExtra("type", -1));
        ListView lv = (ListView) orders.findViewById(R.id.lvTgdd);
        assertEquals(Integer.parseInt(settled), count(lv));
        // The seeded settled order is checked in its row and then in its detail; the row's total
        // already includes the shipping fee it names.
        View seeded = row(lv, "订单ID：Y202300000101");
        assertTrue(AppHost.texts(seeded).contains("会员：李女士"));
        assertTrue(AppHost.texts(seeded).contains("共2件商品,合计￥36.60(含运费￥5.00)"));
        TGinfoActivity info = (TGinfoActivity) tap(orders, seeded.findViewById(R.id.tvSeeInfo));
        assertEquals("订单号:Y202300000101", text(info, R.id.tvNumber));
        assertEquals("￥36.60", text(info, R.id.tvTotalPrice2));
        assertEquals("李女士", text(info, R.id.tvReceivedName));
        assertTrue(rows((ListView) info.findViewById(R.id.lvOrderInfo)).contains("999感冒灵颗粒"));

        TgddActivity open = (TgddActivity) tap(centre, centre.findViewById(R.id.llGoNo));
        assertEquals(0, open.getIntent().getIntExtra("type", -1));
        ListView lv2 = (ListView) open.findViewById(R.id.lvTgdd);
        assertEquals(Integer.parseInt(text(centre, R.id.tvWjs).replaceAll("\\D", "")), count(lv2));
        // The settled order must not appear among the unsettled ones.
        assertFalse(rows(lv2).contains("Y202300000101"));
        // a pick-up order: its code, the route to the shop, the shop's service, the product
        TGinfoActivity pickUp = (TGinfoActivity) tap(open, row(lv2, "订单ID：Y202300000102").findViewById(R.id.tvSeeInfo));
        assertEquals("到店自取", text(pickUp, R.id.tvPostModel));
        assertEquals("551203", text(pickUp, R.id.tvPostCode));
        // The map button's intent carries the shop's coordinates; the 1e-9 delta only absorbs
        // double rounding, so the values must match the seeded shop.
        pickUp.findViewById(R.id.llGoMap).performClick();
        Intent route = shadowOf(pickUp).getNextStartedActivity();
        assertEquals(125.292, route.getDoubleExtra("shopX", 0), 1e-9);
        assertEquals(43.87, route.getDoubleExtra("shopY", 0), 1e-9);
        // The customer-service intent passes the shop id and wtype; the default 0 in both reads
        // makes a missing extra fail its check.
        pickUp.findViewById(R.id.tvKF).performClick();
        Intent service = shadowOf(pickUp).getNextStartedActivity();
        assertEquals(2, service.getIntExtra("shopid", 0));
        assertEquals(1, service.getIntExtra("wtype", 0));
        ListView products = (ListView) pickUp.findViewById(R.id.lvOrderInfo);
        // Tapping a product row opens that product, named by its id extra.
        row(products, "钙维生素D片").performClick();
        assertEquals(5, shadowOf(pickUp).getNextStartedActivity().getIntExtra("id", 0));
        // the tab switches the list to the settled orders
        open.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        row((ListView) open.findViewById(R.id.lvTgdd), "订单ID：Y202300000101");

        // the first page never came: stopping at the bottom of the empty list asks for no further page
        String server = System.getProperty("jlpyh.server");
        // The server points at a dead port only while the screen starts, so its first load fails;
        // finally restores the property even if the tap throws, since later tests rely on it.
        System.setProperty("jlpyh.server", "http://127.0.0.1:1/");
        TgddActivity offline;
        try {
            offline = (TgddActivity) tap(centre, centre.findViewById(R.id.llGoYes));
        } finally {
            System.setProperty("jlpyh.server", server);
        }
        ListView none = (ListView) offline.findViewById(R.id.lvTgdd);
        // AbsListView has no getter for its scroll listener, so it is read from the private
        // mOnScrollListener field and called with the idle state as if scrolling had just stopped.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(none, "mOnScrollListener");
        scroll.onScrollStateChanged(none, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppHost.settle();
        // No adapter afterwards means neither the failed first load nor the scroll built a list.
        assertNull(none.getAdapter());
    }

    @Test
    public void salesCentreNeedsAPromoterAndALogin() throws Exception {
        // Started with no login, the centre at once starts the login screen.
        TGCenterActivity noLogin = AppHost.start(TGCenterActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(noLogin).getNextStartedActivity().getComponent().getClassName());

        // A freshly registered user is logged in but is no promoter: the me tab hides the entry,
        // and a centre started directly toasts that the user is not a promoter and leaves the
        // settled label without a count.
        AppHost.register();
        MainActivity main = main();
        View me = tab(main, R.id.rb05, Main05Fragment.class);
        assertEquals(View.GONE, me.findViewById(R.id.tvGoTG).getVisibility());
        TGCenterActivity centre = AppHost.start(TGCenterActivity.class);
        assertEquals("您还不是推广员", AppHost.lastToast());
        assertEquals("已结算订单", text(centre, R.id.tvYjs));
    }

    // ---- events ----

    @Test
    public void browseEventsAndMyEvents() throws Exception {
        AppHost.register();
        ActivityListActivity lastList = allEvents();
        ListView all = (ListView) lastList.findViewById(R.id.lvList);
        // The open event shows the sign-up state and a visible buy link, which goes straight to
        // the ticket list with the event's id and skips the detail.
        assertEquals(3, count(all));
        View open = row(all, "社区义诊活动");
        assertTrue(AppHost.texts(open).contains("报名中"));
        assertEquals(View.VISIBLE, open.findViewById(R.id.tvShowBuy).getVisibility());
        Activity buy = tap(lastList, open.findViewById(R.id.tvShowBuy));
        assertTrue(buy instanceof ActivityTicketActivity);
        assertEquals(1, buy.getIntent().getIntExtra("id", 0));
        View ended = row(all, "夏季防暑讲座");
        assertTrue(AppHost.texts(ended).contains("已结束"));
        assertEquals(View.GONE, ended.findViewById(R.id.tvShowBuy).getVisibility());

        // A new registration has no events of its own, so my events is empty.
        assertEquals(0, count((ListView) myEvents().findViewById(R.id.lvList)));
    }

    @Test
    public void enrolForAFreeTicket() throws Exception {
        AppHost.register();
        ActivityTicketActivity tickets = tickets("社区义诊活动");
        View free = row((ListView) tickets.findViewById(R.id.lvList), "免费票");
        // A free ticket needs no payment: tapping it enrols at once, toasts success and opens the
        // done screen.
        ActivityBuyActivity done = (ActivityBuyActivity) tap(tickets, free.findViewById(R.id.tvGo));
        assertEquals("报名成功", AppHost.lastToast());
        assertEquals("免费票", text(done, R.id.tvTicketName));
        // the server keeps it: my events list it, the detail offers the ticket
        ListView mine = (ListView) myEvents().findViewById(R.id.lvList);
        View enrolled = row(mine, "社区义诊活动");
        // The enrolled marker is what viewMyTicket taps to open the ticket.
        assertEquals(View.VISIBLE, enrolled.findViewById(R.id.tvIsEnroll).getVisibility());
        ActivityInfoActivity info = (ActivityInfoActivity) tap(done, done.findViewById(R.id.btnGoInfo));
        assertEquals("查看票券", text(info, R.id.btnGo));
    }

    @Test
    public void payForATicket() throws Exception {
        AppHost.register();
        ActivityTicketActivity tickets = tickets("健康养生讲座");
        View normal = row((ListView) tickets.findViewById(R.id.lvList), "普通票");
        TicketPayActivity pay = (TicketPayActivity) tap(tickets, normal.findViewById(R.id.tvGo));
        assertEquals("￥19.90", text(pay, R.id.tvMoney));
        // no channel, or QQ: nothing is paid
        pay.findViewById(R.id.btnOK).performClick();
        assertEquals("请选择支付方式", AppHost.lastToast());
        pay.findViewById(R.id.rbQQ).performClick();
        pay.findViewById(R.id.btnOK).performClick();
        assertEquals("请选择支付方式", AppHost.lastToast());
        // the billing stand-in answers unpaid
        pay.findViewById(R.id.rbZFB).performClick();
        pay.findViewById(R.id.btnOK).performClick();
        // The test waits for the screen to finish; an unpaid answer toasts failure and starts no
        // further screen.
        AppHost.waitUntil(pay::isFinishing);
        assertEquals("支付失败", AppHost.lastToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The purchase was created before payment, so my events already lists it as awaiting
        // payment.
        View waiting = row((ListView) myEvents().findViewById(R.id.lvList), "健康养生讲座");
        assertTrue(AppHost.texts(waiting).contains("待支付"));
        // WeChat: its parameters are fetched and WeChat is asked
        TicketPayActivity wx = AppHost.start(TicketPayActivity.class, pay.getIntent());
        wx.findViewById(R.id.rbWX).performClick();
        wx.findViewById(R.id.btnOK).performClick();
        // The WeChat path only has to finish the screen; no result of it is checked.
        AppHost.waitUntil(wx::isFinishing);
        // Alipay answers paid: the ticket page opens; the payment notice makes the ticket paid
        PayTask.setResultStatusForTest("9000");
        TicketPayActivity paid = AppHost.start(TicketPayActivity.class, pay.getIntent());
        paid.findViewById(R.id.rbZFB).performClick();
        paid.findViewById(R.id.btnOK).performClick();
        AppHost.waitUntil(paid::isFinishing);
        assertEquals("支付成功", AppHost.lastToast());
        // The order number comes from the order info last handed to PayTask: it is URL-decoded,
        // the out_trade_no value is cut out of the text, and the server is then told that number
        // was paid.
        String number = URLDecoder.decode(PayTask.getLastOrderInfoForTest(), StandardCharsets.UTF_8.name())
                .replaceAll(".*\"out_trade_no\":\"([^\"]+)\".*", "$1");
        StubServer.notifyPaid(number);
        // follow runs only after the notice, so the done screen loads an already paid purchase,
        // which must carry the pay screen's buyid.
        ActivityBuyActivity done = (ActivityBuyActivity) AppHost.follow(paid);
        assertEquals(pay.getIntent().getIntExtra("buyid", 0), done.getIntent().getIntExtra("buyid", -1));
        assertEquals("普通票", text(done, R.id.tvTicketName));
        Activity ticket = tap(done, done.findViewById(R.id.btnGoMyTicket));
        // A paid ticket's number starts with HD, the same form viewMyTicket checks as HD followed
        // by eight digits.
        assertTrue(text(ticket, R.id.tvTicketNumber).startsWith("HD"));
    }

    @Test
    public void viewMyTicket() throws Exception {
        AppHost.register();
        ActivityTicketActivity tickets = tickets("社区义诊活动");
        // Enrols with the free ticket as in enrolForAFreeTicket and ignores the done screen.
        tap(tickets, row((ListView) tickets.findViewById(R.id.lvList), "免费票").findViewById(R.id.tvGo));
        ActivityListActivity mine = myEvents();
        View enrolled = row((ListView) mine.findViewById(R.id.lvList), "社区义诊活动");
        // The enrolled marker opens the ticket directly, while tapping the row itself opens the
        // event detail; both routes must reach the same buyid.
        ActivityMyTicketActivity ticket = (ActivityMyTicketActivity) tap(mine, enrolled.findViewById(R.id.tvIsEnroll));
        assertEquals("票种:免费票", text(ticket, R.id.tvTicketName));
        assertEquals("社区义诊活动", text(ticket, R.id.tvTitle));
        assertTrue(text(ticket, R.id.tvContent).contains("地点：长春市人民广场"));
        assertTrue(text(ticket, R.id.tvTicketNumber).matches("HD\\d{8}"));
        // the detail's "查看票券" opens the same ticket
        ActivityInfoActivity info = (ActivityInfoActivity) tap(mine, enrolled);
        ActivityMyTicketActivity same = (ActivityMyTicketActivity) tap(info, info.findViewById(R.id.btnGo));
        assertEquals(ticket.getIntent().getIntExtra("buyid", 0), same.getIntent().getIntExtra("buyid", -1));
    }

    @Test
    public void eventRules() throws Exception {
        // not logged in: my events answer 999 and open the login screen
        ActivityListActivity noLogin = myEventsWithoutLogin();
        assertEquals(LoginActivity.class.getName(), shadowOf(noLogin).getNextStartedActivity().getComponent().getClassName());

        AppHost.register();
        ActivityListActivity list = allEvents();
        ActivityInfoActivity ended = (ActivityInfoActivity) tap(list, row((ListView) list.findViewById(R.id.lvList), "夏季防暑讲座"));
        assertEquals("已结束", text(ended, R.id.btnGo));
        // The ended event's button carries the ended label and starts nothing, so tap returns
        // null.
        assertNull(tap(ended, ended.findViewById(R.id.btnGo)));
        // the one VIP ticket, once taken by someone, is sold out for the next
        ActivityTicketActivity tickets = tickets("健康养生讲座");
        View vip = row((ListView) tickets.findViewById(R.id.lvList), "VIP票");
        // The VIP ticket's single place is shared by all users on the server, so a run may find it
        // open or already taken by an earlier test; when open, this user takes it by reaching the
        // pay screen, and a new user is registered to see it sold out.
        if (AppHost.texts(vip).contains("报名")) {
            assertTrue(tap(tickets, vip.findViewById(R.id.tvGo)) instanceof TicketPayActivity);
            AppHost.register();
            tickets = tickets("健康养生讲座");
            vip = row((ListView) tickets.findViewById(R.id.lvList), "VIP票");
        }
        assertTrue(AppHost.texts(vip).contains("已售罄"));
        // Sold out is enforced on the button too: it is not clickable, not just relabelled.
        assertFalse(vip.findViewById(R.id.tvGo).isClickable());
    }

    private static ActivityListActivity myEventsWithoutLogin() {
        // The list is started directly with type 2, so no me-tab click or login comes first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityListActivity.class).putExtra("type", 2);
        return AppHost.start(ActivityListActivity.class, intent);
    }

    // ---- about, help, feedback, settings ----

    @Test
    public void aboutUs() {
        Activity about = meEntry(R.id.llAbout);
        assertTrue(about instanceof AboutActivity);
        // Exact texts are checked, so a change to the app name, version or contact details must be
        // matched here.
        assertEquals("益寿堂药房", text(about, R.id.tvName));
        assertEquals("版本:1.0.0", text(about, R.id.tvVersion));
        assertEquals("5550100", text(about, R.id.tvServicePhone));
        assertEquals("yishoutang_yf", text(about, R.id.tvWeiXin));
    }

    @Test
    public void helpCentre() {
        FaqActivity faq = (FaqActivity) meEntry(R.id.llGoFaq);
        ListView lv = (ListView) faq.findViewById(R.id.lvList);
        assertEquals(3, count(lv));
        assertTrue(rows(lv).contains("如何申请退款？"));
        // performItemClick goes through the list's item listener with position 1, the second
        // entry; the adapter row is built only to pass as the clicked view.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        AppHost.settle();
        // The answer appears in an alert dialog titled with the question, with the answer as its
        // message.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("如何申请退款？", shadowOf(dialog).getTitle().toString());
        assertEquals("在我的订单中找到订单，点击申请退款并填写原因。", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void sendFeedback() {
        AppHost.logIn();
        FeedBackActivity feedback = (FeedBackActivity) meEntry(R.id.llFeedBack);
        // Submitting with empty content only toasts; after the second feedback type is chosen and
        // text entered, submitting finishes the screen with a thank-you toast.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈内容", AppHost.lastToast());
        feedback.findViewById(R.id.rb02).performClick();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("订单页面偶尔空白");
        feedback.findViewById(R.id.btnSubmit).performClick();
        AppHost.waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", AppHost.lastToast());
    }

    @Test
    public void feedbackWithoutLoginOpensLogin() {
        FeedBackActivity feedback = AppHost.start(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("建议");
        // Without a login the submit opens the login screen and the feedback screen stays open.
        Activity login = tap(feedback, feedback.findViewById(R.id.btnSubmit));
        assertTrue(login instanceof LoginActivity);
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void checkForUpdate() {
        SettingActivity setting = (SettingActivity) meEntry(R.id.bgSetting);
        assertEquals("当前版本1.0", text(setting, R.id.tvVersion));
        // At the installed version code the check toasts that the app is up to date.
        setting.findViewById(R.id.llUpdate).performClick();
        AppHost.settle();
        assertEquals("已是最新版本", AppHost.lastToast());
        // an older install is offered the server's version
        PackageInfo installed = shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName());
        // Lowering the installed versionCode to 0 through the shadow package manager makes the
        // server's version newer; a new settings screen is opened so the check runs against the
        // changed package info.
        installed.versionCode = 0;
        SettingActivity old = (SettingActivity) meEntry(R.id.bgSetting);
        old.findViewById(R.id.llUpdate).performClick();
        AppHost.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本1.0.0", shadowOf(dialog).getTitle().toString());
        assertEquals("首个版本", shadowOf(dialog).getMessage().toString());
        // Accepting the dialog opens the download page through ACTION_VIEW.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        Intent view = shadowOf(old).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("page/download"));
    }

    // ---- web login by QR code ----

    private static Activity scan(MainActivity main, String code) {
        // The scan button lives on the category tab; the capture screen takes the code typed into
        // its text field, and confirming it starts the screen the code leads to, or none.
        View category = tab(main, R.id.rb02, Main02Fragment.class);
        CaptureActivity capture = (CaptureActivity) tap(main, category.findViewById(R.id.ivScan));
        ((EditText) capture.findViewById(R.id.etCode)).setText(code);
        return tap(capture, capture.findViewById(R.id.btnSure));
    }

    @Test
    public void confirmAndCancelAWebLogin() {
        AppHost.logIn();
        MainActivity main = main();
        // MiscApi creates a fresh web-login code on the server, so each test uses codes no earlier
        // run has touched.
        String code = MiscApi.newWebLoginCode();
        SaoMaDlActivity confirm = (SaoMaDlActivity) scan(main, code);
        assertEquals(code, confirm.getIntent().getStringExtra("code"));
        confirm.findViewById(R.id.tvSure).performClick();
        AppHost.waitUntil(confirm::isFinishing);
        assertEquals("登录成功", AppHost.lastToast());
        // the code is used up
        assertNull(scan(main, code));
        assertEquals("未识别的二维码", AppHost.lastToast());

        String other = MiscApi.newWebLoginCode();
        SaoMaDlActivity cancel = (SaoMaDlActivity) scan(main, other);
        // Cancelling finishes the confirmation screen.
        cancel.findViewById(R.id.tvCancle).performClick();
        AppHost.waitUntil(cancel::isFinishing);
        // confirming a cancelled code tells to refresh the web page
        SaoMaDlActivity late = AppHost.start(SaoMaDlActivity.class, cancel.getIntent());
        late.findViewById(R.id.tvSure).performClick();
        AppHost.settle();
        assertEquals("二维码已失效，请刷新网页重试", AppHost.lastToast());
        assertFalse(late.isFinishing());
        // no answer from the server
        String server = System.getProperty("jlpyh.server");
        // With the server unreachable, the confirmation toasts a login failure and stays open;
        // waitUntil polls because the toast comes only once the failed request has ended.
        System.setProperty("jlpyh.server", "http://127.0.0.1:1/");
        try {
            late.findViewById(R.id.tvSure).performClick();
            AppHost.waitUntil(() -> "登录失败，请重试".equals(AppHost.lastToast()));
        } finally {
            System.setProperty("jlpyh.server", server);
        }
        assertFalse(late.isFinishing());
    }

    @Test
    public void scanRules() {
        MainActivity main = main();
        View category = tab(main, R.id.rb02, Main02Fragment.class);
        // Without a login the scan button opens the login screen instead of the capture screen.
        assertTrue(tap(main, category.findViewById(R.id.ivScan)) instanceof LoginActivity);
    }
}
