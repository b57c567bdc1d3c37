package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * The breakdowns of a lesson; null when the response has no breakdowns key.
 */
data class BreakDownsResponse(
    @SerializedName("breakdowns") val breakdowns: List<BreakDownItem>?,
)
