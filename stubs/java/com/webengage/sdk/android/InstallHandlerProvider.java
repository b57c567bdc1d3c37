// Stand-in for com.webengage.sdk.android.InstallHandlerProvider of the WebEngage SDK (not served by
// any registry): handles the install referrer broadcast by reading its campaign parameters.
package com.webengage.sdk.android;

import android.content.Context;
import android.content.Intent;

public final class InstallHandlerProvider {
    private static InstallHandlerProvider instance;

    private String referrer;

    private InstallHandlerProvider() {
    }

    public static synchronized InstallHandlerProvider getInstance(Context context) {
        if (instance == null) {
            instance = new InstallHandlerProvider();
        }
        return instance;
    }

    public synchronized void onAppInstalled(Context context, Intent intent) {
        if (intent != null) {
            referrer = intent.getStringExtra("referrer");
        }
    }
}
