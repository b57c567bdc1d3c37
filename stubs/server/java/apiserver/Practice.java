/*
 * Stand-in of the app's API server, the practice part: a goal's practice home (its question language, its subjects with
 * their chapters, a subject's topics with theirs, the learner's daily streak, the custom practice card), a free
 * practice session of a chapter (its free questions, with their options, answers and solutions) and the learner's
 * answers, which the server marks and keeps in memory per user: a chapter's attempted questions and the streak count
 * them. The questions are stubs/server/data/practice.json.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static apiserver.ApiServer.json;
import static apiserver.ApiServer.object;

public final class Practice {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F"};

    private final JsonObject goals;
    private final int streakThreshold;
    /** Each question by uid, with the chapter that holds it. */
    private final Map<String, JsonObject> questions = new HashMap<>();
    private final Map<String, JsonObject> chapterOf = new HashMap<>();
    private final Map<String, JsonObject> chapters = new HashMap<>();
    /** The goal (by uid) of each question. */
    private final Map<String, String> goalOf = new HashMap<>();
    /** Each user's answers (by uid), per question, in the order given. */
    private final Map<String, Map<String, Answer>> answers = new HashMap<>();
    /** Each user's question language, per goal. */
    private final Map<String, Integer> languageOf = new HashMap<>();
    private final AtomicInteger nextSession = new AtomicInteger(1);

    private static final class Answer {
        JsonArray attempts;
        boolean right;
        LocalDate day;
    }

    private Practice() {
        JsonObject data = JsonParser.parseString(Catalog.readText("practice.json")).getAsJsonObject();
        goals = data.getAsJsonObject("goals");
        streakThreshold = data.get("streak_threshold").getAsInt();
        for (Map.Entry<String, JsonElement> goal : goals.entrySet()) {
            for (JsonElement subject : goal.getValue().getAsJsonObject().getAsJsonArray("subjects")) {
                for (JsonElement c : chaptersOf(subject.getAsJsonObject())) {
                    JsonObject chapter = c.getAsJsonObject();
                    chapters.put(chapter.get("uid").getAsString(), chapter);
                    for (JsonElement q : chapter.getAsJsonArray("questions")) {
                        questions.put(q.getAsJsonObject().get("uid").getAsString(), q.getAsJsonObject());
                        chapterOf.put(q.getAsJsonObject().get("uid").getAsString(), chapter);
                        goalOf.put(q.getAsJsonObject().get("uid").getAsString(), goal.getKey());
                    }
                }
            }
        }
    }

    private static final Map<ApiServer, Practice> RUNNING = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static void routes(ApiServer server) {
        Practice p = new Practice();
        RUNNING.put(server, p);
        server.route("GET", "/pariksha/v1/practice/available_languages/", p::languages);
        server.route("POST", "/pariksha/v1/practice/language/", p::saveLanguage);
        server.route("GET", "/v3/quizzes/practice_session/get_topologies_with_practice_sessions/", p::topics);
        server.route("GET", "/v1/gamification/learner/xp/level_details/", p::streak);
        server.route("GET", "/pariksha/v1/practice/free/questions/", p::freeSession);
        server.route("POST", "/pariksha/v1/practice/free/submit_response", p::submit);
        // The goal's daily practice cards (from its educators' classes) and intro card: none.
        server.route("GET", "/v2/quizzes/learner_dpp_practice/practice_home/", r -> { p.goal(r, "goal_uid"); return json(200, object("dpp_cards", new JsonArray())); });
        server.route("GET", "/v1/quizzes/practice/introduction/card-info/", r -> { p.goal(r, "goal_uid"); return json(200, new JsonObject()); });
        // The goal's card that offers custom practice (a free learner's button leads to the plans).
        server.route("GET", "/pariksha/v1/custom_practice/block/", r -> json(200, p.goal(r, "goal_uid").getAsJsonObject("custom_practice_card")));
    }

    /** The learner's kept answers: each question answered, in order, with the options chosen (none for a skip). */
    public static Map<String, java.util.List<String>> answers(ApiServer server, String countryCode, String phone) {
        JsonObject country = server.catalog.country(countryCode);
        if (country == null) throw new IllegalArgumentException("no country " + countryCode);
        Accounts.User user = server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        Map<String, java.util.List<String>> kept = new LinkedHashMap<>();
        if (user == null) return kept;
        for (Map.Entry<String, Answer> a : RUNNING.get(server).answersOf(user.uid).entrySet()) {
            java.util.List<String> chosen = new java.util.ArrayList<>();
            for (JsonElement option : a.getValue().attempts) chosen.add(option.getAsString());
            kept.put(a.getKey(), chosen);
        }
        return kept;
    }

    /** The questions of a goal (any goal for null) that a user (by uid) answered (not skipped) each day, and how many of them right. */
    static Map<LocalDate, int[]> answersByDay(ApiServer server, String user, String goalUid) {
        Practice practice = RUNNING.get(server);
        Map<LocalDate, int[]> days = new HashMap<>();
        for (Map.Entry<String, Answer> answer : practice.answersOf(user).entrySet()) {
            Answer a = answer.getValue();
            if (a.attempts.size() == 0 || (goalUid != null && !goalUid.equals(practice.goalOf.get(answer.getKey())))) continue;
            int[] day = days.computeIfAbsent(a.day, d -> new int[2]);
            day[0]++;
            if (a.right) day[1]++;
        }
        return days;
    }

    private JsonObject goal(ApiServer.Request request, String key) {
        request.requireUser();
        JsonElement goal = goals.get(String.valueOf(request.query.get(key)));
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No practice for goal " + request.query.get(key), null);
        return goal.getAsJsonObject();
    }

    private Map<String, Answer> answersOf(String user) {
        synchronized (answers) { return new LinkedHashMap<>(answers.getOrDefault(user, Map.of())); }
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Language

    private int language(String user, String goalUid, JsonObject goal) {
        synchronized (languageOf) {
            Integer code = languageOf.get(user + "/" + goalUid);
            return code != null ? code : goal.getAsJsonArray("languages").get(0).getAsJsonObject().get("code").getAsInt();
        }
    }

    private ApiServer.Reply languages(ApiServer.Request request) {
        JsonObject goal = goal(request, "goal");
        JsonArray languages = goal.getAsJsonArray("languages");
        JsonObject reply = new JsonObject();
        reply.add("available_languages", languages.deepCopy());
        reply.addProperty("language_selection_available", languages.size() > 1);
        reply.addProperty("user_preference", language(request.requireUser().uid, request.query.get("goal"), goal));
        reply.addProperty("user_preference_available", true);
        return json(200, reply);
    }

    private ApiServer.Reply saveLanguage(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        JsonElement goal = goalUid == null ? null : goals.get(goalUid);
        int code = body.has("language") && !body.get("language").isJsonNull() ? body.get("language").getAsInt() : -1;
        boolean known = false;
        if (goal != null) for (JsonElement l : goal.getAsJsonObject().getAsJsonArray("languages")) known |= l.getAsJsonObject().get("code").getAsInt() == code;
        if (!known) throw new ApiServer.ApiError(400, "INVALID_LANGUAGE", "Choose a language for your questions", null);
        synchronized (languageOf) { languageOf.put(user.uid + "/" + goalUid, code); }
        return json(200, ApiServer.success("Language saved", "LANGUAGE_SAVED"));
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Topics and the streak

    /** A subject's chapters, topic by topic. */
    private static JsonArray chaptersOf(JsonObject subject) {
        JsonArray all = new JsonArray();
        for (JsonElement topic : subject.getAsJsonArray("topics")) all.addAll(topic.getAsJsonObject().getAsJsonArray("chapters"));
        return all;
    }

    /**
     * Under a goal (parent_uid), its subjects with all their chapters; under a subject, its topics with their chapters;
     * each chapter with the learner's answered questions.
     */
    private ApiServer.Reply topics(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String parent = String.valueOf(request.query.get("parent_uid"));
        Map<String, Answer> mine = answersOf(user.uid);
        JsonArray results = new JsonArray();
        for (Map.Entry<String, JsonElement> g : goals.entrySet()) {
            JsonObject goal = g.getValue().getAsJsonObject();
            java.util.List<JsonObject> listed = new java.util.ArrayList<>();
            for (JsonElement s : goal.getAsJsonArray("subjects")) {
                JsonObject subject = s.getAsJsonObject();
                if (parent.equals(g.getKey())) {
                    JsonObject whole = object("uid", subject.get("uid").getAsString());
                    whole.addProperty("name", subject.get("name").getAsString());
                    whole.add("chapters", chaptersOf(subject));
                    listed.add(whole);
                } else if (parent.equals(subject.get("uid").getAsString())) for (JsonElement t : subject.getAsJsonArray("topics")) listed.add(t.getAsJsonObject());
            }
            for (JsonObject topic : listed) {
                int threshold = goal.get("question_threshold").getAsInt();
                JsonArray chapterList = new JsonArray();
                for (JsonElement c : topic.getAsJsonArray("chapters")) {
                    JsonObject chapter = c.getAsJsonObject();
                    int attempted = 0;
                    for (JsonElement q : chapter.getAsJsonArray("questions")) {
                        Answer a = mine.get(q.getAsJsonObject().get("uid").getAsString());
                        if (a != null && a.attempts.size() > 0) attempted++;
                    }
                    JsonObject item = object("uid", chapter.get("uid").getAsString());
                    item.addProperty("name", chapter.get("name").getAsString());
                    item.addProperty("total_question_count", chapter.getAsJsonArray("questions").size());
                    item.addProperty("free_question_count", chapter.get("free_question_count").getAsInt());
                    item.addProperty("total_question_threshold", threshold);
                    item.addProperty("total_questions_attempted", attempted);
                    chapterList.add(item);
                }
                JsonObject result = object("uid", topic.get("uid").getAsString());
                result.addProperty("name", topic.get("name").getAsString());
                result.addProperty("total_chapters", chapterList.size());
                result.addProperty("question_threshold_in_practice_session", threshold);
                result.add("chapters", chapterList);
                results.add(result);
            }
        }
        if (results.size() == 0) throw new ApiServer.ApiError(404, "NOT_FOUND", "No topics under " + parent, null);
        JsonObject reply = object("count", results.size());
        reply.add("results", results);
        return json(200, reply);
    }

    /** Today's answered questions against the daily threshold, and the days in a row (up to today) that reached it. */
    private ApiServer.Reply streak(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        if (!goals.has(String.valueOf(request.query.get("topology_uid")))) throw new ApiServer.ApiError(404, "NOT_FOUND", "No practice for goal " + request.query.get("topology_uid"), null);
        Map<LocalDate, Integer> perDay = new HashMap<>();
        for (Answer a : answersOf(user.uid).values()) if (a.attempts.size() > 0) perDay.merge(a.day, 1, Integer::sum);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int days = 0;
        LocalDate day = perDay.getOrDefault(today, 0) >= streakThreshold ? today : today.minusDays(1);
        while (perDay.getOrDefault(day, 0) >= streakThreshold) { days++; day = day.minusDays(1); }
        JsonObject daily = object("attempted", perDay.getOrDefault(today, 0));
        daily.addProperty("threshold", streakThreshold);
        daily.addProperty("is_completed", perDay.getOrDefault(today, 0) >= streakThreshold);
        daily.addProperty("days", days);
        daily.addProperty("start_date", today.minusDays(Math.max(0, days - 1)).toString());
        JsonArray dailyStreaks = new JsonArray();
        dailyStreaks.add(daily);
        JsonObject practiceStreak = new JsonObject();
        practiceStreak.add("daily_streaks", dailyStreaks);
        JsonObject reply = object("current_streak", days);
        reply.addProperty("streak_threshold", streakThreshold);
        reply.add("practice_streak", practiceStreak);
        return json(200, reply);
    }

    // ----------------------------------------------------------------------------------------------------------------
    // A free session and its answers

    private static JsonObject text(String value) {
        return object("1", value);
    }

    /** A question as the session carries it: its options (uids Q-A, Q-B ...), the right one and the solution. */
    private JsonObject question(JsonObject q, JsonObject chapter, int rank) {
        String uid = q.get("uid").getAsString();
        JsonArray options = new JsonArray();
        JsonArray given = q.getAsJsonArray("options");
        for (int i = 0; i < given.size(); i++) {
            JsonObject option = object("uid", uid + "-" + LETTERS[i]);
            option.addProperty("rank", i + 1);
            option.add("content", text(given.get(i).getAsString()));
            options.add(option);
        }
        JsonObject question = object("uid", uid);
        question.addProperty("type", 1);
        question.addProperty("difficulty_level", 1);
        question.add("content", text(q.get("content").getAsString()));
        question.add("options", options);
        JsonArray correct = new JsonArray();
        correct.add(uid + "-" + LETTERS[q.get("answer").getAsInt()]);
        JsonObject answer = new JsonObject();
        answer.add("correct_answers_list", correct);
        answer.add("solution_explanation", text(q.get("solution").getAsString()));
        JsonObject topology = object("uid", chapter.get("uid").getAsString());
        topology.addProperty("name", chapter.get("name").getAsString());
        JsonObject item = object("rank", rank);
        item.add("question", question);
        item.add("answer", answer);
        item.add("topology", topology);
        item.addProperty("is_saved", false);
        return item;
    }

    /** The chapter's free questions (the first free_question_count), each with the learner's earlier answer if any. */
    private ApiServer.Reply freeSession(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject chapter = chapters.get(String.valueOf(request.query.get("uid")));
        if (chapter == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No chapter " + request.query.get("uid"), null);
        Map<String, Answer> mine = answersOf(user.uid);
        JsonArray list = new JsonArray();
        JsonArray all = chapter.getAsJsonArray("questions");
        int resume = 0;
        for (int i = 0; i < Math.min(all.size(), chapter.get("free_question_count").getAsInt()); i++) {
            JsonObject item = question(all.get(i).getAsJsonObject(), chapter, i + 1);
            Answer a = mine.get(all.get(i).getAsJsonObject().get("uid").getAsString());
            if (a != null) {
                JsonObject submitted = object("question_uid", all.get(i).getAsJsonObject().get("uid").getAsString());
                submitted.add("attempt_list", a.attempts.deepCopy());
                item.add("submitted_answer", submitted);
            } else if (resume == 0) {
                resume = i + 1;
            }
            list.add(item);
        }
        JsonObject session = object("session_uid", "PS" + nextSession.getAndIncrement());
        session.addProperty("quiz_uid", chapter.get("uid").getAsString());
        session.addProperty("practice_type", "1");
        session.addProperty("no_of_questions", list.size());
        session.addProperty("language", 1);
        session.addProperty("daily_streak_goal", streakThreshold);
        int today = 0;
        for (Answer a : mine.values()) if (a.attempts.size() > 0 && a.day.equals(LocalDate.now(ZoneOffset.UTC))) today++;
        session.addProperty("today_practice_count", today);
        if (resume > 1) session.addProperty("question_resume", resume);
        session.add("questions", list);
        return json(200, session);
    }

    /** A free learner's answer to a question (an empty attempt list skips it): marked and kept. */
    private ApiServer.Reply submit(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String uid = ApiServer.string(body, "question_uid");
        JsonObject q = uid == null ? null : questions.get(uid);
        if (q == null) throw new ApiServer.ApiError(400, "INVALID_QUESTION", "No question " + uid, null);
        Answer a = new Answer();
        a.attempts = body.has("attempt_list") && body.get("attempt_list").isJsonArray() ? body.getAsJsonArray("attempt_list") : new JsonArray();
        String right = uid + "-" + LETTERS[q.get("answer").getAsInt()];
        a.right = a.attempts.size() == 1 && a.attempts.get(0).getAsString().equals(right);
        a.day = LocalDate.now(ZoneOffset.UTC);
        synchronized (answers) { answers.computeIfAbsent(user.uid, k -> new LinkedHashMap<>()).put(uid, a); }
        JsonObject reply = object("question_uid", uid);
        reply.addProperty("is_correct", a.right);
        return json(200, reply);
    }
}
