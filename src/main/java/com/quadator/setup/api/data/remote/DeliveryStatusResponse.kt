/*
 * Moshi-mapped delivery status reply holding a summary, a message and a package list.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryStatusResponse(
    val summary: String?,
    val message: String?,
    val packages: List<BookPackage>?
)
