/*
 * Turns raw player watch events into analytics logs, one-time milestone events and server calls
 * for a single lesson session. processWatchEvent is the entry point: it adds lesson metadata to
 * each event's extras map, forwards ordinary events, sends watch-end logs at intervals and, on
 * "WATCHED" ticks, runs checks for view count, watched status, five and fifteen minutes, periods
 * and percentages. Volatile flags make each milestone fire once per instance, and some are cleared
 * again when the matching API call fails so a later tick retries. sendLastEvent flushes the final
 * status and duration. Sessions built with the doubt/contest constructor hand their work to
 * NativePlayerUaAnalyticsManager.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import com.quadator.consumption.unacademyapp.utils.TextHelper;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.utils.CommonUtils;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.entitiesModule.commonEventsModel.CreditsRedeemedEvent;
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterEvent;
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterItems;
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.EventProps;
import com.quadator.consumption.unacademyapp.events.LiveClassFiveMinuteWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoWatchedEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.modules.ActivityModule;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.DailyLearningPathLessonWatchStorage;
import com.quadator.consumption.unacademyapp.utils.EventService;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.Ua;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NativePlayerAnalyticsManager {

    /**
     * Run time in seconds needed before checkAndSendVideoWatched fires when isPlus is true; isLive
     * plays no part in choosing it.
     */
    private static final int VIDEO_WATCHED_SECS_LIVE = 600;
    /**
     * Run time in seconds needed before checkAndSendVideoWatched fires when isPlus is false.
     */
    private static final int VIDEO_WATCHED_SECS_NATIVE = 10;
    /**
     * Written into every enriched map as "video_player_type".
     */
    private static final int VIDEO_TYPE_PLAYER = 1;
    private static final int VIDEO_TYPE_YOUTUBE = 2;
    /**
     * In limited mode, a run time in the range 1 to 3 seconds always sends a watch-end log, so the
     * first seconds of playback are reported without waiting for a full interval.
     */
    private static final int PLAYER_WATCH_END_EVENTS_MIN_INTERVAL = 3;
    /**
     * Fallback watch-end interval when ConstantsInfo has no class analytics interval, and also the
     * run time that triggers the plus-watched API call.
     */
    private static final int VIDEO_TRACK_SECS_PLUS = 10;
    /**
     * Length of one period for checkAndSendPeriodWatched, in seconds of run time.
     */
    private static final int PERIOD_DURATION = 5 * 60; // 5 mins
    private static final int MAX_DURATION = 5 * 60;

    private LessonMetaData lessonMetaData;
    /**
     * Map of the most recent accepted WATCHED tick; sendLastEvent reuses it to flush the final
     * state.
     */
    private Map<String, Object> lastMap = null;
    /**
     * Run time at the last watch-end log; each new log reports the delta since this mark, then
     * moves it forward.
     */
    private int totalRunTimeBeforeWatchEndEventSend = 0;
    /**
     * Volatile because the Retrofit callbacks clear this flag on another thread to allow a retry.
     */
    private volatile boolean videoWatchedSend = false;
    private volatile boolean plusVideoWatched = false;
    private volatile boolean videoOneSecWatchedSend = false;
    private volatile boolean viewCountUpdated = false;
    private volatile boolean watchStartSendToUa = false;
    private volatile boolean fiveMinWatchedSent = false;
    private volatile boolean fifteenMinWatchedSent = false;
    /**
     * Highest whole period already seen; it only grows, so seeking back never re-posts a period.
     */
    private int lastPeriodWatched = 0;
    /**
     * Sum of every watch-end delta, reported as "Watched Duration" by the watch_duration event.
     */
    private int totalDuration = 0;
    /**
     * Holds only the latest bucket sent, so 40 then 60 then 40 again would send 40 twice.
     */
    private int lastSentEventPercentage = 0;
    private final boolean isLive;
    private final boolean isPlus;
    private final boolean isDownloaded;
    private SuccessViewSourceData successViewSourceData;
    private boolean isDoubt;
    private boolean isContest;
    /**
     * When not null, the lesson is marked watched in DailyLearningPathLessonWatchStorage once the
     * watched threshold is reached.
     */
    private String dlpDateKey = null;
    private ArrayList<Integer> dlpAlgoTypes = new ArrayList<>();
    private int dlpCourseIndex = -1;
    /**
     * Stays an empty Bundle only for the four-argument constructor; the other constructors replace
     * it with their argument.
     */
    private Bundle analyticsExtraData = new Bundle();
    private boolean isVideoInPip = false;
    /**
     * Computed once while the object is built (1 with no connection, else 0) and never refreshed,
     * so every event in the session carries the start-up state.
     */
    private int isOffline = isOffline();

    @Inject
    public CommonRepository commonRepository;

    @Inject
    public SharedPreferenceSingleton sharedPreferenceSingleton;


    /**
     * In seconds; the five-minute check uses 900 / 3 = 300.
     */
    private static final int FIFTEEN_MINUTES = 900;

    /**
     * Only the doubt/contest constructor creates this; it is null otherwise, so those sessions
     * take the normal path.
     */
    private NativePlayerUaAnalyticsManager nativePlayerUaAnalyticsManager;


    /**
     * Leaves isDoubt, isContest and the delegate unset, so every event is handled here. Injection
     * runs last, so commonRepository and sharedPreferenceSingleton can't be used earlier in a
     * constructor.
     */
    public NativePlayerAnalyticsManager(LessonMetaData lessonMetaData, boolean isLive, boolean
            isPlus, boolean isDownloaded, SuccessViewSourceData successViewSourceData,
                                        boolean isVideoInPip, Bundle extraData) {
        this.lessonMetaData = lessonMetaData;
        this.videoWatchedSend = false;
        this.viewCountUpdated = false;
        this.fiveMinWatchedSent = false;
        this.fifteenMinWatchedSent = false;
        this.isLive = isLive;
        this.isPlus = isPlus;
        this.isDownloaded = isDownloaded;
        this.successViewSourceData = successViewSourceData;
        this.isVideoInPip = isVideoInPip;
        this.analyticsExtraData = extraData;
        QuadatorApplication.instance.getAppComponent().inject(this);
    }

    /**
     * Smallest form: no source data, no PiP, empty extra bundle and no daily learning path fields.
     */
    public NativePlayerAnalyticsManager(LessonMetaData lessonMetaData, boolean isLive, boolean
            isPlus, boolean isDownloaded) {
        this.lessonMetaData = lessonMetaData;
        this.videoWatchedSend = false;
        this.viewCountUpdated = false;
        this.fiveMinWatchedSent = false;
        this.fifteenMinWatchedSent = false;
        this.isLive = isLive;
        this.isPlus = isPlus;
        this.isDownloaded = isDownloaded;
        QuadatorApplication.instance.getAppComponent().inject(this);
    }

    /**
     * The only constructor that builds the delegate; processWatchEvent and sendLastEvent use it
     * when isDoubt or isContest is true.
     */
    public NativePlayerAnalyticsManager(LessonMetaData lessonMetaData, boolean isDoubt, boolean
            isContest, boolean isLive, boolean isPlus, boolean isDownloaded,
                                        SuccessViewSourceData successViewSourceData, boolean
                                                isVideoInPip, Bundle analyticsExtraData) {
        this.lessonMetaData = lessonMetaData;
        this.videoWatchedSend = false;
        this.viewCountUpdated = false;
        this.fiveMinWatchedSent = false;
        this.fifteenMinWatchedSent = false;
        this.isDoubt = isDoubt;
        this.isContest = isContest;
        this.isLive = isLive;
        this.isPlus = isPlus;
        this.isDownloaded = isDownloaded;
        this.successViewSourceData = successViewSourceData;
        this.isVideoInPip = isVideoInPip;
        this.analyticsExtraData = analyticsExtraData;

        nativePlayerUaAnalyticsManager = new NativePlayerUaAnalyticsManager(lessonMetaData,
                isDoubt, isContest, isLive, isPlus, isDownloaded, successViewSourceData,
                isVideoInPip, analyticsExtraData);
        QuadatorApplication.instance.getAppComponent().inject(this);
    }

    /**
     * Daily learning path form; the date key, algo types and course index are stored, and only the
     * date key is read later.
     */
    public NativePlayerAnalyticsManager(LessonMetaData lessonMetaData, boolean isLive, boolean
            isPlus, boolean isDownloaded, SuccessViewSourceData successViewSourceData,
                                        boolean isVideoInPip, String dlpDateKey,
                                        ArrayList<Integer> dlpAlgoTypes, int dlpCourseIndex,
                                        Bundle analyticsExtraData) {
        this.lessonMetaData = lessonMetaData;
        this.videoWatchedSend = false;
        this.viewCountUpdated = false;
        this.fiveMinWatchedSent = false;
        this.fifteenMinWatchedSent = false;
        this.isLive = isLive;
        this.isPlus = isPlus;
        this.isDownloaded = isDownloaded;
        this.successViewSourceData = successViewSourceData;
        this.isVideoInPip = isVideoInPip;
        this.dlpDateKey = dlpDateKey;
        this.dlpAlgoTypes = dlpAlgoTypes;
        this.dlpCourseIndex = dlpCourseIndex;
        this.analyticsExtraData = analyticsExtraData;
        QuadatorApplication.instance.getAppComponent().inject(this);
    }

    public void setLessonMetaData(LessonMetaData lessonMetaData) {
        this.lessonMetaData = lessonMetaData;
    }

    public SuccessViewSourceData getSuccessViewSourceData() {
        return this.successViewSourceData;
    }

    public void putSuccessViewSourceData(SuccessViewSourceData successViewSourceData) {
        this.successViewSourceData = successViewSourceData;
    }

    /**
     * Returns 1 when offline and 0 when connected, the numeric form placed under "IS_OFFLINE".
     */
    public final int isOffline() {
        return QuadatorApplication.getInstance().isConnectedToInterNet() ? 0 : 1;
    }


    public void processWatchEvent(PlayerWatchEvent playerWatchEvent) {
        // The delegate is used only if it exists; a doubt or contest flag without a delegate falls
        // through to the normal handling below.
        if (isDoubt || isContest) {
            if (nativePlayerUaAnalyticsManager != null) {
                nativePlayerUaAnalyticsManager.processWatchEvent(playerWatchEvent);
                return;
            }
        }

        try {
            // Events without metadata or an event name are dropped before the map is built.
            if (lessonMetaData == null || playerWatchEvent == null || playerWatchEvent.event == null || playerWatchEvent.event.isEmpty()) {
                return;
            }
            // The returned map is the event's own extras, changed in place, so the later logs all
            // share it.
            Map<String, Object> map = addMetaDataToAnalyticsMap(playerWatchEvent);
            checkAndSendAnalyticsEvent(playerWatchEvent, map);
            // Runs for every event type, not only WATCHED, but the interval limit keeps the log
            // rate down.
            sendWatchEndEvents(map, true);

            // Only WATCHED ticks for this lesson's distribution key move the milestones forward.
            if (isWatchEvent(playerWatchEvent, map)) {
                this.lastMap = map;
                // Unboxing a missing or non-Integer run time throws, which the catch below turns
                // into a log entry.
                int runTime = (int) map.get("TOTAL_RUN_TIME");

                if (!isPlus) {
                    // Posted on every accepted tick, not only the first, carrying the current run
                    // time.
                    EventBus.getDefault().post(new VideoOneSecWatchEvent(lessonMetaData.postId, runTime));
                }

                checkAndSendWatchStartToUa(map);
                checkAndSendViewCount(map, runTime);
                checkAndSendVideoWatched(runTime);
                checkAndSendPlusVideoWatched(runTime);
                checkAndSendFiveMinWatched(runTime);
                checkAndSendFifteenMinWatched(runTime);
                checkAndSendPeriodWatched(runTime);

                // The value is cast to float, so the player must supply a Float here.
                if (map.get("PERCENT_WATCHED") != null) {
                    sendWatchedPercentageEvent(runTime, (float) map.get("PERCENT_WATCHED"));
                }
            }
        } catch (Exception e) {
            LogWrapper.uaLog("Exception Event", e.getMessage());
        }

    }

    /**
     * Forwards every event except the noisy kinds filtered by shouldSendToAnalytics and playback
     * rate changes.
     */
    public final void checkAndSendAnalyticsEvent(PlayerWatchEvent playerWatchEvent, Map<String, Object> map) {
        if (!shouldSendToAnalytics(playerWatchEvent) || playerWatchEvent.event.equals("PLAYBACK_RATE_CHANGE")) {
            return;
        }
        LogWrapper.uaLog(playerWatchEvent.event, map);
        new EventServiceBuilder.Builder(EventService.getInstance(), playerWatchEvent.event, map).sendLog();
    }

    /**
     * Integer division gives whole periods: run time 610 gives 610 / 300 = 2, which is above 0, so
     * one event is posted and the mark becomes 2. The mark moves forward even when isPlus is
     * false, but the event is posted only for plus.
     */
    public final void checkAndSendPeriodWatched(int runTime) {
        int currPeriod = runTime / PERIOD_DURATION;
        if (currPeriod > lastPeriodWatched) {
            this.lastPeriodWatched = currPeriod;
            if (isPlus) {
                EventBus.getDefault().post(new LiveClassFiveMinuteWatchEvent());
            }
        }

    }

    /**
     * Only exact multiples of 20 after rounding count: 39.6 rounds to 40 and sends, 41.2 rounds to
     * 41 and is skipped. Repeated ticks at the same value are de-duplicated.
     */
    public final void sendWatchedPercentageEvent(int runTime, float percentWatched) {
        int percent = Math.round(percentWatched);
        if (percent > 0 && percent % 20 == 0 && lastSentEventPercentage != percent) {
            this.lastSentEventPercentage = percent;
            sendEvent("lesson_percentage_watched", "Lesson Percent Watched", "percentage", percent, runTime);
        }
    }

    /**
     * Sends once when run time reaches 300 seconds.
     */
    public final void checkAndSendFiveMinWatched(int runTime) {
        if (!fiveMinWatchedSent && (runTime >= FIFTEEN_MINUTES / 3)) {
            this.fiveMinWatchedSent = true;
            sendEvent("five_min_watched", "Five Min Watched", "min_watched");
        }
    }

    /**
     * Sends once at 900 seconds of run time.
     */
    public final void checkAndSendFifteenMinWatched(int runTime) {
        if (!fifteenMinWatchedSent && (runTime >= FIFTEEN_MINUTES)) {
            this.fifteenMinWatchedSent = true;
            sendEvent("fifteen_min_watched", "Fifteen Min Watched", "min_watched");
        }
    }

    /**
     * The flag is set before the network call, so ticks that arrive while the call is in flight
     * don't send again. A failed or unsuccessful call clears it so a later tick retries. When
     * offline, the flag stays set and no call is made for this session.
     */
    public final void checkAndSendVideoWatched(int runTime) {
        if (!videoWatchedSend && runTime >= (isPlus ? VIDEO_WATCHED_SECS_LIVE : VIDEO_WATCHED_SECS_NATIVE)) {
            videoWatchedSend = true;
            // This runs before the connection check, so it happens offline too, and again on each
            // retry.
            if (dlpDateKey != null && !isPlus) {
                DailyLearningPathLessonWatchStorage.updateLessonWatchedForDLP(dlpDateKey, lessonMetaData.postId);
            }
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                QuadatorModelManager.getInstance().getApiService().videoWatched(lessonMetaData.postId).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        if (!response.isSuccessful()) {
                            videoWatchedSend = false;
                        } else {
                            // Special lessons that belong to a goal also post feature-taster and
                            // credits events, but only after the server confirms.
                            if (lessonMetaData.is_special && lessonMetaData.goalId != null) {
                                EventBus.getDefault().post(new FeatureTasterEvent(lessonMetaData.goalId, FeatureTasterItems.SPECIAL_LIVE_CLASS));
                                EventBus.getDefault().post(new CreditsRedeemedEvent());
                            }
                            EventBus.getDefault().post(new VideoWatchedEvent(lessonMetaData.postId, lessonMetaData.collectionUid));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        videoWatchedSend = false;
                    }
                });
            }
        }
    }


    /**
     * Same retry pattern as checkAndSendVideoWatched, limited to plus lessons at 10 seconds of run
     * time.
     */
    public final void checkAndSendPlusVideoWatched(int runtime) {
        if (!plusVideoWatched && isPlus && runtime >= VIDEO_TRACK_SECS_PLUS) {
            plusVideoWatched = true;
            if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                QuadatorModelManager.getInstance().getApiService().plusVideoWatched(lessonMetaData.postId).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        if (!response.isSuccessful()) {
                            plusVideoWatched = false;
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        plusVideoWatched = false;
                    }
                });
            }
        }
    }

    /**
     * Fires on the first tick with at least one second of run time, sending the lesson start event
     * and an immediate watch status.
     */
    public final void checkAndSendViewCount(Map<String, Object> map, int runTime) {
        if (!viewCountUpdated && runTime >= 1) {
            if (!videoOneSecWatchedSend) {
                videoOneSecWatchedSend = true;
                sendEvent("lesson_video_start", "Lesson Play", "player_start");
            }
            viewCountUpdated = true;
            sendWatchStatusEvent(map);
        }
    }


    /**
     * These two logs go out once per instance, on the first accepted WATCHED tick.
     */
    public final void checkAndSendWatchStartToUa(Map<String, Object> map) {
        if (!watchStartSendToUa) {
            watchStartSendToUa = true;
            LogWrapper.uaLog("player_watch_start", map);
            LogWrapper.uaLog("player_video_view", map);
        }
    }

    /**
     * A lesson with no distribution key accepts any WATCHED event; otherwise the event's "UUID"
     * extra must match the key, ignoring case.
     */
    public final boolean isWatchEvent(PlayerWatchEvent playerWatchEvent, Map<String, Object> map) {
        return playerWatchEvent.event.equalsIgnoreCase("WATCHED") && (TextUtils.isEmpty(lessonMetaData.distribution_key) || lessonMetaData.distribution_key.equalsIgnoreCase((String) map.get("UUID")));
    }

    /**
     * Changes the event's extras in place. TOTAL_WATCH_TIME_END is reset to 0 so that ordinary
     * logs carry 0, and sendWatchEndEvents overwrites it when it reports a delta.
     */
    @NonNull
    public final Map<String, Object> addMetaDataToAnalyticsMap(PlayerWatchEvent playerWatchEvent) {
        Map<String, Object> map = playerWatchEvent.extras;
        map.put("IS_OFFLINE", isOffline);
        map.put("TOTAL_WATCH_TIME_END", 0);
        map.put("user_uid", lessonMetaData.postOwnerId);
        map.put("video_player_type", VIDEO_TYPE_PLAYER);
        map.put("uid", lessonMetaData.postId);
        map.put("video_type", getVideoType());
        return map;
    }

    /**
     * Contest wins over doubt: contest gives 1, doubt alone gives 2, anything else gives 0.
     */
    public final int getVideoType() {
        if (isContest) {
            return 1;
        } else if (isDoubt) {
            return 2;
        }
        return 0;
    }

    /**
     * High-frequency or state events are kept out of the general analytics stream; everything else
     * passes.
     */
    public final boolean shouldSendToAnalytics(PlayerWatchEvent playerWatchEvent) {
        switch (playerWatchEvent.event) {
            case "WATCHED":
            case "WATCH_PER_SEC":
            case "SEEK":
            case "STATE_CHANGE":
                return false;
            default:
                return true;
        }
    }

    /**
     * With an interval of 10, a last mark at 20 and a run time of 31, the delta is 11, which is at
     * least 10, so the log reports 11, totalDuration grows by 11 and the mark becomes 31. Passing
     * false skips the limit, which sendLastEvent uses to flush the remainder.
     */
    public final void sendWatchEndEvents(Map<String, Object> map, boolean limitEventCount) {
        if (map.get("TOTAL_RUN_TIME") == null) return;
        int runTime = (int) map.get("TOTAL_RUN_TIME");
        // Reads the repository's current ConstantsInfo value; the server interval overrides the
        // 10-second fallback when present.
        int eventsInterval = ((ConstantsInfo) commonRepository.getConstantInfo().getValue()).getClassAnalyticsInterval() == null ? VIDEO_TRACK_SECS_PLUS : ((ConstantsInfo) commonRepository.getConstantInfo().getValue()).getClassAnalyticsInterval();
        if (!limitEventCount || runTime - totalRunTimeBeforeWatchEndEventSend >= eventsInterval || ((runTime > 0 && runTime <= PLAYER_WATCH_END_EVENTS_MIN_INTERVAL))) {
            // Each watch-end emission also re-enables the continue-watching flag for the current
            // goal.
            resetContinueWatchingFlag();
            this.totalDuration += (runTime - totalRunTimeBeforeWatchEndEventSend);
            map.put("TOTAL_WATCH_TIME_END", (runTime - totalRunTimeBeforeWatchEndEventSend));
            LogWrapper.uaLog("player_watch_end", map);
            LogWrapper.uaLog("player_video_watch", map);
            totalRunTimeBeforeWatchEndEventSend = runTime;
            // Flushes queued logs right after the two watch-end entries are added.
            Ua.getInstance().sendLog();
            sendWatchStatusEvent(map);
        }
    }

    /**
     * Runs on the IO scheduler and does nothing without a current goal id. It writes true only
     * when the stored value is false; a missing key defaults to true and is left as is.
     */
    public final void resetContinueWatchingFlag() {
        Completable.fromAction(() -> {
            CurrentGoal currentGoal = commonRepository.getCurrentGoalLocal();
            String goalId = currentGoal != null ? currentGoal.getUid() : "";
            if (TextUtils.isEmpty(goalId)) return;
            String key = CommonUtils.INSTANCE.getSharedPrefKeyForGoal("continue_watching_key", goalId);
            if (!sharedPreferenceSingleton.getBoolean(key, true)) {
                sharedPreferenceSingleton.setBoolean(key, true);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Maps without TOTAL_RUN_TIME are skipped, and the status log is sent right away.
     */
    public final void sendWatchStatusEvent(Map<String, Object> map) {
        if (map.get("TOTAL_RUN_TIME") != null) {
            LogWrapper.uaLog("lesson_watch_status", map).sendLog();
        }
    }

    /**
     * Call at the end of playback. Doubt and contest sessions flush through the delegate and then
     * drop it. Other sessions send the last status and, if a view was counted, the unlimited
     * watch-end and the total duration.
     */
    public void sendLastEvent() {

        if (nativePlayerUaAnalyticsManager != null && (isContest || isDoubt)) {
            nativePlayerUaAnalyticsManager.sendLastEvent();
            nativePlayerUaAnalyticsManager = null;
        } else {
            if (lastMap != null) {
                sendWatchStatusEvent(lastMap);
            }

            try {
                // The watch-end flush must run before the duration event so totalDuration includes
                // the final delta.
                if (viewCountUpdated && lastMap != null) {
                    sendWatchEndEvents(lastMap, false);
                    sendEvent("video_watched_duration", "Lesson Watched Duration", "watch_duration");

                }
            } catch (Exception exception) {
                LogWrapper.uaLog("send_last_event_failed", "", exception);
            }

        }

    }

    /**
     * Sends with 0 for both percentage and watched duration, which only the percentage type reads.
     */
    public final void sendEvent(String name, String label, String type) {
        sendEvent(name, label, type, 0, 0);
    }

    /**
     * The type picks the extra fields and the screen name. Percentages map to buckets: 100 gives
     * "100", 80 gives "80", 50 gives "60", 20 gives "20". Any exception is swallowed so analytics
     * never reaches the player.
     */
    public final void sendEvent(String name, String label, String type, int percentage, int watchedDuration) {

        try {
            String screenName = label;
            HashMapBuilder map = getBaseAnalyticsData();
            map.add("Is Offline", isOffline);

            // Only this branch sets the "Lesson Play" screen name, which triggers the extra
            // logging further down.
            if (type.equalsIgnoreCase("player_start")) {
                map.add("Source", "Course");
                map.add("Lesson Start Mode", "AutoPlay");
                screenName = "Lesson Play";
            } else if (type.equalsIgnoreCase("percentage")) {
                map.add("Percent Watched", percentage);
                map.add("Watched Duration", watchedDuration);
                if (percentage > 80) {
                    screenName = "Lesson Percent Watched 100";
                } else if (percentage > 60) {
                    screenName = "Lesson Percent Watched 80";
                } else if (percentage > 40) {
                    screenName = "Lesson Percent Watched 60";
                } else if (percentage > 20) {
                    screenName = "Lesson Percent Watched 40";
                } else {
                    screenName = "Lesson Percent Watched 20";
                }
            } else if (type.equalsIgnoreCase("watch_duration")) {
                // Uses the accumulated totalDuration rather than the watchedDuration argument.
                map.add("Watched Duration", totalDuration);
                map.add("Reason", "Lesson End");
                screenName = "Watch Duration";
            } else if (type.equalsIgnoreCase("min_watched")) {
                screenName = label;
            } else {
                screenName = "";
            }
            // Percentage and duration events go only to the local log. Player start and any other
            // type are also sent to analytics under the label. The five and fifteen minute events
            // skip this block and are handled by the marketing sections below.
            if (type.equalsIgnoreCase("percentage")) {
                LogWrapper.uaLog(name, map.build());
            } else if (type.equalsIgnoreCase("player_start")) {
                LogWrapper.uaLog(name, map.build()).sendToAnalytics(label);
            } else if (type.equalsIgnoreCase("watch_duration")) {
                LogWrapper.uaLog(name, map.build());
            } else if (!name.equals("five_min_watched") && !name.equals("fifteen_min_watched")) {
                LogWrapper.uaLog(name, map.build()).sendToAnalytics(label);
            }

            String source = "";
            AuthUtil.getInstance().getPrivateUser();

            // Source stays empty unless source data with a non-null source was supplied.
            if (successViewSourceData != null && successViewSourceData.source != null) {
                source = successViewSourceData.source;
            }

            if (screenName.equals("Lesson Play")) {
                EventServiceBuilder.log("Lesson Play", getBaseAnalyticsData().build(), true);
                QuadatorApplication.getInstance().sendLessonPlayEventToBranch(getMarketingProps(source));
            }

            // The five-minute milestone fans out to Firebase, Branch and Facebook, with extra
            // special-lesson events when is_special is true.
            if (name.equalsIgnoreCase("five_min_watched")) {
                EventServiceBuilder.logEventToFirebase("Successful View", getBaseAnalyticsData().build());
                QuadatorApplication.getInstance().sendViewEventToBranch(getMarketingProps(source), "Successful View");
                QuadatorApplication.getInstance().sendClassWatchDataToFacebook(getMarketingProps(source), "successful_view");
                if (lessonMetaData != null && lessonMetaData.is_special) {
                    QuadatorApplication.getInstance().sendViewEventToBranch(getMarketingProps(source), "Special Successful View");
                    QuadatorApplication.getInstance().sendClassWatchDataToFacebook(getMarketingProps(source), "special_successful_view");
                    QuadatorApplication.getInstance().sendEventToFireBase("Special Successful View", getMarketingProps(source));
                }
            }

            // The fifteen-minute marketing events are sent only for plus or special lessons.
            if (name.equalsIgnoreCase("fifteen_min_watched") && (isPlus || this.lessonMetaData.is_special)) {
                EventServiceBuilder.logEventToFirebase("Successful View Fifteen Minutes", getBaseAnalyticsData().build());
                QuadatorApplication.getInstance().sendViewEventToBranch(getMarketingProps(source), "Successful View Fifteen Minutes");
                QuadatorApplication.getInstance().sendClassWatchDataToFacebook(getMarketingProps(source), "successful_view_fifteen_minutes");

                if (this.lessonMetaData.is_special) {
                    QuadatorApplication.getInstance().sendViewEventToBranch(getMarketingProps(source), "Special Successful View Fifteen Minutes");
                    QuadatorApplication.getInstance().sendClassWatchDataToFacebook(getMarketingProps(source), "special_successful_view_fifteen_minutes");
                    QuadatorApplication.getInstance().sendEventToFireBase("Special Successful View Fifteen Minutes", getMarketingProps(source));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Null lesson id and course id become empty strings; the other lesson fields are passed as
     * they are.
     */
    public final HashMap<String, Object> getMarketingProps(String source) {
        HashMap<String, Object> props = new HashMap<>();
        props.put(EventProps.LAST_PRIMARY_SOURCE, source);
        if (lessonMetaData != null) {
            props.put(EventProps.LESSON_ID, lessonMetaData.postId != null ? lessonMetaData.postId : "");
            props.put(EventProps.GOAL_ID, lessonMetaData.goalId);
            props.put(EventProps.GOAL_NAME, lessonMetaData.goalName);
            props.put(EventProps.IS_SPECIAL, lessonMetaData.is_special);
            props.put(EventProps.EDUCATOR_NAME, lessonMetaData.authorUsername);
            props.put(EventProps.EDUCATOR_ID, lessonMetaData.postOwnerId);
            props.put(EventProps.LESSON_TITLE, lessonMetaData.title);

            if (lessonMetaData.collectionUid != null) {
                props.put(EventProps.COURSE_ID, lessonMetaData.collectionUid);
            } else {
                props.put(EventProps.COURSE_ID, "");
            }

        }
        return props;
    }


    /**
     * With a null postId the builder comes back empty, so every event loses its lesson fields.
     */
    public final HashMapBuilder getBaseAnalyticsData() {
        HashMapBuilder map = new HashMapBuilder();
        String source = "";

        if (lessonMetaData.postId != null) {
            map.add("Lesson Title", lessonMetaData.title);
            map.add("Lesson ID", lessonMetaData.postId);
            map.add("Educator Username", lessonMetaData.authorUsername != null ? lessonMetaData.authorUsername : "");
            map.add("Educator Id", lessonMetaData.authorId != null ? lessonMetaData.authorId : "");
            // "Goal ID" first takes the collection goal uid or an empty string; goalId, when
            // present, is added again under the same key afterwards.
            if (lessonMetaData.collectionGoalUid != null && !lessonMetaData.collectionGoalUid.isEmpty()) {
                map.add("Goal ID", lessonMetaData.collectionGoalUid);
            } else {
                map.add("Goal ID", "");
            }
            map.add("Is Course Saved", lessonMetaData.isCourseSaved);
            map.add("Is Lesson Saved", lessonMetaData.isLessonSaved);

            if (lessonMetaData.goalId != null) {
                map.add("Goal ID", lessonMetaData.goalId);
            }
            if (lessonMetaData.goalName != null) {
                map.add("Goal Name", lessonMetaData.goalName);
            }
            map.add("Is Special", lessonMetaData.is_special);
            map.add("Is Offline", isOffline == 1);

            if (lessonMetaData.collectionUid != null && lessonMetaData.collectionName != null) {
                map.add("Course Title", lessonMetaData.collectionName);
                map.add("Course ID", lessonMetaData.collectionUid);
            } else {
                map.add("Course Title", "");
                map.add("Course ID", "");
            }
            // Duration and play count are included only when the lesson duration is positive.
            if (lessonMetaData.lessonDuration > 0.0f) {
                map.add("Lesson Duration", lessonMetaData.lessonDuration);
                map.add("Lesson Plays", lessonMetaData.lessonPlayCount);
            }
            map.add("Player Type", "Quadator");

            if (successViewSourceData != null) {
                map.add("Last Primary Source", successViewSourceData.source);
                // "Is Recents" is set only for the My Library source and mirrors
                // isContinueWatching.
                if ("My Library".equals(successViewSourceData.source) && successViewSourceData.isContinueWatching) {
                    map.add("Is Recents", true);
                } else if ("My Library".equals(successViewSourceData.source) && !successViewSourceData.isContinueWatching) {
                    map.add("Is Recents", false);
                }
                source = successViewSourceData.getPathForSuccessFulView();

                // Adjacent duplicate entries are removed from the comma-separated path, and its
                // first element becomes the first primary source; a failure here skips only these
                // two keys.
                try {
                    if (source != null && !source.isEmpty()) {
                        map.add("Path", TextHelper.removeDuplicatesNextToEachOther(source));
                        map.add("First Primary Source", (source.split(","))[0]);
                    } else {
                        map.add("Path", "");
                        map.add("First Primary Source", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            int diffInDays = -1;
            // Whole days since joining: a join date 259,200,000 ms ago gives 3. The value stays -1
            // when there is no user or no join date.
            if (privateUser != null && privateUser.getJoinDate() > 0) {
                long currentTime = System.currentTimeMillis();
                diffInDays = (int) ((currentTime - privateUser.getJoinDate()) / 86400000L);
            }

            map.add("Days Since Joining", diffInDays);
            map.add("Player in Pip", isVideoInPip);
            map.add("Is Live", isLive);
            map.add("Is Downloaded", isDownloaded);
            map.add("Is Plus", isPlus);
            map.add("Is Doubt", isDoubt);
            map.add("Is Contest", isContest);
            // Items from the extra bundle are added after the fixed keys.
            map.addBundleItems(analyticsExtraData);

            if (privateUser != null) {
                map.add("Learner Username", privateUser.getUsername());
            }

        }

        return map;
    }
}
