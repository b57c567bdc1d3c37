/*
 * Holds a key, a document count, section title entries and nested Topic records, each optional and
 * null by default.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicWiseInfo(
    val key: Long? = null,
    @Json(name = "doc_count") val docCount: Int? = null,
    @Json(name = "section_title") val sectionTitle: List<KeyDocCount>? = null,
    val topics: List<Topic>? = null
)
