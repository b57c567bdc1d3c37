/*
 * Holds one add-on goal read from JSON: its uid, name and topology list, each nullable because any
 * key may be missing.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddOnGoal(
  @set:Json(name = "uid") @param:Json(name = "uid") var uid: String?,
  @set:Json(name = "name") @param:Json(name = "name") var name: String?,
  @set:Json(name = "topologies") @param:Json(
    name = "topologies"
  ) var topologies: List<Topology>?
)
