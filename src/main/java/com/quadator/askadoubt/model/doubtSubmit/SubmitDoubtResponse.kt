/*
 * Holds the server's reply to a doubt submission; every field is nullable, and error_code maps to
 * errorCode.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtResponse(
    val uid: String?,

    val success: Boolean?,

    @Json(name = "error_code")
    val errorCode: String?,

    val message: String?,

    val count: Int?
)
