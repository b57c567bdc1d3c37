/*
 * Holds a banner template's display values as Moshi-mapped data, with each property bound to a
 * snake_case JSON key. TemplateValuesJsonAdapter reads and writes it.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nine properties default to null, but timeStripInfo, primaryImage and cta have no default, so
 * direct constructor calls must pass them.
 */
@JsonClass(generateAdapter = true)
data class TemplateValues(

	@Json(name = "tag_icon")
	var tagIcon: String? = null,

	@Json(name = "info")
	var info: List<Info>? = null,

	@Json(name = "sub_heading")
	var subHeading: String? = null,

	@Json(name = "time_strip_info")
	var timeStripInfo: TimeStripInfo?,

	@Json(name = "primary_image")
	var primaryImage: PrimaryImage?,

	@Json(name = "slash_text")
	var slashText: String? = null,

	@Json(name = "tag_text")
	var tagText: String? = null,

	@Json(name = "final_text")
	var finalText: String? = null,

	@Json(name = "discount_text")
	var discountText: String? = null,

	@Json(name = "cta")
	var cta: Cta?,

	@Json(name = "primary_color")
	var primaryColor: String? = null,

	@Json(name = "heading")
	var heading: String? = null

)
