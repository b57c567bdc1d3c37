// Stand-in for com.uxcam.internals.SharedPrefHelper of the UXCam SDK (not served by any registry):
// the SDK's shared preferences.
package com.uxcam.internals;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefHelper {
    public final SharedPreferences preferences;

    public SharedPrefHelper(Context context) {
        this.preferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
    }
}
