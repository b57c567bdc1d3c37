/*
 * Embeds an ExoPlayer in a custom layout that plays a lesson's audio, optionally preceded by a
 * video clip, and shows slide images, drawings and its own controls on top. setLessonUuid
 * configures the view model, whose data-status stream triggers initializePlayer and starts or
 * pauses playback. Several intervals poll the player, refresh the seek bars and time labels, apply
 * any pending seek and count watched seconds. Taps, seek bars, slide paging and the skip buttons
 * never seek the player directly; they write seekToPosition, which the 100 ms tick applies once
 * the player can accept it. Overlay and control visibility is recomputed from viewMode,
 * isSlideMode, the speed-menu flag and the overlay flag, and every user or player change is
 * published as a PlayerWatchEvent carrying a snapshot of the analytics fields.
 */
package com.quadator.unacademyplayer.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brentvatne.exoplayer.EncryptedFileDataSourceFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.quadator.unacademyplayer.R;
import com.quadator.unacademyplayer.QuadatorPlayerViewModel;
import com.quadator.unacademyplayer.adapters.SlideImageFragmentAdapter;
import com.quadator.unacademyplayer.model.BaseEventData;
import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.model.ScaleEventData;
import com.quadator.unacademyplayer.utils.AndroidUtils;
import com.quadator.unacademyplayer.utils.ContentUrlHelper;
import com.quadator.unacademyplayer.utils.ImageLoader;
import com.quadator.unacademyplayer.utils.Log;
import com.quadator.unacademyplayer.utils.PlayerState;
import com.quadator.unacademyplayer.utils.SimpleAnimationListener;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;
import com.quadator.unacademyplayer.utils.SimpleDisposableSingleObserver;
import com.quadator.unacademyplayer.utils.SimpleDisposableSubscriber;
import com.quadator.unacademyplayer.utils.TimeFormatUtil;
import com.quadator.unacademyplayer.utils.TwoWayHashMap;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Every constructor funnels into init, so the layout, listeners, view model and interval
 * subscriptions exist no matter how the view is created.
 */
public class QuadatorPlayerView extends RelativeLayout {

    private static final String LOG_TAG = "QuadatorPlayerView";

    /**
     * Length in milliseconds of every fade run by animateVisibility.
     */
    private static final int CONTROLS_ANIMATION_DURATION = 200;
    /**
     * Milliseconds of idle playback after which hideOverlayDelayed hides the overlay.
     */
    private static final int HIDE_OVERLAY_DELAY = 2500;

    /**
     * handleSizeChanged fits the player container to this 16:9 ratio inside whatever size the view
     * is given.
     */
    private final static int ASPECT_RATIO_WIDTH = 16;
    private final static int ASPECT_RATIO_HEIGHT = 9;

    /**
     * Extra space in dp that handleSizeChanged keeps below the player in portrait mode; the other
     * modes use zero.
     */
    private static final int SEEK_BAR_PADDING_IN_DP = 10;
    /**
     * The three view modes select icon sizes, margins and which seek bar is shown in the switch
     * statements further down.
     */
    public static final int VIEW_MODE_PORTRAIT = 0;
    public static final int VIEW_MODE_FULLSCREEN = 1;
    public static final int VIEW_MODE_PIP = 2;
    /**
     * Maps the position of each child in the speed options container to its playback speed;
     * lookups by index attach click listeners, lookups by speed find the child to highlight.
     */
    private static final TwoWayHashMap<Integer, Float> PLAYBACK_SPEEDS_MAP = new TwoWayHashMap<>();

    private SimpleExoPlayer mExoPlayer;


    private LinearLayout mPlayBackSpeedOptionsContainer;
    private View mPlayBackSpeedContainer;

    private View mSlideControlsContainer;
    private ViewPager mSlideViewPager;
    private ImageButton mSlideModeButton, mSlidePrevButton, mSlideNextButton;
    private ImageButton mSlideCloseButton;
    private TextView mCurrentTimeTextView;
    private TextView mDurationTextView;

    private AppCompatImageButton mReplay10Button;
    private AppCompatImageButton mForward10Button;

    private ImageButton mFullScreenToggleButton;

    private View playerRewindIndicator;
    private View playerForwardIndicator;



    static {
        // Index 1 holds 1f, so the default speed returned by getPlayBackSpeed highlights the
        // second option child.
        PLAYBACK_SPEEDS_MAP.add(0, 0.75f);
        PLAYBACK_SPEEDS_MAP.add(1, 1f);
        PLAYBACK_SPEEDS_MAP.add(2, 1.25f);
        PLAYBACK_SPEEDS_MAP.add(3, 1.5f);
        PLAYBACK_SPEEDS_MAP.add(4, 2f);
    }

    /**
     * Holds the interval tickers and every subscription to view-model and seek-bar streams; it is
     * cleared on lesson change, release, retry and destroy, after which setupPublishers and
     * subscribeToPublishers must run again to restore updates.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Starts as an empty CompositeDisposable so pauseExternally and hideOverlayDelayed can dispose
     * it before any auto-hide timer has been scheduled.
     */
    private Disposable mOverlayVisibilityDisposable = new CompositeDisposable();

    /**
     * Fed the current lesson time in seconds on every 17 ms tick.
     */
    private final BehaviorSubject<Float> mCurrentTimePublisher = BehaviorSubject.create();

    /**
     * Emits (current, buffered) seconds on every 17 ms tick; this same subject is handed to the
     * view model when it is constructed in init.
     */
    private final BehaviorSubject<Pair<Float, Float>> mCurrentAndBufferedTimePublisher =
            BehaviorSubject.create();

    /**
     * Emits true when the fullscreen button is pressed and when slide mode is entered from
     * portrait; the host decides what the toggle means.
     */
    private final PublishSubject<Boolean> mFullScreenTogglePublisher = PublishSubject.create();

    /**
     * Being a BehaviorSubject, a late subscriber receives the last event sent before it
     * subscribed.
     */
    private final BehaviorSubject<PlayerWatchEvent> mWatchEventsPublisher = BehaviorSubject.create();

    /**
     * Carries error text from the view model and the connectivity messages raised by
     * retryPlayerInitOnNetworkError.
     */
    private final PublishSubject<String> mErrorPublisher = PublishSubject.create();

    /**
     * setOverlayShown emits here only when the overlay flag actually changes.
     */
    private final BehaviorSubject<Boolean> mScreenOverlayShownPublisher = BehaviorSubject.create();

    /**
     * Reports whether the current slide image is on screen; subscribeToPublishers debounces it
     * before passing it to the view model.
     */
    private final PublishSubject<Boolean> mCurrentImageLoadedPublisher =
            PublishSubject.create();

    /**
     * The user's intent to play, kept apart from the player's playWhenReady, which the loading
     * logic toggles internally; it decides the play/pause icon and whether playback resumes after
     * loading.
     */
    private volatile boolean hasUserChosenToPlay = false;

    /**
     * Set by initializePlayer from the chosen audio file name and used to pick the data source
     * factory and the video file.
     */
    private boolean isEncrypted;

    private boolean isSlideMode = false;

    /**
     * Pending seek target in lesson seconds, or -1 when none is pending; seekToPositionIfAny
     * consumes it and resets it to -1.
     */
    private float seekToPosition = -1;

    /**
     * True while the first period of a video-plus-audio source is playing; it is read from ticker
     * threads, hence volatile, and it hides the slide image and drawing layer.
     */
    private volatile boolean isPlayingVideo = false;

    /**
     * Lesson-timeline seconds: while the audio period plays, the audio switch time is added so
     * both periods share one timeline.
     */
    private float mCurrentTimePosition = 0;
    private float mBufferedTimePosition = 0;

    private boolean isOverlayShown = true;

    private boolean isPlayBackSpeedOptionsShown = false;

    /**
     * -1 means no speed chosen yet; getPlayBackSpeed turns that into 1f.
     */
    private float playBackSpeed = -1;

    private int viewMode = VIEW_MODE_PORTRAIT;

    /**
     * The whole second at which the last WATCHED event was counted; seeks and the end of playback
     * overwrite it so skipped seconds are not counted.
     */
    private volatile float lastSecondWatchEventSent = 0;

    /**
     * Number of delayed re-initialisations attempted after player errors; only setLessonUuid
     * resets it.
     */
    private int retryCount = 0;

    private DefaultMediaErrorEventListener mediaErrorEventListener;

    private boolean isOreoPipMode = false;

    private boolean alwaysShowOverlay = false;

    private TextView mSelectedPlayBackSpeedTextView;

    private int extraBottomMargin = 0;

    private boolean hideFullscreenToggle = false;

    private boolean isForwardReplay10Enabled = false;

    /**
     * Kept so the same zoom and pan can be reapplied after a resize or once a drawable has
     * arrived.
     */
    private ScaleEventData lastScaleEvent = null;

    /**
     * One counter per second of the lesson: slot i counts how many times second i + 1 has been
     * reached; it stays null until the duration is known.
     */
    private int[] watchedTimeArray = null;

    private Disposable imageLoadDisposable;

    /**
     * Number of array slots that have gone from zero to one, the basis of PERCENT_WATCHED.
     */
    private int totalUniqueSecondsWatched = 0;

    /**
     * Every counted second, including repeats, reported as TOTAL_RUN_TIME.
     */
    private int totalSecondsWatched = 0;

    /**
     * A fresh random UUID per lesson, reported as PLAYER_ID.
     */
    private String playerId = null;

