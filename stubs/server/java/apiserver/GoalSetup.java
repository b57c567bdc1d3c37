/*
 * Stand-in of the app's API server, the goal setup part: what a learner who holds a goal's subscription (Planner.java's,
 * which only a test's own call grants, or a running free trial, FreeTrials.java's) sets up after the goal's onboarding
 * questions: the delivery address for the goal's printed notes (the states of the address form, the state of a postcode
 * from its postal region, stubs/server/data/goalsetup.json) and the courses recommended for the goal. Each learner's
 * address per goal and the courses they enrol in are kept in memory; a goal with recommendations tells the learner's
 * enrolment (enrolled_status) in its topology node.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The goal setup endpoints; {@link #routes(ApiServer)} registers them, {@link #address} is for the tests. */
public final class GoalSetup {

    private static final Map<ApiServer, GoalSetup> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    /** The batches and courses recommended for each goal (by uid). */
    private final JsonObject goals;
    /** The state of each postal region (a postcode's first two digits). */
    private final JsonObject postalRegions;
    /** Each user's (by uid) address for each goal (by uid). */
    private final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    /** The courses each user (by uid) enrolled in, by goal uid. */
    private final Map<String, Map<String, Set<String>>> courses = new HashMap<>();

    private GoalSetup(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("goalsetup.json")).getAsJsonObject();
        goals = data.getAsJsonObject("goals");
        postalRegions = data.getAsJsonObject("postal_regions");
    }

    static void routes(ApiServer server) {
        GoalSetup setup = new GoalSetup(server);
        RUNNING.put(server, setup);
        server.route("GET", "/api/v1/internationalization/states", setup::states);
        server.route("GET", "/api/v1/common/postcode", setup::postcode);
        server.route("GET", "/api/v1/ua_cart/address/", setup::address);
        server.route("POST", "/api/v1/ua_cart/address/", setup::saveAddress);
        server.route("GET", "/v1/batch/lists/onboarding/", setup::batches);
        server.route("GET", "/v2/uplus/subscription/course-card", setup::courses);
        server.route("POST", "/v2/uplus/enroll/bulk/", setup::enrolInCourses);
    }

    /** The address that the user of a national number gave for a goal, as the server keeps it, or null. */
    public static JsonObject address(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        GoalSetup setup = RUNNING.get(server);
        synchronized (setup.addresses) {
            JsonObject address = user == null ? null : setup.addresses.getOrDefault(user.uid, Map.of()).get(goalUid);
            return address == null ? null : address.deepCopy();
        }
    }

    /** Adds the user's enrolment (enrolled_status) to the topology node of a goal that has recommendations. */
    static void addEnrolledStatus(ApiServer server, JsonObject node, String goalUid, Accounts.User user) {
        GoalSetup setup = RUNNING.get(server);
        if (!setup.goals.has(goalUid)) return;
        JsonObject status = new JsonObject();
        status.addProperty("courses", user != null && !setup.coursesOf(user, goalUid).isEmpty());
        status.addProperty("batches", user != null && Enrolments.count(server, user, goalUid) > 0);
        node.add("enrolled_status", status);
    }

    /** GET api/v1/internationalization/states?country_code: the country's states, as the address form's StatesListItem reads them. */
    private Reply states(Request request) {
        String countryCode = request.query.get("country_code");
        JsonArray states = countryCode == null ? null : server.catalog.states(countryCode.toUpperCase());
        if (states == null) throw new ApiError(400, "UNSUPPORTED_COUNTRY", "No country " + countryCode, null);
        JsonArray result = new JsonArray();
        for (JsonElement state : states) {
            JsonObject item = ApiServer.object("code", state.getAsJsonObject().get("code").getAsString());
            item.add("name", state.getAsJsonObject().get("name"));
            result.add(item);
        }
        return ApiServer.json(200, result);
    }

    /** GET api/v1/common/postcode?postcode: the state of a six-digit postcode, from its postal region (no city is known). */
    private Reply postcode(Request request) {
        String postcode = request.query.get("postcode");
        if (postcode == null || !postcode.matches("[1-9][0-9]{5}") || !postalRegions.has(postcode.substring(0, 2))) {
            throw new ApiError(404, "NOT_FOUND", "No postcode " + postcode, null);
        }
        JsonObject result = ApiServer.object("postcode", postcode);
        result.addProperty("country", "India");
        result.add("state", postalRegions.get(postcode.substring(0, 2)));
        return ApiServer.json(200, result);
    }

    /** GET api/v1/ua_cart/address/?goal_uid: the learner's address for the goal (empty before one is given). */
    private Reply address(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request.query.get("goal_uid"));
        synchronized (addresses) {
            JsonObject address = addresses.getOrDefault(user.uid, Map.of()).get(goalUid);
            return ApiServer.json(200, address == null ? new JsonObject() : address.deepCopy());
        }
    }

    /** POST api/v1/ua_cart/address/ (an AddressFormRequest with its goal_uid): keeps the learner's address for the goal. */
    private Reply saveAddress(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = goal(ApiServer.string(body, "goal_uid"));
        if (!holds(user, goalUid)) throw new ApiError(403, "No Subscription", "Printed notes come with the goal's subscription", null);
        for (String field : new String[] {"name", "phone", "address_line_1", "pincode", "city"}) {
            String value = ApiServer.string(body, field);
            if (value == null || value.isBlank()) throw new ApiError(400, "MISSING_FIELDS", field + " is required", null);
        }
        if (!ApiServer.string(body, "pincode").matches("[1-9][0-9]{5}")) throw new ApiError(400, "INVALID_PINCODE", "Enter a valid pincode", null);
        JsonElement state = body.get("state");
        if (state == null || !state.isJsonObject() || !knownState(ApiServer.string(state.getAsJsonObject(), "code"))) {
            throw new ApiError(400, "INVALID_STATE", "Select a state", null);
        }
        JsonObject address = body.deepCopy();
        synchronized (addresses) {
            addresses.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(goalUid, address);
        }
        server.out.println("[api] user " + user.uid + " delivers " + goalUid + "'s notes to " + address);
        return ApiServer.json(200, address.deepCopy());
    }

    /** GET v1/batch/lists/onboarding/?goal_uid: the batches recommended for the goal. */
    private Reply batches(Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonArray batches = goals.has(goalUid) ? goals.getAsJsonObject(goalUid).getAsJsonArray("batches") : new JsonArray();
        JsonObject result = new JsonObject();
        result.add("data", Catalog.withBase(batches, server.baseUrl));
        return ApiServer.json(200, result);
    }

    /** GET v2/uplus/subscription/course-card?goal_uid: the courses recommended for the goal, those the learner enrolled in selected. */
    private Reply courses(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonArray result = new JsonArray();
        if (goals.has(goalUid)) {
            Set<String> enrolled = coursesOf(user, goalUid);
            for (JsonElement element : goals.getAsJsonObject(goalUid).getAsJsonArray("courses")) {
                JsonObject course = element.getAsJsonObject().deepCopy();
                course.addProperty("selected", enrolled.contains(course.get("uid").getAsString()));
                result.add(course);
            }
        }
        JsonObject page = new JsonObject();
        page.add("data", Catalog.withBase(result, server.baseUrl));
        return ApiServer.json(200, page);
    }

    /** POST v2/uplus/enroll/bulk/ {goal_uid, course_uids}: enrols the learner, who holds the goal's subscription, in the goal's courses. */
    private Reply enrolInCourses(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        if (goalUid == null || !goals.has(goalUid)) throw new ApiError(404, "NOT_FOUND", "No courses to enrol in for goal " + goalUid, null);
        JsonElement uids = body.get("course_uids");
        if (uids == null || !uids.isJsonArray() || uids.getAsJsonArray().isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "course_uids is required", null);
        if (!holds(user, goalUid)) throw new ApiError(403, "SUBSCRIPTION_REQUIRED", "Enrolling in courses needs the goal's subscription", null);
        Set<String> offered = new LinkedHashSet<>();
        for (JsonElement course : goals.getAsJsonObject(goalUid).getAsJsonArray("courses")) offered.add(course.getAsJsonObject().get("uid").getAsString());
        for (JsonElement uid : uids.getAsJsonArray()) {
            if (!offered.contains(uid.getAsString())) throw new ApiError(400, "INVALID_COURSE", "No course " + uid + " in this goal", null);
        }
        synchronized (courses) {
            Set<String> enrolled = courses.computeIfAbsent(user.uid, uid -> new HashMap<>()).computeIfAbsent(goalUid, uid -> new LinkedHashSet<>());
            for (JsonElement uid : uids.getAsJsonArray()) enrolled.add(uid.getAsString());
        }
        server.out.println("[api] user " + user.uid + " enrols in " + uids + " of " + goalUid);
        JsonObject result = ApiServer.object("goal_uid", goalUid);
        result.add("course_uids", uids.deepCopy());
        return ApiServer.json(200, result);
    }

    /** The goal's recommended courses (goalsetup.json's) that the user enrolled in, in the goal's order. */
    static List<JsonObject> enrolledCourses(ApiServer server, Accounts.User user, String goalUid) {
        GoalSetup setup = RUNNING.get(server);
        List<JsonObject> enrolled = new ArrayList<>();
        if (!setup.goals.has(goalUid)) return enrolled;
        Set<String> uids = setup.coursesOf(user, goalUid);
        for (JsonElement course : setup.goals.getAsJsonObject(goalUid).getAsJsonArray("courses")) {
            if (uids.contains(course.getAsJsonObject().get("uid").getAsString())) enrolled.add(course.getAsJsonObject().deepCopy());
        }
        return enrolled;
    }

    private Set<String> coursesOf(Accounts.User user, String goalUid) {
        synchronized (courses) {
            return new LinkedHashSet<>(courses.getOrDefault(user.uid, Map.of()).getOrDefault(goalUid, Set.of()));
        }
    }

    /** Whether the user holds the goal's subscription or a running free trial of it. */
    private boolean holds(Accounts.User user, String goalUid) {
        JsonArray held = Planner.typeWise(server, user);
        held.addAll(FreeTrials.typeWise(server, user));
        for (JsonElement item : held) {
            JsonObject subscription = item.getAsJsonObject().getAsJsonObject("subscription");
            if (goalUid.equals(subscription.getAsJsonObject("value").get("uid").getAsString())
                    && item.getAsJsonObject().get("time_remaining").getAsLong() > 0) return true;
        }
        return false;
    }

    private boolean knownState(String code) {
        for (JsonElement state : server.catalog.states("IN")) {
            if (state.getAsJsonObject().get("code").getAsString().equals(code)) return true;
        }
        return false;
    }

    private String goal(String goalUid) {
        if (goalUid == null || server.catalog.goal(goalUid) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        return goalUid;
    }
}
