/*
 * Sorts a LiveClass into live, completed or recorded from its class type, seconds before start,
 * video URL and state. Within 600 seconds of start, a type-0 class goes by whether it has a video
 * URL, and other types go by their state code.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import com.quadator.consumption.oldNetworkingModule.models.LiveClass;

public class LiveClassStatusHelper {
    public static boolean isLive(LiveClass liveClass, String currentModel, String requestedModel) {
        if (liveClass == null) return false;
        // currentModel must be non-null, and a mismatch with requestedModel always means not live.
        if (!currentModel.contentEquals(requestedModel))
            return false;
        return isLive(liveClass.realmGet$class_type(), liveClass.realmGet$seconds_before_live(), liveClass.realmGet$video_url(), liveClass.realmGet$state());
    }

    public static boolean isCompleted(LiveClass liveClass) {
        if (liveClass == null) return false;
        if (liveClass.realmGet$class_type() == 0) {
            return (liveClass.realmGet$seconds_before_live() <= 10 * 60) && liveClass.realmGet$video_url() != null && !liveClass.realmGet$video_url().isEmpty();
        } else {
            return (liveClass.realmGet$seconds_before_live() <= 10 * 60) && (liveClass.realmGet$state() == 20);
        }
    }

    public static boolean isLive(int classType, int seconds_before_live, String videoUrl, int classState) {
        if (classType == 0) {
            // The window is inclusive, so 600 seconds gives true and 601 gives false; once a
            // type-0 class has a URL it counts as completed instead.
            return (seconds_before_live <= 10 * 60) && (videoUrl == null || videoUrl.isEmpty());
        } else {
            // States 0 and 10 both count as live, while isCompleted looks for state 20.
            return (seconds_before_live <= 10 * 60) && (classState == 0 || classState == 10);
        }
    }

    public static boolean hasRecordingUrl(LiveClass liveClass) {
        if (liveClass == null) return false;
        // Type 0 never reports a recording URL here, even though a URL is what marks it completed.
        if (liveClass.realmGet$class_type() == 0) {
            return false;
        } else {
            return liveClass.realmGet$video_url() != null && !liveClass.realmGet$video_url().isEmpty();
        }
    }

    public static boolean isUstream(LiveClass liveClass) {
        // Unlike the other LiveClass checks, a null liveClass is not guarded here.
        return isUstream(liveClass.realmGet$class_type());
    }

    public static boolean isUstream(int classType) {
        return classType == 0;
    }
}
