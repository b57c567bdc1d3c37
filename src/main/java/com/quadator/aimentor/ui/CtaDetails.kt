/*
 * Moshi-generated JSON model whose icon and text stay null when missing from the input.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaDetails(
    val icon: String? = null,
    val text: String? = null
)
