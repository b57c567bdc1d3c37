/*
 * Represents one entry of a course, holding either a Lesson or a Quiz together with its type and
 * rank. CourseItemDeserializer builds these entries from JSON whose value object changes shape
 * with the type field. isLesson, isQuiz and getItemUid then branch on which of the two references
 * is set.
 */
package com.quadator.consumption.oldNetworkingModule.models;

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
    public String type;
    public int rank;
    private Lesson lesson;
    private Quiz quiz;


    @Ignore
    public boolean on_first_position = false;
    @Ignore
    public boolean once_played = false;

    @Ignore
    public boolean is_next_lesson = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseItem)) return false;

        CourseItem that = (CourseItem) o;

        if (rank != that.rank) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (lesson != null ? !lesson.equals(that.lesson) : that.lesson != null) return false;
        return quiz != null ? quiz.equals(that.quiz) : that.quiz == null;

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

    public void setType(String type) {
        this.type = type;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isLesson() {
        return lesson != null;
    }
    public boolean isQuiz() {
        return quiz != null;
    }

    /**
     * Checks lesson before quiz, so if both were set the lesson uid would win; returns "" when
     * neither is set.
     */
    public String getItemUid() {
        if (isLesson())
            return lesson.uid;

        if(isQuiz())
            return quiz.uid;

        return "";
    }

    //need this deserialization because value key can be a post or a quiz.
    public static class CourseItemDeserializer implements JsonDeserializer<CourseItem> {
        /**
         * Returns null for non-object JSON and for objects without a value key. A type of post
         * yields a Lesson and a type of quiz yields a Quiz; any other or missing type still
         * returns an item whose type, lesson and quiz are all null. rank is read only when present
         * and otherwise stays 0.
         */
        @Override
        public CourseItem deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
            if (!json.isJsonObject()) return null;
            JsonObject jsonObject = json.getAsJsonObject();
            // The nested value is parsed with a fresh Gson rather than the caller's context, so
            // its date fields must follow this pattern.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();

            CourseItem item = new CourseItem();

            if (jsonObject.has("value")) {
                if (jsonObject.has("type") && jsonObject.get("type").getAsString().equals("post")) {
                    item.setType("post");
                    Lesson lesson = gson.fromJson(jsonObject.get("value").getAsJsonObject(), Lesson.class);
                    item.setLesson(lesson);
                    item.setQuiz(null);
                } else if (jsonObject.has("type") && jsonObject.get("type").getAsString().equals("quiz")) {
                    item.setType("quiz");
                    Quiz quiz = gson.fromJson(jsonObject.get("value").getAsJsonObject(), Quiz.class);
                    item.setLesson(null);
                    item.setQuiz(quiz);
                }

                if (jsonObject.has("rank"))
                    item.setRank(jsonObject.get("rank").getAsInt());

                return item;
            }

            return null;
        }
    }
}
