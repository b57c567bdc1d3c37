/*
 * Carries the optional live_at string as liveAt, the value that BaseProperties declares as
 * overridable.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseProperties

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "live_at")
    override val liveAt: String? = null,
) : BaseProperties()
