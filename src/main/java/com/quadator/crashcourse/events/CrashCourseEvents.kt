/*
 * Builds analytics payloads for lesson-batch screens and sends each one under a fixed event name
 * through the injected IAnalyticsManager. Every method maps its inputs through sanitized into a
 * hash map wrapped by AnalyticsData, with batch_type always set to the LITE subscription's event
 * value. The viewed and clicked events carry the same nine keys and differ only in event name.
 * Both send the educator fields as the literal "NA".
 */
package com.quadator.crashcourse.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity

class CrashCourseEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Goal and batch may be null, and each value goes through sanitized before it is put into the
     * payload.
     */
    fun sendBatchTabClicked(goal: CurrentGoal?, batchUid: String?, tabSectionName: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "batch_type" to sanitized(SubscriptionType.LITE.eventValue),
                "batch_uid" to sanitized(batchUid),
                "tab_section_name" to sanitized(tabSectionName)
            )
        }
        analyticsManager.send("Batch - Batch Tab Clicked", analyticsData)
    }

    /**
     * Batch uid and title come from the offering, while language comes from the goal rather than
     * the offering.
     */
    fun sendEventBatchViewed(
        goal: CurrentGoal?,
        offering: RecordedContentEntity.Offering?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "batch_type" to sanitized(SubscriptionType.LITE.eventValue),
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "batch_uid" to sanitized(offering?.offeringUid),
                "batch_title" to sanitized(offering?.offeringInfo?.title),
                "language" to sanitized(goal?.language),
                "educator_username" to "NA",
                "educator_uid" to "NA",
                "has_trial_classes" to sanitized(hasTrialClasses)
            )
        }
        analyticsManager.send("Batch - Batch Viewed", analyticsData)
    }

    /**
     * The payload matches sendEventBatchViewed key for key; only the event name that is sent
     * differs.
     */
    fun sendEventBatchClicked(
        goal: CurrentGoal?,
        offering: RecordedContentEntity.Offering?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "batch_type" to sanitized(SubscriptionType.LITE.eventValue),
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "batch_uid" to sanitized(offering?.offeringUid),
                "batch_title" to sanitized(offering?.offeringInfo?.title),
                "language" to sanitized(goal?.language),
                "educator_username" to "NA",
                "educator_uid" to "NA",
                "has_trial_classes" to sanitized(hasTrialClasses)
            )
        }
        analyticsManager.send("Batch - Batch Clicked", analyticsData)
    }
}
