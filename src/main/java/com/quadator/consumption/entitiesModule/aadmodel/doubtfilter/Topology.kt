/*
 * Holds one optional topology record (default flag, level, name, uid) that maps to and from JSON.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val default: Boolean? = null,
    val level: Int? = null,
    val name: String? = null,
    val uid: String? = null
)
