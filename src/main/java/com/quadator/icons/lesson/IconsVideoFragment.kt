/*
 * Plays one lesson's HLS video in an ExoPlayer view, with custom overlay controls, gestures,
 * settings sheets, quiz pauses and watch-time reporting. Lesson data arrives through
 * renderViewState from the activity-scoped view model. The first success stores the lesson, wires
 * the listeners, builds the player and requests the X-ray breakdowns. PlaybackStateListener
 * handles STATE_READY: it sizes the seekbar in seconds, applies a resume or quality-change seek,
 * and starts or stops a 200 ms progress loop that drives the seekbar, the skip-intro button and
 * quiz checks. Opening any bottom sheet pauses playback and hiding one resumes it, while flags
 * keep the main settings sheet from resuming when it closes only to open a sub-sheet.
 */
package com.quadator.icons.lesson

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.analytics.WatchTimeUtil
import com.quadator.icons.databinding.FragmentIconsVideoBinding
import com.quadator.icons.network.model.BreakDownItem
import com.quadator.icons.network.model.BreakDownsResponse
import com.quadator.icons.network.model.LessonBreakDownItem
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.UserLessonViewData
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.LessonBreakDownResult
import com.quadator.icons.network.mvi.LessonDetailResult
import com.quadator.icons.network.mvi.TAG
import com.quadator.icons.network.mvi.base.MviFragment
import com.quadator.icons.util.GenUtil
import org.threeten.bp.Instant
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements both gesture listener interfaces itself, so the single GestureDetectorCompat built in
 * setOnTouchListener sends taps, presses and double taps on the player view back to this fragment.
 */
