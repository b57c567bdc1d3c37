/*
 * Plays a lesson in a small floating window drawn over other apps. startPopupService gates on
 * lesson type, an app flag and overlay permission, then packs the lesson metadata, uid, seek
 * position, speed and analytics bundle into a start intent. onCreate builds one player view and an
 * audio-focus helper. Each onStartCommand re-registers local broadcast receivers, builds the
 * window and its player subscriptions on first use, and then loads the intent's lesson into that
 * same player. Closing, maximizing, a stop broadcast or a "play" video event all call removePlayer
 * and then stopSelf, and onDestroy releases the rest.
 */
package com.quadator.consumption.unacademyapp.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadator.consumption.unacademyapp.CourseLessonActivity;
import com.quadator.consumption.unacademyapp.NewCourseLessonActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.events.ScreenOffEvent;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.native_player.NativeLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayPauseFilter;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayerStateMapFunction;
import com.quadator.consumption.unacademyapp.native_player.predicates.StateChangePredicate;
import com.quadator.consumption.unacademyapp.native_player.utils.AudioFocusListener;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager;
import com.quadator.consumption.unacademyapp.native_player.utils.PlayerViewCallbacks;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AudioReactor;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.WindowRelativeLayout;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;
import com.quadator.unacademyplayer.views.QuadatorPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopupVideoService extends Service {

    /**
     * Despite the parameter names, dragListener passes these values to updateParams as absolute
     * window coordinates, not deltas.
     */
    public interface DragListener {
        void onDrag(float changeInX, float changeInY);
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * initiateMode is forwarded unchanged as the "open_action" extra of the lesson activity
     * intent.
     */
    public interface MaximizeListener {
        void onMaximize(int initiateMode);
    }

    /**
     * Filled by the app component at the top of each onStartCommand, before handleIntent hands it
     * to setUpPlayerView.
     */
    @Inject
    public DownloadStorageHelper downloadStorageHelper;

    /**
     * Returns silently, without starting anything, for YouTube-type lessons, when the app flag
     * disables overlays, or when overlay permission is missing.
     */
    public static void startPopupService(Context context, Lesson lesson, float seekProgress,
                                         float playbackSpeed,
                                         SuccessViewSourceData successViewSourceData,
                                         Bundle analyticsExtraData) {
        if (LessonFileHelper.isYoutubeType(lesson)) {
            return;
        }
        if (!QuadatorApplication.getInstance().shouldDrawOverlay()) {
            return;
        }
        // From API 23 the overlay grant is a special permission that only Settings.canDrawOverlays
        // reports.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
        } else {
            // just to be safe for devices below marshmallow.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Passed through a static field rather than the intent; maximizeListener overwrites the
        // same field when the popup hands off to an activity.
        SuccessViewSourceData.pipSuccessViewSourceData = new SuccessViewSourceData(successViewSourceData);
        Intent intent = new Intent(context, PopupVideoService.class);
        Bundle b = new Bundle();
        // These keys must match the ones handleIntent reads; if "playback_speed" is absent,
        // handleIntent falls back to 1.
        b.putString("lesson_meta_data", LessonMetaData.serialize(LessonMetaData.getLessonMetaData(lesson)));
        b.putString("lesson_uid", lesson.realmGet$uid());
        b.putFloat("seek_progress", seekProgress);
        b.putFloat("playback_speed", playbackSpeed);
        b.putBundle("analyticsExtraData", analyticsExtraData);
        intent.putExtras(b);
        // If the service is already running, this only delivers another onStartCommand, which
        // swaps the lesson inside the existing window.
        context.startService(intent);
        LogWrapper.uaLog("Video Added In Service", lesson.realmGet$uid()).sendLog();
    }

    public WindowManager windowManager;
    public WindowRelativeLayout addedView;
    public WindowManager.LayoutParams params;
    public String lessonUid;
    public String lessonDistributionKey;
    public Bundle analyticsExtraData;
    private QuadatorPlayerView quadatorPlayerView;
    /**
     * Holds the four long-lived player subscriptions from subscribeToObservables and is disposed
     * only in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables because it is replaced each time handleIntent loads a new
     * lesson.
     */
    private Disposable watchEventDisposable = null;
    /**
     * Last value from PlayerStateMapFunction; sendBroadCastToActivity reports 3 as 3 and every
     * other value as 4.
     */
    private int currentPlayerState = 0;
    private NativePlayerAnalyticsManager analyticsManager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AudioReactor audioReactor;

    /**
     * The audio-focus listener may call this from any thread, so the pause is posted to the
     * main-looper handler.
     */
    private final PlayerViewCallbacks playerViewCallbacks = new PlayerViewCallbacks() {
        @Override
        public void pauseLesson() {
            if (quadatorPlayerView != null) {
                handler.post(() -> quadatorPlayerView.pauseLesson());
            }
        }
    };

    public static volatile VideoService service;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection repeats on every start; downloadStorageHelper must be set before handleIntent
        // uses it.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        // Unregistering first keeps repeated starts from registering the same receivers twice.
        // LocalBroadcastManager ignores receivers it does not know, so this is harmless on the
        // first start.
        unRegisterReceivers();
        registerBroadcastReceivers();
        // A null player means construction failed in onCreate, and then no window is shown.
        if (null != quadatorPlayerView) {
            if (null == addedView) {
                initPopup();
                subscribeToObservables();
            }
            // When initPopup fails, the player never gets a parent, so no lesson is loaded and no
            // open event is sent.
            if (null != quadatorPlayerView.getParent()) {
                handleIntent(intent);
                sendBroadCastToReactActivity(true);
            }
        }

        // START_NOT_STICKY: the system does not recreate the popup after killing the process.
        return START_NOT_STICKY;
    }

    /**
     * Answers "service_broadcast_intent" with a play state and, when a lesson is loaded, its uid
     * and the player's current time, so an activity can pick up where the popup is.
     */
    public final void sendBroadCastToActivity() {
        Intent intent = new Intent("video_activity_broadcast_intent");
        if (currentPlayerState == 3) {
            intent.putExtra("play_state", 3);
        } else {
            intent.putExtra("play_state", 4);
        }

        if (lessonUid != null) {
            intent.putExtra("lesson_uid", lessonUid);
            intent.putExtra("seek_progress", (Serializable) quadatorPlayerView.getCurrentTimePublisher().getValue());
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends true after a lesson is loaded in onStartCommand and false from onDestroy.
     */
    public final void sendBroadCastToReactActivity(boolean isOpen) {
        Intent intent = new Intent("pip_open_close_event");
        intent.putExtra("is_open", isOpen);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Each receiver gets its own filter with a single action, so each reacts only to its own
     * broadcast.
     */
    public final void registerBroadcastReceivers() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("video_play_intent_action");
        localBroadcastManager.registerReceiver(videoEventReceiver, intentFilter);

        intentFilter = new IntentFilter();
        intentFilter.addAction("service_broadcast_intent");

        localBroadcastManager.registerReceiver(activityStartEventListener, intentFilter);

        intentFilter = new IntentFilter();
        intentFilter.addAction("stop_popup_intent");
        localBroadcastManager.registerReceiver(popUpStopEventReceiver, intentFilter);
    }

    public final void unRegisterReceivers() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.unregisterReceiver(videoEventReceiver);
        localBroadcastManager.unregisterReceiver(activityStartEventListener);
        localBroadcastManager.unregisterReceiver(popUpStopEventReceiver);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Starts as full-screen params; setParams shrinks and places them before the window is
        // added. FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets touches outside the small
        // window reach the app beneath it.
        this.params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                -3);
        this.params.x = 0;
        this.params.y = 0;
        // Top-left gravity makes x and y offsets from the screen's top-left corner, which
        // setParams and updateParams rely on.
        this.params.gravity = Gravity.LEFT | Gravity.TOP;

        // A failure here leaves quadatorPlayerView null, which onStartCommand checks before
        // building the popup.
        try {
            this.quadatorPlayerView = new QuadatorPlayerView(this);
            AudioFocusListener audioFocusListener = new AudioFocusListener(playerViewCallbacks);
            audioReactor = new AudioReactor(getApplicationContext(), audioFocusListener);

            // EventBus rejects registering the same subscriber twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the window once: it inflates the frame, wires the drag, close and maximize listeners,
     * sizes it, and adds it to the window manager. The player is inserted at child index 0, so the
     * frame's other children draw over it.
     */
    public final void initPopup() {
        addedView = (WindowRelativeLayout) View.inflate(this, R.layout.window_inflator, null);
        addedView.setDragListener(dragListener);
        addedView.setCloseListener(closeListener);
        addedView.setMaximizeListener(maximizeListener);
        addedView.setBackgroundColor(Color.parseColor("#000000"));
        setParams();
        // If either add throws, the player is torn down and the service stops instead of leaving a
        // half-built window.
        try {
            windowManager.addView(addedView, this.params);
            addedView.addView(quadatorPlayerView, 0);
        } catch (Exception e) {
           removePlayer();
           stopSelf();
        }
    }

    /**
     * Every close path calls this before stopSelf. It releases and destroys the player, then
     * detaches it from the window.
     */
    public final void removePlayer() {
        quadatorPlayerView.releasePlayer();
        quadatorPlayerView.destroyPlayer();
        addedView.removeView(quadatorPlayerView);
    }

    /**
     * Loads a lesson into the existing player. With no extras, as on a null redelivered intent,
     * the popup shuts down instead.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            LessonMetaData lessonMetaData = LessonMetaData.deserialize(b.getString("lesson_meta_data"));
            float seekProgress = b.getFloat("seek_progress");
            float playbackSpeed = b.getFloat("playback_speed", 1f);
            lessonUid = b.getString("lesson_uid");
            analyticsExtraData = b.getBundle("analyticsExtraData");
            lessonDistributionKey = lessonMetaData.distribution_key;

            // Flushes the previous lesson's analytics before switching, so the old lesson's last
            // event is not lost.
            if (null != analyticsManager) {
                analyticsManager.sendLastEvent();
                analyticsManager = null;
            }

            quadatorPlayerView.releasePlayer();

            // A downloaded copy, if found by distribution key, is passed to the player, and the
            // analytics manager is told the lesson is a download.
            DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(lessonMetaData.distribution_key);

            NativeLessonPlayerEmbedLayout.setUpPlayerView(quadatorPlayerView, null, null, lessonMetaData.distribution_key,
                    downloadLesson != null ? downloadLesson.realmGet$lesson() : null, downloadStorageHelper);
            // Subscribed before the seek and play below, so any watch events those calls emit
            // reach the new analytics manager.
            subscribeToWatchEvents(lessonMetaData, downloadLesson != null);
            quadatorPlayerView.seekTo(seekProgress);
            quadatorPlayerView.setPlaybackSpeed(playbackSpeed);
            quadatorPlayerView.setViewMode(2);
            quadatorPlayerView.playLesson();
        } else {
            removePlayer();
            stopSelf();
        }
    }

    public final void subscribeToWatchEvents(LessonMetaData lessonMetaData, boolean isDownloadLesson) {
        analyticsManager = new NativePlayerAnalyticsManager(lessonMetaData, false, false,
                isDownloadLesson, SuccessViewSourceData.getCorrectSuccessViewData(), true, analyticsExtraData);
        // Disposing the old subscription keeps a single analytics observer on the shared
        // publisher.
        if (watchEventDisposable != null) {
            watchEventDisposable.dispose();
        }
        watchEventDisposable = quadatorPlayerView.getWatchedEventsPublisher().subscribeWith(
                new SimpleDisposableObserver<PlayerWatchEvent>(){
                    @Override
                    public void onNext(@NonNull PlayerWatchEvent event) {
                        // handleIntent and onDestroy set the field to null, and an event can still
                        // arrive in between.
                        if (null != analyticsManager) {
                            analyticsManager.processWatchEvent(event);
                        }
                    }
                }
        );

    }

    /**
     * Called once, when the window is first built. debounce(2 s) turns a burst of full-screen
     * toggles into a single maximize, emitted 2 seconds after the last toggle.
     */
    public final void subscribeToObservables() {
        // Subscribe to Toggle full screen publisher
        addDisposable(quadatorPlayerView.getFullScreenTogglePublisher()
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getFullScreenSubscriber()));

        //Subscribe to player overlay visibility updates
        addDisposable(quadatorPlayerView.getScreenOverlayShownPublisher()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPlayerOverlayShownSubscriber()));

        // subscribe to playerEvent
        addDisposable(quadatorPlayerView.getWatchedEventsPublisher()
                .filter(new StateChangePredicate())
                .map(new PlayerStateMapFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPlayerStateChangeSubscriber()));

        // Play and pause events drive audio focus through getPlayPauseChangeSubscriber.
        addDisposable(quadatorPlayerView.getWatchedEventsPublisher()
                .filter(new PlayPauseFilter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPlayPauseChangeSubscriber()));
    }

    /**
     * On "PLAY" it requests audio focus and pauses the lesson if focus is not granted; on "PAUSE"
     * it gives focus back. Other events are ignored.
     */
    public final DisposableObserver<PlayerWatchEvent> getPlayPauseChangeSubscriber() {
        return new SimpleDisposableObserver<PlayerWatchEvent>(){
            @Override
            public void onNext(@NonNull PlayerWatchEvent event) {
                if (event.event.equals("PLAY")) {
                    int audioFocusResult = audioReactor.requestAudioFocus();
                    if (audioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        if (quadatorPlayerView != null) {
                            quadatorPlayerView.pauseLesson();
                        }
                    }
                } else if (event.event.equals("PAUSE")) {
                    audioReactor.abandonAudioFocus();
                }
            }
        };
    }

    public final DisposableObserver<Integer> getPlayerStateChangeSubscriber() {
        return new SimpleDisposableObserver<Integer>(){
            @Override
            public void onNext(@NonNull Integer value) {
                currentPlayerState = value;
            }
        };
    }

    /**
     * Mirrors the player's control-overlay visibility onto the window's button layout.
     */
    public final DisposableObserver<Boolean> getPlayerOverlayShownSubscriber(){
        return new SimpleDisposableObserver<Boolean>(){
            @Override
            public void onNext(@NonNull Boolean value) {
                if (addedView != null) {
                    if (value) {
                        addedView.showButtonLayout();
                    }
                    else {
                        addedView.hideButtonLayout();
                    }
                }
            }
        };
    }

    /**
     * Any emitted value, true or false, maximizes with mode 1.
     */
    public final DisposableObserver<Boolean> getFullScreenSubscriber() {
        return new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean value) {
                if (maximizeListener != null) {
                    maximizeListener.onMaximize(1);
                }
            }
        };

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * The order matters: receivers go first so no broadcast can reach a half-torn-down service,
     * and the closed event is sent before the player is destroyed.
     */
    @Override
    public void onDestroy() {
        unRegisterReceivers();
        super.onDestroy();
        sendBroadCastToReactActivity(false);
        if (quadatorPlayerView != null) {
            quadatorPlayerView.destroyPlayer();
        }
        if (null != analyticsManager) {
            analyticsManager.sendLastEvent();
            analyticsManager = null;
        }
        if (audioReactor != null) {
            audioReactor.abandonAudioFocus();
        }
        // After dispose, the CompositeDisposable also disposes anything added to it later.
        disposables.dispose();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // removeView throws if the window was never attached, for example after initPopup failed,
        // so the error is ignored.
        try {
            if (addedView != null)
                windowManager.removeView(addedView);
        } catch (Exception ignored) {

        }
    }

    /**
     * Sizes the window to half the portrait width at a height of 9/16 of that, and places it at
     * the bottom right. For example, a 1080-pixel width gives size 540 and frameHeight 303 (540 ×
     * 0.5625 = 303.75, truncated). Setting x = 540 − 4dp puts the right edge 4dp from the screen
     * edge, and y leaves 30dp below the window.
     */
    public void setParams() {
        int size = ApplicationHelper.getScreenWidthInPortrait(this) / 2;
        int screenHeight = ApplicationHelper.getScreenHeightInPortrait(this);
        int frameHeight = (int) (size * 0.5625f);

        this.params.width = size;
        this.params.height = frameHeight;
        this.params.x = size - ApplicationHelper.dpToPixels(4f);
        this.params.y = screenHeight - frameHeight - ApplicationHelper.dpToPixels(30f);

    }


    /**
     * The float coordinates are truncated to pixels. Layout failures, such as after the window was
     * removed, are ignored.
     */
    public void updateParams(float x, float y) {
        if (addedView != null && windowManager != null && params != null) {
            params.x = (int) x;
            params.y = (int) y;
            try {
                windowManager.updateViewLayout(addedView, params);
            } catch (Exception ignored) {
            }
        }
    }

    public final void addDisposable(Disposable s) {
        disposables.add(s);
    }

    public DragListener dragListener = new DragListener() {
        @Override
        public void onDrag(float changeInX, float changeInY) {
            updateParams(changeInX, changeInY);
        }
    };

    public CloseListener closeListener = new CloseListener() {
        @Override
        public void onClose() {
            removePlayer();
            stopSelf();
        }
    };

    /**
     * Hands the lesson to a full-screen activity with the popup's uid, key, position, speed and
     * analytics, then closes the popup. The success-view data moves to the static field and is
     * cleared on the manager.
     */
    public MaximizeListener maximizeListener = new MaximizeListener() {
        @Override
        public void onMaximize(int initiateMode) {
            Context context = PopupVideoService.this;
            if (analyticsManager != null) {
                SuccessViewSourceData.pipSuccessViewSourceData = new SuccessViewSourceData(analyticsManager.getSuccessViewSourceData());
                analyticsManager.putSuccessViewSourceData(null);
            }
            Intent intent = new Intent();
            intent.putExtra("open_action", initiateMode);
            intent.putExtra("lesson_uid", lessonUid);
            intent.putExtra("distribution_key", lessonDistributionKey);
            Object progress = quadatorPlayerView.getCurrentTimePublisher().getValue();
            intent.putExtra("seek_progress", (Serializable) progress);
            intent.putExtra("playback_speed", quadatorPlayerView.getPlaybackSpeed());
            intent.putExtra("analyticsExtraData", analyticsExtraData);
            // An app flag chooses the native-player activity or the other lesson activity.
            intent.setClass(context, QuadatorApplication.getInstance().shouldUseNativePlayer() ? NewCourseLessonActivity.class : CourseLessonActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            removePlayer();
            stopSelf();

        }
    };

    private final BroadcastReceiver popUpStopEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            removePlayer();
            stopSelf();
        }
    };

    private final BroadcastReceiver videoEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // hasExtra runs first, so getStringExtra is never null here. Only a "play" video event
            // closes the popup.
            if (intent.hasExtra("video_event") &&
                    intent.getStringExtra("video_event").equals("play")
            ) {
                removePlayer();
                stopSelf();
            }
        }
    };

    private final BroadcastReceiver activityStartEventListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendBroadCastToActivity();
        }
    };


    /**
     * Runs on the main thread, as the player calls need, and pauses the lesson when the screen
     * turns off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenOff(ScreenOffEvent screenOffEvent) {
        if (quadatorPlayerView != null) {
            quadatorPlayerView.pauseLesson();
        }
    }

}
