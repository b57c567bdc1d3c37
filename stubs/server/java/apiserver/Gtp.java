/*
 * Stand-in of the app's API server, the test-prep (GTP) goal part: the home feed of a goal whose data has
 * is_gtp_goal (its blocks in stubs/server/data/gtp.json: special classes, practice, the goal's tests, the subscription
 * card; a block of classes names classes.json's, which Classes.java makes into cards, and one of tests tests.json's,
 * carded by TestSeries.java), the goal's page on the cms host that the
 * GTP landing and home read (its intro, special classes, browse and practice sections), and whether talking to the
 * team (TTU) is on for the goal.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The GTP goal endpoints; {@link #routes(ApiServer)} registers them. */
final class Gtp {
    private final ApiServer server;
    private final JsonObject goals;

    private Gtp(ApiServer server) {
        this.server = server;
        goals = JsonParser.parseString(Catalog.readText("gtp.json")).getAsJsonObject().getAsJsonObject("goals");
    }

    static void routes(ApiServer server) {
        Gtp part = new Gtp(server);
        server.route("GET", "/v1/uplus/subscription/home/", part::home);
        server.route("GET", "/api/policies/gtp_([^/]+)", part::cmsPage);
        server.route("GET", "/v2/user/talk_to_quadator/show/", part::ttuStatus);
    }

    /**
     * GET v1/uplus/subscription/home/?goal_uid&limit&offset: a page of the goal's home blocks (a recorded goal's from
     * Recorded.java, none for another goal).
     */
    private ApiServer.Reply home(ApiServer.Request request) {
        if (Recorded.hasHome(server, goalUid(request))) return Recorded.home(server, request);
        Accounts.User user = request.requireUser();
        JsonObject goal = goals.getAsJsonObject(goalUid(request));
        JsonArray blocks = goal == null ? new JsonArray() : goal.getAsJsonArray("home");
        int limit = Math.max(1, number(request, "limit", 15));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(blocks.size(), offset + limit); i++) {
            JsonObject block = blocks.get(i).getAsJsonObject().deepCopy();
            if (block.has("classes")) block.add("data", Classes.cards(server, user, block.remove("classes").getAsJsonArray()));
            if (block.has("tests")) block.add("data", TestSeries.gtpCards(server, user, block.remove("tests").getAsJsonArray()));
            results.add(block);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", blocks.size());
        if (offset + limit < blocks.size()) {
            response.addProperty("next", server.baseUrl + "v1/uplus/subscription/home/?goal_uid=" + goalUid(request) + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        response.add("results", results);
        return ApiServer.json(200, Catalog.withBase(response, server.baseUrl));
    }

    /** GET api/policies/gtp_{goal_uid} (the cms host): the goal's page, its sections as JSON text in "description". */
    private ApiServer.Reply cmsPage(ApiServer.Request request) {
        String uid = request.pathGroup(1);
        JsonObject goal = goals.getAsJsonObject(uid);
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No policy gtp_" + uid, null);
        JsonObject policy = new JsonObject();
        policy.addProperty("policyKey", "gtp_" + uid);
        policy.add("title", server.catalog.goal(uid).get("name"));
        policy.addProperty("description", ApiServer.GSON.toJson(Catalog.withBase(goal.get("cms"), server.baseUrl)));
        return ApiServer.json(200, policy);
    }

    /** GET v2/user/talk_to_quadator/show/?goal_uid: whether the learner can ask the team to call about the goal. */
    private ApiServer.Reply ttuStatus(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goals.getAsJsonObject(goalUid(request));
        JsonObject status = new JsonObject();
        status.addProperty("is_goal_enabled", goal != null && goal.get("ttu_enabled").getAsBoolean());
        status.addProperty("is_repeat_user", false);
        return ApiServer.json(200, status);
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
