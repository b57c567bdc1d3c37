/*
 * Stand-in of the app's API server: the feature activation of a learner's first days on a goal (the "D7" flow). While
 * the learner is within the first days since joining (stubs/server/data/featureactivation.json: first_days), the
 * goal's features to try (practice, tests) come with their state, each tried (1) by what the server keeps of the
 * learner: a practice answer of the goal (Practice.java) or a finished test (TestSeries.java); the progress counts them
 * and the self study tab's card shows it. After those days, or for a goal without features, the answer holds nothing.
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

final class FeatureActivation {
    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("featureactivation.json")).getAsJsonObject();

    private FeatureActivation(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        FeatureActivation activation = new FeatureActivation(server);
        server.route("GET", "/api/v2/feature-on-boarding-status/", activation::status);
    }

    /** GET api/v2/feature-on-boarding-status/?goal_uid=&is_overlay_required=&forced=: the goal's features as FeatureActivationD7Response reads them. */
    private Reply status(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (server.catalog.goal(goalUid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        long days = ChronoUnit.DAYS.between(Instant.ofEpochMilli(user.joinedAtMillis), Instant.now());
        JsonObject goal = data.getAsJsonObject("goals").getAsJsonObject(goalUid);
        if (goal == null || days >= data.get("first_days").getAsLong()) return ApiServer.json(200, new JsonObject());
        JsonArray contents = new JsonArray();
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
