/*
 * Plays one video URL full screen with ExoPlayer, starting at a position taken from the launching
 * intent. onCreate reads the URL and start time and looks up the views. The lifecycle callbacks
 * build the player through initializePlayer and free it through releasePlayer: above API 23 this
 * happens in onStart and onStop, and at 23 or below in onResume and onPause. releasePlayer saves
 * the position, window index and play flag into fields, so the next initializePlayer resumes from
 * there. An inner listener shows the progress bar only while buffering and logs each state change.
 */
package com.quadator.consumption.unacademyapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class FullScreenExoPlayerActivity extends AppCompatActivity {
    public SimpleExoPlayerView playerView;
    /**
     * Passed to each new player in initializePlayer; releasePlayer overwrites it with the player's
     * current value.
     */
    public boolean playWhenReady = true;
    public int currentWindow;        // Defines the current playing video in a list
    public long playbackPosition;  // Defines video position
    public SimpleExoPlayer player;
    /**
     * Static, so every instance of this activity shares one meter, which supplies bandwidth
     * estimates to adaptive track selection.
     */
    public static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    public ComponentListener componentListener;
    public ProgressBar progressBar;

    public String url = "";
    /**
     * Start time from the intent; it reaches seekTo, which reads it as milliseconds.
     */
    public int timeStamp = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_exo_player);
        Intent intent=getIntent();
        url=intent.getStringExtra("video_url");
        timeStamp=intent.getIntExtra("time_stamp",0);
        // A zero or negative extra leaves playbackPosition at its default of 0, so playback starts
        // at the beginning; a value of 90000 seeks to 90 seconds.
        playbackPosition=timeStamp>0?timeStamp:playbackPosition;

        componentListener = new ComponentListener();
        playerView = (SimpleExoPlayerView) findViewById(R.id.player);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        setStatusBar(getResources().getColor(R.color.app_back_secondary));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each branch pairs with the matching release: above API 23 the player lives from onStart
        // to onStop, and at 23 or below from onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    public void setStatusBar(int color) {
        // setStatusBarColor exists only from API 21, so older devices keep the theme's color.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            if (null != window) {
                window.setStatusBarColor(color);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();

        // Above API 23 this runs only if onStart left no player, for example when it was released
        // and the activity resumed without another onStart.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    public final void initializePlayer() {
        // Only one player is kept; when it already exists, the setup is skipped and only the media
        // source is prepared again below.
        if (player == null) {

            TrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            TrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, new DefaultLoadControl());
            player.addListener(componentListener);
            player.addVideoDebugListener(componentListener);
            player.addAudioDebugListener(componentListener);
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            // Restores the state saved by releasePlayer, or on first launch the start time from
            // the intent with window 0.
            player.seekTo(currentWindow, playbackPosition);
        }
        // url comes from the intent extra; Uri.parse needs a non-null string.
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        // The two false arguments keep the seek position and state set above instead of resetting
        // them.
        player.prepare(mediaSource, false, false);
    }


    public final void releasePlayer() {
        if (player != null) {
            // The state is read before release so the next initializePlayer can resume here; the
            // listeners are then detached before the player is freed.
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.removeListener(componentListener);
            player.removeVideoDebugListener(componentListener);
            player.removeAudioDebugListener(componentListener);
            player.release();
            // Clearing the field lets initializePlayer and onResume see that a new player is
            // needed.
            player = null;
        }
    }

    public final MediaSource buildMediaSource(Uri uri) {
        // Builds a progressive source read over HTTP; the string is the user agent sent with the
        // requests.
        return new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory("practice-session-player"))
                .createMediaSource(uri);
    }

    @SuppressLint("InlinedApi")
    public final void hideSystemUi() {
        // Only LAYOUT_STABLE is set, so the status and navigation bars stay visible.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Receives player state events as well as video and audio renderer debug events; only the
     * state callback acts, and the renderer callbacks are empty.
     */
    private class ComponentListener extends Player.DefaultEventListener implements VideoRendererEventListener, AudioRendererEventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateString;
            // The progress bar is shown only while buffering; idle, ready and ended hide it, and
            // an unknown state leaves it as it is.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    progressBar.setVisibility(View.GONE);
                    break;
                case Player.STATE_BUFFERING:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    stateString = "ExoPlayer.STATE_READY     -";
                    progressBar.setVisibility(View.GONE);
                    break;
                case Player.STATE_ENDED:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    progressBar.setVisibility(View.GONE);
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            Log.d("PlayerActivity", "changed state to " + stateString + " playWhenReady: " + playWhenReady);

        }

        @Override
        public void onVideoEnabled(DecoderCounters counters) {

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onVideoInputFormatChanged(Format format) {

        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {

        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {

        }

        @Override
        public void onAudioEnabled(DecoderCounters counters) {

        }

        @Override
        public void onAudioSessionId(int sessionId) {

        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onAudioInputFormatChanged(Format format) {

        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {

        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

        }
    }

}
