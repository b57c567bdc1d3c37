package com.quadator.download.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.download.DownloadEventsManager

/**
 * Turns download callbacks into analytics events. Every argument goes through sanitized() before
 * it is put in the payload, so nullable values never reach the map directly.
 */
class DownloadEventsManagerImpl(private val analyticsManager: IAnalyticsManager) : DownloadEventsManager {

    override fun onDownloadStarted(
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
        isPlus: Boolean?,
    ) {
        analyticsManager.send(
            "CLX - Lesson Download Started",
            AnalyticsData().with {
                // The keys are the property names the event is reported under. The resolution
                // argument is sent as "download_type", so renaming a key changes the reported
                // property.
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
        )
    }

    /**
     * The PDF event carries the same fields as the lesson event, minus the topic and topology
     * keys.
     */
    override fun onDownloadPdfStarted(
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
        // This name differs from the lesson event's name, which is how the two kinds of download
        // are told apart.
        analyticsManager.send(
            "CLX - Lesson PDF Downloaded",
            AnalyticsData().with {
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
        )
    }
}
