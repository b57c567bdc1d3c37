/*
 * Decodes the "data" list of TrialClassesData and the "meta_info" object into nullable fields.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialClasses(

	@Json(name = "data")
	var `data`: List<TrialClassesData>?,

	@Json(name = "meta_info")
	var metaInfo: MetaInfo?,
)
