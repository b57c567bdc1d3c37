package com.quadator.consumption.unacademyapp.webengage

import com.quadator.app.legacy.api.WebEngageApi
import com.webengage.sdk.android.WebEngage

/**
 * Tells WebEngage whether this device takes push messages (after the notification permission
 * answer).
 */
class WebEngageDeviceImpl : WebEngageApi {
    override fun setWebEngageDevicePushOptIn(isOpted: Boolean) {
        try {
            WebEngage.get().user().setDevicePushOptIn(isOpted)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
