/*
 * Nullable flag, numeric id and name; only id can be reassigned.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val default: Boolean? = null,
    var id: Int? = null,
    val name: String? = null
)
