/*
 * Carries the add-on and primary uids, both optional, mapped from snake_case JSON keys.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionDetails(
    @Json(name = "add_on_uid")
    val addOnUid: String?,
    @Json(name = "primary_uid")
    val primaryUid: String?
)
