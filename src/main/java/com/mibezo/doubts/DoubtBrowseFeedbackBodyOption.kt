/*
 * Holds one feedback option's nullable id and value for JSON exchange.
 */
package com.mibezo.doubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtBrowseFeedbackBodyOption (
    val id: Int?,
    val value: Int?
)
