/*
 * Groups one feed item's image, title, call-to-action and list sections, and Gson parses each into
 * its own model class.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * showStats is Boolean?, so a missing key gives null, not false.
 */
data class AnyFeedITCLItem(
    @SerializedName(value = "image")
    val image: AnyFeedImageItem?,
    @SerializedName(value = "title")
    val title: AnyFeedTitleItem?,
    @SerializedName(value = "cta")
    val cta: AnyFeedCtaItem?,
    @SerializedName(value = "show_stats")
    val showStats: Boolean?,
    @SerializedName(value = "list_data")
    private val listData: AnyFeedListItem?,
)
