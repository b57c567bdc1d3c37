/*
 * Stand-in of the app's API server, the practice part: a goal's practice home (its question language, its subjects with
 * their chapters, a subject's topics with theirs, the learner's daily streak, the custom practice card, the daily
 * reminder card for the goal's subscribers until they set one, and the daily reminder that they set: its question count and
 * time), a free practice session of a chapter (its free questions, with their
 * options, answers and solutions), a subscriber's custom practice (the subjects with their chapters, the filters of the
 * chosen chapters, a session of their questions of the chosen difficulty) and the learner's answers, which the server
 * marks and keeps in memory per user: a chapter's attempted questions and the streak count them. The questions are
 * stubs/server/data/practice.json.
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
    /** Each user's daily reminder (daily_goal, daily_reminder_at), per goal. */
    private final Map<String, JsonObject> reminderOf = new HashMap<>();
    private final AtomicInteger nextSession = new AtomicInteger(1);
    private ApiServer server;
    /** Each session's learner (by uid) and questions (uids), by session uid. */
    private final Map<String, Map.Entry<String, java.util.List<String>>> sessions = new java.util.concurrent.ConcurrentHashMap<>();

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
        p.server = server;
        RUNNING.put(server, p);
        server.route("GET", "/pariksha/v1/practice/available_languages/", p::languages);
        server.route("POST", "/pariksha/v1/practice/language/", p::saveLanguage);
        server.route("GET", "/v3/quizzes/practice_session/get_topologies_with_practice_sessions/", p::topics);
        server.route("GET", "/v1/gamification/learner/xp/level_details/", p::streak);
        server.route("GET", "/pariksha/v1/practice/free/questions/", p::freeSession);
        server.route("POST", "/pariksha/v1/practice/free/submit_response", p::submit);
        // A subscriber's session of a chapter, its answers, its finish (accuracy and the week's streak) and its solutions.
        server.route("POST", "/pariksha/v1/practiceSessions/", p::newSession);
        // Custom practice: the goal's subjects with all their chapters (as the topics under the goal), and the filters of the chosen chapters.
        server.route("GET", "/pariksha/v1/practice/subjects_with_chapters/", p::topics);
        server.route("POST", "/pariksha/v1/custom_practice/filters/", p::filters);
        server.route("POST", "/pariksha/v1/practiceSessions/([^/]+)/responses/", p::submit);
        server.route("POST", "/pariksha/v1/practiceSessions/([^/]+)/finish/", p::finish);
        server.route("GET", "/pariksha/v1/practiceSessions/([^/]+)/solutions/", p::solutions);
        // The goal's daily practice cards (from its educators' classes) and intro card: none.
        server.route("GET", "/v2/quizzes/learner_dpp_practice/practice_home/", r -> { p.goal(r, "goal_uid"); return json(200, object("dpp_cards", new JsonArray())); });
        server.route("GET", "/v1/quizzes/practice/introduction/card-info/", r -> { p.goal(r, "goal_uid"); return json(200, new JsonObject()); });
        // The goal's card that offers custom practice (a free learner's button leads to the plans).
        server.route("GET", "/pariksha/v1/custom_practice/block/", r -> json(200, p.goal(r, "goal_uid").getAsJsonObject("custom_practice_card")));
        // The practice home's card that asks a subscriber to set a daily reminder, the reminder that its screens save, read back.
        server.route("GET", "/api/v1/quizzes/practice/reminder/card-info/", p::reminderCard);
        server.route("POST", "/api/v1/quizzes/practice/reminder/save/", p::saveReminder);
        server.route("GET", "/api/v1/quizzes/practice/reminder/info/", p::reminder);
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

    /** The learner's daily reminder for the goal, as the server keeps it, or null. */
    public static JsonObject reminder(ApiServer server, String countryCode, String phone, String goalUid) {
        JsonObject country = server.catalog.country(countryCode);
        Accounts.User user = server.accounts.user("+" + country.get("phone_code").getAsString() + phone);
        Practice practice = RUNNING.get(server);
        synchronized (practice.reminderOf) { return user == null ? null : practice.reminderOf.get(user.uid + "/" + goalUid); }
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

    /**
     * A question (by uid) as the Saved screen lists it (entity_type 3): its options as answers, the right one and the
     * solution, its chapter (under its topic) and its subject as the topic group, with its goal_uid; null for no such one.
     */
    static JsonObject savedQuestion(ApiServer server, String uid) {
        Practice practice = RUNNING.get(server);
        JsonObject q = practice.questions.get(uid);
        if (q == null) return null;
        JsonObject chapter = practice.chapterOf.get(uid);
        JsonObject given = practice.question(q, chapter, 1, null);
        JsonObject item = given.getAsJsonObject("question").deepCopy();
        item.add("answers", item.remove("options"));
        item.add("correct_answers_list", given.getAsJsonObject("answer").get("correct_answers_list"));
        item.add("solution_explanation", given.getAsJsonObject("answer").get("solution_explanation"));
        item.addProperty("entity_type", "Question");
        item.addProperty("goal_uid", practice.goalOf.get(uid));
        for (JsonElement s : practice.goals.getAsJsonObject(practice.goalOf.get(uid)).getAsJsonArray("subjects")) {
            for (JsonElement t : s.getAsJsonObject().getAsJsonArray("topics")) {
                if (!t.getAsJsonObject().getAsJsonArray("chapters").contains(chapter)) continue;
                JsonObject topology = given.getAsJsonObject("topology").deepCopy();
                topology.addProperty("title", chapter.get("name").getAsString());
                topology.add("parent", practice.named(t.getAsJsonObject()));
                item.add("topology", topology);
                JsonObject subject = practice.named(s.getAsJsonObject());
                subject.addProperty("title", s.getAsJsonObject().get("name").getAsString());
                item.add("topic_group", subject);
            }
        }
        return item;
    }

    private JsonObject named(JsonObject source) {
        JsonObject named = object("uid", source.get("uid").getAsString());
        named.addProperty("name", source.get("name").getAsString());
        return named;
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
        Map<LocalDate, Integer> perDay = perDay(user.uid);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int days = daysInARow(perDay);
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

    /** The questions that a user (by uid) answered (not skipped), per day. */
    private Map<LocalDate, Integer> perDay(String user) {
        Map<LocalDate, Integer> perDay = new HashMap<>();
        for (Answer a : answersOf(user).values()) if (a.attempts.size() > 0) perDay.merge(a.day, 1, Integer::sum);
        return perDay;
    }

    /** The days in a row, up to today (or yesterday while today's threshold isn't reached), that reached the threshold. */
    private int daysInARow(Map<LocalDate, Integer> perDay) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int days = 0;
        LocalDate day = perDay.getOrDefault(today, 0) >= streakThreshold ? today : today.minusDays(1);
        while (perDay.getOrDefault(day, 0) >= streakThreshold) { days++; day = day.minusDays(1); }
        return days;
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Sessions and their answers

    private static JsonObject text(String value) {
        return object("1", value);
    }

    /** A question as the session carries it: its options (uids Q-A, Q-B ...), the right one, the solution and whether the user saved it. */
    private JsonObject question(JsonObject q, JsonObject chapter, int rank, Accounts.User user) {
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
        question.addProperty("difficulty_level", q.get("level").getAsInt());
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
        item.addProperty("is_saved", user != null && SavedItems.has(server, user, 3, uid));
        return item;
    }

    /** The chapter's free questions (the first free_question_count), each with the learner's earlier answer if any. */
    private ApiServer.Reply freeSession(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject chapter = chapters.get(String.valueOf(request.query.get("uid")));
        if (chapter == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No chapter " + request.query.get("uid"), null);
        return json(200, session(user, chapter, chapter.get("free_question_count").getAsInt()));
    }

    /** The chapters of a comma-separated list of uids; 400 for an unknown one or none. */
    private java.util.List<JsonObject> chaptersNamed(String list) {
        java.util.List<JsonObject> named = new java.util.ArrayList<>();
        for (String uid : String.valueOf(list).split(",")) {
            JsonObject chapter = chapters.get(uid.trim());
            if (chapter == null) throw new ApiServer.ApiError(400, "INVALID_TOPOLOGY", "No chapter " + uid, null);
            named.add(chapter);
        }
        return named;
    }

    /** The questions of the chapters whose difficulty level is one of levels (any level for null). */
    private static java.util.List<JsonObject> questionsOf(java.util.List<JsonObject> chosen, JsonArray levels) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject chapter : chosen) {
            for (JsonElement q : chapter.getAsJsonArray("questions")) if (levels == null || levels.contains(q.getAsJsonObject().get("level"))) all.add(q.getAsJsonObject());
        }
        return all;
    }

    /**
     * The filters of custom practice over the chosen chapters (concept_uids): each difficulty, applicable where the
     * chapters hold questions of its levels, the time limits, and how many questions a session takes.
     */
    private ApiServer.Reply filters(ApiServer.Request request) {
        request.requireUser();
        JsonObject body = request.jsonBody();
        JsonElement goal = goals.get(String.valueOf(ApiServer.string(body, "goal_uid")));
        if (goal == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No practice for goal " + ApiServer.string(body, "goal_uid"), null);
        java.util.List<JsonObject> chosen = chaptersNamed(ApiServer.string(body, "concept_uids"));
        JsonObject given = goal.getAsJsonObject().getAsJsonObject("custom_practice_filters");
        JsonObject reply = object("number_of_questions", Math.min(given.get("number_of_questions").getAsInt(), questionsOf(chosen, null).size()));
        for (String kind : new String[] {"difficulty", "time"}) {
            JsonArray options = new JsonArray();
            for (JsonElement o : given.getAsJsonArray(kind)) {
                JsonObject option = o.getAsJsonObject().deepCopy();
                option.addProperty("is_applicable", kind.equals("time") || !questionsOf(chosen, option.getAsJsonArray("value")).isEmpty());
                options.add(option);
            }
            reply.add(kind, options);
        }
        return json(200, reply);
    }

    /**
     * A subscriber's session of one chapter or more (uids, comma-separated): their first no_of_questions questions,
     * of the chosen difficulty levels in a custom practice.
     */
    private ApiServer.Reply newSession(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        java.util.List<JsonObject> chosen = chaptersNamed(ApiServer.string(body, "uids"));
        String goal = goalOf.get(chosen.get(0).getAsJsonArray("questions").get(0).getAsJsonObject().get("uid").getAsString());
        if (!subscribed(user, goal)) throw new ApiServer.ApiError(403, "SUBSCRIPTION_REQUIRED", "Subscribe to practise every question", null);
        int count = body.has("no_of_questions") && !body.get("no_of_questions").isJsonNull() ? body.get("no_of_questions").getAsInt() : 0;
        boolean custom = body.has("custom_practice") && body.get("custom_practice").getAsBoolean() && body.has("difficulty") && body.get("difficulty").isJsonArray();
        return json(200, session(user, questionsOf(chosen, custom ? body.getAsJsonArray("difficulty") : null), ApiServer.string(body, "uids"), count));
    }

    /** Whether the user holds the goal's subscription (Planner.java's). */
    private boolean subscribed(Accounts.User user, String goal) {
        for (JsonElement held : Planner.typeWise(server, user)) {
            if (goal.equals(held.getAsJsonObject().getAsJsonObject("subscription").getAsJsonObject("value").get("uid").getAsString())) return true;
        }
        return false;
    }

    /** GET api/v1/quizzes/practice/reminder/card-info/?goal_uid: the reminder card, shown to the goal's subscribers until they set a reminder. */
    private ApiServer.Reply reminderCard(ApiServer.Request request) {
        goal(request, "goal_uid");
        Accounts.User user = request.requireUser();
        JsonObject card = new JsonObject();
        synchronized (reminderOf) {
            card.addProperty("is_displayable", subscribed(user, request.query.get("goal_uid")) && !reminderOf.containsKey(user.uid + "/" + request.query.get("goal_uid")));
        }
        card.addProperty("is_dismissible", false);
        return json(200, card);
    }

    /** POST api/v1/quizzes/practice/reminder/save/: the learner's daily reminder for a goal (daily_goal questions at daily_reminder_at, HH:mm), kept. */
    private ApiServer.Reply saveReminder(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String goalUid = ApiServer.string(body, "goal_uid");
        if (goalUid == null || !goals.has(goalUid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No practice for goal " + goalUid, null);
        String at = ApiServer.string(body, "daily_reminder_at");
        if (at == null || !at.matches("([01][0-9]|2[0-3]):[0-5][0-9]") || !body.has("daily_goal") || !body.get("daily_goal").isJsonPrimitive()) {
            throw new ApiServer.ApiError(400, "INVALID_REMINDER", "Choose the questions and the time of your reminder", null);
        }
        JsonObject reminder = object("daily_goal", body.get("daily_goal").getAsInt());
        reminder.addProperty("daily_reminder_at", at);
        reminder.addProperty("goal_uid", goalUid);
        reminder.addProperty("is_active", true);
        synchronized (reminderOf) { reminderOf.put(user.uid + "/" + goalUid, reminder); }
        return json(200, reminder);
    }

    /** GET api/v1/quizzes/practice/reminder/info/?goal_uid: the learner's daily reminder for the goal; 404 while none is set. */
    private ApiServer.Reply reminder(ApiServer.Request request) {
        goal(request, "goal_uid");
        JsonObject reminder;
        synchronized (reminderOf) { reminder = reminderOf.get(request.requireUser().uid + "/" + request.query.get("goal_uid")); }
        if (reminder == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No reminder set", null);
        return json(200, reminder);
    }

    /** A chapter's first count questions, each with the learner's earlier answer if any; kept as a session. */
    private JsonObject session(Accounts.User user, JsonObject chapter, int count) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement q : chapter.getAsJsonArray("questions")) all.add(q.getAsJsonObject());
        return session(user, all, chapter.get("uid").getAsString(), count);
    }

    /** The first count of the questions, each with the learner's earlier answer if any; kept as a session of the quiz (its chapters' uids). */
    private JsonObject session(Accounts.User user, java.util.List<JsonObject> all, String quiz, int count) {
        Map<String, Answer> mine = answersOf(user.uid);
        JsonArray list = new JsonArray();
        java.util.List<String> uids = new java.util.ArrayList<>();
        int resume = 0;
        for (int i = 0; i < Math.min(all.size(), count); i++) {
            uids.add(all.get(i).get("uid").getAsString());
            JsonObject item = question(all.get(i), chapterOf.get(uids.get(i)), i + 1, user);
            Answer a = mine.get(uids.get(i));
            if (a != null) {
                item.add("submitted_answer", submitted(uids.get(i), a));
            } else if (resume == 0) {
                resume = i + 1;
            }
            list.add(item);
        }
        JsonObject session = object("session_uid", "PS" + nextSession.getAndIncrement());
        sessions.put(session.get("session_uid").getAsString(), Map.entry(user.uid, uids));
        session.addProperty("quiz_uid", quiz);
        session.addProperty("practice_type", "1");
        session.addProperty("no_of_questions", list.size());
        session.addProperty("language", 1);
        session.addProperty("daily_streak_goal", streakThreshold);
        int today = 0;
        for (Answer a : mine.values()) if (a.attempts.size() > 0 && a.day.equals(LocalDate.now(ZoneOffset.UTC))) today++;
        session.addProperty("today_practice_count", today);
        if (resume > 1) session.addProperty("question_resume", resume);
        session.add("questions", list);
        return session;
    }

    private static JsonObject submitted(String uid, Answer a) {
        JsonObject submitted = object("question_uid", uid);
        submitted.add("attempt_list", a.attempts.deepCopy());
        return submitted;
    }

    /** A learner's session (by its uid in the path); 404 for another learner's. */
    private java.util.List<String> sessionOf(ApiServer.Request request) {
        Map.Entry<String, java.util.List<String>> session = sessions.get(request.pathGroup(1));
        if (session == null || !session.getKey().equals(request.requireUser().uid)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No session " + request.pathGroup(1), null);
        return session.getValue();
    }

    /** A session's questions right, wrong and not answered, as the result and the solutions carry them. */
    private JsonObject accuracy(String user, java.util.List<String> uids) {
        Map<String, Answer> mine = answersOf(user);
        int right = 0, wrong = 0;
        for (String uid : uids) {
            Answer a = mine.get(uid);
            if (a != null && a.attempts.size() > 0) { if (a.right) right++; else wrong++; }
        }
        JsonObject accuracy = object("correct", right);
        accuracy.addProperty("incorrect", wrong);
        accuracy.addProperty("unattempted", uids.size() - right - wrong);
        accuracy.addProperty("total_number_question", uids.size());
        accuracy.addProperty("title", (uids.isEmpty() ? 0 : right * 100 / uids.size()) + "% accuracy");
        accuracy.addProperty("message", "You got " + right + " of " + uids.size() + " questions right");
        return accuracy;
    }

    /** The end of a session: its accuracy, and the learner's streak over this week's days (1 reached, 2 today not yet, 3 neither). */
    private ApiServer.Reply finish(ApiServer.Request request) {
        java.util.List<String> uids = sessionOf(request);
        String user = request.requireUser().uid;
        Map<LocalDate, Integer> perDay = perDay(user);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonArray days = new JsonArray();
        for (LocalDate day = today.with(java.time.DayOfWeek.MONDAY); days.size() < 7; day = day.plusDays(1)) {
            boolean reached = !day.isAfter(today) && perDay.getOrDefault(day, 0) >= streakThreshold;
            JsonObject item = object("id", days.size() + 1);
            item.addProperty("day", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.NARROW, java.util.Locale.ENGLISH));
            item.addProperty("value", reached ? 1 : day.equals(today) ? 2 : 3);
            item.addProperty("is_today", day.equals(today));
            days.add(item);
        }
        int left = streakThreshold - perDay.getOrDefault(today, 0);
        int inARow = daysInARow(perDay);
        JsonObject streak = object("title", inARow + (inARow == 1 ? " day" : " days") + " in a row");
        streak.addProperty("message", left > 0 ? "Answer " + left + " more " + (left == 1 ? "question" : "questions") + " today to keep your streak" : "You reached today's goal of " + streakThreshold + " questions");
        streak.add("streak_days", days);
        streak.addProperty("total_streak_days", inARow);
        JsonObject reply = new JsonObject();
        reply.add("accuracy", accuracy(user, uids));
        reply.add("streak", streak);
        return json(200, reply);
    }

    /** A session's questions with the learner's answers and solutions, a page (offset, limit) at a time. */
    private ApiServer.Reply solutions(ApiServer.Request request) {
        java.util.List<String> uids = sessionOf(request);
        Accounts.User learner = request.requireUser();
        String user = learner.uid;
        Map<String, Answer> mine = answersOf(user);
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Math.max(1, Integer.parseInt(request.query.getOrDefault("limit", "10")));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(uids.size(), offset + limit); i++) {
            JsonObject item = question(questions.get(uids.get(i)), chapterOf.get(uids.get(i)), i + 1, learner);
            if (mine.containsKey(uids.get(i))) item.add("submitted_answer", submitted(uids.get(i), mine.get(uids.get(i))));
            list.add(item);
        }
        JsonObject data = object("accuracy", accuracy(user, uids));
        data.add("questions", list);
        JsonObject reply = object("count", uids.size());
        reply.addProperty("next", offset + limit < uids.size() ? request.path + "?offset=" + (offset + limit) + "&limit=" + limit : null);
        reply.add("previous", com.google.gson.JsonNull.INSTANCE);
        reply.add("data", data);
        return json(200, reply);
    }

    /** A learner's answer to a question (an empty attempt list skips it), free or in a session: marked and kept. */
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
