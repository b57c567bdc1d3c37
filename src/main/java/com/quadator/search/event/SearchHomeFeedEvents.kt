/*
 * Builds analytics payloads for the search home feed. A quiz click goes through send, while
 * class-carousel card views and clicks go out as "Impression Event" through
 * sendEventServerEventWithGlobalProps. Each payload starts from the goal fields of
 * getCommonEventProps, then adds carousel, class and educator keys.
 */
package com.quadator.search.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.search.data.Datum

class SearchHomeFeedEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * The payload holds only the three goal keys, so a null goal still sends the event with
     * sanitized nulls.
     */
    fun sendQuizClickedEvent(goal: CurrentGoal?) {
        analyticsManager.send(
            "Quiz - Live Quiz Clicked", AnalyticsData().with(
                getCommonEventProps(goal)
            )
        )
    }

    @Suppress("SpellCheckingInspection")
    fun sendClassCardViewedImpressionEvent(
        goal: CurrentGoal?,
        position: Int?,
        classDetail: Datum,
        lpss: String,
    ) {
        val activityType = "view"
        val props = HashMap<String, Any?>()
        // Common goal keys go in first; the card keys that follow use different names, so nothing
        // is overwritten.
        props.putAll(getCommonEventProps(goal))
        props["card_type"] = "carousel"
        props["content_type"] = "class"
        props["carousel_number"] = position.sanitized()
        props["entity_content_type"] = "class"
        // The entity uid comes from the class's next session, not from the class itself, so a
        // class with no next session yields a sanitized null.
        props["entity_uid"] = classDetail.nextSession?.properties?.uid.sanitized()
        props["educator_uid"] = classDetail.author?.uid.sanitized()
        props["educator_name"] = classDetail.author?.fullName.sanitized()
        props["activity_type"] = activityType
        // Unlike the click variant, lpss is non-null here and is stored as given, without
        // sanitized().
        props["last_primary_source_section"] = lpss
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", props as Map<String, Any>)
    }


    fun sendClassCardClickedImpressionEvent(
        goal: CurrentGoal?,
        position: Int?,
        classDetail: Datum,
        lpss: String?,
    ) {
        // The same "class" value fills both content_type and entity_content_type.
        val programType = "class"
        val activityType = "click"
        val props = HashMap<String, Any?>()
        props.putAll(getCommonEventProps(goal))
        props["card_type"] = "carousel"
        props["content_type"] = programType
        props["carousel_number"] = position.sanitized()
        props["entity_content_type"] = programType
        props["entity_uid"] = classDetail.nextSession?.properties?.uid.sanitized()
        props["educator_uid"] = classDetail.author?.uid.sanitized()
        props["educator_name"] = classDetail.author?.fullName.sanitized()
        props["activity_type"] = activityType
        // lpss is nullable in the click variant, so it is passed through sanitized() before being
        // stored.
        props["last_primary_source_section"] = lpss.sanitized()
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", props as Map<String, Any>)
    }

    /**
     * Returns a new mutable map on each call, which callers then extend. It always has the keys
     * goal_name, goal_uid and language, even when goal is null.
     */
    fun getCommonEventProps(goal: CurrentGoal?): HashMap<String, Any?> {
        val goalUid = goal?.uid
        return hashMapOf(
            "goal_name" to goal?.name.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "language" to goal?.language.sanitized(),
        )
    }
}
