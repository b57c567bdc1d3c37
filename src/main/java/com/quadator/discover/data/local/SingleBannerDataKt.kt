/*
 * Maps a banner response to banner data and turns a missing image or click address into an empty
 * string.
 */
@file:JvmName("SingleBannerDataKt")

package com.quadator.discover.data.local

import com.quadator.consumption.entitiesModule.intro.SingleBannerResponse

fun SingleBannerResponse.mapToBannerData(): SingleBannerData {
    return SingleBannerData(
        imgUrl = this.imageUrl.orEmpty(),
        imgClickUrl = this.clickUrl.orEmpty()
    )
}
