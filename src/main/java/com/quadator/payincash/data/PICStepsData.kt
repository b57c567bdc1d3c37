/*
 * Carries a step's title and description as read from JSON; either may be null.
 */
package com.quadator.payincash.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PICStepsData (

    @Json(name = "title")
    val title: String?,

    @Json(name = "description")
    val description: String?

)
