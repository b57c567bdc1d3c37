/*
 * Stand-in of the app's API server: the free learner's home feed and the first load of the screens that its items open.
 * The data is stubs/server/data/feed.json: each goal's feed blocks (batch and educator blocks name their items by uid
 * and username), the batches, the educators, each goal's subscription offers and the campaign banners that a
 * "generic_banner" block names by uid; a "batchgroups" block names batches.json's batch groups. A goal without blocks of
 * its own there gets those of what the data holds for it: its batches, its educators (educators.json's), its free classes
 * and the subjects of its syllabus (classes.json's) and its offers. The blocks join the goal feeds that ApiServer serves
 * (and pages); a "daily_scholarship_test" block's state is the learner's (TestSeries.java's
 * sessions). The feedback that a learner sends from the feed's rating card is kept, per
 * learner, in memory. A goal under "talk_to" has the team's talk-to block on: its questions, which the call-back
 * request (ApiServer's api/v1/user/sales_connect/) hands to the feed's "talk_to_quadator" block. A goal's welcome feed
 * (the plus tab's for a goal without a promoted batch, and the goal's price for the free home) is made from the same
 * data: what the goal's batch header says a batch gives, the goal's price (plans.json) and its feed's blocks.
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
        addGoalFeeds(server.catalog.goalTree, JsonParser.parseString(Catalog.readText("educators.json")).getAsJsonObject().getAsJsonArray("educators"),
                JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject());
    }

    /** Each goal of the tree without its own blocks in feed.json gets the blocks of what the data holds for it. */
    private void addGoalFeeds(JsonArray nodes, JsonArray goalEducators, JsonObject classes) {
        for (JsonElement node : nodes) {
            String uid = node.getAsJsonObject().get("uid").getAsString();
            if (server.catalog.isFollowable(uid) && !server.catalog.feeds.has(uid)) server.catalog.feeds.add(uid, goalFeed(uid, goalEducators, classes));
            if (node.getAsJsonObject().has("children")) addGoalFeeds(node.getAsJsonObject().getAsJsonArray("children"), goalEducators, classes);
        }
    }

    /**
     * A goal's blocks from its data: its batches (feed.json's), its educators (educators.json's, with their feed.json
     * cards), its free classes (classes.json's, carded by Classes.java), the subjects of its syllabus (classes.json's)
     * and its offers (feed.json's, the first one's benefit under the block's header).
     */
    private JsonArray goalFeed(String goalUid, JsonArray goalEducators, JsonObject classes) {
        JsonArray batchUids = new JsonArray();
        for (Map.Entry<String, JsonElement> batch : batches.entrySet()) {
            if (goalUid.equals(batch.getValue().getAsJsonObject().get("goal_uid").getAsString())) batchUids.add(batch.getKey());
        }
        JsonArray usernames = new JsonArray();
        for (JsonElement educator : goalEducators) {
            if (goalUid.equals(educator.getAsJsonObject().get("goal").getAsString())) usernames.add(educator.getAsJsonObject().get("username"));
        }
        JsonArray classUids = new JsonArray();
        for (JsonElement special : classes.getAsJsonArray("special_classes")) {
            if (goalUid.equals(special.getAsJsonObject().get("goal_uid").getAsString())) classUids.add(special.getAsJsonObject().get("uid"));
        }
        JsonArray subjects = new JsonArray();
        JsonObject syllabus = classes.getAsJsonObject("syllabus");
        for (JsonElement subject : syllabus.has(goalUid) ? syllabus.getAsJsonArray(goalUid) : new JsonArray()) {
            JsonObject item = ApiServer.object("uid", subject.getAsJsonObject().get("uid"));
            JsonArray data = new JsonArray();
            data.add(item.deepCopy());
            item.add("data", data);
            item.add("extra_info", ApiServer.object("block_header", subject.getAsJsonObject().get("title")));
            subjects.add(item);
        }
        JsonArray blocks = new JsonArray();
        addBlock(blocks, "batches_v2", "Batches", "batches", batchUids);
        addBlock(blocks, "educators", "Top educators", "educators", usernames);
        addBlock(blocks, "trial_classes", "Free classes", "classes", classUids);
        addBlock(blocks, "syllabus", null, "data", subjects);
        if (offers.has(goalUid)) {
            JsonObject block = ApiServer.object("type", "available_offers");
            block.add("extra_block_info", ApiServer.object("sub_header", offers.getAsJsonArray(goalUid).get(0).getAsJsonObject().get("offer_benefit_text").getAsString()));
            blocks.add(block);
        }
        return blocks;
    }

    /** A block of the goal's items under the key that block() (or Classes.java, for classes) reads, when it has any. */
    private void addBlock(JsonArray blocks, String type, String header, String key, JsonArray items) {
        if (items.isEmpty()) return;
        JsonObject block = ApiServer.object("type", type);
        if (header != null) block.add("extra_block_info", ApiServer.object("block_header", header));
        block.add(key, items);
        blocks.add(block(block));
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
        // The goal's welcome feed: the plus tab's when the goal promotes no batch, and the goal's price for the free home.
        server.route("GET", "/api/v1/topology/([^/]+)/welcome_feed/", feed::welcomeFeed);
        server.route("GET", "/api/achievement-stories/([^/]+)", feed::achievementStories);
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

    /**
     * GET api/v1/topology/{goal_uid}/welcome_feed/?limit: the goal's welcome blocks as the app's WelcomeData reads them.
     * First (the app reads the first block's price) its "subscription_benefits": what the goal's batch header says a
     * batch gives (its title as the header, each feature a value prop with its icon) and the goal's lowest monthly price
     * (plans.json's subscription_lowest_price, else the goal's plus_lowest_price), in rupees as the store's offers are;
     * then the blocks of the goal's feed that a welcome feed has too, its educators as "exceptional_educator".
     */
    private ApiServer.Reply welcomeFeed(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.pathGroup(1);
        JsonObject goal = server.catalog.goal(goalUid);
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        JsonObject benefits = platformGoalBenefits.has(goalUid) ? platformGoalBenefits.getAsJsonObject(goalUid) : new JsonObject();
        JsonObject info = new JsonObject();
        if (benefits.has("title")) info.add("block_header", benefits.get("title"));
        JsonObject prices = JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().getAsJsonObject("subscription_lowest_price");
        JsonElement price = prices.has(goalUid) ? prices.get(goalUid) : goal.get("plus_lowest_price");
        if (price != null) {
            info.add("lowest_price", price);
            info.addProperty("currency", "INR");
        }
        if (benefits.has("appRightImageUrl")) {
            info.add("bg_day", benefits.getAsJsonObject("appRightImageUrl").get("default"));
            info.add("bg_night", benefits.getAsJsonObject("appRightImageUrl").get("default"));
        }
        JsonArray props = new JsonArray();
        for (JsonElement element : benefits.has("features") ? benefits.getAsJsonArray("features") : new JsonArray()) {
            JsonObject feature = element.getAsJsonObject();
            JsonObject prop = new JsonObject();
            prop.add("name", feature.get("title"));
            prop.add("icon_url", feature.getAsJsonObject("urls").get("default"));
            JsonArray descriptions = new JsonArray();
            descriptions.add(feature.get("subTitle"));
            prop.add("descriptions", descriptions);
            props.add(prop);
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("type", "subscription_benefits");
        subscription.add("data", props);
        subscription.add("extra_block_info", info);
        JsonArray results = new JsonArray();
        results.add(subscription);
        for (JsonElement element : server.catalog.feeds.has(goalUid) ? server.catalog.feeds.getAsJsonArray(goalUid) : new JsonArray()) {
            JsonObject block = element.getAsJsonObject();
            String type = block.has("type") ? block.get("type").getAsString() : "";
            if (type.equals("educators")) {
                block = block.deepCopy();
                block.addProperty("type", "exceptional_educator");
            } else if (!type.equals("video_testimonial") && !type.equals("available_offers") && !type.equals("talk_to_quadator")) {
                continue;
            }
            results.add(block);
        }
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        JsonArray page = new JsonArray();
        for (int i = 0; i < Math.min(limit, results.size()); i++) page.add(results.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", results.size());
        answer.add("next", null);
        answer.add("previous", null);
        answer.add("results", page);
        return ApiServer.json(200, Catalog.withBase(answer, server.baseUrl));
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

    /**
     * GET api/achievement-stories/{goal_uid} (the cms host; a centre learner's intro home): the stories of the goal's
     * achievers (feed.json's "achievement_stories"), each a picture card; 404 for a goal without them.
     */
    private ApiServer.Reply achievementStories(ApiServer.Request request) {
        JsonObject all = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("achievement_stories");
        String goalUid = request.pathGroup(1);
        if (!all.has(goalUid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No achievement stories for goal " + goalUid, null);
        JsonObject stories = new JsonObject();
        stories.addProperty("goal_uid", goalUid);
        stories.add("rankers_card", all.get(goalUid));
        return ApiServer.json(200, Catalog.withBase(stories, server.baseUrl));
    }
}
