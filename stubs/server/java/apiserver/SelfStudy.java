/*
 * Stand-in of the app's API server: the self study tab of a goal, its menu of features (the goal's features in
 * stubs/server/data/selfstudy.json: free live classes, doubts, notes ...) with the banners beside them, and the free
 * (special) classes that the menu's free live classes and the home feed's free class blocks open: the goal's classes
 * are those of its feed's "trial_classes" blocks (feed.json), listed on the free classes home and shown in detail. A
 * learner's "notify me" enrols them in a class (kept in memory, per user, and shown as is_enrolled afterwards).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class SelfStudy {
    private final ApiServer server;
    private final JsonObject menus;
    /** The free classes of each goal (by goal uid, then class uid), from the goal's feed. */
    private final Map<String, Map<String, JsonObject>> classes = new LinkedHashMap<>();
    /** The uids of the free classes each user (by uid) enrolled in, in the order enrolled. */
    private final Map<String, Set<String>> enrolments = new HashMap<>();

    private SelfStudy(ApiServer server) {
        this.server = server;
        menus = JsonParser.parseString(Catalog.readText("selfstudy.json")).getAsJsonObject().getAsJsonObject("menus");
        for (Map.Entry<String, JsonElement> goal : server.catalog.feeds.entrySet()) {
            Map<String, JsonObject> goalClasses = new LinkedHashMap<>();
            for (JsonElement block : goal.getValue().getAsJsonArray()) {
                JsonObject source = block.getAsJsonObject();
                if (!"trial_classes".equals(ApiServer.string(source, "type")) || !source.has("data")) continue;
                for (JsonElement item : source.getAsJsonArray("data")) goalClasses.put(item.getAsJsonObject().get("uid").getAsString(), item.getAsJsonObject());
            }
            classes.put(goal.getKey(), goalClasses);
        }
    }

    static void routes(ApiServer server) {
        SelfStudy selfStudy = new SelfStudy(server);
        server.route("GET", "/v1/user/me/menu_features_props/", selfStudy::menu);
        // Free (special) classes: the goal's list, a class's details, its items and the classes like it.
        server.route("GET", "/v1/uplus/([^/]+)/special_class/home/", selfStudy::specialClassHome);
        server.route("GET", "/v1/uplus/programmes/([^/]+)/details/", selfStudy::specialClassDetails);
        server.route("GET", "/v2/collection/([^/]+)/items/", selfStudy::courseItems);
        server.route("GET", "/v2/search_v3/special_classes/([^/]+)/", selfStudy::similarClasses);
        server.route("POST", "/v2/uplus/programmes/([^/]+)/enroll/", selfStudy::enrol);
    }

    /** GET v1/user/me/menu_features_props/?goal_uid=&feed_type=&version=: the goal's features as the app's MenuInfo reads them. */
    private ApiServer.Reply menu(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        knownGoal(goalUid);
        JsonObject menu = menus.has(goalUid) ? menus.getAsJsonObject(goalUid).deepCopy() : new JsonObject();
        if (!menu.has("features")) menu.add("features", new JsonArray());
        if (!menu.has("banner_carousel")) menu.add("banner_carousel", new JsonArray());
        return ApiServer.json(200, Catalog.withBase(menu, server.baseUrl));
    }

    private JsonObject knownGoal(String goalUid) {
        JsonObject goal = server.catalog.goal(goalUid);
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        return goal;
    }

    /** The goal of a class and the class, or a 404. */
    private Map.Entry<String, JsonObject> knownClass(String uid) {
        for (Map.Entry<String, Map<String, JsonObject>> goal : classes.entrySet()) {
            JsonObject found = goal.getValue().get(uid);
            if (found != null) return Map.entry(goal.getKey(), found);
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No class " + uid, null);
    }

    private Set<String> enrolmentsOf(Accounts.User user) {
        synchronized (enrolments) {
            return new LinkedHashSet<>(enrolments.getOrDefault(user.uid, Set.of()));
        }
    }

    /** A class as this learner sees it: is_enrolled when they asked to be notified of it. */
    private static JsonObject forLearner(JsonObject item, Set<String> enrolled) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("is_enrolled", enrolled.contains(copy.get("uid").getAsString()));
        return copy;
    }

    /** A list page (SpecialClassHomeData) of one block of classes. */
    private JsonObject classPage(String type, String header, JsonArray data) {
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        block.add("extra_block_info", ApiServer.object("block_header", header));
        block.add("data", data);
        JsonArray results = new JsonArray();
        if (data.size() > 0) results.add(block);
        JsonObject page = new JsonObject();
        page.addProperty("count", results.size());
        page.add("next", null);
        page.add("previous", null);
        page.add("results", results);
        return (JsonObject) Catalog.withBase(page, server.baseUrl);
    }

    /** GET v1/uplus/{goal}/special_class/home/?limit=&offset=: the goal's upcoming free classes, in one page. */
    private ApiServer.Reply specialClassHome(ApiServer.Request request) {
        Set<String> enrolled = enrolmentsOf(request.requireUser());
        String goalUid = request.pathGroup(1);
        knownGoal(goalUid);
        JsonArray data = new JsonArray();
        if (request.query.getOrDefault("offset", "0").equals("0")) {
            for (JsonObject item : classes.getOrDefault(goalUid, Map.of()).values()) data.add(forLearner(item, enrolled));
        }
        return ApiServer.json(200, classPage("upcoming", "Upcoming free classes", data));
    }

    /** GET v1/uplus/programmes/{uid}/details/: a free class as the app's SpecialClassDetailData reads it. */
    private ApiServer.Reply specialClassDetails(ApiServer.Request request) {
        Set<String> enrolled = enrolmentsOf(request.requireUser());
        Map.Entry<String, JsonObject> found = knownClass(request.pathGroup(1));
        JsonObject details = forLearner(found.getValue(), enrolled);
        JsonObject goalNode = knownGoal(found.getKey());
        JsonObject goal = new JsonObject();
        for (String key : new String[] {"uid", "name", "slug"}) goal.add(key, goalNode.get(key));
        details.add("goal", goal);
        details.addProperty("goal_uid", found.getKey());
        details.addProperty("slug", details.get("uid").getAsString().toLowerCase());
        details.addProperty("is_special", true);
        details.addProperty("item_count", 1);
        return ApiServer.json(200, Catalog.withBase(details, server.baseUrl));
    }

    /** GET v2/collection/{uid}/items/: a free class's items (its one live class, which this server doesn't hold as an item). */
    private ApiServer.Reply courseItems(ApiServer.Request request) {
        request.requireUser();
        knownClass(request.pathGroup(1));
        JsonObject page = new JsonObject();
        page.addProperty("count", 0);
        page.add("results", new JsonArray());
        return ApiServer.json(200, page);
    }

    /** GET v2/search_v3/special_classes/{uid}/: the other free classes of the class's goal. */
    private ApiServer.Reply similarClasses(ApiServer.Request request) {
        Set<String> enrolled = enrolmentsOf(request.requireUser());
        Map.Entry<String, JsonObject> found = knownClass(request.pathGroup(1));
        JsonArray data = new JsonArray();
        for (JsonObject item : classes.get(found.getKey()).values()) if (item != found.getValue()) data.add(forLearner(item, enrolled));
        return ApiServer.json(200, classPage("similar_classes", "Similar classes", data));
    }

    /** POST v2/uplus/programmes/{uid}/enroll/: "notify me" of a free class; a class already enrolled in is refused. */
    private ApiServer.Reply enrol(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject item = knownClass(request.pathGroup(1)).getValue();
        String uid = item.get("uid").getAsString();
        synchronized (enrolments) {
            if (!enrolments.computeIfAbsent(user.uid, key -> new LinkedHashSet<>()).add(uid)) {
                throw new ApiServer.ApiError(400, "ALREADY_ENROLLED", "You will already be notified of this class", null);
            }
        }
        server.out.println("[api] user " + user.uid + " enrolled in class " + uid);
        JsonObject reply = new JsonObject();
        reply.add("uid", item.get("uid"));
        reply.add("name", item.get("name"));
        return ApiServer.json(200, reply);
    }
}
