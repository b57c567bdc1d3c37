/*
 * Stand-in of the app's API server: ask a doubt's doubts page. The data are stubs/server/data/doubts.json: the daily
 * doubt limits, the doubt states of the "my doubts" filter, each goal's subjects with the words by which the stand-in
 * of the automatic subject detection places a doubt, and each goal's text books (chapters, exercises, questions with
 * their video solutions' lengths) and past exams' paper sets (topics, sections, questions with their marks); the solutions that a learner opens are kept. Each doubt that a learner asks the AI tutor (ApiServer's
 * ai/solution) is kept in memory with its answer, listed under "my doubts" and opened with its solution. A photo of a
 * doubt goes to the upload address that v1/s3_url/ signs, which keeps the picture; the doubt sent with it is kept under
 * the subject that the learner chose, its solution pending (no solver reads the picture here). The free plan that the
 * doubts page sits behind is unlocked by a code: the app's default code (doubts.json's free_plan_default_code) or
 * another learner's referral code (Referrals.java's); the unlock is kept and read back in user/me.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Doubts {
    /** The part of each running server, for ApiServer's calls and the tests' own unlocks. */
    private static final Map<ApiServer, Doubts> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject data;
    /** Each learner's (by uid) doubts, newest first. */
    private final Map<String, List<JsonObject>> doubts = new HashMap<>();
    /** The text book questions (by uid) whose solutions each learner (by uid) opened. */
    private final Map<String, Set<String>> watched = new HashMap<>();
    /** The pictures put to the signed upload addresses, by their public path. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The code (null for a test's own unlock) with which each full phone number unlocked its free plan. */
    private final Map<String, String> unlocked = new HashMap<>();
    private int lastUid;

    private Doubts(ApiServer server) {
        this.server = server;
        data = JsonParser.parseString(Catalog.readText("doubts.json")).getAsJsonObject();
    }

    static void routes(ApiServer server) {
        Doubts d = new Doubts(server);
        RUNNING.put(server, d);
        server.route("GET", "/v2/doubts/learner/config/", d::config);
        server.route("GET", "/v1/catalogues/browse/all/", d::catalogue);
        server.route("GET", "/v2/doubts/learner/mine/", d::mine);
        server.route("GET", "/v2/doubts/learner/filter/", d::filter);
        server.route("GET", "/v2/doubts/learner/details/", d::details);
        server.route("GET", "/v1/catalogues/browse/filter/", d::catalogueFilter);
        server.route("GET", "/v1/catalogues/browse/entities/", d::chapters);
        server.route("GET", "/v1/catalogues/browse/questions/", d::exercises);
        server.route("POST", "/v1/catalogues/browse/watched/", d::watched);
        server.route("GET", "/v1/s3_url/", d::signUpload);
        server.route("PUT", "/uploads/([^/]+)", d::upload);
        server.route("GET", "/uploads/([^/]+)", d::uploaded);
        server.route("POST", "/v2/doubts/learner/submit/", d::submit);
        server.route("POST", "/v1/uplus/platform/unlock/", d::unlock);
    }

    /**
     * For the tests only: unlocks the free plan of the user of a national number (country ISO code such as "IN"), as a
     * learner's code would. Nothing that the app sends calls it.
     */
    public static void unlockFreePlan(ApiServer server, String countryCode, String phone) {
        JsonObject country = server.catalog.country(countryCode);
        if (country == null) throw new IllegalArgumentException("no country " + countryCode);
        Doubts d = RUNNING.get(server);
        synchronized (d) {
            d.unlocked.put("+" + country.get("phone_code").getAsString() + phone, null);
        }
    }

    /** The user's free plan unlock, as the app's PlatformUnlock reads it (in the user of ApiServer's v2/user/me). */
    static JsonObject platformUnlock(ApiServer server, Accounts.User user) {
        Doubts d = RUNNING.get(server);
        synchronized (d) {
            JsonObject unlock = new JsonObject();
            unlock.addProperty("referral_code", d.unlocked.get(user.fullNumber()));
            unlock.addProperty("is_platform_unlocked", d.unlocked.containsKey(user.fullNumber()));
            return unlock;
        }
    }

    /**
     * POST v1/uplus/platform/unlock/ {"referral_code", "object_type", "object_uid", "is_dummy_uid"}: unlocks the
     * learner's free plan with the app's default code or another learner's referral code; any other code is refused.
     */
    private ApiServer.Reply unlock(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String code = String.valueOf(ApiServer.string(request.jsonBody(), "referral_code"));
        Accounts.User referrer = Referrals.referrer(server, code);
        if (!code.equals(data.get("free_plan_default_code").getAsString()) && (referrer == null || referrer == user)) {
            throw new ApiServer.ApiError(400, "INVALID_CODE", "This code isn't valid", null);
        }
        synchronized (this) {
            unlocked.put(user.fullNumber(), code);
        }
        return ApiServer.json(200, platformUnlock(server, user));
    }

    /** Keeps a doubt that the learner asked the AI tutor in the goal, with the tutor's answer (ApiServer's ai/solution). */
    static void askedOfAi(ApiServer server, Accounts.User user, String goalUid, String question, String answer) {
        Doubts d = RUNNING.get(server);
        synchronized (d) {
            JsonObject doubt = new JsonObject();
            doubt.addProperty("uid", "DBT" + (++d.lastUid));
            doubt.addProperty("goal_uid", goalUid);
            doubt.addProperty("timestamp", System.currentTimeMillis());
            doubt.addProperty("state", "SOLVED");
            JsonObject subject = d.subjectOf(goalUid, question);
            if (subject != null) doubt.add("subject", subject);
            doubt.add("attachments", d.attachments(question));
            doubt.addProperty("answer", answer);
            d.doubts.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(0, doubt);
        }
    }

    /** GET v1/s3_url/?objectName&type&contentType: the public and signed (upload) addresses of a new picture. */
    private ApiServer.Reply signUpload(ApiServer.Request request) {
        request.requireUser();
        String name = request.query.getOrDefault("objectName", "");
        if (!name.matches("[A-Za-z0-9._-]+")) throw new ApiServer.ApiError(400, "INVALID_NAME", "No valid objectName", null);
        String publicUrl;
        synchronized (this) {
            publicUrl = server.baseUrl + "uploads/U" + (++lastUid) + "-" + name;
        }
        JsonObject urls = ApiServer.object("public_url", publicUrl);
        urls.addProperty("signed_url", publicUrl + "?expires=" + (System.currentTimeMillis() / 1000 + 3600));
        return ApiServer.json(200, urls);
    }

    /** PUT uploads/{name}?expires: keeps the picture that the signed address receives. */
    private ApiServer.Reply upload(ApiServer.Request request) {
        long expires = Long.parseLong(request.query.getOrDefault("expires", "0"));
        if (expires < System.currentTimeMillis() / 1000) throw new ApiServer.ApiError(403, "EXPIRED", "The upload address has expired", null);
        if (request.body.length == 0) throw new ApiServer.ApiError(400, "EMPTY", "No picture was sent", null);
        synchronized (this) {
            uploads.put("uploads/" + request.pathGroup(1), request.body);
        }
        return new ApiServer.Reply(200, "text/plain", new byte[0]);
    }

    /** GET uploads/{name}: a picture that was put there. */
    private synchronized ApiServer.Reply uploaded(ApiServer.Request request) {
        byte[] picture = uploads.get("uploads/" + request.pathGroup(1));
        if (picture == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No picture " + request.pathGroup(1), null);
        return new ApiServer.Reply(200, "image/jpeg", picture);
    }

    /**
     * POST v2/doubts/learner/submit/ {"attachments": [{"content_type": "IMAGE", "content": url}], "topology_uid",
     * "goal_uid", ...}: keeps a photo doubt, whose picture must have been put to its upload address, under the chosen
     * subject, its solution pending; 429 once the day's doubts are used up.
     */
    private ApiServer.Reply submit(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        if (goalUid == null || server.catalog.goal(goalUid) == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No goal " + goalUid, null);
        JsonArray attachments = body.has("attachments") && body.get("attachments").isJsonArray() ? body.getAsJsonArray("attachments") : new JsonArray();
        String picture = null;
        for (JsonElement attachment : attachments) {
            if ("IMAGE".equals(ApiServer.string(attachment.getAsJsonObject(), "content_type"))) picture = ApiServer.string(attachment.getAsJsonObject(), "content");
        }
        synchronized (this) {
            String path = picture == null || !picture.startsWith(server.baseUrl) ? null : picture.substring(server.baseUrl.length());
            if (path == null || !uploads.containsKey(path)) throw new ApiServer.ApiError(400, "INVALID_ATTACHMENT", "The doubt's picture was not uploaded", null);
            if (doubtsOf(user, goalUid).size() >= data.getAsJsonObject("config").get("daily_total_doubts_count").getAsInt()) {
                throw new ApiServer.ApiError(429, "429", "LEARNER_ASK_LIMIT_REACHED", null);
            }
            JsonObject doubt = new JsonObject();
            doubt.addProperty("uid", "DBT" + (++lastUid));
            doubt.addProperty("goal_uid", goalUid);
            doubt.addProperty("timestamp", System.currentTimeMillis());
            doubt.addProperty("state", "SOLUTION_PENDING");
            JsonObject subject = subjectNamed(goalUid, String.valueOf(ApiServer.string(body, "topology_uid")));
            if (subject != null) doubt.add("subject", subject);
            doubt.add("attachments", attachments.deepCopy());
            doubts.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(0, doubt);
            JsonObject submitted = ApiServer.object("uid", doubt.get("uid").getAsString());
            submitted.addProperty("success", true);
            submitted.addProperty("message", "Doubt submitted");
            return ApiServer.json(200, submitted);
        }
    }

    /** The stand-in of the automatic subject detection: the goal's first subject that has a word of the question. */
    private JsonObject subjectOf(String goalUid, String question) {
        String text = question.toLowerCase(Locale.ROOT);
        for (JsonElement element : subjects(goalUid)) {
            JsonObject subject = element.getAsJsonObject();
            for (JsonElement word : subject.getAsJsonArray("words")) {
                if (!text.contains(word.getAsString())) continue;
                JsonObject found = ApiServer.object("uid", subject.get("uid").getAsString());
                found.addProperty("name", subject.get("name").getAsString());
                return found;
            }
        }
        return null;
    }

    private JsonArray subjects(String goalUid) {
        JsonObject goal = data.getAsJsonObject("goals").getAsJsonObject(goalUid);
        return goal == null ? new JsonArray() : goal.getAsJsonArray("subjects");
    }

    private JsonArray attachments(String question) {
        JsonObject text = ApiServer.object("content", question);
        text.addProperty("content_type", "TEXT");
        JsonArray attachments = new JsonArray();
        attachments.add(text);
        return attachments;
    }

    private String goal(ApiServer.Request request) {
        String uid = request.query.get("goal_uid");
        if (uid == null || server.catalog.goal(uid) == null) throw new ApiServer.ApiError(400, "INVALID_GOAL", "No goal " + uid, null);
        return uid;
    }

    private List<JsonObject> doubtsOf(Accounts.User user, String goalUid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doubt : doubts.getOrDefault(user.uid, List.of())) {
            if (goalUid.equals(doubt.get("goal_uid").getAsString())) found.add(doubt);
        }
        return found;
    }

    /** GET v2/doubts/learner/config/?goal_uid&is_doubts_page: the learner's doubt limits and the page's features. */
    private ApiServer.Reply config(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        synchronized (this) {
            int asked = doubtsOf(user, goalUid).size();
            config.addProperty("allowed_to_ask_new_doubt", true);
            config.addProperty("did_user_ask_first_doubt", asked > 0);
            config.addProperty("daily_remaining_doubts_count", Math.max(0, config.get("daily_total_doubts_count").getAsInt() - asked));
            config.addProperty("daily_remaining_open_doubts_count", config.get("daily_total_open_doubts_count").getAsInt());
        }
        config.addProperty("is_aad_available", true);
        config.addProperty("live_doubt_lmp_uid", LiveMentorship.liveDoubtVertical(goalUid));
        config.addProperty("is_asd_enabled", false);
        config.addProperty("ask_preferred_language", false);
        config.addProperty("is_ai_doubts_enabled", server.catalog.goal(goalUid).has("is_ai_doubts_enabled")
                && server.catalog.goal(goalUid).get("is_ai_doubts_enabled").getAsBoolean());
        return ApiServer.json(200, config);
    }

    /**
     * GET v1/catalogues/browse/all/?goal_uid&offset&limit&type&subject_id: a page of the goal's text books (type 1) or
     * past exams' paper sets (2) of the subject (all for "ALL" or none); the goal has no curated books (3) here.
     */
    private ApiServer.Reply catalogue(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        String subject = request.query.getOrDefault("subject_id", "");
        List<JsonObject> books = new ArrayList<>();
        JsonObject goal = data.getAsJsonObject("goals").getAsJsonObject(goalUid);
        String type = request.query.getOrDefault("type", "");
        String kind = type.equals("1") ? "text_books" : type.equals("2") ? "paper_sets" : "";
        if (goal != null && goal.has(kind)) {
            for (JsonElement element : goal.getAsJsonArray(kind)) {
                JsonObject book = element.getAsJsonObject();
                if (subject.isEmpty() || subject.equals("ALL") || subject.equals(book.get("subject").getAsString())) books.add(book);
            }
        }
        return page(request, "v1/catalogues/browse/all/?goal_uid=" + goalUid + "&type=" + type + "&subject_id=" + subject, books, book -> {
            JsonObject item = ApiServer.object("uid", book.get("uid").getAsString());
            item.add("title", book.get("title"));
            item.add("slug", book.get("slug"));
            JsonObject subjectOf = subjectNamed(goalUid, book.get("subject").getAsString());
            JsonObject details = ApiServer.object("subject", subjectOf);
            JsonObject goalOf = ApiServer.object("uid", goalUid);
            goalOf.add("name", server.catalog.goal(goalUid).get("name"));
            details.add("goal", goalOf);
            item.add("details", details);
            int chapters = book.getAsJsonArray("chapters").size();
            item.addProperty("sub_title", chapters + " chapters");
            if (kind.equals("paper_sets")) {
                JsonArray subTitles = new JsonArray();
                subTitles.add(ApiServer.object("text", chapters + (chapters == 1 ? " topic" : " topics")));
                item.add("sub_titles", subTitles);
            }
            return item;
        });
    }

    /** GET v1/catalogues/browse/filter/?goal_uid&filter=SUBJECT: the subjects of the text books' filter, "All" first. */
    private ApiServer.Reply catalogueFilter(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goal(request);
        return ApiServer.json(200, ApiServer.object("topologies", topologies(goalUid)));
    }

    /** GET v1/catalogues/browse/entities?catalogue_uid&offset&limit: a page of a text book's chapters. */
    private ApiServer.Reply chapters(ApiServer.Request request) {
        request.requireUser();
        JsonObject book = node(request.query.get("catalogue_uid"));
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement chapter : book.getAsJsonArray("chapters")) chapters.add(chapter.getAsJsonObject());
        int[] index = {0};
        return page(request, "v1/catalogues/browse/entities?catalogue_uid=" + book.get("uid").getAsString(), chapters, chapter -> {
            JsonObject item = ApiServer.object("uid", chapter.get("uid").getAsString());
            item.add("title", chapter.get("title"));
            item.addProperty("index", ++index[0]);
            item.addProperty("rank", index[0]);
            int questions = 0;
            for (JsonElement exercise : chapter.getAsJsonArray("exercises")) questions += exercise.getAsJsonObject().getAsJsonArray("questions").size();
            JsonArray subTitles = new JsonArray();
            subTitles.add(ApiServer.object("text", questions + (questions == 1 ? " question" : " questions")));
            item.add("sub_titles", subTitles);
            return item;
        });
    }

    /** GET v1/catalogues/browse/questions?entity_uid&offset&limit: a page of a chapter's exercises with their questions. */
    private ApiServer.Reply exercises(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject chapter = node(request.query.get("entity_uid"));
        List<JsonObject> exercises = new ArrayList<>();
        for (JsonElement exercise : chapter.getAsJsonArray("exercises")) exercises.add(exercise.getAsJsonObject());
        return page(request, "v1/catalogues/browse/questions?entity_uid=" + chapter.get("uid").getAsString(), exercises, exercise -> {
            JsonObject item = ApiServer.object("uid", exercise.get("uid").getAsString());
            item.add("title", exercise.get("title"));
            JsonArray questions = new JsonArray();
            for (JsonElement element : exercise.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject().deepCopy();
                question.addProperty("solution_uid", question.get("uid").getAsString() + "S");
                question.addProperty("is_watched", watched.getOrDefault(user.uid, Set.of()).contains(question.get("uid").getAsString()));
                questions.add(question);
            }
            item.addProperty("sub_title", questions.size() + (questions.size() == 1 ? " question" : " questions"));
            item.add("questions", questions);
            return item;
        });
    }

    /** POST v1/catalogues/browse/watched/ {"catalogue_uid"}: the learner opened the solution of a text book's question. */
    private ApiServer.Reply watched(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = ApiServer.string(request.jsonBody(), "catalogue_uid");
        if (uid == null || uid.isEmpty()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "catalogue_uid is required", null);
        synchronized (this) {
            watched.computeIfAbsent(user.uid, u -> new HashSet<>()).add(uid);
        }
        return ApiServer.json(200, ApiServer.success("Marked as watched", "WATCHED"));
    }

    /** A text book or paper set, or its chapter (a paper set's topic), of doubts.json by uid; 404 if none. */
    private JsonObject node(String uid) {
        for (Map.Entry<String, JsonElement> goal : data.getAsJsonObject("goals").entrySet()) {
            List<JsonElement> books = new ArrayList<>();
            for (String kind : new String[] {"text_books", "paper_sets"}) {
                JsonArray ofKind = goal.getValue().getAsJsonObject().getAsJsonArray(kind);
                if (ofKind != null) ofKind.forEach(books::add);
            }
            for (JsonElement book : books) {
                if (book.getAsJsonObject().get("uid").getAsString().equals(uid)) return book.getAsJsonObject();
                for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (chapter.getAsJsonObject().get("uid").getAsString().equals(uid)) return chapter.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No catalogue " + uid, null);
    }

    private JsonObject subjectNamed(String goalUid, String uid) {
        for (JsonElement element : subjects(goalUid)) {
            if (!element.getAsJsonObject().get("uid").getAsString().equals(uid)) continue;
            JsonObject subject = ApiServer.object("uid", uid);
            subject.add("name", element.getAsJsonObject().get("name"));
            subject.add("title", element.getAsJsonObject().get("name"));
            return subject;
        }
        return null;
    }

    /** A page (offset, limit) of the items, each as the mapper makes it, with the next page's address. */
    private ApiServer.Reply page(ApiServer.Request request, String path, List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> mapper) {
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) results.add(mapper.apply(items.get(i)));
        JsonObject page = ApiServer.object("count", items.size());
        if (offset + limit < items.size()) page.addProperty("next", server.baseUrl + path + "&offset=" + (offset + limit) + "&limit=" + limit);
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    private JsonArray topologies(String goalUid) {
        JsonObject all = ApiServer.object("uid", "ALL");
        all.addProperty("name", "All");
        all.addProperty("default", true);
        JsonArray topologies = new JsonArray();
        topologies.add(all);
        for (JsonElement element : subjects(goalUid)) {
            JsonObject subject = ApiServer.object("uid", element.getAsJsonObject().get("uid").getAsString());
            subject.add("name", element.getAsJsonObject().get("name"));
            topologies.add(subject);
        }
        return topologies;
    }

    /** GET v2/doubts/learner/filter/?goal_uid&filter=SUBJECT,STATE: the choices of the "my doubts" filters, "All" first. */
    private ApiServer.Reply filter(ApiServer.Request request) {
        request.requireUser();
        String goalUid = goal(request);
        JsonArray topologies = topologies(goalUid);
        JsonArray states = new JsonArray();
        states.add(topologies.get(0));
        for (JsonElement state : data.getAsJsonArray("states")) states.add(state);
        JsonObject filters = new JsonObject();
        filters.add("topologies", topologies);
        filters.add("states", states);
        return ApiServer.json(200, filters);
    }

    /** GET v2/doubts/learner/mine/?goal_uid&offset&limit&subject&state: a page of the learner's doubts, newest first. */
    private ApiServer.Reply mine(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        String subject = request.query.getOrDefault("subject", "ALL");
        String state = request.query.getOrDefault("state", "ALL");
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        JsonArray results = new JsonArray();
        int count = 0;
        synchronized (this) {
            for (JsonObject doubt : doubtsOf(user, goalUid)) {
                String subjectUid = doubt.has("subject") ? doubt.getAsJsonObject("subject").get("uid").getAsString() : "";
                if (!subject.equals("ALL") && !subject.equals(subjectUid)) continue;
                if (!state.equals("ALL") && !state.equals(doubt.get("state").getAsString())) continue;
                if (count >= offset && count < offset + limit) {
                    JsonObject item = listed(doubt);
                    item.addProperty("state", stateName(doubt.get("state").getAsString()));
                    results.add(item);
                }
                count++;
            }
        }
        JsonObject page = ApiServer.object("count", count);
        if (offset + limit < count) {
            page.addProperty("next", server.baseUrl + "v2/doubts/learner/mine/?goal_uid=" + goalUid + "&offset=" + (offset + limit) + "&limit=" + limit);
        }
        page.add("results", results);
        return ApiServer.json(200, page);
    }

    /** The name that the list's tag shows for a state (its filter choice's name). */
    private String stateName(String uid) {
        for (JsonElement state : data.getAsJsonArray("states")) {
            if (state.getAsJsonObject().get("uid").getAsString().equals(uid)) return state.getAsJsonObject().get("name").getAsString();
        }
        return uid;
    }

    private JsonObject listed(JsonObject doubt) {
        JsonObject item = doubt.deepCopy();
        item.remove("goal_uid");
        item.remove("answer");
        return item;
    }

    /** GET v2/doubts/learner/details/?goal_uid&doubt_uid: one of the learner's doubts with its solution. */
    private ApiServer.Reply details(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String goalUid = goal(request);
        String uid = request.query.getOrDefault("doubt_uid", "");
        synchronized (this) {
            for (JsonObject doubt : doubtsOf(user, goalUid)) {
                if (!uid.equals(doubt.get("uid").getAsString())) continue;
                JsonObject details = listed(doubt);
                JsonArray solutions = new JsonArray();
                if (doubt.has("answer")) {
                    JsonObject solution = ApiServer.object("uid", uid + "S1");
                    solution.addProperty("rank", 1);
                    solution.addProperty("method", "TEXT");
                    solution.add("title", doubt.get("answer"));
                    solutions.add(solution);
                }
                details.add("solutions", solutions);
                details.addProperty("ask_to_educator", false);
                return ApiServer.json(200, details);
            }
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No doubt " + uid, null);
    }
}
