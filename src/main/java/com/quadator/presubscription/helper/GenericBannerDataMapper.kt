/*
 * Flattens a banner Data's nested templateValues into a flat GenericBannerData, reading every
 * field through safe calls so that a missing templateValues or sub-object yields null for that
 * field. The primary colour and the time-strip tint both fall back to the same default hex colour,
 * and the info list is converted by a separate helper.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.bannerData.Info
import com.quadator.presubscription.api.data.GenericBannerData
import com.quadator.presubscription.api.data.GenericBannerInfo

private const val DEFAULT_PRIMARY_COLOR_GENERIC_BANNER = "#FF9706"

fun Data.getGenericBannerData(): GenericBannerData {
    // Arguments are positional, so their order must follow the GenericBannerData constructor's
    // parameter order; swapping two of the same type would still compile.
    return GenericBannerData(
        this.templateValues?.heading,
        this.templateValues?.subHeading,
        this.templateValues?.primaryImage?.app,
        getGenericBannerInfo(this.templateValues?.info),
        this.templateValues?.slashText,
        this.templateValues?.discountText,
        this.templateValues?.finalText,
        this.templateValues?.cta?.type,
        this.templateValues?.cta?.text,
        this.templateValues?.cta?.url,
        this.templateValues?.timeStripInfo?.prefix,
        this.templateValues?.timeStripInfo?.endTime,
        this.templateValues?.primaryColor ?: DEFAULT_PRIMARY_COLOR_GENERIC_BANNER,
        this.templateValues?.timeStripInfo?.tint ?: DEFAULT_PRIMARY_COLOR_GENERIC_BANNER,
        this.templateValues?.tagText,
        this.templateValues?.tagIcon,
        this.templateValues?.primaryImage?.clickUrl
        )
}

/**
 * A null list gives null and an empty list gives an empty list; each Info maps to one
 * GenericBannerInfo, keeping order.
 */
fun getGenericBannerInfo(infoList: List<Info>?) : List<GenericBannerInfo>? {
    return infoList?.map { GenericBannerInfo(it.text, it.icon) }
}
