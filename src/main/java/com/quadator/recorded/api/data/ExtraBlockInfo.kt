/*
 * Holds optional details of one block. @Json maps the snake_case keys, and subHeader, ctaList and
 * tabs have no defaults, so Kotlin callers must pass them explicitly.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
    @Json(name = "sub_header")
    val subHeader: String?,

    @Json(name = "cta_list")
    val ctaList: List<Cta>?,

    val count: Int? = null,
    val description: String? = null,
    @Json(name = "entity_type")
    val entityType: String? = null,
    val header: String? = null,
    val id: String? = null,
    val label: String? = null,
    val tabs: List<Course.Tab>?
)