    /**
     * Analytics state code set through changeState: 0 initial, 1 ready but paused, 2 ended, 3
     * playing, 4 player error.
     */
    private int state = 0;

    /**
     * Wall-clock start of the lesson, used as the base of VIDEO_LOADING_TIME.
     */
    private long initializedTsInMillis = 0;

    /**
     * Seconds from lesson start to the first READY state; -1 until measured, so it is measured
     * once per lesson.
     */
    private float loadingTime = -1;

    public QuadatorPlayerViewModel mViewModel;

    private SlideImageFragmentAdapter mSlideAdapter;
    private PlayerView mExoPlayerView;
    private FrameLayout mPlayerContainer;
    private AppCompatImageButton mPlayButton;
    private ImageView mImageView;
    private View mControlsContainer;
    private View mOverlayView;
    private ProgressBar mLoadingStatusView;
    private SeekBarView mSeekBar;
    private SeekBarView mSeekBarMini;
    private DrawView mDrawView;
    private TextView mSlideCountTextView;

    /**
     * All three constructors call init after the superclass constructor.
     */
    public QuadatorPlayerView(Context context) {
        super(context);
        init();
    }

    public QuadatorPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuadatorPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout, wires every listener and then builds the view model; setupPublishers
     * and subscribeToPublishers must come after the view model exists because their callbacks read
     * its duration and publishers right away.
     */
    public final void init() {
        inflate(getContext(), R.layout.player_layout, this);
        mExoPlayerView = findViewById(R.id.exo_player_view);
        mPlayButton = findViewById(R.id.play_button);
        mPlayButton.setOnClickListener(playButtonListener);
        mForward10Button = findViewById(R.id.forward_10_button);
        mForward10Button.setOnClickListener(forward10ButtonListener);

        mReplay10Button = findViewById(R.id.replay_10_button);
        mReplay10Button.setOnClickListener(replay10ButtonListener);

        mImageView = findViewById(R.id.player_image_view);
        mDrawView = findViewById(R.id.draw_view);
        mControlsContainer = findViewById(R.id.controls_container);
        mOverlayView = findViewById(R.id.overlay_view);
        mOverlayView.setOnTouchListener(playerContainerTouchListener);
        mLoadingStatusView = findViewById(R.id.loading_status_view);
        // Tints the loading spinner once its view has been found.
        setProgressDrawableColor();

        mPlayerContainer = findViewById(R.id.player_container);
        mSeekBar = findViewById(R.id.seek_bar);
        // The main seek bar is drawn square-ended, while the mini bar used in fullscreen is
        // rounded and always shows its seek blob.
        mSeekBar.setDrawRoundRect(false);

        mSeekBarMini = findViewById(R.id.seek_bar_mini);
        mSeekBarMini.setShowSeekBlob(true);
        mSeekBarMini.setNeverShowSeekBlob(false);
        mSeekBarMini.setDrawRoundRect(true);

        mSlideCloseButton = findViewById(R.id.close_slide_mode_button);

        mSelectedPlayBackSpeedTextView = findViewById(R.id.selected_play_back_speed_text_view);
        mSelectedPlayBackSpeedTextView.setOnClickListener(selectedPlayBackSpeedListener);
        mPlayBackSpeedOptionsContainer = findViewById(R.id.play_back_speed_options_container);
        mPlayBackSpeedContainer = findViewById(R.id.play_back_speed_container);

        mCurrentTimeTextView = findViewById(R.id.current_time_text_view);
        mDurationTextView = findViewById(R.id.duration_text_view);

        mFullScreenToggleButton = findViewById(R.id.full_screen_toggle_button);
        mFullScreenToggleButton.setOnClickListener(fullScreenToggleListener);

        mSlideControlsContainer = findViewById(R.id.slide_controls_container);
        mSlideViewPager = findViewById(R.id.slide_image_view_pager);
        mSlideModeButton = findViewById(R.id.slide_mode_button);
        mSlideModeButton.setOnClickListener(slideModeButtonListener);
        mSlideNextButton = findViewById(R.id.slide_mode_next_button);
        mSlideNextButton.setOnClickListener(slideNextListener);
        mSlidePrevButton = findViewById(R.id.slide_mode_prev_button);
        mSlidePrevButton.setOnClickListener(slidePrevListener);
        mSlideViewPager.addOnPageChangeListener(slideViewPagerPageChangeListener);
        mSlideCloseButton.setOnClickListener(slideCloseListener);
        mSlideCountTextView = findViewById(R.id.slide_count_text_view);

        playerRewindIndicator = findViewById(R.id.player_rewind_indicator);
        playerForwardIndicator = findViewById(R.id.player_forward_indicator);

        // Listeners must be attached before setPlaybackSpeed, whose highlighting walks the same
        // option children; with no player yet the speed is only stored and shown.
        initPlayBackSpeedOptions();
        setPlaybackSpeed(playBackSpeed = getPlayBackSpeed());
        setOverlayShown(true);
        handleViewModeControls();
        // The view model receives this view's current-and-buffered-time subject, so it can follow
        // playback time without holding the player.
        mViewModel = new QuadatorPlayerViewModel(getContext(),
                getCurrentAndBufferedTimePublisher());
        mDrawView.setDrawEventManager(mViewModel.getDrawEventManager());
        setSlideModeControlsVisibility();
        setupPublishers();
        subscribeToPublishers();
    }

