/*
 * Holds one nullable title, read from and written to the JSON key title.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialItem4(

    @Json(name = "title") var title: String?
)
