package com.quadator.consumption.unacademyapp.helpers

import com.quadator.app.legacy.api.SessionHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

/**
 * Answers from the app-wide state, which marks the first run of the app on this device.
 */
class SessionHelperImpl : SessionHelper {
    override fun isFirstSessionInPlatformForDevice(): Boolean {
        return QuadatorApplication.getInstance().firstSessionInPlatformForDevice
    }
}
