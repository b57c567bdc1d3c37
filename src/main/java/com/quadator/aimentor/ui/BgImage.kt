/*
 * JSON-mapped pair of optional base and overlay strings, null when absent.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BgImage(
    val base: String? = null,
    val overlay: String? = null
)
