/*
 * Holds three nullable lists read from the JSON keys "1", "2" and "3". Key "3" fills the property
 * _4.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credentials(
    @Json(name = "1")
    var _1: List<CredentialItem1>?,
    @Json(name = "2")
    var _2: List<CredentialItem2>?,
    @Json(name = "3")
    var _4: List<CredentialItem4>?
)
