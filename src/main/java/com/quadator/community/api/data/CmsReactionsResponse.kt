/*
 * Wraps an optional list of reactions, where a missing or null key gives null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsReactionsResponse(
    val reactions: List<CmsReaction>?
)
