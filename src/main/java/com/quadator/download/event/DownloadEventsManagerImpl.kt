/*
 * Turns download callbacks into analytics events sent through the injected analytics manager, with
 * no state besides that reference, so the calls can come in any order. Each method builds a fresh
 * AnalyticsData whose payload is a hash map of snake_case keys to sanitized argument values, then
 * sends it under one of two event names. The regular-lesson overloads and the special-class
 * overloads share those two names but carry different property sets. Each pair goes straight into
 * hashMapOf, so every key of a method appears in its payload whatever the arguments are.
 */
package com.quadator.download.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.download.DownloadEventsManager

/**
 * Implements the DownloadEventsManager callbacks, with each callback mapped to exactly one send
 * call.
 */
class DownloadEventsManagerImpl(private val analyticsManager: IAnalyticsManager) : DownloadEventsManager {

    /**
     * Regular lesson download event, keyed by goal, topic, topology and lesson.
     */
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
        // Sends the event at once, with no batching or retry here.
        analyticsManager.send(
            "CLX - Lesson Download Started",
            AnalyticsData().with {
                // The resolution argument is reported under "download_type", not under a key named
                // after resolution.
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
     * PDF counterpart of the regular lesson event, with the same keys minus topic_uid,
     * topology_level and topology_id.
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
        // The event name differs from the video start event, so PDF and video downloads are
        // counted apart.
        analyticsManager.send(
            "CLX - Lesson PDF Downloaded",
            AnalyticsData().with {
                // Key names match the regular start event, so the two events can be compared field
                // by field.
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

    /**
     * The special-class sheets' lesson event: the same event name as onDownloadStarted, keyed by
     * subject, session and bundle instead of goal and lesson.
     */
    override fun onDownloadStarted(
        subjectId: String?,
        subjectName: String?,
        fileSize: String?,
        authToken: String?,
        attachmentType: String?,
        bundleId: String?,
        bundleName: String?,
        sessionId: String?,
        sessionName: String?,
        educatorId: String?,
        educatorName: String?,
        isSpecialClass: Boolean,
        isBundle: Boolean?,
        isZeroComplexity: Boolean
    ) {
        // Shares the event name of the regular start event, so consumers tell the two apart by
        // which keys are present.
        analyticsManager.send(
            "CLX - Lesson Download Started",
            AnalyticsData().with {
                // Only the listed keys are sent, so a parameter with no entry here is not
                // reported.
                hashMapOf(
                    "subject_id" to subjectId.sanitized(),
                    "subject_name" to subjectName.sanitized(),
                    "file_size" to fileSize.sanitized(),
                    "attachment_type" to attachmentType.sanitized(),
                    "bundle_id" to bundleId.sanitized(),
                    "bundle_name" to bundleName.sanitized(),
                    "session_id" to sessionId.sanitized(),
                    "session_name" to sessionName.sanitized(),
                    "educator_id" to educatorId.sanitized(),
                    "educator_name" to educatorName.sanitized(),
                    "is_special_class" to isSpecialClass.sanitized(),
                    "is_bundle" to isBundle.sanitized(),
                    "is_zero_complexity" to isZeroComplexity.sanitized()
                )
            }
        )
    }

    /**
     * The special-class PDF event, under the PDF event's name.
     */
    override fun onDownloadPdfStarted(
        subjectId: String?,
        subjectName: String?,
        fileSize: String?,
        attachmentType: String?,
        sessionId: String?,
        sessionName: String?,
        educatorId: String?,
        educatorName: String?,
        isSpecialClass: Boolean,
        isBundle: Boolean?,
        isZeroComplexity: Boolean
    ) {
        // Unlike the special-class start event, this payload has no bundle_id or bundle_name,
        // though is_bundle is still reported.
        analyticsManager.send(
            "CLX - Lesson PDF Downloaded",
            AnalyticsData().with {
                // The Boolean values go through the same sanitized extension as the strings,
                // whether they are nullable or not.
                hashMapOf(
                    "subject_id" to subjectId.sanitized(),
                    "subject_name" to subjectName.sanitized(),
                    "file_size" to fileSize.sanitized(),
                    "attachment_type" to attachmentType.sanitized(),
                    "session_id" to sessionId.sanitized(),
                    "session_name" to sessionName.sanitized(),
                    "educator_id" to educatorId.sanitized(),
                    "educator_name" to educatorName.sanitized(),
                    "is_special_class" to isSpecialClass.sanitized(),
                    "is_bundle" to isBundle.sanitized(),
                    "is_zero_complexity" to isZeroComplexity.sanitized()
                )
            }
        )
    }
}
