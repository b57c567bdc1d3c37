/*
 * Builds analytics payloads for the device-limitation flow. Each method puts goal_name and
 * goal_uid, plus a type for the sheet-viewed case, into an AnalyticsData map, after passing every
 * nullable value through sanitized().
 */
package com.quadator.devicelimitation.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class DeviceLimitationEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * The type argument comes from the activity's getTypeForEvent, which gives null for an
     * unrecognised or missing feature type.
     */
    fun sendEventDeviceLimitationBSViewed(goalUid: String?, goalName: String?, type: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_name" to goalName.sanitized(),
                "goal_uid" to goalUid.sanitized(),
                "type" to type.sanitized()
            )
        }
    }

    fun sendEventDeviceLimitationRetryClicked(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    fun sendEventDeviceLimitationRetryFailed(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    fun sendEventDeviceLimitationRetrySuccess(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    fun sendEventDeviceLimitationLogoutOtherDevices(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    fun sendEventDeviceLimitationLogout(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    fun sendEventDeviceLimitationApiTimeout(goalUid: String?, goalName: String?) {
        getCommonEventData(goalUid, goalName)
    }

    /**
     * This is the payload shared by the retry, logout and timeout methods. It holds only goal_name
     * and goal_uid with no type key, and each call returns a new AnalyticsData.
     */
    fun getCommonEventData(goalUid: String?, goalName: String?): AnalyticsData {
        return AnalyticsData().with {
            hashMapOf(
                "goal_name" to goalName.sanitized(),
                "goal_uid" to goalUid.sanitized()
            )
        }
    }
}
