/*
 * Stands in for the backend's serializers: renders stored rows in the JSON shapes the app's parsers read
 * (user mini, recipe summary and detail, video item, community question and answer).
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import static stubserver.StubServer.*;

final class Views {
    private Views() { }

    static String fullname(JsonObject u) { return (str(u, "firstname", "") + " " + str(u, "lastname", "")).trim(); }

    /** The "user mini" object: the fields every list parser reads about a user. */
    static JsonObject user(Store db, int userId, int viewer) {
        JsonObject u = db.get("users", userId);
        if (u == null) return o("id", userId, "username", "", "fullname", "", "firstname", "", "lastname", "", "profile_img", "", "has_followed", false, "follower_num", 0);
        return o("id", userId, "username", str(u, "username"), "fullname", fullname(u), "firstname", str(u, "firstname", ""),
                "lastname", str(u, "lastname", ""), "profile_img", str(u, "profile_img", ""), "has_followed", db.has("follow", userId, viewer),
                "follower_num", db.count("follow", userId), "user_id", userId, "name", fullname(u), "display_name", fullname(u));
    }

    /** The logged-in user's own record as the login, sign-up and profile calls return it. */
    static JsonObject account(Store db, JsonObject u, int viewer) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        int id = id(u);
        if (viewer != id) { out.remove("token"); out.remove("email"); }
        out.addProperty("fullname", fullname(u));
        out.addProperty("follower_num", db.count("follow", id));
        out.addProperty("following_num", db.targets("follow", id).size());
        out.addProperty("saved_recipe_count", db.targets("save", id).size());
        out.addProperty("recipe_count", db.find("recipes", r -> num(r, "user") == id && !bool(r, "has_video")).size());
        out.addProperty("video_count", db.find("recipes", r -> num(r, "user") == id && bool(r, "has_video")).size() + db.find("videos", v -> num(v, "user") == id).size());
        out.addProperty("question_count", db.find("questions", q -> num(q, "user") == id).size());
        out.addProperty("answer_count", db.find("answers", a -> num(a, "user") == id).size());
        out.addProperty("foodbook_count", db.find("foodbooks", f -> num(f, "user") == id).size());
        out.addProperty("view_count", db.find("recipes", r -> num(r, "user") == id).stream().mapToInt(r -> num(r, "view_count")).sum());
        out.addProperty("is_following", db.has("follow", id, viewer));
        out.addProperty("has_followed", db.has("follow", id, viewer));
        out.addProperty("is_microsite", false);
        out.add("recipes", j(ids(db.find("recipes", r -> num(r, "user") == id))));
        return out;
    }

    static List<Integer> ids(List<JsonObject> rows) { List<Integer> out = new ArrayList<>(); for (JsonObject r : rows) out.add(id(r)); return out; }

    static double averageRating(Store db, int recipe) {
        List<JsonObject> rs = db.find("ratings", x -> num(x, "recipe") == recipe);
        double sum = 0;
        for (JsonObject x : rs) sum += x.get("rating").getAsDouble();
        return rs.isEmpty() ? 0 : Math.round(sum / rs.size() * 10) / 10.0;
    }

    static JsonObject tag(Store db, int id) {
        JsonObject t = db.get("tags", id);
        return t == null ? o("id", id, "name", "", "tag_type", "") : o("id", id, "name", str(t, "name"), "tag_type", str(t, "tag_type"), "color", str(t, "color", ""));
    }

    static String recipeUrl(Req r, JsonObject rec) { return r.origin() + "/recipe/" + str(rec, "slug") + "/"; }

    /** A recipe as the feed, list, search and Retrofit SimpleRecipe parsers read it. */
    static JsonObject recipe(Req r, JsonObject rec) {
        Store db = r.db; int id = id(rec); int viewer = r.meId();
        JsonArray images = asArray(rec.get("images"));
        JsonArray imageObjs = new JsonArray();
        for (JsonElement e : images) imageObjs.add(o("url", e.getAsString()));
        JsonArray tags = new JsonArray();
        for (int t : ints(asArray(rec.get("tags")))) tags.add(tag(db, t));
        JsonArray ingredientsText = new JsonArray();
        for (JsonElement e : asArray(rec.get("ingredients"))) ingredientsText.add(o("name", e.isJsonPrimitive() ? e.getAsString() : e.toString()));
        int comments = db.find("comments", c -> num(c, "recipe") == id).size() + db.find("ratings", c -> num(c, "recipe") == id && str(c, "comment") != null).size();
        return o("id", id, "slug", str(rec, "slug"), "name", str(rec, "name"), "name_en", str(rec, "name_en", str(rec, "name")),
                "description", str(rec, "description", ""), "cooking_time", num(rec, "cooking_time"), "prep_time", num(rec, "prep_time"),
                "for_people_count", num(rec, "for_people_count"), "secret_tip", str(rec, "secret_tip", ""),
                "like_count", db.count("recipe-like", id), "has_liked", db.has("recipe-like", id, viewer),
                "save_count", db.count("save", id), "has_saved", db.has("save", id, viewer),
                "average_rating", averageRating(db, id), "ratings_count", db.find("ratings", x -> num(x, "recipe") == id).size(),
                "comment_counts", comments, "comment_count", comments, "appreciation_count", db.find("appreciations", x -> num(x, "recipe") == id).size(),
                "view_count", num(rec, "view_count"), "share_count", num(rec, "share_count"),
                "share_url", recipeUrl(r, rec), "recipe_url", recipeUrl(r, rec), "share_message", str(rec, "name") + " " + recipeUrl(r, rec),
                "recipe_images", images, "images", imageObjs, "image_url", images.size() > 0 ? images.get(0).getAsString() : "",
                "image", images.size() > 0 ? images.get(0).getAsString() : "",
                "has_video", bool(rec, "has_video"), "is_text_recipe", !bool(rec, "has_video"), "ingredients_text", ingredientsText,
                "tags", tags, "created", str(rec, "created"), "modified", str(rec, "modified"), "primary_language", str(rec, "language", "English"),
                "user", user(db, num(rec, "user"), viewer));
    }

    /** The full recipe as RecipeDetailActivity's parser (Recipe.parseJson) reads it. */
    static JsonObject recipeDetail(Req r, JsonObject rec) {
        Store db = r.db; int id = id(rec); int viewer = r.meId();
        JsonObject out = recipe(r, rec);
        JsonObject mine = viewer == 0 ? null : db.first("ratings", x -> num(x, "recipe") == id && num(x, "user") == viewer);
        out.addProperty("has_rated", mine != null);
        out.add("my_rating", mine == null ? JsonNull.INSTANCE : mine.get("rating"));
        out.add("rating_detail", mine == null ? JsonNull.INSTANCE : o("comment", str(mine, "comment", ""), "rating", mine.get("rating")));
        JsonArray ingredients = new JsonArray();
        for (JsonElement e : asArray(rec.get("ingredients"))) ingredients.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        out.add("recipe_ingredients", ingredients);
        out.add("steps_with_images", steps(rec));
        out.add("recipe_comments", mapArr(db.find("comments", c -> num(c, "recipe") == id), c -> {
            JsonObject u = user(db, num(c, "user"), viewer);
            return o("id", id(c), "user_image_url", u.get("profile_img"), "user_name", u.get("fullname"), "user_username", u.get("username"),
                    "comment", str(c, "comment"), "created", str(c, "created"));
        }));
        out.add("rating_comment", mapArr(newest(db.find("ratings", x -> num(x, "recipe") == id)), x -> o("id", id(x), "rating", x.get("rating"),
                "comment", str(x, "comment"), "created", str(x, "created"), "user", user(db, num(x, "user"), viewer),
                "replies", mapArr(db.find("rating_replies", y -> num(y, "recipe_rating") == id(x)), y -> o("id", id(y), "comment", str(y, "comment"),
                        "created", str(y, "created"), "user", user(db, num(y, "user"), viewer))))));
        out.add("recipe_appreciations", mapArr(newest(db.find("appreciations", x -> num(x, "recipe") == id)), x -> appreciation(db, x, viewer)));
        JsonObject entry = db.first("contest_entries", e -> num(e, "recipe") == id);
        if (entry != null) {
            int eid = id(entry);
            out.addProperty("contest_entry_id", eid);
            out.addProperty("has_voted", db.has("vote", eid, viewer));
            out.addProperty("vote_count", db.count("vote", eid));
            JsonObject c = db.get("contests", num(entry, "contest"));
            if (c != null) out.add("contests", list(o("id", id(c), "name", str(c, "name"), "enable_voting", bool(c, "enable_voting"),
                    "recipe_vote_popup_image", str(c, "mobile_banner_url", ""), "contest_text", str(c, "description", ""),
                    "start_date", str(c, "start_date"), "end_date", str(c, "end_date"))));
        }
        out.add("videos", mapArr(db.find("videos", v -> num(v, "recipe") == id), v -> video(r, v)));
        out.add("glossary", new JsonArray());
        out.addProperty("is_text_recipe", !bool(rec, "has_video"));
        out.addProperty("cooking_mode", asArray(rec.get("steps")).size() > 0);
        // translations: {"hi": {"name": ..., "description": ...}} posted with the recipe; the Accept-Language header picks one
        JsonObject tr = rec.has("translations") ? rec.getAsJsonObject("translations") : new JsonObject();
        JsonArray languages = new JsonArray();
        languages.add(str(rec, "language", "en"));
        for (String k : tr.keySet()) languages.add(k);
        out.add("translated_language", languages);
        String lang = r.header("Accept-Language");
        if (lang != null && tr.has(lang)) for (Map.Entry<String, JsonElement> e : tr.getAsJsonObject(lang).entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    static List<JsonObject> newest(List<JsonObject> in) { return Store.newestFirst(in); }

    /** steps_with_images: [{step, images:[url], videos:[{video_url, thumbnail}]}] */
    static JsonArray steps(JsonObject rec) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asArray(rec.get("steps"))) {
            if (e.isJsonObject()) {
                JsonObject s = e.getAsJsonObject();
                JsonArray videos = new JsonArray();
                for (JsonElement v : asArray(s.get("videos")))
                    videos.add(v.isJsonObject() ? v : o("video_url", v.getAsString(), "thumbnail", ""));
                out.add(o("step", str(s, "step", ""), "images", asArray(s.get("images")), "videos", videos));
            } else out.add(o("step", e.getAsString(), "images", new JsonArray(), "videos", new JsonArray()));
        }
        return out;
    }

    static JsonObject appreciation(Store db, JsonObject x, int viewer) {
        JsonObject u = user(db, num(x, "user"), viewer);
        return o("id", id(x), "comment", str(x, "comment", ""), "image_url", str(x, "image_url", ""), "created", str(x, "created"),
                "user", u, "user_username", u.get("username"), "user_name", u.get("fullname"), "user_image_url", u.get("profile_img"));
    }

    /** A video item (Videos(JSONObject), video lists, contest video entries). */
    static JsonObject video(Req r, JsonObject v) {
        Store db = r.db; int id = id(v); int viewer = r.meId();
        JsonObject out = o("id", id, "video_id", id, "url", str(v, "url", ""), "name", str(v, "name", ""),
                "banner_image_url", str(v, "banner_image_url", ""), "ugc_video_thumbnail_url", str(v, "banner_image_url", ""),
                "youtube_thumbnail_url", str(v, "banner_image_url", ""), "source", num(v, "source"),
                "share_message", str(v, "name", "") + " " + str(v, "url", ""), "like_count", db.count("video-like", id),
                "has_liked", db.has("video-like", id, viewer), "duration", str(v, "duration", "0"), "view_count", num(v, "view_count"),
                "created", str(v, "created"), "modified", str(v, "modified"), "user", user(db, num(v, "user"), viewer));
        if (num(v, "recipe") != 0) out.add("recipe", o("id", num(v, "recipe")));
        JsonObject g = db.get("video_groups", num(v, "group"));
        if (g != null) out.add("group", o("id", id(g), "name", str(g, "name"), "color", str(g, "color", "")));
        return out;
    }

    /** A community question with its answers (WhatsCooking feed, question detail). */
    static JsonObject question(Req r, JsonObject q) {
        Store db = r.db; int id = id(q); int viewer = r.meId();
        JsonArray images = asArray(q.get("images"));
        JsonArray meta = new JsonArray();
        for (int i = 0; i < images.size(); i++) meta.add(o("id", id * 100 + i, "like_count", db.count("qimage-like", id * 100 + i), "has_liked", db.has("qimage-like", id * 100 + i, viewer)));
        List<JsonObject> answers = db.find("answers", a -> num(a, "question") == id);
        JsonArray tags = new JsonArray();
        for (int t : ints(asArray(q.get("tags")))) tags.add(tag(db, t));
        return o("id", id, "text", str(q, "text", ""), "created", str(q, "created"), "modified", str(q, "modified"),
                "answer_count", answers.size(), "like_count", db.count("question-like", id), "has_liked", db.has("question-like", id, viewer),
                "has_saved", db.has("question-save", id, viewer), "is_contest_question", false, "user", user(db, num(q, "user"), viewer),
                "question_images", images, "images_meta", meta, "question_tags", tags,
                "tagged_users", new JsonArray(), "answers", mapArr(answers, a -> answer(r, a)));
    }

    static JsonObject answer(Req r, JsonObject a) {
        Store db = r.db; int viewer = r.meId();
        JsonArray recipes = new JsonArray(), videos = new JsonArray(), collections = new JsonArray(), tagged = new JsonArray();
        for (int id : ints(asArray(a.get("recipes")))) { JsonObject x = db.get("recipes", id); if (x != null) recipes.add(o("id", id, "name", str(x, "name"), "recipe_images", asArray(x.get("images")), "user", user(db, num(x, "user"), viewer))); }
        for (int id : ints(asArray(a.get("videos")))) { JsonObject x = db.get("videos", id); if (x != null) videos.add(o("id", id, "name", str(x, "name"), "url", str(x, "url"), "banner_image_url", str(x, "banner_image_url", ""))); }
        for (int id : ints(asArray(a.get("collections")))) { JsonObject x = db.get("collections", id); if (x != null) collections.add(o("id", id, "name", str(x, "name"), "android_image_url", str(x, "android_image_url", ""))); }
        for (int id : ints(asArray(a.get("mentions")))) tagged.add(user(db, id, viewer));
        return o("id", id(a), "question", num(a, "question"), "text", str(a, "text", ""), "created", str(a, "created"), "modified", str(a, "modified"),
                "user", user(db, num(a, "user"), viewer), "answer_recipes", recipes, "answer_videos", videos, "answer_collections", collections, "tagged_users", tagged);
    }
}
