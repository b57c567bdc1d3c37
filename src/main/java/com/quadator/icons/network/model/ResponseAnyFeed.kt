/*
 * Paged feed response from Gson; only count and results are public, and each field defaults to
 * null.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class ResponseAnyFeed(
    @SerializedName("offset")
    private val offset: Int?= null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("limit")
    private val limit: Int?= null,
    @SerializedName("results")
    val results: List<AnyFeed>? = null
)
