/*
 * Stand-in of the app's API server: the AI mentor (Una). Its home (the learner, the plan, the modes of
 * stubs/server/data/aimentor.json and the day's quotas) and the quota details; the doubts mode's chat, answered as a
 * server-sent event stream (its session, then the answer in parts). The AI behind the chat is not rebuilt here: the
 * stand-in's answer names the day's message number, the learner's goal, the message it received and, in a chat that
 * goes on, the turn. Each learner's messages of the day are counted against the daily message quota (kept in memory,
 * and read back by the home and the quota details); past the quota the stream carries the limit instead of an answer.
 * Beside a class, Una offers the data's actions (a quiz, doubts); a quiz takes the questions of the learner's goal from
 * the data's question bank (those of the topics asked for, if any), paged, uses one of the day's messages, and keeps
 * the score that the app sends. The voice modes (talk to Una and the home's quiz) speak over a web socket, which this
 * server doesn't offer.
 */
package apiserver;

import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AiMentor {

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("aimentor.json")).getAsJsonObject();
    /** Each learner's (by uid) messages per day (ISO date). */
    private final Map<String, Map<String, Integer>> messagesByDay = new HashMap<>();
    /** Each chat session's messages, in order. */
    private final Map<String, List<String>> sessions = new HashMap<>();
    /** Each quiz session's questions, in order. */
    private final Map<String, List<JsonObject>> quizzes = new HashMap<>();
    /** Each quiz session's score as the app sent it last (total, correct). */
    private final Map<String, int[]> scores = new HashMap<>();

    private AiMentor(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        AiMentor mentor = new AiMentor(server);
        server.route("GET", "/api/v1/albus/ai_mentor/home/", mentor::home);
        server.route("GET", "/api/v1/albus/ai_mentor/quota_details/", mentor::quotaDetails);
        server.route("POST", "/api/v1/albus/doubts/", mentor::doubt);
        server.route("GET", "/api/v1/albus/ai_mentor/contextual-entry/action_items/", mentor::actionItems);
        server.route("POST", "/api/v1/albus/quiz/create/", mentor::createQuiz);
        server.route("POST", "/api/v1/albus/quiz/update-score/", mentor::updateScore);
    }

    /** GET api/v1/albus/ai_mentor/home/: the learner, the plan, the modes, the default one and the day's quotas. */
    private Reply home(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject home = new JsonObject();
        JsonObject details = new JsonObject();
        synchronized (server.accounts) {
            details.addProperty("id", user.id);
            details.addProperty("uid", user.uid);
            details.addProperty("first_name", user.firstName);
            details.addProperty("last_name", user.lastName);
            details.addProperty("full_name", (user.firstName + " " + user.lastName).trim());
        }
        home.add("user_details", details);
        home.add("plan_type", data.get("plan_type"));
        home.add("default_mode", data.get("default_mode"));
        home.add("features", Catalog.withBase(data.get("features"), server.baseUrl));
        home.add("quota_details", quotas(user));
        home.add("limit_exceeded_cta_details", Catalog.withBase(data.get("limit_exceeded_cta_details"), server.baseUrl));
        return ApiServer.json(200, home);
    }

    /** GET api/v1/albus/ai_mentor/quota_details/: the plan and the day's quotas. */
    private Reply quotaDetails(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject reply = new JsonObject();
        reply.add("plan_type", data.get("plan_type"));
        reply.add("quota_details", quotas(user));
        return ApiServer.json(200, reply);
    }

    /**
     * POST api/v1/albus/doubts/ {"question_details": {"text", "image"}, "session_id"}: a stream of events: the chat's
     * session (a new one unless the request goes on with a known one), then the answer in two parts; past the day's
     * message quota, the quota and its limit instead.
     */
    private Reply doubt(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        JsonObject question = body.has("question_details") && body.get("question_details").isJsonObject()
                ? body.getAsJsonObject("question_details") : new JsonObject();
        String text = ApiServer.string(question, "text");
        if (text == null || text.isBlank()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "question_details.text is required", null);
        String sessionId = ApiServer.string(body, "session_id");
        StringBuilder events = new StringBuilder();
        synchronized (this) {
            Map<String, Integer> days = messagesByDay.computeIfAbsent(user.uid, uid -> new HashMap<>());
            String today = LocalDate.now().toString();
            int sent = days.getOrDefault(today, 0);
            if (sent >= messageQuota().get("total").getAsInt()) {
                JsonObject limit = new JsonObject();
                limit.add("plan_type", data.get("plan_type"));
                limit.addProperty("quota_type", messageQuota().get("quota_type").getAsInt());
                limit.add("quota_details", quotas(user));
                limit.add("limit_exceeded_cta_details", Catalog.withBase(data.get("limit_exceeded_cta_details"), server.baseUrl));
                event(events, limit);
                return stream(events);
            }
            days.put(today, ++sent);
            if (sessionId == null || !sessions.containsKey(sessionId)) {
                sessionId = "una-" + (sessions.size() + 1);
                sessions.put(sessionId, new ArrayList<>());
            }
            List<String> turns = sessions.get(sessionId);
            turns.add(text);
            event(events, ApiServer.object("status", "Una is thinking"));
            event(events, ApiServer.object("session_id", sessionId));
            String goal = goalName(user);
            event(events, ApiServer.object("response_body", "Message " + sent + " of the day" + (goal == null ? "" : " in " + goal) + ": "));
            event(events, ApiServer.object("response_body", "\"" + text + "\"" + (turns.size() > 1 ? ", turn " + turns.size() + " of this chat" : "")));
        }
        return stream(events);
    }

    /**
     * GET api/v1/albus/ai_mentor/contextual-entry/action_items/?contextual_flow: what Una offers beside a class (flow 1)
     * or a test's details (flow 2), none elsewhere, with the plan and quotas.
     */
    private Reply actionItems(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject reply = new JsonObject();
        JsonElement actions = data.getAsJsonObject("contextual_actions").get(request.query.getOrDefault("contextual_flow", ""));
        reply.add("actions", Catalog.withBase(actions == null ? new JsonArray() : actions, server.baseUrl));
        reply.add("plan_type", data.get("plan_type"));
        reply.add("quota_details", quotas(user));
        reply.add("limit_exceeded_cta_details", Catalog.withBase(data.get("limit_exceeded_cta_details"), server.baseUrl));
        return ApiServer.json(200, reply);
    }

    /**
     * POST api/v1/albus/quiz/create/ {"context": {"topics", "class_uid"}, "session_id", "page_no", "page_size", ...}: a page
     * of a quiz's questions. A new quiz (no known session) takes the questions of the learner's goal, those of the
     * topics asked for when the goal has some, and uses one of the day's messages; past the message quota the quota and
     * its limit come instead of questions.
     */
    private Reply createQuiz(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String sessionId = ApiServer.string(body, "session_id");
        int page = body.has("page_no") ? Math.max(1, body.get("page_no").getAsInt()) : 1;
        int size = body.has("page_size") ? Math.max(1, body.get("page_size").getAsInt()) : 2;
        JsonObject reply = new JsonObject();
        reply.add("plan_type", data.get("plan_type"));
        reply.add("quota_type", messageQuota().get("quota_type"));
        reply.add("limit_exceeded_cta_details", Catalog.withBase(data.get("limit_exceeded_cta_details"), server.baseUrl));
        List<JsonObject> questions;
        synchronized (this) {
            if (sessionId == null || !quizzes.containsKey(sessionId)) {
                Map<String, Integer> days = messagesByDay.computeIfAbsent(user.uid, uid -> new HashMap<>());
                String today = LocalDate.now().toString();
                if (days.getOrDefault(today, 0) >= messageQuota().get("total").getAsInt()) {
                    reply.add("quota_details", quotas(user));
                    return ApiServer.json(200, reply);
                }
                days.merge(today, 1, Integer::sum);
                JsonObject context = body.has("context") && body.get("context").isJsonObject() ? body.getAsJsonObject("context") : new JsonObject();
                sessionId = "quiz-" + (quizzes.size() + 1);
                quizzes.put(sessionId, questionsFor(user, context.get("topics")));
            }
            questions = quizzes.get(sessionId);
        }
        JsonArray pageOfQuestions = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(questions.size(), page * size); i++) {
            JsonObject question = questions.get(i).deepCopy();
            question.remove("topic");
            pageOfQuestions.add(question);
        }
        JsonArray topics = new JsonArray();
        for (JsonObject question : questions) if (!topics.contains(question.get("topic"))) topics.add(question.get("topic"));
        reply.addProperty("count", pageOfQuestions.size());
        reply.addProperty("total_questions", questions.size());
        reply.addProperty("page_no", page);
        reply.addProperty("page_size", size);
        reply.add("quiz_data", pageOfQuestions);
        reply.addProperty("session_id", sessionId);
        reply.add("meta_data", Catalog.withBase(data.getAsJsonObject("quiz").get("meta_data"), server.baseUrl));
        reply.add("difficulty_level", body.get("difficulty_level"));
        reply.add("topics", topics);
        reply.add("quota_details", quotas(user));
        return ApiServer.json(200, reply);
    }

    /** The quiz bank's questions of the learner's goal: those of the topics asked for, or all of them when none matches. */
    private List<JsonObject> questionsFor(Accounts.User user, JsonElement topics) {
        String goal;
        synchronized (server.accounts) {
            goal = user.lastViewedGoal;
            if (goal == null) for (String followed : user.pinnedGoals) goal = followed;
        }
        JsonObject bank = data.getAsJsonObject("quiz").getAsJsonObject("questions");
        List<JsonObject> all = new ArrayList<>();
        if (goal != null && bank.has(goal)) for (JsonElement e : bank.getAsJsonArray(goal)) all.add(e.getAsJsonObject());
        List<JsonObject> matching = new ArrayList<>();
        if (topics != null && topics.isJsonArray()) {
            for (JsonObject question : all) {
                for (JsonElement topic : topics.getAsJsonArray()) {
                    if (question.get("topic").getAsString().equalsIgnoreCase(topic.getAsString().trim())) matching.add(question);
                }
            }
        }
        return matching.isEmpty() ? all : matching;
    }

    /** POST api/v1/albus/quiz/update-score/ {"session_id", "score_details": {"total", "correct"}}: keeps the quiz's score. */
    private Reply updateScore(Request request) {
        request.requireUser();
        JsonObject body = request.jsonBody();
        String sessionId = ApiServer.string(body, "session_id");
        JsonObject score = body.has("score_details") && body.get("score_details").isJsonObject() ? body.getAsJsonObject("score_details") : null;
        synchronized (this) {
            if (sessionId == null || !quizzes.containsKey(sessionId)) throw new ApiServer.ApiError(404, "NOT_FOUND", "No quiz " + sessionId, null);
            if (score == null || !score.has("total") || !score.has("correct")) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "score_details is required", null);
            scores.put(sessionId, new int[] {score.get("total").getAsInt(), score.get("correct").getAsInt()});
        }
        return ApiServer.json(200, new JsonObject());
    }

    /** The quota details: each quota of the data with the learner's use of the day. */
    private JsonObject quotas(Accounts.User user) {
        JsonObject details = new JsonObject();
        int messages;
        synchronized (this) {
            messages = messagesByDay.getOrDefault(user.uid, Map.of()).getOrDefault(LocalDate.now().toString(), 0);
        }
        for (JsonElement e : data.getAsJsonArray("quotas")) {
            JsonObject quota = e.getAsJsonObject();
            int total = quota.get("total").getAsInt();
            // No voice mode speaks on this host, so no talk time is used.
            int used = quota.get("quota_type").getAsInt() == messageQuota().get("quota_type").getAsInt() ? messages : 0;
            JsonObject usage = new JsonObject();
            usage.add("freq_type", quota.get("freq_type"));
            usage.add("freq_text", quota.get("freq_text"));
            usage.addProperty("total", total);
            usage.addProperty("used", used);
            usage.add("unit", quota.get("unit"));
            usage.addProperty("display_text", Math.max(0, total - used) + " of " + total + " " + quota.get("unit").getAsString() + " left today");
            JsonArray usages = new JsonArray();
            usages.add(usage);
            JsonObject info = new JsonObject();
            info.add("header", quota.get("header"));
            info.add("quota_type", quota.get("quota_type"));
            info.add("usages", usages);
            details.add(quota.get("key").getAsString(), info);
        }
        return details;
    }

    private JsonObject messageQuota() {
        for (JsonElement e : data.getAsJsonArray("quotas")) {
            if (e.getAsJsonObject().get("key").getAsString().equals("message_details")) return e.getAsJsonObject();
        }
        throw new IllegalStateException("aimentor.json has no message_details quota");
    }

    /** The name of the goal the learner last viewed, else of the one last followed; null with none. */
    private String goalName(Accounts.User user) {
        synchronized (server.accounts) {
            String uid = user.lastViewedGoal;
            if (uid == null) for (String followed : user.pinnedGoals) uid = followed;
            JsonObject goal = server.catalog.goal(uid);
            return goal == null ? null : goal.get("name").getAsString();
        }
    }

    private static void event(StringBuilder events, JsonObject payload) {
        events.append("data: ").append(ApiServer.GSON.toJson(payload)).append("\n\n");
    }

    private static Reply stream(StringBuilder events) {
        return new Reply(200, "text/event-stream; charset=utf-8", events.toString().getBytes(StandardCharsets.UTF_8));
    }
}
