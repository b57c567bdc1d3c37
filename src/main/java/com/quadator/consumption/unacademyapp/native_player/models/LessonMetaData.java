/*
 * Builds a flat description of a lesson or course from one of several sources (a lesson entity
 * read through its realmGet$ accessors, or React Native ReadableMap objects for a course, a doubt
 * video or a lesson) and converts it to and from JSON with Gson. Each factory starts from a new
 * instance whose strings default to "" and numbers to 0, then overwrites only what its source
 * provides, so anything a source lacks keeps those defaults. Every factory returns null when its
 * source is null.
 */
package com.quadator.consumption.unacademyapp.native_player.models;

import com.facebook.react.bridge.ReadableMap;
import com.google.gson.GsonBuilder;
import com.quadator.course.entity.Lesson;

public class LessonMetaData {
    public String recordingId = "";
    public String postId = "";
    public String postOwnerId = "";
    /**
     * Set only by getLessonMetaData for lessons that are not for_plus, and copied without a null
     * check, so it can end up null.
     */
    public String distribution_key = "";
    public String title = "";
    public String authorUsername = "";
    public String authorId = "";
    public String collectionName = "";
    public String collectionGoalUid = "";
    public String goalId = "";
    public String goalName = "";
    /**
     * Unlike the other strings this has no "" default, so it stays null unless a factory assigns
     * it; volatile makes a write from one thread visible to readers on another.
     */
    public volatile String collectionUid;
    public boolean isCourseSaved = false;
    public boolean isLessonSaved = false;
    public float lessonDuration = 0;
    public int lessonPlayCount = 0;
    /**
     * for_plus is set only by getLessonMetaData and is_special only by
     * getLessonMetaDataFromLesson; both otherwise stay false.
     */
    public boolean for_plus;
    public boolean is_special;

    /**
     * Null strings from the entity become "" for every field except postId and distribution_key,
     * which are copied as they are.
     */
    static public LessonMetaData getLessonMetaData(Lesson lesson) {
        if (lesson == null) return null;

        LessonMetaData lessonMetaData = new LessonMetaData();
        lessonMetaData.postId = lesson.realmGet$uid();
        lessonMetaData.title = lesson.realmGet$title() != null ? lesson.realmGet$title() : "";
        lessonMetaData.isLessonSaved = lesson.realmGet$bookmarked();
        // Without an attached collection, collectionUid stays null and the other collection fields
        // keep their defaults.
        if (lesson.realmGet$collection() != null) {
            lessonMetaData.collectionUid = lesson.realmGet$collection().realmGet$uid() != null ? lesson.realmGet$collection().realmGet$uid() : "";
            lessonMetaData.collectionName = lesson.realmGet$collection().realmGet$name() != null ? lesson.realmGet$collection().realmGet$name() : "";
            lessonMetaData.collectionGoalUid = lesson.realmGet$collection().goal_uid != null ? lesson.realmGet$collection().goal_uid : "";
            lessonMetaData.isCourseSaved = lesson.realmGet$collection().realmGet$bookmarked();
        }

        if (lesson.realmGet$goal_uid() != null) {
            lessonMetaData.goalId = lesson.realmGet$goal_uid();
        }

        if (lesson.realmGet$goal_name() != null) {
            lessonMetaData.goalName = lesson.realmGet$goal_name();
        }

        // Plus lessons take the owner from the live class author and leave distribution_key,
        // lessonDuration and lessonPlayCount at "" and 0. Other lessons take the owner from the
        // lesson's own author and the numbers from its video.
        if (lesson.realmGet$for_plus()) {
            lessonMetaData.for_plus = true;
            if (lesson.realmGet$live_class() != null && lesson.realmGet$live_class().author != null) {
                lessonMetaData.postOwnerId = lesson.realmGet$live_class().author.realmGet$uid() != null ? lesson.realmGet$live_class().author.realmGet$uid() : "";
                lessonMetaData.authorUsername = lesson.realmGet$live_class().author.realmGet$username() != null ? lesson.realmGet$live_class().author.realmGet$username() : "";
            }
        } else {
            if (lesson.realmGet$author() != null) {
                lessonMetaData.postOwnerId = lesson.realmGet$author().realmGet$uid() != null ? lesson.realmGet$author().realmGet$uid() : "";
                lessonMetaData.authorUsername = lesson.realmGet$author().realmGet$username() != null ? lesson.realmGet$author().realmGet$username() : "";
            }

            lessonMetaData.distribution_key = lesson.realmGet$distribution_key();

            if (lesson.realmGet$video() != null) {
                lessonMetaData.lessonDuration = lesson.realmGet$video().realmGet$duration();
                lessonMetaData.lessonPlayCount = lesson.realmGet$video().realmGet$play_count();
            }
        }

        return lessonMetaData;
    }


