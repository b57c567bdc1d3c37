/*
 * Stand-in of the app's API server, the enrolments part: a subscribed learner joins a batch of the home feed
 * (stubs/server/data/feed.json's batches) from its details and leaves it again, only while holding the subscription of
 * the batch's goal (Planner.java's, which only a test's own call grants); each learner's batches are kept in memory, in
 * the order joined, and listed in the enrollments' batches tab. Feed.java's users-info reads them as the learner's own
 * state of a batch, and Batches.java counts them with the goal's enrolled batches. The enrollments' courses are those
 * that GoalSetup.java keeps (the goal's recommended courses that the learner enrolled in), those that have ended
 * (value_props' ends_at gone by) listed as past courses. The planner's batch enrolment card (enrolments.json) is offered
 * to a subscriber of a goal with batches until one of them is joined.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The enrolment endpoints; {@link #routes(ApiServer)} registers them. */
final class Enrolments {
    /** The part of each running server, for the other parts' reads. */
    private static final Map<ApiServer, Enrolments> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject batches;
    private final JsonObject educators;
    /** The uids of the batches each user (by uid) joined, in the order joined. */
    private final Map<String, LinkedHashSet<String>> joined = new HashMap<>();

    private Enrolments(ApiServer server) {
        this.server = server;
        JsonObject feed = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject();
        batches = feed.getAsJsonObject("batches");
        educators = feed.getAsJsonObject("educators");
    }

    static void routes(ApiServer server) {
        Enrolments enrolments = new Enrolments(server);
        RUNNING.put(server, enrolments);
        server.route("POST", "/v1/batch/([^/]+)/enroll/", enrolments::enrol);
        server.route("GET", "/api/v1/uplus/subscription/enrolled_batches/", enrolments::enrolledBatches);
        server.route("GET", "/api/v1/uplus/subscription/enrolled_courses/", enrolments::enrolledCourses);
        server.route("GET", "/api/v1/uplus/subscription/enrolments/", enrolments::pastCourses);
        server.route("GET", "/v1/uplus/subscription/user_enroll_filters/", enrolments::courseFilters);
    }

    /** Whether the user joined the batch. */
    static boolean isEnrolled(ApiServer server, Accounts.User user, String batchUid) {
        return RUNNING.get(server).batchesOf(user).contains(batchUid);
    }

    /**
     * The planner's batch enrolment card (api/v2/planner/cards/'s home; enrolments.json): for a holder of the goal's
     * subscription while none of the goal's batches is joined; its button opens the batch enrolment screen.
     */
    static JsonArray plannerCards(ApiServer server, ApiServer.Request request) {
        Enrolments enrolments = RUNNING.get(server);
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        JsonArray cards = new JsonArray();
        boolean hasBatches = false;
        for (Map.Entry<String, JsonElement> batch : enrolments.batches.entrySet()) {
            hasBatches |= goalUid.equals(batch.getValue().getAsJsonObject().get("goal_uid").getAsString());
        }
        if (!hasBatches || !enrolments.subscribed(user, goalUid) || count(server, user, goalUid) > 0) return cards;
        JsonObject card = JsonParser.parseString(Catalog.readText("enrolments.json")).getAsJsonObject().getAsJsonObject("planner_card");
        card.addProperty("object_uid", goalUid);
        cards.add(card);
        return cards;
    }

    /** How many of the goal's batches the user joined. */
    static int count(ApiServer server, Accounts.User user, String goalUid) {
        Enrolments enrolments = RUNNING.get(server);
        int count = 0;
        for (String uid : enrolments.batchesOf(user)) {
            if (goalUid.equals(enrolments.batches.getAsJsonObject(uid).get("goal_uid").getAsString())) count++;
        }
        return count;
    }

