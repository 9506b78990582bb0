// Stand-in for the app's server: health (medication reminders, notepad, family records, link
// lists of evaluations/clinics/examinations/doctors/jobs, doctors' Q&A).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static server.StubServer.*;
import static server.CommunityApi.*;

/**
 * The user's reminders ("reminders": times in "t"), notepad entries ("notepad") and family
 * records ("family"); the link lists of "evaluations", "clinics", "exams", "doctors" (seed.json)
 * and "recruits", each link a page of this server ("/page/health?t=…&id=…"); the Q&A categories
 * ("xywy"), questions ("questions") and their doctors' answers.
 */
final class HealthApi {

    private static final String[] FAMILY_KEYS = {"guanxi", "name", "sex", "birthday", "address", "moblie", "idcard",
            "cm", "kg", "jbs", "sss", "gms", "cyy"};

    private HealthApi() {
    }

    static void register(Map<String, Handler> h) {
        h.put("RemindList", r -> ok(o("remindList", map(page(mine("reminders", r.user()), r, 10), HealthApi::remindRow))));
        h.put("RemindAdd", HealthApi::remindAdd);
        h.put("UpdateRemindStatus", r -> {
            JsonObject rm = own("reminders", r.i("id", 0), r.user(), "提醒");
            rm.addProperty("remind", r.i("state", 0) == 1 ? 1 : 0);
            return okMes(r.i("state", 0) == 1 ? "已开启提醒" : "已关闭提醒");
        });
        h.put("DeleteRemind", r -> delete("reminders", r, "提醒"));
        h.put("HealthyNotepadList", r -> ok(o("notepadList", map(page(mine("notepad", r.user()), r, 10), n -> o(
                "id", num(n, "id"), "date", str(n, "time").substring(0, 10), "clock", str(n, "time").substring(11, 16),
                "content", str(n, "content"))))));
        h.put("HealthyNotepadAdd", r -> {
            Data.User u = r.user();
            if (!r.has("content")) {
                throw fail("请输入记事内容");
            }
            add("notepad", u, "content", r.s("content"));
            return okMes("保存成功");
        });
        h.put("DeleteNotepad", r -> delete("notepad", r, "记事"));
        h.put("HealthFamilyList", r -> ok(o("familyList", map(mine("family", r.user()), f -> o("ID", String.valueOf(num(f, "id")),
                "name", str(f, "name"), "guanXi", str(f, "guanxi"), "mobile", str(f, "moblie"), "imgSrc", familyImg(f))))));
        h.put("HealthFamilyInfo", r -> {
            JsonObject f = own("family", r.i("id", 0), r.user(), "家庭成员");
            JsonObject res = o("imgSrc", familyImg(f));
            for (String k : FAMILY_KEYS) {
                res.addProperty(k, str(f, k));
            }
            return ok(res);
        });
        h.put("HealthFamilyInfoSave", HealthApi::familySave);
        h.put("DeleteFamily", r -> delete("family", r, "家庭成员"));
        h.put("HealthEvaluationList", r -> ok(o("evaluationList", map(page(db.table("evaluations"), r, 10), e -> o(
                "title", str(e, "title"), "PTotal", String.valueOf(num(e, "participants")), "content", str(e, "content"),
                "link", link("evaluations", e))))));
        h.put("ClinicList", r -> ok(o("clinicList", map(page(db.table("clinics"), r, 10), c -> o(
                "title", str(c, "title"), "profile", str(c, "profile"), "logo", url(str(c, "logo")), "link", link("clinics", c))))));
        h.put("PhysicalExaminationList", r -> ok(o("physicalExaminationList", map(page(db.table("exams"), r, 10), c -> o(
                "title", str(c, "title"), "profile", str(c, "profile"), "logo", url(str(c, "logo")), "link", link("exams", c))))));
        h.put("DoctorList", r -> ok(o("doctorList", map(page(db.table("doctors"), r, 10), d -> o(
                "title", str(d, "title"), "name", str(d, "name"), "speciality", str(d, "speciality"),
                "logo", url(str(d, "img")), "link", link("doctors", d))))));
        h.put("RecruitList", r -> ok(o("recruitList", map(page(db.table("recruits"), r, 10), j -> o(
                "title", str(j, "title"), "workingPlace", str(j, "workingPlace"), "salary", str(j, "salary"),
                "link", link("recruits", j))))));
        h.put("xywy", r -> ok(o("bannerList", map(db.table("xywyBanners"), b -> o("imgSrc", url(str(b, "img")))),
                "categoryList", map(db.table("xywy"), c -> o("title", str(c, "title"), "subList",
                        map(CatalogApi.records(arr(c, "children")), s -> o("ID", num(s, "id"), "title", str(s, "title"),
                                "imgSrc", url(str(s, "img")))))))));
        h.put("xywylist", r -> ok(o("questionList", map(page(newestFirst(rows("questions", "cat", r.i("id", 0))), r, 10),
                q -> o("ID", num(q, "id"), "title", str(q, "title"), "desc", str(q, "desc"), "time", shortTime(q),
                        "doctorCount", String.valueOf(arr(q, "answers").size()), "zan", String.valueOf(num(q, "zan")))))));
        h.put("xywydetails", r -> {
            JsonObject q = db.row("questions", r.i("id", 0), "问题");
            return ok(o("question", o("title", str(q, "title"), "desc", str(q, "desc"), "time", shortTime(q),
                    "doctorCount", String.valueOf(arr(q, "answers").size())),
                    "answerList", map(CatalogApi.records(arr(q, "answers")), a -> {
                        JsonObject d = db.row("doctors", num(a, "doctor"), "医生");
                        return o("doctorID", String.valueOf(num(d, "id")), "doctorName", str(d, "name"),
                                "doctorTitle", str(d, "title"), "doctorZhuanChang", str(d, "speciality"),
                                "doctorImg", url(str(d, "img")), "content", str(a, "content"));
                    })));
        });
        PAGES.put("health", q -> {
            String t = q.getOrDefault("t", "");
            if (!List.of("evaluations", "clinics", "exams", "doctors", "recruits").contains(t)) {
                throw fail("页面不存在");
            }
            JsonObject rec = db.row(t, Integer.parseInt(q.getOrDefault("id", "0")), "页面");
            String head = t.equals("doctors") ? "name" : "title";
            StringBuilder b = new StringBuilder("<h3>" + str(rec, head) + "</h3>");
            for (String k : new String[]{"title", "hospital", "dept", "speciality", "profile", "workingPlace", "salary",
                    "content", "text"}) {
                if (!k.equals(head) && !str(rec, k).isEmpty()) {
                    b.append("<p>").append(str(rec, k)).append("</p>");
                }
            }
            return b.toString();
        });
    }

