/*
 * Writes one string attribute at a time on the current WebEngage user. Any exception from the SDK
 * is printed and swallowed, so callers never see a failure.
 */
package com.quadator.consumption.unacademyapp.webengage

import com.quadator.consumption.analyticsmodule.WebEngageManager
import com.webengage.sdk.android.WebEngage

/**
 * Sets attributes on the signed-in WebEngage user.
 */
class WebEngageManagerImpl : WebEngageManager {
    override fun setUserAttribute(key: String, value: String) {
        try {
            WebEngage.get().user().setAttributes(mapOf(key to value))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
