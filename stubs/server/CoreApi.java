// Stand-in for the app's server: start path and home page endpoints.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

/** Splash ad, home page content, "猜你喜欢", cart badge, version and the shop-service hint. */
final class CoreApi {

    private CoreApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("GetIndexAD", CoreApi::indexAd);
        h.put("GetNewIndexContent", CoreApi::newIndexContent);
        h.put("GetIndexContent", CoreApi::indexContent);
        h.put("GetNewIndexProductList", CoreApi::newIndexProductList);
        h.put("GetShopCartCount", r -> ok(o("count", String.valueOf(CartOrderApi.cartCount(r.user())))));
        h.put("GetVersionAndroid", r -> {
            JsonObject v = db.conf("version");
            return ok(o("versionCode", num(v, "versionCode"), "versionName", str(v, "versionName"),
                    "content", str(v, "content"), "url", url(str(v, "url"))));
        });
        h.put("GetPositionServiceShop", CoreApi::positionServiceShop);
        PAGES.put("ad", q -> {
            JsonObject a = db.table("ads").get(Integer.parseInt(q.getOrDefault("i", "0")));
            return "<h3>" + str(a, "title") + "</h3><p>" + str(a, "content") + "</p>";
        });
        PAGES.put("download", q -> "<h3>" + str(db.conf("version"), "versionName") + "</h3><p>"
                + str(db.conf("version"), "content") + "</p>");
    }

    /** Ads of one place, in seed order. */
    static List<JsonObject> ads(String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.table("ads")) {
            if (str(a, "place").equals(place)) {
                out.add(a);
            }
        }
        return out;
    }

    /** An ad as the app's ad items read it: imgSrc, linkType, linkValue. */
    static JsonObject ad(JsonObject a) {
        return o("imgSrc", url(str(a, "img")), "linkType", str(a, "linkType"), "linkValue", linkValue(a));
    }

    /** An ad with its title (text and menu lists). */
    static JsonObject titledAd(JsonObject a) {
        JsonObject t = ad(a);
        t.addProperty("title", str(a, "title"));
        return t;
    }

    /** The ad's link value; a web link (type 1) to a page of the server gets its full URL. */
    static String linkValue(JsonObject a) {
        return str(a, "linkType").equals("1") && str(a, "linkValue").equals("page/ad")
                ? url("page/ad?i=" + db.table("ads").indexOf(a)) : str(a, "linkValue");
    }

    static List<JsonObject> adList(String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : ads(place)) {
            out.add(ad(a));
        }
        return out;
    }

    /** Ads of a place with their titles; without their images when noImg. */
    static List<JsonObject> titledAds(String place, boolean noImg) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : ads(place)) {
            JsonObject t = titledAd(a);
            if (noImg) {
                t.remove("imgSrc");
            }
            out.add(t);
        }
        return out;
    }

    private static JsonObject indexAd(Req r) {
        List<JsonObject> start = ads("start");
        if (start.isEmpty()) {
            throw fail("暂无广告");
        }
        return ok(ad(start.get(0)));
    }

    /** The flash sale running now, else the next one, else null. */
    static JsonObject currentOrNextSale() {
        JsonObject next = null;
        long now = System.currentTimeMillis();
        for (JsonObject s : db.table("flashSales")) {
            long start = db.hoursFromStart(dbl(s, "startHour"));
            long end = db.hoursFromStart(dbl(s, "endHour"));
            if (start <= now && now < end) {
                return s;
            }
            if (start > now && (next == null || start < db.hoursFromStart(dbl(next, "startHour")))) {
                next = s;
            }
        }
        return next;
    }

    /** Shops by distance from the request's x (lon), y (lat). */
    static List<JsonObject> shopsByDistance(Req r) {
        return shopsByDistance(r.s("x"), r.s("y"));
    }

    /** Shops by distance from x (lon), y (lat); in seed order without a position. */
    static List<JsonObject> shopsByDistance(String x, String y) {
        List<JsonObject> shops = new ArrayList<>(db.table("shops"));
        shops.sort(Comparator.comparingDouble(s -> CatalogApi.distanceKm(s, x, y)));
        return shops;
    }

    private static JsonObject newIndexContent(Req r) {
        JsonObject res = new JsonObject();
        res.add("bannerlist", json(adList("banner")));
        res.add("menulist", map(ads("menu"), a -> o("imgSrc", url(str(a, "img")), "title", str(a, "title"))));
        res.add("textlist", json(titledAds("text", true)));
        res.add("XSTH1list", json(adList("gif")));
        res.add("zzList", json(titledAds("zz", false)));
        res.add("pplist", json(adList("pp")));
        res.add("mdd3list", json(adList("mdd3")));
        res.add("mdx2list", json(adList("mdx2")));
        List<JsonObject> shops = shopsByDistance(r);
        res.add("hotshop", map(shops.subList(0, Math.min(3, shops.size())), s -> o(
                "shopID", num(s, "id"), "shopName", str(s, "name"), "shopImg", url(str(s, "logo")),
                "distance", CatalogApi.distanceText(s, r), "singular", num(s, "monthOrders"),
                "businessHours", str(s, "hours"), "score", dbl(s, "score"),
                "servicelist", CatalogApi.serviceNames(s))));
        JsonObject sale = currentOrNextSale();
        JsonObject ms = o("nowTime", Data.now(),
                "startTime", sale == null ? Data.now() : Data.time(db.hoursFromStart(dbl(sale, "startHour"))),
                "endTime", sale == null ? Data.now() : Data.time(db.hoursFromStart(dbl(sale, "endHour"))));
        List<JsonObject> items = new ArrayList<>();
        if (sale != null) {
            for (JsonObject it : CatalogApi.records(arr(sale, "items"))) {
                JsonObject p = CatalogApi.product(num(it, "product"));
                items.add(o("ID", num(p, "id"), "name", str(p, "name"), "imgSrc", url(str(p, "img")),
                        "price", money(dbl(it, "price")), "marketPrice", money(dbl(p, "marketPrice"))));
            }
        }
        ms.add("listX", json(items));
        res.add("miaosha", ms);
        res.add("doctorlist", map(db.table("doctors"), d -> o(
                "ID", String.valueOf(num(d, "id")), "name", str(d, "name"), "title", str(d, "title"),
                "chatCount", num(d, "chatCount"), "zhuanChang", str(d, "speciality"), "imgSrc", url(str(d, "img")))));
        res.add("floorlist", map(db.table("floors"), f -> o(
                "floorLogo", url(str(f, "logo")), "newAD", adList("floor" + num(f, "id")),
                "productList", map(Data.ints(arr(f, "products")), id -> productTile(CatalogApi.product(id))))));
        return ok(res);
    }

    /** A product tile of the home page: ID, productName, productImg, salePrice, marketPrice. */
    static JsonObject productTile(JsonObject p) {
        return o("ID", num(p, "id"), "productName", str(p, "name"), "productImg", url(str(p, "img")),
                "salePrice", money(CatalogApi.price(p)), "marketPrice", money(dbl(p, "marketPrice")));
    }

    /** The older home page (Main01Fragment). */
    private static JsonObject indexContent(Req r) {
        JsonObject res = new JsonObject();
        res.add("bannerlist", map(ads("banner"), a -> o("img", url(str(a, "img")),
                "linktype", str(a, "linkType"), "linkValue", linkValue(a))));
        res.add("textlist", json(titledAds("text", true)));
        res.add("hotshop", map(shopsByDistance(r), s -> o(
                "ID", String.valueOf(num(s, "id")), "name", str(s, "name"), "logo", url(str(s, "logo")),
                "distance", CatalogApi.distanceText(s, r), "businessHours", str(s, "hours"),
                "saleTotal", num(s, "monthOrders"), "isXLS", num(s, "isXLS"), "mark", String.valueOf(Math.round(dbl(s, "score"))))));
        JsonObject sale = currentOrNextSale();
        JsonObject ms = o("hasMS", sale == null ? 0 : 1, "nowTime", Data.now(),
                "startTime", sale == null ? Data.now() : Data.time(db.hoursFromStart(dbl(sale, "startHour"))),
                "endTime", sale == null ? Data.now() : Data.time(db.hoursFromStart(dbl(sale, "endHour"))));
        List<JsonObject> items = new ArrayList<>();
        if (sale != null) {
            for (JsonObject it : CatalogApi.records(arr(sale, "items"))) {
                JsonObject p = CatalogApi.product(num(it, "product"));
                items.add(o("ID", num(p, "id"), "name", str(p, "name"), "imgSrc", url(str(p, "img")),
                        "price", money(dbl(it, "price")), "marketPrice", money(dbl(p, "marketPrice"))));
            }
        }
        ms.add("list", json(items));
        res.add("miaosha", ms);
        res.add("doctorlist", map(db.table("doctors"), d -> o(
                "ID", String.valueOf(num(d, "id")), "name", str(d, "name"), "title", str(d, "title"),
                "chatCount", num(d, "chatCount"), "goodRatio", str(d, "goodRatio"),
                "shopName", str(CatalogApi.shop(num(d, "shop")), "name"), "imgSrc", url(str(d, "img")))));
        res.add("floorlist", map(db.table("floors"), f -> {
            List<JsonObject> cells = new ArrayList<>();
            for (int id : Data.ints(arr(f, "products"))) {
                JsonObject p = CatalogApi.product(id);
                cells.add(o("title", str(p, "name"), "desc", "￥" + money(CatalogApi.price(p)),
                        "imgSrc", url(str(p, "img")), "linkType", "3", "linkValue", String.valueOf(id)));
            }
            List<JsonObject> e5 = titledAds("floor" + num(f, "id"), true);
            return o("floorTitle", str(f, "title"), "a1", cells.subList(0, Math.min(1, cells.size())),
                    "b1", cells.subList(Math.min(1, cells.size()), Math.min(2, cells.size())),
                    "c2", cells.subList(Math.min(2, cells.size()), Math.min(4, cells.size())),
                    "d4", new ArrayList<>(), "e5", e5);
        }));
        return ok(res);
    }

    /** "猜你喜欢": products of the categories the user bought or favoured first, then by sales. */
    private static JsonObject newIndexProductList(Req r) {
        Data.User u = r.user();
        List<Integer> liked = new ArrayList<>();
        List<JsonObject> seen = new ArrayList<>(u.list("favourites"));
        for (JsonObject order : u.list("orders")) {
            seen.addAll(CatalogApi.records(arr(order, "items")));
        }
        for (JsonObject s : seen) {
            JsonObject p = CatalogApi.productOrNull(num(s, "product"));
            if (p != null) {
                liked.add(num(p, "cat"));
            }
        }
        List<JsonObject> all = new ArrayList<>(db.table("products"));
        all.sort(Comparator.<JsonObject>comparingInt(p -> liked.contains(num(p, "cat")) ? 0 : 1)
                .thenComparing(Comparator.<JsonObject>comparingInt(p -> num(p, "sales")).reversed()));
        return ok(o("productList", map(page(all, r.i("p", 1), 6), CoreApi::productTile)));
    }

    /** The shop that serves the given position, and whether the default address is elsewhere. */
    private static JsonObject positionServiceShop(Req r) {
        List<JsonObject> shops = shopsByDistance(r);
        JsonObject nearest = shops.isEmpty() ? null : shops.get(0);
        boolean serves = nearest != null && CatalogApi.distanceKm(nearest, r) <= 10;
        JsonObject res = o("shopID", serves ? num(nearest, "id") : 0, "shopName", serves ? str(nearest, "name") : "",
                "isDialog", serves ? 1 : 0, "isUpdatePosition", 0, "updateX", "", "updatey", "",
                "updateAddress", "", "updateCity", "");
        Data.User u = r.userOrNull();
        if (u != null) {
            for (JsonObject a : u.list("addresses")) {
                double dx = r.d("x", 0) - Double.parseDouble(str(a, "x"));
                double dy = r.d("y", 0) - Double.parseDouble(str(a, "y"));
                if (str(a, "isdefault").equals("1") && Math.abs(dx) + Math.abs(dy) > 0.01) {
                    res.addProperty("isUpdatePosition", 1);
                    res.addProperty("updateX", str(a, "x"));
                    res.addProperty("updatey", str(a, "y"));
                    res.addProperty("updateAddress", str(a, "address"));
                    res.addProperty("updateCity", str(a, "city"));
                }
            }
        }
        return ok(res);
    }
}
