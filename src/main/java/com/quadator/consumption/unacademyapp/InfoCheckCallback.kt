/*
 * Handles the info-check reply for one phone. A failure flags the activity and flips to the
 * profile screen, while any response, whatever its status, leads toward the OTP screen.
 */
package com.quadator.consumption.unacademyapp

import com.google.gson.JsonObject
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfoCheckCallback(val listener: GetOtpClickListener, val userCheckData: UserCheckData) : Callback<JsonObject?> {
    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        listener.consumer.activity.showBack = true
        listener.consumer.activity.hasState = false
        listener.consumer.activity.flipNextToMyProfileScreen()
    }

    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        // A phone that differs from the one last saved for OTP goes through the registration
        // check, and the same phone goes straight back to the OTP screen.
        if (listener.consumer.activity.savedPhoneNumberForOTP != userCheckData.phone) {
            listener.consumer.activity.checkIfUserIsRegistered(userCheckData, RegisteredUserCallback(this))
        } else {
            listener.consumer.activity.flipNextToOTPScreen()
        }
    }
}
