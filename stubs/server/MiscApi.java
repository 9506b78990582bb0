// Stand-in for the app's server: about, help centre, feedback, web login by QR code, chat page.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.StubServer.*;
import static server.CommunityApi.*;

/**
 * About (seed2 "about", version from seed "version"), help articles ("help"), feedback kept in
 * "feedback", confirming or cancelling a web login whose QR code ("webLogins") the app scanned,
 * and the chat page App/MessageChat (wtype 1 shop/platform service, 2 pharmacist, 3 doctor).
 */
public final class MiscApi {

    private MiscApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("About", r -> {
            JsonObject about = db.conf("about").deepCopy();
            about.addProperty("logo", url(str(about, "logo")));
            about.addProperty("version", str(db.conf("version"), "versionName"));
            about.addProperty("webSite", base);
            return ok(about);
        });
        h.put("HelpCenterIndex", r -> ok(map(db.table("help"), a -> o("id", num(a, "id"), "title", str(a, "title")))));
        h.put("HelpCenterContent", r -> {
            JsonObject a = db.row("help", r.i("id", 0), "帮助内容");
            return ok(o("title", str(a, "title"), "content", str(a, "content")));
        });
        h.put("FeedbackSubmit", r -> {
            Data.User u = r.user();
            if (!r.has("content")) {
                throw fail("请输入反馈内容");
            }
            add("feedback", u, "type", r.i("type", 3), "content", r.s("content"));
            return okMes("感谢您的反馈");
        });
        h.put("ConfirmCodeLogin", r -> {
            Data.User u = r.user();
            JsonObject w = waiting(r.s("code"));
            w.addProperty("state", "confirmed");
            w.addProperty("user", u.id);
            w.addProperty("time", Data.now());
            return okMes("登录成功");
        });
        h.put("CancelCodeLogin", r -> {
            r.user();
            waiting(r.s("code")).addProperty("state", "cancelled");
            return okMes("已取消登录");
        });
        PAGES.put("MessageChat", MiscApi::chatPage);
    }

    /**
     * Test hook: what the website's login page does, a new QR code waiting for the app to confirm
     * (ScanCodeSearch answers it with type 2; ConfirmCodeLogin/CancelCodeLogin settle it).
     */
    public static String newWebLoginCode() {
        synchronized (db) {
            String code = "WEBLOGIN" + db.digits(8);
            db.table("webLogins").add(o("code", code, "state", "waiting"));
            return code;
        }
    }

    /** The web login of this code still waiting for the app. */
    private static JsonObject waiting(String code) {
        for (JsonObject w : db.table("webLogins")) {
            if (str(w, "code").equals(code) && str(w, "state").equals("waiting")) {
                return w;
            }
        }
        throw fail("二维码已失效，请刷新网页重试");
    }

    private static String chatPage(Map<String, String> q) {
        int wtype = Integer.parseInt(q.getOrDefault("wtype", "1"));
        int shopid = Integer.parseInt(q.getOrDefault("shopid", "0"));
        String with;
        if (wtype == 3) {
            JsonObject d = db.row("doctors", Integer.parseInt(q.getOrDefault("doctor", "0")), "医生");
            with = str(d, "name") + "（" + str(d, "title") + "，" + str(d, "hospital") + str(d, "dept") + "）";
        } else if (shopid > 0) {
            with = str(CatalogApi.shop(shopid), "name") + (wtype == 2 ? " 药师" : " 客服");
        } else {
            with = "平台客服";
        }
        Data.User u = db.tokens.get(q.getOrDefault("token", ""));
        return "<h3>正在与 " + with + " 对话</h3><p>"
                + (u == null ? "您好，登录后可保存聊天记录。" : "您好，" + u.nickname + "，请问有什么可以帮您？")
                + "</p><form><input name=\"msg\" placeholder=\"请输入消息\"><button type=\"button\">发送</button></form>";
    }
}
