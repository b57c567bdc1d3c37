/*
 * Handles the reply to a form submit for one phone. A failure moves on to the OTP flow: the
 * activity gets the phone and state code, then a registration check runs whose
 * SubmitRegisterCallback carries this form data forward. Any response shows an error snackbar
 * built from its body.
 */
package com.quadator.consumption.unacademyapp

import com.google.gson.JsonObject
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.quadator_model.models.GeneralUserFormData
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitCallback(
        val activity: LoginActivity,
        val phone: String,
        val formData: GeneralUserFormData
) : Callback<JsonObject?> {

    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        val userCheckData = UserCheckData()
        // With no selected country, the code falls back to "in", the same as in
        // GetOtpClickListener.
        userCheckData.set((activity.selectedCountryInfo?.code ?: "in"), null, phone, null, 1)
        activity.stateCode = activity.getStateCode()
        activity.phoneNumber = userCheckData.phone
        activity.checkIfUserIsRegistered(userCheckData, SubmitRegisterCallback(this))
    }

    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        // Retrofit gives a null body when the HTTP status is not successful, and the fixed message
        // is passed alongside it.
        SnackHelper.showErrorSnackbar(activity, response.body(), "Please check your Email/Phone Number")
    }
}
