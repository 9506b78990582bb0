// Stand-in for the app's server: cart, checkout, coupons, invoices, payment parameters, orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

/**
 * The cart (products and sets), checkout (address, delivery way, coupon, invoice, points),
 * orders and their states (unpaid → paid → shipped → received → reviewed; cancelled, deleted),
 * tracking, returns and order reviews. Unpaid orders are cancelled after {@link #PAY_MINUTES}.
 * An order becomes paid only through the payment notice ({@link StubServer#notifyPaid}) or
 * when nothing is left to pay.
 */
final class CartOrderApi {

    static final int PAY_MINUTES = 30;

    private CartOrderApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("AddShopCart", CartOrderApi::addShopCart);
        h.put("AddShopCart_TZ", CartOrderApi::addShopCartSet);
        h.put("GetShopCartList", CartOrderApi::shopCartList);
        h.put("UpdateShopCartCount", CartOrderApi::updateShopCartCount);
        h.put("DeleteShopCartProduct", CartOrderApi::deleteShopCartProduct);
        h.put("ClearShopCart", r -> {
            r.user().list("cart").clear();
            return okMes("购物车已清空");
        });
        h.put("GetDefaultOrderInfo", r -> ok(checkoutRes(new Checkout(r, false))));
        h.put("GetOrderTotal", r -> ok(checkoutRes(new Checkout(r, r.i("usescore", 0) == 1))));
        h.put("CreateOrder", CartOrderApi::createOrder);
        h.put("DeliveryWayList", CartOrderApi::deliveryWayList);
        h.put("ShopOrderCoupon", CartOrderApi::shopOrderCoupon);
        h.put("OrderUseGiftValid", r -> {
            checkGift(r.user(), r.i("giftid", 0), r.i("shopid", 0), r.d("price", 0), null);
            return okMes("可以使用");
        });
        h.put("GetGift", CartOrderApi::getGift);
        h.put("InvoiceList", r -> ok(o("invoiceList", map(r.user().list("invoices"), i -> o("ID", num(i, "id"),
                "title", str(i, "title"), "content", str(i, "content"), "type", num(i, "type"), "number", str(i, "number"))))));
        h.put("InvoiceContentTypeList", r -> ok(o("list", map(db.table("invoiceContents"), c -> o("name", str(c, "name"))))));
        h.put("SaveInvoiceInfo", CartOrderApi::saveInvoiceInfo);
        h.put("GetOrderAliPayParam", CartOrderApi::aliPayParam);
        h.put("GetOrderWeiXinPayParam", r -> ok(weiXinPayParam(unpaidOrder(r, r.s("ordernumber")))));
        h.put("MemberOrderAll", CartOrderApi::memberOrderAll);
        h.put("GetEvaluateOrderCount", r -> ok(o("dpj", String.valueOf(countOrders(r.user(), "dpj")),
                "ypj", String.valueOf(countOrders(r.user(), "ypj")))));
        h.put("MemberOrderInfo", CartOrderApi::memberOrderInfo);
        h.put("MemberOrderTracking", CartOrderApi::memberOrderTracking);
        h.put("Order_Cancel", CartOrderApi::orderCancel);
        h.put("Order_Sign", CartOrderApi::orderSign);
        h.put("Order_Delete", CartOrderApi::orderDelete);
        h.put("Order_Again", CartOrderApi::orderAgain);
        h.put("GetOrderReturnInfo", CartOrderApi::orderReturnInfo);
        h.put("AddOrderReturn", CartOrderApi::addOrderReturn);
        h.put("AddShowProduct", CartOrderApi::addShowProduct);
        h.put("GetOrderShowInfo", CartOrderApi::orderShowInfo);
        h.put("GetOrderShowDetails", CartOrderApi::orderShowDetails);
        PAY_NOTICES.add(CartOrderApi::paid);
    }

    // ---- cart ----

    static int cartCount(Data.User u) {
        int n = 0;
        for (JsonObject line : u.list("cart")) {
            n += num(line, "count");
        }
        return n;
    }

    /** Most units of a cart line (product or set) one can buy: stock and the product's limit. */
    static int maxCount(JsonObject line) {
        if (line.has("set")) {
            int max = 99;
            for (int id : Data.ints(arr(db.row("productSets", num(line, "set"), "套装"), "items"))) {
                max = Math.min(max, num(CatalogApi.product(id), "stock"));
            }
            return max;
        }
        JsonObject p = CatalogApi.product(num(line, "product"));
        return Math.min(num(p, "stock"), num(p, "maxBuy") > 0 ? num(p, "maxBuy") : 99);
    }

    private static JsonObject cartLine(Data.User u, int id) {
        JsonObject line = Data.byId(u.list("cart"), id);
        if (line == null) {
            throw fail("购物车中没有该商品");
        }
        return line;
    }

    /** Adds count units to the cart line of this product or set at this shop (a new line if none). */
    private static void addToCart(Data.User u, String kind, int id, int shop, int count) {
        JsonObject line = null;
        for (JsonObject l : u.list("cart")) {
            if (num(l, kind) == id && num(l, "shop") == shop) {
                line = l;
            }
        }
        if (line == null) {
            line = o("id", db.newId(), kind, id, "shop", shop, "count", 0);
            u.list("cart").add(line);
        }
        int max = maxCount(line);
        if (num(line, "count") + count > max) {
            if (num(line, "count") == 0) {
                u.list("cart").remove(line);
            }
            throw fail(max <= 0 ? "商品库存不足" : "此商品最多可购买" + max + "件");
        }
        line.addProperty("count", num(line, "count") + count);
    }

    private static int sellerShop(Req r, JsonObject p) {
        int shop = r.i("shopid", 0);
        return shop > 0 && Data.byId(db.table("shops"), shop) != null ? shop : num(p, "shop");
    }

    private static JsonObject addShopCart(Req r) {
        Data.User u = r.user();
        JsonObject p = CatalogApi.product(r.i("id", 0));
        if (CatalogApi.isPointsProduct(p) && num(p, "type") != 1) {
            throw fail("该商品请直接兑换");
        }
        addToCart(u, "product", num(p, "id"), sellerShop(r, p), 1);
        return okMes("已加入购物车");
    }

    private static JsonObject addShopCartSet(Req r) {
        Data.User u = r.user();
        JsonObject set = db.row("productSets", r.i("id", 0), "套装");
        addToCart(u, "set", num(set, "id"), num(set, "shop"), 1);
        return okMes("添加成功");
    }

    private static JsonObject shopCartList(Req r) {
        Data.User u = r.user();
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject line : u.list("cart")) {
            JsonObject g = groups.computeIfAbsent(num(line, "shop"), id -> o("shopID", id,
                    "shopName", str(CatalogApi.shop(id), "name"), "shopCheck", 0, "shopSB", 0,
                    "productList", new JsonArray(), "taoZhuangList", new JsonArray()));
            if (line.has("set")) {
                JsonObject set = db.row("productSets", num(line, "set"), "套装");
                g.getAsJsonArray("taoZhuangList").add(o("tzCheck", 0, "unionID", String.valueOf(num(line, "id")),
                        "name", str(set, "name"), "salePrice", money(dbl(set, "price")), "count", num(line, "count"),
                        "maxCount", maxCount(line), "productList", map(Data.ints(arr(set, "items")), id -> {
                            JsonObject p = CatalogApi.product(id);
                            return o("ID", id, "name", str(p, "name"), "imgSrc", url(str(p, "img")));
                        })));
            } else {
                JsonObject p = CatalogApi.product(num(line, "product"));
                boolean points = CatalogApi.isPointsProduct(p);
                g.getAsJsonArray("productList").add(o("proCheck", 0, "unionID", String.valueOf(num(line, "id")),
                        "ID", num(p, "id"), "imgSrc", url(str(p, "img")), "name", str(p, "name"),
                        "isMs", CatalogApi.saleItem(p) != null ? 1 : 0, "type", points ? 2 : 1,
                        "salePrice", money(points ? dbl(p, "price") : CatalogApi.price(p)),
                        "integral", String.valueOf(num(p, "points")), "markPrice", money(dbl(p, "marketPrice")),
                        "count", num(line, "count"), "maxCount", maxCount(line)));
            }
        }
        return ok(o("cartlist", new ArrayList<>(groups.values())));
    }

    private static JsonObject updateShopCartCount(Req r) {
        JsonObject line = cartLine(r.user(), r.i("id", 0));
        int count = r.i("count", 0);
        if (count < 1) {
            throw fail("商品不能减少到0");
        }
        if (count > maxCount(line)) {
            throw fail("此商品最多可购买" + maxCount(line) + "件");
        }
        line.addProperty("count", count);
        return okMes("修改成功");
    }

    /** Ids of a comma list, blanks skipped. */
    static List<Integer> idList(String s) {
        List<Integer> ids = new ArrayList<>();
        for (String part : s.split(",")) {
            if (part.trim().matches("\\d+")) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        return ids;
    }

    private static JsonObject deleteShopCartProduct(Req r) {
        List<Integer> ids = idList(r.s("productlist"));
        if (!r.user().list("cart").removeIf(l -> ids.contains(num(l, "id")))) {
            throw fail("请选择要删除的商品");
        }
        return okMes("删除成功");
    }

    // ---- coupons ----

    static JsonObject gift(int id) {
        return db.row("gifts", id, "优惠券");
    }

    static long giftStart(JsonObject g) {
        return db.started + (long) (dbl(g, "startDay") * 86400_000L);
    }

    static long giftEnd(JsonObject g) {
        return db.started + (long) (dbl(g, "endDay") * 86400_000L);
    }

    static boolean hasGift(Data.User u, int giftId) {
        for (JsonObject c : u.list("coupons")) {
            if (num(c, "gift") == giftId) {
                return true;
            }
        }
        return false;
    }

    /** The user's coupon record of a gift that is unused and not expired, or null. */
    static JsonObject usableCoupon(Data.User u, int giftId) {
        for (JsonObject c : usableCoupons(u)) {
            if (num(c, "gift") == giftId) {
                return c;
            }
        }
        return null;
    }

    static List<JsonObject> usableCoupons(Data.User u) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject c : u.list("coupons")) {
            JsonObject g = gift(num(c, "gift"));
            if (str(c, "state").equals("unused") && giftStart(g) <= now && now < giftEnd(g)) {
                out.add(c);
            }
        }
        return out;
    }

    /** A coupon as the coupon lists show it. */
    static JsonObject couponRow(JsonObject g) {
        return o("ID", num(g, "id"), "condition", dbl(g, "minSpend") > 0 ? "满" + money(dbl(g, "minSpend")) + "元可用" : "无门槛",
                "price", money(dbl(g, "amount")), "source", str(g, "source") + (num(g, "product") > 0
                        ? "（限" + str(CatalogApi.product(num(g, "product")), "name") + "）" : ""),
                "begin", Data.fmt(giftStart(g), "yyyy-MM-dd"), "end", Data.fmt(giftEnd(g), "yyyy-MM-dd"));
    }

    /**
     * The gift may be used by this user at this shop for this goods total (and, for a product
     * coupon, these products); returns the gift.
     */
    static JsonObject checkGift(Data.User u, int giftId, int shop, double goods, List<Integer> products) {
        if (usableCoupon(u, giftId) == null) {
            throw fail("优惠券不可用");
        }
        JsonObject g = gift(giftId);
        if (num(g, "shop") != 0 && num(g, "shop") != shop) {
            throw fail("该优惠券不能在本店使用");
        }
        if (products != null && num(g, "product") != 0 && !products.contains(num(g, "product"))) {
            throw fail("订单中没有该券适用的商品");
        }
        if (goods < dbl(g, "minSpend")) {
            throw fail("订单金额未满" + money(dbl(g, "minSpend")) + "元，不能使用该券");
        }
        return g;
    }

    private static JsonObject shopOrderCoupon(Req r) {
        Data.User u = r.user();
        int shop = r.i("id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : usableCoupons(u)) {
            JsonObject g = gift(num(c, "gift"));
            if (num(g, "shop") == 0 || num(g, "shop") == shop) {
                rows.add(couponRow(g));
            }
        }
        return ok(o("giftlist", rows));
    }

    private static JsonObject getGift(Req r) {
        Data.User u = r.user();
        JsonObject g = gift(r.i("id", 0));
        if (hasGift(u, num(g, "id"))) {
            throw fail("您已领取过");
        }
        if (giftEnd(g) <= System.currentTimeMillis()) {
            throw fail("优惠券已过期");
        }
        giveCoupon(u, g);
        return okMes("领取成功");
    }

    static void giveCoupon(Data.User u, JsonObject g) {
        u.list("coupons").add(o("id", db.newId(), "gift", num(g, "id"), "state", "unused", "time", Data.now()));
        AssetsApi.message(u, 1, "优惠券到账", str(g, "title") + money(dbl(g, "amount")) + "元已放入您的账户");
    }

    // ---- invoices ----

    private static JsonObject saveInvoiceInfo(Req r) {
        Data.User u = r.user();
        int type = r.i("type", 0);
        if (type != 1 && type != 2) {
            throw fail("请选择发票类型");
        }
        if (!r.has("title")) {
            throw fail(type == 1 ? "请输入姓名" : "请输入单位名称");
        }
        if (type == 2 && !r.s("code").matches("[0-9A-Z]{15,20}")) {
            throw fail("请输入正确的纳税人识别号");
        }
        boolean known = false;
        for (JsonObject c : db.table("invoiceContents")) {
            known |= str(c, "name").equals(r.s("content"));
        }
        if (!known) {
            throw fail("请选择发票内容");
        }
        u.list("invoices").add(o("id", db.newId(), "type", type, "title", r.s("title"), "number", r.s("code"),
                "content", r.s("content")));
        return okMes("保存成功");
    }

    static String invoiceText(JsonObject i) {
        return i == null ? "" : (num(i, "type") == 1 ? "个人 " : "单位 ") + str(i, "title") + " " + str(i, "content");
    }

    // ---- checkout ----

    /** An order being put together from a request, priced. */
    static final class Checkout {
        final Data.User u;
        final List<JsonObject> lines = new ArrayList<>();
        final List<Integer> cartIds = new ArrayList<>();
        final JsonObject shop;
        final JsonObject address;
        final JsonObject way;
        final JsonObject invoice;
        JsonObject gift;
        double goods;
        int pointsCost;
        int count;
        double freight;
        double reduction;
        double giftAmount;
        double scoreAmount;
        int scoreUsed;
        boolean canUseScore;
        double total;

        Checkout(Req r, boolean useScore) {
            u = r.user();
            if (r.i("buytype", 1) == 4) {
                JsonObject p = CatalogApi.product(r.i("id", 0));
                lines.add(productLine(p, Math.max(1, r.i("c", 1))));
            } else {
                // the cart screens may name a line twice (ids of every shop row joined): each line counts once
                for (int id : new java.util.LinkedHashSet<>(idList(r.s("productlist")))) {
                    JsonObject line = Data.byId(u.list("cart"), id);
                    if (line == null) {
                        throw fail("购物车商品已变化，请重新结算");
                    }
                    cartIds.add(id);
                    if (line.has("set")) {
                        JsonObject set = db.row("productSets", num(line, "set"), "套装");
                        JsonObject first = CatalogApi.product(Data.ints(arr(set, "items")).get(0));
                        lines.add(o("set", num(set, "id"), "name", str(set, "name"), "spec", "套装",
                                "img", str(first, "img"), "count", num(line, "count"), "price", dbl(set, "price"),
                                "points", 0, "isMs", 0, "items", arr(set, "items")));
                    } else {
                        lines.add(productLine(CatalogApi.product(num(line, "product")), num(line, "count")));
                    }
                }
            }
            if (lines.isEmpty()) {
                throw fail("请选择商品");
            }
            address = r.i("deliveryid", 0) > 0 ? AccountApi.address(u, r.i("deliveryid", 0)) : AccountApi.defaultAddress(u);
            shop = r.i("shopid", 0) > 0 ? CatalogApi.shop(r.i("shopid", 0)) : nearestShop(address, lines);
            List<Integer> posts = Data.ints(arr(shop, "posts"));
            way = db.row("postWays", posts.contains(r.i("postid", 0)) ? r.i("postid", 0) : posts.get(0), "配送方式");
            invoice = r.i("invoiceid", 0) > 0 ? Data.byId(u.list("invoices"), r.i("invoiceid", 0)) : null;
            List<Integer> products = new ArrayList<>();
            for (JsonObject l : lines) {
                goods += dbl(l, "price") * num(l, "count");
                pointsCost += num(l, "points") * num(l, "count");
                count += num(l, "count");
                products.add(num(l, "product"));
            }
            if (num(way, "pickUp") == 0) {
                freight = dbl(way, "fee") >= 0 ? dbl(way, "fee") : goods >= dbl(shop, "freeOver") ? 0 : dbl(shop, "deliveryFee");
            }
            for (JsonObject pr : CatalogApi.promotions(num(shop, "id"))) {
                if (goods >= dbl(pr, "over")) {
                    reduction = Math.max(reduction, dbl(pr, "minus"));
                }
            }
            if (r.i("giftid", 0) > 0) {
                gift = checkGift(u, r.i("giftid", 0), num(shop, "id"), goods, products);
                giftAmount = Math.min(dbl(gift, "amount"), goods - reduction);
            }
            double rest = goods - reduction - giftAmount;
            canUseScore = u.points - pointsCost >= 100 && rest >= 1;
            if (useScore && canUseScore) {
                scoreAmount = Math.min(Math.floor(rest / 2), (u.points - pointsCost) / 100);
                scoreUsed = (int) scoreAmount * 100;
            }
            total = Math.max(0, Math.round((goods + freight - reduction - giftAmount - scoreAmount) * 100) / 100.0);
        }

        private static JsonObject productLine(JsonObject p, int count) {
            boolean points = CatalogApi.isPointsProduct(p);
            JsonObject sale = CatalogApi.saleItem(p);
            return o("product", num(p, "id"), "name", str(p, "name"), "spec", str(p, "spec"), "img", str(p, "img"),
                    "count", count, "price", points ? dbl(p, "price") : CatalogApi.price(p),
                    "points", points ? num(p, "points") : 0, "isMs", sale != null ? 1 : 0,
                    "sale", sale != null ? num(CatalogApi.saleOf(sale), "id") : 0);
        }

        /** Without a chosen shop: the one nearest the address, else the first line's own shop. */
        private static JsonObject nearestShop(JsonObject address, List<JsonObject> lines) {
            if (address != null && !str(address, "x").isEmpty()) {
                return CoreApi.shopsByDistance(str(address, "x"), str(address, "y")).get(0);
            }
            JsonObject first = lines.get(0);
            int shop = first.has("set") ? num(db.row("productSets", num(first, "set"), "套装"), "shop")
                    : num(CatalogApi.product(num(first, "product")), "shop");
            return CatalogApi.shop(shop == 0 ? 1 : shop);
        }

        int giveScore() {
            return (int) Math.floor(total);
        }

        /** Distance from the shop to the address in km. */
        double addressKm() {
            return CatalogApi.distanceKm(shop, str(address, "x"), str(address, "y"));
        }
    }

    private static JsonObject checkoutRes(Checkout c) {
        int usable = 0;
        for (JsonObject cp : usableCoupons(c.u)) {
            int shop = num(gift(num(cp, "gift")), "shop");
            usable += shop == 0 || shop == num(c.shop, "id") ? 1 : 0;
        }
        return o("deliveryInfo", o("deliveryID", c.address == null ? 0 : num(c.address, "id"),
                        "deliveryName", c.address == null ? "请选择收货地址" : str(c.address, "name"),
                        "deliveryPhone", c.address == null ? "" : str(c.address, "phone"),
                        "deliveryAddress", c.address == null ? "" : str(c.address, "city") + str(c.address, "address")),
                "orderInfo", o("deliveryWayID", num(c.way, "id"), "invoiceID", c.invoice == null ? 0 : num(c.invoice, "id"),
                        "shopName", str(c.shop, "name"), "deliveryWay", str(c.way, "title"), "invoice", invoiceText(c.invoice),
                        "giftInfo", c.gift != null ? str(c.gift, "title") : usable > 0 ? usable + "张可用" : "暂无可用优惠券",
                        "useGiftPrice", money(c.giftAmount)),
                "orderTotal", o("productPrice", money(c.goods), "orderPrice", money(c.total), "expressFee", money(c.freight),
                        "productCount", String.valueOf(c.count), "reductionPrice", money(c.reduction),
                        "scoreDiscountCount", String.valueOf(c.scoreUsed), "scoreDiscountPrice", money(c.scoreAmount),
                        "giveScore", String.valueOf(c.giveScore())),
                "productList", map(c.lines, l -> o("isMs", String.valueOf(num(l, "isMs")),
                        "isScore", num(l, "points") > 0 ? "1" : "0", "price", money(dbl(l, "price")), "name", str(l, "name"),
                        "scorePrice", String.valueOf(num(l, "points")), "count", String.valueOf(num(l, "count")),
                        "imgSrc", url(str(l, "img")))),
                "scoreInfo", o("isUse", c.scoreUsed > 0 ? 1 : 0, "canUse", c.canUseScore ? 1 : 0,
                        "scoreDiscountInfo", "共" + c.u.points + "积分，100积分抵1元，最多抵订单金额的50%"));
    }

    private static JsonObject createOrder(Req r) {
        Checkout c = new Checkout(r, r.i("usescore", 0) == 1);
        boolean pickUp = num(c.way, "pickUp") == 1;
        if (!pickUp && c.address == null) {
            throw new Fail(101, "请选择收货地址");
        }
        if (!pickUp && dbl(c.way, "rangeKm") > 0 && c.addressKm() > dbl(c.way, "rangeKm")) {
            throw new Fail(102, "收货地址超出" + str(c.shop, "name") + "的配送范围");
        }
        for (JsonObject l : c.lines) {
            for (int id : lineProducts(l)) {
                if (num(CatalogApi.product(id), "stock") < num(l, "count")) {
                    throw fail(str(CatalogApi.product(id), "name") + "库存不足");
                }
            }
        }
        if (c.pointsCost + c.scoreUsed > c.u.points) {
            throw fail("积分不足");
        }
        String number;
        do {
            number = "Y" + Data.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + db.digits(2);
        } while (findOrder(number) != null);
        JsonObject order = o("id", db.newId(), "number", number, "shop", num(c.shop, "id"), "state", "unpaid",
                "time", Data.now(), "items", c.lines, "post", num(c.way, "id"),
                "delivery", pickUp ? o("name", c.address == null ? c.u.realName : str(c.address, "name"),
                        "phone", c.address == null ? c.u.phone : str(c.address, "phone"), "address", "到店自取", "x", "", "y", "")
                        : o("name", str(c.address, "name"), "phone", str(c.address, "phone"),
                        "address", str(c.address, "city") + str(c.address, "address"), "x", str(c.address, "x"), "y", str(c.address, "y")),
                "pickCode", pickUp ? db.digits(6) : "", "goods", c.goods, "freight", c.freight, "reduction", c.reduction,
                "gift", c.gift == null ? 0 : num(c.gift, "id"), "giftAmount", c.giftAmount, "scoreUsed", c.scoreUsed,
                "scoreAmount", c.scoreAmount, "pointsCost", c.pointsCost, "total", c.total, "giveScore", c.giveScore(),
                "invoice", invoiceText(c.invoice), "remark", r.s("remark"), "pay", "");
        c.u.list("orders").add(order);
        c.u.list("cart").removeIf(l -> c.cartIds.contains(num(l, "id")));
        stock(order, -1);
        if (c.gift != null) {
            usableCoupon(c.u, num(c.gift, "id")).addProperty("state", "used");
        }
        if (c.scoreUsed > 0) {
            AccountApi.addPoints(c.u, -c.scoreUsed, "订单" + number + "积分抵现");
        }
        if (c.pointsCost > 0) {
            AccountApi.addPoints(c.u, -c.pointsCost, "订单" + number + "积分兑换");
        }
        if (c.total == 0) {
            markPaid(c.u, order, "score");
        }
        return o("status", 0, "mes", "订单提交成功", "res", o("orderNumber", number));
    }

    /** Products of an order line: the product, or a set's products. */
    private static List<Integer> lineProducts(JsonObject l) {
        return l.has("set") ? Data.ints(arr(l, "items")) : Collections.singletonList(num(l, "product"));
    }

    /** Takes (-1) or puts back (+1) the order's units from stock and its flash-sale counts. */
    private static void stock(JsonObject order, int sign) {
        for (JsonObject l : CatalogApi.records(arr(order, "items"))) {
            int n = num(l, "count");
            for (int id : lineProducts(l)) {
                JsonObject p = CatalogApi.productOrNull(id);
                if (p != null) {
                    p.addProperty("stock", num(p, "stock") + sign * n);
                    p.addProperty("sales", num(p, "sales") - sign * n);
                }
            }
            JsonObject sale = Data.byId(db.table("flashSales"), num(l, "sale"));
            if (sale != null) {
                for (JsonObject it : CatalogApi.records(arr(sale, "items"))) {
                    if (num(it, "product") == num(l, "product")) {
                        it.addProperty("sold", num(it, "sold") - sign * n);
                    }
                }
            }
        }
    }

    private static JsonObject deliveryWayList(Req r) {
        Data.User u = r.user();
        JsonObject shop;
        if (r.i("id", 0) > 0) {
            shop = CatalogApi.shop(r.i("id", 0));
        } else {
            JsonObject a = AccountApi.defaultAddress(u);
            shop = CoreApi.shopsByDistance(a == null ? "" : str(a, "x"), a == null ? "" : str(a, "y")).get(0);
        }
        List<Integer> posts = Data.ints(arr(shop, "posts"));
        return ok(o("desc", str(shop, "name") + "：满" + money(dbl(shop, "freeOver")) + "元免配送费，营业时间" + str(shop, "hours"),
                "deliverylist", map(posts, id -> {
                    JsonObject w = db.row("postWays", id, "配送方式");
                    boolean fee = num(w, "pickUp") == 0;
                    return o("TID", id, "title", str(w, "title"), "desc", str(w, "desc"),
                            "desc2", fee ? "配送费" + money(CatalogApi.postFee(shop, w)) + "元" : "免费",
                            "isSelect", id == posts.get(0) ? 1 : 0, "tag", fee ? 1 : 0);
                })));
    }

    // ---- payment ----

    /** An order of the user's that can still be paid. */
    private static JsonObject unpaidOrder(Req r, String number) {
        JsonObject order = order(r.user(), number);
        if (!str(order, "state").equals("unpaid")) {
            throw fail(str(order, "state").equals("cancelled") ? "订单已取消" : "订单已支付");
        }
        return order;
    }

    private static JsonObject aliPayParam(Req r) {
        JsonObject order = unpaidOrder(r, r.s("ordernumber"));
        order.addProperty("payChannel", "alipay");
        return ok(o("orderString", aliPayString(str(order, "number"), dbl(order, "total"), "药品订单" + str(order, "number"))));
    }

    /** The signed order string the Alipay SDK would be given. */
    static String aliPayString(String number, double amount, String subject) {
        String biz = "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + money(amount)
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"timeout_express\":\"" + PAY_MINUTES + "m\"}";
        String content = "app_id=" + str(db.conf("pay"), "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&notify_url=" + base + "notify/alipay&sign_type=RSA2&timestamp="
                + Data.now() + "&version=1.0";
        StringBuilder encoded = new StringBuilder();
        for (String pair : content.split("&")) {
            int eq = pair.indexOf('=');
            encoded.append(encoded.length() == 0 ? "" : "&").append(pair, 0, eq + 1)
                    .append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return encoded + "&sign=" + URLEncoder.encode(AccountApi.sign(content), StandardCharsets.UTF_8);
    }

    /** WeChat's app-pay parameters for an order (or any number and amount). */
    static JsonObject weiXinPayParam(JsonObject order) {
        order.addProperty("payChannel", "wxpay");
        return weiXin("appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign");
    }

    /** The seven WeChat pay values under the given key names, signed as WeChat signs them. */
    static JsonObject weiXin(String... keys) {
        JsonObject pay = db.conf("pay");
        // The prepay id here is made up locally from the time and random digits; in WeChat app pay
        // it is issued by WeChat's unified-order call for a registered order. The WeChat client
        // would therefore not recognise it as a real payment.
        String[] values = {str(pay, "wxAppId"), str(pay, "wxPartnerId"),
                "wx" + Data.fmt(System.currentTimeMillis(), "ddHHmmss") + db.digits(20), "Sign=WXPay",
                Long.toHexString(db.random.nextLong()) + Long.toHexString(db.random.nextLong()),
                String.valueOf(System.currentTimeMillis() / 1000)};
        String signed = "appid=" + values[0] + "&noncestr=" + values[4] + "&package=" + values[3] + "&partnerid="
                + values[1] + "&prepayid=" + values[2] + "&timestamp=" + values[5] + "&key=" + str(pay, "wxKey");
        JsonObject out = new JsonObject();
        for (int i = 0; i < 6; i++) {
            out.addProperty(keys[i], values[i]);
        }
        out.addProperty(keys[6], md5(signed).toUpperCase());
        return out;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment notice for an order number: an unpaid order becomes paid. */
    static boolean paid(String number) {
        for (Data.User u : db.users) {
            expire(u);
            for (JsonObject order : u.list("orders")) {
                if (str(order, "number").equals(number) && str(order, "state").equals("unpaid")) {
                    markPaid(u, order, order.has("payChannel") ? str(order, "payChannel") : "alipay");
                    return true;
                }
            }
        }
        return false;
    }

    private static void markPaid(Data.User u, JsonObject order, String channel) {
        order.addProperty("state", "paid");
        order.addProperty("pay", channel);
        order.addProperty("paidTime", Data.now());
        AssetsApi.message(u, 2, "订单支付成功", "订单" + str(order, "number") + "已支付，门店正在备货");
    }

    /** The shop ships a paid order (the courier takes it). */
    static boolean ship(String number) {
        JsonObject order = findOrder(number);
        if (order == null || !str(order, "state").equals("paid")) {
            return false;
        }
        List<JsonObject> couriers = db.table("couriers");
        JsonObject courier = couriers.get(Math.abs(number.hashCode()) % couriers.size());
        order.addProperty("state", "shipped");
        order.addProperty("shippedTime", Data.now());
        order.add("courier", courier.deepCopy());
        for (Data.User u : db.users) {
            if (u.list("orders").contains(order)) {
                AssetsApi.message(u, 3, "订单已发货", "订单" + number + "已由配送员" + str(courier, "name") + "配送中");
            }
        }
        return true;
    }

    // ---- orders ----

    static JsonObject findOrder(String number) {
        for (Data.User u : db.users) {
            for (JsonObject order : u.list("orders")) {
                if (str(order, "number").equals(number)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** Cancels the user's unpaid orders whose payment time ran out. */
    static void expire(Data.User u) {
        long limit = System.currentTimeMillis() - PAY_MINUTES * 60_000L;
        for (JsonObject order : u.list("orders")) {
            if (str(order, "state").equals("unpaid") && Data.parse(str(order, "time")) < limit) {
                cancel(u, order, "超时未支付，订单已自动取消");
            }
        }
    }

    /** The user's order with this number (not deleted). */
    static JsonObject order(Data.User u, String number) {
        expire(u);
        for (JsonObject order : u.list("orders")) {
            if (str(order, "number").equals(number) && !str(order, "state").equals("deleted")) {
                return order;
            }
        }
        throw fail("订单不存在");
    }

    /** The user's order with this id (not deleted). */
    private static JsonObject orderById(Data.User u, int id) {
        expire(u);
        JsonObject order = Data.byId(u.list("orders"), id);
        if (order == null || str(order, "state").equals("deleted")) {
            throw fail("订单不存在");
        }
        return order;
    }

    /** Whether the order is in the list state: p s r d|dpj ypj, "" = any. */
    private static boolean inState(JsonObject order, String state) {
        switch (state) {
            case "p":
                return str(order, "state").equals("unpaid");
            case "s":
                return str(order, "state").equals("paid");
            case "r":
                return str(order, "state").equals("shipped");
            case "d":
            case "dpj":
                return str(order, "state").equals("received");
            case "ypj":
                return str(order, "state").equals("reviewed");
            default:
                return !str(order, "state").equals("deleted");
        }
    }

    static int countOrders(Data.User u, String state) {
        expire(u);
        int n = 0;
        for (JsonObject order : u.list("orders")) {
            n += inState(order, state) ? 1 : 0;
        }
        return n;
    }

    static String stateText(JsonObject order) {
        boolean pickUp = str(order, "pickCode").length() > 0;
        String text;
        switch (str(order, "state")) {
            case "unpaid":
                text = "待付款";
                break;
            case "paid":
                text = pickUp ? "待取货" : "待发货";
                break;
            case "shipped":
                text = pickUp ? "待取货" : "配送中";
                break;
            case "received":
                text = "待评价";
                break;
            case "reviewed":
                text = "已完成";
                break;
            default:
                text = "已取消";
        }
        return arr(order, "returns").size() > 0 ? text + "(退款申请中)" : text;
    }

    /** 1 pay/cancel, 2 cancel, 3 track/receive, 4 review/delete, 5 delete/buy again. */
    static String buttonState(JsonObject order) {
        switch (str(order, "state")) {
            case "unpaid":
                return "1";
            case "paid":
                return "2";
            case "shipped":
                return "3";
            case "received":
                return "4";
            default:
                return "5";
        }
    }

    static String canReturn(JsonObject order) {
        String s = str(order, "state");
        boolean state = s.equals("paid") || s.equals("shipped") || s.equals("received");
        return state && arr(order, "returns").size() == 0 ? "1" : "0";
    }

    private static JsonObject memberOrderAll(Req r) {
        Data.User u = r.user();
        expire(u);
        String key = r.s("key");
        int t = r.i("t", 0);
        long monthAgo = System.currentTimeMillis() - 30 * 86400_000L;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : u.list("orders")) {
            boolean recent = Data.parse(str(order, "time")) >= monthAgo;
            boolean keyOk = key.isEmpty() || str(order, "number").contains(key);
            for (JsonObject l : CatalogApi.records(arr(order, "items"))) {
                keyOk |= str(l, "name").contains(key);
            }
            if (inState(order, r.s("state")) && keyOk && (t == 0 || (t == 1) == recent)) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
        return ok(map(page(found, r, 10), order -> {
            JsonObject shop = CatalogApi.shop(num(order, "shop"));
            String s = str(order, "state");
            return o("ID", String.valueOf(num(order, "id")), "number", str(order, "number"), "shopName", str(shop, "name"),
                    "orderState", stateText(order), "price", money(dbl(order, "total")),
                    "postWay", str(db.row("postWays", num(order, "post"), "配送方式"), "title"),
                    "showCall", s.equals("paid") || s.equals("shipped") ? 1 : 0, "callPhone", str(shop, "phone"),
                    "canReturn", canReturn(order), "buttonState", buttonState(order),
                    "productlist", map(CatalogApi.records(arr(order, "items")), l -> o("orderNumber", str(order, "number"),
                            "img", url(str(l, "img")), "name", str(l, "name"), "count", String.valueOf(num(l, "count")),
                            "standard", str(l, "spec"), "isScore", num(l, "points") > 0 ? "1" : "0",
                            "price", num(l, "points") > 0 ? String.valueOf(num(l, "points")) : money(dbl(l, "price")))));
        }));
    }

    private static JsonObject memberOrderInfo(Req r) {
        Data.User u = r.user();
        JsonObject order = order(u, r.s("id"));
        JsonObject shop = CatalogApi.shop(num(order, "shop"));
        JsonObject d = order.getAsJsonObject("delivery");
        boolean unpaid = str(order, "state").equals("unpaid");
        boolean pickUp = str(order, "pickCode").length() > 0;
        String tip = unpaid ? "请在" + PAY_MINUTES + "分钟内完成支付，超时订单将自动取消"
                : pickUp && (str(order, "state").equals("paid") || str(order, "state").equals("shipped"))
                ? "请凭取货码到" + str(shop, "name") + "取货" : "";
        long deadline = Data.parse(str(order, "time")) + PAY_MINUTES * 60_000L;
        return ok(o("orderID", String.valueOf(num(order, "id")), "number", str(order, "number"),
                "shopID", String.valueOf(num(shop, "id")), "shopname", str(shop, "name"), "shopImg", url(str(shop, "logo")),
                "shopx", String.valueOf(dbl(shop, "lon")), "shopy", String.valueOf(dbl(shop, "lat")),
                "state", stateText(order), "buttonState", buttonState(order), "hasTip", tip.isEmpty() ? "0" : "1",
                "tipText", tip, "ordertime", str(order, "time"), "orderremark", str(order, "remark"),
                "receivedname", str(d, "name"), "receivedphone", str(d, "phone"), "receivedaddress", str(d, "address"),
                "postmodel", str(db.row("postWays", num(order, "post"), "配送方式"), "title"),
                "isPickUp", pickUp ? "1" : "0", "postcode", str(order, "pickCode"),
                "invoice", str(order, "invoice").isEmpty() ? "不开发票" : str(order, "invoice"),
                "giveIntegral", String.valueOf(num(order, "giveScore")), "totalprice", money(dbl(order, "total")),
                "productprice", money(dbl(order, "goods")), "postprice", money(dbl(order, "freight")),
                "promotionprice", money(dbl(order, "reduction")), "giftpayprice", money(dbl(order, "giftAmount")),
                "integralPay", String.valueOf(num(order, "scoreUsed") + num(order, "pointsCost")),
                "scoreDiscountPrice", money(dbl(order, "scoreAmount")), "showtimer", unpaid ? "1" : "0",
                "nowtime", Data.now(), "endtime", Data.time(deadline),
                "productlist", map(CatalogApi.records(arr(order, "items")), l -> o(
                        "id", String.valueOf(lineProducts(l).get(0)), "name", str(l, "name"),
                        "isScore", num(l, "points") > 0 ? 1 : 0,
                        "price", num(l, "points") > 0 ? String.valueOf(num(l, "points")) : money(dbl(l, "price")),
                        "count", String.valueOf(num(l, "count")), "imgurl", url(str(l, "img"))))));
    }

    /** Tracking: the order's events, newest first; the courier's position moves over an hour. */
    private static JsonObject memberOrderTracking(Req r) {
        JsonObject order = order(r.user(), r.s("id"));
        JsonObject shop = CatalogApi.shop(num(order, "shop"));
        JsonObject d = order.getAsJsonObject("delivery");
        JsonObject courier = order.has("courier") ? order.getAsJsonObject("courier") : o("name", "", "phone", "");
        List<JsonObject> track = new ArrayList<>();
        track.add(event(str(order, "time"), "订单已提交", "订单" + str(order, "number") + "已提交"));
        if (order.has("paidTime")) {
            track.add(event(str(order, "paidTime"), "已支付", str(shop, "name") + "正在备货"));
        }
        if (order.has("shippedTime")) {
            boolean pickUp = str(order, "pickCode").length() > 0;
            JsonObject e = pickUp ? event(str(order, "shippedTime"), "待取货", "商品已备好，请凭取货码到店自取")
                    : event(str(order, "shippedTime"), "配送中", "配送员" + str(courier, "name") + "(" + str(courier, "phone") + ")正在配送");
            String sx = String.valueOf(dbl(shop, "lon"));
            String sy = String.valueOf(dbl(shop, "lat"));
            boolean hasUser = !str(d, "x").isEmpty();
            double progress = Math.min(1, (System.currentTimeMillis() - Data.parse(str(order, "shippedTime"))) / 3600_000.0);
            if (str(order, "state").equals("shipped") && hasUser) {
                e.addProperty("hasMap", 1);
                e.addProperty("userX", str(d, "x"));
                e.addProperty("userY", str(d, "y"));
                e.addProperty("shopX", sx);
                e.addProperty("shopY", sy);
                e.addProperty("deliveryX", String.format("%.6f", dbl(shop, "lon") + (Double.parseDouble(str(d, "x")) - dbl(shop, "lon")) * progress));
                e.addProperty("deliveryY", String.format("%.6f", dbl(shop, "lat") + (Double.parseDouble(str(d, "y")) - dbl(shop, "lat")) * progress));
            }
            track.add(e);
        }
        if (order.has("receivedTime")) {
            track.add(event(str(order, "receivedTime"), "已签收", "订单已签收，感谢您的惠顾"));
        }
        if (str(order, "state").equals("cancelled")) {
            track.add(event(order.has("cancelTime") ? str(order, "cancelTime") : Data.now(), "已取消", "订单已取消"));
        }
        Collections.reverse(track);
        track.get(0).addProperty("isNew", 1);
        return ok(o("lastDate", str(track.get(0), "date"), "lastTime", str(track.get(0), "time"),
                "address", str(d, "address"), "psyInfo", o("name", str(courier, "name"), "phone", str(courier, "phone")),
                "trackList", track));
    }

    private static JsonObject event(String time, String title, String desc) {
        return o("date", time.substring(5, 10), "time", time.substring(11, 16), "title", title, "desc", desc,
                "isNew", 0, "hasMap", 0, "userX", "", "userY", "", "shopX", "", "shopY", "", "deliveryX", "", "deliveryY", "");
    }

    /** Cancels: stock, coupon and points go back; a balance payment is refunded to the balance. */
    private static void cancel(Data.User u, JsonObject order, String why) {
        order.addProperty("state", "cancelled");
        order.addProperty("cancelTime", Data.now());
        stock(order, 1);
        if (num(order, "gift") > 0) {
            for (JsonObject c : u.list("coupons")) {
                if (num(c, "gift") == num(order, "gift") && str(c, "state").equals("used")) {
                    c.addProperty("state", "unused");
                }
            }
        }
        int points = num(order, "scoreUsed") + num(order, "pointsCost");
        if (points > 0) {
            AccountApi.addPoints(u, points, "订单" + str(order, "number") + "取消，积分退回");
        }
        if (str(order, "pay").equals("balance")) {
            AssetsApi.balance(u, dbl(order, "total"), "订单" + str(order, "number") + "取消退款");
        }
        AssetsApi.message(u, 2, "订单已取消", why);
    }

    private static JsonObject orderCancel(Req r) {
        Data.User u = r.user();
        JsonObject order = orderById(u, r.i("orderid", 0));
        String s = str(order, "state");
        if (!s.equals("unpaid") && !s.equals("paid")) {
            throw fail("订单当前状态不能取消");
        }
        cancel(u, order, "订单" + str(order, "number") + "已取消" + (s.equals("paid") ? "，支付金额将原路退回" : ""));
        return okMes("取消成功");
    }

    private static JsonObject orderSign(Req r) {
        Data.User u = r.user();
        JsonObject order = orderById(u, r.i("orderid", 0));
        if (!str(order, "state").equals("shipped")) {
            throw fail("订单当前状态不能确认收货");
        }
        order.addProperty("state", "received");
        order.addProperty("receivedTime", Data.now());
        if (num(order, "giveScore") > 0) {
            AccountApi.addPoints(u, num(order, "giveScore"), "订单" + str(order, "number") + "购物赠送");
        }
        AssetsApi.message(u, 3, "订单已签收", "订单" + str(order, "number") + "已签收，快去评价吧");
        return okMes("确认收货成功");
    }

    private static JsonObject orderDelete(Req r) {
        Data.User u = r.user();
        JsonObject order = orderById(u, r.i("orderid", 0));
        String s = str(order, "state");
        if (!s.equals("received") && !s.equals("reviewed") && !s.equals("cancelled")) {
            throw fail("订单当前状态不能删除");
        }
        order.addProperty("state", "deleted");
        return okMes("删除成功");
    }

    /** Puts the order's products that can still be bought back into the cart. */
    private static JsonObject orderAgain(Req r) {
        Data.User u = r.user();
        JsonObject order = order(u, r.s("id"));
        int added = 0;
        for (JsonObject l : CatalogApi.records(arr(order, "items"))) {
            try {
                if (l.has("set")) {
                    addToCart(u, "set", num(l, "set"), num(order, "shop"), num(l, "count"));
                } else {
                    addToCart(u, "product", num(l, "product"), num(order, "shop"), num(l, "count"));
                }
                added++;
            } catch (Fail f) {
                // a sold-out or limited product is skipped
            }
        }
        if (added == 0) {
            throw fail("商品已售罄，无法再次购买");
        }
        return okMes("已加入购物车");
    }

    // ---- returns ----

    private static JsonObject orderReturnInfo(Req r) {
        JsonObject order = order(r.user(), r.s("ordernumber"));
        JsonObject shop = CatalogApi.shop(num(order, "shop"));
        boolean shipped = !str(order, "state").equals("paid");
        return ok(o("shopID", num(shop, "id"),
                "orderInfo", o("shopName", str(shop, "name"), "orderNumber", str(order, "number"),
                        "returnTip", shipped ? "退货需门店确认收到商品后退款，退款将原路返回" : "订单未发货，提交后将原路退款",
                        "canSelect", 1, "typeList", map(db.table("returnTypes"), t -> o("ID", num(t, "id"),
                                "name", str(t, "name"), "desc", str(t, "desc")))),
                "productList", map(CatalogApi.records(arr(order, "items")), l -> o(
                        "ID", String.valueOf(lineProducts(l).get(0)), "name", str(l, "name"),
                        "imgSrc", url(str(l, "img")), "count", String.valueOf(num(l, "count")),
                        "isScore", num(l, "points") > 0 ? "1" : "0",
                        "price", num(l, "points") > 0 ? String.valueOf(num(l, "points")) : money(dbl(l, "price"))))));
    }

    private static JsonObject addOrderReturn(Req r) {
        Data.User u = r.user();
        JsonObject order = order(u, r.s("n"));
        if (!canReturn(order).equals("1")) {
            throw fail("该订单不能申请退款");
        }
        JsonObject type = Data.byId(db.table("returnTypes"), r.i("type", 0));
        JsonArray returns = new JsonArray();
        returns.add(o("type", type == null ? "" : str(type, "name"), "content", r.s("content"), "time", Data.now(), "state", "申请中"));
        order.add("returns", returns);
        AssetsApi.message(u, 2, "退款申请已提交", "订单" + str(order, "number") + "的退款申请已提交，等待门店处理");
        return okMes("退款申请已提交");
    }

    // ---- reviews ----

    private static JsonObject courierOf(JsonObject order) {
        return order.has("courier") ? order.getAsJsonObject("courier") : o("name", "门店配送", "phone", "");
    }

    private static JsonObject orderShowInfo(Req r) {
        JsonObject order = order(r.user(), r.s("id"));
        JsonObject shop = CatalogApi.shop(num(order, "shop"));
        return ok(o("shopName", str(shop, "name"), "shopLogo", url(str(shop, "logo")), "psName", str(courierOf(order), "name"),
                "sendTime", order.has("receivedTime") ? str(order, "receivedTime") : str(order, "time"), "psFace", "",
                "productlist", map(productItems(order), l -> o("id", String.valueOf(num(l, "product")),
                        "name", str(l, "name"), "imgurl", url(str(l, "img"))))));
    }

    private static List<JsonObject> productItems(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : CatalogApi.records(arr(order, "items"))) {
            if (l.has("product")) {
                out.add(l);
            }
        }
        return out;
    }

    /** Scores 1-5 (fwtd service, xysd response, fwtd2 courier, pssx delivery time); am 1 = anonymous. */
    private static JsonObject addShowProduct(Req r) {
        Data.User u = r.user();
        JsonObject order = order(u, r.s("ordernumber"));
        if (!str(order, "state").equals("received")) {
            throw fail(str(order, "state").equals("reviewed") ? "该订单已评价" : "订单未签收，不能评价");
        }
        for (String k : new String[]{"fwtd", "xysd", "fwtd2", "pssx"}) {
            if (r.i(k, 0) < 1 || r.i(k, 0) > 5) {
                throw fail("请为每一项评分");
            }
        }
        if (!r.has("content")) {
            throw fail("请输入评价内容");
        }
        order.add("review", o("fwtd", r.i("fwtd", 0), "xysd", r.i("xysd", 0), "fwtd2", r.i("fwtd2", 0),
                "pssx", r.i("pssx", 0), "content", r.s("content"), "time", Data.now()));
        order.addProperty("state", "reviewed");
        String name = r.i("am", 0) == 1 ? u.nickname.charAt(0) + "**" : u.nickname;
        int score = Math.round((r.i("fwtd", 0) + r.i("xysd", 0) + r.i("fwtd2", 0) + r.i("pssx", 0)) / 4f);
        List<Integer> reviewed = idList(r.s("productlist"));
        for (JsonObject l : productItems(order)) {
            if (reviewed.isEmpty() || reviewed.contains(num(l, "product"))) {
                db.table("reviews").add(o("id", db.newId(), "product", num(l, "product"), "user", name,
                        "userLogo", r.i("am", 0) == 1 ? "" : u.face, "score", score, "content", r.s("content"),
                        "zan", 0, "time", Data.now(), "images", new JsonArray()));
            }
        }
        int points = num(db.conf("pointRules"), "commentPoints");
        AccountApi.addPoints(u, points, "评价订单" + str(order, "number"));
        return okMes("评价成功，获得" + points + "积分");
    }

    private static JsonObject orderShowDetails(Req r) {
        JsonObject order = order(r.user(), r.s("id"));
        if (!order.has("review")) {
            throw fail("该订单尚未评价");
        }
        JsonObject rv = order.getAsJsonObject("review");
        return ok(o("shopName", str(CatalogApi.shop(num(order, "shop")), "name"), "fwtd", dbl(rv, "fwtd"),
                "xysd", dbl(rv, "xysd"), "fwtd2", dbl(rv, "fwtd2"), "pssx", dbl(rv, "pssx"),
                "content", str(rv, "content"), "time", str(rv, "time"),
                "productlist", map(CatalogApi.records(arr(order, "items")), l -> o("name", str(l, "name"),
                        "imgurl", url(str(l, "img"))))));
    }
}