    /**
     * Starts four tickers that share the position fields: UI refresh, drawing refresh, position
     * polling and watch counting; it is called again whenever mCompositeDisposable has been
     * cleared.
     */
    public final void setupPublishers() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main thread every 100 ms; onBackpressureDrop discards ticks while the main
        // thread is busy instead of queuing them.
        mCompositeDisposable.add(Flowable.interval(100, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // When a pending seek is applied this tick, the seek bars are left alone
                        // so they don't briefly jump back to the old position.
                        if (!seekToPositionIfAny()) {
                            mSeekBar.setAllPositions(mViewModel.getDuration(),
                                    mCurrentTimePosition, mBufferedTimePosition);
                            mSeekBarMini.setAllPositions(mViewModel.getDuration(),
                                    mCurrentTimePosition, mBufferedTimePosition);
                        }
                        // The time labels refresh on every tick, whether or not a seek was
                        // applied.
                        mDurationTextView.setText(TimeFormatUtil.getDisplayTime(
                                mViewModel.getDuration()));
                        mCurrentTimeTextView.setText(
                                TimeFormatUtil.getDisplayTime(
                                        mCurrentTimePosition));
                    }
                }));

        // Redraws the drawing layer about sixty times a second, but only while slides rather than
        // video are on screen.
        mCompositeDisposable.add(Flowable.interval(17, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (!isPlayingVideo) {
                            mDrawView.invalidate();
                        }
                    }
                }));

        // This ticker has no observeOn, so onNext runs off the main thread: the player query is
        // posted to the main looper, while the two subjects receive the positions left by the
        // previous computation.
        mCompositeDisposable.add(Flowable.interval(17, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.newThread())
                .subscribeWith(new SimpleDisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                computeCurrentTime();
                            }
                        });
                        mCurrentTimePublisher.onNext(mCurrentTimePosition);
                        mCurrentAndBufferedTimePublisher.onNext(new Pair<>(mCurrentTimePosition,
                                mBufferedTimePosition));
                    }
                }));

        // Checked on the main thread, where positions, the watch array and events are also
        // handled.
        mCompositeDisposable.add(Flowable.interval(400, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Any second that playback reached is counted by one of these 400 ms
                        // checks, since each fires well inside a second.
                        checkAndSendWatchEvent();
                    }
                }));
    }

    /**
     * Clears the per-lesson analytics before a new lesson; lastSecondWatchEventSent is left alone
     * and gets reset when the player is initialised.
     */
    public final void resetAnalyticsVariables() {
        watchedTimeArray = null;

        totalUniqueSecondsWatched = 0;
        totalSecondsWatched = 0;
        playerId = null;
        state = 0;
        initializedTsInMillis = 0;
        loadingTime = -1;
    }

    /**
     * Counts at most one second per call, e.g. with the last sent second 11 and the time at 12.4,
     * the difference 1.4 passes, currentSecond becomes 12 and slot 11 is incremented (unique count
     * too if it was 0); WATCHED is sent even when the second lies outside the array.
     */
    public final void checkAndSendWatchEvent() {
        if ((mCurrentTimePosition - lastSecondWatchEventSent >= 1)
                && watchedTimeArray != null) {
            int currentSecond = (int) Math.floor(mCurrentTimePosition);
            // Recording the floor rather than the raw time means the next count happens at 13.0,
            // keeping counts aligned to whole seconds.
            lastSecondWatchEventSent = currentSecond;
            // Second 0 is never counted, and the array bound guards against a time slightly past
            // the rounded-up duration.
            if (currentSecond > 0 && lastSecondWatchEventSent < mViewModel.getDuration()
                    && currentSecond <= watchedTimeArray.length) {
                int index = currentSecond - 1;
                int secondWatchCount = watchedTimeArray[index];
                if (secondWatchCount == 0) {
                    totalUniqueSecondsWatched++;
                }
                watchedTimeArray[index] = ++secondWatchCount;
                totalSecondsWatched++;
            }
            sendPlayerEvent("WATCHED");
        }
    }

    /**
     * Allocates once per lesson and only once the duration is known, rounding up so a fractional
     * last second gets a slot: a 61.2 s lesson gets 62 slots; an array restored from saved state
     * is kept.
     */
    public final void initWatchedTimeArray() {
        if (watchedTimeArray == null && mViewModel.getDuration() != 0) {
            watchedTimeArray = new int[(int) Math.ceil(mViewModel.getDuration())];
            for (int i = 0; i < watchedTimeArray.length; i++) {
                watchedTimeArray[i] = 0;
            }
        }
    }

    /**
     * Each of these setters re-runs the whole view-mode layout pass so the new flag takes effect
     * at once.
     */
    public void setIsOreoPipMode(boolean isOreoPipMode) {
        this.isOreoPipMode = isOreoPipMode;
        handleViewModeControls();
    }

    public void setAlwaysShowOverlay(boolean showOverlay) {
        this.alwaysShowOverlay = showOverlay;
        handleViewModeControls();
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * The event is chosen before the field is overwritten, so leaving fullscreen can be detected
     * by comparing with the previous mode.
     */
    public void setViewMode(int viewMode) {
        Log.d(LOG_TAG, "setViewMode: " + viewMode + "; previousViewMode: " + this.viewMode);
        if (viewMode == VIEW_MODE_FULLSCREEN) {
            sendPlayerEvent("ENTER_FULLSCRREN");
        } else if (this.viewMode == VIEW_MODE_FULLSCREEN) {
            sendPlayerEvent("EXIT_FULLSCREEN");
        }
        this.viewMode = viewMode;
        handleViewModeControls();
    }

    /**
     * Only toggles the two skip buttons; their seek logic works regardless.
     */
    public void setForwardReplay10Enabled(boolean forwardReplay10Enabled) {
        isForwardReplay10Enabled = forwardReplay10Enabled;
        setForwardReplay10ButtonVisibility();
    }

    public PublishSubject<Boolean> getFullScreenTogglePublisher() {
        return mFullScreenTogglePublisher;
    }

    public BehaviorSubject<PlayerWatchEvent> getWatchedEventsPublisher() {
        return mWatchEventsPublisher;
    }

    /**
     * mutate gives this spinner its own drawable state, so the white tint does not spread to other
     * views sharing the same drawable.
     */
    public final void setProgressDrawableColor() {
        Drawable drawable = mLoadingStatusView.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mLoadingStatusView.setProgressDrawable(drawable);
    }

    /**
     * Turns the -1 sentinel into normal speed.
     */
    private float getPlayBackSpeed() {
        return playBackSpeed == -1 ? 1f : playBackSpeed;
    }

    /**
     * Seek bar drags go through here: besides scheduling the seek, it tells the view model a seek
     * started and sends a SEEK event; seekTo below only schedules.
     */
    public final void processSeekEvent(Float position) {
        seekToPosition = position;
        mViewModel.onPlayerSeek();
        sendPlayerEvent("SEEK");
    }

    public void seekTo(float position) {
        seekToPosition = position;
    }

    /**
     * Zooms and pans the slide image by working out where a centred, aspect-fitted image lies
     * inside the view and pivoting on its top-left corner; the event is stored even when there is
     * no drawable yet, so it can be reapplied later.
     */
    public final void processScaleEvent(ScaleEventData event) {
        Log.d(LOG_TAG, "scale event: " + event + " --- " + mImageView.getWidth() + ", "
                + mImageView.getHeight());
        if (mImageView.getDrawable() != null) {
            mImageView.setScaleX(event.factor);
            mImageView.setScaleY(event.factor);
            int imageWidth =
                    mImageView.getDrawable().getBounds().right;
            int imageHeight =
                    mImageView.getDrawable().getBounds().bottom;
            float imageAspectRatio = imageWidth / (float) imageHeight;
            float viewAspectRatio = mImageView.getWidth() / (float) mImageView.getHeight();
            int adjustedImageWidth;
            int adjustedImageHeight;
            // Example: a 900x900 image in a 1280x720 view has ratio 1 ≤ 1.78, so it is fitted to
            // 720x720 and the pivot becomes ((1280 - 720) / 2, 0) = (280, 0).
            if (imageAspectRatio <= viewAspectRatio) {
                adjustedImageHeight = mImageView.getHeight();
                adjustedImageWidth = imageWidth * adjustedImageHeight / imageHeight;
            } else {
                if (imageWidth <= 0) {
                    // This early return skips storing the event, although the scale factor has
                    // already been set.
                    return;
                }
                adjustedImageWidth = mImageView.getWidth();
                adjustedImageHeight = imageHeight * adjustedImageWidth / imageWidth;
            }
            mImageView.setPivotX((mImageView.getWidth() - adjustedImageWidth) / 2);
            mImageView.setPivotY((mImageView.getHeight() - adjustedImageHeight) / 2);
            // The translation values are fractions of the view size, e.g. 0.1 on a 1280-wide view
            // moves the image 128 px.
            mImageView.setTranslationX(mImageView.getWidth() * event.translateX);
            mImageView.setTranslationY(mImageView.getHeight() * event.translateY);
        } else {
            Log.e(LOG_TAG, "skipping scale because no drawable found");
        }
        lastScaleEvent = event;
    }

    /**
     * Undoes every transform processScaleEvent applies; called when playback ends.
     */
    public final void resetImageViewScaleAndTranslation() {
        mImageView.setScaleX(1);
        mImageView.setScaleY(1);
        mImageView.setTranslationX(0);
        mImageView.setTranslationY(0);
    }

    /**
     * Runs on the main thread via the 17 ms ticker and after seeks; period 0 is the first source
     * in the player's concatenation, which is the video clip when the lesson has one.
     */
    public final void computeCurrentTime() {
        if (mExoPlayer != null) {
            try {
                boolean isPlayingVideoSecond = false;
                if (mExoPlayer.getCurrentPeriodIndex() == 0) {
                    mCurrentTimePosition = TimeFormatUtil.getTime(mExoPlayer.getCurrentPosition());
                    mBufferedTimePosition =
                            TimeFormatUtil.getTime(mExoPlayer.getBufferedPosition());
                    isPlayingVideoSecond = mViewModel.hasVideoClips();
                } else {
                    // In the audio period the player reports a position within that file, so the
                    // audio switch time is added to bring it onto the lesson timeline.
                    mCurrentTimePosition = TimeFormatUtil.getTime(mExoPlayer.getCurrentPosition())
                            + mViewModel.getAudioSwitchTime();
                    mBufferedTimePosition =
                            TimeFormatUtil.getTime(mExoPlayer.getBufferedPosition())
                                    + mViewModel.getAudioSwitchTime();
                }
                // Work happens only when playback crosses between video and audio; the image
                // view's visibility is posted, and entering video reports the image as loaded so
                // the view model is not left waiting on a slide.
                if (isPlayingVideoSecond != isPlayingVideo) {
                    isPlayingVideo = isPlayingVideoSecond;
                    mImageView.post(setImageViewVisibilityRunnable);
                    if (isPlayingVideo) {
                        mCurrentImageLoadedPublisher.onNext(true);
                    }
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage());
            }
        }
    }

    /**
     * Applied from the 100 ms tick; it returns true only when a seek was issued, and it keeps the
     * target pending while the player is idle or the view is in slide mode, so a seek made while
     * browsing slides lands after slide mode closes.
     */
    public final boolean seekToPositionIfAny() {
        if (mExoPlayer != null && seekToPosition != -1 && !isSlideMode) {
            if (mExoPlayer.getPlaybackState() == Player.STATE_IDLE) {
                return false;
            }
            // The drawing layer is hidden during the jump and shown again when the next image
            // loads or data becomes ready.
            mDrawView.setVisibility(GONE);
            try {
                // Example with a 30 s switch time: during video a target of 45 seeks to window 1
                // at 15000 ms, while during audio a target of 20 jumps back to window 0 at 20000
                // ms; otherwise the seek stays in the current window.
                if (isPlayingVideo) {
                    if (seekToPosition > mViewModel.getAudioSwitchTime()) {
                        mExoPlayer.seekTo(1, (long) ((seekToPosition
                                - mViewModel.getAudioSwitchTime()) * 1000));
                    } else {
                        mExoPlayer.seekTo((long) (seekToPosition * 1000));
                    }
                } else {
                    if (seekToPosition > mViewModel.getAudioSwitchTime()) {
                        mExoPlayer.seekTo((long) ((seekToPosition - mViewModel.getAudioSwitchTime())
                                * 1000));
                    } else {
                        mExoPlayer.seekTo(0, (long) (seekToPosition * 1000));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // The current time is set to the target at once so the labels and seek bars show it
            // immediately, and the watch counter restarts from there without counting skipped
            // seconds.
            lastSecondWatchEventSent = mCurrentTimePosition = seekToPosition;
            seekToPosition = -1;
            return true;
        }
        return false;
    }

    /**
     * Saves the user's intent, slide mode, position, speed and every analytics field into
     * PlayerState so a recreated view continues the same session.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        PlayerState ss = new PlayerState(superState);
        ss.hasUserChosenToPlay = hasUserChosenToPlay;
        ss.isSlideMode = isSlideMode;
        ss.currentTimePosition = mCurrentTimePosition;
        ss.playBackSpeed = playBackSpeed;
        ss.watchedTimeArray = watchedTimeArray;
        ss.totalUniqueSecondsWatched = totalUniqueSecondsWatched;
        ss.totalSecondsWatched = totalSecondsWatched;
        ss.playerId = playerId;
        ss.state = state;
        ss.initializedTsInMillis = initializedTsInMillis;
        ss.loadingTime = loadingTime;
        return ss;
    }

    /**
     * The saved position comes back as a pending seek, applied by the 100 ms tick once a new
     * player is ready; the cast expects the state produced by onSaveInstanceState above.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        PlayerState ss = (PlayerState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        hasUserChosenToPlay = ss.hasUserChosenToPlay;
        isSlideMode = ss.isSlideMode;
        seekToPosition = ss.currentTimePosition;
        playBackSpeed = ss.playBackSpeed;
        watchedTimeArray = ss.watchedTimeArray;
        totalUniqueSecondsWatched = ss.totalUniqueSecondsWatched;
        totalSecondsWatched = ss.totalSecondsWatched;
        playerId = ss.playerId;
        this.state = ss.state;
        initializedTsInMillis = ss.initializedTsInMillis;
        loadingTime = ss.loadingTime;
        setSlideModeControlsVisibility();
    }

    /**
     * The full layout pass after any change of mode or flags; the order lets later steps override
     * visibility set by earlier ones.
     */
    public final void handleViewModeControls() {
        handleOverallControlsVisibility();
        setSlideModeControlsVisibility();
        setPlayButtonDrawable();
        setForwardReplay10ButtonVisibility();
    }

    /**
     * Sets icons, paddings and margins in dp for each mode; fullscreen swaps the main seek bar for
     * the mini bar and a black background, while PIP hides the fullscreen and slide buttons and
     * pulls the seek bar down by 9 dp.
     */
    public final void handleOverallControlsVisibility() {
        switch (viewMode) {
            case VIEW_MODE_PORTRAIT:
                mFullScreenToggleButton.setImageResource(R.drawable.up__ic_enter_fullscreen);
                setFullScreenToggleVisibility();
                setBottomAndRightPadding(mFullScreenToggleButton, 27, 20);
                setBottomMargin(mCurrentTimeTextView, 28);
                setBottomMargin(mDurationTextView, 28);
                setBottomMargin(mSeekBar, 0);
                setBackgroundColor(getResources().getColor(R.color.transparent));
                mSlideModeButton.setVisibility(VISIBLE);
                mSeekBarMini.setVisibility(GONE);
                break;
            case VIEW_MODE_FULLSCREEN:
                mFullScreenToggleButton.setImageResource(R.drawable.up__ic_exit_fullscreen);
                setFullScreenToggleVisibility();
                setBottomAndRightPadding(mFullScreenToggleButton,
                        16 + extraBottomMargin, 20);
                setBottomMargin(mCurrentTimeTextView, 17 + extraBottomMargin);
                setBottomMargin(mDurationTextView, 17 + extraBottomMargin);
                setBottomMargin(mSeekBarMini, 16 + extraBottomMargin);
                setBackgroundColor(getResources().getColor(R.color.up__black));
                mSlideModeButton.setVisibility(VISIBLE);
                mSeekBarMini.setVisibility(VISIBLE);
                break;
            case VIEW_MODE_PIP:
                mFullScreenToggleButton.setVisibility(GONE);
                setBottomMargin(mSeekBar, -9);
                mSlideModeButton.setVisibility(GONE);
                mSeekBarMini.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * When the toggle is hidden, the duration label is re-anchored to the parent's end with a 20
     * dp margin; addRule with 0 removes a rule, so each branch clears the anchor the other one
     * set.
     */
    public final void setFullScreenToggleVisibility() {
        if (hideFullscreenToggle) {
            mFullScreenToggleButton.setVisibility(GONE);
            RelativeLayout.LayoutParams layoutParams =
                    ((RelativeLayout.LayoutParams) mDurationTextView.getLayoutParams());
            layoutParams.addRule(RelativeLayout.START_OF, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(AndroidUtils.dpToPixels(20));
            mDurationTextView.setLayoutParams(layoutParams);
        } else {
            mFullScreenToggleButton.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams =
                    ((RelativeLayout.LayoutParams) mDurationTextView.getLayoutParams());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            layoutParams.addRule(RelativeLayout.START_OF, R.id.full_screen_toggle_button);
            layoutParams.setMarginEnd(AndroidUtils.dpToPixels(0));
            mDurationTextView.setLayoutParams(layoutParams);
        }
    }

    public final void animateVisibilityForViewModeItems(int visibility) {
        animateVisibility(mControlsContainer, visibility);
    }

    /**
     * Calls handleOverallControlsVisibility first so that slide mode can then override it, for
     * example hiding the fullscreen button that portrait mode had just shown.
     */
    public final void setSlideModeControlsVisibility() {
        setPlayButtonDrawable();
        handleOverallControlsVisibility();
        if (isSlideMode) {
            mSlideModeButton.setVisibility(GONE);
            animateVisibility(mSlideControlsContainer, VISIBLE);
            animateVisibility(mSlideViewPager, VISIBLE);
            setOverlayShown(false);
            setSeekBarVisibility(false);
            mExoPlayerView.setVisibility(GONE);
            mDrawView.setVisibility(GONE);
            mImageView.setVisibility(GONE);
            mFullScreenToggleButton.setVisibility(GONE);
            animateVisibility(mLoadingStatusView, GONE);
        } else {
            if (viewMode != VIEW_MODE_PIP) {
                mSlideModeButton.setVisibility(VISIBLE);
            }
            animateVisibility(mSlideControlsContainer, GONE);
            animateVisibility(mSlideViewPager, GONE);
            setOverlayShown(true);
            setSeekBarVisibility(true);
            mExoPlayerView.setVisibility(VISIBLE);
            // Outside slide mode, the slide image and drawing layer appear only when no video clip
            // is playing.
            if (!isPlayingVideo) {
                mDrawView.setVisibility(VISIBLE);
                mImageView.setVisibility(VISIBLE);
            } else {
                mDrawView.setVisibility(GONE);
                mImageView.setVisibility(GONE);
            }
        }
    }

    /**
     * Fullscreen relies on the mini seek bar, and in Oreo PIP mode no seek bar is shown; the seek
     * blob appears only in portrait with the overlay up and the speed menu closed.
     */
    private void setSeekBarVisibility(boolean isVisible) {
        switch (viewMode) {
            case VIEW_MODE_PORTRAIT:
                mSeekBar.setVisibility(isVisible ? VISIBLE : GONE);
                break;
            case VIEW_MODE_FULLSCREEN:
                mSeekBar.setVisibility(GONE);
                break;
            case VIEW_MODE_PIP:
                if (!isOreoPipMode) {
                    mSeekBar.setVisibility(VISIBLE);
                } else {
                    mSeekBar.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        mSeekBar.setShowSeekBlob(
                viewMode == VIEW_MODE_PORTRAIT && isOverlayShown && !isPlayBackSpeedOptionsShown);
    }

    /**
     * The icon follows the user's intent, not the player state, in a size chosen by view mode;
     * changes are posted so they apply on the UI thread after the current layout work.
     */
    public final void setPlayButtonDrawable() {
        if (hasUserChosenToPlay) {
            if (viewMode == VIEW_MODE_FULLSCREEN) {
                postPlayButtonImageResourse(R.drawable.up__ic_pause_big);
            } else if (viewMode == VIEW_MODE_PORTRAIT) {
                postPlayButtonImageResourse(R.drawable.up__ic_pause);
            } else {
                postPlayButtonImageResourse(R.drawable.up__ic_pause_small);
            }
        } else {
            if (viewMode == VIEW_MODE_FULLSCREEN) {
                postPlayButtonImageResourse(R.drawable.up__ic_play_big);
            } else if (viewMode == VIEW_MODE_PORTRAIT) {
                postPlayButtonImageResourse(R.drawable.up__ic_play);
            } else {
                postPlayButtonImageResourse(R.drawable.up__ic_play_small);
            }
        }

        post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams =
                        ((RelativeLayout.LayoutParams) mPlayButton.getLayoutParams());
                // -1 is RelativeLayout.TRUE, re-asserting that the button stays centred after its
                // image changes size.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                mPlayButton.setLayoutParams(layoutParams);
            }
        });
    }

    public final void setForwardReplay10ButtonVisibility() {
        if (isForwardReplay10Enabled) {
            mForward10Button.setVisibility(VISIBLE);
            mReplay10Button.setVisibility(VISIBLE);
        } else {
            mForward10Button.setVisibility(GONE);
            mReplay10Button.setVisibility(GONE);
        }
    }

    /**
     * Posted so it can be called from any thread and after pending layout changes.
     */
    public void postPlayButtonImageResourse(final int resId) {
        post(new Runnable() {
            @Override
            public void run() {
                mPlayButton.setImageResource(resId);
                RelativeLayout.LayoutParams layoutParams =
                        ((RelativeLayout.LayoutParams) mPlayButton.getLayoutParams());
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                mPlayButton.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Slide mode refuses to show the overlay and Oreo PIP mode always hides it, but
     * alwaysShowOverlay wins over both; the UI and the publisher update only on an actual change.
     */
    private void setOverlayShown(boolean isOverlayShown) {
        if ((isSlideMode && isOverlayShown) || isOreoPipMode) {
            isOverlayShown = false;
        }

        if (alwaysShowOverlay) {
            isOverlayShown = true;
        }

        if (this.isOverlayShown != isOverlayShown) {
            this.isOverlayShown = isOverlayShown;
            setOverlayVisibility();
            mScreenOverlayShownPublisher.onNext(this.isOverlayShown);
        }
    }

    /**
     * Redraws only when the flag changes, so repeated taps on the selected speed do nothing.
     */
    private void setPlayBackSpeedOptionsShown(boolean isPlayBackSpeedOptionsShown) {
        if (this.isPlayBackSpeedOptionsShown != isPlayBackSpeedOptionsShown) {
            this.isPlayBackSpeedOptionsShown = isPlayBackSpeedOptionsShown;
            setOverlayVisibility();
        }
    }

    /**
     * The speed menu takes precedence: it dims the player and hides the play button, seek bar and
     * controls; otherwise the gradient and controls follow the overlay flag. While playing, every
     * branch restarts the auto-hide timer.
     */
    public final void setOverlayVisibility() {
        if (isPlayBackSpeedOptionsShown) {
            mOverlayView.setBackgroundResource(R.color.up__play_back_speed_overlay);
        } else if (isOverlayShown) {
            mOverlayView.setBackgroundResource(R.drawable.up__bg_player_gradient);
        } else {
            mOverlayView.setBackground(null);
        }

        if (isPlayBackSpeedOptionsShown) {
            animateVisibility(mPlayBackSpeedContainer, View.VISIBLE);
            animateVisibility(mPlayBackSpeedOptionsContainer, View.VISIBLE);
            animateVisibility(mPlayButton, View.GONE);
            setSeekBarVisibility(false);
            animateVisibilityForViewModeItems(View.GONE);
            if (isPlaying()) {
                hideOverlayDelayed();
            }
        } else {
            animateVisibility(mPlayBackSpeedContainer, View.GONE);
            animateVisibility(mPlayBackSpeedOptionsContainer, View.GONE);
            if (isOverlayShown) {
                // The play button is touched only once data is loaded, so during loading the
                // spinner stays the only centre control.
                if (isDataLoaded()) {
                    animateVisibility(mPlayButton, View.VISIBLE);
                }
                if (viewMode != VIEW_MODE_PIP) {
                    animateVisibilityForViewModeItems(VISIBLE);
                } else {
                    animateVisibilityForViewModeItems(GONE);
                }
                setSeekBarVisibility(true);
            } else {
                if (isDataLoaded()) {
                    animateVisibility(mPlayButton, View.GONE);
                }
                // With the overlay hidden the seek bar stays in portrait and PIP, but not in
                // fullscreen, where the mini bar is used.
                setSeekBarVisibility(viewMode != VIEW_MODE_FULLSCREEN);
                animateVisibilityForViewModeItems(GONE);
            }
            if (isPlaying()) {
                hideOverlayDelayed();
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        handleSizeChanged(width, height);
    }

    /**
     * Fits a 16:9 container: e.g. 1080x700 px in portrait with 30 px padding gives 607 px height,
     * and width 607 × 16 / 9 = 1079 px, since 1191 px is too wide; the root is then set to 637 px.
     * A 2340x1080 fullscreen view gives 1920x1080 without resizing the root.
     */
    public final void handleSizeChanged(int width, int height) {
        int padding = viewMode == VIEW_MODE_PORTRAIT
                ? AndroidUtils.dpToPixels(SEEK_BAR_PADDING_IN_DP) : 0;
        int newAspectBindingHeight  = ASPECT_RATIO_HEIGHT * width / ASPECT_RATIO_WIDTH;
        int newAspectBindingWidth = ASPECT_RATIO_WIDTH * (height - padding) / ASPECT_RATIO_HEIGHT;
        if (newAspectBindingWidth < width) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mPlayerContainer.getLayoutParams();
            newAspectBindingHeight = newAspectBindingWidth * ASPECT_RATIO_HEIGHT
                    / ASPECT_RATIO_WIDTH;
            layoutParams.width = newAspectBindingWidth;
            layoutParams.height = newAspectBindingHeight;
            mPlayerContainer.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mPlayerContainer.getLayoutParams();
            layoutParams.height = newAspectBindingHeight;
            newAspectBindingWidth = newAspectBindingHeight * ASPECT_RATIO_WIDTH
                    / ASPECT_RATIO_HEIGHT;
            layoutParams.width = newAspectBindingWidth;
            mPlayerContainer.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams rootLayoutParams = getLayoutParams();
            rootLayoutParams.height = padding + newAspectBindingHeight;
            setLayoutParams(rootLayoutParams);

        }
        Log.d(LOG_TAG, "size: newAspectBindingWidth: " + newAspectBindingWidth
                + ", newAspectBindingHeight: " + newAspectBindingHeight);
        // Posted to the image view so the stored zoom is reapplied after the new size has been
        // laid out.
        if (lastScaleEvent != null) {
            mImageView.post(new Runnable() {
                @Override
                public void run() {
                    if (lastScaleEvent != null) {
                        processScaleEvent(lastScaleEvent);
                    }
                }
            });
        }
        // The drawing manager gets the container size so stored strokes scale to the visible
        // player.
        mViewModel.getDrawEventManager().setCanvasSize(newAspectBindingWidth, newAspectBindingHeight);
    }

    public BehaviorSubject<Float> getCurrentTimePublisher() {
        return mCurrentTimePublisher;
    }

    /**
     * The same subject the view model receives in init.
     */
    public BehaviorSubject<Pair<Float, Float>> getCurrentAndBufferedTimePublisher() {
        return mCurrentAndBufferedTimePublisher;
    }

    public PublishSubject<String> getErrorPublisher() {
        return mErrorPublisher;
    }

    public BehaviorSubject<Boolean> getScreenOverlayShownPublisher() {
        return mScreenOverlayShownPublisher;
    }

    /**
     * Switches the view to a new lesson: paths before the UUID, a slide adapter only when a
     * FragmentManager is supplied (slide mode needs it), fresh analytics ids, cleared pending seek
     * and slide mode, and restarted tickers and subscriptions.
     */
    public void setLessonUuid(String lessonUuid, FragmentManager fragmentManager, String assetEntry,
                              String imagePrefix, String audioPrefix) {
        Log.d("UPV", "setLessonUuid" + lessonUuid);
        mViewModel.setBasePaths(assetEntry, imagePrefix, audioPrefix);
        mViewModel.setLessonUuid(lessonUuid);
        ImageLoader.init(getContext().getApplicationContext());
        if (fragmentManager != null) {
            mSlideAdapter = new SlideImageFragmentAdapter(fragmentManager,
                    ContentUrlHelper.getImageBasePath(imagePrefix, lessonUuid),
                    mViewModel.getDrawEventManager());
            mSlideViewPager.setAdapter(mSlideAdapter);
        }
        resetAnalyticsVariables();
        sendPlayerEvent("INITIALIZED");
        playerId = UUID.randomUUID().toString();
        // The start time against which VIDEO_LOADING_TIME is measured at the first READY state.
        initializedTsInMillis = Calendar.getInstance().getTimeInMillis();
        retryCount = 0;
        seekToPosition = -1;
        isSlideMode = false;
        setOverlayVisibility();
        mSeekBar.reset();
        mSeekBarMini.reset();
        // Cancels an image load still running for the previous lesson before its result can reach
        // the image view.
        if (imageLoadDisposable != null) {
            imageLoadDisposable.dispose();
        }
        mCompositeDisposable.clear();
        // A transparent resource replaces the previous lesson's slide until the first new image
        // loads.
        mImageView.setImageResource(R.color.transparent);
        setupPublishers();
        subscribeToPublishers();
    }

    // ======= PLAYER RELATED FUNCTIONS =======

    public synchronized void initializePlayer() {
        Uri audioSource = mViewModel.getAudioSource();
        if (mExoPlayer == null && audioSource != null) {
            Log.d("UPV","initializePlayer");
            mediaErrorEventListener = new DefaultMediaErrorEventListener();
            // A Handler made here binds to the calling thread's looper; the callers shown run on
            // the main thread, so media-source events arrive there.
            Handler mainHandler = new Handler();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(getContext().getApplicationContext(),
                            videoTrackSelectionFactory);
            mExoPlayer = new SimpleExoPlayer.Builder(getContext().getApplicationContext())
                    .setTrackSelector(trackSelector).build();
            mExoPlayer.addListener(eventListener);

            isEncrypted = false;
            // prefer an "encrypted_" copy of the file next to the original if one exists
            File check = new File(audioSource.getPath());
            if (!check.getName().startsWith("encrypted_")) {
                check = new File(audioSource.getPath().replace(check.getName(), "encrypted_"+check.getName()));
                if (check.exists()) audioSource = Uri.parse(check.getAbsolutePath());
            }else {
                audioSource = Uri.parse(check.getAbsolutePath());
            }
            // Encryption is decided from the final chosen file name, which selects the data source
            // factory below.
            if (audioSource.getLastPathSegment().startsWith("encrypted_")) isEncrypted = true;

            DataSource.Factory dataSourceFactory;
            if (isEncrypted) {
                dataSourceFactory = new EncryptedFileDataSourceFactory(getContext());
            } else {
                String userAgent = Util.getUserAgent(getContext(), "quadatorApp");
                dataSourceFactory =
                        new DefaultDataSourceFactory(getContext(), userAgent, bandwidthMeter);
            }
            MediaSource mediaSource;
            // With a video clip the sources are concatenated video first, audio second, which is
            // why computeCurrentTime and seekToPositionIfAny treat period 0 as video.
            if (mViewModel.hasVideoClips()) {
                ProgressiveMediaSource audioMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(audioSource));

                audioMediaSource.addEventListener(mainHandler, getMediaErrorEventListener());
                Uri videoSource = mViewModel.getVideoSource();
                // The video file gets the encrypted_ sibling lookup only when the audio turned out
                // encrypted, since both share one data source factory.
                if (isEncrypted) {
                    check = new File(videoSource.getPath());
                    if (!check.getName().startsWith("encrypted_")) {
                        File encryptedCheck = new File(check.getPath().replace(check.getName(), "encrypted_"+check.getName()));
                        if (encryptedCheck.exists()) check = encryptedCheck;
                    }
                    videoSource = Uri.parse(check.getAbsolutePath());

                    ProgressiveMediaSource videoMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(videoSource));
                    videoMediaSource.addEventListener(mainHandler, getMediaErrorEventListener());
                    mediaSource = new ConcatenatingMediaSource(
                            videoMediaSource,
                            audioMediaSource
                    );
                } else {
                    ProgressiveMediaSource videoMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(videoSource));
                    videoMediaSource.addEventListener(mainHandler, getMediaErrorEventListener());
                    mediaSource = new ConcatenatingMediaSource(
                            videoMediaSource,
                            audioMediaSource
                    );
                }


            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(audioSource));
                mediaSource.addEventListener(mainHandler, getMediaErrorEventListener());
            }

            // The built-in controller is turned off because this view draws its own controls; the
            // stored speed is reapplied and the watch counter restarts from zero.
            mExoPlayer.prepare(mediaSource);
            mExoPlayerView.setPlayer(mExoPlayer);
            mExoPlayerView.setUseController(false);
            setPlaybackSpeed(getPlayBackSpeed());
            lastSecondWatchEventSent = 0;
            setSlideModeControlsVisibility();
            setOverlayVisibility();
        }
    }


    /**
     * Stores the current time as a pending seek so a later initializePlayer resumes at the same
     * place; clearing the subscriptions also stops the tickers, so callers must restart them as
     * the retry path does.
     */
    public void releasePlayer() {
        if (mExoPlayer != null) {
            if (imageLoadDisposable != null) {
                imageLoadDisposable.dispose();
            }
            // pauseExternally clears the user's play intent and sends PAUSE before the player goes
            // away.
            pauseExternally();
            seekToPosition = mCurrentTimePosition;
            mExoPlayer.stop();
            mExoPlayer.removeListener(eventListener);
            mExoPlayer.release();
            mCompositeDisposable.clear();
            mExoPlayer = null;
            mediaErrorEventListener = null;
            Log.d("UPV","releasePlayer");


        }
    }

    /**
     * Only stops subscriptions and destroys the view model; the player itself is released by
     * releasePlayer.
     */
    public void destroyPlayer() {
        mCompositeDisposable.clear();
        mViewModel.destroy();
    }

    /**
     * Connects view-model, seek-bar and image streams to the UI on the main thread; each
     * subscription is added to mCompositeDisposable, so this must run again after every clear.
     */
    public final void subscribeToPublishers() {
        mCompositeDisposable.add(
                mViewModel.getDataStatusPublisher()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isDataReady) {
                                initializePlayer();
                                // When ready: size the watch array (the duration is now known),
                                // drop the spinner, show the drawing layer and play button, and
                                // resume only if the user had chosen to play.
                                if (isDataReady != null && isDataReady) {
                                    initWatchedTimeArray();
                                    animateVisibility(mLoadingStatusView, View.GONE);
                                    mDrawView.setVisibility(View.VISIBLE);
                                    if (isOverlayShown && !isPlayBackSpeedOptionsShown) {
                                        animateVisibility(mPlayButton, View.VISIBLE);
                                    }

                                    if (hasUserChosenToPlay) {
                                        playInternally();
                                    }
                                    sendPlayerEvent("LOADED");
                                } else {
                                    // When not ready, the spinner appears at once at full opacity
                                    // and the player pauses internally without touching the user's
                                    // intent, so playback resumes once data is ready again.
                                    mLoadingStatusView.setAlpha(1f);
                                    mLoadingStatusView.setVisibility(VISIBLE);
                                    mDrawView.setVisibility(GONE);
                                    animateVisibility(mPlayButton, View.GONE);
                                    pauseInternally();
                                    sendPlayerEvent("LOADING");
                                }
                                setPlayButtonDrawable();
                            }
                        })
        );

        mCompositeDisposable.add(
                mViewModel.getImagePublisher()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<String>() {
                            @Override
                            public void onNext(String imageName) {
                                displaySlide(imageName);
                            }
                        })
        );


        mCompositeDisposable.add(
                mViewModel.getScaleEventPublisher()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<ScaleEventData>() {
                            @Override
                            public void onNext(ScaleEventData scaleEvent) {
                                processScaleEvent(scaleEvent);
                            }
                        })
        );

        mCompositeDisposable.add(
                mSeekBar.getSeekTimePublisher()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<Float>() {
                            @Override
                            public void onNext(Float position) {
                                Log.d(LOG_TAG, "Seeked position: " + position);
                                processSeekEvent(position);
                            }
                        })
        );

        mCompositeDisposable.add(
                mSeekBarMini.getSeekTimePublisher()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<Float>() {
                            @Override
                            public void onNext(Float position) {
                                Log.d(LOG_TAG, "Seeked position: " + position);
                                processSeekEvent(position);
                            }
                        })
        );

        mCompositeDisposable.add(
                mViewModel.getErrorPublisher()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableObserver<String>() {
                            @Override
                            public void onNext(String error) {
                                sendPlayerEvent("ERROR", "ERROR_MESSAGE", error);
                                mErrorPublisher.onNext(error);
                            }
                        })
        );

        // distinctUntilChanged then a 600 ms debounce means a false quickly followed by true
        // reaches the view model only as true; with no observeOn the view model is called on the
        // debounce scheduler's thread, not the main thread.
        mCompositeDisposable.add(
                mCurrentImageLoadedPublisher
                        .distinctUntilChanged()
                        .debounce(600, TimeUnit.MILLISECONDS)
                        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isImageLoaded) {
                                mViewModel.setCurrentImageLoadedStatus(isImageLoaded);
                            }
                        })
        );
    }

    /**
     * Internal play and pause touch only playWhenReady, leaving the user's intent, icon and
     * overlay unchanged.
     */
    public final void pauseInternally() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    public final void playInternally() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * The pending auto-hide is cancelled so the overlay stays up while paused.
     */
    public final void pauseExternally() {
        hasUserChosenToPlay = false;
        pauseInternally();
        setPlayButtonDrawable();
        setOverlayShown(true);
        mOverlayVisibilityDisposable.dispose();
        sendPlayerEvent("PAUSE");
    }

    /**
     * setOverlayVisibility schedules the auto-hide only if the player is already READY; otherwise
     * the next state change through changeState does it.
     */
    public final void playExternally() {
        hasUserChosenToPlay = true;
        playInternally();
        setPlayButtonDrawable();
        setOverlayVisibility();
        sendPlayerEvent("PLAY");
    }

    /**
     * Leaves slide mode through the same listener the close button uses, which ignores its view
     * argument.
     */
    public void playLesson() {
        if (isSlideMode) {
            slideCloseListener.onClick(null);
        }
        playExternally();
    }

    public void pauseLesson() {
        pauseExternally();
    }

    /**
     * True only when the data-status stream's latest value is true; a null view model or no value
     * yet counts as not loaded.
     */
    public final boolean isDataLoaded() {
        return mViewModel != null && mViewModel.getDataStatusPublisher().getValue() != null
                && mViewModel.getDataStatusPublisher().getValue();
    }

    /**
     * Posted from computeCurrentTime so the visibility switch happens on the image view's thread.
     */
    private final Runnable setImageViewVisibilityRunnable = new Runnable() {
        @Override
        public void run() {
            mImageView.setVisibility(isPlayingVideo ? GONE : VISIBLE);
        }
    };

    /**
     * Hides the overlay, then fades the indicator in over 300 ms, holds it until 1000 ms and fades
     * it out by 1300 ms; INVISIBLE at the end keeps its layout space.
     */
    public final void startShowAndHideAnimation(final View view) {
        setOverlayShown(false);
        AnimationSet animation = new AnimationSet(true);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setStartOffset(1000);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Animates only when the visibility really changes: VISIBLE is applied as the fade-in starts
     * so the fade is seen, GONE only after the fade-out ends; view.animate() returns the view's
     * single animator, so this listener replaces any earlier one on that view.
     */
    public final void animateVisibility(final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            if (view.getVisibility() != View.VISIBLE) {
                view.animate()
                        .alpha(1f)
                        .setListener(new SimpleAnimationListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                postSetVisibility(view, View.VISIBLE);
                            }
                        })
                        .setDuration(CONTROLS_ANIMATION_DURATION)
                        .start();
            }
        } else if (view.getVisibility() != View.GONE) {
            view.animate().alpha(0f)
                    .setListener(new SimpleAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            postSetVisibility(view, View.GONE);
                        }
                    })
                    .setDuration(CONTROLS_ANIMATION_DURATION)
                    .start();
        }
    }

    /**
     * Posting defers the change to the view's message queue, so visibility set from animator
     * callbacks lands outside the current animation frame.
     */
    public final void postSetVisibility(final View view, final int visibility) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visibility);
            }
        });
    }

    /**
     * Values are given in dp and converted; the view must be a direct child of a RelativeLayout
     * for the cast to hold.
     */
    public final void setBottomMargin(View view, int margin) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = AndroidUtils.dpToPixels(margin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Left and top padding are kept; only right and bottom are replaced, converted from dp.
     */
    public final void setBottomAndRightPadding(View view, int bottomPadding, int rightPadding) {
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop(),
                AndroidUtils.dpToPixels(rightPadding),
                AndroidUtils.dpToPixels(bottomPadding));
    }

    /**
     * Reports media load errors only as ERROR events; retries are driven by the player's
     * onPlayerError, and the private constructor means only this view creates one.
     */
    public class DefaultMediaErrorEventListener implements MediaSourceEventListener {

        private DefaultMediaErrorEventListener() {
        }

        @Override
        public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                LoadEventInfo loadEventInfo,
                                MediaLoadData mediaLoadData,
                                IOException error, boolean wasCanceled) {
            Log.e(LOG_TAG, error.getMessage());
            sendPlayerEvent("ERROR", "ERROR_MESSAGE", error.getMessage());
        }
    }

    /**
     * Returns null after releasePlayer until the next initializePlayer.
     */
    public MediaSourceEventListener getMediaErrorEventListener() {
        return mediaErrorEventListener;
    }

    /**
     * Allows five delayed rebuilds: the first is silent, attempts two to five publish the
     * poor-connectivity message, and any later error publishes the no-connectivity message
     * instead.
     */
    public final void retryPlayerInitOnNetworkError() {
        if (retryCount < 5) {
            retryCount++;
            if (retryCount > 1) {
                mErrorPublisher.onNext("Poor internet connectivity");
            }
            mCompositeDisposable.add(Single.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .delay(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SimpleDisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // After five seconds on the main thread: release, restart tickers and
                            // subscriptions, rebuild the player, and set the position captured
                            // after release as the pending seek so playback resumes where it
                            // stopped.
                            releasePlayer();
                            mCompositeDisposable.clear();
                            setupPublishers();
                            subscribeToPublishers();
                            float seekPosition = mCurrentTimePosition;
                            initializePlayer();
                            seekToPosition = seekPosition;
                        }
                    }));
        } else {
            mErrorPublisher.onNext("No internet connectivity");
        }
    }

    /**
     * Called from player listener callbacks, where mExoPlayer is set; it turns playback states
     * into analytics state codes and handles the end of the lesson.
     */
    public final void processPlayerStatus() {
        mDrawView.invalidate();
        int playbackState = mExoPlayer.getPlaybackState();
        switch (playbackState) {
            case SimpleExoPlayer.STATE_IDLE:
                Log.d(LOG_TAG, "Player IDLE");
                break;
            case SimpleExoPlayer.STATE_BUFFERING:
                Log.d(LOG_TAG, "Player BUFFERING");
                break;
            case SimpleExoPlayer.STATE_READY:
                if (loadingTime == -1) {
                    // Measured once per lesson: reaching READY 2350 ms after setLessonUuid reports
                    // 2.35.
                    loadingTime = (Calendar.getInstance().getTimeInMillis() -
                            initializedTsInMillis) / 1000f;
                    sendPlayerEvent("LOADING_TIME",
                            "VIDEO_LOADING_TIME", Float.toString(loadingTime));
                }
                if (mExoPlayer.getPlayWhenReady()) {
                    changeState(3);
                } else {
                    changeState(1);
                }
                break;
            // At the end the time resets to 0 and a pending seek to 0 is set;
            // lastSecondWatchEventSent is raised to the duration so no second is counted until
            // that seek resets it.
            case SimpleExoPlayer.STATE_ENDED:
                changeState(2);
                sendPlayerEvent("END");
                pauseExternally();
                setPlayButtonDrawable();
                setOverlayShown(true);
                mCurrentTimePosition = 0;
                lastSecondWatchEventSent = mViewModel.getDuration();
                resetImageViewScaleAndTranslation();
                seekToPosition = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Playing means READY with playWhenReady set; buffering or a null player counts as not
     * playing.
     */
    private boolean isPlaying() {
        return !(mExoPlayer == null || mExoPlayer.getPlaybackState()
                != SimpleExoPlayer.STATE_READY || !mExoPlayer.getPlayWhenReady());
    }

    /**
     * Pitch stays 1; the speed is stored even without a player so initializePlayer can apply it,
     * and the matching option is highlighted.
     */
    public void setPlaybackSpeed(float speed) {
        if (mExoPlayer != null) {
            mExoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1));
        }
        playBackSpeed = speed;
        setPlaybackSpeedOptionsStatus(speed);
    }

    public float getPlaybackSpeed() {
        return playBackSpeed;
    }

    /**
     * Child i gets the speed stored at index i of PLAYBACK_SPEEDS_MAP.
     */
    public final void initPlayBackSpeedOptions() {
        for (int i = 0; i < mPlayBackSpeedOptionsContainer.getChildCount(); i++) {
            mPlayBackSpeedOptionsContainer.getChildAt(i)
                    .setOnClickListener(getClickListenerForPlayBackSpeedOptions(
                            PLAYBACK_SPEEDS_MAP.getForward(i)));
        }
    }

    /**
     * Choosing a speed closes the menu and shows the normal overlay before reporting the change.
     */
    public final View.OnClickListener getClickListenerForPlayBackSpeedOptions(final float speed) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlaybackSpeed(speed);
                setPlayBackSpeedOptionsShown(false);
                setOverlayShown(true);
                sendPlayerEvent("PLAYBACK_RATE_CHANGE");
            }
        };
    }

    /**
     * Resets every option to white with no background, highlights the child at the index mapped to
     * the speed, and copies its text to the selected-speed label; every child must be a TextView.
     */
    private void setPlaybackSpeedOptionsStatus(float currentSpeed) {
        for (int i = 0; i < mPlayBackSpeedOptionsContainer.getChildCount(); i++) {
            TextView child = (TextView) mPlayBackSpeedOptionsContainer.getChildAt(i);
            child.setTextColor(ContextCompat.getColor(getContext(), R.color.up__white));
            child.setBackgroundResource(0);
        }
        TextView currentSpeedTextView = (TextView) mPlayBackSpeedOptionsContainer.getChildAt(
                PLAYBACK_SPEEDS_MAP.getBackward(currentSpeed));
        currentSpeedTextView.setTextColor(ContextCompat.getColor(
                getContext(), R.color.up__text_color));
        currentSpeedTextView.setBackgroundResource(R.drawable.up__bg_playback_speed_options_text);
        mSelectedPlayBackSpeedTextView.setText(currentSpeedTextView.getText());
    }

    // ========= LISTENER INTERFACES ========
    private final OnClickListener playButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (hasUserChosenToPlay) {
                pauseExternally();
            } else {
                playExternally();
            }
        }
    };

    /**
     * Clamped at 0, e.g. from 7.3 s the target is 0; the overlay is shown again if playback had
     * hidden it.
     */
    private final OnClickListener replay10ButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            seekToPosition = Math.max(mCurrentTimePosition - 10, 0);
            if (isPlaying()) {
                setOverlayShown(true);
            }
            sendPlayerEvent("REPLAY_10");
        }
    };

    /**
     * Clamped at the lesson duration so the target never passes the end.
     */
    private final OnClickListener forward10ButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            seekToPosition = Math.min(mCurrentTimePosition + 10,
                    mViewModel.getDuration());
            if (isPlaying()) {
                setOverlayShown(true);
            }

            sendPlayerEvent("FOWARD_10");
        }
    };

    /**
     * Consumes every touch so the gesture detector sees complete sequences.
     */
    private final OnTouchListener playerContainerTouchListener = new OnTouchListener() {
        private final GestureDetector gestureDetector = new GestureDetector(
                getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {

                if (viewMode != VIEW_MODE_PIP && !isSlideMode) {

                    // Example: on a 1080 px wide view a double tap at x = 700 gives 0.65, so it
                    // skips forward 5 s; taps at or left of centre rewind 5 s, not below 0.
                    if (event.getX() / getWidth() > 0.5f) { //on the right
                        seekToPosition = Math.min(mCurrentTimePosition + 5,
                                mViewModel.getDuration());
                        startShowAndHideAnimation(playerForwardIndicator);
                    } else { //on the left
                        seekToPosition = Math.max(mCurrentTimePosition - 5, 0);
                        startShowAndHideAnimation(playerRewindIndicator);
                    }
                    return true;
                } else {
                    // In PIP or slide mode double taps fall back to the default, which does
                    // nothing.
                    return super.onDoubleTap(event);
                }

            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (isPlayBackSpeedOptionsShown) {
                    setPlayBackSpeedOptionsShown(false);
                } else {
                    setOverlayShown(!isOverlayShown);
                }
                return true;
            }
        });

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
    };

    /**
     * Routes ExoPlayer callbacks into the status, error and seek handling above.
     */
    public Player.Listener eventListener = new Player.Listener() {

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            processPlayerStatus();
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Idle is reported to the view model as buffering too, since there is no media to
            // follow yet.
            mViewModel.setStreamBufferingStatus(state == Player.STATE_BUFFERING
                    || state == Player.STATE_IDLE);
            processPlayerStatus();
        }

        // Records the error state, which also refreshes the overlay, then schedules a delayed
        // rebuild.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            sendPlayerEvent("ERROR", "ERROR_MESSAGE", error.getMessage());
            changeState(4);
            retryPlayerInitOnNetworkError();
            Log.e("UPV", "onPlayerError: " + error.getMessage());
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Log.d(LOG_TAG, "Current playback speed: " + playbackParameters.speed);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Only seeks recompute the position at once, so the view model gets the landed time
            // without waiting for the next 17 ms tick.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                computeCurrentTime();
                mViewModel.onPlayerSeekProcessed(mCurrentTimePosition);
                processPlayerStatus();
            }
        }
    };

    /**
     * Paging the slide viewer sets a pending seek to that slide's event time; seekToPositionIfAny
     * holds it until slide mode ends, so closing slides resumes at the last viewed slide.
     */
    @NonNull
    private final ViewPager.OnPageChangeListener slideViewPagerPageChangeListener
            = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateDisplaySlideNumber();
            sendPlayerEvent("SLIDE_MODE_CHANGED");
            try {
                BaseEventData imageEventData = mSlideAdapter.getImageEventData(position);
                seekToPosition = imageEventData.pos;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Stops at the last page; the counter is refreshed either way.
     */
    private final OnClickListener slideNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (mSlideViewPager != null && mSlideAdapter != null && mSlideViewPager.getCurrentItem()
                        != mSlideAdapter.getCount() - 1) {
                    mSlideViewPager.setCurrentItem(mSlideViewPager.getCurrentItem() + 1);
                }
                updateDisplaySlideNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stops at the first page; the counter is refreshed either way.
     */
    private final OnClickListener slidePrevListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mSlideViewPager.getCurrentItem() != 0) {
                mSlideViewPager.setCurrentItem(
                        (mSlideViewPager.getCurrentItem() - 1) % mSlideAdapter.getCount());
            }
            updateDisplaySlideNumber();
        }
    };

    /**
     * Restores the gesture listener removed when slide mode was entered.
     */
    private final OnClickListener slideCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isSlideMode = false;
            mOverlayView.setOnTouchListener(playerContainerTouchListener);
            setSlideModeControlsVisibility();
            sendPlayerEvent("SLIDE_MODE_EXIT");
            // exit slide mode
        }
    };

    /**
     * Entering slide mode pauses as a user pause, fills the pager, and detaches the gesture
     * listener so taps and double taps no longer toggle the overlay or seek; in portrait it also
     * asks the host to switch to fullscreen.
     */
    private final OnClickListener slideModeButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isSlideMode = true;
            pauseExternally();
            initSlideViewPager();
            mOverlayView.setOnTouchListener(null);
            setSlideModeControlsVisibility();
            sendPlayerEvent("SLIDE_MODE_ENTER");
            if (viewMode == VIEW_MODE_PORTRAIT) {
                mFullScreenTogglePublisher.onNext(true);
            }
        }
    };

    /**
     * Shows a 1-based position, e.g. page index 0 of 12 slides is formatted as 1 and 12 through
     * the slide_count string.
     */
    public final void updateDisplaySlideNumber() {
        try {
            if (mSlideAdapter != null && mSlideViewPager != null) {
                mSlideCountTextView.setText(getResources().getString(R.string.slide_count,
                        mSlideViewPager.getCurrentItem() + 1, mSlideAdapter.getCount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides are loaded into the adapter only the first time, when it is still empty, then the
     * pager jumps to the slide currently shown in the player.
     */
    public final void initSlideViewPager() {
        if (isSlideMode && mSlideAdapter != null) {
            if (mSlideAdapter.getCount() == 0) {
                mSlideAdapter.setImageEvents(mViewModel.getImageEvents());
            }
            setViewPagerCurrentItem();
            updateDisplaySlideNumber();
        }
    }

    /**
     * Jumps without smooth scrolling so no intermediate page triggers its own seek.
     */
    public final void setViewPagerCurrentItem() {
        int currentImageIndex = getCurrentImageIndex();
        if (currentImageIndex != -1) {
            mSlideViewPager.setCurrentItem(currentImageIndex, false);
        } else {
            Log.e(LOG_TAG, "current image data is invalid");
        }
    }

    /**
     * Returns -1 when there is no current image event or it is not in the list; the same index is
     * reported as CURRENT_IMAGE.
     */
    private int getCurrentImageIndex() {
        ImageEventData e = mViewModel.getCurrentImageEvent();
        if (e != null) {
            try {
                return mViewModel.getImageEvents().indexOf(e);
            } catch (Exception ex) {
                Log.e(LOG_TAG, ex.getMessage());
            }
        }
        return -1;
    }

    /**
     * Disposing the previous timer first means only the latest call hides the overlay, 2500 ms
     * after it.
     */
    public final void hideOverlayDelayed() {
        mOverlayVisibilityDisposable.dispose();
        mOverlayVisibilityDisposable =
                Single.just(1).delay(HIDE_OVERLAY_DELAY, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SimpleDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer aLong) {
                                setOverlayShown(false);
                            }
                        });
    }

    private final OnClickListener selectedPlayBackSpeedListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setPlayBackSpeedOptionsShown(true);
        }
    };

    private final OnClickListener fullScreenToggleListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mFullScreenTogglePublisher.onNext(true);
        }
    };

    // ======= ANALYTICS RELATED FUNCTIONS =======

    public final void changeState(int newState) {
        if (state != newState) {
            state = newState;
            Log.d(LOG_TAG, "State changed: " + newState);
            sendPlayerEvent("STATE_CHANGE");
            setOverlayVisibility();
        }
    }

    /**
     * Each event carries a fresh snapshot of the status map taken at send time.
     */
    public final void sendPlayerEvent(String eventName) {
        mWatchEventsPublisher.onNext(new PlayerWatchEvent(eventName, getWatchStatusMap()));
    }

    /**
     * The extras map receives one key and value, e.g. ERROR_MESSAGE with the error text.
     */
    public final void sendPlayerEvent(String eventName, String extrasName, String extrasValue) {
        PlayerWatchEvent watchEvent = new PlayerWatchEvent(eventName, getWatchStatusMap());
        watchEvent.extras.put(extrasName, extrasValue);
        mWatchEventsPublisher.onNext(watchEvent);
    }

    /**
     * Builds the analytics snapshot from the shared fields; CURRENT_TIME is floored, so 12.9 s
     * reports 12.
     */
    private Map<String, Object> getWatchStatusMap() {
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("UUID", mViewModel.getLessonUuid());
        statusMap.put("STATE", state);
        statusMap.put("CURRENT_TIME",
                (int) Math.round(Math.floor(mCurrentTimePosition)));
        statusMap.put("CURRENT_IMAGE", getCurrentImageIndex());
        statusMap.put("TOTAL_RUN_TIME", totalSecondsWatched);
        statusMap.put("PLAYER_ID", playerId);
        // noinspection UnnecessaryBoxing
        statusMap.put("IS_MOBILE_DEVICE", Integer.valueOf(1));
        statusMap.put("PLAY_BACK_RATE", playBackSpeed);
        statusMap.put("PLAYER_VERSION", 42000);

        // The per-second counts are sent as text, e.g. "[1, 2, 0]".
        if (watchedTimeArray != null) {
            statusMap.put("WATCH_DURATION_ARRAY",
                    Arrays.toString(watchedTimeArray));
        }
        // Example: 45 unique seconds of a 90 s lesson gives 4500 / 90 = 50; skipped while the
        // duration is 0 to avoid dividing by it.
        if (mViewModel.getDuration() != 0) {
            statusMap.put("PERCENT_WATCHED",
                    Math.round(totalUniqueSecondsWatched * 100) / mViewModel.getDuration());
        }
        return statusMap;
    }

    /**
     * Marks the slide as not loaded, records the start time for IMAGE_LOADING_TIME, and disposes
     * any previous load so an older image cannot replace this one.
     */
    public final void displaySlide(final String imageName) {
        Log.d(LOG_TAG, "Displaying image: " + imageName);
        imageDisplayInitializedTs = Calendar.getInstance().getTimeInMillis();
        mCurrentImageLoadedPublisher.onNext(false);
        if (imageLoadDisposable != null) {
            imageLoadDisposable.dispose();
        }
        imageLoadDisposable = ImageLoader.displayImage(imageName, imageLoaderCallBack);
    }

    /**
     * Set by displaySlide and cleared after a successful load.
     */
    private long imageDisplayInitializedTs = 0;

    /**
     * A successful load shows the bitmap and drawing layer and reports the load time in
     * milliseconds; a failure re-requests the view model's latest image name, so loading repeats
     * until it succeeds or there is no name.
     */
    private final ImageLoader.ImageLoadedCallback imageLoaderCallBack = new ImageLoader.ImageLoadedCallback() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            mImageView.setImageBitmap(bitmap);
            mCurrentImageLoadedPublisher.onNext(true);
            mDrawView.setVisibility(View.VISIBLE);
            long loadingTime = Calendar.getInstance().getTimeInMillis() -
                    imageDisplayInitializedTs;
            sendPlayerEvent("LOADING_TIME", "IMAGE_LOADING_TIME",
                    Long.toString(loadingTime));
            imageDisplayInitializedTs = 0;
        }

        @Override
        public void onError() {
            Log.e(LOG_TAG, "problem loading image");
            mCurrentImageLoadedPublisher.onNext(false);
            if (mViewModel.getImagePublisher() != null && mViewModel.getImagePublisher()
                    .getValue() != null) {
                String imageName =  mViewModel.getImagePublisher().getValue();
                Log.e(LOG_TAG, "retrying: " + imageName);
                displaySlide(imageName);
            }
        }
    };
}
