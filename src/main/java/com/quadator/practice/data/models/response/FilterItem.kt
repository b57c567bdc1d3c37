/*
 * Holds one filter value as an id and a name, both nullable; the JsonClass annotation asks Moshi
 * for an adapter for this class.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    val id: String?,
    val name: String?
)
