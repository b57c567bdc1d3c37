/*
 * Holds color, relative link, goal uid and thumbnail strings read from JSON; each is nullable and
 * defaults to null when absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusMasthead (

    @Json(name = "color")
    val color: String? = null,

    @Json(name = "plus_relative_link")
    val plusRelativeLink: String? = null,

    @Json(name = "goal_uid")
    val goalUid: String? = null,

    @Json(name = "thumbnail")
    val thumbnail: String? = null

)
