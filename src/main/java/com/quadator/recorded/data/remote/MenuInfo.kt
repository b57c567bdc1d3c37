/*
 * Top-level menu response: a required list of features under "features" and an optional
 * "iconic_features" list.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuInfo(
        @Json(name = "features") val items: List<Feature>,
        @Json(name = "iconic_features") val iconicFeatures : List<Feature>?
)
