// Stand-in for org.devio.rn.splashscreen.SplashScreen of react-native-splash-screen, a React Native
// library that no registry in pom.xml serves: show() covers the activity with a full-screen dialog
// until hide() dismisses it (the library shows its launch_screen layout there).
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

public class SplashScreen {
    private static Dialog splashDialog;
    private static WeakReference<Activity> activityRef;

    public static void show(final Activity activity) {
        if (activity == null) return;
        activityRef = new WeakReference<>(activity);
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            splashDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            splashDialog.setCancelable(false);
            if (!splashDialog.isShowing()) splashDialog.show();
        });
    }

    public static void hide(Activity activity) {
        if (activity == null) {
            activity = activityRef == null ? null : activityRef.get();
        }
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (splashDialog != null && splashDialog.isShowing()) {
                splashDialog.dismiss();
            }
            splashDialog = null;
        });
    }
}
