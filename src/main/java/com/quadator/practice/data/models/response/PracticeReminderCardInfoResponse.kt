/*
 * Holds the two nullable flags of a practice reminder card, read from the "is_dismissible" and
 * "is_displayable" keys.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeReminderCardInfoResponse(
    @Json(name = "is_dismissible")
    val isDismissible: Boolean?,
    @Json(name = "is_displayable")
    val isDisplayable: Boolean?
)
