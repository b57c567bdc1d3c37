/*
 * Stand-in of the app's API server: the free learner's home feed and the first load of the screens that its items open.
 * The data is stubs/server/data/feed.json: each goal's feed blocks (batch and educator blocks name their items by uid
 * and username), the batches, the educators, each goal's subscription offers and the campaign banners that a
 * "generic_banner" block names by uid; a "batchgroups" block names batches.json's batch groups. The blocks join the goal
 * feeds that ApiServer serves (and pages); a "daily_scholarship_test" block's state is the learner's (TestSeries.java's
 * sessions). The feedback that a learner sends from the feed's rating card is kept, per
 * learner, in memory. A goal under "talk_to" has the team's talk-to block on: its questions, which the call-back
 * request (ApiServer's api/v1/user/sales_connect/) hands to the feed's "talk_to_quadator" block.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Feed {
    private static final Map<ApiServer, Feed> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject batches;
    private final JsonObject educators;
    private final JsonObject offers;
    private final JsonObject banners;
    /** The batch header of each platform goal (by uid): why learn in a batch, and its button. */
    private final JsonObject platformGoalBenefits;
    /** The questions of each goal (by uid) that has the talk-to block on. */
    private final JsonObject talkTo;
    /** batches.json's batch groups by uid, which "batchgroups" blocks name. */
    private final Map<String, JsonObject> batchGroups = new HashMap<>();
    /** The feedback texts that each user (by uid) sent, in the order sent. */
    private final Map<String, List<String>> feedback = new HashMap<>();

    private Feed(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject();
        batches = data.getAsJsonObject("batches");
        educators = data.getAsJsonObject("educators");
        offers = data.getAsJsonObject("offers");
        banners = data.getAsJsonObject("banners");
        platformGoalBenefits = data.getAsJsonObject("platform_goal_benefits");
        talkTo = data.getAsJsonObject("talk_to");
        for (JsonElement group : JsonParser.parseString(Catalog.readText("batches.json")).getAsJsonObject().getAsJsonArray("batch_groups")) {
            batchGroups.put(group.getAsJsonObject().get("uid").getAsString(), group.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> goal : data.getAsJsonObject("feeds").entrySet()) {
            JsonArray blocks = new JsonArray();
            for (JsonElement block : goal.getValue().getAsJsonArray()) blocks.add(block(block.getAsJsonObject()));
            server.catalog.feeds.add(goal.getKey(), blocks);
        }
    }

    static void routes(ApiServer server) {
        Feed feed = new Feed(server);
        RUNNING.put(server, feed);
        // A batch's details screen: the batch, then what the learner has of it.
        server.route("GET", "/v3/batch/([^/]+)/details/", feed::batchDetails);
        server.route("GET", "/v1/batch/([^/]+)/users-info/", feed::batchUserInfo);
        // An educator's profile, which the feed's educators open, is Educators.java's (it keeps the follows).
        // The offers screen that the feed's offers block opens.
        server.route("GET", "/api/v2/subscriptions/offer/list/", feed::offerList);
        // A campaign banner of the feed's "generic_banner" block, which the feed loads by its uid.
        server.route("GET", "/v1/uplus/generic-banner/banner_details/", feed::bannerDetails);
        // The feedback that the rating card's "not good" leads to.
        server.route("POST", "/v1/user/me/report_bug/", feed::reportFeedback);
        // The batch header above a platform goal's feed (the cms host).
        server.route("GET", "/api/platform-goal-benefits/([^/]+)", feed::platformGoalBenefits);
    }

    /** The questions of the goal's talk-to block, or null when the goal doesn't have it on. */
    static JsonArray talkToQuestions(ApiServer server, String goalUid) {
        JsonObject talkTo = RUNNING.get(server).talkTo;
        return talkTo.has(goalUid) ? talkTo.getAsJsonArray(goalUid).deepCopy() : null;
    }

    /** The blocks of a page of the feed as the learner has them: a daily scholarship test's state is the learner's. */
    static void forLearner(ApiServer server, Accounts.User user, JsonArray page) {
        for (int i = 0; i < page.size(); i++) {
            JsonObject block = page.get(i).getAsJsonObject();
            if (block.has("scholarship")) page.set(i, TestSeries.scholarshipBlock(server, user.uid, block));
        }
    }

    /** A block as the app's Result reads it: its "batches", "educators" and "batch_groups" become the items of its data. */
    private JsonObject block(JsonObject source) {
        JsonObject block = source.deepCopy();
        JsonArray items = new JsonArray();
        if (block.has("batches")) {
            for (JsonElement uid : block.remove("batches").getAsJsonArray()) items.add(batch(uid.getAsString()));
            block.add("data", items);
        } else if (block.has("educators")) {
            for (JsonElement username : block.remove("educators").getAsJsonArray()) items.add(educators.get(username.getAsString()).deepCopy());
            block.add("data", items);
        } else if (block.has("batch_groups")) {
            for (JsonElement uid : block.remove("batch_groups").getAsJsonArray()) items.add(batchGroupCard(batchGroups.get(uid.getAsString())));
            block.add("data", items);
        }
        return block;
    }

    /** A batch with its educators in full. */
    private JsonObject batch(String uid) {
        JsonObject batch = batches.getAsJsonObject(uid).deepCopy();
        JsonArray authors = new JsonArray();
        for (JsonElement username : batch.getAsJsonArray("authors")) authors.add(educators.get(username.getAsString()).deepCopy());
        batch.add("authors", authors);
        return batch;
    }

    /** A batch group's card (the app's Datum), as the batches' list shows it to a learner who hasn't enrolled. */
    private static JsonObject batchGroupCard(JsonObject group) {
        JsonObject card = new JsonObject();
        for (String key : Batches.CARD_KEYS) {
            if (group.has(key)) card.add(key, group.get(key).deepCopy());
        }
        card.addProperty("starts_at", Batches.startsAt(group));
        card.addProperty("is_enrolled", false);
        return card;
    }

    private JsonObject knownBatch(ApiServer.Request request) {
        String uid = request.pathGroup(1);
        if (!batches.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch " + uid, null);
        return batch(uid);
    }

    /** GET v3/batch/{uid}/details/: the batch as the app's BatchDetailDataV3 reads it. */
    private ApiServer.Reply batchDetails(ApiServer.Request request) {
        request.requireUser();
        JsonObject batch = knownBatch(request);
        String goalUid = batch.remove("goal_uid").getAsString();
        JsonObject goal = new JsonObject();
        for (String key : new String[] {"uid", "name", "slug", "title", "description"}) goal.add(key, server.catalog.goal(goalUid).get(key));
        batch.add("goal", goal);
        batch.addProperty("slug", batch.get("uid").getAsString().toLowerCase());
        batch.add("completed_at", batch.get("ends_at"));
        batch.addProperty("state", 1);
        batch.addProperty("is_sellable", true);
        return ApiServer.json(200, Catalog.withBase(batch, server.baseUrl));
    }

    /** GET v1/batch/{uid}/users-info/: the learner's own state of the batch (joined or not, Enrolments.java's). */
    private ApiServer.Reply batchUserInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject batch = knownBatch(request);
        JsonObject info = new JsonObject();
        info.add("uid", batch.get("uid"));
        info.add("name", batch.get("name"));
        info.addProperty("is_enrolled", Enrolments.isEnrolled(server, user, batch.get("uid").getAsString()));
        return ApiServer.json(200, info);
    }

    /** GET api/v2/subscriptions/offer/list/?goal_uid: the goal's offers (a bare list), each naming the goal it is for. */
    private ApiServer.Reply offerList(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonObject goal = goalUid == null ? null : server.catalog.goal(goalUid);
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        JsonArray list = new JsonArray();
        if (offers.has(goalUid)) {
            for (JsonElement source : offers.getAsJsonArray(goalUid)) {
                JsonObject offer = source.getAsJsonObject().deepCopy();
                JsonObject primaryGoal = new JsonObject();
                primaryGoal.add("uid", goal.get("uid"));
                primaryGoal.add("name", goal.get("name"));
                JsonObject details = new JsonObject();
                details.add("primary_goal", primaryGoal);
                details.addProperty("is_bundle", false);
                offer.add("goal_details", details);
                list.add(offer);
            }
        }
        return ApiServer.json(200, list);
    }

    /** GET v1/uplus/generic-banner/banner_details/?banner_uid: the banner's template and its values, as BannerData reads it. */
    private ApiServer.Reply bannerDetails(ApiServer.Request request) {
        request.requireUser();
        String uid = request.query.get("banner_uid");
        if (uid == null || !banners.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No banner " + uid, null);
        JsonObject reply = new JsonObject();
        reply.add("banner_data", Catalog.withBase(banners.getAsJsonObject(uid).deepCopy(), server.baseUrl));
        return ApiServer.json(200, reply);
    }

    /** GET api/platform-goal-benefits/{goal_uid} (the cms host): the goal's batch header, as PlatformBatchesHeaderResponseModel reads it. */
    private ApiServer.Reply platformGoalBenefits(ApiServer.Request request) {
        String uid = request.pathGroup(1);
        if (!platformGoalBenefits.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch header for " + uid, null);
        return ApiServer.json(200, Catalog.withBase(platformGoalBenefits.getAsJsonObject(uid).deepCopy(), server.baseUrl));
    }

    /** POST v1/user/me/report_bug/ {text, image_url}: the learner's feedback, kept; a blank one is refused. */
    private ApiServer.Reply reportFeedback(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String text = ApiServer.string(request.jsonBody(), "text");
        if (text == null || text.isBlank()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "text is required", null);
        synchronized (feedback) {
            feedback.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(text);
        }
        server.out.println("[api] user " + user.uid + " sent feedback: " + text);
        return ApiServer.json(200, ApiServer.object("status", "received"));
    }
}
