// Stand-in for com.obromex.android.sdk.ITrueCallback of the (renamed) Truecaller SDK (not served by
// any registry): the callback that receives the shared profile or the error.
package com.obromex.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
