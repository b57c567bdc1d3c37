/*
 * Full-screen ExoPlayer screen for live or recorded sessions. The URL, uid and live flag come from
 * the intent. onStart builds a player and, for live sessions, subscribes to a socket that reports
 * the viewer count; onStop unsubscribes, cancels any pending retry and releases the player.
 * Playback errors are retried with a growing delay, up to five times, before the screen closes.
 */
package com.quadator.consumption.unacademyapp;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.utils.SocketManager;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.core.logger.UnLog;

public class LivePlayerActivity extends BaseActivity implements SocketManager.CountListener {

    public String videoURL = "";
    public PlayerView exoPlayerView;
    public ExoPlayer exoPlayer;

    public ProgressBar progressBar;

    public String uid;
    public TextView mLiveCountTextView;

    /**
     * Number of retries made since the last successful playback; reset in onStart and when the
     * player reaches READY.
     */
    public int retry = 0;

    /**
     * The runnable reads the videoURL field when it runs, so a retry always reloads the current
     * URL.
     */
    private final Runnable retryRunnable = () -> setUpVideoUrl(videoURL);

    public boolean isLive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player);
        hideSystemUI();

        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        // The live-count socket is initialized only when the user has a non-empty JWT.
        if (user != null && user.getJwtToken() != null && !user.getJwtToken().isEmpty()) {
            SocketManager.getInstance().initialize("https://live-count.learning.example", user.getJwtToken());
        }

        videoURL = getIntent().getStringExtra("url");
        uid = getIntent().getStringExtra("uid");
        // Sessions count as live unless the intent explicitly says otherwise.
        isLive = getIntent().getBooleanExtra("isLive", true);

        exoPlayerView = findViewById(R.id.exo_player_view);
        progressBar = findViewById(R.id.ppbar);
        mLiveCountTextView = findViewById(R.id.live_count);
        mLiveCountTextView.setVisibility(View.GONE);

        findViewById(R.id.close_btn).setOnClickListener(view -> finish());

        // Recorded sessions get playback controls and hide the live label.
        if(!isLive) {
            exoPlayerView.setUseController(true);
            findViewById(R.id.live_text).setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        retry = 0;
        setUpVideoUrl(videoURL);

        // Subscribing happens only for live sessions with a uid and an initialized socket;
        // otherwise the count view stays hidden.
        if(isLive && uid != null && !uid.isEmpty() && SocketManager.getInstance().isInitialized()) {
            SocketManager.getInstance().subscribe(uid, this);
        }
    }

    public void releasePlayer() {
        try {
            if (exoPlayer != null) {
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
            }
        } catch (Exception e) {
            // The reference is cleared even if stop or release throws, so the next setup builds a
            // fresh player.
            exoPlayer = null;
            e.printStackTrace();
        }
    }

    public void setUpVideoUrl(String url) {
        if (isFinishing()) {
            return;
        }
        // Any previous player is released before a new one is created, so at most one exists.
        releasePlayer();
        try {
            Uri videoURL = Uri.parse(url);
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer_video");

            BaseMediaSource videoSource;
            // URLs containing ".m3u8" play as HLS streams; everything else uses the progressive
            // source.
            if (videoURL.toString().contains(".m3u8")) {
                videoSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoURL));
            } else {
                videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoURL));
            }

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());

            exoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
            exoPlayer.setMediaSource(videoSource);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayerView.setPlayer(exoPlayer);
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // ExoPlayer states 2, 3 and 4 are BUFFERING, READY and ENDED. The spinner
                    // shows only while buffering.
                    if (state == 2) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }

                    if (state == 3) {
                        retry = 0;
                    }

                    // A live stream reaching ENDED means the session is over, so the screen closes
                    // with a notice.
                    if (state == 4) {
                        if (isLive && !LivePlayerActivity.this.isFinishing()) {
                            Toast.makeText(LivePlayerActivity.this, "Live session is ended.", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    retry(error);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building the player also count as retries.
            retry(e);
            UnLog.e("PlayerActivity", "ExoPlayer error: " + e);
        }
    }

    public void retry(Exception error) {
        // On a live session, a source error from a failed HTTP open is taken to mean the stream is
        // gone. It closes the screen at once without retrying.
        if (!isFinishing() && error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_SOURCE
                && ((ExoPlaybackException) error).getSourceException() instanceof HttpDataSource.HttpDataSourceException
                && ((HttpDataSource.HttpDataSourceException) ((ExoPlaybackException) error).getSourceException()).type == HttpDataSource.HttpDataSourceException.TYPE_OPEN && isLive) {
            Toast.makeText(this, "Live session is ended.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Each retry waits retry seconds: the first waits 1 s and the fifth waits 5 s. A sixth
        // error, or one while finishing, shows a failure toast and closes the screen.
        if (!isFinishing() && retry < 5) {
            retry = retry + 1;
            exoPlayerView.postDelayed(retryRunnable, retry * 1000L);
        } else {
            Toast.makeText(this, "Unable to play session.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(uid != null && !uid.isEmpty() && SocketManager.getInstance().isInitialized()) {
            SocketManager.getInstance().unSubscribe(uid);
            mLiveCountTextView.setVisibility(View.GONE);
        }
        // Cancels a pending retry so it cannot rebuild the player after the activity has stopped.
        exoPlayerView.removeCallbacks(retryRunnable);
        releasePlayer();
    }

    @Override
    public void onCountChange(int count) {
        // Socket callbacks are moved to the UI thread. A negative count hides the view, and zero
        // or more shows it.
        if(isLive) runOnUiThread(() -> {
            if (count >= 0) {
                mLiveCountTextView.setVisibility(View.VISIBLE);
                mLiveCountTextView.setText(String.valueOf(count));
            } else {
                mLiveCountTextView.setVisibility(View.GONE);
            }
        });
    }
}
