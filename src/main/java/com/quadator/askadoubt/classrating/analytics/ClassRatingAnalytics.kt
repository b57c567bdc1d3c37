/*
 * Builds and sends four class-feedback analytics events through the injected IAnalyticsManager.
 * Each send method starts from the goal map returned by getCommonEventData and adds the same
 * lesson and educator fields. It then wraps the map in AnalyticsData and sends it under one of the
 * private event names in the companion object. The only state kept is the manager, so the methods
 * are independent and can be called in any order.
 */
package com.quadator.askadoubt.classrating.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

/**
 * The caller supplies the manager, so this class only shapes event payloads and never decides
 * where they go.
 */
class ClassRatingAnalytics(private val analyticsManager: IAnalyticsManager) {

    /**
     * Sent when the basic class feedback is submitted; the payload has the same keys as the other
     * three events, only the event name differs.
     */
    fun sendClassRatingFeedbackSubmitted(
        goal: CurrentGoal?,
        lessonUID: String,
        isSV: Boolean,
        educatorUsername: String?,
        educatorUid: String?,
        lessonDuration: Int?,
        lessonTitle: String?
    ) {
        // getCommonEventData returns a new HashMap on each call, so apply mutates only this
        // event's map and never a shared one.
        val eventData = getCommonEventData(goal).apply {
            // None of these six keys overlaps goal_uid or goal_name, so putAll adds entries
            // without overwriting the goal fields; class_feedback_type is "SV" when isSV is true
            // and "USV" otherwise.
            putAll(
                setOf(
                    "lesson_uid" to lessonUID,
                    "class_feedback_type" to if (isSV) "SV" else "USV",
                    "educator_username" to educatorUsername.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "lesson_duration" to lessonDuration.sanitized(),
                    "lesson_title" to lessonTitle.sanitized()
                )
            )
        }

        // The event name is private, so callers can choose an event only by calling the matching
        // method.
        analyticsManager.send(ClassRatingAnalytics.CLASS_RATING_FEEDBACK_SUBMITTED, AnalyticsData().with(eventData))
    }

    /**
     * Same payload as sendClassRatingFeedbackSubmitted, sent under the detailed-feedback event
     * name.
     */
    fun sendClassRatingDetailFeedbackSubmitted(
        goal: CurrentGoal?,
        lessonUID: String,
        isSV: Boolean,
        educatorUsername: String?,
        educatorUid: String?,
        lessonDuration: Int?,
        lessonTitle: String?
    ) {
        val eventData = getCommonEventData(goal).apply {
            putAll(
                setOf(
                    "lesson_uid" to lessonUID,
                    "class_feedback_type" to if (isSV) "SV" else "USV",
                    "educator_username" to educatorUsername.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "lesson_duration" to lessonDuration.sanitized(),
                    "lesson_title" to lessonTitle.sanitized()
                )
            )
        }

        analyticsManager.send(
            ClassRatingAnalytics.CLASS_RATING_DETAIL_FEEDBACK_SUBMITTED,
            AnalyticsData().with(eventData)
        )
    }

    /**
     * Same payload again, sent under the report-issue-clicked event name.
     */
    fun sendClassRatingReportIssueClicked(
        goal: CurrentGoal?,
        lessonUID: String,
        isSV: Boolean,
        educatorUsername: String?,
        educatorUid: String?,
        lessonDuration: Int?,
        lessonTitle: String?
    ) {
        val eventData = getCommonEventData(goal).apply {
            putAll(
                setOf(
                    "lesson_uid" to lessonUID,
                    "class_feedback_type" to if (isSV) "SV" else "USV",
                    "educator_username" to educatorUsername.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "lesson_duration" to lessonDuration.sanitized(),
                    "lesson_title" to lessonTitle.sanitized()
                )
            )
        }

        analyticsManager.send(ClassRatingAnalytics.CLASS_RATING_REPORT_ISSUE_CLICKED, AnalyticsData().with(eventData))
    }

    /**
     * Same payload again, sent under the report-issue-submit event name.
     */
    fun sendClassRatingReportIssueSubmitted(
        goal: CurrentGoal?,
        lessonUID: String,
        isSV: Boolean,
        educatorUsername: String?,
        educatorUid: String?,
        lessonDuration: Int?,
        lessonTitle: String?
    ) {
        val eventData = getCommonEventData(goal).apply {
            putAll(
                setOf(
                    "lesson_uid" to lessonUID,
                    "class_feedback_type" to if (isSV) "SV" else "USV",
                    "educator_username" to educatorUsername.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "lesson_duration" to lessonDuration.sanitized(),
                    "lesson_title" to lessonTitle.sanitized()
                )
            )
        }

        analyticsManager.send(ClassRatingAnalytics.CLASS_RATING_REPORT_ISSUE_SUBMITTED, AnalyticsData().with(eventData))
    }

    /**
     * Both goal keys are always present in the map; with a null goal, goal?.uid and goal?.name are
     * null, and that null is what sanitized() receives.
     */
    fun getCommonEventData(goal: CurrentGoal?) = hashMapOf<String, Any?>(
        "goal_uid" to goal?.uid.sanitized(),
        "goal_name" to goal?.name.sanitized(),
    )

    /**
     * The event names sent by the four methods above; changing a string changes the event name as
     * the analytics backend records it.
     */
    companion object {
        private const val CLASS_RATING_FEEDBACK_SUBMITTED = "Class Feedback - Feedback Submitted"
        private const val CLASS_RATING_DETAIL_FEEDBACK_SUBMITTED = "Class Feedback - Detailed Feedback Submitted"
        private const val CLASS_RATING_REPORT_ISSUE_SUBMITTED = "Class Feedback - Report Issue Submit"
        private const val CLASS_RATING_REPORT_ISSUE_CLICKED = "Class Feedback - Report Issue Clicked"
    }
}
