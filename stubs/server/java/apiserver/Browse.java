/*
 * Stand-in of the app's API server, the browse part: the goal's batches with the browse filters (status, time,
 * educators), paged, and what a batch's details show of it: its subjects and its schedule. The batches are those of
 * the home feed (stubs/server/data/feed.json), with their educators in full, so the list shows the batches that the
 * feed's batch block shows and a batch opens the same details; their classes are stubs/server/data/browse.json (each
 * a day of the batch and an hour, UTC), their subjects the topic groups of stubs/server/data/classes.json. The rest of
 * what the details read is browse.json's too: each batch's special classes, the goal's learner feedbacks, and the
 * batch share text (the goal's daily scholarship test is its feed's block); the educators list's filters are the
 * languages and subjects of the goal's educators (stubs/server/data/educators.json). The browse home's batches tab is
 * the goal's batches in blocks by state, its courses tab the courses of the goal's educators (educators.json's) in
 * blocks by state.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Browse {
    private final ApiServer server;
    private final JsonObject batches;
    private final JsonObject educators;
    private final JsonObject schedules;
    private final JsonObject topicGroups;
    private final JsonObject browse;
    private final JsonArray goalEducators;

    private Browse(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject();
        batches = data.getAsJsonObject("batches");
        educators = data.getAsJsonObject("educators");
        browse = JsonParser.parseString(Catalog.readText("browse.json")).getAsJsonObject();
        schedules = browse.getAsJsonObject("schedules");
        goalEducators = JsonParser.parseString(Catalog.readText("educators.json")).getAsJsonObject().getAsJsonArray("educators");
        topicGroups = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject().getAsJsonObject("topic_groups");
    }

    static void routes(ApiServer server) {
        Browse browse = new Browse(server);
        server.route("GET", "/(v[0-9]+)/batch/filter/get_batches/", browse::filteredBatches);
        server.route("GET", "/v1/batch/feed/", browse::batchFeed);
        server.route("GET", "/v1/uplus/courses/feed/", browse::courseFeed);
        server.route("GET", "/v2/batch/([^/]+)/topics/", browse::topics);
        server.route("GET", "/api/v2/batch/([^/]+)/schedule/", browse::schedule);
        server.route("GET", "/api/v3/batch/([^/]+)/time-table/", browse::timeTable);
        server.route("GET", "/api/v1/batch/([^/]+)/special-classes/", browse::specialClasses);
        server.route("GET", "/v1/uplus/feedbacks/", browse::feedbacks);
        server.route("GET", "/v1/uplus/daily_scholarship_test_details/", browse::scholarshipTests);
        server.route("GET", "/api/policies/(batchDescription)", browse::policy);
        server.route("GET", "/v1/user/browse/educators/block-educators-feed-filters/", browse::educatorFilters);
    }

    /** GET api/v1/batch/{uid}/special-classes/: the batch's special classes, as the app's TrialClasses reads them. */
    private ApiServer.Reply specialClasses(ApiServer.Request request) {
        request.requireUser();
        lessons(request.pathGroup(1));
        JsonElement classes = browse.getAsJsonObject("special_classes").get(request.pathGroup(1));
        return ApiServer.json(200, Catalog.withBase(ApiServer.object("data", classes == null ? new JsonArray() : classes.deepCopy()), server.baseUrl));
    }

    /** GET v1/uplus/feedbacks/?limit&offset&goal_uid: what the goal's learners said, newest first, a page of it. */
    private ApiServer.Reply feedbacks(ApiServer.Request request) {
        request.requireUser();
        JsonObject goal = goal(request);
        JsonElement source = browse.getAsJsonObject("feedbacks").get(goal.get("uid").getAsString());
        List<JsonObject> all = new ArrayList<>();
        if (source != null) for (JsonElement feedback : source.getAsJsonArray()) all.add(feedback.getAsJsonObject());
        all.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            JsonObject feedback = all.get(i).deepCopy();
            JsonObject ofGoal = new JsonObject();
            for (String key : new String[] {"uid", "name", "title"}) ofGoal.add(key, goal.get(key));
            feedback.add("goal", ofGoal);
            results.add(feedback);
        }
        JsonObject page = ApiServer.object("count", all.size());
        page.add("results", results);
        return ApiServer.json(200, Catalog.withBase(page, server.baseUrl));
    }

    /**
     * GET v1/uplus/daily_scholarship_test_details/?goal_uid: the daily scholarship test block of the goal's feed as the
     * learner has it (Feed.java's); 404 for a goal without one.
     */
    private ApiServer.Reply scholarshipTests(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonArray feed = server.catalog.feeds.getAsJsonArray(goal(request).get("uid").getAsString());
        for (JsonElement block : feed == null ? new JsonArray() : feed) {
            if (!block.getAsJsonObject().has("scholarship")) continue;
            return ApiServer.json(200, Catalog.withBase(TestSeries.scholarshipBlock(server, user.uid, block.getAsJsonObject()), server.baseUrl));
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No daily scholarship test for the goal", null);
    }

    /** GET api/policies/batchDescription (the cms host): the text that a batch's share starts with. */
    private ApiServer.Reply policy(ApiServer.Request request) {
        return ApiServer.json(200, Catalog.withBase(browse.getAsJsonObject("policies").get(request.pathGroup(1)).deepCopy(), server.baseUrl));
    }

    /**
     * GET v1/user/browse/educators/block-educators-feed-filters/?goal_uid&block_type: the languages that the goal's
     * educators teach in (1 English, 2 Hindi) and the subjects that they teach, the topic groups named by what each
     * knows about first.
     */
    private ApiServer.Reply educatorFilters(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goal(request).get("uid").getAsString();
        List<String> languages = new ArrayList<>();
        List<String> subjects = new ArrayList<>();
        for (JsonElement element : goalEducators) {
            JsonObject educator = element.getAsJsonObject();
            if (!goalUid.equals(educator.get("goal").getAsString())) continue;
            for (JsonElement language : educator.getAsJsonArray("languages")) {
                if (!languages.contains(language.getAsString())) languages.add(language.getAsString());
            }
            String subject = educator.getAsJsonArray("knows_about").get(0).getAsString();
            if (!subjects.contains(subject)) subjects.add(subject);
        }
        JsonArray languageFilters = new JsonArray();
        for (String language : languages) {
            JsonObject filter = ApiServer.object("language_id", languageId(language));
            filter.addProperty("language", language);
            languageFilters.add(filter);
        }
        JsonArray topicFilters = new JsonArray();
        for (Map.Entry<String, JsonElement> group : topicGroups.entrySet()) {
            JsonObject topic = group.getValue().getAsJsonObject();
            if (!subjects.contains(topic.get("name").getAsString())) continue;
            JsonObject filter = ApiServer.object("uid", topic.get("uid"));
            filter.add("name", topic.get("name"));
            filter.addProperty("level", 30);
            topicFilters.add(filter);
        }
        JsonObject filters = new JsonObject();
        filters.add("languages", languageFilters);
        filters.add("topic_groups", topicFilters);
        return ApiServer.json(200, filters);
    }

    /**
     * Whether the educator teaches in the language of the id (the filters' language_id) and the subject of the topic
     * group (its uid); a null or empty filter matches every educator. The educators list applies the filters so.
     */
    static boolean teaches(JsonObject educator, String languageId, String topicGroupUid) {
        boolean speaks = languageId == null || languageId.isEmpty();
        for (JsonElement language : educator.getAsJsonArray("languages")) {
            if (!speaks) speaks = languageId.equals(String.valueOf(languageId(language.getAsString())));
        }
        if (topicGroupUid == null || topicGroupUid.isEmpty()) return speaks;
        JsonObject topic = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject().getAsJsonObject("topic_groups").getAsJsonObject(topicGroupUid);
        return speaks && topic != null && educator.getAsJsonArray("knows_about").get(0).getAsString().equals(topic.get("name").getAsString());
    }

    private static int languageId(String language) {
        return language.equals("Hindi") ? 2 : 1;
    }

    private JsonObject goal(ApiServer.Request request) {
        JsonObject goal = server.catalog.goal(request.query.get("goal_uid"));
        if (goal == null) throw new ApiServer.ApiError(400, "INVALID_FIELDS", "goal_uid names no goal", null);
        return goal;
    }

    /** GET v2/batch/{uid}/topics/?level=30: the subjects that the batch's classes teach, in the order first taught. */
    private ApiServer.Reply topics(ApiServer.Request request) {
        request.requireUser();
        JsonArray topics = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement lesson : lessons(request.pathGroup(1))) {
            String uid = lesson.getAsJsonObject().get("topic_group").getAsString();
            if (seen.contains(uid)) continue;
            seen.add(uid);
            JsonObject topic = topicGroups.getAsJsonObject(uid).deepCopy();
            topic.addProperty("level", 30);
            topic.add("children", new JsonArray());
            topics.add(topic);
        }
        return ApiServer.json(200, topics);
    }

    /**
     * GET api/v2/batch/{uid}/schedule/?past&timezone_difference&limit&offset&rank&batch_item_filter: the batch's
     * classes in order, from the rank given (1 is the first) or else from the time given in offset (epoch
     * milliseconds; 0 is the start), a page of them; "next" carries the next rank.
     */
    private ApiServer.Reply schedule(ApiServer.Request request) {
        request.requireUser();
        String uid = request.pathGroup(1);
        JsonArray lessons = lessons(uid);
        Instant day = firstDay(uid);
        int limit = Math.max(1, number(request, "limit", 10));
        int rank = number(request, "rank", 0);
        long from = longNumber(request, "offset");
        List<JsonObject> results = new ArrayList<>();
        for (int i = 0; i < lessons.size(); i++) {
            JsonObject source = lessons.get(i).getAsJsonObject();
            Instant liveAt = liveAt(day, source);
            if (rank > 0 ? i + 1 < rank : liveAt.toEpochMilli() < from) continue;
            results.add(item(source, i, liveAt));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", lessons.size());
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(limit, results.size()); i++) shown.add(results.get(i));
        if (results.size() > limit) {
            int next = shown.get(shown.size() - 1).getAsJsonObject().get("rank").getAsInt() + 1;
            page.addProperty("next", server.baseUrl + request.path.substring(1) + "?rank=" + next + "&limit=" + limit);
        }
        page.add("results", shown);
        JsonArray filters = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("value", 1);
        all.addProperty("label", "All");
        filters.add(all);
        page.add("meta_info", filters);
        return ApiServer.json(200, Catalog.withBase(page, server.baseUrl));
    }

    /** GET api/v3/batch/{uid}/time-table/?goal_uid&epoch_time: the batch's classes of the day from epoch_time (seconds). */
    private ApiServer.Reply timeTable(ApiServer.Request request) {
        request.requireUser();
        String uid = request.pathGroup(1);
        JsonArray lessons = lessons(uid);
        Instant from = Instant.ofEpochSecond(longNumber(request, "epoch_time"));
        JsonArray results = new JsonArray();
        for (int i = 0; i < lessons.size(); i++) {
            Instant liveAt = liveAt(firstDay(uid), lessons.get(i).getAsJsonObject());
            if (!liveAt.isBefore(from) && liveAt.isBefore(from.plus(1, ChronoUnit.DAYS))) results.add(item(lessons.get(i).getAsJsonObject(), i, liveAt));
        }
        return ApiServer.json(200, Catalog.withBase(ApiServer.object("results", results), server.baseUrl));
    }

    /** A class of the batch as a schedule item (a "post"), the i-th of the batch. */
    private JsonObject item(JsonObject source, int i, Instant liveAt) {
        JsonObject properties = new JsonObject();
        properties.add("uid", source.get("uid"));
        properties.add("name", source.get("name"));
        properties.add("title", source.get("name"));
        properties.addProperty("live_at", liveAt.toString());
        properties.addProperty("start_time", liveAt.toString());
        properties.addProperty("rank", i + 1);
        properties.addProperty("video_duration", 3600.0);
        properties.addProperty("is_live", false);
        properties.addProperty("state", 1);
        properties.add("author", educators.get(source.get("author").getAsString()).deepCopy());
        JsonObject item = new JsonObject();
        item.addProperty("type", "post");
        item.addProperty("rank", i + 1);
        item.addProperty("live_at", liveAt.toString());
        item.add("properties", properties);
        JsonArray groups = new JsonArray();
        groups.add(topicGroups.getAsJsonObject(source.get("topic_group").getAsString()).deepCopy());
        item.add("topic_groups", groups);
        return item;
    }

    private static Instant liveAt(Instant firstDay, JsonObject source) {
        return firstDay.plus(source.get("day").getAsLong(), ChronoUnit.DAYS).plus(source.get("hour").getAsLong(), ChronoUnit.HOURS);
    }

    private Instant firstDay(String batchUid) {
        return Instant.parse(batch(batches.getAsJsonObject(batchUid)).get("starts_at").getAsString()).truncatedTo(ChronoUnit.DAYS);
    }

    private JsonArray lessons(String batchUid) {
        if (!batches.has(batchUid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch " + batchUid, null);
        return schedules.has(batchUid) ? schedules.getAsJsonArray(batchUid) : new JsonArray();
    }

    /**
     * GET {version}/batch/filter/get_batches/?goal_uid&state&time&educators&limit&offset: the goal's batches that
     * match the filters (0 is any state or time; educators a list of uids such as ["U1", "U2"]), a page of them.
     */
    private ApiServer.Reply filteredBatches(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        int state = number(request, "state", 0);
        int time = number(request, "time", 0);
        List<String> educatorUids = uids(request.query.get("educators"));
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : batches.entrySet()) {
            JsonObject batch = batch(entry.getValue().getAsJsonObject());
            if (!goalUid.equals(batch.get("goal_uid").getAsString())) continue;
            if (state != 0 && state != stateOf(batch)) continue;
            if (time != 0 && time != batch.getAsJsonObject("time_type").get("type").getAsInt()) continue;
            if (!educatorUids.isEmpty() && !taughtByAny(batch, educatorUids)) continue;
            found.add(batch);
        }
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) results.add(found.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", found.size());
        if (offset + limit < found.size()) {
            page.addProperty("next", server.baseUrl + request.path.substring(1) + "?offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return ApiServer.json(200, Catalog.withBase(page, server.baseUrl));
    }

    /**
     * GET v1/batch/feed/?goal_uid&limit&offset: the browse home's batches tab, the goal's batches in blocks by state
     * (each block's type is the list that its "See all" opens), a page of blocks.
     */
    private ApiServer.Reply batchFeed(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goal(request).get("uid").getAsString();
        List<List<JsonObject>> byState = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (Map.Entry<String, JsonElement> entry : batches.entrySet()) {
            JsonObject batch = batch(entry.getValue().getAsJsonObject());
            if (goalUid.equals(batch.get("goal_uid").getAsString())) byState.get(stateOf(batch) - 1).add(batch);
        }
        String[][] blocks = {{"recently_started_batches", "Recently started batches"}, {"upcoming_batches", "Upcoming batches"}, {"popular_batches", "Completed batches"}};
        return feed(request, blocks, byState, 3);
    }

    /**
     * GET v1/uplus/courses/feed/?goal_uid&limit&offset: the browse home's courses tab, the courses of the goal's
     * educators in blocks by state, each with its educator as author, a page of blocks.
     */
    private ApiServer.Reply courseFeed(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goal(request).get("uid").getAsString();
        List<List<JsonObject>> byState = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (JsonElement element : goalEducators) {
            JsonObject educator = element.getAsJsonObject();
            if (!goalUid.equals(educator.get("goal").getAsString())) continue;
            JsonObject author = new JsonObject();
            for (String key : new String[] {"uid", "username", "first_name", "last_name"}) author.add(key, educator.get(key));
            author.addProperty("avatar", "{base}static/icons/educator.png");
            for (JsonElement source : educator.getAsJsonArray("courses")) {
                JsonObject course = source.getAsJsonObject().deepCopy();
                course.addProperty("cover_photo", "{base}static/icons/goal.png");
                course.addProperty("language", languageId(educator.getAsJsonArray("languages").get(0).getAsString()));
                course.add("author", author);
                JsonObject topic = ApiServer.object("name", course.get("topic"));
                topic.add("title", course.remove("topic"));
                JsonArray topics = new JsonArray();
                topics.add(topic);
                course.add("topic_groups", topics);
                byState.get(stateOf(course) - 1).add(course);
            }
        }
        String[][] blocks = {{"recently_started", "Recently started courses"}, {"upcoming", "Upcoming courses"}, {"popular_courses", "Completed courses"}};
        return feed(request, blocks, byState, 4);
    }

    /** The non-empty blocks (type and label) of the items in the same order, a page of them as BrowseCourseFeed reads it. */
    private ApiServer.Reply feed(ApiServer.Request request, String[][] blocks, List<List<JsonObject>> items, int defaultLimit) {
        List<JsonObject> results = new ArrayList<>();
        for (int i = 0; i < blocks.length; i++) {
            if (items.get(i).isEmpty()) continue;
            JsonObject block = ApiServer.object("type", blocks[i][0]);
            block.add("extra_block_info", ApiServer.object("label", blocks[i][1]));
            JsonArray data = new JsonArray();
            items.get(i).forEach(data::add);
            block.add("data", data);
            results.add(block);
        }
        int limit = Math.max(1, number(request, "limit", defaultLimit));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(results.size(), offset + limit); i++) page.add(results.get(i));
        JsonObject feed = ApiServer.object("count", results.size());
        if (offset + limit < results.size()) {
            feed.addProperty("next", server.baseUrl + request.path.substring(1) + "?goal_uid=" + request.query.get("goal_uid") + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        feed.add("results", page);
        return ApiServer.json(200, Catalog.withBase(feed, server.baseUrl));
    }

    /** A batch with its educators in full and its state: 1 ongoing, 2 upcoming, 3 completed. */
    private JsonObject batch(JsonObject source) {
        JsonObject batch = source.deepCopy();
        JsonArray authors = new JsonArray();
        for (JsonElement username : batch.getAsJsonArray("authors")) authors.add(educators.get(username.getAsString()).deepCopy());
        batch.add("authors", authors);
        batch.addProperty("state", stateOf(batch));
        return batch;
    }

    private static int stateOf(JsonObject batch) {
        Instant now = Instant.now();
        if (now.isBefore(Instant.parse(batch.get("starts_at").getAsString()))) return 2;
        return now.isBefore(Instant.parse(batch.get("ends_at").getAsString())) ? 1 : 3;
    }

    private static boolean taughtByAny(JsonObject batch, List<String> educatorUids) {
        for (JsonElement author : batch.getAsJsonArray("authors")) {
            if (educatorUids.contains(author.getAsJsonObject().get("uid").getAsString())) return true;
        }
        return false;
    }

    /** ["U1", "U2"] (the app's list of quoted uids) as its uids; none for a missing or empty value. */
    private static List<String> uids(String value) {
        List<String> uids = new ArrayList<>();
        if (value == null) return uids;
        for (String part : value.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!part.isBlank()) uids.add(part.trim());
        }
        return uids;
    }

    private static int number(ApiServer.Request request, String name, int fallback) {
        long value = request.query.containsKey(name) && !request.query.get(name).isEmpty() ? longNumber(request, name) : fallback;
        if (value != (int) value) throw new ApiServer.ApiError(400, "INVALID_FIELDS", name + " is out of range", null);
        return (int) value;
    }

    private static long longNumber(ApiServer.Request request, String name) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return 0;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "INVALID_FIELDS", name + " must be a number", null);
        }
    }
}
