/*
 * Stand-in of the app's API server, the plans and purchases part: the learner's store purchases of a goal, as the Me
 * tab's "My purchases" lists them, and a product's offer with what the learner holds of it, as a batch's details read
 * them. The store's products are the data file stubs/server/data/plans.json; the purchases are kept in memory, per user. No request of the app makes a purchase: payments stay unpaid, and only a test's own
 * call to grantStorePurchase adds one. Also the store tab's feed of a goal's products with its filters, and the plus
 * tab's promoted batches; both tabs stay off until a test's own call turns them on for a goal.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The store purchase endpoints; {@link #routes(ApiServer)} registers them. */
public final class Plans {
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /** The part of each running server, for the tests' own grants. */
    private static final Map<ApiServer, Plans> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    /** The store's products by uid: their product details, content type id and days of access. */
    private final JsonObject products;
    /** Each user's (by uid) purchases, in the order made. */
    private final Map<String, List<JsonObject>> purchases = new HashMap<>();

    private Plans(ApiServer server) {
        this.server = server;
        products = JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().getAsJsonObject("store_products");
    }

    static void routes(ApiServer server) {
        Plans plans = new Plans(server);
        RUNNING.put(server, plans);
        server.route("GET", "/api/v1/subscriptions/user/store_skus/", plans::storeSkus);
        server.route("GET", "/api/v1/subscriptions/user/([^/]+)/store_purchases", plans::storePurchases);
        server.route("GET", "/v1/store/sku/filters", plans::storeFilters);
        server.route("POST", "/api/v1/aggregator/store/feed", plans::storeFeed);
        server.route("GET", "/api/v1/plus-tab/details", plans::plusTab);
        server.route("GET", "/v1/user/check_access/", plans::checkAccess);
    }

    /**
     * GET v1/user/check_access/?actions&resource: whether the learner may take the action on the resource (a test
     * series "Programme:uid", a test "Quiz:uid"), which the app asks for a free learner on a Plus or Iconic test series
     * or test: while the learner holds an unexpired store purchase of it (of its test series, for a test).
     */
    private ApiServer.Reply checkAccess(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String resource = request.query.getOrDefault("resource", "");
        String uid = resource.substring(resource.indexOf(':') + 1);
        String series = resource.startsWith("Quiz:") ? TestSeries.seriesOf(server, uid) : uid;
        boolean allowed = false;
        synchronized (purchases) {
            for (JsonObject purchase : purchases.getOrDefault(user.uid, List.of())) {
                JsonObject details = products.getAsJsonObject(purchase.get("product").getAsString()).getAsJsonObject("product_details");
                allowed |= details.get("uid").getAsString().equals(series)
                        && Instant.from(ISO.parse(purchase.get("expired_at").getAsString())).isAfter(Instant.now());
            }
        }
        JsonObject answer = ApiServer.object("resource", resource);
        JsonObject actions = new JsonObject();
        for (String action : request.query.getOrDefault("actions", "").split(",")) actions.addProperty(action, allowed);
        answer.add("action_allowed", actions);
        return ApiServer.json(200, answer);
    }

    /**
     * For the tests only: the constants turn the plus tab on for a free learner of the goal (PLUS_TAB_CONFIG's
     * ENABLED_GOALS under the free plan's type 0), as the server's operators would, for the apps that fetch them next.
     */
    public static void turnOnThePlusTab(ApiServer server, String goalUid) {
        synchronized (server.catalog.constants) {
            JsonObject all = server.catalog.constants.getAsJsonObject("all");
            if (!all.has("PLUS_TAB_CONFIG")) all.add("PLUS_TAB_CONFIG", ApiServer.object("0", ApiServer.object("ENABLED_GOALS", new JsonArray())));
            all.getAsJsonObject("PLUS_TAB_CONFIG").getAsJsonObject("0").getAsJsonArray("ENABLED_GOALS").add(goalUid);
        }
    }

