/*
 * Stand-in of the app's API server, the saved items part: what a learner saves from its screen (entity_type 1, a class
 * of the planner, from its sheet; 2, a test, from its details; 3, a practice question, from its session), kept in memory per learner in the order
 * saved, and the Saved screen's lists: the counts of a goal's saved items by kind, a kind's items of the goal (paged,
 * searched by name and filtered by topic and educator) and the filters that those items offer. A class is described by
 * the planner's data (Planner.java), a test by the tests' (TestSeries.java), a question by practice's (Practice.java). Also the languages that the server knows
 * (constants.json's), among which a saved question's details offer its own.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class SavedItems {
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /** The part of each running server, for the planner's "bookmarked". */
    private static final Map<ApiServer, SavedItems> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());
    /** The kinds that the app saves, by entity_type, with the name of their count on the Saved screen. */
    private static final Map<Integer, String> KINDS = Map.of(1, "Lesson", 2, "Quiz", 3, "Question", 4, "Notes");

    private final ApiServer server;
    /** The items (by "type:uid") that each user (by uid) saved, in the order saved. */
    private final Map<String, Set<String>> saved = new HashMap<>();

    private SavedItems(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        SavedItems items = new SavedItems(server);
        RUNNING.put(server, items);
        server.route("POST", "/v1/uplus/save/add_to_saved/", request -> items.save(request, true));
        server.route("POST", "/v1/uplus/save/remove_from_saved/", request -> items.save(request, false));
        // The test details' save button sends the same form to these.
        server.route("POST", "/v1/uplus/save/save_item/", request -> items.save(request, true));
        server.route("POST", "/v1/uplus/save/remove_saved_item/", request -> items.save(request, false));
        server.route("GET", "/v1/uplus/save/home/", items::home);
        server.route("GET", "/v1/uplus/save/get_entity/", items::entities);
        server.route("GET", "/v1/uplus/save/filters/", items::filters);
        server.route("GET", "/v1/constants/all_languages/", request -> ApiServer.json(200, server.catalog.constants.get("languages")));
    }

    /** Whether the user saved the object of that entity type. */
    static boolean has(ApiServer server, Accounts.User user, int type, String uid) {
        return has(server, user.uid, type, uid);
    }

    /** Whether the user (by uid) saved the object of that entity type. */
    static boolean has(ApiServer server, String userUid, int type, String uid) {
        SavedItems items = RUNNING.get(server);
        synchronized (items.saved) {
            return items.saved.getOrDefault(userUid, Set.of()).contains(type + ":" + uid);
        }
    }

    /** POST v1/uplus/save/add_to_saved/ and remove_from_saved/ (form: entity_type, object_uid): saves an item, or no longer. */
    private ApiServer.Reply save(ApiServer.Request request, boolean add) {
        Accounts.User user = request.requireUser();
        Map<String, String> form = request.formBody();
        int type = type(form.get("entity_type"));
        String uid = form.getOrDefault("object_uid", "");
        if (describe(user, type, uid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No item " + uid + " of type " + type, null);
        synchronized (saved) {
            Set<String> mine = saved.computeIfAbsent(user.uid, key -> new LinkedHashSet<>());
            if (add) mine.add(type + ":" + uid); else mine.remove(type + ":" + uid);
        }
        return ApiServer.json(200, ApiServer.success(add ? "Saved" : "Removed from saved", add ? "SAVED" : "REMOVED"));
    }

    /** GET v1/uplus/save/home/?goal_uid: the number of the goal's saved items of each kind, as the app's SavedItemCount reads it. */
    private ApiServer.Reply home(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        JsonObject answer = new JsonObject();
        for (Map.Entry<Integer, String> kind : KINDS.entrySet()) answer.addProperty(kind.getValue(), items(user, kind.getKey(), goalUid).size());
        answer.add("metadata", ApiServer.object("capture_feature_config", ApiServer.object("is_enabled", new JsonPrimitive(false))));
        return ApiServer.json(200, answer);
    }

    /**
     * GET v1/uplus/save/get_entity/?entity_type&goal_uid&offset&limit&keyword&filters: a page of the goal's saved items
     * of that kind, the last saved first, whose names (a question's text) hold the keyword and which the filters (a JSON
     * object of topic and educator uids; "all" or none for each) keep.
     */
    private ApiServer.Reply entities(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        int type = type(request.query.get("entity_type"));
        String goalUid = goal(request);
        int offset = number(request, "offset", 0);
        int limit = Math.max(1, number(request, "limit", 10));
        String keyword = request.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        Map<String, Set<String>> filters = filters(request.query.getOrDefault("filters", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items(user, type, goalUid)) {
            String name = type == 3 ? item.getAsJsonObject("content").get("1").getAsString() : ApiServer.string(item, type == 2 ? "title" : "name");
            if (!keyword.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (!kept(filters.get("topic"), item.getAsJsonObject("topic_group")) || !kept(filters.get("educator"), item.getAsJsonObject("author"))) continue;
            found.add(item);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("next", offset + limit < found.size() ? new JsonPrimitive(pageUrl(request, offset + limit)) : null);
        answer.add("previous", offset > 0 ? new JsonPrimitive(pageUrl(request, Math.max(0, offset - limit))) : null);
        answer.add("results", page);
        return ApiServer.json(200, answer);
    }

    /** GET v1/uplus/save/filters/?goal_uid&entity_type: the topics and educators of the goal's saved items of that kind. */
    private ApiServer.Reply filters(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        int type = type(request.query.get("entity_type"));
        Map<String, JsonObject> topics = new LinkedHashMap<>();
        Map<String, JsonObject> educators = new LinkedHashMap<>();
        for (JsonObject item : items(user, type, goal(request))) {
            JsonObject topic = item.getAsJsonObject("topic_group");
            if (topic != null) topics.putIfAbsent(ApiServer.string(topic, "uid"), choice(topic, ApiServer.string(topic, "title")));
            JsonObject author = item.getAsJsonObject("author");
            if (author != null) {
                JsonObject educator = choice(author, (ApiServer.string(author, "first_name") + " " + ApiServer.string(author, "last_name")).trim());
                educator.add("avatar", author.get("avatar"));
                educators.putIfAbsent(ApiServer.string(author, "uid"), educator);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("topic", ApiServer.GSON.toJsonTree(topics.values()));
        answer.add("educator", ApiServer.GSON.toJsonTree(educators.values()));
        return ApiServer.json(200, answer);
    }

    /** The user's saved items of a kind in a goal, as the app's list reads them, the last saved first. */
    private List<JsonObject> items(Accounts.User user, int type, String goalUid) {
        List<String> uids = new ArrayList<>();
        synchronized (saved) {
            for (String key : saved.getOrDefault(user.uid, Set.of())) {
                if (key.startsWith(type + ":")) uids.add(0, key.substring(key.indexOf(':') + 1));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (String uid : uids) {
            JsonObject item = describe(user, type, uid);
            if (item != null && goalUid.equals(ApiServer.string(item, "goal_uid"))) items.add(item);
        }
        return items;
    }

    /** A saved item of a kind as the app's list reads it (with its goal_uid), or null when there is no such object. */
    private JsonObject describe(Accounts.User user, int type, String uid) {
        if (type == 1) {
            JsonObject session = Planner.session(server, user, uid);
            if (session == null) return null;
            JsonObject item = new JsonObject();
            for (String key : new String[] {"uid", "name", "rank", "state", "class_type", "topic_group", "author"}) item.add(key, session.get(key));
            JsonObject programme = session.getAsJsonObject("programme");
            item.add("programme", programme);
            item.add("goal_uid", programme.getAsJsonObject("goal").get("uid"));
            item.addProperty("entity_type", "Lesson");
            item.addProperty("live_at", ISO.format(Instant.ofEpochMilli(session.get("live_at").getAsLong())));
            item.add("video_duration", session.get("duration"));
            item.addProperty("has_watched", false);
            return item;
        }
        if (type == 2) return TestSeries.savedTest(server, user.uid, uid);
        return type == 3 ? Practice.savedQuestion(server, uid) : null;
    }

    private static boolean kept(Set<String> chosen, JsonObject owner) {
        return chosen == null || chosen.isEmpty() || owner != null && chosen.contains(ApiServer.string(owner, "uid"));
    }

    private static JsonObject choice(JsonObject source, String value) {
        JsonObject choice = new JsonObject();
        choice.add("uid", source.get("uid"));
        choice.addProperty("value", value);
        return choice;
    }

    /** The filters parameter: each key's chosen uids, without the "All" choice ("topic_all"). */
    private static Map<String, Set<String>> filters(String raw) {
        Map<String, Set<String>> chosen = new HashMap<>();
        if (raw.isBlank()) return chosen;
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(raw);
        } catch (JsonParseException e) {
            throw new ApiServer.ApiError(400, "INVALID_FILTERS", "filters must be a JSON object", null);
        }
        if (!parsed.isJsonObject()) throw new ApiServer.ApiError(400, "INVALID_FILTERS", "filters must be a JSON object", null);
        for (Map.Entry<String, JsonElement> filter : parsed.getAsJsonObject().entrySet()) {
            Set<String> uids = new LinkedHashSet<>();
            if (filter.getValue().isJsonArray()) {
                for (JsonElement uid : filter.getValue().getAsJsonArray()) {
                    if (!uid.getAsString().equals(filter.getKey() + "_all")) uids.add(uid.getAsString());
                }
            }
            chosen.put(filter.getKey(), uids);
        }
        return chosen;
    }

    private String pageUrl(ApiServer.Request request, int offset) {
        StringBuilder url = new StringBuilder(server.baseUrl).append(request.path.substring(1)).append("?offset=").append(offset);
        for (Map.Entry<String, String> parameter : request.query.entrySet()) {
            if (parameter.getKey().equals("offset")) continue;
            url.append('&').append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8));
        }
        return url.toString();
    }

    private String goal(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        if (server.catalog.goal(uid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + uid, null);
        return uid;
    }

    private static int type(String value) {
        try {
            int type = Integer.parseInt(value == null ? "" : value);
            if (KINDS.containsKey(type)) return type;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiServer.ApiError(400, "INVALID_ENTITY_TYPE", "entity_type must be one of " + KINDS.keySet(), null);
    }

    private static int number(ApiServer.Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        if (!value.matches("[0-9]+")) throw new ApiServer.ApiError(400, "INVALID_PARAMETER", name + " must be a number", null);
        return Integer.parseInt(value);
    }
}
