/*
 * Request body holding a single required vpa string, serialized through Moshi.
 */
package com.quadator.payment.data.remote.vpa

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyVpaPost(
    val vpa: String
)
