/*
 * A Moshi-serialized batch card with five optional strings that reads sub_text into subText and
 * passes "my_batch_card" up to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YourBatchResponse(
    val label: String? = null,
    @Json(name = "sub_text") val subText: String? = null,
    val text: String? = null,
    val uid: String? = null,
    val image: String? = null,
): DiscoveryBlockItem(
    "my_batch_card"
)
