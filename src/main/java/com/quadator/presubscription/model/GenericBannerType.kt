/*
 * Read-only value holder for the content of a generic banner: text, image, price, button, strip,
 * color and tag fields plus a list of Info items. Every field may be null, and it has no logic.
 */
package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.bannerData.Info

class GenericBannerType(
    val heading: String?,
    val subheading: String?,
    val imageUrl: String?,
    val infoItems: List<Info>?,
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
    val imageClickUrl: String?)
