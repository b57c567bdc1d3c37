/*
 * Base type for discovery blocks, with a block type marked @Transient, and an Unknown subtype
 * holding raw JSONObject data.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
open class DiscoveryBlockItem(@Transient open val blockType: String? = null) {

    @JsonClass(generateAdapter = true)
    data class Unknown(
        val data: JSONObject?
    ) : DiscoveryBlockItem()
}
