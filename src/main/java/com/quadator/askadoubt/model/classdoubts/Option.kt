/*
 * Holds an option's id, name, rank and a mutable value that defaults to 0 when not supplied.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "value") var value: Int? = 0,
)
