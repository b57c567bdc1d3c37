/*
 * Builds and sends settings-screen analytics events through the injected analytics manager. Each
 * method fills a fresh map with the current goal's uid and name, wraps it in a new AnalyticsData
 * and sends it under a fixed name from the companion object. The class holds no state between
 * calls, so the methods can run in any order.
 */
package com.quadator.settings.common.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.api.data.SettingsCurrentGoal

class SettingsEvents(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * Each constant is the name a send call reports its data under, so editing one renames that
     * event.
     */
    companion object {
        private const val PROFILE_SECTION_VIEWED_EVENT = "Settings - Profile Section Viewed"
        private const val REPORT_ISSUE_CLICKED_EVENT = "Report An Issue - Button Clicked"
        private const val SIGNED_OUT_EVENT = "Settings - Signed Out"
        private const val EVENT_PROFILE_DETAILS_UPDATED = "Settings - Profile Details Updated"
    }

    fun sendEventOnProfileDetailsUpdated(
        goal: SettingsCurrentGoal?,
        profileItemType: ProfileItemType,
        isFirstTime: Boolean
    ) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                // When goal is null the safe call yields null, and sanitized() still runs on it,
                // so both goal keys are always put.
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                // Only this event adds the updated item's title and the first-time flag.
                put("detail_type", profileItemType.title)
                put("is_first_time", isFirstTime)
            }
        }
        analyticsManager.send(EVENT_PROFILE_DETAILS_UPDATED, data)
    }

    fun sendEventOnProfileViewed(goal: SettingsCurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
            }
        }
        analyticsManager.send(PROFILE_SECTION_VIEWED_EVENT, data)
    }

    fun onSignedOut(goal: SettingsCurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
            }
        }
        analyticsManager.send(SIGNED_OUT_EVENT, data)
    }

    /**
     * Sends the same two goal fields as the other goal-only events, differing only in event name.
     */
    fun onReportIssueClick(goal: SettingsCurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
            }
        }
        analyticsManager.send(REPORT_ISSUE_CLICKED_EVENT, data)
    }
}
