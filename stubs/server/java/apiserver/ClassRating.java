/*
 * Stand-in of the app's API server, the class rating part: the rating form of a planner class that has ended (its
 * choices and their options, stubs/server/data/classrating.json), the class's details as the rating screen reads them,
 * the form for reporting an issue with the class, and each learner's rating and reports, kept in memory: a class is
 * rated once, and its form then says so (is_feedback_enabled 2 instead of 1) and counts the learners who rated it.
 * The doubts that a learner asks during a class are sent by the class player, whose React Native screen can't run
 * here: only a test's own call (askInClass) records them, as the player would; the class's session counts them
 * (doubts_progress, read by the planner's class sheet). The classes are Planner's.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The class rating endpoints; {@link #routes(ApiServer)} registers them. */
public final class ClassRating {
    /** The state of a session that has ended (Planner's classes). */
    private static final int ENDED = 20;
    /** The part of each running server, for the tests' own calls and the class sessions. */
    private static final Map<ApiServer, ClassRating> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject rating;
    private final JsonObject report;
    /** Each class's ratings (by class uid), each learner's (by user uid) rating. */
    private final Map<String, Map<String, JsonObject>> ratings = new HashMap<>();
    /** Each learner's (by user uid) doubts asked in each class (by class uid). */
    private final Map<String, Map<String, List<String>>> doubts = new HashMap<>();

