/*
 * Stands in for the backend's media endpoints: videos (lists, groups, tags, likes, views, UGC publishing and
 * rendering status), editorial food stories, music and themes, and the uploads made through the API (image
 * optimizer, media removal, video upload), whose files it keeps and serves back under /media/.
 */
package stubserver;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static stubserver.StubServer.*;

final class MediaApi {
    private MediaApi() { }

    static void register(StubServer s) {
        // --- videos
        s.on("GET", "video-groups/", r -> page(r, map(r.db.all("video_groups"), g -> o("id", id(g), "name", str(g, "name"),
                "videos", mapArr(Views.newest(r.db.find("videos", v -> num(v, "group") == id(g))), v -> Views.video(r, v))))));
        s.on("GET", "video-groups-list/", r -> page(r, map(r.db.all("video_groups"), g -> o("id", id(g), "name", str(g, "name"),
                "banner_image_url", str(g, "banner_image_url", ""), "color", str(g, "color", "")))));
        s.on("GET", "videos-list/", r -> {
            int group = r.qi("video_group", 0);
            return page(r, map(Views.newest(r.db.find("videos", v -> group == 0 || num(v, "group") == group)), v -> Views.video(r, v)));
        });
        s.on("GET", "videos/", r -> {
            String tag = r.q("video_tags");
            return page(r, map(Views.newest(r.db.find("videos", v -> tag == null || tag.isEmpty() || hasTag(r, v, tag))), v -> Views.video(r, v)));
        });
        s.on("POST", "videos/", r -> {
            JsonObject me = r.me();
            JsonArray images = r.arr("images");
            int recipe = r.i("ugc_data_id");
            JsonObject v = r.db.insert("videos", o("user", id(me), "name", r.s("name", ""), "url", r.s("url", r.s("video_url", "")),
                    "banner_image_url", r.s("banner_image_url", images.size() > 0 ? images.get(0).getAsString() : ""), "source", r.i("source"),
                    "recipe", recipe != 0 && r.db.get("recipes", recipe) != null ? recipe : 0, "tags", j(ints(r.arr("tags")))));
            JsonObject out = Views.video(r, v);
            out.addProperty("msg", "Video published");
            out.addProperty("status", 201);
            return status(201, out);
        });
        s.on("GET", "videos/{}", r -> Views.video(r, r.db.need("videos", r.pi(0))));
        s.on("DELETE", "videos/{}", r -> {
            JsonObject v = r.db.need("videos", r.pi(0));
            if (num(v, "user") != id(r.me())) throw new ApiError(403, "You can only delete your own video.");
            r.db.remove("videos", id(v));
            return status(204, null);
        });
        s.on("POST", "video-likes/", r -> status(201, like(r, "video-like", id(r.db.need("videos", r.i("video"))), true)));
        s.on("POST", "video-unlike/{}", r -> like(r, "video-like", r.pi(0), false));
        s.on("POST", "video-views/{}", r -> {
            JsonObject v = r.db.need("videos", r.pi(0));
            v.addProperty("view_count", num(v, "view_count") + 1);
            return o("id", id(v), "view_count", num(v, "view_count"));
        });
        s.on("GET", "videofeed/", r -> {
            List<JsonObject> all = new ArrayList<>(r.db.all("videos"));
            all.addAll(r.db.all("posts"));
            all.sort(Comparator.comparing((JsonObject x) -> str(x, "created", "")));
            Collections.reverse(all);
            return page(r, map(all, x -> x.has("title") ? post(r, x) : Views.video(r, x)));
        });
        s.on("GET", "foodstory/trending/", r -> {
            List<JsonObject> posts = r.db.all("posts");
            posts.sort(Comparator.comparingInt(p -> -r.db.count("post-like", id(p))));
            List<JsonObject> videos = r.db.all("videos");
            videos.sort(Comparator.comparingInt(v -> -r.db.count("video-like", id(v))));
            JsonArray results = new JsonArray();
            for (JsonObject p : posts.subList(0, Math.min(5, posts.size()))) results.add(o("content_type", "Post", "data", post(r, p)));
            for (JsonObject v : videos.subList(0, Math.min(5, videos.size()))) results.add(o("content_type", "Video", "data", Views.video(r, v)));
            return o("results", results);
        });
        s.on("GET", "ugcvideofeed/", r -> page(r, map(Views.newest(r.db.find("videos", v -> num(v, "user") != 0)), v -> Views.video(r, v))));
        s.on("GET", "video-music/", r -> page(r, map(r.db.all("music"), m -> o("id", id(m), "name", str(m, "name", ""), "url", str(m, "url", ""),
                "displayname", str(m, "displayname", str(m, "name", ""))))));
        s.on("GET", "video-themes/", r -> o("results", mapArr(r.db.all("themes"), t -> {
            JsonObject out = t.deepCopy();
            if (!out.has("data")) out.add("data", o("title_limit", 30, "screens", new JsonArray()));
            return out;
        })));
        // UGC video recipe: the steps become a video recipe; "rendering" is done at once, the result being the step video
        s.on("POST", "recipes/step_videos/", r -> createVideoRecipe(r, false));
        s.on("POST", "recipes/voice_step_videos/", r -> createVideoRecipe(r, true));
        s.on("GET", "recipes/video_status/{}", r -> {
            JsonObject rec = r.db.need("recipes", r.pi(0));
            JsonArray urls = asArray(rec.get("step_video_urls"));
            return o("status", urls.size() > 0 ? 100 : 500, "url", urls.size() > 0 ? urls.get(0).getAsString() : "", "cropped_videos_url", urls);
        });

        // --- editorial food stories
        s.on("GET", "editorial/posts/", r -> page(r, map(Views.newest(r.db.all("posts")), p -> post(r, p))));
        s.on("GET", "editorial/posts/fetch-from-slug/{}", r -> {
            JsonObject p = r.db.first("posts", x -> r.params[0].equals(str(x, "slug")));
            if (p == null) throw new ApiError(404, "Not found.");
            return postDetail(r, p);
        });
        s.on("GET", "editorial/posts/{}", r -> postDetail(r, r.db.need("posts", r.pi(0))));
        s.on("POST", "editorial/post-likes/", r -> status(201, like(r, "post-like", id(r.db.need("posts", r.i("post"))), true)));
        s.on("POST", "editorial/post-unlike/{}", r -> like(r, "post-like", r.pi(0), false));
        s.on("GET", "editorial/volumes/current/", r -> {
            List<JsonObject> posts = Views.newest(r.db.all("posts"));
            JsonArray items = new JsonArray();
            for (int i = 0; i < posts.size() && i < 10; i++)
                items.add(o("id", id(posts.get(i)), "content_type", "Post", "is_cover_story", i == 0, "display_type", 1, "data", post(r, posts.get(i))));
            return o("results", list(o("id", 1, "start_date", posts.isEmpty() ? Store.now() : str(posts.get(posts.size() - 1), "created"),
                    "end_date", Store.now(), "headline", "", "volume_items", items)));
        });

        // --- uploads through the API
        s.on("POST", "optimizer/images/", r -> {
            String key = r.s("aws_key");
            if (key == null || key.isEmpty() || r.s("image_data") == null) throw new ApiError(400, "aws_key and image_data are required.");
            String data = r.s("image_data").replaceFirst("^data:[^,]*,", "");
            r.db.media.put(key, Base64.getMimeDecoder().decode(data));
            r.db.mediaType.put(key, "image/jpeg");
            // the app prefixes resized_image with the S3 endpoint and its bucket (AmazonS3.getObjectUrl): the file is kept
            // there too, as the optimizer stores it in the bucket; it is also at image_url
            r.server.s3.put(S3Api.BUCKET + "/" + key, r.db.media.get(key));
            return o("resized_image", key, "image_url", r.origin() + "/media/" + key);
        });
        s.on("POST", "optimizer/remove_multimedia/", r -> {
            JsonArray deleted = new JsonArray(), missing = new JsonArray();
            for (JsonElement e : r.arr("image_url")) {
                String url = e.getAsString();
                String key = r.db.media.keySet().stream().filter(url::endsWith).findFirst().orElse(null);
                if (key == null) missing.add(url); else { r.db.media.remove(key); r.db.mediaType.remove(key); deleted.add(o("Key", key)); }
            }
            return o("message", "Deleted " + deleted.size() + " file(s)", "info_del_data", list(o("Deleted", deleted)), "list_of_path_not_present", missing);
        });
        s.on("PUT", "upload/video/", r -> {
            Map<String, Part> parts = multipart(r);
            Part key = parts.get("aws_key");
            Part file = parts.values().stream().filter(p -> p.filename != null).findFirst().orElse(null);
            if (file == null) throw new ApiError(400, "No video file was sent.");
            String k = key == null ? "user_videos/" + file.filename : new String(key.data, StandardCharsets.UTF_8).trim();
            r.db.media.put(k, file.data);
            r.db.mediaType.put(k, file.type == null ? "video/mp4" : file.type);
            return o("file_url", r.origin() + "/media/" + k, "aws_key", k);
        });
    }

