/*
 * Top-level JSON model for a goal page: promo and page texts, a list of Feature entries, and two
 * Benefits blocks.
 */
package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PreSubGoalFeatureData (
        var id: Int?,
        var goalUid: String?,
        var promoText: String?,
        var promoURL: String?,
        var pageTitle: String?,
        var pageSubtitle: String?,
        var specialClassesTitle: String?,
        var specialClassesSubTitle: String?,
        var features: List<Feature>?,
        @Json(name = "plus_benefits")
        var plusBenefits: Benefits?,
        @Json(name = "lite_benefits")
        var liteBenefits: Benefits?

)
