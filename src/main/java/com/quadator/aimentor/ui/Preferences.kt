/*
 * Holds the optional goal and language string lists nested in ProfileDetails.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Preferences(
    val goal: List<String>? = null,
    val language: List<String>? = null,
)