    /** GET /media/<key>: a file stored by an upload. */
    static Res serveMedia(StubServer s, String key) throws Exception {
        key = java.net.URLDecoder.decode(key, "UTF-8");
        synchronized (s.db) {
            byte[] data = s.db.media.get(key);
            if (data == null) return StubServer.error(404, "No such file: " + key);
            return new Res(200, data, s.db.mediaType.getOrDefault(key, "application/octet-stream"));
        }
    }

    private static boolean hasTag(Req r, JsonObject v, String tag) {
        for (int t : ints(asArray(v.get("tags")))) if (String.valueOf(t).equals(tag) || tag.equalsIgnoreCase(str(Views.tag(r.db, t), "name"))) return true;
        return false;
    }

    private static JsonObject like(Req r, String kind, int target, boolean on) {
        r.db.set(kind, target, id(r.me()), on);
        return o("id", target, "has_liked", on, "like_count", r.db.count(kind, target));
    }

    private static JsonObject post(Req r, JsonObject p) {
        int id = id(p);
        String link = r.origin() + "/foodstory/" + str(p, "slug", String.valueOf(id)) + "/";
        JsonObject out = o("id", id, "title", str(p, "title", ""), "slug", str(p, "slug", ""), "cover_image_thumbnail", str(p, "cover_image_url", ""),
                "cover_image_url", str(p, "cover_image_url", ""), "like_count", r.db.count("post-like", id), "has_liked", r.db.has("post-like", id, r.meId()),
                "share_link", link, "share_message", str(p, "title", "") + " " + link, "created", str(p, "created"));
        if (num(p, "user") != 0) out.add("user", Views.user(r.db, num(p, "user"), r.meId()));
        return out;
    }

