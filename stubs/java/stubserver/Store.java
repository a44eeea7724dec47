/*
 * Stands in for the backend's database: the in-memory tables of the stub server (users, recipes, likes, follows,
 * questions, contests, videos, notifications, uploaded files ...), optionally seeded from a JSON file.
 */
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

final class Store {
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** Uploaded files by key, served under /media/<key>. */
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, String> mediaType = new HashMap<>();
    /** Server settings from the seed's "config" block (app release, maintenance window). */
    JsonObject config = new JsonObject();

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    Map<Integer, JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new LinkedHashMap<>()); }

    JsonObject insert(String table, JsonObject o) {
        int id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsInt() : seq.getOrDefault(table, 0) + 1;
        seq.put(table, Math.max(id, seq.getOrDefault(table, 0)));
        o.addProperty("id", id);
        if (!o.has("created")) o.addProperty("created", now());
        if (!o.has("modified")) o.addProperty("modified", str(o, "created"));
        t(table).put(id, o);
        return o;
    }

    JsonObject get(String table, int id) { return t(table).get(id); }

    JsonObject need(String table, int id) {
        JsonObject o = get(table, id);
        if (o == null) throw new ApiError(404, "Not found.");
        return o;
    }

    List<JsonObject> all(String table) { return new ArrayList<>(t(table).values()); }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table).values()) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table).values()) if (p.test(o)) return o;
        return null;
    }

    boolean remove(String table, int id) { return t(table).remove(id) != null; }

    static List<JsonObject> newestFirst(List<JsonObject> in) { Collections.reverse(in); return in; }

    // --- relations (likes, saves, follows, votes): rows {kind, a: target, b: user}

    boolean has(String kind, int target, int user) { return user != 0 && first("rel", r -> is(r, kind, target, user)) != null; }

    int count(String kind, int target) { return find("rel", r -> str(r, "kind").equals(kind) && num(r, "a") == target).size(); }

    /** Sets or clears a relation; returns whether it changed. */
    boolean set(String kind, int target, int user, boolean on) {
        JsonObject row = first("rel", r -> is(r, kind, target, user));
        if (on == (row != null)) return false;
        if (on) insert("rel", o("kind", kind, "a", target, "b", user)); else remove("rel", id(row));
        return true;
    }

    /** Targets the user holds a relation of the kind with, newest first. */
    List<Integer> targets(String kind, int user) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject r : newestFirst(find("rel", r -> str(r, "kind").equals(kind) && num(r, "b") == user))) out.add(num(r, "a"));
        return out;
    }

    /** Users holding a relation of the kind with the target, newest first. */
    List<Integer> holders(String kind, int target) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject r : newestFirst(find("rel", r -> str(r, "kind").equals(kind) && num(r, "a") == target))) out.add(num(r, "b"));
        return out;
    }

    private static boolean is(JsonObject r, String kind, int target, int user) {
        return str(r, "kind").equals(kind) && num(r, "a") == target && num(r, "b") == user;
    }

    // --- users and tokens

    /** The user for an Authorization header: "Token <t>", bare "<t>"; empty or "Token null" is anonymous. */
    JsonObject userByToken(String header) {
        if (header == null) return null;
        String t = header.trim().replaceFirst("(?i)^(token|bearer)\\s+", "").trim();
        if (t.isEmpty() || t.equals("null")) return null;
        return first("users", u -> t.equals(str(u, "token")));
    }

    JsonObject userByName(String name) {
        JsonObject u = first("users", x -> name.equalsIgnoreCase(str(x, "username")));
        if (u == null && name.matches("\\d+")) u = get("users", Integer.parseInt(name));
        return u;
    }

    JsonObject userByEmail(String email) { return email == null ? null : first("users", x -> email.equalsIgnoreCase(str(x, "email"))); }

    /** Creates a user with a unique username made from the name or e-mail, and a token. */
    JsonObject newUser(String first, String last, String email) {
        String base = (email != null && email.contains("@") ? email.substring(0, email.indexOf('@')) : (first + last))
                .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
        if (base.isEmpty()) base = "user";
        String name = base;
        for (int n = 1; userByName(name) != null; n++) name = base + n;
        JsonObject u = o("username", name, "firstname", first == null ? "" : first, "lastname", last == null ? "" : last,
                "email", email, "profile_img", "", "language", null, "foodie", "", "gender", 0, "is_admin", false,
                "veg_preference", "all", "is_notification_enabled", true, "autoplay_videos", true, "first_login", true);
        insert("users", u);
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("register_date", str(u, "created"));
        return u;
    }

    // --- notifications

    void notify(int to, JsonObject sender, String type, String text, String slug, int entity, int respective) {
        if (sender != null && to == id(sender)) return;
        insert("notifications", o("to", to, "sender", sender == null ? 0 : id(sender), "notification_type", type, "text", text,
                "respective_slug", slug, "entity_id", entity, "respective_id", respective, "is_read", false, "is_delivered", false));
    }

    // --- seed: {"<table>": [rows...], "config": {...}}; rows keep their ids

    void load(Path file) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) { config = e.getValue().getAsJsonObject(); continue; }
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) insert(e.getKey(), row.getAsJsonObject().deepCopy());
        }
    }
}
