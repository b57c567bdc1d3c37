/*
 * Holds the number of sessions left, read from sessions_left.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json

data class SessionsMeta (
        @Json(name = "sessions_left")
        val sessionsLeft: Int
)
