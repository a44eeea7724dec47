/*
 * Stands in for the backend's app-level endpoints: update check, maintenance window, remote action, start-up
 * data, notifications and push registration, premium packages and referrals, ad banners and ad counts.
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import static stubserver.StubServer.*;

final class AppApi {
    private AppApi() { }

    static void register(StubServer s) {
        // --- app release, maintenance, start-up (settings from the seed's "config"; defaults: this release, no maintenance)
        s.on("GET", "app/check-update/", r -> o("android", release(r, "android"), "ios", release(r, "ios")));
        s.on("GET", "utils/maintenace/", r -> {
            JsonObject m = r.db.config.has("maintenance") ? r.db.config.getAsJsonObject("maintenance") : new JsonObject();
            String start = str(m, "start_datetime", ""), end = str(m, "end_datetime", ""), now = Store.now();
            boolean on = !start.isEmpty() && start.compareTo(now) <= 0 && (end.isEmpty() || end.compareTo(now) > 0);
            return o("id", 1, "is_enabled", on, "message", str(m, "message", ""), "latest_app_version", str(release(r, "android"), "new_version"),
                    "start_datetime", start.isEmpty() ? null : start, "end_datetime", end.isEmpty() ? null : end, "target", r.q("target") == null ? "android" : r.q("target"),
                    "created", now, "modified", now);
        });
        // the operators' maintenance window: start (empty = none), optional end, and the message shown meanwhile
        s.on("PUT", "utils/maintenace/", r -> {
            r.me();
            JsonObject m = o("start_datetime", r.s("start_datetime", ""), "end_datetime", r.s("end_datetime", ""), "message", r.s("message", ""));
            r.db.config.add("maintenance", m);
            return m;
        });
        s.on("GET", "remote-action/{}", r -> {
            JsonObject rel = release(r, "android");
            int code = r.pi(0);
            String action = code < num(rel, "min_version_code") ? "forceupdate" : code < num(rel, "version_code") ? "updateavailable" : "none";
            return o("action", action, "version_code", num(rel, "version_code"));
        });
        s.on("GET", "initializer/", r -> {
            JsonArray contests = new JsonArray();
            for (JsonObject c : r.db.find("contests", ContestApi::running)) contests.add(o("text", str(c, "name"), "id", id(c), "slug", str(c, "slug")));
            JsonObject hidden = r.db.first("collections", c -> bool(c, "hidden"));
            JsonObject popup = r.db.config.has("default_popup") ? r.db.config.getAsJsonObject("default_popup")
                    : o("title", "", "subtitle", "", "bottom_text1", "", "bottom_text2", "", "whatsapp_text", "", "banner_image", "");
            boolean rated = r.user != null && bool(r.user, "has_rated");
            // the app sends its version code: older than the minimum must update, older than the release may update
            JsonObject rel = release(r, "android");
            int version = r.qi("version", num(rel, "version_code"));
            String action = version < num(rel, "min_version_code") ? "forceupdate" : version < num(rel, "version_code") ? "updateavailable" : "continue";
            return o("action", action, "collection", hidden == null ? null : o("id", id(hidden), "text", str(hidden, "name")), "active_contest", contests,
                    "default-popup", popup, "session-popup", rated || !r.db.config.has("session_popup") ? null : r.db.config.get("session_popup"));
        });
        s.on("PUT", "update-has-rated/", r -> { r.me().addProperty("has_rated", true); return o("has_rated", true); });

        // --- notifications and push
        s.on("GET", "notifications/", r -> page(r, map(Views.newest(r.db.find("notifications", n -> num(n, "to") == id(r.me()))), n -> {
            JsonObject out = n.deepCopy();
            JsonObject u = r.db.get("users", num(n, "sender"));
            out.add("sender", u == null ? null : o("id", id(u), "username", str(u, "username"), "firstname", str(u, "firstname", ""),
                    "lastname", str(u, "lastname", ""), "profile_img", str(u, "profile_img", "")));
            return out;
        })));
        s.on("POST", "notifications/mark-as-read/", r -> mark(r, "is_read"));
        s.on("POST", "notifications/mark-as-delivered/", r -> mark(r, "is_delivered"));
        s.on("POST", "notifications/mark-bulk-notification-as-seen/", r -> bulk(r, "bulk-seen"));
        s.on("POST", "notifications/mark-bulk-notification-as-delivered/", r -> bulk(r, "bulk-delivered"));
        s.on("POST", "notifications/set-premium-status/", r -> referral(r, r.s("referral"), 0));
        s.on("POST", "gcm/register/", r -> {
            String dev = r.s("dev_id", "");
            JsonObject d = r.db.first("devices", x -> dev.equals(str(x, "dev_id")));
            if (d == null) d = r.db.insert("devices", o("dev_id", dev));
            d.addProperty("reg_id", r.s("reg_id", ""));
            d.addProperty("is_fcm", bool(r.body, "is_fcm"));
            d.addProperty("user", r.meId());
            return status(201, d);
        });

        // --- premium packages: unlocked for a user once enough devices installed through the user's referral
        s.on("GET", "premium_contents/packages/", r -> o("results", mapArr(r.db.all("premium_packages"), p -> {
            JsonObject out = pkg(r, p);
            JsonArray contents = contents(r, p);
            out.addProperty("content_count", contents.size());
            out.add("content_data", contents);
            return out;
        })));
        s.on("GET", "premium_contents/package_contents/", r -> {
            JsonObject p = r.db.need("premium_packages", r.qi("premium_package", 0));
            if (!canAccess(r, p)) throw new ApiError(403, "This package is locked.");
            return o("results", contents(r, p));
        });
        s.on("POST", "premium_contents/referral_status/", r -> {
            JsonObject p = r.db.need("premium_packages", r.i("premium_package"));
            r.db.insert("referral_clicks", o("premium_package", id(p), "user", r.meId()));
            return status(201, pkg(r, p));
        });
        s.on("POST", "premium_contents/referred_device/", r -> referral(r, r.s("referral"), r.i("premium_package")));

        // --- ads
        s.on("POST", "ads/impressions/", r -> status(201, count(r, "ad-impression")));
        s.on("POST", "ads/clicks/", r -> status(201, count(r, "ad-click")));
        s.on("GET", "ads/banners/", r -> {
            String page = r.q("page");
            return o("results", mapArr(r.db.find("banners", b -> page == null || page.equals(str(b, "page", page))), b -> b));
        });
    }

    private static JsonObject release(Req r, String platform) {
        JsonObject rel = r.db.config.has(platform) ? r.db.config.getAsJsonObject(platform).deepCopy() : new JsonObject();
        for (String[] d : new String[][]{{"new_version", "14.1.8"}, {"changelog", ""}, {"compatibility", ""}, {"last_updated", Store.now()}})
            if (!rel.has(d[0])) rel.addProperty(d[0], d[1]);
        if (!rel.has("force_update")) rel.addProperty("force_update", false);
        if (!rel.has("version_code")) rel.addProperty("version_code", 298);
        if (!rel.has("min_version_code")) rel.addProperty("min_version_code", 0);
        return rel;
    }

    private static JsonObject mark(Req r, String flag) {
        JsonObject n = r.db.need("notifications", r.i("notification_id"));
        n.addProperty(flag, true);
        return o("id", id(n), flag, true);
    }

    private static JsonObject bulk(Req r, String kind) {
        int bulk = r.i("bulk_notification_id");
        r.db.set(kind, bulk, r.meId(), true);
        return o("bulk_notification_id", bulk, "count", r.db.count(kind, bulk));
    }

    private static JsonObject count(Req r, String kind) {
        int ad = r.i("advertisement");
        r.db.insert("ad_events", o("kind", kind, "advertisement", ad, "user", r.meId()));
        return o("advertisement", ad, "count", r.db.find("ad_events", e -> str(e, "kind").equals(kind) && num(e, "advertisement") == ad).size());
    }

    /** A device installed through a referral (the referring user's id or username). */
    private static Object referral(Req r, String referral, int pkg) {
        JsonObject by = referral == null ? null : r.db.userByName(referral);
        String dev = String.valueOf(r.header("x-device-id"));
        if (by != null && r.db.first("referrals", x -> num(x, "user") == id(by) && dev.equals(str(x, "device"))) == null)
            r.db.insert("referrals", o("user", id(by), "device", dev, "premium_package", pkg));
        return status(201, o("referral", referral, "premium_package", pkg, "referred", by != null));
    }

    private static boolean canAccess(Req r, JsonObject p) {
        int needed = p.has("referrals_needed") ? num(p, "referrals_needed") : 0;
        return needed == 0 || r.db.find("referrals", x -> num(x, "user") == r.meId()).size() >= needed;
    }

    private static JsonObject pkg(Req r, JsonObject p) {
        return o("id", id(p), "name", str(p, "name", ""), "can_access", canAccess(r, p), "unlock_text", str(p, "unlock_text", ""),
                "share_url", r.origin() + "/premium/" + id(p) + "/?referral=" + (r.user == null ? "" : str(r.user, "username")),
                "unlock_info", str(p, "unlock_info", ""), "premium_package_image", list(o("admin_image_url", str(p, "image_url", ""))));
    }

    /** The package's contents: [{content_type, id}] rendered as {content_type, data}. */
    private static JsonArray contents(Req r, JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asArray(p.get("contents"))) {
            JsonObject c = e.getAsJsonObject();
            String type = str(c, "content_type");
            int id = num(c, "id");
            JsonObject data = null;
            if ("Recipe".equals(type)) { JsonObject x = r.db.get("recipes", id); if (x != null) data = Views.recipe(r, x); }
            else if ("Foodbook".equals(type)) { JsonObject x = r.db.get("foodbooks", id); if (x != null) { data = RecipeApi.foodbook(r, x); data.addProperty("image_url", ""); } }
            else if ("Collection".equals(type)) { JsonObject x = r.db.get("collections", id); if (x != null) data = RecipeApi.collection(x); }
            else if ("Video".equals(type)) { JsonObject x = r.db.get("videos", id); if (x != null) data = Views.video(r, x); }
            else if ("Post".equals(type)) { JsonObject x = r.db.get("posts", id); if (x != null) data = o("id", id, "title", str(x, "title", ""), "cover_image_thumbnail", str(x, "cover_image_url", "")); }
            if (data != null) out.add(o("content_type", type, "data", data));
        }
        return out;
    }
}
