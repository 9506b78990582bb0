// Stand-in for the app's server: accounts, SMS codes, login, profile, member cards, addresses.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import static server.StubServer.*;

/**
 * Registration (SMS code, agreement, member-card data), password / SMS / third-party login,
 * password reset, log out, profile, member cards and delivery addresses; also the doctor
 * module's login. Passwords arrive RSA-encrypted and are decrypted with the private key below.
 */
final class AccountApi {

    /** PKCS#8 private half of the key whose public half the app's RSAUtil holds. */
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgYWNrXRXMRj/59PDRuFliXvQ65ZJ3iM3iLcqIeGESvxNDnZ8hrKbBU2gzo5upY9jMF6wNISq4AX10NiA1k7Q7wO+eUSZZleacFvlQ9H1RJJ6UwsRvpidbQL5iufu1ah/iglvk6b0tpjYQGXivyAg4bBdK0655O2xAdLOvZ45wHZF+GO6bUTJyGIMVKCoKLcSZz0DCkF+6yp1+D3wqij3D5qS+7KH7q6nG2Ps94SWfE96pC4Mt6KPDG4NWRgLTlMR9ONAeuPNqbU++KAoAMu+29/Jbgp+jlLFgij0Fb6mZYxd6/fgVoaBGlmn6M2yKXohi+0lxyRWnTfbiUNFMIXQHgTu9HtxGuXh7LIkW0B4CAFCGAozpXK6PtcSPYjaiCbyobikEAgVCGwXDmMhuDhF36VeC13qLcml0YhYK1I6Nyrvq5k3RAkAQIeGNjFkoefx+sQMKWUkgT95zzslPrqLSvDu2zzQBQhad5y/qb2q6thqRFp7sduDS0hyqW8RBMjXVQbg9mCtPeZBnZrgLJeekehkDXQNiF6b8ak4e/vDC7oVMm5Hht8wOzjxQMwjCtY+KTKPlhfJAR73mwsy5W10u8+IqP3P62FUJWDN95Hh1xSQ/uEt/lQRoCV6sPzgQwtTRgozcktjmfNGk57u4/0suzh8ZTEBTc95yzJZ/OlcgLMsoCajV0ALPHxNviEwPQx7+jveR7ukEPrXxThsueaO31fnakkcQ6omlUNKz9li9Xfc7jNqe2WtJiDALUnZXuui57C4/Vpk80md5qyog18x3qlIPz9TG/0q87Z";

