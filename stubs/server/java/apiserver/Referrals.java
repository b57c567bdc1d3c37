/*
 * Stand-in of the app's API server: refer and earn. The learner's referral code (the username), which also unlocks
 * another learner's free plan (Doubts.java), the card that the profile and self study tabs show (referrals.json), the
 * referral home feed and the tracker of the friends who subscribed with the code, and what a batch's share text offers
 * a friend. No purchase is ever paid here, so no friend subscribes and the lists stay empty.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;

final class Referrals {

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("referrals.json")).getAsJsonObject();

    private Referrals(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        Referrals referrals = new Referrals(server);
        server.route("GET", "/api/v2/subscriptions/referrals/details/", referrals::details);
        server.route("GET", "/api/v2/subscriptions/referrals/feed", referrals::feed);
        server.route("GET", "/api/v2/subscriptions/referrals", referrals::tracker);
        server.route("GET", "/api/general-experiments/default_referral_details", referrals::defaultDetails);
        server.route("GET", "/api/v1/subscriptions/referrals/share", referrals::share);
    }

    /** GET api/v2/subscriptions/referrals/details/: the user's code, how many friends subscribed with it, and the card. */
    private Reply details(Request request) {
        String code = codeOf(request.requireUser());
        JsonObject details = new JsonObject();
        details.addProperty("referral_counts", friends(code).size());
        details.add("rewards", new JsonArray());
        details.addProperty("user_type", "Free");
        details.addProperty("referral_code", code);
        details.add("card_details", Catalog.withBase(data.get("card_details"), server.baseUrl));
        return ApiServer.json(200, details);
    }

    /** GET api/v2/subscriptions/referrals/feed?limit&offset: the referral home's blocks, all on one page. */
    private Reply feed(Request request) {
        String code = codeOf(request.requireUser());
        List<JsonObject> friends = friends(code);
        JsonArray blocks = new JsonArray();

        JsonObject hero = Catalog.withBase(data.get("hero_card"), server.baseUrl).getAsJsonObject();
        JsonObject heroData = new JsonObject();
        heroData.add("available_rewards", hero.remove("available_rewards"));
        blocks.add(block("hero_card", heroData, hero));

        JsonObject refer = new JsonObject();
        refer.addProperty("referral_code", code);
        refer.addProperty("user_type", "Free");
        refer.addProperty("can_ask_for_referral_exit_feedback", false);
        blocks.add(block("refer_your_friends", refer, ApiServer.object("cta_details", data.get("refer_button").deepCopy())));

        JsonObject referrals = new JsonObject();
        JsonArray list = new JsonArray();
        friends.forEach(friend -> list.add(friend.deepCopy()));
        referrals.add("referrals", list);
        blocks.add(block("referrals", referrals, ApiServer.object("referred", friends.size())));

        JsonObject page = new JsonObject();
        page.addProperty("count", blocks.size());
        page.add("next", null);
        page.add("previous", null);
        page.add("results", blocks);
        return ApiServer.json(200, page);
    }

    /** GET api/v2/subscriptions/referrals?limit&offset: the friends who subscribed with the user's code, a page of them. */
    private Reply tracker(Request request) {
        List<JsonObject> friends = friends(codeOf(request.requireUser()));
        int limit = number(request, "limit", 8);
        int offset = number(request, "offset", 0);
        if (limit < 1 || offset < 0) throw new ApiError(400, "INVALID_PARAMETER", "limit and offset must be positive", null);
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(friends.size(), offset + limit); i++) results.add(friends.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("count", friends.size());
        if (offset + limit < friends.size()) {
            page.addProperty("next", server.baseUrl + "api/v2/subscriptions/referrals?limit=" + limit + "&offset=" + (offset + limit));
        } else {
            page.add("next", null);
        }
        page.add("previous", null);
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** GET api/general-experiments/default_referral_details: the discount that a friend gets with a code. */
    private Reply defaultDetails(Request request) {
        String code = codeOf(request.requireUser());
        JsonObject value = new JsonObject();
        value.addProperty("referral_code", code);
        value.add("discount_percent", data.get("user_referral_discount_percent"));
        value.add("user_referral_discount_percent", data.get("user_referral_discount_percent"));
        return ApiServer.json(200, ApiServer.object("experimentValue", value));
    }

    /** GET api/v1/subscriptions/referrals/share: what a friend gets with the code (a batch's share text) and how many joined with it. */
    private Reply share(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject discount = new JsonObject();
        discount.add("discount_percentage", data.get("user_referral_discount_percent"));
        discount.addProperty("user_type", Planner.typeWise(server, user).isEmpty() ? "Free" : "Plus");
        JsonObject impressions = new JsonObject();
        impressions.addProperty("learners", String.valueOf(friends(codeOf(user)).size()));
        impressions.addProperty("total_reward", "0");
        JsonObject share = new JsonObject();
        share.add("referral_discount", discount);
        share.add("total_impressions", impressions);
        return ApiServer.json(200, share);
    }

    private static JsonObject block(String type, JsonObject datum, JsonObject extra) {
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        JsonArray items = new JsonArray();
        items.add(datum);
        block.add("data", items);
        block.add("extra_block_info", extra);
        return block;
    }

    /** The friends (as the app's UserReferralData reads them) who subscribed with the code: no purchase is paid here. */
    private static List<JsonObject> friends(String code) {
        return List.of();
    }

    private static String codeOf(Accounts.User user) {
        return user.username.toUpperCase(Locale.ROOT);
    }

    /** The learner whose referral code this is, or null. */
    static Accounts.User referrer(ApiServer server, String code) {
        Accounts.User user = server.accounts.userWithUsername(code);
        return user != null && codeOf(user).equals(code) ? user : null;
    }

    private static int number(Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        if (!value.matches("-?[0-9]+")) throw new ApiError(400, "INVALID_PARAMETER", name + " must be a number", null);
        return Integer.parseInt(value);
    }
}
