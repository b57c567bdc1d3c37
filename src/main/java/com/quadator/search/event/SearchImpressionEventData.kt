/*
 * Holds the position and identity of one search result for impression events; only entityUid has
 * no default.
 */
package com.quadator.search.event

data class SearchImpressionEventData(
    val tapId: String? = null,
    val position: Int? = null,
    val subPosition: Int? = null,
    private val queryId: String? = null,
    val entityUid: String?,
    private val cardType: String? = null,
    val blockName: String? = null,
)
