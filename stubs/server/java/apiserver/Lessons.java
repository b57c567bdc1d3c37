/*
 * Stand-in of the app's API server, the lessons part: a class's session (its lesson), as the class details, its notes
 * sheet and the class player ask for it: the lesson's times, its programme (the class, its goal and educator) and its
 * slides (the class notes, with and without the educator's annotations, served from stubs/server/data/static). The
 * lessons are those of the special classes in stubs/server/data/classes.json (each class's "lesson_uid"); their
 * educators are feed.json's. The classes of the planner's courses are Planner's.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

/** The lesson endpoints; {@link #routes(ApiServer)} registers them. */
final class Lessons {
    private final ApiServer server;
    private final JsonObject educators;
    /** The special classes by their lesson's uid. */
    private final Map<String, JsonObject> classesByLesson = new HashMap<>();

    private Lessons(ApiServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(Catalog.readText("classes.json")).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("special_classes")) {
            classesByLesson.put(element.getAsJsonObject().get("lesson_uid").getAsString(), element.getAsJsonObject());
        }
        educators = JsonParser.parseString(Catalog.readText("feed.json")).getAsJsonObject().getAsJsonObject("educators");
    }

    static void routes(ApiServer server) {
        Lessons lessons = new Lessons(server);
        server.route("GET", "/v1/uplus/classes/([^/]+)/info_v2/", lessons::session);
    }

    /** GET v1/uplus/classes/{lesson_uid}/info_v2/?goal_uid&ts&feed: the lesson as the app's SessionItemDetails reads it. */
    private ApiServer.Reply session(ApiServer.Request request) {
        Accounts.User user = request.requireUser();
        String uid = request.pathGroup(1);
        JsonObject source = classesByLesson.get(uid);
        JsonObject plannerClass = source == null ? Planner.session(server, user, uid) : null;
        if (plannerClass != null) return ApiServer.json(200, plannerClass);
        if (source == null) throw new ApiServer.ApiError(404, "NOT_FOUND", "No lesson " + uid, null);
        ZonedDateTime start = Classes.start(source);
        ZonedDateTime end = start.plusSeconds(source.get("duration").getAsLong());
        boolean ended = ZonedDateTime.now().isAfter(end);
        boolean live = !ended && ZonedDateTime.now().isAfter(start);
        JsonObject educator = educators.getAsJsonObject(source.get("author").getAsString());
        JsonObject author = new JsonObject();
        for (String key : new String[] {"uid", "username", "first_name", "last_name", "avatar"}) author.add(key, educator.get(key));
        JsonObject goal = new JsonObject();
        JsonObject catalogGoal = server.catalog.goal(source.get("goal_uid").getAsString());
        for (String key : new String[] {"uid", "name"}) goal.add(key, catalogGoal.get(key));
        String slug = source.get("name").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "-");
        JsonObject programme = new JsonObject();
        programme.add("uid", source.get("uid"));
        programme.add("name", source.get("name"));
        programme.addProperty("cover_photo", "{base}static/icons/goal.png");
        programme.addProperty("is_special", true);
        programme.add("goal", goal);
        programme.add("author", author);
        programme.addProperty("slug", slug);
        JsonObject session = new JsonObject();
        session.addProperty("uid", uid);
        session.add("name", source.get("name"));
        session.addProperty("slug", slug);
        session.addProperty("rank", 1);
        session.addProperty("live_at", start.toInstant().toEpochMilli());
        session.addProperty("duration", source.get("duration").getAsDouble());
        session.addProperty("is_live", live);
        session.addProperty("state", ended ? 2 : 1);
        session.addProperty("class_type", 1);
        session.addProperty("seconds_before_live", Math.max(0, ZonedDateTime.now().until(start, java.time.temporal.ChronoUnit.SECONDS)));
        if (ended) {
            session.addProperty("started_at", start.toInstant().toEpochMilli());
            session.addProperty("finished_at", end.toInstant().toEpochMilli());
        }
        session.addProperty("permalink", "{base}class/" + slug + "/" + uid);
        session.add("programme", programme);
        if (source.has("slides_pdf")) session.add("slides_pdf", source.get("slides_pdf"));
        return ApiServer.json(200, Catalog.withBase(session, server.baseUrl));
    }
}
