/*
 * Pairs a primary goal with an add-on goal and an is_bundle flag, mapped from snake_case JSON
 * keys; every field may be null.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoalDetails(
  @set:Json(name = "primary_goal") @param:Json(name = "primary_goal") var primaryGoal: PrimaryGoal?,
  @set:Json(name = "add_on_goal") @param:Json(name = "add_on_goal") var addOnGoal: AddOnGoal?,
  @set:Json(name = "is_bundle") @param:Json(name = "is_bundle") var isBundle: Boolean?
)
