/*
 * Models a discovery block whose type is fixed to "popular_batch", holding nullable batch items
 * and extra block info.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryBatchResponse(
    @Json(name = "data") val batches: List<BatchItem?>? = null,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("popular_batch")
