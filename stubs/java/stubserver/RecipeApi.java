/*
 * Stands in for the backend's recipe endpoints: recipes (create, edit, view, feeds, homepages, recommendations),
 * comments, ratings, replies, appreciations, likes, saves, cookbooks, foodbooks, collections, search,
 * autocomplete and tags.
 */
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

final class RecipeApi {
    private RecipeApi() { }

    static void register(StubServer s) {
        // --- recipes
        s.on("POST", "recipes/", r -> {
            // a new recipe's answer also carries the text the app offers to share on Facebook (it reads it as facebook_share_url)
            JsonObject out = Views.recipeDetail(r, saveRecipe(r, null));
            out.addProperty("facebook_share_url", str(out, "share_message"));
            return status(201, out);
        });
        s.on("PUT", "recipes/{}", r -> Views.recipeDetail(r, saveRecipe(r, ownRecipe(r))));
        s.on("DELETE", "recipes/{}", r -> { r.db.remove("recipes", id(ownRecipe(r))); return status(204, null); });
        s.on("GET", "recipes/slug/{}", r -> {
            JsonObject rec = r.db.first("recipes", x -> r.params[0].equals(str(x, "slug")));
            if (rec == null) throw new ApiError(404, "Not found.");
            return Views.recipeDetail(r, rec);
        });
        s.on("GET", "recipes/recipe-homepage/", r -> homepage(r, false));
        s.on("GET", "recipes/video-homepage/", r -> homepage(r, true));
        s.on("GET", "recipes/recommendation/{}", r -> {
            JsonObject rec = r.db.need("recipes", r.pi(0));
            Set<Integer> tags = new HashSet<>(ints(asArray(rec.get("tags"))));
            List<JsonObject> similar = r.db.find("recipes", x -> id(x) != id(rec) && !Collections.disjoint(tags, ints(asArray(x.get("tags")))));
            if (similar.isEmpty()) similar = r.db.find("recipes", x -> id(x) != id(rec) && num(x, "user") == num(rec, "user"));
            return o("similar_recipes", mapArr(similar.subList(0, Math.min(10, similar.size())), x -> Views.recipe(r, x)));
        });
        s.on("GET", "recipes/saved-recipe-search/", r -> {
            String q = r.q("q") == null ? "" : r.q("q");
            return page(r, map(savedOf(r, x -> matches(r.db, x, q)), x -> o("id", id(x), "recipe", Views.recipe(r, x))));
        });
        s.on("PUT", "recipes/{}/share", r -> {
            JsonObject rec = r.db.need("recipes", r.pi(0));
            rec.addProperty("share_count", num(rec, "share_count") + 1);
            return status(204, null);
        });
        s.on("POST", "recipes/unlike/{}", r -> {
            r.db.set("recipe-like", r.db.need("recipes", r.pi(0)).get("id").getAsInt(), id(r.me()), false);
            return status(204, null);
        });
        s.on("GET", "recipes/{}", r -> Views.recipeDetail(r, r.db.need("recipes", r.pi(0))));
        s.on("PUT", "recipe-views/{}", r -> {
            JsonObject rec = r.db.need("recipes", r.pi(0));
            rec.addProperty("view_count", num(rec, "view_count") + 1);
            return o("view_count", num(rec, "view_count"));
        });
        s.on("GET", "recipe-feed/", r -> {
            String hv = r.q("has_video");
            boolean veg = "veg".equalsIgnoreCase(r.q("veg_preference"));
            List<JsonObject> recipes = r.db.find("recipes", x -> (hv == null || hv.isEmpty() || Boolean.parseBoolean(hv) == bool(x, "has_video"))
                    && (!veg || !x.has("is_veg") || bool(x, "is_veg")));
            // people the user follows come first, then everyone else, newest first in each group
            List<Integer> followed = r.db.targets("follow", r.meId());
            List<JsonObject> feed = new ArrayList<>(Views.newest(recipes));
            feed.sort(Comparator.comparing(x -> followed.contains(num(x, "user")) ? 0 : 1));
            return page(r, map(feed, x -> Views.recipe(r, x)));
        });

        // --- comments, ratings, replies, appreciations
        // the reviews: ratings with their comments and replies (the sheet's list reads rating and replies on each)
        s.on("GET", "recipe/{}/comments/", r -> page(r, map(Views.newest(r.db.find("ratings", x -> num(x, "recipe") == r.pi(0))), x -> o("id", id(x),
                "recipe", r.pi(0), "rating", x.get("rating"), "average_rating", Views.averageRating(r.db, r.pi(0)), "comment", str(x, "comment"),
                "created", str(x, "created"), "user", Views.user(r.db, num(x, "user"), r.meId()),
                "replies", mapArr(r.db.find("rating_replies", y -> num(y, "recipe_rating") == id(x)), y -> o("id", id(y), "comment", str(y, "comment"),
                        "created", str(y, "created"), "user", Views.user(r.db, num(y, "user"), r.meId())))))));
        s.on("POST", "recipe-comments/", r -> {
            JsonObject rec = r.db.need("recipes", r.i("recipe"));
            JsonObject c = r.db.insert("comments", o("recipe", id(rec), "user", id(r.me()), "comment", r.s("comment", "")));
            r.db.notify(num(rec, "user"), r.me(), "recipe-comment", Views.fullname(r.me()) + " commented on " + str(rec, "name"), str(rec, "slug"), id(rec), id(c));
            return status(201, comment(r, c));
        });
        s.on("POST", "recipe-rating/", r -> rate(r, r.i("recipe")));
        s.on("PUT", "recipe-rating/{}", r -> rate(r, r.pi(0)));
        s.on("POST", "recipe-rating-reply/", r -> {
            JsonObject rating = r.db.need("ratings", r.i("recipe_rating"));
            JsonObject y = r.db.insert("rating_replies", o("recipe_rating", id(rating), "user", id(r.me()), "comment", r.s("comment", "")));
            JsonObject rec = r.db.get("recipes", num(rating, "recipe"));
            r.db.notify(num(rating, "user"), r.me(), "recipe-comment", Views.fullname(r.me()) + " replied to your review", rec == null ? "" : str(rec, "slug"), num(rating, "recipe"), id(y));
            return status(201, o("id", id(y), "recipe_rating", id(rating), "comment", str(y, "comment"), "created", str(y, "created"), "user", Views.user(r.db, id(r.me()), r.meId())));
        });
        s.on("POST", "recipe-appreciations/", r -> {
            JsonObject rec = r.db.need("recipes", r.i("recipe"));
            JsonObject a = r.db.insert("appreciations", o("recipe", id(rec), "user", id(r.me()), "comment", r.s("comment", ""), "image_url", r.s("image_url", "")));
            r.db.notify(num(rec, "user"), r.me(), "recipe-appreciation", Views.fullname(r.me()) + " cooked " + str(rec, "name"), str(rec, "slug"), id(rec), id(a));
            return status(201, Views.appreciation(r.db, a, r.meId()));
        });
        s.on("GET", "recipe-appreciations/{}", r -> {
            JsonObject a = Views.appreciation(r.db, r.db.need("appreciations", r.pi(0)), r.meId());
            a.add("replies", mapArr(r.db.find("appreciation_replies", y -> num(y, "appreciation") == r.pi(0)), y -> appreciationReply(r, y)));
            return a;
        });
        s.on("POST", "appreciation-replies/", r -> {
            JsonObject a = r.db.need("appreciations", r.i("appreciation"));
            JsonObject y = r.db.insert("appreciation_replies", o("appreciation", id(a), "user", id(r.me()), "text", r.s("text", "")));
            JsonObject rec = r.db.get("recipes", num(a, "recipe"));
            r.db.notify(num(a, "user"), r.me(), "appreciation-reply", Views.fullname(r.me()) + " replied to your photo", rec == null ? "" : str(rec, "slug"), num(a, "recipe"), id(a));
            return status(201, appreciationReply(r, y));
        });

        // --- likes and saves
        s.on("POST", "recipe-likes/", r -> {
            JsonObject rec = r.db.need("recipes", r.i("recipe"));
            if (r.db.set("recipe-like", id(rec), id(r.me()), true))
                r.db.notify(num(rec, "user"), r.me(), "recipe-like", Views.fullname(r.me()) + " liked " + str(rec, "name"), str(rec, "slug"), id(rec), id(rec));
            return status(201, o("recipe", id(rec), "like_count", r.db.count("recipe-like", id(rec)), "has_liked", true));
        });
        s.on("GET", "my-recipes/", r -> page(r, map(savedOf(r, x -> true), x -> o("id", id(x), "recipe", Views.recipe(r, x)))));
        s.on("POST", "my-recipes/", r -> {
            JsonObject rec = r.db.need("recipes", r.i("recipe"));
            // ct_updated: whether this save changed the recipe's save count (the app reads a boolean)
            boolean changed = r.db.set("save", id(rec), id(r.me()), true);
            return o("saved", true, "ct_updated", changed, "recipe", id(rec));
        });
        s.on("DELETE", "my-recipes/{}", r -> { r.db.set("save", r.pi(0), id(r.me()), false); return status(204, null); });

        // --- cookbooks (a printed book made of the user's recipes) and foodbooks (recipe lists)
        s.on("GET", "cookbooks/user/{}", r -> {
            JsonObject u = UserApi.user(r, r.params[0]);
            return o("results", mapArr(r.db.find("cookbooks", c -> num(c, "user") == id(u)), RecipeApi::cookbook));
        });
        s.on("POST", "cookbooks/", r -> status(201, cookbook(saveCookbook(r, r.db.insert("cookbooks", o("user", id(r.me())))))));
        s.on("PUT", "cookbooks/{}", r -> {
            JsonObject c = r.db.need("cookbooks", r.pi(0));
            if (num(c, "user") != id(r.me())) throw new ApiError(403, "Not your cookbook.");
            return cookbook(saveCookbook(r, c));
        });
        s.on("GET", "foodbooks/", r -> page(r, map(Views.newest(r.db.find("foodbooks", f -> num(f, "user") == id(r.me()))), f -> foodbook(r, f))));
        s.on("POST", "foodbooks/", r -> status(201, foodbook(r, r.db.insert("foodbooks", o("user", id(r.me()), "name", r.s("name", ""), "name_en", r.s("name_en", r.s("name", "")), "recipes", new JsonArray())))));
        s.on("GET", "foodbooks/{}", r -> foodbook(r, r.db.need("foodbooks", r.pi(0))));
        s.on("PUT", "foodbooks/{}", r -> {
            JsonObject f = ownFoodbook(r);
            if (r.body.has("name")) { f.addProperty("name", r.s("name")); f.addProperty("name_en", r.s("name_en", r.s("name"))); }
            if (r.body.has("recipes")) f.add("recipes", j(ints(r.arr("recipes"))));
            f.addProperty("modified", Store.now());
            return foodbook(r, f);
        });
        s.on("DELETE", "foodbooks/{}", r -> { r.db.remove("foodbooks", id(ownFoodbook(r))); return status(204, null); });

        // --- collections (curated lists: explicit recipes plus recipes carrying the collection's tags)
        s.on("GET", "collections/view/{}", r -> {
            JsonObject c = r.db.need("collections", r.pi(0));
            boolean veg = "veg".equalsIgnoreCase(r.q("filter"));
            JsonObject out = collection(c);
            out.add("recipes", mapArr(collectionRecipes(r, c, x -> !veg || !x.has("is_veg") || bool(x, "is_veg")), x -> Views.recipe(r, x)));
            out.add("ads", new JsonArray());
            return out;
        });
        s.on("POST", "collections/add-recipe-to-collection/", r -> {
            JsonObject c = r.db.need("collections", r.i("collection_id"));
            JsonArray recipes = asArray(c.get("recipes"));
            for (int id : ints(r.arr("recipes"))) if (!ints(recipes).contains(id)) recipes.add(id);
            c.add("recipes", recipes);
            return o("collection_id", id(c), "recipes", recipes);
        });
        s.on("GET", "collections/answer-tag/", r -> o("collections", mapArr(r.db.all("collections"), RecipeApi::collection)));
        s.on("GET", "collections/collection-store/{}", r -> o("collection_store_data",
                mapArr(r.db.find("collections", c -> num(c, "store") == r.pi(0)), c -> o("collection", collection(c)))));
        s.on("GET", "collections/collection_for_veg_status/{}", r -> {
            List<JsonObject> recipes = collectionRecipes(r, r.db.need("collections", r.pi(0)), x -> true);
            return o("for_veg", recipes.stream().allMatch(x -> !x.has("is_veg") || bool(x, "is_veg")));
        });
        s.on("GET", "collections/list", r -> page(r, map(r.db.all("collections"), c -> {
            JsonObject out = collection(c);
            out.addProperty("recipes_count", collectionRecipes(r, c, x -> true).size());
            return out;
        })));
        s.on("GET", "v2/quick_searches/", r -> {
            JsonArray results = new JsonArray();
            for (JsonObject c : r.db.find("collections", c -> bool(c, "quick_search")))
                results.add(o("title", str(c, "name"), "background_color", str(c, "background_color", "#ffffff"), "content_type", "collection", "data", collection(c)));
            for (JsonObject t : r.db.find("tags", t -> bool(t, "quick_search")))
                results.add(o("title", str(t, "name"), "background_color", str(t, "color", "#ffffff"), "content_type", "tag", "data", Views.tag(r.db, id(t))));
            return o("results", results);
        });
        s.on("GET", "v2/quick_searches/{}/popular_collection", r -> {
            JsonObject c = r.db.first("collections", x -> r.params[0].equals(str(x, "slug")));
            if (c == null) throw new ApiError(404, "Not found.");
            JsonObject out = collection(c);
            JsonObject pg = page(r, map(collectionRecipes(r, c, x -> true), x -> Views.recipe(r, x)), "popular");
            for (Map.Entry<String, JsonElement> e : pg.entrySet()) out.add(e.getKey(), e.getValue());
            return out;
        });

        // --- search, autocomplete, tags
        s.on("GET", "v2/search/recipes/", r -> search(r));
        s.on("GET", "v2/search/videos/", r -> search(r));
        s.on("GET", "v2/search/users/", r -> {
            String q = r.q("search_simple_query_string") == null ? "" : r.q("search_simple_query_string");
            return page(r, map(r.db.find("users", u -> contains(str(u, "username"), q) || contains(Views.fullname(u), q)), u -> o("user_id", id(u),
                    "id", id(u), "display_name", Views.fullname(u), "profile_img", str(u, "profile_img", ""), "username", str(u, "username"),
                    "recipes", r.db.find("recipes", x -> num(x, "user") == id(u)).size(), "followers", r.db.count("follow", id(u)))));
        });
        s.on("GET", "v2/search/auto_complete/", r -> {
            String q = r.q("search_simple_query_string") == null ? "" : r.q("search_simple_query_string").trim();
            JsonArray bulk = new JsonArray();
            int recipes = r.db.find("recipes", x -> !bool(x, "has_video") && matches(r.db, x, q)).size();
            int videos = r.db.find("recipes", x -> bool(x, "has_video") && matches(r.db, x, q)).size();
            int users = r.db.find("users", u -> contains(str(u, "username"), q) || contains(Views.fullname(u), q)).size();
            JsonArray params = list(o("key", "search_simple_query_string", "value", q));
            if (recipes > 0) bulk.add(o("type", "recipe", "text", q, "keyword", q, "count", String.valueOf(recipes), "endpoint", "/v2/search/recipes/",
                    "query_params", list(o("key", "search_simple_query_string", "value", q), o("key", "has_video", "value", "False"))));
            if (videos > 0) bulk.add(o("type", "video", "text", q, "keyword", q, "count", String.valueOf(videos), "endpoint", "/v2/search/recipes/",
                    "query_params", list(o("key", "search_simple_query_string", "value", q), o("key", "has_video", "value", "True"))));
            if (users > 0) bulk.add(o("type", "user", "text", q, "keyword", q, "count", String.valueOf(users), "endpoint", "/v2/search/users/", "query_params", params));
            int withIngredient = r.db.find("recipes", x -> contains(String.valueOf(asArray(x.get("ingredients"))), q)).size();
            if (withIngredient > 0) bulk.add(o("type", "ingredients_text", "text", q, "keyword", q, "count", String.valueOf(withIngredient), "endpoint", "/v2/search/recipes/",
                    "query_params", list(o("key", "ingredients_text", "value", q))));
            // collections whose name holds the query; the app searches the collection's name (see search)
            for (JsonObject c : r.db.find("collections", c -> contains(str(c, "name"), q)))
                bulk.add(o("type", "collection", "text", str(c, "name"), "keyword", str(c, "name"), "count", String.valueOf(collectionRecipes(r, c, x -> true).size()),
                        "endpoint", "/v2/search/recipes/", "query_params", list(o("key", "search_simple_query_string", "value", str(c, "name")))));
            return o("bulk_results", bulk, "results", new JsonArray(), "timestamp", System.currentTimeMillis());
        });
        // the app sends the mention as typed, "@" first
        s.on("GET", "search/autocomplete/users/{}", r -> o("results", mapArr(r.db.find("users",
                u -> contains(str(u, "username"), r.params[0].replaceFirst("^@", "")) || contains(Views.fullname(u), r.params[0].replaceFirst("^@", ""))),
                u -> o("user_id", id(u), "profile_img", str(u, "profile_img", ""), "name", Views.fullname(u), "username", str(u, "username")))));
        s.on("GET", "tags/", r -> tags(r, t -> true));
        s.on("GET", "tags/video-tags", r -> tags(r, t -> !t.has("for_video") || bool(t, "for_video")));
        s.on("GET", "tags/search_result_tags/", r -> o("results", mapArr(r.db.all("tags"), t -> o("name", str(t, "name"), "tag", Views.tag(r.db, id(t))))));
        s.on("GET", "tags/search_tags/", r -> o("results", mapArr(r.db.find("tags", t -> bool(t, "quick_search")), t -> o("name", str(t, "name"), "tag", Views.tag(r.db, id(t))))));
    }

