/*
 * Stand-in of the app's API server, the compete part (the /odin host paths): for each goal of
 * stubs/server/data/compete.json, the compete card of the self study tab, the landing page's content (how it works,
 * FAQ, syllabus, the learners competing), the leaderboard's filters and its ranks (the goal's rated learners, ordered
 * by rating, by state and exam), the learner's rating, and joining a match: the server puts the learner in the goal's
 * queue under a match key and hands out the token for the match's realtime database, which runs the match; leaving
 * takes the learner out of the queue. That database (Firebase's, with its sign-in) is not served here: the app's
 * Firebase stand-ins refuse the token, so no match is made. Compete's planner cards are off where the data says so.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/** The compete endpoints; {@link #routes(ApiServer)} registers them. */
public final class Compete {
    /** The part of each running server, for the tests' own look. */
    private static final Map<ApiServer, Compete> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject goals;
    /** The learners waiting for a match, by goal uid: each learner's (by user uid) match key. */
    private final Map<String, Map<String, String>> queues = new HashMap<>();
    /** Each learner's (by user uid) goals that they have joined a match of. */
    private final Map<String, List<String>> joined = new HashMap<>();

    private Compete(ApiServer server) {
        this.server = server;
        goals = JsonParser.parseString(Catalog.readText("compete.json")).getAsJsonObject().getAsJsonObject("goals");
    }

    static void routes(ApiServer server) {
        Compete part = new Compete(server);
        RUNNING.put(server, part);
        server.route("GET", "/odin/v1/compete/banner/", part::banner);
        server.route("GET", "/odin/v1/compete/info", part::info);
        server.route("GET", "/odin/v1/compete/leaderboard/filters", part::filters);
        server.route("GET", "/odin/v1/compete/leaderboard/", part::leaderboard);
        server.route("GET", "/odin/v1/compete/rating/", part::rating);
        server.route("GET", "/odin/v1/compete/join/", part::join);
        server.route("POST", "/odin/v1/compete/start_matching/", part::startMatching);
        server.route("GET", "/odin/v1/compete/disconnect/", part::disconnect);
    }

