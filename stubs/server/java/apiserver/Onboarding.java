/*
 * Stand-in of the app's API server, the goal onboarding part: the learning-preference questions of a goal whose
 * onboarding the goal data asks for (stubs/server/data/onboarding.json), the answers that a learner gives to them
 * (kept in memory, per user and goal, and handed back with the questions), and the goal's onboarding steps after the
 * questions. A followed goal's onboarding is complete (status 10) once each of its questions has an answer. The language
 * that a learner chooses for a goal without questions is kept too.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The onboarding endpoints; {@link #routes(ApiServer)} registers them, {@link #answers} is for the tests. */
public final class Onboarding {

    private static final Map<ApiServer, Onboarding> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    /** The questions of each goal (by uid), as the data file has them. */
    private final JsonObject preferences;
    /** The onboarding steps after the questions of each goal (by uid). */
    private final JsonObject steps;
    /** The language (its code) each user (by uid) learns a goal (by uid) in. */
    private final Map<String, Map<String, Integer>> languages = new HashMap<>();
    /** The options each user (by uid) chose, by goal uid and then question uid. */
    private final Map<String, Map<String, Map<String, JsonArray>>> answers = new HashMap<>();

    private Onboarding(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("onboarding.json")).getAsJsonObject();
        preferences = data.getAsJsonObject("preferences");
        steps = data.getAsJsonObject("onboarding_steps");
    }

    static void routes(ApiServer server) {
        Onboarding onboarding = new Onboarding(server);
        PARTS.put(server, onboarding);
        server.route("GET", "/v1/onboarding/preferences/", onboarding::questions);
        server.route("POST", "/v1/onboarding/preference/", onboarding::answer);
        server.route("POST", "/v2/onboarding/preferences/", onboarding::answers);
        server.route("GET", "/api/v1/onboarding/post_subscription_onboarding_steps/", onboarding::steps);
        server.route("POST", "/v1/user/me/plus_language/", onboarding::language);
    }

    /**
     * The answers that the user of a national number gave to a goal's questions: the question's uid, then the uids of
     * the options chosen; empty when there are none.
     */
    public static Map<String, List<String>> answers(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (user == null) return result;
        for (Map.Entry<String, JsonArray> answer : PARTS.get(server).chosen(user.uid, goalUid).entrySet()) {
            List<String> options = new ArrayList<>();
            for (JsonElement option : answer.getValue()) options.add(option.getAsString());
            result.put(answer.getKey(), options);
        }
        return result;
    }

    /**
     * An account that exists before the app starts: a learner with this phone number (country ISO code or dial code)
     * who follows a goal, chosen elsewhere, whose onboarding is not done (status 1).
     */
    public static void registerFollower(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        if (country == null) throw new IllegalArgumentException("no country " + countryCode);
        String dialCode = country.get("phone_code").getAsString();
        synchronized (server.accounts) {
            Accounts.User user = server.accounts.user("+" + dialCode + phone);
            if (user == null) user = server.accounts.createUser(country.get("code").getAsString(), dialCode, phone);
            user.pinnedGoals.add(goalUid);
            user.goalOnboardingStatus.put(goalUid, 1);
        }
    }

    /** The code of the language that the user of a national number learns a goal in, or null. */
    public static Integer language(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        Onboarding onboarding = PARTS.get(server);
        synchronized (onboarding.languages) {
            return user == null ? null : onboarding.languages.getOrDefault(user.uid, Map.of()).get(goalUid);
        }
    }

    private Map<String, JsonArray> chosen(String userUid, String goalUid) {
        synchronized (answers) {
            return new LinkedHashMap<>(answers.getOrDefault(userUid, Map.of()).getOrDefault(goalUid, Map.of()));
        }
    }

    /** GET v1/onboarding/preferences/?goal_uid: the goal's questions, each with the options the learner chose. */
    private Reply questions(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request.query.get("goal_uid"));
        Map<String, JsonArray> chosen = chosen(user.uid, goalUid);
        JsonArray result = new JsonArray();
        for (JsonElement element : preferences.getAsJsonArray(goalUid)) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            JsonArray submitted = new JsonArray();
            JsonArray uids = chosen.getOrDefault(question.get("uid").getAsString(), new JsonArray());
            for (JsonElement option : question.getAsJsonArray("preference_options")) {
                if (uids.contains(option.getAsJsonObject().get("uid"))) submitted.add(option.deepCopy());
            }
            question.add("user_submitted_preferences", submitted);
            result.add(question);
        }
        return ApiServer.json(200, result);
    }

    /** POST v1/onboarding/preference/ {goal_uid, preference_uid, options_uid}: the options chosen for one question. */
    private Reply answer(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = goal(ApiServer.string(body, "goal_uid"));
        String questionUid = ApiServer.string(body, "preference_uid");
        if (!body.has("options_uid") || !body.get("options_uid").isJsonArray() || body.getAsJsonArray("options_uid").isEmpty()) {
            throw new ApiError(400, "MISSING_FIELDS", "Select one option", null);
        }
        JsonArray options = body.getAsJsonArray("options_uid");
        keep(user, goalUid, question(goalUid, questionUid), options);
        JsonObject response = new JsonObject();
        response.addProperty("preference_uid", questionUid);
        response.add("options_uid", options.deepCopy());
        return ApiServer.json(200, response);
    }

    /** POST v2/onboarding/preferences/ {goal_uid, preferences_map}: the options chosen for several questions at once. */
    private Reply answers(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = goal(ApiServer.string(body, "goal_uid"));
        if (!body.has("preferences_map") || !body.get("preferences_map").isJsonObject()) {
            throw new ApiError(400, "MISSING_FIELDS", "preferences_map is required", null);
        }
        for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject("preferences_map").entrySet()) {
            JsonArray options = entry.getValue().isJsonArray() ? entry.getValue().getAsJsonArray() : new JsonArray();
            if (options.isEmpty()) {
                options = new JsonArray();
                if (!entry.getValue().isJsonNull() && !entry.getValue().isJsonArray()) options.add(entry.getValue());
            }
            keep(user, goalUid, question(goalUid, entry.getKey()), options);
        }
        return ApiServer.json(200, ApiServer.object("goal_uid", goalUid));
    }

    /** GET api/v1/onboarding/post_subscription_onboarding_steps/?goal_uid: the goal's steps after the questions. */
    private Reply steps(Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        return ApiServer.json(200, goalUid != null && steps.has(goalUid) ? steps.get(goalUid).deepCopy() : new JsonArray());
    }

    /** POST v1/user/me/plus_language/ {language, goal_uid}: the language (one of the goal's) the learner learns the goal in. */
    private Reply language(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        JsonObject goal = goalUid == null ? null : server.catalog.goal(goalUid);
        if (goal == null) throw new ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        if (!body.has("language") || !body.get("language").isJsonPrimitive()) throw new ApiError(400, "MISSING_FIELDS", "language is required", null);
        int code = body.get("language").getAsInt();
        boolean offered = false;
        if (goal.has("languages")) {
            for (JsonElement language : goal.getAsJsonArray("languages")) offered |= language.getAsJsonObject().get("code").getAsInt() == code;
        }
        if (!offered) throw new ApiError(400, "INVALID_LANGUAGE", "The goal has no language " + code, null);
        synchronized (languages) {
            languages.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(goalUid, code);
        }
        server.out.println("[api] user " + user.uid + " learns " + goalUid + " in language " + code);
        return ApiServer.json(200, ApiServer.object("goal_uid", goalUid));
    }

    private void keep(Accounts.User user, String goalUid, JsonObject question, JsonArray options) {
        for (JsonElement option : options) {
            boolean known = false;
            for (JsonElement offered : question.getAsJsonArray("preference_options")) {
                known |= offered.getAsJsonObject().get("uid").equals(option);
            }
            if (!known) throw new ApiError(400, "INVALID_OPTION", "No option " + option + " in this question", null);
        }
        synchronized (answers) {
            answers.computeIfAbsent(user.uid, uid -> new HashMap<>()).computeIfAbsent(goalUid, uid -> new LinkedHashMap<>())
                    .put(question.get("uid").getAsString(), options.deepCopy());
        }
        boolean complete = chosen(user.uid, goalUid).size() >= preferences.getAsJsonArray(goalUid).size();
        synchronized (server.accounts) {
            if (complete && user.pinnedGoals.contains(goalUid)) user.goalOnboardingStatus.put(goalUid, 10);
        }
        server.out.println("[api] user " + user.uid + " answers " + question.get("uid").getAsString() + " of " + goalUid + ": " + options);
    }

    private String goal(String goalUid) {
        if (goalUid == null || !preferences.has(goalUid)) throw new ApiError(404, "NOT_FOUND", "No onboarding questions for goal " + goalUid, null);
        return goalUid;
    }

    private JsonObject question(String goalUid, String questionUid) {
        for (JsonElement question : preferences.getAsJsonArray(goalUid)) {
            if (question.getAsJsonObject().get("uid").getAsString().equals(questionUid)) return question.getAsJsonObject();
        }
        throw new ApiError(404, "NOT_FOUND", "No question " + questionUid + " for goal " + goalUid, null);
    }
}
