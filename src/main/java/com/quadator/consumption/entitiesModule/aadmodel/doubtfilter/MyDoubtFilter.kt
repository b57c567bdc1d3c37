/*
 * Groups the language, topology and state option lists, each of which may be absent.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDoubtFilter(
  val languages: List<Language>? = null,
  val topologies: List<Topology>? = null,
  val states: List<State>? = null
)
