// Stand-in for the app's server: search, categories, products, shops, flash sales, picks, favourites.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

/**
 * The catalogue: search and its history, the three category levels, product lists and the
 * product page (specs, sets, reviews, coupons), scanning, shops near a point, flash sales,
 * curated picks, health-advice lists and the favourites of products and shops. Also the helpers
 * other endpoint classes use for products, prices and distances.
 */
final class CatalogApi {

    private CatalogApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("GetSearchList", CatalogApi::searchList);
        h.put("ClearSearch", r -> {
            r.user().list("searches").clear();
            return okMes("清除成功");
        });
        h.put("GetSearchResult", CatalogApi::searchResult);
        h.put("ScanCodeSearch", CatalogApi::scanCodeSearch);
        h.put("CategoryList", CatalogApi::categoryList);
        h.put("ProductList", CatalogApi::productList);
        h.put("ProductInfo", CatalogApi::productInfo);
        h.put("ProductGroup", CatalogApi::productGroup);
        h.put("GetShopProductEvaluateContent", r -> ok(o("commentlist", map(
                page(reviews(r.i("id", 0)), r.i("p", 1), 10), CatalogApi::review))));
        h.put("ProductCommentZan", CatalogApi::productCommentZan);
        h.put("AddProductCollect", CatalogApi::addProductCollect);
        h.put("CollectProductDelete", CatalogApi::collectProductDelete);
        h.put("CollectProductListnew", CatalogApi::collectProductListNew);
        h.put("CollectScoreProductList", r -> ok(map(page(favourites(r.user(), true), r, 10), p -> o(
                "id", String.valueOf(num(p, "id")), "img", url(str(p, "img")), "title", str(p, "name"),
                "price", String.valueOf(num(p, "points")), "marketprice", money(dbl(p, "marketPrice"))))));
        h.put("AddShopCollect", CatalogApi::addShopCollect);
        h.put("CollectShopDelete", CatalogApi::collectShopDelete);
        h.put("CollectShopList", CatalogApi::collectShopList);
        h.put("EShop", CatalogApi::eShop);
        h.put("EShopInfo", CatalogApi::eShopInfo);
        h.put("shopmenu", r -> ok(o("serviceList", menu("shopServices"), "sortList", menu("shopSorts"),
                "filterList", menu("shopFilters"))));
        h.put("GetShopPositionList", CatalogApi::shopPositionList);
        h.put("miaosha2", CatalogApi::miaosha);
        h.put("choice", CatalogApi::choice);
        h.put("ChoiceProductlist", r -> ok(o("productList", map(
                Data.ints(arr(db.row("choices", r.i("id", 0), "分类"), "products")), id -> choiceTile(product(id), false)))));
        h.put("jyjs", CatalogApi::jyjs);
        PAGES.put("product", q -> {
            JsonObject p = product(Integer.parseInt(q.getOrDefault("id", "0")));
            return "<h3>" + str(p, "name") + " " + str(p, "spec") + "</h3><p>" + str(p, "desc") + "</p><p>生产企业："
                    + str(p, "maker") + "</p><p>批准文号：" + str(p, "approval") + "</p>";
        });
    }

    // ---- shared helpers ----

    /** The records (objects) of a JSON array. */
    static List<JsonObject> records(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject productOrNull(int id) {
        JsonObject p = Data.byId(db.table("products"), id);
        return p != null ? p : Data.byId(db.table("pointsProducts"), id);
    }

    /** A product or points product; a missing one answers "商品不存在". */
    static JsonObject product(int id) {
        JsonObject p = productOrNull(id);
        if (p == null) {
            throw fail("商品不存在");
        }
        return p;
    }

    static boolean isPointsProduct(JsonObject p) {
        return db.table("pointsProducts").contains(p);
    }

    static JsonObject shop(int id) {
        return db.row("shops", id, "门店");
    }

    /** The running flash sale's entry of this product with stock left, or null. */
    static JsonObject saleItem(JsonObject p) {
        long now = System.currentTimeMillis();
        for (JsonObject s : db.table("flashSales")) {
            if (db.hoursFromStart(dbl(s, "startHour")) <= now && now < db.hoursFromStart(dbl(s, "endHour"))) {
                for (JsonObject it : records(arr(s, "items"))) {
                    if (num(it, "product") == num(p, "id") && num(it, "sold") < num(it, "count")) {
                        return it;
                    }
                }
            }
        }
        return null;
    }

    /** The price a buyer pays now: the flash-sale price while one runs, else the price. */
    static double price(JsonObject p) {
        JsonObject it = saleItem(p);
        return it != null ? dbl(it, "price") : dbl(p, "price");
    }

    /** Distance in km from the request's x (lon) / y (lat) to the shop; 0 without a position. */
    static double distanceKm(JsonObject shop, Req r) {
        return distanceKm(shop, r.s("x"), r.s("y"));
    }

    /** Distance in km from x (lon) / y (lat) to the shop; 0 without a position. */
    static double distanceKm(JsonObject shop, String x, String y) {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(x);
            lat = Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return 0;
        }
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(dbl(shop, "lat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(dbl(shop, "lon") - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "850m" / "3.2km", "" without a position. */
    static String distanceText(JsonObject shop, Req r) {
        if (!r.has("x") || !r.has("y")) {
            return "";
        }
        double km = distanceKm(shop, r);
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** The shop's service names joined by "|". */
    static String serviceNames(JsonObject shop) {
        StringBuilder b = new StringBuilder();
        for (int id : Data.ints(arr(shop, "services"))) {
            JsonObject s = Data.byId(db.table("shopServices"), id);
            if (s != null) {
                b.append(b.length() == 0 ? "" : "|").append(str(s, "name"));
            }
        }
        return b.toString();
    }

    private static boolean inCategory(int cat, int cid) {
        for (JsonObject c = Data.byId(db.table("categories"), cat); c != null;
             c = Data.byId(db.table("categories"), num(c, "parent"))) {
            if (num(c, "id") == cid) {
                return true;
            }
        }
        return false;
    }

    /** Whether a keyword finds the product (name, tags, description, maker, brand, categories). */
    static boolean matches(JsonObject p, String key) {
        if (key.isEmpty()) {
            return true;
        }
        StringBuilder text = new StringBuilder(str(p, "name") + " " + str(p, "tags") + " "
                + str(p, "desc") + " " + str(p, "maker"));
        JsonObject brand = Data.byId(db.table("brands"), num(p, "brand"));
        if (brand != null) {
            text.append(' ').append(str(brand, "name"));
        }
        for (JsonObject c = Data.byId(db.table("categories"), num(p, "cat")); c != null;
             c = Data.byId(db.table("categories"), num(c, "parent"))) {
            text.append(' ').append(str(c, "name"));
        }
        return text.toString().toLowerCase().contains(key.toLowerCase());
    }

    /** Shop has a 满减 promotion. */
    static int isJian(JsonObject p) {
        return promotions(num(p, "shop")).isEmpty() ? 0 : 1;
    }

    /** In a running flash sale or part of a set. */
    static int isCu(JsonObject p) {
        return saleItem(p) != null || !sets(num(p, "id")).isEmpty() ? 1 : 0;
    }

    static List<JsonObject> promotions(int shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pr : db.table("promotions")) {
            if (num(pr, "shop") == shop) {
                out.add(pr);
            }
        }
        return out;
    }

    /** The sets (套装) shown on a product's page. */
    static List<JsonObject> sets(int product) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.table("productSets")) {
            if (num(s, "product") == product) {
                out.add(s);
            }
        }
        return out;
    }

    static double setOriginalPrice(JsonObject set) {
        double sum = 0;
        for (int id : Data.ints(arr(set, "items"))) {
            sum += dbl(product(id), "price");
        }
        return sum;
    }

    static boolean isFavourite(Data.User u, int id) {
        if (u != null) {
            for (JsonObject f : u.list("favourites")) {
                if (num(f, "product") == id) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- search ----

    /** Keeps a keyword in the user's history, newest first, ten at most. */
    static void remember(Data.User u, String key) {
        if (u == null || key.isEmpty()) {
            return;
        }
        List<JsonObject> h = u.list("searches");
        h.removeIf(s -> str(s, "title").equals(key));
        h.add(0, o("title", key));
        while (h.size() > 10) {
            h.remove(h.size() - 1);
        }
    }

    private static JsonObject searchList(Req r) {
        Data.User u = r.userOrNull();
        return ok(o("historysearch", u == null ? new ArrayList<>() : map(u.list("searches"), s -> o("title", str(s, "title"))),
                "hotsearch", map(db.table("hotSearches"), s -> o("title", str(s, "title")))));
    }

    /** Shops (nearest first) with the products the keyword finds. */
    private static JsonObject searchResult(Req r) {
        String key = r.s("k");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : CoreApi.shopsByDistance(r)) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : db.table("products")) {
                if (num(p, "shop") == num(s, "id") && matches(p, key)) {
                    found.add(o("ID", num(p, "id"), "name", str(p, "name"),
                            "saleCount", String.valueOf(num(p, "monthSales")), "price", money(price(p))));
                }
            }
            if (!found.isEmpty()) {
                out.add(o("shopID", num(s, "id"), "shopName", str(s, "name"), "shopImg", url(str(s, "logo")),
                        "productCount", String.valueOf(num(s, "monthOrders")), "deliveryPrice", money(dbl(s, "deliveryFee")),
                        "distance", distanceText(s, r), "productList", found));
            }
        }
        remember(r.userOrNull(), key);
        return ok(out);
    }

    /** type 1 product (barcode / approval number), 2 web-login code, 3 shop code. */
    private static JsonObject scanCodeSearch(Req r) {
        String code = r.s("code");
        for (JsonObject p : db.table("products")) {
            if (code.equals(str(p, "barcode")) || code.equals(str(p, "approval"))) {
                return ok(o("type", 1, "id", num(p, "id")));
            }
        }
        for (JsonObject w : db.table("webLogins")) {
            if (code.equals(str(w, "code")) && str(w, "state").equals("waiting")) {
                return ok(o("type", 2, "id", 0));
            }
        }
        for (JsonObject s : db.table("shops")) {
            if (code.equals(str(s, "qrcode"))) {
                return ok(o("type", 3, "id", num(s, "id")));
            }
        }
        throw fail("未识别的二维码");
    }

    // ---- categories and lists ----

    private static List<JsonObject> children(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("categories")) {
            if (num(c, "parent") == parent) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject categoryList(Req r) {
        return ok(o("catelist", map(children(0), c1 -> o("name", str(c1, "name"),
                "childList", map(children(num(c1, "id")), c2 -> o("name", str(c2, "name"),
                        "childList", map(children(num(c2, "id")), c3 -> o("ID", num(c3, "id"),
                                "name", str(c3, "name"), "img", url(str(c3, "img"))))))))));
    }

    /** Reviews of a product, newest first. */
    static List<JsonObject> reviews(int product) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : db.table("reviews")) {
            if (num(rv, "product") == product) {
                out.add(rv);
            }
        }
        out.sort(Comparator.comparing((JsonObject rv) -> str(rv, "time")).reversed());
        return out;
    }


    private static JsonObject review(JsonObject rv) {
        return o("ID", num(rv, "id"), "userLogo", url(str(rv, "userLogo")), "userName", str(rv, "user"),
                "content", str(rv, "content"), "score", String.valueOf(num(rv, "score")),
                "time", str(rv, "time").substring(0, 10), "zan", num(rv, "zan"),
                "listImg", imgRecords(arr(rv, "images")));
    }

    /** [{"img": url}] of an array of image paths. */
    private static JsonArray imgRecords(JsonArray paths) {
        JsonArray a = new JsonArray();
        for (JsonElement e : paths) {
            a.add(o("img", url(e.getAsString())));
        }
        return a;
    }

    /**
     * sort 1 综合 (sales then score of its shop), 2 销量, 3 好评 (review score), 4 价格高→低,
     * 5 价格低→高; cid a category of any level, bid a brand, key a keyword.
     */
    private static JsonObject productList(Req r) {
        String key = r.s("key");
        int cid = r.i("cid", 0);
        int bid = r.i("bid", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : db.table("products")) {
            if ((cid == 0 || inCategory(num(p, "cat"), cid)) && (bid == 0 || num(p, "brand") == bid) && matches(p, key)) {
                found.add(p);
            }
        }
        Comparator<JsonObject> bySales = Comparator.comparingInt(p -> -num(p, "sales"));
        switch (r.i("sort", 1)) {
            case 2:
                found.sort(Comparator.comparingInt(p -> -num(p, "monthSales")));
                break;
            case 3:
                found.sort(Comparator.comparingDouble((JsonObject p) -> -averageScore(num(p, "id"))).thenComparing(bySales));
                break;
            case 4:
                found.sort(Comparator.comparingDouble(p -> -price(p)));
                break;
            case 5:
                found.sort(Comparator.comparingDouble(CatalogApi::price));
                break;
            default:
                found.sort(bySales.thenComparingDouble(p -> -dbl(shop(num(p, "shop")), "score")));
        }
        if (r.i("p", 1) == 1) {
            remember(r.userOrNull(), key);
        }
        JsonObject res = ok(map(page(found, r.i("p", 1), 10), p -> o("ID", String.valueOf(num(p, "id")),
                "name", str(p, "name"), "img", url(str(p, "img")), "price", money(price(p)),
                "OPrice", money(dbl(p, "marketPrice")), "monthSaleCount", String.valueOf(num(p, "monthSales")),
                "isJian", isJian(p), "isCu", isCu(p))));
        res.addProperty("count", String.valueOf(found.size()));
        return res;
    }

    private static double averageScore(int product) {
        List<JsonObject> rv = reviews(product);
        double sum = 0;
        for (JsonObject x : rv) {
            sum += num(x, "score");
        }
        return rv.isEmpty() ? 0 : sum / rv.size();
    }

    // ---- product page ----

    /** Coupons that can be used on the product (its own and its shop's), not yet ended. */
    static List<JsonObject> productGifts(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.table("gifts")) {
            boolean fits = num(g, "product") == num(p, "id") || (num(g, "product") == 0 && num(g, "shop") == num(p, "shop"));
            if (fits && CartOrderApi.giftEnd(g) > System.currentTimeMillis()) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject productInfo(Req r) {
        JsonObject p = product(r.i("id", 0));
        if (isPointsProduct(p)) {
            throw fail("积分商品请在积分商城查看");
        }
        Data.User u = r.userOrNull();
        JsonObject shop = shop(num(p, "shop"));
        JsonObject sale = saleItem(p);
        List<JsonObject> promos = promotions(num(shop, "id"));
        List<JsonObject> gifts = productGifts(p);
        List<JsonObject> sets = sets(num(p, "id"));
        StringBuilder promoDesc = new StringBuilder();
        for (JsonObject pr : promos) {
            promoDesc.append(promoDesc.length() == 0 ? "" : "；").append(str(pr, "content"));
        }
        JsonObject res = o("proname", str(p, "name") + " " + str(p, "spec"), "prodesc", str(p, "desc"),
                "saleprice", money(dbl(p, "price")), "marketprice", money(dbl(p, "marketPrice")),
                "salecount", String.valueOf(num(p, "monthSales")), "stockCount", String.valueOf(num(p, "stock")),
                "deliveryprice", money(dbl(shop, "deliveryFee")),
                "activitycount", (promos.size() + gifts.size() + (sets.isEmpty() ? 0 : 1)) + "个优惠",
                "detailsurl", base + "page/product?id=" + num(p, "id"), "shareImg", url(str(p, "img")),
                "shareUrl", base + "page/product?id=" + num(p, "id"),
                "shopid", num(shop, "id"), "name", str(shop, "name"), "logo", url(str(shop, "logo")),
                "address", str(shop, "address"), "level", dbl(shop, "score"),
                "iscollect", isFavourite(u, num(p, "id")), "isJian", isJian(p), "isCu", isCu(p),
                "isMs", sale != null ? 1 : 0, "msPrice", sale != null ? money(dbl(sale, "price")) : "",
                "nowTime", Data.now(), "msEndTime", sale != null ? Data.time(db.hoursFromStart(dbl(saleOf(sale), "endHour"))) : Data.now(),
                "promotionDesc", promoDesc.toString());
        JsonObject tz = o("hasTZ", sets.isEmpty() ? 0 : 1, "title", "套装", "content",
                sets.isEmpty() ? "" : "组合购买更优惠，最多省" + money(maxSaving(sets)) + "元",
                "count", String.valueOf(sets.size()),
                "groupList", map(sets, s -> o("name", str(s, "name"), "productList",
                        map(Data.ints(arr(s, "items")), id -> o("imgSrc", url(str(product(id), "img")))))));
        res.add("taoZhuang", tz);
        res.add("promotionList", map(promos, pr -> o("titie", str(pr, "title"), "content", str(pr, "content"))));
        res.add("giftList", map(gifts, g -> o("giftID", num(g, "id"), "isGet", u != null && CartOrderApi.hasGift(u, num(g, "id")) ? 1 : 0,
                "price", money(dbl(g, "amount")), "usePrice", money(dbl(g, "minSpend")),
                "startDate", Data.fmt(CartOrderApi.giftStart(g), "yyyy.MM.dd"), "endDate", Data.fmt(CartOrderApi.giftEnd(g), "yyyy.MM.dd"))));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : arr(p, "images")) {
            imgs.add(o("imgSrc", url(e.getAsString())));
        }
        res.add("moreproimg", imgs);
        res.add("activitylist", new JsonArray());
        List<JsonObject> rv = reviews(num(p, "id"));
        res.add("commentlist", map(rv.subList(0, Math.min(2, rv.size())), CatalogApi::review));
        List<JsonObject> specs = new ArrayList<>();
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject q : db.table("products")) {
            if (q == p) {
                continue;
            }
            if (num(p, "group") != 0 && num(q, "group") == num(p, "group")) {
                specs.add(o("ID", String.valueOf(num(q, "id")), "name", str(q, "spec")));
            } else if (parentOf(num(q, "cat")) == parentOf(num(p, "cat"))) {
                related.add(o("ID", num(q, "id"), "name", str(q, "name"), "imgSrc", url(str(q, "img")),
                        "salePrice", money(price(q)), "price", money(dbl(q, "marketPrice")),
                        "monthCount", String.valueOf(num(q, "monthSales"))));
            }
        }
        res.add("relevantList", json(specs));
        res.add("joinProductList", json(related));
        return ok(res);
    }

    /** The flash sale an entry (from saleItem) belongs to. */
    static JsonObject saleOf(JsonObject item) {
        for (JsonObject s : db.table("flashSales")) {
            for (JsonObject it : records(arr(s, "items"))) {
                if (it == item) {
                    return s;
                }
            }
        }
        return new JsonObject();
    }

    private static double maxSaving(List<JsonObject> sets) {
        double best = 0;
        for (JsonObject s : sets) {
            best = Math.max(best, setOriginalPrice(s) - dbl(s, "price"));
        }
        return best;
    }

    /** The sets of the product (id = product id). */
    private static JsonObject productGroup(Req r) {
        List<JsonObject> sets = sets(num(product(r.i("id", 0)), "id"));
        return ok(o("groupList", map(sets, s -> o("ID", num(s, "id"), "name", str(s, "name"),
                "price", money(dbl(s, "price")), "savePrice", money(setOriginalPrice(s) - dbl(s, "price")),
                "productList", map(Data.ints(arr(s, "items")), id -> o("name", str(product(id), "name"),
                        "imgSrc", url(str(product(id), "img"))))))));
    }

    /** One like per user and review. */
    private static JsonObject productCommentZan(Req r) {
        Data.User u = r.user();
        JsonObject rv = db.row("reviews", r.i("id", 0), "评价");
        for (JsonObject z : u.list("reviewLikes")) {
            if (num(z, "review") == num(rv, "id")) {
                throw fail("您已点过赞");
            }
        }
        u.list("reviewLikes").add(o("review", num(rv, "id")));
        rv.addProperty("zan", num(rv, "zan") + 1);
        return okMes("点赞成功");
    }

    // ---- favourites ----

    private static JsonObject addProductCollect(Req r) {
        Data.User u = r.user();
        JsonObject p = product(r.i("pid", 0));
        if (isFavourite(u, num(p, "id"))) {
            throw fail("您已收藏过该商品");
        }
        u.list("favourites").add(0, o("product", num(p, "id")));
        return okMes("收藏成功");
    }

    private static JsonObject collectProductDelete(Req r) {
        Data.User u = r.user();
        int id = r.i("pid", 0);
        if (!u.list("favourites").removeIf(f -> num(f, "product") == id)) {
            throw fail("未收藏该商品");
        }
        return okMes("已取消收藏");
    }

    /** Favourite products (points = points products), newest first. */
    private static List<JsonObject> favourites(Data.User u, boolean points) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : u.list("favourites")) {
            JsonObject p = productOrNull(num(f, "product"));
            if (p != null && isPointsProduct(p) == points) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject favouriteRow(JsonObject p) {
        return o("id", num(p, "id"), "img", url(str(p, "img")), "title", str(p, "name"),
                "price", money(price(p)), "marketprice", money(dbl(p, "marketPrice")));
    }

    /** Favourite products, filtered by top-level category id (0 = all); classList = their categories. */
    private static JsonObject collectProductListNew(Req r) {
        Data.User u = r.user();
        int cid = r.i("id", 0);
        Map<Integer, String> classes = new LinkedHashMap<>();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : favourites(u, false)) {
            JsonObject top = topCategory(num(p, "cat"));
            classes.put(num(top, "id"), str(top, "name"));
            if (cid == 0 || num(top, "id") == cid) {
                shown.add(p);
            }
        }
        List<JsonObject> classList = new ArrayList<>();
        classes.forEach((id, name) -> classList.add(o("ID", id, "name", name)));
        return ok(o("classList", classList, "productList", map(page(shown, r, 10), CatalogApi::favouriteRow)));
    }

    private static int parentOf(int cat) {
        JsonObject c = Data.byId(db.table("categories"), cat);
        return c == null ? 0 : num(c, "parent");
    }

    private static JsonObject topCategory(int cat) {
        JsonObject c = Data.byId(db.table("categories"), cat);
        while (c != null && num(c, "parent") != 0) {
            c = Data.byId(db.table("categories"), num(c, "parent"));
        }
        return c == null ? o("id", 0, "name", "其他") : c;
    }

    private static boolean followsShop(Data.User u, int shop) {
        if (u != null) {
            for (JsonObject f : u.list("shopFavourites")) {
                if (num(f, "shop") == shop) {
                    return true;
                }
            }
        }
        return false;
    }

    /** How many accounts favour the shop, over the seed's count. */
    private static int shopCollectCount(JsonObject s) {
        int n = num(s, "collectCount");
        for (Data.User u : db.users) {
            n += followsShop(u, num(s, "id")) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject addShopCollect(Req r) {
        Data.User u = r.user();
        JsonObject s = shop(r.i("shopid", 0));
        if (followsShop(u, num(s, "id"))) {
            throw fail("您已收藏过该店铺");
        }
        u.list("shopFavourites").add(0, o("shop", num(s, "id")));
        return okMes("收藏成功");
    }

    private static JsonObject collectShopDelete(Req r) {
        Data.User u = r.user();
        int id = r.i("shopid", 0);
        if (!u.list("shopFavourites").removeIf(f -> num(f, "shop") == id)) {
            throw fail("未收藏该店铺");
        }
        return okMes("已取消收藏");
    }

    private static JsonObject collectShopList(Req r) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject f : r.user().list("shopFavourites")) {
            shops.add(shop(num(f, "shop")));
        }
        return ok(map(page(shops, r, 10), s -> o("img", url(str(s, "logo")), "title", str(s, "name"),
                "score", String.valueOf(dbl(s, "score")), "attentionquanty", String.valueOf(shopCollectCount(s)),
                "star", String.valueOf(Math.round(dbl(s, "score"))))));
    }

    // ---- shops ----

    private static JsonObject eShop(Req r) {
        JsonObject s = shop(r.i("id", 0));
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : db.table("products")) {
            if (num(p, "shop") == num(s, "id")) {
                products.add(p);
            }
        }
        return ok(o("id", num(s, "id"), "name", str(s, "name"), "logo", url(str(s, "logo")),
                "collectcount", String.valueOf(shopCollectCount(s)), "salecount", String.valueOf(num(s, "sales")),
                "iscollect", followsShop(r.userOrNull(), num(s, "id")),
                "productList", map(products, p -> o("ID", num(p, "id"), "productName", str(p, "name"),
                        "shortDis", str(p, "spec"), "salePrice", money(price(p)),
                        "marketPrice", money(dbl(p, "marketPrice")), "productImg", url(str(p, "img"))))));
    }

    /** A delivery way of a shop as the app lists it. */
    static JsonObject postWay(JsonObject shop, JsonObject way) {
        double fee = postFee(shop, way);
        return o("title", str(way, "title"), "type", str(way, "desc"),
                "deliveryPrice", num(way, "pickUp") == 1 ? "" : "配送费" + money(fee) + "元，满" + money(dbl(shop, "freeOver")) + "元免配送费");
    }

    /** The fee of a way at a shop: -1 in the seed means the shop's own delivery fee. */
    static double postFee(JsonObject shop, JsonObject way) {
        return dbl(way, "fee") < 0 ? dbl(shop, "deliveryFee") : dbl(way, "fee");
    }

    private static JsonObject eShopInfo(Req r) {
        JsonObject s = shop(r.i("id", 0));
        List<JsonObject> ways = new ArrayList<>();
        for (int id : Data.ints(arr(s, "posts"))) {
            ways.add(postWay(s, db.row("postWays", id, "配送方式")));
        }
        return ok(o("shopX", String.valueOf(dbl(s, "lon")), "shopY", String.valueOf(dbl(s, "lat")),
                "logo", url(str(s, "logo")), "shopphone", str(s, "phone"), "deliverylist", ways,
                "shopauthimglist", imgList(arr(s, "authImages")),
                "shopimglist", imgList(arr(s, "images")),
                "isXLS", num(s, "isXLS"), "name", str(s, "name"), "salesVolume", String.valueOf(num(s, "sales")),
                "monthorder", String.valueOf(num(s, "monthOrders")), "distance", distanceText(s, r),
                "score_Total", String.valueOf(dbl(s, "score")), "score_Service", String.valueOf(dbl(s, "scoreService")),
                "score_Response", String.valueOf(dbl(s, "scoreResponse")), "shopaddress", str(s, "address"),
                "shopworktime", str(s, "hours"), "activityinfo", str(s, "activity")));
    }

    /** [{"imgSrc": url}] of an array of image paths. */
    private static JsonArray imgList(JsonArray paths) {
        JsonArray a = new JsonArray();
        for (JsonElement e : paths) {
            a.add(o("imgSrc", url(e.getAsString())));
        }
        return a;
    }

    private static List<JsonObject> menu(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.table(table)) {
            out.add(o("ID", num(m, "id"), "name", str(m, "name"), "imgName", str(m, "imgName")));
        }
        return out;
    }

    /**
     * Shops near x/y; fuwu = a service id (0 or 1 全部服务: all), paixu 0 distance / 1 sales / 2 score /
     * 3 delivery fee, sx 0 all / 1 open 24 hours / 2 opened within 30 days / 3 score 4.5 and up.
     */
    private static JsonObject shopPositionList(Req r) {
        int fuwu = r.i("fuwu", 0);
        int sx = r.i("sx", 0);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject s : CoreApi.shopsByDistance(r)) {
            boolean keep = (fuwu <= 1 || Data.ints(arr(s, "services")).contains(fuwu))
                    && (sx != 1 || str(s, "hours").equals("00:00-24:00"))
                    && (sx != 2 || dbl(s, "openDay") >= -30)
                    && (sx != 3 || dbl(s, "score") >= 4.5);
            if (keep) {
                shops.add(s);
            }
        }
        switch (r.i("paixu", 0)) {
            case 1:
                shops.sort(Comparator.comparingInt(s -> -num(s, "monthOrders")));
                break;
            case 2:
                shops.sort(Comparator.comparingDouble(s -> -dbl(s, "score")));
                break;
            case 3:
                shops.sort(Comparator.comparingDouble(s -> dbl(s, "deliveryFee")));
                break;
            default:
                break;
        }
        return ok(o("shoplist", map(page(shops, r, 10), s -> o("ID", String.valueOf(num(s, "id")),
                "name", str(s, "name"), "logo", url(str(s, "logo")), "isXLS", num(s, "isXLS"),
                "businessHours", str(s, "hours"), "saleTotal", String.valueOf(num(s, "monthOrders")),
                "deliverymoney", money(dbl(s, "deliveryFee")), "freefiltermoney", money(dbl(s, "freeOver")),
                "distance", distanceText(s, r), "mark", String.valueOf(Math.round(dbl(s, "score")))))));
    }

    // ---- flash sales, picks, health advice ----

    private static JsonObject saleInfo(JsonObject sale, boolean running) {
        long now = System.currentTimeMillis();
        JsonObject info = o("hasData", sale == null ? 0 : 1, "nowTime", Data.time(now),
                "startTime", Data.time(sale == null ? now : db.hoursFromStart(dbl(sale, "startHour"))),
                "endTime", Data.time(sale == null ? now : db.hoursFromStart(dbl(sale, "endHour"))));
        info.addProperty("activityImg", sale == null ? "" : url(str(sale, "img")));
        List<JsonObject> items = sale == null ? new ArrayList<>() : records(arr(sale, "items"));
        info.add("productList", map(items, it -> {
            JsonObject p = product(num(it, "product"));
            int left = num(it, "count") - num(it, "sold");
            double ratio = num(it, "count") == 0 ? 1 : (double) num(it, "sold") / num(it, "count");
            JsonObject row = o("ID", num(p, "id"), "productImg", url(str(p, "img")), "productName", str(p, "name"),
                    "shortDis", str(p, "spec"), "salePrice", money(dbl(it, "price")),
                    "marketPrice", money(dbl(p, "marketPrice")), "syCount", String.valueOf(left),
                    "statusInfo", !running ? "即将开始" : left <= 0 ? "已抢光" : "已抢" + Math.round(ratio * 100) + "%",
                    "ratio", running ? ratio : 0);
            if (running) {
                row.addProperty("savePrice", "省" + money(dbl(p, "marketPrice") - dbl(it, "price")) + "元");
            }
            return row;
        }));
        return info;
    }

    private static JsonObject miaosha(Req r) {
        long now = System.currentTimeMillis();
        JsonObject running = null;
        JsonObject later = null;
        for (JsonObject s : db.table("flashSales")) {
            long start = db.hoursFromStart(dbl(s, "startHour"));
            if (start <= now && now < db.hoursFromStart(dbl(s, "endHour"))) {
                running = s;
            } else if (start > now && (later == null || start < db.hoursFromStart(dbl(later, "startHour")))) {
                later = s;
            }
        }
        JsonObject shown = running != null ? running : later;
        return ok(o("shareTitle", shown == null ? "限时秒杀" : str(shown, "title"),
                "shareImg", shown == null ? "" : url(str(shown, "img")),
                "shareUrl", url(str(db.conf("links"), "share")) + "miaosha",
                "nowInfo", saleInfo(running, true), "laterInfo", saleInfo(later, false)));
    }

    private static JsonObject choiceTile(JsonObject p, boolean withPrice) {
        JsonObject t = o("ID", String.valueOf(num(p, "id")), "imgSrc", url(str(p, "img")), "name", str(p, "name"),
                "salePrice", money(price(p)));
        if (withPrice) {
            t.addProperty("price", money(dbl(p, "marketPrice")));
        }
        return t;
    }

    /** Curated picks: banners, ads, the pick categories, best sellers and the biggest savings. */
    private static JsonObject choice(Req r) {
        List<JsonObject> best = new ArrayList<>(db.table("products"));
        best.sort(Comparator.comparingInt(p -> -num(p, "sales")));
        List<JsonObject> saving = new ArrayList<>(db.table("products"));
        saving.sort(Comparator.comparingDouble(p -> price(p) - dbl(p, "marketPrice")));
        return ok(o("bannerList", map(CoreApi.ads("choiceBanner"), CatalogApi::linkAd),
                "ADList1", map(CoreApi.ads("choiceAD1"), CatalogApi::linkAd),
                "ADList2", map(CoreApi.ads("choiceAD2"), CatalogApi::linkAd),
                "categoryList", map(db.table("choices"), c -> o("ID", String.valueOf(num(c, "id")), "name", str(c, "name"))),
                "productList1", map(saving.subList(0, Math.min(4, saving.size())), p -> choiceTile(p, true)),
                "productList2", map(best.subList(0, Math.min(6, best.size())), p -> choiceTile(p, false))));
    }

    /** imgSrc, linkType, linkValue of an ad. */
    static JsonObject linkAd(JsonObject a) {
        return o("imgSrc", url(str(a, "img")), "linkType", str(a, "linkType"), "linkValue", CoreApi.linkValue(a));
    }

    private static JsonObject jyjs(Req r) {
        return ok(o("bannerList", map(CoreApi.ads("jyjsBanner"), CatalogApi::linkAd),
                "categoryList", map(db.table("jyjs"), c -> o("title", str(c, "title"), "desc", str(c, "desc"),
                        "img", url(str(c, "img")), "productList", map(Data.ints(arr(c, "products")), id -> {
                            JsonObject p = product(id);
                            return o("ID", String.valueOf(id), "img", url(str(p, "img")), "name", str(p, "name"),
                                    "price", money(price(p)), "saleCount", String.valueOf(num(p, "monthSales")),
                                    "commentCount", String.valueOf(reviews(id).size()));
                        })))));
    }
}
