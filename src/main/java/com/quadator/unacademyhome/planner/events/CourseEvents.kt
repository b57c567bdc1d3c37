/*
 * Records a course page view. onCourseViewed first sends the full goal, educator and course
 * property map as Course Viewed. It then builds a smaller product-style map for a Facebook view
 * and sends an AppsFlyer event, both through the legacy event manager. The legacy calls sit in a
 * try block, so any exception from them is swallowed after the main event has already gone out.
 */
package com.quadator.unacademyhome.planner.events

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
        educatorUid: String?,
        educatorUsername: String?,
        courseUid: String?,
        courseName: String?,
        courseStartDate: Long?,
        courseEndDate: Long?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "is_enrolled" to isEnrolled.sanitized(),
                "language" to language.sanitized(),
                "educator_uid" to educatorUid.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "course_uid" to courseUid.sanitized(),
                "course_title" to courseName.sanitized(),
                "start_date" to courseStartDate.sanitized(),
                "end_date" to courseEndDate.sanitized()

            )
        }
        analyticsManager.send("Course Viewed", analyticsData)
        // This block comes after the main send, so a throw here cannot stop Course Viewed from
        // being recorded.
        try {
            val facebookAnalyticsData = AnalyticsData()
            facebookAnalyticsData.with {
                // content_type is always the literal product, and content_category holds the goal
                // id rather than a category name.
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to courseName.sanitized(),
                    "content_id" to courseUid.sanitized(),
                    "content_category" to goalId.sanitized(),
                    "language" to language.sanitized(),
                    "class_educator" to educatorUsername.sanitized(),
                    "class_start_time" to courseStartDate.sanitized()
                )
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(facebookAnalyticsData)
            // AppsFlyer gets the full analyticsData from above, not the Facebook map, so it
            // carries the same keys as Course Viewed.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer(
                "Plus Tap Course Page",
                analyticsData
            )
        } catch (e: Exception) {
            // Failures of the legacy trackers are ignored
        }
    }


}
