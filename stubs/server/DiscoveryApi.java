// Stand-in for the app's server: discovery (channels, content lists, articles, videos, audio,
// comments, likes, collecting/following).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;
import static server.CommunityApi.*;

/**
 * Discovery content (seed2 "contents": type 1 video, 2 audio, 3 article, each in a channel),
 * the channels ("channels", "selected" = shown as a tab of the new discovery page; one choice for
 * the whole server since those calls carry no token), content comments ("contentComments",
 * liked by the user ids in "zans") and what users follow ("follows").
 */
final class DiscoveryApi {

    private DiscoveryApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("NewDiscoveryIndex", r -> {
            List<JsonObject> tabs = new ArrayList<>();
            tabs.add(o("ID", "0", "name", "推荐"));
            for (JsonObject c : channels(true)) {
                tabs.add(o("ID", String.valueOf(num(c, "id")), "name", str(c, "name")));
            }
            return ok(o("categoryList", tabs));
        });
        h.put("NewDiscoveryChannel", r -> ok(o(
                "selectList", map(channels(true), c -> o("CID", String.valueOf(num(c, "id")), "name", str(c, "name"))),
                "otherList", map(channels(false), c -> o("ID", String.valueOf(num(c, "id")), "name", str(c, "name"))))));
        h.put("NewDiscoveryChannelAdd", r -> select(r, true));
        h.put("NewDiscoveryChannelDelete", r -> select(r, false));
        h.put("NewDiscoveryContentList", r -> ok(o("contentList", map(
                page(contents(r.i("ch", 0), 0), r.i("page", 1), 10), DiscoveryApi::newRow))));
        h.put("DiscoveryIndex", r -> ok(o(
                "bannerList", map(db.table("discoveryBanners"), b -> o("imgSrc", url(str(b, "img")),
                        "linkType", str(b, "linkType"), "linkValue", str(b, "linkValue"))),
                "categoryList", map(db.table("channels"), c -> o("title", str(c, "name"), "ID", num(c, "id"))),
                "SQList", map(db.table("groups"), g -> o("ID", num(g, "id"), "title", str(g, "title"), "imgSrc", url(str(g, "img")),
                        "followCount", String.valueOf(rows("groupMembers", "group", num(g, "id")).size()),
                        "topicCount", String.valueOf(rows("topics", "group", num(g, "id")).size()))))));
        h.put("DiscoveryContentNew", r -> ok(o("contentList", map(
                page(contents(0, r.i("type", 0)), r.i("page", 1), 10), DiscoveryApi::oldRow))));
        h.put("DiscoveryContentList", r -> ok(o("contentList", map(contents(r.i("c", 0), 0), DiscoveryApi::oldRow))));
        h.put("ArticleContent", r -> {
            JsonObject c = viewed(r.i("id", 0));
            return ok(o("contentUrl", pageUrl(c), "isCollect", follows(r.userOrNull(), c), "date", day(c),
                    "viewCount", String.valueOf(num(c, "views")), "title", str(c, "title"), "shareUrl", pageUrl(c)));
        });
        h.put("NewArticleContent", r -> {
            JsonObject c = viewed(r.i("id", 0));
            return ok(o("title", str(c, "title"), "contentUrl", pageUrl(c), "imgSrc", url(str(c, "img")),
                    "shareUrl", pageUrl(c), "viewCount", String.valueOf(num(c, "views")), "commentCount", commentCount(c),
                    "isCollect", follows(r.userOrNull(), c), "productlist", products(c),
                    "articlelist", map(related(c), a -> o("NOIDTB341", String.valueOf(num(a, "id")), "f003TB341", str(a, "title"),
                            "imgsrc", url(str(a, "img")), "viewcount", String.valueOf(num(a, "views"))))));
        });
        h.put("VideoDetails", r -> {
            JsonObject c = viewed(r.i("id", 0));
            return ok(o("title", str(c, "title"), "playUrl", url(str(c, "media")), "imgSrc", url(str(c, "img")),
                    "shareUrl", pageUrl(c), "contentUrl", pageUrl(c), "date", day(c),
                    "viewCount", String.valueOf(num(c, "views")), "isCollect", follows(r.userOrNull(), c)));
        });
        h.put("NewVideoDetails", r -> {
            JsonObject c = viewed(r.i("id", 0));
            return ok(o("title", str(c, "title"), "playUrl", url(str(c, "media")), "imgSrc", url(str(c, "img")),
                    "shareUrl", pageUrl(c), "viewCount", String.valueOf(num(c, "views")), "date", day(c),
                    "commentCount", commentCount(c), "isCollect", follows(r.userOrNull(), c), "productlist", products(c),
                    "videolist", map(related(c), v -> o("NOIDTB371", String.valueOf(num(v, "id")), "f002TB371", str(v, "title"),
                            "f009TB371", url(str(v, "img")), "viewCount", String.valueOf(num(v, "views"))))));
        });
        h.put("ArticleCollect", DiscoveryApi::collect);
        h.put("VideoCollect", DiscoveryApi::collect);
        h.put("ContentCommentList", r -> ok(o("commentList", map(
                page(newestFirst(rows("contentComments", "content", num(content(r.i("id", 0)), "id"))), r.i("page", 1), 10),
                c -> o("ID", String.valueOf(num(c, "id")), "faceUrl", face(c), "nickName", who(c), "time", shortTime(c),
                        "zanCount", String.valueOf(arr(c, "zans").size()), "content", str(c, "text"))))));
        h.put("ContentAddComment", r -> {
            Data.User u = r.user();
            JsonObject c = content(r.i("id", 0));
            if (!r.has("content")) {
                throw fail("请输入评论内容");
            }
            add("contentComments", u, "content", num(c, "id"), "text", r.s("content"), "zans", new JsonArray());
            return okMes("评论成功");
        });
        h.put("ContentCommentZan", r -> {
            Data.User u = r.user();
            JsonObject c = db.row("contentComments", r.i("id", 0), "评论");
            return okMes(toggle(c, "zans", u.id) ? "点赞成功" : "已取消点赞");
        });
        h.put("ConcernList", r -> {
            Data.User u = r.user();
            int type = r.i("type", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : mine("follows", u)) {
                JsonObject c = Data.byId(db.table("contents"), num(f, "content"));
                if (c != null && (type == 0 || num(c, "type") == type)) {
                    found.add(c);
                }
            }
            return ok(o("concernList", map(page(found, r.i("id", 1), 10), c -> o("id", String.valueOf(num(c, "id")),
                    "typeId", num(c, "type"), "time", day(c), "title", str(c, "title"), "content", str(c, "introduction"),
                    "length", str(c, "length"), "viewCount", String.valueOf(num(c, "views")), "commentCount", commentCount(c),
                    "logo", url(str(c, "img"))))));
        });
        h.put("ConcernCancel", r -> {
            Data.User u = r.user();
            if (!db.table("follows").removeIf(f -> num(f, "user") == u.id && num(f, "content") == r.i("id", 0))) {
                throw fail("您未关注该内容");
            }
            return okMes("已取消关注");
        });
        PAGES.put("content", q -> {
            JsonObject c = content(Integer.parseInt(q.getOrDefault("id", "0")));
            String tag = num(c, "type") == 1 ? "video" : "audio";
            String media = str(c, "media").isEmpty() ? "" : "<" + tag + " controls src=\"" + url(str(c, "media")) + "\"></" + tag + ">";
            return "<h3>" + str(c, "title") + "</h3><p>" + day(c) + " · " + num(c, "views") + "次浏览</p>" + media
                    + str(c, "html");
        });
    }

    private static List<JsonObject> channels(boolean selected) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("channels")) {
            if (c.has("selected") && c.get("selected").getAsBoolean() == selected) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject select(Req r, boolean selected) {
        JsonObject c = db.row("channels", r.i("id", 0), "频道");
        if (!selected && channels(true).size() == 1) {
            throw fail("至少保留一个频道");
        }
        c.addProperty("selected", selected);
        return okMes(selected ? "添加成功" : "删除成功");
    }

    static JsonObject content(int id) {
        return db.row("contents", id, "内容");
    }

    /** The content, its view count raised by one. */
    private static JsonObject viewed(int id) {
        JsonObject c = content(id);
        c.addProperty("views", num(c, "views") + 1);
        return c;
    }

    /** Contents of a channel (0 = all) and a type (0 = all), newest first. */
    private static List<JsonObject> contents(int channel, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newestFirst(db.table("contents"))) {
            if ((channel == 0 || num(c, "channel") == channel) && (type == 0 || num(c, "type") == type)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Up to 4 other contents of the same type, those of the same channel first. */
    private static List<JsonObject> related(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : contents(0, num(c, "type"))) {
            if (other != c) {
                out.add(num(other, "channel") == num(c, "channel") ? 0 : out.size(), other);
            }
        }
        return out.subList(0, Math.min(4, out.size()));
    }

    private static String pageUrl(JsonObject c) {
        return base + "page/content?id=" + num(c, "id");
    }

    private static String day(JsonObject c) {
        String t = str(c, "time");
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    private static String commentCount(JsonObject c) {
        return String.valueOf(rows("contentComments", "content", num(c, "id")).size());
    }

    private static int follows(Data.User u, JsonObject c) {
        if (u != null) {
            for (JsonObject f : rows("follows", "user", u.id)) {
                if (num(f, "content") == num(c, "id")) {
                    return 1;
                }
            }
        }
        return 0;
    }

    private static JsonObject collect(Req r) {
        Data.User u = r.user();
        JsonObject c = content(r.i("id", 0));
        if (follows(u, c) == 1) {
            db.table("follows").removeIf(f -> num(f, "user") == u.id && num(f, "content") == num(c, "id"));
            return okMes("已取消收藏");
        }
        add("follows", u, "content", num(c, "id"));
        return okMes("收藏成功");
    }

    private static Object products(JsonObject c) {
        return map(Data.ints(arr(c, "products")), id -> {
            JsonObject p = CatalogApi.product(id);
            return o("NOIDTB005", id, "f001TB005", str(p, "name"), "f005TB005", url(str(p, "img")),
                    "price", money(CatalogApi.price(p)));
        });
    }

    /** A row of the new discovery list: showType 2 with several images, 1 a video, else 3. */
    private static JsonObject newRow(JsonObject c) {
        JsonArray images = new JsonArray();
        for (JsonElement e : arr(c, "images")) {
            images.add(o("imgSrc", url(e.getAsString())));
        }
        return o("ID", String.valueOf(num(c, "id")), "type", num(c, "type"),
                "showType", images.size() > 1 ? "2" : num(c, "type") == 1 ? "1" : "3", "title", str(c, "title"),
                "commentCount", commentCount(c), "time", day(c), "imgSrc", url(str(c, "img")), "imageList", images);
    }

    /** A row of the old discovery lists. */
    private static JsonObject oldRow(JsonObject c) {
        return o("ID", String.valueOf(num(c, "id")), "type", num(c, "type"), "time", day(c), "title", str(c, "title"),
                "introduction", str(c, "introduction"), "length", str(c, "length"), "viewCount", String.valueOf(num(c, "views")),
                "commentCount", commentCount(c), "imgSrc", url(str(c, "img")));
    }
}
