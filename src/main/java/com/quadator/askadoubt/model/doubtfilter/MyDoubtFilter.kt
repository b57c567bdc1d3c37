/*
 * Three nullable lists; a JSON key left absent leaves its list null.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDoubtFilter(
    val languages: List<Language>? = null,
    val topologies: List<Topology>? = null,
    val states: List<State>? = null
)
