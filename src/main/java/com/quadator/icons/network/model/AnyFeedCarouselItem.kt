/*
 * Gson model of one carousel slide: an image plus a private display time.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedCarouselItem(
    @SerializedName("image") val image: String?,
    @SerializedName("display_time") private val displayTime: Int? = 0,
)
