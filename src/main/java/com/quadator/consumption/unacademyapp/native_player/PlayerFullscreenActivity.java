/*
 * A full-screen activity that borrows the shared player view from UaPlayerViewManager. It
 * remembers the view's old parent, child index and layout params, detaches the view, and fills an
 * immersive FrameLayout with it. Either an emission from the player's full-screen toggle or the
 * back button calls removePlayerFromHere, which puts the view back at a portrait width and a 0.56
 * height ratio, and then the activity finishes. Playback pauses and resumes with the activity. If
 * no player view exists, only an empty frame is shown.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadator.consumption.unacademyapp.native_player.react_native.UaPlayerViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.QuadatorPlayerWrapperView;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.unacademyplayer.utils.AndroidUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PlayerFullscreenActivity extends AppCompatActivity {

    private QuadatorPlayerWrapperView playerView;
    /**
     * These are set in onCreate and cleared by removePlayerFromHere, so a second restore call does
     * nothing.
     */
    private ViewGroup.LayoutParams previousLayoutParams;
    private ViewGroup previousParent;
    private int previousPlayerChildIndex;
    private Disposable fullScreenToggleDisposable;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The immersive and keep-screen-on window flags are applied before super.onCreate and
        // before the content is set.
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(this);
        setContentView(frameLayout, params);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The view is shared through a static manager; when it is null, nothing else in onCreate
        // runs.
        playerView = UaPlayerViewManager.getPlayerView();
        if (playerView != null) {
            sendVideoEventLocalBroadcast();
            previousParent = (ViewGroup) playerView.getParent();

            if (previousParent != null) {
                previousLayoutParams = playerView.getLayoutParams();
                // This stays -1 if the view is not found, and addView with index -1 appends the
                // view at the end when it is restored.
                previousPlayerChildIndex = -1;

                for (int i = 0; i < previousParent.getChildCount(); i++) {
                    if (playerView == previousParent.getChildAt(i)) {
                        previousPlayerChildIndex = i;
                        break;
                    }
                }

                // A view can only have one parent; addView on a view that is still attached throws
                // IllegalStateException.
                previousParent.removeView(playerView);
            }

            ViewGroup.LayoutParams playerViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.addView(playerView, playerViewParams);
            // Any emission ends full screen; the Boolean value is ignored.
            fullScreenToggleDisposable = playerView.getFullScreenTogglePublisher().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isFullScreen) throws Exception {
                    removePlayerFromHere();
                    finish();
                }
            });
            handleViewBoundsForOrientationChange(this, frameLayout, true);
            // After 300 ms, the MATCH_PARENT heights are applied again and the player is asked to
            // lay out once more.
            frameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleViewBoundsForOrientationChange(PlayerFullscreenActivity.this, frameLayout, true);
                    if (playerView != null) {
                        playerView.requestLayout();
                    }
                }
            }, 300L);
        }

    }

    /**
     * This only acts when an old parent was recorded. The restored height is the portrait width
     * times 0.56, truncated; for example, 1080 px gives 604. Nulling playerView afterwards makes
     * onPause and onResume skip the player.
     */
    public void removePlayerFromHere() {
        if (previousParent != null) {
            ViewGroup parentToModify = (ViewGroup) playerView.getParent();
            parentToModify.removeView(playerView);
            // This flag on the manager marks that the existing player view is being returned for
            // reuse.
            UaPlayerViewManager.useExistingPlayer = true;
            previousLayoutParams.width = ApplicationHelper.getScreenWidthInPortrait(getApplicationContext());
            previousLayoutParams.height = (int) (previousLayoutParams.width * 0.56);
            playerView.setLayoutParams(previousLayoutParams);
            previousParent.addView(playerView, previousPlayerChildIndex, previousLayoutParams);
            playerView.requestLayout();
            playerView = null;
            previousParent = null;
            previousLayoutParams = null;
        }
    }

    /**
     * Nothing is sent once the activity is finishing; otherwise a local broadcast with action
     * video_play_intent_action and video_event=play is sent.
     */
    public final void sendVideoEventLocalBroadcast() {
        if (!isFinishing()) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
            Intent localVideoEventIntent = new Intent("video_play_intent_action");
            localVideoEventIntent.putExtra("video_event", "play");
            localBroadcastManager.sendBroadcast(localVideoEventIntent);
        }
    }

    /**
     * The view must already have layout params. Full screen uses MATCH_PARENT. Otherwise the
     * height is screen width times 0.5625 plus 10 dp; a width of 1080 px gives 607 plus the 10 dp
     * in pixels.
     */
    public static void handleViewBoundsForOrientationChange(Context context, ViewGroup view, boolean isFullscreen) {
        // handle bounds of view according to orientation changes
        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (isFullscreen) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ((int) (ApplicationHelper.getScreenWidthPixels(context) * 0.5625f)) + AndroidUtils.dpToPixels(10.0f);
        }

        setHeightForAllChildViews(view, params.height);

        view.setLayoutParams(params);
    }

    /**
     * Only direct children are changed, and each must already have layout params; forceLayout
     * marks each child for a fresh measure.
     */
    public static void setHeightForAllChildViews(ViewGroup view, int height) {

        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.height = height;
            child.setLayoutParams(params);
            child.forceLayout();
        }
    }

    /**
     * Back does the same restore-and-finish as the full-screen toggle.
     */
    @Override
    public void onBackPressed() {

        removePlayerFromHere();
        finish();
    }

    @Override
    public void onPause() {
        if (playerView != null) {
            playerView.pauseLesson();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.playLesson();
        }
    }

    /**
     * Disposing the toggle subscription stops later emissions from calling finish on this
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (fullScreenToggleDisposable != null) {
            fullScreenToggleDisposable.dispose();
            fullScreenToggleDisposable = null;
        }
        super.onDestroy();
    }
}
