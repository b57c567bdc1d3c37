/*
 * Holds an optional duration and url for one content item in JSON mapping.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val duration: Duration? = null,
    val url: String? = null
)
