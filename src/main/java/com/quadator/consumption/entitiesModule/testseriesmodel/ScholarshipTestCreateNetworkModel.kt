/*
 * Carries a single quiz_uid string, serialized by Moshi under the JSON key of the same name.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScholarshipTestCreateNetworkModel(
    @Json(name = "quiz_uid") val quiz_uid: String?) {

}
