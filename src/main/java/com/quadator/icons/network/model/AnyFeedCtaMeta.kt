/*
 * Holds the "metadata" object of an AnyFeedCtaItem; only "slug" is mapped.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedCtaMeta(
    @SerializedName(value = "slug")
    val slug: String?
)
