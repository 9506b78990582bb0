// Stand-in for the app's server: events, their tickets, buying and paying for a ticket.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;
import static server.CommunityApi.*;

/**
 * Events (seed2 "events", times in days from the server's start day, tickets nested) and the tickets
 * users bought ("ticketBuys": state unpaid or paid). A free ticket is paid at once; a priced one
 * becomes paid through the payment notice of its number ({@link StubServer#notifyPaid}).
 */
final class EventApi {

    private EventApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("AcitivityList", EventApi::activityList);
        h.put("AcitivityInfo", r -> {
            JsonObject ev = db.row("events", r.i("id", 0), "活动");
            ev.addProperty("views", num(ev, "views") + 1);
            JsonObject buy = enrolled(r.userOrNull(), ev);
            return ok(o("isEnroll", buy == null ? "0" : "1", "ticketId", buy == null ? "" : String.valueOf(num(buy, "id")),
                    "isEnd", ended(ev) ? 1 : 0, "ID", num(ev, "id"), "title", str(ev, "title"),
                    "viewCount", String.valueOf(num(ev, "views")), "activityTime", activityTime(ev),
                    "totalCount", enrolledCount(ev) + "人", "enrollTime", "截止 " + time(ev, "enrollEndDay"),
                    "contentUrl", base + "page/event?id=" + num(ev, "id"), "imgSrc", url(str(ev, "img"))));
        });
        h.put("ActivityTicketList", r -> ok(o("ticketList", map(
                CatalogApi.records(arr(db.row("events", r.i("id", 0), "活动"), "tickets")),
                t -> o("ID", num(t, "id"), "name", str(t, "name"), "price", money(dbl(t, "price")), "content", str(t, "content"),
                        "isFree", dbl(t, "price") == 0 ? 1 : 0, "isSellOut", sold(t) >= num(t, "count") ? 1 : 0)))));
        h.put("ActivityTicketBuy", EventApi::ticketBuy);
        h.put("ActivityTicketBuyInfo", r -> {
            JsonObject buy = own("ticketBuys", r.i("id", 0), r.user(), "票券");
            JsonObject ev = db.row("events", num(buy, "event"), "活动");
            JsonObject t = ticket(num(buy, "ticket"));
            return ok(o("ticketName", str(t, "name"), "title", str(ev, "title"),
                    "content", str(t, "content") + "\n时间：" + activityTime(ev) + "\n地点：" + str(ev, "address"),
                    "ticketNumber", paid(buy) ? str(buy, "ticketNumber") : "待支付"));
        });
        h.put("GetTicketAliPayParam", r -> {
            JsonObject buy = unpaid(r);
            buy.addProperty("payChannel", "alipay");
            return ok(o("orderString", CartOrderApi.aliPayString(str(buy, "number"), dbl(buy, "price"),
                    "活动门票" + str(buy, "number"))));
        });
        h.put("GetTicketWeiXinPayParam", r -> {
            unpaid(r).addProperty("payChannel", "wxpay");
            return ok(CartOrderApi.weiXin("appid", "partnerid", "prepayid", "packageValue", "noncestr", "timestamp", "sign"));
        });
        PAY_NOTICES.add(EventApi::ticketPaid);
        PAGES.put("event", q -> {
            JsonObject ev = db.row("events", Integer.parseInt(q.getOrDefault("id", "0")), "活动");
            return "<h3>" + str(ev, "title") + "</h3><p>时间：" + activityTime(ev) + "</p><p>地点：" + str(ev, "address")
                    + "</p><p>" + str(ev, "content") + "</p>";
        });
    }

    // ---- events ----

    /** The time of a day count (from midnight of the server's start day; 5.375 = 09:00 five days on). */
    private static long at(JsonObject ev, String dayKey) {
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(db.started);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() + Math.round(dbl(ev, dayKey) * 1440) * 60_000L;
    }

    private static String time(JsonObject ev, String dayKey) {
        return Data.fmt(at(ev, dayKey), "yyyy-MM-dd HH:mm");
    }

    private static String activityTime(JsonObject ev) {
        return time(ev, "startDay") + " 至 " + time(ev, "endDay");
    }

    private static boolean ended(JsonObject ev) {
        return System.currentTimeMillis() > at(ev, "endDay");
    }

    private static String status(JsonObject ev) {
        long now = System.currentTimeMillis();
        return now <= at(ev, "enrollEndDay") ? "报名中"
                : now < at(ev, "startDay") ? "报名截止" : ended(ev) ? "已结束" : "进行中";
    }

    private static JsonObject ticket(int id) {
        for (JsonObject ev : db.table("events")) {
            for (JsonObject t : CatalogApi.records(arr(ev, "tickets"))) {
                if (num(t, "id") == id) {
                    return t;
                }
            }
        }
        throw fail("票种不存在");
    }

    /** Tickets of this kind taken (paid, or waiting for payment). */
    private static int sold(JsonObject t) {
        return rows("ticketBuys", "ticket", num(t, "id")).size();
    }

    private static int enrolledCount(JsonObject ev) {
        int n = 0;
        for (JsonObject b : rows("ticketBuys", "event", num(ev, "id"))) {
            n += paid(b) ? 1 : 0;
        }
        return n;
    }

    private static boolean paid(JsonObject buy) {
        return str(buy, "state").equals("paid");
    }

    /** The user's paid ticket of the event, or null. */
    private static JsonObject enrolled(Data.User u, JsonObject ev) {
        for (JsonObject b : u == null ? new ArrayList<JsonObject>() : rows("ticketBuys", "user", u.id)) {
            if (num(b, "event") == num(ev, "id") && paid(b)) {
                return b;
            }
        }
        return null;
    }

    /** type 1 all events (open ones first), 2 the user's tickets. */
    private static JsonObject activityList(Req r) {
        Data.User u = r.i("type", 1) == 2 ? r.user() : r.userOrNull();
        List<JsonObject[]> rowsOut = new ArrayList<>();
        if (r.i("type", 1) == 2) {
            for (JsonObject b : mine("ticketBuys", u)) {
                rowsOut.add(new JsonObject[]{db.row("events", num(b, "event"), "活动"), b});
            }
        } else {
            List<JsonObject> events = new ArrayList<>(db.table("events"));
            events.sort(Comparator.comparing((JsonObject ev) -> ended(ev)).thenComparingLong(ev -> at(ev, "startDay")));
            for (JsonObject ev : events) {
                rowsOut.add(new JsonObject[]{ev, enrolled(u, ev)});
            }
        }
        return ok(o("activityList", map(page(rowsOut, r.i("p", 1), 10), e -> {
            JsonObject ev = e[0];
            JsonObject buy = e[1];
            JsonObject t = buy == null ? null : ticket(num(buy, "ticket"));
            boolean open = System.currentTimeMillis() <= at(ev, "enrollEndDay");
            return o("ID", num(ev, "id"), "title", str(ev, "title"), "activityStatus", status(ev),
                    "enrollTime", "报名截止 " + time(ev, "enrollEndDay"), "activityTime", activityTime(ev),
                    "totalCount", "已报名" + enrolledCount(ev) + "人", "viewCount", num(ev, "views") + "次浏览",
                    "isEnd", ended(ev) ? 1 : 0, "isEnroll", buy != null && paid(buy) ? 1 : 0,
                    "ticketID", buy == null ? 0 : num(buy, "id"), "ticketName", t == null ? "" : str(t, "name"),
                    "userName", buy == null || u == null ? "" : (u.realName.isEmpty() ? u.nickname : u.realName),
                    "ticketPrice", t == null ? "" : dbl(t, "price") == 0 ? "免费" : "￥" + money(dbl(t, "price")),
                    "ticketStatus", buy == null ? "" : paid(buy) ? "已报名" : "待支付",
                    "showBuy", open && (buy == null || !paid(buy)) ? 1 : 0, "showCancel", 0);
        })));
    }

    // ---- buying ----

    private static JsonObject ticketBuy(Req r) {
        Data.User u = r.user();
        JsonObject t = ticket(r.i("id", 0));
        JsonObject ev = null;
        for (JsonObject e : db.table("events")) {
            if (arr(e, "tickets").contains(t)) {
                ev = e;
            }
        }
        if (System.currentTimeMillis() > at(ev, "enrollEndDay")) {
            throw fail("报名已截止");
        }
        if (enrolled(u, ev) != null) {
            throw fail("您已报名该活动");
        }
        int event = num(ev, "id");
        db.table("ticketBuys").removeIf(b -> num(b, "user") == u.id && num(b, "event") == event && !paid(b));
        if (sold(t) >= num(t, "count")) {
            throw fail("该票已售罄");
        }
        boolean free = dbl(t, "price") == 0;
        JsonObject buy = add("ticketBuys", u, "event", event, "ticket", num(t, "id"), "price", dbl(t, "price"),
                "number", "T" + Data.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + db.digits(3),
                "state", free ? "paid" : "unpaid", "ticketNumber", free ? "HD" + db.digits(8) : "");
        return o("status", 0, "mes", free ? "报名成功" : "请支付票款", "res", o("buyID", num(buy, "id")));
    }

    private static JsonObject unpaid(Req r) {
        JsonObject buy = own("ticketBuys", r.i("ticketid", 0), r.user(), "票券");
        if (paid(buy)) {
            throw fail("该票券已支付");
        }
        return buy;
    }

    /** The payment notice of a ticket purchase number: an unpaid purchase becomes paid. */
    static boolean ticketPaid(String number) {
        for (JsonObject b : db.table("ticketBuys")) {
            if (str(b, "number").equals(number) && !paid(b)) {
                b.addProperty("state", "paid");
                b.addProperty("ticketNumber", "HD" + db.digits(8));
                b.addProperty("paidTime", Data.now());
                return true;
            }
        }
        return false;
    }
}
