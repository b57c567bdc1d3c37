package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.bannerData.Data

const val DEFAULT_PRIMARY_COLOR = "#FF9706"

/**
 * Builds the banner positionally, so the argument order must match GenericBannerType's
 * constructor. A null data or missing nested field yields null for that slot instead of throwing.
 */
fun getGenericBannerType1Data(data: Data?): GenericBannerType {
    return GenericBannerType(
        data?.templateValues?.heading,
        data?.templateValues?.subHeading,
        data?.templateValues?.primaryImage?.app,
        data?.templateValues?.info,
        data?.templateValues?.slashText,
        data?.templateValues?.discountText,
        data?.templateValues?.finalText,
        data?.templateValues?.cta?.type,
        data?.templateValues?.cta?.text,
        data?.templateValues?.cta?.url,
        data?.templateValues?.timeStripInfo?.prefix,
        data?.templateValues?.timeStripInfo?.endTime,
        data?.templateValues?.primaryColor,
        data?.templateValues?.timeStripInfo?.tint,
        data?.templateValues?.tagText,
        data?.templateValues?.tagIcon,
        data?.templateValues?.primaryImage?.clickUrl
    )
}
