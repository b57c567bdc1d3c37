/*
 * Models one entry of a course as either a lesson or a quiz, chosen by the JSON `type` field in
 * `CourseItemDeserializer`. The `isLesson`/`isQuiz` checks and `getItemUid` decide by which object
 * is non-null, not by `type`.
 */
package com.quadator.course.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.annotations.Ignore;

import java.lang.reflect.Type;

public class CourseItem {

    /**
     * Returns null for non-object JSON or an object without `value`. For `type` "post" it parses
     * `value` as a `Lesson`, and for "quiz" as a `Quiz`. Any other or missing type still returns
     * an item, with null `type`, lesson and quiz. `rank` is read only when `value` is present and
     * otherwise stays 0. A `value` that is not an object throws from `getAsJsonObject`.
     */
    public static class CourseItemDeserializer implements JsonDeserializer<CourseItem> {
        @Override
        public CourseItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            if (!json.isJsonObject())
                return null;

            JsonObject jo = json.getAsJsonObject();

            // Has no custom adapters registered, so `Lesson` and `Quiz` are parsed reflectively.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();

            CourseItem ci = new CourseItem();

            if (jo.has("value")) {
                if (jo.has("type") && jo.get("type").getAsString().equals("post")) {
                    ci.type = "post";
                    Lesson l = gson.fromJson(jo.get("value").getAsJsonObject(), Lesson.class);
                    ci.setLesson(l);
                    ci.setQuiz(null);
                } else if (jo.has("type") && jo.get("type").getAsString().equals("quiz")) {
                    ci.type = "quiz";
                    Quiz q = gson.fromJson(jo.get("value").getAsJsonObject(), Quiz.class);
                    ci.setLesson(null);
                    ci.setQuiz(q);
                }

                if (jo.has("rank")) {
                    ci.rank = jo.get("rank").getAsInt();
                }
                return ci;
            }
            return null;
        }
    }

    @Ignore
    public boolean on_first_position = false;

    public String type;

    public int rank;

    @Ignore
    public boolean once_played = false;

    private Lesson lesson;

    private Quiz quiz;

    @Ignore
    public boolean is_next_lesson = false;


    // Performs a field-by-field comparison between this and o.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CourseItem))
            return false;

        CourseItem courseItem = (CourseItem) o;

        if (rank != courseItem.rank)
            return false;

        if (type != null ? !type.equals(courseItem.type) : courseItem.type != null)
            return false;

        if (lesson != null ? !lesson.equals(courseItem.lesson) : courseItem.lesson != null)
            return false;

        return quiz != null ? quiz.equals(courseItem.quiz) : courseItem.quiz == null;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    /**
     * Decided by the lesson reference alone, independent of `type`.
     */
    public boolean isLesson() {
        return lesson != null;
    }

    public boolean isQuiz() {
        return quiz != null;
    }

    /**
     * Prefers the lesson uid when both objects are set. Returns an empty string, not null, when
     * neither is set.
     */
    public String getItemUid(){
        if(this.isLesson()){
            return lesson.realmGet$uid();
        }
        else if(this.isQuiz()){
            return quiz.uid;
        }
        else{
            return "";
        }
    }
}
