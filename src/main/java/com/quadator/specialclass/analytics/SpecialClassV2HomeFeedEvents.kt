/*
 * Sends impression-tracking events for the second version of the home feed. Clicks and views both
 * copy the same eleven fields from ImpressionTrackingDataV2 into a map. Both send it as
 * "learner_impression_event" through sendEventServerEvent, without global props. Because the two
 * methods build identical maps under one event name, any difference between a click and a view
 * lies only in the data passed in. Page sessions go out separately as "learner_page_session" with
 * global props, keyed by the caller's pageSessionId.
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ImpressionTrackingDataV2
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class SpecialClassV2HomeFeedEvents constructor(
    private val analyticsManager: IAnalyticsManager
) {

    fun trackComponentClicked(data: ImpressionTrackingDataV2) {
        val map = hashMapOf<String, Any?>().apply {
            put("entity_type", data.entityType.sanitized())
            put("entity_content_type", data.entityContentType.sanitized())
            put("object_uid", data.objectUID.sanitized())
            put("object_name", data.objectName.sanitized())
            // The key is sent with the spelling "horizantal" exactly as written, so changing it
            // changes the property name that is emitted.
            put("horizantal_slot_number", data.horizontalSlotNumber.sanitized())
            put("vertical_slot_number", data.verticalSlotNumber.sanitized())
            put("block_number", data.blockNumber.sanitized())
            put("page_session_id", data.pageSessionId.sanitized())
            // Click and view counts are read from the data object; this method does not increment
            // them.
            put("clicks_count", data.clickCount.sanitized())
            put("views_count", data.viewsCount.sanitized())
            put("selected_filter", data.selectedFilter.sanitized())
        }
        // Unlike the page-session event, this uses sendEventServerEvent, so global props are not
        // requested.
        analyticsManager.sendEventServerEvent(
            "learner_impression_event",
            map as Map<String, Any>
        )
    }

    fun trackImpressionViewed(data: ImpressionTrackingDataV2) {
        val map = hashMapOf<String, Any?>().apply {
            put("entity_type", data.entityType.sanitized())
            put("entity_content_type", data.entityContentType.sanitized())
            put("object_uid", data.objectUID.sanitized())
            put("object_name", data.objectName.sanitized())
            put("horizantal_slot_number", data.horizontalSlotNumber.sanitized())
            put("vertical_slot_number", data.verticalSlotNumber.sanitized())
            put("block_number", data.blockNumber.sanitized())
            put("page_session_id", data.pageSessionId.sanitized())
            put("clicks_count", data.clickCount.sanitized())
            put("views_count", data.viewsCount.sanitized())
            put("selected_filter", data.selectedFilter.sanitized())
        }
        analyticsManager.sendEventServerEvent(
            "learner_impression_event",
            map as Map<String, Any>
        )
    }

    /**
     * lastPrimarySourceSection defaults to null but sits before pageSessionId, so a caller who
     * omits it must pass pageSessionId by name.
     */
    fun trackLearnerPageSession(
        goal: CurrentGoal?,
        lastPrimarySourceSection: String? = null,
        pageSessionId: String
    ) {
        val map = hashMapOf<String, Any?>().apply {
            put("goal_uid", goal?.uid.sanitized())
            put("goal_name", goal?.name.sanitized())
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            // The session id is stored as given, without sanitized, because the parameter is
            // non-null.
            put("id", pageSessionId)
        }
        analyticsManager.sendEventServerEventWithGlobalProps("learner_page_session", map as Map<String, Any>)
    }

}