    // ---------------------------------------------------------------------------------------------

    private static JsonObject ownRecipe(Req r) {
        JsonObject rec = r.db.need("recipes", r.pi(0));
        if (num(rec, "user") != id(r.me())) throw new ApiError(403, "You can only change your own recipe.");
        return rec;
    }

    /** Creates or updates a recipe from the add-recipe body (several fields arrive as JSON-encoded strings). */
    static JsonObject saveRecipe(Req r, JsonObject rec) {
        JsonObject me = r.me();
        String name = r.s("name", rec == null ? null : str(rec, "name"));
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, "name: This field is required.");
        if (rec == null) rec = r.db.insert("recipes", o("user", id(me), "view_count", 0, "share_count", 0));
        rec.addProperty("name", name.trim());
        rec.addProperty("slug", name.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "") + "-" + id(rec));
        for (String k : new String[]{"name_en", "description", "secret_tip", "language"}) if (r.body.has(k)) rec.addProperty(k, r.s(k));
        for (String k : new String[]{"prep_time", "cooking_time", "for_people_count"}) if (r.body.has(k)) rec.addProperty(k, r.i(k));
        if (r.body.has("has_video")) rec.addProperty("has_video", bool(r.body, "has_video"));
        if (r.body.has("is_veg")) rec.addProperty("is_veg", bool(r.body, "is_veg"));
        if (r.body.has("ingredients")) rec.add("ingredients", r.arr("ingredients"));
        if (r.body.has("images")) rec.add("images", r.arr("images"));
        if (r.body.has("tags")) rec.add("tags", j(ints(r.arr("tags"))));
        if (r.body.has("translations")) rec.add("translations", r.body.get("translations"));
        JsonArray steps = r.arr("recipe_steps_images");
        if (steps.size() == 0) steps = r.arr("steps");
        if (steps.size() > 0 || r.body.has("steps")) rec.add("steps", steps);
        rec.addProperty("modified", Store.now());
        int contest = r.i("contest_id");
        if (contest != 0) ContestApi.enter(r, contest, "recipe", id(rec));
        return rec;
    }

    /** A user's recipe as the edit screen reads it (users/recipes/): tag ids, foodbook ids, steps and ingredients. */
    static JsonObject editable(Req r, JsonObject rec) {
        JsonObject out = Views.recipe(r, rec);
        out.add("tags", j(ints(asArray(rec.get("tags")))));
        out.add("foodbooks", j(Views.ids(r.db.find("foodbooks", f -> ints(asArray(f.get("recipes"))).contains(id(rec))))));
        out.add("steps_with_images", Views.steps(rec));
        JsonArray ingredients = new JsonArray();
        for (JsonElement e : asArray(rec.get("ingredients"))) ingredients.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        out.add("recipe_ingredients", ingredients);
        return out;
    }

    static boolean matches(Store db, JsonObject rec, String q) { return matches(db, rec, q, true); }

    /** Whether every word of q is in the recipe's name, description, tags, cook (and ingredients, if asked). */
    static boolean matches(Store db, JsonObject rec, String q, boolean ingredients) {
        if (q == null || q.trim().isEmpty()) return true;
        StringBuilder text = new StringBuilder().append(str(rec, "name", "")).append(' ').append(str(rec, "name_en", "")).append(' ')
                .append(str(rec, "description", "")).append(' ').append(ingredients ? asArray(rec.get("ingredients")) : "");
        for (int t : ints(asArray(rec.get("tags")))) text.append(' ').append(str(Views.tag(db, t), "name"));
        JsonObject u = db.get("users", num(rec, "user"));
        if (u != null) text.append(' ').append(str(u, "username")).append(' ').append(Views.fullname(u));
        for (String word : q.trim().split("\\s+")) if (!contains(text.toString(), word)) return false;
        return true;
    }

    private static List<JsonObject> savedOf(Req r, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : r.db.targets("save", id(r.me()))) { JsonObject x = r.db.get("recipes", id); if (x != null && p.test(x)) out.add(x); }
        return out;
    }

    private static JsonObject comment(Req r, JsonObject c) {
        JsonObject u = Views.user(r.db, num(c, "user"), r.meId());
        return o("id", id(c), "recipe", num(c, "recipe"), "comment", str(c, "comment"), "created", str(c, "created"), "user", u,
                "user_image_url", u.get("profile_img"), "user_name", u.get("fullname"), "user_username", u.get("username"));
    }

    /** One rating per user and recipe: a second POST, or the PUT on the recipe id, updates it. */
    private static Object rate(Req r, int recipe) {
        JsonObject rec = r.db.need("recipes", recipe), me = r.me();
        double value = r.body.has("rating") ? r.body.get("rating").getAsDouble() : 0;
        if (value < 0 || value > 5) throw new ApiError(400, "rating must be between 0 and 5.");
        JsonObject x = r.db.first("ratings", y -> num(y, "recipe") == recipe && num(y, "user") == id(me));
        boolean created = x == null;
        if (created) x = r.db.insert("ratings", o("recipe", recipe, "user", id(me)));
        x.addProperty("rating", value);
        x.add("comment", j(r.s("comment")));
        x.addProperty("modified", Store.now());
        if (created) r.db.notify(num(rec, "user"), me, "recipe-rating", Views.fullname(me) + " rated " + str(rec, "name"), str(rec, "slug"), recipe, id(x));
        return status(created ? 201 : 200, o("id", id(x), "recipe", recipe, "rating", value, "comment", str(x, "comment"), "created", str(x, "created"),
                "average_rating", Views.averageRating(r.db, recipe), "user", Views.user(r.db, id(me), id(me)), "replies", new JsonArray()));
    }

    private static JsonObject appreciationReply(Req r, JsonObject y) {
        JsonObject u = Views.user(r.db, num(y, "user"), r.meId());
        return o("id", id(y), "text", str(y, "text"), "created", str(y, "created"), "user_image_url", u.get("profile_img"),
                "user_name", u.get("fullname"), "user_username", u.get("username"));
    }

    private static JsonObject saveCookbook(Req r, JsonObject c) {
        for (String k : new String[]{"book_title", "person_image", "person_name", "dedicated_to", "address", "person_about", "phone", "pincode"})
            if (r.body.has(k)) c.add(k, r.body.get(k));
        if (r.body.has("is_published")) c.addProperty("is_published", bool(r.body, "is_published"));
        if (r.body.has("recipes")) {
            // The app sends [{recipe_id, position}] in position order (as a JSON string); plain ids are taken too.
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.arr("recipes")) ids.add(e.isJsonObject() && e.getAsJsonObject().has("recipe_id") ? e.getAsJsonObject().get("recipe_id") : e);
            c.add("recipes", j(ints(ids)));
        }
        c.addProperty("modified", Store.now());
        return c;
    }

    private static JsonObject cookbook(JsonObject c) {
        JsonObject out = o("id", id(c), "user", num(c, "user"), "is_published", bool(c, "is_published"), "created", str(c, "created"), "modified", str(c, "modified"));
        for (String k : new String[]{"book_title", "person_name", "person_about", "dedicated_to", "address", "pincode", "phone"}) out.addProperty(k, str(c, k, ""));
        out.add("person_image", j(str(c, "person_image")));
        JsonArray recipes = new JsonArray();
        for (int id : ints(asArray(c.get("recipes")))) recipes.add(o("id", id));
        out.add("recipes", recipes);
        return out;
    }

    private static JsonObject ownFoodbook(Req r) {
        JsonObject f = r.db.need("foodbooks", r.pi(0));
        if (num(f, "user") != id(r.me())) throw new ApiError(403, "Not your foodbook.");
        return f;
    }

    static JsonObject foodbook(Req r, JsonObject f) {
        JsonArray recipes = new JsonArray();
        for (int id : ints(asArray(f.get("recipes")))) {
            JsonObject x = r.db.get("recipes", id);
            if (x == null) continue;
            JsonObject v = Views.recipe(r, x);
            JsonObject mine = r.db.first("ratings", y -> num(y, "recipe") == id && num(y, "user") == r.meId());
            v.addProperty("has_rated", mine != null);
            v.addProperty("rating", mine == null ? 0 : (int) Math.round(mine.get("rating").getAsDouble()));
            recipes.add(v);
        }
        return o("id", id(f), "name", str(f, "name", ""), "name_en", str(f, "name_en", str(f, "name", "")), "created", str(f, "created"),
                "modified", str(f, "modified"), "user", Views.user(r.db, num(f, "user"), r.meId()), "recipes", recipes);
    }

    static JsonObject collection(JsonObject c) {
        String img = str(c, "android_image_url", str(c, "image_url", ""));
        return o("id", id(c), "collection_id", id(c), "name", str(c, "name", ""), "name_en", str(c, "name", ""), "slug", str(c, "slug", ""),
                "type", str(c, "type", "standard"), "description", str(c, "description", ""), "description_en", str(c, "description", ""),
                "android_image_url", img, "image_url", img, "icon_image_url", str(c, "icon_image_url", img), "banner_image", img,
                "background_color", str(c, "background_color", "#ffffff"), "share_url", "", "collection_url", "", "created", str(c, "created"),
                // a standard collection's "data" is a list (the app's collection models); other kinds nest their subject there
                "data", "standard".equals(str(c, "type", "standard")) ? new JsonArray() : o("id", id(c), "username", ""));
    }

    private static List<JsonObject> collectionRecipes(Req r, JsonObject c, Predicate<JsonObject> p) {
        List<Integer> explicit = ints(asArray(c.get("recipes")));
        List<Integer> tags = ints(asArray(c.get("tags")));
        return Views.newest(r.db.find("recipes", x -> p.test(x) && (explicit.contains(id(x)) || !Collections.disjoint(tags, ints(asArray(x.get("tags")))))));
    }

    /** recipe-homepage / video-homepage: most liked, and the sections named by collection slugs or groups. */
    private static JsonObject homepage(Req r, boolean video) {
        Predicate<JsonObject> kind = x -> bool(x, "has_video") == video;
        List<JsonObject> popular = r.db.find("recipes", kind);
        popular.sort(Comparator.comparingInt((JsonObject x) -> -r.db.count("recipe-like", id(x))).thenComparingInt(x -> -id(x)));
        JsonObject out = o("popular", mapArr(popular.subList(0, Math.min(10, popular.size())), x -> Views.recipe(r, x)));
        for (String section : new String[]{"easy_n_quick", "healthy", "need_a_drink", "party_poppers"}) {
            JsonObject c = r.db.first("collections", x -> section.equals(str(x, "slug")));
            out.add(section, c == null ? new JsonArray() : mapArr(collectionRecipes(r, c, kind), x -> Views.recipe(r, x)));
        }
        for (String group : new String[]{"regional", "world_cuisine"})
            out.add(group, o("title", group.replace('_', ' '), "active", true, "created", Store.now(), "modified", Store.now(),
                    "collections", mapArr(r.db.find("collections", x -> group.equals(str(x, "group"))), RecipeApi::collection)));
        return out;
    }

    /**
     * v2/search/recipes/: words of search_simple_query_string, tag names in tags_name__in ("a__b" = a or b), has_video, ingredients_text.
     * A keyword search's first page (no limit, has_video or ingredients_text: the app's search screens) answers with
     * what the keyword names: recipes by their name or text (type "recipe"), else recipes holding it as an ingredient
     * (type "ingredients"), else the collections whose name holds it (type "collection").
     */
    private static Object search(Req r) {
        String q = r.q("search_simple_query_string");
        String hv = r.q("has_video");
        String ingredient = r.q("ingredients_text");
        List<List<String>> tagGroups = new ArrayList<>();
        for (String v : r.qs("tags_name__in")) if (!v.isEmpty()) tagGroups.add(Arrays.asList(v.toLowerCase(Locale.ROOT).split("__")));
        List<JsonObject> hits = r.db.find("recipes", x -> {
            if (hv != null && !hv.isEmpty() && Boolean.parseBoolean(hv) != bool(x, "has_video")) return false;
            if (!matches(r.db, x, q)) return false;
            if (ingredient != null && !contains(String.valueOf(asArray(x.get("ingredients"))), ingredient)) return false;
            Set<String> names = new HashSet<>();
            for (int t : ints(asArray(x.get("tags")))) names.add(str(Views.tag(r.db, t), "name").toLowerCase(Locale.ROOT));
            for (List<String> g : tagGroups) if (Collections.disjoint(g, names)) return false;
            return true;
        });
        boolean keyword = q != null && !q.trim().isEmpty() && r.q("limit") == null && hv == null && ingredient == null;
        if (keyword && r.db.find("recipes", x -> matches(r.db, x, q)).isEmpty()) {
            List<JsonObject> named = r.db.find("collections", c -> contains(str(c, "name"), q.trim()));
            if (!named.isEmpty()) return o("type", "collection", "count", named.size(), "next", null, "data", mapArr(named, RecipeApi::collection));
        }
        boolean byIngredient = keyword && !hits.isEmpty() && hits.stream().noneMatch(x -> matches(r.db, x, q, false));
        // facets: tag types and names over the hits
        Map<String, Map<String, Integer>> facets = new TreeMap<>();
        for (JsonObject x : hits) for (int t : ints(asArray(x.get("tags")))) {
            JsonObject tag = Views.tag(r.db, t);
            facets.computeIfAbsent(str(tag, "tag_type"), k -> new TreeMap<>()).merge(str(tag, "name"), 1, Integer::sum);
        }
        JsonArray facetList = new JsonArray(), buckets = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> f : facets.entrySet()) {
            JsonArray names = new JsonArray(), nameBuckets = new JsonArray();
            for (Map.Entry<String, Integer> n : f.getValue().entrySet()) { names.add(o("key", n.getKey(), "doc_count", n.getValue())); nameBuckets.add(o("key", n.getKey(), "doc_count", n.getValue())); }
            facetList.add(o("key", f.getKey(), "names", names));
            buckets.add(o("key", f.getKey(), "doc_count", f.getValue().values().stream().mapToInt(Integer::intValue).sum(), "name", o("buckets", nameBuckets)));
        }
        List<JsonElement> items = map(Views.newest(hits), x -> Views.recipe(r, x));
        JsonObject out = page(r, items);
        out.addProperty("type", byIngredient ? "ingredients" : "recipe");
        out.add("data", out.get("results"));
        out.add("facets", facetList);
        out.add("ads", new JsonArray());
        int video = (int) hits.stream().filter(x -> bool(x, "has_video")).count();
        if (r.q("limit") != null) out.add("facets", o("text", hits.size() - video, "video", video,
                "tags", o("doc_count", hits.size(), "type", o("doc_count_error_upper_bound", 0, "sum_other_doc_count", 0, "buckets", buckets))));
        return hits.isEmpty() && r.q("limit") == null ? status(404, out) : out;
    }

    private static JsonObject tags(Req r, Predicate<JsonObject> p) {
        JsonObject out = new JsonObject();
        JsonArray keys = new JsonArray();
        JsonObject humanized = new JsonObject();
        for (JsonObject t : r.db.find("tags", p)) {
            String type = str(t, "tag_type", "other");
            if (!out.has(type)) {
                keys.add(type);
                String label = type.replace('_', ' ');
                humanized.addProperty(type, Character.toUpperCase(label.charAt(0)) + label.substring(1));
                out.add(type, new JsonArray());
            }
            out.getAsJsonArray(type).add(o("id", id(t), "name", str(t, "name"), "name_en", str(t, "name_en", str(t, "name")), "color", str(t, "color"), "tag_type", type));
        }
        out.add("keys", keys);
        out.add("humanized_keys", humanized);
        return out;
    }
}
