package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonClass

/**
 * Body of the forgot-password call: the address the reset mail goes to.
 */
@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    val email: String
)
