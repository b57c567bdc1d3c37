/*
 * Holds a level, uid and name, and is marked for Moshi adapter generation.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent(
    val level: Int?,
    val uid: String?,
    val name: String?
)
