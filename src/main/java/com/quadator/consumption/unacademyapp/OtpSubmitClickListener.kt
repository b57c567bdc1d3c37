/*
 * On click, shows a logging-in dialog, then starts login with the register type the activity
 * stored.
 */
package com.quadator.consumption.unacademyapp

import android.view.View

class OtpSubmitClickListener(private val listener: OtpFillListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.activity.showLoadingDialog("Logging in..")
        listener.activity.loginBasedOnLoginMethod(listener.activity.userCheckRegisterType)
    }
}
