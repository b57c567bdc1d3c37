/*
 * Sends analytics events when a course is viewed. onCourseViewed builds one parameter map, passing
 * each nullable value through sanitized, and sends it as "Course Viewed" through the analytics
 * manager. It then builds a separate, smaller content map for the legacy Facebook view event. The
 * full first map is reused for an AppsFlyer event.
 */
package com.quadator.planner.sessionbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class CourseEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onCourseViewed(
        goalName: String?,
        goalId: String?,
        isEnrolled: Boolean?,
        language: String?,
        educatorId: String?,
        educatorUsername: String?,
        courseId: String?,
        courseName: String?,
        startDate: Long?,
        endDate: Long?,
        lastPrimarySourceSection: String?,
        isOffline: Boolean
    ) {
        val eventParams = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "is_enrolled" to isEnrolled.sanitized(),
                "language" to language.sanitized(),
                "educator_uid" to educatorId.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "course_uid" to courseId.sanitized(),
                "course_title" to courseName.sanitized(),
                "start_date" to startDate.sanitized(),
                "end_date" to endDate.sanitized(),
                "last_primary_source_section" to lastPrimarySourceSection.sanitized(),
                "is_offline" to isOffline
            )
        }
        // The main event is sent before the try block, so it still goes out when either legacy
        // tracker throws.
        analyticsManager.send("Course Viewed", eventParams)
        try {
            // In this map the goal id fills content_category and the start date fills
            // class_start_time.
            val facebookParams = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to courseName.sanitized(),
                    "content_id" to courseId.sanitized(),
                    "content_category" to goalId.sanitized(),
                    "language" to language.sanitized(),
                    "class_educator" to educatorUsername.sanitized(),
                    "class_start_time" to startDate.sanitized()
                )
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(facebookParams)
            // Sent only if the Facebook call did not throw, because both calls share one try
            // block.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", eventParams)
        } catch (e: Exception) {
            // Failures of the legacy event trackers are ignored
        }
    }
}
