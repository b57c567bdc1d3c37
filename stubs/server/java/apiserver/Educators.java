/*
 * Stand-in of the app's API server: the educators part. It serves the educators of each goal from
 * stubs/server/data/educators.json (with their batches, courses and free classes): the search of the self study tab
 * (search home feed, query results, recent searches), the educator profile (header with its stats, batches, courses, classes), the
 * follow and unfollow of an educator, the learner's list of followed educators ("My educators") and the browse home's
 * educators tab (the goal's educators, then those of each subject of classes.json's topic groups) and the build
 * planner's educators of a goal (whose courses for followers Planner.java lists) with an educator's info and stats for
 * its sheet. What a learner
 * follows and the results a learner opens from a search are kept in memory, per learner. A profile's report (the reasons
 * of the reporting form, type 10) is kept too.
 */
package apiserver;

import static apiserver.ApiServer.json;
import static apiserver.ApiServer.object;
import static apiserver.ApiServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class Educators {
    /** The search's blocks, in the order the results show them: key, title, the educator's list it searches. */
    private static final String[][] BLOCKS = {
        {"user", "Educators", null}, {"batch", "Batches", null}, {"programme", "Courses", "courses"},
        {"special_class", "Free classes", "classes"}};

    private final JsonArray educators;
    /** The batches of every goal; each names its educators ("authors") by username. */
    private final JsonArray batches;
    private final ApiServer server;
    private final String baseUrl;
    private final Catalog catalog;
    /** The usernames of the educators each learner (by uid) follows, in the order followed. */
    private final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    /** The results each learner (by uid) opened from a search, newest first. */
    private final Map<String, List<JsonObject>> recentSearches = new HashMap<>();
    /** The reasons for reporting a profile (reporting type 10), and the reports each learner (by uid) sent. */
    private final JsonArray reportOptions;
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    /** The part of each running server, for the planner's courses of followed educators. */
    private static final Map<ApiServer, Educators> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private Educators(ApiServer server) {
        JsonObject data = JsonParser.parseString(Catalog.readText("educators.json")).getAsJsonObject();
        educators = data.getAsJsonArray("educators");
        batches = data.getAsJsonArray("batches");
        reportOptions = data.getAsJsonArray("report_options");
        this.server = server;
        baseUrl = server.baseUrl;
        catalog = server.catalog;
    }

    static Educators routes(ApiServer server) {
        Educators e = new Educators(server);
        server.route("GET", "/plus_search/search/", e::search);
        server.route("GET", "/plus_search/home/", e::recentSearches);
        server.route("POST", "/plus_search/searchlogs/", e::logSearch);
        server.route("GET", "/api/v1/uplus/([^/]+)/search_feed/", e::searchFeed);
        server.route("GET", "/api/search-bar-hints/([^/]+)", e::searchHints);
        server.route("POST", "/v1/user/([^/]+)/follow/", request -> e.follow(request, true));
        server.route("POST", "/v1/user/([^/]+)/unfollow/", request -> e.follow(request, false));
        server.route("GET", "/v1/user/([^/]+)/follows/", e::followedEducators);
        server.route("GET", "/v1/user/([^/]+)/info/", e::educatorInfo);
        server.route("GET", "/v1/user/([^/]+)/stats/", e::educatorStats);
        server.route("GET", "/sheldon/v1/user/followed-educators/", e::followedNames);
        server.route("GET", "/sheldon/v1/user/info/", e::profile);
        server.route("GET", "/sheldon/v1/list/batch/", request -> e.profileList(request, "batches"));
        server.route("GET", "/sheldon/v1/list/course/", request -> e.profileList(request, "courses"));
        server.route("GET", "/sheldon/v1/list/special-class/", request -> e.profileList(request, "classes"));
        server.route("GET", "/sheldon/v1/live_class/all/", request -> {
            request.requireUser();
            JsonObject live = new JsonObject();
            live.add("class_uids", new JsonArray());
            live.add("course_uids", new JsonArray());
            return json(200, live);
        });
        server.route("GET", "/sheldon/v1/user/notified-programmes/", request -> {
            request.requireUser();
            return json(200, new JsonArray());
        });
        server.route("GET", "/v1/reporting/options", e::reportForm);
        server.route("POST", "/v1/reporting/complain_submission/", e::report);
        server.route("GET", "/v1/user/browse/educators/block-educators-feed/", e::goalEducators);
        server.route("GET", "/v1/user/browse/educators/goal-blocks-feed/", e::goalBlocks);
        server.route("GET", "/api/v1/planner/([^/]+)/recommended-educators/", e::recommendedEducators);
        RUNNING.put(server, e);
        return e;
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Search

    /** Blocks of the goal's educators, batches, courses and classes whose words contain the query; see_all: one type, all items. */
    private ApiServer.Reply search(ApiServer.Request request) {
        request.requireUser();
        String query = request.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        String goal = request.query.get("goal_uid");
        String onlyType = "true".equals(request.query.get("see_all")) ? request.query.get("type") : null;
        JsonArray blocks = new JsonArray();
        for (String[] block : BLOCKS) {
            if (query.isEmpty() || (onlyType != null && !onlyType.equals(block[0]))) continue;
            JsonArray items = new JsonArray();
            if (block[0].equals("batch")) {
                for (JsonElement batch : batches) {
                    JsonObject entry = batch.getAsJsonObject();
                    if (entry.get("goal").getAsString().equals(goal) && matches(query, entry, "name", "syllabus_tag")) items.add(entityItem("batch", entry, null, query));
                }
            }
            for (JsonObject educator : ofGoal(goal)) {
                if (block[0].equals("user") && matches(query, educator, "first_name", "last_name", "username", "designation", "knows_about")) items.add(educatorItem(educator, query));
                if (block[2] == null) continue;
                for (JsonElement entry : educator.getAsJsonArray(block[2])) {
                    if (matches(query, entry.getAsJsonObject(), "name", "topic")) items.add(entityItem(block[0], entry.getAsJsonObject(), educator, query));
                }
            }
            if (items.size() == 0) continue;
            JsonObject result = new JsonObject();
            result.addProperty("key", block[0]);
            result.addProperty("title", block[1]);
            result.addProperty("query_id", block[0] + ":" + query);
            result.add("items", items);
            blocks.add(result);
        }
        JsonObject cards = onlyType == null || onlyType.equals("generic_card") ? TestSeries.searchCards(query, baseUrl) : null;
        if (cards != null) blocks.add(cards);
        JsonObject page = object("query", query);
        page.add("blocks", blocks);
        return json(200, page);
    }

    /** The learner's opened results of the goal (educator search: of that educator), as one block. */
    private ApiServer.Reply recentSearches(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonArray items = new JsonArray();
        synchronized (recentSearches) {
            for (JsonObject item : recentSearches.getOrDefault(user.uid, List.of())) {
                if (item.get("goal_uid").getAsString().equals(request.query.get("goal_uid"))) items.add(item.get("item"));
            }
        }
        JsonObject block = object("key", "recent_searches");
        block.addProperty("title", "Recent searches");
        block.add("items", items);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        JsonObject page = new JsonObject();
        page.add("blocks", blocks);
        return json(200, page);
    }

    /** Keeps the result that the learner opened (entity_id, entity_type, goal_uid) at the top of their recent searches. */
    private ApiServer.Reply logSearch(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String entity = ApiServer.string(body, "entity_id");
        String type = ApiServer.string(body, "entity_type");
        String goal = ApiServer.string(body, "goal_uid");
        JsonObject item = entity == null || goal == null ? null : findItem(type, entity);
        if (item == null) throw new ApiServer.ApiError(400, "INVALID_ENTITY", "No result " + type + " " + entity + " to keep", null);
        JsonObject recent = object("goal_uid", goal);
        recent.add("item", item);
        synchronized (recentSearches) {
            List<JsonObject> list = recentSearches.computeIfAbsent(user.uid, uid -> new ArrayList<>());
            list.removeIf(old -> old.get("item").getAsJsonObject().get("entity_id").getAsString().equals(entity));
            list.add(0, recent);
        }
        return json(200, success("Saved", "SEARCH_LOGGED"));
    }

    /** The search home of a goal: its educators as the trending educators block. */
    private ApiServer.Reply searchFeed(ApiServer.Request request) {
        request.requireUser();
        JsonArray data = new JsonArray();
        for (JsonObject educator : ofGoal(request.pathGroup(1))) data.add(educatorCard(educator, null));
        JsonArray results = new JsonArray();
        if (data.size() > 0) {
            JsonObject block = object("type", "trending_educators");
            block.add("extra_block_info", object("block_header", "Top educators"));
            block.add("data", data);
            results.add(block);
        }
        JsonObject feed = object("count", results.size());
        feed.add("results", results);
        return json(200, feed);
    }

    /** The search bar's flipping hints of a goal (the CMS's list): its educators' subjects and names. */
    private ApiServer.Reply searchHints(ApiServer.Request request) {
        LinkedHashSet<String> hints = new LinkedHashSet<>();
        for (JsonObject educator : ofGoal(request.pathGroup(1))) hints.add(educator.getAsJsonArray("knows_about").get(0).getAsString());
        for (JsonObject educator : ofGoal(request.pathGroup(1))) hints.add(educator.get("first_name").getAsString() + " " + educator.get("last_name").getAsString());
        JsonArray list = new JsonArray();
        for (String hint : hints) list.add(hint);
        return json(200, object("search_hints", list));
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Profile and follows

    private ApiServer.Reply profile(ApiServer.Request request) {
        request.requireUser();
        JsonObject educator = educator(request.query.get("username"));
        JsonObject header = names(educator);
        for (String key : new String[] {"bio", "designation", "followers", "languages", "knows_about"}) header.add(key, educator.get(key));
        header.addProperty("avatar", baseUrl + "static/icons/educator.png");
        header.addProperty("is_educator", true);
        header.addProperty("is_verified_educator", true);
        header.addProperty("relative_link", "/@" + educator.get("username").getAsString());
        JsonObject statistics = statistics(educator);
        header.add("total_watch_minutes", statistics.get("TOTAL_WATCH_TIME_MINUTES"));
        header.add("last_month_watch_time", statistics.get("LAST_MONTH_WATCH_TIME"));
        header.add("lesson_views", statistics.get("LESSON_VIEWS"));
        header.add("this_month_lesson_views", statistics.get("THIS_MONTH_LESSON_VIEWS"));
        return json(200, header);
    }

    /**
     * GET v1/user/{uid}/info/ (the build planner's educator sheet): the educator's names, bio, languages, teaching since
     * (date_joined, in ms), where they work (credential type 1) and live (type 3), and whether the learner follows them.
     */
    private ApiServer.Reply educatorInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject educator = educator(request.pathGroup(1));
        JsonObject info = names(educator);
        for (String key : new String[] {"bio", "languages", "knows_about"}) info.add(key, educator.get(key));
        info.addProperty("avatar", baseUrl + "static/icons/educator.png");
        info.addProperty("educator_type_v2", 1);
        info.addProperty("is_educator", true);
        info.addProperty("is_following", followedBy(user).contains(educator));
        info.addProperty("date_joined", java.time.LocalDate.parse(educator.get("teaching_since").getAsString()).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        JsonArray credentials = new JsonArray();
        credentials.add(credential(1, educator.get("works_at").getAsString()));
        credentials.add(credential(3, educator.get("lives_in").getAsString()));
        info.add("credentials", credentials);
        return json(200, info);
    }

    private static JsonObject credential(int type, String title) {
        JsonObject value = object("title", title);
        value.addProperty("currently_related", 1);
        JsonArray values = new JsonArray();
        values.add(value);
        JsonObject credential = object("type", type);
        credential.add("value", values);
        return credential;
    }

    /**
     * GET v1/user/{uid}/stats/: the educator's followers (the data's and the learners following here), watch minutes,
     * and lesson views: their courses' views, those of the courses running in the last 30 days for the month.
     */
    private ApiServer.Reply educatorStats(ApiServer.Request request) {
        request.requireUser();
        JsonObject educator = educator(request.pathGroup(1));
        int followers = educator.get("followers").getAsInt();
        synchronized (follows) {
            for (LinkedHashSet<String> followed : follows.values()) if (followed.contains(educator.get("username").getAsString())) followers++;
        }
        JsonObject stats = object("followers", followers);
        stats.add("username", educator.get("username"));
        stats.addProperty("is_educator", true);
        stats.add("statistics", statistics(educator));
        return json(200, stats);
    }

    /** An educator's watch minutes and lesson views: their courses' views, those of the courses running in the last 30 days for the month. */
    private static JsonObject statistics(JsonObject educator) {
        java.time.Instant now = java.time.Instant.now(), monthAgo = now.minus(java.time.Duration.ofDays(30));
        int views = 0, monthViews = 0;
        for (JsonElement course : educator.getAsJsonArray("courses")) {
            JsonObject entry = course.getAsJsonObject();
            views += entry.get("view_count").getAsInt();
            boolean running = java.time.Instant.parse(entry.get("starts_at").getAsString()).isBefore(now)
                    && java.time.Instant.parse(entry.get("ends_at").getAsString()).isAfter(monthAgo);
            if (running) monthViews += entry.get("view_count").getAsInt();
        }
        JsonObject statistics = object("TOTAL_WATCH_TIME_MINUTES", educator.getAsJsonArray("watch_minutes").get(0).getAsLong());
        statistics.addProperty("LAST_MONTH_WATCH_TIME", educator.getAsJsonArray("watch_minutes").get(1).getAsLong());
        statistics.addProperty("LESSON_VIEWS", views);
        statistics.addProperty("THIS_MONTH_LESSON_VIEWS", monthViews);
        return statistics;
    }

    /** One page (offset, limit) of an educator's batches, courses or classes, in the shape of the profile's lists. */
    private ApiServer.Reply profileList(ApiServer.Request request, String list) {
        request.requireUser();
        JsonObject educator = educator(request.query.get("username"));
        JsonArray all = list.equals("batches") ? batchesOf(educator) : educator.getAsJsonArray(list);
        int offset = intParam(request, "offset", 0);
        int limit = intParam(request, "limit", all.size());
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) results.add(profileEntry(list, all.get(i).getAsJsonObject(), educator));
        JsonObject page = object("count", all.size());
        page.add("results", results);
        return json(200, page);
    }

    private ApiServer.Reply follow(ApiServer.Request request, boolean follow) {
        Accounts.User user = request.requireUser();
        String username = educator(request.pathGroup(1)).get("username").getAsString();
        synchronized (follows) {
            LinkedHashSet<String> followed = follows.computeIfAbsent(user.uid, uid -> new LinkedHashSet<>());
            if (follow) followed.add(username); else followed.remove(username);
        }
        return json(200, success(follow ? "Followed" : "Unfollowed", follow ? "FOLLOWED" : "UNFOLLOWED"));
    }

    /** The educators that the signed-in learner follows (uid, username and names), for the profile's follow button. */
    private ApiServer.Reply followedNames(ApiServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject educator : followedBy(request.requireUser())) list.add(names(educator));
        return json(200, list);
    }

    /** GET v1/reporting/options?type=10: the reasons for reporting an educator's profile. */
    private ApiServer.Reply reportForm(ApiServer.Request request) {
        request.requireUser();
        if (!"10".equals(request.query.get("type"))) throw new ApiServer.ApiError(400, "INVALID_TYPE", "No reporting form " + request.query.get("type"), null);
        return json(200, reportOptions);
    }

    /** Keeps a learner's report of an educator's profile (object_type 10): a known reason and a description. */
    private ApiServer.Reply report(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String description = ApiServer.string(body, "description");
        if (!"10".equals(ApiServer.string(body, "object_type")) || description == null || description.isBlank()) {
            throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose a reason and explain it", null);
        }
        String reported = ApiServer.string(body, "object_uid");
        JsonObject educator = null;
        for (JsonElement each : educators) if (each.getAsJsonObject().get("uid").getAsString().equals(reported)) educator = each.getAsJsonObject();
        if (educator == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No educator " + reported, null);
        String option = ApiServer.string(body, "option_uid");
        JsonObject reason = null;
        for (JsonElement each : reportOptions) if (each.getAsJsonObject().get("uid").getAsString().equals(option)) reason = each.getAsJsonObject();
        if (reason == null) throw new ApiServer.ApiError(400, "INVALID_OPTION", "No reason " + option, null);
        synchronized (reports) {
            reports.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(body.deepCopy());
        }
        server.out.println("[api] user " + user.uid + " reported the profile of " + educator.get("username").getAsString()
                + " (" + reason.get("text").getAsString() + ")");
        return json(200, success("Reported", "REPORTED"));
    }

    /** "My educators": a page of the educators that the learner of the path's username follows. */
    private ApiServer.Reply followedEducators(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        if (!request.pathGroup(1).equals(user.username)) throw new ApiServer.ApiError(403, "FORBIDDEN", "Only your own follows can be listed", null);
        List<JsonObject> followed = followedBy(user);
        int offset = intParam(request, "offset", 0);
        int limit = intParam(request, "limit", 20);
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(followed.size(), offset + limit); i++) results.add(educatorCard(followed.get(i), true));
        JsonObject page = object("count", followed.size());
        if (offset + limit < followed.size()) {
            page.addProperty("next", baseUrl + "v1/user/" + user.username + "/follows/?offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return json(200, page);
    }

    /**
     * The educators of a goal (the popular educators that "My educators" offers while the learner follows none), those
     * of the language_id and topic_group_uid given (the educators list's filters) if any.
     */
    private ApiServer.Reply goalEducators(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        List<JsonObject> followed = followedBy(user);
        JsonArray results = new JsonArray();
        for (JsonObject educator : ofGoal(request.query.get("goal_uid"))) {
            if (Browse.teaches(educator, request.query.get("language_id"), request.query.get("topic_group_uid"))) results.add(educatorCard(educator, followed.contains(educator)));
        }
        JsonObject page = object("count", results.size());
        page.add("results", results);
        return json(200, page);
    }

    /**
     * GET api/v1/planner/{goal_uid}/recommended-educators/?offset&limit: a page of the goal's educators to follow for the
     * planner (the build planner's list), each with whether the learner follows it.
     */
    private ApiServer.Reply recommendedEducators(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        List<JsonObject> followed = followedBy(user);
        List<JsonObject> all = ofGoal(request.pathGroup(1));
        int offset = intParam(request, "offset", 0);
        int limit = intParam(request, "limit", 10);
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) results.add(educatorCard(all.get(i), followed.contains(all.get(i))));
        JsonObject page = object("count", all.size());
        if (offset + limit < all.size()) {
            page.addProperty("next", baseUrl + "api/v1/planner/" + request.pathGroup(1) + "/recommended-educators/?offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return json(200, page);
    }

    /** The usernames of the educators that the user follows (the planner lists their courses that are for followers). */
    static List<String> following(ApiServer server, Accounts.User user) {
        List<String> names = new ArrayList<>();
        for (JsonObject educator : RUNNING.get(server).followedBy(user)) names.add(educator.get("username").getAsString());
        return names;
    }

    /**
     * GET v1/user/browse/educators/goal-blocks-feed/?goal_uid: the browse home's educators tab, as RecommendedEducatorsBlock
     * reads it: the goal's educators ("featured", its topology the goal), then a block for each topic group whose
     * subject some of them teach.
     */
    private ApiServer.Reply goalBlocks(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject goal = catalog.goal(request.query.get("goal_uid"));
        if (goal == null) throw new ApiServer.ApiError(400, "INVALID_FIELDS", "goal_uid names no goal", null);
        List<JsonObject> followed = followedBy(user);
        JsonArray blocks = new JsonArray();
        JsonObject topology = object("uid", goal.get("uid"));
        topology.add("name", goal.get("name"));
        topology.addProperty("level", 10);
        blocks.add(educatorBlock("featured", topology, ofGoal(goal.get("uid").getAsString()), followed, null));
        JsonObject groups = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject().getAsJsonObject("topic_groups");
        for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
            JsonObject block = educatorBlock("topic_group", group.getValue().getAsJsonObject().deepCopy(), ofGoal(goal.get("uid").getAsString()), followed, group.getKey());
            block.getAsJsonObject("topology").addProperty("level", 30);
            if (block.getAsJsonArray("educators").size() > 0) blocks.add(block);
        }
        return json(200, blocks);
    }

    /** A block of the educators who teach the topic group's subject (all of them for none). */
    private JsonObject educatorBlock(String type, JsonObject topology, List<JsonObject> educators, List<JsonObject> followed, String topicGroupUid) {
        JsonArray cards = new JsonArray();
        for (JsonObject educator : educators) {
            if (Browse.teaches(educator, null, topicGroupUid)) cards.add(educatorCard(educator, followed.contains(educator)));
        }
        JsonObject block = object("block_type", type);
        block.add("topology", topology);
        block.add("educators", cards);
        return block;
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Data

    List<JsonObject> ofGoal(String goal) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement educator : educators) {
            if (educator.getAsJsonObject().get("goal").getAsString().equals(goal)) list.add(educator.getAsJsonObject());
        }
        return list;
    }

    /** The educator of a username (any case, as the app lower-cases it) or uid (the build planner follows by uid); 404 when there is none. */
    JsonObject educator(String username) {
        for (JsonElement educator : educators) {
            if (educator.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)
                    || educator.getAsJsonObject().get("uid").getAsString().equals(username)) return educator.getAsJsonObject();
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No educator " + username, null);
    }

    private JsonArray batchesOf(JsonObject educator) {
        JsonArray list = new JsonArray();
        for (JsonElement batch : batches) {
            if (strings(batch.getAsJsonObject().getAsJsonArray("authors")).contains(educator.get("username").getAsString())) list.add(batch);
        }
        return list;
    }

    /** The educators of a batch, as its cards show them. */
    private JsonArray authors(JsonObject batch) {
        JsonArray authors = new JsonArray();
        int rank = 0;
        for (String username : strings(batch.getAsJsonArray("authors"))) {
            JsonObject author = author(educator(username));
            author.addProperty("author_rank", rank++);
            authors.add(author);
        }
        return authors;
    }

    List<JsonObject> followedBy(Accounts.User user) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (follows) {
            for (String username : follows.getOrDefault(user.uid, new LinkedHashSet<>())) list.add(educator(username));
        }
        return list;
    }

    private static boolean matches(String query, JsonObject entity, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            JsonElement value = entity.get(key);
            if (value != null) text.append(' ').append(value.isJsonArray() ? value.toString() : value.getAsString());
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(query);
    }

    private static JsonObject names(JsonObject educator) {
        JsonObject names = new JsonObject();
        for (String key : new String[] {"uid", "username", "first_name", "last_name"}) names.add(key, educator.get(key));
        return names;
    }

    private static int language(JsonObject educator) {
        return educator.getAsJsonArray("languages").get(0).getAsString().equals("Hindi") ? 2 : 1;
    }

    /** An educator as the search, the feeds and "My educators" show one; following null leaves is_following out. */
    JsonObject educatorCard(JsonObject educator, Boolean following) {
        JsonObject card = names(educator);
        card.addProperty("avatar", baseUrl + "static/icons/educator.png");
        card.add("bio", educator.get("bio"));
        card.add("followers_count", educator.get("followers"));
        card.add("follower_count", educator.get("followers"));
        card.addProperty("is_educator", true);
        card.addProperty("topic_display", String.join(", ", strings(educator.getAsJsonArray("knows_about"))));
        if (following != null) card.addProperty("is_following", following);
        return card;
    }

    private JsonObject author(JsonObject educator) {
        JsonObject author = names(educator);
        author.addProperty("avatar", baseUrl + "static/icons/educator.png");
        return author;
    }

    private JsonObject educatorItem(JsonObject educator, String query) {
        JsonObject item = searchItem("user", educator.get("uid").getAsString(), educator.get("first_name").getAsString() + " " + educator.get("last_name").getAsString(), query);
        item.add("data", educatorCard(educator, null));
        return item;
    }

    /** A batch, or a course or class of an educator, as a search result item. */
    private JsonObject entityItem(String type, JsonObject entity, JsonObject educator, String query) {
        JsonObject item = searchItem(type, entity.get("uid").getAsString(), entity.get("name").getAsString(), query);
        if (educator == null) educator = educator(entity.getAsJsonArray("authors").get(0).getAsString());
        JsonObject data = new JsonObject();
        data.add("uid", entity.get("uid"));
        data.add("name", entity.get("name"));
        data.addProperty("language", language(educator));
        data.add("starts_at", entity.get("starts_at"));
        data.add("ends_at", entity.get("ends_at"));
        if (type.equals("batch")) {
            data.addProperty("cover_photo", baseUrl + "static/icons/cover.png");
            data.add("authors", authors(entity));
            JsonArray languages = new JsonArray();
            languages.add(object("code", language(educator)));
            data.add("languages", languages);
        } else {
            JsonObject programme = new JsonObject();
            for (String key : new String[] {"uid", "name", "starts_at", "ends_at", "item_count"}) programme.add(key, entity.get(key));
            programme.addProperty("cover_photo", baseUrl + "static/icons/cover.png");
            programme.addProperty("language", language(educator));
            programme.addProperty("is_special", type.equals("special_class"));
            programme.add("author", author(educator));
            JsonArray topics = new JsonArray();
            JsonObject topic = object("name", entity.get("topic").getAsString());
            topic.add("title", entity.get("topic"));
            topics.add(topic);
            programme.add("topic_groups", topics);
            data.add("programme", programme);
            data.add("author", author(educator));
        }
        item.add("data", data);
        return item;
    }

    private static JsonObject searchItem(String type, String uid, String title, String query) {
        JsonObject item = object("type", type);
        item.addProperty("entity_id", uid);
        item.addProperty("title", title);
        item.addProperty("is_lesson_highlighted", false);
        JsonArray words = new JsonArray();
        if (!query.isEmpty()) words.add(query);
        item.add("highlighted_words", words);
        return item;
    }

    /** The search item of an entity (educator, batch, course or class) by type and uid, or null. */
    private JsonObject findItem(String type, String uid) {
        for (JsonElement element : educators) {
            JsonObject educator = element.getAsJsonObject();
            if ("user".equals(type) && educator.get("uid").getAsString().equals(uid)) return educatorItem(educator, "");
            if ("batch".equals(type)) {
                for (JsonElement batch : batches) {
                    if (batch.getAsJsonObject().get("uid").getAsString().equals(uid)) return entityItem(type, batch.getAsJsonObject(), null, "");
                }
            }
            for (String[] block : BLOCKS) {
                if (block[2] == null || !block[0].equals(type)) continue;
                for (JsonElement entry : educator.getAsJsonArray(block[2])) {
                    if (entry.getAsJsonObject().get("uid").getAsString().equals(uid)) return entityItem(type, entry.getAsJsonObject(), educator, "");
                }
            }
        }
        return null;
    }

    /** A batch, course or class of the educator's profile lists (EdV2Batch, EdV2Course, EdV2FreeClass). */
    private JsonObject profileEntry(String list, JsonObject entity, JsonObject educator) {
        JsonObject entry = new JsonObject();
        for (String key : new String[] {"uid", "name", "starts_at", "ends_at", "item_count", "view_count"}) {
            if (entity.has(key)) entry.add(key, entity.get(key));
        }
        entry.addProperty("slug", entity.get("uid").getAsString().toLowerCase(Locale.ROOT));
        entry.addProperty("goal_uid", educator.get("goal").getAsString());
        if (entity.has("goal")) entry.addProperty("goal_uid", entity.get("goal").getAsString());
        if (list.equals("batches")) {
            entry.add("syllabus_tag", entity.get("syllabus_tag"));
            entry.add("color", entity.get("color"));
            entry.addProperty("cover_photo", baseUrl + "static/icons/cover.png");
            entry.add("authors", authors(entity));
            JsonArray languages = new JsonArray();
            languages.add(object("code", language(educator)));
            entry.add("languages", languages);
        } else {
            entry.addProperty(list.equals("courses") ? "thumbnail" : "cover_photo", baseUrl + "static/icons/cover.png");
            entry.addProperty("language", language(educator));
            entry.add("author", author(educator));
            JsonArray topics = new JsonArray();
            JsonObject topic = object("name", entity.get("topic").getAsString());
            topic.add("title", entity.get("topic"));
            topics.add(topic);
            entry.add("topic_groups", topics);
        }
        return entry;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsString());
        return list;
    }

    private static int intParam(ApiServer.Request request, String name, int fallback) {
        try {
            return Math.max(0, Integer.parseInt(request.query.getOrDefault(name, String.valueOf(fallback))));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
