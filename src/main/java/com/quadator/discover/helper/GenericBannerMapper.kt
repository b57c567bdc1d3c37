/*
 * Flattens a generic banner's template values into GenericBannerData and builds impression records
 * for banner views and clicks. getGenericBannerData reads each field through the nullable
 * templateValues and hands the info list to getGenericBannerInfo. The two mapToImpressionData
 * overloads share the entity type, card type and lpss. They differ only in where the entity uid
 * comes from.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.GenericBannerData
import com.quadator.presubscription.api.data.GenericBannerInfo

/**
 * When templateValues is null, every field of the result is null except the two colours, which
 * take their defaults.
 */
fun GenericBannerResponse.BannerData.getGenericBannerData(): GenericBannerData {
    val header = templateValues?.heading
    val subText = templateValues?.subHeading
    val illustration = templateValues?.primaryImage?.app
    val infoData = getGenericBannerInfo(templateValues?.info)
    val slashTextTag = templateValues?.slashText
    val discountTag = templateValues?.discountText
    val finalText = templateValues?.finalText
    val ctaType = templateValues?.cta?.type
    val ctaLabel = templateValues?.cta?.text
    val ctaUrl = templateValues?.cta?.url
    val timeStripInfoPrefix = templateValues?.timeStripInfo?.prefix
    val timeStripInfoEndTime = templateValues?.timeStripInfo?.endTime
    // Both colours fall back to the same hex default. The strip tint does not fall back to
    // primaryColor, so a banner with a custom primaryColor but no tint still gets the default
    // strip colour.
    val primaryColor = templateValues?.primaryColor ?: "#FF9706"
    val customColor = templateValues?.timeStripInfo?.tint ?: "#FF9706"
    val subTitle = templateValues?.tagText
    val subTitleIcon = templateValues?.tagIcon
    val openUrl = templateValues?.primaryImage?.clickUrl
    return GenericBannerData(
        heading = header,
        subheading = subText,
        imageUrl = illustration,
        infoItems = infoData,
        slashText = slashTextTag,
        discountText = discountTag,
        finalText = finalText,
        btnType = ctaType,
        btnText = ctaLabel,
        btnClickUrl = ctaUrl,
        stripPrefix = timeStripInfoPrefix,
        stripEndTime = timeStripInfoEndTime,
        primaryColor = primaryColor,
        offerStripColor = customColor,
        tagText = subTitle,
        tagIcon = subTitleIcon,
        imageClickUrl = openUrl
    )
}

/**
 * A null list stays null instead of becoming empty, so an absent list and an empty one remain
 * distinct. Each element maps one-to-one and keeps its order.
 */
fun getGenericBannerInfo(list: List<GenericBannerResponse.Info>?): List<GenericBannerInfo>? {
    return list?.map {
        GenericBannerInfo(
            text = it.text,
            icon = it.icon
        )
    }
}

/**
 * View impressions use the banner heading as the entity uid, so the uid is null when the heading
 * or templateValues is missing.
 */
fun GenericBannerResponse.BannerData.mapToImpressionData(
    index: Int?,
    position: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Generic Banner",
        entityUid = templateValues?.heading,
        cardType = "banner",
        pageNo = sanitized(index),
        blockNumber = position,
        lpss = "Generic Banner",
    )
}

/**
 * Click impressions take the entity uid from the click type's title instead of the banner heading.
 */
fun GenericBannerClickType.mapToImpressionData(
    index: Int?,
    position: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Generic Banner",
        entityUid = this.title,
        cardType = "banner",
        pageNo = sanitized(index),
        blockNumber = position,
        lpss = "Generic Banner",
    )
}
