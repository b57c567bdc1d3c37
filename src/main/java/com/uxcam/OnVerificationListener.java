/*
 * Callback contract reporting whether a verification succeeded, or failed with a reason.
 */
package com.uxcam;

public interface OnVerificationListener {

    void onVerificationSuccess();
    void onVerificationFailed(String reason);
}
