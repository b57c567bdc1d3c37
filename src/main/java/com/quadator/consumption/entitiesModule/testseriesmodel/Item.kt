/*
 * Holds a content string and an image string, both nullable, under the keys content and image.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(

        @Json(name = "content")
        val content: String?,
        @Json(name = "image")
        val image: String?

)
