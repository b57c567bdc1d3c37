/*
 * Hosts one QuadatorPlayerView. onCreate reads a lesson id from the launching intent, passes it to
 * the view with the fragment manager and base URLs, starts playback, and subscribes to the view's
 * publishers for fullscreen toggles, watch events, error text and overlay visibility. The view's
 * mode is kept in step with orientation from two sides: a fullscreen toggle flips the mode and
 * requests an orientation, and onConfigurationChanged sets the mode from the orientation that
 * results. Lifecycle callbacks drive the player: onStart initializes, onPause pauses, and
 * onDestroy releases then destroys, while onResume and regained focus re-apply the immersive
 * system UI.
 */
package com.quadator.unacademyplayer.views;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quadator.unacademyplayer.R;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import java.util.Map;

public class QuadatorPlayerActivity extends AppCompatActivity {

    public QuadatorPlayerView mPlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadator_player);
        mPlayerView = findViewById(R.id.quadator_player_view);
        // Without extras there is no lesson id, so the activity closes, and the return keeps the
        // rest of onCreate from wiring a player. If extras exist but lack "lesson_id", getString
        // returns null and that null is passed on.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String lessonUuid = getIntent().getExtras().getString("lesson_id");
        // The release call comes before setLessonUuid and playLesson; keep that order when adding
        // setup steps.
        mPlayerView.releasePlayer();
        // The last three arguments are base URLs for the view, and the second and third are the
        // same here.
        mPlayerView.setLessonUuid(
                lessonUuid,
                getSupportFragmentManager(),
                "https://player.media.example/lesson-raw/",
                "https://edge.media.example/",
                "https://edge.media.example/");
        mPlayerView.playLesson();
        // Each emission counts as a toggle whatever its Boolean value. Mode 0 becomes 1 with
        // landscape, any other mode becomes 0 with portrait, and the player is resized either way;
        // observeOn puts this work on the main thread.
        mPlayerView.getFullScreenTogglePublisher()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mPlayerView.getViewMode() == 0) {
                            mPlayerView.setViewMode(1);
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            mPlayerView.setViewMode(0);
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        resizePlayer();
                    }
                });
        /* Get error events */
        mPlayerView.getWatchedEventsPublisher()
                .filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<PlayerWatchEvent>() {
                    @Override
                    public boolean test(PlayerWatchEvent playerWatchEvent) {
                        // Each of the three watched-event subscriptions filters the same publisher
                        // separately. Each one therefore sees every event and keeps only its own
                        // names, and the names are matched exactly.
                        return playerWatchEvent.event.contentEquals("ERROR");
                    }
                })
                .subscribe(new SimpleDisposableObserver<PlayerWatchEvent>() {
                    @Override
                    public void onNext(PlayerWatchEvent event) {
                        Map<String, Object> extras = event.extras;
                        /* Do something with this event */
                    }
                });
        /* Get play pause events */
        mPlayerView.getWatchedEventsPublisher()
                .filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<PlayerWatchEvent>() {
                    @Override
                    public boolean test(PlayerWatchEvent playerWatchEvent) {
                        // One subscriber gets both play and pause events, so it has to tell them
                        // apart by event.event.
                        return playerWatchEvent.event.contentEquals("PLAY")
                                || playerWatchEvent.event.contentEquals("PAUSE");
                    }
                })
                .subscribe(new SimpleDisposableObserver<PlayerWatchEvent>() {
                    @Override
                    public void onNext(PlayerWatchEvent event) {
                        Map<String, Object> extras = event.extras;
                        /* Do something with this event */
                    }
                });
        /* Get loading time events */
        mPlayerView.getWatchedEventsPublisher()
                .filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<PlayerWatchEvent>() {
                    @Override
                    public boolean test(PlayerWatchEvent playerWatchEvent) {
                        return playerWatchEvent.event.contentEquals("LOADING_TIME");
                    }
                })
                .subscribe(new SimpleDisposableObserver<PlayerWatchEvent>() {
                    @Override
                    public void onNext(PlayerWatchEvent event) {
                        Map<String, Object> extras = event.extras;
                        /* Do something with this event */
                    }
                });
        /* Get all types of error here */
        mPlayerView.getErrorPublisher()
                .subscribe(new SimpleDisposableObserver<String>() {
                    @Override
                    public void onNext(String text) {
                        // Each error string the view publishes is shown as a short toast.
                        Toast.makeText(QuadatorPlayerActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                });
        /* Get fullscreen overlay shown or not */
        mPlayerView.getScreenOverlayShownPublisher()
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean shown) {
                        /* Optional: Do something when overlay is shown */
                    }
                });
        /* Enable double tap forward / replay seek of 10s */
        mPlayerView.setForwardReplay10Enabled(true);
        // This is requested last in onCreate, so the activity starts in sensor landscape (either
        // landscape direction) before any mode is set. The toggle and configuration handlers later
        // request fixed landscape or portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Sets the player height to MATCH_PARENT in both view modes, then requests layout on the
     * container so the new params apply. It runs after every mode change.
     */
    public final void resizePlayer() {
        mPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.player_container).requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Mode 1 goes with landscape and mode 0 with portrait, as in the fullscreen toggle. Any
        // orientation other than landscape, including undefined, falls to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mPlayerView.setViewMode(1);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mPlayerView.setViewMode(0);
        }
        resizePlayer();
    }

    /**
     * Hides the status and navigation bars. With IMMERSIVE_STICKY a swipe shows them only briefly.
     * This is called from onResume and each time the window regains focus.
     */
    public final void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so on first launch it follows onCreate's setLessonUuid and
        // playLesson, and it runs again each time the activity comes back from stopped.
        mPlayerView.initializePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();

        hideSystemUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground. onResume only re-hides the
        // system UI, so playback does not restart here.
        mPlayerView.pauseLesson();
    }

    @Override
    public void onDestroy() {
        // Release runs before destroy, and both run before super.onDestroy.
        mPlayerView.releasePlayer();
        mPlayerView.destroyPlayer();
        super.onDestroy();
    }
}
