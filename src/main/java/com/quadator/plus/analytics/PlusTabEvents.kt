/*
 * Builds analytics payloads for three Plus screens: the Plus tab, the TTU bottom sheet and the
 * orientation class start. Each payload goes to the injected analytics manager under its own fixed
 * event name. Every nullable field taken from the goal, batch or lesson passes through sanitized()
 * before it goes into the map. The methods share no state and can be called in any order.
 */
package com.quadator.plus.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.plus.data.ClassMetaInfo
import com.quadator.plus.data.PromotionalBatchData

class PlusTabEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * is_batch_promoted goes in as a raw Boolean, unlike the other fields.
     */
    fun sendPlusTabViewedEvent(goal: CurrentGoal?, isBatchPromoted: Boolean) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_name" to goal?.name.sanitized(),
                "goal_uid" to goal?.uid.sanitized(),
                "is_batch_promoted" to isBatchPromoted
            )
        }
        analyticsManager.send("Tab - Plus Tab Viewed", analyticsData)
    }

    fun sendTTUBottomSheetViewedEvent(goal: CurrentGoal?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_name" to goal?.name.sanitized(),
                "goal_uid" to goal?.uid.sanitized()
            )
        }
        analyticsManager.send("TTU - Bottom Sheet Viewed", analyticsData)
    }

    /**
     * Batch fields come from PromotionalBatchData and lesson fields from ClassMetaInfo. Any of the
     * three arguments may be null, and each key is still sent.
     */
    fun sendClxOrientationInitiatedEvent(
        goal: CurrentGoal?,
        data: PromotionalBatchData?,
        info: ClassMetaInfo?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_name" to goal?.name.sanitized(),
                "goal_uid" to goal?.uid.sanitized(),
                "batch_uid" to data?.uid.sanitized(),
                "batch_title" to data?.name.sanitized(),
                "lesson_uid" to info?.uid.sanitized(),
                "lesson_title" to info?.title.sanitized()
            )
        }
        analyticsManager.send("CLX - Orientation Class Initiated", analyticsData)
    }
}
