/*
 * Builds analytics payloads for the search query page: result clicks, See All, search clicks,
 * completed searches, and view or click impressions. Click and search events go through send with
 * AnalyticsData. They start from getCommonEventProps, and most also get search_section from
 * updateSearchSection, which writes into the map under construction. Impression events use
 * sendEventServerEventWithGlobalProps and take their fields from getImpressionEventProps.
 */
package com.quadator.search.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class SearchQueryPageEvents(private val analyticsManager: IAnalyticsManager) {

    @Suppress("SpellCheckingInspection")
    fun sendSearchResultClickEvent(
        event: SearchResultClickEvent,
        educatorUid: String?,
    ) {
        val item = event.item
        // The event name depends on isRecentSearch, but the eventName property below is always
        // "Search - Result Clicked".
        analyticsManager.send(
            if (event.isRecentSearch) "Search - Recent Searches Clicked" else "Search - Result Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonEventProps(event.goal))
                    put("last_primary_source_section", event.lpss.sanitized())
                    // An explicit objectType on the event wins. Only the fallback item type is
                    // sanitized.
                    put("object_type", event.objectType ?: item?.type.sanitized())
                    put("index", event.indexName.sanitized())
                    put("is_special", item?.data?.programme?.isSpecial.sanitized())
                    put("educator_uid", item?.data?.author?.uid.sanitized())
                    // Missing name parts become empty strings before joining. First name "A" with
                    // no last name gives "A ", and both missing gives " ".
                    put(
                        "educator_username",
                        listOf(
                            item?.data?.author?.firstName ?: "",
                            item?.data?.author?.lastName ?: ""
                        ).joinToString(" ")
                    )
                    put("search_term", event.query.sanitized())
                    put("search_term_length", event.query?.length.sanitized())
                    put("position", event.position.sanitized())
                    put("block_number", event.subPosition.sanitized())
                    put("eventType", "click")
                    put("eventName", "Search - Result Clicked")
                    put("objectID", event.objectId.sanitized())
                    put("object_id", event.objectId.sanitized())
                    put("userToken", event.userId.sanitized())
                    put("queryID", event.queryId.sanitized())
                    put("block_name", event.blockName.sanitized())
                    // Writes search_section straight into this map. It is called inside apply so
                    // that it lands in the same payload.
                    updateSearchSection(this, educatorUid)
                    put("version", 2)
                    // Recent-search clicks carry no tap_id.
                    if (!event.isRecentSearch) put("tap_id", event.tapId.sanitized())
                }
            }
        )
    }

    @Suppress("SpellCheckingInspection")
    fun sendSeeAllClickedEvent(
        goal: CurrentGoal?,
        lpss: String?,
        tapId: String,
    ) {
        // Sends only the goal keys, lpss and the raw tapId.
        analyticsManager.send(
            "Search - See All Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonEventProps(goal))
                    put("last_primary_source_section", lpss.sanitized())
                    put("tap_id", tapId)
                }
            }
        )
    }

    @Suppress("SpellCheckingInspection")
    fun sendSearchClickedEvent(
        goal: CurrentGoal?,
        tapId: String,
        educatorUid: String?,
        lpss: String?,
    ) {
        analyticsManager.send(
            "Search - Search Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonEventProps(goal))
                    put("version", 2)
                    put("tap_id", tapId)
                    updateSearchSection(this, educatorUid)
                    put("last_primary_source_section", lpss.sanitized())
                }
            }
        )
    }

    fun sendSearchCompletedEvent(
        goal: CurrentGoal?,
        query: String,
        resultSize: Int,
        tapId: String,
        isUserAction: Boolean,
        educatorUid: String?,
        blocks: List<String>?,
    ) {
        analyticsManager.send(
            "Search - Search Completed",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonEventProps(goal))
                    // Block keys take the form block_N, so they cannot collide with the fixed keys
                    // added after them.
                    putAll(getBlocksMap(blocks))
                    put("search_term", query)
                    put("search_term_length", query.length)
                    put("blocks_count", resultSize)
                    updateSearchSection(this, educatorUid)
                    put("version", 2)
                    // isUserAction true marks a search the user submitted ("enter"); false marks
                    // one started automatically ("auto").
                    put("search_action", if (isUserAction) "enter" else "auto")
                    // This event always reports "NA" as the source section, with no lpss
                    // parameter.
                    put("last_primary_source_section", "NA")
                    put("tap_id", tapId)
                }
            }
        )
    }

    /**
     * Numbers blocks from one. For ["a","b"] it returns block_1=a and block_2=b, and a null or
     * empty list gives an empty map.
     */
    fun getBlocksMap(list: List<String>?): Map<String, String> {
        return buildMap {
            list?.forEachIndexed { index, block ->
                put(String.format("block_%d", index + 1), block.sanitized())
            }
        }
    }

    fun updateSearchSection(map: HashMap<String, Any?>, educatorUid: String?) {
        // A null or empty uid gives "Global", and any other value such as "u1" gives
        // "EducatorProfile".
        map["search_section"] = educatorUid.let { if (it.isNullOrEmpty()) "Global" else "EducatorProfile" }
    }

    /**
     * Same three goal keys as the home-feed version, so both pages report goal fields under
     * identical names.
     */
    fun getCommonEventProps(goal: CurrentGoal?): HashMap<String, Any?> {
        val goalUid = goal?.uid
        return hashMapOf(
            "goal_name" to goal?.name.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "language" to goal?.language.sanitized()
        )
    }

    @Suppress("SpellCheckingInspection")
    fun sendViewImpressionEvent(event: SearchImpressionEventData) {
        // activity_type is set first. The impression props never contain that key, so putAll
        // leaves it intact.
        val props = hashMapOf<String, Any?>()
        props["activity_type"] = "view"
        props.putAll(getImpressionEventProps(event))
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", props as Map<String, Any>)
    }

    @Suppress("SpellCheckingInspection")
    fun sendClickImpressionEvents(event: SearchImpressionEventData) {
        val props = hashMapOf<String, Any?>()
        props["activity_type"] = "click"
        props.putAll(getImpressionEventProps(event))
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", props as Map<String, Any>)
    }

    /**
     * Maps position to page_number and subPosition to block_number. blockName fills both
     * block_name and entity_content_type.
     */
    fun getImpressionEventProps(data: SearchImpressionEventData): Map<String, Any?> {
        return buildMap {
            put("block_name", data.blockName.sanitized())
            put("page_number", data.position.sanitized())
            put("block_number", data.subPosition.sanitized())
            put("tap_id", data.tapId.sanitized())
            put("entity_uid", data.entityUid.sanitized())
            put("entity_content_type", data.blockName.sanitized())
        }
    }
}
