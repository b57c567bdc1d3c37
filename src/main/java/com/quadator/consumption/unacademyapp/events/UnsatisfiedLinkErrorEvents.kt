/*
 * Sends three analytics events tied to an unsatisfied link error: one for the library name that
 * failed, and one each for user info being submitted or not submitted. Each method builds its
 * properties inside a lambda passed to AnalyticsData.with.
 */
package com.quadator.consumption.unacademyapp.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class UnsatisfiedLinkErrorEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun sendUnsatisfiedLinkErrorEvent(libName: String) {
        // The labeled return hands the map back out of the with lambda; this map has a single
        // native_library_name entry.
        analyticsManager.send("Unsatisfied link error", AnalyticsData().with {
            return@with hashMapOf<String, Any?>(
                "native_library_name" to libName
            )
        })
    }

    /**
     * The submitted variant sends the mobile number together with installer_info, while the
     * not-submitted variant below sends installer_info alone.
     */
    fun sendUserInfoSubmittedEvent(mobileNumber: String, installerInfo: String) {
        analyticsManager.send(
            "Unsatisfied link error: UserInfo submitted",
            AnalyticsData().with {
                return@with hashMapOf<String, Any?>(
                    "mobile_number" to mobileNumber,
                    "installer_info" to installerInfo
                )
            }
        )
    }

    fun sendUserInfoNotSubmittedEvent(installerInfo: String) {
        analyticsManager.send(
            "Unsatisfied link error: UserInfo not submitted",
            AnalyticsData().with {
                return@with hashMapOf<String, Any?>(
                    "installer_info" to installerInfo
                )
            }
        )
    }
}
