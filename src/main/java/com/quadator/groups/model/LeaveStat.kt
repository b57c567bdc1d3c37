/*
 * Pairs a nullable subtext and title, each read from a same-named JSON key.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveStat(
    val subtext: String?,
    val title: String?,
)
