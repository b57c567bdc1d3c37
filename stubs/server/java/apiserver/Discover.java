/*
 * Stand-in of the app's API server, the discovery home part: the discovery home feed of a goal that the constants
 * turn it on for (DISCOVERY_HOME_V1_SCREEN_AB_DISABLED_CONFIG), its blocks in stubs/server/data/discover.json; a
 * "flashcard" block names the goal's flashcard decks (each a chapter of a subject: its cards, a question and the
 * points of its answer), shown where each learner left off. The flashcards screen's cards (paged), the chapters of
 * a subject, each learner's progress through a deck and the cards that the learner reports (the report form's
 * options) are kept, per learner, in memory. A "continue_watching" block lists the goal's classes that the learner
 * watched (Classes.java).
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

/** The discovery home and flashcard endpoints; {@link #routes(ApiServer)} registers them. */
public final class Discover {
    private static final Map<ApiServer, Discover> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject home;
    private final JsonObject decks;
    private final JsonObject report;
    /** Each learner's (by uid) page reached in each deck (by uid). */
    private final Map<String, Map<String, Integer>> progress = new HashMap<>();
    /** Each learner's reported cards (by item uid), with the reasons chosen. */
    private final Map<String, Map<String, List<String>>> reports = new HashMap<>();

    private Discover(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("discover.json")).getAsJsonObject();
        home = data.getAsJsonObject("home");
        decks = data.getAsJsonObject("decks");
        report = data.getAsJsonObject("report");
    }

    static void routes(ApiServer server) {
        Discover part = new Discover(server);
        RUNNING.put(server, part);
        server.route("GET", "/v1/home", part::home);
        server.route("GET", "/api/v1/flashcards/get-items", part::items);
        server.route("GET", "/v1/flashcards/get-chapters/", part::chapters);
        server.route("POST", "/v1/flashcards/submit-progress", part::submitProgress);
        server.route("GET", "/v1/feedback/report_flashcard/", part::reportForm);
        server.route("POST", "/v1/feedback/(" + part.report.get("uid").getAsString() + ")/response/", part::reportCard);
    }

    /**
     * GET v1/home?goal_uid&limit&offset: a page of the goal's discovery home blocks ({block_type, block_data}); a
     * flashcard block's decks as the learner left them.
     */
    private ApiServer.Reply home(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goalUid(request);
        JsonArray blocks = home.has(goalUid) ? home.getAsJsonArray(goalUid) : new JsonArray();
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(blocks.size(), offset + limit); i++) {
            JsonObject source = blocks.get(i).getAsJsonObject();
            JsonObject data = source.getAsJsonObject("block_data").deepCopy();
            if (data.has("decks")) {
                JsonArray flashcards = new JsonArray();
                for (JsonElement deck : data.remove("decks").getAsJsonArray()) flashcards.add(flashcard(user, deck.getAsString()));
                data.add("data", ApiServer.object("flashcards", flashcards));
            }
            if (data.has("watched")) {
                data.remove("watched");
                data.add("data", Classes.watched(server, user, goalUid));
            }
            JsonObject block = new JsonObject();
            block.add("block_type", source.get("block_type"));
            block.add("block_data", data);
            results.add(block);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", blocks.size());
        if (offset + limit < blocks.size()) {
            response.addProperty("next", server.baseUrl + "v1/home?goal_uid=" + goalUid + "&limit=" + limit + "&offset=" + (offset + limit));
        }
        response.add("results", results);
        response.addProperty("request-order-id", goalUid + "-" + user.uid);
        return ApiServer.json(200, Catalog.withBase(response, server.baseUrl));
    }

    /**
     * GET api/v1/flashcards/get-items?flashcard_uid&limit&offset&flashcard_info: a page of the deck's cards, each
     * marked reported when the learner reported it; with flashcard_info the deck itself too.
     */
    private ApiServer.Reply items(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.query.get("flashcard_uid");
        JsonObject deck = deck(uid);
        JsonArray cards = deck.getAsJsonArray("items");
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray items = new JsonArray();
        synchronized (reports) {
            Map<String, List<String>> reported = reports.getOrDefault(user.uid, Map.of());
            for (int i = offset; i < Math.min(cards.size(), offset + limit); i++) {
                JsonObject card = cards.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("item_uid", card.get("uid"));
                item.addProperty("item_type", "card");
                item.add("item_content", content(card));
                item.addProperty("is_reported", reported.containsKey(card.get("uid").getAsString()));
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("topics_covered", deck.get("topics_covered"));
        JsonObject response = new JsonObject();
        response.add("data", data);
        if ("true".equals(request.query.get("flashcard_info"))) response.add("flashcard_meta_data", flashcard(user, uid));
        if (offset + limit < cards.size()) {
            response.addProperty("next", server.baseUrl + "api/v1/flashcards/get-items?flashcard_uid=" + uid + "&limit=" + limit + "&offset=" + (offset + limit));
        }
        return ApiServer.json(200, Catalog.withBase(response, server.baseUrl));
    }

    /** GET v1/flashcards/get-chapters/?goal_uid&topic_group_uid: the decks of the goal (any goal when empty) and subject (any when empty), one a chapter. */
    private ApiServer.Reply chapters(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.getOrDefault("goal_uid", "");
        String subject = request.query.getOrDefault("topic_group_uid", "");
        if (goalUid.isEmpty() && subject.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid or topic_group_uid is required", null);
        JsonArray chapters = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : decks.entrySet()) {
            JsonObject deck = entry.getValue().getAsJsonObject();
            if (!goalUid.isEmpty() && !deck.get("goal_uid").getAsString().equals(goalUid)) continue;
            if (!subject.isEmpty() && !deck.getAsJsonObject("topic_group").get("uid").getAsString().equals(subject)) continue;
            JsonObject chapter = new JsonObject();
            chapter.add("chapter_name", deck.getAsJsonObject("topology").get("name"));
            chapter.add("chapter_uid", deck.getAsJsonObject("topology").get("uid"));
            chapter.add("flashcard_details", flashcard(user, entry.getKey()));
            chapters.add(chapter);
        }
        return ApiServer.json(200, Catalog.withBase(ApiServer.object("chapters", chapters), server.baseUrl));
    }

    /** POST v1/flashcards/submit-progress {flashcard_uid, item_uid, page_number}: the page of the deck that the learner reached. */
    private ApiServer.Reply submitProgress(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String uid = ApiServer.string(body, "flashcard_uid");
        JsonObject deck = deck(uid);
        int count = deck.getAsJsonArray("items").size();
        if (!body.has("page_number") || !body.get("page_number").isJsonPrimitive()) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "page_number is required", null);
        }
        int page = body.get("page_number").getAsInt();
        if (page < 0 || page > count) throw new ApiServer.ApiError(400, "INVALID_PAGE", "The deck has " + count + " cards", null);
        if (card(deck, ApiServer.string(body, "item_uid")) == null) throw new ApiServer.ApiError(400, "INVALID_ITEM", "No such card in the deck", null);
        synchronized (progress) {
            progress.computeIfAbsent(user.uid, u -> new HashMap<>()).put(uid, page);
        }
        server.out.println("[api] user " + user.uid + " reached page " + page + " of flashcards " + uid);
        return ApiServer.json(200, ApiServer.success("Progress saved", "SAVED"));
    }

    /** GET v1/feedback/report_flashcard/?object_uid: the form to report a card (its reasons), as PlusSubscriptionFeedbackModel reads it. */
    private ApiServer.Reply reportForm(ApiServer.Request request) {
        request.requireUser();
        String item = request.query.get("object_uid");
        if (deckOf(item) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No flashcard " + item, null);
        return ApiServer.json(200, report.deepCopy());
    }

    /** POST v1/feedback/{uid}/response/ {choice_id, object_id, options}: a card reported for at least one of the form's reasons. */
    private ApiServer.Reply reportCard(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        if (!request.pathGroup(1).equals(report.get("uid").getAsString())) {
            throw new ApiServer.ApiError(404, "NOT_FOUND", "No feedback form " + request.pathGroup(1), null);
        }
        JsonObject body = request.jsonBody();
        String item = ApiServer.string(body, "object_id");
        if (deckOf(item) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No flashcard " + item, null);
        JsonObject choice = report.getAsJsonArray("choices").get(0).getAsJsonObject();
        if (!choice.get("id").equals(body.get("choice_id"))) throw new ApiServer.ApiError(400, "INVALID_CHOICE", "Choose one of the form's choices", null);
        List<String> reasons = new ArrayList<>();
        for (JsonElement option : body.has("options") && body.get("options").isJsonArray() ? body.getAsJsonArray("options") : new JsonArray()) {
            JsonElement value = option.getAsJsonObject().get("value");
            if (value == null || value.isJsonNull() || value.getAsInt() != 1) continue;
            for (JsonElement known : choice.getAsJsonArray("options")) {
                if (known.getAsJsonObject().get("id").equals(option.getAsJsonObject().get("id"))) reasons.add(known.getAsJsonObject().get("name").getAsString());
            }
        }
        if (reasons.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose at least one reason", null);
        synchronized (reports) {
            reports.computeIfAbsent(user.uid, u -> new HashMap<>()).put(item, reasons);
        }
        server.out.println("[api] user " + user.uid + " reported flashcard " + item + ": " + String.join(", ", reasons));
        return ApiServer.json(200, ApiServer.success("Thanks for reporting", "REPORTED"));
    }

    /** A deck as the app's Flashcard reads it, at the learner's page: the card to read next (the last one once finished). */
    private JsonObject flashcard(Accounts.User user, String uid) {
        JsonObject deck = deck(uid);
        JsonArray cards = deck.getAsJsonArray("items");
        int page;
        synchronized (progress) {
            page = progress.getOrDefault(user.uid, Map.of()).getOrDefault(uid, 0);
        }
        JsonObject flashcard = new JsonObject();
        flashcard.addProperty("flashcard_uid", uid);
        flashcard.addProperty("current_item_type", "card");
        flashcard.addProperty("current_item_number", page);
        flashcard.add("current_item_content", content(cards.get(Math.min(page, cards.size() - 1)).getAsJsonObject()));
        flashcard.addProperty("items_count", cards.size());
        for (String key : new String[] {"meta_data", "topic_group", "topology"}) flashcard.add(key, deck.get(key).deepCopy());
        return flashcard;
    }

    private static JsonObject content(JsonObject card) {
        JsonObject content = new JsonObject();
        content.add("header", card.get("header"));
        content.add("body", card.get("body").deepCopy());
        return content;
    }

    private JsonObject deck(String uid) {
        if (uid == null || !decks.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No flashcards " + uid, null);
        return decks.getAsJsonObject(uid);
    }

    private static JsonObject card(JsonObject deck, String itemUid) {
        for (JsonElement card : deck.getAsJsonArray("items")) {
            if (card.getAsJsonObject().get("uid").getAsString().equals(itemUid)) return card.getAsJsonObject();
        }
        return null;
    }

    /** The deck that holds the card, or null. */
    private JsonObject deckOf(String itemUid) {
        for (Map.Entry<String, JsonElement> deck : decks.entrySet()) {
            if (card(deck.getValue().getAsJsonObject(), itemUid) != null) return deck.getValue().getAsJsonObject();
        }
        return null;
    }

    private static String goalUid(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        return uid;
    }

    private static int number(ApiServer.Request request, String name, int fallback) {
        String value = request.query.get(name);
        return value == null || !value.matches("[0-9]+") ? fallback : Integer.parseInt(value);
    }

    private static Accounts.User user(ApiServer server, String countryCode, String phone) {
        JsonObject country = server.catalog.country(countryCode);
        synchronized (server.accounts) {
            Accounts.User user = country == null ? null : server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
            if (user == null) throw new IllegalArgumentException("no user " + phone);
            return user;
        }
    }

    /** The page of a deck that the user of a national number (country ISO code such as "IN") reached, as the server keeps it; 0 when none. */
    public static int progress(ApiServer server, String countryCode, String phone, String deckUid) {
        Discover part = RUNNING.get(server);
        Accounts.User user = user(server, countryCode, phone);
        synchronized (part.progress) {
            return part.progress.getOrDefault(user.uid, Map.of()).getOrDefault(deckUid, 0);
        }
    }

    /** The cards (item uids) that the user of a national number reported, with the reasons, as the server keeps them. */
    public static Map<String, List<String>> reports(ApiServer server, String countryCode, String phone) {
        Discover part = RUNNING.get(server);
        Accounts.User user = user(server, countryCode, phone);
        synchronized (part.reports) {
            return Map.copyOf(part.reports.getOrDefault(user.uid, Map.of()));
        }
    }
}
