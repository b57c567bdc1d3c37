/*
 * Bridges a player page in a WebView and the app. The page calls the @JavascriptInterface methods
 * to report playback, state and control visibility, and the app drives the page through
 * runJavascript. setPostIds must run first, because shouldSendVideoEvents blocks video events
 * until a post id is set and a PlayerWebView is attached. postMessage turns WATCHED reports into
 * one-time start, view and watched signals and a per-second histogram; sendWatchEndEvents reports
 * watch time in steps of at least ten seconds; sendLastEvent flushes the remainder.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.events.ControlVisibilityEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoWatchedEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.views.PlayerWebView;
import com.quadator.core.logger.UnLog;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerInterface implements JavascriptInterface {

    public WebView webView;
    /**
     * Player state codes; changeState stores whatever integer the page passes without checking it
     * against these.
     */
    public static int NOT_STARTED = 0;
    public static int PAUSED = 1;
    public static int ENDED = 2;
    public static int PLAYING = 3;
    public static int ERROR = 4;
    public int currentState = NOT_STARTED;
    private final Handler handler;
    public boolean visibility = false;

    /**
     * With a plain WebView, playerWebView stays null, so shouldSendVideoEvents is false and
     * fullscreen and state changes are not forwarded.
     */
    public PlayerInterface(WebView webView) {
        this.webView = webView;
        // new Handler() binds to the constructing thread's Looper, so invalidate's delayed redraw
        // runs there.
        handler = new Handler();
        reset();
    }

    public PlayerInterface(PlayerWebView webView) {
        this.webView = webView;
        playerWebView = webView;
        reset();
        handler = new Handler();
    }

    /**
     * Last WATCHED map that passed the UUID filter; sendLastEvent flushes from it.
     */
    private HashMap<String, Object> lastMap = null;
    /**
     * TOTAL_RUN_TIME at the last watch-end report, the baseline each new delta subtracts.
     */
    private int totalRunTimeBeforeWatchEndEventSend = 0;
    private String postId = "";
    private String postOwnerId = "";
    private String collectionSlug = "";
    private String distribution_key = "";
    /**
     * One play counter per whole second; the slot for second n is index n - 1.
     */
    private List<Integer> watchDurationList = new ArrayList<>();
    private int lastSentEventPercentage = 0;
    private int watchDurationKeyCount = 0;
    /**
     * Volatile because JavaScript bridge calls and the network callback that clears
     * videoWatchedSend can run on different threads.
     */
    private volatile boolean videoWatchedSend = false;
    private volatile boolean videoOneSecWatchedSend = false;
    private volatile boolean viewCountUpdated = false;
    private volatile boolean watchStartSendToUa = false;
    private volatile String collectionUid;
    /**
     * Sum of all watch-end deltas, sent as Watched Duration at lesson end.
     */
    private int totalDuration = 0;
    private Float videoDuration = 0f;
    private final boolean slideMode = false;
    private int is_offline = 0;
    public PlayerWebView playerWebView;

    /**
     * Clears per-lesson counters and flags and samples connectivity into is_offline. Slug,
     * collection uid and distribution key are left for setPostIds to overwrite.
     */
    public void reset() {
        lastMap = null;
        totalRunTimeBeforeWatchEndEventSend = 0;
        postId = "";
        postOwnerId = "";
        videoWatchedSend = false;
        videoOneSecWatchedSend = false;
        viewCountUpdated = false;
        watchStartSendToUa = false;
        totalDuration = 0;
        videoDuration = 0f;
        watchDurationList.clear();
        watchDurationList = new ArrayList();
        lastSentEventPercentage = 0;
        watchDurationKeyCount = 0;
        boolean connectedToInterNet = QuadatorApplication.getInstance().isConnectedToInterNet();
        is_offline = connectedToInterNet ? 0 : 1;
    }

    @JavascriptInterface
    public void requestFullScreen() {
        if (playerWebView != null) {
            playerWebView.requestFullScreen(true);
        }
    }

    @JavascriptInterface
    public void onLoaded() {

    }

    @JavascriptInterface
    public int getAppVersion() {
        return 197495;
    }

    @JavascriptInterface
    public void invalidate() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.invalidate();
            }
        }, 1500);
    }

    /**
     * Resets first so nothing from the previous lesson leaks in. videoDuration must be non-null;
     * 59.6 rounds to 60 and gives 61 zero slots, indices 0 to 60.
     */
    public void setPostIds(String newPostId, String newPostOwnerId, String distribution_key,
                           String collectionSlug, String collectionUid, Float videoDuration) {
        reset();
        postId = newPostId;
        this.distribution_key = distribution_key;
        postOwnerId = newPostOwnerId;
        this.collectionSlug = collectionSlug;
        this.collectionUid = collectionUid;
        videoWatchedSend = false;
        viewCountUpdated = false;
        this.videoDuration = videoDuration;
        int i = Math.round(videoDuration);
        for (int j = 0; j <= i; j++) {
            watchDurationList.add(j, 0);
        }
    }

    /**
     * WebView calls belong on its UI thread, so the script is posted there; the JavaScript
     * try/catch silences page errors.
     */
    public void runJavascript(final String s) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.loadUrl("javascript:try{ " + s + " }catch(e){}");
                } catch (Exception r) {

                }
            }
        });
    }


    @JavascriptInterface
    public void play() {
        runJavascript("player." + "play(true)");
    }

    @JavascriptInterface
    public void pause() {
        runJavascript("player." + "pause()");
    }

    @JavascriptInterface
    public void removeActionsForDemoLesson() {
        hideSlideModeBtn();
        hideFullScreenBtn();
    }

    @JavascriptInterface
    public void switchToSlideMode() {
        runJavascript("player." + "toSlideMode()");
    }

    @JavascriptInterface
    public void switchToPlayerMode() {
        runJavascript("player." + "toPlayerMode()");
    }

    @JavascriptInterface
    public void hideFullScreenBtn() {
        // The existence check lets pages whose controller lacks the method skip the call without
        // an error.
        runJavascript("if(player.controller.hideFullScreenButton)player." + "controller.hideFullScreenButton()");
    }

    @JavascriptInterface
    public void hideSlideModeBtn() {
        runJavascript("if(player.controller.hideSlideModeButton)player." + "controller.hideSlideModeButton(true)");
    }

    /**
     * Copies top-level keys only; whole numbers that fit an int come back as Integer, which the
     * later (int) casts rely on.
     */
    public static HashMap<String, Object> jsonToMap(String json) throws JSONException {
        final HashMap<String, Object> map = new HashMap<>();
        JSONObject jObject = new JSONObject(json);
        Iterator<?> keys = jObject.keys();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, jObject.get(key));
        }
        return map;
    }

    @JavascriptInterface
    public void changeState(int state) {
        currentState = state;
        if (playerWebView != null) {
            playerWebView.setPlayerState(state);
        }
    }

    /**
     * Below one second of run time only a status event goes out. Otherwise the rest is reported
     * without the threshold: baseline 40 and TOTAL_RUN_TIME 47 add 7 to totalDuration before the
     * duration event.
     */
    public void sendLastEvent() {
        if (!shouldSendVideoEvents()) return;
        if (lastMap != null && !viewCountUpdated)
            sendWatchStatusEvent(lastMap);

        try {
            if (viewCountUpdated) {
                if (lastMap != null) {
                    sendWatchEndEvents(lastMap, false);
                    sendEvent(
                            "video_watched_duration",
                            "Lesson Watched Duration",
                            "watch_duration"
                    );
                }
            }
        } catch (Exception e) {
            LogWrapper.uaLog("send_last_event_failed", "", e);
        }
    }

    public void sendWatchStatusEvent(HashMap<String, Object> map) {

        if (!shouldSendVideoEvents()) return;
        if (map.get("TOTAL_RUN_TIME") != null) {
            LogWrapper.uaLog("lesson_watch_status", map)
                    .sendLog();
        }
    }

    /**
     * Without checkThreshold any delta is reported; with it the delta must reach 10: baseline 20
     * with run time 29 sends nothing, 30 sends 10 and moves the baseline to 30. The delta is
     * written into the caller's map.
     */
    public final void sendWatchEndEvents(HashMap<String, Object> map, boolean checkThreshold) {
        if (!shouldSendVideoEvents()) return;
        if (map.get("TOTAL_RUN_TIME") != null) {
            int totalRunTime = (int) map.get("TOTAL_RUN_TIME");
            if (!checkThreshold || (totalRunTime - totalRunTimeBeforeWatchEndEventSend) >= 10) {
                totalDuration = totalDuration + (totalRunTime - totalRunTimeBeforeWatchEndEventSend);
                map.put("TOTAL_WATCH_TIME_END", (totalRunTime - totalRunTimeBeforeWatchEndEventSend));
                LogWrapper.uaLog("player_watch_end", map);
                LogWrapper.uaLog("player_video_watch", map);
                totalRunTimeBeforeWatchEndEventSend = totalRunTime;
                Ua.getInstance().sendLog();
                sendWatchStatusEvent(map);
            }
        }
    }

    @JavascriptInterface
    public void postMessage(final String eventName, final String arg) {
        if (!shouldSendVideoEvents()) return;
        try {
            final HashMap<String, Object> map = jsonToMap(arg);
            if (eventName == null || eventName.isEmpty()) {
                return;
            }
            boolean ignoreLogs = true;
            switch (eventName) {
                case "WATCHED":
                case "SEEK":
                case "WATCH_PER_SEC":
                case "STATE_CHANGE":
                    ignoreLogs = false;
                    break;
                default:
                    break;
            }
            map.put("IS_OFFLINE", is_offline);
            map.put("TOTAL_WATCH_TIME_END", 0);
            map.put("user_uid", postOwnerId);
            map.put("video_player_type", 1);
            map.put("uid", postId);
            map.put("collection_slug", collectionSlug);

            // Only events other than the known player events are logged here
            if (ignoreLogs) {
                LogWrapper.uaLog(eventName, map);
            }

            // Runs for every event, so any event carrying TOTAL_RUN_TIME can trigger a report.
            sendWatchEndEvents(map, true);

            if (eventName.equalsIgnoreCase("WATCHED")) {
                // A null distribution_key accepts every WATCHED event; otherwise UUID must match
                // ignoring case, and a missing UUID never matches.
                if (distribution_key == null || distribution_key.equalsIgnoreCase((String) map.get("UUID"))) {
                    lastMap = map;
                    // A missing value makes the unboxing throw, which the outer catch logs.
                    int totalRunTime = (int) map.get("TOTAL_RUN_TIME");
                    int currentTime = (int) map.get("CURRENT_TIME");
                    UnLog.d("watchedEventsTag", "TOTAL_RUN_TIME: " + totalRunTime + ", CURRENT_TIME: " + currentTime + " -- " + map.toString());
                    EventBus.getDefault().post(new VideoOneSecWatchEvent(postId, totalRunTime));
                    if (!watchStartSendToUa) {
                        watchStartSendToUa = true;
                        LogWrapper.uaLog("player_watch_start", map);
                        LogWrapper.uaLog("player_video_view", map);
                    }
                    // Once run time reaches one second: sends the start event once and marks the
                    // view counted, changing how sendLastEvent flushes.
                    if (!viewCountUpdated && totalRunTime >= 1) {
                        if (!videoOneSecWatchedSend) {
                            videoOneSecWatchedSend = true;
                            sendEvent("lesson_video_start", "Lesson Play", "player_start");
                        }
                        viewCountUpdated = true;
                        sendWatchStatusEvent(map);
                    }
                    // The watched call is made once; failure or an unsuccessful response clears
                    // the flag so a later WATCHED event retries. Offline, the flag stays set until
                    // reset.
                    if (!videoWatchedSend && totalRunTime >= 10) {
                        videoWatchedSend = true;
                        boolean isNetworkConnected = QuadatorApplication.getInstance().isConnectedToInterNet();
                        if (isNetworkConnected) {
                            // Captured so the callback reports the watched lesson even if
                            // setPostIds switches lessons first.
                            final String watchedPostId = postId;
                            final String watchedCollectionUid = collectionUid;
                            QuadatorModelManager.getInstance().getApiService().videoWatched(watchedPostId).enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    if (response.isSuccessful()) {
                                        VideoWatchedEvent event = new VideoWatchedEvent(watchedPostId, watchedCollectionUid);
                                        EventBus.getDefault().post(event);
                                    } else {
                                        videoWatchedSend = false;
                                    }
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {
                                    videoWatchedSend = false;
                                }
                            });
                        }
                    }
                    // currentTime 5 increments index 4; a slot's first increment raises the
                    // distinct-seconds count.
                    if (currentTime > 0 && currentTime <= videoDuration) {
                        try {
                            int value = watchDurationList.get(currentTime - 1);
                            watchDurationList.set(currentTime - 1, value + 1);
                            if (value + 1 == 1) {
                                watchDurationKeyCount = watchDurationKeyCount + 1;
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }
            }
        } catch (Exception e) {
            LogWrapper.uaLog("Exception Event", e.getMessage());
        }
    }

    @JavascriptInterface
    public void controlsVisibilityChange(final boolean visibility) {
        this.visibility = visibility;
        EventBus.getDefault().post(new ControlVisibilityEvent(visibility));
    }

    /**
     * Only setPostIds gives postId a non-empty value, so video events stay off until it runs.
     */
    public boolean shouldSendVideoEvents() {
        return !(playerWebView == null || postId == null || postId.isEmpty());
    }

    public void sendEvent(String event, String category, String analyticsEvent) {
        sendEvent(event, category, analyticsEvent, 0, 0);
    }

    /**
     * Starts from a fresh base builder plus Is Offline and the kind's fields. player_start also
     * goes to WebEngage under the category name, percentage and watch_duration are only logged,
     * and other kinds also pass through sendToAnalytics.
     */
    public void sendEvent(String event, String category, String analyticsEvent, int percentage, int watchDuration) {
        try {
            HashMapBuilder b = getBaseAnalyticsData();
            b.add("Is Offline", is_offline);
            if (analyticsEvent.equalsIgnoreCase("player_start")) {
                b.add("Source", "Course");
                b.add("Lesson Start Mode", "AutoPlay");
            } else if (analyticsEvent.equalsIgnoreCase("percentage")) {
                b.add("Percent Watched", percentage);
                b.add("Watched Duration", watchDuration);
            } else if (analyticsEvent.equalsIgnoreCase("watch_duration")) {
                b.add("Watched Duration", totalDuration);
                b.add("Reason", "Lesson End");
            }
            if (analyticsEvent.equalsIgnoreCase("percentage")) {
                LogWrapper.uaLog(event, b.build());
            } else if (analyticsEvent.equalsIgnoreCase("player_start")) {
                LogWrapper.uaLog(event, b.build()).sendToAnalytics(category).sendToWebEngage(category);
            } else if (analyticsEvent.equalsIgnoreCase("watch_duration")) {
                LogWrapper.uaLog(event, b.build());
            } else {
                LogWrapper.uaLog(event, b.build()).sendToAnalytics(category);
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * A new empty builder per call, so events share no property map.
     */
    public HashMapBuilder getBaseAnalyticsData() {
        return new HashMapBuilder();
    }

    // Members required because this class implements the JavascriptInterface annotation type
    @Override
    @JavascriptInterface
    public Class<? extends Annotation> annotationType() {
        return null;
    }

    @Override
    @JavascriptInterface
    public boolean equals(Object o) {
        return false;
    }

    @Override
    @JavascriptInterface
    public int hashCode() {
        return 0;
    }

    @Override
    @JavascriptInterface
    public String toString() {
        return null;
    }
}
