/*
 * Holds ten optional text fields read from one JSON object, with each property bound to its
 * snake_case key by @Json so the Kotlin names can differ from the names in the JSON.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key absent from the input leaves null instead of failing the
 * read.
 */
@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
        @Json(name = "block_header")
        val blockHeader: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "header")
        val header: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "sub_header")
        val subHeader: String?,
        @Json(name = "page_url")
        val pageUrl: String?,
        @Json(name = "social_proofing_header")
        val socialProofingHeader: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        @Json(name = "url")
        val url: String?
)
