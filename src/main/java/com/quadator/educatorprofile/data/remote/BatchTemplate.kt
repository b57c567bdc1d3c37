/*
 * Pairs a uid with a name, both read from same-named JSON keys and null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchTemplate(
        @Json(name="uid")
        val uid: String? = null,
        @Json(name="name")
        val name: String? = null
)
