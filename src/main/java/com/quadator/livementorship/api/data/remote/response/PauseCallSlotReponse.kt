/*
 * Groups non-null pause-call slot preferences under a non-null label.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseCallSlotReponse(
    val label: String,
    val preferences: List<PauseCallSlot>
)
