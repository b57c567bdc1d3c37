// Stand-in for com.obromex.android.sdk.TrueError of the (renamed) Truecaller SDK (not served by any
// registry): why no profile was shared.
package com.obromex.android.sdk;

public class TrueError {
    /** The Truecaller app is not on the device, so the SDK can't be used. */
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 3;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
