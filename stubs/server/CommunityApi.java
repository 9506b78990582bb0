// Stand-in for the app's server: community (groups, topics, comments, likes, members, publishing).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

/**
 * Groups (seed2 "groups"), who joined them ("groupMembers"), their topics ("topics", liked by
 * the user ids in "zans") and topic comments ("topicComments"). Also the helpers the other
 * seed2 domains share: people by account id or by name, and filtering of tables.
 */
final class CommunityApi {

    private CommunityApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("GroupList", r -> ok(o("SQList", map(page(db.table("groups"), r, 10), CommunityApi::groupRow))));
        h.put("MyGroupList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : db.table("groups")) {
                if (member(num(g, "id"), r.user()) != null) {
                    mine.add(g);
                }
            }
            return ok(o("groupList", map(mine, CommunityApi::groupRow)));
        });
        h.put("GroupIndex", CommunityApi::groupIndex);
        h.put("GroupJoin", CommunityApi::groupJoin);
        h.put("GroupUpdateName", r -> {
            JsonObject m = member(group(r.i("groupid", 0)), r.user());
            if (m == null) {
                throw fail("请先加入该圈子");
            }
            m.addProperty("nick", r.s("name"));
            return okMes("修改成功");
        });
        h.put("GroupMemberList", r -> ok(o("memberList", map(page(rows("groupMembers", "group", group(r.i("groupid", 0))), r, 20),
                m -> o("name", memberName(m), "faceUrl", face(m))))));
        h.put("GroupTopicList", CommunityApi::groupTopicList);
        h.put("GroupTopicInfo", CommunityApi::groupTopicInfo);
        h.put("GroupTopicCommentList", r -> ok(o("commentList", map(
                page(newestFirst(rows("topicComments", "topic", num(topic(r.i("id", 0)), "id"))), r.i("p", 1), 10),
                c -> o("time", shortTime(c), "nickName", who(c), "zanCount", "0", "content", str(c, "content"),
                        "faceUrl", face(c))))));
        h.put("GroupTopicComment", CommunityApi::groupTopicComment);
        h.put("GroupTopicZan", CommunityApi::groupTopicZan);
        h.put("GroupTopicDelete", CommunityApi::groupTopicDelete);
        h.put("GroupPublishTopic", CommunityApi::groupPublishTopic);
        PAGES.put("topic", q -> {
            JsonObject t = topic(Integer.parseInt(q.getOrDefault("id", "0")));
            return "<h3>" + str(db.row("groups", num(t, "group"), "圈子"), "title") + "</h3><p>" + who(t) + " " + shortTime(t)
                    + "</p><p>" + str(t, "content") + "</p>";
        });
    }

    // ---- helpers shared by the seed2 domains ----

    /** The account with this id, or null. */
    static Data.User account(int id) {
        for (Data.User u : db.users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** A person of a record: the account "user", else the record's own "name". */
    static String who(JsonObject rec) {
        Data.User u = account(num(rec, "user"));
        return u != null ? u.nickname : str(rec, "name");
    }

    /** The face image of a record's person. */
    static String face(JsonObject rec) {
        Data.User u = account(num(rec, "user"));
        return url(u != null ? u.face : str(rec, "face"));
    }

    /** The rows of a table whose number field key equals value (live list order). */
    static List<JsonObject> rows(String table, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : db.table(table)) {
            if (num(rec, key) == value) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The rows of the user in a table (field "user"), newest first. */
    static List<JsonObject> mine(String table, Data.User u) {
        return newestFirst(rows(table, "user", u.id));
    }

    /** The user's own row of a table with this id; another's or a missing one answers "…不存在". */
    static JsonObject own(String table, int id, Data.User u, String what) {
        JsonObject rec = Data.byId(db.table(table), id);
        if (rec == null || num(rec, "user") != u.id) {
            throw fail(what + "不存在");
        }
        return rec;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject rec) -> str(rec, "time")).reversed());
        return out;
    }

    /** "yyyy-MM-dd HH:mm" of a record's time. */
    static String shortTime(JsonObject rec) {
        String t = str(rec, "time");
        return t.length() > 16 ? t.substring(0, 16) : t;
    }

    /** A new row of the table: id, user and time set. */
    static JsonObject add(String table, Data.User u, Object... kv) {
        JsonObject rec = o(kv);
        rec.addProperty("id", db.newId());
        rec.addProperty("user", u.id);
        rec.addProperty("time", Data.now());
        db.table(table).add(rec);
        return rec;
    }

    /** Whether the JSON array of ids holds this one. */
    static boolean holds(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** Adds the id to the array of ids under key, or takes it out if there; true if added. */
    static boolean toggle(JsonObject rec, String key, int id) {
        JsonArray ids = arr(rec, key);
        rec.add(key, ids);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsInt() == id) {
                ids.remove(i);
                return false;
            }
        }
        ids.add(id);
        return true;
    }

    // ---- groups ----

    private static int group(int id) {
        return num(db.row("groups", id, "圈子"), "id");
    }

    private static JsonObject member(int group, Data.User u) {
        for (JsonObject m : rows("groupMembers", "group", group)) {
            if (u != null && num(m, "user") == u.id) {
                return m;
            }
        }
        return null;
    }

    /** A member's name in the group: the group nickname, else the person's name. */
    private static String memberName(JsonObject m) {
        return str(m, "nick").isEmpty() ? who(m) : str(m, "nick");
    }

    private static String joinCount(int group) {
        return String.valueOf(rows("groupMembers", "group", group).size());
    }

    private static String topicCount(int group) {
        return String.valueOf(rows("topics", "group", group).size());
    }

    private static JsonObject groupRow(JsonObject g) {
        int id = num(g, "id");
        return o("ID", id, "title", str(g, "title"), "imgSrc", url(str(g, "img")),
                "followCount", joinCount(id), "topicCount", topicCount(id));
    }

    private static JsonObject groupIndex(Req r) {
        JsonObject g = db.row("groups", r.i("id", 0), "圈子");
        int id = num(g, "id");
        JsonObject m = member(id, r.userOrNull());
        List<JsonObject> types = new ArrayList<>();
        types.add(o("typeName", "全部", "typeID", 0));
        for (JsonObject t : db.table("topicTypes")) {
            types.add(o("typeName", str(t, "name"), "typeID", num(t, "id")));
        }
        return ok(o("typeList", types, "isJoin", m == null ? 0 : 1, "imgSrc", url(str(g, "img")), "title", str(g, "title"),
                "desc", str(g, "desc"), "joinCount", joinCount(id), "topicCount", topicCount(id),
                "groupNickName", m == null ? "" : memberName(m)));
    }

    private static JsonObject groupJoin(Req r) {
        Data.User u = r.user();
        int id = group(r.i("groupid", 0));
        if (member(id, u) != null) {
            throw fail("您已加入该圈子");
        }
        db.table("groupMembers").add(o("group", id, "user", u.id, "nick", "", "time", Data.now()));
        return okMes("加入成功");
    }

    // ---- topics ----

    private static JsonObject topic(int id) {
        return db.row("topics", id, "动态");
    }

    private static JsonObject groupTopicList(Req r) {
        int type = r.i("type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : newestFirst(rows("topics", "group", group(r.i("c", 0))))) {
            if (type == 0 || num(t, "type") == type) {
                found.add(t);
            }
        }
        return ok(o("topicList", map(page(found, r.i("p", 1), 10), t -> o("ID", num(t, "id"), "userName", who(t),
                "time", shortTime(t), "content", str(t, "content"), "viewCount", String.valueOf(num(t, "views")),
                "replyCount", String.valueOf(rows("topicComments", "topic", num(t, "id")).size()), "face", face(t),
                "imgs", imgs(t, "img")))));
    }

    /** The topic's images as records {key: url}. */
    private static JsonArray imgs(JsonObject t, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(t, "images")) {
            out.add(o(key, url(e.getAsString())));
        }
        return out;
    }

    private static JsonObject groupTopicInfo(Req r) {
        JsonObject t = topic(r.i("id", 0));
        JsonObject g = db.row("groups", num(t, "group"), "圈子");
        Data.User u = r.userOrNull();
        t.addProperty("views", num(t, "views") + 1);
        JsonArray images = arr(t, "images");
        String content = str(t, "content");
        return ok(o("info", o("imgs", imgs(t, "imgs"),
                "shareTitle", content.length() > 20 ? content.substring(0, 20) : content,
                "shareImg", url(images.size() > 0 ? images.get(0).getAsString() : str(g, "img")),
                "shareUrl", base + "page/topic?id=" + num(t, "id"), "groupLogo", url(str(g, "img")), "face", face(t),
                "groupName", str(g, "title"), "groupJoinCount", joinCount(num(g, "id")),
                "groupTopicCount", topicCount(num(g, "id")),
                "userName", who(t), "time", shortTime(t), "content", content, "viewCount", String.valueOf(num(t, "views")),
                "replyCount", String.valueOf(rows("topicComments", "topic", num(t, "id")).size()),
                "hasDelete", u != null && num(t, "user") == u.id ? 1 : 0,
                "isZan", u != null && holds(arr(t, "zans"), u.id) ? 1 : 0)));
    }

    private static JsonObject groupTopicComment(Req r) {
        Data.User u = r.user();
        JsonObject t = topic(r.i("r", 0));
        if (!r.has("content")) {
            throw fail("请输入评论内容");
        }
        add("topicComments", u, "topic", num(t, "id"), "content", r.s("content"), "x", r.s("x"), "y", r.s("y"));
        return okMes("评论成功");
    }

    private static JsonObject groupTopicZan(Req r) {
        Data.User u = r.user();
        JsonObject t = topic(r.i("id", 0));
        if (holds(arr(t, "zans"), u.id)) {
            throw fail("您已经赞过了");
        }
        toggle(t, "zans", u.id);
        return okMes("点赞成功");
    }

    private static JsonObject groupTopicDelete(Req r) {
        Data.User u = r.user();
        JsonObject t = topic(r.i("id", 0));
        if (num(t, "user") != u.id) {
            throw fail("只能删除自己发布的动态");
        }
        db.table("topics").remove(t);
        db.table("topicComments").removeIf(c -> num(c, "topic") == num(t, "id"));
        return okMes("删除成功");
    }

    private static JsonObject groupPublishTopic(Req r) {
        Data.User u = r.user();
        int id = group(r.i("groupid", 0));
        if (member(id, u) == null) {
            throw fail("请先加入该圈子");
        }
        if (!r.has("content")) {
            throw fail("请输入内容");
        }
        add("topics", u, "group", id, "type", 0, "content", r.s("content"), "images", new JsonArray(),
                "views", 0, "zans", new JsonArray(), "x", r.s("x"), "y", r.s("y"));
        return okMes("发布成功");
    }
}
