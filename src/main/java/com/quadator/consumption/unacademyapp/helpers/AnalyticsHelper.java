/*
 * Builds and logs analytics events for likes, shares and ratings, each by filling a HashMapBuilder
 * with event properties, adding the caller's Bundle items and handing the built map to
 * EventServiceBuilder.log under a fixed event name. The save-content method differs: it fills and
 * returns the builder without logging, so the caller must build and log it. Every method is
 * static, and none keeps state between calls.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.os.Bundle;

import com.quadator.consumption.unacademyapp.EventProps;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;

public class AnalyticsHelper {

    public static void sendLikeEvent(String currentScreen,
                                     String id, String title,
                                     String educatorId, String educatorName,
                                     int index,
                                     boolean isLike,
                                     String contentType,
                                     int lessonPlays,
                                     Bundle bundle) {

        // The screen the like happened on is sent as LAST_PRIMARY_SOURCE; no CURRENT_SCREEN
        // property is added here.
        HashMapBuilder hashMapBuilder = new HashMapBuilder();
        hashMapBuilder.add(EventProps.LAST_PRIMARY_SOURCE, currentScreen);
        hashMapBuilder.add(EventProps.EDUCATOR_ID, educatorId);
        hashMapBuilder.add(EventProps.EDUCATOR_NAME, educatorName);
        hashMapBuilder.add(EventProps.INDEX, index);
        hashMapBuilder.add(EventProps.LIKE_FLAG, isLike);
        hashMapBuilder.add(EventProps.CONTENT_TYPE_NEW, contentType);
        hashMapBuilder.add(EventProps.LESSON_PLAYS, lessonPlays);
        hashMapBuilder.add(EventProps.LESSON_ID, id);
        hashMapBuilder.add(EventProps.LESSON_TITLE, title);
        // Extra properties from the caller's Bundle go in after the fixed ones, just before the
        // map is built.
        hashMapBuilder.addBundleItems(bundle);
        // Logged under the event name "Like" whether isLike is true or false; LIKE_FLAG carries
        // the direction.
        EventServiceBuilder.log("Like", hashMapBuilder.build());
    }

    public static void sendShareEvent(String currentScreen,
                                      String id, String title,
                                      String educatorId, String educatorName,
                                      int index, String shareMedia,
                                      String contentType,
                                      int lessonPlays,
                                      Bundle bundle) {
        HashMapBuilder hashMapBuilder = new HashMapBuilder();
        hashMapBuilder.add(EventProps.LAST_PRIMARY_SOURCE, currentScreen);
        hashMapBuilder.add(EventProps.EDUCATOR_ID, educatorId);
        hashMapBuilder.add(EventProps.EDUCATOR_NAME, educatorName);
        hashMapBuilder.add(EventProps.INDEX, index);
        // Only SHARE_MEDIA differs from the like event's properties; the rest mirror
        // sendLikeEvent.
        hashMapBuilder.add(EventProps.SHARE_MEDIA, shareMedia);
        hashMapBuilder.add(EventProps.CONTENT_TYPE_NEW, contentType);
        hashMapBuilder.add(EventProps.LESSON_PLAYS, lessonPlays);
        hashMapBuilder.add(EventProps.LESSON_ID, id);
        hashMapBuilder.add(EventProps.LESSON_TITLE, title);
        hashMapBuilder.addBundleItems(bundle);
        EventServiceBuilder.log("Share", hashMapBuilder.build());
    }

    public static void sendRatingEvent(String currentScreen, String courseId, String courseTitle, String educatorId,
                                       String educatorName, String contentType, Bundle bundle) {

        // Rating events carry course identifiers instead of lesson ones, and no index or play
        // count.
        HashMapBuilder hashMapBuilder = new HashMapBuilder();
        hashMapBuilder.add(EventProps.LAST_PRIMARY_SOURCE, currentScreen);
        hashMapBuilder.add(EventProps.EDUCATOR_ID, educatorId);
        hashMapBuilder.add(EventProps.EDUCATOR_NAME, educatorName);
        hashMapBuilder.add(EventProps.CONTENT_TYPE_NEW, contentType);
        hashMapBuilder.add(EventProps.COURSE_ID, courseId);
        hashMapBuilder.add(EventProps.COURSE_TITLE, courseTitle);
        hashMapBuilder.addBundleItems(bundle);
        EventServiceBuilder.log("Rating", hashMapBuilder.build());
    }

    /**
     * Returns the filled builder unlogged, so the caller can add more properties before building
     * and logging it.
     */
    public static HashMapBuilder getBuilderForSaveContentEvent(String currentScreen, String previousScreen,
                                                               String id, String title,
                                                               String type, int index,
                                                               String permalink, String educatorId,
                                                               String educatorName, String contentType,
                                                               int lessonPlays) {
        // Each of these stays null unless type matches, and a null value is later skipped rather
        // than added.
        String lessonTitle = null, courseTitle = null, lessonId = null, courseId = null;

        // type is dereferenced here, so a null type throws NullPointerException; the match is
        // case-sensitive.
        if (type.equals("Lesson")) {
            lessonTitle = title;
        }

        // "Lesson" and "Course" cannot both match, so at most one title/id pair is sent; any other
        // type sends neither, though OBJECT_ID still carries id.
        if (type.equals("Course")) {
            courseTitle = title;
        }

        if (type.equals("Lesson")) {
            lessonId = id;
        }

        if (type.equals("Course")) {
            courseId = id;
        }
        HashMapBuilder hashMapBuilder = new HashMapBuilder();
        // Unlike the other methods, LAST_PRIMARY_SOURCE here is the previous screen, and the
        // current screen goes under its own key.
        hashMapBuilder.add(EventProps.LAST_PRIMARY_SOURCE , previousScreen);
        hashMapBuilder.add(EventProps.CURRENT_SCREEN , currentScreen);
        hashMapBuilder.add(EventProps.OBJECT_ID, id);
        hashMapBuilder.add(EventProps.EDUCATOR_ID, educatorId);
        hashMapBuilder.add(EventProps.EDUCATOR_NAME, educatorName);
        hashMapBuilder.add(EventProps.INDEX, index);
        hashMapBuilder.add(EventProps.CONTENT_TYPE_NEW, contentType);
        hashMapBuilder.add(EventProps.PERMALINK, permalink);
        hashMapBuilder.add(EventProps.TYPE, type);


        // Example: type "Course", id "c1", title "Algebra" adds COURSE_TITLE "Algebra" and
        // COURSE_ID "c1" and no lesson keys. A "Lesson" with a null title still adds LESSON_ID but
        // skips LESSON_TITLE.
        if (lessonTitle != null) {
            hashMapBuilder.add(EventProps.LESSON_TITLE, lessonTitle);
        }
        if (courseTitle != null) {
            hashMapBuilder.add(EventProps.COURSE_TITLE, courseTitle);
        }
        if (lessonId != null) {
            hashMapBuilder.add(EventProps.LESSON_ID, lessonId);
        }
        if (courseId != null) {
            hashMapBuilder.add(EventProps.COURSE_ID, courseId);
        }
        hashMapBuilder.add(EventProps.INDEX, index);
        hashMapBuilder.add(EventProps.LESSON_PLAYS, lessonPlays);
        return hashMapBuilder;
    }
}
