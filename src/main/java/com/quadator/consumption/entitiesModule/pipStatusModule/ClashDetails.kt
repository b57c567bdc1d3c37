/*
 * Carries a clash's type, uid, meta information and Data payload, all nullable, under the JSON
 * keys shown.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashDetails(

	@Json(name = "type") var type: String?,

	@Json(name="uid") var uid: String?,

	@Json(name="meta_info") var metaInfo: MetaInfo?,

	@Json(name="data") var data: Data?

)
