/*
 * Holds one FAQ set read from JSON: an id, a subscription key and a list of FAQ items that may be
 * null.
 */
package com.quadator.consumption.entitiesModule.offersFaqModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FaqData(
    @Json(name = "id") var id: Int?,
    @Json(name = "subscriptionKey") var subscriptionKey: String?,
    @Json(name = "faqs") var faqs: List<FaqItem?>?
)
