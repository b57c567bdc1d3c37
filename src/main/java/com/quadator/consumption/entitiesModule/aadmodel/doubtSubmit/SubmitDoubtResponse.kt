/*
 * Models the reply to a doubt submission that Moshi reads; all five fields are nullable, and
 * errorCode maps from error_code.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtResponse(
    val uid: String?,
    val success: Boolean?,
    @Json(name = "error_code") val errorCode: String?,
    val message: String?,
    val count: Int?
)
