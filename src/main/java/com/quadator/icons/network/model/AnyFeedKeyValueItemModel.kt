/*
 * Holds one key/value pair; both strings are nullable and are null when missing from the JSON.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedKeyValueItemModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
