/*
 * Holds the centres-visit block's title, list of Offering cards, call-to-action text and footer
 * text, all nullable, and passes "centres_visit_block" to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.presubscription.api.offlineCentre.data.Offering

@JsonClass(generateAdapter = true)
data class CentresVisitResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "visitCardProperties") val visitCardProperties: List<Offering>?,
    @Json(name = "ctaText") val ctaText: String?,
    @Json(name = "footerText") val footerText: String?,
) : DiscoveryBlockItem("centres_visit_block")