    /** POST v1/batch/{uid}/enroll/ {"enroll": true|false}: joins or leaves the batch, for a holder of its goal's subscription. */
    private ApiServer.Reply enrol(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        if (!batches.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch " + uid, null);
        JsonElement enroll = request.jsonBody().get("enroll");
        if (enroll == null || !enroll.isJsonPrimitive() || !enroll.getAsJsonPrimitive().isBoolean()) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "enroll (true or false) is required", null);
        }
        String goalUid = batches.getAsJsonObject(uid).get("goal_uid").getAsString();
        if (!subscribed(user, goalUid)) {
            throw new ApiServer.ApiError(403, "SUBSCRIPTION_REQUIRED", "Joining a batch needs the goal's subscription", null);
        }
        synchronized (joined) {
            if (enroll.getAsBoolean()) joined.computeIfAbsent(user.uid, key -> new LinkedHashSet<>()).add(uid);
            else joined.getOrDefault(user.uid, new LinkedHashSet<>()).remove(uid);
        }
        server.out.println("[api] user " + user.uid + (enroll.getAsBoolean() ? " joined " : " left ") + uid);
        JsonObject answer = ApiServer.object("is_enrolled", enroll.getAsBoolean());
        answer.addProperty("uid", uid);
        return ApiServer.json(200, answer);
    }

    /** GET api/v1/uplus/subscription/enrolled_batches/?goal_uid&limit&offset: the goal's batches that the learner joined. */
    private ApiServer.Reply enrolledBatches(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        List<JsonObject> cards = new ArrayList<>();
        for (String uid : batchesOf(user)) {
            JsonObject batch = batches.getAsJsonObject(uid);
            if (goalUid.equals(batch.get("goal_uid").getAsString())) cards.add(card(batch));
        }
        return page(request, goalUid, cards);
    }

    /**
     * GET api/v1/uplus/subscription/enrolled_courses/?goal_uid&limit&offset: the goal's courses that the learner enrolled
     * in (GoalSetup.java's) and that have not ended, as EnrolledCourseItem reads them, each with its first educator as
     * author.
     */
    private ApiServer.Reply enrolledCourses(ApiServer.Request request) {
        return courses(request, false);
    }

    /**
     * GET api/v1/uplus/subscription/enrolments/?goal_uid&limit&offset: the past courses, those the learner enrolled in
     * whose end (value_props' ends_at) has gone by, as PastCourseItem reads them, with their goal.
     */
    private ApiServer.Reply pastCourses(ApiServer.Request request) {
        return courses(request, true);
    }

    private ApiServer.Reply courses(ApiServer.Request request, boolean past) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject course : GoalSetup.enrolledCourses(server, user, goalUid)) {
            JsonElement endsAt = course.getAsJsonObject("value_props").get("ends_at");
            if (past != (endsAt != null && !endsAt.isJsonNull() && Instant.parse(endsAt.getAsString()).isBefore(Instant.now()))) continue;
            JsonObject card = new JsonObject();
            for (String key : new String[] {"uid", "name", "cover_photo", "permalink", "relative_link"}) card.add(key, course.get(key));
            for (String key : new String[] {"item_count", "starts_at", "ends_at"}) card.add(key, course.getAsJsonObject("value_props").get(key));
            card.add("language", course.getAsJsonArray("languages").get(0).getAsJsonObject().get("code"));
            card.addProperty("is_enrolled", true);
            card.addProperty("goal_uid", goalUid);
            String[] name = course.getAsJsonArray("authors").get(0).getAsString().split(" ", 2);
            JsonObject author = ApiServer.object("username", String.join("", name).toLowerCase());
            author.addProperty("first_name", name[0]);
            author.addProperty("last_name", name.length > 1 ? name[1] : "");
            card.add("author", author);
            if (past) card.add("goal", ApiServer.object("uid", goalUid));
            cards.add(card);
        }
        return page(request, goalUid, cards);
    }

    /** A page (limit and offset) of the cards, with the next page's address while there is one. */
    private ApiServer.Reply page(ApiServer.Request request, String goalUid, List<JsonObject> cards) {
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(cards.size(), offset + limit); i++) results.add(cards.get(i));
        JsonObject page = ApiServer.object("count", cards.size());
        if (offset + limit < cards.size()) {
            page.addProperty("next", server.baseUrl + request.path.substring(1) + "?goal_uid=" + goalUid + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return ApiServer.json(200, Catalog.withBase(page, server.baseUrl));
    }

    /** GET v1/uplus/subscription/user_enroll_filters/?goal_uid: the filters of the enrolled courses (none to filter). */
    private ApiServer.Reply courseFilters(ApiServer.Request request) {
        request.requireUser();
        goal(request);
        JsonObject filters = new JsonObject();
        for (String key : new String[] {"educator", "language", "topic", "state"}) filters.add(key, new JsonArray());
        return ApiServer.json(200, filters);
    }

    /** A batch as the enrollments' BatchCourseData reads it, with its educators in full. */
    private JsonObject card(JsonObject source) {
        JsonObject card = source.deepCopy();
        JsonArray authors = new JsonArray();
        for (JsonElement username : source.getAsJsonArray("authors")) {
            JsonObject educator = educators.getAsJsonObject(username.getAsString());
            JsonObject author = new JsonObject();
            for (String key : new String[] {"first_name", "last_name", "avatar"}) author.add(key, educator.get(key));
            author.add("level_id", educator.getAsJsonObject("level_info").get("level_id"));
            authors.add(author);
        }
        card.add("authors", authors);
        return card;
    }

    private boolean subscribed(Accounts.User user, String goalUid) {
        for (JsonElement held : Planner.typeWise(server, user)) {
            JsonObject subscription = held.getAsJsonObject().getAsJsonObject("subscription");
            if (goalUid.equals(subscription.getAsJsonObject("value").get("uid").getAsString())) return true;
        }
        return false;
    }

    private List<String> batchesOf(Accounts.User user) {
        synchronized (joined) {
            return new ArrayList<>(joined.getOrDefault(user.uid, new LinkedHashSet<>()));
        }
    }

    private static String goal(ApiServer.Request request) {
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
