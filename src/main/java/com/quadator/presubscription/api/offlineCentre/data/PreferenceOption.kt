/*
 * Models one selectable option: an id, a title, a sub title and an OptionsMeta, all nullable and
 * mapped to their JSON names.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceOption(
    val id: String?,
    @Json(name = "options_meta")
    val optionsMeta: OptionsMeta?,
    @Json(name = "options_sub_title")
    val optionsSubTitle: String?,
    @Json(name = "options_title")
    val optionsTitle: String?
)
