/*
 * Sends the analytics event fired when a learner's profile edit is refused, tagging it with the
 * goal and the detail that was blocked.
 */
package com.quadator.unacademyhome.editProfile

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized

class EditProfileEvents(private val analyticsManager: IAnalyticsManager) {
    fun sendEditProfileDisallowed(goalUid: String?, goalName: String?, detailType: String) {
        val data = AnalyticsData()
        data.with {
            // Each value goes through sanitized, including the nullable goal fields.
            hashMapOf(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "detail_type" to sanitized(detailType)
            )
        }

        analyticsManager.send("Learner Profile - Edit Profile Disallowed", data)
    }

    companion object {
        /**
         * Values for the detailType argument of sendEditProfileDisallowed.
         */
        const val DETAIL_TYPE_PHOTO = "Photo"
        const val DETAIL_TYPE_NAME = "Name"
    }
}
