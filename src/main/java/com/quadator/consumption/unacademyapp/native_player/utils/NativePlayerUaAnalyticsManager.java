/*
 * Turns player watch events for one lesson into analytics logs and app event-bus posts.
 * processWatchEvent is the entry point. It writes lesson and mode fields into the event's extras
 * map, logs events that are not routine ticks, and sends a watch-end report once at least 10
 * seconds of run time have accrued. For "WATCHED" events that match the lesson, it then fires
 * milestones: start, first second, five and fifteen minutes, each 300-second period and each 20%
 * step. Flags and counters on the instance carry that state across calls, and sendLastEvent
 * flushes the final status and total watched duration from the last matching map.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import com.quadator.consumption.unacademyapp.utils.TextHelper;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.unacademyapp.events.LiveClassFiveMinuteWatchEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.modules.ActivityModule;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.Ua;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NativePlayerUaAnalyticsManager {
    /**
     * Extras map of the most recent event that passed isWatchEvent; while it is null,
     * sendLastEvent sends nothing.
     */
    private Map<String, Object> lastMap = null;
    private LessonMetaData lessonMetaData;
    /**
     * Run time at the last watch-end report; each later report sends only the run time since this
     * baseline.
     */
    private int totalRunTimeBeforeWatchEndEventSend = 0;
    /**
     * One-shot guards: once set, the matching milestone is not sent again by this instance.
     */
    private volatile boolean videoOneSecWatchedSend = false;
    private volatile boolean viewCountUpdated = false;
    private volatile boolean watchStartSendToUa = false;
    private volatile boolean fiveMinWatchedSent = false;
    private volatile boolean fifteenMinWatchedSent = false;
    private final boolean isLive;
    private final boolean isPlus;
    /**
     * Index of the last 300-second period reached; for example, a run time of 650 gives period 2.
     */
    private int lastPeriodWatched = 0;
    private final static int FIFTEEN_MINUTES = 900;
    private final static int PERIOD_DURATION = 300;
    private final static int MAX_DURATION = PERIOD_DURATION;
    private final static int VIDEO_TYPE_PLAYER = 1;
    private final boolean isDoubt, isContest;
    private final boolean isDownloaded;
    /**
     * Sum of every run-time delta reported in watch-end events, sent as "Watched Duration" when
     * the lesson ends.
     */
    private int totalDuration = 0;
    /**
     * Last 20% step sent, so repeated ticks that round to the same step log it only once.
     */
    private int lastSentEventPercentage = 0;
    private SuccessViewSourceData successViewSourceData;
    private Bundle analyticsExtraData;
    private boolean isVideoInPip = false;
    /**
     * Evaluated once, when the object is created, so later connectivity changes are not reflected;
     * 1 means no connection and 0 means connected.
     */
    private int isOffline = isOffline();

    public NativePlayerUaAnalyticsManager(LessonMetaData lessonMetaData, boolean isDoubt, boolean isContest, boolean isLive, boolean isPlus, boolean isDownloaded, SuccessViewSourceData successViewSourceData, boolean isVideoInPip, Bundle analyticsExtraData) {
        this.analyticsExtraData = new Bundle();
        this.lessonMetaData = lessonMetaData;
        viewCountUpdated = false;
        fiveMinWatchedSent = false;
        fifteenMinWatchedSent = false;
        this.isDoubt = isDoubt;
        this.isContest = isContest;
        this.isLive = isLive;
        this.isPlus = isPlus;
        this.isDownloaded = isDownloaded;
        this.successViewSourceData = successViewSourceData;
        this.isVideoInPip = isVideoInPip;
        // These extra items are merged into every property set built by getBaseAnalyticsData.
        this.analyticsExtraData = analyticsExtraData;
    }

    /**
     * Returns an int rather than a boolean because the value is stored as a number under
     * "IS_OFFLINE" and "Is Offline".
     */
    public final int isOffline() {
        boolean isConnectedToInterNet = QuadatorApplication.getInstance().isConnectedToInterNet();
        if (!isConnectedToInterNet) {
            return 1;
        } else {
            return 0;
        }
    }

    public void processWatchEvent(PlayerWatchEvent event) {
        try {
            // Every later step reads lessonMetaData and event.event, so events missing either are
            // dropped here.
            if (lessonMetaData == null || event == null || event.event == null || event.event.isEmpty()) {
                return;
            }
            // The enriched map is the event's own extras object, so the logs below and lastMap all
            // share it.
            Map<String, Object> map = addMetaDataToAnalyticsMap(event);
            checkAndSendAnalyticsEvent(event, map);
            // Runs for every event that carries TOTAL_RUN_TIME, not only for "WATCHED" events, and
            // is throttled to gaps of 10 seconds or more.
            sendWatchEndEvents(map, true);
            if (!isWatchEvent(event, map)) {
                return;
            }
            lastMap = map;
            // If TOTAL_RUN_TIME is missing, unboxing the null throws, and the catch below ends
            // processing of this event.
            int totalRunTime = (Integer) map.get("TOTAL_RUN_TIME");
            // Non-Plus lessons post the run time on every matching watch tick.
            if (!isPlus) {
                EventBus.getDefault().post(new VideoOneSecWatchEvent(lessonMetaData.postId, totalRunTime));
            }
            checkAndSendWatchStartToUa(map);
            checkAndSendViewCount(map, totalRunTime);
            checkAndSendFiveMinWatched(totalRunTime);
            checkAndSendFifteenMinWatched(totalRunTime);
            checkAndSendPeriodWatched(totalRunTime);
            // PERCENT_WATCHED must be a Float; any other type throws and is caught below.
            if (map.get("PERCENT_WATCHED") != null) {
                sendWatchedPercentageEvent(totalRunTime, (Float) map.get("PERCENT_WATCHED"));
            }
        } catch (Exception e) {
            // Any exception skips the remaining milestone checks for this event only; later events
            // are processed normally.
            LogWrapper.uaLog("Exception Event", e.getMessage());
        }
    }

    public final void checkAndSendAnalyticsEvent(PlayerWatchEvent event, Map<String, Object> map) {
        // Routine ticks are filtered out by shouldSendToAnalytics, and playback-rate changes are
        // excluded here as well.
        if (shouldSendToAnalytics(event) && !event.event.equals("PLAYBACK_RATE_CHANGE")) {
            LogWrapper.uaLog(event.event, map);
        }
    }

    public final void checkAndSendPeriodWatched(int totalRunTime) {
        // Integer division, so jumping straight from period 0 to period 3 posts only one event.
        int currentPeriod = totalRunTime / PERIOD_DURATION;
        if (currentPeriod > lastPeriodWatched) {
            lastPeriodWatched = currentPeriod;
            // lastPeriodWatched advances for every lesson, but only Plus lessons post the event.
            if (isPlus) {
                EventBus.getDefault().post(new LiveClassFiveMinuteWatchEvent());
            }
        }
    }

    public final void sendWatchedPercentageEvent(int totalRunTime, float watchedPercentage) {
        // Rounding means 39.6 and 40.4 both give 40, and the second is suppressed. If a seek jumps
        // from 38 to 42, step 40 is never sent. Only the last step is remembered, so seeking back
        // to 20 after 40 sends 20 again.
        int intWatchedPercentage = Math.round(watchedPercentage);
        if (intWatchedPercentage > 0 && intWatchedPercentage % 20 == 0 && lastSentEventPercentage != intWatchedPercentage) {
            lastSentEventPercentage = intWatchedPercentage;
            sendEvent("lesson_percentage_watched", "Lesson Percent Watched", "percentage", intWatchedPercentage, totalRunTime);
        }
    }

    public final void checkAndSendFiveMinWatched(int totalRunTime) {
        if (!fiveMinWatchedSent && totalRunTime >= 300) {
            fiveMinWatchedSent = true;
            sendEvent("five_min_watched", "Five Min Watched", "min_watched");
        }
    }

    public final void checkAndSendFifteenMinWatched(int totalRunTime) {
        if (!fifteenMinWatchedSent && totalRunTime >= FIFTEEN_MINUTES) {
            fifteenMinWatchedSent = true;
            sendEvent("fifteen_min_watched", "Fifteen Min Watched", "min_watched");
        }
    }

    public final void checkAndSendViewCount(Map<String, Object> map, int totalRunTime) {
        // Triggers on the first tick with at least 1 second of run time, and sends a status event
        // at that point.
        if (!viewCountUpdated && totalRunTime >= 1) {
            if (!videoOneSecWatchedSend) {
                videoOneSecWatchedSend = true;
                sendEvent("lesson_video_start", "Lesson Play", "player_start");
            }
            viewCountUpdated = true;
            sendWatchStatusEvent(map);
        }
    }

    public final void checkAndSendWatchStartToUa(Map<String, Object> map) {
        // Fires on the first matching tick even at run time 0, before the 1-second view check.
        if (!watchStartSendToUa) {
            watchStartSendToUa = true;
            LogWrapper.uaLog("player_watch_start", map);
            LogWrapper.uaLog("player_video_view", map);
        }
    }

    public final boolean isWatchEvent(PlayerWatchEvent event, Map<String, Object> map) {
        // When the lesson has no distribution key, any "WATCHED" event counts. Otherwise the
        // extras UUID must match, ignoring case, and a missing UUID never matches.
        return event.event.equalsIgnoreCase("WATCHED")
                && (TextUtils.isEmpty(lessonMetaData.distribution_key) || lessonMetaData.distribution_key.equalsIgnoreCase((String) map.get("UUID")));
    }

    @NonNull
    public final Map<String, Object> addMetaDataToAnalyticsMap(PlayerWatchEvent event) {
        // Writes into the event's extras rather than a copy; if extras is null, the first put
        // throws and processWatchEvent catches it.
        Map<String, Object> map = event.extras;
        map.put("IS_OFFLINE", isOffline);
        // Reset on every event, so only a report that actually sends overwrites this with a real
        // delta.
        map.put("TOTAL_WATCH_TIME_END", 0);
        map.put("user_uid", lessonMetaData.postOwnerId);
        map.put("video_player_type", VIDEO_TYPE_PLAYER);
        map.put("uid", lessonMetaData.postId);
        map.put("video_type", getVideoType());
        return map;
    }

    public final int getVideoType() {
        // Contest takes precedence when both contest and doubt are set.
        if (isContest) {
            return 1;
        } else if (isDoubt) {
            return 2;
        } else {
            return 0;
        }
    }

    public final boolean shouldSendToAnalytics(PlayerWatchEvent event) {
        // String switch; processWatchEvent has already ensured event.event is non-null.
        switch (event.event) {
            case "SEEK":
            case "WATCH_PER_SEC":
            case "STATE_CHANGE":
            case "WATCHED":
                return false;
            default:
                return true;
        }
    }

    /**
     * With shouldCheckDiff false, the remainder is sent however small it is. For example, with the
     * last report at 40 and run time now 47, periodic calls skip, but the final flush sends 7 and
     * adds 7 to totalDuration.
     */
    public final void sendWatchEndEvents(Map<String, Object> map, boolean shouldCheckDiff) {
        if (map.get("TOTAL_RUN_TIME") != null) {
            int totalRunTime = (Integer) map.get("TOTAL_RUN_TIME");
            // Periodic calls only report once at least 10 more seconds have run
            if (!shouldCheckDiff || (totalRunTime - totalRunTimeBeforeWatchEndEventSend) >= 10) {
                totalDuration += (totalRunTime - totalRunTimeBeforeWatchEndEventSend);
                map.put("TOTAL_WATCH_TIME_END", (totalRunTime - totalRunTimeBeforeWatchEndEventSend));
                LogWrapper.uaLog("player_watch_end", map);
                LogWrapper.uaLog("player_video_watch", map);
                // Moving the baseline after logging makes the next delta count only newly run
                // time.
                totalRunTimeBeforeWatchEndEventSend = totalRunTime;
                Ua.getInstance().sendLog();
                sendWatchStatusEvent(map);
            }
        }
    }

    public final void sendWatchStatusEvent(Map<String, Object> map) {
        if (map.get("TOTAL_RUN_TIME") != null) {
            // Logs the status event and immediately calls sendLog on what uaLog returns.
            LogWrapper.uaLog("lesson_watch_status", map).sendLog();
        }
    }

    /**
     * Called when playback ends. The status event goes out whenever a watch map exists, but the
     * final watch-end and duration events need at least 1 second to have been counted.
     */
    public void sendLastEvent() {
        if (lastMap != null) {
            sendWatchStatusEvent(lastMap);
        }
        try {
            if (viewCountUpdated && lastMap != null) {
                sendWatchEndEvents(lastMap, false);
                // Must follow the flush above, because that flush adds the last remainder to
                // totalDuration before it is reported.
                sendEvent("video_watched_duration", "Lesson Watched Duration", "watch_duration");
            }
        } catch (Exception e) {
            LogWrapper.uaLog("send_last_event_failed", "", e);
        }
    }

    /**
     * Percent and duration default to 0, since only the "percentage" type reads them.
     */
    public final void sendEvent(String eventName, String eventLabel, String valueType) {
        sendEvent(eventName, eventLabel, valueType, 0, 0);
    }

    /**
     * percentWatched and watchedDuration are only used for the "percentage" type. Every other type ignores them.
     */
    public final void sendEvent(String eventName, String eventLabel, String valueType, int percentWatched, int watchedDuration) {
        try {
            HashMapBuilder analyticsDataBundle = getBaseAnalyticsData();
            analyticsDataBundle.add("Is Offline", isOffline);
            if (valueType.equalsIgnoreCase("player_start")) {
                analyticsDataBundle.add("Source", "Course");
                analyticsDataBundle.add("Lesson Start Mode", "AutoPlay");
            } else if (valueType.equalsIgnoreCase("percentage")) {
                analyticsDataBundle.add("Percent Watched", percentWatched);
                analyticsDataBundle.add("Watched Duration", watchedDuration);
            } else if (valueType.equalsIgnoreCase("watch_duration")) {
                analyticsDataBundle.add("Watched Duration", totalDuration);
                analyticsDataBundle.add("Reason", "Lesson End");
            }
            if (valueType.equalsIgnoreCase("percentage")) {
                LogWrapper.uaLog(eventName, analyticsDataBundle.build());
            } else if (valueType.equalsIgnoreCase("player_start")) {
                LogWrapper.uaLog(eventName, analyticsDataBundle.build());
            } else if (valueType.equalsIgnoreCase("watch_duration")) {
                LogWrapper.uaLog(eventName, analyticsDataBundle.build());
            } else if (!eventName.equals("five_min_watched") && !eventName.equals("fifteen_min_watched")) {
                LogWrapper.uaLog(eventName, analyticsDataBundle.build());
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed rather than propagated to the milestone checks
            // that call this method.
            e.printStackTrace();
        }
    }

    public final HashMapBuilder getBaseAnalyticsData() {
        HashMapBuilder analyticsDataBundle = new HashMapBuilder();
        // Without a postId the builder is returned empty, and sendEvent still adds its own fields.
        if (lessonMetaData.postId != null) {
            analyticsDataBundle.add("Lesson Title", lessonMetaData.title);
            analyticsDataBundle.add("Lesson ID", lessonMetaData.postId);
            analyticsDataBundle.add("Educator Username", lessonMetaData.authorUsername == null ? "" : lessonMetaData.authorUsername);
            analyticsDataBundle.add("Educator Id", lessonMetaData.authorId == null ? "" : lessonMetaData.authorId);
            if (lessonMetaData.collectionGoalUid != null && !lessonMetaData.collectionGoalUid.isEmpty()) {
                analyticsDataBundle.add("Goal ID", lessonMetaData.collectionGoalUid);
            } else {
                analyticsDataBundle.add("Goal ID", "");
            }
            analyticsDataBundle.add("Is Course Saved", lessonMetaData.isCourseSaved);
            analyticsDataBundle.add("Is Lesson Saved", lessonMetaData.isLessonSaved);
            // When goalId is non-null, it is added again under the same "Goal ID" key after the
            // collectionGoalUid value.
            if (lessonMetaData.goalId != null) {
                analyticsDataBundle.add("Goal ID", lessonMetaData.goalId);
            }
            if (lessonMetaData.goalName != null) {
                analyticsDataBundle.add("Goal Name", lessonMetaData.goalName);
            }
            analyticsDataBundle.add("Is Special", lessonMetaData.is_special);
            analyticsDataBundle.add("Is Offline", isOffline == 1);
            if (lessonMetaData.collectionUid != null && lessonMetaData.collectionName != null) {
                analyticsDataBundle.add("Course Title", lessonMetaData.collectionName);
                analyticsDataBundle.add("Course ID", lessonMetaData.collectionUid);
            } else {
                analyticsDataBundle.add("Course Title", "");
                analyticsDataBundle.add("Course ID", "");
            }
            if (lessonMetaData.lessonDuration > 0) {
                analyticsDataBundle.add("Lesson Duration", lessonMetaData.lessonDuration);
                analyticsDataBundle.add("Lesson Plays", lessonMetaData.lessonPlayCount);
            }
            analyticsDataBundle.add("Player Type", "Quadator");
            if (successViewSourceData != null) {
                analyticsDataBundle.add("Last Primary Source", successViewSourceData.source);
                // "Is Recents" is set only when the source is "My Library".
                if ("My Library".equals(successViewSourceData.source) && successViewSourceData.isContinueWatching) {
                    analyticsDataBundle.add("Is Recents", Boolean.TRUE);
                } else if ("My Library".equals(successViewSourceData.source)) {
                    analyticsDataBundle.add("Is Recents", Boolean.FALSE);
                }
                String path = successViewSourceData.getPathForSuccessFulView();
                try {
                    if (path == null || path.isEmpty()) {
                        analyticsDataBundle.add("Path", "");
                        analyticsDataBundle.add("First Primary Source", "");
                    } else {
                        analyticsDataBundle.add("Path", TextHelper.removeDuplicatesNextToEachOther(path));
                        // First Primary Source is the text before the first comma; for example,
                        // "Home,Search" gives "Home".
                        analyticsDataBundle.add("First Primary Source", (path.split(",")[0]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            // Stays -1 when there is no user or no positive join date. Otherwise the elapsed
            // milliseconds are divided by 86,400,000 and truncated, so a join 36 hours ago gives
            // 1.
            int daysSinceJoining = -1;
            if (privateUser != null && privateUser.getJoinDate() > 0) {
                daysSinceJoining = (int) ((System.currentTimeMillis() - privateUser.getJoinDate()) / (24 * 60 * 60 * 1000));
            }
            analyticsDataBundle.add("Days Since Joining", daysSinceJoining);
            analyticsDataBundle.add("Player in Pip", isVideoInPip);
            analyticsDataBundle.add("Is Live", isLive);
            analyticsDataBundle.add("Is Downloaded", isDownloaded);
            analyticsDataBundle.add("Is Plus", isPlus);
            analyticsDataBundle.add("Is Doubt", isDoubt);
            analyticsDataBundle.add("Is Contest", isContest);
            // Extra bundle items are added after the fixed fields above.
            analyticsDataBundle.addBundleItems(analyticsExtraData);
            if (privateUser != null) {
                analyticsDataBundle.add("Learner Username", privateUser.getUsername());
            }
        }
        return analyticsDataBundle;
    }
}
