/*
 * Moshi-serializable holder for a hat name, with a generated adapter.
 */
package com.quadator.profile.achievements.data.local

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HatData(
    private val hatName: String
)
