/*
 * Mutable Moshi model of a scholarship code, holding its integer discount percentage and a
 * validity string.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScholarshipCodeDetails(

    var code: String?,

    @Json(name = "discount_percentage")
    var discountPercentage: Int?,

    @Json(name = "valid_till")
    var validTill: String?
)
