/*
 * Describes one benefits block: a heading, a block type, a logo and its list of KeyBenefit
 * entries, all nullable.
 */
package com.quadator.consumption.entitiesModule.subscriptionBenefits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBenefitsData(
    var id: Int?,
    var heading: String?,
    var blockType: String?,
    var keyBenefits: List<KeyBenefit>?,
    var logo: String?
)
