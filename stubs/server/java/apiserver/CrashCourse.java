/*
 * Stand-in of the app's API server, the crash course part: the store's recorded offerings of a goal (the crash courses
 * that the self study tab of a Lite learner lists, for a goal in the constants' RECORDED_CONTENT_GOALS), an offering's
 * page (title, description, preview, languages and its tabs) and a tab's lessons, paged. The offerings are in
 * stubs/server/data/crashcourse.json; a tab is a topic group of classes.json, and its lessons are the lessons of that
 * topic group's chapters in the goal's syllabus (classes.json). No class video plays here, so no lesson is watched.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The crash course endpoints; {@link #routes(ApiServer)} registers them. */
final class CrashCourse {
    private final ApiServer server;
    private final JsonObject goals;
    private final JsonObject classes;

    private CrashCourse(ApiServer server) {
        this.server = server;
        goals = JsonParser.parseString(Catalog.readText("crashcourse.json")).getAsJsonObject().getAsJsonObject("goals");
        classes = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject();
    }

    static void routes(ApiServer server) {
        CrashCourse part = new CrashCourse(server);
        server.route("GET", "/v1/store/", part::offerings);
        server.route("GET", "/v1/store/offering/([^/]+)/([^/]+)/", part::offering);
        server.route("GET", "/v1/store/offering/([^/]+)/([^/]+)/content/", part::lessons);
    }

    /** GET v1/store/?goal_uid: the goal's recorded offerings, as the app's RecordedContentEntity reads them. */
    private ApiServer.Reply offerings(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goalUid(request);
        JsonObject goal = goals.getAsJsonObject(goalUid);
        JsonArray offerings = new JsonArray();
        JsonObject answer = new JsonObject();
        if (goal != null) {
            for (JsonElement element : goal.getAsJsonArray("offerings")) {
                JsonObject offering = element.getAsJsonObject();
                JsonObject card = new JsonObject();
                card.add("offering_uid", offering.get("offering_uid"));
                card.add("offering_type", offering.get("offering_type"));
                card.add("offering_info", offering.get("offering_info"));
                card.addProperty("offering_details_api_url", "{base}v1/store/offering/" + offering.get("offering_type").getAsString()
                        + "/" + offering.get("offering_uid").getAsString() + "/?goal_uid=" + goalUid);
                offerings.add(card);
            }
            answer.add("notes_allowed_for_lite", goal.get("notes_allowed_for_lite"));
        }
        answer.add("offerings", offerings);
        return ApiServer.json(200, Catalog.withBase(answer, server.baseUrl));
    }

    /** GET v1/store/offering/{type}/{uid}/?goal_uid: the offering's page, as the app's CrashCourseContent reads it. */
    private ApiServer.Reply offering(ApiServer.Request request) {
        request.requireUser();
        JsonObject offering = find(request);
        JsonObject content = offering.deepCopy();
        content.remove("offering_type");
        content.remove("offering_info");
        JsonArray tabs = new JsonArray();
        for (JsonElement uid : offering.getAsJsonArray("tabs")) {
            JsonObject group = classes.getAsJsonObject("topic_groups").getAsJsonObject(uid.getAsString());
            JsonObject tab = new JsonObject();
            tab.add("uid", uid);
            tab.add("name", group.get("name"));
            tab.addProperty("content_api", "{base}" + request.path.substring(1) + "content/?goal_uid=" + goalUid(request)
                    + "&tab_type=topic_group&tab_uid=" + uid.getAsString());
            tabs.add(tab);
        }
        content.add("tabs", tabs);
        return ApiServer.json(200, Catalog.withBase(content, server.baseUrl));
    }

    /**
     * GET v1/store/offering/{type}/{uid}/content/?goal_uid&tab_type=topic_group&tab_uid&limit&offset: a page of the
     * tab's lessons ("post" items, as the app's CrashCourseLessonsResponse reads them); "next" carries the next offset.
     */
    private ApiServer.Reply lessons(ApiServer.Request request) {
        request.requireUser();
        JsonObject offering = find(request);
        String tabUid = request.query.getOrDefault("tab_uid", "");
        if (!offering.getAsJsonArray("tabs").contains(new com.google.gson.JsonPrimitive(tabUid))) {
            throw new ApiServer.ApiError(404, "NOT_FOUND", "This course has no tab " + tabUid, null);
        }
        JsonArray all = new JsonArray();
        JsonArray syllabus = classes.getAsJsonObject("syllabus").getAsJsonArray(goalUid(request));
        for (JsonElement group : syllabus == null ? new JsonArray() : syllabus) {
            if (!group.getAsJsonObject().get("uid").getAsString().equals(tabUid)) continue;
            for (JsonElement topic : group.getAsJsonObject().getAsJsonArray("topics")) {
                for (JsonElement chapter : topic.getAsJsonObject().getAsJsonArray("chapters")) {
                    for (JsonElement lesson : chapter.getAsJsonObject().getAsJsonArray("lessons")) all.add(lesson(lesson.getAsJsonObject()));
                }
            }
        }
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) results.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", all.size());
        if (offset + limit < all.size()) {
            page.addProperty("next", server.baseUrl + request.path.substring(1) + "?goal_uid=" + goalUid(request)
                    + "&tab_type=topic_group&tab_uid=" + tabUid + "&limit=" + limit + "&offset=" + (offset + limit));
        }
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** A syllabus lesson as a crash course item (Lesson: its type and properties). */
    private JsonObject lesson(JsonObject lesson) {
        String uid = lesson.get("uid").getAsString();
        String slug = lesson.get("title").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        JsonObject properties = new JsonObject();
        properties.addProperty("uid", uid);
        properties.add("name", lesson.get("title"));
        properties.addProperty("slug", slug);
        properties.addProperty("relative_link", "/lesson/" + slug + "/" + uid);
        properties.addProperty("permalink", server.baseUrl + "lesson/" + slug + "/" + uid);
        properties.addProperty("video_duration", lesson.get("minutes").getAsInt() * 60);
        properties.addProperty("class_type", 2);
        properties.addProperty("state", 20);
        properties.addProperty("has_watched", false);
        properties.addProperty("watch_time", 0);
        JsonObject item = new JsonObject();
        item.addProperty("type", "post");
        item.add("properties", properties);
        return item;
    }

    /** The goal's offering that the path names, or 404. */
    private JsonObject find(ApiServer.Request request) {
        JsonObject goal = goals.getAsJsonObject(goalUid(request));
        for (JsonElement element : goal == null ? new JsonArray() : goal.getAsJsonArray("offerings")) {
            JsonObject offering = element.getAsJsonObject();
            if (offering.get("offering_type").getAsString().equals(request.pathGroup(1))
                    && offering.get("offering_uid").getAsString().equals(request.pathGroup(2))) {
                return offering;
            }
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No offering " + request.pathGroup(1) + "/" + request.pathGroup(2) + " of this goal", null);
    }

    private static String goalUid(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        return uid;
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
