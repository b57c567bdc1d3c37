/*
 * Holds uid, name, level, deeplink and text for a book entry, each nullable and defaulting to
 * null.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookMetaResponse(
    val uid: String? = null,
    val name: String? = null,
    val level: Int? = null,
    val deeplink: String? = null,
    val text: String? = null
)
