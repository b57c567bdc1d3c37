/*
 * Carries a generic banner's text, image, price, button, strip, color and tag values. All
 * seventeen fields are nullable and none has a default, so every one must be passed.
 */
package com.quadator.presubscription.api.data

data class GenericBannerData(
    val heading: String?,
    val subheading: String?,
    val imageUrl: String?,
    val infoItems: List<GenericBannerInfo>?,
    val slashText: String?,
    val discountText: String?,
    val finalText: String?,
    val btnType: String?,
    val btnText: String?,
    val btnClickUrl: String?,
    val stripPrefix: String?,
    val stripEndTime: String?,
    val primaryColor: String?,
    val offerStripColor: String?,
    val tagText: String?,
    val tagIcon: String?,
    val imageClickUrl: String?
)
