/*
 * Stand-in of the app's API server, the tests part: a goal's test home (its live and previous year tests, its test
 * series, the learner's attempts), the learner's test language, a test's details and attempts, a test series'
 * details, schedule and enrolment, and a finished test's report. The tests are stubs/server/data/tests.json.
 * The attempt itself is the test engine's (a web / React Native screen that can't run here): the engine sends the
 * learner's answers to POST /v1/quizzes/quiz/{uid}/sessions/ ({"answers": ["B", null, ...]}), and the server marks
 * them (+4 right, -1 wrong, 0 skipped) and keeps the session in memory, per user; the report is computed from it.
 * A daily scholarship test's results are announced by the server's evaluation (announceResults), which gives the feed's
 * block its state for the learner.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import static apiserver.ApiServer.json;
import static apiserver.ApiServer.object;
import static apiserver.ApiServer.success;

public final class TestSeries {
    private static final int RIGHT = 4;
    private static final int WRONG = -1;

    private final ApiServer server;
    private final JsonArray languages;
    private final JsonObject authors;
    private final Map<String, JsonObject> series = new LinkedHashMap<>();
    private final Map<String, JsonObject> tests = new LinkedHashMap<>();
    /** Each user's (by uid) test language, per goal. */
    private final Map<String, Integer> languageOf = new HashMap<>();
    /** The test series each user enrolled in. */
    private final Map<String, Set<String>> enrolled = new HashMap<>();
    /** The finished sessions, in the order sent. */
    private final List<Session> sessions = new ArrayList<>();
    private final AtomicInteger nextSession = new AtomicInteger(1);

    private static final class Session {
        String uid, user, quiz, finishedAt;
        /** When the session's results were announced (announceResults), null before. */
        String announcedAt;
        final List<String> answers = new ArrayList<>();
        int right, wrong, skipped, score;
    }

    private TestSeries(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("tests.json")).getAsJsonObject();
        languages = data.getAsJsonArray("languages");
        authors = data.getAsJsonObject("authors");
        for (JsonElement s : data.getAsJsonArray("series")) series.put(s.getAsJsonObject().get("uid").getAsString(), s.getAsJsonObject());
        for (JsonElement t : data.getAsJsonArray("tests")) tests.put(t.getAsJsonObject().get("uid").getAsString(), t.getAsJsonObject());
    }

    /** The instance serving each running server, for the tests' stand-in of the test engine (finishAttempt). */
    private static final Map<ApiServer, TestSeries> RUNNING = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static void routes(ApiServer server) {
        TestSeries t = new TestSeries(server);
        RUNNING.put(server, t);
        server.route("GET", "/quiz/v1/home/get_languages/", r -> { r.requireUser(); return json(200, object("languages", t.languages.deepCopy())); });
        server.route("GET", "/quiz/v1/home/user_language/", t::userLanguage);
        server.route("POST", "/quiz/v1/home/language/", t::saveLanguage);
        server.route("GET", "/quiz/v1/home/ongoing/", r -> t.quizzes(r, "LIVE", "Live tests"));
        server.route("GET", "/quiz/v1/home/previous_year_test/", r -> t.quizzes(r, "PYT", "Previous year papers"));
        server.route("GET", "/quiz/v1/home/test_series/", t::testSeriesList);
        server.route("GET", "/api/v1/quizzes/gtp/test_series/", t::gtpTests);
        server.route("GET", "/quiz/v1/home/my_attempts/", t::myAttempts);
        for (String empty : new String[]{"upcoming", "best", "past", "banner", "combat", "educator_test"}) {
            server.route("GET", "/quiz/v1/home/" + empty + "/", r -> { r.requireUser(); return json(200, object("components", new JsonArray())); });
        }
        // The tests' filters (by educator, syllabus ...): the goal's tests take none; the learner's upcoming tests of
        // the series enrolled in (MY_UPCOMING) are none while every test of the data has started.
        server.route("GET", "/quiz/v1/home/get_filter/", r -> { r.requireUser(); return json(200, object("filters", new JsonArray())); });
        server.route("POST", "/quiz/v1/home/filter/", r -> {
            r.requireUser();
            JsonObject page = object("id", "feature_card_filtered_quiz");
            JsonArray components = new JsonArray();
            components.add(component(String.valueOf(r.query.get("id")), "", 1, "results", new JsonArray()));
            page.add("components", components);
            return json(200, page);
        });
        server.route("GET", "/v3/quizzes/quiz/([^/]+)/details/", t::quizDetails);
        server.route("GET", "/v2/quizzes/planner/([^/]+)/info/", t::plannerInfo);
        server.route("GET", "/v1/quizzes/quiz/([^/]+)/my_attempts/", r -> json(200, t.attempts(r.requireUser().uid, t.test(r.pathGroup(1)))));
        server.route("POST", "/v1/quizzes/quiz/([^/]+)/sessions/", t::finishSession);
        server.route("GET", "/v1/quizzes/quiz/([^/]+)/next-or-missed-test", r -> { r.requireUser(); t.test(r.pathGroup(1)); return json(200, new JsonObject()); });
        server.route("GET", "/v2/quizzes/session/([^/]+)/get-overall-performance-report/", t::overallReport);
        server.route("GET", "/v2/quizzes/session/([^/]+)/subject-wise-performance/", t::subjectReport);
        server.route("POST", "/v2/uplus/programmes/([^/]+)/save/", t::enrol);
        server.route("GET", "/api/test-series-svc/collection/v1/([^/]+)/details/", t::seriesDetails);
        server.route("GET", "/api/test-series-svc/collection/v1/([^/]+)/enroll-state", r ->
                json(200, object("is_enrolled", new com.google.gson.JsonPrimitive(t.isEnrolled(r.requireUser().uid, t.series(r.pathGroup(1)))))));
        server.route("GET", "/api/test-series-svc/collection/v1/([^/]+)/schedule", t::seriesSchedule);
    }

    /** Whether a learner (by uid) has finished a test. */
    static boolean hasFinishedATest(ApiServer server, String user) {
        TestSeries t = RUNNING.get(server);
        synchronized (t.sessions) {
            for (Session s : t.sessions) if (s.user.equals(user)) return true;
        }
        return false;
    }

    /** How many tests a learner (by uid) has finished. */
    static long testsFinished(ApiServer server, String user) {
        TestSeries t = RUNNING.get(server);
        synchronized (t.sessions) {
            return t.sessions.stream().filter(s -> s.user.equals(user)).map(s -> s.quiz).distinct().count();
        }
    }

    /** The test series of a test (by uid), or "" for a test outside any. */
    static String seriesOf(ApiServer server, String uid) {
        JsonObject test = RUNNING.get(server).tests.get(uid);
        return test == null || !test.has("series") ? "" : test.get("series").getAsString();
    }

    /** A test that a learner (by uid) saved, as the Saved screen's tests list reads it (with its goal_uid); null if none. */
    static JsonObject savedTest(ApiServer server, String user, String uid) {
        TestSeries t = RUNNING.get(server);
        JsonObject test = t.tests.get(uid);
        if (test == null) return null;
        JsonObject item = object("uid", uid);
        item.add("title", test.get("title"));
        item.add("goal_uid", test.get("goal_uid"));
        item.addProperty("start_time", startOf(test).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        item.add("duration", test.get("duration"));
        item.addProperty("type", "quiz");
        item.add("programme", object("programme_type", new com.google.gson.JsonPrimitive(test.has("series") ? 2 : 1)));
        JsonObject author = t.author(test.get("author").getAsString());
        item.add("author", author);
        item.addProperty("has_attempted", !t.sessionsOf(user, uid).isEmpty());
        // Its place in its series, as the list's "Test 2 on ..." reads it.
        JsonArray inSeries = test.has("series") ? t.series(test.get("series").getAsString()).getAsJsonArray("tests") : new JsonArray();
        int rank = 1;
        while (rank < inSeries.size() && !inSeries.get(rank - 1).getAsString().equals(uid)) rank++;
        item.addProperty("content_type_item_rank", rank);
        return item;
    }

    /** The search's cards of the goal's sections (tests, practice) whose words hold the query, as a block; null if none. */
    static JsonObject searchCards(String query, String baseUrl) {
        if (query.isEmpty()) return null;
        JsonArray items = new JsonArray();
        JsonArray cards = JsonParser.parseString(Catalog.readText("tests.json")).getAsJsonObject().getAsJsonArray("search_cards");
        for (JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            if (!card.get("words").getAsString().contains(query)) continue;
            JsonObject data = object("name", card.get("name").getAsString());
            data.addProperty("caption", card.get("caption").getAsString());
            data.addProperty("card_type", card.get("card_type").getAsString());
            data.addProperty("header_name", "Explore");
            data.addProperty("image_app", baseUrl + "static/icons/cover.png");
            JsonObject item = object("type", "generic_card");
            item.addProperty("entity_id", card.get("card_type").getAsString());
            item.addProperty("title", card.get("name").getAsString());
            item.add("highlighted_words", new JsonArray());
            item.add("data", data);
            items.add(item);
        }
        if (items.size() == 0) return null;
        JsonObject block = object("key", "generic_card");
        block.addProperty("title", "Explore");
        block.addProperty("query_id", "generic_card:" + query);
        block.add("items", items);
        return block;
    }

    /**
     * The named tests as a test-prep (GTP) goal's home block lists them (the app's GlobalTest): each test's access
     * (FREE, SUBSCRIPTION or COMING_SOON, from the data) and the learner's attempts, the latest one's time and session.
     */
    static JsonArray gtpCards(ApiServer server, Accounts.User user, JsonArray uids) {
        TestSeries t = RUNNING.get(server);
        JsonArray cards = new JsonArray();
        for (JsonElement uid : uids) {
            JsonObject test = t.test(uid.getAsString());
            List<Session> mine = t.sessionsOf(user.uid, uid.getAsString());
            JsonObject card = object("uid", uid.getAsString());
            card.add("title", test.get("title"));
            card.addProperty("start_time", startOf(test).toString());
            card.add("duration", test.get("duration"));
            card.addProperty("num_questions", test.getAsJsonArray("questions").size());
            card.addProperty("is_special", true);
            card.add("view_type", test.get("view_type"));
            card.addProperty("attempt_count", mine.size());
            card.addProperty("quiz_type", 1);
            if (test.has("series")) card.add("test_series_slug", t.series(test.get("series").getAsString()).get("slug"));
            if (!mine.isEmpty()) {
                card.addProperty("quiz_session_uid", mine.get(mine.size() - 1).uid);
                card.addProperty("last_attempt", mine.get(mine.size() - 1).finishedAt);
            }
            cards.add(card);
        }
        return cards;
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Language

    private ApiServer.Reply userLanguage(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        Integer code;
        synchronized (languageOf) { code = languageOf.get(user.uid + "/" + request.query.get("goal_uid")); }
        JsonArray chosen = new JsonArray();
        for (JsonElement language : languages) {
            if (code != null && language.getAsJsonObject().get("language_code").getAsInt() == code) chosen.add(language.deepCopy());
        }
        return json(200, object("languages", chosen));
    }

    private ApiServer.Reply saveLanguage(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        int code = body.has("language_code") ? body.get("language_code").getAsInt() : -1;
        boolean known = false;
        for (JsonElement language : languages) known |= language.getAsJsonObject().get("language_code").getAsInt() == code;
        if (!known) throw new ApiServer.ApiError(400, "INVALID_LANGUAGE", "Choose a language for your tests", null);
        synchronized (languageOf) { languageOf.put(user.uid + "/" + request.query.get("goal_uid"), code); }
        return json(200, success("Language saved", "LANGUAGE_SAVED"));
    }

    // ----------------------------------------------------------------------------------------------------------------
    // The test home

    private JsonObject test(String uid) {
        JsonObject test = tests.get(uid);
        if (test == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No test " + uid, null);
        return test;
    }

    private JsonObject series(String uid) {
        JsonObject s = series.get(uid);
        if (s == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No test series " + uid, null);
        return s;
    }

    private JsonObject author(String username) {
        JsonObject author = authors.getAsJsonObject(username).deepCopy();
        author.addProperty("id", author.get("uid").getAsString());
        return author;
    }

    private List<Session> sessionsOf(String user, String quiz) {
        List<Session> list = new ArrayList<>();
        synchronized (sessions) {
            for (Session s : sessions) if ((user == null || s.user.equals(user)) && s.quiz.equals(quiz)) list.add(s);
        }
        return list;
    }

    /** A test as the home's cards read it (the app's Result). */
    private JsonObject card(JsonObject test, String user) {
        JsonObject card = new JsonObject();
        card.addProperty("uid", test.get("uid").getAsString());
        card.addProperty("title", test.get("title").getAsString());
        card.addProperty("num_questions", test.getAsJsonArray("questions").size());
        card.addProperty("duration", test.get("duration").getAsInt());
        card.addProperty("total_score", test.getAsJsonArray("questions").size() * RIGHT);
        card.addProperty("start_time", startOf(test).toString());
        card.add("goal_uid", test.get("goal_uid"));
        // A test is open to every learner unless its data says it is a Plus test (not special) or an Iconic one.
        card.addProperty("is_special", !test.has("is_special") || test.get("is_special").getAsBoolean());
        card.addProperty("is_iconic", test.has("is_iconic") && test.get("is_iconic").getAsBoolean());
        card.addProperty("is_live", quizOverIn(test) > 0);
        card.addProperty("quiz_type", 1);
        card.addProperty("user_count", sessionsOf(null, test.get("uid").getAsString()).size());
        card.addProperty("is_enrolled", !sessionsOf(user, test.get("uid").getAsString()).isEmpty());
        JsonArray educators = new JsonArray();
        educators.add(author(test.get("author").getAsString()));
        card.add("educators", educators);
        return card;
    }

    /** A test's start: a live test (no "start_time" in the data) started at the top of the current hour. */
    private static java.time.Instant startOf(JsonObject test) {
        if (test.has("start_time")) return java.time.Instant.parse(test.get("start_time").getAsString());
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS);
    }

    /** Seconds until a live test stops taking attempts (its start and duration), 0 for a test that isn't live. */
    private static long quizOverIn(JsonObject test) {
        if (test.has("start_time")) return 0;
        java.time.Instant end = startOf(test).plusSeconds(test.get("duration").getAsLong());
        return Math.max(0, java.time.Duration.between(java.time.Instant.now(), end).getSeconds());
    }

    private static JsonObject component(String id, String heading, int rank, String key, JsonArray items) {
        JsonObject component = object("id", id);
        component.addProperty("heading", heading);
        component.addProperty("rank", rank);
        component.addProperty("count", items.size());
        component.addProperty("total_test_count", String.valueOf(items.size()));
        component.add(key, items);
        return component;
    }

    private static JsonObject page(String type, JsonObject component) {
        JsonArray components = new JsonArray();
        if (component.getAsJsonArray(component.has("results") ? "results" : "test_series").size() > 0) components.add(component);
        JsonObject page = object("id", type);
        page.add("components", components);
        return page;
    }

    private ApiServer.Reply quizzes(ApiServer.Request request, String component, String heading) {
        Accounts.User user = request.requireUser();
        JsonArray items = new JsonArray();
        for (JsonObject test : tests.values()) {
            if (test.get("component").getAsString().equals(component)
                    && test.get("goal_uid").getAsString().equals(request.query.get("goal_uid"))) items.add(card(test, user.uid));
        }
        return json(200, page("feature_card_quiz", component(component, heading, component.equals("LIVE") ? 1 : 3, "results", items)));
    }

    /**
     * GET api/v1/quizzes/gtp/test_series/?goal_uid&block_type: a test-prep goal's tests (component GTP) of one block,
     * as the GTP tests screen lists them: attempt_now (those open to attempt) or coming_soon (view_type COMING_SOON).
     */
    private ApiServer.Reply gtpTests(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String block = String.valueOf(request.query.get("block_type"));
        JsonArray uids = new JsonArray();
        for (JsonObject test : tests.values()) {
            if (test.get("component").getAsString().equals("GTP") && test.get("goal_uid").getAsString().equals(request.query.get("goal_uid"))
                    && block.equals("coming_soon") == test.get("view_type").getAsString().equals("COMING_SOON")) uids.add(test.get("uid"));
        }
        JsonObject page = new JsonObject();
        page.add(block, gtpCards(server, user, uids));
        return json(200, page);
    }

    private ApiServer.Reply testSeriesList(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonArray items = new JsonArray();
        for (JsonObject s : series.values()) {
            if (!s.get("goal_uid").getAsString().equals(request.query.get("goal_uid"))) continue;
            JsonObject card = new JsonObject();
            card.addProperty("uid", s.get("uid").getAsString());
            card.addProperty("name", s.get("name").getAsString());
            card.addProperty("item_count", s.getAsJsonArray("tests").size());
            card.addProperty("starts_at", s.get("starts_at").getAsString());
            card.addProperty("ends_at", s.get("ends_at").getAsString());
            card.addProperty("is_special", true);
            card.addProperty("is_enrolled", isEnrolled(user.uid, s));
            JsonArray authorList = new JsonArray();
            authorList.add(author(s.get("author").getAsString()));
            card.add("authors", authorList);
            items.add(card);
        }
        return json(200, page("feature_card_test_series", component("TEST_SERIES", "Test series", 2, "test_series", items)));
    }

    /** The learner's finished tests, latest first, each with its latest session. */
    private ApiServer.Reply myAttempts(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        Map<String, Session> latest = new LinkedHashMap<>();
        synchronized (sessions) {
            for (int i = sessions.size() - 1; i >= 0; i--) {
                Session s = sessions.get(i);
                if (s.user.equals(user.uid)) latest.putIfAbsent(s.quiz, s);
            }
        }
        JsonArray items = new JsonArray();
        for (Session s : latest.values()) {
            JsonObject card = card(test(s.quiz), user.uid);
            card.addProperty("session_uid", s.uid);
            card.addProperty("session_start_time", s.finishedAt);
            card.addProperty("attempt_number", String.valueOf(sessionsOf(user.uid, s.quiz).size()));
            items.add(card);
        }
        return json(200, page("feature_card_quiz", component("MY_ATTEMPTS", "Attempted tests", 1, "results", items)));
    }

    // ----------------------------------------------------------------------------------------------------------------
    // A test

    private static JsonObject sessionJson(Session s, JsonObject test) {
        JsonObject session = object("uid", s.uid);
        session.addProperty("quiz_uid", s.quiz);
        session.addProperty("score", (double) s.score);
        session.addProperty("correct_count", s.right);
        session.addProperty("incorrect_count", s.wrong);
        session.addProperty("skipped_count", s.skipped);
        session.addProperty("percentage", Math.max(0, s.score * 100 / (test.getAsJsonArray("questions").size() * RIGHT)));
        session.addProperty("start_time", s.finishedAt);
        session.addProperty("finished_at", s.finishedAt);
        session.addProperty("total_marks", test.getAsJsonArray("questions").size() * RIGHT);
        session.addProperty("is_live", false);
        session.addProperty("user_uid", s.user);
        return session;
    }

    private JsonObject attempts(String user, JsonObject test) {
        JsonObject attempts = new JsonObject();
        List<Session> mine = sessionsOf(user, test.get("uid").getAsString());
        JsonArray previous = new JsonArray();
        for (Session s : mine) previous.add(sessionJson(s, test));
        attempts.addProperty("allowed", true);
        attempts.addProperty("is_enrolled", !mine.isEmpty());
        attempts.addProperty("quiz_over_in", quizOverIn(test));
        attempts.addProperty("time_remaining", 0);
        attempts.addProperty("bookmarked", SavedItems.has(server, user, 2, test.get("uid").getAsString()));
        attempts.addProperty("expired", false);
        if (!mine.isEmpty()) attempts.add("latest_session", sessionJson(mine.get(mine.size() - 1), test));
        attempts.add("previous_sessions", previous);
        return attempts;
    }

    private ApiServer.Reply quizDetails(ApiServer.Request request) {
        return json(200, details(request.requireUser(), test(request.pathGroup(1))));
    }

    /** A test's details as the test details screen reads them. */
    private JsonObject details(Accounts.User user, JsonObject test) {
        JsonObject details = card(test, user.uid);
        details.remove("is_enrolled");
        details.addProperty("slug", test.get("uid").getAsString().toLowerCase());
        details.addProperty("instructions", test.get("instructions").getAsString());
        details.addProperty("is_active", true);
        details.addProperty("is_timed", true);
        details.addProperty("is_negative_marking", true);
        details.addProperty("is_whitelisted", true);
        details.add("goal_name", server.catalog.goal(test.get("goal_uid").getAsString()).get("name"));
        details.addProperty("state", 1);
        // A finished test's analysis is the app's own report screen (not the test engine's results screen).
        details.addProperty("is_new_offline_analysis_applicable", true);
        details.add("author", author(test.get("author").getAsString()));
        JsonArray syllabus = new JsonArray();
        Set<String> subjects = new LinkedHashSet<>();
        for (JsonElement q : test.getAsJsonArray("questions")) subjects.add(q.getAsJsonObject().get("subject").getAsString());
        for (String subject : subjects) {
            JsonObject entry = object("name", subject);
            entry.addProperty("uid", subject);
            JsonArray concepts = new JsonArray();
            for (JsonElement q : test.getAsJsonArray("questions")) {
                if (q.getAsJsonObject().get("subject").getAsString().equals(subject)) concepts.add(q.getAsJsonObject().get("chapter").getAsString());
            }
            entry.add("concepts", concepts);
            syllabus.add(entry);
        }
        details.add("syllabus", syllabus);
        JsonArray available = new JsonArray();
        for (JsonElement language : languages) {
            JsonObject l = language.getAsJsonObject();
            JsonObject a = object("code", l.get("language_code").getAsInt());
            a.addProperty("display_name", l.get("name").getAsString());
            available.add(a);
        }
        details.add("available_language", available);
        if (test.has("series")) {
            JsonObject s = series(test.get("series").getAsString());
            JsonObject collection = object("uid", s.get("uid").getAsString());
            collection.addProperty("name", s.get("name").getAsString());
            collection.addProperty("slug", s.get("slug").getAsString());
            details.add("collection", collection);
        }
        for (Map.Entry<String, JsonElement> entry : attempts(user.uid, test).entrySet()) details.add(entry.getKey(), entry.getValue());
        return details;
    }

    /**
     * GET v2/quizzes/planner/{uid}/info/: a test as the planner's test sheet reads it (the sheet that the Saved screen's
     * tests open from their menu): times in epoch milliseconds, the series as its programme, the learner's latest
     * session and whether the learner saved it.
     */
    private ApiServer.Reply plannerInfo(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject test = test(request.pathGroup(1));
        JsonObject details = details(user, test);
        JsonObject info = object("uid", test.get("uid").getAsString());
        for (String key : new String[] {"title", "num_questions", "duration", "total_score", "slug", "instructions", "quiz_type", "available_language", "bookmarked"}) {
            info.add(key, details.get(key));
        }
        info.addProperty("start_time", startOf(test).toEpochMilli());
        info.addProperty("state", 1);
        info.addProperty("is_enrolled", !sessionsOf(user.uid, test.get("uid").getAsString()).isEmpty());
        JsonArray syllabus = new JsonArray();
        for (JsonElement subject : details.getAsJsonArray("syllabus")) {
            JsonObject entry = object("name", subject.getAsJsonObject().get("name").getAsString());
            List<String> concepts = new ArrayList<>();
            for (JsonElement concept : subject.getAsJsonObject().getAsJsonArray("concepts")) concepts.add(concept.getAsString());
            entry.addProperty("concepts", String.join(", ", concepts));
            syllabus.add(entry);
        }
        info.add("syllabus", syllabus);
        if (test.has("series")) {
            JsonObject s = series(test.get("series").getAsString());
            JsonObject programme = object("uid", s.get("uid").getAsString());
            programme.addProperty("name", s.get("name").getAsString());
            programme.addProperty("slug", s.get("slug").getAsString());
            programme.addProperty("programme_type", 2);
            programme.addProperty("is_special", true);
            programme.addProperty("is_iconic", false);
            programme.addProperty("is_enrolled", isEnrolled(user.uid, s));
            programme.add("author", author(s.get("author").getAsString()));
            info.add("programme", programme);
        }
        List<Session> mine = sessionsOf(user.uid, test.get("uid").getAsString());
        if (!mine.isEmpty()) {
            Session s = mine.get(mine.size() - 1);
            JsonObject latest = object("uid", s.uid);
            latest.addProperty("user_uid", s.user);
            latest.addProperty("quiz_uid", s.quiz);
            latest.addProperty("score", (double) s.score);
            latest.addProperty("start_time", java.time.Instant.parse(s.finishedAt).toEpochMilli());
            latest.addProperty("finished_at", java.time.Instant.parse(s.finishedAt).toEpochMilli());
            info.add("latest_session", latest);
        }
        return json(200, info);
    }

    /** The test engine's end of an attempt: marks the answers and keeps the session. */
    private ApiServer.Reply finishSession(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject test = test(request.pathGroup(1));
        return json(200, sessionJson(mark(user.uid, test, request.jsonBody().get("answers")), test));
    }

    /**
     * What the test engine (a React Native screen that can't run here) sends at the end of an attempt, for a test to
     * stand in for it: the learner's answers ("B", or null for a skipped question) to the test, marked and kept.
     */
    public static void finishAttempt(ApiServer server, String countryCode, String phone, String quizUid, String... answers) {
        JsonObject country = server.catalog.country(countryCode);
        if (country == null) throw new IllegalArgumentException("no country " + countryCode);
        Accounts.User user = server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        if (user == null) throw new IllegalArgumentException("no user " + phone);
        TestSeries t = RUNNING.get(server);
        JsonArray list = new JsonArray();
        for (String answer : answers) list.add(answer);
        t.mark(user.uid, t.test(quizUid), list);
    }

    /** Whether the learner is enrolled in the test series, as the server keeps it. */
    public static boolean enrolled(ApiServer server, String countryCode, String phone, String seriesUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user = server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        TestSeries t = RUNNING.get(server);
        return t.isEnrolled(user.uid, t.series(seriesUid));
    }

    /**
     * The server's evaluation of a test's finished sessions, for a test to stand in for it (its schedule can't be waited
     * out here): the results of each session of the test finished so far are announced now.
     */
    public static void announceResults(ApiServer server, String quizUid) {
        TestSeries t = RUNNING.get(server);
        String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        synchronized (t.sessions) {
            for (Session s : t.sessions) if (s.quiz.equals(quizUid) && s.announcedAt == null) s.announcedAt = now;
        }
    }

    /**
     * A feed's daily scholarship test block (its first CTA names the test) as the learner has it today: to take (state
     * 0) until an attempt of the day is finished, then awaiting its results (2, the session's summary), and once they
     * are announced won (4: a score of the block's win_score or more) or not (3: a discount, and a reattempt), each with
     * a code valid for the block's valid_hours; the block's "scholarship" part holds each state's words.
     */
    static JsonObject scholarshipBlock(ApiServer server, String user, JsonObject source) {
        JsonObject block = source.deepCopy();
        JsonObject scholarship = block.remove("scholarship").getAsJsonObject();
        String quiz = block.getAsJsonObject("extra_block_info").getAsJsonArray("cta_list").get(0).getAsJsonObject()
                .getAsJsonObject("meta").get("quiz_uid").getAsString();
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        Session latest = null;
        for (Session s : RUNNING.get(server).sessionsOf(user, quiz)) if (s.finishedAt.startsWith(today)) latest = s;
        if (latest == null) return block;
        int state = latest.announcedAt == null ? 2 : latest.score >= scholarship.get("win_score").getAsInt() ? 4 : 3;
        JsonObject words = scholarship.getAsJsonObject(String.valueOf(state));
        JsonObject meta = object("quiz_uid", quiz);
        meta.addProperty("session_uid", latest.uid);
        JsonArray ctas = new JsonArray();
        for (JsonElement label : words.getAsJsonArray("cta")) {
            JsonObject cta = object("label", label.getAsString());
            cta.add("meta", meta.deepCopy());
            ctas.add(cta);
        }
        JsonObject info = object("header", words.get("header").getAsString());
        info.addProperty("sub_header", words.get("sub_header").getAsString());
        info.add("cta_list", ctas);
        JsonObject data = object("state", state);
        if (state != 2) {
            data.addProperty("result_generation_timestamp", latest.announcedAt);
            if (words.has("footer")) data.addProperty("additional_info", words.get("footer").getAsString());
            JsonObject code = object("code", words.get("code_prefix").getAsString() + latest.uid);
            code.addProperty("discount_percentage", words.get("discount_percentage").getAsInt());
            code.addProperty("valid_till", java.time.Instant.parse(latest.announcedAt)
                    .plus(java.time.Duration.ofHours(scholarship.get("valid_hours").getAsLong())).toString());
            data.add("scholarship_code_details", code);
        }
        JsonArray items = new JsonArray();
        items.add(data);
        block.add("extra_block_info", info);
        block.add("data", items);
        return block;
    }

    private Session mark(String user, JsonObject test, JsonElement answers) {
        JsonArray questions = test.getAsJsonArray("questions");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() != questions.size()) {
            throw new ApiServer.ApiError(400, "INVALID_ANSWERS", "One answer (or null) for each of the " + questions.size() + " questions", null);
        }
        Session s = new Session();
        s.uid = "S" + nextSession.getAndIncrement();
        s.user = user;
        s.quiz = test.get("uid").getAsString();
        s.finishedAt = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        for (int i = 0; i < questions.size(); i++) {
            JsonElement answer = answers.getAsJsonArray().get(i);
            String given = answer.isJsonNull() ? null : answer.getAsString();
            s.answers.add(given);
            if (given == null) s.skipped++;
            else if (given.equals(questions.get(i).getAsJsonObject().get("answer").getAsString())) s.right++;
            else s.wrong++;
        }
        s.score = s.right * RIGHT + s.wrong * WRONG;
        synchronized (sessions) { sessions.add(s); }
        return s;
    }

    private Session session(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        synchronized (sessions) {
            for (Session s : sessions) if (s.uid.equals(uid) && s.user.equals(user.uid)) return s;
        }
        throw new ApiServer.ApiError(404, "NOT_FOUND", "No session " + uid, null);
    }

    /** Score, accuracy and rank among every first attempt of the test, and the learner's scores over the tests taken. */
    private ApiServer.Reply overallReport(ApiServer.Request request) {
        Session s = session(request);
        JsonObject test = test(s.quiz);
        List<Session> all = sessionsOf(null, s.quiz);
        int rank = 1;
        for (Session other : all) if (other.score > s.score) rank++;
        JsonObject rankDetails = object("rank", rank);
        rankDetails.addProperty("total_count", all.size());
        rankDetails.addProperty("percentile", all.size() <= 1 ? 100.0 : 100.0 * (all.size() - rank) / (all.size() - 1));
        JsonObject user = new JsonObject();
        int attempted = s.right + s.wrong;
        user.addProperty("session_accuracy", attempted == 0 ? 0.0 : (double) s.right / attempted);
        user.addProperty("session_attempted_questions_count", attempted);
        user.addProperty("session_positive_score_sum", (double) s.right * RIGHT);
        user.addProperty("session_negative_score_sum", (double) -s.wrong * WRONG);
        user.add("session_all_india_details", rankDetails);
        JsonArray graph = new JsonArray();
        for (JsonObject other : tests.values()) {
            List<Session> mine = sessionsOf(s.user, other.get("uid").getAsString());
            if (mine.isEmpty()) continue;
            List<Session> everyone = sessionsOf(null, other.get("uid").getAsString());
            double sum = 0, top = Double.NEGATIVE_INFINITY;
            for (Session e : everyone) { sum += e.score; top = Math.max(top, e.score); }
            JsonObject point = object("quiz_uid", other.get("uid").getAsString());
            point.addProperty("quiz_start_time", startOf(other).toString());
            point.addProperty("your_score", (double) mine.get(mine.size() - 1).score);
            point.addProperty("average_score", sum / everyone.size());
            point.addProperty("topper_score", top);
            graph.add(point);
        }
        JsonObject performance = new JsonObject();
        performance.add("data", graph);
        JsonObject report = new JsonObject();
        report.add("user_details", user);
        report.add("performance_graph", performance);
        return json(200, report);
    }

    private ApiServer.Reply subjectReport(ApiServer.Request request) {
        Session s = session(request);
        String subject = request.query.getOrDefault("subject_uid", "");
        JsonArray questions = test(s.quiz).getAsJsonArray("questions");
        Map<String, int[]> chapters = new LinkedHashMap<>();
        int[] total = new int[4];
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            if (!q.get("subject").getAsString().equals(subject)) continue;
            int[] c = chapters.computeIfAbsent(q.get("chapter").getAsString(), k -> new int[4]);
            String given = s.answers.get(i);
            boolean right = given != null && given.equals(q.get("answer").getAsString());
            for (int[] counts : new int[][]{c, total}) {
                counts[0]++;
                if (given != null) counts[1]++;
                if (right) counts[2]++;
                if (given != null && !right) counts[3]++;
            }
        }
        if (total[0] == 0) throw new ApiServer.ApiError(404, "NOT_FOUND", "No subject " + subject + " in the test", null);
        JsonObject details = counts(subject, total);
        details.addProperty("uid", subject);
        details.addProperty("accuracy", total[1] == 0 ? 0.0 : (double) total[2] / total[1]);
        JsonArray chapterList = new JsonArray();
        for (Map.Entry<String, int[]> c : chapters.entrySet()) {
            JsonObject chapter = counts(c.getKey(), c.getValue());
            chapter.addProperty("uid", subject + "/" + c.getKey());
            chapterList.add(chapter);
        }
        JsonObject blockData = new JsonObject();
        blockData.add("chapters", chapterList);
        boolean veryGood = total[1] > 0 && total[2] * 10 >= total[1] * 7;
        JsonObject remark = object("type", veryGood ? 1 : 2);
        remark.addProperty("header", veryGood ? "Very good" : "Can be better");
        remark.addProperty("description", "You got " + total[2] + " of " + total[0] + " questions right in " + subject);
        blockData.add("remark", remark);
        JsonObject block = object("block_type", "chapter_wise_info");
        block.addProperty("block_header", "Chapters");
        block.add("block_data", blockData);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        JsonObject report = new JsonObject();
        report.add("subject_details", details);
        report.add("blocks", blocks);
        return json(200, report);
    }

    private static JsonObject counts(String name, int[] c) {
        JsonObject o = object("name", name);
        o.addProperty("total_questions_count", c[0]);
        o.addProperty("attempted_questions_count", c[1]);
        o.addProperty("correct_questions_count", c[2]);
        o.addProperty("positive_score_sum", (double) c[2] * RIGHT);
        o.addProperty("negative_score_sum", (double) -c[3] * WRONG);
        o.addProperty("total_marks", (double) c[0] * RIGHT);
        return o;
    }

    // ----------------------------------------------------------------------------------------------------------------
    // A test series

    private boolean isEnrolled(String user, JsonObject s) {
        synchronized (enrolled) { return enrolled.getOrDefault(user, Set.of()).contains(s.get("uid").getAsString()); }
    }

    /** Enrols in (enroll=true) or leaves a test series; the form or JSON body names the choice. */
    private ApiServer.Reply enrol(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject s = series(request.pathGroup(1));
        String raw = new String(request.body, java.nio.charset.StandardCharsets.UTF_8).trim();
        String choice = raw.startsWith("{") ? ApiServer.string(request.jsonBody(), "enroll") : request.formBody().get("enroll");
        if (choice == null) choice = request.query.get("enroll");
        boolean enrol = !"false".equalsIgnoreCase(choice) && !"0".equals(choice);
        synchronized (enrolled) {
            Set<String> mine = enrolled.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
            if (enrol) mine.add(s.get("uid").getAsString()); else mine.remove(s.get("uid").getAsString());
        }
        return json(200, success(enrol ? "Enrolled" : "Unenrolled", enrol ? "ENROLLED" : "UNENROLLED"));
    }

    private ApiServer.Reply seriesDetails(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject s = series(request.pathGroup(1));
        JsonObject details = object("uid", s.get("uid").getAsString());
        for (String key : new String[]{"name", "slug", "description", "frequency", "starts_at", "ends_at", "goal_uid"}) details.add(key, s.get(key));
        details.addProperty("quiz_count", s.getAsJsonArray("tests").size());
        details.addProperty("user_count", isEnrolled(user.uid, s) ? 1 : 0);
        details.addProperty("is_special", true);
        details.addProperty("is_iconic", false);
        details.addProperty("is_sellable", false);
        details.addProperty("state", 1);
        JsonArray authorList = new JsonArray();
        authorList.add(author(s.get("author").getAsString()));
        details.add("authors", authorList);
        details.add("schedule", object("info", s.getAsJsonArray("schedule").deepCopy()));
        JsonArray syllabus = new JsonArray();
        for (JsonElement subject : s.getAsJsonArray("subjects")) {
            JsonObject entry = object("uid", subject.getAsString());
            entry.addProperty("subject", subject.getAsString());
            entry.addProperty("syllabus_type", 1);
            syllabus.add(entry);
        }
        details.add("programme_syllabus", syllabus);
        JsonArray available = new JsonArray();
        for (JsonElement language : languages) {
            JsonObject a = object("code", language.getAsJsonObject().get("language_code").getAsInt());
            a.addProperty("display_name", language.getAsJsonObject().get("name").getAsString());
            available.add(a);
        }
        details.add("available_languages", available);
        JsonObject goal = object("uid", "JEEIT");
        goal.addProperty("name", "IIT JEE");
        details.add("goal", goal);
        return json(200, details);
    }

    private ApiServer.Reply seriesSchedule(ApiServer.Request request) {
        request.requireUser();
        JsonObject s = series(request.pathGroup(1));
        JsonArray results = new JsonArray();
        int rank = 1;
        for (JsonElement uid : s.getAsJsonArray("tests")) {
            JsonObject test = test(uid.getAsString());
            JsonObject value = object("uid", test.get("uid").getAsString());
            value.addProperty("title", test.get("title").getAsString());
            value.addProperty("duration", test.get("duration").getAsInt() / 60);
            value.addProperty("start_time", startOf(test).toEpochMilli());
            value.addProperty("goal_uid", s.get("goal_uid").getAsString());
            value.addProperty("is_active", true);
            JsonObject item = object("collection_uid", s.get("uid").getAsString());
            item.addProperty("type", "quiz");
            item.addProperty("rank", rank++);
            item.addProperty("goal_uid", s.get("goal_uid").getAsString());
            item.addProperty("is_public", true);
            item.addProperty("is_live", false);
            item.add("value", value);
            results.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("results", results);
        return json(200, page);
    }
}
