/*
 * Hosts a lesson player inside a FrameLayout, showing either the native player view or a web view
 * for YouTube-type lessons, and forwarding play, pause, seek, speed and view-mode calls to the
 * native player. Calls run in order: onFinishInflate finds both child views and builds the
 * audio-focus objects. initLesson then picks the lesson source and starts the analytics
 * subscription, and initializePlayer adds the play/pause, file-not-found and keep-screen-on
 * subscriptions. All of these read the player's single watch-event stream, and destroyPlayer sends
 * the last analytics event and disposes every subscription.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData;
import com.quadator.consumption.unacademyapp.native_player.models.LessonMetaData;
import com.quadator.consumption.unacademyapp.native_player.predicates.LessonEndPredicate;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayPauseFilter;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayerFileNotFoundError;
import com.quadator.consumption.unacademyapp.native_player.predicates.PlayerStateMapFunction;
import com.quadator.consumption.unacademyapp.native_player.predicates.StateChangePredicate;
import com.quadator.consumption.unacademyapp.native_player.utils.AudioFocusListener;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager;
import com.quadator.consumption.unacademyapp.native_player.utils.PlayerViewCallbacks;
import com.quadator.consumption.unacademyapp.utils.AudioReactor;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.Lesson;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;
import com.quadator.unacademyplayer.views.QuadatorPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NativeLessonPlayerEmbedLayout extends FrameLayout {

    /**
     * Default BASE URLs for the player
     */
    public static final String VIDEO_BASE_URL = "https://player.lessons.example/lesson-raw/";
    public static final String IMAGE_BASE_URL = "https://edge.lessons.example/";
    public static final String BASE_URL = "https://player.lessons.example/lesson-raw/";

    /**
     * Stays null until onFinishInflate runs, which is why nearly every forwarding method checks it
     * first.
     */
    private QuadatorPlayerView playerView;
    public YoutubeWebView youtubeView;

    public AudioReactor audioReactor;
    /**
     * Filled by init through the application component; setUpPlayerView needs it to resolve the
     * local path of a downloaded lesson.
     */
    @Inject
    public DownloadStorageHelper downloadStorageHelper;
    /**
     * Rebuilt for each lesson in subscribeToWatchEvents, and set to null after sendLastEvent so
     * the final event for a lesson is sent only once.
     */
    private NativePlayerAnalyticsManager analyticsManager;

    /**
     * Holds the subscriptions made by initializePlayer so that destroyPlayer can end them
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public AudioFocusListener audioFocusListener;
    /**
     * Holds the last state mapped by the keep-screen-on subscriber.
     */
    private int currentPlayerState = 0;

    public Lesson lesson;
    /**
     * Kept outside disposables so that it can be replaced for each new lesson without ending the
     * other subscriptions.
     */
    private Disposable watchEventDisposable = null;
    /**
     * Cached across lessons, so consecutive lessons report with the same success-view data unless
     * resetSuccessViewData is set.
     */
    private SuccessViewSourceData successViewSourceData = null;
    public FragmentManager fragmentManager;
    /**
     * These analytics fields are read only when subscribeToWatchEvents builds a new manager, so
     * changes take effect from the next initLesson onward.
     */
    private String dlpDateKey = null;
    private Bundle analyticsExtraData=null;
    private ArrayList<Integer> dlpAlgoTypes = new ArrayList<>();
    private int dlpCourseIndex = -1;
    private boolean resetSuccessViewData = false;

    public NativeLessonPlayerEmbedLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NativeLessonPlayerEmbedLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NativeLessonPlayerEmbedLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the injected helper is present before any lesson is loaded.
     */
    public void init() {
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setResetSuccessViewData(boolean resetSuccessViewData) {
        this.resetSuccessViewData = resetSuccessViewData;
    }

    /**
     * Unlike initLesson, this only updates the metadata of the current analytics manager and
     * leaves the player as it is.
     */
    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
        if (analyticsManager != null) {
            analyticsManager.setLessonMetaData(LessonMetaData.getLessonMetaData(lesson));
        }
    }

    public void updateDlpKey(String dlpDateKey) {
        this.dlpDateKey = dlpDateKey;
    }

    public void updateAnalyticsData(Bundle analyticsExtraData) {
        this.analyticsExtraData = analyticsExtraData;
    }

    public void updateDlpAlgoTyes(ArrayList<Integer> dlpAlgoTypes) {
        this.dlpAlgoTypes = dlpAlgoTypes;
    }

    public void updateCourseIndex(int index) {
        this.dlpCourseIndex = index;
    }

    /**
     * The callbacks field initializer has already run by the time this executes, so the
     * AudioFocusListener receives a non-null callback.
     */
    @Override
    public void onFinishInflate() {
        playerView = findViewById(R.id.native_player_view);
        youtubeView = findViewById(R.id.youtube_web_view);
        audioFocusListener = new AudioFocusListener(playerViewCallbacks);
        audioReactor = new AudioReactor(getContext(), audioFocusListener);


    }

    /**
     * The lesson must be non-null, because its distribution key is read directly. If no player
     * view was found, only the lesson is stored and nothing else happens.
     */
    public void initLesson(Lesson lesson) {
        this.lesson = lesson;
        if (analyticsManager != null) {
            // The previous lesson's analytics are flushed before the player is released and
            // reloaded, so its last event is not lost or mixed into the new lesson.
            analyticsManager.sendLastEvent();
            analyticsManager = null;
        }
        if(playerView!=null){
            playerView.releasePlayer();
            setUpPlayerView(playerView, youtubeView, fragmentManager, lesson.realmGet$distribution_key(), lesson, downloadStorageHelper);
            subscribeToWatchEvents();
        }
    }

    /**
     * The first call, or any call after setResetSuccessViewData(true), fetches fresh success-view
     * data and clears the flag. Later calls reuse the cached value.
     */
    public final void subscribeToWatchEvents() {
        SuccessViewSourceData successViewData = successViewSourceData;
        if(this.successViewSourceData==null || this.resetSuccessViewData){
            this.resetSuccessViewData = false;
            successViewData =  SuccessViewSourceData.getCorrectSuccessViewData();
            this.successViewSourceData = successViewData;
        }

        analyticsManager = new NativePlayerAnalyticsManager(LessonMetaData.getLessonMetaData(lesson),
                false, false, LessonFileHelper.isDownloaded(lesson),
                successViewData, false,dlpDateKey,dlpAlgoTypes,dlpCourseIndex, analyticsExtraData);
        // The old subscription is disposed first so that each watch event reaches analytics only
        // once.
        if (watchEventDisposable != null) {
            watchEventDisposable.dispose();
        }
        watchEventDisposable = playerView.getWatchedEventsPublisher().
                subscribeWith(new SimpleDisposableObserver<PlayerWatchEvent>() {
                    @Override
                    public void onNext(PlayerWatchEvent playerWatchEvent) {
                        // The manager can be nulled by initLesson or destroyPlayer while events
                        // are still arriving.
                        if (analyticsManager != null) {
                            analyticsManager.processWatchEvent(playerWatchEvent);
                        }
                    }
                });
    }

    public NativePlayerAnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    /**
     * Chooses one of four cases. With no lesson or no distribution key, it streams using the
     * distributionKey argument. A YouTube-type lesson with video data goes to the web view, which
     * must then be non-null. A downloaded lesson plays from its local file. Anything else streams
     * from the base URLs.
     */
    public static void setUpPlayerView(QuadatorPlayerView playerView, YoutubeWebView youtubeWebView, FragmentManager fragmentManager,
                                       String distributionKey, Lesson lesson,
                                       DownloadStorageHelper downloadStorageHelper) {

        if (lesson == null || lesson.realmGet$distribution_key() == null) {
            playerView.setVisibility(VISIBLE);
            if (youtubeWebView != null) {
                youtubeWebView.setVisibility(GONE);
            }
            playerView.setLessonUuid(distributionKey, fragmentManager, VIDEO_BASE_URL, IMAGE_BASE_URL, BASE_URL);
        } else if (lesson.realmGet$video() != null && (LessonFileHelper.isYoutubeType(lesson))) {
            playerView.setVisibility(GONE);
            youtubeWebView.setVisibility(VISIBLE);
            youtubeWebView.setLesson(lesson);
        } else if (LessonFileHelper.isDownloaded(lesson)) {
            playerView.setVisibility(VISIBLE);
            if (youtubeWebView != null) {
                youtubeWebView.setVisibility(GONE);
            }
            String path = downloadStorageHelper.getFilePath(LessonFileHelper.getDownloadLesson(lesson));
            // All three base URLs point at the same downloaded file path.
            playerView.setLessonUuid(lesson.realmGet$distribution_key(), fragmentManager, "file://"+path, "file://" + path, "file://"+path);
        } else {
            playerView.setVisibility(VISIBLE);
            if (youtubeWebView != null) {
                youtubeWebView.setVisibility(GONE);
            }
            playerView.setLessonUuid(distributionKey, fragmentManager, VIDEO_BASE_URL, IMAGE_BASE_URL, BASE_URL);
        }
        checkAndShowUnsupportedPlayerVersion(playerView.getContext(), lesson);
    }

    /**
     * Shows a long toast only when the lesson's video data marks it as not supported.
     */
    public static void checkAndShowUnsupportedPlayerVersion(Context context, Lesson lesson) {
        if (lesson != null && lesson.realmGet$video() != null && lesson.realmGet$video().realmGet$is_not_supported()) {
            Toast.makeText(context, "Please update the app to view this lesson", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null when there is no player view, so callers must handle a null Disposable.
     */
    public Disposable subscribeToOverlayVisibility(DisposableObserver<Boolean> overlayObserver) {
        if (playerView != null) {
            return playerView.getScreenOverlayShownPublisher().observeOn(AndroidSchedulers.mainThread()).subscribeWith(overlayObserver);
        }
        return null;

    }

    /**
     * Only state-change watch events pass the filter; they are mapped to integer states and
     * delivered on the main thread.
     */
    public Disposable subscribeToStateChangePublisher(DisposableObserver<Integer> observer) {
        if (playerView != null) {
            return playerView.getWatchedEventsPublisher()
                    .filter(new StateChangePredicate())
                    .map(new PlayerStateMapFunction())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
        return null;
    }

    public Disposable subscribeToEndEventPublisher(DisposableObserver<PlayerWatchEvent> observer) {
        if (playerView != null) {
            return playerView.getWatchedEventsPublisher()
                    .filter(new LessonEndPredicate())
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
        return null;
    }

    public Disposable subscribeToFullScreenToggleButton(DisposableObserver<Boolean> overlayObserver) {
        if (playerView != null) {
            return playerView.getFullScreenTogglePublisher()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(overlayObserver);
        }
        return null;
    }

    public int getViewMode() {
        if (playerView != null) {
            return playerView.getViewMode();
        }
        // The fallback of 0 matches the normal view mode used in setFullScreen.
        return 0;
    }

    /**
     * Playback starts only if audio focus is granted; otherwise the call does nothing, and it also
     * does nothing after destroyPlayer has nulled audioReactor.
     */
    public void playLesson() {
        if (audioReactor != null) {
            int audioFocusRequest = audioReactor.requestAudioFocus();
            if (audioFocusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (playerView != null) {
                    playerView.playLesson();
                }
            }
        }
    }

    public void setForwardReplay10Enabled(boolean enable) {
        if (playerView != null) {
            playerView.setForwardReplay10Enabled(enable);
        }
    }

    public void pauseLesson() {
        if (playerView != null) {
            playerView.pauseLesson();
        }
    }

    /**
     * Each call adds three more subscriptions to disposables, and they are only removed by
     * destroyPlayer.
     */
    public void initializePlayer() {

        if (playerView != null) {
            playerView.initializePlayer();
        }
        subscribeToPlayPauseEvents();
        subscribeToFileNotFoundErrorEvent();
        setUpPlayBackSubscriberForKeepScreenOn();

    }

    public final void subscribeToPlayPauseEvents() {
        if (playerView != null) {
            Disposable playPauseDisposable = playerView.getWatchedEventsPublisher().filter(new PlayPauseFilter()).subscribeWith(new SimpleDisposableObserver<PlayerWatchEvent>() {
                @Override
                public void onNext(PlayerWatchEvent playerWatchEvent) {
                    // When a PLAY event arrives without granted focus, playback is paused at once.
                    // PAUSE events hand the focus back.
                    if (playerWatchEvent.event.equals("PLAY")) {
                        int audioFocusRequest = audioReactor.requestAudioFocus();
                        if (audioFocusRequest != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            playerView.pauseLesson();
                        }
                    } else if (playerWatchEvent.event.equals("PAUSE")) {
                        audioReactor.abandonAudioFocus();
                    }
                }
            });
            disposables.add(playPauseDisposable);
        }
    }

    public final void subscribeToFileNotFoundErrorEvent(){
        if(playerView!=null){
            Disposable notFoundErrorDisposable = playerView.getWatchedEventsPublisher().filter(new PlayerFileNotFoundError()).subscribeWith(new SimpleDisposableObserver<PlayerWatchEvent>() {
                @Override
                public void onNext(PlayerWatchEvent playerWatchEvent) {
                    // Reports the current lesson's uid to any EventBus subscriber.
                    EventBus.getDefault().post(new FileNotFoundEvent(lesson.realmGet$uid()));
                }
            });
            disposables.add(notFoundErrorDisposable);
        }
    }

    public final void setUpPlayBackSubscriberForKeepScreenOn() {
        Disposable playBackDisposable = subscribeToStateChangePublisher(new SimpleDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer playerState) {
                if (getRootView() != null) {
                    // state 3: player ready to play
                    keepScreenOn(playerState == 3);
                    currentPlayerState = playerState;
                }
            }
        });
        if (playBackDisposable != null) {
            disposables.add(playBackDisposable);
        }
    }

    /**
     * Unlike destroyPlayer, this keeps the subscriptions, analytics and audioReactor, so the same
     * layout can load a lesson again.
     */
    public void releasePlayer() {
        if (playerView != null) {
            playerView.releasePlayer();
        }
        keepScreenOn(false);
        if (audioReactor != null) {
            audioReactor.abandonAudioFocus();
        }
    }

    public final void keepScreenOn(boolean keepScreenOn) {
        if (getRootView() != null) {
            getRootView().setKeepScreenOn(keepScreenOn);
        }
    }

    /**
     * The final analytics event is sent before the player is torn down. Afterwards audioReactor is
     * null and disposables is disposed, so the layout cannot play again.
     */
    public void destroyPlayer() {
        if (watchEventDisposable != null) {
            watchEventDisposable.dispose();
        }
        watchEventDisposable = null;
        if (analyticsManager != null) {
            analyticsManager.sendLastEvent();
            analyticsManager = null;
        }
        if (playerView != null) {
            playerView.releasePlayer();
            playerView.destroyPlayer();
        }

        keepScreenOn(false);
        if (audioReactor != null) {
            audioReactor.abandonAudioFocus();
            audioReactor = null;
        }
        if (playerViewCallbacks != null) {
            playerViewCallbacks = null;
        }
        if(disposables!=null){
            disposables.dispose();
        }
    }


    public void setFullScreen(boolean fullScreen) {
        if (playerView != null) {
            // view modes: 0 normal, 1 full screen, 2 picture-in-picture
            playerView.setViewMode(fullScreen ? 1 : 0);
        }
    }

    public void setPipMode() {
        if (playerView != null) {
            playerView.setViewMode(2);
        }
    }

    public void setOreoPipMode(boolean inPipMode) {
        if (playerView != null) {
            playerView.setIsOreoPipMode(inPipMode);
        }
    }

    public void setPlayerSeekPosition(float position) {
        if (playerView != null) {
            playerView.seekTo(position);
        }
    }

    /**
     * Returns 0 when there is no player or it has not yet published a current time.
     */
    public float getPlayerSeekPosition() {
        Float out = playerView != null ? playerView.getCurrentTimePublisher().getValue() : null;
        if (playerView != null && out != null) {
            return out;
        }
        return 0f;
    }

    public float getPlayBackSpeed() {
        if (playerView != null) {
            return playerView.getPlaybackSpeed();
        }
        // 1.0 is returned as the normal speed when there is no player.
        return 1.0f;
    }

    public void setPlayBackSpeed(float speed) {
        if (playerView != null) {
            playerView.setPlaybackSpeed(speed);
        }
    }

    /**
     * Stretches only the native player view to its parent's height and leaves the web view
     * unchanged.
     */
    public void setPlayerViewHeightToFullScreen(){
        View view = playerView;
        if(view!=null){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }

    /**
     * Posted to EventBus when the player reports that a lesson file was not found; it carries the
     * lesson uid.
     */
    public static class FileNotFoundEvent{
        public String uid;

        public FileNotFoundEvent(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Handed to the AudioFocusListener in onFinishInflate; when the listener calls pauseLesson,
     * the native player is paused.
     */
    private PlayerViewCallbacks playerViewCallbacks = new PlayerViewCallbacks() {
        @Override
        public void pauseLesson() {
            if (playerView != null) {
                playerView.pauseLesson();
            }
        }
    };
}
