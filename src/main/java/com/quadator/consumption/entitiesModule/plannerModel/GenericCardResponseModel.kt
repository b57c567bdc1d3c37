/*
 * Wraps the list of cards found under the JSON key "data".
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericCardResponseModel(@Json(name = "data")val cardList: List<GenericCardModel>)
