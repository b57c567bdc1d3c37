/*
 * Stand-in of the app's API server, the planner part: a learner's subscription to a goal, which shows the planner tab,
 * and the planner of the day: the classes of the goal's courses on the learner's calendar, a class's session (as the
 * class's sheet reads it, with whether the learner saved it: SavedItems.java, the doubts asked in it: ClassRating.java,
 * and a recorded lesson's slides), and the continue watching of the planner: the goal's classes that the learner watched
 * (the class player's report, which Recorded.java keeps), latest first. Nothing that the app sends buys a subscription:
 * payments stay unpaid, and only a test's own call to grantSubscription gives one. The subscriptions and courses are
 * the data file stubs/server/data/planner.json: each class is on a day counted from the start of the learner's
 * subscription (day 0), at an hour of the server's time zone; a live course's classes (course_type 1) happen then, a
 * recorded course's lessons (course_type 2) are planned for then and can be watched at any time. The educators are
 * feed.json's. A course marked for_followers is in the planner only of a learner who follows its educator
 * (Educators.java keeps the follows); for a goal that has one, the planner's cards offer the build planner (the
 * educator_classes_card) until the learner takes its action.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The planner endpoints; {@link #routes(ApiServer)} registers them. */
public final class Planner {
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /** The part of each running server, for the tests' own grants. */
    private static final Map<ApiServer, Planner> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject data;
    /** Each user's (by uid) subscriptions: the goal uid and its start. */
    private final Map<String, Map<String, Instant>> subscriptions = new HashMap<>();
    private final JsonObject educators;
    /** The cards whose action each user (by uid) took. */
    private final Map<String, Set<String>> cardActions = new HashMap<>();

    private Planner(ApiServer server) {
        this.server = server;
        data = JsonParser.parseString(Catalog.readText("planner.json")).getAsJsonObject();
        educators = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("educators");
    }

    static void routes(ApiServer server) {
        Planner planner = new Planner(server);
        RUNNING.put(server, planner);
        server.route("GET", "/sheldon/v1/planner/user/info", planner::programmeInfo);
        server.route("GET", "/sheldon/v1/planner/programme-info", planner::dayClasses);
        server.route("GET", "/sheldon/v1/planner/summary-status", planner::summaryStatus);
        server.route("GET", "/api/v1/planner/all_items/", planner::allItems);
        server.route("GET", "/api/v2/planner/cards/", planner::cards);
        server.route("POST", "/api/v2/planner/cards/", planner::cardAction);
        server.route("GET", "/v1/uplus/subscription/continue_watching_v3/", planner::continueWatching);
    }

    /**
     * GET api/v2/planner/cards/?goal_uid: the planner's cards; a subscribed learner of a goal with courses for the
     * followers of their educators gets the card to build the planner (planner.json's educator_classes_card, which
     * opens the build planner) on top ("home") until its action is taken.
     */
    private ApiServer.Reply cards(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        JsonObject card = data.getAsJsonObject("educator_classes_card");
        JsonArray home = new JsonArray();
        boolean followable = false;
        for (JsonElement course : courses(goalUid)) followable |= course.getAsJsonObject().has("for_followers");
        boolean taken;
        synchronized (cardActions) {
            taken = cardActions.getOrDefault(user.uid, Set.of()).contains(card.get("object_uid").getAsString());
        }
        if (followable && held(user).containsKey(goalUid) && !taken) home.add(Catalog.withBase(card, server.baseUrl));
        home.addAll(Enrolments.plannerCards(server, request));
        JsonObject answer = new JsonObject();
        answer.add("home", home);
        answer.add("data", new JsonArray());
        return ApiServer.json(200, answer);
    }

    /** POST api/v2/planner/cards/ {card_uid}: the learner took the card's action, so the card is no longer served. */
    private ApiServer.Reply cardAction(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String cardUid = ApiServer.string(request.jsonBody(), "card_uid");
        if (cardUid == null || !cardUid.equals(data.getAsJsonObject("educator_classes_card").get("object_uid").getAsString())) {
            throw new ApiServer.ApiError(400, "INVALID_CARD", "No card " + cardUid, null);
        }
        synchronized (cardActions) {
            cardActions.computeIfAbsent(user.uid, uid -> new HashSet<>()).add(cardUid);
        }
        return ApiServer.json(200, ApiServer.success("Done", "DONE"));
    }

