/*
 * Stand-in of the app's API server: the learner's rating and feedback of what the learner takes part in (the learner
 * feedback screens). A batch asks each learner who is enrolled in it for a rating until the learner gives one (the
 * feedback card of its details); the rating form of a feedback type (learnerfeedback.json: a choice per star, each
 * with the options the learner likes or dislikes), the rating given (kept as a feedback log) and the options and
 * text sent after it, kept with that log; the reasons that a learner gives for leaving a batch (the leave_batch form),
 * kept too, and the community feedback (learner_community_experience), which the community tab asks for until it is sent.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.ApiServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class LearnerFeedback {

    private static final Map<ApiServer, LearnerFeedback> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final JsonObject data = JsonParser.parseString(Catalog.readText("learnerfeedback.json")).getAsJsonObject();
    /** Every rating given, in order; a log's id is its place in the list plus one. */
    private final List<Log> logs = new ArrayList<>();
    /** The responses each learner gave on a form (the reasons for leaving a batch, a free trial's feedback), in the order given. */
    private final List<JsonObject> reasons = new ArrayList<>();

    /** A learner's rating of a thing (its uid), and what the learner said after it. */
    private static final class Log {
        final String userUid;
        final String ratedUid;
        final int rating;
        String text = "";
        JsonArray options = new JsonArray();

        Log(String userUid, String ratedUid, int rating) {
            this.userUid = userUid;
            this.ratedUid = ratedUid;
            this.rating = rating;
        }
    }

    private LearnerFeedback(ApiServer server) {
        this.server = server;
    }

    static void routes(ApiServer server) {
        LearnerFeedback feedback = new LearnerFeedback(server);
        RUNNING.put(server, feedback);
        server.route("GET", "/v1/feedback/([^/]+)/", feedback::form);
        server.route("POST", "/api/v1/feedback/([^/]+)/rating/", feedback::rate);
        server.route("POST", "/api/v1/feedback/response/([0-9]+)/", feedback::respond);
        server.route("POST", "/v1/feedback/([^/]+)/response/", feedback::reasons);
    }

    /** The feedback card of a batch group's details (BatchGroupFeedbackResponse): available until the learner rates the batch. */
    static JsonObject batchCard(ApiServer server, Accounts.User user, JsonObject group) {
        LearnerFeedback feedback = RUNNING.get(server);
        String groupUid = group.get("uid").getAsString();
        JsonObject info = Catalog.withBase(feedback.data.get("batch_card"), server.baseUrl).getAsJsonObject();
        info.addProperty("object_uid", groupUid);
        info.add("feedback_uid", feedback.form(info.get("feedback_type").getAsString()).get("uid"));
        info.add("entity_title", group.get("name"));
        JsonObject card = new JsonObject();
        card.addProperty("is_card_available", !feedback.hasRated(user.uid, groupUid));
        card.addProperty("card_type", "rating");
        card.add("title", info.get("header"));
        card.add("item_info", info);
        return card;
    }

    /** GET v1/feedback/{feedback_type}/?object_uid: the rating form of the type, a choice for each star; last_submitted_at once the learner responded to it. */
    private Reply form(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject form = form(request.pathGroup(1));
        synchronized (reasons) {
            for (JsonObject kept : reasons) {
                if (kept.get("user").getAsString().equals(user.uid) && kept.get("form").equals(form.get("uid"))) form.add("last_submitted_at", kept.get("at"));
            }
        }
        return ApiServer.json(200, form);
    }

    private JsonObject form(String type) {
        JsonElement form = data.getAsJsonObject("forms").get(type);
        if (form == null) throw new ApiError(404, "NOT_FOUND", "No feedback form " + type, null);
        return form.deepCopy().getAsJsonObject();
    }

    /** POST api/v1/feedback/{uid}/rating/ {choice_id, object_id}: the learner's rating of the thing, kept as a new log. */
    private Reply rate(Request request) {
        Accounts.User user = request.requireUser();
        JsonElement choiceId = request.jsonBody().get("choice_id");
        if (choiceId == null || choiceId.isJsonNull()) throw new ApiError(400, "MISSING_FIELDS", "Choose a rating", null);
        int rating = ratingOf(choiceId.getAsInt());
        int id;
        synchronized (logs) {
            logs.add(new Log(user.uid, request.pathGroup(1), rating));
            id = logs.size();
        }
        server.out.println("[api] user " + user.uid + " rated " + request.pathGroup(1) + ": " + rating + " of 5");
        return ApiServer.json(200, result(id));
    }

    /** POST api/v1/feedback/response/{log_id}/ {others, options}: what the learner liked, disliked and wrote, kept with the rating. */
    private Reply respond(Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        int id = Integer.parseInt(request.pathGroup(1));
        Log log;
        synchronized (logs) {
            log = id >= 1 && id <= logs.size() ? logs.get(id - 1) : null;
            if (log == null || !log.userUid.equals(user.uid)) throw new ApiError(404, "NOT_FOUND", "No rating " + id, null);
            String text = ApiServer.string(body, "others");
            log.text = text == null ? "" : text.trim();
            log.options = new JsonArray();
            if (body.get("options") instanceof JsonArray) {
                for (JsonElement option : body.getAsJsonArray("options")) {
                    JsonElement value = option.getAsJsonObject().get("value");
                    if (value != null && !value.isJsonNull() && value.getAsInt() != 0) log.options.add(option);
                }
            }
            if (log.text.isEmpty() && log.options.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Give feedback to submit", null);
        }
        server.out.println("[api] user " + user.uid + " sent feedback on " + log.ratedUid + ": " + log.text + " " + log.options);
        return ApiServer.json(200, result(id));
    }

    /** POST v1/feedback/{form_uid}/response/ {others, options, choice_id, object_id}: the options chosen (reasons for leaving a batch, what a free trial's learner liked or disliked), kept. */
    private Reply reasons(Request request) {
        Accounts.User user = request.requireUser();
        String formUid = request.pathGroup(1);
        if (data.getAsJsonObject("forms").entrySet().stream().noneMatch(form -> form.getValue().getAsJsonObject().get("uid").getAsString().equals(formUid))) {
            throw new ApiError(404, "NOT_FOUND", "No feedback form " + formUid, null);
        }
        JsonObject body = request.jsonBody();
        JsonArray chosen = new JsonArray();
        if (body.get("options") instanceof JsonArray) {
            for (JsonElement option : body.getAsJsonArray("options")) {
                JsonElement value = option.getAsJsonObject().get("value");
                if (value != null && !value.isJsonNull() && value.getAsInt() != 0) {
                    JsonObject one = ApiServer.object("name", option.getAsJsonObject().get("name"));
                    one.add("value", value);
                    chosen.add(one);
                }
            }
        }
        if (chosen.isEmpty()) throw new ApiError(400, "MISSING_FIELDS", "Choose a reason", null);
        JsonObject kept = new JsonObject();
        kept.addProperty("user", user.uid);
        kept.addProperty("form", formUid);
        kept.add("object_id", body.get("object_id"));
        kept.add("choice_id", body.get("choice_id"));
        kept.addProperty("at", java.time.Instant.now().toString());
        kept.add("reasons", chosen);
        kept.add("others", body.get("others"));
        synchronized (reasons) {
            reasons.add(kept);
        }
        server.out.println("[api] user " + user.uid + " gave reasons on " + formUid + " for " + body.get("object_id") + ": " + chosen);
        return ApiServer.json(200, ApiServer.object("success", "true"));
    }

    /** Whether the learner has sent the form of this feedback type (its reasons, as the community feedback sends them). */
    static boolean hasResponded(ApiServer server, String userUid, String type) {
        LearnerFeedback feedback = RUNNING.get(server);
        String formUid = feedback.form(type).get("uid").getAsString();
        synchronized (feedback.reasons) {
            return feedback.reasons.stream().anyMatch(kept -> kept.get("user").getAsString().equals(userUid) && kept.get("form").getAsString().equals(formUid));
        }
    }

    private boolean hasRated(String userUid, String ratedUid) {
        synchronized (logs) {
            return logs.stream().anyMatch(log -> log.userUid.equals(userUid) && log.ratedUid.equals(ratedUid));
        }
    }

    /** The stars of a form's choice (its description). */
    private int ratingOf(int choiceId) {
        for (Map.Entry<String, JsonElement> form : data.getAsJsonObject("forms").entrySet()) {
            for (JsonElement choice : form.getValue().getAsJsonObject().getAsJsonArray("choices")) {
                if (choice.getAsJsonObject().get("id").getAsInt() == choiceId) return choice.getAsJsonObject().get("description").getAsInt();
            }
        }
        throw new ApiError(400, "INVALID_CHOICE", "No rating choice " + choiceId, null);
    }

    private static JsonObject result(int id) {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("result", "success");
        return result;
    }
}
