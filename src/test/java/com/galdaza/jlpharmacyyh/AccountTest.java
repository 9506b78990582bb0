/*
 * Drives the account screens end to end under Robolectric: delivery location, registration with
 * its member-card and card-wallet paths, password, SMS and Alipay login, password reset, profile
 * edits and logout. Each test starts or follows activities, types into views and taps, then checks
 * the last toast, the next started activity, stored preferences and what the server returns. tap
 * waits through AppHost.settle so the callbacks of the requests a click made have run before the
 * next assertion. SMS codes come from StubServer.lastSmsCode, and freshPhone supplies new numbers
 * for registrations.
 */
package com.galdaza.jlpharmacyyh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.galdaza.jlpharmacyyh.activity.BangKaBaoActivity;
import com.galdaza.jlpharmacyyh.activity.ChangeNameActivity;
import com.galdaza.jlpharmacyyh.activity.ChangeNickNameActivity;
import com.galdaza.jlpharmacyyh.activity.CjMemberCardActivity;
import com.galdaza.jlpharmacyyh.activity.GeRenKaBaoActivity;
import com.galdaza.jlpharmacyyh.activity.KaBaoActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.PersonalData7Activity;
import com.galdaza.jlpharmacyyh.activity.RegisterActivity;
import com.galdaza.jlpharmacyyh.activity.SearchLocationActivity;
import com.galdaza.jlpharmacyyh.activity.SettingActivity;
import com.galdaza.jlpharmacyyh.bean.MemberInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery location and account jobs: register, member cards, log in/out, password reset, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Unseeded, so each run draws different phones.
     */
    private static final Random RANDOM = new Random();

    /** A phone that is in no seed and was not used before in this JVM. */
    private static String freshPhone() {
        // The suffix lies in 10000000..99999999, so the result always has 11 digits: nextInt
        // returning 0 gives 13510000000, and 89999999 gives 13599999999.
        return "135" + (10000000 + RANDOM.nextInt(90000000));
    }

    /**
     * Casting to TextView covers EditText and any other TextView subclass.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** Taps a view and waits until the requests it made are answered and handled. */
    private static void tap(View view) {
        // performClick runs the listener at once, but the requests it enqueues are answered later,
        // hence the settle.
        view.performClick();
        AppHost.settle();
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps a send-code view and answers the code the server then sent to the phone. */
    private static String sendCode(View send, String phone) {
        tap(send);
        // Valid only because tap has already settled the send request, so the server has recorded
        // the code for this phone.
        return StubServer.lastSmsCode(phone);
    }

    private static String otherCode(String code) {
        // Keeps the first five characters and swaps a sixth 0 for 1 and anything else for 0, so
        // the result always differs from code: 123450 gives 123451, 987651 gives 987650. The code
        // needs at least six characters.
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    private static String nextClass(Activity from) {
        // peekNextStartedActivity does not remove the intent, so later checks and AppHost.follow
        // can still see it; null means nothing was started.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String pref(String file, String key) {
        // Answers "" when the key is missing, matching how the app's own token check treats an
        // absent token.
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /** The texts of every row of a list. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // The adapter is checked on every pass, and each row is built fresh with getView(i, null,
        // list), so rows not on screen are read as well.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.addAll(AppHost.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** The login screen, from a login gate. */
    private static Activity login() {
        // Started directly, without going through a screen that sends the user to login.
        return AppHost.start(LoginActivity.class);
    }

    /** Login screen → 注册, with the form filled and a code sent; answers the registration screen. */
    private static Activity fillRegister(String phone, String password) {
        Activity login = login();
        // A plain click, not tap: only the started screen is needed, so nothing is waited for.
        login.findViewById(R.id.llGoRegister).performClick();
        return fillRegister(AppHost.follow(login), phone, password);
    }

    /** Fills the registration form and sends a code. */
    private static Activity fillRegister(Activity register, String phone, String password) {
        type(register, R.id.etPhone, phone);
        // The code is sent before the rest is typed because the screen refuses to create an
        // account without a requested code.
        String code = sendCode(register.findViewById(R.id.tvSend), phone);
        type(register, R.id.etCode, code);
        type(register, R.id.etPWD, password);
        type(register, R.id.etPWD2, password);
        ((CheckBox) register.findViewById(R.id.cbSB)).setChecked(true);
        return register;
    }

    /** Registers a new account (type "0") and answers the main screen it opens. */
    private static MainActivity register(String phone, String password) {
        Activity register = fillRegister(phone, password);
        tap(register, R.id.btnCreate);
        // Registration finishes the screen only after its answer is handled, which can take longer
        // than one settle.
        AppHost.waitUntil(register::isFinishing);
        // The cast holds only for phones that end on the main screen; the seeded numbers used
        // below lead to the member-card or card-wallet screens instead, so give this helper fresh
        // phones.
        return (MainActivity) AppHost.follow(register);
    }

    /** Registers a phone with an unfinished store card: the member-card step, filled and sent. */
    private static Activity memberCardStep(String phone) {
        // The fixed password is what memberCardDataDuringRegistration expects to find in the card
        // screen's intent.
        Activity register = fillRegister(phone, "abc123");
        tap(register, R.id.btnCreate);
        Activity card = AppHost.follow(register);
        // Checked here so a wrong path fails at this helper rather than later in the test.
        assertTrue(card instanceof CjMemberCardActivity);
        return card;
    }

    private static Activity fillAndSendMemberCard(Activity card) {
        type(card, R.id.etName, "李雷");
        type(card, R.id.etAddress, "长春市西安大路100号");
        tap(card, R.id.tvSure);
        // Sending the card form finishes the screen once its answer arrives; the helper answers
        // whatever screen it starts.
        AppHost.waitUntil(card::isFinishing);
        return AppHost.follow(card);
    }

    /** The main screen (logged in or not) on its "me" tab. */
    private static MainActivity meTab() {
        MainActivity main = AppHost.start(MainActivity.class);
        // rb05 is the fifth tab, pager index 4; the tap also stores 4 as the tab to restore.
        tap(main, R.id.rb05);
        return main;
    }

    @Test
    public void chooseASavedAddressAsDeliveryLocation() {
        // Logged in before the main screen is built, so its first requests already carry a token.
        AppHost.logIn();
        // The controller is kept so the test can later drive the screen through stop and restart.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main, R.id.rb01);
        TextView location = main.findViewById(R.id.tvLocation);
        // the home tab locates the device first
        AppHost.waitUntil(() -> !new MyToken(main).getAddress().isEmpty());
        // The label is the stored address after the 送至： prefix.
        assertEquals("送至：" + new MyToken(main).getAddress(), location.getText().toString());
        tap(location);
        Activity search = AppHost.follow(main);
        assertTrue(search instanceof SearchLocationActivity);
        ListView addresses = search.findViewById(R.id.lvAddress);
        assertFalse(rows(addresses).isEmpty());
        // The row view is built here and clicked directly, which works because the listener sits
        // on the row view itself.
        View first = addresses.getAdapter().getView(0, null, addresses);
        String address = ((TextView) first.findViewById(R.id.tvAddress)).getText().toString();
        first.performClick();
        // Checked without settling: picking a saved address finishes the search screen at once.
        assertTrue(search.isFinishing());
        assertEquals(address, new MyToken(main).getAddress());
        // pause, stop, restart and resume run MainActivity.onRestart, which applies the stored tab
        // and reloads the cart count, as on a real return.
        controller.pause().stop().restart().resume();
        AppHost.settle();
        // The home tab picked up the new address on return.
        assertEquals("送至：" + address, location.getText().toString());
        // the "me" tab and back: the home tab and the choice stay
        tap(main, R.id.rb05);
        tap(main, R.id.rb01);
        assertEquals("送至：" + address, ((TextView) main.findViewById(R.id.tvLocation)).getText().toString());
        assertEquals(address, new MyToken(main).getAddress());
    }

    @Test
    public void locationScreenLoggedOutRelocatesAndAsksToLogIn() {
        // Not logged in, so no token is stored.
        MainActivity main = AppHost.start(MainActivity.class);
        tap(main, R.id.tvLocation);
        Activity search = AppHost.follow(main);
        tap(search, R.id.tvChoose);
        assertEquals("请先登录", AppHost.lastToast());
        tap(search, R.id.tvGo);
        assertEquals("请先登录", AppHost.lastToast());
        // Neither tap started another screen.
        assertTrue(nextClass(search) == null);
        // Set only around the relocate tap and cleared in finally, so no later test sees it.
        System.setProperty("baidu.location", "43.8700,125.2920");
        try {
            tap(search, R.id.tvReLoc);
        } finally {
            System.clearProperty("baidu.location");
        }
        TextView current = search.findViewById(R.id.tvCurrentLocation);
        String fix = current.getText().toString();
        assertFalse(fix.isEmpty());
        tap(current);
        // Tapping the current fix finishes the screen at once and stores it as the address.
        assertTrue(search.isFinishing());
        assertEquals(fix, new MyToken(search).getAddress());
        // The stored latitude is 43.87 for the given 43.8700, so it is not the property text as
        // typed.
        assertEquals("43.87", pref("jlpyhLocation", "jlpyh_Lat"));
    }

    @Test
    public void registerFromTheMeTab() {
        MainActivity main = meTab();
        // logged out, the "me" tab's member request answers 999: the login screen opens
        Activity login = AppHost.follow(main);
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.llGoRegister).performClick();
        Activity register = AppHost.follow(login);
        assertTrue(register instanceof RegisterActivity);
        tap(register, R.id.tvSB);
        // Tapping tvSB opens a dialog whose text starts with 欢迎您注册.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPsType)).getText().toString()
                .startsWith("欢迎您注册"));
        // Dismissed so the next getLatestDialog does not find this one still open.
        ShadowDialog.getLatestDialog().dismiss();
        String phone = freshPhone();
        type(register, R.id.etPhone, phone);
        String code = sendCode(register.findViewById(R.id.tvSend), phone);
        // Waits for the send view's countdown to read 59s.
        AppHost.waitUntil(() -> ((TextView) register.findViewById(R.id.tvSend)).getText().toString().equals("59s"));
        type(register, R.id.etCode, code);
        type(register, R.id.etPWD, "abc123");
        type(register, R.id.etPWD2, "abc123");
        ((CheckBox) register.findViewById(R.id.cbSB)).setChecked(true);
        tap(register, R.id.btnCreate);
        AppHost.waitUntil(register::isFinishing);
        assertEquals("登录成功", AppHost.lastToast());
        // The login screen that opened registration is finished as well.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextClass(register));
        assertFalse(new MyToken(register).getToken().isEmpty());
        MainActivity home = (MainActivity) AppHost.follow(register);
        // Index 4 because MainActivity.setPagerIndex applies the index stored in jlpyhIndex, and
        // meTab's tap on rb05 stored 4.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.vpMain)).getCurrentItem());
        // the account now exists on the server
        assertFalse(AppHost.logIn(phone, "abc123").isEmpty());
    }

    @Test
    public void registrationChecksItsFieldsInOrder() {
        Activity login = login();
        login.findViewById(R.id.llGoRegister).performClick();
        Activity register = AppHost.follow(login);
        View send = register.findViewById(R.id.tvSend);
        // The send checks run in this order: empty phone, wrong phone format, then the server's
        // answer for a registered number.
        tap(send);
        assertEquals("请输入手机号", AppHost.lastToast());
        type(register, R.id.etPhone, "1390000");
        tap(send);
        assertEquals("请输入正确手机号", AppHost.lastToast());
        type(register, R.id.etPhone, AppHost.DEMO_PHONE);
        tap(send);
        assertEquals("该手机号已注册", AppHost.lastToast());

        tap(register, R.id.btnCreate);
        // The demo phone's send failed, so no code is held: the agreement check comes first, then
        // the missing code.
        assertEquals("不同意协议无法注册", AppHost.lastToast());
        ((CheckBox) register.findViewById(R.id.cbSB)).setChecked(true);
        tap(register, R.id.btnCreate);
        assertEquals("请获取验证码", AppHost.lastToast());
        String phone = freshPhone();
        type(register, R.id.etPhone, phone);
        String code = sendCode(send, phone);
        tap(register, R.id.btnCreate);
        assertEquals("请输入验证码", AppHost.lastToast());
        type(register, R.id.etCode, otherCode(code));
        tap(register, R.id.btnCreate);
        // Password checks come before the code is compared: a wrong code still gets 请输入密码 while
        // the passwords are empty.
        assertEquals("请输入密码", AppHost.lastToast());
        type(register, R.id.etPWD, "abc123");
        type(register, R.id.etPWD2, "abc124");
        tap(register, R.id.btnCreate);
        assertEquals("两次密码不一致", AppHost.lastToast());
        type(register, R.id.etPWD2, "abc123");
        tap(register, R.id.btnCreate);
        // 验证码错误 comes last, only once every other check has passed.
        assertEquals("验证码错误", AppHost.lastToast());
        assertFalse(register.isFinishing());
        // back stops the countdown and leaves
        tap(register, R.id.ibBack);
        assertTrue(register.isFinishing());
    }

    @Test
    public void memberCardDataDuringRegistration() throws Exception {
        // 13900000001 is a phone that registers with an unfinished store card, so registration
        // goes to the member-card step.
        Activity card = memberCardStep("13900000001");
        Intent started = card.getIntent();
        // The card screen gets the phone and password from registration through its intent.
        assertEquals("13900000001", started.getStringExtra("phone"));
        assertEquals("abc123", started.getStringExtra("password"));
        tap(card, R.id.tvSure);
        // An empty form is refused with a single message.
        assertEquals("请完善信息", AppHost.lastToast());
        // the pickers write the birth date and sex into the form
        card.findViewById(R.id.llSex).performClick();
        Activity sex = AppHost.follow(card);
        tap(sex, R.id.tvOK);
        // Tapping OK without moving the pickers gives 男, and for the birth date the current year
        // followed by -7-16, month and day not zero-padded.
        assertEquals("男", ((TextView) card.findViewById(R.id.tvSex)).getText().toString());
        card.findViewById(R.id.llBirth).performClick();
        Activity birth = AppHost.follow(card);
        tap(birth, R.id.tvOK);
        String date = Calendar.getInstance().get(Calendar.YEAR) + "-7-16";
        assertEquals(date, ((TextView) card.findViewById(R.id.tvBirth)).getText().toString());
        Activity next = fillAndSendMemberCard(card);
        assertTrue(next instanceof BangKaBaoActivity);
        String token = new MyToken(card).getToken();
        assertFalse(token.isEmpty());
        // A direct synchronous call reads what the server stored, without going through a screen.
        MemberInfo.MemberInfoRes me = RetrofitService.getInstance().memberInfo(token).execute().body().getRes();
        assertEquals("李雷", me.getRealName());
        // 1 is the sex value that the profile screen shows as 男.
        assertEquals(1, me.getSex());
        assertEquals(date, me.getBirthday());
    }

    @Test
    public void newMemberCardShownThenMeTab() {
        // 13900000003 gets a new card; the list must show it by number.
        Activity cards = fillAndSendMemberCard(memberCardStep("13900000003"));
        ListView list = cards.findViewById(R.id.lvList);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("卡号:YH20000005"));
        // the screen's own 完成 (the rows hold views of the same id)
        ViewGroup page = (ViewGroup) list.getParent();
        // 完成 is taken as the sibling right after the list, because the rows hold views with the
        // same id.
        tap(page.getChildAt(page.indexOfChild(list) + 1));
        assertTrue(cards.isFinishing());
        Activity main = AppHost.follow(cards);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        // the hardware back key leads the same way
        Activity again = AppHost.start(BangKaBaoActivity.class);
        // onKeyDown is called directly, so no key event has to be routed through the window.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextClass(again));
    }

    @Test
    public void bindTheStoreCardAfterRegistering() {
        // This phone has a store card to bind, so registration leads to the wallet instead of the
        // main screen.
        Activity register = fillRegister("13900000002", "abc123");
        tap(register, R.id.btnCreate);
        AppHost.waitUntil(register::isFinishing);
        Activity wallet = AppHost.follow(register);
        assertTrue(wallet instanceof KaBaoActivity);
        ListView list = wallet.findViewById(R.id.lvList);
        assertTrue(rows(list).isEmpty());
        String code = sendCode(wallet.findViewById(R.id.tvSend), "13900000002");
        // The toast masks the phone, keeping the first three and last four digits.
        assertEquals("验证码已发送至139****0002", AppHost.lastToast());
        // The send view then reads 已发送.
        assertEquals("已发送", ((TextView) wallet.findViewById(R.id.tvSend)).getText().toString());
        type(wallet, R.id.etCardNo, "YH20000003");
        type(wallet, R.id.etCode, code);
        tap(wallet, R.id.btnBind);
        assertEquals("绑定成功", AppHost.lastToast());
        assertTrue(rows(list).contains("卡号:YH20000003"));
        wallet.onBackPressed();
        assertTrue(wallet.isFinishing());
        // Leaving the wallet opens the main screen on the me tab, index 4.
        assertEquals(4, ((ViewPager) AppHost.follow(wallet).findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void cardWalletFromTheMeTab() {
        AppHost.logIn();
        MainActivity main = meTab();
        tap(main, R.id.tvGoCard);
        Activity wallet = AppHost.follow(main);
        assertTrue(wallet instanceof GeRenKaBaoActivity);
        // The demo account already has card YH20000001 bound.
        assertTrue(rows(wallet.findViewById(R.id.lvList)).contains("卡号:YH20000001"));
    }

    @Test
    public void bindingACardChecksItsInputAndTheCode() {
        AppHost.logIn();
        Activity wallet = AppHost.start(GeRenKaBaoActivity.class);
        // Checked in order: card number, a requested code, a typed code, the code's value, the
        // card's existence, then that the card belongs to this phone.
        tap(wallet, R.id.btnBind);
        assertEquals("请输入卡号", AppHost.lastToast());
        type(wallet, R.id.etCardNo, "YH99999999");
        tap(wallet, R.id.btnBind);
        assertEquals("请获取验证码", AppHost.lastToast());
        String code = sendCode(wallet.findViewById(R.id.tvSend), AppHost.DEMO_PHONE);
        tap(wallet, R.id.btnBind);
        assertEquals("请输入验证码", AppHost.lastToast());
        type(wallet, R.id.etCode, otherCode(code));
        tap(wallet, R.id.btnBind);
        assertEquals("验证码错误", AppHost.lastToast());
        type(wallet, R.id.etCode, code);
        tap(wallet, R.id.btnBind);
        assertEquals("会员卡不存在", AppHost.lastToast());
        // a card of another member's phone
        type(wallet, R.id.etCardNo, "YH20000004");
        // A new code is requested for the second card before the ownership check.
        type(wallet, R.id.etCode, sendCode(wallet.findViewById(R.id.tvSend), AppHost.DEMO_PHONE));
        tap(wallet, R.id.btnBind);
        assertEquals("该会员卡不属于当前手机号", AppHost.lastToast());
    }

    @Test
    public void logInByPasswordAndBySmsCode() {
        Activity byPassword = login();
        type(byPassword, R.id.etName, AppHost.DEMO_PHONE);
        type(byPassword, R.id.etPWD, "123456");
        ((CheckBox) byPassword.findViewById(R.id.cbSB)).setChecked(true);
        // btnLogin2 logs in by password, btnLogin1 by SMS code.
        tap(byPassword, R.id.btnLogin2);
        assertTrue(byPassword.isFinishing());
        String first = new MyToken(byPassword).getToken();
        assertFalse(first.isEmpty());
        // The stored user id is the phone used to log in.
        assertEquals(AppHost.DEMO_PHONE, new MyToken(byPassword).getUserId());

        Activity bySms = login();
        tap(bySms, R.id.rbPhone);
        assertEquals(View.VISIBLE, bySms.findViewById(R.id.llPhone).getVisibility());
        assertEquals(View.GONE, bySms.findViewById(R.id.llPWD).getVisibility());
        type(bySms, R.id.etPhone, AppHost.DEMO_PHONE);
        type(bySms, R.id.etCode, sendCode(bySms.findViewById(R.id.tvSend), AppHost.DEMO_PHONE));
        ((CheckBox) bySms.findViewById(R.id.cbSB)).setChecked(true);
        tap(bySms, R.id.btnLogin1);
        assertTrue(bySms.isFinishing());
        assertEquals("登录成功", AppHost.lastToast());
        // A second login yields a new token.
        assertNotEquals(first, new MyToken(bySms).getToken());
        // the new token works: the "me" tab shows the member
        MainActivity main = meTab();
        // Waited for because the me tab loads the member's data asynchronously.
        AppHost.waitUntil(() -> AppHost.texts(main.getWindow().getDecorView()).contains("演示用户"));
    }

    @Test
    public void loginChecksItsFieldsAndTheServerAnswer() {
        Activity login = login();
        tap(login, R.id.btnLogin2);
        // Login checks the agreement before the phone, unlike registration, whose send checks the
        // phone first.
        assertEquals("不同意协议无法登录", AppHost.lastToast());
        ((CheckBox) login.findViewById(R.id.cbSB)).setChecked(true);
        tap(login, R.id.btnLogin2);
        assertEquals("请输入手机号", AppHost.lastToast());
        type(login, R.id.etName, "1380000");
        tap(login, R.id.btnLogin2);
        assertEquals("请输入正确手机号", AppHost.lastToast());
        type(login, R.id.etName, AppHost.DEMO_PHONE);
        tap(login, R.id.btnLogin2);
        assertEquals("请输入密码", AppHost.lastToast());
        type(login, R.id.etPWD, "wrong1");
        tap(login, R.id.btnLogin2);
        assertEquals("用户名或密码错误", AppHost.lastToast());

        tap(login, R.id.rbPhone);
        tap(login, R.id.btnLogin1);
        assertEquals("请获取验证码", AppHost.lastToast());
        type(login, R.id.etPhone, freshPhone());
        tap(login, R.id.tvSend);
        // A fresh phone is unregistered, so the send itself is refused.
        assertEquals("该手机号未注册", AppHost.lastToast());
        type(login, R.id.etPhone, AppHost.DEMO_PHONE);
        String code = sendCode(login.findViewById(R.id.tvSend), AppHost.DEMO_PHONE);
        tap(login, R.id.btnLogin1);
        assertEquals("请输入验证码", AppHost.lastToast());
        type(login, R.id.etCode, otherCode(code));
        tap(login, R.id.btnLogin1);
        assertEquals("验证码错误", AppHost.lastToast());
        assertFalse(login.isFinishing());
        // Every failed attempt leaves the token empty.
        assertEquals("", new MyToken(login).getToken());
    }

    @Test
    public void weChatLoginNeedsWeChatAndAlipayLoginJoinsAnAccount() {
        Activity login = login();
        tap(login, R.id.tvWX);
        // No WeChat app is present, so the attempt stops with this toast.
        assertEquals("您还未安装微信客户端", AppHost.lastToast());
        tap(login, R.id.tvZFB);
        // Without an auth code set for the test, the Alipay step ends in 授权失败.
        AppHost.waitUntil(() -> "授权失败".equals(AppHost.lastToast()));
        assertFalse(login.isFinishing());
        assertEquals("", new MyToken(login).getToken());

        String phone = freshPhone();
        // Tied to a fresh phone, so each run is a new Alipay user; reset to null in finally so
        // other tests see the failing path again.
        AuthTask.setAuthCodeForTest("code" + phone);
        try {
            // authorised by a new Alipay user: registration with the user's join data
            tap(login, R.id.tvZFB);
            AppHost.waitUntil(() -> nextClass(login) != null);
            Activity register = AppHost.follow(login);
            assertTrue(register instanceof RegisterActivity);
            assertEquals("alipay", register.getIntent().getStringExtra("jointype"));
            assertTrue(register.getIntent().getStringExtra("joinid").startsWith("2088"));
            assertEquals("支付宝用户", register.getIntent().getStringExtra("nickname"));
            // fillRegister is called on the screen the Alipay step opened, so the join data in its
            // intent goes along with the form.
            tap(fillRegister(register, phone, "abc123"), R.id.btnCreate);
            AppHost.waitUntil(register::isFinishing);
            assertEquals("登录成功", AppHost.lastToast());
            assertTrue(login.isFinishing());

            // the next Alipay login goes straight in
            Activity again = login();
            tap(again, R.id.tvZFB);
            AppHost.waitUntil(again::isFinishing);
            assertEquals("登录成功", AppHost.lastToast());
            // The second Alipay login comes back as the phone registered above.
            assertEquals(phone, new MyToken(again).getUserId());
            assertFalse(new MyToken(again).getToken().isEmpty());
        } finally {
            AuthTask.setAuthCodeForTest(null);
        }
    }

    @Test
    public void resetAForgottenPassword() {
        String phone = freshPhone();
        // The main screen it answers is not needed; only the account has to exist.
        register(phone, "abc123");
        Activity login = login();
        tap(login, R.id.tvGoPWD);
        // tvGoPWD opens a dialog rather than a new screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnSure));
        // With every field empty, the first refusal is the missing code.
        assertEquals("请获取验证码", AppHost.lastToast());
        type(dialog, R.id.etPhone, phone);
        String code = sendCode(dialog.findViewById(R.id.tvSend), phone);
        type(dialog, R.id.etCode, otherCode(code));
        type(dialog, R.id.etPWD, "xyz789");
        tap(dialog.findViewById(R.id.btnSure));
        assertEquals("验证码错误", AppHost.lastToast());
        // A wrong code keeps the dialog open so the user can correct it.
        assertTrue(dialog.isShowing());
        type(dialog, R.id.etCode, code);
        tap(dialog.findViewById(R.id.btnSure));
        assertEquals("密码修改成功", AppHost.lastToast());
        // Success closes the dialog.
        assertFalse(dialog.isShowing());
        // the old password no longer works, the new one does
        type(login, R.id.etName, phone);
        type(login, R.id.etPWD, "abc123");
        ((CheckBox) login.findViewById(R.id.cbSB)).setChecked(true);
        tap(login, R.id.btnLogin2);
        assertEquals("用户名或密码错误", AppHost.lastToast());
        assertFalse(AppHost.logIn(phone, "xyz789").isEmpty());
    }

    @Test
    public void editMyProfile() {
        String phone = freshPhone();
        MainActivity main = register(phone, "abc123");
        tap(main, R.id.llPersonalData);
        Activity profile = AppHost.follow(main);
        assertTrue(profile instanceof PersonalData7Activity);
        // A new account's nickname is 用户 plus the phone's last four digits: for 13512345678,
        // substring(7) gives 5678.
        assertEquals("用户" + phone.substring(7), ((TextView) profile.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals(phone, ((TextView) profile.findViewById(R.id.tvPhone)).getText().toString());

        profile.findViewById(R.id.llNickName).performClick();
        Activity nick = AppHost.follow(profile);
        assertTrue(nick instanceof ChangeNickNameActivity);
        // The nickname screen starts from the current nickname, sent by the profile screen as the
        // "name" extra.
        assertEquals("用户" + phone.substring(7), ((TextView) nick.findViewById(R.id.tvName)).getText().toString());
        tap(nick, R.id.tvADD);
        assertEquals("请输入新昵称", AppHost.lastToast());
        type(nick, R.id.etName, "小明");
        tap(nick, R.id.tvADD);
        assertEquals("修改成功", AppHost.lastToast());
        assertTrue(nick.isFinishing());

        profile.findViewById(R.id.llName).performClick();
        Activity name = AppHost.follow(profile);
        assertTrue(name instanceof ChangeNameActivity);
        type(name, R.id.etName, "王小明");
        tap(name, R.id.tvADD);
        assertTrue(name.isFinishing());

        profile.findViewById(R.id.llSex).performClick();
        Activity sex = AppHost.follow(profile);
        // tvNv picks 女 and finishes the screen.
        tap(sex, R.id.tvNv);
        assertTrue(sex.isFinishing());

        profile.findViewById(R.id.llBirthday).performClick();
        Activity birthday = AppHost.follow(profile);
        // The profile screen sent 7 from getIs7.
        assertEquals(7, birthday.getIntent().getExtras().getInt("is7"));
        tap(birthday, R.id.tvOK);
        assertTrue(birthday.isFinishing());
        String date = Calendar.getInstance().get(Calendar.YEAR) + "-7-16";
        // The picker writes the date straight into the profile's static tvBirthday view.
        assertEquals(date, ((TextView) profile.findViewById(R.id.tvBirthday)).getText().toString());

        // opened again, the screen shows what the server kept
        tap(main, R.id.llPersonalData);
        Activity again = AppHost.follow(main);
        List<String> texts = AppHost.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("小明") && texts.contains("王小明") && texts.contains("女")
                && texts.contains(date));

        // left before its member info arrives: the late answer finds the screen gone and does no harm
        Robolectric.buildActivity(PersonalData7Activity.class).create().destroy();
        AppHost.settle();
    }

    @Test
    public void logOutFromSettings() throws Exception {
        // The token is kept to try again after logout.
        String token = AppHost.logIn();
        MainActivity main = meTab();
        tap(main, R.id.bgSetting);
        Activity settings = AppHost.follow(main);
        assertTrue(settings instanceof SettingActivity);
        tap(settings, R.id.btnLogout);
        assertEquals("已退出登录", AppHost.lastToast());
        assertTrue(settings.isFinishing());
        assertEquals("", new MyToken(settings).getToken());
        // After logout the server answers 999 for the old token.
        assertEquals(999, RetrofitService.getInstance().memberInfo(token).execute().body().getStatus());

        // a token the server no longer knows: 999 → its message and the login screen
        settings.getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit().putString("jlpyh_token", token).commit();
        Activity stale = AppHost.start(SettingActivity.class);
        tap(stale, R.id.btnLogout);
        // A 999 answer clears the token and opens the login screen while settings stays open.
        assertEquals(LoginActivity.class.getName(), nextClass(stale));
        assertEquals("", new MyToken(stale).getToken());
        assertFalse(stale.isFinishing());
        // Runs whatever is still posted on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