    /**
     * GET v1/uplus/subscription/continue_watching_v3/?goal_uid&limit: the goal's classes that the subscribed learner
     * watched, latest first, as the app's ContinueWatchingItemModelItem reads them; a class that has ended has its
     * recording (video_url).
     */
    private ApiServer.Reply continueWatching(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        int limit;
        try {
            limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "INVALID_FIELDS", "limit must be a number", null);
        }
        Instant subscribed = held(user).get(goalUid);
        JsonArray items = new JsonArray();
        if (subscribed == null) return ApiServer.json(200, items);
        for (String uid : Recorded.watched(server, user)) {
            JsonObject[] found = session(uid);
            if (found == null || !goalUid.equals(found[2].get("goal").getAsString()) || items.size() >= limit) continue;
            Instant start = start(subscribed, found[1]);
            JsonObject item = details(found[0], found[1], start);
            item.addProperty("uid", uid);
            item.addProperty("live_at", ISO.format(start));
            item.add("video_duration", found[1].get("duration"));
            JsonObject topicGroup = found[0].getAsJsonObject("topic_group").deepCopy();
            topicGroup.add("name", topicGroup.get("title"));
            JsonArray topicGroups = new JsonArray();
            topicGroups.add(topicGroup);
            item.getAsJsonObject("programme").add("topic_groups", topicGroups);
            if (item.get("state").getAsInt() == 20) item.addProperty("video_url", "{base}static/icons/lesson.m3u8");
            items.add(item);
        }
        return ApiServer.json(200, Catalog.withBase(items, server.baseUrl));
    }

    /** Whether a class of a planner's course has this uid, which the class player can report as watched. */
    static boolean hasClass(ApiServer server, String uid) {
        return RUNNING.get(server).session(uid) != null;
    }

    /**
     * GET sheldon/v1/planner/user/info?goal_uid&epoch: the learner's programmes of the goal (its courses, when
     * subscribed), as the app's PlannerApiModelV2 reads it; no class is scheduled apart from them.
     */
    private ApiServer.Reply programmeInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        JsonArray programmes = new JsonArray();
        if (held(user).containsKey(goalUid)) {
            for (JsonObject course : planned(user, goalUid)) programmes.add(course.get("uid"));
        }
        JsonObject answer = new JsonObject();
        answer.add("regular_programme_uids", programmes);
        answer.add("scheduled_programme_data", new JsonArray());
        answer.add("live_interaction_data", new JsonArray());
        return ApiServer.json(200, answer);
    }

    /**
     * GET sheldon/v1/planner/programme-info?goal_uid&epoch: the classes of the learner's courses of the goal on the
     * day that starts at epoch (milliseconds), as the app's PlannerApiItemModelV2 list reads them.
     */
    private ApiServer.Reply dayClasses(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        long dayStart;
        try {
            dayStart = Long.parseLong(request.query.getOrDefault("epoch", ""));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "INVALID_EPOCH", "epoch must be a time in milliseconds", null);
        }
        Instant subscribed = held(user).get(goalUid);
        JsonArray items = new JsonArray();
        if (subscribed == null) return ApiServer.json(200, items);
        for (JsonObject course : planned(user, goalUid)) {
            for (JsonElement session : course.getAsJsonArray("sessions")) {
                Instant start = start(subscribed, session.getAsJsonObject());
                if (start.toEpochMilli() < dayStart || start.toEpochMilli() >= dayStart + 86_400_000L) continue;
                items.add(item(course, session.getAsJsonObject(), start));
            }
        }
        return ApiServer.json(200, Catalog.withBase(items, server.baseUrl));
    }

    /** GET sheldon/v1/planner/summary-status?goal_uid&epoch: no class has a summary here. */
    private ApiServer.Reply summaryStatus(ApiServer.Request request) {
        request.requireUser();
        return ApiServer.json(200, ApiServer.object("statuses", new JsonArray()));
    }

    /** GET api/v1/planner/all_items/?goal_uid&limit&offset: the planner's older item list, which the planner syncs from; the classes are served by day above. */
    private ApiServer.Reply allItems(ApiServer.Request request) {
        request.requireUser();
        JsonObject answer = new JsonObject();
        answer.addProperty("count", 0);
        answer.add("results", new JsonArray());
        return ApiServer.json(200, answer);
    }

    /**
     * The class of a planner as its session sheet reads it (SessionItemDetails of v1/uplus/classes/{uid}/info_v2/,
     * which Lessons hands on for the classes that are not its own), or null when no course has that class.
     */
    static JsonObject session(ApiServer server, Accounts.User user, String uid) {
        Planner planner = RUNNING.get(server);
        JsonObject[] found = planner.session(uid);
        if (found == null) return null;
        JsonObject course = found[0];
        JsonObject source = found[1];
        Instant subscribed = planner.held(user).get(found[2].get("goal").getAsString());
        Instant start = planner.start(subscribed == null ? Instant.now() : subscribed, source);
        JsonObject session = planner.details(course, source, start);
        session.addProperty("uid", uid);
        session.addProperty("live_at", start.toEpochMilli());
        session.add("duration", source.get("duration"));
        session.add("class_type", course.get("course_type"));
        JsonObject programme = session.getAsJsonObject("programme");
        programme.add("goal", ApiServer.object("uid", found[2].get("goal")));
        session.addProperty("bookmarked", SavedItems.has(server, user, 1, uid));
        session.add("doubts_progress", ClassRating.doubtsProgress(server, user, uid));
        if (source.has("slides_pdf")) session.add("slides_pdf", source.get("slides_pdf"));
        // An ended class's recording, as continue watching gives it, named by the class (its download options' key).
        if (session.get("state").getAsInt() == 20) session.addProperty("video_url", "{base}static/icons/lesson.m3u8?uid=" + uid);
        return Catalog.withBase(session, server.baseUrl).getAsJsonObject();
    }

    /** The course, the class and {"goal": uid} of a class uid, or null. */
    private JsonObject[] session(String uid) {
        for (Map.Entry<String, JsonElement> goal : data.getAsJsonObject("courses").entrySet()) {
            for (JsonElement course : goal.getValue().getAsJsonArray()) {
                for (JsonElement session : course.getAsJsonObject().getAsJsonArray("sessions")) {
                    if (uid.equals(session.getAsJsonObject().get("uid").getAsString())) {
                        return new JsonObject[] {course.getAsJsonObject(), session.getAsJsonObject(), ApiServer.object("goal", goal.getKey())};
                    }
                }
            }
        }
        return null;
    }

    /** The goal's courses in the user's planner: those for all its learners, and those for the followers of an educator whom the user follows. */
    private List<JsonObject> planned(Accounts.User user, String goalUid) {
        List<String> following = Educators.following(server, user);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement course : courses(goalUid)) {
            JsonObject each = course.getAsJsonObject();
            if (!each.has("for_followers") || following.contains(each.get("author").getAsString())) list.add(each);
        }
        return list;
    }

    private JsonArray courses(String goalUid) {
        JsonObject courses = data.getAsJsonObject("courses");
        return courses.has(goalUid) ? courses.getAsJsonArray(goalUid) : new JsonArray();
    }

    /** A class's start: its day from the subscription's first day, at its hour (the server's time zone). */
    private Instant start(Instant subscribed, JsonObject session) {
        return subscribed.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
                .plusDays(session.get("day").getAsLong()).plusHours(session.get("hour").getAsLong()).toInstant();
    }

    /** A class as a planner item: its type (1, a class), time, and its details as the app's SessionDetails reads them. */
    private JsonObject item(JsonObject course, JsonObject session, Instant start) {
        Instant end = start.plusSeconds(session.get("duration").getAsLong());
        JsonObject item = new JsonObject();
        item.add("object_uid", session.get("uid"));
        item.addProperty("object_type", 1);
        item.addProperty("activity_at", start.toEpochMilli());
        item.add("duration", session.get("duration"));
        item.addProperty("status", Instant.now().isAfter(end) ? 1 : 3);
        item.add("course_type", course.get("course_type"));
        item.add("data", details(course, session, start));
        return item;
    }

    private JsonObject details(JsonObject course, JsonObject session, Instant start) {
        Instant end = start.plusSeconds(session.get("duration").getAsLong());
        Instant now = Instant.now();
        JsonObject educator = educators.getAsJsonObject(course.get("author").getAsString());
        JsonObject author = new JsonObject();
        for (String key : new String[] {"uid", "username", "first_name", "last_name", "avatar", "level_info"}) author.add(key, educator.get(key));
        JsonObject programme = new JsonObject();
        programme.add("uid", course.get("uid"));
        programme.add("name", course.get("name"));
        programme.addProperty("cover_photo", "{base}static/icons/goal.png");
        programme.addProperty("is_special", false);
        programme.add("author", author);
        JsonObject details = new JsonObject();
        details.add("name", session.get("name"));
        details.addProperty("rank", course.getAsJsonArray("sessions").asList().indexOf(session) + 1);
        details.add("author", author);
        details.add("programme", programme);
        details.add("topic_group", course.get("topic_group"));
        boolean recorded = course.get("course_type").getAsInt() == 2;
        details.addProperty("is_live", !recorded && now.isAfter(start) && now.isBefore(end));
        // A recorded lesson can be watched at any time: it is never before its start.
        details.addProperty("seconds_before_live", recorded ? 0 : Math.max(0, ChronoUnit.SECONDS.between(now, start)));
        details.addProperty("state", recorded || now.isAfter(end) ? 20 : now.isAfter(start) ? 10 : 0);
        return details;
    }

    /**
     * For the tests only: subscribes the user of a national number (country ISO code such as "IN") to the goal, from
     * now for the subscription's days; goalUid names planner.json's subscription (a goal's uid, or JEEIT_LITE, IIT JEE's
     * Lite, whose learner has no planner). Nothing that the app sends calls it.
     */
    public static void grantSubscription(ApiServer server, String countryCode, String phone, String goalUid) {
        Planner planner = RUNNING.get(server);
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        if (user == null || !planner.data.getAsJsonObject("subscriptions").has(goalUid)) throw new IllegalArgumentException("no user " + phone + " or subscription of " + goalUid);
        synchronized (planner.subscriptions) {
            planner.subscriptions.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(goalUid, Instant.now().truncatedTo(ChronoUnit.SECONDS));
        }
    }

    /** The user's goal subscriptions, as the app's PlusSubscription reads them (PrivateUser's latest_user_subscriptions_type_wise). */
    static JsonArray typeWise(ApiServer server, Accounts.User user) {
        Planner planner = RUNNING.get(server);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Instant> held : planner.held(user).entrySet()) {
            JsonObject plan = planner.data.getAsJsonObject("subscriptions").getAsJsonObject(held.getKey());
            JsonObject subscription = plan.deepCopy();
            subscription.remove("days");
            subscription.add("value", Catalog.withBase(plan.get("value"), server.baseUrl));
            JsonObject item = new JsonObject();
            item.add("subscription", subscription);
            item.addProperty("started_at", ISO.format(held.getValue()));
            item.addProperty("expired_at", ISO.format(held.getValue().plus(plan.get("days").getAsInt(), ChronoUnit.DAYS)));
            item.addProperty("time_remaining", ChronoUnit.SECONDS.between(Instant.now(), held.getValue().plus(plan.get("days").getAsInt(), ChronoUnit.DAYS)));
            list.add(item);
        }
        return list;
    }

    /**
     * Whether the user holds a running Plus subscription (PrivateUser's is_plus_enrolled, which the app reads as a
     * subscribed learner): a Lite one (type 7) is not Plus.
     */
    static boolean plusEnrolled(ApiServer server, Accounts.User user) {
        Planner planner = RUNNING.get(server);
        for (Map.Entry<String, Instant> held : planner.held(user).entrySet()) {
            JsonObject plan = planner.data.getAsJsonObject("subscriptions").getAsJsonObject(held.getKey());
            if (plan.get("type").getAsInt() != 7 && held.getValue().plus(plan.get("days").getAsInt(), ChronoUnit.DAYS).isAfter(Instant.now())) return true;
        }
        return false;
    }

    /** The user's goal subscriptions as purchased items, as the app's UserSubscriptionItem reads them (v1/user/purchased_items). */
    static JsonArray purchasedItems(ApiServer server, Accounts.User user) {
        Planner planner = RUNNING.get(server);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Instant> held : planner.held(user).entrySet()) {
            JsonObject plan = planner.data.getAsJsonObject("subscriptions").getAsJsonObject(held.getKey());
            Instant end = held.getValue().plus(plan.get("days").getAsInt(), ChronoUnit.DAYS);
            JsonObject timeline = new JsonObject();
            timeline.addProperty("time_remaining", ChronoUnit.SECONDS.between(Instant.now(), end));
            timeline.addProperty("started_at", ISO.format(held.getValue()));
            timeline.addProperty("expired_at", ISO.format(end));
            timeline.addProperty("state", 1);
            timeline.add("subscription_type", plan.get("type"));
            JsonArray timelines = new JsonArray();
            timelines.add(timeline);
            JsonObject item = new JsonObject();
            item.addProperty("business_platform", "goal");
            item.add("name", plan.get("title"));
            item.addProperty("entity_type", "subscription");
            item.add("uid", plan.get("uid"));
            item.add("goal", Catalog.withBase(plan.get("value"), planner.server.baseUrl));
            item.add("user_subscription_timeline", timelines);
            list.add(item);
        }
        return list;
    }

    private Map<String, Instant> held(Accounts.User user) {
        synchronized (subscriptions) {
            return new HashMap<>(subscriptions.getOrDefault(user.uid, Map.of()));
        }
    }
}
