/*
 * Stand-in of the app's API server: open house, the live audio rooms of a goal's educators. The goal's sessions
 * (stubs/server/data/openhouse.json; each starts some minutes from the server's start, so one can be live now), the
 * learner's registrations for them ("notify me"), kept in memory per learner and shown in the lists afterwards, the
 * live sessions' counts, and the learner's visit of the open house onboarding (the self study menu reads it); the home
 * feed's open house blocks (feed.json's "open_house_sessions") get their sessions' cards, and their live counts when it
 * polls them. The live room itself is the app's React Native host, which can't run here.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OpenHouse {
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /** The session states as the app's OpenHouseState numbers them. */
    private static final int UPCOMING = 5, LIVE = 10, ENDED = 20;

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("openhouse.json")).getAsJsonObject();
    private final JsonObject educators = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("educators");
    /** The sessions by uid, as the data file has them. */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** The sessions' times are counted from the server's start, to the minute. */
    private final Instant start = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    /** The uids of the sessions that each learner (by uid) registered for. */
    private final Map<String, Set<String>> registrations = new HashMap<>();

    private OpenHouse(ApiServer server) {
        this.server = server;
        for (JsonElement session : data.getAsJsonArray("sessions")) {
            sessions.put(session.getAsJsonObject().get("uid").getAsString(), session.getAsJsonObject());
        }
        // The feed's open house blocks name sessions: each item holds its session's card (the app's OpenHouse reads
        // its state as "state"); the feed polls the sessions' live states (get_current_stats) itself.
        for (Map.Entry<String, JsonElement> goal : server.catalog.feeds.entrySet()) {
            for (JsonElement block : goal.getValue().getAsJsonArray()) {
                if (!block.getAsJsonObject().has("open_house_sessions")) continue;
                JsonArray items = new JsonArray();
                for (JsonElement uid : block.getAsJsonObject().remove("open_house_sessions").getAsJsonArray()) {
                    JsonObject card = card(null, sessions.get(uid.getAsString()));
                    card.add("state", card.get("status"));
                    items.add(ApiServer.object("openhouse_details", card));
                }
                block.getAsJsonObject().add("data", items);
            }
        }
    }

    static void routes(ApiServer server) {
        OpenHouse openHouse = new OpenHouse(server);
        server.route("GET", "/api/v1/open_house/learner/sessions/", openHouse::sessions);
        server.route("POST", "/api/v1/open_house/sessions/get_current_stats/", openHouse::stats);
        server.route("GET", "/api/v1/open_house/actions/get_sessions_live_count/", openHouse::liveCounts);
        server.route("POST", "/api/v1/open_house/enroll/learner/([^/]+)/", request -> openHouse.register(request, true));
        server.route("DELETE", "/api/v1/open_house/enroll/learner/([^/]+)/", request -> openHouse.register(request, false));
        server.route("POST", "/v1/users/visit_screen/([^/]+)/([^/]+)/", openHouse::visitScreen);
    }

    /**
     * GET api/v1/open_house/learner/sessions/?goal_uid&status&limit&ordering&offset: a page of the goal's sessions in
     * the given states (comma separated), by start time.
     */
    private Reply sessions(Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        if (server.catalog.goal(goalUid) == null) throw new ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        String statusParam = request.query.getOrDefault("status", "");
        Set<Integer> statuses = new HashSet<>();
        for (String status : statusParam.split(",")) {
            if (!status.isBlank()) statuses.add(Integer.parseInt(status.trim()));
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject session : sessions.values()) {
            if (!goalUid.equals(session.get("goal_uid").getAsString())) continue;
            if (statuses.isEmpty() || statuses.contains(status(session))) matching.add(session);
        }
        matching.sort((a, b) -> Long.compare(a.get("starts_in_minutes").getAsLong(), b.get("starts_in_minutes").getAsLong()));
        int limit = Math.max(1, number(request, "limit", 20));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) results.add(card(user, matching.get(i)));
        JsonObject page = new JsonObject();
        page.addProperty("count", matching.size());
        page.addProperty("next", offset + limit < matching.size()
                ? server.baseUrl + request.path.substring(1) + "?goal_uid=" + goalUid + "&status=" + statusParam
                        + "&limit=" + limit + "&offset=" + (offset + limit)
                : null);
        page.add("previous", null);
        page.addProperty("is_free_enrollment_cta_enabled", data.get("free_enrollment_cta_enabled").getAsBoolean());
        page.addProperty("refresh_frequency_seconds", data.get("refresh_frequency_seconds").getAsInt());
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** POST api/v1/open_house/sessions/get_current_stats/ {session_uids}: each known session's state and live count. */
    private Reply stats(Request request) {
        request.requireUser();
        JsonElement uids = request.jsonBody().get("session_uids");
        if (uids == null || !uids.isJsonArray()) throw new ApiError(400, "MISSING_FIELDS", "session_uids is required", null);
        List<String> list = new ArrayList<>();
        for (JsonElement uid : uids.getAsJsonArray()) list.add(uid.getAsString());
        return ApiServer.json(200, stats(list));
    }

    /** GET api/v1/open_house/actions/get_sessions_live_count/?uids (comma separated): the feed's poll of the same stats. */
    private Reply liveCounts(Request request) {
        request.requireUser();
        String uids = request.query.get("uids");
        if (uids == null || uids.isBlank()) throw new ApiError(400, "MISSING_FIELDS", "uids is required", null);
        return ApiServer.json(200, stats(List.of(uids.split(","))));
    }

    /** Each known session's state and live count, as the app's OpenHouseLiveCount reads them. */
    private JsonArray stats(List<String> uids) {
        JsonArray stats = new JsonArray();
        for (String uid : uids) {
            JsonObject session = sessions.get(uid);
            if (session == null) continue;
            JsonObject stat = new JsonObject();
            stat.addProperty("uid", uid);
            stat.addProperty("status", status(session));
            stat.addProperty("live_count", liveCount(session));
            stats.add(stat);
        }
        return stats;
    }

    /** POST (register) or DELETE (cancel) api/v1/open_house/enroll/learner/{uid}/: the learner's reminder of a session. */
    private Reply register(Request request, boolean register) {
        Accounts.User user = request.requireUser();
        JsonObject session = sessions.get(request.pathGroup(1));
        if (session == null) throw new ApiError(404, "NOT_FOUND", "No open house session " + request.pathGroup(1), null);
        if (register && status(session) != UPCOMING) throw new ApiError(400, "SESSION_NOT_UPCOMING", "This session has already started", null);
        synchronized (registrations) {
            Set<String> registered = registrations.computeIfAbsent(user.uid, uid -> new HashSet<>());
            if (register) registered.add(request.pathGroup(1)); else registered.remove(request.pathGroup(1));
        }
        return ApiServer.json(200, ApiServer.success(register ? "You will be notified" : "Reminder removed", register ? "ENROLLED" : "UNENROLLED"));
    }

    /** POST v1/users/visit_screen/{screen}/{user_uid}/: the learner has been through a screen (the open house onboarding). */
    private Reply visitScreen(Request request) {
        Accounts.User user = request.requireUser();
        if (!request.pathGroup(2).equals(user.uid)) throw new ApiError(403, "FORBIDDEN", "Only your own visits can be marked", null);
        synchronized (user.visitedScreens) {
            user.visitedScreens.add(request.pathGroup(1));
        }
        return ApiServer.json(200, ApiServer.success("Visit marked", "VISITED"));
    }

    /** A session as the app's OpenHouseSession reads it, with this learner's registration (none for the feed's). */
    private JsonObject card(Accounts.User user, JsonObject session) {
        Instant startsAt = start.plus(session.get("starts_in_minutes").getAsLong(), ChronoUnit.MINUTES);
        int minutes = session.get("duration").getAsInt();
        JsonObject card = new JsonObject();
        card.addProperty("uid", session.get("uid").getAsString());
        card.addProperty("title", session.get("title").getAsString());
        card.addProperty("description", session.get("description").getAsString());
        card.addProperty("start_time", ISO.format(startsAt));
        card.addProperty("end_time", ISO.format(startsAt.plus(minutes, ChronoUnit.MINUTES)));
        card.addProperty("duration", minutes);
        card.addProperty("status", status(session));
        card.addProperty("live_count", liveCount(session));
        card.addProperty("attendance", liveCount(session));
        boolean registered;
        synchronized (registrations) {
            registered = user != null && registrations.getOrDefault(user.uid, Set.of()).contains(session.get("uid").getAsString());
        }
        card.addProperty("is_user_enrolled", registered);
        JsonArray list = new JsonArray();
        for (JsonElement username : session.getAsJsonArray("educators")) {
            JsonObject educator = educators.getAsJsonObject(username.getAsString());
            JsonObject item = new JsonObject();
            for (String key : new String[] {"uid", "username", "first_name", "last_name", "avatar", "bio", "level_info"}) {
                if (educator.has(key)) item.add(key, educator.get(key).deepCopy());
            }
            list.add(Catalog.withBase(item, server.baseUrl));
        }
        card.add("educator", list);
        return card;
    }

    /** Upcoming before its start, live until its duration has passed, then ended. */
    private int status(JsonObject session) {
        Instant startsAt = start.plus(session.get("starts_in_minutes").getAsLong(), ChronoUnit.MINUTES);
        Instant now = Instant.now();
        if (now.isBefore(startsAt)) return UPCOMING;
        return now.isBefore(startsAt.plus(session.get("duration").getAsLong(), ChronoUnit.MINUTES)) ? LIVE : ENDED;
    }

    /** The learners in a live room, as the data file counts them; none before or after. */
    private int liveCount(JsonObject session) {
        return status(session) == LIVE ? session.get("learners_live").getAsInt() : 0;
    }

    private static int number(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_PARAM", name + " must be a number", null);
        }
    }
}
