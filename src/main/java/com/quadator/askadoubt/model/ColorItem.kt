/*
 * A pair of nullable color strings for the dark and light themes, read from the keys "dark" and
 * "light".
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorItem(

    @Json(name = "dark")
    val darkThemeColor: String?,

    @Json(name = "light")
    val lightThemeColor: String?
)
