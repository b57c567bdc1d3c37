/*
 * Response body whose status code is optional and may be absent.
 */
package com.quadator.payment.data.remote.vpa

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyVpaResponse(
    val status: Int?
)
