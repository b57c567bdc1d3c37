/*
 * Stand-in of the app's API server, the plans and purchases part: the learner's store purchases of a goal, as the Me
 * tab's "My purchases" lists them, and a product's offer with what the learner holds of it, as a batch's details read
 * them. The store's products are the data file stubs/server/data/plans.json; the purchases are kept in memory, per user. No request of the app makes a purchase: payments stay unpaid, and only a test's own
 * call to grantStorePurchase adds one.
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
