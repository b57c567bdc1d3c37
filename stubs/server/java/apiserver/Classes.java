/*
 * Stand-in of the app's API server, the special (free) classes part: a goal's special classes (the list and its pages),
 * a class's details, its lesson, similar classes and version check, and a learner's registration for a class (its
 * reminder), kept in memory per user and shown in the details and lists afterwards. The classes are the data file
 * stubs/server/data/classes.json; their educators are feed.json's, their batch groups batches.json's. A feed block of
 * feed.json that names classes ("classes": [uids]) gets them as its items. The same file holds each goal's syllabus:
 * subjects, their topics, a topic's chapters with their lessons (classes) and the topic's courses; a subject's page
 * (the topic group feed) lists its topics and its upcoming classes. A learner's watched classes (the lessons that the
 * class player reported to Recorded.java) are listed, latest first, as the discovery home's continue watching and its
 * list.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The special class endpoints; {@link #routes(ApiServer)} registers them. */
final class Classes {
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Map<ApiServer, Classes> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject topicGroups;
    private final JsonObject educators;
    private final Map<String, JsonObject> batchGroups = new HashMap<>();
    /** Special classes by uid, as the data file has them. */
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    /** Each goal's syllabus subjects, as the data file has them. */
    private final JsonObject syllabus;
    /** The uids of the classes that each user (by uid) registered for, in the order registered. */
    private final Map<String, Set<String>> registrations = new HashMap<>();

    private Classes(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject();
        topicGroups = data.getAsJsonObject("topic_groups");
        syllabus = data.getAsJsonObject("syllabus");
        for (JsonElement element : data.getAsJsonArray("special_classes")) {
            classes.put(element.getAsJsonObject().get("uid").getAsString(), element.getAsJsonObject());
        }
        educators = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("educators");
        for (JsonElement group : JsonParser.parseString(Catalog.readText("batches.json")).getAsJsonObject().getAsJsonArray("batch_groups")) {
            batchGroups.put(group.getAsJsonObject().get("uid").getAsString(), group.getAsJsonObject());
        }
        // The feed blocks that name classes get the classes' cards.
        for (Map.Entry<String, JsonElement> goal : server.catalog.feeds.entrySet()) {
            for (JsonElement block : goal.getValue().getAsJsonArray()) {
                JsonObject object = block.getAsJsonObject();
                if (!object.has("classes")) continue;
                JsonArray cards = new JsonArray();
                for (JsonElement uid : object.remove("classes").getAsJsonArray()) cards.add(card(null, known(uid.getAsString())));
                object.add("data", cards);
            }
        }
    }

    static void routes(ApiServer server) {
        Classes c = new Classes(server);
        RUNNING.put(server, c);
        server.route("GET", "/v1/uplus/([^/]+)/special_class/home/", c::home);
        server.route("GET", "/v1/uplus/([^/]+)/special_classes/", c::list);
        server.route("GET", "/v1/uplus/([^/]+)/special_class/feed/", c::topicGroupFeed);
        server.route("GET", "/v1/uplus/programmes/([^/]+)/details/", c::details);
        server.route("GET", "/v2/collection/([^/]+)/items/", c::items);
        server.route("GET", "/v2/search_v3/special_classes/([^/]+)/", c::similar);
        server.route("POST", "/v2/uplus/programmes/([^/]+)/enroll/", c::register);
        server.route("GET", "/v1/uplus/classes/version/([^/]+)/supported/", request -> ApiServer.json(200, ApiServer.object("update_available", false)));
        server.route("GET", "/v1/uplus/special-classes/continue-watching/", c::continueWatching);
        server.route("GET", "/v1/syllabus/home/feed/", c::syllabusHome);
        server.route("GET", "/v1/syllabus/flag/enabled/", c::syllabusFlag);
        server.route("GET", "/api/v1/syllabus/concept/feed/", c::topicLessons);
        server.route("GET", "/v2/uplus/syllabus/course_filters/", c::courseFilters);
        server.route("GET", "/v1/uplus/syllabus/more_courses/", c::topicCourses);
        server.route("GET", "/v1/uplus/syllabus/enrolled_courses/", c::enrolledCourses);
        server.route("GET", "/plus_search/syllabus/search", c::syllabusSearch);
        server.route("GET", "/api/policies/syllabusSearch", request ->
                ApiServer.json(200, ApiServer.object("description", ApiServer.object("is_search_enabled", "true").toString())));
    }

