/*
 * Holds a reaction whose type is required and whose rank may be absent.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsReaction(
    val type: String,
    val rank: Int?
)
