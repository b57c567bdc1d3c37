/*
 * Maps the "title" object of an AnyFeedITCLItem: a title string, a title image, a description, and
 * a color string for each text.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * All five fields are public and nullable, and each is null when its key is missing.
 */
data class AnyFeedTitleItem(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "title_image")
    val titleImage: String?,
    @SerializedName(value = "title_color")
    val titleColor: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "description_color")
    val descriptionColor: String?
)
