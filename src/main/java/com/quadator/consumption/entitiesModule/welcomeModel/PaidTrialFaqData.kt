/*
 * Groups FAQ page data read from JSON: an id, two titles, a published_at string, and lists of
 * feature cards and FAQ entries. Every field defaults to null when its key is absent.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidTrialFaqData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "featureTitle")
    val featureTitle: String? = null,
    @Json(name = "faqTitle")
    val faqTitle: String? = null,
    @Json(name = "published_at")
    val publishedAt: String? = null,
    @Json(name = "featureCards")
    val featureCards: List<FeatureCard>? = null,
    @Json(name = "faqs")
    val faqs: List<FaqResponse>? = null
)
