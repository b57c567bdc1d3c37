/*
 * Stand-in of the app's API server, the free trial part: the goals that offer a free trial (stubs/server/data/
 * freetrials.json: the trial's plan and its days), the trial that a learner starts from the feed's free trial card,
 * once a goal, and each learner's trials, with their end, which user/me lists beside the subscriptions (PrivateUser's
 * latest_user_subscriptions_type_wise, subscription type 2). A trial that has ended stays listed, as the app reads
 * it to lead the learner to the trial's expiry screen. Nothing is paid: a trial is not a subscription, and a goal
 * whose data has no trial, a learner who had the goal's trial or holds its subscription is refused. Only a test's
 * own call (grantTrial) gives a learner a trial that ended in the past.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The free trial endpoints; {@link #routes(ApiServer)} registers them. */
public final class FreeTrials {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Map<ApiServer, FreeTrials> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject trials;
    /** Each user's (by uid) trials: the goal uid and the trial's end. */
    private final Map<String, Map<String, Instant>> ends = new HashMap<>();

    private FreeTrials(ApiServer server) {
        this.server = server;
        trials = JsonParser.parseString(Catalog.readText("freetrials.json")).getAsJsonObject().getAsJsonObject("trials");
    }

    static void routes(ApiServer server) {
        FreeTrials part = new FreeTrials(server);
        RUNNING.put(server, part);
        server.route("POST", "/api/v2/subscriptions/trial/grant/", part::grant);
    }

    /** POST api/v2/subscriptions/trial/grant/ {"goal", "referral_code"}: starts the goal's free trial for the learner, now. */
    private ApiServer.Reply grant(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonElement goal = request.jsonBody().get("goal");
        String goalUid = goal == null || goal.isJsonNull() ? "" : goal.getAsString();
        if (!trials.has(goalUid)) throw new ApiServer.ApiError(400, "TRIAL_NOT_AVAILABLE", "This goal has no free trial", null);
        for (JsonElement held : Planner.typeWise(server, user)) {
            if (goalUid.equals(held.getAsJsonObject().getAsJsonObject("subscription").getAsJsonObject("value").get("uid").getAsString())) {
                throw new ApiServer.ApiError(400, "ALREADY_SUBSCRIBED", "You already have a subscription to this goal", null);
            }
        }
        synchronized (ends) {
            Map<String, Instant> mine = ends.computeIfAbsent(user.uid, uid -> new HashMap<>());
            if (mine.containsKey(goalUid)) throw new ApiServer.ApiError(400, "TRIAL_ALREADY_USED", "You have already used your free trial of this goal", null);
            mine.put(goalUid, Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(trials.getAsJsonObject(goalUid).get("days").getAsInt(), ChronoUnit.DAYS));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Your free trial has started");
        answer.addProperty("success_code", "TRIAL_GRANTED");
        return ApiServer.json(200, answer);
    }

    /**
     * For the tests only: gives the user of a national number (country ISO code such as "IN") the goal's free trial,
     * which ends (or ended) at the given time. Nothing that the app sends calls it.
     */
    public static void grantTrial(ApiServer server, String countryCode, String phone, String goalUid, Instant end) {
        FreeTrials part = RUNNING.get(server);
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        if (user == null || !part.trials.has(goalUid)) throw new IllegalArgumentException("no user " + phone + " or trial of " + goalUid);
        synchronized (part.ends) {
            part.ends.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(goalUid, end.truncatedTo(ChronoUnit.SECONDS));
        }
    }

    /** The end of the goal's trial of the user of a national number, or null when the user has had none. */
    public static Instant trialEnd(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        return user == null ? null : RUNNING.get(server).held(user).get(goalUid);
    }

    /** The user's trials, as the app's PlusSubscription reads them (PrivateUser's latest_user_subscriptions_type_wise). */
    static JsonArray typeWise(ApiServer server, Accounts.User user) {
        FreeTrials part = RUNNING.get(server);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Instant> trial : part.held(user).entrySet()) {
            JsonObject plan = part.trials.getAsJsonObject(trial.getKey());
            JsonObject subscription = plan.deepCopy();
            subscription.remove("days");
            subscription.add("value", Catalog.withBase(plan.get("value"), server.baseUrl));
            JsonObject item = new JsonObject();
            item.add("subscription", subscription);
            item.addProperty("started_at", ISO.format(trial.getValue().minus(plan.get("days").getAsInt(), ChronoUnit.DAYS)));
            item.addProperty("expired_at", ISO.format(trial.getValue()));
            item.addProperty("time_remaining", Math.max(0, ChronoUnit.SECONDS.between(Instant.now(), trial.getValue())));
            list.add(item);
        }
        return list;
    }

    /** The user's trials as purchased items, as the app's UserSubscriptionItem reads them (v1/user/purchased_items). */
    static JsonArray purchasedItems(ApiServer server, Accounts.User user) {
        FreeTrials part = RUNNING.get(server);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Instant> trial : part.held(user).entrySet()) {
            JsonObject plan = part.trials.getAsJsonObject(trial.getKey());
            JsonObject timeline = new JsonObject();
            timeline.addProperty("time_remaining", Math.max(0, ChronoUnit.SECONDS.between(Instant.now(), trial.getValue())));
            timeline.addProperty("started_at", ISO.format(trial.getValue().minus(plan.get("days").getAsInt(), ChronoUnit.DAYS)));
            timeline.addProperty("expired_at", ISO.format(trial.getValue()));
            timeline.addProperty("state", 1);
            timeline.add("subscription_type", plan.get("type"));
            JsonArray timelines = new JsonArray();
            timelines.add(timeline);
            JsonObject item = new JsonObject();
            item.addProperty("business_platform", "goal");
            item.add("name", plan.get("title"));
            item.addProperty("entity_type", "subscription");
            item.add("uid", plan.get("uid"));
            item.add("goal", Catalog.withBase(plan.get("value"), server.baseUrl));
            item.add("user_subscription_timeline", timelines);
            list.add(item);
        }
        return list;
    }

    private Map<String, Instant> held(Accounts.User user) {
        synchronized (ends) {
            return new HashMap<>(ends.getOrDefault(user.uid, Map.of()));
        }
    }
}
