/*
 * Reads, stores and applies the app-wide dark-mode choice through `AppCompatDelegate`, persisting
 * it as a global preference and reporting it in the device details.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

public class ThemeHelper {

    public static final String IS_DARK_MODE = "isDarkMode";

    /**
     * An explicit YES or NO default night mode decides the answer; any other mode falls back to
     * the night bits of the context's configuration.
     */
    public static boolean isDarkModeOn(Context context) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        } else {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    public static void setDarkMode(boolean darkMode) {
        QuadatorApplication.getInstance().setGlobalBooleanPreference(IS_DARK_MODE, darkMode);
        int nightMode = darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // The mode change is posted to the main looper, so this can be called from any thread; the
        // preference and device-details updates happen at once, before the mode is applied.
        new Handler(Looper.getMainLooper()).post(() -> AppCompatDelegate.setDefaultNightMode(nightMode));
        QuadatorApplication.getInstance().updateDarkModeInDeviceDetails(darkMode);
    }

    /**
     * Does the same as `setDarkMode`.
     */
    public static void initDayNightMode(boolean darkMode) {
        setDarkMode(darkMode);
    }

}
