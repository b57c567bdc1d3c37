/*
 * Holds a name, parent and title, all nullable, with a Moshi-generated adapter.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val name: String?,
    val parent: Parent?,
    val title: String?
)
