/*
 * Sends the educator browse section's search analytics events: search clicked, search completed
 * and result clicked. Each method starts from the goal name, uid and language built by
 * getCommonEventProps and adds its own keys. It tags search_section with EDUCATOR_BROWSE and
 * version with 2, then sends the map under the event name. Every event carries a tap_id supplied
 * by the caller.
 */
package com.quadator.planner.buildplanner.analytics

import javax.inject.Inject
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class PlannerEducatorSearchEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    companion object {
        private const val EDUCATOR_BROWSE = "Educator Browse"
    }

    /**
     * Holds the fields of one tapped search result. entityId is private and is not sent by
     * sendSearchResultClickEvent.
     */
    data class SearchResultClickEvent(
        val query: String?,
        val position: Int,
        val objectType: String?,
        private val entityId: String?,
        val objectId: String?,
        val userId: String?,
        val indexName: String?,
        val queryId: String?,
        val tapId: String?
    )

    /**
     * search_term_length comes from query?.length, so a query of "abc" sends 3, and a null query
     * gives a null length before sanitizing. position is sent exactly as the caller supplies it.
     */
    fun sendSearchResultClickEvent(
        event: SearchResultClickEvent,
        goal: CurrentGoal?,
        educatorUid: String?,
        educatorName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(getCommonEventProps(goal))
                put("search_section", EDUCATOR_BROWSE)
                put("index", event.indexName.sanitized())
                put("object_type", event.objectType.sanitized())
                put("search_term", event.query.sanitized())
                put("position", event.position.sanitized())
                put("educator_uid", educatorUid.sanitized())
                put("educator_name", educatorName.sanitized())
                put("search_term_length", event.query?.length.sanitized())
                // These keys are camel case, unlike the snake_case keys around them, and renaming
                // any of them changes what the analytics manager receives.
                put("eventType", "click")
                put("eventName", "Search - Result Clicked")
                put("objectID", event.objectId.sanitized())
                put("userToken", event.userId.sanitized())
                put("queryID", event.queryId.sanitized())
                put("version", 2)
                put("tap_id", event.tapId.sanitized())
            }
        }
        analyticsManager.send("Search - Result Clicked", analyticsData)
    }

    /**
     * Unlike the other senders, this one takes a non-null tapId and puts it without sanitized.
     */
    fun sendSearchClickedEvent(goal: CurrentGoal?, tapId: String) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(getCommonEventProps(goal))
                put("version", 2)
                put("tap_id", tapId)
                put("search_section", EDUCATOR_BROWSE)
            }
        }
        analyticsManager.send("Search - Search Clicked", analyticsData)
    }

    /**
     * query and tapId are non-null and are sent raw. search_term_length is query.length, so "java"
     * gives 4, and blocks_count is resultSize as given.
     */
    fun sendSearchCompletedEvent(
        goal: CurrentGoal?,
        query: String,
        tapId: String,
        resultSize: Int,
        isAuto: Boolean = false
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(getCommonEventProps(goal))
                put("search_term", query)
                put("search_term_length", query.length)
                put("blocks_count", resultSize)
                put("search_section", EDUCATOR_BROWSE)
                put("search_action", "auto")
                put("version", 2)
                put("tap_id", tapId)
            }
        }
        analyticsManager.send("Search - Search Completed", analyticsData)
    }

    /**
     * Builds a new map on each call, so a caller can add keys to it without touching the maps of
     * other events.
     */
    fun getCommonEventProps(
        goal: CurrentGoal?
    ): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_name", goal?.name.sanitized())
        put("goal_uid", goal?.uid.sanitized())
        put("language", goal?.language.sanitized())
    }
}
