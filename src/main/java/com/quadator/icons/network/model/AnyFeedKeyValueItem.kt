/*
 * Wraps a JSON "items" array of key/value pairs as AnyFeedKeyValueItemModel entries.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedKeyValueItem(
    @SerializedName("items")
    val items: List<AnyFeedKeyValueItemModel>?
)
