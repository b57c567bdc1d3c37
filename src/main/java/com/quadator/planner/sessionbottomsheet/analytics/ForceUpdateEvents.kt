/*
 * Builds and sends analytics events for when an app update nudge is viewed, clicked or dismissed.
 * Each method sanitizes the caller's goal, topic, topology, lesson and educator fields into a map.
 * It adds fixed values for last_primary_source_section and update_type, wraps the map with
 * AnalyticsData().with, and sends it under its own event name. The three methods take the same
 * argument list and differ only in event name, plus an extra clicked_on key for clicks. No state
 * is kept between calls.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class ForceUpdateEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * Builds the same keys and fixed values as the dismissal event, so a view and a dismissal
     * differ only by event name.
     */
    fun appUpdateNudgeViewed(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?
    ) {
        // The literal Planner and the DOWNLOAD_CLASS constant go into the map as they are, without
        // sanitized, since neither can be null.
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "topic_uid" to sanitized(topicUid),
                "topology_level" to sanitized(topologyLevel),
                "topology_id" to sanitized(topologyId),
                "language" to sanitized(language),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_name" to sanitized(lessonName),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_enrolled" to sanitized(isEnrolled),
                "is_special" to sanitized(isSpecial),
                "is_plus" to sanitized(isPlus),
                "last_primary_source_section" to "Planner",
                "update_type" to DOWNLOAD_CLASS
            )
        }.also {
            analyticsManager.send("CLX - App Update Nudge Viewed", it)
        }
    }

    /**
     * Only this method adds clicked_on, and always with UPDATE_NOW, so every click is reported as
     * that choice whatever the caller passes.
     */
    fun appUpdateNudgeClicked(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?
    ) {
        // Fifteen of this map's sixteen keys, values included, match appUpdateNudgeViewed's map.
        // clicked_on is the only extra.
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "topic_uid" to sanitized(topicUid),
                "topology_level" to sanitized(topologyLevel),
                "topology_id" to sanitized(topologyId),
                "language" to sanitized(language),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_name" to sanitized(lessonName),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_enrolled" to sanitized(isEnrolled),
                "is_special" to sanitized(isSpecial),
                "is_plus" to sanitized(isPlus),
                "last_primary_source_section" to "Planner",
                "update_type" to DOWNLOAD_CLASS,
                "clicked_on" to UPDATE_NOW
            )
        }.also {
            analyticsManager.send("CLX - App Update Nudge Clicked", it)
        }
    }

    /**
     * Builds the same fifteen-key map as appUpdateNudgeViewed, so only the event name below marks
     * a dismissal.
     */
    fun appUpdateNudgeDismissed(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?
    ) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "topic_uid" to sanitized(topicUid),
                "topology_level" to sanitized(topologyLevel),
                "topology_id" to sanitized(topologyId),
                "language" to sanitized(language),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_name" to sanitized(lessonName),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_enrolled" to sanitized(isEnrolled),
                "is_special" to sanitized(isSpecial),
                "is_plus" to sanitized(isPlus),
                "last_primary_source_section" to "Planner",
                "update_type" to DOWNLOAD_CLASS
            )
        }.also {
            analyticsManager.send("CLX - App Update Nudge Dismissed", it)
        }
    }

    /**
     * DOWNLOAD_CLASS supplies update_type in all three events and UPDATE_NOW supplies clicked_on.
     * Editing either changes the values reported for every matching event.
     */
    companion object {
        const val DOWNLOAD_CLASS = "Download class"
        const val UPDATE_NOW = "Update Now"
    }
}
