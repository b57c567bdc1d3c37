/*
 * Nullable flag, string uid and name, each defaulting to null.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
    val default: Boolean? = null,
    val uid: String? = null,
    val name: String? = null
)
