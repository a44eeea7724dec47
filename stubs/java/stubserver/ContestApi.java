/*
 * Stands in for the backend's contest endpoints: contests (past, current, by slug, the MVVM contest screens),
 * entries of recipes and videos, votes, and winners ranked by votes once a contest has ended.
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import static stubserver.StubServer.*;

final class ContestApi {
    private ContestApi() { }

    static void register(StubServer s) {
        s.on("GET", "contests/", r -> o("results", mapArr(Views.newest(r.db.find("contests", c -> ofType(c, r.q("type")) && ended(c))), ContestApi::contest)));
        s.on("GET", "contests/current_new/", r -> o("results", mapArr(r.db.find("contests", c -> ofType(c, r.q("type")) && running(c)), ContestApi::contest)));
        s.on("GET", "contests/fetch-from-slug/{}", r -> {
            JsonObject c = r.db.first("contests", x -> r.params[0].equals(str(x, "slug")));
            if (c == null) throw new ApiError(404, "Not found.");
            return contest(c);
        });
        s.on("POST", "contest-entry/", r -> status(201, entryRef(enter(r, r.i("contest"), "recipe", r.i("recipe"), r.body.get("extra_data")))));
        s.on("POST", "contests/add_recipe_to_contests/", r -> status(201, entries(r, "recipe")));
        s.on("POST", "contests/add_video_to_contests/", r -> status(201, entries(r, "video")));
        s.on("GET", "contest-entry/{}", r -> page(r, map(entriesOf(r, r.pi(0), "recipe"), e -> entry(r, e))));
        s.on("GET", "video-contest-entry/{}", r -> page(r, map(entriesOf(r, r.pi(0), "video"), e -> entry(r, e))));
        s.on("GET", "contest-winners/{}", r -> winnersOf(r, "recipe"));
        s.on("GET", "video-contest-winners/{}", r -> winnersOf(r, "video"));
        s.on("POST", "contest-entry-vote/", r -> {
            JsonObject e = r.db.need("contest_entries", r.i("contest_entry"));
            JsonObject c = r.db.need("contests", num(e, "contest"));
            if (!running(c)) throw new ApiError(400, "Voting is closed for this contest.");
            r.db.set("vote", id(e), id(r.me()), true);
            return status(201, o("contest_entry", id(e), "vote_count", r.db.count("vote", id(e)), "has_voted", true));
        });
        s.on("POST", "delete-contest-entry-vote/{}", r -> {
            r.db.set("vote", r.pi(0), id(r.me()), false);
            return o("contest_entry", r.pi(0), "vote_count", r.db.count("vote", r.pi(0)), "has_voted", false);
        });
        // MVVM contest screens
        s.on("GET", "contest/all", r -> o("status", 200, "results", mapArr(Views.newest(r.db.all("contests")), ContestApi::mvvm)));
        s.on("GET", "contest/{}", r -> {
            JsonObject c = r.db.need("contests", r.pi(0));
            JsonObject out = mvvm(c);
            out.addProperty("image", str(c, "mobile_banner_url", ""));
            out.add("submitted_recipes", mapArr(recipesOf(r, c), x -> Views.recipe(r, x)));
            return o("status", 200, "results", out);
        });
        s.on("GET", "contest/{}/winners", r -> {
            JsonObject c = r.db.need("contests", r.pi(0));
            JsonObject out = mvvm(c);
            List<JsonObject> ranked = ended(c) ? ranked(r, c, "recipe") : new ArrayList<>();
            String[] keys = {"first_winner", "second_winner", "third_winner"};
            JsonArray winners = new JsonArray();
            for (int i = 0; i < ranked.size() && i < 3; i++) {
                JsonObject rec = r.db.get("recipes", num(ranked.get(i), "recipe"));
                if (rec == null) continue;
                out.add(keys[i], Views.recipe(r, rec));
                winners.add(Views.recipe(r, rec));
            }
            // The entrant with the most entries: their count and their latest entered recipe.
            Map<Integer, List<JsonObject>> byUser = new LinkedHashMap<>();
            for (JsonObject e : entriesOf(r, id(c), "recipe")) byUser.computeIfAbsent(num(e, "user"), k -> new ArrayList<>()).add(e);
            List<JsonObject> most = null;
            for (List<JsonObject> l : byUser.values()) if (most == null || l.size() > most.size()) most = l;
            JsonObject top = most == null ? null : r.db.get("recipes", num(most.get(0), "recipe"));
            if (top != null) out.add("max_entries", o("count", most.size(), "recipe", Views.recipe(r, top)));
            out.add("winners", winners);
            return o("status", 200, "results", out);
        });
    }

    static boolean ofType(JsonObject c, String type) {
        return type == null || type.isEmpty() || type.equalsIgnoreCase("All") || type.equalsIgnoreCase(str(c, "type", "Recipe"));
    }

    static boolean ended(JsonObject c) { String end = str(c, "end_date"); return end != null && end.compareTo(Store.now()) < 0; }

    static boolean running(JsonObject c) {
        String start = str(c, "start_date", "");
        return start.compareTo(Store.now()) <= 0 && !ended(c);
    }

    /** Enters a recipe or video into a running contest; the same item enters a contest once. */
    static JsonObject enter(Req r, int contest, String kind, int item, JsonElement extra) {
        JsonObject c = r.db.need("contests", contest);
        if (!running(c)) throw new ApiError(400, "This contest is not running.");
        JsonObject owned = r.db.need(kind.equals("recipe") ? "recipes" : "videos", item);
        if (num(owned, "user") != id(r.me())) throw new ApiError(403, "You can only enter your own " + kind + ".");
        JsonObject e = r.db.first("contest_entries", x -> num(x, "contest") == contest && num(x, kind) == item);
        if (e == null) e = r.db.insert("contest_entries", o("contest", contest, kind, item, "user", id(r.me())));
        if (extra != null) e.add("extra_data", extra);
        return e;
    }

    static JsonObject enter(Req r, int contest, String kind, int item) { return enter(r, contest, kind, item, null); }

    private static JsonObject entries(Req r, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement x : r.arr("entries")) {
            JsonObject e = x.getAsJsonObject();
            out.add(entryRef(enter(r, num(e, "contest"), kind, num(e, kind), e.get("extra_data"))));
        }
        return o("entries", out);
    }

    private static JsonObject entryRef(JsonObject e) {
        return o("id", id(e), "contest", num(e, "contest"), "recipe", num(e, "recipe"), "video", num(e, "video"), "created", str(e, "created"));
    }

    private static List<JsonObject> entriesOfContest(Req r, int contest) { return r.db.find("contest_entries", e -> num(e, "contest") == contest); }

    private static List<JsonObject> entriesOf(Req r, int contest, String kind) {
        return Views.newest(r.db.find("contest_entries", e -> num(e, "contest") == contest && num(e, kind) != 0));
    }

    private static List<JsonObject> recipesOf(Req r, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entriesOf(r, id(c), "recipe")) { JsonObject x = r.db.get("recipes", num(e, "recipe")); if (x != null) out.add(x); }
        return out;
    }

    /** An entry: {id, recipe:{...votes}} or {id, videos:{...}}. */
    private static JsonObject entry(Req r, JsonObject e) {
        JsonObject out = o("id", id(e), "contest", num(e, "contest"));
        if (num(e, "recipe") != 0) {
            JsonObject rec = r.db.get("recipes", num(e, "recipe"));
            JsonObject v = rec == null ? o("id", num(e, "recipe")) : Views.recipe(r, rec);
            v.addProperty("vote_count", r.db.count("vote", id(e)));
            v.addProperty("has_voted", r.db.has("vote", id(e), r.meId()));
            JsonObject c = r.db.get("contests", num(e, "contest"));
            if (c != null && str(c, "recipe_vote_popup_image") != null) v.addProperty("popup_image", str(c, "recipe_vote_popup_image"));
            out.add("recipe", v);
        } else {
            JsonObject vid = r.db.get("videos", num(e, "video"));
            out.add("videos", vid == null ? o("id", num(e, "video")) : Views.video(r, vid));
        }
        return out;
    }

    /** Entries ranked by votes (then earliest). */
    private static List<JsonObject> ranked(Req r, JsonObject c, String kind) {
        List<JsonObject> list = r.db.find("contest_entries", e -> num(e, "contest") == id(c) && num(e, kind) != 0);
        list.sort(Comparator.comparingInt((JsonObject e) -> -r.db.count("vote", id(e))).thenComparingInt(StubServer::id));
        return list;
    }

    private static JsonObject winnersOf(Req r, String kind) {
        JsonObject c = r.db.need("contests", r.pi(0));
        JsonArray winners = new JsonArray();
        if (ended(c)) {
            List<JsonObject> ranked = ranked(r, c, kind);
            for (int i = 0; i < ranked.size() && i < 3; i++) winners.add(o("position", i + 1, "entry", entry(r, ranked.get(i))));
        }
        return o("winners", winners, "next", null);
    }

    static JsonObject contest(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("type", str(c, "type", "Recipe"));
        out.addProperty("enable_voting", bool(c, "enable_voting"));
        out.addProperty("extra_details_required", bool(c, "extra_details_required"));
        for (String k : new String[]{"slug", "description", "mobile_banner_url", "closed_banner_url", "prize_banner_url", "secondary_text", "start_date", "end_date"})
            out.addProperty(k, str(c, k, ""));
        // The old contest screens read start/end as date-times (yyyy-MM-ddThh:mm:ssZ); a plain date spans its whole day.
        if (str(c, "start_date", "").length() == 10) out.addProperty("start_date", str(c, "start_date") + "T00:00:00Z");
        if (str(c, "end_date", "").length() == 10) out.addProperty("end_date", str(c, "end_date") + "T23:59:59Z");
        for (String k : new String[]{"rules", "terms", "prizes"}) out.add(k, asArray(c.get(k)));
        out.addProperty("details_field", c.has("details_field") ? (c.get("details_field").isJsonPrimitive() ? str(c, "details_field") : c.get("details_field").toString()) : "[]");
        return out;
    }

    private static JsonObject mvvm(JsonObject c) {
        return o("id", id(c), "name", str(c, "name", ""), "slug", str(c, "slug", ""), "description", str(c, "description", ""),
                "facebook_hashtag", str(c, "facebook_hashtag", ""),
                "banner_image", str(c, "prize_banner_url", str(c, "mobile_banner_url", "")), "banner_image_mobile", str(c, "mobile_banner_url", ""),
                "start_date", str(c, "start_date", ""), "end_date", str(c, "end_date", ""), "winner_anounce_date", str(c, "end_date", ""),
                "is_video_contest", "Video".equalsIgnoreCase(str(c, "type")), "is_active", running(c));
    }
}
