/*
 * Stand-in of the app's API server, the icons part: the home feed of the icons goal (its sections in
 * stubs/server/data/icons.json; a section names its courses by slug, and the continue watching section lists the
 * lessons that the learner watched), a section's view-all page (its courses, or its sections when it opens as a
 * feed), a course's details and lessons, a lesson's details with its video playlist (the learner must hold the goal's
 * subscription) and its extras, and the learner's lesson views (kept in memory, latest first).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The icons endpoints; {@link #routes(ApiServer)} registers them. */
final class Icons {
    private final ApiServer server;
    private final String goalUid;
    private final JsonArray feed;
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Each user's (by uid) watched lessons (by uuid) with the seconds watched, the latest view first. */
    private final Map<String, LinkedHashMap<String, Float>> views = new HashMap<>();

    private Icons(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("icons.json")).getAsJsonObject();
        goalUid = data.get("goal").getAsString();
        feed = data.getAsJsonArray("feed");
        for (JsonElement course : data.getAsJsonArray("courses")) courses.put(course.getAsJsonObject().get("slug").getAsString(), course.getAsJsonObject());
    }

    static void routes(ApiServer server) {
        Icons part = new Icons(server);
        server.route("GET", "/mobile/anyfeed/", part::home);
        server.route("GET", "/mobile/anyfeed/([^/]+)/", part::section);
        server.route("GET", "/mobile/courses/([^/]+)/", part::course);
        server.route("GET", "/mobile/courses/([^/]+)/lessons/", part::lessons);
        server.route("GET", "/mobile/courses/([^/]+)/lessons/([^/]+)/", part::lesson);
        server.route("GET", "/mobile/lessons/([^/]+)/static-breakdowns/", part::extras);
        server.route("POST", "/mobile/user/lessons/([^/]+)/view/", part::view);
    }

    /** GET mobile/anyfeed?limit&offset: a page of the feed's sections (the continue watching one once a lesson is watched). */
    private ApiServer.Reply home(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement section : feed) {
            JsonObject shown = card(user, section.getAsJsonObject());
            if (shown.getAsJsonArray("data").size() > 0) sections.add(shown);
        }
        return ApiServer.json(200, page(request, sections, "results", sections.size()));
    }

    /** GET mobile/anyfeed/{uuid}?limit&offset: the section with a page of its items, or of its sections ("results"). */
    private ApiServer.Reply section(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject section = find(feed, request.pathGroup(1));
        if (section == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No section " + request.pathGroup(1), null);
        JsonObject all = card(user, section);
        all.remove("data");
        List<JsonObject> items = new ArrayList<>();
        String key = "data";
        if (section.has("sections")) {
            key = "results";
            for (JsonElement sub : section.getAsJsonArray("sections")) items.add(card(user, sub.getAsJsonObject()));
        } else {
            for (JsonElement item : items(user, section, false)) items.add(item.getAsJsonObject());
        }
        JsonObject page = page(request, items, key, items.size());
        for (Map.Entry<String, JsonElement> entry : page.entrySet()) all.add(entry.getKey(), entry.getValue());
        return ApiServer.json(200, all);
    }

    /** GET mobile/courses/{slug}: the course's details, with the lesson to continue. */
    private ApiServer.Reply course(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject course = course(request.pathGroup(1));
        JsonObject detail = new JsonObject();
        for (String key : new String[] {"uuid", "slug", "title", "description", "trailer"}) detail.add(key, course.get(key));
        detail.add("cover_main", course.get("cover"));
        detail.add("title_cover", course.get("cover"));
        detail.add("teaser", course.get("cover"));
        detail.addProperty("is_coming_soon", false);
        JsonObject share = new JsonObject();
        share.addProperty("url", "{base}icons/" + course.get("slug").getAsString());
        share.addProperty("text", course.get("title").getAsString() + ", a masterclass on Icons");
        detail.add("share_info", share);
        JsonObject price = new JsonObject();
        price.add("title", course.get("price"));
        detail.add("price_display_info", price);
        JsonArray outcomes = new JsonArray();
        for (JsonElement title : course.getAsJsonArray("learning_outcomes")) {
            JsonObject outcome = new JsonObject();
            outcome.add("title", title);
            outcome.addProperty("item", "{base}static/icons/cover.png");
            outcome.addProperty("content_type", "image");
            outcomes.add(outcome);
        }
        detail.add("learning_outcomes", outcomes);
        JsonArray material = new JsonArray();
        for (JsonElement title : course.getAsJsonArray("material")) {
            JsonObject item = new JsonObject();
            item.add("title", title);
            item.addProperty("icon", "{base}static/icons/badge.png");
            material.add(item);
        }
        detail.add("material", material);
        JsonArray watched = continueWatching(user, course);
        if (watched.size() > 0) detail.add("continue_watching", watched.get(0));
        return ApiServer.json(200, Catalog.withBase(detail, server.baseUrl));
    }

    /** GET mobile/courses/{slug}/lessons?limit&offset: a page of the course's lessons, with what the learner watched of each. */
    private ApiServer.Reply lessons(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject course = course(request.pathGroup(1));
        List<JsonObject> list = new ArrayList<>();
        JsonArray lessons = course.getAsJsonArray("lessons");
        for (int i = 0; i < lessons.size(); i++) list.add(lesson(user, course, i, false));
        return ApiServer.json(200, Catalog.withBase(page(request, list, "results", list.size()), server.baseUrl));
    }

    /** GET mobile/courses/{slug}/lessons/{lesson_slug}: the lesson with its playlist, for a learner holding the subscription. */
    private ApiServer.Reply lesson(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject course = course(request.pathGroup(1));
        JsonArray lessons = course.getAsJsonArray("lessons");
        for (int i = 0; i < lessons.size(); i++) {
            if (!lessons.get(i).getAsJsonObject().get("slug").getAsString().equals(request.pathGroup(2))) continue;
            if (!subscribed(user)) throw new ApiServer.ApiError(403, "NOT_SUBSCRIBED", "The lessons of Icons need its subscription", null);
            return ApiServer.json(200, Catalog.withBase(lesson(user, course, i, true), server.baseUrl));
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No lesson " + request.pathGroup(2), null);
    }

    /** GET mobile/lessons/{uuid}/static-breakdowns: the lesson's extras (the x-ray), each at its second of the video. */
    private ApiServer.Reply extras(ApiServer.Request request) {
        request.requireUser();
        JsonArray breakdowns = new JsonArray();
        for (JsonObject course : courses.values()) {
            for (JsonElement lesson : course.getAsJsonArray("lessons")) {
                if (!lesson.getAsJsonObject().get("uuid").getAsString().equals(request.pathGroup(1))) continue;
                if (!lesson.getAsJsonObject().has("extras")) continue;
                for (JsonElement extra : lesson.getAsJsonObject().getAsJsonArray("extras")) {
                    JsonObject details = new JsonObject();
                    details.add("title", extra.getAsJsonObject().get("title"));
                    details.add("description", extra.getAsJsonObject().get("description"));
                    details.add("cover", course.get("cover"));
                    JsonObject item = new JsonObject();
                    item.addProperty("entity_type", "assetxtra");
                    item.add("entity_details", details);
                    item.add("start_at", extra.getAsJsonObject().get("start_at"));
                    breakdowns.add(item);
                }
            }
        }
        return ApiServer.json(200, Catalog.withBase(ApiServer.object("breakdowns", breakdowns), server.baseUrl));
    }

    /** POST mobile/user/lessons/{uuid}/view {current_duration, event_time}: the learner's place in the lesson, kept. */
    private ApiServer.Reply view(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uuid = request.pathGroup(1);
        JsonObject body = request.jsonBody();
        if (!body.has("current_duration")) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "current_duration is required", null);
        if (lessonCourse(uuid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No lesson " + uuid, null);
        synchronized (views) {
            LinkedHashMap<String, Float> watched = views.computeIfAbsent(user.uid, uid -> new LinkedHashMap<>());
            watched.remove(uuid);
            LinkedHashMap<String, Float> latestFirst = new LinkedHashMap<>();
            latestFirst.put(uuid, Math.max(0f, body.get("current_duration").getAsFloat()));
            latestFirst.putAll(watched);
            views.put(user.uid, latestFirst);
        }
        return ApiServer.json(200, new JsonObject());
    }

    /** The section as the feed shows it: its items in "data" and whether the learner holds the subscription. */
    private JsonObject card(Accounts.User user, JsonObject section) {
        JsonObject card = section.deepCopy();
        for (String key : new String[] {"courses", "sections", "shown", "continue_watching"}) card.remove(key);
        if (!card.has("data")) card.add("data", items(user, section, true));
        card.addProperty("has_active_subscription", subscribed(user));
        return Catalog.withBase(card, server.baseUrl).getAsJsonObject();
    }

    /** A section's items: its courses as cards (the first "shown" of them on the feed) or the lessons to continue. */
    private JsonArray items(Accounts.User user, JsonObject section, boolean onFeed) {
        JsonArray items = new JsonArray();
        if (section.has("continue_watching")) {
            for (JsonObject course : courses.values()) items.addAll(continueWatching(user, course));
            return items;
        }
        if (!section.has("courses")) return section.has("data") ? section.getAsJsonArray("data") : items;
        JsonArray slugs = section.getAsJsonArray("courses");
        int shown = onFeed && section.has("shown") ? section.get("shown").getAsInt() : slugs.size();
        for (int i = 0; i < Math.min(shown, slugs.size()); i++) {
            JsonObject course = course(slugs.get(i).getAsString());
            JsonObject item = new JsonObject();
            for (String key : new String[] {"uuid", "slug", "title", "tagline"}) item.add(key, course.get(key));
            for (String key : new String[] {"cover_main", "cover_rectangle", "cover_portrait", "cover_landscape"}) item.add(key, course.get("cover"));
            items.add(item);
        }
        return items;
    }

    /** The course's lessons that the learner watched, the latest first, as continue watching lists them. */
    private JsonArray continueWatching(Accounts.User user, JsonObject course) {
        JsonArray list = new JsonArray();
        Map<String, Float> watched;
        synchronized (views) {
            watched = new LinkedHashMap<>(views.getOrDefault(user.uid, new LinkedHashMap<>()));
        }
        JsonArray lessons = course.getAsJsonArray("lessons");
        for (Map.Entry<String, Float> view : watched.entrySet()) {
            for (int i = 0; i < lessons.size(); i++) {
                JsonObject lesson = lessons.get(i).getAsJsonObject();
                if (!lesson.get("uuid").getAsString().equals(view.getKey())) continue;
                JsonObject item = new JsonObject();
                item.add("slug", lesson.get("slug"));
                item.add("title", lesson.get("title"));
                item.add("cover", course.get("cover"));
                item.addProperty("order", i + 1);
                item.add("duration", lesson.get("duration"));
                item.addProperty("watched_duration", view.getValue());
                item.add("course", courseInfo(course));
                list.add(Catalog.withBase(item, server.baseUrl));
            }
        }
        return list;
    }

    /** The course's lesson at index, with the learner's place in it; with its video and next lesson when detailed. */
    private JsonObject lesson(Accounts.User user, JsonObject course, int index, boolean detailed) {
        JsonArray lessons = course.getAsJsonArray("lessons");
        JsonObject source = lessons.get(index).getAsJsonObject();
        JsonObject lesson = new JsonObject();
        for (String key : new String[] {"uuid", "slug", "title", "description", "duration"}) lesson.add(key, source.get(key));
        lesson.add("cover", course.get("cover"));
        lesson.addProperty("order", index + 1);
        lesson.addProperty("entity_type", "video");
        lesson.add("course", courseInfo(course));
        boolean comingSoon = source.has("coming_soon_days");
        lesson.addProperty("is_coming_soon", comingSoon);
        Instant published = comingSoon ? Instant.now().plus(source.get("coming_soon_days").getAsInt(), ChronoUnit.DAYS) : Instant.now().minus(30, ChronoUnit.DAYS);
        lesson.addProperty("published_at", published.truncatedTo(ChronoUnit.SECONDS).toString());
        synchronized (views) {
            Float watched = views.getOrDefault(user.uid, new LinkedHashMap<>()).get(source.get("uuid").getAsString());
            if (watched != null) lesson.add("continue_watching", ApiServer.object("watched_duration", watched));
        }
        if (detailed) {
            JsonObject playlist = new JsonObject();
            for (String quality : new String[] {"auto", "high", "medium", "low"}) playlist.addProperty(quality, "{base}static/icons/lesson.m3u8");
            JsonObject details = new JsonObject();
            details.add("uuid", source.get("uuid"));
            details.addProperty("content_type", "video");
            details.add("playlist", playlist);
            details.addProperty("token", "lesson-" + source.get("uuid").getAsString() + "-" + user.uid);
            details.add("breakdowns", new JsonArray());
            lesson.add("entity_details", details);
            if (index + 1 < lessons.size()) {
                JsonObject next = lessons.get(index + 1).getAsJsonObject();
                JsonObject nextLesson = new JsonObject();
                nextLesson.add("uuid", next.get("uuid"));
                nextLesson.add("slug", next.get("slug"));
                nextLesson.addProperty("is_coming_soon", next.has("coming_soon_days"));
                lesson.add("next_lesson", nextLesson);
            }
        }
        return lesson;
    }

    private static JsonObject courseInfo(JsonObject course) {
        JsonObject info = new JsonObject();
        info.add("uuid", course.get("uuid"));
        info.add("slug", course.get("slug"));
        info.add("created_by_uuid", course.get("created_by_uuid"));
        return info;
    }

    private JsonObject course(String slug) {
        JsonObject course = courses.get(slug);
        if (course == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No course " + slug, null);
        return course;
    }

    private JsonObject lessonCourse(String lessonUuid) {
        for (JsonObject course : courses.values()) {
            for (JsonElement lesson : course.getAsJsonArray("lessons")) {
                if (lesson.getAsJsonObject().get("uuid").getAsString().equals(lessonUuid)) return course;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray sections, String uuid) {
        for (JsonElement element : sections) {
            JsonObject section = element.getAsJsonObject();
            if (section.get("uuid").getAsString().equals(uuid)) return section;
            if (section.has("sections")) {
                JsonObject found = find(section.getAsJsonArray("sections"), uuid);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the user holds the icons goal's subscription (Planner.java's). */
    private boolean subscribed(Accounts.User user) {
        for (JsonElement held : Planner.typeWise(server, user)) {
            JsonObject value = held.getAsJsonObject().getAsJsonObject("subscription").getAsJsonObject("value");
            if (value.get("uid").getAsString().equals(goalUid)) return true;
        }
        return false;
    }

    /** A page (limit, offset) of the items under key, with the count of all. */
    private static JsonObject page(ApiServer.Request request, List<JsonObject> items, String key, int count) {
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) page.add(items.get(i));
        JsonObject response = new JsonObject();
        response.addProperty("count", count);
        response.addProperty("offset", offset);
        response.addProperty("limit", limit);
        response.add(key, page);
        return response;
    }

    private static int number(ApiServer.Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "INVALID_FIELDS", name + " must be a number", null);
        }
    }
}
