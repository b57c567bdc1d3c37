// Stand-in for com.webengage.sdk.android.ConfigStore of the WebEngage SDK (not served by any
// registry): keeps the SDK's settings in its own shared preferences; here only the app-crashed flag
// that CrashHandler sets.
package com.webengage.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    private static final String PREFS = "webengage_config_store";
    private static final String KEY_APP_CRASHED = "app_crashed";

    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setAppCrashed(boolean crashed) {
        // commit, not apply: the process is about to die when this is called.
        preferences.edit().putBoolean(KEY_APP_CRASHED, crashed).commit();
    }
}
