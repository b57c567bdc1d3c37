/*
 * Holds one payment record; each @Json name maps a snake_case JSON key to a property, and every
 * property is nullable, so absent keys become null.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name ="order_id")

    var orderId: String?,

    @Json(name = "uid")

    var uid: String?,

    @Json(name = "type")
    var type: Int?,

    @Json(name = "is_valid")

    var isValid: Boolean?,

    @Json(name = "state")

    var state: Int?,


    @Json(name = "purchased_at")
    var purchasedAt: String?

)