    /**
     * Fills only title, collection uid and name, and the owner from an optional "user" map; postId
     * stays "".
     */
    static public LessonMetaData getLessonMetaDataFromCourse(ReadableMap collection) {
        if (collection == null) return null;

        LessonMetaData lessonMetaData = new LessonMetaData();
        lessonMetaData.title = collection.getString("title");
        lessonMetaData.collectionUid = collection.getString("uid");
        lessonMetaData.collectionName = collection.getString("name");
        ReadableMap author = collection.getMap("user");
        if(author != null) {
            lessonMetaData.postOwnerId = author.getString("uid");
            lessonMetaData.authorUsername = author.getString("username");
        }

        return lessonMetaData;
    }

    /**
     * The post id is the given videoId and the title comes from "title", else "name"; nothing else
     * is filled, and a null map returns null.
     */
    public static LessonMetaData getLessonMetaDataForDoubtVideo(ReadableMap lesson, String videoId) {
        LessonMetaData lessonMetaData = new LessonMetaData();
        lessonMetaData.postId = videoId;
        if (lesson == null) return null;

        if (lesson.hasKey("title")) {
            lessonMetaData.title = lesson.getString("title");
        } else if (lesson.hasKey("name")) {
            lessonMetaData.title = lesson.getString("name");
        }
        return lessonMetaData;
    }

    /**
     * The title prefers "title" over "name", and the owner prefers the "user" map over "author".
     */
    static public LessonMetaData getLessonMetaDataFromLesson(ReadableMap lesson, String collectionUid) {
        if (lesson == null) return null;

        LessonMetaData lessonMetaData = new LessonMetaData();
        lessonMetaData.postId = lesson.getString("uid");

        if (lesson.hasKey("title")) {
            lessonMetaData.title = lesson.getString("title");
        } else if (lesson.hasKey("name")) {
            lessonMetaData.title = lesson.getString("name");
        }

        if (lesson.hasKey("collection")) {
            ReadableMap collection = lesson.getMap("collection");
            // Both "uid" and "name" must be present to use the embedded collection. For example, a
            // collection map with only "uid" falls back to the collectionUid argument and leaves
            // collectionName as "".
            if (collection != null && collection.hasKey("uid") && collection.hasKey("name")) {
                lessonMetaData.collectionUid = collection.getString("uid");
                lessonMetaData.collectionName = collection.getString("name");
            } else {
                lessonMetaData.collectionUid = collectionUid;
            }
        } else {
            lessonMetaData.collectionUid = collectionUid;
        }


        if (lesson.hasKey("goal_uid")) {
            lessonMetaData.goalId = lesson.getString("goal_uid");
        }

        if (lesson.hasKey("goal_name")) {
            lessonMetaData.goalName = lesson.getString("goal_name");
        }

        if (lesson.hasKey("is_special")) {
            lessonMetaData.is_special = lesson.getBoolean("is_special");
        }

        ReadableMap user = null;

        if (lesson.hasKey("user")) {
            user = lesson.getMap("user");
        } else if (lesson.hasKey("author")) {
            user = lesson.getMap("author");
        }

        if (user != null) {
            lessonMetaData.postOwnerId = user.getString("uid");
            lessonMetaData.authorUsername = user.getString("username");
        }

        return lessonMetaData;
    }


    /**
     * JSON keys are the Java field names, such as distribution_key and for_plus; Gson omits null
     * fields by default.
     */
    static public String serialize(LessonMetaData lessonMetaData) {
        return new GsonBuilder()
                .create()
                .toJson(lessonMetaData);
    }

    /**
     * Gson builds the object with the no-argument constructor, so keys missing from the JSON keep
     * their "" and 0 defaults.
     */
    static public LessonMetaData deserialize(String serializedLessonMetaData) {
        return new GsonBuilder()
                .create()
                .fromJson(serializedLessonMetaData, LessonMetaData.class);
    }
}
