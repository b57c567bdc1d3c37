/*
 * Stand-in of the app's API server: live mentorship (one to one sessions with a mentor). The data are
 * stubs/server/data/livementorship.json: the languages and genders of the learner's preferences, the mentors, the
 * hours (UTC) of each day's slots, the cancel and drop-off reasons, and each goal's session credits and verticals
 * (a root such as live doubt solving, its subjects and their topics). The free slots are the coming days' hours that
 * have not passed; a booking takes a slot with the first mentor who is free then and a credit of the learner, and is
 * kept in memory, listed as a scheduled session until cancelled; a cancel gives the credit back. A learner holding the
 * goal's Iconic subscription (Planner.java's, type 5) gets a welcome session with a mentor, which uses no credit, from
 * the iconic onboarding, and can move it to another welcome slot (one more than an hour away); the welcome session's
 * mentor is the learner's personal mentor. Instant connect (a
 * free learner talks to a counsellor now), which the tests' own call turns on for a goal, is kept apart: the learner's
 * preferences for a counsellor and the sessions with the counsellors, each of whom answers a while after the booking.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class LiveMentorship {
    private static final JsonObject DATA = JsonParser.parseString(Catalog.readText("livementorship.json")).getAsJsonObject();
    private static final int UPCOMING = 5;
    private static final int CANCELLED = 35;
    private static final Map<ApiServer, LiveMentorship> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    /** Each learner's (by uid) preferences, by goal uid. */
    private final Map<String, JsonObject> preferences = new HashMap<>();
    /** Each learner's (by uid) sessions, oldest first. */
    private final Map<String, List<JsonObject>> sessions = new HashMap<>();
    private int lastUid;
    private ApiServer server;

    private LiveMentorship() {
    }

    static void routes(ApiServer server) {
        LiveMentorship lm = new LiveMentorship();
        RUNNING.put(server, lm);
        lm.server = server;
        server.route("GET", "/v1/live_interaction/learner/preferences/", lm::preferences);
        server.route("POST", "/v1/live_interaction/learner/preferences/", lm::savePreferences);
        server.route("GET", "/v1/live_interaction/learner/sessions_meta/", lm::sessionsMeta);
        server.route("GET", "/api/v1/live_interaction/learner/personal_mentor/", lm::personalMentor);
        server.route("GET", "/api/v2/live_interaction/learner/vertical/", lm::verticals);
        server.route("GET", "/v2/live_interaction/learner/sessions/", lm::sessions);
        server.route("GET", "/v1/live_interaction/learner/sessions/", lm::sessions);
        server.route("GET", "/api/v1/live_interaction/settings/([^/]+)/", request -> {
            request.requireUser();
            JsonArray settings = new JsonArray();
            JsonObject pause = ApiServer.object("type", 1);
            pause.addProperty("value", false);
            settings.add(pause);
            JsonObject callSlots = ApiServer.object("type", 2);
            callSlots.add("value", new JsonArray());
            settings.add(callSlots);
            return ApiServer.json(200, settings);
        });
        server.route("GET", "/api/v1/live_interaction/features/", request -> {
            request.requireUser();
            JsonObject features = new JsonObject();
            features.addProperty("pause_mentorship", false);
            features.addProperty("call_preference", false);
            return ApiServer.json(200, features);
        });
        server.route("GET", "/v3/live_interaction/learner/slots/", lm::slots);
        server.route("POST", "/v1/live_interaction/learner/check_slot_conflict/", lm::conflict);
        server.route("POST", "/api/v3/live_interaction/learner/book_slot/", lm::book);
        server.route("GET", "/v2/live_interaction/session/([^/]+)/user_details/", lm::details);
        server.route("GET", "/v1/live_interaction/session/([^/]+)/cancel_reasons/", lm::cancelReasons);
        server.route("POST", "/v2/live_interaction/session/([^/]+)/user_cancel/", lm::cancel);
        server.route("POST", "/v1/live_interaction/learner/book_welcome_session/", lm::bookWelcomeSession);
        server.route("GET", "/api/v1/live_interaction/learner/welcome_session_slots/", lm::welcomeSessionSlots);
        server.route("GET", "/api/v1/live_interaction/learner/drop_off_reason/", request -> {
            request.requireUser();
            return ApiServer.json(200, DATA.getAsJsonArray("drop_off_reasons").deepCopy());
        });
        server.route("POST", "/api/v1/live_interaction/learner/drop_off_reason/", request -> {
            request.requireUser();
            return ApiServer.json(200, ApiServer.success("Reason saved", "SAVED"));
        });
        instantRoutes(server, lm);
    }

    /** The root vertical of the goal's live doubt sessions, which ask a doubt's page offers (null if none). */
    static String liveDoubtVertical(String goalUid) {
        JsonObject goal = DATA.getAsJsonObject("goals").getAsJsonObject(goalUid);
        return goal == null ? null : ApiServer.string(goal, "live_doubt_lmp_uid");
    }

    private static JsonObject goal(ApiServer.Request request, String goalUid) {
        JsonObject goal = goalUid == null ? null : DATA.getAsJsonObject("goals").getAsJsonObject(goalUid);
        if (goal == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No live mentorship in goal " + goalUid, null);
        return goal;
    }

    /** GET v1/live_interaction/learner/preferences/?goal_uid: the learner's language and gender of communication. */
    private synchronized ApiServer.Reply preferences(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        goal(request, goalUid);
        JsonObject saved = preferences.get(user.uid + "/" + goalUid);
        JsonObject preference = new JsonObject();
        preference.add("gender", saved == null ? null : saved.get("gender"));
        preference.add("languages", saved == null ? new JsonArray() : saved.get("languages"));
        preference.add("available_languages", DATA.get("languages").deepCopy());
        preference.add("available_genders", DATA.get("genders").deepCopy());
        return ApiServer.json(200, preference);
    }

    /** POST v1/live_interaction/learner/preferences/ {"goal_uid", "language_ids", "gender_code"}: keeps the preferences. */
    private synchronized ApiServer.Reply savePreferences(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        goal(request, goalUid);
        JsonElement languages = body.get("language_ids");
        if (languages == null || !languages.isJsonArray() || languages.getAsJsonArray().isEmpty() || !body.has("gender_code")) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose a language and a gender", null);
        }
        JsonObject saved = new JsonObject();
        JsonArray codes = new JsonArray();
        for (JsonElement language : languages.getAsJsonArray()) codes.add(language.getAsInt());
        saved.add("languages", codes);
        saved.addProperty("gender", body.get("gender_code").getAsInt());
        preferences.put(user.uid + "/" + goalUid, saved);
        return ApiServer.json(200, ApiServer.success("Preferences saved", "SAVED"));
    }

    private List<JsonObject> sessionsOf(Accounts.User user, String goalUid, boolean cancelled) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject session : sessions.getOrDefault(user.uid, List.of())) {
            boolean isCancelled = session.get("status").getAsInt() == CANCELLED;
            if (goalUid.equals(session.get("goal_uid").getAsString()) && isCancelled == cancelled) found.add(session);
        }
        return found;
    }

    private int creditsLeft(Accounts.User user, String goalUid, JsonObject goal) {
        int used = 0;
        for (JsonObject session : sessionsOf(user, goalUid, false)) used += session.getAsJsonObject("duration_info").get("session_debit_count").getAsInt();
        return goal.get("sessions").getAsInt() - used;
    }

    /** GET v1/live_interaction/learner/sessions_meta/?goal_uid: the learner's session credits left. */
    private synchronized ApiServer.Reply sessionsMeta(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonObject meta = ApiServer.object("sessions_left", creditsLeft(user, goalUid, goal(request, goalUid)));
        meta.addProperty("live_doubts_daily_limit_reached", false);
        meta.addProperty("live_doubts_daily_count", sessionsOf(user, goalUid, false).size());
        return ApiServer.json(200, meta);
    }

    /** GET api/v2/live_interaction/learner/vertical/?goal_uid: the goal's root verticals with their subjects and topics. */
    private ApiServer.Reply verticals(ApiServer.Request request) {
        request.requireUser();
        JsonArray verticals = new JsonArray();
        for (JsonElement root : goal(request, request.query.get("goal_uid")).getAsJsonArray("verticals")) {
            verticals.add(withSessionDetails(root.getAsJsonObject().deepCopy(), root.getAsJsonObject()));
        }
        return ApiServer.json(200, verticals);
    }

    /** The vertical and its children, each with its root's durations, session days and attachment limits. */
    private JsonObject withSessionDetails(JsonObject vertical, JsonObject root) {
        for (String key : new String[] {"durations", "vertical_extra_info", "max_attachments_allowed", "max_attachment_size_kb"}) {
            vertical.add(key, root.get(key).deepCopy());
        }
        JsonArray days = new JsonArray();
        for (LocalDate day : sessionDays()) days.add(day.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        vertical.add("session_datetimes", days);
        if (vertical.has("children")) {
            JsonArray children = new JsonArray();
            for (JsonElement child : vertical.getAsJsonArray("children")) children.add(withSessionDetails(child.getAsJsonObject(), root));
            vertical.add("children", children);
        }
        return vertical;
    }

    /** The coming days that still have a slot: from today (tomorrow once today's last slot has passed). */
    private static List<LocalDate> sessionDays() {
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        if (slotTimes(day).isEmpty()) day = day.plusDays(1);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < DATA.get("days").getAsInt(); i++) days.add(day.plusDays(i));
        return days;
    }

    /** The day's slot start times that have not passed. */
    private static List<Instant> slotTimes(LocalDate day) {
        List<Instant> times = new ArrayList<>();
        for (JsonElement hour : DATA.getAsJsonArray("slot_hours")) {
            Instant start = day.atTime(hour.getAsInt(), 0).toInstant(ZoneOffset.UTC);
            if (start.isAfter(Instant.now())) times.add(start);
        }
        return times;
    }

    /** A vertical of the goal's tree by uid, with its parents (as a session names it); null if none. */
    private static JsonObject vertical(JsonObject goal, String uid) {
        for (JsonElement root : goal.getAsJsonArray("verticals")) {
            JsonObject found = find(root.getAsJsonObject(), uid, null);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(JsonObject vertical, String uid, JsonObject parent) {
        JsonObject self = vertical.deepCopy();
        self.remove("children");
        if (parent != null) self.add("parent", parent);
        if (uid.equals(ApiServer.string(vertical, "uid"))) return self;
        if (!vertical.has("children")) return null;
        for (JsonElement child : vertical.getAsJsonArray("children")) {
            JsonObject found = find(child.getAsJsonObject(), uid, self);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject duration(JsonObject goal, int minutes) {
        for (JsonElement root : goal.getAsJsonArray("verticals")) {
            for (JsonElement duration : root.getAsJsonObject().getAsJsonArray("durations")) {
                if (duration.getAsJsonObject().get("value").getAsInt() == minutes) return duration.getAsJsonObject();
            }
        }
        return null;
    }

    private static String iso(Instant time) {
        return DateTimeFormatter.ISO_INSTANT.format(time);
    }

    /** The mentors free at a time: those with no scheduled session of any learner then. */
    private List<JsonObject> freeMentors(String start) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement mentor : DATA.getAsJsonArray("mentors")) {
            boolean busy = false;
            for (List<JsonObject> list : sessions.values()) {
                for (JsonObject session : list) {
                    busy |= session.get("status").getAsInt() != CANCELLED
                            && start.equals(session.getAsJsonObject("slot").get("start_time").getAsString())
                            && mentor.getAsJsonObject().get("uid").equals(session.getAsJsonObject("educator").get("uid"));
                }
            }
            if (!busy) free.add(mentor.getAsJsonObject());
        }
        return free;
    }

    private JsonObject slot(Instant start, JsonObject duration, List<JsonObject> mentors) {
        String startTime = iso(start);
        JsonObject slot = ApiServer.object("uid", "SLOT-" + start.getEpochSecond() + "-" + duration.get("value").getAsInt());
        slot.addProperty("start_time", startTime);
        slot.addProperty("status", 1);
        slot.addProperty("duration", duration.get("value").getAsInt());
        slot.add("duration_info", duration.deepCopy());
        JsonArray uids = new JsonArray();
        for (JsonObject mentor : mentors) uids.add(mentor.get("uid").getAsString());
        slot.add("available_educators", ApiServer.object("educator_ids", uids));
        return slot;
    }

    /**
     * GET v3/live_interaction/learner/slots/?vertical_uid&duration&duration_unit&goal_uid&start_time&session_type: the
     * free slots of the day of start_time (epoch seconds) for the duration, those with a free mentor.
     */
    private synchronized ApiServer.Reply slots(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goal(request, request.query.get("goal_uid"));
        if (vertical(goal, request.query.getOrDefault("vertical_uid", "")) == null) {
            throw new ApiServer.ApiError(404, "NOT_FOUND", "No vertical " + request.query.get("vertical_uid"), null);
        }
        JsonObject duration = duration(goal, Integer.parseInt(request.query.getOrDefault("duration", "0")));
        long startTime = Long.parseLong(request.query.getOrDefault("start_time", "0"));
        LocalDate day = Instant.ofEpochSecond(startTime).atZone(ZoneOffset.UTC).toLocalDate();
        JsonArray slots = new JsonArray();
        if (duration != null) {
            for (Instant start : slotTimes(day)) {
                List<JsonObject> mentors = freeMentors(iso(start));
                if (!mentors.isEmpty()) slots.add(slot(start, duration, mentors));
            }
        }
        JsonObject result = ApiServer.object("day", day.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)));
        result.add("slots", slots);
        result.addProperty("date_in_milli_sec", day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject page = ApiServer.object("count", 1);
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** The slot's start and duration from its uid ("SLOT-<epoch seconds>-<minutes>"); 404 if it isn't one. */
    private static long[] slotOf(String uid) {
        String[] parts = uid == null ? new String[0] : uid.split("-");
        try {
            if (parts.length == 3 && parts[0].equals("SLOT")) return new long[] {Long.parseLong(parts[1]), Long.parseLong(parts[2])};
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No slot " + uid, null);
    }

    /** POST v1/live_interaction/learner/check_slot_conflict/ {"slot_uid", ...}: whether the learner has a session then. */
    private synchronized ApiServer.Reply conflict(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String start = iso(Instant.ofEpochSecond(slotOf(ApiServer.string(request.jsonBody(), "slot_uid"))[0]));
        boolean conflicting = false;
        for (JsonObject session : sessions.getOrDefault(user.uid, List.of())) {
            conflicting |= session.get("status").getAsInt() != CANCELLED && start.equals(session.getAsJsonObject("slot").get("start_time").getAsString());
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_conflicting", conflicting);
        return ApiServer.json(200, result);
    }

    /**
     * POST api/v3/live_interaction/learner/book_slot/ {"vertical_uid", "slot_uid", "comments", "session_type", ...}: books
     * the slot with a free mentor for a credit of the learner (without a vertical, instant connect's {"goal_uid",
     * "vertical_type": 1}: bookInstant).
     */
    private synchronized ApiServer.Reply book(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String verticalUid = ApiServer.string(body, "vertical_uid");
        if (verticalUid == null && String.valueOf(SALES_VERTICAL).equals(ApiServer.string(body, "vertical_type"))) return bookInstant(user, body);
        String goalUid = null;
        JsonObject vertical = null;
        for (Map.Entry<String, JsonElement> goal : DATA.getAsJsonObject("goals").entrySet()) {
            vertical = verticalUid == null ? null : vertical(goal.getValue().getAsJsonObject(), verticalUid);
            if (vertical != null) {
                goalUid = goal.getKey();
                break;
            }
        }
        if (vertical == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No vertical " + verticalUid, null);
        JsonObject goal = DATA.getAsJsonObject("goals").getAsJsonObject(goalUid);
        long[] slotOf = slotOf(ApiServer.string(body, "slot_uid"));
        Instant start = Instant.ofEpochSecond(slotOf[0]);
        JsonObject duration = duration(goal, (int) slotOf[1]);
        if (duration == null || !start.isAfter(Instant.now())) throw new ApiServer.ApiError(400, "SLOT_UNAVAILABLE", "This slot is no longer available", null);
        if (creditsLeft(user, goalUid, goal) < duration.get("session_debit_count").getAsInt()) {
            throw new ApiServer.ApiError(400, "E15703", "No session credits left", null);
        }
        List<JsonObject> mentors = freeMentors(iso(start));
        if (mentors.isEmpty()) throw new ApiServer.ApiError(400, "SLOT_UNAVAILABLE", "No mentor is free at this time", null);
        JsonObject session = ApiServer.object("uid", "LMSES" + (++lastUid));
        session.addProperty("goal_uid", goalUid);
        session.addProperty("status", UPCOMING);
        session.addProperty("duration", duration.get("value").getAsInt());
        session.add("duration_info", duration.deepCopy());
        session.add("vertical", vertical);
        session.add("educator", mentors.get(0).deepCopy());
        session.add("slot", slot(start, duration, mentors.subList(0, 1)));
        session.add("comments", body.get("comments"));
        session.add("session_type", body.get("session_type"));
        session.addProperty("is_refunded", false);
        session.addProperty("is_welcome_session", false);
        session.add("attachments", body.has("attachments") ? body.get("attachments") : new JsonArray());
        sessions.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(session);
        JsonObject booked = ApiServer.object("uid", session.get("uid").getAsString());
        booked.addProperty("status", UPCOMING);
        booked.addProperty("is_rebook_session", false);
        booked.addProperty("is_refunded", false);
        return ApiServer.json(200, booked);
    }

    private JsonObject sessionOf(Accounts.User user, String uid) {
        for (JsonObject session : sessions.getOrDefault(user.uid, List.of())) {
            if (session.get("uid").getAsString().equals(uid)) return session;
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No session " + uid, null);
    }

    private JsonObject listed(JsonObject session) {
        JsonObject item = Catalog.withBase(session, server.baseUrl).getAsJsonObject();
        item.addProperty("seconds_before_live", Math.max(0, Instant.parse(session.getAsJsonObject("slot").get("start_time").getAsString()).getEpochSecond() - Instant.now().getEpochSecond()));
        return item;
    }

    /**
     * GET v2/live_interaction/learner/sessions/?goal_uid&state&offset&limit: the learner's scheduled (state 1: upcoming,
     * soonest first) or past (2: cancelled or ended, newest first) sessions.
     */
    private synchronized ApiServer.Reply sessions(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        goal(request, goalUid);
        boolean scheduled = "1".equals(request.query.get("state"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject session : sessionsOf(user, goalUid, !scheduled)) found.add(listed(session));
        found.sort((a, b) -> a.getAsJsonObject("slot").get("start_time").getAsString().compareTo(b.getAsJsonObject("slot").get("start_time").getAsString()));
        if (!scheduled) java.util.Collections.reverse(found);
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) results.add(found.get(i));
        JsonObject page = ApiServer.object("count", found.size());
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** GET v2/live_interaction/session/{uid}/user_details/: one of the learner's sessions. */
    private synchronized ApiServer.Reply details(ApiServer.Request request) {
        return ApiServer.json(200, listed(sessionOf(request.requireUser(), request.pathGroup(1))));
    }

    /** GET v1/live_interaction/session/{uid}/cancel_reasons/: the reasons to choose from and the credit given back. */
    private synchronized ApiServer.Reply cancelReasons(ApiServer.Request request) {
        JsonObject session = sessionOf(request.requireUser(), request.pathGroup(1));
        JsonObject reasons = ApiServer.object("count", DATA.getAsJsonArray("cancel_reasons").size());
        reasons.addProperty("session_refund", true);
        reasons.addProperty("session_credit_amount", session.getAsJsonObject("duration_info").get("session_debit_count").getAsInt());
        reasons.add("reasons", DATA.get("cancel_reasons").deepCopy());
        return ApiServer.json(200, reasons);
    }

    /**
     * POST v2/live_interaction/session/{uid}/user_cancel/ {"reasons": [{"uid", "text"}]}: cancels an upcoming session for
     * one of the cancel reasons (with the learner's text where the reason asks for one) and keeps the reason.
     */
    private synchronized ApiServer.Reply cancel(ApiServer.Request request) {
        JsonObject session = sessionOf(request.requireUser(), request.pathGroup(1));
        if (session.get("status").getAsInt() == CANCELLED) throw new ApiServer.ApiError(400, "ALREADY_CANCELLED", "The session is already cancelled", null);
        JsonElement reasons = request.jsonBody().get("reasons");
        JsonObject given = reasons != null && reasons.isJsonArray() && !reasons.getAsJsonArray().isEmpty() && reasons.getAsJsonArray().get(0).isJsonObject()
                ? reasons.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
        JsonObject reason = null;
        for (JsonElement known : DATA.getAsJsonArray("cancel_reasons")) {
            if (known.getAsJsonObject().get("uid").getAsString().equals(ApiServer.string(given, "uid"))) reason = known.getAsJsonObject();
        }
        String text = ApiServer.string(given, "text");
        if (reason == null) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose a reason", null);
        if (reason.get("allow_explanation").getAsBoolean() && (text == null || text.isBlank())) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Tell us the reason", null);
        }
        JsonObject kept = ApiServer.object("uid", reason.get("uid").getAsString());
        kept.addProperty("text", text == null ? reason.get("text").getAsString() : text);
        kept.add("allow_explanation", reason.get("allow_explanation"));
        JsonArray keptReasons = new JsonArray();
        keptReasons.add(kept);
        session.add("cancel_reasons", keptReasons);
        session.addProperty("status", CANCELLED);
        session.addProperty("is_refunded", true);
        return ApiServer.json(200, ApiServer.success("Session cancelled", "CANCELLED"));
    }

    /**
     * The iconic onboarding's state of a learner who holds the goal's Iconic subscription (type 5, Planner.java's) in a
     * goal with live mentorship: 1 (to start) until the welcome session is booked, then 3 (done); null for others.
     */
    static Integer iconicOnboardingStatus(ApiServer server, Accounts.User user, String goalUid) {
        if (!DATA.getAsJsonObject("goals").has(goalUid)) return null;
        boolean iconic = false;
        for (JsonElement held : Planner.typeWise(server, user)) {
            JsonObject subscription = held.getAsJsonObject().getAsJsonObject("subscription");
            iconic |= subscription.get("type").getAsInt() == 5 && goalUid.equals(subscription.getAsJsonObject("value").get("uid").getAsString());
        }
        if (!iconic) return null;
        LiveMentorship lm = RUNNING.get(server);
        synchronized (lm) {
            return lm.welcomeSession(user, goalUid) == null ? 1 : 3;
        }
    }

    private JsonObject welcomeSession(Accounts.User user, String goalUid) {
        for (JsonObject session : sessionsOf(user, goalUid, false)) {
            if (session.get("is_welcome_session").getAsBoolean()) return session;
        }
        return null;
    }

    /** The welcome session's duration: the goal's first duration, which uses no credit. */
    private static JsonObject welcomeDuration(JsonObject goal) {
        JsonObject duration = goal.getAsJsonArray("verticals").get(0).getAsJsonObject().getAsJsonArray("durations").get(0).getAsJsonObject().deepCopy();
        duration.addProperty("session_debit_count", 0);
        return duration;
    }

    /** The welcome slots of a day: those more than an hour away (a welcome session can be moved until then) with a free mentor. */
    private List<Instant> welcomeTimes(LocalDate day) {
        List<Instant> times = new ArrayList<>();
        for (Instant start : slotTimes(day)) {
            if (start.isAfter(Instant.now().plusSeconds(3600)) && !freeMentors(iso(start)).isEmpty()) times.add(start);
        }
        return times;
    }

    /** GET api/v1/live_interaction/learner/welcome_session_slots/?goal_uid: the welcome slots of the coming days, a day each. */
    private synchronized ApiServer.Reply welcomeSessionSlots(ApiServer.Request request) {
        request.requireUser();
        JsonObject duration = welcomeDuration(goal(request, request.query.get("goal_uid")));
        JsonArray results = new JsonArray();
        for (LocalDate day : sessionDays()) {
            JsonArray slots = new JsonArray();
            for (Instant start : welcomeTimes(day)) slots.add(slot(start, duration, freeMentors(iso(start))));
            JsonObject result = ApiServer.object("day", day.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)));
            result.add("slots", slots);
            result.addProperty("date_in_milli_sec", day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            results.add(result);
        }
        JsonObject page = ApiServer.object("count", results.size());
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /**
     * POST v1/live_interaction/learner/book_welcome_session/ (form: goal_uid, and slot_uid with session_uid to move it):
     * an Iconic learner's welcome session with a mentor, in the first welcome slot (once; later calls give the booked
     * one), or the learner's welcome session moved to another welcome slot; 400 when no mentor is free.
     */
    private synchronized ApiServer.Reply bookWelcomeSession(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        Map<String, String> form = request.formBody();
        String goalUid = form.get("goal_uid");
        JsonObject goal = goal(request, goalUid);
        if (iconicOnboardingStatus(server, user, goalUid) == null) throw new ApiServer.ApiError(400, "NOT_ICONIC", "Welcome sessions come with the Iconic subscription", null);
        JsonObject session = welcomeSession(user, goalUid);
        String slotUid = form.get("slot_uid");
        Instant start = null;
        if (slotUid != null && !slotUid.isEmpty()) {
            if (session == null || !session.get("uid").getAsString().equals(form.get("session_uid"))) throw new ApiServer.ApiError(404, "NOT_FOUND", "No welcome session " + form.get("session_uid"), null);
            start = Instant.ofEpochSecond(slotOf(slotUid)[0]);
            if (!welcomeTimes(start.atZone(ZoneOffset.UTC).toLocalDate()).contains(start)) throw new ApiServer.ApiError(400, "SLOT_UNAVAILABLE", "This slot is no longer available", null);
        } else if (session == null) {
            for (LocalDate day : sessionDays()) {
                List<Instant> times = welcomeTimes(day);
                if (start == null && !times.isEmpty()) start = times.get(0);
            }
            if (start == null) throw new ApiServer.ApiError(400, "MENTOR_ASSIGNMENT_FAILED", "No mentor is free yet", null);
            session = ApiServer.object("uid", "LMSES" + (++lastUid));
            session.addProperty("goal_uid", goalUid);
            session.addProperty("status", UPCOMING);
            session.add("vertical", vertical(goal, goal.getAsJsonArray("verticals").get(0).getAsJsonObject().get("uid").getAsString()));
            session.addProperty("is_refunded", false);
            session.addProperty("is_welcome_session", true);
            session.add("attachments", new JsonArray());
            JsonObject learner = ApiServer.object("username", user.username);
            learner.addProperty("first_name", user.firstName);
            learner.addProperty("last_name", user.lastName);
            session.add("learner", learner);
        }
        if (start != null) {
            JsonObject duration = welcomeDuration(goal);
            List<JsonObject> mentors = freeMentors(iso(start));
            if (!session.has("slot")) sessions.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(session);
            session.addProperty("duration", duration.get("value").getAsInt());
            session.add("duration_info", duration);
            session.add("educator", mentors.get(0).deepCopy());
            session.add("slot", slot(start, duration, mentors.subList(0, 1)));
        }
        return ApiServer.json(200, listed(session));
    }

    // Instant connect: a free learner of a goal whose operators turned it on talks to a counsellor now. The counsellors,
    // the learner's genders and each goal's wait, session length, counsellor's answer time and feed position are
    // livementorship.json's "instant_connect".

    private static final JsonObject INSTANT = DATA.getAsJsonObject("instant_connect");
    private static final int SALES_VERTICAL = 1;
    private static final int ROOM_CREATED = 10;
    /** The goals (by uid) whose instant connect is on. */
    private final java.util.Set<String> instantGoals = new java.util.HashSet<>();
    /** Each learner's (by uid) preferences for a counsellor, by goal uid. */
    private final Map<String, JsonObject> instantPreferences = new HashMap<>();
    /** Each learner's (by uid) instant sessions, oldest first. */
    private final Map<String, List<JsonObject>> instantSessions = new HashMap<>();

    private static void instantRoutes(ApiServer server, LiveMentorship lm) {
        server.route("GET", "/api/v1/live_interaction/learner/preferences/", lm::instantPreferences);
        server.route("POST", "/api/v1/live_interaction/learner/preferences/", lm::saveInstantPreferences);
        server.route("GET", "/api/v1/live_interaction/session/([^/]+)/user_details/", lm::instantDetails);
        server.route("POST", "/api/v1/live_interaction/session/([^/]+)/user_cancel/", lm::instantCancel);
    }

    /**
     * For the tests only: turns the goal's instant connect on, as the server's operators would: the call-back request
     * answers SALES_LMP while a counsellor is free, and the goal's feed gets the talk-to block. Nothing that the app
     * sends calls it.
     */
    public static void turnOnInstantConnect(ApiServer server, String goalUid) {
        JsonObject settings = INSTANT.getAsJsonObject("goals").getAsJsonObject(goalUid);
        LiveMentorship lm = RUNNING.get(server);
        synchronized (lm) {
            lm.instantGoals.add(goalUid);
        }
        JsonArray blocks = server.catalog.feeds.getAsJsonArray(goalUid);
        JsonArray feed = new JsonArray();
        int position = Math.min(settings.get("feed_position").getAsInt(), blocks.size());
        for (int i = 0; i <= blocks.size(); i++) {
            if (i == position) feed.add(ApiServer.object("type", "talk_to_quadator"));
            if (i < blocks.size()) feed.add(blocks.get(i));
        }
        server.catalog.feeds.add(goalUid, feed);
    }

    /** The learner's instant sessions (a user of a national number): each as "goal uid, status, counsellor's username". */
    public static List<String> instantSessions(ApiServer server, String countryCode, String phone) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        LiveMentorship lm = RUNNING.get(server);
        List<String> result = new ArrayList<>();
        synchronized (lm) {
            for (JsonObject session : user == null ? List.<JsonObject>of() : lm.instantSessions.getOrDefault(user.uid, List.of())) {
                result.add(session.get("goal_uid").getAsString() + ", " + session.get("status").getAsInt() + ", "
                        + session.getAsJsonObject("educator").get("username").getAsString());
            }
        }
        return result;
    }

    /**
     * The call-back request's answer (ApiServer's api/v1/user/sales_connect/) for a goal whose instant connect is on and
     * that has a free counsellor: SALES_LMP with the goal's wait (seconds) and the free counsellors' pictures; else null.
     */
    static JsonObject salesLmp(ApiServer server, String goalUid) {
        LiveMentorship lm = RUNNING.get(server);
        synchronized (lm) {
            if (!lm.instantGoals.contains(goalUid)) return null;
            List<JsonObject> free = lm.freeCounsellors(null);
            if (free.isEmpty()) return null;
            JsonArray images = new JsonArray();
            for (JsonObject counsellor : free) images.add(counsellor.get("avatar").getAsString());
            JsonObject status = ApiServer.object("state", 0);
            status.addProperty("is_repeat_user", false);
            status.addProperty("is_goal_enabled", true);
            status.add("image_urls", images);
            JsonObject response = ApiServer.object("feature_name", "SALES_LMP");
            response.addProperty("timeout", INSTANT.getAsJsonObject("goals").getAsJsonObject(goalUid).get("timeout").getAsLong());
            response.add("data", status);
            return Catalog.withBase(response, server.baseUrl).getAsJsonObject();
        }
    }

    private JsonObject instantGoal(String goalUid) {
        if (goalUid == null || !instantGoals.contains(goalUid)) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No instant connect in goal " + goalUid, null);
        return INSTANT.getAsJsonObject("goals").getAsJsonObject(goalUid);
    }

    /** Whether the counsellor's session keeps them busy: the learner waiting (up to the goal's wait), or talking until its end. */
    private static boolean holds(JsonObject session) {
        if (session.get("status").getAsInt() == CANCELLED) return false;
        long start = Instant.parse(session.getAsJsonObject("slot").get("start_time").getAsString()).getEpochSecond();
        long end = session.has("room") ? start + 60L * session.get("duration").getAsInt()
                : start + INSTANT.getAsJsonObject("goals").getAsJsonObject(session.get("goal_uid").getAsString()).get("timeout").getAsLong();
        return Instant.now().getEpochSecond() < end;
    }

    /** The counsellors with no session of any learner in hand, those who speak one of the languages (any if null). */
    private List<JsonObject> freeCounsellors(JsonArray languages) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement element : INSTANT.getAsJsonArray("counsellors")) {
            JsonObject counsellor = element.getAsJsonObject();
            boolean busy = false;
            for (List<JsonObject> list : instantSessions.values()) {
                for (JsonObject session : list) busy |= holds(session) && counsellor.get("uid").equals(session.getAsJsonObject("educator").get("uid"));
            }
            boolean speaks = languages == null;
            for (JsonElement code : counsellor.getAsJsonArray("language_codes")) speaks |= languages != null && languages.contains(code);
            if (!busy && speaks) free.add(counsellor);
        }
        return free;
    }

    /**
     * GET api/v1/live_interaction/learner/preferences/?goal_uid&vertical_type=1: the learner's language and gender for a
     * counsellor, with the languages that the counsellors speak.
     */
    private synchronized ApiServer.Reply instantPreferences(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        instantGoal(goalUid);
        JsonObject saved = instantPreferences.get(user.uid + "/" + goalUid);
        JsonArray spoken = new JsonArray();
        for (JsonElement counsellor : INSTANT.getAsJsonArray("counsellors")) {
            for (JsonElement code : counsellor.getAsJsonObject().getAsJsonArray("language_codes")) if (!spoken.contains(code)) spoken.add(code);
        }
        JsonArray languages = new JsonArray();
        for (JsonElement language : DATA.getAsJsonArray("languages")) {
            if (spoken.contains(language.getAsJsonObject().get("language_code"))) languages.add(language.deepCopy());
        }
        JsonObject preference = new JsonObject();
        preference.add("gender", saved == null ? null : saved.get("gender"));
        preference.add("languages", saved == null ? new JsonArray() : saved.get("languages").deepCopy());
        preference.add("available_languages", languages);
        preference.add("available_genders", INSTANT.get("genders").deepCopy());
        return ApiServer.json(200, preference);
    }

    /** POST api/v1/live_interaction/learner/preferences/ {"goal_uid", "gender_code", "language_ids", "vertical_type": 1}. */
    private synchronized ApiServer.Reply saveInstantPreferences(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        instantGoal(goalUid);
        JsonElement languages = body.get("language_ids");
        JsonElement gender = body.get("gender_code");
        if (languages == null || !languages.isJsonArray() || languages.getAsJsonArray().isEmpty() || gender == null || gender.isJsonNull()) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose a language and a gender", null);
        }
        JsonObject saved = new JsonObject();
        JsonArray codes = new JsonArray();
        for (JsonElement language : languages.getAsJsonArray()) codes.add(language.getAsInt());
        saved.add("languages", codes);
        saved.addProperty("gender", gender.getAsInt());
        instantPreferences.put(user.uid + "/" + goalUid, saved);
        return ApiServer.json(200, ApiServer.success("Preferences saved", "SAVED"));
    }

    /**
     * POST api/v3/live_interaction/learner/book_slot/ {"goal_uid", "vertical_type": 1}: a session now with a free
     * counsellor who speaks one of the learner's languages, who answers after the goal's answer time; "Mentor not found"
     * when none is free.
     */
    private ApiServer.Reply bookInstant(Accounts.User user, JsonObject body) {
        String goalUid = ApiServer.string(body, "goal_uid");
        JsonObject settings = instantGoal(goalUid);
        JsonObject preference = instantPreferences.get(user.uid + "/" + goalUid);
        if (preference == null) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose a language and a gender first", null);
        List<JsonObject> free = freeCounsellors(preference.getAsJsonArray("languages"));
        if (free.isEmpty()) throw new ApiServer.ApiError(400, "MENTOR_NOT_FOUND", "Mentor not found: all counsellors are busy", null);
        JsonObject counsellor = free.get(0).deepCopy();
        counsellor.remove("language_codes");
        JsonObject duration = settings.getAsJsonObject("duration");
        JsonObject session = ApiServer.object("uid", "LMPSES" + (++lastUid));
        session.addProperty("goal_uid", goalUid);
        session.addProperty("status", UPCOMING);
        session.addProperty("verticalType", SALES_VERTICAL);
        session.addProperty("duration", duration.get("value").getAsInt());
        session.add("educator", Catalog.withBase(counsellor, server.baseUrl));
        session.add("slot", slot(Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS), duration, List.of(counsellor)));
        session.addProperty("is_refunded", false);
        session.addProperty("is_rebook_session", false);
        instantSessions.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(session);
        JsonObject booked = ApiServer.object("uid", session.get("uid").getAsString());
        booked.addProperty("status", UPCOMING);
        booked.addProperty("is_rebook_session", false);
        booked.addProperty("is_refunded", false);
        return ApiServer.json(200, booked);
    }

    private JsonObject instantSessionOf(Accounts.User user, String uid) {
        for (JsonObject session : instantSessions.getOrDefault(user.uid, List.of())) {
            if (session.get("uid").getAsString().equals(uid)) return session;
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No session " + uid, null);
    }

    /**
     * GET api/v1/live_interaction/session/{uid}/user_details/?vertical_type=1: the instant session; once the goal's
     * answer time has passed since the booking, the counsellor has answered and its room is created (state 10).
     */
    private synchronized ApiServer.Reply instantDetails(ApiServer.Request request) {
        JsonObject session = instantSessionOf(request.requireUser(), request.pathGroup(1));
        long answersAfter = INSTANT.getAsJsonObject("goals").getAsJsonObject(session.get("goal_uid").getAsString()).get("answers_after_seconds").getAsLong();
        Instant booked = Instant.parse(session.getAsJsonObject("slot").get("start_time").getAsString());
        if (session.get("status").getAsInt() != CANCELLED && !session.has("room") && !Instant.now().isBefore(booked.plusSeconds(answersAfter))) {
            JsonObject room = ApiServer.object("uid", "ROOM-" + session.get("uid").getAsString());
            room.addProperty("state", ROOM_CREATED);
            session.add("room", room);
        }
        return ApiServer.json(200, session);
    }

    /** POST api/v1/live_interaction/session/{uid}/user_cancel/: the learner stops the instant session (status 35). */
    private synchronized ApiServer.Reply instantCancel(ApiServer.Request request) {
        JsonObject session = instantSessionOf(request.requireUser(), request.pathGroup(1));
        if (session.get("status").getAsInt() == CANCELLED) throw new ApiServer.ApiError(400, "ALREADY_CANCELLED", "The session is already cancelled", null);
        session.addProperty("status", CANCELLED);
        return ApiServer.json(200, ApiServer.success("Session cancelled", "CANCELLED"));
    }

    /**
     * GET api/v1/live_interaction/learner/personal_mentor/?goal_uid: an Iconic learner's personal mentor, the mentor of
     * the welcome session, with the vertical of the learner's latest session with them that has a subject or topic (the
     * welcome session's if none); no mentor before the welcome session is booked.
     */
    private synchronized ApiServer.Reply personalMentor(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        goal(request, goalUid);
        JsonObject details = new JsonObject();
        JsonObject welcome = welcomeSession(user, goalUid);
        if (welcome == null) return ApiServer.json(200, details);
        JsonObject educator = welcome.getAsJsonObject("educator");
        JsonElement vertical = welcome.get("vertical");
        for (JsonObject session : sessionsOf(user, goalUid, false)) {
            if (educator.get("uid").equals(session.getAsJsonObject("educator").get("uid")) && session.getAsJsonObject("vertical").has("parent")) vertical = session.get("vertical");
        }
        JsonObject mentor = Catalog.withBase(educator, server.baseUrl).getAsJsonObject();
        mentor.addProperty("is_personal_mentor", true);
        details.add("vertical", vertical.deepCopy());
        details.add("educator", mentor);
        return ApiServer.json(200, details);
    }
}