    /**
     * GET odin/v1/compete/banner/?goal_uid&planner: the compete card (its times today's compete hour, its count the
     * learners competing); the planner's cards only where the goal's data has them.
     */
    private ApiServer.Reply banner(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goal(request);
        if ("true".equals(request.query.get("planner")) && !goal.get("planner_cards").getAsBoolean()) {
            throw new ApiServer.ApiError(404, "NOT_FOUND", "Compete has no planner cards for this goal", null);
        }
        JsonObject data = goal.getAsJsonObject("banner");
        JsonObject banner = new JsonObject();
        for (String key : new String[] {"title", "live_title", "self_study_title", "image", "url", "secondary_cta"}) banner.add(key, data.get(key));
        LocalDate today = LocalDate.now();
        banner.addProperty("start_time", today.atTime(data.get("start_hour").getAsInt(), 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        banner.addProperty("end_time", today.atTime(data.get("end_hour").getAsInt(), 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        banner.addProperty("count", competing(goal, request.query.get("goal_uid")));
        banner.addProperty("syllabus_unlocked", true);
        return ApiServer.json(200, Catalog.withBase(banner, server.baseUrl));
    }

    /** GET odin/v1/compete/info?goal_uid: the landing page's content and the number of learners competing. */
    private ApiServer.Reply info(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goal(request);
        JsonObject info = new JsonObject();
        for (String key : new String[] {"info", "faq", "syllabus"}) info.add(key, goal.get(key));
        info.addProperty("user_count", competing(goal, request.query.get("goal_uid")));
        return ApiServer.json(200, info);
    }

    /** GET odin/v1/compete/leaderboard/filters?goal_uid&country_code: the goal's states and exams, and the learner's state. */
    private ApiServer.Reply filters(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject goal = goal(request);
        JsonObject filters = new JsonObject();
        filters.add("exams", goal.get("exams"));
        filters.add("states", goal.get("states"));
        JsonObject preference = new JsonObject();
        for (JsonElement state : goal.getAsJsonArray("states")) {
            JsonObject known = state.getAsJsonObject();
            if (user.state != null && (user.state.equalsIgnoreCase(known.get("code").getAsString()) || user.state.equalsIgnoreCase(known.get("name").getAsString()))) {
                preference.add("state_code", known.get("code"));
            }
        }
        preference.add("exam_preference_ids", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("filters", filters);
        answer.add("user_preference", preference);
        return ApiServer.json(200, answer);
    }

    /**
     * GET odin/v1/compete/leaderboard/?goal_uid&offset&limit[&state_code][&exam_preference_id]: a page of the goal's
     * rated learners in the state and exam, ranked by rating; a learner who has played no match has no rank.
     */
    private ApiServer.Reply leaderboard(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goal(request);
        String state = request.query.get("state_code");
        String exam = request.query.get("exam_preference_id");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : goal.getAsJsonArray("learners")) {
            JsonObject learner = element.getAsJsonObject();
            if (state != null && !state.equals(learner.get("state").getAsString())) continue;
            if (exam != null && !learner.getAsJsonArray("exams").toString().matches(".*\\b" + exam + "\\b.*")) continue;
            ranked.add(learner);
        }
        ranked.sort(Comparator.comparingInt((JsonObject learner) -> learner.get("rating").getAsInt()).reversed());
        int offset = Math.max(0, number(request, "offset", 0));
        int limit = Math.max(1, number(request, "limit", 10));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(ranked.size(), offset + limit); i++) {
            JsonObject learner = ranked.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[] {"avatar", "first_name", "last_name", "rating"}) row.add(key, learner.get(key));
            row.addProperty("user_uid", learner.get("uid").getAsString());
            row.addProperty("rank", i + 1);
            for (JsonElement known : goal.getAsJsonArray("states")) {
                if (known.getAsJsonObject().get("code").equals(learner.get("state"))) row.add("state_name", known.getAsJsonObject().get("name"));
            }
            page.add(row);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", ranked.size());
        if (offset + limit < ranked.size()) {
            meta.addProperty("next_offset", offset + limit);
            meta.addProperty("next_limit", limit);
        }
        if (offset > 0) meta.addProperty("prev_offset", Math.max(0, offset - limit));
        JsonObject data = new JsonObject();
        data.add("leaderboard", page);
        data.add("meta", meta);
        JsonObject answer = new JsonObject();
        answer.add("leaderboard_data", data);
        return ApiServer.json(200, Catalog.withBase(answer, server.baseUrl));
    }

    /**
     * GET odin/v1/compete/rating/?goal_uid&time_period&activity: the learner's rating over the period, from the matches
     * the server holds for them (none is made here: an unrated learner, -1, with no graph, activity or rank).
     */
    private ApiServer.Reply rating(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        goal(request);
        JsonObject rating = new JsonObject();
        rating.addProperty("current_rating", -1);
        rating.addProperty("highest_rating", 0);
        rating.add("graph", new JsonArray());
        rating.addProperty("days", number(request, "time_period", 30));
        rating.addProperty("rating_change", 0);
        rating.addProperty("last_30_days_change", 0);
        JsonObject aggregate = new JsonObject();
        aggregate.addProperty("competes_attempted", 0);
        aggregate.addProperty("competes_won", 0);
        aggregate.addProperty("competes_lost", 0);
        rating.add("compete_aggregate_info", aggregate);
        rating.add("user_activity", new JsonArray());
        rating.addProperty("first_name", user.firstName);
        rating.addProperty("last_name", user.lastName);
        return ApiServer.json(200, rating);
    }

    /**
     * GET odin/v1/compete/join/?goal_uid&start_matchmaking: the learner waits in the goal's queue under a new match key;
     * the answer carries the token for the match's realtime database and the avatars of the learners online.
     */
    private ApiServer.Reply join(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject goal = goal(request);
        String goalUid = request.query.get("goal_uid");
        String matchKey = "match-" + UUID.randomUUID();
        boolean first;
        synchronized (queues) {
            queues.computeIfAbsent(goalUid, uid -> new HashMap<>()).put(user.uid, matchKey);
            List<String> goalsJoined = joined.computeIfAbsent(user.uid, uid -> new ArrayList<>());
            first = !goalsJoined.contains(goalUid);
            if (first) goalsJoined.add(goalUid);
        }
        JsonArray avatars = new JsonArray();
        for (JsonElement learner : goal.getAsJsonArray("learners")) avatars.add(learner.getAsJsonObject().get("avatar"));
        JsonObject player = new JsonObject();
        player.addProperty("user_rating", -1);
        player.addProperty("user_badge", "NA");
        player.addProperty("match_key", matchKey);
        JsonObject meta = new JsonObject();
        meta.add("match_finding_max_duration", goal.get("match_finding_seconds"));
        meta.addProperty("match_key", matchKey);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", "compete-" + user.uid + "-" + UUID.randomUUID());
        answer.add("user", player);
        answer.add("online_avatars", avatars);
        answer.addProperty("online_users_count", competing(goal, goalUid));
        answer.addProperty("is_first_compete", first);
        answer.add("meta", meta);
        server.out.println("[api] user " + user.uid + " joined compete of " + goalUid + " (" + matchKey + ")");
        return ApiServer.json(200, Catalog.withBase(answer, server.baseUrl));
    }

    /**
     * POST odin/v1/compete/start_matching/ (goal_uid, instant_match): the app asks for a match as it joins; the pairing
     * itself happens in the match's realtime database, which is not served here.
     */
    private ApiServer.Reply startMatching(ApiServer.Request request) {
        request.requireUser();
        String goalUid = ApiServer.string(request.jsonBody(), "goal_uid");
        if (goalUid == null || !goals.has(goalUid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "Compete is not open for " + goalUid, null);
        return ApiServer.json(200, new JsonObject());
    }

    /** GET odin/v1/compete/disconnect/?goal_uid&match_key: the learner leaves the goal's queue. */
    private ApiServer.Reply disconnect(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        synchronized (queues) {
            Map<String, String> queue = queues.getOrDefault(goalUid, new HashMap<>());
            if (request.query.getOrDefault("match_key", "").equals(queue.get(user.uid))) queue.remove(user.uid);
        }
        server.out.println("[api] user " + user.uid + " left compete of " + goalUid);
        return ApiServer.json(200, new JsonObject());
    }

    /** Whether the learner of a phone number waits in the goal's queue (a test's own look at what the server keeps). */
    public static boolean waiting(ApiServer server, String countryCode, String phone, String goalUid) {
        Compete part = RUNNING.get(server);
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        if (user == null) throw new IllegalArgumentException("no user " + phone);
        synchronized (part.queues) {
            return part.queues.getOrDefault(goalUid, Map.of()).containsKey(user.uid);
        }
    }

    /** The goal's rated learners and those waiting in its queue. */
    private int competing(JsonObject goal, String goalUid) {
        synchronized (queues) {
            return goal.getAsJsonArray("learners").size() + queues.getOrDefault(goalUid, Map.of()).size();
        }
    }

    private JsonObject goal(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        JsonObject goal = goals.getAsJsonObject(uid);
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "Compete is not open for " + uid, null);
        return goal;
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
