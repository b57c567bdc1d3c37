/*
 * Tracking record for one package; status carries no @Json name, so its JSON key is simply
 * "status", and every field may be null.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookPackage(
    @Json(name = "package_name")
    val packageName: String?,
    @Json(name = "service_provider")
    val serviceProvider: String?,
    @Json(name = "tracking_id")
    val trackingId: String?,
    val status: BookPackageStatus?,
    @Json(name = "is_delivered")
    val isDelivered: Boolean?
)
