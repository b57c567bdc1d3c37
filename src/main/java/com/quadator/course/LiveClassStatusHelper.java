/*
 * Classifies a live class as live, completed or holding a recording from its class type, seconds
 * until start, video URL and numeric state code. Type 0 classes judge progress by whether a video
 * URL exists, and other types by the state code. The live and completed checks both require the
 * start to be at most ten minutes away or already past.
 */
package com.quadator.course;

import com.quadator.course.entity.LiveClass;

public class LiveClassStatusHelper {

    final private static int CLASS_TYPE_USTREAM = 0;
    final private static int CLASS_TYPE_UA_LIVE = 1;
    final private static int UA_CLASS_NOT_STARTED = 0;
    final private static int UA_CLASS_LIVE = 10;
    final private static int UA_CLASS_COMPLETED = 20;
    final private static int SECONDS_OFFSET_TO_LIVE = 10 * 60; // 10 minutes

    /**
     * Returns false for a null class and goes on only when the two target strings match by
     * content, then defers to the field-based overload.
     */
    public static boolean isLive(LiveClass liveClass, String userTarget, String target) {
        return liveClass != null &&
                userTarget.contentEquals(target) && isLive(liveClass.realmGet$class_type(), liveClass.realmGet$seconds_before_live(), liveClass.realmGet$video_url(), liveClass.realmGet$state());
    }

    public static boolean isLive(int classType, int secondsBeforeLive, String recordingUrl, int state) {
        if (isUstream(classType)) {
            // Example: with 600 seconds to go and no URL this is live; at 601 seconds it is not,
            // and a non-empty URL also makes it not live.
            return secondsBeforeLive <= SECONDS_OFFSET_TO_LIVE && (recordingUrl == null || recordingUrl.isEmpty());
        }
        return secondsBeforeLive <= SECONDS_OFFSET_TO_LIVE && (state == UA_CLASS_NOT_STARTED || state == UA_CLASS_LIVE);
    }

    public static boolean isCompleted(LiveClass liveClass) {
        if (liveClass == null)
            return false;
        if (isUstream(liveClass)) {
            return liveClass.realmGet$seconds_before_live() <= SECONDS_OFFSET_TO_LIVE && (liveClass.realmGet$video_url() != null && !liveClass.realmGet$video_url().isEmpty());
        }
        return liveClass.realmGet$seconds_before_live() <= SECONDS_OFFSET_TO_LIVE && liveClass.realmGet$state() == UA_CLASS_COMPLETED;
    }

    public static boolean hasRecordingUrl(LiveClass liveClass) {
        if(liveClass == null)
            return false;
        // Type 0 classes never report a recording here, even when a URL is set.
        if(isUstream(liveClass))
            return false;
        if(liveClass.realmGet$video_url() == null || liveClass.realmGet$video_url().isEmpty())
            return false;
        return true;
    }

    public static boolean isUstream(LiveClass liveClass) {
        return isUstream(liveClass.realmGet$class_type());
    }

    public static boolean isUstream(int classType) {
        return classType == CLASS_TYPE_USTREAM;
    }
}
