/*
 * Decides whether a goal's paid subscription is valid, expired, or expired for downloads, and
 * reports the result through a SubscriptionExpiry callback. The decision rests on per-goal long
 * preferences: seconds left, and the epoch second at which that figure was stored.
 * updateSubscriptionTimeForAllGoals writes both from the user's plus subscriptions. While offline,
 * a running total of watched seconds grows by five minutes per live-class event, and once it
 * passes 15 hours the helper reports downloads expired. The constructor registers with the default
 * EventBus, so cleanResources must be called to unregister; connectivity events update
 * isConnectedToInternet and may refresh the user.
 */
package com.quadator.consumption.unacademyapp.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType;
import com.quadator.consumption.unacademyapp.UnActivityLifecycleCallbacks;
import com.quadator.consumption.unacademyapp.events.LiveClassFiveMinuteWatchEvent;
import com.quadator.consumption.unacademyapp.events.NetworkConnectivityChangeEvent;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlusSubscriptionCheckHelper {
    /**
     * Result codes handed to SubscriptionExpiry.callback.
     */
    public static final int SUBSCRIPTION_VALID = 1;
    public static final int SUBSCRIPTION_EXPIRED = 2;
    public static final int SUBSCRIPTION_DOWNLOADS_EXPIRED = 3;
    /**
     * Chooses between the online and offline paths in isSubscriptionExpired, and is overwritten
     * from an EventBus background thread by onNetworkConnectivityChange.
     */
    public boolean isConnectedToInternet;
    /**
     * Offline watching allowance in hours, compared against the stored offline seconds divided by
     * 3600.
     */
    private final float OFFLINE_DURATION_LIMIT = 15;
    private static final String WATCH_DURATION_IN_OFFLINE = "watch_duration_in_offs";
    /**
     * The last two keys are prefixed with the goal id and an underscore, so each goal has its own
     * pair; goal "g1" uses "g1_time_left_key".
     */
    private static final String SECONDS_LEFT_KEY = "time_left_key";
    private static final String TIME_STAMP_SECONDS_LEFT_KEY = "updated_time_stamp_for_seconds_left";

    /**
     * Registers with EventBus immediately, so the instance stays subscribed until cleanResources
     * is called.
     */
    public PlusSubscriptionCheckHelper(boolean isConnectedToInternet) {
        EventBus.getDefault().register(this);
        this.isConnectedToInternet = isConnectedToInternet;
    }

    /**
     * Checks run in order and the first match wins. No user, a LITE subscription on a plus course
     * (isCoursePlus == 1), or a stored seconds-left that is zero or missing all give
     * SUBSCRIPTION_EXPIRED without any timestamp check. Every branch invokes the callback
     * synchronously on the caller's thread.
     */
    public void isSubscriptionExpired(@Nullable String goalId, int isCoursePlus, @NonNull SubscriptionExpiry subscriptionExpiry) {
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        if (user == null) {
            subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
        } else if (user.getSubscriptionType(goalId, null, SubscriptionType.FREE.INSTANCE, false) == SubscriptionType.LITE.INSTANCE && isCoursePlus == 1) {
            subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
        } else if (checkIfTimeRemainingForGoalIsZero(goalId)) {
            subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
        } else if (isConnectedToInternet) {
            checkForExpiryBasedOnSecondsLeft(goalId, subscriptionExpiry);
        } else {
            // The stored value is in seconds. For example, 57,600 s / 3600 = 16 h, which exceeds
            // the limit and gives SUBSCRIPTION_DOWNLOADS_EXPIRED, while exactly 15 h still passes.
            float offlineTimeInHour = (float) QuadatorApplication.getInstance().getLongPreference(WATCH_DURATION_IN_OFFLINE, 0) / 3600;
            if (offlineTimeInHour > OFFLINE_DURATION_LIMIT) {
                subscriptionExpiry.callback(SUBSCRIPTION_DOWNLOADS_EXPIRED);
            } else {
                checkForExpiryBasedOnSecondsLeft(goalId, subscriptionExpiry);
            }
        }
    }

    /**
     * A missing entry defaults to -1, so a goal that was never synced is treated as having no time
     * left.
     */
    private boolean checkIfTimeRemainingForGoalIsZero(String goalId) {
        long subscriptionDurationLeftForEntity = QuadatorApplication.getInstance().getLongPreference(goalId + "_" + SECONDS_LEFT_KEY, -1);
        return subscriptionDurationLeftForEntity <= 0;
    }

    /**
     * Valid while the seconds elapsed since the stored timestamp do not exceed the stored
     * seconds-left. Example: 1,000 s stored at epoch second T; at T+900, 900 - 1000 <= 0 gives
     * VALID; at T+1,001 it gives EXPIRED. Both values come from the device clock.
     */
    private void checkForExpiryBasedOnSecondsLeft(@Nullable String goalId, @Nullable SubscriptionExpiry subscriptionExpiry) {
        long currentSeconds = System.currentTimeMillis() / 1000;
        long prevSeconds = QuadatorApplication.getInstance().getLongPreference(goalId + "_" + TIME_STAMP_SECONDS_LEFT_KEY, -1);
        long secondsLeft = QuadatorApplication.getInstance().getLongPreference(goalId + "_" + SECONDS_LEFT_KEY, -1);
        // A missing timestamp, a missing seconds-left, or a stored zero all count as expired.
        if (prevSeconds != -1 && secondsLeft != -1 && secondsLeft != 0) {
            long diff = currentSeconds - prevSeconds;
            if (diff - secondsLeft <= 0) {
                subscriptionExpiry.callback(SUBSCRIPTION_VALID);
            } else {
                subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
            }
        } else {
            subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
        }
    }

    /**
     * Non-positive time is stored as 0 with timestamp -1, which both readers treat as expired.
     * Positive time is stamped with the current epoch second so that elapsed time can be
     * subtracted later.
     */
    private static void updateTimeLeftInSubscription(String goalId, long timeLeft) {
        QuadatorApplication.getInstance().setLongPreference(goalId + "_" + SECONDS_LEFT_KEY, timeLeft <= 0 ? 0 : timeLeft);
        QuadatorApplication.getInstance().setLongPreference(goalId + "_" + TIME_STAMP_SECONDS_LEFT_KEY, timeLeft > 0 ? System.currentTimeMillis() / 1000 : -1);
    }

    /**
     * Adds to the running offline total; updateSubscriptionTimeForAllGoals resets it to 1 whenever
     * a goal has time remaining.
     */
    private void updateOfflineWatchTime(long durationInSeconds) {
        long duration = QuadatorApplication.getInstance().getLongPreference(WATCH_DURATION_IN_OFFLINE, 0);
        QuadatorApplication.getInstance().setLongPreference(WATCH_DURATION_IN_OFFLINE, duration + durationInSeconds);
    }

    /**
     * Fetches user details on the io scheduler and handles the result on the main thread. On
     * success it rewrites every goal's stored time and then rechecks one goal only when both
     * arguments are given. On error it reports SUBSCRIPTION_EXPIRED if a callback exists. When
     * nobody is logged in, nothing runs and the callback is never invoked.
     */
    private void updateUser(@Nullable final SubscriptionExpiry subscriptionExpiry, @Nullable final String goalId) {
        AuthUtil authUtil = AuthUtil.getInstance();
        if (authUtil != null && authUtil.isLoggedIn()) {
            Disposable disposable = authUtil.getSingleUserDetails(true).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                        @Override
                        public void onSuccess(PrivateUser user) {
                            updateSubscriptionTimeForAllGoals(user);
                            if (subscriptionExpiry != null && goalId != null) {
                                checkForExpiryBasedOnSecondsLeft(goalId, subscriptionExpiry);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (subscriptionExpiry != null) {
                                subscriptionExpiry.callback(SUBSCRIPTION_EXPIRED);
                            }
                        }
                    });
        }
    }

    /**
     * Stores seconds-left and a timestamp for each plus subscription that has a subscription
     * value, keyed by that value's uid. Entries without one are skipped, and their stored data
     * stays as it was. Any subscription with time remaining sets the offline counter to 1 second,
     * which restarts the 15-hour allowance.
     */
    public static void updateSubscriptionTimeForAllGoals(PrivateUser user) {
        List<PlusSubscription> plusSubscriptionList = user.getPlusSubscriptions();
        if (plusSubscriptionList != null && plusSubscriptionList.size() > 0) {
            for (int i = 0; i < plusSubscriptionList.size(); i++) {
                PlusSubscription plusSubscription = plusSubscriptionList.get(i);
                if (plusSubscription.getSubscription() != null && plusSubscription.getSubscription().getValue() != null) {
                    updateTimeLeftInSubscription(plusSubscription.getSubscription().getValue().getUid(), plusSubscription.getTimeRemaining());
                    if (plusSubscription.getTimeRemaining() > 0) {
                        QuadatorApplication.getInstance().setLongPreference(WATCH_DURATION_IN_OFFLINE, 1);
                    }
                }
            }
        }
    }

    /**
     * Refresh without a callback, so only the stored per-goal times change.
     */
    public void updateUserSubscriptions() {
        updateUser(null, null);
    }

    /**
     * Receives one of the three SUBSCRIPTION_* int codes.
     */
    public interface SubscriptionExpiry {
        void callback(int isPlusExpired);
    }

    /**
     * Required once the helper is no longer used; until then EventBus keeps delivering events to
     * it.
     */
    public void cleanResources() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread. The user is refreshed only when back online, at least
     * one activity is counted as created, and more than an hour (3,600,000 ms) has passed since
     * the millisecond time stored under last_me_time. Exceptions are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNetworkConnectivityChange(NetworkConnectivityChangeEvent event) {
        isConnectedToInternet = event.isConnectedToInternet;
        try {
            long meRefreshedTime = QuadatorApplication.getInstance().getLongPreference("last_me_time", 0);
            if (isConnectedToInternet && UnActivityLifecycleCallbacks.currentCreatedActivityCount != 0
                    && System.currentTimeMillis() - meRefreshedTime > 3600000L) {
                updateUserSubscriptions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each event while offline adds 300 seconds. After 180 events the total reaches exactly 15
     * hours, which still passes; one more event exceeds the limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveClassFiveMinuteWatchEvent(LiveClassFiveMinuteWatchEvent event) {
        if (!isConnectedToInternet) {
            updateOfflineWatchTime(5 * 60);
        }
    }
}
