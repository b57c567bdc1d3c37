/*
 * Moshi-bound filter payload carrying an optional educator list, a block type read from the
 * "block_type" key, and a topology.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

@JsonClass(generateAdapter = true)
data class TopicGroupFilterData(
  val educators: List<Educator>?,
  @Json(name = "block_type") val blockType : String?,
  val topology: Topology?
)
