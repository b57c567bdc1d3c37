/*
 * Describes a topology entry by its name, title, description and uid strings plus an optional
 * integer type.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Topology(
    @Json(name = "name")
    val name: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "type")
    val type: Int?
)
