/*
 * Backs the React Native "UaPlayerView" component with a single player wrapper held in a static
 * field. createViewInstance normally builds a new wrapper, but when useExistingPlayer is set it
 * returns the stored wrapper and clears the flag. The props pass a lesson key to the player,
 * toggle playback, and build lesson metadata that initialises the player's analytics.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;

public class UaPlayerViewManager extends SimpleViewManager<QuadatorPlayerWrapperView> {
    /**
     * Shared by all instances; getPlayerView exposes it, and resetPlayerView drops it.
     */
    private static QuadatorPlayerWrapperView playerView;
    public static final String VIDEO_BASE_URL = "https://player.cdn.example/lesson-raw/";
    public static final String IMAGE_BASE_URL = "https://edge.cdn.example/";
    public static final String BASE_URL = "https://player.cdn.example/lesson-raw/";
    /**
     * One-shot flag: only the next createViewInstance honours it, and that call resets it to
     * false.
     */
    public static boolean useExistingPlayer = false;

    public static QuadatorPlayerWrapperView getPlayerView() {
        return playerView;
    }

    public static void resetPlayerView() {
        UaPlayerViewManager.playerView = null;
    }

    @Override
    @NonNull
    public QuadatorPlayerWrapperView createViewInstance(@NonNull ThemedReactContext reactContext) {
        if(!useExistingPlayer){
            playerView = new QuadatorPlayerWrapperView(reactContext, true);
        }
        useExistingPlayer = false;
        return playerView;
    }

    @ReactProp(name = "distKey")
    public void setDistKey(QuadatorPlayerWrapperView playerView, String uid ) {
        // The key is passed to the player along with the fixed base URLs above; the second
        // argument is always null here.
        playerView.setLessonUuid(uid, null, BASE_URL, IMAGE_BASE_URL, VIDEO_BASE_URL);
    }

    @ReactProp(name = "play")
    public void setPlay(QuadatorPlayerWrapperView playerView, Boolean playVal ) {
        // A null prop counts as false, and the player is told to play or pause only when its
        // current state differs.
        Boolean isPlay = playVal == null ? false : playVal;
        if(isPlay){
            if(!playerView.isPlaying()){
                playerView.playLesson();
            }
        } else {
            if(playerView.isPlaying()){
                playerView.pauseLesson();
            }
        }
    }

    @ReactProp(name = "course")
    public void setCourse(QuadatorPlayerWrapperView playerView, ReadableMap value ) {
        if(value == null) return;
        playerView.lessonMetaData = LessonMetaData.getLessonMetaDataFromCourse(value);
        // Analytics are initialised here only when the player already has a distUid; otherwise
        // only the metadata is stored.
        if(!TextUtils.isEmpty(playerView.distUid)) {
            playerView.initAnalyticsManager(playerView.lessonMetaData);
        }
    }

    @ReactProp(name = "lesson")
    public void setLesson(QuadatorPlayerWrapperView playerView, ReadableMap lesson ) {
        if(lesson == null) return;
        // Initialises analytics directly from the lesson map, passing an empty string as the
        // second argument.
        playerView.initAnalyticsManager(LessonMetaData.getLessonMetaDataFromLesson(lesson, ""));
    }

    @ReactProp(name = "distUid")
    public void setDistUid(QuadatorPlayerWrapperView playerView, String distUid ) {
        if(distUid == null) return;
        // The id is filled in only when metadata exists and has no postId yet, and analytics are
        // then initialised again with it; otherwise the prop is ignored.
        if(playerView.lessonMetaData != null && TextUtils.isEmpty(playerView.lessonMetaData.postId)) {
            playerView.lessonMetaData.postId = distUid;
            playerView.initAnalyticsManager(playerView.lessonMetaData);
        }
    }

    @Override
    @NonNull
    public String getName() {
        return "UaPlayerView";
    }

}
