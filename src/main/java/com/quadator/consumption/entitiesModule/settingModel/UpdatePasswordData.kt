/*
 * Request body holding the current and new password, both optional and serialized under snake_case
 * JSON keys.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordData(
    @Json(name = "current_password")
    val currentPassword: String? = null,
    @Json(name = "new_password")
    val newPassword: String? = null

    )
