package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

/**
 * Takes no JSON fields. The only data is the fixed "talk_to_quadator" passed to
 * DiscoveryBlockItem.
 */
@JsonClass(generateAdapter = true)
class TtuResponse : DiscoveryBlockItem(
    "talk_to_quadator"
)
