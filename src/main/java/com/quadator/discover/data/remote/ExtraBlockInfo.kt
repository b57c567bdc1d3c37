/*
 * Carries an optional block header from the JSON key block_header, or null when that key is
 * absent.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(

    @Json(name = "block_header")
    val blockHeader: String? = null
)
