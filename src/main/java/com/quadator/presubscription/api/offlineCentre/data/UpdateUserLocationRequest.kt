/*
 * Request body holding a user's coordinates and address parts; every property is nullable and
 * defaults to null, and userUid travels under the JSON key user_uid.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserLocationRequest(
    val lat: Double? = null,
    val long: Double? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    @Json(name = "user_uid")
    val userUid: String? = null,
    val pincode: String? = null
)
