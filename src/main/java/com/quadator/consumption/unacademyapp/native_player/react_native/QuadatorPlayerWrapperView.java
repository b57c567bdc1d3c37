/*
 * Extends the player view with React Native wiring. A full-screen toggle stream flips the view
 * mode, opens or leaves the full-screen activity and emits an onFullScreenToggle event to
 * JavaScript. A state-change stream keeps the last player state for isPlaying. Play/pause events
 * drive audio focus through an AudioReactor, whose focus-loss callback pauses the lesson. All
 * subscriptions share one CompositeDisposable, which releasePlayer clears after sending the final
 * analytics event, so initAnalyticsManager must run before release for that event to be sent.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quadator.consumption.unacademyapp.native_player.PlayerFullscreenActivity;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayPauseFilter;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayerStateMapFunction;
import com.quadator.consumption.unacademyapp.native_player.predicates.StateChangePredicate;
import com.quadator.consumption.unacademyapp.native_player.utils.AudioFocusListener;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager;
import com.quadator.consumption.unacademyapp.native_player.utils.PlayerViewCallbacks;
import com.quadator.consumption.unacademyapp.utils.AudioReactor;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;
import com.quadator.unacademyplayer.views.QuadatorPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Wrapper Player view to get all components of player and manage them properly
 */
public class QuadatorPlayerWrapperView extends QuadatorPlayerView {
    /**
     * Holds every subscription this view makes, so releasePlayer can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public NativePlayerAnalyticsManager analyticsManager;
    /**
     * Kept apart from the other entries so a later initAnalyticsManager can remove exactly this
     * subscription (CompositeDisposable.remove also disposes it) before adding a new one.
     */
    private Disposable analyticsDisposable;
    public LessonMetaData lessonMetaData;
    /**
     * Last state delivered by the state-change stream; it stays 0 until the first event, so
     * isPlaying returns false until then.
     */
    private int currentPlayerState = 0;
    public String distUid;
    /**
     * Adapter handed to AudioFocusListener, so that losing audio focus calls back into this view's
     * pauseLesson.
     */
    private final PlayerViewCallbacks playerViewCallbacks = new PlayerViewCallbacks() {
        @Override
        public void pauseLesson() {
            QuadatorPlayerWrapperView.this.pauseLesson();
        }
    };
    private AudioReactor audioReactor;

    public QuadatorPlayerWrapperView(Context context) {
        super(context);
        initWrapper();
    }

