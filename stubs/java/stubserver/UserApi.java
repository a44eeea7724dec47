/*
 * Stands in for the backend's user endpoints: register, log in (e-mail, Google, Facebook), passwords, profiles,
 * follows and followers, settings and preferences, a user's recipes/videos/questions/foodbooks, drafts.
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import static stubserver.StubServer.*;

final class UserApi {
    private UserApi() { }

    static void register(StubServer s) {
        s.on("POST", "users/register/", r -> {
            String email = r.s("email"), password = r.s("password");
            if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) throw new ApiError(400, "Email and password are required.");
            if (r.db.userByEmail(email.trim()) != null) throw new ApiError(400, "A user with this email already exists.");
            JsonObject u = r.db.newUser(r.s("first_name", r.s("firstname", "")), r.s("last_name", r.s("lastname", "")), email.trim());
            u.addProperty("password", password);
            setIfPresent(r, u, "language", "device_id", "dev_id");
            return status(201, Views.account(r.db, u, id(u)));
        });
        s.on("POST", "users/login/", r -> {
            String login = r.s("email", r.s("username", ""));
            JsonObject u = r.db.userByEmail(login);
            if (u == null) u = r.db.first("users", x -> login.equalsIgnoreCase(str(x, "username")));
            if (u == null || !Objects.equals(str(u, "password"), r.s("password"))) throw new ApiError(401, "Unable to log in with provided credentials.");
            return login(r, u, 200);
        });
        s.on("POST", "users/NewGoogleLogin/", r -> socialLogin(r, "google_id", r.s("google_id", r.s("googleId", r.s("google", r.s("google_user_id")))), false));
        s.on("POST", "users/FBLogin/", r -> socialLogin(r, "fb_id", r.s("fb_id"), true));
        s.on("POST", "users/forgot_password/", r -> {
            JsonObject u = r.db.userByEmail(r.s("email"));
            if (u == null) throw new ApiError(400, "No account with this email.");
            String link = UUID.randomUUID().toString().replace("-", "");
            r.db.insert("resets", o("user", id(u), "link", link));
            return o("response", "A link to reset the password was sent to " + str(u, "email"));
        });
        s.on("GET", "users/reset/{}", r -> {
            JsonObject reset = r.db.first("resets", x -> r.params[0].equals(str(x, "link")));
            if (reset == null) throw new ApiError(404, "This link is not valid.");
            return o("token", r.params[0]);
        });
        s.on("POST", "users/reset", r -> {
            String link = r.s("token", r.s("link", r.s("reset_token")));
            JsonObject reset = link == null ? null : r.db.first("resets", x -> link.equals(str(x, "link")));
            if (reset == null) return status(400, o("status", 400, "results", o("Response", "This link is not valid.")));
            String password = r.s("password", r.s("new_password"));
            if (password == null || password.isEmpty()) return status(400, o("status", 400, "results", o("Response", "A password is required.")));
            r.db.need("users", num(reset, "user")).addProperty("password", password);
            r.db.remove("resets", id(reset));
            return o("status", 200, "results", o("Response", "Password changed."));
        });
        s.on("POST", "users/reset_password/", r -> {
            JsonObject u = r.me();
            if (r.s("old_password") != null && !r.s("old_password").equals(str(u, "password"))) throw new ApiError(400, "The old password is not correct.");
            u.addProperty("password", r.s("password"));
            return Views.account(r.db, u, id(u));
        });
        s.on("POST", "users/update_first_login/", r -> { r.me().addProperty("first_login", false); return o("first_login", false); });
        s.on("GET", "users/profile/{}", r -> Views.account(r.db, user(r, r.params[0]), r.meId()));
        s.on("POST", "users/edit/{}", r -> {
            JsonObject u = r.me();
            if (!r.params[0].equalsIgnoreCase(str(u, "username"))) throw new ApiError(403, "You can only edit your own profile.");
            setIfPresent(r, u, "firstname", "lastname", "website", "about_self", "gender", "date_of_birth", "foodie", "location", "profile_img");
            if (r.body.has("gender")) u.addProperty("gender", r.i("gender"));
            u.addProperty("modified", Store.now());
            return Views.account(r.db, u, id(u));
        });
        s.on("POST", "users/follow/{}", r -> {
            JsonObject me = r.me(), u = user(r, r.params[0]);
            if (id(u) == id(me)) throw new ApiError(400, "You cannot follow yourself.");
            boolean follow = !r.db.has("follow", id(u), id(me));
            r.db.set("follow", id(u), id(me), follow);
            if (follow) r.db.notify(id(u), me, "user-follow", Views.fullname(me) + " started following you", str(me, "username"), id(me), id(me));
            return o("response", follow ? "followed" : "unfollowed", "has_followed", follow, "follower_num", r.db.count("follow", id(u)));
        });
        s.on("GET", "users/followers/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(idsToUsers(r, r.db.holders("follow", user)), f -> o("id", id(f), "follower", f, "user", f)));
        });
        s.on("GET", "users/following/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(idsToUsers(r, r.db.targets("follow", user)), f -> o("id", id(f), "user", f, "following", f)));
        });
        s.on("GET", "users/setting/", r -> settings(r.me()));
        s.on("PATCH", "users/setting/", r -> {
            JsonObject u = r.me();
            setIfPresent(r, u, "veg_preference", "language");
            if (r.body.has("is_notification_enabled")) u.addProperty("is_notification_enabled", bool(r.body, "is_notification_enabled"));
            if (r.body.has("autoplay_videos")) u.addProperty("autoplay_videos", bool(r.body, "autoplay_videos"));
            return settings(u);
        });
        s.on("PATCH", "users/my_preference/", r -> {
            JsonObject u = r.me();
            setIfPresent(r, u, "language");
            if (r.body.has("preference")) u.addProperty("veg_preference", r.s("preference"));
            return settings(u);
        });
        s.on("GET", "users/recipes/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(Views.newest(r.db.find("recipes", x -> num(x, "user") == user)), x -> RecipeApi.editable(r, x)));
        });
        s.on("GET", "users/{}/recipes/", r -> recipePage(r, r.pi(0), r.db.find("recipes", x -> num(x, "user") == r.pi(0))));
        s.on("GET", "users/my_recipes/", r -> recipePage(r, id(r.me()), r.db.find("recipes", x -> num(x, "user") == r.meId())));
        s.on("GET", "users/mybookmarks/", r -> {
            List<JsonObject> saved = new ArrayList<>();
            for (int id : r.db.targets("save", id(r.me()))) { JsonObject x = r.db.get("recipes", id); if (x != null) saved.add(x); }
            Collections.reverse(saved);
            return recipePage(r, r.meId(), saved);
        });
        s.on("GET", "users/videos/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(Views.newest(r.db.find("videos", v -> num(v, "user") == user)), v -> Views.video(r, v)));
        });
        s.on("GET", "users/questions/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(Views.newest(r.db.find("questions", q -> num(q, "user") == user)), q -> Views.question(r, q)));
        });
        s.on("GET", "users/foodbooks/", r -> {
            int user = r.qi("user", r.meId());
            return page(r, map(Views.newest(r.db.find("foodbooks", f -> num(f, "user") == user)), f -> RecipeApi.foodbook(r, f)));
        });
        // drafts: {id, type, content (a JSON string), status (text: the app compares it with "in progress" / "review"), created, modified}
        s.on("GET", "users/drafts/", r -> {
            // as on POST, no type means recipe drafts (the app asks ?type=video for video drafts)
            String type = r.q("type") == null ? "recipe" : r.q("type");
            return page(r, map(Views.newest(r.db.find("drafts", d -> num(d, "user") == id(r.me()) && type.equals(str(d, "type")))), UserApi::draft));
        });
        s.on("POST", "users/drafts/", r -> status(201, draft(r.db.insert("drafts", o("user", id(r.me()), "type", r.s("type", r.q("type") == null ? "recipe" : r.q("type")),
                "content", r.s("content"), "status", "draft")))));
        s.on("PUT", "users/drafts/{}", r -> {
            JsonObject d = ownDraft(r);
            if (r.body.has("content")) d.addProperty("content", r.s("content"));
            if (r.body.has("type")) d.addProperty("type", r.s("type"));
            d.addProperty("modified", Store.now());
            return draft(d);
        });
        s.on("DELETE", "users/drafts/{}", r -> { r.db.remove("drafts", id(ownDraft(r))); return status(204, null); });
        s.on("GET", "users/{}", r -> {
            JsonObject u = user(r, r.params[0]);
            return o("id", id(u), "username", str(u, "username"), "recipes", mapArr(Views.newest(r.db.find("recipes", x -> num(x, "user") == id(u))),
                    x -> o("id", id(x), "name", str(x, "name"), "recipe_images", asArray(x.get("images")))));
        });
    }

    private static Object login(Req r, JsonObject u, int statusCode) {
        JsonObject out = Views.account(r.db, u, id(u));
        out.addProperty("statusCode", statusCode);
        return out;
    }

    /** Google/Facebook: finds the account by the provider id or e-mail, or creates it (reported as statusCode 201). */
    private static Object socialLogin(Req r, String key, String providerId, boolean httpCreated) {
        if (providerId == null || providerId.isEmpty()) throw new ApiError(400, key + " is required.");
        JsonObject u = r.db.first("users", x -> providerId.equals(str(x, key)));
        if (u == null) u = r.db.userByEmail(r.s("email"));
        boolean created = u == null;
        if (created) u = r.db.newUser(r.s("first_name", r.s("firstname", "")), r.s("last_name", r.s("lastname", "")), r.s("email"));
        u.addProperty(key, providerId);
        if (created && r.s("profile_image", r.s("profile_img")) != null) u.addProperty("profile_img", r.s("profile_image", r.s("profile_img")));
        Object out = login(r, u, created ? 201 : 200);
        return httpCreated && created ? status(201, (JsonElement) out) : out;
    }

    static JsonObject user(Req r, String name) {
        JsonObject u = r.db.userByName(name);
        if (u == null) throw new ApiError(404, "No such user: " + name);
        return u;
    }

    private static void setIfPresent(Req r, JsonObject target, String... keys) {
        for (String k : keys) if (r.body.has(k)) target.add(k, r.body.get(k));
    }

    private static List<JsonObject> idsToUsers(Req r, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) if (r.db.get("users", id) != null) out.add(Views.user(r.db, id, r.meId()));
        return out;
    }

    private static JsonObject settings(JsonObject u) {
        return o("id", id(u), "user", id(u), "is_notification_enabled", bool(u, "is_notification_enabled"), "veg_preference", str(u, "veg_preference", "all"),
                "autoplay_videos", bool(u, "autoplay_videos"), "language", str(u, "language", ""), "created", str(u, "created"), "modified", str(u, "modified"));
    }

    /** A Retrofit SimpleResponse of recipes (has_video filter, facets by kind). */
    private static JsonObject recipePage(Req r, int user, List<JsonObject> recipes) {
        String hv = r.q("has_video");
        List<JsonObject> sel = new ArrayList<>();
        int video = 0;
        for (JsonObject x : recipes) {
            if (bool(x, "has_video")) video++;
            if (hv == null || hv.isEmpty() || Boolean.parseBoolean(hv) == bool(x, "has_video")) sel.add(x);
        }
        JsonObject out = page(r, map(Views.newest(sel), x -> Views.recipe(r, x)));
        out.add("facets", o("text", recipes.size() - video, "video", video, "all", recipes.size()));
        // totals over the listed recipes (the profile's stat boxes)
        int like = 0, save = 0, share = 0, view = 0;
        for (JsonObject x : sel) {
            like += r.db.count("recipe-like", id(x)); save += r.db.count("save", id(x));
            share += num(x, "share_count"); view += num(x, "view_count");
        }
        out.add("stats", o("like", like, "save", save, "share", share, "view", view));
        out.addProperty("user", user);
        return out;
    }

    private static JsonObject ownDraft(Req r) {
        JsonObject d = r.db.need("drafts", r.pi(0));
        if (num(d, "user") != id(r.me())) throw new ApiError(404, "Not found.");
        return d;
    }

    private static JsonObject draft(JsonObject d) {
        return o("id", id(d), "type", str(d, "type"), "content", str(d, "content"), "user_id", num(d, "user"), "status", str(d, "status"),
                "created", str(d, "created"), "modified", str(d, "modified"));
    }
}