    /**
     * GET api/v1/plus-tab/details?goal_uid: the goal's promoted batches (plans.json's plus_tab), each with its batch from
     * feed.json, a class of it to watch, the subscription button and the points that the card cycles through.
     */
    private ApiServer.Reply plusTab(ApiServer.Request request) {
        request.requireUser();
        JsonObject promoted = JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().getAsJsonObject("plus_tab");
        JsonObject batches = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("batches");
        JsonArray data = new JsonArray();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        for (JsonElement element : promoted.has(goalUid) ? promoted.getAsJsonArray(goalUid) : new JsonArray()) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.add("batch", batches.get(item.remove("batch_uid").getAsString()));
            data.add(item);
        }
        return ApiServer.json(200, Catalog.withBase(ApiServer.object("data", data), server.baseUrl));
    }

    /**
     * For the tests only: turns the store tab on for the goal, as the server's operators would (the goal's
     * show_store_tab, which the goal's node and the learner's checkout settings answer). Nothing that the app sends calls it.
     */
    public static void turnOnTheStoreTab(ApiServer server, String goalUid) {
        server.catalog.goal(goalUid).addProperty("show_store_tab", true);
    }

    /** GET v1/store/sku/filters?goal_uid: the store's sorters and filters (plans.json's store_filters). */
    private ApiServer.Reply storeFilters(ApiServer.Request request) {
        request.requireUser();
        return ApiServer.json(200, JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().get("store_filters"));
    }

    /**
     * POST api/v1/aggregator/store/feed?goal_uid&limit&next {filters: [{key, value}], sorters}: a page of the goal's
     * store products (their offers, content types chosen by the content_type_id filter, ordered by the sorter), with the
     * goal's lowest monthly subscription price (plans.json) for the subscription card.
     */
    private ApiServer.Reply storeFeed(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        int next = Integer.parseInt(request.query.getOrDefault("next", "0"));
        JsonObject body = request.body.length == 0 ? new JsonObject() : request.jsonBody();
        List<String> types = new ArrayList<>();
        if (body.has("filters")) {
            for (JsonElement filter : body.getAsJsonArray("filters")) {
                if (!"content_type_id".equals(filter.getAsJsonObject().get("key").getAsString())) continue;
                for (JsonElement value : filter.getAsJsonObject().getAsJsonArray("value")) types.add(value.getAsString());
            }
        }
        List<JsonObject> skus = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : products.entrySet()) {
            JsonObject product = entry.getValue().getAsJsonObject();
            if (!goalUid.equals(product.getAsJsonObject("product_details").get("goal_uid").getAsString())) continue;
            if (!types.isEmpty() && !types.contains(product.get("content_type_id").getAsString())) continue;
            JsonObject sku = product.getAsJsonObject("offer").deepCopy();
            sku.addProperty("uid", entry.getKey());
            sku.add("content_type_id", product.get("content_type_id"));
            sku.add("duration", product.get("duration"));
            sku.add("product_details", product.get("product_details"));
            skus.add(sku);
        }
        String sorter = body.has("sorters") && !body.getAsJsonArray("sorters").isEmpty() ? body.getAsJsonArray("sorters").get(0).getAsString() : "";
        if (sorter.startsWith("price")) {
            skus.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()) * (sorter.endsWith("high_to_low") ? -1 : 1));
        }
        JsonArray page = new JsonArray();
        for (int i = next; i < Math.min(skus.size(), next + limit); i++) page.add(skus.get(i));
        JsonObject cards = new JsonObject();
        cards.add("skus", page);
        JsonObject prices = JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().getAsJsonObject("subscription_lowest_price");
        if (prices.has(goalUid)) cards.add("subscription", ApiServer.object("lowest_price", prices.get(goalUid)));
        JsonObject answer = new JsonObject();
        answer.add("banners", ApiServer.object("data", new JsonArray()));
        answer.add("cards", cards);
        return ApiServer.json(200, Catalog.withBase(answer, server.baseUrl));
    }

    /**
     * For the tests only: gives the user of a national number (country ISO code such as "IN") the store product,
     * from the given start for the product's days of access. Nothing that the app sends calls it.
     */
    public static void grantStorePurchase(ApiServer server, String countryCode, String phone, String productUid, Instant startedAt) {
        Plans plans = RUNNING.get(server);
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user;
        synchronized (server.accounts) {
            user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        }
        if (user == null || !plans.products.has(productUid)) throw new IllegalArgumentException("no user " + phone + " or product " + productUid);
        JsonObject product = plans.products.getAsJsonObject(productUid);
        Instant now = startedAt.truncatedTo(ChronoUnit.SECONDS);
        JsonObject purchase = new JsonObject();
        purchase.addProperty("product", productUid);
        purchase.addProperty("started_at", ISO.format(now));
        purchase.addProperty("expired_at", ISO.format(now.plus(product.get("duration").getAsInt(), ChronoUnit.DAYS)));
        synchronized (plans.purchases) {
            plans.purchases.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(purchase);
        }
    }

    /**
     * GET api/v1/subscriptions/user/store_skus/?content_type_id&object_uid&goal_uid: the offers (SKUs) of the goal's
     * products of that content, and the learner's purchases of them by content type (and the goal's subscription under
     * 116), as the app's StoreSkuData reads them.
     */
    private ApiServer.Reply storeSkus(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String contentType = request.query.getOrDefault("content_type_id", "");
        String objectUid = request.query.getOrDefault("object_uid", "");
        JsonArray skus = new JsonArray();
        JsonArray held = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : products.entrySet()) {
            JsonObject product = entry.getValue().getAsJsonObject();
            JsonObject details = product.getAsJsonObject("product_details");
            if (!contentType.equals(product.get("content_type_id").getAsString()) || !objectUid.equals(details.get("uid").getAsString())) continue;
            JsonObject sku = product.getAsJsonObject("offer").deepCopy();
            sku.addProperty("uid", entry.getKey());
            sku.add("duration", product.get("duration"));
            skus.add(sku);
            synchronized (purchases) {
                for (JsonObject purchase : purchases.getOrDefault(user.uid, List.of())) {
                    if (!entry.getKey().equals(purchase.get("product").getAsString())) continue;
                    JsonObject subscription = new JsonObject();
                    subscription.addProperty("uid", entry.getKey());
                    subscription.add("duration", product.get("duration"));
                    subscription.add("title", details.get("title"));
                    JsonObject userSku = new JsonObject();
                    userSku.add("object_uid", details.get("uid"));
                    userSku.add("subscription", subscription);
                    userSku.add("started_at", purchase.get("started_at"));
                    userSku.add("expired_at", purchase.get("expired_at"));
                    held.add(userSku);
                }
            }
        }
        JsonObject typeWise = ApiServer.object(contentType, held);
        // The learner's subscription of the goal (Planner.java's), under the goal's content type 116.
        String goalUid = request.query.getOrDefault("goal_uid", "");
        JsonArray goalSubscriptions = new JsonArray();
        for (JsonElement item : Planner.typeWise(server, user)) {
            JsonObject subscription = item.getAsJsonObject().deepCopy();
            if (!goalUid.equals(subscription.getAsJsonObject("subscription").getAsJsonObject("value").get("uid").getAsString())) continue;
            subscription.addProperty("object_uid", goalUid);
            goalSubscriptions.add(subscription);
        }
        if (!typeWise.has("116")) typeWise.add("116", goalSubscriptions);
        JsonObject answer = new JsonObject();
        answer.add("meta_info", ApiServer.object("latest_user_skus_type_wise", typeWise));
        answer.add("skus", skus);
        return ApiServer.json(200, answer);
    }

    /** GET api/v1/subscriptions/user/{goal_uid}/store_purchases: the learner's purchases of the goal's products. */
    private ApiServer.Reply storePurchases(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.pathGroup(1);
        JsonArray list = new JsonArray();
        synchronized (purchases) {
            for (JsonObject purchase : purchases.getOrDefault(user.uid, List.of())) {
                JsonObject product = products.getAsJsonObject(purchase.get("product").getAsString());
                JsonObject details = product.getAsJsonObject("product_details");
                if (!goalUid.equals(details.get("goal_uid").getAsString())) continue;
                JsonObject subscription = new JsonObject();
                subscription.addProperty("uid", purchase.get("product").getAsString());
                subscription.add("content_type_id", product.get("content_type_id"));
                subscription.add("object_uid", details.get("uid"));
                subscription.add("duration", product.get("duration"));
                subscription.addProperty("is_active", true);
                JsonObject item = new JsonObject();
                item.add("started_at", purchase.get("started_at"));
                item.add("expired_at", purchase.get("expired_at"));
                item.add("product_details", details);
                item.add("subscription", subscription);
                list.add(item);
            }
        }
        return ApiServer.json(200, Catalog.withBase(list, server.baseUrl));
    }
}
