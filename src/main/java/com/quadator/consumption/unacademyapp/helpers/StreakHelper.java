/*
 * Tracks a user's daily watch-streak, which arrives as JSON over a websocket topic, and plays the
 * animated overlay that shows progress toward the day's watch goal. setup subscribes to the topic
 * "streak:<uid>" when the device is online. Each message is parsed with Moshi into StreakData, and
 * updateData merges it into fetchedData, currentTime and currentCompletedDays before posting
 * EventBus events. showStreakScreen compares those current values with previousTime and
 * previousCompletedDays, which hold what the overlay last showed. It animates the circle, check
 * mark, day box, credits and, on day seven, the flame and flip, ending in nextLesson. The previous
 * values advance only inside that chain, and every step stops once lsi.isNotInApp() is true.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.eralp.circleprogressview.ProgressAnimationListener;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.models.StreakData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.events.SendStreakData;
import com.quadator.consumption.unacademyapp.events.StreakCompletedLessonEndEvent;
import com.quadator.consumption.unacademyapp.events.StreakDataUpdateEvent;
import com.quadator.consumption.unacademyapp.events.VideoOneSecWatchEvent;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LessonStreakInterface;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.CustomCircleProgressView;
import com.quadator.consumption.unacademyapp.views.Flip3dAnimation;
import com.quadator.consumption.unacademyapp.views.WidthEvaluator;
import com.quadator.core.logger.UnLog;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;

// Helper class to manage streak updates
public class StreakHelper {
    /**
     * Appended to the streak date to build the preference key that setStreakInfoCompletedAsTrue
     * sets to true, giving a key of the form "<date>_streak_completed".
     */
    public static final String STREAK_COMPLETED_SUFFIX = "_streak_completed";

    /**
     * Latest streak state from the socket, null until the first message parses. showStreakInfo,
     * checkPusherArrivalAndUpdateData and showStreakScreen read it without a null check, so call
     * them only after data has arrived.
     */
    StreakData fetchedData = null;

    /**
     * previousTime is the watch time the overlay last animated to, and currentTime is the latest
     * server duration for the day. showStreakScreen treats both as seconds against the threshold.
     */
    int previousTime = 0;
    int currentTime = 0;

    /**
     * previousCompletedDays counts the day boxes already drawn filled, and currentCompletedDays is
     * the server's count. When current is greater than previous, showStreakScreen plays the
     * day-completed animation.
     */
    int previousCompletedDays = 0;
    int currentCompletedDays = 0;

    /**
     * Wall-clock milliseconds at which the last streak message parsed successfully, written by
     * updatePusherArrivedState.
     */
    private long pusherArrivedTime = 0;

    /**
     * Returns, as a decimal string of epoch milliseconds, the next 19:00 in the default time zone.
     * It takes today's local midnight, moves it one day ahead once the hour is 19 or later, then
     * adds 19 hours. At 20:30 the result is tomorrow 19:00; at 10:00 it is today 19:00.
     */
    public static String getDefaultStreakReminderTime() {
        // 7 PM by default
        Date dt = new Date();
        // Starts from the current moment and zeroes the time fields to reach local midnight of
        // today.
        Calendar d = new GregorianCalendar();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        // Date.getHours gives the local hour 0 to 23, so from exactly 19:00 onward today's slot
        // counts as passed.
        if (dt.getHours() >= 19) {
            d.add(Calendar.DATE, 1);
        }
        // 1000*60*60*19 is 68,400,000 ms, which still fits in an int; concatenation with "" turns
        // the long sum into its string form.
        return (d.getTimeInMillis() + (1000 * 60 * 60 * 19)) + "";
    }

    /**
     * The date string of the current streak day, or null before any data has arrived; the same
     * string prefixes the completion preference key.
     */
    public String getCurrentDateForStreak() {
        if (fetchedData != null) {
            return fetchedData.getDate();
        }
        return null;
    }

    /**
     * False until data exists, otherwise the server's completion flag for the day.
     */
    public boolean isStreakCompletedForDay () {
        return fetchedData != null && fetchedData.isCompleted();
    }

    /**
     * Only the subscription happens here, and only when connected. Any Throwable is printed and
     * swallowed, so setup never propagates a failure to the caller.
     */
    public void setup(boolean showStreakScreen, String currentTimestamp, AppCompatActivity activity) {
        try {
            if(QuadatorApplication.getInstance().isConnectedToInterNet()) {
                subscribeToStreakTopic();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Four parallel seven-entry lists indexed by zero-based day (index i is day i+1). colors is
     * looked up by getWeekIndex, which must therefore be 0 to 6.
     */
    final List<Integer> colors = Arrays.asList(R.color.day_1, R.color.day_2, R.color.day_3, R.color.day_4, R.color.day_5, R.color.day_6, R.color.day_7);
    final List<Integer> day_boxes = Arrays.asList(R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4, R.id.day_5, R.id.day_6, R.id.day_7);
    final List<Integer> day_boxes_parent = Arrays.asList(R.id.day_1_back_wrap, R.id.day_2_back_wrap, R.id.day_3_back_wrap, R.id.day_4_back_wrap, R.id.day_5_back_wrap, R.id.day_6_back_wrap, R.id.day_7_back_wrap);
    private final List<Integer> day_box_labels = Arrays.asList(R.id.day_1_label, R.id.day_2_label, R.id.day_3_label, R.id.day_4_label, R.id.day_5_label, R.id.day_6_label, R.id.day_7_label);
    private final AppSharedPreference appSharedPreference;

    /**
     * Built by dependency injection with the preference store used for the completion flag and the
     * reminder time.
     */
    @Inject
    public StreakHelper(AppSharedPreference appSharedPreference) {
        this.appSharedPreference = appSharedPreference;
    }

    /**
     * Merges a parsed message into the in-memory state and always posts StreakDataUpdateEvent,
     * even for null input. On the same date, the completed-day count and currentTime only grow:
     * old days 3 with new days 2 keeps 3, and new days 4 gives 4. A different date replaces
     * everything and resets previousTime to 0, but leaves previousCompletedDays as it was.
     */
    private void updateData (StreakData streakData) {
        if (streakData != null) {
            // Support updates only on the same date, hence check for date equality
            if (fetchedData != null && streakData.getDate().equalsIgnoreCase(fetchedData.getDate())) {
                int previousDays = fetchedData.getDays();
                // fetchedData has the old data
                if (streakData.getDays() > previousDays) {
                    previousDays = streakData.getDays();
                }
                fetchedData = streakData;
                // Each stored StreakData gets setup() called on it before any other method reads
                // it.
                fetchedData.setup();
                // currentTime never decreases within a day, so a late or out-of-order message with
                // a smaller duration cannot roll the overlay back.
                if (streakData.getDuration() >= currentTime) {
                    currentTime = streakData.getDuration();
                }
                currentCompletedDays = previousDays;
            } else {
                // Get the new timeLeft for the day
                fetchedData = streakData;
                fetchedData.setup();
                currentTime = streakData.getDuration();
                currentCompletedDays = streakData.getDays();
                previousTime = 0;
            }
        }
        // Listeners are told to re-read the state after every call, including when nothing
        // changed.
        EventBus.getDefault().post(new StreakDataUpdateEvent());
    }

    /**
     * Called from the animation chain once the new day count has been shown, so later
     * showStreakScreen calls draw that day as filled.
     */
    final void updatePreviousDays (int days) {
        previousCompletedDays = days;
    }

    /**
     * Persists the completion flag under "<date>_streak_completed" when a date is known.
     * StreakCompletedLessonEndEvent is posted regardless.
     */
    final void setStreakInfoCompletedAsTrue() {
        if (fetchedData != null && fetchedData.getDate() != null) {
            appSharedPreference.setBoolean(fetchedData.getDate() + STREAK_COMPLETED_SUFFIX, true);
        }
        EventBus.getDefault().post(new StreakCompletedLessonEndEvent());
    }

    /**
     * Records the time the circle animated to, so the next overlay starts from there.
     */
    final void updatePreviousTime(int timeLeft) {
        previousTime = timeLeft;
    }

    /**
     * Subscribes only for a signed-in user who has both a uid and a notification token; otherwise
     * nothing happens and no streak data will ever arrive.
     */
    private void subscribeToStreakTopic() {
        if (AuthUtil.getInstance() != null) {
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            if (privateUser != null && privateUser.getUid() != null && privateUser.getNotificationToken() != null) {
                QuadatorModelManager.getInstance().getWsSubscriptionManager().subscribeToTopic("streak:" + privateUser.getUid(), getStreakTopicSubscriber());
            }
        }
    }

    @NonNull
    private SimpleDisposableObserver<String> getStreakTopicSubscriber() {
        // Per-message handler. The raw JSON is always forwarded in SendStreakData, even when
        // parsing fails and the state update is skipped.
        return new SimpleDisposableObserver<String>() {
            @Override
            public void onNext(String data) {
                UnLog.d("wsSubscriptionManager", data);
                Moshi moshi = new Moshi.Builder().build();
                JsonAdapter<StreakData> jsonAdapter = moshi.adapter(StreakData.class);
                StreakData streakData = null;
                try {
                    // A malformed payload raises IOException, which is printed and leaves
                    // streakData null.
                    streakData = jsonAdapter.fromJson(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (streakData != null) {
                    updatePusherArrivedState();
                    updateData(streakData);
                    // The reminder time is filled with the 19:00 default only when no time has
                    // been stored yet, so a user's chosen time is kept.
                    if (appSharedPreference.getStringOrEmpty("selected_time").isEmpty()) {
                        appSharedPreference.setString("selected_time", StreakHelper.getDefaultStreakReminderTime());
                    }
                }
                EventBus.getDefault().post(new SendStreakData(data));
            }
        };
    }

    /**
     * Whether the streak info view containing the streak progress circle should be shown
     */
    public boolean showStreakInfo() {
        // Because && binds tighter than ||, this is true when days increased, or when time grew
        // while the last shown time was still at or under the threshold. Example: threshold 600,
        // previous 600, current 700 gives true; previous 650 gives false. This is the same test
        // showStreakScreen's delayed step uses to decide whether to animate.
        return previousCompletedDays < currentCompletedDays ||
                currentTime > previousTime && previousTime <= fetchedData.getThreshold();
    }

    public void checkPusherArrivalAndUpdateData(VideoOneSecWatchEvent event) {
        int totalTimeWatched = event.totalTimeWatched;
        // Matches at every multiple of 30 seconds of watch time (30, 60, 90 and so on) while the
        // day is not yet completed.
        if (totalTimeWatched >= 30 && (totalTimeWatched % 30 == 0) && !fetchedData.isCompleted()) {
            System.currentTimeMillis();
        }
    }

    /**
     * Draws the overlay in its last-shown state at once, then starts a chain of delayed steps on
     * the layout's handler. The layout must already be attached, since getHandler is used for
     * posting, and fetchedData must be set. data is captured here so later steps use this snapshot
     * for the week colour.
     */
    public void showStreakScreen(final FrameLayout layout, final LessonStreakInterface lsi) {
        if (lsi.isNotInApp()) return;

        final StreakData data = fetchedData;
        // timeLeft is the daily threshold in seconds & secondsWatched is the previous watch time capped at it
        int secondsWatched = Math.min(previousTime, data.getThreshold());
        final int timeLeft = data.getThreshold();
        // Example: threshold 600 and previousTime 150 cap to 150 watched, and ceil(450 / 60.0) =
        // ceil(7.5) gives 8 minutes.
        double minutesLeft = Math.ceil((timeLeft - secondsWatched) / 60.0);

        ((TextView) layout.findViewById(R.id.streak_title)).setText(fetchedData.isCompleted() ? "Today's Goal Completed" : "You're almost there!");
        if (fetchedData.isCompleted()) {
            ((TextView) layout.findViewById(R.id.streak_title)).setTextColor(ContextCompat.getColor(layout.getContext(), colors.get(fetchedData.getWeekIndex())));
        } else {
            ((TextView) layout.findViewById(R.id.streak_title)).setTextColor(ContextCompat.getColor(layout.getContext(), R.color.white));
        }

        ((TextView) layout.findViewById(R.id.streak_overlay_minutes)).setText("" + (int) minutesLeft + " min");
        ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setVisibility(View.VISIBLE);
        ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setTextEnabled(false);
        ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setStartAngle(270);
        // With the same numbers, floor(150 / 600 * 100) gives progress 25; floor keeps the circle
        // from showing full before the threshold is reached.
        final int progress = (int) Math.floor((((float) secondsWatched) / (float) timeLeft) * 100);
        ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setProgress(progress);
        ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setCircleColor(
                ContextCompat.getColor(layout.getContext(), colors.get(fetchedData.getWeekIndex()))
        );

        // The dial takes the week colour only once some progress exists; at 0 it uses the inactive
        // day colour.
        if (progress > 0) {
            ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setDialColor(
                    ContextCompat.getColor(layout.getContext(), colors.get(fetchedData.getWeekIndex()))
            );
        } else {
            ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setDialColor(
                    ContextCompat.getColor(layout.getContext(), R.color.day_inactive)
            );
        }

        // The flag starts true and is cleared at the first box that is not filled, so only that
        // box's label, the next day to earn, turns white and bold.
        boolean firstActiveDay = true;
        for (int i = 0; i < day_boxes.size(); i++) {
            // Day i+1 is filled when it is within previousCompletedDays, so the newly earned day
            // stays empty until its own animation widens it.
            boolean active = i + 1 <= previousCompletedDays;
            View box = layout.findViewById(day_boxes.get(i));
            ViewGroup.LayoutParams layoutParams = box.getLayoutParams();
            if (active) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = 0;
            }
            box.setLayoutParams(layoutParams);
            if (!active && firstActiveDay) {
                ((TextView) layout.findViewById(day_box_labels.get(i))).setTextColor(ContextCompat.getColor(layout.getContext(), R.color.white));
                ((TextView) layout.findViewById(day_box_labels.get(i))).setTypeface(null, Typeface.BOLD);
                firstActiveDay = false;
            }
            // Labels take the first character of the i-th week entry, and are set only when
            // getWeekArr has more than i entries.
            if (fetchedData.getWeekArr().size() > i && day_box_labels.size() > i) {
                ((TextView) layout.findViewById(day_box_labels.get(i))).setText(((String) fetchedData.getWeek().get(i)).substring(0, 1));
            }
            ((TextView) layout.findViewById(R.id.multiplier)).setText(fetchedData.getMultiplier() + "x");
            // The flame starts as the inactive drawable; setupFlameAnimation swaps in the active
            // one on day seven.
            layout.findViewById(R.id.flame).setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.ic_inactive_flame_big));
        }

        // After 500 ms, the circle animates only under the same time condition as showStreakInfo;
        // otherwise the overlay moves straight on to the next item.
        layout.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lsi.isNotInApp()) return;

                // Start box Animation with progress of the wheel.
                if (currentTime > previousTime && previousTime <= timeLeft) {
                    // Example: threshold 600 and currentTime 420 give minutesLeft round(180/60f) =
                    // 3 and newProgress 70. A currentTime of 630 caps at 600, giving 0 minutes and
                    // "< 1 min".
                    int timeWatched = currentTime <= timeLeft ? currentTime : timeLeft;
                    final int minutesLeft = Math.round((timeLeft - timeWatched) / 60.0f);
                    final double newProgress = Math.floor((((float) timeWatched) / (float) timeLeft) * 100);
                    ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setDialColor(
                            ContextCompat.getColor(layout.getContext(), colors.get(data.getWeekIndex()))
                    );
                    ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).setProgressWithAnimation((int) newProgress, 2500);
                    final View layoutRoot = layout;
                    ((CustomCircleProgressView) layout.findViewById(R.id.streak_overlay_progress_circular)).addAnimationListener(new ProgressAnimationListener() {
                        @Override
                        public void onAnimationEnd() {

                            if (lsi.isNotInApp()) return;

                            if (minutesLeft > 0) {
                                ((TextView) layoutRoot.findViewById(R.id.streak_overlay_minutes)).setText("" + minutesLeft + " min");
                            } else {
                                ((TextView) layoutRoot.findViewById(R.id.streak_overlay_minutes)).setText("< 1 min");
                            }
                            // From here on previousTime equals currentTime, which may exceed the
                            // threshold, so a repeat call with no new data skips the circle
                            // animation.
                            updatePreviousTime(currentTime);

                            layoutRoot.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (lsi.isNotInApp()) return;

                                    // One second after the circle finishes, the check mark plays
                                    // only if a new day was earned; otherwise control passes on to
                                    // the next lesson.
                                    if (previousCompletedDays < currentCompletedDays) {
                                        final ImageView check_mark = ((ImageView) layoutRoot.findViewById(R.id.check_mark));
                                        check_mark.setVisibility(View.VISIBLE);
                                        layoutRoot.findViewById(R.id.streak_overlay_minutes).setVisibility(View.GONE);
                                        layoutRoot.findViewById(R.id.streak_overlay_remaining).setVisibility(View.GONE);

                                        final PorterDuffColorFilter colorFilter
                                                = new PorterDuffColorFilter(ContextCompat.getColor(layoutRoot.getContext(), colors.get(data.getWeekIndex())), PorterDuff.Mode.SRC_ATOP);
                                        // SRC_ATOP tints the check mark in the week colour. The
                                        // drawable must implement Animatable, or the cast fails.
                                        check_mark.getDrawable().setColorFilter(colorFilter);
                                        ((Animatable) check_mark.getDrawable()).start();

                                        if (layoutRoot != null) {
                                            layoutRoot.getHandler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (lsi.isNotInApp()) return;

                                                    // Half a second after the check mark starts, it
                                                    // pulses, and the day box animation begins when the
                                                    // pulse ends.
                                                    Animation pulse = AnimationUtils.loadAnimation(check_mark.getContext(), R.anim.pulse);
                                                    pulse.setAnimationListener(new Animation.AnimationListener() {
                                                        @Override
                                                        public void onAnimationStart(Animation animation) {

                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animation animation) {

                                                            if (lsi.isNotInApp()) return;

                                                            // Enter Animation for box state to completed and CC update animation.
                                                            final int i = currentCompletedDays - 1;
                                                            try {
                                                                View box = layoutRoot.findViewById(day_boxes.get(i));
                                                                View boxParent = layoutRoot.findViewById(day_boxes_parent.get(i));

                                                                ValueAnimator anim = ValueAnimator.ofObject(new WidthEvaluator(box), box.getLayoutParams().width, boxParent.getWidth());
                                                                anim.setDuration(2000);
                                                                anim.start();
                                                            } catch (Exception e) {
                                                                // Ignore
                                                            }
                                                            if (layoutRoot != null && layoutRoot.getHandler() != null) {
                                                                // After 2100 ms, user credits are refreshed and the
                                                                // title changes to "+N Credits!" on both branches
                                                                // below.
                                                                layoutRoot.getHandler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        ApplicationHelper.updateUserDetailsForCredits();
                                                                        final int creditsEarned = fetchedData.getCreditsToEarn();
                                                                        // Index 6 is the seventh day. Here the flame and
                                                                        // flip path runs, and it reaches nextLesson by
                                                                        // itself through applyRotation; the flag and day
                                                                        // count update 2500 ms later. If posting throws,
                                                                        // they update at once instead. On any other day they
                                                                        // update at once and the overlay advances.
                                                                        if (i == 6) {
                                                                            if (layoutRoot != null) {
                                                                                setupFlameAnimation(layout, lsi);
                                                                                try {
                                                                                    layoutRoot.getHandler().postDelayed(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            setStreakInfoCompletedAsTrue();
                                                                                            updatePreviousDays(currentCompletedDays);
                                                                                        }
                                                                                    }, 2500);
                                                                                } catch (Exception e) {
                                                                                    // Ignore
                                                                                    setStreakInfoCompletedAsTrue();
                                                                                    updatePreviousDays(currentCompletedDays);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            updatePreviousDays(currentCompletedDays);
                                                                            setStreakInfoCompletedAsTrue();
                                                                            nextLesson(lsi);
                                                                        }
                                                                        ((TextView) layoutRoot.findViewById(R.id.streak_title)).setText("+" + creditsEarned + " Credits!");
                                                                    }
                                                                },
                                                                        2100
                                                                );
                                                            }
                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animation animation) {

                                                        }
                                                    });
                                                    check_mark.startAnimation(pulse);
                                                }
                                            }, 500);
                                        }
                                    } else {
                                        nextLesson(lsi);
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onValueChanged(float value) {

                        }
                    });
                } else {
                    nextLesson(lsi);
                }
            }
        },
                500 // Delay for animation
        );
    }

    /**
     * Every exit from the overlay goes through here, so nothing advances once the screen is no
     * longer in the app.
     */
    final void nextLesson(LessonStreakInterface lsi) {
        if (lsi.isNotInApp()) return;
        lsi.showProgressAndNextItem();
    }

    /**
     * Switches the flame to its active drawable and refreshes the multiplier text. It then starts
     * the wiggle, and after 1500 ms flips the check mark to the credit image.
     */
    final void setupFlameAnimation(final FrameLayout streakView, final LessonStreakInterface lsi) {
        if (lsi.isNotInApp()) return;

        final View flame = streakView.findViewById(R.id.flame);
        flame.setBackground(ContextCompat.getDrawable(streakView.getContext(), R.drawable.ic_active_flame_big));
        ((TextView) streakView.findViewById(R.id.multiplier)).setText(fetchedData.getMultiplier() + "x");

        // Runs 0 to 1 and back while the flame is attached to a window. 180 ms each way gives a
        // 360 ms wiggle cycle. Values of 0.8
        // and above leave the last pose (rotation -2, scale 0.92) in place.
        final ValueAnimator vanim = ValueAnimator.ofFloat(0, 1);
        vanim.setRepeatCount(ValueAnimator.INFINITE);
        vanim.setRepeatMode(ValueAnimator.REVERSE);
        vanim.setInterpolator(new AccelerateDecelerateInterpolator());
        vanim.setDuration(180);   //180 msec with reverse simulates a 360 msec cycle
        vanim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Exact 0 occurs at the ends of the reversed passes and gives the smallest,
                // left-tilted pose.
                if(value == 0)  {
                    flame.setRotation(-1f);
                    flame.setScaleX(0.9f);
                    flame.setScaleY(0.9f);
                } else if(value < 0.2f) {
                    flame.setRotation(1f);
                    flame.setScaleX(1f);
                    flame.setScaleY(1f);
                } else if(value < 0.4f) {
                    flame.setRotation(-1f);
                    flame.setScaleX(1f);
                    flame.setScaleY(1f);
                } else if(value < 0.6f) {
                    flame.setRotation(1f);
                    flame.setScaleX(0.9f);
                    flame.setScaleY(0.9f);
                } else if(value < 0.8f) {
                    flame.setRotation(-2f);
                    flame.setScaleX(0.92f);
                    flame.setScaleY(0.92f);
                }
            }
        });
        vanim.start();
        // Ties the endless animator to the view's window attachment: cancelled on detach and
        // started again on reattach.
        flame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                vanim.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                vanim.cancel();
            }
        });

        // The 1500 ms delay lets the flame wiggle be seen before the check mark flips away.
        streakView.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                applyRotation(streakView, 0, 90, lsi);
            }
        }, 1500
        );
    }

    /**
     * Hides the progress circle and plays the 3D flip from check mark to credit image. It then
     * pulses the title and finally calls nextLesson, which ends the seventh-day sequence.
     */
    private void applyRotation(final FrameLayout streakView, float start, float end, final LessonStreakInterface lessonStreakInterface) {
        if (lessonStreakInterface.isNotInApp()) return;
        // Find the progress circle & check mark which will swapped by 3D animation
        streakView.findViewById(R.id.streak_overlay_progress_circular).setVisibility(View.GONE);
        ImageView cm = (ImageView) streakView.findViewById(R.id.check_mark);
        ImageView cc = (ImageView) streakView.findViewById(R.id.credit_img);

        // 3D flip from the check mark to the credit image
        final Flip3dAnimation rotation = new Flip3dAnimation(cm, cc);
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (lessonStreakInterface.isNotInApp()) return;
                Animation pulse = AnimationUtils.loadAnimation(streakView.findViewById(R.id.streak_title).getContext(), R.anim.pulse);
                pulse.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (lessonStreakInterface.isNotInApp()) return;
                        nextLesson(lessonStreakInterface);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                streakView.findViewById(R.id.streak_title).startAnimation(pulse);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The flip runs on the wrapper that holds both images, so the two are swapped as one unit.
        streakView.findViewById(R.id.streak_overlay_progress_circular_wrap).startAnimation(rotation);
    }

    /**
     * Called for each successfully parsed message, before updateData applies it.
     */
    private void updatePusherArrivedState() {
        pusherArrivedTime = System.currentTimeMillis();
    }
}
