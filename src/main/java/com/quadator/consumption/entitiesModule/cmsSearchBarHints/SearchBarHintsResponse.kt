/*
 * Holds search bar hint strings read from the "search_hints" JSON key, possibly null.
 */
package com.quadator.consumption.entitiesModule.cmsSearchBarHints

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBarHintsResponse(@Json(name = "search_hints")
val searchHints: List<String>?)
