/*
 * Describes the shape Moshi uses for the subscription features payload: plan descriptions, feature
 * rows with per-plan flags, and an offline centre section whose images each hold a list of URLs.
 * Property names serve as JSON keys directly, because none carry @Json.
 */
package com.quadator.subscriptions.data.remote.subscriptionFeatures

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionFeaturesData(
    val subscriptionKey: String?,
    val iconicDesc: String?,
    val plusDesc: String?,
    val liteDesc: String?,
    val features: List<Feature>?,
    val offlineCentreHeading: String?,
    val offlineCentreDesc: String?,
    val offlineCentreImages: List<OfflineCentreImage>?,
) {
    /**
     * One row of the features table, with a flag for each plan that includes it, plus header and
     * sort information.
     */
    @JsonClass(generateAdapter = true)
    data class Feature(
        val name: String?,
        val bgColor: String?,
        val isHeader: Boolean?,
        val sortOrder: Int?,
        val isPlus: Boolean?,
        val isIconic: Boolean?,
        val isExternal: Boolean?,
        val isLite: Boolean?,
        val isOffline: Boolean?,
    )

    @JsonClass(generateAdapter = true)
    data class OfflineCentreImage(
        val id: Int?,
        val url: List<Url>?
    )

    /**
     * A single image link inside an OfflineCentreImage.
     */
    @JsonClass(generateAdapter = true)
    data class Url(
        val id: Int?,
        val url: String?,
    )
}
