// Stand-in for the app's server: the promoter's sales centre (counts, QR images, sales orders).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;
import static server.CommunityApi.*;

/**
 * A promoter (account "promoter" 1) has the members it referred (seed2 "referrals") and their
 * orders: the seeded ones ("saleOrders") plus the live orders of referred accounts once paid. An
 * order counts as settled when received or reviewed.
 */
final class SalesApi {

    private SalesApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("SaleCenter", r -> {
            Data.User u = promoter(r);
            List<JsonObject[]> sales = sales(u);
            double total = 0;
            int settled = 0;
            for (JsonObject[] s : sales) {
                total += dbl(s[1], "total");
                settled += settled(s[1]) ? 1 : 0;
            }
            return ok(o("memberCount", String.valueOf(rows("referrals", "promoter", u.id).size()),
                    "orderCount", String.valueOf(sales.size()), "totalPrice", money(total),
                    "orderCountYjs", String.valueOf(settled), "orderCountWjs", String.valueOf(sales.size() - settled)));
        });
        h.put("tgtp", r -> {
            promoter(r);
            return ok(o("app", url(str(db.conf("promo"), "appQr")), "wx", url(str(db.conf("promo"), "wxQr"))));
        });
        h.put("SaleQrCode", r -> ok(o("imgSrc", base + "img/sale_qr.png?promoter=" + promoter(r).id)));
        h.put("SaleOrderList", r -> {
            List<JsonObject[]> found = new ArrayList<>();
            for (JsonObject[] s : sales(promoter(r))) {
                if (settled(s[1]) == (r.i("type", 0) == 1)) {
                    found.add(s);
                }
            }
            return ok(o("orderlist", map(page(found, r.i("p", 1), 10), s -> {
                int count = 0;
                for (JsonObject item : CatalogApi.records(arr(s[1], "items"))) {
                    count += num(item, "count");
                }
                return o("number", str(s[1], "number"), "nickName", who(s[0]), "userFace", face(s[0]),
                        "status", CartOrderApi.stateText(s[1]), "productCount", String.valueOf(count),
                        "orderPrice", money(dbl(s[1], "total")), "deliveryPrice", money(dbl(s[1], "freight")));
            })));
        });
        h.put("SaleOrderInfo", SalesApi::saleOrderInfo);
    }

    private static Data.User promoter(Req r) {
        Data.User u = r.user();
        if (u.promoter != 1) {
            throw fail("您还不是推广员");
        }
        return u;
    }

    private static boolean settled(JsonObject order) {
        return str(order, "state").equals("received") || str(order, "state").equals("reviewed");
    }

    /** The promoter's sales as {person, order}, newest first. */
    private static List<JsonObject[]> sales(Data.User u) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject s : rows("saleOrders", "promoter", u.id)) {
            out.add(new JsonObject[]{s, s});
        }
        for (JsonObject ref : rows("referrals", "promoter", u.id)) {
            Data.User m = account(num(ref, "user"));
            for (JsonObject order : m == null ? new ArrayList<JsonObject>() : m.list("orders")) {
                if (List.of("paid", "shipped", "received", "reviewed").contains(str(order, "state"))) {
                    out.add(new JsonObject[]{ref, order});
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject[] s) -> str(s[1], "time")).reversed());
        return out;
    }

    private static JsonObject saleOrderInfo(Req r) {
        JsonObject order = null;
        for (JsonObject[] s : sales(promoter(r))) {
            if (str(s[1], "number").equals(r.s("id"))) {
                order = s[1];
            }
        }
        if (order == null) {
            throw fail("订单不存在");
        }
        JsonObject shop = CatalogApi.shop(num(order, "shop"));
        JsonObject way = Data.byId(db.table("postWays"), num(order, "post"));
        JsonObject to = order.has("delivery") ? order.getAsJsonObject("delivery") : new JsonObject();
        return ok(o("orderID", String.valueOf(num(order, "id")), "number", str(order, "number"),
                "shopID", String.valueOf(num(shop, "id")), "shopname", str(shop, "name"), "shopImg", url(str(shop, "logo")),
                "shopx", String.valueOf(dbl(shop, "lon")), "shopy", String.valueOf(dbl(shop, "lat")),
                "state", CartOrderApi.stateText(order), "ordertime", str(order, "time"), "orderremark", str(order, "remark"),
                "receivedname", str(to, "name"), "receivedphone", str(to, "phone"), "receivedaddress", str(to, "address"),
                "postmodel", way == null ? "" : str(way, "title"), "isPickUp", way == null ? "0" : String.valueOf(num(way, "pickUp")),
                "postcode", str(order, "pickCode"), "invoice", str(order, "invoice"),
                "giveIntegral", String.valueOf(num(order, "giveScore")), "totalprice", money(dbl(order, "total")),
                "productprice", money(dbl(order, "goods")), "postprice", money(dbl(order, "freight")),
                "promotionprice", money(dbl(order, "reduction")), "giftpayprice", money(dbl(order, "giftAmount")),
                "integralPay", String.valueOf(num(order, "scoreUsed") + num(order, "pointsCost")),
                "scoreDiscountPrice", money(dbl(order, "scoreAmount")),
                "showtimer", "0", "productlist", map(CatalogApi.records(arr(order, "items")), i -> o(
                        "id", String.valueOf(i.has("set") ? num(i, "set") : num(i, "product")), "name", str(i, "name"),
                        "isScore", num(i, "points") > 0 ? 1 : 0,
                        "price", num(i, "points") > 0 ? String.valueOf(num(i, "points")) : money(dbl(i, "price")),
                        "count", String.valueOf(num(i, "count")), "imgurl", url(str(i, "img"))))));
    }
}
