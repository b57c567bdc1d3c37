/*
 * Carries one required string, audio, bound to JSON by a generated Moshi adapter.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HintAudioResponse(
    public val audio: String,
)