    private ClassRating(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("classrating.json")).getAsJsonObject();
        rating = data.getAsJsonObject("rating");
        report = data.getAsJsonObject("report");
    }

    static void routes(ApiServer server) {
        ClassRating part = new ClassRating(server);
        RUNNING.put(server, part);
        server.route("GET", "/api/v2/feedback/class_rating/", part::form);
        server.route("GET", "/v2/uplus/classes/([^/]+)/details/", part::details);
        server.route("GET", "/api/v1/feedback/report_class/", request -> {
            part.session(request.requireUser(), request.query.get("object_uid"));
            return ApiServer.json(200, part.report.deepCopy());
        });
        server.route("POST", "/api/v1/feedback/([^/]+)/response/", part::respond);
        // The class's practice questions (the rating screen's practice card): the planner's classes have none.
        server.route("GET", "/v2/quizzes/practice_session/class_quiz", request -> {
            request.requireUser();
            return ApiServer.json(200, ApiServer.object("show_practice", false));
        });
    }

    /**
     * GET api/v2/feedback/class_rating/?object_uid: the class's rating form, as the app's ClassRatingFeedbackResponse
     * reads it: none before the class ends (0), its choices until the learner rates it (1), then rated (2).
     */
    private ApiServer.Reply form(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.query.get("object_uid");
        JsonObject session = session(user, uid);
        JsonObject answer = new JsonObject();
        answer.add("feedback_uid", rating.get("feedback_uid"));
        answer.addProperty("object_uid", uid);
        JsonObject view = rating.getAsJsonObject("successful_view").deepCopy();
        synchronized (ratings) {
            Map<String, JsonObject> ofClass = ratings.getOrDefault(uid, Map.of());
            boolean ended = session.get("state").getAsInt() == ENDED;
            answer.addProperty("is_feedback_enabled", !ended ? 0 : ofClass.containsKey(user.uid) ? 2 : 1);
            view.addProperty("feedback_submitted_count", ofClass.size());
        }
        answer.addProperty("is_successful_view", true);
        answer.add("successful_view", view);
        return ApiServer.json(200, answer);
    }

    /** GET v2/uplus/classes/{uid}/details/: the class as the app's ClassRatingClassResponse reads it. */
    private ApiServer.Reply details(ApiServer.Request request) {
        JsonObject session = session(request.requireUser(), request.pathGroup(1));
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"uid", "name", "rank", "author"}) answer.add(key, session.get(key));
        JsonObject programme = session.getAsJsonObject("programme");
        answer.add("programme", ApiServer.object("cover_photo", programme.get("cover_photo")));
        return ApiServer.json(200, answer);
    }

    /**
     * POST api/v1/feedback/{uid}/response/ (choice_id, object_id, options, others): the learner's rating of an ended
     * class (the rating form's uid: a choice and at least one of its options, "Other" with its words; once a class), or
     * a report of an issue with it (the report form's uid: at least one of its options).
     */
    private ApiServer.Reply respond(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String form = request.pathGroup(1);
        JsonObject body = request.jsonBody();
        String classUid = ApiServer.string(body, "object_id");
        JsonObject session = session(user, classUid);
        boolean isRating = form.equals(rating.get("feedback_uid").getAsString());
        if (!isRating && !form.equals(report.get("uid").getAsString())) {
            throw new ApiServer.ApiError(404, "NOT_FOUND", "No feedback form " + form, null);
        }
        JsonArray choices = (isRating ? rating.getAsJsonObject("successful_view") : report).getAsJsonArray("choices");
        JsonObject choice = null;
        for (JsonElement element : choices) {
            if (body.has("choice_id") && element.getAsJsonObject().get("id").equals(body.get("choice_id"))) choice = element.getAsJsonObject();
        }
        if (choice == null) throw new ApiServer.ApiError(400, "INVALID_CHOICE", "Choose one of the form's choices", null);
        List<String> chosen = new ArrayList<>();
        for (JsonElement option : body.has("options") && body.get("options").isJsonArray() ? body.getAsJsonArray("options") : new JsonArray()) {
            JsonElement value = option.getAsJsonObject().get("value");
            if (value == null || value.isJsonNull() || value.getAsInt() != 1) continue;
            for (JsonElement known : choice.getAsJsonArray("options")) {
                if (known.getAsJsonObject().get("id").equals(option.getAsJsonObject().get("id"))) chosen.add(known.getAsJsonObject().get("name").getAsString());
            }
        }
        if (chosen.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose at least one option", null);
        String others = ApiServer.string(body, "others");
        if (!isRating) {
            server.out.println("[api] user " + user.uid + " reported class " + classUid + ": " + String.join(", ", chosen));
            return ApiServer.json(200, ApiServer.success("We will look into the issue", "REPORTED"));
        }
        if (session.get("state").getAsInt() != ENDED) throw new ApiServer.ApiError(400, "CLASS_NOT_OVER", "The class has not ended", null);
        if (chosen.contains("Other") && (others == null || others.isBlank())) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Please explain the reason", null);
        }
        synchronized (ratings) {
            Map<String, JsonObject> ofClass = ratings.computeIfAbsent(classUid, uid -> new HashMap<>());
            if (ofClass.containsKey(user.uid)) throw new ApiServer.ApiError(400, "ALREADY_RATED", "You have rated this class", null);
            ofClass.put(user.uid, body.deepCopy());
        }
        server.out.println("[api] user " + user.uid + " rated class " + classUid + ": " + choice.get("description").getAsString()
                + " (" + String.join(", ", chosen) + (others == null || others.isBlank() ? "" : "; " + others.trim()) + ")");
        return ApiServer.json(200, ApiServer.success("Thanks for rating the class", "RATED"));
    }

    /** The planner class of a uid, as its session reads it; refused when no course has it. */
    private JsonObject session(Accounts.User user, String uid) {
        JsonObject session = uid == null ? null : Planner.session(server, user, uid);
        if (session == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No class " + uid, null);
        return session;
    }

    /** The learner's doubts asked in the class, as the app's DoubtsProgress reads them (none watched: no solution plays here). */
    static JsonObject doubtsProgress(ApiServer server, Accounts.User user, String classUid) {
        ClassRating part = RUNNING.get(server);
        JsonObject progress = new JsonObject();
        synchronized (part.doubts) {
            progress.addProperty("total_doubts_asked", part.doubts.getOrDefault(user.uid, Map.of()).getOrDefault(classUid, List.of()).size());
        }
        progress.addProperty("total_doubts_watched", 0);
        return progress;
    }

    /**
     * For the tests only, in place of the class player: the user of a national number (country ISO code such as "IN")
     * asks the doubts in the class. Nothing that the app sends calls it.
     */
    public static void askInClass(ApiServer server, String countryCode, String phone, String classUid, String... questions) {
        ClassRating part = RUNNING.get(server);
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        if (user == null) throw new IllegalArgumentException("no user " + phone);
        part.session(user, classUid);
        synchronized (part.doubts) {
            part.doubts.computeIfAbsent(user.uid, uid -> new HashMap<>()).computeIfAbsent(classUid, uid -> new ArrayList<>()).addAll(List.of(questions));
        }
    }
}
