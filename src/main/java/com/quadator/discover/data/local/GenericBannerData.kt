/*
 * Holds the fields for a banner: headings, image, info items, price texts, button, strip, colors
 * and tag. All of them are nullable, so missing values pass straight through. Info items reuse
 * GenericBannerResponse.Info directly.
 */
package com.quadator.discover.data.local

import com.quadator.discover.data.remote.GenericBannerResponse

data class GenericBannerData(
    val heading: String?,
    val subheading: String?,
    val imageUrl: String?,
    val infoItems: List<GenericBannerResponse.Info?>?,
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
    val imageClickUrl: String?,
)
