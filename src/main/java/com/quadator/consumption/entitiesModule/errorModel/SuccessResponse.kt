/*
 * Holds a success payload whose single success string is null when absent.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(val success: String? = null)
