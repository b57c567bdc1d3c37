// Stand-in for the obfuscated error reporter com.appsflyer.internal.x of an older AppsFlyer SDK
// (absent from af-android-sdk 6.13.0): DeviceIdBuilder hands it the failures it catches, and it
// writes them to the AppsFlyer debug log.
package com.appsflyer.internal;

import com.appsflyer.AFLogger;

public final class x {
    /** The shared instance; DeviceIdBuilder creates it on first use. */
    public static x ˏ;

    public final void ˋ(Throwable cause, String tag, String message) {
        AFLogger.afRDLog(cause == null ? tag + ": " + message : tag + ": " + message + " (" + cause + ")");
    }
}
