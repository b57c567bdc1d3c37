/*
 * Wraps an optional CreditsControlData read from the experimentValue key.
 */
package com.quadator.consumption.entitiesModule.creditsControl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditsControlResponse(val experimentValue: CreditsControlData?)
