/*
 * Builds analytics events for the recurring-connect session confirmation sheet and sends them
 * through the injected IAnalyticsManager. Each of the three event methods starts from
 * getCommonProps for the goal. It then adds the sanitized session id, the sanitized mentor uid and
 * a fixed session_type, and wraps the map in AnalyticsData to send it.
 */
package com.quadator.unacademyhome.lmp.recurringConnect

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class RCEvents(private val analyticsManager: IAnalyticsManager) {

    fun lmpPocBottomScreenViewed(goal: CurrentGoal?, sessionId: String?, mentorUid: String?) {
        analyticsManager.send(
            "Live Mentoring - POC Bottom Screen Viewed",
            AnalyticsData().with(
                getCommonProps(goal).apply {
                    put("lmp_session_id", sanitized(sessionId))
                    put("mentor_uid", sanitized(mentorUid))
                    put("session_type", "Recurring Connect")
                }
            )
        )
    }

    fun lmpPocSessionAttendConfirmClicked(goal: CurrentGoal?, sessionId: String?, mentorUid: String?) {
        analyticsManager.send(
            "Live Mentoring - POC Session Attend Confirm Clicked",
            AnalyticsData().with(
                getCommonProps(goal).apply {
                    put("lmp_session_id", sanitized(sessionId))
                    put("mentor_uid", sanitized(mentorUid))
                    put("session_type", "Recurring Connect")
                }
            )
        )
    }

    fun lmpPocSessionCantAttendClicked(goal: CurrentGoal?, sessionId: String?, mentorUid: String?) {
        analyticsManager.send(
            "Live Mentoring - POC Can\u2019t Attend Clicked",
            AnalyticsData().with(
                getCommonProps(goal).apply {
                    put("lmp_session_id", sanitized(sessionId))
                    put("mentor_uid", sanitized(mentorUid))
                    put("session_type", "Recurring Connect")
                }
            )
        )
    }

    /**
     * A new HashMap is built on each call, so every event adds its own keys without affecting the
     * others. A null goal still produces both goal keys, each holding sanitized(null).
     */
    fun getCommonProps(goal: CurrentGoal?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("goal_uid", sanitized(goal?.uid))
            put("goal_name", sanitized(goal?.name))
        }
    }

}
