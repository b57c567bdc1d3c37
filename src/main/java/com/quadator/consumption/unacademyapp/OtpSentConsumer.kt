/*
 * Handles the reply to an OTP send by closing the loading dialog and showing a success snackbar,
 * then redirects to OTP verification after a delay.
 */
package com.quadator.consumption.unacademyapp

import android.os.Handler

import com.google.gson.JsonObject
import com.quadator.consumption.unacademyapp.helpers.SnackHelper

import io.reactivex.functions.Consumer

class OtpSentConsumer(val activity: LoginActivity, val phone: String) : Consumer<JsonObject> {
    override fun accept(jsonObject: JsonObject?) {
        activity.dismissLoadingDialog()
        SnackHelper.showSuccessSnackbar(activity, jsonObject)
        // Handler() binds to the current thread's looper, so this must run on a thread that has
        // one.
        Handler().postDelayed(OtpRedirectRunnable(this), 500)
    }
}
