package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

/**
 * Holds an optional level, uid and name read from JSON keys of the same names.
 */
@JsonClass(generateAdapter = true)
data class Parent(
    val level: Int?,
    val uid: String?,
    val name: String?
)
