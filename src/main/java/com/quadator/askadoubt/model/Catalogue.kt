/*
 * A page of topic items with a total count and previous/next page URLs; every field is nullable.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Catalogue(

    val count: Int?,

    @Json(name = "previous")
    val prevUrl: String?,

    @Json(name = "next")
    val nextUrl: String?,

    @Json(name = "results")
    val items: List<TopicItem>?

)
