/*
 * Gson model for the "cta" object inside an AnyFeedITCLItem; its "metadata" object is parsed into
 * AnyFeedCtaMeta.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing is left null; the color, description and
 * type values are private and can only be read inside this class.
 */
data class AnyFeedCtaItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_color")
    private val titleColor: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("description_color")
    private val descriptionColor: String?,
    @SerializedName("background_color")
    private val bgColor: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName(value = "metadata")
    val meta: AnyFeedCtaMeta?,
)
