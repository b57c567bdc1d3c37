/*
 * Shows one-time tap-target tutorial prompts on a course page: one points at a slide-download
 * control and one at a playback-speed control. Each show method increments a counter that both
 * methods share. It returns early if its preference says the prompt was already seen, or if the
 * counter is below its threshold. Otherwise it notifies the caller and shows a
 * MaterialTapTargetPrompt, whose state listener writes the seen flag into a private
 * SharedPreferences file so later calls return early, even after a restart. The counter is a plain
 * static field, so it starts again at 0 in each process.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;

import java.util.HashMap;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class TutorialPromptHelper {

    private static final String PLAYBACK_SPEED_PROMPT_PREF = "playback_prompt_pref";
    private static final String SLIDE_PROMPT_PREF = "slide_prompt_pref";
    private static final int PLAY_BACK_SPEED_COURSE_PAGE_OPENED_LIMIT = 3;
    private static final int SLIDE_COURSE_PAGE_OPENED_LIMIT = 2;
    private static final String TUTORIAL_PROMPT_PREF = "tutorial_pref";
    /**
     * Both show methods increment this on every call, even when the prompt is skipped. If a page
     * calls both on each open, the count rises by two per open.
     */
    private static int COURSE_PAGE_OPENED_COUNT = 0;
    /**
     * Called just before a prompt is shown; never called on the early-return paths.
     */
    public interface PromptShowListener {
        void onPromptShown ();

    }

    public static void showPromptForSlideDownload(final Activity activity, int targetViewId, PromptShowListener listener){
        // The increment comes before the checks. A first call gives 1, below the limit of 2, and
        // returns; the next call gives 2 and shows the prompt unless it is already marked seen.
        COURSE_PAGE_OPENED_COUNT++;

        if(getSlidePromptPref(activity.getApplicationContext())){
            return;
        }
        if(COURSE_PAGE_OPENED_COUNT < SLIDE_COURSE_PAGE_OPENED_LIMIT){
            return;
        }

        if(listener != null){
            listener.onPromptShown();
        }

        new MaterialTapTargetPrompt.Builder(activity)
                .setBackgroundColour(ContextCompat.getColor(activity.getApplicationContext(), R.color.green))
                .setPrimaryText(R.string.feature_added_download_slides)
                .setSecondaryText(R.string.try_out_slide_download)
                .setIdleAnimationEnabled(false)
                .setMaxTextWidth(R.dimen.tap_target_menu_max_width)
                .setIcon(R.drawable.ic_download_border)
                .setTarget(targetViewId)
                .setAutoDismiss(true)
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    // Runs on any state change without checking the state, so the seen flag is
                    // written on the first transition, not only when the user taps the target.
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        TutorialPromptHelper.setSlidePromptPrefAsShown(activity.getApplicationContext());
                    }
                })
                .show();

        // Only the slide prompt sends an analytics event. With no signed-in user it logs a null
        // username and 0 credits.
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();

        HashMap<String, Object> map = new HashMapBuilder()
                .add("Learner Username",privateUser != null ? privateUser.getUsername():null)
                .add("Current Credits", privateUser != null ? privateUser.getCredits():0)
                .build();
        LogWrapper.uaLog("Pdf Download: Tutorial Shown","", map)
                .sendLog()
                .sendToAnalytics();
    }


    public static void showPromptForPlayBackSpeed(final Activity activity, int targetViewId, PromptShowListener listener){
        COURSE_PAGE_OPENED_COUNT++;

        if(getPlayBackSpeedPromptPref(activity.getApplicationContext())){
            return;
        }
        // The counter counts calls to both show methods, so this prompt needs three calls in total
        // before it can appear.
        if(COURSE_PAGE_OPENED_COUNT < PLAY_BACK_SPEED_COURSE_PAGE_OPENED_LIMIT){
            return;
        }

        if(listener != null){
            listener.onPromptShown();
        }

        new MaterialTapTargetPrompt.Builder(activity)
                .setBackgroundColour(ContextCompat.getColor(activity.getApplicationContext(), R.color.green))
                .setPrimaryText(R.string.playback_speed)
                .setSecondaryText(R.string.try_out_playback_speed)
                .setIdleAnimationEnabled(false)
                .setMaxTextWidth(R.dimen.tap_target_menu_max_width)
                .setFocalColour(0)
                .setTarget(targetViewId)
                .setAutoDismiss(true)
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        TutorialPromptHelper.setPlaybackSpeedPromptPref(activity.getApplicationContext());
                    }
                })
                .show();
    }


    public static void setSlidePromptPrefAsShown(Context cox){
        setBooleanPreference(SLIDE_PROMPT_PREF, true, cox);
    }

    public static boolean getSlidePromptPref(Context cox){
        return getBooleanPreference(SLIDE_PROMPT_PREF, false, cox);
    }

    public static boolean getPlayBackSpeedPromptPref(Context cox){
        return getBooleanPreference(PLAYBACK_SPEED_PROMPT_PREF, false, cox);
    }

    public static void setPlaybackSpeedPromptPref(Context cox){
        setBooleanPreference(PLAYBACK_SPEED_PROMPT_PREF, true, cox);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    public static void setBooleanPreference(String key, boolean value, Context cox){
        SharedPreferences.Editor editor = getSharedPreference(cox).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBooleanPreference(String key, boolean defVal, Context cox){
        return getSharedPreference(cox).getBoolean(key, defVal);
    }

    public static SharedPreferences getSharedPreference(Context cox){
        // Mode 0 is Context.MODE_PRIVATE; both prompt flags live in this one file.
        return cox.getSharedPreferences(TUTORIAL_PROMPT_PREF, 0);
    }
}
