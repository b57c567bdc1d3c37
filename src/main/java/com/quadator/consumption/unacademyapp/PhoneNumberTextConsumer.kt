/*
 * For each phone string it receives, turns the get-OTP button green and sets a click listener
 * bound to that exact string, replacing any earlier listener.
 */
package com.quadator.consumption.unacademyapp

import androidx.core.content.ContextCompat

import io.reactivex.functions.Consumer

class PhoneNumberTextConsumer(val activity: LoginActivity) : Consumer<String> {
    override fun accept(s: String) {
        activity.getOTPButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.green_ripple))
        activity.getOTPButton.setOnClickListener(GetOtpClickListener(this, s))
    }
}
