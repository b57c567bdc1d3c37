/*
 * Plays an HLS video stream full-screen in ExoPlayer, with a custom overlay and touch gestures.
 * onCreate reads the link and title from the intent, wires the touch and click handlers, then
 * builds the player. releasePlayer saves the window index, position and playWhenReady, and
 * initializePlayer reapplies them, so a retry resumes where playback stopped. While the inner
 * listener sees the player playing in READY state, a Runnable on progressHandler refreshes the
 * seekbar and time text. The overlay's alpha is shared state: buttons ignore taps while it is 0, a
 * single tap toggles it, and a countdown fades it out.
 */
package com.quadator.icons.course

import android.animation.Animator
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ActivityVideoIconsBinding
import com.quadator.icons.lesson.IconsVideoOnScaleGestureListener
import com.quadator.icons.util.GenUtil
import javax.inject.Inject

class VideoIconsActivity : IconsBaseActivity(), GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {
    lateinit var binding: ActivityVideoIconsBinding
    private var videoLink: String? = ""
    private var title: String? = ""
    val TAG = "VideoIconsActivity"
    @Inject
    lateinit var factory: AppViewModelFactory
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var isLongPressed: Boolean = false
    /**
     * Lets onResume skip its first call, because onCreate has just built the player with
     * playWhenReady set.
     */
    private var isFirstTime: Boolean = true
    var player: ExoPlayer? = null
        private set
    /**
     * This field, currentWindow and playWhenReady are written by releasePlayer and read back by
     * initializePlayer; all three are zero or false before the first release.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady: Boolean = false
    /**
     * These are the player view's own rewind and fast-forward buttons. The overlay buttons and
     * double taps click them rather than seeking directly, so the seek step is whatever the player
     * view uses.
     */
    private var rewindForwardButton: ImageView? = null
    private var fastForwardButton: ImageView? = null
    private var playbackStateListener: PlaybackStateListener? = null
    private lateinit var detector: GestureDetectorCompat
    var progressRunnable: Runnable? = null
        private set
    /**
     * Makes the READY handler apply the end-of-video position rule once per activity instance, not
     * on every resume from pause.
     */
    var isFirstTimeForPlaybackPosition: Boolean = true
    var progressHandler: Handler = Handler()
        private set
    private var controlsCountDown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_Draggable)
        binding = ActivityVideoIconsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoLink = intent.getStringExtra("video_link")
        title = intent.getStringExtra("title")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        val iconsVideoOnScaleGestureListener = IconsVideoOnScaleGestureListener(binding.playerView)
        scaleGestureDetector = ScaleGestureDetector(this, iconsVideoOnScaleGestureListener)
        // The listener and the progress Runnable are created before initializePlayer, because the
        // listener's READY branch dereferences progressRunnable with !!.
        playbackStateListener = PlaybackStateListener()
        setProgressRunnable()
        setOnTouchListener()
        setOnClickListener()
        fastForwardButton = binding.root.findViewById(R.id.exo_ffwd)
        rewindForwardButton = binding.root.findViewById(R.id.exo_rew)
        initializePlayer()
        setControlContent()

    }

    fun setControlContent() {
        binding.lessonName.text = title
    }

    fun setOnTouchListener() {
        detector = GestureDetectorCompat(this, this)
        detector.setOnDoubleTapListener(this)
        // Every touch goes to the scale detector first, then to the gesture detector. The gesture
        // detector's result is returned, and onDown returns true, so the player view keeps
        // receiving the rest of each gesture.
        binding.playerView.setOnTouchListener { v, event ->
            scaleGestureDetector?.onTouchEvent(event)
            // The finger lifting after onShowPress paused playback resumes it, which gives
            // press-and-hold to pause.
            if (event.action == MotionEvent.ACTION_UP) {
                if (isLongPressed) {
                    UnLog.d(TAG, "upppppp")
                    startPlayer()
                    isLongPressed = false
                }
            }
            detector.onTouchEvent(event)
        }
    }

    fun setOnClickListener() {
        binding.retry.setOnClickListener {
            // Releasing first stores the current position, so the rebuilt player seeks back to it.
            releasePlayer()
            initializePlayer(true)
        }

        binding.back.setOnClickListener {
            // While the overlay is fully transparent, its buttons do nothing, so taps on invisible
            // controls are ignored.
            if(binding.controlsLayout.alpha == 0.0f) return@setOnClickListener
            releasePlayer()
            finish()
        }

        binding.reverseContent.setOnClickListener {
            if(binding.controlsLayout.alpha == 0.0f) return@setOnClickListener
            // Restarts the fade timer, so the overlay stays visible for three seconds after the
            // last button press.
            startControlsCountDown()
            rewindForwardButton?.callOnClick()
            binding.reverseContent.playAnimation()
        }
        binding.forwardContent.setOnClickListener {
            if(binding.controlsLayout.alpha == 0.0f) return@setOnClickListener
            startControlsCountDown()
            fastForwardButton?.callOnClick()
            binding.forwardContent.playAnimation()
        }
        binding.rewindAnimation.addAnimatorListener(resetAnimator(binding.rewindAnimation))
        binding.forwardAnimation.addAnimatorListener(resetAnimator(binding.forwardAnimation))

        binding.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Progress is treated as a percentage of the duration. For example, progress 25 with a
            // duration of 400000 ms seeks to 25 * 400000 / 100 = 100000 ms. Multiplying before
            // dividing keeps the integer result exact.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if(binding.controlsLayout.alpha == 0.0f) return
                seekBar?.let {
                    pausePlayer()
                    player?.seekTo(seekBar.progress.toLong() * (player?.duration ?: 0L) / 100)
                    startPlayer()
                }
            }

        })


        binding.playPause.setOnClickListener {
            if(binding.controlsLayout.alpha == 0.0f) return@setOnClickListener
            startControlsCountDown()
            // If there is no player, startPlayer builds one before playing.
            if (player != null && player!!.isPlaying) {
                pausePlayer()
            } else {
                startPlayer()
            }
        }
    }

    /**
     * Returns a listener that hides the animated view once its animation ends, so the double-tap
     * feedback shows only while it plays. The view is hidden only if it is an ImageView.
     */
    fun resetAnimator(view: View): Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }
        override fun onAnimationEnd(animation: Animator) {
            UnLog.d(TAG, "animation")
            if (view is ImageView) {
                view.visibility = View.INVISIBLE
            }
        }
        override fun onAnimationCancel(animation: Animator) {

        }
        override fun onAnimationStart(animation: Animator) {

        }


    }


    fun setProgressRunnable() {
        // Reposts itself every 200 ms and stops on its own once player is null. The time text has
        // the form "position / duration".
        progressRunnable = Runnable {
            if (player != null) {
                val time = player!!.currentPosition
                binding.seekbar.setProgress(
                    GenUtil.getProgress(
                        time,
                        player!!.duration
                    ).toInt()
                )
                binding.contentTime.text = GenUtil.getStringForTime(time) + " / " +
                        GenUtil.getStringForTime(player?.duration ?: 0)
                progressHandler.postDelayed(progressRunnable!!, 200)

            }
        }
    }

    /**
     * The timer runs for 3000 ms with a 2000 ms tick, but onTick is empty, so only onFinish
     * matters: it fades the overlay out over 150 ms. Cancelling the previous timer first means
     * each call restarts the full three seconds.
     */
    fun startControlsCountDown() {
        controlsCountDown?.cancel()
        controlsCountDown = object: CountDownTimer(3000, 2000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.controlsLayout.animate().alpha(0.0f).setDuration(150)
            }
        }
        controlsCountDown?.start()
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, playback restarts, and startPlayer rebuilds the player if it was
        // released. The progress loop itself is posted again by the listener once the player
        // reports READY.
        if (!isFirstTime && videoLink != null) {
            startPlayer()
            setProgressRunnable()
        }
        isFirstTime = false
    }

    fun pausePlayer() {
        player?.pause()
    }

    /**
     * Rebuilds the player lazily when releasePlayer has cleared it, and requests audio focus
     * before every play.
     */
    fun startPlayer() {
        if (player == null) {
            initializePlayer()
        }

        GenUtil.requestAudioFocus(this)
        player?.play()
    }

    /**
     * Each call builds a new player. The retry handler and startPlayer call it only after the old
     * player has been released or when none exists.
     */
    fun initializePlayer(retry: Boolean = false) {
        GenUtil.requestAudioFocus(this)
        player = SimpleExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this))
            .build()
        binding.playerView.player = player
        playWhenReady = true
        val uri = Uri.parse(videoLink)
        val mediaSource = buildMediaSource(uri)
        player?.also { _player ->
            _player.playWhenReady = playWhenReady
            // The first build seeks to window 0 at 0 ms. After a release, this seek restores the
            // saved spot.
            _player.seekTo(currentWindow, playbackPosition)
            // The listener is attached before prepare so that it sees the first buffering and
            // ready states.
            playbackStateListener?.also { _playbackStateListener ->
                _player.addListener(_playbackStateListener)
            }
            _player.setMediaSource(mediaSource)
            _player.prepare()
        }

    }

    /**
     * Streams HLS over HTTP. Chunkless preparation lets the player prepare from the playlist
     * without downloading media segments first.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(this, "icons_un"))
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(
                true
            )
                .createMediaSource(MediaItem.fromUri(uri))
        return mediaSource
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The immersive flags are reapplied whenever the window regains focus, so the system bars
        // are hidden again afterwards.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Player state is read before release because the released player is discarded. Setting player
     * to null stops the progress loop and tells startPlayer to rebuild. Calling this twice is
     * harmless because of the null check.
     */
    fun releasePlayer() {
        if (player != null) {
            playWhenReady = player?.playWhenReady ?: false
            setPlaybackPosition()
            currentWindow = player?.currentWindowIndex ?: 0
            playbackStateListener?.also { _listener ->
                player?.removeListener(_listener)
            }
            player?.release()
        }
        player = null
    }

    fun setPlaybackPosition() {
        // With a duration of 600000 ms the threshold is 570000 ms: a position of 500000 is kept,
        // but 580000 becomes 0. A duration of 0 always gives 0.
        val duration = player?.duration ?: 0L
        val currentPosition = player?.currentPosition ?: 0L
        // Restart from the beginning when the saved position is within the last 5% of the video
        playbackPosition = if (duration * 0.95 > currentPosition) {
            currentPosition
        } else {
            0L
        }

    }

    override fun onPause() {
        // The countdown and the progress loop are stopped, and the player is paused but kept; it
        // is released only in onDestroy or by retry.
        controlsCountDown?.cancel()
        pausePlayer()
        progressHandler.removeCallbacks(progressRunnable!!)
        super.onPause()
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Fires when a finger stays down briefly. It acts only while the overlay is not fully shown,
     * so an alpha in the middle of a fade also counts. It pauses playback and marks the press so
     * that ACTION_UP resumes.
     */
    override fun onShowPress(e: MotionEvent) {
        if(binding.controlsLayout.alpha == 1.0f) return
        pausePlayer()
        isLongPressed = true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    /**
     * The view is split at half its width. With a width of 1080, a tap at x 300 is under 540 and
     * rewinds, while a tap at x 700 fast-forwards.
     */
    override fun onDoubleTap(event: MotionEvent): Boolean {
        val viewWidth = binding.playerView.width
        if (event.x < viewWidth / 2) {
            rewindContent()
        } else {
            forwardContent()
        }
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

    /**
     * This fires only after the double-tap timeout, so a double tap never toggles the overlay. An
     * overlay caught mid-fade is shown again and its timer restarted.
     */
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        if (binding.controlsLayout.alpha == 1.0f) {
            binding.controlsLayout.animate().alpha(0.0f).setDuration(150)
        } else {
            binding.controlsLayout.animate().alpha(1.0f).setDuration(150)
            startControlsCountDown()

        }
        return true
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Keeps the play/pause icon and the progress loop in line with the player. onIsPlayingChanged
     * forwards to the READY branch, because pausing or resuming does not change the playback state
     * itself.
     */
    inner class PlaybackStateListener : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (player?.playbackState == ExoPlayer.STATE_READY) {
                onPlaybackStateChanged(ExoPlayer.STATE_READY)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                ExoPlayer.STATE_BUFFERING -> {
                    UnLog.d(TAG, "buffering")
                }
                ExoPlayer.STATE_ENDED -> {
                    // Reaching the end of the stream closes the activity.
                    finish()
                }
                ExoPlayer.STATE_READY -> {
                    if (player?.isPlaying == true) {
                        // On the first READY while playing, the current position is passed through
                        // the end-of-video rule, so a start inside the last 5% jumps back to 0.
                        if (isFirstTimeForPlaybackPosition) {
                            setPlaybackPosition()
                            player?.let { _player ->
                                _player.seekTo(playbackPosition)
                            }
                            isFirstTimeForPlaybackPosition = false
                        }
                        binding.playPause.setImageResource(R.drawable.ic_icon_pause)
                        // Removing before posting keeps a single copy of the loop running, even
                        // when READY is reported repeatedly.
                        progressHandler.removeCallbacks(progressRunnable!!)
                        progressHandler.postDelayed(progressRunnable!!, 100)

                    } else {
                        binding.playPause.setImageResource(R.drawable.ic_icon_play)
                        progressHandler.removeCallbacks(progressRunnable!!)

                    }
                    // The error layout is hidden whenever the player reaches READY, including
                    // after a retry.
                    binding.errorLayout.visibility = View.GONE

                }
            }
        }
    }


}
