/*
 * Holds one row of an AnyFeedListItem's "items" array, with title, description and icon public and
 * titleColor private.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedListItemModel(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "title_color")
    private val titleColor: String?,
    @SerializedName(value = "icon")
    val icon: String?
)
