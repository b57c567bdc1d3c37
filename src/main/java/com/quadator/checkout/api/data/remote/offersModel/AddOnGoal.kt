/*
 * Maps an add-on goal JSON object; every field is nullable, so missing keys stay null.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddOnGoal(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "topologies")
    val topologies: List<Topology>?
)
