/*
 * Stand-in of the app's API server, the recorded goal part: the home feed of a goal whose data has is_recorded_goal
 * (its blocks in stubs/server/data/recorded.json: continue watching, start watching, the goal's features, popular
 * courses, the subscription card; Gtp.java hands such a goal's home here), the lessons of its courses, and what each
 * learner watched: the class player reports a lesson once it has played for a while (POST v1/post/{uid}/watched/),
 * and the server keeps it, kept in memory, latest first, for the home's continue watching block and its list
 * (v1/uplus/subscription/syllabus_continue_learning/); the classes of a planner's courses (Planner.java, which lists
 * them under the planner's continue watching) and the special classes' lessons (Classes.java, for the discovery home's
 * continue watching) are reported the same way. The class player is React Native's and
 * can't run here.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The recorded goal endpoints; {@link #routes(ApiServer)} registers them. */
final class Recorded {
    /** The part of each running server, for the subscription home that Gtp.java answers. */
    private static final Map<ApiServer, Recorded> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());
    /** The state of a recorded lesson (its video is ready). */
    private static final int RECORDED = 3;

    private final ApiServer server;
    private final JsonObject goals;
    /** Every recorded goal's lessons as the app reads them (by lesson uid), and each one's goal. */
    private final Map<String, JsonObject> lessons = new HashMap<>();
    private final Map<String, String> lessonGoals = new HashMap<>();
    /** Each learner's (by user uid) watched lessons, the latest last. */
    private final Map<String, LinkedHashSet<String>> watched = new HashMap<>();

    private Recorded(ApiServer server) {
        this.server = server;
        goals = JsonParser.parseString(Catalog.readText("recorded.json")).getAsJsonObject().getAsJsonObject("goals");
        for (String goal : goals.keySet()) {
            JsonObject courses = goals.getAsJsonObject(goal).getAsJsonObject("courses");
            for (Map.Entry<String, JsonElement> entry : goals.getAsJsonObject(goal).getAsJsonObject("lessons").entrySet()) {
                JsonObject given = entry.getValue().getAsJsonObject();
                JsonObject course = courses.getAsJsonObject(given.get("course").getAsString());
                JsonObject lesson = new JsonObject();
                lesson.addProperty("uid", entry.getKey());
                lesson.add("name", given.get("name"));
                lesson.add("title", given.get("name"));
                lesson.addProperty("slug", entry.getKey().toLowerCase());
                lesson.add("rank", given.get("rank"));
                lesson.addProperty("state", RECORDED);
                lesson.addProperty("is_live", false);
                lesson.add("video_duration", given.get("video_duration"));
                lesson.add("author", course.get("author"));
                lesson.add("programme", course);
                lesson.addProperty("relative_link", "/lesson/" + entry.getKey());
                lessons.put(entry.getKey(), lesson);
                lessonGoals.put(entry.getKey(), goal);
            }
        }
    }

    static void routes(ApiServer server) {
        Recorded part = new Recorded(server);
        RUNNING.put(server, part);
        server.route("POST", "/v1/post/([^/]+)/watched/", part::watch);
        server.route("GET", "/v1/uplus/subscription/syllabus_continue_learning/", part::continueLearning);
    }

    /** Whether the goal is a recorded goal, whose subscription home this part answers. */
    static boolean hasHome(ApiServer server, String goalUid) {
        Recorded part = RUNNING.get(server);
        return part != null && part.goals.has(goalUid);
    }

    /**
     * GET v1/uplus/subscription/home/?goal_uid&limit&offset of a recorded goal: a page of its blocks, continue
     * watching filled with what the learner watched, start watching and popular courses with their lessons and courses.
     */
    static ApiServer.Reply home(ApiServer server, ApiServer.Request request) {
        Recorded part = RUNNING.get(server);
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonObject goal = part.goals.getAsJsonObject(goalUid);
        JsonArray blocks = goal.getAsJsonArray("home");
        int limit = Math.max(1, number(request, "limit", 15));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(blocks.size(), offset + limit); i++) {
            JsonObject block = blocks.get(i).getAsJsonObject().deepCopy();
            if (block.has("watched")) {
                block.remove("watched");
                block.add("data", part.watchedOf(user, goalUid));
            }
            JsonElement named = block.remove("lessons");
            if (named != null) {
                JsonArray data = new JsonArray();
                for (JsonElement uid : named.getAsJsonArray()) data.add(part.lessons.get(uid.getAsString()).deepCopy());
                block.add("data", data);
            }
            named = block.remove("courses");
            if (named != null) {
                JsonArray data = new JsonArray();
                for (JsonElement uid : named.getAsJsonArray()) data.add(goal.getAsJsonObject("courses").get(uid.getAsString()).deepCopy());
                block.add("data", data);
            }
            results.add(block);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", blocks.size());
        if (offset + limit < blocks.size()) {
            response.addProperty("next", server.baseUrl + "v1/uplus/subscription/home/?goal_uid=" + goalUid + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        response.add("results", results);
        return ApiServer.json(200, Catalog.withBase(response, server.baseUrl));
    }

    /** POST v1/post/{uid}/watched/: the class player's report that the learner watched the lesson. */
    private ApiServer.Reply watch(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        if (!lessons.containsKey(uid) && !Planner.hasClass(server, uid) && !Classes.hasLesson(server, uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No lesson " + uid, null);
        synchronized (watched) {
            LinkedHashSet<String> mine = watched.computeIfAbsent(user.uid, u -> new LinkedHashSet<>());
            mine.remove(uid);
            mine.add(uid);
        }
        return ApiServer.json(200, ApiServer.object("uid", uid));
    }

    /** GET v1/uplus/subscription/syllabus_continue_learning/?goal_uid&offset&limit: the goal's lessons the learner watched, latest first. */
    private ApiServer.Reply continueLearning(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        JsonArray all = watchedOf(user, goalUid);
        int limit = Math.max(1, number(request, "limit", 20));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) results.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", all.size());
        if (offset + limit < all.size()) {
            page.addProperty("next", server.baseUrl + "v1/uplus/subscription/syllabus_continue_learning/?goal_uid=" + goalUid
                    + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return ApiServer.json(200, Catalog.withBase(page, server.baseUrl));
    }

    /** The lessons and classes that the learner watched, the latest first. */
    static List<String> watched(ApiServer server, Accounts.User user) {
        Recorded part = RUNNING.get(server);
        List<String> uids;
        synchronized (part.watched) {
            uids = new ArrayList<>(part.watched.getOrDefault(user.uid, new LinkedHashSet<>()));
        }
        Collections.reverse(uids);
        return uids;
    }

    /** The goal's lessons that the learner watched, the latest first. */
    private JsonArray watchedOf(Accounts.User user, String goalUid) {
        JsonArray found = new JsonArray();
        for (String uid : watched(server, user)) {
            if (goalUid.equals(lessonGoals.get(uid))) found.add(lessons.get(uid).deepCopy());
        }
        return found;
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
