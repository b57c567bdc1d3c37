/*
 * Holds an optional subject name and uid, both defaulting to null.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject(
    val name: String? = null,
    val uid: String? = null
)
