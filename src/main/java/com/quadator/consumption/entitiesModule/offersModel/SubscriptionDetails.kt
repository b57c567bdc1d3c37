/*
 * Holds the add-on and primary identifiers, read from the JSON keys add_on_uid and primary_uid.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionDetails(
    @Json(name = "add_on_uid") var addOnUid: String?,
    @Json(name = "primary_uid") var primaryUid: String?
)