    private AccountApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("RegAgreement", r -> ok(o("content", str(db.conf("agreement"), "content"))));
        h.put("SendRegMessage", AccountApi::sendRegMessage);
        h.put("RegisteredValid", AccountApi::registeredValid);
        h.put("Registered", AccountApi::registered);
        h.put("Login", AccountApi::login);
        h.put("MobileLogin", AccountApi::mobileLogin);
        h.put("ThirdLogin", AccountApi::thirdLogin);
        h.put("GetAlipayLoginParam", AccountApi::alipayLoginParam);
        h.put("GetAlipayUserInfo", AccountApi::alipayUserInfo);
        h.put("ValidVCode", r -> {
            checkCode(r.s("phone"), r.s("code"), r.s("obj"));
            return okMes("验证成功");
        });
        h.put("ForgotPassword", AccountApi::forgotPassword);
        h.put("loginout", r -> {
            r.user();
            db.tokens.remove(r.s("token"));
            return okMes("已退出登录");
        });
        h.put("MemberInfo", AccountApi::memberInfo);
        h.put("MemberInfoSeave", AccountApi::memberInfoSave);
        h.put("MemeberIndex", AccountApi::memberIndex);
        h.put("NewCard", r -> ok(o("cardList", cards(r.user()))));
        h.put("GetCardList", r -> ok(cards(r.user())));
        h.put("SendBindCardMessage", AccountApi::sendBindCardMessage);
        h.put("ValidBindCard", AccountApi::validBindCard);
        h.put("BindCard", AccountApi::bindCard);
        h.put("DeliveryInfoList", AccountApi::deliveryInfoList);
        h.put("GetDeliveryInfo", AccountApi::getDeliveryInfo);
        h.put("SaveDeliveryInfo", AccountApi::saveDeliveryInfo);
        h.put("SetDefaultAddress", AccountApi::setDefaultAddress);
        h.put("DeleteDeliveryInfo", AccountApi::deleteDeliveryInfo);
    }

    /** POST /api/patients/login: mobilePhone = the user's id (phone), password = a current token. */
    static JsonObject doctorLogin(Map<String, String> form) {
        Data.User u = db.tokens.get(form.getOrDefault("password", ""));
        if (u == null || !u.phone.equals(form.get("mobilePhone"))) {
            return o("success", false, "message", "账号或密码错误");
        }
        return o("success", true, "data", o("token", "dr" + Long.toHexString(db.random.nextLong()), "userId", u.phone));
    }

    private static PrivateKey privateKey() throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
    }

    /** SHA256withRSA signature (Base64) with the server's key, as payment parameters carry. */
    static String sign(String content) {
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(privateKey());
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw fail("密码格式错误");
        }
    }

    // ---- SMS codes ----

    /** t 1 register (phone must be new), 2 login and 3 reset (phone must be registered). */
    private static JsonObject sendRegMessage(Req r) {
        String phone = r.s("mobile");
        if (phone.length() != 11) {
            throw fail("请输入正确手机号");
        }
        boolean known = db.userByPhone(phone) != null;
        if (r.i("t", 1) == 1 && known) {
            throw fail("该手机号已注册");
        }
        if (r.i("t", 1) != 1 && !known) {
            throw fail("该手机号未注册");
        }
        return ok(o("obj", sendSms(phone)));
    }

    /** Issues a code to the phone (logged and kept); gives the obj that identifies it. */
    static String sendSms(String phone) {
        String code = db.digits(6);
        String obj = String.valueOf(10000000 + db.random.nextInt(90000000));
        db.smsCodes.put(phone, code);
        db.smsByObj.put(obj, new String[]{phone, code});
        // No text message goes out here: the code is only printed to standard output and kept in
        // the two maps, so checkCode accepts the printed code.
        System.out.println("SMS " + phone + ": " + code);
        return obj;
    }

    /** The code must be the one sent to this phone under this obj. */
    static void checkCode(String phone, String code, String obj) {
        String[] sent = db.smsByObj.get(obj);
        if (code.isEmpty()) {
            throw fail("请输入验证码");
        }
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(code)) {
            throw fail("验证码错误");
        }
    }

    // ---- registration and login ----

    private static JsonObject memberCard(String phone) {
        for (JsonObject c : db.table("memberCards")) {
            if (str(c, "phone").equals(phone)) {
                return c;
            }
        }
        return null;
    }

    private static void checkNew(Req r) {
        String phone = r.s("mobile");
        if (phone.length() != 11) {
            throw fail("请输入正确手机号");
        }
        if (db.userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        checkCode(phone, r.has("verifycode") ? r.s("verifycode") : r.s("verifyCode"), r.s("obj"));
        if (decrypt(r.s("password")).isEmpty()) {
            throw fail("请输入密码");
        }
    }

    /** wanshan 1: the phone has a store member card whose holder data is missing. */
    private static JsonObject registeredValid(Req r) {
        checkNew(r);
        JsonObject card = memberCard(r.s("mobile"));
        return ok(o("wanshan", card != null && str(card, "name").isEmpty() ? 1 : 0));
    }

    /**
     * type "2": member data given, the store card is completed (or a new one made) and bound;
     * "1": the phone has a complete store card still to bind in the card wallet; "0": otherwise.
     */
    private static JsonObject registered(Req r) {
        checkNew(r);
        String phone = r.s("mobile");
        Data.User u = new Data.User();
        u.id = db.newId();
        u.phone = phone;
        u.password = decrypt(r.s("password"));
        u.nickname = r.has("nickname") ? r.s("nickname") : "用户" + phone.substring(7);
        u.realName = r.s("name");
        u.sex = r.s("sex").matches("[012]") ? r.s("sex") : r.s("sex").equals("男") ? "1" : r.s("sex").equals("女") ? "0" : "2";
        u.birthday = r.s("birthday");
        u.face = r.s("faceurl");
        u.cardNo = "";
        db.users.add(u);
        if (r.has("jointype") && r.has("joinid")) {
            u.list("joins").add(o("type", r.s("jointype"), "id", r.s("joinid"), "sub", r.s("subjoinid")));
        }
        addPoints(u, num(db.conf("register"), "points"), "注册赠送");
        CartOrderApi.giveCoupon(u, CartOrderApi.gift(num(db.conf("register"), "gift")));
        db.smsByObj.remove(r.s("obj"));
        JsonObject card = memberCard(phone);
        String type = "0";
        if (r.has("name")) {
            if (card == null) {
                card = o("cardNo", "YH" + (30000000 + u.id), "phone", phone, "points", 0, "level", "普通会员", "img", "img/card_normal.png");
                db.table("memberCards").add(card);
            }
            card.addProperty("name", r.s("name"));
            card.addProperty("address", r.s("address"));
            card.addProperty("birthday", r.s("birthday"));
            bind(u, card);
            type = "2";
        } else if (card != null) {
            type = "1";
        }
        return o("status", 0, "mes", "注册成功", "res", o("type", type, "token", db.newToken(u)));
    }

    static void addPoints(Data.User u, int amount, String des) {
        u.points += amount;
        u.list("pointsLog").add(o("time", Data.now(), "amount", amount, "des", des));
    }

    private static void bind(Data.User u, JsonObject card) {
        u.cardNo = str(card, "cardNo");
        if (num(card, "points") > 0) {
            addPoints(u, num(card, "points"), "会员卡积分并入");
            card.addProperty("points", 0);
        }
    }

    private static JsonObject login(Req r) {
        Data.User u = db.userByPhone(r.s("uname"));
        if (u == null || !u.password.equals(decrypt(r.s("password")))) {
            throw fail("用户名或密码错误");
        }
        return o("status", 0, "mes", "登录成功", "res", o("token", db.newToken(u)));
    }

    private static JsonObject mobileLogin(Req r) {
        checkCode(r.s("phone"), r.s("code"), r.s("obj"));
        Data.User u = db.userByPhone(r.s("phone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        db.smsByObj.remove(r.s("obj"));
        return o("status", 0, "mes", "登录成功", "res", o("token", db.newToken(u)));
    }

    private static JsonObject thirdLogin(Req r) {
        for (Data.User u : db.users) {
            for (JsonObject j : u.list("joins")) {
                if (str(j, "type").equals(r.s("jointype")) && str(j, "id").equals(r.s("joinid"))) {
                    return o("status", 0, "mes", "登录成功", "res", o("token", db.newToken(u), "mobile", u.phone));
                }
            }
        }
        throw new Fail(2, "该账号尚未注册，请先注册");
    }

    /** The signed auth info the app hands to the Alipay SDK's AuthTask (not on the device). */
    private static JsonObject alipayLoginParam(Req r) {
        String content = "apiname=com.alipay.account.auth&app_id=" + str(db.conf("pay"), "alipayAppId")
                + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2";
        return o("status", 0, "mes", "请在支付宝中完成授权", "res", content + "&sign=" + sign(content));
    }

    /** The Alipay user behind an auth code: without Alipay's servers, derived from the code. */
    private static JsonObject alipayUserInfo(Req r) {
        if (!r.has("code")) {
            throw fail("授权失败");
        }
        // Alipay itself turns an auth code into the account's user id through its token exchange,
        // and a code works only once. Here the id is 2088 followed by twelve digits taken from the
        // code's hash, so the same code always gives the same id and can be sent again without
        // failing.
        String id = "2088" + String.format("%012d", Math.abs((long) r.s("code").hashCode()) % 1_000_000_000_000L);
        return ok(o("userId", id, "nickName", "支付宝用户", "faceUrl", "", "sex", "2"));
    }

    private static JsonObject forgotPassword(Req r) {
        Data.User u = db.userByPhone(r.s("phone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        checkCode(r.s("phone"), r.s("Code"), r.s("obj"));
        String pwd = decrypt(r.s("newpwd"));
        if (pwd.isEmpty()) {
            throw fail("请输入密码");
        }
        u.password = pwd;
        db.smsByObj.remove(r.s("obj"));
        return okMes("密码修改成功");
    }

    // ---- profile ----

    private static JsonObject memberInfo(Req r) {
        Data.User u = r.user();
        return ok(o("headPhoto", url(u.face), "nickName", u.nickname, "realName", u.realName,
                "sex", Integer.parseInt(u.sex), "birthday", u.birthday, "mobilePhone", u.phone));
    }

    /** Saves whichever of name (nickname), realname, sex, birthday is sent. */
    private static JsonObject memberInfoSave(Req r) {
        Data.User u = r.user();
        if (r.form.containsKey("name")) {
            if (!r.has("name")) {
                throw fail("请输入新昵称");
            }
            u.nickname = r.s("name");
        }
        if (r.form.containsKey("realname")) {
            u.realName = r.s("realname");
        }
        if (r.form.containsKey("sex")) {
            if (!r.s("sex").matches("[012]")) {
                throw fail("性别不正确");
            }
            u.sex = r.s("sex");
        }
        if (r.form.containsKey("birthday")) {
            if (!r.s("birthday").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                throw fail("日期格式不正确");
            }
            u.birthday = r.s("birthday");
        }
        return okMes("修改成功");
    }

    private static JsonObject memberIndex(Req r) {
        Data.User u = r.user();
        JsonObject card = u.cardNo.isEmpty() ? null : cardByNo(u.cardNo);
        return ok(o("hasTG", u.promoter, "level", card == null ? "普通会员" : str(card, "level"),
                "dfk", CartOrderApi.countOrders(u, "p"), "dfh", CartOrderApi.countOrders(u, "s"),
                "dsh", CartOrderApi.countOrders(u, "r"), "dpj", CartOrderApi.countOrders(u, "d"),
                "nickName", u.nickname, "score", String.valueOf(u.points),
                "vouchersCount", String.valueOf(CartOrderApi.usableCoupons(u).size()),
                "mainPrice", money(u.balance), "headPhoto", url(u.face), "mobilePhone", u.phone));
    }

    // ---- member cards ----

    static JsonObject cardByNo(String no) {
        for (JsonObject c : db.table("memberCards")) {
            if (str(c, "cardNo").equals(no)) {
                return c;
            }
        }
        return null;
    }

    private static List<JsonObject> cards(Data.User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = u.cardNo.isEmpty() ? null : cardByNo(u.cardNo);
        if (c != null) {
            out.add(o("cardNo", u.cardNo, "score", String.valueOf(u.points)));
        }
        return out;
    }

    private static JsonObject sendBindCardMessage(Req r) {
        Data.User u = r.user();
        return o("status", 0, "mes", "验证码已发送至" + u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                "res", o("obj", Integer.parseInt(sendSms(u.phone))));
    }

    private static JsonObject validBindCard(Req r) {
        Data.User u = r.user();
        checkCode(u.phone, r.s("verifycode"), r.s("obj"));
        db.smsByObj.remove(r.s("obj"));
        u.bindValidUntil = System.currentTimeMillis() + 10 * 60_000L;
        return okMes("验证成功");
    }

    /** Binds a store card of the user's phone, within ten minutes of ValidBindCard. */
    private static JsonObject bindCard(Req r) {
        Data.User u = r.user();
        if (u.bindValidUntil < System.currentTimeMillis()) {
            throw fail("请先验证手机号");
        }
        JsonObject card = cardByNo(r.s("cardno"));
        if (card == null) {
            throw fail("会员卡不存在");
        }
        for (Data.User other : db.users) {
            if (other != u && other.cardNo.equals(str(card, "cardNo"))) {
                throw fail("该会员卡已被绑定");
            }
        }
        if (!str(card, "phone").equals(u.phone)) {
            throw fail("该会员卡不属于当前手机号");
        }
        u.bindValidUntil = 0;
        bind(u, card);
        return okMes("绑定成功");
    }

    // ---- addresses ----

    static JsonObject address(Data.User u, int id) {
        JsonObject a = Data.byId(u.list("addresses"), id);
        if (a == null) {
            throw fail("地址不存在");
        }
        return a;
    }

    /** The default address, else the first, else null. */
    static JsonObject defaultAddress(Data.User u) {
        for (JsonObject a : u.list("addresses")) {
            if (str(a, "isdefault").equals("1")) {
                return a;
            }
        }
        return u.list("addresses").isEmpty() ? null : u.list("addresses").get(0);
    }

    private static JsonObject deliveryInfoList(Req r) {
        return ok(map(r.user().list("addresses"), a -> o("id", num(a, "id"), "name", str(a, "name"),
                "phone", str(a, "phone"), "address", str(a, "address"), "city", str(a, "city"),
                "x", str(a, "x"), "y", str(a, "y"), "moren", str(a, "isdefault"))));
    }

    private static JsonObject getDeliveryInfo(Req r) {
        JsonObject a = address(r.user(), r.i("id", 0));
        return ok(o("name", str(a, "name"), "phone", str(a, "phone"),
                "address", str(a, "address"), "postcode", str(a, "postcode"), "city", str(a, "city"),
                "position", str(a, "position"), "x", str(a, "x"), "y", str(a, "y"), "isdefault", str(a, "isdefault")));
    }

    private static JsonObject saveDeliveryInfo(Req r) {
        Data.User u = r.user();
        if (!r.has("name")) {
            throw fail("请输入收货人");
        }
        if (!r.s("phone").matches("1\\d{10}|\\d{7,12}")) {
            throw fail("请输入正确的联系电话");
        }
        if (!r.has("address")) {
            throw fail("请输入详细地址");
        }
        JsonObject a;
        if (r.i("updateid", 0) > 0) {
            a = address(u, r.i("updateid", 0));
        } else {
            a = o("id", db.newId());
            u.list("addresses").add(a);
        }
        for (String k : new String[]{"name", "phone", "address", "postcode", "x", "y", "city", "position"}) {
            a.addProperty(k, r.s(k));
        }
        boolean first = u.list("addresses").size() == 1;
        a.addProperty("isdefault", first || r.s("isdefault").equals("1") ? "1" : "0");
        if (str(a, "isdefault").equals("1")) {
            makeDefault(u, a);
        }
        return okMes("保存成功");
    }

    private static void makeDefault(Data.User u, JsonObject a) {
        for (JsonObject other : u.list("addresses")) {
            other.addProperty("isdefault", other == a ? "1" : "0");
        }
    }

    private static JsonObject setDefaultAddress(Req r) {
        Data.User u = r.user();
        makeDefault(u, address(u, r.i("id", 0)));
        return okMes("设置成功");
    }

    private static JsonObject deleteDeliveryInfo(Req r) {
        Data.User u = r.user();
        JsonObject a = address(u, r.i("id", 0));
        u.list("addresses").remove(a);
        if (str(a, "isdefault").equals("1") && !u.list("addresses").isEmpty()) {
            makeDefault(u, u.list("addresses").get(0));
        }
        return okMes("删除成功");
    }
}
