/*
 * Builds and sends analytics events for lesson downloads. Each method turns its nullable arguments
 * into a key-to-value map and passes every value through sanitized. It then wraps the map via
 * AnalyticsData().with and hands the result to the injected IAnalyticsManager under a fixed event
 * name. The class keeps no state besides that manager, so its methods can be called in any order.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class DownloadEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Reports the start of a lesson download. Unlike the PDF event, it includes the topic_uid,
     * topology_level and topology_id keys but no last_primary_source_section key.
     */
    fun onDownloadStarted(
        goalId: String?,
        goalName: String?,
        resolution: String?,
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
            // The resolution argument is reported under the download_type key, not under a key
            // named after it.
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "topic_uid" to sanitized(topicUid),
                "topology_level" to sanitized(topologyLevel),
                "topology_id" to sanitized(topologyId),
                "language" to sanitized(language),
                "download_type" to sanitized(resolution),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_name" to sanitized(lessonName),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_enrolled" to sanitized(isEnrolled),
                "is_special" to sanitized(isSpecial),
                "is_plus" to sanitized(isPlus)
            )
        }.also {
            // send receives the value that with returns, not the raw map built in the block.
            analyticsManager.send("CLX - Lesson Download Started", it)
        }
    }

    /**
     * Reports a lesson PDF download. Its keys match onDownloadStarted without the three topic and
     * topology keys, and it adds last_primary_source_section, taken from the caller.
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
        isPlus: Boolean?,
        lastPrimarySourceSection: String?
    ) {
        AnalyticsData().with {
            // Here too, resolution feeds download_type, so both download events put the caller's
            // resolution value under the same key.
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "language" to sanitized(language),
                "download_type" to sanitized(resolution),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_name" to sanitized(lessonName),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_enrolled" to sanitized(isEnrolled),
                "is_special" to sanitized(isSpecial),
                "is_plus" to sanitized(isPlus),
                "last_primary_source_section" to sanitized(lastPrimarySourceSection)
            )
        }.also {
            // The event name differs from onDownloadStarted's, so the two download events stay
            // separate even where their key sets overlap.
            analyticsManager.send("CLX - Lesson PDF Downloaded", it)
        }
    }
}
