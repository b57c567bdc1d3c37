/*
 * Moshi model of a user's scholarship standing: an integer rank, the percentile kept as text, an
 * integer scholarship percentage and nested UserDetails.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScholarshipUser(

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "percentile")
    val percentile: String?,

    @Json(name = "scholarship_percentage")
    val scholarShipPercentage: Int?,

    @Json(name = "user")
    val user: UserDetails?
)
