/*
 * Stand-in of the app's API server, the batches part: a platform goal's batch groups (the upcoming list and its filter,
 * and the browse tab's blocks by class type), a batch group's details, schedule (lesson groups and their classes), demo
 * (trial) classes and FAQ, the enrolment in a batch group's free demo classes, the learner's enrolled batch groups and
 * their count for a goal, and the batches' questions and answers by key. The batch groups and the questions are the
 * data file stubs/server/data/batches.json; the enrolments are kept in memory, per user.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The batch group endpoints; {@link #routes(ApiServer)} registers them. */
final class Batches {

    /** Keys of a batch group in the data file that are the server's own, not the details' answer. */
    private static final List<String> OWN_KEYS = List.of("trial_classes", "lesson_groups", "faqs", "starts_in_days");
    /** The list cards' keys (the app's Datum). */
    static final List<String> CARD_KEYS = List.of("uid", "name", "goal_uid", "cover_photo", "thumbnail", "class_type",
            "languages", "price", "list_price", "is_discount_available", "batch_group_meta_info", "state_meta_info", "starts_at");
    /** The server's times: UTC, to the second, as the app's DateHelper parses them. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final ApiServer server;
    /** Batch groups by uid, as the data file has them (with "{base}" in their addresses). */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** The uids of the batch groups whose demo classes each user (by uid) enrolled in, in the order enrolled. */
    private final Map<String, Set<String>> enrolments = new HashMap<>();
    /** The questions and answers of the keys that name no batch group ("batchesfaq", ...). */
    private final JsonObject subscriptionFaqs;

