/*
 * Holds four optional strings read from JSON: header, body, ctaText and icon.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyLimitSheetData(
    val header: String?,
    val body: String?,
    val ctaText: String?,
    val icon: String?
)
