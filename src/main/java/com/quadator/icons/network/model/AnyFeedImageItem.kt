/*
 * Maps the "image" object of an AnyFeedITCLItem.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * gradientType defaults to null, so Kotlin callers may leave it out; type and aspectRatio are
 * private.
 */
data class AnyFeedImageItem(
    @SerializedName("type")
    private val type: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("aspect_ratio")
    private val aspectRatio: String?,
    @SerializedName("gradient_type")
    val gradientType: String? = null
)
