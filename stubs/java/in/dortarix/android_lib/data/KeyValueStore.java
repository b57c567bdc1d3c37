// Stand-in for in.dortarix.android_lib.data.KeyValueStore of the (renamed) Juspay SDK, absent from
// the copy: the SDK's small key-value settings, in its own shared preferences.
package in.dortarix.android_lib.data;

import android.content.Context;

public final class KeyValueStore {
    private static final String PREFS = "dortarix_key_value_store";

    private KeyValueStore() {
    }

    public static void write(Context context, String key, String value) {
        // commit, not apply: this is called from the uncaught exception handler.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
