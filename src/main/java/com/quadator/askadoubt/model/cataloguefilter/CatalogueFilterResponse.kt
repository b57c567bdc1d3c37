/*
 * Wraps an optional list of Topology entries read from the JSON key topologies.
 */
package com.quadator.askadoubt.model.cataloguefilter

import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.doubtfilter.Topology

@JsonClass(generateAdapter = true)
data class CatalogueFilterResponse(
  val topologies: List<Topology>? = null
)
