/*
 * Stands in for the backend's community ("What's cooking") endpoints: questions, answers, question and image
 * likes, question saves and the community cover image.
 */
package stubserver;

import com.google.gson.*;

import static stubserver.StubServer.*;

final class CommunityApi {
    private CommunityApi() { }

    static void register(StubServer s) {
        s.on("GET", "community/feed/", r -> page(r, map(Views.newest(r.db.all("questions")), q -> Views.question(r, q))));
        s.on("GET", "community/questions/{}", r -> Views.question(r, r.db.need("questions", r.pi(0))));
        s.on("POST", "community/questions/", r -> status(201, Views.question(r, saveQuestion(r, r.db.insert("questions", o("user", id(r.me())))))));
        s.on("PUT", "community/questions/{}", r -> Views.question(r, saveQuestion(r, own(r, "questions"))));
        s.on("DELETE", "community/questions/{}", r -> {
            int id = id(own(r, "questions"));
            r.db.remove("questions", id);
            for (JsonObject a : r.db.find("answers", a -> num(a, "question") == id)) r.db.remove("answers", id(a));
            return status(204, null);
        });
        s.on("PUT", "community/questions/{}/save_unsave", r -> toggle(r, "question-save", id(r.db.need("questions", r.pi(0)))));
        s.on("PUT", "community/questions/{}/like_unlike", r -> {
            JsonObject q = r.db.need("questions", r.pi(0));
            JsonObject out = toggle(r, "question-like", id(q));
            if (bool(out, "status")) r.db.notify(num(q, "user"), r.me(), "question-image-like", Views.fullname(r.me()) + " liked your post", "", id(q), id(q));
            return out;
        });
        s.on("GET", "community/question_answers/", r -> {
            int q = r.qi("question", 0);
            return page(r, map(Views.newest(r.db.find("answers", a -> num(a, "question") == q)), a -> Views.answer(r, a)));
        });
        s.on("POST", "community/answers/", r -> {
            JsonObject q = r.db.need("questions", r.i("question"));
            JsonObject a = saveAnswer(r, r.db.insert("answers", o("user", id(r.me()), "question", id(q))));
            r.db.notify(num(q, "user"), r.me(), "question-answer", Views.fullname(r.me()) + " answered your question", "", id(q), id(a));
            for (int u : ints(asArray(a.get("mentions"))))
                r.db.notify(u, r.me(), "question-answer", Views.fullname(r.me()) + " mentioned you", "", id(q), id(a));
            return status(201, Views.answer(r, a));
        });
        s.on("PUT", "community/answers/{}", r -> Views.answer(r, saveAnswer(r, own(r, "answers"))));
        s.on("DELETE", "community/answers/{}", r -> { r.db.remove("answers", id(own(r, "answers"))); return status(204, null); });
        s.on("GET", "community/get_cover_image/", r -> {
            String img = str(r.db.config, "community_cover_image");
            return o("show", img != null, "cover_image", img);
        });
        // image ids are question id * 100 + index, as listed in a question's images_meta
        s.on("POST", "community/question-image-like/", r -> status(201, toggleTo(r, "qimage-like", r.i("question_image"), true)));
        s.on("POST", "community/question-image-unlike/{}", r -> toggleTo(r, "qimage-like", r.pi(0), false));
    }

    private static JsonObject own(Req r, String table) {
        JsonObject x = r.db.need(table, r.pi(0));
        if (num(x, "user") != id(r.me())) throw new ApiError(403, "You can only change your own post.");
        return x;
    }

    private static JsonObject saveQuestion(Req r, JsonObject q) {
        if (r.body.has("text")) q.addProperty("text", r.s("text"));
        if (r.body.has("images")) q.add("images", r.arr("images"));
        if (r.body.has("tags")) q.add("tags", j(ints(r.arr("tags"))));
        q.addProperty("modified", Store.now());
        return q;
    }

    private static JsonObject saveAnswer(Req r, JsonObject a) {
        if (r.body.has("text")) a.addProperty("text", r.s("text"));
        for (String k : new String[]{"recipes", "videos", "collections", "mentions"}) if (r.body.has(k)) a.add(k, j(ints(r.arr(k))));
        a.addProperty("modified", Store.now());
        return a;
    }

    private static JsonObject toggle(Req r, String kind, int target) {
        return toggleTo(r, kind, target, !r.db.has(kind, target, id(r.me())));
    }

    private static JsonObject toggleTo(Req r, String kind, int target, boolean on) {
        r.db.set(kind, target, id(r.me()), on);
        return o("status", on, "count", r.db.count(kind, target), "like_count", r.db.count(kind, target));
    }
}
