/*
 * Sends download analytics events. Each method puts its nullable arguments through sanitized()
 * into a hash map, wraps it in a fresh AnalyticsData and sends it under a fixed event name through
 * the injected IAnalyticsManager. Calls are independent and share no state beyond that manager.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class DownloadEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * The resolution argument is reported under the key download_type, not under its own name. It
     * sits alongside the topic and topology fields that the PDF variant leaves out.
     */
    fun onDownloadStarted(
        goalId: String?, goalName: String?, resolution: String?, topicUid: String?,
        topologyLevel: String?, topologyId: String?, language: String?, lessonUid: String?,
        lessonName: String?, educatorUid: String?, educatorUsername: String?,
        isEnrolled: Boolean?, isSpecial: Boolean?, isPlus: Boolean?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            // Every value goes through sanitized(), so null arguments are handed to that extension
            // rather than put into the map raw.
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "topic_uid" to topicUid.sanitized(),
                "topology_level" to topologyLevel.sanitized(),
                "topology_id" to topologyId.sanitized(),
                "language" to language.sanitized(),
                "download_type" to resolution.sanitized(),
                "lesson_uid" to lessonUid.sanitized(),
                "lesson_name" to lessonName.sanitized(),
                "educator_uid" to educatorUid.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "is_enrolled" to isEnrolled.sanitized(),
                "is_special" to isSpecial.sanitized(),
                "is_plus" to isPlus.sanitized()
            )
        }
        analyticsManager.send("CLX - Lesson Download Started", analyticsData)
    }

    /**
     * Sends only the goal id and name, for a view of the downloads section.
     */
    fun onDownloadSectionViewed(
        goalId: String?, goalName: String?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(), "goal_name" to goalName.sanitized()
            )
        }
        analyticsManager.send("Download - Downloads Section Viewed", analyticsData)
    }

    /**
     * Sends the same properties as onDownloadStarted minus topic_uid, topology_level and
     * topology_id, again with resolution sent as download_type.
     */
    fun onDownloadPdfStarted(
        goalId: String?,
        goalName: String?,
        resolution: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "language" to language.sanitized(),
                "download_type" to resolution.sanitized(),
                "lesson_uid" to lessonUid.sanitized(),
                "lesson_name" to lessonName.sanitized(),
                "educator_uid" to educatorUid.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "is_enrolled" to isEnrolled.sanitized(),
                "is_special" to isSpecial.sanitized(),
                "is_plus" to isPlus.sanitized()
            )
        }
        // This string, not the method name, is what analytics records for the event, so queries
        // must match it exactly.
        analyticsManager.send("CLX - Lesson PDF Downloaded", analyticsData)

    }


}
