/*
 * Wraps a single nullable subtitle string, decoded by a Moshi-generated adapter.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubTitleItem(val text: String?)