    private Batches(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("batches.json")).getAsJsonObject();
        for (JsonElement group : data.getAsJsonArray("batch_groups")) {
            groups.put(group.getAsJsonObject().get("uid").getAsString(), group.getAsJsonObject());
        }
        subscriptionFaqs = data.getAsJsonObject("subscription_faqs");
    }

    static void routes(ApiServer server) {
        Batches batches = new Batches(server);
        server.route("GET", "/api/v2/batch/batch_group/list/filter", batches::upcoming);
        server.route("GET", "/api/v1/batch/enrolled_batch_group_data", batches::enrolled);
        server.route("GET", "/api/v1/batch/batch_group/list/all", batches::all);
        server.route("GET", "/v2/batch/batch_group/([^/]+)/details", batches::details);
        server.route("GET", "/api/v1/batch/batch_group/([^/]+)/lesson_groups", batches::lessonGroups);
        server.route("GET", "/api/v1/batch/batch_group/([^/]+)/lesson_groups/classes", batches::lessonGroupClasses);
        server.route("GET", "/api/v1/batch/batch_group/([^/]+)/guided_section_info", batches::guidedSection);
        server.route("GET", "/api/v1/batch/([^/]+)/trial_classes", batches::trialClasses);
        server.route("POST", "/api/v1/batch/([^/]+)/enroll_in_trial_classes", batches::enrolInTrialClasses);
        server.route("GET", "/api/subscription-faqs/([^/]+)", batches::faqs);
        server.route("GET", "/api/v2/topology/users/([^/]+)/self/", batches::enrolledCount);
    }

    /** GET api/v2/batch/batch_group/list/filter?goal_uid&group_type&limit&offset&class_type_filter: the goal's batch groups. */
    private ApiServer.Reply upcoming(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        int filter = number(request, "class_type_filter", 0);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject group : groups.values()) {
            if (goalUid.equals(group.get("goal_uid").getAsString()) && matches(group, filter)) cards.add(card(user, group));
        }
        return page(request, cards);
    }

    /**
     * GET api/v1/batch/batch_group/list/all?goal_uid&group_type: the goal's batch groups in blocks, one a class type (Live,
     * Recorded, ...) in the order the data file first names it, each with its header and its filter.
     */
    private ApiServer.Reply all(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        Map<Integer, JsonObject> blocks = new LinkedHashMap<>();
        for (JsonObject group : groups.values()) {
            if (!goalUid.equals(group.get("goal_uid").getAsString())) continue;
            JsonObject type = group.getAsJsonObject("class_type");
            JsonObject block = blocks.computeIfAbsent(type.get("key").getAsInt(), key -> {
                JsonObject info = new JsonObject();
                info.addProperty("header", type.get("text").getAsString() + " batches");
                info.addProperty("class_type_filter", key);
                JsonObject made = new JsonObject();
                made.add("extra_block_info", info);
                made.add("data", new JsonArray());
                return made;
            });
            block.getAsJsonArray("data").add(card(user, group));
        }
        JsonArray list = new JsonArray();
        for (JsonObject block : blocks.values()) {
            block.getAsJsonObject("extra_block_info").addProperty("count", block.getAsJsonArray("data").size());
            list.add(block);
        }
        return json(list);
    }

    /** GET api/v1/batch/enrolled_batch_group_data?goal_uid&group_type&limit&offset: the batch groups the learner enrolled in. */
    private ApiServer.Reply enrolled(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        List<JsonObject> cards = new ArrayList<>();
        for (String uid : enrolmentsOf(user)) {
            JsonObject group = groups.get(uid);
            if (goalUid.equals(group.get("goal_uid").getAsString())) cards.add(card(user, group));
        }
        return page(request, cards);
    }

    /** GET v2/batch/batch_group/{uid}/details/: the batch group's details, is_enrolled for this learner. */
    private ApiServer.Reply details(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject group = group(request.pathGroup(1));
        JsonObject details = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : group.entrySet()) {
            if (!OWN_KEYS.contains(entry.getKey())) details.add(entry.getKey(), entry.getValue().deepCopy());
        }
        details.addProperty("starts_at", startsAt(group));
        details.addProperty("is_enrolled", isEnrolled(user, group));
        if (isEnrolled(user, group)) details.add("feedback_data", LearnerFeedback.batchCard(server, user, group));
        return json(details);
    }

    /** GET api/v1/batch/batch_group/{uid}/lesson_groups/?limit&offset&class_type: the schedule's weeks, a page of them. */
    private ApiServer.Reply lessonGroups(ApiServer.Request request) {
        request.requireUser();
        JsonObject group = group(request.pathGroup(1));
        JsonArray all = group.getAsJsonArray("lesson_groups");
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray schedule = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            JsonObject source = all.get(i).getAsJsonObject();
            JsonObject week = new JsonObject();
            week.add("lesson_group_id", source.get("lesson_group_id"));
            week.add("lesson_group_name", source.get("lesson_group_name"));
            week.addProperty("lesson_group_rank", i + 1);
            int count = source.getAsJsonArray("classes").size();
            week.addProperty("class_count", count);
            week.addProperty("class_count_text", count + (count == 1 ? " class" : " classes"));
            week.addProperty("next_offset", 0);
            schedule.add(week);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", all.size());
        if (offset + limit < all.size()) response.addProperty("next_offset", offset + limit);
        response.add("schedule", schedule);
        return json(response);
    }

    /** GET api/v1/batch/batch_group/{uid}/lesson_groups/classes/?lesson_group_id&limit&offset: one week's classes. */
    private ApiServer.Reply lessonGroupClasses(ApiServer.Request request) {
        request.requireUser();
        JsonObject group = group(request.pathGroup(1));
        String weekId = request.query.get("lesson_group_id");
        for (JsonElement element : group.getAsJsonArray("lesson_groups")) {
            JsonObject week = element.getAsJsonObject();
            if (!week.get("lesson_group_id").getAsString().equals(weekId)) continue;
            JsonArray classes = week.getAsJsonArray("classes");
            int limit = Math.max(1, number(request, "limit", 10));
            int offset = Math.max(0, number(request, "offset", 0));
            JsonArray results = new JsonArray();
            for (int i = offset; i < Math.min(classes.size(), offset + limit); i++) {
                results.add(lesson(group, classes.get(i).getAsJsonObject(), i));
            }
            JsonObject response = new JsonObject();
            response.addProperty("count", classes.size());
            if (offset + limit < classes.size()) response.addProperty("next_offset", offset + limit);
            response.addProperty("lesson_group_id", weekId);
            response.add("results", results);
            return json(response);
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No lesson group " + weekId, null);
    }

    /** GET api/v1/batch/batch_group/{uid}/guided_section_info/: where an enrolled learner starts (the first class). */
    private ApiServer.Reply guidedSection(ApiServer.Request request) {
        request.requireUser();
        JsonObject group = group(request.pathGroup(1));
        JsonObject response = new JsonObject();
        JsonArray weeks = group.getAsJsonArray("lesson_groups");
        if (!weeks.isEmpty()) {
            response.addProperty("header_text", "Start here");
            response.add("class", lesson(group, weeks.get(0).getAsJsonObject().getAsJsonArray("classes").get(0).getAsJsonObject(), 0));
        }
        return json(response);
    }

    /** GET api/v1/batch/{batch_uid}/trial_classes/: the batch group's demo classes, is_enrolled for this learner. */
    private ApiServer.Reply trialClasses(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject group = groupOfBatch(request.pathGroup(1));
        boolean enrolled = isEnrolled(user, group);
        JsonArray data = new JsonArray();
        for (JsonElement element : group.getAsJsonArray("trial_classes")) {
            JsonObject source = element.getAsJsonObject();
            ZonedDateTime start = ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).truncatedTo(ChronoUnit.DAYS)
                    .plusDays(source.get("starts_in_days").getAsLong()).plusHours(18);
            JsonObject demo = new JsonObject();
            demo.add("uid", source.get("uid"));
            demo.add("name", source.get("name"));
            demo.add("author", author(group, source.get("author_uid").getAsString()));
            demo.add("cover_photo", group.get("cover_photo"));
            demo.addProperty("is_live", false);
            JsonObject language = group.getAsJsonArray("languages").get(0).getAsJsonObject();
            demo.addProperty("language_display", language.get("name").getAsString());
            demo.add("language", language.get("code"));
            demo.addProperty("is_enrolled", enrolled);
            demo.addProperty("starts_at", ISO.format(start));
            demo.addProperty("ends_at", ISO.format(start.plusHours(1)));
            data.add(demo);
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return json(response);
    }

    /** POST api/v1/batch/{batch_uid}/enroll_in_trial_classes/: enrols the learner in the batch group's demo classes. */
    private ApiServer.Reply enrolInTrialClasses(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject group = groupOfBatch(request.pathGroup(1));
        synchronized (enrolments) {
            enrolments.computeIfAbsent(user.uid, key -> new LinkedHashSet<>()).add(group.get("uid").getAsString());
        }
        server.out.println("[api] user " + user.uid + " enrolled in the demo classes of " + group.get("uid").getAsString());
        return ApiServer.json(200, ApiServer.success("Enrolled in the demo classes", "ENROLLED"));
    }

    /**
     * GET api/subscription-faqs/{key} (the cms host): a batch group's questions and answers for PLATFORM_{uid}, else
     * those of the key (the batch details' "batchesfaq", ...).
     */
    private ApiServer.Reply faqs(ApiServer.Request request) {
        String key = request.pathGroup(1);
        JsonObject group = key.startsWith("PLATFORM_") ? groups.get(key.substring("PLATFORM_".length())) : null;
        JsonArray source = group != null ? group.getAsJsonArray("faqs") : subscriptionFaqs.getAsJsonArray(key);
        if (source == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No questions for " + key, null);
        JsonArray faqs = new JsonArray();
        for (int i = 0; i < source.size(); i++) {
            JsonObject faq = source.get(i).getAsJsonObject().deepCopy();
            faq.addProperty("id", i + 1);
            faq.addProperty("sortOrder", i + 1);
            faqs.add(faq);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", 1);
        response.addProperty("subscriptionKey", key);
        response.add("faqs", faqs);
        return json(response);
    }

    /** GET api/v2/topology/users/{goal_uid}/self/?actions=["enrolled_batch_count"]: how many of the goal's batches the learner is in (batch groups and Enrolments.java's batches). */
    private ApiServer.Reply enrolledCount(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = request.pathGroup(1);
        int count = 0;
        for (String uid : enrolmentsOf(user)) {
            if (goalUid.equals(groups.get(uid).get("goal_uid").getAsString())) count++;
        }
        count += Enrolments.count(server, user, goalUid);
        return json(ApiServer.object("enrolled_batch_count", count));
    }

    // ----------------------------------------------------------------------------------------------------------------

    private JsonObject card(Accounts.User user, JsonObject group) {
        JsonObject card = new JsonObject();
        for (String key : CARD_KEYS) {
            if (group.has(key)) card.add(key, group.get(key).deepCopy());
        }
        card.addProperty("starts_at", startsAt(group));
        boolean enrolled = isEnrolled(user, group);
        card.addProperty("is_enrolled", enrolled);
        if (enrolled) {
            JsonObject trial = new JsonObject();
            trial.addProperty("text", "Enrolled in the demo classes");
            trial.addProperty("type", 1);
            card.add("trial_info", trial);
            JsonObject state = new JsonObject();
            state.addProperty("text", "Demo classes enrolled");
            state.add("icon", group.getAsJsonObject("state_meta_info").get("icon"));
            state.addProperty("state", 2);
            card.add("state_meta_info", state);
        }
        return card;
    }

    private JsonObject lesson(JsonObject group, JsonObject source, int rank) {
        JsonObject properties = new JsonObject();
        properties.add("uid", source.get("uid"));
        properties.add("name", source.get("name"));
        properties.add("title", source.get("name"));
        properties.add("author", author(group, source.get("author_uid").getAsString()));
        properties.addProperty("class_type", group.getAsJsonObject("class_type").get("key").getAsInt());
        JsonObject lesson = new JsonObject();
        lesson.addProperty("type", "post");
        lesson.addProperty("rank", rank + 1);
        lesson.add("properties", properties);
        return lesson;
    }

    private static JsonObject author(JsonObject group, String uid) {
        for (JsonElement author : group.getAsJsonArray("authors")) {
            if (author.getAsJsonObject().get("uid").getAsString().equals(uid)) return author.getAsJsonObject().deepCopy();
        }
        throw new IllegalStateException("batches.json: no author " + uid + " in " + group.get("uid"));
    }

    /** class_type_filter: 0 all, 1 live, 2 recorded, 10 live and recorded (the group's class_type key 3). */
    private static boolean matches(JsonObject group, int filter) {
        int key = group.getAsJsonObject("class_type").get("key").getAsInt();
        return filter == 0 || filter == key || (filter == 10 && key == 3);
    }

    static String startsAt(JsonObject group) {
        return ISO.format(ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).truncatedTo(ChronoUnit.DAYS)
                .plusDays(group.get("starts_in_days").getAsLong()).plusHours(18));
    }

    private boolean isEnrolled(Accounts.User user, JsonObject group) {
        return enrolmentsOf(user).contains(group.get("uid").getAsString());
    }

    private List<String> enrolmentsOf(Accounts.User user) {
        synchronized (enrolments) {
            return new ArrayList<>(enrolments.getOrDefault(user.uid, Set.of()));
        }
    }

    private JsonObject group(String uid) {
        JsonObject group = groups.get(uid);
        if (group == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch group " + uid, null);
        return group;
    }

    private JsonObject groupOfBatch(String batchUid) {
        for (JsonObject group : groups.values()) {
            if (group.get("batch_uid").getAsString().equals(batchUid)) return group;
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No batch " + batchUid, null);
    }

    /** A page of the list as the app's PreSubscriptionFilterData reads it; "next" carries the next offset. */
    private ApiServer.Reply page(ApiServer.Request request, List<JsonObject> items) {
        int limit = Math.max(1, number(request, "limit", 10));
        int offset = Math.max(0, number(request, "offset", 0));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) results.add(items.get(i));
        JsonObject response = new JsonObject();
        response.addProperty("count", items.size());
        if (offset + limit < items.size()) {
            response.addProperty("next", server.baseUrl + request.path.substring(1) + "?offset=" + (offset + limit) + "&limit=" + limit);
        }
        response.add("results", results);
        return json(response);
    }

    private static String goal(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "goal_uid is required", null);
        return uid;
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
