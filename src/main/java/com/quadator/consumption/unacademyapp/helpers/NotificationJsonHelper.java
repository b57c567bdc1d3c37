/*
 * Turns a `Notification` into display fields. Its actors, objects and targets each wrap a JSON
 * array under the key "data". `getData` switches on the notification verb and parses either the
 * first object or the first target with Gson into a model class. From that model it takes a name,
 * a verb phrase, a url and a lesson uid. The other helpers read the same "data" arrays to give the
 * first element, the remaining elements, or their counts.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quadator.consumption.oldNetworkingModule.models.Comment;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.oldNetworkingModule.models.Notification;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.models.Question;
import com.quadator.consumption.oldNetworkingModule.models.Topic;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationJsonHelper {

    /**
     * Returns a `JSONObject` with the keys `name`, `verb`, `url` and `lesson_uid`; each stays ""
     * when its case does not set it or the verb matches no case.
     */
    public static JSONObject getData(Notification notification) throws JSONException {

        String verb = "";
        String name = "";
        String url = "";
        String lesson_uid = "";

        switch (notification.verb) {

            case "append_item":

                Course course1 = new Gson().fromJson(target(notification), Course.class);

                Lesson lesson = new Gson().fromJson(object(notification), Lesson.class);

                if (course1 != null)
                    name = course1.realmGet$name();

                verb = "added a lesson in";

                // An `activity_count` of 3 gives "added 3 lessons in"; a count of 1 or less keeps
                // the singular phrase.
                if (notification.activity_count > 1) {
                    verb = "added " + notification.activity_count + " lessons in";
                }

                if (lesson != null) {

                    url = lesson.getUrl();

                    lesson_uid = lesson.realmGet$uid();

                }

                break;

            case "new_top_learner":

                Topic topic = new Gson().fromJson(object(notification), Topic.class);
                Topic target_topic = null;

                // Reads the targets array directly. With a target, the name becomes "Topic:
                // Target" and the url is the base url plus "physics/optics" for slugs physics and
                // optics; without one, only the topic's own slug is used.
                if (((JsonArray) notification.targets.get("data")).size() > 0) {

                    target_topic = new Gson().fromJson(target(notification), Topic.class);
                    name = topic.name + ": " + target_topic.name;
                    url = QuadatorModelManager.getInstance().getBaseWebUrl() + topic.slug + "/" + target_topic.slug;

                } else {
                    name = topic.name;
                    url = QuadatorModelManager.getInstance().getBaseWebUrl() + topic.slug;
                }

                verb = "have become one of the Top Leaners in topic";

                break;

            case "recommend":
                Lesson lesson1 = new Gson().fromJson(target(notification), Lesson.class);

                if (lesson1 != null) {
                    name = lesson1.realmGet$title();
                    url = lesson1.getUrl();
                    lesson_uid = lesson1.realmGet$uid();
                }

                verb = "recommended your lesson";

                break;

            case "course_ques_answer":

                Question question = new Gson().fromJson(target(notification), Question.class);

                // The verb stays empty unless both the question and its collection parse; this
                // case never sets a url.
                if (question != null && question.collection != null) {
                    name = question.collection.realmGet$name();
                    verb = "answered your question on";
                }

                break;

            case "course_question":

                Course course3 = new Gson().fromJson(target(notification), Course.class);

                if (course3 != null)
                    name = course3.realmGet$name();

                verb = "asked a question on";

                break;

            case "course_active":

                Course course2 = new Gson().fromJson(object(notification), Course.class);

                if (course2 != null) {
                    name = course2.realmGet$name();
                    url = course2.getUrl();
                }

                verb = "created a new course";

                break;

            case "review":

                Course course = new Gson().fromJson(target(notification), Course.class);

                if (course != null) {
                    name = course.realmGet$name();
                    url = course.getUrl();
                }

                verb = "reviewed";

                break;

            case "add_topic":

                Course course4 = new Gson().fromJson(target(notification), Course.class);

                if (course4 != null) {
                    name = course4.realmGet$name();
                    url = course4.getUrl();
                }

                verb = "added a new topic";

                break;

            case "new_educator_added":

                Topic topic1 = new Gson().fromJson(target(notification), Topic.class);

                if (topic1 != null) {
                    name = topic1.name;
                    url = topic1.getUrl();
                }

                verb = "started teaching in";

                break;

            case "comment_reply":

                // Only the url is filled here; `name` stays "" for comment replies.
                Comment comment = new Gson().fromJson(target(notification), Comment.class);

                if (comment != null)
                    url = comment.getUrl();

                verb = "replied on your comment";

                break;

            case "follow":

                // Unlike most cases, this one reads the object rather than the target, and links
                // to that user's followers page.
                PublicUser publicUser = new Gson().fromJson(object(notification), PublicUser.class);

                if (publicUser != null)
                    url = publicUser.getFollowersUrl();

                verb = "started following you";

                break;

            case "top_learner":

                // The name comes from `Topic.name()`, not the `name` field used in the
                // `new_top_learner` case.
                Topic learnerTopic = new Gson().fromJson(target(notification), Topic.class);

                if (learnerTopic != null) {
                    url = learnerTopic.getUrl();
                    name = learnerTopic.name();
                }

                verb = "have become one of the Top Leaners in topic";

                break;

        }

        // Appends the count of extra targets: with 3 targets the name gets " and 2 more"; 0 or 1
        // targets leave it unchanged.
        if (otherTargetsCount(notification) > 0)
            name = name + " and " + otherTargetsCount(notification) + " more";


        JSONObject jsonObject = new JSONObject();

        jsonObject.put("name", name);
        jsonObject.put("verb", verb);
        jsonObject.put("url", url);
        jsonObject.put("lesson_uid", lesson_uid);

        return jsonObject;
    }

    /**
     * Size of the objects "data" array; it does not check `objects` for null.
     */
    public static int objectCount(Notification notification) throws JSONException {
        return notification.objects.get("data").getAsJsonArray().size();
    }

    /**
     * Returns the first target, or null when `targets` is null or its "data" array is empty; when
     * `targets` exists it must contain "data".
     */
    public static JsonObject target(Notification notification) throws JSONException {
        if (notification.targets != null && notification.targets.get("data").getAsJsonArray().size() > 0)
            return notification.targets.get("data").getAsJsonArray().get(0).getAsJsonObject();
        return null;
    }

    /**
     * Returns null for fewer than two targets; otherwise it returns a `subList` view from index 1
     * of the parsed list, so 4 targets give 3 elements.
     */
    public static List<JsonObject> otherTargets(Notification notification) throws JSONException {
        List<JsonObject> targets = null;

        if (notification.targets != null && notification.targets.get("data").getAsJsonArray().size() > 1) {
            int count = notification.targets.get("data").getAsJsonArray().size();
            targets = new Gson().fromJson(notification.targets.get("data").getAsJsonArray(), new TypeToken<List<JsonObject>>() {
            }.getType());
            return targets.subList(1, count);
        }

        return null;

    }

    /**
     * Matches the size of the `otherTargets` list: 4 targets give 3, and 0 or 1 give 0.
     */
    public static int otherTargetsCount(Notification notification) throws JSONException {

        if (notification.targets != null && notification.targets.get("data").getAsJsonArray().size() > 1)
            return (notification.targets.get("data").getAsJsonArray().size() - 1);
        return 0;
    }

    /**
     * Same slicing as `otherTargets`, but it parses each actor into `PublicUser` and does not
     * check `actors` for null.
     */
    public static List<PublicUser> otherActors(Notification notification) throws JSONException {

        List<PublicUser> actors = null;
        if (notification.actors.get("data").getAsJsonArray().size() > 1) {
            int count = notification.actors.get("data").getAsJsonArray().size();
            actors = new Gson().fromJson(notification.actors.get("data").getAsJsonArray(), new TypeToken<List<PublicUser>>() {
            }.getType());
            return actors.subList(1, count);
        }

        return null;

    }

    /**
     * Parses the first actor, with no check for an empty array.
     */
    public static PublicUser mainActor(Notification notification) throws JSONException {

        return new Gson().fromJson(notification.actors.get("data").getAsJsonArray().get(0), PublicUser.class);

    }

    /**
     * Uses the `actor_count` field rather than the array size, so an `actor_count` of 5 gives 4.
     */
    public static int otherActorsCount(Notification notification) {
        return notification.actor_count - 1;
    }

    /**
     * Unlike `target`, this does not check for a missing or empty array before taking element 0.
     */
    public static JsonObject object(Notification notification) throws JSONException {
        return notification.objects.get("data").getAsJsonArray().get(0).getAsJsonObject();
    }

}
