/*
 * Nullable uid, value and avatar, marked for Moshi adapter generation.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator(
        val uid: String?,
        val value: String?,
        val avatar: String?
)
