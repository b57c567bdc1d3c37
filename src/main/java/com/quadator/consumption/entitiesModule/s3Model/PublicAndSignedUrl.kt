/*
 * Holds the public and signed URL pair, read from the JSON keys public_url and signed_url, both
 * required.
 */
package com.quadator.consumption.entitiesModule.s3Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicAndSignedUrl(
    @Json(name = "public_url")
    val publicUrl: String,

    @Json(name = "signed_url")
    val signedUrl: String
)
