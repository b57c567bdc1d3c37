/*
 * Carries a nullable refund amount, read from the refund_amount key as a Double.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MetaInfo(
    @Json(name = "refund_amount")
    var refundAmount: Double?
)
