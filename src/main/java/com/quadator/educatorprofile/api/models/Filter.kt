/*
 * Holds an optional id that defaults to null when absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    val id: String? = null
)
