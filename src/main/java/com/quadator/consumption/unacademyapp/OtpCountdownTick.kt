/*
 * Handles one tick of a countdown whose count lives in countDownDuration[0], shared with the
 * caller through the one-element array.
 */
package com.quadator.consumption.unacademyapp

import android.text.SpannableString

import com.quadator.consumption.unacademyapp.utils.ApplicationHelper

private class OtpCountdownTick(private val countDownDuration: IntArray, private val loginActivity: LoginActivity) : (Long) -> Unit {
    override fun invoke(dummy: Long) {
        // The count is decremented before it is checked.
        countDownDuration[0] = countDownDuration[0] - 1

        // Starting at 2, the first tick shows the formatted 1, and the second reaches 0, disposes
        // the countdown and shows the resend container.
        if (countDownDuration[0] > 0) {
            val spannableString = SpannableString("Resend OTP in " + ApplicationHelper.getFormattedDuration(countDownDuration[0]) + "s")

            loginActivity.resendText.text = spannableString
        } else {
            loginActivity.countDownDisposable?.dispose()

            loginActivity.showResendContainer()
        }
    }
}
