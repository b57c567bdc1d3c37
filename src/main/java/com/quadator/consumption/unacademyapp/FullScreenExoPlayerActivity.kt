/*
 * A full-screen player for one audio or video file given by URL through intent extras, with a
 * header menu that saves the file to the device. Lifecycle callbacks create and release a single
 * SimpleExoPlayer. The last position, window and play flag are kept in fields when the player is
 * released, so the next build resumes from them. An inner listener drives a loading spinner from
 * playback state. Saving may first request storage permission; the permission result then calls
 * downloadMedia, which can also send a local broadcast whose action name comes from the intent.
 */
package com.quadator.consumption.unacademyapp

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.quadator.consumption.basestylemodule.extensions.getFileExtension
import com.quadator.consumption.basestylemodule.utils.FileHelper
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.unacademyapp.utils.DownloadManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout
import com.quadator.designsystem.platform.widget.list.ListItem
import java.io.File
import java.util.Locale
import javax.inject.Inject

class FullScreenExoPlayerActivity : AppCompatActivity() {

    /**
     * Parsed by Uri.parse in initializePlayer and also used as the download source.
     */
    private var url: String? = ""
    private var playerView: PlayerView? = null
    /**
     * Used as the header title, to choose the AAC extractor settings, and as the saved file name.
     */
    private var name: String? = null
    private var header: UnHeaderLayout? = null
    private var progressBar: ProgressBar? = null

    private var player: SimpleExoPlayer? = null
    private var playWhenReady = true
    /**
     * The window index and position are written only by releasePlayer and read by
     * initializePlayer, so playback resumes where it stopped.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    /**
     * Used only once in onCreate to seed playbackPosition; seekTo treats that value as
     * milliseconds.
     */
    private var timeStamp: Int = 0

    private var componentListener: ComponentListener? = null

