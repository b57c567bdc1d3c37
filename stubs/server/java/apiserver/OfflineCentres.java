/*
 * Stand-in of the app's API server: offline centres (stubs/server/data/offlinecentres.json). The goals that have
 * centres, a goal's centres with its default and the learner's selected one, a centre's page (the cms host's blocks:
 * the centre's details, its educators, the visit card and the sticky footer), the centre's address, the educators'
 * details, the learner's choice of centre and the visits that the learner books, kept in memory per learner; and the
 * cms's redirection options: the goals whose onboarding question offers learning at a centre, with that option.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class OfflineCentres {

    private static final Map<ApiServer, OfflineCentres> PARTS = new WeakHashMap<>();

    private final ApiServer server;
    private final JsonObject goals;
    private final JsonObject page;
    private final Map<String, JsonObject> educators = new HashMap<>();
    /** The centre each learner chose, by user uid, then goal uid. */
    private final Map<String, Map<String, String>> selected = new HashMap<>();
    /** The visits each learner booked, by user uid, in the order they were booked. */
    private final Map<String, List<JsonObject>> visits = new HashMap<>();

    private OfflineCentres(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("offlinecentres.json")).getAsJsonObject();
        goals = Catalog.withBase(data.getAsJsonObject("goals"), server.baseUrl).getAsJsonObject();
        page = Catalog.withBase(data.getAsJsonObject("page"), server.baseUrl).getAsJsonObject();
        JsonObject educatorData = JsonParser.parseString(Catalog.readText("educators.json")).getAsJsonObject();
        for (JsonElement educator : educatorData.getAsJsonArray("educators")) {
            educators.put(educator.getAsJsonObject().get("username").getAsString(), educator.getAsJsonObject());
        }
    }

    static void routes(ApiServer server) {
        OfflineCentres centres = new OfflineCentres(server);
        synchronized (PARTS) {
            PARTS.put(server, centres);
        }
        server.route("GET", "/v1/asgard/centre/offline/goal", centres::activeGoals);
        server.route("POST", "/v1/asgard/user/centres", centres::centres);
        server.route("POST", "/v1/asgard/user/selected-centre", centres::selectCentre);
        server.route("GET", "/v1/asgard/centre/details", centres::address);
        server.route("POST", "/v1/asgard/user/book-visit", centres::bookVisit);
        server.route("POST", "/v1/user/offline/educator-details", centres::educatorDetails);
        server.route("GET", "/api/city-specific-offline-centres/goal/([^/]+)/centre/([^/]+)/", centres::centrePage);
        server.route("GET", "/api/general-experiments/redirection_centre_glo_options", centres::onboardingRedirection);
    }

    /** The visits that the user of a national number booked: each as "centre uid, goal uid, visit time (seconds)". */
    public static List<String> bookedVisits(ApiServer server, String countryCode, String phone) {
        OfflineCentres centres = part(server);
        Accounts.User user = user(server, countryCode, phone);
        List<String> result = new ArrayList<>();
        if (user == null) return result;
        synchronized (centres.visits) {
            for (JsonObject visit : centres.visits.getOrDefault(user.uid, List.of())) {
                result.add(visit.get("centre_uid").getAsString() + ", " + visit.get("goal_uid").getAsString() + ", "
                        + visit.get("visit_time").getAsLong());
            }
        }
        return result;
    }

    /** The centre of the goal that the user of a national number chose, or null. */
    public static String selectedCentre(ApiServer server, String countryCode, String phone, String goalUid) {
        OfflineCentres centres = part(server);
        Accounts.User user = user(server, countryCode, phone);
        if (user == null) return null;
        synchronized (centres.selected) {
            return centres.selected.getOrDefault(user.uid, Map.of()).get(goalUid);
        }
    }

    private static OfflineCentres part(ApiServer server) {
        synchronized (PARTS) {
            return PARTS.get(server);
        }
    }

    private static Accounts.User user(ApiServer server, String countryCode, String phone) {
        JsonObject country = server.catalog.country(countryCode);
        synchronized (server.accounts) {
            return country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
    }

    /**
     * GET api/general-experiments/redirection_centre_glo_options (cms): the goals whose onboarding question offers
     * learning at a centre, with that option (the goal's onboarding_centre_option), and the centre page that a learner
     * who picks it is sent to where the home has no Centre tab.
     */
    private Reply onboardingRedirection(Request request) {
        JsonArray options = new JsonArray();
        for (Map.Entry<String, JsonElement> goal : goals.entrySet()) {
            JsonElement option = goal.getValue().getAsJsonObject().get("onboarding_centre_option");
            if (option == null) continue;
            JsonObject item = ApiServer.object("goalUid", goal.getKey());
            item.add("offlineOptionUid", option.deepCopy());
            options.add(item);
        }
        JsonObject value = ApiServer.object("redirectionOptionGoalUids", options);
        value.addProperty("defaultRedirectionUrl", server.baseUrl + "centre/<current_goal_uid>");
        return ApiServer.json(200, ApiServer.object("experimentValue", value));
    }

    /** GET v1/asgard/centre/offline/goal: the goals that have centres, for the visit's goal list. */
    private Reply activeGoals(Request request) {
        request.requireUser();
        JsonArray active = new JsonArray();
        for (String uid : goals.keySet()) {
            JsonObject goal = server.catalog.goal(uid);
            if (goal == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("uid", uid);
            item.addProperty("name", goal.get("name").getAsString());
            item.add("icon_url", Catalog.withBase(goal.get("icon"), server.baseUrl));
            active.add(item);
        }
        return ApiServer.json(200, ApiServer.object("active_goals", active));
    }

    /** POST v1/asgard/user/centres {user_uid, goal_uid, ...}: the goal's centres (the current goal's when none is named), its default and the learner's choice. */
    private Reply centres(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = string(request.jsonBody(), "goal_uid");
        if (goalUid == null) goalUid = currentGoal(user);
        JsonObject goal = goal(goalUid);
        JsonArray list = new JsonArray();
        for (JsonElement centre : goal.getAsJsonArray("centres")) list.add(listed(centre.getAsJsonObject()));
        String chosen;
        synchronized (selected) {
            chosen = selected.getOrDefault(user.uid, Map.of()).get(goalUid);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ask_location", false);
        reply.add("centres", list);
        reply.add("default_centre", listed(centre(goal, goal.get("default_centre").getAsString())));
        reply.add("selected_centre", chosen == null ? null : listed(centre(goal, chosen)));
        reply.add("redirected_centre", null);
        reply.add("user_location", null);
        return ApiServer.json(200, reply);
    }

    /** POST v1/asgard/user/selected-centre {user_uid, selected_centre_uid, goal_uid}: the learner's centre of the goal. */
    private Reply selectCentre(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = string(body, "goal_uid");
        String centreUid = string(body, "selected_centre_uid");
        centre(goal(goalUid), centreUid);
        synchronized (selected) {
            selected.computeIfAbsent(user.uid, key -> new HashMap<>()).put(goalUid, centreUid);
        }
        return ApiServer.json(200, ApiServer.success("The centre is selected", "SUCCESS"));
    }

    /** GET v1/asgard/centre/details?centre_uid: a centre's address and map link. */
    private Reply address(Request request) {
        request.requireUser();
        String centreUid = request.query.get("centre_uid");
        for (String goalUid : goals.keySet()) {
            for (JsonElement element : goals.getAsJsonObject(goalUid).getAsJsonArray("centres")) {
                JsonObject centre = element.getAsJsonObject();
                if (!centre.get("uid").getAsString().equals(centreUid)) continue;
                JsonObject reply = new JsonObject();
                reply.addProperty("centre_uid", centreUid);
                reply.add("gmap_link", centre.get("gmap_link"));
                reply.add("address", centre.get("address"));
                return ApiServer.json(200, reply);
            }
        }
        throw new ApiError(404, "CENTRE_NOT_FOUND", "No such centre", null);
    }

    /** POST v1/asgard/user/book-visit {centre_uid, goal_uid, visit_time, ...}: the learner's visit, kept. */
    private Reply bookVisit(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        JsonObject centre = centre(goal(string(body, "goal_uid")), string(body, "centre_uid"));
        if (!body.has("visit_time") || body.get("visit_time").isJsonNull()) {
            throw new ApiError(400, "MISSING_FIELDS", "Choose a day for the visit", null);
        }
        if (!"ACTIVE".equals(centre.get("status").getAsString())) {
            throw new ApiError(400, "CENTRE_NOT_OPEN", "This centre isn't open for visits yet", null);
        }
        synchronized (visits) {
            visits.computeIfAbsent(user.uid, key -> new ArrayList<>()).add(body.deepCopy());
        }
        return ApiServer.json(200, ApiServer.success("Your visit is booked", "SUCCESS"));
    }

    /** POST v1/user/offline/educator-details {educator_usernames}: the educators' profiles, for the centre's cards. */
    private Reply educatorDetails(Request request) {
        request.requireUser();
        JsonArray details = new JsonArray();
        JsonElement usernames = request.jsonBody().get("educator_usernames");
        if (usernames != null && usernames.isJsonArray()) {
            for (JsonElement username : usernames.getAsJsonArray()) {
                JsonObject educator = educators.get(username.getAsString());
                if (educator != null) details.add(educatorDetail(educator));
            }
        }
        return ApiServer.json(200, ApiServer.object("educators_detail", details));
    }

    /** GET (cms) api/city-specific-offline-centres/goal/{goal}/centre/{centre}/: the centre's page and its blocks. */
    private Reply centrePage(Request request) {
        String goalUid = request.pathGroup(1);
        JsonObject goal = goal(goalUid);
        JsonObject centre = centre(goal, request.pathGroup(2));
        String centreUid = centre.get("uid").getAsString();
        String name = centre.get("name").getAsString();

        JsonArray blocks = new JsonArray();
        JsonObject info = page.getAsJsonObject("info").deepCopy();
        info.addProperty("title", name);
        info.addProperty("goalInfo", server.catalog.goal(goalUid).get("name").getAsString());
        info.add("address", centre.get("address"));
        info.add("latitude", centre.get("latitude"));
        info.add("longitude", centre.get("longitude"));
        info.addProperty("cta1NewDeepLink", page.get("share_url").getAsString().replace("{goal}", goalUid).replace("{centre}", centreUid));
        blocks.add(block(1, "centreInfoApp", info));

        JsonObject educatorBlock = page.getAsJsonObject("educators").deepCopy();
        JsonArray educatorList = new JsonArray();
        for (JsonElement element : centre.getAsJsonArray("educators")) {
            JsonObject educator = element.getAsJsonObject();
            JsonObject known = educators.get(educator.get("username").getAsString());
            JsonObject item = new JsonObject();
            item.add("educatorUsername", educator.get("username"));
            item.add("subject", educator.get("subject"));
            if (known != null) item.addProperty("name", known.get("first_name").getAsString() + " " + known.get("last_name").getAsString());
            educatorList.add(item);
        }
        educatorBlock.add("educators", educatorList);
        blocks.add(block(2, "educatorsInfo", educatorBlock));
        blocks.add(block(3, "bookAVisitCard", page.getAsJsonObject("book_a_visit").deepCopy()));

        JsonObject footer = page.getAsJsonObject("sticky_footer").deepCopy();
        footer.add("phoneNumber", centre.get("phone"));
        footer.addProperty("ctaDeepLink", page.get("share_url").getAsString().replace("{goal}", goalUid).replace("{centre}", centreUid));
        blocks.add(block(4, "stickyFooter", footer));

        JsonObject reply = new JsonObject();
        reply.addProperty("id", centreUid.hashCode() & 0xffff);
        reply.addProperty("centreUID", centreUid);
        reply.addProperty("goalUID", goalUid);
        reply.add("cityName", centre.get("city"));
        reply.add("cityUID", centre.get("city"));
        reply.addProperty("centreName", name);
        reply.addProperty("centreAreaName", name);
        reply.addProperty("centreDeepLinkText", page.get("share_text").getAsString().replace("{centre}", name));
        reply.addProperty("centreDeepLinkUrl", page.get("share_url").getAsString().replace("{goal}", goalUid).replace("{centre}", centreUid));
        reply.addProperty("isStandalonePage", false);
        reply.addProperty("isBookAVisitFlowEnabled", "ACTIVE".equals(centre.get("status").getAsString()));
        reply.add("data", blocks);
        return ApiServer.json(200, reply);
    }

    private JsonObject educatorDetail(JsonObject educator) {
        String username = educator.get("username").getAsString();
        JsonObject detail = new JsonObject();
        detail.addProperty("uid", educator.get("uid").getAsString());
        detail.addProperty("username", username);
        detail.add("first_name", educator.get("first_name"));
        detail.add("last_name", educator.get("last_name"));
        detail.add("bio", educator.get("bio"));
        detail.addProperty("avatar", server.baseUrl + "static/icons/educator.png");
        detail.addProperty("avatar_v1", server.baseUrl + "static/icons/educator.png");
        detail.add("followers_count", educator.get("followers"));
        detail.addProperty("followers_label", "Followers");
        detail.add("languages", educator.get("languages"));
        detail.addProperty("permalink", server.baseUrl + "@" + username);
        JsonArray subjects = new JsonArray();
        for (JsonElement topic : educator.getAsJsonArray("knows_about")) {
            JsonObject subject = new JsonObject();
            subject.add("name", topic);
            subject.addProperty("uid", topic.getAsString().toUpperCase().replace(' ', '_'));
            subjects.add(subject);
        }
        detail.add("subject", subjects);
        return detail;
    }

    private static JsonObject block(int rank, String name, JsonObject value) {
        JsonObject block = new JsonObject();
        block.addProperty("id", rank);
        block.addProperty("appRank", rank);
        block.addProperty("name", name);
        block.addProperty("isEnabled", true);
        block.add("value", value);
        return block;
    }

    /** The goal the learner last viewed, else the one last followed: the goal of a request that names none. */
    private String currentGoal(Accounts.User user) {
        synchronized (server.accounts) {
            if (user.lastViewedGoal != null) return user.lastViewedGoal;
            String last = null;
            for (String uid : user.pinnedGoals) last = uid;
            return last;
        }
    }

    /** A centre as the centre lists read it (no page details). */
    private static JsonObject listed(JsonObject centre) {
        JsonObject item = new JsonObject();
        for (String key : List.of("uid", "name", "city", "state", "status", "centre_type", "icon_url")) item.add(key, centre.get(key));
        return item;
    }

    private JsonObject goal(String goalUid) {
        if (goalUid == null || !goals.has(goalUid)) throw new ApiError(404, "NO_CENTRES", "This goal has no offline centres", null);
        return goals.getAsJsonObject(goalUid);
    }

    private static JsonObject centre(JsonObject goal, String centreUid) {
        for (JsonElement centre : goal.getAsJsonArray("centres")) {
            if (centre.getAsJsonObject().get("uid").getAsString().equals(centreUid)) return centre.getAsJsonObject();
        }
        throw new ApiError(404, "CENTRE_NOT_FOUND", "No such centre for this goal", null);
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