    public QuadatorPlayerWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWrapper();
    }

    public QuadatorPlayerWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWrapper();
    }

    public QuadatorPlayerWrapperView(Context context, boolean flag) {
        super(context);
        initWrapper();
    }

    /**
     * Every constructor ends here, so the subscriptions exist whichever constructor the framework
     * uses.
     */
    private void initWrapper() {
        // Each emission toggles the mode: 0 becomes 1 and the full-screen activity starts; 1 goes
        // back to 0 and the inline view is re-laid out. Because the context is cast to
        // ReactContext, the view must be created with a React context, or the event emission
        // throws.
        disposables.add(getFullScreenTogglePublisher().subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                WritableMap eventProps = Arguments.createMap();
                // view mode 0 is normal, 1 is full screen
                if (getViewMode() == 0) {
                    setViewMode(1);
                    eventProps.putBoolean("fullScreen", true);
                    getContext().startActivity(new Intent(getContext(), PlayerFullscreenActivity.class));
                } else {
                    setViewMode(0);
                    eventProps.putBoolean("fullScreen", false);
                    // Starting the chain at 0 schedules six relayout passes, one second apart,
                    // after leaving full screen.
                    postDelayedRequestLayoutRunnable(0);
                    invalidate();
                }
                ((ReactContext) getContext())
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("onFullScreenToggle", eventProps);
            }
        }));


        disposables.add(subscribeToStateChangePublisher(new SimpleDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // The state is recorded only while getRootView returns non-null; otherwise the
                // previous value stays.
                if (getRootView() != null) {
                    currentPlayerState = integer;
                }
            }
        }));

        AudioFocusListener onAudioFocusChangeListener = new AudioFocusListener(playerViewCallbacks);

        // Created before the play/pause subscription below, because that subscriber uses
        // audioReactor on every PLAY or PAUSE event.
        audioReactor = new AudioReactor(getContext(),onAudioFocusChangeListener);

        // Only play/pause events pass the filter, and they are handled on the main thread, where
        // focus is requested and the lesson is paused.
        disposables.add(getWatchedEventsPublisher()
                .filter(new PlayPauseFilter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPlayPauseChangeSubscriber()));
    }

    private DisposableObserver<PlayerWatchEvent> getPlayPauseChangeSubscriber() {
        return new SimpleDisposableObserver<PlayerWatchEvent>() {
            @Override
            public void onNext(PlayerWatchEvent playerWatchEvent) {
                // On PLAY, any focus result other than granted pauses the lesson at once, so
                // playback does not go on without focus. On PAUSE, focus is given back.
                if (playerWatchEvent.event.equals("PLAY")) {
                    int focusResult = audioReactor.requestAudioFocus();
                    if (focusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        pauseLesson();
                    }
                } else if (playerWatchEvent.event.equals("PAUSE")) {
                    audioReactor.abandonAudioFocus();
                }
            }
        };
    }

    /**
     * Each call replaces the previous analytics subscription in the shared composite. Events always go to whichever
     * manager the field currently holds.
     */
    public void initAnalyticsManager(LessonMetaData lessonMetaData) {
        analyticsManager = new NativePlayerAnalyticsManager(lessonMetaData, false, false, false);
        if (analyticsDisposable != null) {
            disposables.remove(analyticsDisposable);
        }
        analyticsDisposable = getWatchedEventsPublisher().subscribeWith(
                new SimpleDisposableObserver<PlayerWatchEvent>() {
                    @Override
                    public void onNext(PlayerWatchEvent watchEvent) {
                        if (analyticsManager != null) {
                            analyticsManager.processWatchEvent(watchEvent);
                        }
                    }
                }
        );
        disposables.add(analyticsDisposable);
    }

    @NonNull
    public final void postDelayedRequestLayoutRunnable(int count) {
        // Trace: called with 0, the runnable fires after one second with count 0 and reposts with
        // 1. This repeats until the run with count 5, which does not repost: six runs over about
        // six seconds. Each outside call starts its own independent chain.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-lays out the player view a few more times, one second apart
                requestLayout();
                postInvalidateAllViews(QuadatorPlayerWrapperView.this);
                if (count < 5)
                    postDelayedRequestLayoutRunnable(count + 1);
            }
        }, 1000);
    }

    public boolean isPlaying() {
        // 3 is the player's ready state
        return currentPlayerState == 3;
    }

    /**
     * Narrows the watch events to state changes, maps each to an integer state and delivers it on
     * the main thread. The subscription is returned so the caller can add it to a composite.
     */
    public final Disposable subscribeToStateChangePublisher(DisposableObserver<Integer> stateChangeObserver) {
        return getWatchedEventsPublisher()
                .filter(new StateChangePredicate())
                .map(new PlayerStateMapFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(stateChangeObserver);
    }


    /**
     * Depth-first walk. Each descendant gets postInvalidate, which can be called from any thread.
     * The group itself is invalidated before and after its children and then asked for a new
     * layout, and nested groups repeat the same steps.
     */
    public static void postInvalidateAllViews(ViewGroup viewGroup) {
        viewGroup.invalidate();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = ((ViewGroup) viewGroup).getChildAt(i);
            child.postInvalidate();

            if (child instanceof ViewGroup)
                postInvalidateAllViews((ViewGroup) child);
        }
        viewGroup.invalidate();
        viewGroup.requestLayout();
    }

    @Override
    public void releasePlayer() {
        // The last analytics event goes out first, while the player still exists. The player is
        // then released and destroyed, and the subscriptions are cleared last; clear disposes them
        // but leaves the composite usable.
        if (analyticsManager != null) {
            analyticsManager.sendLastEvent();
        }
        super.releasePlayer();
        destroyPlayer();
        disposables.clear();
    }

}
