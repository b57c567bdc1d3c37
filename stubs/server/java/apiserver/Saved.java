/*
 * Stand-in of the app's API server: a goal's notes and what a learner keeps of them. The notes are
 * stubs/server/data/notes.json: each goal's topic groups, their topics, the topics' concepts and the concepts' notes
 * (PDF and EPUB files under static/notes), and the choices of the "report an error" form. What learners send (notes opened,
 * error reports, note feedback) is kept in memory per learner.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Saved {
    private final ApiServer server;
    private final JsonObject goals;
    private final JsonArray reportChoices;
    /** Per topic or concept uid, its node in notes.json. */
    private final Map<String, JsonObject> nodes = new HashMap<>();
    /** Per note id, its note in notes.json. */
    private final Map<Long, JsonObject> notes = new HashMap<>();
    /** The notes each learner (by uid) opened. */
    private final Map<String, Set<Long>> opened = new HashMap<>();
    /** The error reports each learner sent, in the order sent, and when each learner last gave feedback on a note. */
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    private final Map<String, Map<Long, String>> feedbackAt = new HashMap<>();

    private Saved(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("notes.json")).getAsJsonObject();
        goals = data.getAsJsonObject("goals");
        reportChoices = data.getAsJsonArray("report_choices");
        for (Map.Entry<String, JsonElement> goal : goals.entrySet()) {
            for (JsonElement group : goal.getValue().getAsJsonArray()) {
                for (JsonElement topic : group.getAsJsonObject().getAsJsonArray("children")) {
                    nodes.put(topic.getAsJsonObject().get("uid").getAsString(), topic.getAsJsonObject());
                    for (JsonElement concept : topic.getAsJsonObject().getAsJsonArray("children")) {
                        nodes.put(concept.getAsJsonObject().get("uid").getAsString(), concept.getAsJsonObject());
                        for (JsonElement note : concept.getAsJsonObject().getAsJsonArray("notes")) {
                            notes.put(note.getAsJsonObject().get("note_id").getAsLong(), note.getAsJsonObject());
                        }
                    }
                }
            }
        }
    }

    static void routes(ApiServer server) {
        Saved saved = new Saved(server);
        // Notes: the goal's topic groups, a topic's concepts, a concept's notes, one note, and a note opened.
        server.route("GET", "/v1/topology/child/list/", saved::topicGroups);
        server.route("GET", "/api/v1/topology/child/notes/", saved::concepts);
        server.route("GET", "/api/v1/topology/notes/", saved::conceptNotes);
        server.route("GET", "/api/v1/topology/child/note/", saved::note);
        server.route("POST", "/v1/users/entity/ack/", saved::noteOpened);
        // A note's feedback and its error report.
        server.route("GET", "/v1/feedback/notes/", saved::noteFeedback);
        server.route("GET", "/v1/feedback/notes_report/", saved::reportForm);
        server.route("POST", "/v1/feedback/OBJ1AI2T/response/", saved::report);
        server.route("POST", "/v1/feedback/8N3IU728/response/", saved::feedback);
    }

    /** GET v1/topology/child/list/?goal_uid=&hide_empty_notes_tg=: the goal's topic groups and their topics. */
    private ApiServer.Reply topicGroups(ApiServer.Request request) {
        request.requireUser();
        String goalUid = request.query.get("goal_uid");
        if (goalUid == null || server.catalog.goal(goalUid) == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No goal " + goalUid, null);
        boolean hideEmpty = "true".equals(request.query.get("hide_empty_notes_tg"));
        JsonArray groups = new JsonArray();
        for (JsonElement element : goals.has(goalUid) ? goals.getAsJsonArray(goalUid) : new JsonArray()) {
            JsonObject source = element.getAsJsonObject();
            JsonArray topics = new JsonArray();
            boolean anyNotes = false;
            for (JsonElement topicElement : source.getAsJsonArray("children")) {
                JsonObject topic = topicElement.getAsJsonObject();
                boolean available = noteCount(topic) > 0;
                anyNotes |= available;
                JsonObject item = new JsonObject();
                item.add("name", topic.get("name"));
                item.add("uid", topic.get("uid"));
                item.addProperty("is_new_notes", topic.has("is_new_notes") && topic.get("is_new_notes").getAsBoolean());
                item.addProperty("is_notes_available", available);
                item.addProperty("free_notes_available", available);
                topics.add(item);
            }
            if (hideEmpty && !anyNotes) continue;
            JsonObject group = new JsonObject();
            group.add("name", source.get("name"));
            group.add("uid", source.get("uid"));
            group.add("children", topics);
            groups.add(group);
        }
        return ApiServer.json(200, groups);
    }

    private static int noteCount(JsonObject topic) {
        int count = 0;
        for (JsonElement concept : topic.getAsJsonArray("children")) count += concept.getAsJsonObject().getAsJsonArray("notes").size();
        return count;
    }

    /** GET api/v1/topology/child/notes/?topology_uid=&notes_type=: a topic and its concepts. */
    private ApiServer.Reply concepts(ApiServer.Request request) {
        request.requireUser();
        JsonObject topic = node(request.query.get("topology_uid"));
        JsonArray concepts = new JsonArray();
        for (JsonElement element : topic.getAsJsonArray("children")) {
            JsonObject concept = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("name", concept.get("name"));
            item.add("uid", concept.get("uid"));
            item.addProperty("is_notes_available", concept.getAsJsonArray("notes").size() > 0);
            item.addProperty("is_notes_access_allowed", true);
            item.addProperty("is_epub_available", isEpub(concept));
            concepts.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("name", topic.get("name"));
        response.add("uid", topic.get("uid"));
        response.add("children", concepts);
        return ApiServer.json(200, response);
    }

    private static boolean isEpub(JsonObject concept) {
        for (JsonElement note : concept.getAsJsonArray("notes")) {
            if (note.getAsJsonObject().get("file").getAsString().endsWith(".epub")) return true;
        }
        return false;
    }

    /** GET api/v1/topology/notes/?topology_uid=&feed=&notes_type=: a concept's notes. */
    private ApiServer.Reply conceptNotes(ApiServer.Request request) {
        request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement note : node(request.query.get("topology_uid")).getAsJsonArray("notes")) list.add(noteJson(note.getAsJsonObject()));
        return ApiServer.json(200, list);
    }

    /** GET api/v1/topology/child/note/?note_id=: one note with its file's signed address (valid for an hour). */
    private ApiServer.Reply note(ApiServer.Request request) {
        request.requireUser();
        JsonObject note = noteJson(knownNote(request.query.get("note_id")));
        String signed = note.get("url").getAsString() + "?expires=" + (Instant.now().getEpochSecond() + 3600);
        note.addProperty("notes_url", signed);
        if (note.has("epub_url")) note.addProperty("epub_url", signed);
        return ApiServer.json(200, note);
    }

    /** A note as the app's Note reads it: its file is the url, and the notes_url (the epub_url of an EPUB). */
    private JsonObject noteJson(JsonObject source) {
        String url = server.baseUrl + "static/" + source.get("file").getAsString();
        JsonObject note = new JsonObject();
        note.add("note_id", source.get("note_id"));
        note.add("name", source.get("name"));
        note.addProperty("url", url);
        note.addProperty("notes_url", url);
        if (url.endsWith(".epub")) note.addProperty("epub_url", url);
        return note;
    }

    private JsonObject node(String uid) {
        JsonObject node = uid == null ? null : nodes.get(uid);
        if (node == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No topic " + uid, null);
        return node;
    }

    private JsonObject knownNote(String id) {
        JsonObject note = null;
        try {
            note = id == null ? null : notes.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not a note id
        }
        if (note == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No note " + id, null);
        return note;
    }

    /** POST v1/users/entity/ack/ (object_uid, object_type 8, goal_uid): the learner opened a note. */
    private ApiServer.Reply noteOpened(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        if (!body.has("object_uid")) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "object_uid is required", null);
        long noteId = body.get("object_uid").getAsLong();
        knownNote(String.valueOf(noteId));
        synchronized (opened) {
            opened.computeIfAbsent(user.uid, uid -> new LinkedHashSet<>()).add(noteId);
        }
        return ApiServer.json(200, ApiServer.success("Acknowledged", "ACK"));
    }

    /** GET v1/feedback/notes/?object_uid=: the note feedback form, last_submitted_at once this learner gave it. */
    private ApiServer.Reply noteFeedback(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        long noteId = knownNote(request.query.get("object_uid")).get("note_id").getAsLong();
        JsonObject form = new JsonObject();
        form.addProperty("uid", "8N3IU728");
        form.addProperty("description", "How were these notes?");
        form.add("choices", new JsonArray());
        synchronized (feedbackAt) {
            String at = feedbackAt.getOrDefault(user.uid, Map.of()).get(noteId);
            if (at != null) form.addProperty("last_submitted_at", at);
        }
        return ApiServer.json(200, form);
    }

    /** GET v1/feedback/notes_report/?object_uid=: the form of an error report on a note. */
    private ApiServer.Reply reportForm(ApiServer.Request request) {
        request.requireUser();
        knownNote(request.query.get("object_uid"));
        JsonObject form = new JsonObject();
        form.addProperty("uid", "OBJ1AI2T");
        form.addProperty("description", "Report an error");
        form.add("choices", reportChoices.deepCopy());
        return ApiServer.json(200, form);
    }

    /** POST v1/feedback/OBJ1AI2T/response/ (choice_id, object_id, others, options, page_no): an error report. */
    private ApiServer.Reply report(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        String others = ApiServer.string(body, "others");
        if (others == null || others.isBlank()) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Describe the error", null);
        knownNote(ApiServer.string(body, "object_id"));
        boolean anySelected = false;
        for (JsonElement option : body.has("options") ? body.getAsJsonArray("options") : new JsonArray()) {
            JsonElement value = option.getAsJsonObject().get("value");
            anySelected |= value != null && !value.isJsonNull() && value.getAsInt() == 1;
        }
        if (!anySelected) throw new ApiServer.ApiError(400, "MISSING_FIELDS", "Choose what is wrong", null);
        synchronized (reports) {
            reports.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(body.deepCopy());
        }
        server.out.println("[api] user " + user.uid + " reported an error in note " + body.get("object_id").getAsString());
        return ApiServer.json(200, ApiServer.success("We will look into the issue", "REPORTED"));
    }

    /** POST v1/feedback/8N3IU728/response/ (object_id, ...): the learner's feedback on a note. */
    private ApiServer.Reply feedback(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        JsonObject body = request.jsonBody();
        long noteId = knownNote(ApiServer.string(body, "object_id")).get("note_id").getAsLong();
        synchronized (feedbackAt) {
            feedbackAt.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(noteId, Instant.now().toString());
        }
        return ApiServer.json(200, ApiServer.success("Thank you for your feedback", "FEEDBACK"));
    }
}
