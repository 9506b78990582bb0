/*
 * Robolectric tests that drive the health menu, the ask-a-doctor lists, the online doctor module,
 * messages and chat screens the way a user would: they click views, start the screens those clicks
 * ask for, and check texts, toasts, intent extras and the URLs loaded into WebViews. The private
 * helpers build on the shared AppHost. tap clicks, settles and follows, while row, rows and
 * indexOf read list rows through their adapters so that each row has its click handlers. The
 * record tests log in first, add entries under unique names, find them again after reopening the
 * list from the health menu (so the data comes back from the server), and delete them through the
 * confirm dialog. The module tests push calls into a Flutter MethodChannel and read back the calls
 * the app sends to it.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.activity.AddHealthFamilyActivity;
import com.galdaza.jlpharmacyyh.activity.AddHealthyNotepadActivity;
import com.galdaza.jlpharmacyyh.activity.AddRemindActivity;
import com.galdaza.jlpharmacyyh.activity.HealthFamilyActivity;
import com.galdaza.jlpharmacyyh.activity.HealthyActivity;
import com.galdaza.jlpharmacyyh.activity.KeFuActivity;
import com.galdaza.jlpharmacyyh.activity.LinkActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MessageActivity;
import com.galdaza.jlpharmacyyh.activity.RemindActivity;
import com.galdaza.jlpharmacyyh.activity.WuLiuActivity;
import com.galdaza.jlpharmacyyh.activity.XYWYDetailsActivity;
import com.galdaza.jlpharmacyyh.activity.XYWYListActivity;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;

import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.online.doctor.sdkutils.SDKMain;
import com.online.doctor.sdkutils.SDKUtil;

import com.alipay.sdk.app.PayTask;
import com.galdaza.jlpharmacyyh.activity.SettingActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health tools, ask a doctor, the online doctor, messages and chat. */
@RunWith(RobolectricTestRunner.class)
public class HealthDoctorTest {

    // ---- helpers ----

    /** Taps the view and starts the screen it asked for. */
    private static Activity tap(Activity a, int id) {
        // The click only records which screen it asked for; settle lets the work it posted run
        // before follow starts that screen.
        a.findViewById(id).performClick();
        AppHost.settle();
        return AppHost.follow(a);
    }

    /** Row i of a list as its adapter builds it (the click handlers are set there). */
    private static View row(AbsListView list, int i) {
        // A null convertView makes the adapter build a fresh row on every call, so two calls for
        // the same index return two separate views, each with its own handlers.
        return list.getAdapter().getView(i, null, list);
    }

    private static AbsListView list(Activity a, int id) {
        // The cast fails with ClassCastException if the id is not a list or grid.
        return (AbsListView) a.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Going through the decor view lets the View overload search the whole window.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Rows' texts of a list, joined. */
    private static String rows(AbsListView list) {
        StringBuilder b = new StringBuilder();
        // A missing adapter ends the loop at once, so an unloaded list yields an empty string
        // instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row's texts end with a newline, so a later contains check can match across all
            // rows.
            b.append(AppHost.texts(row(list, i))).append('\n');
        }
        return b.toString();
    }

    /** The index of the first row showing the text. */
    private static int indexOf(AbsListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // This is a substring match, so the first row whose texts contain the value wins, for
            // example a prefix shared by two rows.
            if (AppHost.texts(row(list, i)).contains(text)) {
                return i;
            }
        }
        // The message lists every row's text, which shows what the list actually held.
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** Answers the app's "删除？" confirm with 确定. */
    private static void confirm() {
        // Only the most recently shown AlertDialog is answered, so this must follow the delete
        // click directly.
        AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling lets the delete request finish before the caller reloads or reads the list.
        AppHost.settle();
    }

    private static Activity health() {
        // Logging in comes first, because without a token these lists send the user to login (see
        // healthListsSendAnUnknownTokenToLogin).
        AppHost.logIn();
        return AppHost.start(HealthyActivity.class);
    }

