// Stand-in for the app's server: its data, the seed (seed.json) plus the state requests change.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's data: the seed tables of seed.json (each top-level array is a table of
 * records; each top-level object a setting), the accounts with their tokens and own lists, and
 * the SMS codes issued. Tables are mutable, so shared things (posts, comments) live there too.
 */
final class Data {

    /** An account and everything that belongs to it. */
    static final class User {
        int id;
        String phone;
        String password;
        String nickname;
        String realName;
        String sex;
        String birthday;
        String face;
        double balance;
        int points;
        /** Card number of the member card bound to the account, "" if none. */
        String cardNo;
        /** 1 if the account is a promoter (sales centre). */
        int promoter;
        /** Until when BindCard may bind (set by ValidBindCard). */
        long bindValidUntil;
        /** Own records by list name: addresses, invoices, cart, orders, coupons, messages ... */
        final Map<String, List<JsonObject>> lists = new HashMap<>();

        List<JsonObject> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Last SMS code by phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Phone and code of each SMS by the "obj" handed to the app. */
    final Map<String, String[]> smsByObj = new HashMap<>();
    /** When the server started: seed times are hours/days from here. */
    final long started = System.currentTimeMillis();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Data() {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = StubServer.GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("server/seed.json", e);
        }
        // seed2.json (community, discovery, health, sales, events, help): its entries replace same-named ones.
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed2.json"), StandardCharsets.UTF_8)) {
            StubServer.GSON.fromJson(in, JsonObject.class).entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
        } catch (Exception e) {
            throw new IllegalStateException("server/seed2.json", e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
        for (JsonObject a : table("accounts")) {
            User u = new User();
            u.id = StubServer.num(a, "id");
            u.phone = StubServer.str(a, "phone");
            u.password = StubServer.str(a, "password");
            u.nickname = StubServer.str(a, "nickname");
            u.realName = StubServer.str(a, "realName");
            u.sex = StubServer.str(a, "sex");
            u.birthday = StubServer.str(a, "birthday");
            u.face = StubServer.str(a, "face");
            u.balance = StubServer.dbl(a, "balance");
            u.points = StubServer.num(a, "points");
            u.cardNo = StubServer.str(a, "cardNo");
            u.promoter = StubServer.num(a, "promoter");
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        u.list(e.getKey()).add(row.getAsJsonObject());
                    }
                }
            }
            users.add(u);
        }
        for (List<JsonObject> rows : tables.values()) {
            rows.forEach(this::absoluteTimes);
        }
        for (User u : users) {
            for (List<JsonObject> rows : u.lists.values()) {
                for (JsonObject row : rows) {
                    absoluteTimes(row);
                    if (!row.has("id")) {
                        row.addProperty("id", newId());
                    }
                }
            }
        }
    }

    private static final String[] DAY_KEYS = {"timeDay", "paidDay", "shippedDay", "receivedDay"};

    /** Seed times given in days from the start (timeDay, paidDay ...) become "time", "paidTime" ... */
    private void absoluteTimes(JsonObject rec) {
        for (String k : DAY_KEYS) {
            if (rec.has(k)) {
                String name = k.equals("timeDay") ? "time" : k.substring(0, k.length() - 3) + "Time";
                rec.addProperty(name, time(started + (long) (rec.get(k).getAsDouble() * 86400_000L)));
            }
        }
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getValue().isJsonObject()) {
                absoluteTimes(e.getValue().getAsJsonObject());
            }
        }
    }

    /** A seed table (mutable). */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A seed setting object. */
    JsonObject conf(String name) {
        return seed.getAsJsonObject(name);
    }

    /** The record with this "id", or null. */
    static JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject r : rows) {
            if (StubServer.num(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    /** The record of this table with this "id"; a missing one answers "…不存在". */
    JsonObject row(String table, int id, String what) {
        JsonObject r = byId(table(table), id);
        if (r == null) {
            throw StubServer.fail(what + "不存在");
        }
        return r;
    }

    int newId() {
        return ++nextId;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** A fresh token for the user. */
    String newToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, u);
        return t;
    }

    /** Random digits. */
    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** The time h hours from the server's start. */
    long hoursFromStart(double h) {
        return started + (long) (h * 3600_000L);
    }

    static String fmt(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" of the time. */
    static String time(long millis) {
        return fmt(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" time. */
    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** Copy of a JSON array of numbers as ints. */
    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsInt());
        }
        return out;
    }
}
