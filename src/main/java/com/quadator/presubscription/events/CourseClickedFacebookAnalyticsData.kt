/*
 * Builds the property map for a course click from one course record alone. Each invoke() builds a
 * new HashMap with the same seven keys as the batch event.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

import java.util.HashMap

class CourseClickedFacebookAnalyticsData(
    private val course: Datum
) : () -> HashMap<String, Any?> {

    override fun invoke(): HashMap<String, Any?> {
        // Here content_category takes the course's goalUid rather than a goal name.
        return hashMapOf(
            "content_type" to "product",
            "content_name" to course.title.sanitized(),
            "content_id" to course.uid.sanitized(),
            "content_category" to course.goalUid.sanitized(),
            "language" to course.languageDisplay.sanitized(),
            "class_educator" to course.author?.firstName.sanitized(),
            "class_start_time" to course.startsAt.sanitized()
        )
    }
}
