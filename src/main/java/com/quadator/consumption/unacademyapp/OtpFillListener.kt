/*
 * Tracks whether the OTP input is complete. When it is filled, the submit button turns green, gets
 * a click listener and the keyboard hides; when it is not, the activity disables the button.
 */
package com.quadator.consumption.unacademyapp

import androidx.core.content.ContextCompat

import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.views.OTPInputLayout

class OtpFillListener(val activity: LoginActivity) : OTPInputLayout.OTPInputInterface {
    override fun onOTPFillChange(filled: Boolean) {
        if (filled) {
            activity.otpSubmitButton.background = ContextCompat.getDrawable(activity, R.drawable.green_ripple)
            // A new listener is set on each filled event, so a click reads the activity's login
            // method as it is at that moment.
            activity.otpSubmitButton.setOnClickListener(OtpSubmitClickListener(this))
            // Hide the keyboard once the OTP is completely filled
            ApplicationHelper.hideKeyboard(activity.otpInputLayout)
        } else {
            activity.disableOTPSubmitButton()
        }
    }
}
