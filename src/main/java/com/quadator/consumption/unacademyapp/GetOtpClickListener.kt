/*
 * On click, builds user check data for the phone captured when this listener was set, stores that
 * phone on the activity and sends an info-check request that InfoCheckCallback answers.
 */
package com.quadator.consumption.unacademyapp

import android.view.View

import com.quadator.consumption.oldNetworkingModule.models.UserCheckData

class GetOtpClickListener(val consumer: PhoneNumberTextConsumer, val phone: String) : View.OnClickListener {
    override fun onClick(v: View) {
        var userCheckData = UserCheckData()
        // With no selected country, the code falls back to "in".
        userCheckData.set((consumer.activity.selectedCountryInfo?.code ?: "in"), null, phone, null, 1)
        consumer.activity.phoneNumber = userCheckData.phone
        consumer.activity.quadatorModelManger.apiService.infoCheck("", userCheckData.phone).enqueue(InfoCheckCallback(this, userCheckData))
    }
}
