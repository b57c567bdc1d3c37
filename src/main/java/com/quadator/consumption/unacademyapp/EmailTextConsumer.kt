/*
 * Reacts to each email string by turning the confirm button green and giving it a click listener
 * when the string is non-empty and passes isEmailValid; any other string makes the activity
 * disable the button.
 */
package com.quadator.consumption.unacademyapp

import android.text.TextUtils

import androidx.core.content.ContextCompat

import io.reactivex.functions.Consumer

class EmailTextConsumer(val activity: LoginActivity) : Consumer<String> {
    override fun accept(email: String) {
        if (!TextUtils.isEmpty(email) && isEmailValid(email)) {
            activity.emailConfirmButton.background = ContextCompat.getDrawable(activity, R.drawable.green_ripple)
            // The listener does not carry this string, because the click asks the activity to
            // check the email itself.
            activity.emailConfirmButton.setOnClickListener(EmailConfirmClickListener(this))
        } else {
            activity.disableEmailConfirmButton()
        }
    }
}
