/*
 * A JSON model pairing an optional numeric id with an optional name.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Language(
    @Json(name = "id")
    public val `id`: Int?,
    @Json(name = "name")
    public val `name`: String?,
)
