package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key that is missing from the JSON or set to null becomes null.
 */
@JsonClass(generateAdapter = true)
class PrimaryGoal(
  @set:Json(name = "uid") @param:Json(name = "uid") var uid: String?,
  @set:Json(name = "name") @param:Json(name = "name") var name: String?
)
