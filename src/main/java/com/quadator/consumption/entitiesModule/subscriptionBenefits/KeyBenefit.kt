/*
 * One benefit entry with text, an optional header flag and a sort position; every field is
 * nullable and mutable.
 */
package com.quadator.consumption.entitiesModule.subscriptionBenefits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyBenefit(
    var id: Int?,
    var text: String?,
    var isHeader: Boolean?,
    var sortOrder: Int?
)
