/*
 * Builds analytics payloads for the mentorship, open house and course screens and sends them
 * through the injected IAnalyticsManager under fixed event names. Each send method starts from
 * getCommonProps, which derives goal and subscription fields from the nullable goal and user. It
 * then adds its own keys and wraps the map in AnalyticsData through with. No state is shared
 * between calls besides the manager.
 */
package com.quadator.recorded.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.recorded.data.remote.Course
import javax.inject.Inject

class RecordedEvents @Inject constructor(analyticsManager: IAnalyticsManager) {
    private val analyticsManager: IAnalyticsManager = analyticsManager

    /**
     * Every value goes through sanitized. A null goal makes goalUid null, which
     * isSubscriptionActive receives as "" while the duration and end-date lookups receive it as
     * null. A null user leaves all three subscription values null before sanitizing.
     */
    fun getCommonProps(
        goal: CurrentGoal?,
        user: PrivateUser?
    ): HashMap<String, Any?> {
        // The uid is read once so that all three subscription lookups key on the same value.
        val goalUid = goal?.uid
        return hashMapOf(
            "goal_uid" to sanitized(goalUid),
            "goal_name" to sanitized(goal?.name),
            "language" to sanitized(goal?.language),
            "is_subscription_active" to sanitized(user?.isSubscriptionActive(goalUid ?: "")),
            "subscription_duration" to sanitized(user?.getSubscriptionDuration(goalUid)),
            "subscription_end_date" to sanitized(user?.getSubscriptionEndDate(goalUid)),
        )
    }

    fun sendMentorCardClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        state: String?,
        isLive: Boolean?,
        lastPrimarySourceSection: String = "Today Mentor Session"
    ) {
        // Event keys are put after putAll, so a key that matched a common key would overwrite it;
        // none of the current keys match.
        val props = AnalyticsData().with(hashMapOf<String, Any?>().apply {
            putAll(getCommonProps(goal, user))

            put("is_live", sanitized(isLive))
            put("session_state", sanitized(state))
            // This is a non-null String with a default, so it is put as given rather than through
            // sanitized.
            put("last_primary_source_section", lastPrimarySourceSection)

        })
        analyticsManager.send("Mentorship Card Clicked", props)
    }

    fun sendMentorSectionViewed(goal: CurrentGoal?, user: PrivateUser?) {
        val props = AnalyticsData().with(hashMapOf<String, Any?>().apply {
            putAll(getCommonProps(goal, user))
        })
        analyticsManager.send("Mentorship Section Viewed", props)
    }

    fun sendOpenHouseCardViewed(goal: CurrentGoal?, user: PrivateUser?) {
        val props = AnalyticsData().with(hashMapOf<String, Any?>().apply {
            putAll(getCommonProps(goal, user))
        })
        analyticsManager.send("Openhouse Card Viewed", props)
    }

    /**
     * Unlike the other senders, this one passes a lambda to with instead of a ready map.
     */
    fun sendCourseViewedEvent(
        course: Course,
        goal: CurrentGoal?,
        user: PrivateUser?,
        lastPrimarySourceSection: String?,
        isOfflineCentreLeaner: Boolean
    ) {
        // Properties are built lazily by the analytics data
        val props = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(getCommonProps(goal, user))
                put("course_uid", sanitized(course.uid))
                put("course_title", sanitized(course.name))
                // author is nullable, so both educator fields are null inputs to sanitized when
                // the course has no author.
                put("educator_uid", sanitized(course.author?.uid))
                put("educator_username", sanitized(course.author?.username))
                put("start_date", sanitized(course.startsAt))
                put("end_date", sanitized(course.endsAt))
                put("is_enrolled", sanitized(course.isEnrolled))
                put("last_primary_source_section", sanitized(lastPrimarySourceSection))
                // isOfflineCentreLeaner is a non-null Boolean, so it is put as given.
                put("is_offline", isOfflineCentreLeaner)
            }
        }
        analyticsManager.send("Course Viewed", props)

    }
}
