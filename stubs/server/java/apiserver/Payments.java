/*
 * Stand-in of the app's API server, the payments part: what the payment methods home asks for when a learner buys a
 * store product (plans.json's offers): the page's payment types on the cms host, the purchase's details (the offer's
 * price, the goal, and the web checkout's link that the app hands to a browser), the methods that the server offers
 * (payments.json) and the codes it suggests. No payment is taken here and nothing is bought: a store purchase comes
 * only from a test's own call to Plans.grantStorePurchase.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** The payment methods home's endpoints; {@link #routes(ApiServer)} registers them. */
final class Payments {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("payments.json")).getAsJsonObject();
    /** The store's products by SKU uid, as Plans reads them. */
    private final JsonObject products = JsonParser.parseString(Catalog.readText("plans.json")).getAsJsonObject().getAsJsonObject("store_products");

    private Payments(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        Payments payments = new Payments(server);
        server.route("GET", "/api/general-experiments/new_google_payment_page_metadata", r ->
                ApiServer.json(200, ApiServer.object("experimentValue", Catalog.withBase(payments.data.get("page"), server.baseUrl))));
        server.route("GET", "/api/v3/subscriptions/purchase_details/", payments::purchaseDetails);
        server.route("GET", "/v1/payments/methods/all/", payments::methods);
        server.route("GET", "/api/v1/subscriptions/suggest_referral_codes", payments::suggestedCodes);
    }

    private JsonObject product(String sku) {
        if (sku == null || !products.has(sku)) throw new ApiError(404, "NOT_FOUND", "No subscription " + sku, null);
        return products.getAsJsonObject(sku);
    }

    /**
     * GET api/v3/subscriptions/purchase_details/?subscription_uid&referral_code: a store product's offer as the
     * purchase to pay, and the web checkout's link for the learner, valid for a day.
     */
    private Reply purchaseDetails(Request request) {
        Accounts.User user = request.requireUser();
        String sku = request.query.get("subscription_uid");
        JsonObject product = product(sku);
        JsonObject offer = product.getAsJsonObject("offer");
        JsonObject details = product.getAsJsonObject("product_details");
        String goalUid = details.get("goal_uid").getAsString();
        JsonObject goal = server.catalog.goal(goalUid);

        JsonObject subscription = new JsonObject();
        subscription.addProperty("uid", sku);
        subscription.addProperty("price", offer.get("price").getAsString());
        subscription.addProperty("max_retail_price", offer.get("max_retail_price").getAsString());
        subscription.add("offer_discount_percentage", offer.get("discount_percentage"));
        subscription.add("currency", offer.get("currency"));
        subscription.add("display_duration", offer.get("display_duration"));
        subscription.add("duration", product.get("duration"));
        subscription.add("title", details.get("title"));
        subscription.add("content_type_id", product.get("content_type_id"));
        subscription.add("object_uid", details.get("uid"));
        subscription.addProperty("processor_name", "StoreSubscriptionBased");
        subscription.addProperty("ask_exit_feedback", false);
        JsonObject goalJson = ApiServer.object("uid", goalUid);
        goalJson.addProperty("name", goal == null ? goalUid : goal.get("name").getAsString());
        subscription.add("goal", goalJson);

        JsonObject redirection = new JsonObject();
        redirection.addProperty("redirection_url", server.baseUrl + "checkout/" + sku + "?learner=" + user.uid);
        redirection.addProperty("valid_till", ISO.format(Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)));

        JsonObject answer = ApiServer.object("subscription", subscription);
        answer.add("redirection_details", redirection);
        return ApiServer.json(200, answer);
    }

    /** GET v1/payments/methods/all/?subscription_uid&...: the method groups that the server offers for the purchase. */
    private Reply methods(Request request) {
        request.requireUser();
        product(request.query.get("subscription_uid"));
        return ApiServer.json(200, Catalog.withBase(data.get("method_groups"), server.baseUrl));
    }

    /** GET api/v1/subscriptions/suggest_referral_codes?subscription_uid: the codes suggested for a purchase (none for store products). */
    private Reply suggestedCodes(Request request) {
        request.requireUser();
        product(request.query.get("subscription_uid"));
        return ApiServer.json(200, new JsonArray());
    }
}
