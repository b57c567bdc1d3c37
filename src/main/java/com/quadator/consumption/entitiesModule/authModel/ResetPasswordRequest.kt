/*
 * Holds a reset token and the new password; Moshi generates its JSON adapter.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val token: String,
    val password: String
)
