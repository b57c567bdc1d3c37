/*
 * Stand-in of the app's API server: the self study tab of a goal, its menu of features (the goal's features in
 * stubs/server/data/selfstudy.json: free live classes, doubts, notes ...) with the banners beside them; a feature with an
 * onboarding screen (open house) says whether the learner has been through it (OpenHouse.java keeps the visits). The list of
 * free classes that the menu's free live classes opens, and each class, are Classes.java's.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class SelfStudy {
    private final ApiServer server;
    private final JsonObject menus;

    private SelfStudy(ApiServer server) {
        this.server = server;
        menus = JsonParser.parseString(Catalog.readText("selfstudy.json")).getAsJsonObject().getAsJsonObject("menus");
    }

    static void routes(ApiServer server) {
        SelfStudy selfStudy = new SelfStudy(server);
        server.route("GET", "/v1/user/me/menu_features_props/", selfStudy::menu);
    }

    /** GET v1/user/me/menu_features_props/?goal_uid=&feed_type=&version=: the goal's features as the app's MenuInfo reads them. */
    private ApiServer.Reply menu(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        knownGoal(goalUid);
        JsonObject menu = menus.has(goalUid) ? menus.getAsJsonObject(goalUid).deepCopy() : new JsonObject();
        if (!menu.has("features")) menu.add("features", new JsonArray());
        // A feature with an onboarding screen says whether this learner has been through it.
        for (JsonElement feature : menu.getAsJsonArray("features")) {
            JsonElement screen = feature.getAsJsonObject().remove("onboarding_screen");
            if (screen != null) feature.getAsJsonObject().addProperty("is_onboarding_done", user.visitedScreens.contains(screen.getAsString()));
        }
        if (!menu.has("banner_carousel")) menu.add("banner_carousel", new JsonArray());
        return ApiServer.json(200, Catalog.withBase(menu, server.baseUrl));
    }

    private void knownGoal(String goalUid) {
        if (server.catalog.goal(goalUid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
    }
}
