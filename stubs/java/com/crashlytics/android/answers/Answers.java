// Stand-in for Fabric Answers (com.crashlytics.sdk.android:answers), which no registry serves: the
// events that the app logs are written to the Android log with their attributes; nothing is uploaded.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logLogin(LoginEvent event) {
        if (event != null) Log.d(TAG, "login " + event);
    }
}
