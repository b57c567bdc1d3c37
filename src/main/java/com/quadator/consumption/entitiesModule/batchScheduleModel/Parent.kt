/*
 * Reference to a parent entry by uid and name, with a nullable numeric level.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent (

  @Json(name = "uid") var uid: String?,
  @Json(name = "name") var name: String?,
  @Json(name = "level") var level:Int?
)
