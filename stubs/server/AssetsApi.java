// Stand-in for the app's server: balance, top-up, points, coupons, points mall, lottery, messages.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

/**
 * The user's assets (balance with its history and top-ups, points with their history, coupons),
 * the points mall (products bought through checkout, gifts exchanged here, daily sign-in), the
 * lottery links and prize log, and the message centre. Top-ups become credited only through the
 * payment notice ({@link StubServer#notifyPaid}).
 */
final class AssetsApi {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private AssetsApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("UserCenterAccount", r -> {
            Data.User u = r.user();
            return ok(o("mainPrice", money(u.balance), "vouchersCount", String.valueOf(CartOrderApi.usableCoupons(u).size()),
                    "score", String.valueOf(u.points)));
        });
        h.put("UserCenterAccountBalance", r -> ok(map(page(newestFirst(r.user().list("balanceLog")), r, 10), l -> o(
                "week", week(str(l, "time")), "date", str(l, "time").substring(0, 16),
                "price", (dbl(l, "amount") >= 0 ? "+" : "") + money(dbl(l, "amount")), "des", str(l, "des")))));
        h.put("UserCenterAccountIntegral", r -> ok(map(page(newestFirst(r.user().list("pointsLog")), r, 10), l -> o(
                "week", week(str(l, "time")), "time", str(l, "time").substring(0, 16),
                "price", (num(l, "amount") >= 0 ? "+" : "") + num(l, "amount"), "des", str(l, "des")))));
        h.put("TopUpPriceList", r -> {
            r.user();
            return ok(map(db.table("topUpPrices"), t -> o("price", String.valueOf(num(t, "price")), "price2", money(dbl(t, "price2")))));
        });
        h.put("CreateTopUpOrder", AssetsApi::createTopUpOrder);
        h.put("UserCenterCouponList", AssetsApi::couponList);
        h.put("IntegralMall", AssetsApi::integralMall);
        h.put("IntegralMallList", AssetsApi::integralMallList);
        h.put("IntegralMallGiftList", r -> {
            r.user();
            return ok(o("productList", map(page(pointsProducts(2), r.i("p", 1), 10), p -> o("ID", num(p, "id"),
                    "name", str(p, "name"), "integral", String.valueOf(num(p, "points")),
                    "count", String.valueOf(num(p, "stock")), "imgSrc", url(str(p, "img"))))));
        });
        h.put("IntegralMallGetGift", AssetsApi::integralMallGetGift);
        h.put("IntegralMallPointEarn", r -> {
            r.user();
            JsonObject rules = db.conf("pointRules");
            return ok(o("registerInfo", str(rules, "registerInfo"), "buyInfo", str(rules, "buyInfo"),
                    "commentInfo", str(rules, "commentInfo")));
        });
        h.put("IntegralMallProductDatails", AssetsApi::productDetails);
        h.put("MemberSign", AssetsApi::memberSign);
        h.put("GetWapLink", AssetsApi::wapLink);
        h.put("PrizeLog", r -> ok(o("prizeList", map(page(newestFirst(r.user().list("prizes")), r.i("p", 1), 10),
                pr -> o("title", str(pr, "title"), "time", str(pr, "time"))))));
        h.put("GetMessageCenterInfo", AssetsApi::messageCenterInfo);
        h.put("GetMessageNotifyList", AssetsApi::messageNotifyList);
        h.put("GetNoReadMessageCount", r -> {
            int n = 0;
            for (JsonObject m : r.user().list("messages")) {
                n += num(m, "read") == 0 ? 1 : 0;
            }
            return ok(o("count", n));
        });
        PAY_NOTICES.add(AssetsApi::topUpPaid);
        PAGES.put("lottery", AssetsApi::lotteryPage);
        PAGES.put("kefu", q -> {
            JsonObject k = db.table("customerService").get(Integer.parseInt(q.getOrDefault("id", "1")) - 1);
            return "<h3>" + str(k, "name") + "</h3><p>" + str(k, "lastContent") + "</p>";
        });
        PAGES.put("pointsProduct", q -> {
            JsonObject p = CatalogApi.product(Integer.parseInt(q.getOrDefault("id", "0")));
            return "<h3>" + str(p, "name") + "</h3><p>" + str(p, "desc") + "</p><p>所需积分：" + num(p, "points") + "</p>";
        });
    }

    /** Records of a list by their "time", newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
        return out;
    }

    private static String week(String time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Data.parse(time));
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Adds to the balance and its history. */
    static void balance(Data.User u, double amount, String des) {
        u.balance = Math.round((u.balance + amount) * 100) / 100.0;
        u.list("balanceLog").add(o("id", db.newId(), "time", Data.now(), "amount", amount, "des", des));
    }

    /** A message to the user: type 1 优惠, 2 服务, 3 物流. */
    static void message(Data.User u, int type, String title, String content) {
        u.list("messages").add(o("id", db.newId(), "type", type, "title", title, "content", content,
                "img", "img/msg" + type + ".png", "time", Data.now(), "read", 0));
    }

    // ---- top-up ----

    /** money = the amount credited; a listed amount is paid at its sale price. type wx | zfb. */
    private static JsonObject createTopUpOrder(Req r) {
        Data.User u = r.user();
        double money = r.d("money", 0);
        if (money <= 0 || money > 50000) {
            throw fail("请输入正确的充值金额");
        }
        if (!r.s("type").equals("wx") && !r.s("type").equals("zfb")) {
            throw fail("请选择支付方式");
        }
        double pay = money;
        for (JsonObject t : db.table("topUpPrices")) {
            if (dbl(t, "price") == money) {
                pay = dbl(t, "price2");
            }
        }
        String number = "CZ" + Data.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + db.digits(3);
        u.list("topups").add(o("id", db.newId(), "number", number, "money", money, "pay", pay,
                "channel", r.s("type"), "state", "unpaid", "time", Data.now()));
        JsonObject res = new JsonObject();
        if (r.s("type").equals("zfb")) {
            res.addProperty("alipayInfo", CartOrderApi.aliPayString(number, pay, "余额充值" + money(money) + "元"));
        } else {
            res.add("wxpayInfo", CartOrderApi.weiXin("appId", "partnerId", "prepayId", "packageValue", "nonceStr", "timeStamp", "paySign"));
        }
        return o("status", 0, "mes", "充值订单已创建", "res", res);
    }

    private static boolean topUpPaid(String number) {
        for (Data.User u : db.users) {
            for (JsonObject t : u.list("topups")) {
                if (str(t, "number").equals(number) && str(t, "state").equals("unpaid")) {
                    t.addProperty("state", "paid");
                    balance(u, dbl(t, "money"), "余额充值");
                    message(u, 2, "充值成功", "您已成功充值" + money(dbl(t, "money")) + "元");
                    return true;
                }
            }
        }
        return false;
    }

    // ---- coupons ----

    /** type 1 unused and valid, 3 used, 2 expired (unused after the end). */
    private static JsonObject couponList(Req r) {
        Data.User u = r.user();
        int type = r.i("type", 1);
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : u.list("coupons")) {
            JsonObject g = CartOrderApi.gift(num(c, "gift"));
            boolean used = str(c, "state").equals("used");
            boolean expired = !used && CartOrderApi.giftEnd(g) <= now;
            if ((type == 1 && !used && !expired) || (type == 3 && used) || (type == 2 && expired)) {
                JsonObject row = CartOrderApi.couponRow(g);
                row.remove("ID");
                rows.add(row);
            }
        }
        return ok(o("giftlist", rows));
    }

    // ---- points mall ----

    private static List<JsonObject> pointsProducts(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.table("pointsProducts")) {
            if (type == 0 || num(p, "type") == type) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject mallRow(JsonObject p) {
        return o("ID", num(p, "id"), "name", str(p, "name"), "integral", String.valueOf(num(p, "points")),
                "count", String.valueOf(num(p, "stock")), "saleCount", String.valueOf(num(p, "sales")),
                "imgSrc", url(str(p, "img")));
    }

    private static JsonObject integralMall(Req r) {
        Data.User u = r.user();
        List<JsonObject> hot = pointsProducts(0);
        hot.sort(Comparator.comparingInt(p -> -num(p, "sales")));
        return ok(o("userScore", String.valueOf(u.points),
                "bannerList", map(CoreApi.ads("mallBanner"), a -> o("img", url(str(a, "img")),
                        "linkType", str(a, "linkType"), "linkValue", str(a, "linkValue"))),
                "productList", map(hot, AssetsApi::mallRow)));
    }

    /** type 1 goods / 2 gifts; sort 0 综合, 1 points ascending, 2 descending, 3 sales. */
    private static JsonObject integralMallList(Req r) {
        r.user();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : pointsProducts(r.i("type", 0))) {
            if (str(p, "name").contains(r.s("key")) || str(p, "desc").contains(r.s("key"))) {
                found.add(p);
            }
        }
        switch (r.i("sort", 0)) {
            case 1:
                found.sort(Comparator.comparingInt(p -> num(p, "points")));
                break;
            case 2:
                found.sort(Comparator.comparingInt(p -> -num(p, "points")));
                break;
            case 3:
                found.sort(Comparator.comparingInt(p -> -num(p, "sales")));
                break;
            default:
                break;
        }
        return ok(o("productList", map(found, AssetsApi::mallRow)));
    }

    /** Exchanges points for a gift (type 2): a coupon gift goes to the coupons. */
    private static JsonObject integralMallGetGift(Req r) {
        Data.User u = r.user();
        JsonObject p = CatalogApi.product(r.i("id", 0));
        if (!CatalogApi.isPointsProduct(p) || num(p, "type") != 2) {
            throw fail("该商品不能直接兑换");
        }
        if (num(p, "stock") <= 0) {
            throw fail("礼品已兑完");
        }
        if (u.points < num(p, "points")) {
            throw fail("积分不足");
        }
        AccountApi.addPoints(u, -num(p, "points"), "兑换" + str(p, "name"));
        p.addProperty("stock", num(p, "stock") - 1);
        p.addProperty("sales", num(p, "sales") + 1);
        if (num(p, "gift") > 0) {
            CartOrderApi.giveCoupon(u, CartOrderApi.gift(num(p, "gift")));
        } else {
            u.list("exchanges").add(o("id", db.newId(), "product", num(p, "id"), "time", Data.now()));
            message(u, 2, "兑换成功", "您已兑换" + str(p, "name") + "，请到门店领取");
        }
        return okMes("兑换成功");
    }

    private static JsonObject productDetails(Req r) {
        Data.User u = r.user();
        JsonObject p = CatalogApi.product(r.i("id", 0));
        if (!CatalogApi.isPointsProduct(p)) {
            throw fail("积分商品不存在");
        }
        return ok(o("shopID", String.valueOf(num(p, "shop") == 0 ? 1 : num(p, "shop")), "price", String.valueOf(num(p, "points")),
                "markPrice", money(dbl(p, "marketPrice")), "saleCount", String.valueOf(num(p, "sales")),
                "title", str(p, "name"), "count", String.valueOf(num(p, "stock")),
                "contentUrl", base + "page/pointsProduct?id=" + num(p, "id"), "imgSrc", url(str(p, "img")),
                "isCollect", CatalogApi.isFavourite(u, num(p, "id")) ? "1" : "0"));
    }

    private static JsonObject memberSign(Req r) {
        Data.User u = r.user();
        String today = Data.fmt(System.currentTimeMillis(), "yyyy-MM-dd");
        for (JsonObject s : u.list("signs")) {
            if (str(s, "day").equals(today)) {
                throw fail("今天已签到");
            }
        }
        u.list("signs").add(o("id", db.newId(), "day", today));
        int points = num(db.conf("pointRules"), "signPoints");
        AccountApi.addPoints(u, points, "每日签到");
        return okMes("签到成功，获得" + points + "积分");
    }

    /** type 2 the lottery page; the app appends "?token=". */
    private static JsonObject wapLink(Req r) {
        r.user();
        JsonObject links = db.conf("links");
        switch (r.i("type", 0)) {
            case 2:
                return ok(o("link", url(str(links, "lottery"))));
            default:
                throw fail("链接不存在");
        }
    }

    /** The lottery page: one draw a day for the token's user, by the seed prizes' weights. */
    private static String lotteryPage(Map<String, String> q) {
        Data.User u = db.tokens.get(q.getOrDefault("token", ""));
        if (u == null) {
            return "<p>请先登录</p>";
        }
        String today = Data.fmt(System.currentTimeMillis(), "yyyy-MM-dd");
        for (JsonObject pr : u.list("prizes")) {
            if (str(pr, "time").startsWith(today)) {
                return "<h3>积分抽奖</h3><p>今天已抽过奖：" + str(pr, "title") + "</p>";
            }
        }
        int total = 0;
        for (JsonObject p : db.table("prizes")) {
            total += num(p, "weight");
        }
        int pick = db.random.nextInt(total);
        JsonObject prize = db.table("prizes").get(0);
        for (JsonObject p : db.table("prizes")) {
            pick -= num(p, "weight");
            if (pick < 0) {
                prize = p;
                break;
            }
        }
        u.list("prizes").add(o("id", db.newId(), "title", str(prize, "title"), "time", Data.now()));
        if (num(prize, "points") > 0) {
            AccountApi.addPoints(u, num(prize, "points"), "积分抽奖");
        }
        return "<h3>积分抽奖</h3><p>" + str(prize, "title") + "</p>";
    }

    // ---- messages ----

    private static JsonObject lastOf(Data.User u, int type) {
        for (JsonObject m : newestFirst(u.list("messages"))) {
            if (num(m, "type") == type) {
                return o("lastContent", str(m, "content"), "lastTime", str(m, "time").substring(5, 16));
            }
        }
        return o("lastContent", "暂无消息", "lastTime", "");
    }

    private static JsonObject messageCenterInfo(Req r) {
        Data.User u = r.user();
        return ok(o("youHui", lastOf(u, 1), "fuWu", lastOf(u, 2), "wuLiu", lastOf(u, 3),
                "keFu", map(db.table("customerService"), k -> o("img", url(str(k, "img")), "name", str(k, "name"),
                        "lastContent", str(k, "lastContent"), "lastTime", "", "link", url(str(k, "link"))))));
    }

    /** The messages of a type, newest first; reading them marks them read. */
    private static JsonObject messageNotifyList(Req r) {
        Data.User u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : newestFirst(u.list("messages"))) {
            if (num(m, "type") == r.i("type", 0)) {
                m.addProperty("read", 1);
                rows.add(o("time", str(m, "time"), "title", str(m, "title"), "content", str(m, "content"),
                        "img", url(str(m, "img"))));
            }
        }
        return ok(o("list", rows));
    }
}
