/*
 * Turns browse-screen actions into analytics events sent through the injected IAnalyticsManager:
 * batch and course card views, filter choices, See All, syllabus banner taps and educator search
 * taps. Each method builds a key-value map from the current goal and its own arguments, passes
 * nullable values through sanitized(), wraps the map in AnalyticsData and sends it under a fixed
 * event name. The two card methods also send a second, differently keyed payload to Facebook, and
 * they forward the first payload to AppsFlyer through legacyEventManager. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.quadator.browse.event

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class BrowseEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * A null currentGoal still produces the event; the goal keys then carry whatever sanitized()
     * returns for null.
     */
    fun batchCardClicked(currentGoal: CurrentGoal?, batch: BatchCourseData, lastPrimarySource: String? = null) {
        // Both payloads and all three sends are inside this try, so any Exception is dropped and
        // the caller never sees it. A failure in the first send also skips the Facebook and
        // AppsFlyer sends.
        try {
            val data = AnalyticsData().with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "batch_uid" to batch.uid.sanitized(),
                    "batch_title" to batch.title.sanitized(),
                    "start_date" to batch.startsAt.sanitized(),
                    "end_date" to batch.endsAt.sanitized(),
                    "last_primary_source_section" to lastPrimarySource.sanitized()
                )
            )
            analyticsManager.send("Batch Viewed", analyticsData = data)

            // This payload uses the lambda form of with, unlike the map argument above. Its keys
            // are catalogue-style: content_type is fixed to product, the batch title and uid
            // become name and id, and the goal name becomes category.
            val facebookData = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to batch.title.sanitized(),
                    "content_id" to batch.uid.sanitized(),
                    "content_category" to currentGoal?.name.sanitized(),
                    "language" to batch.languageDisplay.sanitized(),
                    "class_educator" to batch.author?.firstName.sanitized(),
                    "class_start_time" to batch.startsAt.sanitized(),
                )
            }

            analyticsManager.legacyEventManager.sendViewToFacebook(facebookData)
            // AppsFlyer receives the same map as the Batch Viewed event, under the event name that
            // the course method also uses.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", data)

        } catch (e: Exception) {
        }
    }

    /**
     * Follows batchCardClicked but for courses, and adds is_offline. isOffline defaults to false,
     * so callers that omit it report an online view.
     */
    fun sendCourseViewedEvent(
        currentGoal: CurrentGoal?,
        course: BatchCourseData,
        lastPrimarySource: String? = null,
        isOffline: Boolean = false
    ) {
        try {
            // is_offline is the only value put in as a raw Boolean instead of going through
            // sanitized().
            val data = AnalyticsData().with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "course_uid" to course.uid.sanitized(),
                    "course_title" to course.title.sanitized(),
                    "start_date" to course.startsAt.sanitized(),
                    "end_date" to course.endsAt.sanitized(),
                    "last_primary_source_section" to lastPrimarySource.sanitized(),
                    "is_offline" to isOffline
                )
            )
            analyticsManager.send("Course Viewed", analyticsData = data)

            // content_category here is the course's goalUid, while the batch version uses the
            // current goal's name, so the two Facebook payloads fill this key differently.
            val facebookData = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to course.title.sanitized(),
                    "content_id" to course.uid.sanitized(),
                    "content_category" to course.goalUid.sanitized(),
                    "language" to course.languageDisplay.sanitized(),
                    "class_educator" to course.author?.firstName.sanitized(),
                    "class_start_time" to course.startsAt.sanitized(),
                )
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(facebookData)
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", data)

        } catch (e: Exception) {
        }
    }

    /**
     * There is no try here, so an exception from building or sending reaches the caller.
     * defaultFilter becomes a label: true sends Search and false sends Suggestion.
     */
    fun sendFilterAppliedEvent(currentGoal: CurrentGoal?, educatorId: String?, batchState: String?, batchTiming: String?, batchCount: Int?, defaultFilter: Boolean, lastPrimarySource: String?) {
        val data = AnalyticsData().with(
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "educator_uid" to educatorId.sanitized(),
                "batch_state" to batchState.sanitized(),
                "batch_timing" to batchTiming.sanitized(),
                "batch_count" to batchCount.sanitized(),
                "default_filter" to if (defaultFilter) "Search" else "Suggestion",
                "last_primary_source_section" to lastPrimarySource.sanitized()
            )
        )
        analyticsManager.send("Browse - Filter Applied", analyticsData = data)
    }

    /**
     * This shares the event name Browse - Filter Applied with sendFilterAppliedEvent, but it sends
     * filter_type (from eventName) and filter_value (from type) instead of the educator and batch
     * keys, so only the payload keys tell the two apart.
     */
    fun sendInternalFilterSelectedEvent(currentGoal: CurrentGoal?, eventName: String?, type: String?, lastPrimarySourceSection: String?){
        val data = AnalyticsData().with(
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "filter_type" to eventName.sanitized(),
                "filter_value" to type.sanitized(),
                "last_primary_source_section" to lastPrimarySourceSection.sanitized()
            )
        )
        analyticsManager.send("Browse - Filter Applied", analyticsData = data)
    }

    fun seeAllClickedEvent(currentGoal: CurrentGoal?, lastPrimarySourceSection: String?) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_name" to currentGoal?.name.sanitized(),
                "goal_uid" to currentGoal?.uid.sanitized(),
                "last_primary_source_section" to lastPrimarySourceSection.sanitized()
            )
        }
        analyticsManager.send("See All - Clicked", analyticsData = data)
    }

    /**
     * Card Clicked and Card Viewed send the same map and differ only in event name. traffic_source
     * is fixed to Course Browse Banner.
     */
    fun sendSyllabusCardClickedEvent(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "traffic_source" to "Course Browse Banner"
            )
        }
        analyticsManager.send("Syllabus - Card Clicked", analyticsData = data)
    }

    fun sendSyllabusCardViewedEvent(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "traffic_source" to "Course Browse Banner"
            )
        }
        analyticsManager.send("Syllabus - Card Viewed", analyticsData = data)
    }


    /**
     * This takes a bare goal uid instead of a CurrentGoal, so no goal name is sent.
     */
    fun sendSearchClickedEvent(goalUid: String?){
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalUid.sanitized()
            )
        }
        analyticsManager.send("Filter - Educator Search Clicked", analyticsData = data)
    }
}
