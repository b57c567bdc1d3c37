/*
 * Holds a city's uid, name and status, each optional and defaulting to null.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val uid: String? = null,
    val name: String? = null,
    val status: String? = null
)
