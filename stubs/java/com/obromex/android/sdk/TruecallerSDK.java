// Stand-in for com.obromex.android.sdk.TruecallerSDK of the (renamed) Truecaller SDK (not served by
// any registry). The Truecaller app can't be reached here, so the SDK is never usable: callers take
// their own manual (mobile number and OTP) path, and a profile request reports
// ERROR_TYPE_TRUECALLER_NOT_INSTALLED to the callback.
package com.obromex.android.sdk;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("TruecallerSDK.init has not been called");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    /** Whether the Truecaller app can share a profile: never, here. */
    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(Fragment fragment) {
        notUsable();
    }

    public void getUserProfile(FragmentActivity activity) {
        notUsable();
    }

    /** Hands a result of the Truecaller app to the SDK; there is none here, so it is not taken. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void notUsable() {
        if (scope != null && scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
        }
    }
}
