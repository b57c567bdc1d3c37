/*
 * Builds a new product-style property map for a course click each time it is invoked. Every value
 * is read from the upcoming course item it was given: title, uid, goal uid, language display, the
 * author's first name and the start time, each passed through sanitized().
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.remote.UpcomingCoursesResponse

internal class CourseClickedFacebookAnalyticsData(
    private val course: UpcomingCoursesResponse.UpcomingCourseItemData
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("content_type", "product")
        put("content_name", course.title.sanitized())
        put("content_id", course.uid.sanitized())
        put("content_category", course.goalUid.sanitized())
        put("language", course.languageDisplay.sanitized())
        // A null author yields null before sanitized() is applied, so this key is still written.
        put("class_educator", course.author?.firstName.sanitized())
        put("class_start_time", course.startsAt.sanitized())
    }
}