    /** GET v1/uplus/{goal_uid}/special_class/home/?offset: the goal's upcoming classes as one block, on the first page. */
    private ApiServer.Reply home(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.pathGroup(1);
        JsonArray data = new JsonArray();
        if (number(request, "offset", 0) == 0) {
            for (JsonObject source : classes.values()) {
                if (goalUid.equals(source.get("goal_uid").getAsString()) && ZonedDateTime.now().isBefore(start(source))) data.add(card(user, source));
            }
        }
        JsonArray results = new JsonArray();
        if (!data.isEmpty()) {
            JsonObject info = new JsonObject();
            info.addProperty("block_header", "Upcoming free classes");
            info.addProperty("page_url", "v1/uplus/" + goalUid + "/special_classes/?subject=all&class_type=upcoming");
            JsonObject block = new JsonObject();
            block.addProperty("type", "upcoming");
            block.add("extra_block_info", info);
            block.add("data", data);
            results.add(block);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.add("results", results);
        return json(response);
    }

    /**
     * GET v1/uplus/{goal_uid}/special_classes/?subject&class_type&fetch_enrolled_programmes_only&limit&offset: the goal's
     * classes (subject: a topic group's uid or "all"; class_type "upcoming" keeps those yet to start), a page of them.
     */
    private ApiServer.Reply list(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.pathGroup(1);
        String subject = request.query.getOrDefault("subject", "all");
        boolean upcoming = "upcoming".equals(request.query.get("class_type"));
        boolean enrolledOnly = "true".equals(request.query.get("fetch_enrolled_programmes_only"));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject source : classes.values()) {
            if (!goalUid.equals(source.get("goal_uid").getAsString())) continue;
            if (!subject.isEmpty() && !subject.equals("all") && !subject.equals(source.get("topic_group").getAsString())) continue;
            if (upcoming && !ZonedDateTime.now().isBefore(start(source))) continue;
            if (enrolledOnly && !isRegistered(user, source)) continue;
            cards.add(card(user, source));
        }
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(cards.size(), offset + limit); i++) results.add(cards.get(i));
        JsonObject response = new JsonObject();
        response.addProperty("count", cards.size());
        if (offset + limit < cards.size()) {
            response.addProperty("next", server.baseUrl + request.path.substring(1) + "?subject=" + subject + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        response.add("results", results);
        return json(response);
    }

    /**
     * GET v1/uplus/special-classes/continue-watching/?goal_uid&limit&offset: the goal's classes whose lessons the learner
     * watched, latest first, a page of them.
     */
    private ApiServer.Reply continueWatching(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        List<JsonObject> watched = watchedOf(user, goalUid);
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(watched.size(), offset + limit); i++) {
            JsonObject card = card(user, watched.get(i));
            card.getAsJsonObject("next_session").getAsJsonObject("properties").add("video_duration", watched.get(i).get("duration"));
            card.addProperty("watch_progress", 0);
            results.add(card);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", watched.size());
        if (offset + limit < watched.size()) {
            response.addProperty("next", server.baseUrl + request.path.substring(1) + "?goal_uid=" + goalUid + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        response.add("results", results);
        return json(response);
    }

    /** The discovery home's continue watching: the goal's classes that the learner watched, latest first, as its items. */
    static JsonArray watched(ApiServer server, Accounts.User user, String goalUid) {
        Classes part = RUNNING.get(server);
        JsonArray items = new JsonArray();
        for (JsonObject source : part.watchedOf(user, goalUid)) {
            JsonObject card = part.card(user, source);
            JsonObject programme = new JsonObject();
            for (String key : new String[] {"uid", "name", "cover_photo", "language", "topic_groups"}) programme.add(key, card.get(key));
            JsonObject item = new JsonObject();
            item.add("uid", source.get("lesson_uid"));
            item.add("name", source.get("name"));
            item.add("author", card.get("author"));
            item.add("programme", programme);
            item.add("video_duration", source.get("duration"));
            item.addProperty("watch_time", 0);
            items.add(item);
        }
        return items;
    }

    /** Whether the lesson is a special class's, which the class player can report as watched. */
    static boolean hasLesson(ApiServer server, String lessonUid) {
        for (JsonObject source : RUNNING.get(server).classes.values()) {
            if (source.get("lesson_uid").getAsString().equals(lessonUid)) return true;
        }
        return false;
    }

    private List<JsonObject> watchedOf(Accounts.User user, String goalUid) {
        List<JsonObject> found = new ArrayList<>();
        for (String lesson : Recorded.watched(server, user)) {
            for (JsonObject source : classes.values()) {
                if (source.get("lesson_uid").getAsString().equals(lesson) && goalUid.equals(source.get("goal_uid").getAsString())) found.add(source);
            }
        }
        return found;
    }

    /**
     * GET v1/uplus/{topic_group_uid}/special_class/feed/: a subject's page, as TopicGroupHomeFeedData reads it: its
     * topics in the syllabus (each opens the list of the subject's classes) and the subject's upcoming classes.
     */
    private ApiServer.Reply topicGroupFeed(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        if (!topicGroups.has(uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No topic group " + uid, null);
        JsonArray results = new JsonArray();
        for (Map.Entry<String, JsonElement> goal : syllabus.entrySet()) {
            for (JsonElement subject : goal.getValue().getAsJsonArray()) {
                if (!uid.equals(subject.getAsJsonObject().get("uid").getAsString())) continue;
                JsonArray topics = new JsonArray();
                for (JsonElement element : subject.getAsJsonObject().getAsJsonArray("topics")) {
                    JsonObject info = new JsonObject();
                    info.add("block_header", element.getAsJsonObject().get("title"));
                    info.addProperty("page_url", "v1/uplus/" + goal.getKey() + "/special_classes/?subject=" + uid);
                    JsonArray topicData = new JsonArray();
                    topicData.add(ApiServer.object("uid", element.getAsJsonObject().get("uid").getAsString()));
                    JsonObject topic = new JsonObject();
                    topic.add("data", topicData);
                    topic.add("extra_info", info);
                    topics.add(topic);
                }
                results.add(topicGroupBlock("topics", "Topics", topics));
            }
        }
        JsonArray upcoming = new JsonArray();
        for (JsonObject source : classes.values()) {
            if (uid.equals(source.get("topic_group").getAsString()) && ZonedDateTime.now().isBefore(start(source))) upcoming.add(card(user, source));
        }
        if (!upcoming.isEmpty()) {
            results.add(topicGroupBlock("trending", "Free classes in " + topicGroups.getAsJsonObject(uid).get("name").getAsString(), upcoming));
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.add("results", results);
        return json(response);
    }

    private static JsonObject topicGroupBlock(String type, String header, JsonArray data) {
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        block.add("extra_block_info", ApiServer.object("block_header", header));
        block.add("data", data);
        return block;
    }

    /** GET v1/uplus/programmes/{uid}/details/: the class, its educators in full, is_enrolled for this learner. */
    private ApiServer.Reply details(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject source = known(request.pathGroup(1));
        JsonObject details = card(user, source);
        JsonObject goal = new JsonObject();
        JsonObject catalogGoal = server.catalog.goal(source.get("goal_uid").getAsString());
        for (String key : new String[] {"uid", "name", "slug", "title"}) goal.add(key, catalogGoal.get(key));
        details.add("goal", goal);
        details.add("goal_uid", source.get("goal_uid"));
        JsonArray authors = new JsonArray();
        JsonObject author = new JsonObject();
        JsonObject educator = educator(source);
        author.add("first_name", educator.get("first_name"));
        author.add("last_name", educator.get("last_name"));
        educator.addProperty("is_following", false);
        author.add("author_details", educator);
        authors.add(author);
        details.add("authors", authors);
        details.addProperty("permalink", server.baseUrl + "class/" + details.get("slug").getAsString() + "/" + source.get("uid").getAsString());
        if (source.has("batch_group")) {
            JsonObject group = batchGroups.get(source.get("batch_group").getAsString());
            JsonObject batchGroup = new JsonObject();
            batchGroup.add("uid", group.get("uid"));
            batchGroup.add("name", group.get("name"));
            details.add("batch_group", batchGroup);
        }
        return json(details);
    }

    /** GET v2/collection/{uid}/items/?limit: the class's one lesson (a "post"). */
    private ApiServer.Reply items(ApiServer.Request request) {
        request.requireUser();
        JsonObject source = known(request.pathGroup(1));
        JsonObject liveClass = new JsonObject();
        liveClass.add("author", educator(source));
        liveClass.addProperty("live_at", ISO.format(start(source)));
        liveClass.addProperty("class_type", 1);
        liveClass.addProperty("is_special", true);
        liveClass.addProperty("rank", 1);
        if (source.has("slides_pdf")) liveClass.add("slides_pdf", source.get("slides_pdf"));
        JsonObject lesson = new JsonObject();
        lesson.add("uid", source.get("lesson_uid"));
        lesson.add("title", source.get("name"));
        lesson.addProperty("slug", slug(source));
        lesson.addProperty("is_special", true);
        lesson.add("live_class", liveClass);
        JsonObject item = new JsonObject();
        item.addProperty("type", "post");
        item.add("value", lesson);
        JsonArray results = new JsonArray();
        results.add(item);
        JsonObject response = new JsonObject();
        response.addProperty("count", 1);
        response.add("results", results);
        return json(response);
    }

    /** GET v2/search_v3/special_classes/{uid}/: the goal's other classes of the same subject, then the educator's others. */
    private ApiServer.Reply similar(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject source = known(request.pathGroup(1));
        JsonArray sameSubject = new JsonArray();
        JsonArray sameEducator = new JsonArray();
        for (JsonObject other : classes.values()) {
            if (other == source || !other.get("goal_uid").equals(source.get("goal_uid"))) continue;
            if (other.get("topic_group").equals(source.get("topic_group"))) sameSubject.add(card(user, other));
            if (other.get("author").equals(source.get("author"))) sameEducator.add(card(user, other));
        }
        JsonObject educator = educator(source);
        JsonArray results = new JsonArray();
        if (!sameSubject.isEmpty()) results.add(block("Similar Classes", sameSubject));
        if (!sameEducator.isEmpty()) {
            results.add(block("More from " + educator.get("first_name").getAsString() + " " + educator.get("last_name").getAsString(), sameEducator));
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.add("results", results);
        return json(response);
    }

    /** POST v2/uplus/programmes/{uid}/enroll/: registers the learner for the class (they are reminded before it starts). */
    private ApiServer.Reply register(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject source = known(request.pathGroup(1));
        synchronized (registrations) {
            registrations.computeIfAbsent(user.uid, key -> new LinkedHashSet<>()).add(source.get("uid").getAsString());
        }
        server.out.println("[api] user " + user.uid + " registered for the class " + source.get("uid").getAsString());
        JsonObject response = new JsonObject();
        response.add("uid", source.get("uid"));
        response.add("name", source.get("name"));
        return json(response);
    }

    /** GET v1/syllabus/home/feed/?goal_uid: the goal's subjects and their topics. */
    private ApiServer.Reply syllabusHome(ApiServer.Request request) {
        request.requireUser();
        JsonArray subjects = new JsonArray();
        for (JsonElement element : subjectsOf(request.query.get("goal_uid"))) {
            JsonObject source = element.getAsJsonObject();
            JsonArray topics = new JsonArray();
            for (JsonElement topic : source.getAsJsonArray("topics")) {
                JsonObject item = new JsonObject();
                item.add("uid", topic.getAsJsonObject().get("uid"));
                item.add("title", topic.getAsJsonObject().get("title"));
                item.addProperty("courses_available", !topic.getAsJsonObject().getAsJsonArray("courses").isEmpty());
                topics.add(item);
            }
            JsonObject subject = new JsonObject();
            subject.add("uid", source.get("uid"));
            subject.add("title", source.get("title"));
            subject.addProperty("level", 1);
            subject.add("children", topics);
            subjects.add(subject);
        }
        return json(ApiServer.object("data", subjects));
    }

    /** GET v1/syllabus/flag/enabled/?goal_uid&topic_uid: whether the goal has a syllabus, and the topic's name. */
    private ApiServer.Reply syllabusFlag(ApiServer.Request request) {
        request.requireUser();
        JsonArray subjects = subjectsOf(request.query.get("goal_uid"));
        JsonObject flag = new JsonObject();
        flag.addProperty("is_syllabus_enabled", !subjects.isEmpty());
        String topicUid = request.query.get("topic_uid");
        if (topicUid != null) {
            JsonObject topic = topic(request.query.get("goal_uid"), topicUid);
            flag.add("topic_name", topic.get("title"));
            flag.addProperty("has_topic_courses", !topic.getAsJsonArray("courses").isEmpty());
        }
        return json(flag);
    }

    /** GET api/v1/syllabus/concept/feed/?topic_uid&goal_uid: the topic's chapters, each with its lessons, and their educators. */
    private ApiServer.Reply topicLessons(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        JsonObject topic = topic(goalUid, request.query.get("topic_uid"));
        JsonArray chapters = new JsonArray();
        Map<String, JsonObject> authors = new LinkedHashMap<>();
        for (JsonElement element : topic.getAsJsonArray("chapters")) {
            JsonObject source = element.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement lessonElement : source.getAsJsonArray("lessons")) {
                JsonObject lesson = lessonElement.getAsJsonObject();
                JsonObject author = educators.getAsJsonObject(lesson.get("author").getAsString()).deepCopy();
                authors.put(author.get("uid").getAsString(), author);
                JsonObject item = new JsonObject();
                item.add("uid", lesson.get("uid"));
                item.add("title", lesson.get("title"));
                item.addProperty("item_type", 1);
                item.addProperty("video_duration", lesson.get("minutes").getAsInt());
                item.addProperty("is_completed", false);
                item.addProperty("state", 1);
                item.add("author", author);
                items.add(item);
            }
            JsonObject chapter = new JsonObject();
            chapter.add("uid", source.get("uid"));
            chapter.add("title", source.get("title"));
            chapter.addProperty("level", 3);
            chapter.add("items", items);
            chapters.add(chapter);
        }
        JsonObject subject = subjectOf(goalUid, topic);
        JsonObject group = new JsonObject();
        group.add("uid", subject.get("uid"));
        group.add("name", subject.get("title"));
        group.add("title", subject.get("title"));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject data = new JsonObject();
        data.add("uid", topic.get("uid"));
        data.add("title", topic.get("title"));
        data.addProperty("level", 2);
        data.add("topic_group", groups);
        data.add("children", chapters);
        JsonObject response = new JsonObject();
        response.add("data", data);
        JsonArray filters = new JsonArray();
        for (JsonObject author : authors.values()) filters.add(author);
        response.add("educator_filter", filters);
        return json(response);
    }

    /**
     * GET plus_search/syllabus/search?q&goal_uid: the goal's topics, chapters and lessons whose title holds the query, a
     * block of each kind; with see_all, type (topic, chapter or lesson), offset and limit: a page of one kind.
     */
    private ApiServer.Reply syllabusSearch(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        String query = request.query.getOrDefault("q", "").trim();
        Map<String, JsonArray> found = new LinkedHashMap<>();
        for (String type : new String[] {"topic", "chapter", "lesson"}) found.put(type, new JsonArray());
        String needle = query.toLowerCase(java.util.Locale.ROOT);
        for (JsonElement subject : query.isEmpty() ? new JsonArray() : subjectsOf(goalUid)) {
            for (JsonElement topicElement : subject.getAsJsonObject().getAsJsonArray("topics")) {
                JsonObject topic = topicElement.getAsJsonObject();
                int lessons = 0;
                for (JsonElement chapter : topic.getAsJsonArray("chapters")) lessons += chapter.getAsJsonObject().getAsJsonArray("lessons").size();
                addFound(found.get("topic"), searchItem("topic", topic, goalUid, subject.getAsJsonObject(), 2, needle, topic.getAsJsonArray("chapters").size(), lessons));
                for (JsonElement chapterElement : topic.getAsJsonArray("chapters")) {
                    JsonObject chapter = chapterElement.getAsJsonObject();
                    addFound(found.get("chapter"), searchItem("chapter", chapter, goalUid, topic, 3, needle, 0, chapter.getAsJsonArray("lessons").size()));
                    for (JsonElement lesson : chapter.getAsJsonArray("lessons")) addFound(found.get("lesson"), searchItem("lesson", lesson.getAsJsonObject(), goalUid, chapter, 4, needle, 0, 0));
                }
            }
        }
        String[] titles = {"Topics", "Chapters", "Lessons"};
        if ("true".equals(request.query.get("see_all"))) {
            String type = request.query.getOrDefault("type", "");
            if (!found.containsKey(type)) throw new ApiServer.ApiError(400, "INVALID_TYPE", "No search type " + type, null);
            JsonArray all = found.get(type);
            int offset = number(request, "offset", 0);
            int limit = number(request, "limit", 20);
            JsonArray results = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) results.add(all.get(i));
            JsonObject page = new JsonObject();
            page.addProperty("count", all.size());
            page.addProperty("query", query);
            page.addProperty("type", type);
            page.addProperty("title", titles[new ArrayList<>(found.keySet()).indexOf(type)]);
            page.add("results", results);
            return json(page);
        }
        JsonArray blocks = new JsonArray();
        int index = 0;
        for (Map.Entry<String, JsonArray> kind : found.entrySet()) {
            JsonObject block = new JsonObject();
            block.addProperty("type", kind.getKey());
            block.addProperty("title", titles[index++]);
            block.add("items", kind.getValue());
            if (!kind.getValue().isEmpty()) blocks.add(block);
        }
        JsonObject answer = new JsonObject();
        answer.add("blocks", blocks);
        answer.addProperty("query", query);
        return json(answer);
    }

    private static void addFound(JsonArray list, JsonObject item) {
        if (item != null) list.add(item);
    }

    /** A topic, chapter or lesson as a syllabus search result, or null when its title does not hold the query. */
    private JsonObject searchItem(String type, JsonObject entry, String goalUid, JsonObject parent, int level, String needle, int chapters, int lessons) {
        String title = entry.get("title").getAsString();
        if (!title.toLowerCase(java.util.Locale.ROOT).contains(needle)) return null;
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.add("uid", entry.get("uid"));
        item.addProperty("goal_uid", goalUid);
        item.add("parent_uid", parent.get("uid"));
        item.addProperty("title", title);
        item.addProperty("level", level);
        item.addProperty("for_plus", type.equals("lesson"));
        item.addProperty("state", 1);
        JsonArray words = new JsonArray();
        words.add(needle);
        item.add("highlighted_words", words);
        if (type.equals("lesson")) {
            item.addProperty("item_type", 1);
            item.addProperty("video_duration", entry.get("minutes").getAsInt());
            item.add("author", educators.getAsJsonObject(entry.get("author").getAsString()).deepCopy());
        } else {
            JsonObject counts = new JsonObject();
            if (chapters > 0) counts.addProperty("chapter_count", chapters);
            counts.addProperty("lesson_count", lessons);
            item.add("_data_", counts);
        }
        return item;
    }

    /** GET v2/uplus/syllabus/course_filters/?goal_uid: the course list's filters (status, type, language). */
    private ApiServer.Reply courseFilters(ApiServer.Request request) {
        request.requireUser();
        JsonObject filters = new JsonObject();
        filters.add("course_status", filterItems("All", "Upcoming", "Ongoing"));
        filters.add("course_type", filterItems("All", "Live", "Recorded"));
        filters.add("languages", filterItems("All", "English", "Hindi"));
        return json(filters);
    }

    /** GET v1/uplus/syllabus/more_courses/?topology_uid&language&offset&limit: the topic's courses (language 1 English, 2 Hindi). */
    private ApiServer.Reply topicCourses(ApiServer.Request request) {
        request.requireUser();
        String topicUid = request.query.get("topology_uid");
        int language = number(request, "language", 0);
        for (Map.Entry<String, JsonElement> goal : syllabus.entrySet()) {
            for (JsonElement subject : goal.getValue().getAsJsonArray()) {
                for (JsonElement topic : subject.getAsJsonObject().getAsJsonArray("topics")) {
                    if (!topic.getAsJsonObject().get("uid").getAsString().equals(topicUid)) continue;
                    JsonArray results = new JsonArray();
                    for (JsonElement course : topic.getAsJsonObject().getAsJsonArray("courses")) {
                        JsonObject source = course.getAsJsonObject();
                        if (language != 0 && language != source.get("language").getAsInt()) continue;
                        results.add(course(goal.getKey(), subject.getAsJsonObject(), source));
                    }
                    JsonObject response = new JsonObject();
                    response.addProperty("count", results.size());
                    response.add("results", results);
                    return json(response);
                }
            }
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No topic " + topicUid, null);
    }

    /** GET v1/uplus/syllabus/enrolled_courses/?topology_uid: the learner's courses of the topic (a free learner has none). */
    private ApiServer.Reply enrolledCourses(ApiServer.Request request) {
        request.requireUser();
        JsonObject response = new JsonObject();
        response.addProperty("count", 0);
        response.add("results", new JsonArray());
        return json(response);
    }

    // ----------------------------------------------------------------------------------------------------------------

    /** A course of the syllabus as the app's SyllabusCourses.Result reads it. */
    private JsonObject course(String goalUid, JsonObject subject, JsonObject source) {
        JsonObject educator = educators.getAsJsonObject(source.get("author").getAsString());
        JsonObject author = new JsonObject();
        for (String key : new String[] {"uid", "username", "first_name", "last_name", "avatar"}) author.add(key, educator.get(key));
        JsonObject group = new JsonObject();
        group.add("uid", subject.get("uid"));
        group.add("title", subject.get("title"));
        ZonedDateTime start = ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).truncatedTo(ChronoUnit.DAYS)
                .plusDays(source.get("starts_in_days").getAsLong()).plusHours(18);
        JsonObject programme = new JsonObject();
        programme.add("uid", source.get("uid"));
        programme.add("name", source.get("name"));
        programme.add("author", author);
        programme.addProperty("cover_photo", "{base}static/icons/goal.png");
        programme.add("item_count", source.get("item_count"));
        programme.add("language", source.get("language"));
        programme.addProperty("language_display", source.get("language").getAsInt() == 2 ? "Hindi" : "English");
        programme.addProperty("starts_at", ISO.format(start));
        programme.addProperty("is_enrolled", false);
        programme.addProperty("is_live", false);
        programme.addProperty("programme_type", 1);
        programme.addProperty("state", 1);
        programme.add("topic_group", group);
        JsonObject goal = new JsonObject();
        goal.addProperty("uid", goalUid);
        programme.add("goal", goal);
        JsonObject result = new JsonObject();
        result.add("uid", source.get("uid"));
        result.add("programme", programme);
        return result;
    }

    private static JsonArray filterItems(String... names) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("code", i);
            item.addProperty("display_name", names[i]);
            items.add(item);
        }
        return items;
    }

    private JsonArray subjectsOf(String goalUid) {
        if (goalUid == null || goalUid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        return syllabus.has(goalUid) ? syllabus.getAsJsonArray(goalUid) : new JsonArray();
    }

    private JsonObject topic(String goalUid, String topicUid) {
        for (JsonElement subject : subjectsOf(goalUid)) {
            for (JsonElement topic : subject.getAsJsonObject().getAsJsonArray("topics")) {
                if (topic.getAsJsonObject().get("uid").getAsString().equals(topicUid)) return topic.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No topic " + topicUid, null);
    }

    private JsonObject subjectOf(String goalUid, JsonObject topic) {
        for (JsonElement subject : subjectsOf(goalUid)) {
            if (subject.getAsJsonObject().getAsJsonArray("topics").contains(topic)) return subject.getAsJsonObject();
        }
        throw new IllegalStateException("classes.json: no subject holds " + topic.get("uid"));
    }

    /** A class as the app's Datum reads it; is_enrolled for the user (false without one). */
    private JsonObject card(Accounts.User user, JsonObject source) {
        ZonedDateTime start = start(source);
        JsonObject educator = educator(source);
        JsonObject author = new JsonObject();
        for (String key : new String[] {"uid", "username", "first_name", "last_name", "avatar"}) author.add(key, educator.get(key));
        JsonObject properties = new JsonObject();
        properties.add("uid", source.get("lesson_uid"));
        properties.add("name", source.get("name"));
        properties.add("title", source.get("name"));
        properties.addProperty("live_at", ISO.format(start));
        properties.add("duration", source.get("duration"));
        properties.addProperty("state", 1);
        properties.add("attendance", source.get("attendance"));
        JsonObject nextSession = new JsonObject();
        nextSession.addProperty("rank", 1);
        nextSession.addProperty("type", "post");
        nextSession.add("properties", properties);
        JsonArray topics = new JsonArray();
        topics.add(topicGroups.get(source.get("topic_group").getAsString()).deepCopy());
        int language = source.get("language").getAsInt();
        JsonObject card = new JsonObject();
        card.add("uid", source.get("uid"));
        card.add("name", source.get("name"));
        card.addProperty("slug", slug(source));
        card.add("description", source.get("description"));
        card.addProperty("cover_photo", "{base}static/icons/goal.png");
        card.addProperty("cover_photo_v1", "{base}static/icons/goal.png");
        card.addProperty("thumbnail", "{base}static/icons/goal.png");
        card.addProperty("language", language);
        card.addProperty("language_display", language == 2 ? "Hindi" : "English");
        card.addProperty("is_special", true);
        card.addProperty("is_live", false);
        card.addProperty("is_enrolled", user != null && isRegistered(user, source));
        card.addProperty("starts_at", ISO.format(start));
        card.addProperty("ends_at", ISO.format(start.plusSeconds(source.get("duration").getAsLong())));
        card.add("author", author);
        card.add("topic_groups", topics);
        card.add("next_session", nextSession);
        return card;
    }

    /** The cards of the named classes, for the user (another part's block of classes, such as Gtp.java's). */
    static JsonArray cards(ApiServer server, Accounts.User user, JsonArray uids) {
        Classes part = RUNNING.get(server);
        JsonArray cards = new JsonArray();
        for (JsonElement uid : uids) cards.add(part.card(user, part.known(uid.getAsString())));
        return cards;
    }

    /** A block of classes as search results carry them: each item holds its class again as its "programme". */
    private static JsonObject block(String header, JsonArray data) {
        for (JsonElement item : data) item.getAsJsonObject().add("programme", item.deepCopy());
        JsonObject info = new JsonObject();
        info.addProperty("block_header", header);
        JsonObject block = new JsonObject();
        block.addProperty("type", "special_class");
        block.add("extra_block_info", info);
        block.add("data", data);
        return block;
    }

    /** The start: the day that the data file names, counted from today, at its hour in India. */
    static ZonedDateTime start(JsonObject source) {
        return ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).truncatedTo(ChronoUnit.DAYS)
                .plusDays(source.get("starts_in_days").getAsLong()).plusHours(source.get("starts_at_hour").getAsLong());
    }

    private static String slug(JsonObject source) {
        return source.get("name").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    private JsonObject educator(JsonObject source) {
        return educators.getAsJsonObject(source.get("author").getAsString()).deepCopy();
    }

    private boolean isRegistered(Accounts.User user, JsonObject source) {
        synchronized (registrations) {
            return registrations.getOrDefault(user.uid, Set.of()).contains(source.get("uid").getAsString());
        }
    }

    private JsonObject known(String uid) {
        JsonObject source = classes.get(uid);
        if (source == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No class " + uid, null);
        return source;
    }

    private static int number(ApiServer.Request request, String name, int fallback) {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "INVALID_FIELDS", name + " must be a number", null);
        }
    }

    private ApiServer.Reply json(JsonElement body) {
        return ApiServer.json(200, Catalog.withBase(body, server.baseUrl));
    }
}
