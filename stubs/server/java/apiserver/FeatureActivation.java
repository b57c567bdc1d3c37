/*
 * Stand-in of the app's API server: the feature activation of a learner's first days on a goal (the "D7" flow). While
 * the learner is within the first days since joining (stubs/server/data/featureactivation.json: first_days), the
 * goal's features to try (practice, tests) come with their state, each tried (1) by what the server keeps of the
 * learner: a practice answer of the goal (Practice.java) or a finished test (TestSeries.java); the progress counts them
 * and the self study tab's card shows it. After those days, or for a goal without features, the answer holds nothing.
 * In those days the goal's priority (form_data/priority) asks the planner to open the flow (2) with its welcome
 * (overlay_screen), until the learner has seen the welcome (overlay-acknowledged), which the server keeps. Whether the
 * home's tour runs is the constants' ONBOARDING_TOOLTIPS_ENABLED, which {@link #turnOnTheHomeTour} (a test's own call)
 * sets as the server's operators would.
 */
package apiserver;

import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;

public final class FeatureActivation {
    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("featureactivation.json")).getAsJsonObject();
    /** The welcomes seen: each user's uid and goal uid. */
    private final Set<String> welcomed = new HashSet<>();

    private FeatureActivation(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        FeatureActivation activation = new FeatureActivation(server);
        server.route("GET", "/api/v2/feature-on-boarding-status/", activation::status);
        server.route("GET", "/api/v1/onboarding/form_data/priority/", activation::priority);
        server.route("POST", "/api/v2/overlay-acknowledged/", activation::acknowledge);
    }

    /** The constants turn the home's tour on for every goal (ONBOARDING_TOOLTIPS_ENABLED), for the apps that fetch them next. */
    public static void turnOnTheHomeTour(ApiServer server) {
        synchronized (server.catalog.constants) {
            server.catalog.constants.getAsJsonObject("all").addProperty("ONBOARDING_TOOLTIPS_ENABLED", true);
        }
    }

    /** GET api/v1/onboarding/form_data/priority/?goal_uid=: 2 (the flow) while the learner's first days' welcome is unseen, else nothing. */
    private Reply priority(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject reply = new JsonObject();
        if (inFirstDays(user, request.query.get("goal_uid")) && !welcomedYet(user, request.query.get("goal_uid"))) {
            reply.addProperty("priority", 2);
            reply.addProperty("is_dismissible", true);
        }
        return ApiServer.json(200, reply);
    }

    /** POST api/v2/overlay-acknowledged/ {goal_uid}: the learner has seen the goal's welcome. */
    private Reply acknowledge(Request request) {
        Accounts.User user = request.requireUser();
        JsonElement goalUid = request.jsonBody().get("goal_uid");
        if (goalUid == null || server.catalog.goal(goalUid.getAsString()) == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No goal_uid of a goal", null);
        synchronized (welcomed) {
            welcomed.add(user.uid + "/" + goalUid.getAsString());
        }
        return ApiServer.json(200, new JsonObject());
    }

    private boolean welcomedYet(Accounts.User user, String goalUid) {
        synchronized (welcomed) {
            return welcomed.contains(user.uid + "/" + goalUid);
        }
    }

    private boolean inFirstDays(Accounts.User user, String goalUid) {
        long days = ChronoUnit.DAYS.between(Instant.ofEpochMilli(user.joinedAtMillis), Instant.now());
        return goalUid != null && data.getAsJsonObject("goals").has(goalUid) && days < data.get("first_days").getAsLong();
    }

    /** GET api/v2/feature-on-boarding-status/?goal_uid=&is_overlay_required=&forced=: the goal's features as FeatureActivationD7Response reads them. */
    private Reply status(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (server.catalog.goal(goalUid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        if (!inFirstDays(user, goalUid)) return ApiServer.json(200, new JsonObject());
        JsonObject goal = data.getAsJsonObject("goals").getAsJsonObject(goalUid);
        JsonArray contents = new JsonArray();
        if ("1".equals(request.query.get("is_overlay_required")) && !welcomedYet(user, goalUid)) {
            JsonObject welcome = ApiServer.object("type", "overlay_screen");
            welcome.add("assets", goal.get("welcome_screen"));
            contents.add(welcome);
        }
        int tried = 0, total = 0;
        for (JsonElement e : goal.getAsJsonArray("features")) {
            JsonObject feature = e.getAsJsonObject().deepCopy();
            boolean done = tried(user, goalUid, feature.get("type").getAsString());
            feature.addProperty("state", done ? 1 : 0);
            if (done) tried++;
            total++;
            contents.add(feature);
        }
        JsonObject completed = ApiServer.object("type", "completed_screen");
        completed.add("assets", goal.get("completed_screen"));
        contents.add(completed);
        JsonObject progress = new JsonObject();
        progress.addProperty("value", tried * 100 / total);
        progress.addProperty("display", counted(goal, "display", tried, total));
        progress.addProperty("self_study_display", counted(goal, "self_study_display", tried, total));
        JsonObject reply = new JsonObject();
        reply.add("contents", contents);
        reply.add("progress", progress);
        JsonObject card = ApiServer.object("type", "self_study");
        card.add("assets", goal.get("self_study_card"));
        reply.add("self_study_content", card);
        return ApiServer.json(200, Catalog.withBase(reply, server.baseUrl));
    }

    /** Whether the learner has tried the feature: answered a practice question of the goal, or finished a test. */
    private boolean tried(Accounts.User user, String goalUid, String type) {
        switch (type) {
            case "practice":
                return !Practice.answersByDay(server, user.uid, goalUid).isEmpty();
            case "tests":
                return TestSeries.hasFinishedATest(server, user.uid);
            default:
                throw new IllegalStateException("featureactivation.json names an unknown feature: " + type);
        }
    }

    private static String counted(JsonObject goal, String key, int tried, int total) {
        return goal.get(key).getAsString().replace("{done}", String.valueOf(tried)).replace("{total}", String.valueOf(total));
    }
}