    private static String link(String table, JsonObject rec) {
        return base + "page/health?t=" + table + "&id=" + num(rec, "id");
    }

    private static JsonObject delete(String table, Req r, String what) {
        db.table(table).remove(own(table, r.i("id", 0), r.user(), what));
        return okMes("删除成功");
    }

    // ---- reminders ----

    private static JsonObject remindRow(JsonObject rm) {
        JsonArray t = arr(rm, "t");
        String[] c = new String[4];
        for (int i = 0; i < 4; i++) {
            c[i] = i < t.size() ? t.get(i).getAsString() : "";
        }
        String info = "每日" + num(rm, "cishu") + "次" + (str(rm, "jiliang").isEmpty() ? "" : "，每次" + str(rm, "jiliang"))
                + (str(rm, "zhouqi").isEmpty() ? "" : "，周期" + str(rm, "zhouqi")) + "，" + str(rm, "startdate") + "开始";
        return o("ID", num(rm, "id"), "name", str(rm, "fuyaoren"), "drug", str(rm, "yaoping"), "info", info,
                "c1", c[0], "c2", c[1], "c3", c[2], "c4", c[3], "remind", num(rm, "remind"));
    }

    private static JsonObject remindAdd(Req r) {
        Data.User u = r.user();
        if (!r.has("yaoping")) {
            throw fail("请填写药品名称");
        }
        if (!r.has("fuyaoren")) {
            throw fail("请填写服药人");
        }
        int cishu = Math.min(4, Math.max(1, r.i("cishu", 1)));
        JsonArray times = new JsonArray();
        for (int i = 1; i <= cishu; i++) {
            if (!r.has("t" + i)) {
                throw fail("请选择第" + i + "次服药时间");
            }
            times.add(r.s("t" + i));
        }
        if (!r.has("startdate")) {
            throw fail("请选择开始日期");
        }
        add("reminders", u, "yaoping", r.s("yaoping"), "fuyaoren", r.s("fuyaoren"), "zhouqi", r.s("zhouqi"),
                "jiliang", r.s("jiliang"), "cishu", cishu, "t", times, "startdate", r.s("startdate"),
                "remind", r.i("remind", 0) == 1 ? 1 : 0);
        return okMes("添加成功");
    }

    // ---- family records ----

    private static String familyImg(JsonObject f) {
        return url(str(f, "sex").equals("女") ? "img/family_f.png" : "img/family_m.png");
    }

    private static JsonObject familySave(Req r) {
        Data.User u = r.user();
        if (!r.has("name")) {
            throw fail("请填写姓名");
        }
        if (!r.has("guanxi")) {
            throw fail("请填写与您的关系");
        }
        JsonObject f = r.has("id") ? own("family", r.i("id", 0), u, "家庭成员") : add("family", u);
        for (String k : FAMILY_KEYS) {
            f.addProperty(k, r.s(k));
        }
        return okMes("保存成功");
    }
}
