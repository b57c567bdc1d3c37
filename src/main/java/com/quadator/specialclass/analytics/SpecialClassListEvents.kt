/*
 * Reports analytics for the special-class list page: course clicks, notify-me taps, impressions of
 * class cards on the see-all page and free-class filter changes. Each method starts from this
 * class's own getCommonEventProps, which adds goal name, uid and language plus the user's
 * subscription state for that goal. It then adds fields specific to the event. The course and
 * notify-me events share the same course fields, and the course event also adds card_type and
 * section_name from the optional page props and an is_offline flag. Most events go through send
 * wrapped in AnalyticsData, while the impression goes through sendEventServerEventWithGlobalProps
 * as "Impression Event".
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassListPageEventProps

class SpecialClassListEvents constructor(
    private val analyticsManager: IAnalyticsManager
) {

    fun sendCourseClickEvent(
        course: Datum,
        goal: CurrentGoal?,
        user: PrivateUser?,
        specialClassListPageEventProps: SpecialClassListPageEventProps?,
        isOffline: Boolean
    ) {
        val data = AnalyticsData()
        // This map is built beforehand and passed to with as a finished map, whereas the other
        // send-based methods here build theirs inside a lambda handed to with.
        val map = hashMapOf<String, Any?>()
        map.putAll(getCommonEventProps(goal, user))
        map["course_uid"] = course.uid.sanitized()
        map["course_title"] = course.name.sanitized()
        map["educator_uid"] = course.author?.uid.sanitized()
        map["educator_username"] = course.author?.username.sanitized()
        map["start_date"] = course.startsAt.sanitized()
        map["end_date"] = course.endsAt.sanitized()
        map["is_enrolled"] = course.isEnrolled.sanitized()
        // A null specialClassListPageEventProps leaves both card_type and section_name null before
        // sanitized is applied.
        map["card_type"] = specialClassListPageEventProps?.cardType.sanitized()
        map["section_name"] = specialClassListPageEventProps?.sectionName.sanitized()
        // is_offline is stored as the raw Boolean, without sanitized.
        map["is_offline"] = isOffline
        val analyticsData = data.with(map)
        analyticsManager.send("Course Viewed", analyticsData)
    }

    fun sendSpecialClassNotifyMeEvent(course: Datum, currentGoal: CurrentGoal?, privateUser: PrivateUser?) {
        val data = AnalyticsData()
        analyticsManager.send(
            "Special Class Notify Me Clicked",
            data.with {
                val map = hashMapOf<String, Any?>()
                map.putAll(getCommonEventProps(currentGoal, privateUser))
                map["course_uid"] = course.uid.sanitized()
                map["course_title"] = course.name.sanitized()
                map["educator_uid"] = course.author?.uid.sanitized()
                map["educator_username"] = course.author?.username.sanitized()
                map["start_date"] = course.startsAt.sanitized()
                map["end_date"] = course.endsAt.sanitized()
                map["is_enrolled"] = course.isEnrolled.sanitized()
                // The lambda's last expression is the map it returns, which becomes the event's
                // properties.
                map
            }
        )
    }

    fun sendClassViewedImpressionEvent(
        goal: CurrentGoal?,
        user: PrivateUser?,
        carouselNumber: Int?,
        classDetail: Datum,
        lastPrimarySourceSection: String?
    ) {
        val map = hashMapOf<String, Any?>()
        map.putAll(getCommonEventProps(goal, user))
        // This impression has the same shape as the home-feed card impression, but card_type
        // "see_all_page" marks the list page as its source.
        map["card_type"] = "see_all_page"
        map["content_type"] = "class"
        map["carousel_number"] = carouselNumber.sanitized()
        map["entity_content_type"] = "class"
        // entity_uid comes from the next session's properties; a null at any link in that chain
        // yields null.
        map["entity_uid"] = classDetail.nextSession?.properties?.uid.sanitized()
        map["educator_uid"] = classDetail.author?.uid.sanitized()
        map["educator_name"] = classDetail.author?.fullName.sanitized()
        map["activity_type"] = "view"
        map["last_primary_source_section"] = lastPrimarySourceSection.sanitized()
        // The cast only changes the static type; erased generics mean the values are not checked
        // at runtime.
        analyticsManager.sendEventServerEventWithGlobalProps(
            "Impression Event",
            map as Map<String, Any>
        )
    }

    fun getCommonEventProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        // Reading the goal uid once makes subscription active, duration and end date all refer to
        // the same goal; a null goal passes null to each lookup, and a null user skips the lookups
        // entirely.
        val goalUid = goal?.uid
        return hashMapOf<String, Any?>().apply {
            put("goal_name", goal?.name.sanitized())
            put("goal_uid", goalUid.sanitized())
            put("language", goal?.language.sanitized())
            put("is_subscription_active", user?.isSubscriptionActive(goalUid).sanitized())
            put("subscription_duration", user?.getSubscriptionDuration(goalUid).sanitized())
            put("subscription_end_date", user?.getSubscriptionEndDate(goalUid).sanitized())
        }
    }

    fun sendSpecialClassFreeClassesFilterEvent(
        filterType: String?,
        filterValue: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    ) {
        val data = AnalyticsData()
        analyticsManager.send(
            "Free Classes - Filter Applied",
            data.with {
                val map = hashMapOf<String, Any?>()
                map.putAll(getCommonEventProps(currentGoal, privateUser))
                // Filter type and value are each passed through sanitized independently.
                map["filter_type"] = filterType.sanitized()
                map["filter_value"] = filterValue.sanitized()
                map
            }
        )
    }

}