class IconsVideoFragment :
    MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>(),
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {
    /**
     * Recreated with every player in hlsPlayerInitialise. The audio and subtitle sheets read its
     * current mapped track info and write parameters back, so those sheets need a player that has
     * already mapped its tracks.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Null between releasePlayer and the next build. startPlayer rebuilds it on demand when it
     * finds null here.
     */
    private var player: SimpleExoPlayer? = null
    lateinit var binding: FragmentIconsVideoBinding

    /**
     * Scoped to the hosting activity, so lesson results requested elsewhere in that activity reach
     * this fragment through renderViewState.
     */
    override val viewModel: IconsViewModel by activityViewModels<IconsViewModel> { factory }
    /**
     * Lets onResume skip the first resume after creation, because renderViewState starts that
     * first player. Each later resume restarts playback and the progress loop.
     */
    private var isFirstTime = true
    /**
     * Copy of the player's play-when-ready flag, taken in releasePlayer and set to true in
     * hlsPlayerInitialise.
     */
    private var playWhenReady = false
    /**
     * Resume point in milliseconds. It comes from continue-watching data on first load, from
     * setPlaybackPosition on release, or from seekTo. STATE_READY seeks to it once, on the first
     * ready, when it is positive.
     */
    private var playbackPosition: Long = 0
    /**
     * Position in milliseconds saved by changeQuality before the player is torn down. The
     * quality-change branch of STATE_READY seeks back to it.
     */
    private var lastPlaybackPosition: Long = 0
    /**
     * Window index saved on release. hlsPlayerInitialise seeks to this window at position 0 before
     * preparing.
     */
    private var currentWindow = 0
    /**
     * One listener per view. It is added to each new player and removed in releasePlayer, so a
     * released player stops calling back.
     */
    private var playbackStateListener: PlaybackStateListener? = null

    private var settingsBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    private var videoQualityBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    /**
     * Keyed by quiz start second. An entry means that quiz was already opened, so the progress
     * loop does not reopen it. resumePlayerAfterQuiz replaces the map with an empty one.
     */
    private var quizShowMap = HashMap<Int, Boolean>()

    private lateinit var detector: GestureDetectorCompat
    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * At most one auto-hide timer runs at a time, because startControlsCountDown cancels the
     * previous one before creating another.
     */
    private var controlsCountDown: CountDownTimer? = null

    /**
     * Both point at the player view's own exo_rew and exo_ffwd buttons. The custom buttons and
     * double taps click these buttons instead of seeking directly, so the skip length is whatever
     * those buttons use.
     */
    private var rewindForwardButton: ImageView? = null
    private var fastForwardButton: ImageView? = null

    /**
     * Null until the first LessonDetailResult.Success. Once it is set, later successes are
     * ignored, so the player and listeners are not wired twice.
     */
    private var lessonDetail: LessonItem? = null

    /**
     * Whole second seen on the previous tick, so per-second work runs only when the second
     * changes. Ticks at 4.0 s, 4.2 s and 4.4 s all map to 4, so tick and the quiz check run once
     * for that second.
     */
    private var lastPositionIndex = 0

    private var subtitleBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    private var audioBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    private var playbackBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null

    @Inject
    lateinit var analyticsManager: IconsWatchTimeAnalyticsManager

    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * Built in onCreateView from the injected manager. startWatchTime starts it, each new second
     * ticks it, and onPause ends it.
     */
    private var watchTimeUtil: WatchTimeUtil? = null

    private var lessonActivity: LessonActivity? = null
    /**
     * Set by changeQuality and cleared by the next STATE_READY. While it is true, that handler
     * restores the saved position and track choices instead of doing the normal ready work.
     */
    private var isQualityChanged = false
    /**
     * True until the first STATE_READY. While it is true, hlsPlayerInitialise derives the resume
     * point from continue-watching data and STATE_READY sizes the seekbar. Nothing in this class
     * sets it back to true, so a quality rebuild keeps the existing seekbar max.
     */
    private var isFirstTimeForPlaybackPosition = true
    /**
     * Video length in whole seconds, derived in STATE_READY. It is the seekbar max and the scale
     * used by updateCurrentTime.
     */
    var videoLengthInSec = 0

    /**
     * These accessors let code outside the fragment read and change its state. The track-selection
     * listeners inside the fragment also go through them.
     */
    fun isQualityChanged() = isQualityChanged
    fun setQualityChanged(isQualityChanged: Boolean) { this.isQualityChanged = isQualityChanged }
    fun getPlayer() = player
    fun isFirstTimeForPlaybackPosition() = isFirstTimeForPlaybackPosition
    fun setFirstTimeForPlaybackPosition(firstTimeForPlaybackPosition: Boolean) { this.isFirstTimeForPlaybackPosition = firstTimeForPlaybackPosition }
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. Every
     * progress-loop post goes through it, so removeCallbacks on the same handler can cancel the
     * loop.
     */
    private var progressHandler = Handler()
    private var progressRunnable: Runnable? = null
    /**
     * Last chosen speed. hlsPlayerInitialise passes it to onSpeedChange at the end of every build,
     * so a rebuilt player keeps the speed.
     */
    private var speed = 1f
    fun getProgressHandler() = progressHandler
    fun getProgressRunnable() = progressRunnable
    fun getLastPlaybackPosition() = lastPlaybackPosition

    /**
     * Builds the 200 ms progress loop. Each run reposts itself unless the player is gone or
     * reports -1, and only posting from STATE_READY, or from onResume while ready, starts it.
     * onResume replaces the instance, so
     * removal in onPause must use the current reference.
     */
    fun setProgressRunnable() {
        UnLog.d(TAG, "setProgressRunnable: ")
        progressRunnable = Runnable {
            // Reading through the nullable field means a run that lands after releasePlayer
            // returns without reposting, and the loop ends there.
            val currentPosition = player?.currentPosition ?: return@Runnable
            val duration = requireNotNull(player).duration
            if (currentPosition == -1L) return@Runnable
            // Integer division truncates, so 4_750 ms becomes second 4.
            val position = (currentPosition / 1000).toInt() // in sec
            if (lastPositionIndex != position) { watchTimeUtil?.tick(); checkQuizStartPart(position) }
            lastPositionIndex = position
            // A missing skip bound becomes 0. With both missing the window is [0, 0), which is
            // empty, so the button stays hidden. With start 5 and end 30, the button shows for
            // seconds 5 through 29.
            val skipIntroStartSec = lessonDetail?.entityDetails?.skipIntroStartAt?.toLong() ?: 0
            val skipIntroEndSec = lessonDetail?.entityDetails?.skipIntroEndAt?.toLong() ?: 0
            if (position.toLong() >= skipIntroStartSec && position.toLong() < skipIntroEndSec) { showSkipButton() } else { hideSkipButton() }
            updateCurrentTime()
            // The text is built from raw milliseconds by GenUtil. It is separate from the seekbar,
            // which counts in seconds.
            binding.contentTime.text = "${GenUtil.getStringForTime(currentPosition)} / ${GenUtil.getStringForTime(duration)}"
            // Reposting through the field rather than through this instance keeps the queued
            // runnable equal to the reference that onPause and STATE_READY remove.
            progressRunnable?.let {
                progressHandler.postDelayed(it, 200)
            }
        }
    }

    /**
     * Returns minutes and seconds with whole hours removed, so longer videos wrap. 3_754_000 ms (1
     * h 2 min 34 s) gives "02:34". STATE_READY adds the hours back on its own.
     */
    fun msToTimeConverter(milliSec: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSec) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSec)),
            TimeUnit.MILLISECONDS.toSeconds(milliSec) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSec))
        )
    }

    /**
     * Maps the current position onto the seekbar's seconds scale as position * videoLengthInSec /
     * duration. At 377_000 ms of a 754_000 ms video with length 754, progress becomes 377.
     * Multiplying before dividing keeps precision in Long arithmetic.
     */
    fun updateCurrentTime() {
        if (binding.seekbar.progress >= 100) { progressHandler.removeMessages(0) }

        val currentTime: String = msToTimeConverter(player?.currentPosition ?: 0)
        val arr = currentTime.split(":").toTypedArray()

        val targetProgress = (player?.currentPosition ?: 0) * videoLengthInSec / (player?.duration ?: 0)

        binding.seekbar.progress = targetProgress.toInt()
    }

    companion object {
        /**
         * Arguments are an empty bundle because the lesson comes from the shared view model, not
         * from arguments.
         */
        fun newInstance(): IconsVideoFragment {
            return IconsVideoFragment().apply {
                arguments = Bundle()
            }
        }
    }
    private val TAG = "IconsVideoFragment"

    /**
     * Random for each fragment instance. It is sent as PLAYER_ID with the watch-time params, so
     * sessions from separate instances can be told apart.
     */
    private val playerId = UUID.randomUUID().toString()

    /**
     * Holds only the "assetquestion" breakdowns of the lesson. It drives the quiz banner, the quiz
     * pauses and the seekbar dots.
     */
    private var quizBreakdownList = ArrayList<LessonBreakDownItem>()

    fun getLessonActivity() = lessonActivity
    /**
     * The setup order matters. watchTimeUtil and the state listener must exist before a lesson
     * arrives and a player is built. The progress runnable must exist before STATE_READY or
     * onPause touch it with !!. The speed preference is reset before setPlaybackSpeedSheet reads
     * it to place the tick.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentIconsVideoBinding.inflate(inflater, container, false)
        watchTimeUtil = WatchTimeUtil(analyticsManager)
        playbackStateListener = PlaybackStateListener()
        scaleGestureDetector = ScaleGestureDetector(requireContext(), IconsVideoOnScaleGestureListener(binding.playerView))

        binding.progressBar.root.visibility = View.VISIBLE
        // The cast throws unless the host is a LessonActivity. Quiz, next-lesson and lesson-end
        // calls go through this reference.
        lessonActivity = activity as LessonActivity
        // Each opening starts at normal speed, matching the field's initial 1f and the 1x tick
        // drawn by setPlaybackSpeedSheet below.
        prefs.playerSpeed().put(1f)
        setProgressRunnable()
        setOnTouchListener()
        setSettingSheet()
        setVideoQualitySheet()
        setSubTitleSheet()

        setAudioSheet()
        setPlaybackSpeedSheet()
        // Looks up the player view's built-in rewind and fast-forward views inside the inflated
        // layout. If an id is absent, the field is null and the ?. clicks that use it do nothing.
        fastForwardButton = binding.root.findViewById(R.id.exo_ffwd)
        rewindForwardButton = binding.root.findViewById(R.id.exo_rew)
        return binding.root
    }

    fun setControlContent() {
        // Kotlin interpolation prints "null" for missing parts. Order 3 with title "Intro" shows
        // "L3: Intro".
        binding.lessonName.text = "L${lessonDetail?.order}: ${lessonDetail?.title}"
    }

    /**
     * Needs an attached activity to build the detector. With no activity, none of these listeners
     * are set.
     */
    fun setOnTouchListener() {
        activity?.let {
            detector = GestureDetectorCompat(it, this)
            detector.setOnDoubleTapListener(this)

            binding.skipIntro.setOnClickListener {
                // Alpha 0 serves as "hidden" throughout. Invisible controls still receive clicks,
                // so handlers check alpha and ignore taps on controls the user cannot see.
                if (binding.controlsLayout.alpha == 0f || binding.skipIntro.alpha == 0f) {
                    // skipping only works while the controls and the skip button are visible
                } else {
                    // The intro end is stored in seconds and ExoPlayer seeks in milliseconds. An
                    // end of 30 seeks to 30_000. A missing end seeks to 0.
                    player?.seekTo(
                        (
                            lessonDetail?.entityDetails?.skipIntroEndAt?.toLong()
                                ?: 0
                            ) * 1000
                    )
                    // Hides the controls at once, without the 150 ms fade used elsewhere.
                    binding.controlsLayout.alpha = 0f
                }
            }

            // Each event goes to the pinch detector first, then a finger-up ends a press-and-hold
            // pause, then the gesture detector gets it. The detector's result is returned, and
            // because onDown returns true the view keeps receiving the rest of the gesture.
            binding.playerView.setOnTouchListener { v, event ->
                scaleGestureDetector?.onTouchEvent(event)
                if (event.action == MotionEvent.ACTION_UP) {
                    // onShowPress pauses and sets this flag, so holding on the bare video pauses
                    // playback and lifting the finger resumes it.
                    if (isLongPressed) {
                        UnLog.d(TAG, "upppppp")
                        startPlayer()
                        isLongPressed = false
                    }
                }
                detector.onTouchEvent(event)
            }
        }
    }

    /**
     * Called once from renderViewState after lessonDetail is set, because next-lesson visibility
     * depends on the lesson.
     */
    fun setOnClickListener() {
        binding.retry.setOnClickListener {
            // Retry is a full rebuild. releasePlayer saves position and window first, so the new
            // player picks up those values.
            releasePlayer()
            initializePlayer(true)
        }
        binding.back.setOnClickListener {
            if (binding.controlsLayout.alpha == 0f) return@setOnClickListener
            requireActivity().finish()
        }
        // Shown only when a next lesson exists and is not marked coming soon. A null coming-soon
        // flag counts as not coming soon.
        if (lessonDetail?.nextLesson != null && !(lessonDetail?.nextLesson?.isComingSoon ?: false)) {
            binding.nextLesson.visibility = View.VISIBLE
        } else {
            binding.nextLesson.visibility = View.GONE
        }
        // Opens the X-ray overlay and pauses. Its close button, wired in setXrayContent, resumes
        // playback and shows the controls again.
        binding.xray.setOnClickListener {
            binding.layoutXray.root.visibility = View.VISIBLE
            pausePlayer()
            hideControls()
        }
        binding.nextLesson.setOnClickListener {
            // Asks the host to start the next lesson, then finishes this activity. The resulting
            // onPause still reports progress and ends watch time.
            if (lessonDetail?.nextLesson != null && lessonDetail?.nextLesson?.slug != null) {
                binding.controlsLayout.alpha = 0f
                lessonActivity?.startNextLesson()
                activity?.finish()
            }
        }
        binding.reverseContent.setOnClickListener {
            if (binding.controlsLayout.alpha == 0f) return@setOnClickListener
            startControlsCountDown()
            // Restarting the timer keeps the controls up for another 3 s. The skip itself is done
            // by clicking the player view's own rewind button.
            rewindForwardButton?.callOnClick()
            binding.reverseContent.playAnimation()
        }
        binding.forwardContent.setOnClickListener {
            if (binding.controlsLayout.alpha == 0f) return@setOnClickListener
            startControlsCountDown()
            fastForwardButton?.callOnClick()
            binding.forwardContent.playAnimation()
        }
        // Progress is in seconds because the max is videoLengthInSec, so a release at 90 seeks to
        // 90_000 ms. Only the end of a drag seeks. onProgressChanged does nothing, so dragging
        // does not move the video.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (binding.controlsLayout.alpha == 0f) {
                    return
                }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (binding.controlsLayout.alpha == 0f) {
                    return
                }
                seekBar?.let {
                    // Pausing before the seek and starting after it also requests audio focus and
                    // sets play-when-ready again.
                    pausePlayer()
                    player?.seekTo(seekBar.progress * 1000L)
                    startPlayer()
                }
            }
        })
        // The toggle checks playWhenReady rather than isPlaying, so a buffering player counts as
        // playing and a tap pauses it.
        binding.playPause.setOnClickListener {
            if (binding.controlsLayout.alpha == 0f) return@setOnClickListener
            startControlsCountDown()
            if (player?.playWhenReady == true) {
                pausePlayer()
            } else {
                startPlayer()
            }
        }
        // Resets the animation to its first frame after each run, so the next tap plays it from
        // the start.
        binding.reverseContent.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                UnLog.d(this.TAG, "animation")
                binding.reverseContent.progress = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.forwardContent.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                UnLog.d(this.TAG, "animation")
                binding.forwardContent.progress = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The double-tap overlays appear only for one run of their animation and are hidden when
        // it ends.
        binding.rewindAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                UnLog.d(this.TAG, "animation")
                binding.rewindAnimation.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.forwardAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                UnLog.d(this.TAG, "animation")
                binding.forwardAnimation.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Runs once per new second. It hides the banner first, then for each quiz shows the banner in
     * the 5 seconds before the start and opens the quiz at the exact start second. For a quiz at
     * 60: seconds 55 to 59 show the banner, and second 60 opens the quiz and pauses. A missing
     * startAt counts as 0.
     */
    fun checkQuizStartPart(progress: Int) {
        binding.layoutQuizStarting.root.visibility = View.GONE
        quizBreakdownList.forEach { item ->
            val quizStartSec = item.startAt?.toInt() ?: 0
            if (progress < quizStartSec && progress >= quizStartSec - 5) {
                binding.layoutQuizStarting.root.visibility = View.VISIBLE
            } else {
                if (progress == quizStartSec) {
                    // show the quiz only once for this start time
                    if (quizShowMap.containsKey(quizStartSec)) return
                    quizShowMap[quizStartSec] = true
                    lessonActivity?.addQuizFragment(item)
                    pausePlayer()
                }
            }
        }
    }

    /**
     * The timer lasts 3000 ms and ignores its 2000 ms ticks. onFinish fades the controls out over
     * 150 ms. Every call restarts the full 3 s.
     */
    fun startControlsCountDown() {
        controlsCountDown?.cancel()
        controlsCountDown = object : CountDownTimer(3000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.controlsLayout.animate().alpha(0f).setDuration(150L)
            }
        }.start()
    }

    /**
     * The first resume is skipped, even once a lesson is loaded. Later resumes restart playback
     * and build a fresh progress runnable. The runnable is posted only when the player is already
     * ready; otherwise the next STATE_READY posts it.
     */
    override fun onResume() {
        super.onResume()
        if (lessonDetail != null && !isFirstTime) {
            isFirstTime = false
            startPlayer()
            setProgressRunnable()
            if (player?.playbackState == Player.STATE_READY) {
                progressRunnable?.let {
                    progressHandler.removeCallbacks(it)
                    progressHandler.postDelayed(it, 100)
                }
            }
        } else {
            isFirstTime = false
        }
    }

    /**
     * Only clears play-when-ready. The player, its buffer and its position stay, so startPlayer
     * continues from the same point.
     */
    fun pausePlayer() {
        player?.playWhenReady = false
        player?.playbackState
    }

    /**
     * Rebuilds the player when it was released and asks for audio focus on every start.
     */
    fun startPlayer() {
        if (player == null) {
            initializePlayer()
        }
        activity?.let { GenUtil.requestAudioFocus(it) }
        UnLog.d(TAG, "startPlayer: ")
        player?.playWhenReady = true
        player?.playbackState
    }

    fun initializePlayer(isRetryClicked: Boolean = false) {
        // Returns without an activity, because the build below needs a context and the activity.
        if (activity == null) return
        activity?.let { GenUtil.requestAudioFocus(it) }
        // The black shutter and the cleared frame on reset make a rebuilt player show black
        // instead of the old picture.
        binding.playerView.setShutterBackgroundColor(Color.BLACK)
        binding.playerView.setKeepContentOnPlayerReset(false)

        hlsPlayerInitialise()
    }

    fun hlsPlayerInitialise() {
        // The URL depends on the saved quality preference, so changing that preference and
        // rebuilding switches the playlist.
        val link = getVideoLink()
        val uri: Uri = Uri.parse(link)
        // A new selector is created for each build, so earlier audio and subtitle overrides are
        // dropped. The quality-change branch of STATE_READY reapplies them.
        trackSelector = DefaultTrackSelector(requireContext())
        player = SimpleExoPlayer.Builder(requireContext())
            .setTrackSelector(requireNotNull(trackSelector))
            .build()

        binding.playerView.player = player
        playWhenReady = true
        // The lesson token goes on every HTTP request for the playlist and its segments as the
        // x-access-resource header. A missing token sends an empty value.
        val token = lessonDetail?.entityDetails?.token ?: ""
        val dataSourceFactory =
            DefaultHttpDataSource
                .Factory()
                .setUserAgent(Util.getUserAgent(requireActivity(), "icons_un"))
                .setDefaultRequestProperties(
                    mapOf("x-access-resource" to token)
                )
        // Chunkless preparation lets ExoPlayer build track info from the HLS playlists without
        // downloading media segments first.
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(uri))
        val mergingMediaSource = MergingMediaSource(mediaSource)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.averta_semibold)
        // Subtitle styling is applied only if the font loads. The subtitle view stays hidden until
        // a subtitle choice is made in the subtitle sheet.
        typeface?.let {
            val subtitleView = binding.playerView.subtitleView
            subtitleView?.visibility = View.GONE
            subtitleView?.setStyle(
                CaptionStyleCompat(
                    Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.parseColor("#99000000"), typeface
                )
            )
            // 24 dp of padding on every side and a fixed 16 dp text size, so captions do not scale
            // with the view.
            val padding = GenUtil.dpToPixel(24f)
            subtitleView?.setPadding(padding, padding, padding, padding)
            subtitleView?.setFixedTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                16F
            )
        }
        // Resumes only if more than 10 s remain. With a duration of 600 and 550 watched, the gap
        // is 50, so playback resumes at 550_000 ms. With 595 watched, the gap is 5, so playback
        // starts at 0. The watched value is truncated before the multiply, so 550.9 becomes
        // 550_000.
        if (isFirstTimeForPlaybackPosition) {
            val playbackPos =
                (
                    (
                        lessonDetail?.continueWatching?.watchedDuration
                            ?: 0f
                        )
                    )
            val totalDuration = (lessonDetail?.duration ?: 0f)
            playbackPosition = if ((totalDuration - playbackPos) > 10) playbackPos.toLong() * 1000 else 0L
            UnLog.d(TAG, "playback possssss----- $playbackPosition")
        }
        // Shows the loader while a resume seek is pending. STATE_READY hides it once that seek has
        // been handled.
        if (playbackPosition > 0 && !isQualityChanged) binding.progressBar.root.visibility = View.VISIBLE
        // The window starts at position 0; the actual resume seek waits for STATE_READY. The
        // listener is added before prepare so it sees the first state changes. Passing false to
        // setMediaSource keeps that initial seek instead of resetting it.
        player?.apply m@{
            playWhenReady = true
            seekTo(currentWindow, 0)
            playbackStateListener?.let { this@m.addListener(it) }
            setMediaSource(mergingMediaSource, false)
            prepare()
        }
        // Reapplies the stored speed to the new player. This also rewrites the preference,
        // refreshes the ticks and hides the speed sheet.
        onSpeedChange(speed)
    }

    /**
     * Saves play-when-ready, position and window before releasing. Nulling the field ends the
     * progress loop on its next run and lets startPlayer rebuild later.
     */
    fun releasePlayer() {
        player?.let { player ->
            playWhenReady = player.playWhenReady
            setPlaybackPosition()
            currentWindow = requireNotNull(this.player).currentWindowIndex
            if (playbackStateListener != null)
                requireNotNull(this.player).removeListener(requireNotNull(playbackStateListener))
            requireNotNull(this.player).release()
            this.player = null
        }
    }

    fun showSkipButton() {
        binding.skipIntro.animate().alpha(1f).setDuration(150L)
    }

    fun hideSkipButton() {
        binding.skipIntro.animate().alpha(0f).setDuration(150L)
    }

    /**
     * Saves 0 once playback is in the last 5 percent, so reopening near the end starts over. For a
     * duration of 600_000, 95 percent is 570_000: at 580_000 it saves 0, and at 300_000 it saves
     * 300_000.
     */
    fun setPlaybackPosition() {
        val total = player?.duration ?: 0
        val existing = player?.currentPosition ?: 0
        UnLog.d(TAG, "total current------ ${(total * 0.95)} -- $existing")
        this.playbackPosition =
            if ((total * 0.95) > existing) (player?.currentPosition ?: 0) else 0
    }

    /**
     * Reports progress while the player still holds its position, then cancels the timer, pauses
     * and stops the loop. The player is not released here, so onResume can continue it.
     */
    override fun onPause() {
        watchTimeUtil?.end()
        prefs.refreshCourse().put(true)
        prefs.refreshHome().put(true)
        sendLessonProgress()
        controlsCountDown?.cancel()
        pausePlayer()
        // progressRunnable is set in onCreateView, so this !! holds once the view has been
        // created.
        progressHandler.removeCallbacks(progressRunnable!!)
        super.onPause()
    }

    /**
     * Sends whole seconds as a float, so 125_900 ms becomes 125.0. The time is the ISO-8601 text
     * from Instant.toString. Without a lesson uuid, nothing is sent.
     */
    fun sendLessonProgress() {
        val seekSecs = ((player?.currentPosition ?: 0) / 1000).toFloat()
        viewModel.process(
            IconsViewEvent.AddLessonView(
                lessonDetail?.uuid ?: return,
                UserLessonViewData(
                    seekSecs,
                    Instant.now().toString()
                )
            )
        )
    }

    private var isLongPressed = false

    /**
     * Returning true here makes the detector keep delivering the rest of the gesture, including
     * taps and double taps.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Pauses only when the controls are not fully shown. A press on the bare video pauses until
     * the finger lifts, while a press over visible controls does not.
     */
    override fun onShowPress(e: MotionEvent) {
        UnLog.d(TAG, "onShowPress: ${e.x}")
        if (binding.controlsLayout.alpha == 1f) return
        pausePlayer()
        isLongPressed = true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    /**
     * Taps left of the middle rewind and the rest fast-forward. Integer division puts the split at
     * half the width, rounded down.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (e.x < binding.playerView.width / 2) {
            rewindContent()
            UnLog.d(TAG, "onDoubleTap left: $e")
        } else {
            forwardContent()
            UnLog.d(TAG, "onDoubleTap right: $e")
        }
        UnLog.d(TAG, "onDoubleTap: $e")
        return true
    }

    fun rewindContent() {
        rewindForwardButton?.callOnClick()

        binding.rewindAnimation.visibility = View.VISIBLE
        binding.rewindAnimation.playAnimation()
    }

    fun forwardContent() {
        fastForwardButton?.callOnClick()

        binding.forwardAnimation.visibility = View.VISIBLE
        binding.forwardAnimation.playAnimation()
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }

    /**
     * If any sheet is expanded, all five are hidden and playback resumes; each sheet's own close
     * callback may also call startPlayer. The tap then toggles the controls: fully shown controls
     * fade out, anything else shows them.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        UnLog.d(TAG, "onSingleTapConfirmedddddd: $e")
        if (settingsBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
            videoQualityBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
            audioBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
            subtitleBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
            playbackBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            videoQualityBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            subtitleBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            audioBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            playbackBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            startPlayer()
        }
        if (binding.controlsLayout.alpha == 1f) {
            binding.controlsLayout.animate().alpha(0f).setDuration(150L)
        } else {
            showControls()
        }
        return true
    }

    fun showControls() {
        binding.controlsLayout.animate().alpha(1f).setDuration(150)
        // Showing also starts the 3 s auto-hide timer.
        startControlsCountDown()
    }

    fun hideControls() {
        binding.controlsLayout.animate().alpha(0f).setDuration(150)
        // Cancelling keeps a pending timer from firing later on controls that are already hidden.
        controlsCountDown?.cancel()
    }

    fun isVideoSettingClicked() = isVideoSettingClicked
    fun setVideoSettingClicked(isVideoSettingClicked: Boolean) { this.isVideoSettingClicked = isVideoSettingClicked }

    fun isQuizMarkingAdded() = isQuizMarkingAdded
    fun setQuizMarkingAdded(isQuizMarkingAdded: Boolean) { this.isQuizMarkingAdded = isQuizMarkingAdded }

    fun isSubtitleSettingClicked() = isSubtitleSettingClicked
    fun setSubtitleSettingClicked(isSubtitleSettingClicked: Boolean) { this.isSubtitleSettingClicked = isSubtitleSettingClicked }

    fun isAudioSettingClicked() = isAudioSettingClicked
    fun setAudioSettingClicked(isAudioSettingClicked: Boolean) { this.isAudioSettingClicked = isAudioSettingClicked }

    fun isPlaybackSettingClicked() = isPlaybackSettingClicked
    fun setPlaybackSettingClicked(isPlaybackSettingClicked: Boolean) { this.isPlaybackSettingClicked = isPlaybackSettingClicked }
    fun getSubtitleBehavior() = subtitleBehavior
    fun getAudioBehavior() = audioBehavior

    /**
     * Each flag is set just before the main settings sheet hides to open that sub-sheet. The main
     * sheet's close callback reads the flags to skip resuming. The sub-sheet's own close clears
     * its flag.
     */
    private var isVideoSettingClicked = false
    /**
     * Makes quiz dots go onto the seekbar only once per fragment, on the first normal STATE_READY.
     */
    private var isQuizMarkingAdded = false
    private var isSubtitleSettingClicked = false
    private var isAudioSettingClicked = false
    private var isPlaybackSettingClicked = false

    /**
     * The order matters. The flag is set first so the next STATE_READY takes the restore path. The
     * position is read before releasePlayer nulls the player. The loop is stopped before release,
     * and then a new player is built from the new quality link.
     */
    fun changeQuality() {
        isQualityChanged = true
        lastPlaybackPosition = player?.currentPosition ?: 0
        binding.progressBar.root.visibility = View.VISIBLE
        controlsCountDown?.cancel()
        pausePlayer()
        progressHandler.removeCallbacks(progressRunnable!!)
        releasePlayer()
        initializePlayer()
    }

    private var breakDownsResponseResult: BreakDownsResponse? = null

    /**
     * Only the first lesson success is handled, because lessonDetail stays set afterwards.
     * Listeners, the player and watch time all read lessonDetail, so it is assigned first. The
     * breakdown request follows once the uuid is known.
     */
    override fun renderViewState(viewState: IconsViewState) {
        viewState.lessonDetailResult?.let {
            when (it) {
                is LessonDetailResult.Success -> {
                    if (lessonDetail == null) {
                        lessonDetail = it.lessonItem
                        setOnClickListener()
                        startWatchTime()
                        setQuizBreakDownList()
                        setControlContent()
                        initializePlayer()
                        viewModel.process(IconsViewEvent.GetLessonBreakDown(lessonDetail?.uuid ?: ""))
                    }
                }
                is LessonDetailResult.Error -> {
                    UnLog.d("asdf", "error")
                }
                is LessonDetailResult.InProgress -> {
                }
            }
        }
        viewState.lessonBreakDownResult?.let {
            when (it) {
                is LessonBreakDownResult.Success -> {
                    // The X-ray list needs both the lesson and the breakdowns. setXrayContent
                    // returns early until both are present.
                    breakDownsResponseResult = it.breakDownsResponse
                    setXrayContent()
                }
                is LessonBreakDownResult.Error -> {
                    UnLog.d("asdf", "error")
                }
                is LessonBreakDownResult.InProgress -> {
                }
            }
        }
    }

    /**
     * Missing ids are sent as empty strings and the flags as 0 or 1 integers. The same player id
     * goes with every session from this instance.
     */
    fun startWatchTime() {
        val params: HashMap<String, Any> = HashMap()
        params["course_uuid"] = lessonDetail?.courseInfo?.uuid ?: ""
        params["created_by_uuid"] = lessonDetail?.courseInfo?.createdByUUID ?: ""
        params["lesson_uuid"] = lessonDetail?.uuid ?: ""
        params["GOAL_ID"] = commonRepository.getIconsGoalUid() ?: ""
        params["IS_OFFLINE"] = 0
        params["IS_LIVE"] = 0
        params["video_player_type"] = 1
        params["user_id"] = commonRepository.privateUser?.uid ?: ""
        params["user_uid"] = lessonDetail?.courseInfo?.createdByUUID ?: ""
        params["uid"] = lessonDetail?.uuid ?: ""
        params["video_type"] = "plus"
        params["IS_MOBILE_DEVICE"] = 1
        params["PLAYER_ID"] = playerId
        watchTimeUtil?.start(params)
    }

    /**
     * Appends to the list without clearing it. renderViewState's guard makes this run only once.
     */
    fun setQuizBreakDownList() {
        lessonDetail?.entityDetails?.breakdowns?.forEach {
            if (it.entityType.equals("assetquestion")) {
                quizBreakdownList.add(it)
            }
        }
    }

    /**
     * Keeps only "assetxtra" breakdowns and shows them in a horizontal list. The adapter receives
     * the host activity and this fragment.
     */
    fun setXrayContent() {
        lessonDetail ?: return
        breakDownsResponseResult ?: return
        binding.layoutXray.description.text = lessonDetail?.description
        binding.layoutXray.close.setOnClickListener {
            binding.layoutXray.root.visibility = View.GONE
            startPlayer()
            showControls()
        }
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val mList: ArrayList<BreakDownItem> = ArrayList()
        breakDownsResponseResult?.breakdowns?.forEach {
            if (it.entityType.equals("assetxtra")) {
                mList.add(it)
            }
        }
        val xRayAdapter = LessonXRayAdapter(
            lessonActivity, this,
            mList
        )
        binding.layoutXray.list.layoutManager = linearLayoutManager
        binding.layoutXray.list.adapter = xRayAdapter
    }

    /**
     * Hidden at start. Opening it hides the controls and pauses. The subtitle and audio labels
     * start as fixed text and are updated when a track is chosen.
     */
    fun setSettingSheet() {
        settingsBehavior = BottomSheetBehavior.from(binding.bottomSheetSettings.bottomSheet)
        settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.bottomSheetSettings.subtitles.text = " • Off"
        binding.bottomSheetSettings.audio.text = " • English"
        binding.settings.setOnClickListener {
            hideControls()
            pausePlayer()
            settingsBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetSettings.close.setOnClickListener {
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        settingsBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        // resume only when the sheet was not closed to open another settings sheet
                        if (!isVideoSettingClicked() &&
                            !isPlaybackSettingClicked() &&
                            !isSubtitleSettingClicked() &&
                            !isAudioSettingClicked()
                        ) {
                            startPlayer()
                        }
                        // All four flags are cleared after every close, so the next plain close of
                        // the main sheet resumes playback.
                        setVideoSettingClicked(false)
                        setPlaybackSettingClicked(false)
                        setSubtitleSettingClicked(false)
                        setAudioSettingClicked(false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The flag is set before hiding, so the close callback sees it and does not resume
        // playback before the quality sheet opens.
        binding.bottomSheetSettings.videoQualityLayout.setOnClickListener {
            isVideoSettingClicked = true
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            videoQualityBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetSettings.playerSpeedLayout.setOnClickListener {
            isPlaybackSettingClicked = true
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            playbackBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetSettings.audioLayout.setOnClickListener {
            // Builds the audio list from the current tracks before the sheet opens, so it shows
            // what the player offers now.
            renderAudioSettings()
            isAudioSettingClicked = true
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            audioBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetSettings.subtitleLayout.setOnClickListener {
            renderSubtitleSettings()
            isSubtitleSettingClicked = true
            settingsBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            subtitleBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // region subtitle && audio
    private var isDisabledSubtitle = false
    /**
     * Overrides, disabled state and renderer index mirror the subtitle track view. The renderer
     * index stays C.INDEX_UNSET until renderSubtitleSettings finds a text renderer.
     */
    private var overridesSubtitle: List<DefaultTrackSelector.SelectionOverride>? = null
    private var rendererIndexSubtitle = C.INDEX_UNSET
    private var isSubtitleRendered = false

    private var isDisabledAudio = false
    private var overridesAudio: List<DefaultTrackSelector.SelectionOverride>? = null
    private var rendererIndexAudio = C.INDEX_UNSET
    fun isDisabledAudio() = isDisabledAudio
    fun setDisabledAudio(disabledAudio: Boolean) { this.isDisabledAudio = disabledAudio }

    fun getRendererIndexAudio() = rendererIndexAudio
    fun getOverridesAudio() = overridesAudio
    fun setOverridesAudio(overridesAudio: List<DefaultTrackSelector.SelectionOverride>?) { this.overridesAudio = overridesAudio }

    fun isDisabledSubtitle() = isDisabledSubtitle
    fun setDisabledSubtitle(disabledSubtitle: Boolean) { this.isDisabledSubtitle = disabledSubtitle }

    fun getRendererIndexSubtitle() = rendererIndexSubtitle
    fun getOverridesSubtitle() = overridesSubtitle
    fun setOverridesSubtitle(overridesSubtitle: List<DefaultTrackSelector.SelectionOverride>?) { this.overridesSubtitle = overridesSubtitle }

    private var isAudioRendered = false
    fun getCurrentAudioSetting() = currentAudioSetting
    fun setCurrentAudioSetting(audioSetting: String?) { this.currentAudioSetting = audioSetting }

    fun getCurrentSubtitleSetting() = currentSubtitleSetting
    fun setCurrentSubtitleSetting(subtitleSetting: String?) { this.currentSubtitleSetting = subtitleSetting }

    /**
     * Labels of the last chosen audio and subtitle items. After a quality rebuild, STATE_READY
     * clicks the entries with these labels again.
     */
    private var currentAudioSetting: String? = null
    private var currentSubtitleSetting: String? = null

    fun seekTo(progress: Float) {
        // Takes seconds and truncates them, so 12.7 seeks to 12_000 ms. It also updates the stored
        // resume point.
        playbackPosition = progress.toLong() * 1000
        player?.seekTo(playbackPosition)
    }
    fun resumePlayerAfterQuiz() {
        // Clears every shown flag, so any quiz can open again when its start second is reached.
        quizShowMap = HashMap()
        startPlayer()
    }
    // endregion

    fun onAssetItemClick(progress: Float) {
        // Closes the X-ray overlay, jumps to the item's second, resumes and shows the controls.
        binding.layoutXray.root.visibility = View.GONE
        seekTo(progress)
        startPlayer()
        showControls()
    }

    override fun onDestroy() {
        // The player is released only here; onPause just pauses it.
        releasePlayer()
        super.onDestroy()
    }
    fun getVideoLink(): String? {
        UnLog.d(TAG, "videdoooo- ${prefs.videoQuality().get("auto")}")
        // Reads the quality preference with "auto" as the default. Any value other than the four
        // known ones also uses the auto playlist.
        return when (prefs.videoQuality().get("auto")) {
            "auto" -> {
                lessonDetail?.entityDetails?.playlist?.auto
            }
            "high" -> {
                lessonDetail?.entityDetails?.playlist?.high
            }
            "medium" -> {
                lessonDetail?.entityDetails?.playlist?.medium
            }
            "low" -> {
                lessonDetail?.entityDetails?.playlist?.low
            }
            else -> {
                lessonDetail?.entityDetails?.playlist?.auto
            }
        }
    }

    /**
     * Clears all ticks, then ticks the saved quality. An unknown value leaves no tick and keeps
     * the previous label.
     */
    fun setVideoQuality() {
        binding.bottomSheetVideoQuality.autoTick.visibility = View.INVISIBLE
        binding.bottomSheetVideoQuality.lowTick.visibility = View.INVISIBLE
        binding.bottomSheetVideoQuality.mediumTick.visibility = View.INVISIBLE
        binding.bottomSheetVideoQuality.highTick.visibility = View.INVISIBLE
        when (prefs.videoQuality().get("auto")) {
            "auto" -> {
                binding.bottomSheetVideoQuality.autoTick.visibility = View.VISIBLE
                binding.bottomSheetSettings.videoQuality.text = " • Auto"
            }
            "high" -> {
                binding.bottomSheetVideoQuality.highTick.visibility = View.VISIBLE
                binding.bottomSheetSettings.videoQuality.text = " • High"
            }
            "medium" -> {
                binding.bottomSheetVideoQuality.mediumTick.visibility = View.VISIBLE
                binding.bottomSheetSettings.videoQuality.text = " • Medium"
            }
            "low" -> {
                binding.bottomSheetVideoQuality.lowTick.visibility = View.VISIBLE
                binding.bottomSheetSettings.videoQuality.text = " • Low"
            }
            else -> {
            }
        }
    }
    /**
     * Each quality item saves the choice, hides the sheet and rebuilds the player.
     */
    fun setVideoQualitySheet() {
        setVideoQuality()
        videoQualityBehavior = BottomSheetBehavior.from(binding.bottomSheetVideoQuality.bottomSheet)
        videoQualityBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.bottomSheetVideoQuality.close.setOnClickListener {
            videoQualityBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.bottomSheetVideoQuality.autoLayout.setOnClickListener {
            onVideoChangeItemClicked("auto")
        }
        binding.bottomSheetVideoQuality.lowLayout.setOnClickListener {
            onVideoChangeItemClicked("low")
        }
        binding.bottomSheetVideoQuality.mediumLayout.setOnClickListener {
            onVideoChangeItemClicked("medium")
        }
        binding.bottomSheetVideoQuality.highLayout.setOnClickListener {
            onVideoChangeItemClicked("high")
        }
        videoQualityBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    // Closing this sheet resumes playback and clears its flag.
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        startPlayer()
                        setVideoSettingClicked(false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
    /**
     * Builds the ticks from the stored speed first, then wires the six fixed speeds.
     */
    fun setPlaybackSpeedSheet() {
        setPlaybackSpeed()
        playbackBehavior = BottomSheetBehavior.from(binding.bottomSheetPlayback.bottomSheet)
        playbackBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.bottomSheetPlayback.close.setOnClickListener {
            playbackBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.bottomSheetPlayback.speed75Layout.setOnClickListener {
            onSpeedChange(0.75f)
        }
        binding.bottomSheetPlayback.speed1Layout.setOnClickListener {
            onSpeedChange(1f)
        }
        binding.bottomSheetPlayback.speed125Layout.setOnClickListener {
            onSpeedChange(1.25f)
        }
        binding.bottomSheetPlayback.speed15Layout.setOnClickListener {
            onSpeedChange(1.5f)
        }
        binding.bottomSheetPlayback.speed175Layout.setOnClickListener {
            onSpeedChange(1.75f)
        }
        binding.bottomSheetPlayback.speed2Layout.setOnClickListener {
            onSpeedChange(2f)
        }

        playbackBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    // Closing this sheet resumes playback and clears its flag.
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        startPlayer()
                        setPlaybackSettingClicked(false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
    fun setPlaybackSpeed() {
        binding.bottomSheetPlayback.speedTick75.visibility = View.INVISIBLE
        binding.bottomSheetPlayback.speedTick1.visibility = View.INVISIBLE
        binding.bottomSheetPlayback.speedTick125.visibility = View.INVISIBLE
        binding.bottomSheetPlayback.speedTick15.visibility = View.INVISIBLE
        binding.bottomSheetPlayback.speedTick175.visibility = View.INVISIBLE
        binding.bottomSheetPlayback.speedTick2.visibility = View.INVISIBLE
        // Exact float matching works because only these same literals are ever stored. Any other
        // value leaves no tick.
        when (prefs.playerSpeed().get(1f)) {
            0.75f -> {
                binding.bottomSheetPlayback.speedTick75.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • 0.75x"
            }
            1f -> {
                binding.bottomSheetPlayback.speedTick1.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • Normal"
            }
            1.25f -> {
                binding.bottomSheetPlayback.speedTick125.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • 1.25x"
            }
            1.5f -> {
                binding.bottomSheetPlayback.speedTick15.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • 1.5x"
            }
            1.75f -> {
                binding.bottomSheetPlayback.speedTick175.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • 1.75x"
            }
            2f -> {
                binding.bottomSheetPlayback.speedTick2.visibility = View.VISIBLE
                binding.bottomSheetSettings.playerSpeed.text = " • 2x"
            }
        }
    }

    /**
     * The track list is filled by renderAudioSettings when the sheet opens. Closing the sheet
     * resumes playback and clears its flag.
     */
    fun setAudioSheet() {
        audioBehavior = BottomSheetBehavior.from(binding.bottomSheetAudio.bottomSheet)
        audioBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        binding.bottomSheetAudio.title.text = "Audio"
        binding.bottomSheetAudio.close.setOnClickListener {
            audioBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        audioBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        startPlayer()
                        setAudioSettingClicked(false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
    /**
     * The track list is filled by renderSubtitleSettings when the sheet opens. Closing the sheet
     * resumes playback and clears its flag.
     */
    fun setSubTitleSheet() {
        subtitleBehavior = BottomSheetBehavior.from(binding.bottomSheetSubtitles.bottomSheet)
        subtitleBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        binding.bottomSheetSubtitles.title.text = "Subtitles"
        binding.bottomSheetSubtitles.close.setOnClickListener {
            subtitleBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        subtitleBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        startPlayer()
                        setSubtitleSettingClicked(false)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Stores the speed, updates the ticks and applies it if a player exists. With no player, the
     * speed is kept for the next build. Hiding the sheet triggers its close callback, which
     * resumes playback.
     */
    fun onSpeedChange(speed: Float) {
        this.speed = speed
        prefs.playerSpeed().put(this.speed)
        setPlaybackSpeed()
        val playbackParameter = PlaybackParameters(speed)
        player?.playbackParameters = playbackParameter
        playbackBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Dot positions use the seekbar's seconds scale, which matches the quizzes' startAt seconds.
     */
    fun initVideoMarkers(dots: Array<Int>) {
        binding.seekbar.setDots(dots.toIntArray())
        binding.seekbar.setDotsDrawable(R.drawable.video_mark)
    }

    fun onVideoChangeItemClicked(newQuality: String) {
        // The preference must be written before changeQuality, because the rebuild reads it
        // through getVideoLink.
        prefs.videoQuality().put(newQuality)
        setVideoQuality()
        videoQualityBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        changeQuality()
    }

    fun addQuizMarking() {
        // One dot for each quiz, at its start second, with 0 for a missing start.
        val set = ArrayList<Int>()
        quizBreakdownList.forEach {
            set.add(it.startAt?.toInt() ?: 0)
        }
        initVideoMarkers(set.toTypedArray())
    }

    // region pop up audio and subtitle renderer
    fun renderAudioSettings() {
        // checkNotNull throws if the selector has not mapped tracks yet. The loop keeps the last
        // renderer that has audio tracks, if there are several.
        val trackInfo =
            Assertions.checkNotNull(trackSelector?.currentMappedTrackInfo)
        val parameters = requireNotNull(trackSelector).parameters
        var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
        for (rendererIndex in 0 until trackInfo.rendererCount) {
            val info = getAudioMappedTrackInfo(trackInfo, rendererIndex)
            if (info != null) {
                rendererIndexAudio = rendererIndex
                mappedTrackInfo = info
            }
        }
        // If no audio renderer has tracks, this returns and the sheet opens with its previous
        // contents.
        val audioTrackInfo = mappedTrackInfo ?: return

        val rendererType = audioTrackInfo.getRendererType(rendererIndexAudio)
        val trackGroups = audioTrackInfo.getTrackGroups(rendererIndexAudio)
        val isDisabled = parameters.getRendererDisabled(rendererIndexAudio)
        val override = parameters.getSelectionOverride(rendererIndexAudio, trackGroups)
        // The list holds at most one override, matching how the listener applies only the first
        // entry.
        val overrides: List<DefaultTrackSelector.SelectionOverride> = if (override == null) {
            emptyList()
        } else {
            listOf(override)
        }
        isDisabledAudio = isDisabled
        overridesAudio = overrides

        isAudioRendered = true
        // Offers a disable option and allows several overrides, but not adaptive selection.
        binding.bottomSheetAudio.exoTrackSelectionView.setShowDisableOption(true)
        binding.bottomSheetAudio.exoTrackSelectionView.setAllowMultipleOverrides(true)
        binding.bottomSheetAudio.exoTrackSelectionView.setAllowAdaptiveSelections(false)
        binding.bottomSheetAudio.exoTrackSelectionView.init(
            audioTrackInfo,
            rendererIndexAudio,
            isDisabledAudio,
            overridesAudio!!,
            null,
            object : TrackSelectionView.TrackSelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onTrackSelectionChanged(
                    isDisabled: Boolean,
                    overrides: List<DefaultTrackSelector.SelectionOverride>?,
                    selectedItem: String
                ) {
                    setDisabledAudio(isDisabled)
                    setOverridesAudio(overrides)
                    setCurrentAudioSetting(selectedItem)
                    binding.bottomSheetSettings.audio.text = " • $selectedItem"
                    // Starts from the parameters captured when the sheet was built. It clears this
                    // renderer's overrides, sets its disabled state, and then applies only the
                    // first override, if any.
                    val builder = parameters.buildUpon()
                    builder
                        .clearSelectionOverrides(rendererIndexAudio)
                        .setRendererDisabled(rendererIndexAudio, isDisabledAudio)
                    if (!getOverridesAudio().isNullOrEmpty()) {
                        builder.setSelectionOverride(
                            rendererIndexAudio,
                            audioTrackInfo.getTrackGroups(rendererIndexAudio),
                            getOverridesAudio()!![0]
                        )
                    }
                    requireNotNull(trackSelector).setParameters(builder)
                    // Hiding the sheet also fires its close callback, so playback resumes there as
                    // well as in the call below.
                    getAudioBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN
                    startPlayer()
                }
            },
            false
        )
    }

    fun renderSubtitleSettings() {
        // Same flow as the audio sheet, but for the text renderer. A choice also makes the
        // subtitle view visible.
        val trackInfo =
            Assertions.checkNotNull(trackSelector?.currentMappedTrackInfo)
        val parameters = requireNotNull(trackSelector).parameters
        var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
        for (rendererIndex in 0 until trackInfo.rendererCount) {
            val info = getSubtitleMappedTrackInfo(trackInfo, rendererIndex)
            if (info != null) {
                rendererIndexSubtitle = rendererIndex
                mappedTrackInfo = info
            }
        }
        val subtitleTrackInfo = mappedTrackInfo ?: return

        val rendererType = subtitleTrackInfo.getRendererType(rendererIndexSubtitle)
        val trackGroups = subtitleTrackInfo.getTrackGroups(rendererIndexSubtitle)
        val isDisabled = parameters.getRendererDisabled(rendererIndexSubtitle)
        val override = parameters.getSelectionOverride(rendererIndexSubtitle, trackGroups)
        val overrides: List<DefaultTrackSelector.SelectionOverride> = if (override == null) {
            emptyList()
        } else {
            listOf(override)
        }
        isDisabledSubtitle = isDisabled
        overridesSubtitle = overrides
        isSubtitleRendered = true
        binding.bottomSheetSubtitles.exoTrackSelectionView.setShowDisableOption(true)
        binding.bottomSheetSubtitles.exoTrackSelectionView.setAllowMultipleOverrides(true)
        binding.bottomSheetSubtitles.exoTrackSelectionView.setAllowAdaptiveSelections(false)
        binding.bottomSheetSubtitles.exoTrackSelectionView.init(
            subtitleTrackInfo,
            rendererIndexSubtitle,
            isDisabledSubtitle,
            overridesSubtitle!!,
            null,
            object : TrackSelectionView.TrackSelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onTrackSelectionChanged(
                    isDisabled: Boolean,
                    overrides: List<DefaultTrackSelector.SelectionOverride>?,
                    selectedItem: String
                ) {
                    setDisabledSubtitle(isDisabled)
                    setOverridesSubtitle(overrides)
                    // The subtitle view starts hidden in hlsPlayerInitialise and becomes visible
                    // on any choice here, including disable.
                    binding.playerView.subtitleView?.visibility = View.VISIBLE
                    setCurrentSubtitleSetting(selectedItem)
                    binding.bottomSheetSettings.subtitles.text = " • $selectedItem"
                    val builder = parameters.buildUpon()
                    // Starts from the parameters captured when the sheet was built, clears this
                    // renderer's overrides and applies only the first new one.
                    builder
                        .clearSelectionOverrides(rendererIndexSubtitle)
                        .setRendererDisabled(rendererIndexSubtitle, isDisabledSubtitle)

                    if (!getOverridesSubtitle().isNullOrEmpty()) {
                        builder.setSelectionOverride(
                            rendererIndexSubtitle,
                            subtitleTrackInfo.getTrackGroups(rendererIndexSubtitle),
                            getOverridesSubtitle()!![0]
                        )
                    }
                    requireNotNull(trackSelector).setParameters(builder)
                    getSubtitleBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN
                    startPlayer()
                }
            },
            true
        )
    }

    /**
     * Returns the whole mapped info, not a per-renderer part, when this renderer has at least one
     * track group and is an audio renderer. Otherwise it returns null.
     */
    fun getAudioMappedTrackInfo(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): MappingTrackSelector.MappedTrackInfo? {
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroups.length == 0) {
            return null
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return if (trackType == C.TRACK_TYPE_AUDIO) mappedTrackInfo else null
    }

    /**
     * Returns the whole mapped info when this renderer has at least one track group and is a text
     * renderer. Otherwise it returns null.
     */
    fun getSubtitleMappedTrackInfo(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): MappingTrackSelector.MappedTrackInfo? {
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroups.length == 0) {
            return null
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return if (trackType == C.TRACK_TYPE_TEXT) mappedTrackInfo else null
    }

    // endregion

    inner class PlaybackStateListener : Player.Listener {
        /**
         * Only STATE_READY and STATE_ENDED change anything. IDLE does nothing and BUFFERING only
         * logs.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            UnLog.d(
                "tetete", "tetete----- playWhenReady=${player?.playWhenReady}" +
                    " state=$playbackState"
            )
            when (playbackState) {
                Player.STATE_IDLE -> {
                }
                Player.STATE_BUFFERING -> {
                    UnLog.d(this.TAG, "buffering")
                }
                Player.STATE_READY -> {
                    if (isFirstTimeForPlaybackPosition) {
                        // The length in seconds is rebuilt from the "mm:ss" text: 754_000 ms gives
                        // "12:34", which is 12 * 60 + 34 = 754. Whole hours are added from the
                        // duration. That value becomes the seekbar max, so seekbar progress is
                        // measured in seconds.
                        val total = msToTimeConverter(player?.duration ?: 0)
                        val arr = total.split(":").toTypedArray()
                        val q = arr[0].toInt()
                        videoLengthInSec = arr[1].toInt()
                        videoLengthInSec += q * 60
                        videoLengthInSec += TimeUnit.MILLISECONDS.toHours(player?.duration ?: 0).toInt() * 3600
                        binding.seekbar.progress = 0
                        binding.seekbar.max = videoLengthInSec
                    }
                    // On the first ready with a saved position, it seeks and returns. The ready
                    // state that follows the seek then takes the normal path, since the flag is
                    // now false.
                    if (isFirstTimeForPlaybackPosition && playbackPosition > 0) {
                        isFirstTimeForPlaybackPosition = false
                        player?.seekTo(playbackPosition)
                        startPlayer()
                        return
                    }

                    isFirstTimeForPlaybackPosition = false
                    // After a quality rebuild, it reselects the previous audio and subtitle items
                    // by clicking the entries with the same labels in the new lists. It then seeks
                    // to the saved position and returns before the normal handling.
                    if (isQualityChanged) {
                        isQualityChanged = false
                        getCurrentAudioSetting()?.let {
                            renderAudioSettings()
                            binding.bottomSheetAudio.exoTrackSelectionView.viewMap[it]?.callOnClick()
                        }
                        getCurrentSubtitleSetting()?.let {
                            renderSubtitleSettings()
                            binding.bottomSheetSubtitles.exoTrackSelectionView.viewMap[it]?.callOnClick()
                        }
                        player?.seekTo(getLastPlaybackPosition())
                        startPlayer()
                        return
                    }
                    // Hides the loader shown during a resume seek or a quality change.
                    if (binding.progressBar.root.visibility ==
                        View.VISIBLE
                    ) binding.progressBar.root.visibility = View.GONE
                    if (!isQuizMarkingAdded()) {
                        setQuizMarkingAdded(true)
                        addQuizMarking()
                    }
                    // The progress loop runs only while playing, and the button icon follows the
                    // same state. Removing before posting keeps a single copy of the runnable
                    // queued.
                    if (player?.isPlaying == true) {
                        binding.playPause.setImageResource(R.drawable.ic_icons_pause_player)
                        progressHandler.removeCallbacks(progressRunnable!!)
                        progressHandler.postDelayed(progressRunnable!!, 100)
                    } else {
                        binding.playPause.setImageResource(R.drawable.ic_icon_play)
                        progressHandler.removeCallbacks(progressRunnable!!)
                    }
                    binding.errorLayout.visibility = View.GONE
                }
                // At the end, it hides the controls at once and tells the host activity the lesson
                // is over.
                Player.STATE_ENDED -> {
                    binding.controlsLayout.alpha = 0f
                    lessonActivity?.onLessonEnd()
                }
            }
        }
    }
}
