/*
 * Holds one string per playlist variant, keyed auto, high, medium and low; each may be null.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class PlaylistData(
    @SerializedName("auto") val auto: String?,
    @SerializedName("high") val high: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("low") val low: String?,
)
