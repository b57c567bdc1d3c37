/*
 * Maps a goal_details object: primary goal, add-on goal and a bundle flag, all nullable and read
 * by GoalDetailsJsonAdapter.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoalDetails(
    @Json(name = "primary_goal")
    val primaryGoal: PrimaryGoal?,
    @Json(name = "add_on_goal")
    val addOnGoal: AddOnGoal?,
    @Json(name = "is_bundle")
    val isBundle: Boolean?
)
