/*
 * Maps the "list_data" object of an AnyFeedITCLItem, and its "items" array becomes
 * AnyFeedListItemModel rows.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only items can be read from outside; type, title and titleColor are private.
 */
data class AnyFeedListItem(
    @SerializedName(value = "type")
    private val type: String?,
    @SerializedName(value = "title")
    private val title: String?,
    @SerializedName(value = "title_color")
    private val titleColor: String?,
    @SerializedName(value = "items")
    val items: List<AnyFeedListItemModel>?
)
