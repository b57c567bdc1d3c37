/*
 * Moshi codegen pairs this class with ImageUploadResponseJsonAdapter; @Json maps error_code and
 * form_errors, while avatar and message keep their own names.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadResponse(
            @Json(name = "error_code")
            val errorCode: String?,
            val avatar: String?,
            @Json(name = "form_errors")
            val formErrors: FormErrors?,
            val message: String?
)