    @Inject
    lateinit var downloadManager: DownloadManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_exo_player)
        // The injection must run before downloadManager is used in downloadMedia.
        QuadatorApplication.getInstance().appComponent.inject(this)

        url = intent.getStringExtra(VIDEO_URL)
        name = intent.getStringExtra(VIDEO_NAME)
        timeStamp = intent.getIntExtra(TIME_STAMP, 0)

        // A start time of zero or less keeps the default start of 0, e.g. 5000 starts playback
        // 5000 ms in.
        playbackPosition = if (timeStamp > 0) timeStamp.toLong() else playbackPosition

        componentListener = ComponentListener()

        header = findViewById(R.id.header)
        playerView = findViewById<View>(R.id.player) as PlayerView
        progressBar = findViewById(R.id.progress_bar)

        // The header is used only when a name was passed; otherwise the status bar is recolored
        // instead.
        setupToolbar()
        showArtworkIfAudio()
    }

    fun setStatusBar(@ColorInt color: Int) {
        window?.statusBarColor = color
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupToolbar() {
        // Both conditions are needed: the title requires a non-null name and all menu setup goes
        // through the header.
        if (name != null && header != null) {
            header?.run {
                setTitle(name!!)
                setOnBackPress { onBackPressed() }
                prepareMenu(
                    primaryIcon = ImageSource.DrawableSource(
                        R.drawable.ic_menu_dots_24,
                        getColorFromAttr(this@FullScreenExoPlayerActivity, R.attr.colorIconPrimary)
                    ),
                    primaryClick = ::handleMoreMenuClick
                )
                show()
            }
        } else {
            // Colors the status bar only when no header is shown.
            setStatusBar(resources.getColor(R.color.app_back_secondary))
        }
    }

    public override fun onStart() {
        super.onStart()
        // On API levels above 23 the player lives from onStart to onStop; on 23 and below it lives
        // from onResume to onPause, matching the release calls below.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        hideSystemUi()
        // The null check also rebuilds the player on newer API levels if onStart did not create
        // it.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Opens a bottom sheet with a single save action. The selected item is matched by its title
     * text, so the list title and the comparison must use the same string resource.
     */
    fun handleMoreMenuClick() {
        val downloadActionListTitle = getString(R.string.save_to_device)

        val downloadAction = listOf(
            ListItem.Small(
                title = downloadActionListTitle,
                imageStart = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_download_24,
                    tintColor = getColorFromAttr(this, R.attr.colorIconPrimary)
                )
            )
        )

        ActionBottomSheetDialogFragment.make(
            title = getString(R.string.file_actions),
            actionItemList = downloadAction
        ) { actionListItem ->
            if (actionListItem.title == getString(R.string.save_to_device)) {
                // Skips the save when the activity is already finishing, so no permission dialog
                // or download starts from a closing screen.
                if (isFinishing.not()) {
                    if (shouldAskForStoragePermission()) {
                        askForStoragePermission()
                    } else {
                        downloadMedia()
                    }
                }
            }
        }.show(supportFragmentManager, "ActionBottomSheetDialogFragment")
    }

    fun initializePlayer() {
        // The player is built only once. Its listeners, view binding, play flag and seek to the
        // saved position are applied only in that branch.
        if (player == null) {
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val renderersFactory = DefaultRenderersFactory(this)
            player = SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(DefaultTrackSelector(this, trackSelectionFactory))
                .setLoadControl(DefaultLoadControl())
                .build()
            player!!.addListener(componentListener!!)
            player!!.addAnalyticsListener(componentListener!!)
            playerView!!.player = player

            player!!.playWhenReady = playWhenReady
            player!!.seekTo(currentWindow, playbackPosition)
        }

        // Runs on every call, even if the player already exists. The media source is rebuilt from
        // url and the player is prepared with it again.
        val melodieUri = Uri.parse(url)
        val mediaSource = buildMediaSource(melodieUri)
        player!!.prepare(mediaSource, false, false)
    }

    /**
     * Saves the position, window and play flag before release so initializePlayer can restore
     * them; clearing player lets onResume and initializePlayer build a new one.
     */
    fun releasePlayer() {
        player?.run {
            playbackPosition = currentPosition
            currentWindow = currentWindowIndex
            // The qualified name is needed because inside run the bare playWhenReady refers to the
            // player's property.
            this@FullScreenExoPlayerActivity.playWhenReady = playWhenReady
            removeListener(componentListener!!)
            removeAnalyticsListener(componentListener!!)
            release()
        }
        player = null
    }

    fun buildMediaSource(url: Uri): MediaSource {

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("practice-session-player")

        // True only when the extension of name, lowercased, is aac; a missing name or extension
        // gives false.
        val fileExtension = name.getFileExtension()?.run {
            lowercase(Locale.ROOT) == "aac"
        } ?: false


        val mediaItem = MediaItem.fromUri(url)
        return if (fileExtension) {
            // AAC files need constant bitrate seeking to support seeking
            ProgressiveMediaSource.Factory(
                dataSourceFactory,
                DefaultExtractorsFactory().setAdtsExtractorFlags(
                    Mp3Extractor.FLAG_ENABLE_CONSTANT_BITRATE_SEEKING
                ).setConstantBitrateSeekingEnabled(true)
            )
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
        }.createMediaSource(mediaItem)
    }

    inner class ComponentListener : Player.Listener,
        AudioRendererEventListener,
        VideoRendererEventListener,
        AnalyticsListener {
        /**
         * Only buffering shows the spinner; the ended, idle and ready states all hide it.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> progressBar?.hide()
                Player.STATE_IDLE -> progressBar?.hide()
                Player.STATE_BUFFERING -> progressBar?.show()
                Player.STATE_READY -> progressBar?.hide()
            }
        }

        /**
         * The remaining overrides are empty and react to nothing.
         */
        override fun onVideoSizeChanged(videoSize: VideoSize) {

        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onVideoEnabled(decoderCounters: DecoderCounters) {}

        override fun onVideoDecoderInitialized(
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
        }

        override fun onVideoInputFormatChanged(format: Format) {}

        override fun onDroppedFrames(count: Int, elapsedMs: Long) {}

        override fun onVideoDisabled(decoderCounters: DecoderCounters) {}

        override fun onAudioEnabled(decoderCounters: DecoderCounters) {}

        override fun onAudioDecoderInitialized(
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long,
        ) {
        }

        override fun onAudioInputFormatChanged(format: Format) {}

        override fun onAudioDisabled(decoderCounters: DecoderCounters) {}
    }

    @SuppressLint("InlinedApi")
    fun hideSystemUi() {
        // Replaces all of the player view's system UI flags with SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // runs on every onResume.
        playerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * The audio check looks at the url's extension, while the AAC extractor choice looks at the
     * name's extension.
     */
    fun showArtworkIfAudio() {
        playerView?.let { playerView ->
            if (FileHelper.isAudio(url.getFileExtension())) {
                playerView.useArtwork = true
                playerView.defaultArtwork = ContextCompat.getDrawable(
                    this@FullScreenExoPlayerActivity,
                    R.drawable.ic_audio_ripple
                )
            }
        }
    }

    fun shouldAskForStoragePermission(): Boolean {
        // True only on API levels 23 through 32 and only while WRITE_EXTERNAL_STORAGE is not
        // granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            applicationContext,
            WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun askForStoragePermission() {
        if (shouldAskForStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1001 must match the check in onRequestPermissionsResult, or the
            // download will not start after the grant.
            requestPermissions(
                arrayOf(
                    WRITE_EXTERNAL_STORAGE
                ),
                1001
            )
        }
    }

    fun downloadMedia() {
        // Appending the format_type to the name
        name?.run {
            // Inside run, name still means the activity's property. When it has no extension, one
            // is taken from the URL's last path segment: for a/b/clip.mp4?x=1#t, the fragment and
            // query are dropped, then clip.mp4 gives mp4, and the name becomes name.mp4. A segment
            // with no dot gives an empty string and the name is left as it is.
            if (File(name!!).extension.isBlank()) {
                val urlExtension = url?.substringBefore('#')?.substringBefore('?')
                    ?.substringAfterLast('/')?.substringAfterLast('.', "")
                if (!urlExtension.isNullOrBlank()) {
                    name += ".$urlExtension"
                }
            }
            downloadManager.downloadFile(
                this@FullScreenExoPlayerActivity,
                url,
                name
            )
        }
        // The broadcast is sent whenever the extra is present, even when name is null and no
        // download was started. The extra's value becomes the intent action.
        intent.getStringExtra(DOWNLOAD_BROADCAST_ACTION)?.run {
            val intent = Intent(this)
            LocalBroadcastManager.getInstance(this@FullScreenExoPlayerActivity)
                .sendBroadcast(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which matches the single permission requested.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadMedia()
        }
    }

    companion object {
        /**
         * Intent extra keys the caller uses to pass the URL, display name, start time and
         * broadcast action.
         */
        const val VIDEO_URL = "video_url"
        const val VIDEO_NAME = "video_name"
        const val TIME_STAMP = "time_stamp"
        const val DOWNLOAD_BROADCAST_ACTION = "download_broadcast_action"
        private const val TAG = "PlayerActivity"
    }
}
