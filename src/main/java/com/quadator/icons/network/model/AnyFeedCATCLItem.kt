/*
 * Gson model of a feed entry made of a carousel, a title, a call-to-action and list data, any of
 * which may be null.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedCATCLItem(
    @SerializedName("carousel") val carousel: List<AnyFeedCarouselItem>?,
    @SerializedName("title") val title: AnyFeedTitleItem?,
    @SerializedName("cta") val cta: AnyFeedCtaItem?,
    @SerializedName("list_data") val listData: AnyFeedListItem?
)
