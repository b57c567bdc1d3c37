/*
 * Holds optional properties and a rank read from JSON, and supplies both values that
 * BaseNextSession declares as overridable.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseNextSession

@JsonClass(generateAdapter = true)
data class NextSession(
    @Json(name = "properties")
    override val properties: Properties? = null,
    @Json(name = "rank")
    override val rank: Int? = null,
) : BaseNextSession()
