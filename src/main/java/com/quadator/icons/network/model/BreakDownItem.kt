package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * One breakdown entry of a lesson; the x-ray view lists those whose entityType is "assetxtra";
 * startAt is the second of the lesson video that a row jumps to.
 */
data class BreakDownItem(
    @SerializedName("entity_type") val entityType: String?,
    @SerializedName("entity_details") val entityDetails: BreakDownEntity?,
    @SerializedName("start_at") val startAt: Float?,
) {

    /**
     * What an x-ray row shows: title, description and cover, each null when absent.
     */
    data class BreakDownEntity(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("cover") val cover: String?,
    )
}