    private static JsonObject postDetail(Req r, JsonObject p) {
        JsonObject out = post(r, p);
        out.addProperty("content", str(p, "content", ""));
        int q = num(p, "question");
        JsonObject question = q == 0 ? null : r.db.get("questions", q);
        if (question != null) {
            List<JsonObject> answers = r.db.find("answers", a -> num(a, "question") == q);
            out.add("question", o("id", q, "text", str(question, "text", ""), "answer_count", answers.size(), "answers", mapArr(answers, a -> Views.answer(r, a))));
        }
        return out;
    }

    private static Object createVideoRecipe(Req r, boolean voice) {
        JsonObject rec = RecipeApi.saveRecipe(r, null);
        rec.addProperty("has_video", true);
        rec.addProperty("is_voice_video", voice);
        JsonArray urls = new JsonArray();
        for (JsonElement e : r.arr("data")) {
            JsonObject d = e.getAsJsonObject();
            String u = str(d, "video_url");
            if (u != null && !u.isEmpty()) urls.add(u);
        }
        if (urls.size() == 0 && r.s("url") != null) urls.add(r.s("url"));
        rec.add("step_video_urls", urls);
        // the draft the post was made from (user_draft_id) is done with
        JsonObject draft = r.db.get("drafts", r.i("user_draft_id"));
        if (draft != null && num(draft, "user") == id(r.me())) r.db.remove("drafts", id(draft));
        return status(201, o("id", id(rec)));
    }

    // --- multipart/form-data

    static final class Part { String filename, type; byte[] data; }

    static Map<String, Part> multipart(Req r) {
        String ct = String.valueOf(r.header("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "Expected multipart/form-data.");
        byte[] boundary = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(r.raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < r.raw.length && r.raw[start] == '-' && r.raw[start + 1] == '-') break;
            int headerEnd = indexOf(r.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.raw, boundary, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(r.raw, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.data = Arrays.copyOfRange(r.raw, headerEnd + 4, next - 2);
            String name = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(h, "name");
                    p.filename = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) p.type = h.substring(13).trim();
            }
            // Several parts with the same name, which RFC 7578 allows (for example several files
            // sent under one field), keep only the last part here, since each one replaces the
            // earlier entry in the map.
            if (name != null) parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        // Only the quoted form of a parameter, key="value", is found here. RFC 2183 also allows a
        // bare token value, which gives null instead, so a part whose name is unquoted is dropped
        // by multipart, and an unquoted filename is lost.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }
}
