/*
 * Maps one goal JSON object's name, uid and icon_url keys onto nullable properties.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalModel(
    @Json(name = "name")
    val goalName: String?,
    @Json(name = "uid")
    val goalUid: String?,
    @Json(name = "icon_url")
    val iconUrl: String?
)