    private static String unique(String prefix) {
        // The remainder keeps at most eight digits: a nanoTime of 123456789012 gives 56789012, so
        // unique("王") returns "王56789012". The server keeps records across runs, so a fresh name
        // lets indexOf find this run's row.
        return prefix + System.nanoTime() % 100000000;
    }

    @Test
    public void remindersAreAddedSwitchedAndDeleted() {
        Activity home = health();
        Activity reminders = tap(home, R.id.tvRemind);
        assertTrue(reminders instanceof RemindActivity);
        assertTrue(rows(list(reminders, R.id.lvList)).contains("硝苯地平缓释片"));
        AddRemindActivity add = (AddRemindActivity) tap(reminders, R.id.tvAdd);
        // nothing is checked on the phone: the server's message is shown and the form stays
        add.findViewById(R.id.btnGo).performClick();
        AppHost.settle();
        assertEquals("请填写药品名称", AppHost.lastToast());
        assertFalse(add.isFinishing());
        String drug = unique("维生素C");
        // The drug name is typed into a dialog rather than the form. Each field opens its own
        // dialog, so d is fetched again after every click.
        add.findViewById(R.id.llYaoPin).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etReason)).setText(drug);
        d.findViewById(R.id.btnOK).performClick();
        add.findViewById(R.id.llFuYaoRen).performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etReason)).setText("李四");
        d.findViewById(R.id.btnOK).performClick();
        // 2 times a day: the picker shows two time rows; the second time is picked (12:30)
        Activity times = tap(add, R.id.llCiShu);
        times.findViewById(R.id.tvOK).performClick(); // the wheel starts at "3次"
        // etCishu and the other fields read here are static fields of AddRemindActivity, read
        // directly.
        assertEquals("3次", AddRemindActivity.etCishu.getText().toString());
        // With three doses chosen, the fourth time row stays hidden.
        assertEquals(View.GONE, AddRemindActivity.llT4.getVisibility());
        Activity clock = tap(add, R.id.llT2);
        clock.findViewById(R.id.tvOK).performClick();
        assertEquals("12:30", AddRemindActivity.etT2.getText().toString());
        Activity date = tap(add, R.id.llStart);
        date.findViewById(R.id.tvOK).performClick();
        // Only the month-day tail of the picker's default date is checked.
        assertTrue(AddRemindActivity.etStartdate.getText().toString().endsWith("-7-16"));
        add.findViewById(R.id.btnGo).performClick();
        // Saving is asynchronous, and the form only finishes when the server accepts it.
        AppHost.waitUntil(add::isFinishing);
        assertEquals("添加成功", AppHost.lastToast());

        reminders = tap(home, R.id.tvRemind);
        AbsListView lv = list(reminders, R.id.lvList);
        // The index is kept for later, because the list is reloaded after the switch and the same
        // row is read again by position.
        int i = indexOf(lv, drug);
        View mine = row(lv, i);
        assertEquals("李四  的服药提醒", text(mine, R.id.tvName));
        assertEquals("12:30", text(mine, R.id.tvC2));
        assertTrue(text(mine, R.id.tvInfo).startsWith("每日3次"));
        assertTrue(((android.widget.Switch) mine.findViewById(R.id.swRemind)).isChecked());
        // switching it off is kept on the server
        mine.findViewById(R.id.swRemind).performClick();
        AppHost.settle();
        reminders = tap(home, R.id.tvRemind);
        lv = list(reminders, R.id.lvList);
        mine = row(lv, i);
        assertFalse(((android.widget.Switch) mine.findViewById(R.id.swRemind)).isChecked());
        // The delete works on the reloaded list lv, whose adapter drops the row, so rows(lv) no
        // longer shows it even before the list is reopened.
        mine.findViewById(R.id.ivDelete).performClick();
        confirm();
        assertFalse(rows(lv).contains(drug));
        assertFalse(rows(list(tap(home, R.id.tvRemind), R.id.lvList)).contains(drug));
    }

    @Test
    public void notepadEntriesAreAddedAndDeleted() {
        Activity home = health();
        Activity notes = tap(home, R.id.tvGoHealthyNotepad);
        assertTrue(rows(list(notes, R.id.lvList)).contains("今日血压 128/82，心率 72。"));
        Activity add = tap(notes, R.id.tvAdd);
        assertTrue(add instanceof AddHealthyNotepadActivity);
        // Val: empty text is sent and the server's message is shown; the screen stays
        add.findViewById(R.id.btnGo).performClick();
        AppHost.settle();
        assertEquals("请输入记事内容", AppHost.lastToast());
        assertFalse(add.isFinishing());
        String note = unique("空腹血糖 5.6 ");
        ((EditText) add.findViewById(R.id.etContent)).setText(note);
        // The same button that produced the empty-text message now sends the typed note.
        add.findViewById(R.id.btnGo).performClick();
        AppHost.waitUntil(add::isFinishing);
        assertEquals("保存成功", AppHost.lastToast());
        // The list is opened again from the health menu so the new note comes from the server.
        AbsListView lv = list(tap(home, R.id.tvGoHealthyNotepad), R.id.lvList);
        int i = indexOf(lv, note);
        row(lv, i).findViewById(R.id.ivDelete).performClick();
        confirm();
        assertFalse(rows(list(tap(home, R.id.tvGoHealthyNotepad), R.id.lvList)).contains(note));
    }

    @Test
    public void familyRecordsAreShownAddedAndDeleted() {
        Activity home = health();
        Activity family = tap(home, R.id.tvHealthFamily);
        assertTrue(family instanceof HealthFamilyActivity);
        AbsListView lv = list(family, R.id.lvList);
        // a member's record opens with its saved fields
        row(lv, indexOf(lv, "张建国")).performClick();
        Activity edit = AppHost.follow(family);
        // The edit screen gets the member's id as a String extra.
        assertEquals("1", edit.getIntent().getStringExtra("id"));
        assertEquals("父亲", text(edit, R.id.etGuanxi));
        assertEquals("高血压", text(edit, R.id.tvJbs));
        assertEquals("青霉素", text(edit, R.id.tvGms));

        AddHealthFamilyActivity add = (AddHealthFamilyActivity) tap(family, R.id.tvAdd);
        // Val: the server asks for the name first
        add.findViewById(R.id.tvAdd).performClick();
        AppHost.settle();
        assertEquals("请填写姓名", AppHost.lastToast());
        String name = unique("王");
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etGuanxi)).setText("母亲");
        // The sex picker's first choice is taken as it opens. The birthday picker's default is
        // only checked for being non-empty.
        tap(add, R.id.llSex).findViewById(R.id.tvOK).performClick();
        assertEquals("男", AddHealthFamilyActivity.etSex.getText().toString());
        tap(add, R.id.llBirthday).findViewById(R.id.tvOK).performClick();
        assertFalse(AddHealthFamilyActivity.etBirthday.getText().toString().isEmpty());
        // 疾病史 is typed on its own screen and handed back
        add.findViewById(R.id.llGojbs).performClick();
        // The request is peeked before the screen is followed and kept, so the result can be
        // routed back to it.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity sss = AppHost.follow(add);
        ((EditText) sss.findViewById(R.id.etContent)).setText("糖尿病");
        sss.findViewById(R.id.tvAdd).performClick();
        assertTrue(sss.isFinishing());
        // Robolectric does not deliver results by itself, so the child's result code and intent
        // are handed to add, which fills tvJbs from them.
        shadowOf(add).receiveResult(request, shadowOf(sss).getResultCode(), shadowOf(sss).getResultIntent());
        assertEquals("糖尿病", text(add, R.id.tvJbs));
        add.findViewById(R.id.tvAdd).performClick();
        AppHost.waitUntil(add::isFinishing);
        assertEquals("保存成功", AppHost.lastToast());

        family = tap(home, R.id.tvHealthFamily);
        lv = list(family, R.id.lvList);
        int i = indexOf(lv, name);
        // The row shows the relation; the 疾病史 is checked on the opened record.
        assertEquals("母亲", text(row(lv, i), R.id.tvGuanXi));
        row(lv, i).performClick();
        Activity saved = AppHost.follow(family);
        assertEquals("糖尿病", text(saved, R.id.tvJbs));
        // A freshly built row of the same index is used for the delete, since row never reuses a
        // view.
        row(lv, i).findViewById(R.id.ivDelete).performClick();
        confirm();
        assertFalse(rows(list(tap(home, R.id.tvHealthFamily), R.id.lvList)).contains(name));
    }

    /** 999: without a login the health lists show the server's message and open the login screen. */
    @Test
    public void healthListsSendAnUnknownTokenToLogin() {
        // No logIn here, so every list is opened without a token.
        Activity home = AppHost.start(HealthyActivity.class);
        for (int entry : new int[]{R.id.tvRemind, R.id.tvGoHealthyNotepad, R.id.tvHealthFamily}) {
            Activity screen = tap(home, entry);
            // follow on the list screen starts the login screen that the list asked for after the
            // server's reply. lastToast is then checked for each entry in turn.
            assertTrue(AppHost.follow(screen) instanceof LoginActivity);
            assertEquals("请先登录", AppHost.lastToast());
        }
    }

    /** Opens the list from the health menu and its first row in LinkActivity. */
    private static void linkList(int entry, String firstTitle, String title, String table) throws Exception {
        Activity home = health();
        Activity listScreen = tap(home, entry);
        AbsListView lv = list(listScreen, R.id.lvList);
        // The first row's title shows that the list loaded from the server before the click.
        assertEquals(firstTitle, text(row(lv, 0), R.id.tvTitle));
        row(lv, 0).performClick();
        Activity link = AppHost.follow(listScreen);
        assertTrue(link instanceof LinkActivity);
        assertEquals(title, text(link, R.id.tvTitle));
        String url = shadowOf((WebView) link.findViewById(R.id.wvLink)).getLastLoadedUrl();
        // For example, table "evaluations" expects a URL ending in page/health?t=evaluations&id=1.
        // The url is passed as the assertion message so a failure shows it.
        assertTrue(url, url.endsWith("page/health?t=" + table + "&id=1"));
    }

    @Test
    public void healthEvaluations() throws Exception {
        linkList(R.id.tvGoHealthEvaluationList, "高血压风险评估", "健康评测", "evaluations");
    }

    @Test
    public void clinics() throws Exception {
        linkList(R.id.tvGoClinic, "吉林大学第一医院门诊", "门诊列表", "clinics");
    }

    @Test
    public void physicalExaminations() throws Exception {
        linkList(R.id.tvGoPhysicalExamination, "中老年体检套餐", "体检列表", "exams");
    }

    @Test
    public void doctorAppointments() throws Exception {
        linkList(R.id.tvGoDoctor, "主任医师", "名医预约", "doctors");
    }

    @Test
    public void recruitment() throws Exception {
        linkList(R.id.tvRecruitList, "岗位名称：执业药师", "招聘列表", "recruits");
    }

    // ---- doctor chat ----

    @Test
    public void askADoctorLeadsToTheDoctorsChat() throws Exception {
        Activity home = health();
        Activity xywy = tap(home, R.id.tvGoXYWY);
        AbsListView cats = list(xywy, R.id.lvList);
        // Each category row carries its own grid of topics, read through that row's grid adapter.
        View internal = row(cats, 0);
        assertEquals("—  内科  —", text(internal, R.id.tvTitle));
        AbsListView grid = (AbsListView) internal.findViewById(R.id.grList);
        assertEquals("感冒", text(row(grid, 0), R.id.tvTitle));
        row(grid, 0).performClick();
        Activity questions = AppHost.follow(xywy);
        assertTrue(questions instanceof XYWYListActivity);
        AbsListView lv = list(questions, R.id.lvList);
        assertEquals("感冒三天了还在发烧怎么办？", text(row(lv, 0), R.id.tvTitle));
        assertEquals("2个医生回答", text(row(lv, 0), R.id.tvDoctorCount));
        row(lv, 0).performClick();
        Activity details = AppHost.follow(questions);
        assertTrue(details instanceof XYWYDetailsActivity);
        assertEquals("体温38.6℃，伴有咳嗽", text(details, R.id.tvDesc));
        AbsListView answers = list(details, R.id.lvList);
        assertEquals("王医生", text(row(answers, 0), R.id.tvDoctorName));
        row(answers, 0).performClick();
        Activity chat = AppHost.follow(details);
        assertTrue(chat instanceof KeFuActivity);
        String url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        // wtype 3 with doctor=1 marks a doctor chat, and the token is the one MyToken holds for
        // the logged-in user.
        assertTrue(url, url.endsWith("App/MessageChat?wtype=3&shopid=0&doctor=1&token=" + new MyToken(chat).getToken()));
    }

    private static Map<String, Object> args(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // kv holds keys and values in turn and must have an even length, since an odd count makes
        // kv[i + 1] go out of bounds. For example, args("speakerMode", 1) gives {speakerMode=1}.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Follows an implicit intent (a deep link) to the activity the manifest resolves it to. */
    private static Activity followLink(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each deep link can be followed
        // once.
        Intent link = shadowOf(from).getNextStartedActivity();
        // Resolution uses the manifest, and an intent that nothing matches leaves target null,
        // which throws on the next line.
        ResolveInfo target = from.getPackageManager().resolveActivity(link, 0);
        // The link intent is passed on so the started activity sees the deep link's data.
        return AppHost.start(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link);
    }

    @Test
    public void onlineDoctorOpensFromHomeAndPaysThroughTheAppsCart() throws Exception {
        AppHost.register();
        // The module takes over the user only after its own login, so the test waits for
        // getSDKStatus before the menu is used.
        AppHost.waitUntil(SDKUtil::getSDKStatus); // the login handed the user to the module
        MainActivity main = AppHost.start(MainActivity.class);
        // rb01 switches to the home tab, whose menu grid holds the online doctor item at index 3.
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        AbsListView menu = list(main, R.id.gvMenu);
        assertEquals("在线问诊", text(row(menu, 3), R.id.tvMenu));
        row(menu, 3).performClick();
        Activity sdk = AppHost.follow(main);
        assertTrue(sdk instanceof SDKMain);
        String route = sdk.getIntent().getStringExtra(SDKMain.ROUTE);
        // Only the start of the route is checked, including the "dr" prefix of the module's user
        // token.
        assertTrue(route, route.startsWith("home?{\"userId\":\"" + new MyToken(sdk).getUserId() + "\",\"userToken\":\"dr"));

        MethodChannel channel = SDKMain.methodChannel;
        // A speakerMode of 1 switches the speakerphone on.
        channel.deliverCall("audioSetting", args("speakerMode", 1));
        assertTrue(((AudioManager) sdk.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        // shopCar: the deep link lands on the cart tab of the running main screen
        channel.deliverCall("shopCar", null);
        AppHost.settle();
        Activity scheme = followLink(sdk);
        // The activity reached by the deep link finishes itself right away, and the already
        // running main screen moves its pager to page 3.
        assertTrue(scheme.isFinishing());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());

        // orderPay: the products go to the app's cart, the pay page is that cart
        channel.deliverCall("orderPay", args("productIds", new ArrayList<>(Arrays.asList("1", "2")),
                "productQuantity", new ArrayList<>(Arrays.asList(2, 1))));
        AppHost.settle();
        // The pay page is a MainActivity started from the module, which needs one more settle
        // before its cart list has loaded.
        Activity cart = AppHost.follow(sdk);
        assertTrue(cart instanceof MainActivity);
        AppHost.settle();
        assertEquals(3, ((ViewPager) cart.findViewById(R.id.vpMain)).getCurrentItem());
        List<String> shown = AppHost.texts(cart.findViewById(R.id.lvBuyCar));
        // the lines are added by requests sent side by side, so their order in the cart may differ
        List<String> lines = shown.stream()
                .filter(t -> t.equals("999感冒灵颗粒") || t.equals("布洛芬缓释胶囊") || t.matches("\\d")).collect(Collectors.toList());
        assertEquals("2", lines.get(lines.indexOf("999感冒灵颗粒") + 1));
        assertEquals("1", lines.get(lines.indexOf("布洛芬缓释胶囊") + 1));
        assertEquals(4, lines.size());
        // checkout and payment are the app's own; the result goes back to the module as payStatus
        AbsListView shops = list(cart, R.id.lvBuyCar);
        // Ticking the first shop's checkbox selects its items for checkout.
        row(shops, 0).findViewById(R.id.ivShopCb).performClick();
        Activity settlement = tap(cart, R.id.btnTotalTxt);
        AbsListView ways = list(settlement, R.id.gvDeliveryWay);
        row(ways, indexOf(ways, "到店自取")).performClick();
        AppHost.settle();
        Activity order = tap(settlement, R.id.tvGo);
        // The order number is read from the order screen's intent so it can be compared with what
        // the module receives.
        String number = order.getIntent().getStringExtra("ordernumber");
        Activity payment = tap(order, R.id.tvGo);
        ((RadioButton) payment.findViewById(R.id.rbZFB)).setChecked(true);
        // PayTask's forced result is static and shared. The finally block sets it back to 6001
        // even when the wait fails.
        PayTask.setResultStatusForTest("9000");
        try {
            payment.findViewById(R.id.btnOK).performClick();
            // Payment finishes asynchronously, so the wait ends only when the payment screen asks
            // to start its next screen.
            AppHost.waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
        AppHost.follow(payment);
        // The most recent call the app made to the module is read from the channel's log.
        MethodCall paid = channel.getInvokedCalls().get(channel.getInvokedCalls().size() - 1);
        assertEquals("payStatus", paid.method);
        // The expected map is built with args, so the comparison uses Map equality.
        assertEquals(args("status", "支付成功", "orderId", number), paid.arguments);

        // logging out tells the module
        Activity settings = AppHost.start(SettingActivity.class);
        settings.findViewById(R.id.btnLogout).performClick();
        AppHost.waitUntil(settings::isFinishing);
        // The logout clears the module's ready flag and sends loginOut as the last channel call.
        assertFalse(SDKUtil.getSDKStatus());
        assertEquals("loginOut", channel.getInvokedCalls().get(channel.getInvokedCalls().size() - 1).method);
    }

    @Test
    public void theModulesOwnStartActivityPlaysSoundAndOpensTheCart() throws Exception {
        AppHost.logIn();
        // main is started first so the cart deep link has a running main screen whose pager it can
        // move.
        MainActivity main = AppHost.start(MainActivity.class);
        com.elrivia.online.module.MainActivity module = AppHost.start(com.elrivia.online.module.MainActivity.class);
        MethodChannel channel = com.elrivia.online.module.MainActivity.methodChannel;
        channel.deliverCall("audioSetting", args("speakerMode", 0));
        AudioManager audio = (AudioManager) module.getSystemService(Context.AUDIO_SERVICE);
        assertFalse(audio.isSpeakerphoneOn());
        // A speakerMode of 0 switches the speakerphone off and puts the audio mode into
        // MODE_IN_CALL.
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());
        channel.deliverCall("shopCar", null);
        assertEquals("购物车", AppHost.lastToast());
        assertTrue(followLink(module).isFinishing());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    /** The home tab's menu item 3 when the module is not ready or nobody is logged in. */
    @Test
    public void onlineDoctorWaitsForTheModulesLogin() {
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        // Whatever state an earlier test left, the module starts logged out here.
        SDKUtil.logout();
        AbsListView menu = list(main, R.id.gvMenu);
        // logged out: nothing opens
        row(menu, 3).performClick();
        // A null next activity shows the tap started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        AppHost.logIn();
        // The app login is done but the module's is cleared, which is the "not ready yet" case.
        SDKUtil.logout();
        // logged in but the module's login not done yet: the tap starts it and returns
        row(menu, 3).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // The tap started the module's login, so the status turns true without any further call.
        AppHost.waitUntil(SDKUtil::getSDKStatus);
        row(menu, 3).performClick();
        assertTrue(AppHost.follow(main) instanceof SDKMain);

        // a token the server does not know leaves the module unready
        SDKUtil.setUserInfo(AppHost.DEMO_PHONE, "wrong");
        AppHost.settle();
        assertFalse(SDKUtil.getSDKStatus());
    }

    @Test
    public void messagesOpenFromTheHomeBell() throws Exception {
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        // L: logged out, the bell asks for login
        assertTrue(tap(main, R.id.bgMain01Mess) instanceof LoginActivity);

        AppHost.logIn();
        Activity messages = tap(main, R.id.bgMain01Mess);
        assertTrue(messages instanceof MessageActivity);
        // The messages screen shows the latest coupon and delivery messages as summary texts.
        assertEquals("满50减5元优惠券已放入您的账户，快去使用吧", text(messages, R.id.tvYHMessage));
        assertEquals("您的订单 Y202400000001 已签收，感谢您的惠顾", text(messages, R.id.tvWLMessage));
        // ll03 opens the delivery notices, whose list contains the signed-for entry.
        Activity express = tap(messages, R.id.ll03);
        assertTrue(express instanceof WuLiuActivity);
        assertEquals("物流通知", text(express, R.id.tvTitle));
        assertTrue(rows(list(express, R.id.lvWL)).contains("订单已签收"));
        // a customer-service row opens its chat link (wtype 4)
        AbsListView kf = list(messages, R.id.lvMessage);
        assertEquals("执业药师", text(row(kf, 1), R.id.tvKFName));
        row(kf, 1).performClick();
        Activity chat = AppHost.follow(messages);
        // The chat screen gets its wtype as an int extra, and a missing extra reads as 0.
        assertEquals(4, chat.getIntent().getIntExtra("wtype", 0));
        String url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("page/kefu?id=2"));
    }

    @Test
    public void chatWithShopServicePharmacistAndHome() throws Exception {
        // logIn returns the token, which every chat URL must end with.
        String token = AppHost.logIn();
        // wtype 2: a product's pharmacy
        Intent product = new Intent().putExtra("id", 1).putExtra("shopid", 1);
        Activity detail = AppHost.start(com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity.class, product);
        Activity chat = tap(detail, R.id.rlGoKF);
        String url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("App/MessageChat?wtype=2&shopid=1&doctor=0&token=" + token));
        // wtype 1: an order's shop service
        Activity order = AppHost.start(com.galdaza.jlpharmacyyh.activity.OrderInfoActivity.class,
                new Intent().putExtra("ordernumber", "Y202400000001"));
        chat = tap(order, R.id.tvKF);
        url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("App/MessageChat?wtype=1&shopid=1&doctor=0&token=" + token));
        // wtype 4: the home tab's service icon
        MainActivity main = AppHost.start(MainActivity.class);
        main.findViewById(R.id.rb01).performClick();
        AppHost.settle();
        chat = tap(main, R.id.ivToKf);
        url = shadowOf((WebView) chat.findViewById(R.id.wvLink)).getLastLoadedUrl();
        // The home icon's URL is checked in full, so its base must equal the jlpyh.server system
        // property.
        assertEquals(System.getProperty("jlpyh.server") + "App/MessageChat?doctoer=&token=" + token, url);
    }
}
